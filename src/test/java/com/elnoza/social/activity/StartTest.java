/*
 * Drives the app's launch path under Robolectric on a fixed 360x640dp xhdpi screen. The launcher
 * activity is built from the package's own launch intent, and the test waits until that activity
 * starts its next screen and checks the screen's class. It then builds that screen, gives its
 * window an exact 720x1280 px layout and draws it into a bitmap that is written out as a PNG file.
 */
package com.elnoza.social.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.elnoza.social.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/**
 * J1: the launcher fetches the crypt key from the backend and, with nobody logged in, opens the
 * login welcome screen. Also the README's start command: it saves that screen as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Before
    public void setUp() {
        // Called first so the backend is running before any activity is built and the launcher's
        // first request has somewhere to go; the permission grant after it keeps the screens from
        // stopping at runtime permission prompts.
        TestSupport.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void launcherOpensLoginWelcome() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        // The launcher starts its next screen only after its backend call, so the test polls; peek
        // leaves the intent queued for the get on the next line.
        TestSupport.waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(WelcomeLoginActivity.class.getName(), next.getComponent().getClassName());

        Activity login = Robolectric.buildActivity(WelcomeLoginActivity.class, next).setup().visible().get();
        View root = login.getWindow().getDecorView();
        // 720x1280 px is the 360x640dp qualifier at xhdpi's 2x density; measuring with EXACTLY and
        // calling layout by hand gives the decor view that exact size before it is drawn into the
        // bitmap.
        int w = 720, h = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // The start.screenshot system property overrides the output path, mkdirs creates the
        // parent directory, and a false return from compress fails the test.
        File out = new File(System.getProperty("start.screenshot", "target/start.png"));
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, fos));
        }
    }
}
