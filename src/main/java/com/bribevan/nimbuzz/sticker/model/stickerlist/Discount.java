/*
 * Gson model for a discount, holding an amount and an isFlat flag. Both are boxed, so each is null
 * when its JSON key is missing.
 */
package com.bribevan.nimbuzz.sticker.model.stickerlist;

import com.google.gson.annotations.SerializedName;

public class Discount {

    @SerializedName("amount")
    private Long mAmount;
    @SerializedName("isFlat")
    private Boolean mIsFlat;

    public Long getAmount() {
        return mAmount;
    }

    public Boolean getIsFlat() {
        return mIsFlat;
    }

    public void setAmount(Long amount) {
        mAmount = amount;
    }

    public void setIsFlat(Boolean isFlat) {
        mIsFlat = isFlat;
    }

}
