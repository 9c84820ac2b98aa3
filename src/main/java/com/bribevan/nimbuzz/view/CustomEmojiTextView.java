/*
 * EmojiTextView whose font depends on how it is made. Built in code, it uses the system default
 * typeface; inflated from XML, it uses FontsHolder's custom typeface with the XML textStyle.
 */
package com.bribevan.nimbuzz.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.bribevan.nimbuzz.utils.FontsHolder;
import com.vanniktech.emoji.EmojiTextView;

public class CustomEmojiTextView extends EmojiTextView {
	public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

	public CustomEmojiTextView(Context context) {
		super(context);
		applyCustomFont(context, null);
	}

	public CustomEmojiTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyCustomFont(context, attrs);
	}

	private void applyCustomFont(Context context, AttributeSet attrs) {
		if (attrs == null) {
			// Unlike the other views here, the code-built case does not load the custom font.
			setTypeface (Typeface.DEFAULT, Typeface.NORMAL);
		} else {
			int textStyle = attrs.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", Typeface.NORMAL);
			Typeface customFont = FontsHolder.getInstance(context).getCustomTypeface();
			setTypeface(customFont, textStyle);
		}
	}
}
