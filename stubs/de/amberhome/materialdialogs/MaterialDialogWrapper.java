// Stand-in for the B4A MaterialDialogs library's dialog: the shown dialog and its button actions.
package de.amberhome.materialdialogs;

import android.app.Dialog;

import anywheresoftware.b4a.AbsObjectWrapper;

public class MaterialDialogWrapper extends AbsObjectWrapper<Dialog> {
	public static final String ACTION_POSITIVE = "POSITIVE";
	public static final String ACTION_NEUTRAL = "NEUTRAL";

	public void Dismiss() {
		getObject().dismiss();
	}
}
