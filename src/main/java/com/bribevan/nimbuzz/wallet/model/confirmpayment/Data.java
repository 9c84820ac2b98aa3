package com.bribevan.nimbuzz.wallet.model.confirmpayment;

import com.google.gson.annotations.SerializedName;

/**
 * What the wallet server says about a payment it took (or refused). A validation (such as a bank
 * account check before a withdraw) answers status "Success" or "Failed" and the charge it adds.
 */
public class Data {

    @SerializedName("message")
    private String mMessage;

    /**
     * The status is compared as text and is case-sensitive: "Success" or "Failed".
     */
    @SerializedName("status")
    private String mStatus;

    @SerializedName("commissionCharge")
    private DataResponse mCommissionCharge;

    public String getMessage() {
        return mMessage;
    }

    public String getStatus() {
        return mStatus;
    }

    public DataResponse getmCommissionCharge() {
        return mCommissionCharge;
    }
}
