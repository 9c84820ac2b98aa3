/*
 * Circular image view: every instance is drawn as an oval with a white border of width 2, all set
 * in the constructor.
 */
package com.bribevan.nimbuzz.view.roundimage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

public class RoundImageView extends RoundedImageView {
    public RoundImageView(Context context, AttributeSet attr) {
        super(context, attr);
        setOval(true);
        setBorderColor(ContextCompat.getColor(context, android.R.color.white));
        setBorderWidth((float) 2);
    }
}
