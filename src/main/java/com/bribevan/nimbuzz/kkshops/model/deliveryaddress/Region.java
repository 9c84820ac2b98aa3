/*
 * Holds one delivery option. Gson reads each one from an element of the data array in
 * DeliveryAddress.
 */
package com.bribevan.nimbuzz.kkshops.model.deliveryaddress;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Region {

    @SerializedName("deliveryType")
    private String deliveryType;
    @SerializedName("remoteId")
    private String remoteId;
    @SerializedName("serviceType")
    private String serviceType;
    /**
     * __v is a Long here but a String in the checkout Data class, so the same key is read with
     * different types.
     */
    @SerializedName("__v")
    private Long m_V;
    @SerializedName("_id")
    private String m_id;

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getRemoteId() {
        return remoteId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public Long get_V() {
        return m_V;
    }

    public String get_id() {
        return m_id;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void set_V(Long v) {
        m_V = v;
    }

    public void set_id(String id) {
        m_id = id;
    }

}
