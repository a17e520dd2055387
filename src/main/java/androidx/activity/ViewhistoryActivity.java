package androidx.activity;

import android.app.Activity;

// Plain stand-in screen.
public class ViewhistoryActivity extends Activity {
}
