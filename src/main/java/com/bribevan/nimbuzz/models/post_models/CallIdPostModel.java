/*
 * Holds a single call ID string set through the constructor.
 */
package com.bribevan.nimbuzz.models.post_models;

public class CallIdPostModel {

    public String callId;

    public CallIdPostModel(String callId) {
        this.callId = callId;
    }
}
