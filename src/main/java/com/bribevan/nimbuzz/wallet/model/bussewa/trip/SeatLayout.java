package com.bribevan.nimbuzz.wallet.model.bussewa.trip;

import com.google.gson.annotations.SerializedName;

/**
 * One cell of a bus's seat map. bookingStatus is "No" for a free seat, "Yes" for a booked one and
 * "na" for a cell that is no seat; selected is the app's own choice, not sent by the server.
 */
public class SeatLayout {

    @SerializedName("displayName")
    private String mDisplayName;

    @SerializedName("bookingStatus")
    private String mBookingStatus;

    /**
     * transient keeps Gson from reading or writing this field, so every parsed seat starts
     * unselected.
     */
    private transient boolean selected;

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getBookingStatus() {
        return mBookingStatus;
    }

    public Boolean getSelected() {
        return selected;
    }

    /**
     * The boxed parameter is unboxed into a primitive, so passing null throws.
     */
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
