// Stand-in for the B4A MaterialDialogs library's builder, handed on to android.app.AlertDialog:
// a button raises <prefix>_buttonpressed(dialog, action).
package de.amberhome.materialdialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class MaterialDialogBuilderWrapper {
	private BA ba;
	private String event;
	private AlertDialog.Builder builder;
	private Integer positiveColor, neutralColor;

	public void Initialize(BA ba, String prefix) {
		this.ba = ba;
		this.event = prefix.toLowerCase(BA.cul) + "_buttonpressed";
		this.builder = new AlertDialog.Builder(ba.context);
		positiveColor = neutralColor = null;
	}

	public void Content(CharSequence text) {
		builder.setMessage(text);
	}

	public void Cancelable(boolean cancelable) {
		builder.setCancelable(cancelable);
	}

	public void PositiveText(CharSequence text) {
		builder.setPositiveButton(text, listener(MaterialDialogWrapper.ACTION_POSITIVE));
	}

	public void NeutralText(CharSequence text) {
		builder.setNeutralButton(text, listener(MaterialDialogWrapper.ACTION_NEUTRAL));
	}

	public void PositiveColor(int color) {
		positiveColor = color;
	}

	public void NeutralColor(int color) {
		neutralColor = color;
	}

	private DialogInterface.OnClickListener listener(final String action) {
		return new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				MaterialDialogWrapper d = AbsObjectWrapper.ConvertToWrapper(new MaterialDialogWrapper(), dialog);
				ba.raiseEventFromUI(d, event, d, action);
			}
		};
	}

	public MaterialDialogWrapper Show() {
		AlertDialog dialog = builder.show();
		color(dialog.getButton(DialogInterface.BUTTON_POSITIVE), positiveColor);
		color(dialog.getButton(DialogInterface.BUTTON_NEUTRAL), neutralColor);
		return AbsObjectWrapper.ConvertToWrapper(new MaterialDialogWrapper(), dialog);
	}

	private static void color(Button button, Integer color) {
		if (button != null && color != null)
			button.setTextColor(color);
	}
}
