package androidx.activity;

import android.app.Activity;

// Plain stand-in screen.
public class SearchvodActivity extends Activity {
}
