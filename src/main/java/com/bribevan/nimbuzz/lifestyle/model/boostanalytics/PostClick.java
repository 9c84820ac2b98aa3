/*
 * Click counts for a boosted post, split into photo, link and other, with a separate total. Each
 * is a boxed Long read by Gson and is null when its key is absent.
 */
package com.bribevan.nimbuzz.lifestyle.model.boostanalytics;

import com.google.gson.annotations.SerializedName;

public class PostClick {

    @SerializedName("photoClick")
    private Long mPhotoClick;

    @SerializedName("linkClick")
    private Long mLinkClick;

    @SerializedName("otherClick")
    private Long mOtherClick;

    /**
     * Read from the payload as given; nothing here sums the three counts or checks them against
     * this total.
     */
    @SerializedName("total")
    private Long mTotal;

    public Long getPhotoClick() {
        return mPhotoClick;
    }

    public void setPhotoClick(Long mPhotoClick) {
        this.mPhotoClick = mPhotoClick;
    }

    public Long getLinkClick() {
        return mLinkClick;
    }

    public void setLinkClick(Long mLinkClick) {
        this.mLinkClick = mLinkClick;
    }

    public Long getOtherClick() {
        return mOtherClick;
    }

    public void setOtherClick(Long mOtherClick) {
        this.mOtherClick = mOtherClick;
    }

    public Long getTotal() {
        return mTotal;
    }

    public void setTotal(Long mTotal) {
        this.mTotal = mTotal;
    }

}
