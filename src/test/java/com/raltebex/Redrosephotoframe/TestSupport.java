package com.raltebex.Redrosephotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.raltebex.Redrosephotoframe.Activity.LouncherFirstActivity;
import com.raltebex.Redrosephotoframe.Activity.MainActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import host.ContentServer;
import org.robolectric.Robolectric;

/** Shared steps of the tests: the stand-in server with a test's own data, the main looper, taps. */
public final class TestSupport {

    public static final String URL = "http://127.0.0.1:" + ContentServer.PORT + "/";

    /** The file that answers the launcher's read of the settings node. */
    public static final String NODE = "red rose photo frame.json";

    /** Serves the given path and content pairs from a new folder. */
    public static ContentServer serve(String... files) throws IOException {
        File root = Files.createTempDirectory("content").toFile();
        for (int i = 0; i < files.length; i += 2) {
            File file = new File(root, files[i]);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), files[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        return new ContentServer(root);
    }

    /** The settings node "red rose photo frame" with its URLs on this machine and the given children. */
    public static String settings(String... children) {
        StringBuilder json = new StringBuilder("{\"mdirurl\":\"" + URL + "home/\",\"BasicUrl\":\"" + URL + "\"");
        for (int i = 0; i < children.length; i += 2) {
            json.append(",\"").append(children[i]).append("\":\"").append(children[i + 1]).append('"');
        }
        return json.append('}').toString();
    }

    /** Runs the main looper, with its clock, until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the app from its launcher activity and follows it to the home screen. */
    public static MainActivity start() {
        Activity louncher = Robolectric.buildActivity(LouncherFirstActivity.class).setup().get();
        waitFor(louncher::isFinishing);
        return follow(louncher, MainActivity.class);
    }

    /** Builds the next activity of this app that from started, skipping intents for other apps. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next;
        do {
            next = shadowOf(from).getNextStartedActivity();
            assertNotNull("no activity started", next);
        } while (next.getComponent() == null);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Taps the row at position, through the list's touch listeners. */
    public static void tap(RecyclerView list, int position) {
        touch(list, position, MotionEvent.ACTION_DOWN);
        touch(list, position, MotionEvent.ACTION_UP);
    }

    /** Holds a finger on the row at position past the long-press timeout. */
    public static void longPress(RecyclerView list, int position) {
        touch(list, position, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        touch(list, position, MotionEvent.ACTION_UP);
    }

    private static void touch(RecyclerView list, int position, int action) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, row.getX() + row.getWidth() / 2f, row.getY() + row.getHeight() / 2f, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
    }
}
