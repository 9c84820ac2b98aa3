package com.bribevan.nimbuzz.remittance.model;

import com.google.gson.annotations.SerializedName;

/** A bank a receiver's account can be in (common/Banks). */
public class BankList {

    /**
     * The JSON keys are capitalised. A changed SerializedName silently leaves the field null.
     */
    @SerializedName("BankCode")
    private String bankCode;

    @SerializedName("BankName")
    private String bankName;

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }
}
