/*
 * Models a reply carrying a message string and a numeric status. Unlike the read-only models it
 * has setters, so an instance can also be built or changed by hand.
 */
package com.bribevan.nimbuzz.walletnew.model.paymentFulfillment;

import com.google.gson.annotations.SerializedName;

public class PaymentFulfillmentIntentResponse
{
    @SerializedName ("message")
    private String message;

    /**
     * Boxed Long, so an absent status is null and must be checked before unboxing.
     */
    @SerializedName ("status")
    private Long status;

    public String getMessage()
    {
        return message;
    }

    public Long getStatus()
    {
        return status;
    }

    public void setMessage( String message )
    {
        this.message = message;
    }

    public void setStatus( Long status )
    {
        this.status = status;
    }
}
