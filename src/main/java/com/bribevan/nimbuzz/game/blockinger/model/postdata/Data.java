/*
 * Gson fills status and message from the data object of a saved-score answer; a missing key leaves
 * its field null.
 */
package com.bribevan.nimbuzz.game.blockinger.model.postdata;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
