package com.bribevan.nimbuzz.nearBy.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "data" of a generic reply (ResponseData): the server's message about what it did, e.g.
 * "Friend request sent", and for a payment its status ("Success"); for the nearby list the total
 * count and the page of users.
 */
public class Data {

    @SerializedName("message")
    private String mMessage;
    @SerializedName("status")
    private String mStatus;
    /**
     * Boxed, so a reply without totals leaves it null rather than 0.
     */
    @SerializedName("totals")
    private Long mTotals;
    /**
     * This is nearBy.model.User, not models.User. It is null when the reply has no users.
     */
    @SerializedName("users")
    private List<User> mUsers;

    public String getMessage() {
        return mMessage;
    }

    public String getStatus() {
        return mStatus;
    }

    public Long getTotals() {
        return mTotals;
    }

    public List<User> getUsers() {
        return mUsers;
    }
}
