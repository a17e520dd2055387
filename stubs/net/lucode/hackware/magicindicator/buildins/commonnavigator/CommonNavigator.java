// Stand-in for MagicIndicator's navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import h.a.a.a.e.c.a.*;

public class CommonNavigator extends LinearLayout {

    public CommonNavigator(Context context) { super(context); }

    public void setAdapter(a_2 adapter) {
        for (int i = 0; i < adapter.a(); i++) addView((View) adapter.c(getContext(), i));
        // The indicator sits last at zero size, so unlike CommonNavigator it never shows.
        addView((View) adapter.b(getContext()), 0, 0);
        onPageSelected(0);
    }

    public void onPageSelected(int position) {
        for (int i = 0; i < getChildCount() - 1; i++) ((d_2) getChildAt(i)).onSelected(i == position);
    }
}
