/*
 * Typed form of the load-fund parameters: merchant id and name, merchant transaction id, process
 * id, instrument code, amount and signature. Each field sits under the capitalised JSON key that
 * Gson uses when reading or writing it. Getters and setters pass values through unchanged.
 */
package com.bribevan.nimbuzz.walletnew.model.loadfund;

import com.google.gson.annotations.SerializedName;

public class Params {

    @SerializedName("MerchantName")
    private String merchantName;

    @SerializedName("InstrumentCode")
    private String instrumentCode;

    /**
     * Amount is stored as a double, so Gson writes it with a decimal point: 500 becomes 500.0 in
     * the output. A fractional incoming value such as 99.5 keeps its fraction when read.
     */
    @SerializedName("Amount")
    private double amount;

    /**
     * Stored and sent exactly as given; nothing here computes the signature or checks it against
     * the other fields.
     */
    @SerializedName("Signature")
    private String signature;

    @SerializedName("MerchantTxnId")
    private String merchantTxnId;

    @SerializedName("MerchantId")
    private String merchantId;

    @SerializedName("ProcessId")
    private String processId;

    public double getAmount() {
        return amount;
    }

    public String getInstrumentCode() {
        return instrumentCode;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantTxnId() {
        return merchantTxnId;
    }

    public String getProcessId() {
        return processId;
    }

    public String getSignature() {
        return signature;
    }

    /**
     * Takes an int, so an amount set in code is always whole. The widening to double is exact for
     * every int, e.g. 500 is held as 500.0.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setInstrumentCode(String instrumentCode) {
        this.instrumentCode = instrumentCode;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantTxnId(String merchantTxnId) {
        this.merchantTxnId = merchantTxnId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public String toString() {
        return
                "ServiceParams{" +
                        "merchantName = '" + merchantName + '\'' +
                        ",instrumentCode = '" + instrumentCode + '\'' +
                        ",amount = '" + amount + '\'' +
                        ",signature = '" + signature + '\'' +
                        ",merchantTxnId = '" + merchantTxnId + '\'' +
                        ",merchantId = '" + merchantId + '\'' +
                        ",processId = '" + processId + '\'' +
                        "}";
    }
}
