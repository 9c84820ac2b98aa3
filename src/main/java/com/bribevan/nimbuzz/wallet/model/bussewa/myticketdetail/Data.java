/*
 * Holds one ticket's detail record: a nested Bussewa, creation value, reference number, Services,
 * status, user id and "_id". Its shape matches MyTrip except that it has no amount field; the
 * amount is read from Bussewa's Details instead. Gson fills it from the "data" object of
 * BusSewaTicketDetailResponse.
 */
package com.bribevan.nimbuzz.wallet.model.bussewa.myticketdetail;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.wallet.model.statement.Services;

public class Data {

    @SerializedName("bussewa")
    private Bussewa mBussewa;

    /**
     * Uses the capitalized "Created" key, which Gson matches case-sensitively.
     */
    @SerializedName("Created")
    private Long mCreated;

    @SerializedName("referenceNumber")
    private String mReferenceNumber;

    /**
     * The statement package's Services; Gson fills it from "services".
     */
    @SerializedName("services")
    private Services mServices;

    @SerializedName("status")
    private String mStatus;

    @SerializedName("userId")
    private String mUserId;

    /**
     * Holds the "_id" key; its accessors keep the underscore names.
     */
    @SerializedName("_id")
    private String m_id;

    /**
     * Gson calls this no-arg constructor before setting fields; with the setters, callers can also
     * assemble a record directly.
     */
    public Data() {}

    public Bussewa getBussewa() {
        return mBussewa;
    }

    public Long getCreated() {
        return mCreated;
    }

    public String getReferenceNumber() {
        return mReferenceNumber;
    }

    public Services getServices() {
        return mServices;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getUserId() {
        return mUserId;
    }

    public String get_id() {
        return m_id;
    }

    public void setBussewa(Bussewa mBussewa) {
        this.mBussewa = mBussewa;
    }

    public void setCreated(Long mCreated) {
        this.mCreated = mCreated;
    }

    public void setReferenceNumber(String mReferenceNumber) {
        this.mReferenceNumber = mReferenceNumber;
    }

    public void setServices(Services mServices) {
        this.mServices = mServices;
    }

    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public void setUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    public void set_id(String m_id) {
        this.m_id = m_id;
    }
}
