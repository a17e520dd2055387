// Stand-in for MagicIndicator's adapter.
package h.a.a.a.e.c.a;

import android.content.Context;

public interface a_2 {
    int a();

    c_2 b(Context context);

    d_2 c(Context context, int index);
}
