/*
 * Holds one active booking as Gson reads it, binding booking_status, booking_timestamp, id and
 * merchant_booking_id to fields through @SerializedName. Keys missing from the JSON leave their
 * fields null.
 */
package com.bribevan.nimbuzz.easytaxi.model.activebooking;

import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * Boxed Long, so a missing status stays null rather than 0, and unboxing it without a check
     * throws NullPointerException.
     */
    @SerializedName("booking_status")
    private Long mBookingStatus;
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
