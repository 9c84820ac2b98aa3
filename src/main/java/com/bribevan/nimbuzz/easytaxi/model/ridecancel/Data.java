/*
 * Holds a booking id and its status text, filled by Gson from the booking_id and booking_status
 * JSON keys. A missing key leaves its field null, and booking_id must be a whole number.
 */
package com.bribevan.nimbuzz.easytaxi.model.ridecancel;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("booking_id")
    private Long mBookingId;
    @SerializedName("booking_status")
    private String mBookingStatus;

    public Long getBookingId() {
        return mBookingId;
    }

    public void setBookingId(Long bookingId) {
        mBookingId = bookingId;
    }

    public String getBookingStatus() {
        return mBookingStatus;
    }

    public void setBookingStatus(String bookingStatus) {
        mBookingStatus = bookingStatus;
    }

}
