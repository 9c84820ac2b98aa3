/*
 * Holds the booking_id and booking_status pair that Gson reads from a JSON response. Each field
 * starts null and stays null for any key the JSON omits or sets to null.
 */
package com.bribevan.nimbuzz.easytaxi.model.checkstatus;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("booking_id")
    private Long mBookingId;
    @SerializedName("booking_status")
    private String mBookingStatus;

    public Long getBookingId() {
        return mBookingId;
    }

    public String getBookingStatus() {
        return mBookingStatus;
    }

    public void setBookingId(Long bookingId) {
        mBookingId = bookingId;
    }

    public void setBookingStatus(String bookingStatus) {
        mBookingStatus = bookingStatus;
    }

}
