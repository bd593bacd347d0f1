/*
 * Drives a cold start as the launcher would: the manifest's launch intent opens SplashScreen, and
 * two seconds of main-looper time let it hand over to MainActivity. The home screen is then built
 * from that very intent, checked for its percentage figures and rendered to a PNG.
 */
package com.galvivo.phonecleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.galvivo.phonecleaner.utils.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app starts from its manifest: MyApplication, the launcher SplashScreen, and after 2 s the
 * home screen, whose picture goes to target/home-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void splashOpensHomeScreenAfterTwoSeconds() throws Exception {
        MyApplication app = TestApp.start();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();

        // idleFor advances the looper's clock and runs every task due within it, so a delayed
        // hand-over of up to two seconds fires here; the next activity is only recorded, not
        // launched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(home.storageUsedTv.getText().toString().endsWith("%"));
        assertTrue(home.memoryUsedTv.getText().toString().endsWith("%"));

        View screen = home.getWindow().getDecorView();
        // Measuring exactly and laying out give the view tree a 1080 by 2340 size before draw; the
        // bitmap has the same size, so the whole screen fits in it.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 2340);
        Bitmap picture = Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The relative path resolves against the working directory, and the target directory must
        // already exist or FileOutputStream throws.
        File file = new File("target/home-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Landed on " + home.getClass().getName() + ", picture: " + file.getAbsolutePath());
    }
}
