/*
 * Models the JSON reply to a cart update, which Gson fills field by field from the keys named in
 * each @SerializedName. The totals and the count arrive as strings and are stored unparsed. Status
 * and success are boxed types, so an absent key leaves them null rather than zero or false.
 */
package com.bribevan.nimbuzz.kkshops.model.updatecart;

import com.google.gson.annotations.SerializedName;

public class UpdateCartResponse {

    @SerializedName("cartTotal")
    private String mCartTotal;
    @SerializedName("count")
    private String mCount;
    @SerializedName("itemTotal")
    private String mItemTotal;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("status")
    private Long mStatus;
    /**
     * Unboxing this directly throws a NullPointerException when the reply omits success.
     */
    @SerializedName("success")
    private Boolean mSuccess;
    @SerializedName("_id")
    private String m_id;

    public String getCartTotal() {
        return mCartTotal;
    }

    public String getCount() {
        return mCount;
    }

    public String getItemTotal() {
        return mItemTotal;
    }

    public String getMessage() {
        return mMessage;
    }

    public Long getStatus() {
        return mStatus;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public String get_id() {
        return m_id;
    }

    public void setCartTotal(String cartTotal) {
        mCartTotal = cartTotal;
    }

    public void setCount(String count) {
        mCount = count;
    }

    public void setItemTotal(String itemTotal) {
        mItemTotal = itemTotal;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setStatus(Long status) {
        mStatus = status;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

    public void set_id(String _id) {
        m_id = _id;
    }

}
