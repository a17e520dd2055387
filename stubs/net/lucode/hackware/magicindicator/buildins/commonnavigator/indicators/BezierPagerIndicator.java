// Stand-in for MagicIndicator's indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.view.View;

import h.a.a.a.e.c.a.c_2;

public class BezierPagerIndicator extends View implements c_2 {

    public BezierPagerIndicator(Context context) { super(context); }

    /**
     * Colors are ignored here; the real indicator paints with them.
     */
    public void setColors(int... colors) {
    }
}
