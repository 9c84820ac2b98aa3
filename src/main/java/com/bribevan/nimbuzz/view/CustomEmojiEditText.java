/*
 * SocialAutoCompleteTextView that draws its text in FontsHolder's custom typeface. It keeps the
 * XML android:textStyle, or normal style when built in code.
 */
package com.bribevan.nimbuzz.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.bribevan.nimbuzz.chat.mention.SocialAutoCompleteTextView;
import com.bribevan.nimbuzz.utils.FontsHolder;

public class CustomEmojiEditText extends SocialAutoCompleteTextView {
	/**
	 * Standard android namespace, used to look up android:textStyle in the AttributeSet.
	 */
	public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

	public CustomEmojiEditText(Context context) {
		super(context);
		applyCustomFont(context, null);
	}

	public CustomEmojiEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyCustomFont(context, attrs);
	}

	private void applyCustomFont(Context context, AttributeSet attrs) {
		if (attrs == null) {
			setTypeface (FontsHolder.getInstance(context).getCustomTypeface(), Typeface.NORMAL);
		} else {
			// An absent textStyle reads as NORMAL, which setTypeface then applies to the custom
			// font.
			int textStyle = attrs.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", Typeface.NORMAL);
			Typeface customFont = FontsHolder.getInstance(context).getCustomTypeface();
			setTypeface(customFont, textStyle);
		}
	}
}
