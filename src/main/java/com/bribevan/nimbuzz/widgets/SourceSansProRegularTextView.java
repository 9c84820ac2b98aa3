package com.bribevan.nimbuzz.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view in the regular weight of the Source Sans Pro look; the app ships no font files, so the
 * platform sans-serif family in that weight is used.
 */
public class SourceSansProRegularTextView extends AppCompatTextView {

	public SourceSansProRegularTextView(Context context) {
		super(context);
		init();
	}

	public SourceSansProRegularTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SourceSansProRegularTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * Runs after the superclass has applied the layout attributes, so any typeface or textStyle
	 * from XML or a style is always replaced.
	 */
	private void init() {
		setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
	}
}
