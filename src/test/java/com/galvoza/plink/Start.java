/*
 * Runs the app the way the launcher would and reports what its first screen shows, so the start
 * state can be seen without a device. The launch intent comes from the manifest, the activity
 * class is loaded by name and built through create, start and resume, and its decor view is then
 * drawn into an ARGB_8888 bitmap of the same size and saved as a PNG.
 */
package com.galvoza.plink;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command (mvn test -Dtest=Start): launches the manifest's MAIN/LAUNCHER activity against
 * the local server, prints the activity shown and its visible texts, and writes target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTestSupport {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity", launch);
        // The cast is unchecked, so a manifest class that is not an Activity fails only later,
        // inside buildActivity.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        waitFor(() -> true);
        System.out.println("Activity: " + activity.getClass().getName());
        for (String text : visibleTexts(activity)) System.out.println("  " + text);
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // FileOutputStream creates the file but not the folder, so target must already exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }
}
