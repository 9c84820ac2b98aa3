package com.bribevan.nimbuzz.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable span (e.g. "view more") in the link colour, underlined only when asked.
 */
public abstract class MySpannable extends ClickableSpan {

    private final boolean isUnderline;

    public MySpannable(boolean isUnderline) {
        this.isUnderline = isUnderline;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super sets the link colour and the underline; the flag then keeps or drops the
        // underline.
        super.updateDrawState(ds);
        ds.setUnderlineText(isUnderline);
    }
}
