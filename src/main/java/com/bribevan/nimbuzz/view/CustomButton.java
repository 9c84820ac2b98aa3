/*
 * Button that always draws its text in FontsHolder's shared custom typeface. When inflated from
 * XML it keeps the android:textStyle given there, and otherwise it uses normal style.
 */
package com.bribevan.nimbuzz.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.bribevan.nimbuzz.utils.FontsHolder;

public class CustomButton extends AppCompatButton {
	/**
	 * Standard android namespace, needed to read android:textStyle from the raw AttributeSet.
	 */
	public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

	public CustomButton(Context context) {
		super(context);
		applyCustomFont(context, null);
	}

	public CustomButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyCustomFont(context, attrs);
	}

	public CustomButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyCustomFont(context, attrs);
	}

	private void applyCustomFont(Context context, AttributeSet attrs) {
		if (attrs == null) {
			setTypeface (FontsHolder.getInstance(context).getCustomTypeface(), Typeface.NORMAL);
		} else {
			// A missing textStyle falls back to NORMAL; setTypeface with a style synthesizes bold
			// or italic if the font lacks it.
			int textStyle = attrs.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", Typeface.NORMAL);
			Typeface customFont = FontsHolder.getInstance(context).getCustomTypeface();
			setTypeface(customFont, textStyle);
		}
	}
}
