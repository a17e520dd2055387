/*
 * Starts the local API with the test answers, opens the main screen, lets background responses
 * land for the full five seconds that waitFor polls, then prints the view tree.
 */
package com.quarevex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowView;

// The start, not a test: prints the home screen.
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() throws Exception {
        new HomeFgTest().setUp();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        HomeFgTest.waitFor(() -> false);
        ShadowView.dump(activity.findViewById(android.R.id.content));
    }
}
