package com.bribevan.nimbuzz.view.segmentprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Story-style progress strip at the top of the media preview layouts. No code sets segments or
 * progress on it, so it only takes its place in those layouts.
 */
public class SegmentedProgressBar extends View {

	/**
	 * Draws nothing of its own; only its background and the size the layout gives it show.
	 */
	public SegmentedProgressBar(Context context) {
		super(context);
	}

	public SegmentedProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
