package fr.elvafen.leduff;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric, its host here (README, "The start"): runs the manifest's launcher against the
 * stand-ins, lets the splash screen hand over, prints which screen is up and saves a PNG of it as target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {

    @Test
    public void start() throws Exception {
        Activity screen = startApp();
        System.out.println("Screen up: " + screen.getClass().getName());
        View decor = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }
}
