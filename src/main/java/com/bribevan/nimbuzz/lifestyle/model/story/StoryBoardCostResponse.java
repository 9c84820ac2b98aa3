/*
 * Top-level Gson reply holding a code, a time value and a Data payload; read the costs through
 * getData() and null-check it first, because an absent data key leaves it null.
 */
package com.bribevan.nimbuzz.lifestyle.model.story;

import com.google.gson.annotations.SerializedName;

public class StoryBoardCostResponse {

    @SerializedName("code")
    private Long mCode;

    @SerializedName("data")
    private Data mData;

    @SerializedName("time")
    private Long mTime;

    public Long getCode() {
        return mCode;
    }

    public Data getData() {
        return mData;
    }

    public Long getTime() {
        return mTime;
    }

    public void setCode(Long mCode) {
        this.mCode = mCode;
    }

    public void setData(Data mData) {
        this.mData = mData;
    }

    public void setTime(Long mTime) {
        this.mTime = mTime;
    }
}
