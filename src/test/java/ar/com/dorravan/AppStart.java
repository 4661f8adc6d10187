package ar.com.dorravan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24lite.App;
import ar.com.dorravan.doc24lite.constants.Flavor;

/**
 * Starts the app as a launcher would, under Robolectric as the host:
 *   mvn -q test -Dtest=AppStart -Dendpoint=http://127.0.0.1:PORT [-Dlink=https://...]
 * It points the endpoint setting at the given server, launches the app's launcher activity (with
 * the link as the intent's data), creates each activity the app starts, and prints the screen it
 * comes to rest on; target/screen.png is a picture of it. It drives no screen itself.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        String endpoint = System.getProperty("endpoint");
        if (endpoint == null) {
            throw new IllegalArgumentException("usage: -Dendpoint=http://127.0.0.1:PORT [-Dlink=https://...]");
        }
        // The endpoint is saved first; init and initializeApp then rebuild the controllers from
        // it, the order debug mode uses.
        CommonApp.sp().saveWsEndpoint(endpoint);
        CommonApp.init(app, Flavor.WS_ENDPOINT);
        CommonApp.initializeApp();

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String link = System.getProperty("link");
        // An empty link counts as none, so the launcher intent keeps no data.
        if (link != null && !link.isEmpty()) {
            intent.setData(Uri.parse(link));
        }
        Activity screen = launch(intent);
        // The host's part: run the main looper with the clock, and create every activity the app
        // starts, until nothing new has started for five seconds.
        for (long quiet = System.currentTimeMillis(); System.currentTimeMillis() - quiet < 5000; ) {
            // idleFor moves the Robolectric clock 10 ms so delayed posts come due; the real sleep
            // gives the server's threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
            Intent next = shadowOf(app).getNextStartedActivity();
            // Only intents naming a component are created; others are dropped and do not reset the
            // five-second quiet.
            if (next != null && next.getComponent() != null) {
                screen = launch(next);
                quiet = System.currentTimeMillis();
            }
        }

        System.out.println("Screen: " + screen.getClass().getName());
        View decor = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        System.out.println("Started: " + intent.getComponent().getClassName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
