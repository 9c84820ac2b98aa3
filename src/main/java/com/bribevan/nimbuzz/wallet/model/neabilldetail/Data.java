/*
 * Holds the payload of a bill-detail reply, mostly as strings: customer name, status, message and
 * several amounts. Gson fills each field from its SerializedName key, which is the only way keys
 * such as "customer-name" or "#info" can reach a field, since they are not valid Java identifiers.
 */
package com.bribevan.nimbuzz.wallet.model.neabilldetail;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("customer-name")
    private String mCustomerName;
    @SerializedName("#info")
    private String mInfo;
    @SerializedName("message")
    private String mMessage;
    /**
     * Amounts arrive as strings and are not converted here, so callers must parse them and handle
     * values that are not numbers.
     */
    @SerializedName("min-sum")
    private String mMinSum;
    @SerializedName("OfficeCode")
    private Data mOfficeCode;
    @SerializedName("status")
    private String mStatus;
    /**
     * totalAmount and total-due-amount are separate keys, one camel case and one hyphenated, so
     * each is read on its own and either may be null.
     */
    @SerializedName("totalAmount")
    private String mTotalAmount;
    @SerializedName("total-due-amount")
    private String mTotalDueAmount;

    public String getCustomerName() {
        return mCustomerName;
    }

    public String getInfo() {
        return mInfo;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getMinSum() {
        return mMinSum;
    }

    public Data getOfficeCode() {
        return mOfficeCode;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getTotalAmount() {
        return mTotalAmount;
    }

    public String getTotalDueAmount() {
        return mTotalDueAmount;
    }

    public void setCustomerName(String customerName) {
        mCustomerName = customerName;
    }

    public void setInfo(String info) {
        mInfo = info;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setMinSum(String minSum) {
        mMinSum = minSum;
    }

    public void setOfficeCode(Data officeCode) {
        mOfficeCode = officeCode;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setTotalAmount(String totalAmount) {
        mTotalAmount = totalAmount;
    }

    public void setTotalDueAmount(String totalDueAmount) {
        mTotalDueAmount = totalDueAmount;
    }

}
