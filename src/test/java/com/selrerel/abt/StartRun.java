/*
 * Runs the app end to end inside Robolectric and saves a PNG of each screen it reaches. start()
 * walks a fixed path: the splash screen, the login form, the dashboard and one tile. Between
 * screens, next() runs the main looper until the current activity asks to start another one, and
 * open() builds that activity from the intent. settle() lets server replies arrive before snap()
 * draws the window. The StubServer runs for the whole walk and is stopped even when a step fails.
 */
package com.selrerel.abt;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stub.server.StubServer;

/**
 * The start (build/start.sh runs it; it is no test): the host's part of running the app. It creates the manifest's
 * content providers as Android does when the process starts, starts the stand-in back end, points the app at it
 * (onthego.server), grants the location permission, launches the manifest's launcher activity, signs in through the
 * login form as the user given by onthego.user / onthego.password, follows each screen the app opens to the
 * dashboard, taps the dashboard's tile named by onthego.tile (Attendance if none), and writes a PNG of every screen
 * reached under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    /**
     * The path is resolved against the working directory the run starts in.
     */
    private static final File SCREENS = new File("target/screens");

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        // The property is set before any app code runs, so the app's first request already goes to
        // this server.
        System.setProperty("onthego.server", server.url());
        try {
            Application app = RuntimeEnvironment.getApplication();
            ManifestProviders.create(app);
            // The permissions are granted before launch, so the location checks made at start pass
            // without a prompt.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            // This is the launch intent the platform uses for the package, so the walk begins at
            // the same activity a user would see first.
            Activity activity = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            snap(activity, "1-splash");

            activity = open(next(activity));
            snap(activity, "2-login");
            ((TextView) activity.findViewById(R.id.edUserName)).setText(System.getProperty("onthego.user"));
            ((TextView) activity.findViewById(R.id.edPassword)).setText(System.getProperty("onthego.password"));
            // The login click sends a server request, and next() below waits for its answer to
            // open the next screen.
            activity.findViewById(R.id.btnLogin).performClick();

            activity = open(next(activity));
            // 3000 ms gives the dashboard's own requests time to answer and fill its views before
            // the picture is taken.
            settle(3000);
            snap(activity, "3-dashboard");

            String tile = System.getProperty("onthego.tile", "Attendance");
            tile(activity.findViewById(R.id.recyclerVIewDashBoard), tile).performClick();
            settle(3000);
            // Runs of non-word characters in the title become dashes, so a title such as "Stock
            // In" is written as 4-Stock-In.png.
            snap(activity, "4-" + tile.replaceAll("\\W+", "-"));
        } finally {
            server.stop();
        }
    }

    /** Runs the main looper until the activity starts another one (the app's server calls answer on other threads). */
    private static Intent next(Activity from) throws InterruptedException {
        // Waits up to 30000 ms in 50 ms steps. Each step advances the looper clock, checks for a
        // started activity and then sleeps, so that other threads can post their replies.
        for (int waited = 0; waited < 30000; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(50);
        }
        throw new AssertionError(from.getClass().getSimpleName() + " opened no other screen");
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        assertNotNull(intent);
        // The intent's component names the class to build, and building with the intent passes its
        // extras on to the new activity.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("start: opens " + type.getName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Scrolls the dashboard grid to the tile with the given title and gives its view. */
    static View tile(RecyclerView grid, String title) {
        StringBuilder titles = new StringBuilder();
        for (int position = 0; position < grid.getAdapter().getItemCount(); position++) {
            // Scrolling and then running the looper for 50 ms makes the grid lay out and bind that
            // position, so that its view holder exists.
            grid.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            View view = grid.findViewHolderForAdapterPosition(position).itemView;
            CharSequence text = ((TextView) view.findViewById(R.id.textView)).getText();
            if (title.contentEquals(text)) {
                return view;
            }
            // The titles seen are kept only for the failure message, and substring(2) drops the
            // leading ", ".
            titles.append(", ").append(text);
        }
        throw new AssertionError("no tile " + title + " among" + titles.substring(2));
    }

    private static void settle(int millis) throws InterruptedException {
        // The looper clock and real time both move 50 ms per round, so 3000 ms gives 60 rounds.
        for (int waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static void snap(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        // The bitmap takes the decor view's laid-out size, and the NATIVE graphics mode on the
        // class makes draw() paint real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        SCREENS.mkdirs();
        File file = new File(SCREENS, name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("start: wrote " + file);
    }
}
