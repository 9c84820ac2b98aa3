/*
 * Carries the "data" payload of a BankUrlResponse: an API URL, a nested Banks record, a message
 * and a status. It also holds payment fields: reference number, bank name, due amount, phone
 * number and service name. Gson fills each field from its serialized key, and toString prints all
 * nine.
 */
package com.bribevan.nimbuzz.wallet.model.bankurlesponse;

import com.google.gson.annotations.SerializedName;

public class PrepaidDetail {

    @SerializedName("apiurl")
    private String mApiurl;

    @SerializedName("banks")
    private Banks mBanks;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("status")
    private String mStatus;

    /**
     * Reads JSON "referenceNumber" although the field and accessors say ReferenceId;
     * getmReferenceId and setmReferenceId keep the m in their names.
     */
    @SerializedName("referenceNumber")
    private String mReferenceId;

    /**
     * Uses the snake_case key "bank_name", unlike the camelCase keys around it. Banks keeps its
     * own bank name under "serviceName".
     */
    @SerializedName("bank_name")
    private String mBankName;

    /**
     * Kept as a String, so any numeric parsing is left to the caller.
     */
    @SerializedName("dueAmount")
    private String dueAmount;

    /**
     * The key is "userPhoneNumber"; the field and accessors are named usePhoneNumber.
     */
    @SerializedName("userPhoneNumber")
    private String usePhoneNumber;

    /**
     * Another snake_case key, "service_name", matched exactly by Gson.
     */
    @SerializedName("service_name")
    private String serviceName;

    public PrepaidDetail() {
    }

    public String getApiurl() {
        return mApiurl;
    }

    public Banks getBanks() {
        return mBanks;
    }

    public String getDueAmount() {
        return dueAmount;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getUsePhoneNumber() {
        return usePhoneNumber;
    }

    public String getmBankName() {
        return mBankName;
    }

    public String getmReferenceId() {
        return mReferenceId;
    }

    public void setApiurl(String mApiurl) {
        this.mApiurl = mApiurl;
    }

    public void setBanks(Banks mBanks) {
        this.mBanks = mBanks;
    }

    public void setDueAmount(String dueAmount) {
        this.dueAmount = dueAmount;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public void setUsePhoneNumber(String usePhoneNumber) {
        this.usePhoneNumber = usePhoneNumber;
    }

    public void setmBankName(String mBankName) {
        this.mBankName = mBankName;
    }

    public void setmReferenceId(String mReferenceId) {
        this.mReferenceId = mReferenceId;
    }

    /**
     * String fields print wrapped in single quotes, and null fields print as null. mBanks prints
     * through Banks' toString, which Banks does not override, so it shows Object's default
     * class-and-hash form.
     */
    @Override
    public String toString() {
        return "PrepaidDetail{" +
                "mApiurl='" + mApiurl + '\'' +
                ", mBanks=" + mBanks +
                ", mMessage='" + mMessage + '\'' +
                ", mStatus='" + mStatus + '\'' +
                ", mReferenceId='" + mReferenceId + '\'' +
                ", mBankName='" + mBankName + '\'' +
                ", dueAmount='" + dueAmount + '\'' +
                ", usePhoneNumber='" + usePhoneNumber + '\'' +
                ", serviceName='" + serviceName + '\'' +
                '}';
    }
}
