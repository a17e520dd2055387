// Stand-in for MagicIndicator's pager binding.
package h.a.a.a;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class c_2 {

    public static void a(MagicIndicator indicator, ViewPager pager) {
        // Only selection is forwarded here; MagicIndicator also forwards scrolling.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((CommonNavigator) indicator.getChildAt(0)).onPageSelected(position);
            }
        });
    }
}
