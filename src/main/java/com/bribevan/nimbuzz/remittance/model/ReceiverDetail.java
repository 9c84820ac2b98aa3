/*
 * Gson fills the fields by the serialized names and the class has only getters, so a parsed
 * receiver is not changed here. A missing string key stays null, while a missing ReceiverId gives
 * 0 because the field is a primitive long.
 */
package com.bribevan.nimbuzz.remittance.model;

import com.google.gson.annotations.SerializedName;

/** A saved receiver of the remittance account (account/Receivers). */
public class ReceiverDetail {

    @SerializedName("ReceiverId")
    private long receiverId;

    /**
     * Held as text; Gson's string handling also accepts a JSON number for it.
     */
    @SerializedName("ReceiverStatusId")
    private String receiverStatusId;

    @SerializedName("FullName")
    private String fullName;

    @SerializedName("Address1")
    private String address1;

    /**
     * Text, so leading zeros or a plus sign in the number are kept as given.
     */
    @SerializedName("PhoneNumber")
    private String phoneNumber;

    @SerializedName("City")
    private String city;

    @SerializedName("BankAccountNo")
    private String bankAccountNo;

    @SerializedName("BankBranch")
    private String bankBranch;

    @SerializedName("BankName")
    private String bankName;

    public long getReceiverId() {
        return receiverId;
    }

    public String getReceiverStatusId() {
        return receiverStatusId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getAddress1() {
        return address1;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getCity() {
        return city;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getBankName() {
        return bankName;
    }
}
