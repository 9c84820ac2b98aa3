/*
 * Gson model for a response payload that may carry ads, banners and deals lists plus a count. Keys
 * absent from the JSON leave their field null, so callers must check before reading a list.
 */
package com.bribevan.nimbuzz.deals.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("ads")
    private List<Banner> mAdsList;
    @SerializedName("banners")
    private List<Banner> mBanners;
    /**
     * Boxed so an absent count is null, not zero.
     */
    @SerializedName("count")
    private Long mCount;

    public List<Banner> getAdsList() {
        return mAdsList;
    }

    public List<Banner> getBanners() {
        return mBanners;
    }

    public Long getCount() {
        return mCount;
    }

    public void setAdsList(List<Banner> mAdsList) {
        this.mAdsList = mAdsList;
    }

    public void setBanners(List<Banner> mBanners) {
        this.mBanners = mBanners;
    }

    public void setCount(Long mCount) {
        this.mCount = mCount;
    }

    @SerializedName("deals")
    private List<Deals> mDealsList;

    public List<Deals> getmDealsList() {
        return mDealsList;
    }

    public void setmDealsList(List<Deals> mDealsList) {
        this.mDealsList = mDealsList;
    }
}
