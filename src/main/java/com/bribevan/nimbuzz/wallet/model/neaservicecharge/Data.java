/*
 * Read-only "data" part of a service-charge reply, holding a message, a status and a nested
 * ServicesCharge. All three are filled by Gson and there are no setters.
 */
package com.bribevan.nimbuzz.wallet.model.neaservicecharge;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("message")
    private String message;

    @SerializedName("servicesCharge")
    private ServicesCharge servicesCharge;

    @SerializedName("status")
    private String status;

    public String getMessage() {
        return message;
    }

    public ServicesCharge getServicesCharge() {
        return servicesCharge;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The nested ServicesCharge prints through its own toString. It prints as "null" when absent,
     * because string concatenation accepts null references.
     */
    @Override
    public String toString() {
        return
                "Data{" +
                        "message = '" + message + '\'' +
                        ",servicesCharge = '" + servicesCharge + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
