/*
 * Gson reads status_code and the nested data object into these fields, and the getters expose
 * them; data stays null when the key is missing.
 */
package com.bribevan.nimbuzz.game.blockinger.model.postdata;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a saved blocks score.
 */
public class Response {

    @SerializedName("status_code")
    private int status_code;
    @SerializedName("data")
    private Data data;

    public int getStatus_code() {
        return status_code;
    }

    public Data getData() {
        return data;
    }
}
