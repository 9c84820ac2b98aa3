/*
 * Holds the top-level JSON of a payment confirmation: code, time, message, status and a Data body
 * from this package. Gson fills every field from its matching key.
 */
package com.bribevan.nimbuzz.wallet.model.confirmpayment;

import com.google.gson.annotations.SerializedName;

public class ConfirmPaymentResponse {

    @SerializedName("code")
    private Long mCode;

    @SerializedName("data")
    private Data mData;

    @SerializedName("message")
    private String message;

    /**
     * This is a primitive int, so a reply without "status" reads as 0. Callers cannot tell that
     * apart from a 0 that was actually sent, unlike the boxed code and time, which stay null.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("time")
    private Long mTime;


    public Long getCode(){
        return mCode;
    }

    public Data getData(){
        return mData;
    }

    public String getMessage() {

        return message;
    }

    public int getStatus() {
        return status;
    }

    public Long getTime(){
        return mTime;
    }

    public void setCode(Long code) {
        mCode = code;
    }

    public void setData(Data data) {
        mData = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(Long time) {
        mTime = time;
    }

}
