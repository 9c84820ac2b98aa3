/*
 * Describes one intent parsed from the "intent" object inside Data: its _id, purpose, type,
 * amount, vendor and webhook. Gson fills the fields directly, and the setters let code build or
 * adjust an instance. The type value is read through type() rather than a get-prefixed getter.
 */
package com.bribevan.nimbuzz.walletnew.model.staticQrIntent;

import com.google.gson.annotations.SerializedName;

public class IntentDetail
{
    @SerializedName ( "purpose" )
    private String purpose;

    @SerializedName ( "type" )
    private String type;

    /**
     * Filled from the JSON key _id and read through getIntentId.
     */
    @SerializedName ( "_id" )
    private String intentId;

    /**
     * Primitive double: a missing amount reads as 0.0, which looks the same as a zero-amount
     * intent.
     */
    @SerializedName ( "amount" )
    private double amount;

    /**
     * Filled from the JSON key vendor, not vendorId.
     */
    @SerializedName ( "vendor" )
    private String vendorId;

    @SerializedName ( "webhook" )
    private String webhook;


    public double getAmount()
    {
        return amount;
    }

    public String getIntentId()
    {
        return intentId;
    }

    public String getPurpose()
    {
        return purpose;
    }

    public String getVendorId()
    {
        return vendorId;
    }

    public String getWebhook()
    {
        return webhook;
    }

    public void setAmount( double amount )
    {
        this.amount = amount;
    }

    public void setIntentId( String intentId )
    {
        this.intentId = intentId;
    }

    public void setPurpose( String purpose )
    {
        this.purpose = purpose;
    }

    public void setType( String type )
    {
        this.type = type;
    }

    public void setVendorId( String vendorId )
    {
        this.vendorId = vendorId;
    }

    public void setWebhook( String webhook )
    {
        this.webhook = webhook;
    }

    /**
     * Prints amount unquoted and every string quoted, so a null string appears as 'null'.
     */
    @Override
    public String toString()
    {
        return "IntentDetail{" +
                "purpose='" + purpose + '\'' +
                ", type='" + type + '\'' +
                ", intentId='" + intentId + '\'' +
                ", amount=" + amount +
                ", vendorId='" + vendorId + '\'' +
                ", webhook='" + webhook + '\'' +
                '}';
    }

    /**
     * Returns the type value, set either by Gson or by setType.
     */
    public String type() {
       return type;
    }

}
