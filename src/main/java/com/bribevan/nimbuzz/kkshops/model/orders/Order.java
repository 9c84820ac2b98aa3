/*
 * Represents one order as Gson reads it from JSON, with each field bound to its key by
 * @SerializedName. Nested objects map to ShippingAddress for both billing and shipping, to the
 * checkout Payment, and to a list of Product entries. Amounts arrive as strings, and the record
 * carries both address objects and their numeric ids. Gson writes the fields directly; the setters
 * serve code that builds an order by hand.
 */
package com.bribevan.nimbuzz.kkshops.model.orders;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.kkshops.model.Product;
import com.bribevan.nimbuzz.kkshops.model.ShippingAddress;
import com.bribevan.nimbuzz.kkshops.model.checkout.Payment;

import java.util.List;

@SuppressWarnings("unused")
public class Order {

    /**
     * The billing address reuses the ShippingAddress type, imported from the parent model package
     * rather than the checkout one, so both address objects share its field mappings.
     */
    @SuppressWarnings("unused")
    @SerializedName("billing_address")
    private ShippingAddress mBillingAddress;
    /**
     * Each address id is stored apart from its nested object, and nothing here keeps the two in
     * step. Either may be null while the other is set.
     */
    @SerializedName("billing_address_id")
    private Long mBillingAddressId;
    @SerializedName("created_at")
    private String mCreatedAt;
    /**
     * deleted_at and error are Object, so a null, a string or a nested map may arrive. Test the
     * type before using them.
     */
    @SerializedName("deleted_at")
    private Object mDeletedAt;
    @SerializedName("error")
    private Object mError;
    @SerializedName("id")
    private Long mId;
    @SerializedName("payment")
    private Payment mPayment;
    /**
     * payment_options_id is Object while the other ids are Long, so a number here comes back as a
     * Double; for example, 3 becomes 3.0.
     */
    @SerializedName("payment_options_id")
    private Object mPaymentOptionsId;
    @SerializedName("products")
    private List<Product> mProducts;
    /**
     * shipped is a Long, so a JSON boolean here fails to parse. Numeric values such as 0 or 1 read
     * fine.
     */
    @SerializedName("shipped")
    private Long mShipped;
    @SerializedName("shipping_address")
    private ShippingAddress mShippingAddress;
    @SerializedName("shipping_address_id")
    private Long mShippingAddressId;
    /**
     * sub_total, tax_amount, total, totalDeliveryCost and totalOrderAmount are all strings, so
     * arithmetic needs parsing first. For example, new BigDecimal("10.50").add(new
     * BigDecimal("2.00")) gives 12.50, and a null or non-numeric value throws at that point.
     */
    @SerializedName("sub_total")
    private String mSubTotal;
    @SerializedName("tax_amount")
    private String mTaxAmount;
    @SerializedName("total")
    private String mTotal;
    @SerializedName("totalDeliveryCost")
    private String mTotalDeliveryCost;
    @SerializedName("totalOrderAmount")
    private String mTotalOrderAmount;

    /**
     * This field breaks the m prefix used by the others, but the key, not the name, decides the
     * mapping. Each element must be a JSON string.
     */
    @SerializedName("suborders")
    private List<String> suborders;

    @SerializedName("updated_at")
    private String mUpdatedAt;
    @SerializedName("user_id")
    private Long mUserId;

    public ShippingAddress getBillingAddress() {
        return mBillingAddress;
    }

    public Long getBillingAddressId() {
        return mBillingAddressId;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public Object getDeletedAt() {
        return mDeletedAt;
    }

    public Object getError() {
        return mError;
    }

    public Long getId() {
        return mId;
    }

    public Payment getPayment() {
        return mPayment;
    }

    public Object getPaymentOptionsId() {
        return mPaymentOptionsId;
    }

    /**
     * Returns the stored list itself, so callers that edit it change this order.
     */
    public List<Product> getProducts() {
        return mProducts;
    }

    public Long getShipped() {
        return mShipped;
    }

    public ShippingAddress getShippingAddress() {
        return mShippingAddress;
    }

    public Long getShippingAddressId() {
        return mShippingAddressId;
    }

    public String getSubTotal() {
        return mSubTotal;
    }

    public List<String> getSuborders() {
      return suborders;
  }

    public String getTaxAmount() {
        return mTaxAmount;
    }

    public String getTotal() {
        return mTotal;
    }

    public String getTotalDeliveryCost() {
        return mTotalDeliveryCost;
    }

    public String getTotalOrderAmount() {
        return mTotalOrderAmount;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public Long getUserId() {
        return mUserId;
    }

    public void setBillingAddress(ShippingAddress billingAddress) {
        mBillingAddress = billingAddress;
    }

    public void setBillingAddressId(Long billingAddressId) {
        mBillingAddressId = billingAddressId;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public void setDeletedAt(Object deletedAt) {
        mDeletedAt = deletedAt;
    }

    public void setError(Object error) {
        mError = error;
    }

    public void setId(Long id) {
        mId = id;
    }

    public void setPayment(Payment payment) {
        mPayment = payment;
    }

    public void setPaymentOptionsId(Object paymentOptionsId) {
        mPaymentOptionsId = paymentOptionsId;
    }

    public void setProducts(List<Product> products) {
        mProducts = products;
    }

    public void setShipped(Long shipped) {
        mShipped = shipped;
    }

    public void setShippingAddress(ShippingAddress shippingAddress) {
        mShippingAddress = shippingAddress;
    }

    public void setShippingAddressId(Long shippingAddressId) {
        mShippingAddressId = shippingAddressId;
    }

    public void setSubTotal(String subTotal) {
        mSubTotal = subTotal;
    }

    public void setTaxAmount(String taxAmount) {
        mTaxAmount = taxAmount;
    }

    public void setTotal(String total) {
        mTotal = total;
    }

    public void setTotalDeliveryCost(String totalDeliveryCost) {
        mTotalDeliveryCost = totalDeliveryCost;
    }

    public void setTotalOrderAmount(String totalOrderAmount) {
        mTotalOrderAmount = totalOrderAmount;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }

    public void setUserId(Long userId) {
        mUserId = userId;
    }
}
