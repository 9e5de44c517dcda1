package com.ralronia.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import backend.Backend;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Drives the app under Robolectric as a user would, with the backend stand-in at the server setting. */
final class Driver {
	/**
	 * start resets the static state of these modules only. A module missing here keeps the state a
	 * previous test left behind.
	 */
	static final Class<?>[] MODULES = {main.class, actlogin.class, actmain.class, acttransaction.class, actinstallment.class,
			actlive.class, acttransactiondtail.class};

	/** A new process: the modules' static state as at start, and a fresh backend. */
	static Backend start(boolean serverRunning) throws Exception {
		// task and levels are static. Without clearing them, a screen from an earlier test would
		// still count as the top one.
		task.clear();
		levels.clear();
		for (Class<?> module : MODULES) {
			for (String name : new String[] {"processBA", "mostCurrent", "previousOne", "isFirst", "processGlobalsRun"}) {
				Field f = module.getDeclaredField(name);
				f.setAccessible(true);
				// Each field becomes null, or false for a boolean, except isFirst, which becomes
				// true: as in a process that has not yet run the module.
				f.set(null, f.getType() == boolean.class ? (Object) name.equals("isFirst") : null);
			}
		}
		// With no server, nothing listens at server_url and every request fails to connect. null
		// is returned then, so callers must not stop it.
		return serverRunning ? Backend.start(RuntimeEnvironment.getApplication().getString(R.string.server_url)) : null;
	}

	static void saveToken(String token) throws Exception {
		// The file holds the whole header value, "Bearer " and then the token.
		Common.File.WriteString(RuntimeEnvironment.getApplication().getFilesDir().toString(), "access", "Bearer " + token);
	}

	/** With the token saved, the app starts from main and the home screen's entry opens its screen. */
	static <T extends Activity> T fromHome(String token, String entry, Class<T> screen) throws Exception {
		saveToken(token);
		launch(main.class);
		tap(next(actmain.class), entry);
		return next(screen);
	}

