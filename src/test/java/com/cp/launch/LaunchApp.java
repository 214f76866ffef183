/*
 * Runs the app's real start-up as a single Robolectric test and, through main, as a command-line
 * program. main finds or starts the test server, passes its URL as the app.api.baseUrl property
 * and runs launch through JUnitCore. launch restores the saved data folder, builds the launcher
 * activity, settles, screenshots and saves the folder back. The folder is copied back both at the
 * end of launch and from the exit hook, so whichever way the run ends, the next start sees the
 * same files. The static done flag is shared between main and that hook.
 */
package com.cp.launch;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the manifest's Application and LAUNCHER activity under Robolectric, lets the
 * main looper run until the screen settles, saves a PNG of the window and prints its path. The host plays the
 * device's part: it keeps the app's data folder under app.home between starts, starts the activities the app
 * asks for, and lets the app end the process with exitProcess. With a consent dialog showing, it then taps
 * "accept" as a user would (-Dconsent=none leaves it). The backend stand-in on 127.0.0.1:8880 is used if one runs,
 * else started here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    /**
     * Set by main only after the test run returns, so the exit hook can tell the app's own exit
     * from main's final System.exit; volatile so the hook sees that write.
     */
    private static volatile boolean done;
    /**
     * Defaults to target/app-home under the working directory; both the saved data folder and the
     * numbered screenshots live there.
     */
    private static final Path HOME = Paths.get(System.getProperty("app.home", "target/app-home")).toAbsolutePath();

    @Test
    public void launch() throws Exception {
        Path saved = HOME.resolve("data");
        // The copy into this folder happens before getApplication below, which with lazy loading
        // on is when the Application is created, so the app starts with the saved files.
        Path dataDir = RuntimeEnvironment.getTempDirectory().getBasePath().resolve("com.cp-dataDir");
        copy(saved, dataDir);
        // Installed before the app runs, so an exit during start-up still saves the data.
        keepDataOnExit(dataDir, saved);

        Application app = RuntimeEnvironment.getApplication();
        // Resolves the manifest's LAUNCHER activity; a package without one would leave launch null
        // and fail on the next line.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity top = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().visible().get();
        // settle returns whichever activity ended on top, so the screenshot shows that one and not
        // necessarily the launcher.
        top = settle(top);
        Path png = screenshot(top);
        System.out.println("screenshot: " + png);

        Dialog dialog = ShadowDialog.getLatestDialog();
        // Taps accept only for a dialog still showing after settling, and not when the consent
        // property is none; the screenshot was taken before, so it includes the dialog.
        if (dialog != null && dialog.isShowing() && !"none".equals(System.getProperty("consent"))) {
            // Looks the button up by name in the com.cp package, so no compile-time R reference is
            // needed; a missing view leaves the dialog untapped.
            View accept = dialog.findViewById(app.getResources().getIdentifier("buttonAccept", "id", "com.cp"));
            if (accept != null) {
                System.out.println("consent: accepted");
                accept.performClick();
                // The returned activity is dropped here, so a screen started after accepting is
                // not screenshotted.
                settle(top);
            }
        }
        // Saves the folder for the next start; if the app ended the process first, the exit hook
        // has already done so.
        copy(dataDir, saved);
    }

    /** Runs the main looper (its clock keeping pace with real time), starting each activity the app asks for, until
     * nothing changes for a while. */
    private static Activity settle(Activity top) throws InterruptedException {
        // Two limits: the loop stops after 20 seconds in all, or after 3 seconds in which no new
        // activity started. Each pass idles the looper by 50 ms of its clock and then sleeps 50 ms
        // of real time, keeping the two clocks in step.
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 20_000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 3_000) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            // Only the current top's started intents are read; an intent without a component is
            // left unhandled.
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    top = Robolectric.buildActivity(type, next).setup().visible().get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                // A new activity restarts the 3-second quiet window: a splash that starts main at
                // 2.5 s keeps the loop going until about 5.5 s.
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(50);
        }
        // A final idle runs whatever is already due on the looper before returning.
        ShadowLooper.idleMainLooper();
        return top;
    }

    /** Draws the activity's window and, on top, a showing dialog's window. */
    private static Path screenshot(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The max with 1 keeps createBitmap from refusing a zero size when the window was never
        // laid out.
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            // Dims the activity with a 0x99-alpha black, then draws the dialog centred: for a 720
            // px wide bitmap and a 600 px wide dialog the offset is 60 px.
            canvas.drawColor(Color.argb(0x99, 0, 0, 0));
            canvas.save();
            canvas.translate((bmp.getWidth() - d.getWidth()) / 2f, (bmp.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
        }
        Files.createDirectories(HOME);
        int n = 1;
        while (Files.exists(HOME.resolve("screenshot-" + n + ".png"))) n++;
        Path png = HOME.resolve("screenshot-" + n + ".png");
        try (OutputStream out = Files.newOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /** The app ends its process with exitProcess: keep its data first, then let it end, as on a device. */
    @SuppressWarnings("removal")
    private static void keepDataOnExit(Path dataDir, Path saved) {
        // checkExit runs on every System.exit, main's own included; copying there saves the data,
        // and returning normally lets the exit go ahead.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                try {
                    copy(dataDir, saved);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                if (!done) System.out.println("the app ended its process (status " + status + ")");
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
    }

    /**
     * Mirrors a folder: does nothing when the source is absent, as on a first start; otherwise it
     * empties the target and copies every file and subfolder by relative path.
     */
    private static void copy(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        if (Files.exists(to)) {
            try (Stream<Path> old = Files.walk(to)) {
                // Reverse path order visits children before their parent, so each folder is
                // already empty when it is deleted.
                old.sorted((a, b) -> b.compareTo(a)).forEach(p -> p.toFile().delete());
            }
        }
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                // Resolving the relative path as a string lets the two paths belong to different
                // file systems.
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(target);
                else Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("stub.port", StubServer.DEFAULT_PORT);
        String base;
        // A successful connect means a server already listens on the port, so only its URL is
        // built; a refused connect starts a new server.
        try (Socket ignored = new Socket("127.0.0.1", port)) {
            base = "http://127.0.0.1:" + port + "/api_web/";
        } catch (IOException notRunning) {
            StubServer server = StubServer.start(port);
            base = server.baseUrl();
            System.out.println("stub server started: " + base);
        }
        System.setProperty("app.api.baseUrl", base);
        Result result = JUnitCore.runClasses(LaunchApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        done = true;
        // Exits with 0 only when the test passed; done was set just before, so the exit hook does
        // not report this exit as the app's.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
