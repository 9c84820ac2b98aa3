package com.bribevan.nimbuzz.game.blockinger.model.leaderboard;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of the blocks leaderboard and liked-list requests.
 */
public class Response {

    /**
     * Gson leaves status_code at 0 and data null when the answer lacks them.
     */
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
