/*
 * Carries a recipient's address, name and phone under keys prefixed "shipping", together with
 * delivery, insurance, post and quantity, all mapped by Gson through SerializedName annotations.
 * Gson reads and writes the fields directly, so the getters and setters serve only app code.
 * Renaming a field changes nothing in the JSON, but editing an annotation string changes which key
 * is matched. With Gson's default settings, any field left null is omitted when the object is
 * serialized.
 */
package com.bribevan.nimbuzz.lifestyle.model.buy;

import com.google.gson.annotations.SerializedName;

public class LifestyleShippingAddress {


    @SerializedName("shippingaddress")
    private String mAddress1;
    /**
     * City, full name and phone are typed Object, so Gson stores whatever JSON value arrives: a
     * string as String, a number as Double, an object as a map. getCity, getName and getPhone hand
     * that value back uncast.
     */
    @SerializedName("shippingcity")
    private Object mCity;
    @SerializedName("shippingcountry")
    private String country;
    @SerializedName("delivery")
    private Boolean delivery;
    @SerializedName("insurance")
    private Boolean insurance;
    @SerializedName("shippingfullName")
    private Object mName;
    @SerializedName("shippingphoneNumber")
    private Object mPhone;
    /**
     * Unlike the order models, post here is a plain string, not a nested object.
     */
    @SerializedName("post")
    private String post;
    @SerializedName("quantity")
    private Long quantity;
    @SerializedName("shippingregion")
    private String region;
    @SerializedName("shippingstate")
    private String state;

    public String getAddress1() {
        return mAddress1;
    }

    public Object getCity() {
        return mCity;
    }

    public String getCountry() {
        return country;
    }

    public Boolean getDelivery() {
        return delivery;
    }

    public Boolean getInsurance() {
        return insurance;
    }

    public Object getName() {
        return mName;
    }

    public Object getPhone() {
        return mPhone;
    }

    public String getPost() {
        return post;
    }

    public Long getQuantity() {
        return quantity;
    }

    public String getRegion() {
        return region;
    }

    public String getState() {
        return state;
    }

    public void setAddress1(String address1) {
        mAddress1 = address1;
    }

    public void setCity(Object city) {
        mCity = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDelivery(Boolean delivery) {
        this.delivery = delivery;
    }

    public void setInsurance(Boolean insurance) {
        this.insurance = insurance;
    }

    public void setName(Object name) {
        mName = name;
    }

    public void setPhone(Object phone) {
        mPhone = phone;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setState(String state) {
        this.state = state;
    }


}
