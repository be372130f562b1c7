// The device stand-in: starts the app from its launcher activity under Robolectric, with the
// sample data of stubs/content served on this machine. It follows each activity that the app
// starts, prints which screens opened and writes a PNG of each to target/screens.
// Run it with: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.raltebex.Redrosephotoframe.Activity.LouncherFirstActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        File screens = new File(System.getProperty("screens.dir"));
        screens.mkdirs();
        try (ContentServer server = new ContentServer(new File(System.getProperty("content.dir")))) {
            Activity activity = Robolectric.buildActivity(LouncherFirstActivity.class).setup().get();
            while (activity != null) {
                // Lets requests, images and timers run for up to five seconds, or until the
                // screen hands over to the next one and finishes.
                for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                    Thread.sleep(10);
                }
                String name = activity.getClass().getSimpleName();
                View decor = activity.getWindow().getDecorView();
                Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
                decor.draw(new Canvas(bitmap));
                File png = new File(screens, name + ".png");
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("screen opened: " + name + " -> " + png);
                Activity current = activity;
                activity = null;
                // Intents for other apps (permission dialog, store, share) are only printed.
                for (Intent next; activity == null && (next = shadowOf(current).getNextStartedActivity()) != null; ) {
                    if (next.getComponent() == null) {
                        System.out.println("intent for another app: " + next);
                    } else {
                        activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                    }
                }
            }
        }
    }
}
