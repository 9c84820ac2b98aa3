/*
 * Builds the Coupon-screen introduction by giving ShopPageDialog the dialog_coupon_page layout and
 * the caller's listener; every other behaviour lives in that superclass.
 */
package com.bribevan.nimbuzz.dialogs;

import android.content.Context;

import com.bribevan.nimbuzz.R;

/** First-visit introduction to the Coupon screen (see ShopPageDialog). */
public class CouponPageDialog extends ShopPageDialog {

    public CouponPageDialog(Context context, OnDialogListener onDialogListener) {
        super(context, onDialogListener, R.layout.dialog_coupon_page);
    }

    /**
     * Only constructs the dialog; unlike NotifyDialog's start methods, no show call is made here.
     */
    public static CouponPageDialog startDialog(Context context, OnDialogListener onDialogListener) {
        return new CouponPageDialog(context, onDialogListener);
    }
}
