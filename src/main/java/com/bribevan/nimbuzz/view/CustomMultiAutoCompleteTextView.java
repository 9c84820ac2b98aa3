/*
 * AppCompat MultiAutoCompleteTextView whose text uses FontsHolder's custom typeface in every
 * constructor. It keeps android:textStyle from XML and uses normal style otherwise.
 */
package com.bribevan.nimbuzz.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import com.bribevan.nimbuzz.utils.FontsHolder;

public class CustomMultiAutoCompleteTextView extends AppCompatMultiAutoCompleteTextView {
	/**
	 * Standard android namespace, required for reading android:textStyle from the raw attributes.
	 */
	public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

	public CustomMultiAutoCompleteTextView(Context context) {
		super(context);
		applyCustomFont(context, null);
	}

	public CustomMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyCustomFont(context, attrs);
	}

	public CustomMultiAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyCustomFont(context, attrs);
	}

	private void applyCustomFont(Context context, AttributeSet attrs) {
		if (attrs == null) {
			setTypeface (FontsHolder.getInstance(context).getCustomTypeface(), Typeface.NORMAL);
		} else {
			// textStyle is read as an int flag, NORMAL when absent. setTypeface then applies that
			// style to the custom font, synthesizing bold or italic if the font lacks them.
			int textStyle = attrs.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", Typeface.NORMAL);
			Typeface customFont = FontsHolder.getInstance(context).getCustomTypeface();
			setTypeface(customFont, textStyle);
		}
	}
}
