/*
 * Wraps the category list reply: the "data" array as Category objects from this package, and the
 * success flag, which is null when its key is absent.
 */
package com.bribevan.nimbuzz.kkshops.model.category;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryResponse {

    @SerializedName("data")
    private List<Category> mData;
    @SerializedName("success")
    private Boolean mSuccess;

    public List<Category> getData() {
        return mData;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setData(List<Category> data) {
        mData = data;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }
}
