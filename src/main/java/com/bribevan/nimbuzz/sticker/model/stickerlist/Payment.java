/*
 * Gson model for a sticker's payment block, nesting a Discount next to a price and a type string.
 */
package com.bribevan.nimbuzz.sticker.model.stickerlist;

import com.google.gson.annotations.SerializedName;

public class Payment {

    @SerializedName("discount")
    private Discount mDiscount;
    @SerializedName("price")
    private Long mPrice;
    @SerializedName("type")
    private String mType;

    public Discount getDiscount() {
        return mDiscount;
    }

    public Long getPrice() {
        return mPrice;
    }

    public String getType() {
        return mType;
    }

    public void setDiscount(Discount discount) {
        mDiscount = discount;
    }

    public void setPrice(Long price) {
        mPrice = price;
    }

    public void setType(String type) {
        mType = type;
    }

}
