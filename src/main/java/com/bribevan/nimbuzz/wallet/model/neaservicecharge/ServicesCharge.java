/*
 * Innermost part of the service-charge reply: a message and the charge itself, both kept as
 * strings read from the keys named on the fields.
 */
package com.bribevan.nimbuzz.wallet.model.neaservicecharge;

import com.google.gson.annotations.SerializedName;

public class ServicesCharge {

    @SerializedName("message")
    private String message;

    /**
     * The charge arrives as text from the hyphenated "service-charge" key. Any numeric parsing is
     * left to the caller.
     */
    @SerializedName("service-charge")
    private String serviceCharge;

    public String getMessage() {
        return message;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    @Override
    public String toString() {
        return
                "ServicesCharge{" +
                        "service-charge = '" + serviceCharge + '\'' +
                        ",message = '" + message + '\'' +
                        "}";
    }
}
