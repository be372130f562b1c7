/*
 * Robolectric tests for the single and double frame editors and the saved creations. A local
 * ContentServer serves settings and design lists that point at PNG files made in a temporary
 * folder. The tests pick gallery photos, save or share, and then use the creation grid and its
 * viewer. The "creation" prefs "saveurl" list links saving to the grid, so tests seed it with
 * setSaveurl and read it back with saveurl.
 */
package com.raltebex.Redrosephotoframe;

import static com.raltebex.Redrosephotoframe.TestSupport.NODE;
import static com.raltebex.Redrosephotoframe.TestSupport.follow;
import static com.raltebex.Redrosephotoframe.TestSupport.longPress;
import static com.raltebex.Redrosephotoframe.TestSupport.serve;
import static com.raltebex.Redrosephotoframe.TestSupport.settings;
import static com.raltebex.Redrosephotoframe.TestSupport.start;
import static com.raltebex.Redrosephotoframe.TestSupport.tap;
import static com.raltebex.Redrosephotoframe.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltebex.Redrosephotoframe.Activity.CreationActivity;
import com.raltebex.Redrosephotoframe.Activity.CreationViewActivity;
import com.raltebex.Redrosephotoframe.Activity.DoubleFrameActivity;
import com.raltebex.Redrosephotoframe.Activity.FrameActivity;
import com.raltebex.Redrosephotoframe.Activity.MainActivity;
import com.raltebex.Redrosephotoframe.Activity.RecyleViewSubCat;
import com.raltebex.Redrosephotoframe.Activity.TabedActivity;
import com.raltebex.Redrosephotoframe.Activity.ui.main.PlaceholderFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import host.ContentServer;
import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The frame editors (single, double) and the saved creations with their viewer. */
@RunWith(RobolectricTestRunner.class)
public class FrameTest {

