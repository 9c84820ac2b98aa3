/*
 * The constructors hand their XML attributes, or null when built in code, to applyCustomFont,
 * which applies the FontsHolder typeface together with the requested style.
 */
package com.bribevan.nimbuzz.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.bribevan.nimbuzz.utils.FontsHolder;

/**
 * Text view that uses the app's custom typeface and keeps any android:textStyle set in XML.
 */
public class CustomTextView extends AppCompatTextView {
	public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

	public CustomTextView(Context context) {
		super(context);
		applyCustomFont(context, null);
	}

	public CustomTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyCustomFont(context, attrs);
	}

	public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyCustomFont(context, attrs);
	}

	private void applyCustomFont(Context context, AttributeSet attrs) {
		// getAttributeIntValue yields the flag value of android:textStyle, or NORMAL when there
		// are no attrs or the attribute is absent, and setTypeface applies that style to the
		// custom typeface.
		int textStyle = attrs == null ? Typeface.NORMAL
				: attrs.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", Typeface.NORMAL);
		setTypeface(FontsHolder.getInstance(context).getCustomTypeface(), textStyle);
	}
}
