/*
 * Models one transaction record parsed by Gson: amount and balance, timestamps kept as raw
 * strings, type, service, status and reference fields, and nested params, rawParams and user. The
 * provider and response parts stay untyped Objects whose shape depends on the JSON. Only rawParams
 * and userModel can be replaced after parsing, through their setters. toString lists the other
 * fields for logging.
 */
package com.bribevan.nimbuzz.walletnew.model.transaction;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.models.UserModel;

public class TransactionNew
{

    /**
     * Primitive doubles, so a missing amount or balance reads as 0.0.
     */
    @SerializedName ( "amount" )
    private double amount;

    /**
     * created and updated keep the strings as sent; nothing here parses them into dates.
     */
    @SerializedName ( "created" )
    private String created;

    @SerializedName ( "type" )
    private String type;

    @SerializedName ( "params" )
    private Params params;

    @SerializedName ( "title" )
    private String title;

    @SerializedName ( "balance" )
    private double balance;

    /**
     * Object typed: depending on the JSON, Gson yields a map, list, string, Double or boolean, so
     * callers must check the type before casting.
     */
    @SerializedName ( "provider" )
    private Object provider;

    @SerializedName ( "rawParams" )
    private RawParams rawParams;

    @SerializedName ( "response" )
    private Object response;

    @SerializedName ( "service" )
    private String service;

    @SerializedName ( "by" )
    private String by;

    /**
     * The JSON key is __v, exposed through getV; as an int it reads 0 when absent.
     */
    @SerializedName ( "__v" )
    private int version;

    @SerializedName ( "logo" )
    private String logo;

    /**
     * Defaults to false when the key is missing.
     */
    @SerializedName ( "refunded" )
    private boolean refunded;

    /**
     * Filled from the JSON key _id and read through getId.
     */
    @SerializedName ( "_id" )
    private String id;

    @SerializedName ( "to" )
    private String to;

    @SerializedName ( "updated" )
    private String updated;

    @SerializedName ( "status" )
    private String status;

    @SerializedName ( "ref" )
    private String ref;

    /**
     * The user key is parsed into a UserModel held as userModel.
     */
    @SerializedName ( "user" )
    private UserModel userModel;


    public double getAmount()
    {
        return amount;
    }

    public double getBalance()
    {
        return balance;
    }

    public String getBy()
    {
        return by;
    }

    public String getCreated()
    {
        return created;
    }

    public String getId()
    {
        return id;
    }

    public String getLogo()
    {
        return logo;
    }

    public Params getParams()
    {
        return params;
    }

    public Object getProvider()
    {
        return provider;
    }

    public RawParams getRawParams()
    {
        return rawParams;
    }

    public String getRef()
    {
        return ref;
    }

    public Object getResponse()
    {
        return response;
    }

    public String getService()
    {
        return service;
    }

    public String getStatus()
    {
        return status;
    }

    public String getTitle()
    {
        return title;
    }

    public String getTo()
    {
        return to;
    }

    public String getType()
    {
        return type;
    }

    public String getUpdated()
    {
        return updated;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public int getV()
    {
        return version;
    }

    public boolean isRefunded()
    {
        return refunded;
    }

    /**
     * Replaces the whole RawParams reference; nothing from the previous object is merged in.
     */
    public void setRawParams( RawParams rawParams )
    {
        this.rawParams = rawParams;
    }

    public void setUserModel(UserModel userModel) {
        this.userModel = userModel;
    }

    /**
     * Prints every field except rawParams and userModel. Each value is quoted and labelled with
     * its JSON key, such as __v and _id.
     */
    @Override
    public String toString()
    {
        return
                "TransactionNew{" +
                        "amount = '" + amount + '\'' +
                        ",created = '" + created + '\'' +
                        ",type = '" + type + '\'' +
                        ",params = '" + params + '\'' +
                        ",title = '" + title + '\'' +
                        ",balance = '" + balance + '\'' +
                        ",provider = '" + provider + '\'' +
                        ",response = '" + response + '\'' +
                        ",service = '" + service + '\'' +
                        ",by = '" + by + '\'' +
                        ",__v = '" + version + '\'' +
                        ",logo = '" + logo + '\'' +
                        ",refunded = '" + refunded + '\'' +
                        ",_id = '" + id + '\'' +
                        ",to = '" + to + '\'' +
                        ",updated = '" + updated + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }

}
