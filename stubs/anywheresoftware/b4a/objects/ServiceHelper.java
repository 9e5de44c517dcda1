// Stand-in for the B4A runtime's ServiceHelper: there is no starter service to wait for, so the
// activity goes on with its layout at once.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean b) {
			// Always true and never runs waitForLayout, unlike B4A, which can wait for the starter
			// service first.
			return true;
		}
	}
}
