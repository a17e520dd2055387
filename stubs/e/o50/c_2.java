// Stand-in for the ad service: shows a placeholder for the slot.
package e.o50;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

public class c_2 {

    public static final c_2 g = new c_2();

    public void i(Activity activity, ViewGroup container, String slot) {
        TextView ad = new TextView(activity);
        ad.setText("广告 " + slot);
        ad.setBackgroundColor(0xffffeb3b);
        container.addView(ad);
    }
}
