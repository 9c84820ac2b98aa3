/*
 * Holds the transaction details attached to a reload or usage record. These are a Double amount,
 * lists of Bank and Services entries, a remote IP address, a boolean status and a transaction id.
 * ReloadHistory and UsageHistory both point to this one type, so a change here affects both
 * histories.
 */
package com.bribevan.nimbuzz.wallet.model.statement;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.wallet.model.banklist.Bank;

import java.util.List;

public class Transactions {

    /**
     * Unlike ReloadHistory's string amount, this is a boxed Double and is null when absent.
     */
    @SerializedName("amount")
    private Double mAmount;
    /**
     * Bank comes from the banklist package; Gson reads the "bank" key as an array of it.
     */
    @SerializedName("bank")
    private List<Bank> mBank;

    @SerializedName("remoteIpAddress")
    private String mRemoteIpAddress;
    @SerializedName("services")
    private List<Services> mServices;
    /**
     * Boxed Boolean with three states: true, false, or null when the key is missing; unboxing null
     * in a condition throws NullPointerException.
     */
    @SerializedName("status")
    private Boolean mStatus;
    @SerializedName("transactionId")
    private String mTransactionId;

    public Double getAmount() {
        return mAmount;
    }

    public List<Bank> getBank() {
        return mBank;
    }

    public String getRemoteIpAddress() {
        return mRemoteIpAddress;
    }

    public List<Services> getServices() {
        return mServices;
    }

    public Boolean getStatus() {
        return mStatus;
    }

    public String getTransactionId() {
        return mTransactionId;
    }

    public void setAmount(Double amount) {
        mAmount = amount;
    }

    public void setBank(List<Bank> bank) {
        mBank = bank;
    }

    public void setRemoteIpAddress(String remoteIpAddress) {
        mRemoteIpAddress = remoteIpAddress;
    }

    public void setServices(List<Services> services) {
        mServices = services;
    }

    public void setStatus(Boolean status) {
        mStatus = status;
    }

    public void setTransactionId(String transactionId) {
        mTransactionId = transactionId;
    }

}
