/*
 * Holds the "data" object of a vendor verification reply as Gson fills it. The JSON key "type"
 * lands in qrType, "_id" in intentId and "vendor" in a nested VendorDetails, while the other keys
 * keep their own names. Gson writes the fields directly by reflection, so the getters and setters
 * serve app code only. Changing an annotation string changes which JSON key is read.
 */
package com.bribevan.nimbuzz.wallet.model.vendorVerify;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("purpose")
    private String purpose;

    public double getAmount() {
        return amount;
    }

    public String getIntentId() {
        return intentId;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getQrType() {
        return qrType;
    }

    public VendorDetails getVendorDetails() {
        return vendorDetails;
    }

    public String getVendorRedirectUrl() {
        return vendorRedirectUrl;
    }

    public boolean isFulfilled() {
        return isFulfilled;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setFulfilled(boolean fulfilled) {
        isFulfilled = fulfilled;
    }

    public void setIntentId(String intentId) {
        this.intentId = intentId;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setQrType(String qrType) {
        this.qrType = qrType;
    }

    public void setVendorDetails(VendorDetails vendorDetails) {
        this.vendorDetails = vendorDetails;
    }

    public void setVendorRedirectUrl(String vendorRedirectUrl) {
        this.vendorRedirectUrl = vendorRedirectUrl;
    }

    @SerializedName("type")
    private String qrType;
    /**
     * A missing "isFulfilled" key leaves this false, and a missing "amount" leaves the double at
     * 0.0, so an absent value cannot be told apart from a real false or zero.
     */
    @SerializedName("isFulfilled")
    private boolean isFulfilled;
    @SerializedName("_id")
    private String intentId;
    @SerializedName("amount")
    private double amount;
    @SerializedName("vendor")
    private VendorDetails vendorDetails;
    @SerializedName("vendorRedirectUrl")
    private String vendorRedirectUrl;

    /**
     * The nested vendor prints through VendorDetails.toString, and a null vendor prints as "null".
     */
    @Override
    public String toString() {
        return "Data{" +
                "purpose='" + purpose + '\'' +
                ", qrType='" + qrType + '\'' +
                ", intentId='" + intentId + '\'' +
                ", amount=" + amount +
                ", vendorDetails=" + vendorDetails +
                ", vendorRedirectUrl='" + vendorRedirectUrl + '\'' +
                '}';
    }
}
