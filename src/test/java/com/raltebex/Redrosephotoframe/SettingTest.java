/*
 * Robolectric tests that drive the settings screen, the language picker and the rating dialogs
 * through real clicks and touches, checking what each one stores, which intents it starts and what
 * it shows. Each test serves its own content from a ContentServer closed by try-with-resources,
 * starts the app from its launcher, and moves between screens by building the activity that each
 * recorded intent names. The default night mode is static AppCompat state, so resetNightMode
 * restores it after every test.
 */
package com.raltebex.Redrosephotoframe;

import static com.raltebex.Redrosephotoframe.TestSupport.NODE;
import static com.raltebex.Redrosephotoframe.TestSupport.follow;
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
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.raltebex.Redrosephotoframe.Activity.LanguageActivity;
import com.raltebex.Redrosephotoframe.Activity.LouncherFirstActivity;
import com.raltebex.Redrosephotoframe.Activity.MainActivity;
import com.raltebex.Redrosephotoframe.Activity.SettingActivity;

import java.util.Locale;

import host.ContentServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * One row whose English and local names match, so an English home screen shows "Rose".
     */
    static final String EN = "{\"data\":[{\"pic\":\"p\",\"engcatname\":\"Rose\",\"catnamelag\":\"Rose\"}]}";
    /**
     * Two rows, so a restart in Afrikaans shows up as the list reaching size 2 with row 1 showing
     * the local name "Lelie" instead of "Lily".
     */
    static final String AF = "{\"data\":[{\"pic\":\"p\",\"engcatname\":\"Rose\",\"catnamelag\":\"Roos\"},"
            + "{\"pic\":\"q\",\"engcatname\":\"Lily\",\"catnamelag\":\"Lelie\"}]}";

    @After
    public void resetNightMode() {
        // Without this reset, a night mode set by one test would carry into the next test in the
        // same process.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** Like TestSupport.follow, but keeps the controller: the latest started activity must be cls. */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> cls) {
        // Unlike follow, this does not skip intents that have no component, so an intent queued
        // first for another app makes the class check fail.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // Building from the recorded intent passes its extras on, and returning the controller
        // lets a test pause and resume the activity or fetch it again with get().
        return Robolectric.buildActivity(cls, next).setup();
    }

    /** Clicks the view and returns the intent it started. */
    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // This consumes the recorded intent and returns null if the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertStorePage(Activity activity, Intent intent) {
        assertNotNull("no store page", intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), intent.getDataString());
    }

    @Test
    public void settingsControlsStoreAndApplyTheThemeAndOpenTheirPages() throws Exception {
        // The privacyurl child is what the privacy button opens later, and home/en.txt gives the
        // home screen a list.
        try (ContentServer server = serve(NODE, settings("privacyurl", "https://example.org/privacy"), "home/en.txt", EN)) {
            MainActivity main = start();
            main.findViewById(R.id.setting).performClick();
            ActivityController<SettingActivity> setting = open(main, SettingActivity.class);

            setting.get().findViewById(R.id.thame).performClick();
            // The preference file name "thame " includes its trailing space, and the default of 2
            // tells an unset flag apart from a stored 0.
            assertEquals(1, setting.get().getSharedPreferences("thame ", 0).getInt("flag", 2));
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
            shadowOf(Looper.getMainLooper()).idle(); // AppCompat rebuilds the screen in night mode
            int uiMode = setting.get().getResources().getConfiguration().uiMode;
            // After the looper runs, the night bits of uiMode show that the rebuilt screen really
            // uses night resources.
            assertEquals(Configuration.UI_MODE_NIGHT_YES, uiMode & Configuration.UI_MODE_NIGHT_MASK);
            // A second tap toggles the theme back, storing 0 and turning night mode off.
            setting.get().findViewById(R.id.thame).performClick();
            assertEquals(0, setting.get().getSharedPreferences("thame ", 0).getInt("flag", 2));
            assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

            // The mode is reset by hand first, so MODE_NIGHT_NO after the next start can only come
            // from the stored flag of 0.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            start(); // the next start applies the stored flag
            assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

            SettingActivity s = setting.get();
            s.findViewById(R.id.language).performClick();
            // Consuming the language intent here leaves the queue holding only the intents of the
            // clicks that follow.
            follow(s, LanguageActivity.class);
            assertStorePage(s, click(s, R.id.rate));
            assertEquals("market://search?q=pub:\"" + s.getString(R.string.moreapp), click(s, R.id.more).getDataString());
            // Share wraps an ACTION_SEND inside a chooser, and its text is the store's web link
            // for this package.
            Intent share = click(s, R.id.share);
            assertEquals(Intent.ACTION_CHOOSER, share.getAction());
            Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("http://play.google.com/store/apps/details?id=" + s.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
            Intent privacy = click(s, R.id.privacy);
            assertEquals(Intent.ACTION_VIEW, privacy.getAction());
            // This is the URL served in the settings node, read back through the launcher's stored
            // copy.
            assertEquals("https://example.org/privacy", privacy.getDataString());
            s.findViewById(R.id.backpress).performClick();
            assertTrue(s.isFinishing());
        }
    }

    /**
     * Walks main, then settings, then the language screen, and returns that screen's language
     * list.
     */
    static RecyclerView openLanguages(MainActivity main) {
        main.findViewById(R.id.setting).performClick();
        SettingActivity setting = follow(main, SettingActivity.class);
        setting.findViewById(R.id.language).performClick();
        return follow(setting, LanguageActivity.class).findViewById(R.id.recyclerView);
    }

    static boolean marked(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        ImageView check = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imageviewcheck);
        // True only when the row's check image was created from baseline_check_circle_24.
        return shadowOf(check.getDrawable()).getCreatedFromResId() == R.drawable.baseline_check_circle_24;
    }

    @Test
    public void languageTapMarksApplyRestartsInItAndBackUndoesTheMark() throws Exception {
        try (ContentServer server = serve(NODE, settings(), "home/en.txt", EN, "home/af.txt", AF)) {
            // With no language stored, row 0 (Auto) starts out marked.
            RecyclerView list = openLanguages(start());
            assertTrue(marked(list, 0));
            tap(list, 2); // Afrikaans
            assertTrue(marked(list, 2));
            // The tap moves the mark, so exactly one of these two rows is checked.
            assertFalse(marked(list, 0));

            LanguageActivity language = (LanguageActivity) list.getContext();
            language.findViewById(R.id.apply).performClick();
            // The file name "language " includes its trailing space.
            assertEquals("af", language.getSharedPreferences("language ", 0).getString("lagcode", ""));
            int flags = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;
            // Peeking leaves the intent queued so that follow can still consume it.
            assertEquals(flags, shadowOf(language).peekNextStartedActivity().getFlags() & flags);
            Activity louncher = follow(language, LouncherFirstActivity.class);
            // The launcher runs again and must finish itself before main is opened.
            waitFor(louncher::isFinishing);
            MainActivity main = follow(louncher, MainActivity.class);
            waitFor(() -> main.Arraylistdata.size() == 2);
            assertEquals("Lelie", StartTest.title(main, 1));
            // Both the list contents and the resource locale show that the app now runs in
            // Afrikaans.
            assertEquals("af", main.getResources().getConfiguration().getLocales().get(0).getLanguage());

            RecyclerView again = openLanguages(main);
            // Tapping row 4 and then going back without applying must not store or keep that
            // choice.
            tap(again, 4);
            ((Activity) again.getContext()).onBackPressed();
            RecyclerView reopened = openLanguages(main);
            // Reopening shows the stored language, row 2, still marked.
            assertTrue(marked(reopened, 2));
            assertFalse(marked(reopened, 4));
            // Apply with no tap stores the checked row's language.
            reopened.getRootView().findViewById(R.id.apply).performClick();
            assertEquals("af", main.getSharedPreferences("language ", 0).getString("lagcode", ""));

            // "Auto" stores the device's language, not the one the app runs in.
            RecyclerView auto = openLanguages(main);
            tap(auto, 0);
            auto.getRootView().findViewById(R.id.apply).performClick();
            assertEquals(Locale.getDefault().getLanguage(), main.getSharedPreferences("language ", 0).getString("lagcode", ""));
            // Under Robolectric the device locale is English, so "en" here differs from the stored
            // "af".
            assertEquals("en", Locale.getDefault().getLanguage());
        }
    }

    static Dialog rateDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that is not showing fails here, even if one was created earlier.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Picks level 1 to 5 in the showing rating dialog. */
    static void rate(int level) {
        ViewGroup smile = rateDialog().findViewById(R.id.smile_rating);
        // Children are in level order, so level 4 clicks child 3.
        smile.getChildAt(level - 1).performClick();
    }

    @Test
    public void ratingDialogFromLikegifAndFifthResumeAndBackAsksBeforeExit() throws Exception {
        try (ContentServer server = serve(NODE, settings(), "home/en.txt", EN)) {
            // The launcher is run by hand instead of with start, so that main's controller is kept
            // for counting resumes.
            ActivityController<LouncherFirstActivity> louncher = Robolectric.buildActivity(LouncherFirstActivity.class).setup();
            waitFor(louncher.get()::isFinishing);
            ActivityController<MainActivity> controller = open(louncher.get(), MainActivity.class);
            MainActivity main = controller.get();
            String thanks = main.getString(R.string.text_reviewthanks);

            // 4 is the lowest level that opens the store page.
            for (int level = 3; level <= 4; level++) {
                // Clearing intents and toasts lets each level check only its own outcome.
                shadowOf(main).clearNextStartedActivities();
                ShadowToast.reset();
                main.findViewById(R.id.likegif).performClick();
                rate(level);
                // Picking a level closes the dialog, whatever the level.
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
                if (level >= 4) {
                    assertStorePage(main, shadowOf(main).getNextStartedActivity());
                    assertNull(ShadowToast.getTextOfLatestToast());
                } else {
                    // Level 3 opens nothing and only shows the thanks toast.
                    assertNull(shadowOf(main).getNextStartedActivity());
                    assertEquals(thanks, ShadowToast.getTextOfLatestToast());
                }
            }

            // setup() was the first resume; the fourth shows nothing, the fifth the rating dialog
            int shown = ShadowDialog.getShownDialogs().size();
            // These three pause/resume cycles are resumes 2 to 4.
            for (int resume = 2; resume <= 4; resume++) {
                controller.pause().resume();
            }
            assertEquals(shown, ShadowDialog.getShownDialogs().size());
            controller.pause().resume();
            // The fifth resume shows exactly one new dialog, and the next line checks that it is
            // the rating one.
            assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
            assertNotNull(rateDialog().findViewById(R.id.smile_rating));

            // Back does not exit at once; it opens an exit dialog with Review, More and Exit
            // buttons.
            main.onBackPressed();
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(main.getString(R.string.text_Review), ask.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            assertEquals(main.getString(R.string.text_More), ask.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
            assertEquals(main.getString(R.string.text_Exit), ask.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
            assertFalse(main.isFinishing());
            ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // Idling runs the posted click handling, after which Exit finishes main.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(main.isFinishing());
        }
    }
}
