/*
 * Tab title that, when the navigator marks it selected, takes the selected color and grows to 1.2
 * times its size, and otherwise returns to the normal color at scale 1.
 */
package com.widget;

import android.content.Context;
import android.widget.TextView;

import h.a.a.a.e.c.a.d_2;

public class ScaleTransitionPagerTitleView extends TextView implements d_2 {

    /**
     * Both colors start at 0, fully transparent, so set them before the first onSelected call.
     */
    private int normalColor;
    private int selectedColor;

    public ScaleTransitionPagerTitleView(Context context) { super(context); }

    public void setNormalColor(int normalColor) { this.normalColor = normalColor; }

    public void setSelectedColor(int selectedColor) { this.selectedColor = selectedColor; }

    @Override
    public void onSelected(boolean selected) {
        setTextColor(selected ? selectedColor : normalColor);
        setScaleX(selected ? 1.2f : 1f);
        setScaleY(selected ? 1.2f : 1f);
    }
}
