package com.pelvarex.dpharma2ndyear;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): the host's part only, as a phone runs the app. It launches the manifest's
 * launcher activity under Robolectric, lets the main looper's clock run so that the app moves on by
 * itself, brings each activity the app starts to the front, prints it and writes a PNG of its screen
 * to target/screens/. Not part of the test run. It runs 15 seconds of app time.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    static final int SECONDS = 15;

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> front = null;
        int shown = 0;
        for (int tenth = 0; tenth <= SECONDS * 10; tenth++) {
            if (intent != null) {
                if (intent.getComponent() == null) {
                    System.out.println("intent for another app: " + intent);
                } else {
                    if (front != null) {
                        front.pause().stop();
                    }
                    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                            .asSubclass(Activity.class);
                    front = Robolectric.buildActivity(type, intent).setup();
                    shown++;
                    System.out.println("front: " + type.getSimpleName() + " " + intent.getExtras());
                    screen(front.get(), shown);
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            intent = shadowOf(app).getNextStartedActivity();
        }
        if (front != null) {
            screen(front.get(), shown + 1);
        }
    }

    /** Draws the activity's window into target/screens/NN-Name.png. */
    static void screen(Activity activity, int number) throws Exception {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens", String.format("%02d-%s.png", number, activity.getClass().getSimpleName()));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screen: " + file);
    }
}
