/*
 * Gson model of the data part of a leaderboard answer, filled from the JSON keys named in
 * SerializedName. It has only getters, so its values come only from parsing.
 */
package com.bribevan.nimbuzz.game.blockinger.model.leaderboard;

import com.bribevan.nimbuzz.models.UserModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The body of a leaderboard answer: the scores (result) or the users who liked a score
 * (userList).
 */
public class Data {

    /**
     * MainActivity accepts the answer only when this equals "success".
     */
    @SerializedName("status")
    private String status;
    @SerializedName("status_code")
    private int status_code;
    @SerializedName("message")
    private String message;
    /**
     * Null when the key is absent; MainActivity checks for that before use.
     */
    @SerializedName("result")
    private List<ResultItem> result;
    @SerializedName("userList")
    private List<UserModel> userList;

    public String getStatus() {
        return status;
    }

    public int getStatus_code() {
        return status_code;
    }

    public String getMessage() {
        return message;
    }

    public List<ResultItem> getResult() {
        return result;
    }

    public List<UserModel> getUserList() {
        return userList;
    }
}
