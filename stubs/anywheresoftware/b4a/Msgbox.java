// Stand-in for the B4A runtime's Msgbox: the generated activities only reset its dismissing flag.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean onlyIfNotDismissing) {
	}
}
