// Stand-in for the B4A runtime's ViewWrapper: a wrapped view placed by left, top, width and height.
// A view initialised with an event name raises <name>_click with the view as Sender.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	protected T createView(Context context) {
		throw new UnsupportedOperationException();
	}

	public void Initialize(final BA ba, String eventName) {
		setObject(createView(ba.context));
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		getObject().setId(++lastId);
		// Only a click listener is set here, whereas B4A also wires a LongClick event when a
		// <name>_longclick sub exists.
		if (ba.subExists(this.eventName + "_click")) {
			getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEventFromUI(v, ViewWrapper.this.eventName + "_click");
				}
			});
		}
	}

	private BALayout.LayoutParams placed() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp instanceof BALayout.LayoutParams ? (BALayout.LayoutParams) lp : null;
	}

	public int getLeft() {
		return placed() != null ? placed().left : getObject().getLeft();
	}

	public int getTop() {
		return placed() != null ? placed().top : getObject().getTop();
	}

	public int getWidth() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp != null && lp.width >= 0 ? lp.width : getObject().getWidth();
	}

	public int getHeight() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp != null && lp.height >= 0 ? lp.height : getObject().getHeight();
	}

	public void setTop(int top) {
		placed().top = top;
		getObject().requestLayout();
	}

	public void setHeight(int height) {
		getObject().getLayoutParams().height = height;
		getObject().requestLayout();
	}

	/** Moves the view to its new place at once and slides it there from the old one. */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		BALayout.LayoutParams lp = placed();
		// Width and height change at once and only the position slides, whereas B4A's
		// SetLayoutAnimated also animates the size.
		getObject().setTranslationX(lp.left - left);
		getObject().setTranslationY(lp.top - top);
		lp.left = left;
		lp.top = top;
		lp.width = width;
		lp.height = height;
		getObject().requestLayout();
		getObject().animate().translationX(0).translationY(0).setDuration(duration);
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	/** Shows or hides the view at once; a shown view fades in. */
	public void SetVisibleAnimated(int duration, boolean visible) {
		// Hiding takes effect at once with no fade, unlike B4A, which fades the view out.
		setVisible(visible);
		if (visible) {
			getObject().setAlpha(0);
			getObject().animate().alpha(1).setDuration(duration);
		}
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public void setElevation(float elevation) {
		getObject().setElevation(elevation);
	}

	public void setPadding(int[] padding) {
		getObject().setPadding(padding[0], padding[1], padding[2], padding[3]);
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public Object getParent() {
		return getObject().getParent();
	}
}
