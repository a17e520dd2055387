/*
 * Robolectric tests of the home screen against a local HTTP server that answers each api path with
 * the JSON held in the api map. setUp starts a server and points EasyHttp at it, start opens a
 * fresh MainActivity, and waitFor lets responses from worker threads reach the main looper. The
 * tests change the map between launches to steer what the screen loads.
 */
package com.quarevex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.*;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.administrator.zahbzayxy.yysp.R;
import com.hjq.http.EasyHttp;
import com.http.api.WordsRecommendApi;

import java.util.*;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFgTest {

    /**
     * Synchronized because the server thread reads it while the test writes; keys are api paths
     * and values are result JSON that the server wraps in the code 200 envelope.
     */
    private final Map<String, String> api = Collections.synchronizedMap(new HashMap<>());
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back here; the trailing slash
        // lets api names be appended directly, as in server plus channel.
        EasyHttp.server = "http://localhost:" + ApiServer.start(api).getAddress().getPort() + "/";
        // Gson parses leniently, so these unquoted names and values are accepted; this gives two
        // channels, A with id 7 and B with id 9.
        api.put("channel", "[{nav_id:7,nav_name:A},{nav_id:9,nav_name:B}]");
        api.put("words_recommend", "[{title:W,vod_id:5},{title:X,vod_id:6}]");
    }

    /**
     * Polls up to 100 times, 50 ms apart, so it waits about 5 s at most, and it returns the last
     * check instead of failing, so callers can assert either outcome.
     */
    static boolean waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            LockSupport.parkNanos(50_000_000);
            // Callbacks posted from request threads run only when the paused main looper is idled
            // here.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }

    /**
     * Each call replaces the activity field, so view and opened act on the newest launch; callers
     * pass 0 when they ignore the result.
     */
    private <T extends View> T start(int id) {
        activity = Robolectric.setupActivity(MainActivity.class);
        return view(id);
    }

    private <T extends View> T view(int id) { return activity.findViewById(id); }

    /**
     * Consumes the next recorded launch and gives it as a URI string naming the component and
     * extras, for example an int vod_id of 5 as i.vod_id=5;.
     */
    private String opened(int id) {
        view(id).performClick();
        return shadowOf(activity).getNextStartedActivity().toUri(0);
    }

    /**
     * Counts the recommended words cached under the Bean class.
     */
    private int savedWords() { return e.o50.ListCache.load(activity, WordsRecommendApi.Bean.class).size(); }

    private void set(String key, boolean on) {
        // commit writes synchronously, so the next start reads the new value; mode 0 is
        // MODE_PRIVATE, the same file Config reads.
        activity.getSharedPreferences("config", 0).edit().putBoolean(key, on).commit();
    }

    @Test
    public void channelsAndTitles() {
        ViewPager pager = start(R.id.xgloHomeviewPager);
        // Waits until both channel names appear in the home layout in order, twice over.
        assertTrue(waitFor(() -> ShadowView.innerText(view(R.id.rlHomeFg)).contains("A B A B")));
        // Page 1 carries channel B's id 9, its name and its position as arguments.
        assertEquals("Bundle[{channel_id=9, channel_name=B, position=1}]",
                ((HomeFg.HomePagerAdapter) pager.getAdapter()).getItem(1).getArguments().toString());
        // Child 0 of the indicator is the navigator, and its child 1 is the second title, because
        // the navigator adds the titles before the indicator.
        TextView title = (TextView) ((ViewGroup) ((ViewGroup) view(R.id.magicIndicator)).getChildAt(0)).getChildAt(1);
        // Clicking a title selects its page, and onSelected gives the title the selected color.
        title.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(activity.getColor(R.color.home_tab_selected), title.getCurrentTextColor());
        // Moving back to page 0 deselects title 1 through the page-change binding.
        pager.setCurrentItem(0);
        assertEquals(activity.getColor(R.color.home_tab_normal), title.getCurrentTextColor());
        // Tapping the insert button adds the ad for slot 15 at the end of the layout.
        view(R.id.ivInsertShop).performClick();
        assertTrue(ShadowView.innerText(view(R.id.rlHomeFg)).endsWith("广告 15"));
    }

    @Test
    public void retryLayout() {
        // An empty channel list makes the home screen show the retry layout.
        api.put("channel", "[]");
        View retry = start(R.id.xglonoNetLayout);
        assertTrue(waitFor(retry::isShown));
        api.put("channel", "[{nav_id:1,nav_name:C}]");
        // While the network is marked disconnected, retry only shows the toast and the layout
        // stays, so waitFor returns false after about 5 s.
        NetworkInfo network = activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        view(R.id.xglotvbutton).performClick();
        assertEquals("网络不可用，请检查网络", ShadowView.innerText(ShadowToast.getLatestToast().getView()));
        assertFalse(waitFor(() -> !retry.isShown()));
        // Once connected again, retry loads the single channel C and hides the layout.
        shadowOf(network).setConnectionStatus(NetworkInfo.State.CONNECTED);
        view(R.id.xglotvbutton).performClick();
        assertTrue(waitFor(() -> !retry.isShown()));
        // Pointing at port 1 makes the request fail, and the failure brings the retry layout back.
        EasyHttp.server = "http://localhost:1/";
        view(R.id.xglotvbutton).performClick();
        assertTrue(waitFor(retry::isShown));
    }

    @Test
    public void topBarAndWords() {
        // With no answer for words_recommend the server replies 404, so no words load; the saved
        // JSON is put back later.
        String words = api.remove("words_recommend");
        start(0);
        // With no words loaded, search and the word flipper both open the search screen.
        assertTrue(opened(R.id.xgloivHomeSearch).contains("SearchvodActivity"));
        assertTrue(opened(R.id.xgloupView).contains("SearchvodActivity"));
        assertTrue(opened(R.id.xgloivDownload).contains("DownloadStatusActivity"));
        assertTrue(opened(R.id.xgloivHomeHistory).contains("ViewhistoryActivity"));
        api.put("words_recommend", words);
        // With words served, the flipper shows the first word, W.
        View shown = start(R.id.xgloupView);
        assertTrue(waitFor(() -> ShadowView.innerText(shown).equals("W")));
        // The new answer leaves one word in the cache, yet search opens vod 5, the id of W from
        // the earlier answer.
        api.put("words_recommend", "[{title:Y,vod_id:8}]");
        start(0);
        assertTrue(waitFor(() -> savedWords() == 1));
        assertTrue(opened(R.id.xgloivHomeSearch).contains("DataActivity;i.vod_id=5;"));
    }

    @Test
    public void switches() {
        // Launched once so an activity exists to write preferences through.
        start(0);
        set("15", false);
        // Slot 15 switched off hides the insert button on the next launch.
        assertEquals(View.GONE, start(R.id.ivInsertShop).getVisibility());
        set("SEARCH", false);
        // SEARCH off hides the top bar and leaves the download button without a click listener.
        assertEquals(View.GONE, start(R.id.layoutTop).getVisibility());
        assertFalse(view(R.id.xgloivDownload).hasOnClickListeners());
        // Words still load and both are cached while search is off.
        assertTrue(waitFor(() -> savedWords() == 2));
    }
}
