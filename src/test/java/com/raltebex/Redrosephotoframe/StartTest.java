/*
 * Tests of the launch path: the launcher reads the settings node from the server, copies its
 * fields into the "ad" preferences, and main shows the home list for the current language. They
 * also show that main still opens and keeps earlier settings when the read fails or the node is
 * null, and that a list loaded once is shown again from the cache with no server.
 */
package com.raltebex.Redrosephotoframe;

import static com.raltebex.Redrosephotoframe.TestSupport.NODE;
import static com.raltebex.Redrosephotoframe.TestSupport.serve;
import static com.raltebex.Redrosephotoframe.TestSupport.settings;
import static com.raltebex.Redrosephotoframe.TestSupport.start;
import static com.raltebex.Redrosephotoframe.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltebex.Redrosephotoframe.Activity.MainActivity;

import host.ContentServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The two rows have different local names, so a row's title shows both its position and that
     * the local field is used.
     */
    static final String HOME = "{\"data\":[{\"pic\":\"p1\",\"engcatname\":\"Tulip\",\"catnamelag\":\"Tulpe\"},"
            + "{\"pic\":\"p2\",\"engcatname\":\"Lily\",\"catnamelag\":\"Lilie\"}]}";

    static String title(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Rows bind asynchronously, so the test waits until the row at this position has a view
        // holder.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void startCopiesTheSettingsNodeAndShowsTheHomeList() throws Exception {
        try (ContentServer server = serve(NODE, settings("privacyurl", "p"), "home/en.txt", HOME)) {
            MainActivity main = start();
            SharedPreferences ad = main.getSharedPreferences("ad", 0);
            assertEquals(TestSupport.URL, ad.getString("BasicUrl", ""));
            assertEquals("p", ad.getString("privacyurl", ""));
            // banner_ad_unit_id is absent from the node, and what is stored for it is the text
            // "null".
            assertEquals("null", ad.getString("banner_ad_unit_id", ""));
            waitFor(() -> main.Arraylistdata.size() == 2);
            // Row 1 shows the local name "Lilie", not the English name "Lily".
            assertEquals("Lilie", title(main, 1));
        }
    }

    @Test
    public void failedReadOrMissingNodeStillOpensHomeAndKeepsEarlierSettings() throws Exception {
        // commit writes synchronously, so the value is in place before the launcher reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("ad", 0).edit().putString("BasicUrl", "kept").commit();
        // With no server running, the read fails, yet the home screen still opens.
        MainActivity main = start();
        assertEquals("kept", main.getSharedPreferences("ad", 0).getString("BasicUrl", ""));
        // The database answers null for a node that does not exist.
        try (ContentServer server = serve(NODE, "null")) {
            assertEquals("kept", start().getSharedPreferences("ad", 0).getString("BasicUrl", ""));
        }
    }

    @Test
    public void homeListFallsBackToTheCacheWhenTheServerIsGone() throws Exception {
        try (ContentServer server = serve(NODE, settings(), "home/en.txt", HOME)) {
            MainActivity main = start();
            // This first run loads the list from the server and fills the cache.
            waitFor(() -> main.Arraylistdata.size() == 2);
        }
        MainActivity offline = start();
        waitFor(() -> offline.Arraylistdata.size() == 2);
        // The server is closed at this point, so both rows and their local names can only come
        // from the cache.
        assertEquals("Tulpe", title(offline, 0));
    }
}
