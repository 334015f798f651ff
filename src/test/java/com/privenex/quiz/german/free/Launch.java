/*
 * Renders the start screen without asserting anything: it builds MainActivity, runs queued
 * main-thread work, prints every row of both lists and draws the window into a PNG. NATIVE
 * graphics mode makes drawing produce real pixels, and the fixed qualifiers keep the screen size
 * the same on every run.
 */
package com.privenex.quiz.german.free;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The host's part: starts the app under Robolectric, prints every row the screen shows and writes
 * target/main.png. Run it with: mvn -B -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Launch {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted work so the lists are laid out before they are read and drawn.
        shadowOf(Looper.getMainLooper()).idle();

        for (int id : new int[] { R.id.statistics, R.id.tests }) {
            ListView list = activity.findViewById(id);
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                System.out.println(AdapterTest.row((ArrayAdapter<?>) list.getAdapter(), i));
            }
        }

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory; a missing target folder makes the stream
        // throw.
        try (FileOutputStream out = new FileOutputStream("target/main.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
