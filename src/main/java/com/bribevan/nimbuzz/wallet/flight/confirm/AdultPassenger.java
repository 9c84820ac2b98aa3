/*
 * Holds one adult's title, first name and last name, fixed when the object is built; Gson writes
 * them under the keys Title, FirstName and LastName.
 */
package com.bribevan.nimbuzz.wallet.flight.confirm;

import com.google.gson.annotations.SerializedName;

/** An adult travelling on the booked flight, as the booking form names them. */
public class AdultPassenger {

    @SerializedName("Title")
    private String title;

    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("LastName")
    private String lastName;

    /**
     * No checks are made; nulls are stored as given.
     */
    public AdultPassenger(String title, String firstName, String lastName) {
        this.title = title;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public String getTitle() {
        return title;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
