package com.bribevan.nimbuzz.quiz.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope of the answer result response: status, message and data.
 */
public class QuizResponseModel {
    /**
     * status is text, not a numeric code. data is null when the reply leaves it out.
     */
    @SerializedName("status")
    private String mStatus;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("data")
    private QuizResponse mData;

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    public QuizResponse getData() {
        return mData;
    }
}