	static boolean tokenSaved() {
		return new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "access").exists();
	}

	static <T extends Activity> T launch(Class<T> cls) {
		return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
	}

	/** Opens the screen over the one on top, which is paused first and stopped once the new one is up. */
	static <T extends Activity> T launch(Class<T> cls, Intent intent) {
		// The screen below is paused before the new one is built. min keeps an already stopped
		// screen at 1 rather than raising it to paused.
		Activity below = top();
		if (below != null)
			move(below, Math.min(levels.get(below), 2), null);
		ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
		// task keeps insertion order, so the screen put last is the top one.
		task.put(controller.get(), controller);
		levels.put(controller.get(), 3);
		// The screen below is stopped only once the new one is resumed, which is Android's order.
		if (below != null)
			move(below, 1, null);
		settle();
		return controller.get();
	}

	/** The app's screens in the order they came up, and where each stands: 1 stopped, 2 paused, 3 resumed. */
	private static final java.util.LinkedHashMap<Activity, ActivityController<?>> task = new java.util.LinkedHashMap<Activity, ActivityController<?>>();
	private static final java.util.Map<Activity, Integer> levels = new java.util.HashMap<Activity, Integer>();

	/** Takes the screen through Android's callbacks to the level, 0 for destroyed, handing it the new intent on the way up. */
	private static void move(Activity activity, int to, Intent newIntent) {
		ActivityController<?> controller = task.get(activity);
		int at = levels.get(activity);
		// The steps run in Android's order, so a stopped screen is restarted before it gets the
		// intent and resumes.
		if (at == 1 && to > 1)
			controller.restart();
		if (newIntent != null)
			controller.newIntent(newIntent);
		if (at < 3 && to == 3)
			controller.resume();
		if (at == 3 && to < 3)
			controller.pause();
		if (at > 1 && to < 2)
			controller.stop();
		// At 0 the screen leaves both maps. Moving it again would fail when levels.get unboxes
		// null.
		if (to == 0) {
			controller.destroy();
			task.remove(activity);
			levels.remove(activity);
		} else {
			levels.put(activity, to);
		}
	}

	/** The user leaves the screen for another app (or the app opens one): it is paused and stopped. */
	static void away(Activity activity) {
		move(activity, 1, null);
	}

	/** The user comes back to the screen, by the intent that brings it back if one does. */
	static void backTo(Activity activity, Intent intent) {
		move(activity, 3, intent);
		settle();
	}

	/**
	 * As Android does: a finishing screen is paused at once, and stopped and destroyed once the screen
	 * that it opens (if any) is up; the screen below the top one comes back when that one is gone.
	 */
	private static void lifecycle() {
		// peek leaves the started intent in place, so next() can still take it.
		boolean opening = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
		// The loop works on a copy because move can remove entries from task.
		for (Activity activity : new ArrayList<Activity>(task.keySet())) {
			if (!activity.isFinishing())
				continue;
			boolean wasTop = activity == top();
			// While another screen is being opened, a finishing screen is only paused. It is
			// destroyed on a later round, once that intent has been taken.
			move(activity, opening ? Math.min(levels.get(activity), 2) : 0, null);
			if (wasTop && !opening && top() != null && !top().isFinishing())
				move(top(), 3, null);
		}
	}

	private static Activity top() {
		// The last key of the insertion-ordered task.
		return task.isEmpty() ? null : new ArrayList<Activity>(task.keySet()).get(task.size() - 1);
	}

	/** The activity that the app started last, now running. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T next(Class<T> expected) {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull("no activity was started", intent);
		if (!expected.getName().equals(intent.getComponent().getClassName()))
			fail("started " + intent.getComponent().getClassName() + ", not " + expected.getName());
		return launch(expected, intent);
	}

	static Intent nextIntent() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Waits for the app to open another app and gives its intent; the app's screen goes behind it. */
	static Intent awaitStarted(String what, Activity screen) throws InterruptedException {
		Intent[] started = new Intent[1];
		// The lambda cannot assign a local variable, so the one-element array carries the intent
		// out of it.
		until(what, () -> (started[0] = nextIntent()) != null);
		away(screen);
		return started[0];
	}

	static void settle() {
		// Ten rounds of 10 ms of looper time, each followed by the lifecycle pass, so a finish
		// posted by one round is applied within the same call.
		for (int i = 0; i < 10; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			lifecycle();
		}
	}

	/**
	 * This is looper time, not wall time: 5 seconds is 50 steps of 100 ms.
	 */
	static void seconds(int seconds) {
		for (int i = 0; i < seconds * 10; i++)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/** Lets replies from the server arrive until the condition holds. */
	static void until(String what, BooleanSupplier condition) throws InterruptedException {
		// The deadline is 10 s of wall time because server replies come on other threads. The
		// sleep gives them time to arrive between looper steps.
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end;) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			if (condition.getAsBoolean()) {
				settle();
				return;
			}
			Thread.sleep(20);
		}
		fail("timed out waiting for " + what);
	}

	static List<TextView> shown(Activity activity) {
		return shown(activity.getWindow().getDecorView());
	}

	static List<TextView> shown(View root) {
		List<TextView> out = new ArrayList<TextView>();
		collect(root, out);
		return out;
	}

	private static void collect(View v, List<TextView> out) {
		// A hidden view is skipped together with all of its children.
		if (!v.isShown())
			return;
		if (v instanceof TextView)
			out.add((TextView) v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), out);
	}

	static List<String> texts(Activity activity) {
		return texts(activity.getWindow().getDecorView());
	}

	static List<String> texts(View root) {
		List<String> out = new ArrayList<String>();
		for (TextView v : shown(root)) {
			if (v.getText().length() > 0)
				out.add(v.getText().toString());
		}
		return out;
	}

	static TextView find(Activity activity, String text) {
		return find(activity.getWindow().getDecorView(), text);
	}

	static TextView find(View root, String text) {
		for (TextView v : shown(root)) {
			// An EditText also matches by its hint, whatever it holds. A null hint compares as
			// "null".
			if (v.getText().toString().equals(text) || (v instanceof EditText && text.equals(String.valueOf(v.getHint()))))
				return v;
		}
		return null;
	}

	static TextView view(Activity activity, String text) {
		return view(activity.getWindow().getDecorView(), text);
	}

	static TextView view(View root, String text) {
		TextView v = find(root, text);
		assertNotNull("no view shows " + text + " in " + texts(root), v);
		return v;
	}

	/** Taps the control that shows the text. */
	static void tap(Activity activity, String text) {
		for (TextView v : shown(activity)) {
			// a label passes the touch on to the panel that holds it, and a list's row to the list as an item click
			for (View c = v; v.getText().toString().equals(text) && c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
				android.widget.AdapterView<?> list = c.getParent() instanceof android.widget.AdapterView ? (android.widget.AdapterView<?>) c.getParent() : null;
				if (c.hasOnClickListeners() || list != null) {
					if (list == null)
						c.performClick();
					else
						list.performItemClick(c, list.getPositionForView(c), list.getPositionForView(c));
					settle();
					return;
				}
			}
		}
		fail("no control shows " + text + " in " + texts(activity));
	}

	static void type(Activity activity, String hint, String text) {
		view(activity, hint).setText(text);
		settle();
	}

	static void back(Activity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		settle();
	}

	/** The dialog on screen, other than the progress dialog. */
	static AlertDialog dialog() {
		android.app.Dialog d = ShadowDialog.getLatestDialog();
		// ProgressDialog extends AlertDialog, hence the explicit exclusion.
		return d instanceof AlertDialog && !(d instanceof ProgressDialog) && d.isShowing() ? (AlertDialog) d : null;
	}

	static String dialogText() {
		AlertDialog d = dialog();
		assertNotNull("no dialog is shown", d);
		return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
	}

	static void press(int button) {
		// This throws if no dialog is shown.
		dialog().getButton(button).performClick();
		settle();
	}

	/** The connection error's dialog: retry asks again, back closes the screen. */
	static void retryThenBack(Activity screen) throws InterruptedException {
		until("the error", () -> dialog() != null);
		AlertDialog first = dialog();
		org.junit.Assert.assertEquals("خطا در برقراری ارتباط با سرور!", dialogText());
		press(android.content.DialogInterface.BUTTON_POSITIVE);
		// Retry must bring up a new dialog instance, not leave the first one showing.
		until("the error again", () -> dialog() != null && dialog() != first);
		press(android.content.DialogInterface.BUTTON_NEUTRAL);
		org.junit.Assert.assertTrue(screen.isFinishing());
	}

	static boolean progressShown() {
		android.app.Dialog d = ShadowDialog.getLatestDialog();
		return d instanceof ProgressDialog && d.isShowing();
	}
}
