/*
 * One sub-order line read by Gson from JSON. It links a buyer, a seller and a product, with
 * quantity, price, delivery cost, size, colour, status and tracking data, and it can nest the full
 * Order, Products and User objects next to their plain id strings. Gson fills every field by its
 * @SerializedName key. A key absent from the JSON leaves the boxed or object field null.
 */
package com.bribevan.nimbuzz.kkshops.model.suborders;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.kkshops.model.orders.Order;
import com.bribevan.nimbuzz.kkshops.model.product.Products;

public class Datum {

    /**
     * Kept as a String, not a number like price, so callers must parse it themselves; it has only
     * a getter and is filled only by Gson.
     */
    @SerializedName("itemTotal")
    private String itemTotal;
    @SerializedName("buyerId")
    private String mBuyerId;
    @SerializedName("color")
    private String mColor;

    /**
     * Public, unlike the other fields, and read and written through getmIdentifier and
     * setmIdentifier.
     */
    @SerializedName("identifier")
    public String mIdentifier;

    @SerializedName("note")
    private String mNote;
    /**
     * Typed as Object, so Gson builds whatever the JSON holds: a JSON object becomes a map, an
     * array a list, a number a Double, a string a String. Callers must check the runtime type
     * before casting.
     */
    @SerializedName("options")
    private Object mOptions;
    /**
     * Gson fills this nested Order only when the JSON carries the whole object under "order";
     * otherwise only mOrderId may be set.
     */
    @SerializedName("order")
    private Order mOrder;
    @SerializedName("orderDate")
    private String mOrderDate;
    @SerializedName("orderId")
    private String mOrderId;
    /**
     * Double and Long are boxed, so missing numbers arrive as null, not 0.
     */
    @SerializedName("price")
    private Double mPrice;
    @SerializedName("product")
    private Products mProduct;
    @SerializedName("productId")
    private String mProductId;
    /**
     * Gson reads this as a whole number; a fractional JSON value such as 2.5 fails to parse into
     * Long.
     */
    @SerializedName("quantity")
    private Long mQuantity;
    @SerializedName("sellerId")
    private String mSellerId;
    @SerializedName("singleDeliveryCost")
    private Double mSingleDeliveryCost;
    @SerializedName("size")
    private String mSize;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("trackId")
    private String mTrackId;
    /**
     * Nested buyer or seller record of the suborders User type, whose own "extras" may nest
     * further.
     */
    @SerializedName("user")
    private User mUser;
    @SerializedName("verified")
    private Boolean mVerified;
    /**
     * Keys "__v" and "_id" start with underscores, which is why the accessors are named get_V and
     * get_id.
     */
    @SerializedName("__v")
    private Long m_V;
    @SerializedName("_id")
    private String m_id;

    public String getBuyerId() {
        return mBuyerId;
    }

    public void setBuyerId(String buyerId) {
        mBuyerId = buyerId;
    }

    public String getColor() {
        return mColor;
    }

    public void setColor(String color) {
        mColor = color;
    }


   /**
    * Returns the raw itemTotal text as Gson read it, or null when the key was absent.
    */
   public String getItemTotal() {
       return itemTotal;
   }

    public String getNote() {
        return mNote;
    }

    public void setNote(String note) {
        mNote = note;
    }

    public Object getOptions() {
        return mOptions;
    }

    public void setOptions(Object options) {
        mOptions = options;
    }

    public Order getOrder() {
        return mOrder;
    }

    public void setOrder(Order order) {
        mOrder = order;
    }

    public String getOrderDate() {
        return mOrderDate;
    }

    public void setOrderDate(String orderDate) {
        mOrderDate = orderDate;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    public Double getPrice() {
        return mPrice;
    }

    public void setPrice(Double price) {
        mPrice = price;
    }

    public Products getProduct() {
        return mProduct;
    }

    public void setProduct(Products product) {
        mProduct = product;
    }

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    public Long getQuantity() {
        return mQuantity;
    }

    public void setQuantity(Long quantity) {
        mQuantity = quantity;
    }

    public String getSellerId() {
        return mSellerId;
    }

    public void setSellerId(String sellerId) {
        mSellerId = sellerId;
    }

    public Double getSingleDeliveryCost() {
        return mSingleDeliveryCost;
    }

    public void setSingleDeliveryCost(Double singleDeliveryCost) {
        mSingleDeliveryCost = singleDeliveryCost;
    }

    public String getSize() {
        return mSize;
    }

    public void setSize(String size) {
        mSize = size;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public String getTrackId() {
        return mTrackId;
    }

    public void setTrackId(String trackId) {
        mTrackId = trackId;
    }

    public User getUser() {
        return mUser;
    }

    public void setUser(User user) {
        mUser = user;
    }

    public Boolean getVerified() {
        return mVerified;
    }

    public void setVerified(Boolean verified) {
        mVerified = verified;
    }

    public Long get_V() {
        return m_V;
    }

    public void set_V(Long _V) {
        m_V = _V;
    }

    public String get_id() {
        return m_id;
    }

    public void set_id(String _id) {
        m_id = _id;
    }



    /**
     * Accessor pair for the public mIdentifier field; the field can also be changed without it.
     */
    public String getmIdentifier() {
        return mIdentifier;
    }

    public void setmIdentifier(String mIdentifier) {
        this.mIdentifier = mIdentifier;
    }
}
