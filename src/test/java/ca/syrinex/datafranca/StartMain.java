/*
 * Starts main under Robolectric and prints the toolbar title, the items of both spinners and the
 * word-of-the-day HTML. It then draws the whole window into a bitmap and writes it as a PNG under
 * target. Native graphics mode is needed so the drawing produces real pixels.
 */
package ca.syrinex.datafranca;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Not a test: the README's start command. Starts the launcher activity main under Robolectric,
 * prints what its screen shows and saves target/main-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartMain extends AppTest {
	@Test
	public void start() throws Exception {
		main m = start(main.class);
		System.out.println("Title: " + m._actoolbarlight1.getObject().getTitle());
		System.out.println("spnFr:");
		for (int i = 0; i < m._spnfr.getObject().getCount(); i++)
			System.out.println("  " + m._spnfr.GetItem(i));
		System.out.println("spnAng:");
		for (int i = 0; i < m._spnang.getObject().getCount(); i++)
			System.out.println("  " + m._spnang.GetItem(i));
		System.out.println("Word of the day (wvRecents): " + shadowOf(m._wvrecents.getObject()).getLastLoadDataWithBaseURL().data);
		View root = m.getWindow().getDecorView().getRootView();
		// The bitmap takes the size of the root view, which is non-zero because start has already
		// let layout run.
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		// FileOutputStream does not create directories, so target must already exist.
		try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen saved to target/main-screen.png");
	}
}
