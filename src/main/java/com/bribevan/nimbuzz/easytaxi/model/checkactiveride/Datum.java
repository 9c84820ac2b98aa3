/*
 * Holds one booking entry read by Gson from JSON, each private field set directly from the key in
 * its @SerializedName; the accessors add no checks.
 */
package com.bribevan.nimbuzz.easytaxi.model.checkactiveride;

import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * Boxed, so an absent or null status stays null; compare with equals, since == on two Long
     * objects compares references.
     */
    @SerializedName("booking_status")
    private Long mBookingStatus;
    /**
     * Kept as raw text; nothing here parses it.
     */
    @SerializedName("booking_timestamp")
    private String mBookingTimestamp;
    @SerializedName("id")
    private Long mId;
    @SerializedName("merchant_booking_id")
    private Long mMerchantBookingId;

    public Long getBookingStatus() {
        return mBookingStatus;
    }

    public String getBookingTimestamp() {
        return mBookingTimestamp;
    }

    public Long getId() {
        return mId;
    }

    public Long getMerchantBookingId() {
        return mMerchantBookingId;
    }

    public void setBookingStatus(Long bookingStatus) {
        mBookingStatus = bookingStatus;
    }

    public void setBookingTimestamp(String bookingTimestamp) {
        mBookingTimestamp = bookingTimestamp;
    }

    public void setId(Long id) {
        mId = id;
    }

    public void setMerchantBookingId(Long merchantBookingId) {
        mMerchantBookingId = merchantBookingId;
    }

}
