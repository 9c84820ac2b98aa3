/*
 * Holds one entry of a tracking response as Gson fills it from JSON. Each field is bound to its
 * JSON key through @SerializedName and exposed through plain getters and setters. Gson sets the
 * private fields by reflection, so the accessor names play no part in parsing. A key missing from
 * the JSON leaves its field null.
 */
package com.bribevan.nimbuzz.kkshops.model.track;

import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("Activity1")
    private String mActivity1;
    @SerializedName("ActivityId")
    private Long mActivityId;
    /**
     * Declared as Object so Gson accepts whatever JSON type arrives here: it then holds a String,
     * a Double, a Boolean, a map or a list, matching the value sent.
     */
    @SerializedName("clientId")
    private Object mClientId;
    @SerializedName("Comment")
    private Object mComment;
    @SerializedName("DId")
    private Long mDId;
    @SerializedName("OrderId")
    private String mOrderId;
    @SerializedName("requestId")
    private Object mRequestId;
    @SerializedName("Staff")
    private String mStaff;
    /**
     * Kept as the raw string that was sent; no date parsing happens here.
     */
    @SerializedName("Timestamp")
    private String mTimestamp;

    public String getActivity1() {
        return mActivity1;
    }

    public Long getActivityId() {
        return mActivityId;
    }

    public Object getClientId() {
        return mClientId;
    }

    public Object getComment() {
        return mComment;
    }

    public Long getDId() {
        return mDId;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public Object getRequestId() {
        return mRequestId;
    }

    public String getStaff() {
        return mStaff;
    }

    public String getTimestamp() {
        return mTimestamp;
    }

    public void setActivity1(String activity1) {
        mActivity1 = activity1;
    }

    public void setActivityId(Long activityId) {
        mActivityId = activityId;
    }

    public void setClientId(Object clientId) {
        mClientId = clientId;
    }

    public void setComment(Object comment) {
        mComment = comment;
    }

    public void setDId(Long dId) {
        mDId = dId;
    }

    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    public void setRequestId(Object requestId) {
        mRequestId = requestId;
    }

    public void setStaff(String staff) {
        mStaff = staff;
    }

    public void setTimestamp(String timestamp) {
        mTimestamp = timestamp;
    }

}
