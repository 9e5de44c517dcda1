// Stand-in for the B4A runtime's StringUtils: measures text as the label would wrap it.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	/** The height of the text laid out as the label lays it out, in its width less its padding. */
	public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
		int width = label.getLayoutParams() != null ? label.getLayoutParams().width : label.getWidth();
		width = Math.max(1, width - label.getPaddingLeft() - label.getPaddingRight());
		return StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), width)
				.setIncludePad(label.getIncludeFontPadding()).setUseLineSpacingFromFallbacks(label.isFallbackLineSpacing())
				.setLineSpacing(label.getLineSpacingExtra(), label.getLineSpacingMultiplier()).setBreakStrategy(label.getBreakStrategy())
				.build().getHeight();
	}
}
