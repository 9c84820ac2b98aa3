/*
 * Payload of a boost cost reply, holding post, like, per-target, per-kilometre and per-day cost
 * figures plus a status and a message. Its "data" field is typed as Data itself, so Gson can parse
 * a nested object of the same shape at any depth. For example,
 * response.getData().getData().getPostCost() reads the second level. Each field is null when its
 * key is absent.
 */
package com.bribevan.nimbuzz.lifestyle.model.boostcost;

import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * Each nesting level is a separate Data instance with its own status and message; an empty
     * object under "data" yields a Data whose fields are all null.
     */
    @SerializedName("data")
    private Data mData;

    @SerializedName("status")
    private String mStatus;

    @SerializedName("postCost")
    private Long postCost;


    @SerializedName("likeCost")
    private Long likeCost;
    @SerializedName("message")
    private String mMessage;

    /**
     * The only Double among the cost figures, so it can carry a fraction such as 0.25; the Long
     * fields fail the parse on fractional input.
     */
    @SerializedName("perTarget")
    private Double mPerTarget;

    @SerializedName("perKilometer")
    private Long mPerKilometer;

    @SerializedName("perDay")
    private Long mPerDay;

    @SerializedName("targetPerDay")
    private TargetPerDayData targetPerDay;


    @SerializedName("amountMetaData")
    private AmountMetaData amountMetaData;

    public AmountMetaData getAmountMetaData() {
        return amountMetaData;
    }

    public TargetPerDayData getTargetPerDay() {
        return targetPerDay;
    }

    public Data getData() {
        return mData;
    }

    public String getStatus() {
        return mStatus;
    }

    public Long getPostCost() {
        return postCost;
    }

    public String getMessage() {
        return mMessage;
    }

    public Double getPerTarget() {
        return mPerTarget;
    }

    public Long getPerKilometer() {
        return mPerKilometer;
    }

    public Long getPerDay() {
        return mPerDay;
    }

    public Long getLikeCost() {
        return likeCost;
    }

    public void setData(Data mData) {
        this.mData = mData;
    }

    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public void setPostCost(Long postCost) {
        this.postCost = postCost;
    }

    public void setLikeCost(Long likeCost) {
        this.likeCost = likeCost;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public void setPerTarget(Double mPerTarget) {
        this.mPerTarget = mPerTarget;
    }

    public void setPerKilometer(Long mPerKilometer) {
        this.mPerKilometer = mPerKilometer;
    }

    public void setPerDay(Long mPerDay) {
        this.mPerDay = mPerDay;
    }
}
