// Stand-in for the B4A runtime's Typeface keyword: a wrapped android.graphics.Typeface.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
	public static final Typeface DEFAULT = Typeface.DEFAULT;
	public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
	private static Typeface materialIcons;

	/** The Material Icons font, from the app's assets. */
	public static Typeface getMATERIALICONS() {
		if (materialIcons == null)
			materialIcons = Typeface.createFromAsset(BA.applicationContext.getAssets(), "MaterialIcons-Regular.ttf");
		return materialIcons;
	}
}
