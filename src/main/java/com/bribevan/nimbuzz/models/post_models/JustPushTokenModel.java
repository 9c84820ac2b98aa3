/*
 * Holds a single push token string set through the constructor.
 */
package com.bribevan.nimbuzz.models.post_models;

public class JustPushTokenModel {

    public String pushToken;

    public JustPushTokenModel(String pushToken) {
        this.pushToken = pushToken;
    }

}
