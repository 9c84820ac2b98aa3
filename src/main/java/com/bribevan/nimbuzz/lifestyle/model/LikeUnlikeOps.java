/*
 * Holds the single "operation" string that Gson reads from or writes to JSON, with one getter and
 * setter pair around it.
 */
package com.bribevan.nimbuzz.lifestyle.model;

import com.google.gson.annotations.SerializedName;

public class LikeUnlikeOps {

    @SerializedName("operation")
    private String mOperation;

    public String getOperation() {
        return mOperation;
    }

    public void setOperation(String operation) {
        mOperation = operation;
    }
}
