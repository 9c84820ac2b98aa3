/*
 * Holds the checkout result that Gson reads from JSON, with each field bound to its key by
 * @SerializedName rather than by its Java name. Nested objects become BuyerDetails and Payment
 * instances, so a caller reaches the payment status through getPayment(). Gson writes the fields
 * directly, so the setters matter only to code that builds or changes an instance by hand.
 */
package com.bribevan.nimbuzz.kkshops.model.checkout;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class Data {

    @SerializedName("buyer_details")
    private BuyerDetails mBuyerDetails;
    /**
     * Typed as Object, so the JSON decides the runtime type: a map for an object, a list for an
     * array, a Double for a number, or null when the value is missing. Check the type before
     * casting.
     */
    @SerializedName("giftVoucher")
    private Object mGiftVoucher;
    /**
     * This is a boxed Boolean, so it stays null when the key is absent. Unboxing it in a condition
     * then throws NullPointerException.
     */
    @SerializedName("isProcessed")
    private Boolean mIsProcessed;
    @SerializedName("myOrderId")
    private String mMyOrderId;
    @SerializedName("noOfOrders")
    private Long mNoOfOrders;
    @SerializedName("orderDate")
    private String mOrderDate;
    @SerializedName("orderedBy")
    private String mOrderedBy;
    @SerializedName("payment")
    private Payment mPayment;
    @SerializedName("redirectUrl")
    private String mRedirectUrl;
    /**
     * Each element must be a JSON string. An array of objects fails to parse into this list.
     */
    @SerializedName("suborders")
    private List<String> mSuborders;
    /**
     * Both totals are kept as strings, so any sum or comparison needs parsing first, for example
     * new BigDecimal(getTotalOrderAmount()).
     */
    @SerializedName("totalDeliveryCost")
    private String mTotalDeliveryCost;
    @SerializedName("totalOrderAmount")
    private String mTotalOrderAmount;
    @SerializedName("__v")
    private String m_V;
    @SerializedName("_id")
    private String m_id;

    public BuyerDetails getBuyerDetails() {
        return mBuyerDetails;
    }

    public Object getGiftVoucher() {
        return mGiftVoucher;
    }

    public Boolean getIsProcessed() {
        return mIsProcessed;
    }

    public String getMyOrderId() {
        return mMyOrderId;
    }

    public Long getNoOfOrders() {
        return mNoOfOrders;
    }

    public String getOrderDate() {
        return mOrderDate;
    }

    public String getOrderedBy() {
        return mOrderedBy;
    }

    public Payment getPayment() {
        return mPayment;
    }

    public String getRedirectUrl() {
        return mRedirectUrl;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it show up in this object.
     */
    public List<String> getSuborders() {
        return mSuborders;
    }

    public String getTotalDeliveryCost() {
        return mTotalDeliveryCost;
    }

    public String getTotalOrderAmount() {
        return mTotalOrderAmount;
    }

    public String get_V() {
        return m_V;
    }

    public String get_id() {
        return m_id;
    }

    public void setBuyerDetails(BuyerDetails buyer_details) {
        mBuyerDetails = buyer_details;
    }

    public void setGiftVoucher(Object giftVoucher) {
        mGiftVoucher = giftVoucher;
    }

    public void setIsProcessed(Boolean isProcessed) {
        mIsProcessed = isProcessed;
    }

    public void setMyOrderId(String myOrderId) {
        mMyOrderId = myOrderId;
    }

    public void setNoOfOrders(Long noOfOrders) {
        mNoOfOrders = noOfOrders;
    }

    public void setOrderDate(String orderDate) {
        mOrderDate = orderDate;
    }

    public void setOrderedBy(String orderedBy) {
        mOrderedBy = orderedBy;
    }

    public void setPayment(Payment payment) {
        mPayment = payment;
    }

    public void setRedirectUrl(String redirectUrl) {
        mRedirectUrl = redirectUrl;
    }

    public void setSuborders(List<String> suborders) {
        mSuborders = suborders;
    }

    public void setTotalDeliveryCost(String totalDeliveryCost) {
        mTotalDeliveryCost = totalDeliveryCost;
    }

    public void setTotalOrderAmount(String totalOrderAmount) {
        mTotalOrderAmount = totalOrderAmount;
    }

    public void set_V(String v) {
        m_V = v;
    }

    public void set_id(String id) {
        m_id = id;
    }

}
