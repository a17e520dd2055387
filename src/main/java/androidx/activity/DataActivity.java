/*
 * Opens this screen from any context, passing the given id as the int extra vod_id, which the
 * launched screen can read back from its intent.
 */
package androidx.activity;

import android.app.Activity;
import android.content.*;

// Plain stand-in screen.
public class DataActivity extends Activity {

    public static void invoke(Context context, int vodId) {
        context.startActivity(new Intent(context, DataActivity.class).putExtra("vod_id", vodId));
    }
}
