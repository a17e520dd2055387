// Stand-in for MagicIndicator.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Unlike MagicIndicator, makes no navigator attach or detach calls.
     */
    public void setNavigator(CommonNavigator navigator) {
        removeAllViews();
        addView(navigator);
    }
}
