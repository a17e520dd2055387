// Stand-in for MagicIndicator's title type.
package h.a.a.a.e.c.a;

public interface d_2 {
    void onSelected(boolean selected);
}
