/*
 * Robolectric tests that browse designs. Each test starts MainActivity against a local
 * ContentServer that serves settings and design lists, then opens the single frame screen. They
 * check TabedActivity's tabs, each tab's list and banner, the move into FrameActivity, and the
 * retry view and cached list when no server answers. designs builds a design list, fragment waits
 * until a tab's list has answered, and list returns that tab's RecyclerView.
 */
package com.raltebex.Redrosephotoframe;

import static com.raltebex.Redrosephotoframe.TestSupport.NODE;
import static com.raltebex.Redrosephotoframe.TestSupport.URL;
import static com.raltebex.Redrosephotoframe.TestSupport.follow;
import static com.raltebex.Redrosephotoframe.TestSupport.serve;
import static com.raltebex.Redrosephotoframe.TestSupport.settings;
import static com.raltebex.Redrosephotoframe.TestSupport.start;
import static com.raltebex.Redrosephotoframe.TestSupport.tap;
import static com.raltebex.Redrosephotoframe.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.raltebex.Redrosephotoframe.Activity.FrameActivity;
import com.raltebex.Redrosephotoframe.Activity.MainActivity;
import com.raltebex.Redrosephotoframe.Activity.TabedActivity;
import com.raltebex.Redrosephotoframe.Activity.ui.main.PlaceholderFragment;

import host.ContentServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    static String designs(String... paths) {
        StringBuilder json = new StringBuilder("{\"design\":[");
        for (String path : paths) {
            // The prefix {"design":[ is 11 characters, so a comma comes only after the first
            // entry. Example: designs("l1", "l2") gives
            // {"design":[{"path":"l1","name":"n-l1"},{"path":"l2","name":"n-l2"}]}.
            json.append(json.length() > 11 ? "," : "").append("{\"path\":\"").append(path).append("\",\"name\":\"n-").append(path).append("\"}");
        }
        return json.append("]}").toString();
    }

    /** The fragment of one tab, or of RecyleViewSubCat, once its list request has answered. */
    static PlaceholderFragment fragment(FragmentActivity activity, String paramater) {
        // The cast assumes every fragment in the manager is a PlaceholderFragment. A hidden
        // progressBar counts as the list request having answered.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> paramater.equals(((PlaceholderFragment) f).paramater) && f.getView() != null
                        && f.getView().findViewById(R.id.progressBar).getVisibility() == View.GONE));
        // waitFor has already seen a match, so findFirst is present here.
        return (PlaceholderFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> paramater.equals(((PlaceholderFragment) f).paramater)).findFirst().get();
    }

    static RecyclerView list(PlaceholderFragment fragment) {
        return fragment.getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void framesOpenAfterTheInterstitialWithFourTabsEachWithItsOwnList() throws Exception {
        // "admob" turns on the main interstitial, the grid banner and the background interstitial.
        // Each of the four tab paths gets its own list.
        try (ContentServer server = serve(NODE, settings("MainInterstitial", "admob", "gridview_banner_ad_unit", "admob",
                "backgroundInterstitial", "admob"), "data/rose", designs("r1"), "data/love", designs("l1", "l2"),
                "data/nature", designs("n1"), "data/birthday", designs("b1"))) {
            MainActivity main = start();
            // Runs posted startup work before the click, so the settings are in place.
            shadowOf(Looper.getMainLooper()).idle();
            main.findViewById(R.id.singleframe).performClick();
            TabedActivity tabed = follow(main, TabedActivity.class);
            // Only the interstitial's dismissal adds "flag".
            assertEquals(1, tabed.getIntent().getIntExtra("flag", 0));
            TabLayout tabs = tabed.findViewById(R.id.tabs);
            assertEquals(4, tabs.getTabCount());
            assertEquals("Birthday", tabs.getTabAt(3).getText().toString());
            // getImages returns the design's path, so the birthday tab shows its own list, not
            // another tab's.
            assertEquals("b1", fragment(tabed, "data/birthday").Arraylistdata.get(0).getImages());
            PlaceholderFragment love = fragment(tabed, "data/love");
            assertEquals(2, love.Arraylistdata.size());
            LinearLayout banner = love.getView().findViewById(R.id.banner_container);
            // With "admob" for gridview_banner_ad_unit, the banner container's first child is an
            // AdView.
            assertTrue(banner.getChildAt(0) instanceof AdView);

            // Position 1 of the love list is l2, which the next lines expect as the editor's image
            // extra.
            tap(list(love), 1);
            FrameActivity frame = follow(tabed, FrameActivity.class);
            // The editor's title is the tab's name, not the design's name.
            assertEquals("Love", frame.getIntent().getStringExtra("title"));
            assertEquals("l2", frame.getIntent().getStringExtra("image"));
        }
    }

    @Test
    public void withNoServerAndNoCacheTheRetryViewShowsAndRetries() throws Exception {
        // As an earlier start would have stored it.
        RuntimeEnvironment.getApplication().getSharedPreferences("ad", 0).edit().putString("BasicUrl", URL).commit();
        // No server is running and no list was cached, so the first tab's request fails.
        MainActivity main = start();
        main.findViewById(R.id.singleframe).performClick();
        TabedActivity tabed = follow(main, TabedActivity.class);
        View retry = fragment(tabed, "data/rose").getView().findViewById(R.id.nointernet);
        assertEquals(View.VISIBLE, retry.getVisibility());
        // The server starts only after the failure, so the retry click alone loads r1.
        try (ContentServer server = serve("data/rose", designs("r1"))) {
            retry.performClick();
            waitFor(() -> fragment(tabed, "data/rose").Arraylistdata.size() == 1);
        }
    }

    @Test
    public void tabListFallsBackToItsCacheAndNoHidesTheBanner() throws Exception {
        // "no" for the grid banner hides its container. Only the rose tab is served.
        try (ContentServer server = serve(NODE, settings("gridview_banner_ad_unit", "no"), "data/rose", designs("r1", "r2"))) {
            MainActivity main = start();
            main.findViewById(R.id.singleframe).performClick();
            TabedActivity tabed = follow(main, TabedActivity.class);
            PlaceholderFragment rose = fragment(tabed, "data/rose");
            assertEquals(2, rose.Arraylistdata.size());
            assertEquals(View.GONE, rose.getView().findViewById(R.id.banner_container).getVisibility());
            // A new view of the same fragment loads the list again in place of the old one.
            tabed.getSupportFragmentManager().beginTransaction().detach(rose).commitNow();
            tabed.getSupportFragmentManager().beginTransaction().attach(rose).commitNow();
            // Still two items, so the reload replaces the old list instead of adding to it.
            assertEquals(2, fragment(tabed, "data/rose").Arraylistdata.size());
        }
        // The server is closed, so this start can only show what the first run cached.
        MainActivity offline = start();
        offline.findViewById(R.id.singleframe).performClick();
        PlaceholderFragment rose = fragment(follow(offline, TabedActivity.class), "data/rose");
        // The cached list keeps the server's order, so r2 is still second.
        assertEquals("r2", rose.Arraylistdata.get(1).getImages());
        // A cached list counts as success, so the retry view stays hidden.
        assertEquals(View.GONE, rose.getView().findViewById(R.id.nointernet).getVisibility());
    }
}