    /**
     * Each test gets a fresh folder, removed afterwards with the PNGs made in it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void dropGlide() {
        // Glide keeps one instance, bound to an earlier test's application, for the whole JVM.
        Glide.tearDown();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A new PNG file of w x h pixels. */
    File png(int w, int h) throws IOException {
        // newFile creates an empty file, which the stream below overwrites with the PNG.
        File file = tmp.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A design list with one frame. */
    static String design(String path, String name) {
        // path and name go in without escaping, so they must contain no quotes or backslashes.
        return "{\"design\":[{\"path\":\"" + path + "\",\"name\":\"" + name + "\"}]}";
    }

    /** Waits until imageView2 shows the 40 x 10 frame, not the square loading picture shown first. */
    static void waitForFrame(Activity editor) {
        ImageView frame = editor.findViewById(R.id.imageView2);
        waitFor(() -> frame.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) frame.getDrawable()).getBitmap().getWidth() == 40
                && ((BitmapDrawable) frame.getDrawable()).getBitmap().getHeight() == 10);
    }

    /** Clicks slot, answers the gallery pick it starts with a new PNG and waits until photo shows it. */
    void pick(Activity editor, int slot, int photo) throws IOException {
        editor.findViewById(slot).performClick();
        // Reading the started intent removes it, so each pick answers the gallery request its own
        // click made.
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // receiveResult passes the request's own code to onActivityResult, so the slot clicked
        // decides which view gets the photo.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(30, 30))));
        ImageView view = editor.findViewById(photo);
        // Glide loads the photo off the main thread, so a set drawable marks the end of the load.
        waitFor(() -> view.getDrawable() != null);
    }

    static JSONArray saveurl() {
        try {
            // Same empty-array default as saveImage, so a missing key reads as no creations.
            return new JSONArray(app().getSharedPreferences("creation", 0).getString("saveurl", "[]"));
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    static void setSaveurl(List<String> paths) {
        // commit writes at once, so an activity started next reads the new list.
        app().getSharedPreferences("creation", 0).edit().putString("saveurl", new JSONArray(paths).toString()).commit();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /** Presses the positive button of the confirm dialog just shown. */
    static void confirm() {
        // The cast assumes the latest dialog is the androidx AlertDialog the confirm step shows.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs what the button's click posted, so the deletion is done before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void singleFrameFromTheFirstTabTakesAPhotoAndSavesBehindTheAdIntoCreations() throws Exception {
        // An existing entry shows that saving adds to the list instead of replacing it.
        String older = png(8, 8).getPath();
        setSaveurl(List.of(older));
        // The first tab's data path comes from the same resource the app uses for that tab.
        String tab = "data/" + app().getString(R.string.tab_textparam_1);
        String frame = png(40, 10).getPath();
        try (ContentServer server = serve(NODE, settings("saveimage_Interstitial", "admob"), tab, design(frame, "rose"))) {
            MainActivity main = start();
            main.findViewById(R.id.singleframe).performClick();
            TabedActivity tabs = follow(main, TabedActivity.class);
            // All four tab fragments must exist before the first tab's fragment can be found.
            waitFor(() -> tabs.getSupportFragmentManager().getFragments().size() == 4);
            PlaceholderFragment first = (PlaceholderFragment) tabs.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> tab.equals(((PlaceholderFragment) f).paramater)).findFirst().get();
            RecyclerView designs = first.requireView().findViewById(R.id.recyclerView);
            waitFor(() -> designs.getAdapter().getItemCount() == 1);
            tap(designs, 0);

            FrameActivity editor = follow(tabs, FrameActivity.class);
            // The editor's title is the tab label from tab_text_1, not the design's name "rose".
            assertEquals(app().getString(R.string.tab_text_1), text(editor, R.id.title));
            waitForFrame(editor);
            pick(editor, R.id.imageclick, R.id.imageView);
            // The stand-in interstitial shows and is dismissed; saving runs after it.
            editor.findViewById(R.id.save).performClick();
            // Saving runs only after the interstitial is dismissed, so the test waits for the
            // second entry.
            waitFor(() -> saveurl().length() == 2);
            // The older path stays first because saveImage puts new paths at the end.
            assertEquals(older, saveurl().get(0));
            File saved = new File(saveurl().getString(1));
            assertTrue(saved.isFile() && saved.length() > 0);

            // MainActivity is still alive below the editor, so its create button opens the grid
            // that reads saveurl.
            main.findViewById(R.id.create).performClick();
            CreationActivity creations = follow(main, CreationActivity.class);
            RecyclerView grid = creations.findViewById(R.id.recyclerView);
            assertEquals(2, grid.getAdapter().getItemCount());
            tap(grid, 1);
            // Row 1 is the new save, so the viewer receives its path as the "image" extra.
            assertEquals(saved.getPath(), follow(creations, CreationViewActivity.class).getIntent().getStringExtra("image"));
        }
    }

    @Test
    public void doubleFrameFromAHomeCategoryTakesTwoPhotosAndSharesTheSavedPicture() throws Exception {
        // The home list names the category "Rose" in English and "Gulab" in the chosen language.
        // MainAdapter shows the second and loads MainCatData/ plus the first.
        String home = "{\"data\":[{\"pic\":\"p\",\"engcatname\":\"Rose\",\"catnamelag\":\"Gulab\"}]}";
        String frame = png(40, 10).getPath();
        try (ContentServer server = serve(NODE, settings(), "home/en.txt", home, "MainCatData/Rose", design(frame, "two roses"))) {
            MainActivity main = start();
            RecyclerView categories = main.findViewById(R.id.recyclerView);
            waitFor(() -> categories.findViewHolderForAdapterPosition(0) != null);
            categories.findViewHolderForAdapterPosition(0).itemView.performClick();
            RecyleViewSubCat category = follow(main, RecyleViewSubCat.class);
            PlaceholderFragment fragment = (PlaceholderFragment) category.getSupportFragmentManager().findFragmentById(R.id.container);
            RecyclerView designs = fragment.requireView().findViewById(R.id.recyclerView);
            waitFor(() -> designs.getAdapter().getItemCount() == 1);
            tap(designs, 0);

            DoubleFrameActivity editor = follow(category, DoubleFrameActivity.class);
            // The editor's title is the category's localized name, passed on from MainAdapter.
            assertEquals("Gulab", text(editor, R.id.title));
            assertEquals("two roses", editor.getIntent().getStringExtra("name"));
            waitForFrame(editor);
            pick(editor, R.id.imageclick, R.id.imageView);
            // The first pick used request code 1, so only imageView was filled.
            assertNull(((ImageView) editor.findViewById(R.id.imageView1)).getDrawable());
            pick(editor, R.id.imageclick1, R.id.imageView1);

            editor.findViewById(R.id.share).performClick();
            // saveurl started empty, so the shared picture is entry 0.
            assertTrue(new File(saveurl().getString(0)).isFile());
            Dialog share = ShadowDialog.getLatestDialog();
            assertTrue(share.isShowing());
            // The share dialog must offer each of these four targets.
            for (int option : new int[]{R.id.facebook, R.id.wahtapps, R.id.insta, R.id.share}) {
                assertNotNull(share.findViewById(option));
            }
        }
    }

    /** Three saved creations: files that exist, listed in "saveurl". */
    List<String> creations() throws IOException {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            paths.add(png(8, 8).getPath());
        }
        setSaveurl(paths);
        return paths;
    }

    @Test
    public void viewerDeletesACreationAfterTheConfirmAndTheGridDropsIt() throws Exception {
        List<String> paths = creations();
        // setup takes the grid screen through create, start and resume, so it reads the three
        // seeded paths.
        ActivityController<CreationActivity> controller = Robolectric.buildActivity(CreationActivity.class).setup();
        RecyclerView grid = controller.get().findViewById(R.id.recyclerView);
        assertEquals(3, grid.getAdapter().getItemCount());
        // Row 1 is the middle creation, whose path the viewer should receive.
        tap(grid, 1);

        CreationViewActivity viewer = follow(controller.get(), CreationViewActivity.class);
        assertEquals(paths.get(1), viewer.getIntent().getStringExtra("image"));
        viewer.findViewById(R.id.delete).performClick();
        confirm();
        assertFalse(new File(paths.get(1)).exists());
        // After deleting, the viewer finishes itself so the grid is shown again.
        assertTrue(viewer.isFinishing());

        // Pausing and resuming makes the grid read saveurl again, now without the deleted path.
        controller.pause().resume();
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void longPressSelectsRowsAndDeleteRemovesTheirFilesAndRewritesTheList() throws Exception {
        List<String> paths = creations();
        CreationActivity creations = Robolectric.buildActivity(CreationActivity.class).setup().get();
        RecyclerView grid = creations.findViewById(R.id.recyclerView);
        // A long press enters selection mode with row 0 selected, showing the delete, close and
        // count views.
        longPress(grid, 0);
        for (int id : new int[]{R.id.deletebtn, R.id.closebtn, R.id.imagecounttextview}) {
            assertEquals(View.VISIBLE, visibility(creations, id));
        }
        assertEquals("1", text(creations, R.id.imagecounttextview));
        // In selection mode a tap adds the row to the selection, here bringing the count to 2.
        tap(grid, 2);
        assertEquals("2", text(creations, R.id.imagecounttextview));

        creations.findViewById(R.id.deletebtn).performClick();
        confirm();
        assertFalse(new File(paths.get(0)).exists());
        assertFalse(new File(paths.get(2)).exists());
        assertTrue(new File(paths.get(1)).exists());
        // Only the unselected middle path stays in saveurl, in its original order.
        assertEquals(new JSONArray(List.of(paths.get(1))).toString(), saveurl().toString());
        assertEquals(1, grid.getAdapter().getItemCount());
        // Deleting ends selection mode, so the delete button hides again.
        assertEquals(View.GONE, visibility(creations, R.id.deletebtn));
    }

    @Test
    public void tappingSelectedRowsDeselectsThemAndTheLastOneEndsSelecting() throws Exception {
        creations();
        CreationActivity creations = Robolectric.buildActivity(CreationActivity.class).setup().get();
        RecyclerView grid = creations.findViewById(R.id.recyclerView);
        // Rows 0 and 1 are selected, then tapping 0 again deselects it, leaving the count at 1.
        longPress(grid, 0);
        tap(grid, 1);
        tap(grid, 0);
        assertEquals("1", text(creations, R.id.imagecounttextview));
        assertEquals(View.VISIBLE, visibility(creations, R.id.deletebtn));
        // Deselecting the last selected row ends selection mode and brings back the title.
        tap(grid, 1);
        assertEquals(View.GONE, visibility(creations, R.id.deletebtn));
        assertEquals(View.VISIBLE, visibility(creations, R.id.title));
        // Taps in selection mode never open the viewer.
        assertNull(shadowOf(creations).getNextStartedActivity());
    }
}
