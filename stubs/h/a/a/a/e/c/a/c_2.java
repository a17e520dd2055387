// Stand-in for MagicIndicator's indicator type.
package h.a.a.a.e.c.a;

public interface c_2 {
}
