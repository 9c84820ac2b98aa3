/*
 * Describes how an order was paid. Gson reads it from the payment object nested in both the
 * checkout Data and the Order responses.
 */
package com.bribevan.nimbuzz.kkshops.model.checkout;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.wallet.model.bankurlesponse.PrepaidDetail;

@SuppressWarnings("unused")
public class Payment {

    /**
     * Typed as the wallet module's PrepaidDetail, not the Detail class in this package. The keys
     * of the detail object must therefore match the mappings in PrepaidDetail.
     */
    @SerializedName("detail")
    private PrepaidDetail mDetail;
    @SerializedName("method")
    private String mMethod;
    @SerializedName("referenceNo")
    private String mReferenceNo;
    @SerializedName("status")
    private String mStatus;

    public PrepaidDetail getDetail() {
        return mDetail;
    }

    public String getMethod() {
        return mMethod;
    }

    public String getReferenceNo() {
        return mReferenceNo;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setDetail(PrepaidDetail detail) {
        mDetail = detail;
    }

    public void setMethod(String method) {
        mMethod = method;
    }

    public void setReferenceNo(String referenceNo) {
        mReferenceNo = referenceNo;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

}
