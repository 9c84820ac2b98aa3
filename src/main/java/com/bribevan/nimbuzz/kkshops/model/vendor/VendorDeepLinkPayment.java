package com.bribevan.nimbuzz.kkshops.model.vendor;

import com.google.gson.annotations.SerializedName;

/**
 * A verified payment intent: status 1 and the vendor, amount and purpose to pay.
 */
public class VendorDeepLinkPayment {

    /**
     * This is null when missing, and only 1 counts as verified.
     */
    @SerializedName("status")
    private Integer mStatus;
    @SerializedName("data")
    private VendorDataAppLink mVendorData;

    public Integer getStatus() {
        return mStatus;
    }

    public VendorDataAppLink getVendorData() {
        return mVendorData;
    }
}
