/*
 * Flipper for rotating words: setViews replaces all children with the given views, and it starts
 * flipping only when there are two or more; a single view stays still.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import java.util.List;

public class UpView extends ViewFlipper {

    public UpView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setViews(List<View> views) {
        removeAllViews();
        for (View view : views) addView(view);
        if (views.size() > 1) startFlipping();
    }
}
