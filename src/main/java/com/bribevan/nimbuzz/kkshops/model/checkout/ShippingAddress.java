/*
 * Maps one saved address record from JSON through Gson, with each field bound to its snake_case
 * key by @SerializedName. Only some fields have concrete types; the rest are Object, so their Java
 * type follows whatever JSON value arrives. Gson sets the fields directly, and the getters and
 * setters just read and replace them without checks.
 */
package com.bribevan.nimbuzz.kkshops.model.checkout;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ShippingAddress {

    @SerializedName("address1")
    private String mAddress1;
    /**
     * The Object fields (address2, country_id, email, mobile, postcode and state) become a String,
     * a Double, a map, a list or null depending on the JSON, so test the type before casting. For
     * example, a numeric postcode of 12345 comes back as the Double 12345.0.
     */
    @SerializedName("address2")
    private Object mAddress2;
    @SerializedName("city")
    private String mCity;
    @SerializedName("country_id")
    private Object mCountryId;
    /**
     * created_at is Object while updated_at is String, so the two timestamps need different
     * handling when read.
     */
    @SerializedName("created_at")
    private Object mCreatedAt;
    @SerializedName("email")
    private Object mEmail;
    /**
     * id and user_id are boxed Longs and read as null when absent.
     */
    @SerializedName("id")
    private Long mId;
    @SerializedName("mobile")
    private Object mMobile;
    @SerializedName("name")
    private String mName;
    @SerializedName("phone")
    private String mPhone;
    @SerializedName("postcode")
    private Object mPostcode;
    /**
     * saved is a Long, not a Boolean, so a JSON true or false here fails to parse. A number such
     * as 0 or 1 reads fine.
     */
    @SerializedName("saved")
    private Long mSaved;
    @SerializedName("state")
    private Object mState;
    @SerializedName("type")
    private String mType;
    @SerializedName("updated_at")
    private String mUpdatedAt;
    @SerializedName("user_id")
    private Long mUserId;

    public String getAddress1() {
        return mAddress1;
    }

    public Object getAddress2() {
        return mAddress2;
    }

    public String getCity() {
        return mCity;
    }

    public Object getCountryId() {
        return mCountryId;
    }

    public Object getCreatedAt() {
        return mCreatedAt;
    }

    public Object getEmail() {
        return mEmail;
    }

    public Long getId() {
        return mId;
    }

    public Object getMobile() {
        return mMobile;
    }

    public String getName() {
        return mName;
    }

    public String getPhone() {
        return mPhone;
    }

    public Object getPostcode() {
        return mPostcode;
    }

    public Long getSaved() {
        return mSaved;
    }

    public Object getState() {
        return mState;
    }

    public String getType() {
        return mType;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public Long getUserId() {
        return mUserId;
    }

    public void setAddress1(String address1) {
        mAddress1 = address1;
    }

    public void setAddress2(Object address2) {
        mAddress2 = address2;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public void setCountryId(Object countryId) {
        mCountryId = countryId;
    }

    public void setCreatedAt(Object createdAt) {
        mCreatedAt = createdAt;
    }

    public void setEmail(Object email) {
        mEmail = email;
    }

    public void setId(Long id) {
        mId = id;
    }

    public void setMobile(Object mobile) {
        mMobile = mobile;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public void setPostcode(Object postcode) {
        mPostcode = postcode;
    }

    public void setSaved(Long saved) {
        mSaved = saved;
    }

    public void setState(Object state) {
        mState = state;
    }

    public void setType(String type) {
        mType = type;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }

    public void setUserId(Long userId) {
        mUserId = userId;
    }

}
