/*
 * Gson fills an order from the reply by the serialized names, and the setters let callers build or
 * adjust one in place as well. Product is the nested object of the reply, read only for its Name;
 * it has no setter, so it stays null unless the reply carries it.
 */
package com.bribevan.nimbuzz.remittance.model;

import com.google.gson.annotations.SerializedName;

/** A remittance order (Order/Remit answers one, order/Orders lists them). */
public class TransactionHistory {

    @SerializedName("Id")
    private Long id;

    @SerializedName("CustomNumber")
    private String customNumber;

    /**
     * Boxed, so a reply without Amount gives null rather than 0, and unboxing it then throws.
     */
    @SerializedName("Amount")
    private Double amount;

    @SerializedName("OrderStatus")
    private String orderStatus;

    /**
     * Raw text from the reply; nothing here parses it into a time.
     */
    @SerializedName("CreatedOnUtc")
    private String createdOnUtc;

    @SerializedName("Description")
    private String description;

    @SerializedName("Product")
    private Product product;

    /** What the order bought: the transfer to a receiver. */
    public static class Product {

        /**
         * Null when the nested Product object lacks Name.
         */
        @SerializedName("Name")
        private String name;

        public String getName() {
            return name;
        }
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCustomNumber() {
        return customNumber;
    }

    public void setCustomNumber(String customNumber) {
        this.customNumber = customNumber;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getCreatedOnUtc() {
        return createdOnUtc;
    }

    public void setCreatedOnUtc(String createdOnUtc) {
        this.createdOnUtc = createdOnUtc;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Product getProduct() {
        return product;
    }
}
