// Stand-in for the B4A runtime's Common keywords (written from the calls in this repo).
package anywheresoftware.b4a.keywords;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.InputStream;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static float Density = 1f;
	public static final KeyCodes KeyCodes = null;
	private static ProgressDialog progressDialog;

	public static class Colors {
		public static final int White = 0xFFFFFFFF, Gray = 0xFF888888, DarkGray = 0xFF444444,
				LightGray = 0xFFCCCCCC, Transparent = 0;

		public static int ARGB(int alpha, int red, int green, int blue) {
			return (alpha << 24) | (red << 16) | (green << 8) | blue;
		}
	}

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER, LEFT = android.view.Gravity.LEFT,
				RIGHT = android.view.Gravity.RIGHT, CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL,
				CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
	}

	/** Files: DirAssets is the app's assets, DirInternal its private files folder. */
	public static class File {
		public static final String ASSETS = "AssetsDir";

		public static String getDirAssets() {
			return ASSETS;
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		public static boolean Exists(String dir, String fileName) {
			return new java.io.File(dir, fileName).exists();
		}

		public static boolean Delete(String dir, String fileName) {
			return new java.io.File(dir, fileName).delete();
		}

		public static void WriteString(String dir, String fileName, String text) throws java.io.IOException {
			java.nio.file.Files.write(new java.io.File(dir, fileName).toPath(),
					text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
		}

		public static String ReadString(String dir, String fileName) throws java.io.IOException {
			return new String(java.nio.file.Files.readAllBytes(new java.io.File(dir, fileName).toPath()),
					java.nio.charset.StandardCharsets.UTF_8);
		}

		static InputStream OpenInput(String dir, String fileName) throws java.io.IOException {
			if (ASSETS.equals(dir))
				return BA.applicationContext.getAssets().open(fileName);
			return new java.io.FileInputStream(new java.io.File(dir, fileName));
		}
	}

	public static class DateTime {
		public static long getNow() {
			return System.currentTimeMillis();
		}
	}

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getWidth() * percentage / 100);
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getHeight() * percentage / 100);
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static Map createMap(Object[] keysAndValues) {
		Map m = new Map();
		m.Initialize();
		for (int i = 0; i < keysAndValues.length; i += 2)
			m.Put(keysAndValues[i], keysAndValues[i + 1]);
		return m;
	}

	public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws java.io.IOException {
		InputStream in = File.OpenInput(dir, fileName);
		try {
			return AbsObjectWrapper.ConvertToWrapper(new AbsObjectWrapper<Bitmap>(), BitmapFactory.decodeStream(in));
		} finally {
			in.close();
		}
	}

	/** The object whose event is being handled. */
	public static Object Sender(BA ba) {
		return ba.getSender();
	}

	public static Object LastException(BA ba) {
		return ba.getLastException();
	}

	public static void LogImpl(String id, String text, int color) {
		Log.i("B4A", text);
	}

	public static void StartActivity(BA ba, Object activity) {
		Intent intent = activity instanceof Class ? new Intent(ba.context, (Class<?>) activity) : (Intent) activity;
		BA current = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		if (current != null && current.activity != null)
			current.activity.startActivity(intent);
		else
			ba.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	/**
	 * Resumes rs on the main thread after the given milliseconds. As in B4A, a sub sleeping in an
	 * activity is dropped once its activity is gone, and waits for the resume while it is paused.
	 */
	public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				if (ba.activity != null && !ba.resumeWhenActive(this))
					return;
				try {
					rs.resume(ba, null);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}, milliseconds);
	}

	/** The next raise of the event resumes rs with the event's arguments. */
	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
		// senderFilter is ignored here, so a raise of the event from any sender resumes rs. In B4A
		// a sender filter lets only that sender's event resume the waiting sub.
		ba.waitFor(event, rs);
	}

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		progressDialog = new ProgressDialog(ba.context);
		progressDialog.setMessage(text);
		progressDialog.setCancelable(cancelable);
		progressDialog.show();
	}

	public static void ProgressDialogHide() {
		if (progressDialog != null)
			progressDialog.dismiss();
		progressDialog = null;
	}
}
