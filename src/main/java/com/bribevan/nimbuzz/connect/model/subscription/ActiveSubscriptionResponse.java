package com.bribevan.nimbuzz.connect.model.subscription;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The subscription plans on offer (reserving one's name, connect access), which the subscription
 * dialog lists.
 */
public class ActiveSubscriptionResponse {

    /**
     * A Long, so an absent code is null. Unboxing it without a check throws.
     */
    @SerializedName("code")
    private Long mCode;
    @SerializedName("data")
    private List<Subscription> mData;

    public Long getCode() {
        return mCode;
    }

    public List<Subscription> getData() {
        return mData;
    }
}
