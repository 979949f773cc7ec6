/*
 * Runs the app end to end under Robolectric against a backend process started from a Java source
 * file. startBackend copies the data directory, launches the process, and reads the URL from its
 * first output line into Constant's base URL before any activity is built. start then walks the
 * screens in order, building each next activity from the intent the previous one recorded.
 * screenshot idles the main looper before drawing a decor view into a PNG. The process is
 * destroyed in finally, so it ends even when a step throws.
 */
package com.lanvalor.hc.driver;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.activity.LoginActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start, run by the README's start command (mvn test -Dtest=AppStart): starts the
 * server stand-in with its example data, points the base-URL setting at it, launches
 * StartActivity as the launcher would, accepts the first-run agreement, reaches MainActivity,
 * shows its three tabs, logs in as the example driver and shows them again. A screenshot of each
 * screen goes to target/screens/, and the stand-in's request log to target/backend-data/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {
    /**
     * The path is relative to the working directory of the test run. start creates it before the
     * first screenshot, because FileOutputStream does not create parent directories.
     */
    private static final File SCREENS = new File("target/screens");

    @Test
    public void start() throws Exception {
        // This runs before any activity exists, so the base URL the app reads already points at
        // the spawned process.
        Process backend = startBackend();
        try {
            // mkdirs returns false when the directory already exists; the result is ignored, so a
            // second run reuses it.
            SCREENS.mkdirs();
            // the system asks for these at the first start; the run answers "allow"
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA);

            // The intent has ACTION_MAIN and CATEGORY_LAUNCHER, as the launcher sends, while
            // setClassName targets StartActivity explicitly.
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(RuntimeEnvironment.getApplication(), StartActivity.class.getName());
            // setup() drives create, start, postCreate and resume and makes the window visible, so
            // the first screen is laid out before it is drawn.
            StartActivity start = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
            screenshot(start, "1-start");
            // The agreement is found as the last dialog Robolectric recorded during setup.
            // Clicking ok_tv3 is what leads StartActivity to start MainActivity.
            Dialog agreement = ShadowDialog.getLatestDialog();
            screenshot(agreement.getWindow().getDecorView(), "2-agreement");
            agreement.findViewById(R.id.ok_tv3).performClick();

            // getNextStartedActivity consumes the intent StartActivity recorded, so MainActivity
            // is built from the launch the app itself made.
            ActivityController<MainActivity> mainController =
                    Robolectric.buildActivity(MainActivity.class, shadowOf(start).getNextStartedActivity()).setup();
            MainActivity main = mainController.get();
            // If MainActivity opened no dialog, getLatestDialog still returns the agreement, hence
            // the identity check; isShowing excludes a dialog that is already closed.
            Dialog permission = ShadowDialog.getLatestDialog();
            if (permission != agreement && permission.isShowing()) {
                screenshot(permission.getWindow().getDecorView(), "3-overlay-permission");
                permission.dismiss();
            }
            tabs(main, "4-logged-out");

            main.findViewById(R.id.ll_login).performClick();
            // MainActivity is paused and stopped by hand while LoginActivity covers it, so restart
            // and resume later replay the return from login.
            mainController.pause().stop();
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            ((EditText) login.findViewById(R.id.et_phone)).setText("13951806274");
            ((EditText) login.findViewById(R.id.et_password)).setText("driver2026");
            ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
            screenshot(login, "5-login");
            login.findViewById(R.id.tv_login).performClick();
            // The loop polls up to 500 times, at least 10 seconds of sleeps at 20 ms each, for the
            // login response to finish LoginActivity. It ends silently when that time runs out.
            for (int i = 0; i < 500 && !login.isFinishing(); i++) {
                idle();
            }
            // This replays onRestart, onStart and onResume, as when the user comes back from
            // login, before the tabs are shown again.
            mainController.restart().resume();
            // The loop above reports no failure, so this print of what Constant now holds shows
            // whether the login answer arrived.
            System.out.println("logged in: token " + Constant.getToken() + ", driver " + Constant.getCode());
            tabs(main, "6-logged-in");
        } finally {
            backend.destroy();
        }
    }

    /** Shows each of the three tabs in turn and saves it. */
    private static void tabs(MainActivity main, String name) throws Exception {
        // tabs and names are parallel arrays: the tab at index i is saved under names[i], numbered
        // from 1, for example 4-logged-out-2-orders.
        int[] tabs = {R.id.navigation_home, R.id.navigation_order, R.id.navigation_me};
        String[] names = {"home", "orders", "me"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // 50 rounds of idle give the tab at least one second of sleeps for its content and any
            // requests it starts to settle.
            for (int j = 0; j < 50; j++) {
                idle();
            }
            screenshot(main, name + "-" + (i + 1) + "-" + names[i]);
        }
    }

    private static void idle() throws InterruptedException {
        // idle runs the tasks due on the main looper. The sleep gives background threads, such as
        // network calls to the backend, time to post results for the next idle.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        idle();
        screenshot(activity.getWindow().getDecorView(), name);
    }

    private static void screenshot(View view, String name) throws Exception {
        // A view not yet laid out has width or height 0, which createBitmap rejects, so each side
        // is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(SCREENS, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }

    /** Copies the example data to target/backend-data and starts the stand-in on a free port. */
    private static Process startBackend() throws Exception {
        Path from = Paths.get("stubs/backend/data");
        Path to = Paths.get("target/backend-data");
        // The previous run's request log is deleted, so the copy holds only this run's requests.
        // Other files are overwritten by the copy below.
        Files.deleteIfExists(to.resolve("requests.log"));
        try (Stream<Path> files = Files.walk(from)) {
            // Files.walk yields the root first and parents before children, so each directory is
            // created before files are copied into it.
            for (Path file : (Iterable<Path>) files::iterator) {
                // The root relativizes to an empty path, so its target is target/backend-data
                // itself.
                Path target = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // The JDK running the tests launches the backend source file directly, with 0 and the
        // copied data directory as arguments. Its stderr is merged into stdout, so the first line
        // read may come from either.
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/backend/Backend.java", "0", to.toString()).redirectErrorStream(true).start();
        String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        System.out.println(line);
        Constant.setBaseURL(line.substring(line.indexOf("http://")));
        return process;
    }
}
