package com.ralronia.app;

import static com.ralronia.app.Driver.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: the backend stand-in and then main, as a user opens the app, under Robolectric. It
 * prints what each screen shows and draws the last one to target/screen.png. -Dsteps takes a
 * comma-separated list of what the user does next: the text of a view to tap, "sms" for the code
 * the SMS stand-in sent last, or else text to type into the first empty field. Screens go through
 * pause, stop and destroy as Android takes them; a step after the app opened another app comes back first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	private Activity screen;

	@Test
	public void run() throws Exception {
		Backend backend = start(true);
		try {
			screen = launch(main.class);
			follow();
			String steps = System.getProperty("steps", "");
			// An empty property gives no steps; splitting "" would give one empty step.
			for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
				step = step.trim();
				System.out.println("> " + step);
				if (elsewhere)
					backTo(screen, null);
				elsewhere = false;
				TextView target = find(screen, step);
				// A view showing the step's text is tapped unless it is a field. Otherwise the
				// text goes into the first empty field.
				if (target != null && !(target instanceof EditText)) {
					tap(screen, step);
				} else {
					// An 11-digit step is kept as the number whose last code "sms" types.
					mobile = step.matches("\\d{11}") ? step : mobile;
					emptyField().setText(step.equals("sms") ? backend.sms.lastCode(mobile) : step);
				}
				follow();
			}
			draw();
		} finally {
			backend.stop();
		}
	}

	private String mobile = "";
	private boolean elsewhere;

	private EditText emptyField() {
		for (TextView v : shown(screen)) {
			if (v instanceof EditText && v.getText().length() == 0)
				return (EditText) v;
		}
		throw new IllegalStateException("no empty field on the screen");
	}

	/** Lets the app answer for up to two seconds, goes to the screen it opens and prints it. */
	private void follow() throws InterruptedException {
		// Twenty rounds of settling and a 100 ms sleep, about two seconds of wall time.
		for (int i = 0; i < 20; i++) {
			settle();
			Thread.sleep(100);
			Intent intent = nextIntent();
			// An intent naming a component opens one of the app's screens. One without a component
			// opens another app.
			if (intent != null && intent.getComponent() != null) {
				try {
					screen = launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException(e);
				}
			} else if (intent != null) {
				System.out.println("(opens " + intent.getDataString() + "; the app waits behind it until the next step)");
				away(screen);
				elsewhere = true;
			}
		}
		System.out.println("== " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (closed)" : ""));
		for (String text : texts(screen))
			System.out.println("  " + text);
		for (TextView v : shown(screen)) {
			if (v instanceof EditText && v.getText().length() == 0 && v.getHint() != null)
				System.out.println("  [" + v.getHint() + "]");
		}
		if (dialog() != null)
			System.out.println("  dialog: " + dialogText());
		if (ShadowToast.getTextOfLatestToast() != null)
			System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
		// The reset keeps an old toast from being printed after a later step.
		ShadowToast.reset();
	}

	private void draw() throws Exception {
		View root = screen.getWindow().getDecorView();
		// createBitmap throws on a zero width or height, so the screen must have been laid out.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// target must exist under the working directory.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen drawn to target/screen.png");
	}
}
