/*
 * Describes one entry of a transaction history list as Gson fills it from JSON keys. It holds the
 * amount and its type, payment method, service name, category and identity, status, date string,
 * id, reference numbers, message, icon, the related user, and flags for fund transfer and refund.
 * Most fields are private with a getter and setter pair, while isFundTransfer is also a public
 * field. toString builds a one-line debug string from a subset of the fields.
 */
package com.bribevan.nimbuzz.wallet.model.transactionhistory;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.models.UserModel;

public class TransactionsHistory {

    /**
     * Boxed Double, null when "amount" is absent.
     */
    @SerializedName("amount")
    private Double mAmount;
    @SerializedName("amountType")
    private String mAmountType;

    /**
     * The JSON key is spelled "paymentMethoods" and must match the server's key exactly, or Gson
     * leaves the field null.
     */
    @SerializedName("paymentMethoods")
    private String mPaymentMethoods;

    /**
     * Reachable both directly and through getFundTransfer and setFundTransfer; as a Boolean, a
     * missing key yields null, and unboxing that throws NullPointerException.
     */
    @SerializedName("isFundTransfer")
    public Boolean isFundTransfer;

    @SerializedName("icon")
    private String icon;

    @SerializedName("txnType")
    private String txnType;

    @SerializedName("referenceNumber")
    private String referenceNumber;

    @SerializedName("recipientReference")
    private String recipientReference;

    @SerializedName("paymentDetails")
    private String paymentDetails;

    /**
     * Nested object built by Gson from the "serviceIdentity" JSON object; toString prints it
     * through its own toString.
     */
    @SerializedName("serviceIdentity")
    private ServiceIdentity mServiceIdentity;
    @SerializedName("servicesCategory")
    private String mServicesCategory;
    @SerializedName("servicesName")
    private String mServicesName;
    @SerializedName("status")
    private String mStatus;
    /**
     * Kept as the raw date string the server sent, with no parsing here.
     */
    @SerializedName("transactionsDate")
    private String mTransactionsDate;
    /**
     * Maps the JSON key "_id"; read and written through get_id and set_id.
     */
    @SerializedName("_id")
    private String m_id;

    @SerializedName("message")
    private String message;


    /**
     * Getter drops the is prefix of the field name and returns null, not false, when the key was
     * absent.
     */
    public Boolean getFundTransfer() {
        return isFundTransfer;
    }

    public String getIcon() {
        return icon;
    }

    public String getTxnType() {
        return txnType;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getRecipientReference() {
        return recipientReference;
    }

    public void setRecipientReference(String recipientReference) {
        this.recipientReference = recipientReference;
    }

    public String getPaymentDetails() {
        return paymentDetails;
    }

    public void setPaymentDetails(String paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    public void setFundTransfer(Boolean fundTransfer) {
        isFundTransfer = fundTransfer;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }

    public Double getAmount() {
        return mAmount;
    }

    public String getAmountType() {
        return mAmountType;
    }

    public String getPaymentMethoods() {
        return mPaymentMethoods;
    }

    public ServiceIdentity getServiceIdentity() {
        return mServiceIdentity;
    }

    public String getServicesCategory() {
        return mServicesCategory;
    }

    public String getServicesName() {
        return mServicesName;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getTransactionsDate() {
        return mTransactionsDate;
    }

    public String get_id() {
        return m_id;
    }

    public void setAmount(Double amount) {
        mAmount = amount;
    }

    public void setAmountType(String amountType) {
        mAmountType = amountType;
    }

    public void setPaymentMethoods(String paymentMethoods) {
        mPaymentMethoods = paymentMethoods;
    }

    public void setServiceIdentity(ServiceIdentity serviceIdentity) {
        mServiceIdentity = serviceIdentity;
    }

    public void setServicesCategory(String servicesCategory) {
        mServicesCategory = servicesCategory;
    }

    public void setServicesName(String servicesName) {
        mServicesName = servicesName;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setTransactionsDate(String transactionsDate) {
        mTransactionsDate = transactionsDate;
    }

    public void set_id(String id) {
        m_id = id;
    }


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Prints amount, amount type, payment method, the fund transfer flag, txnType, recipient
        // reference, payment details, service identity, category, name, status, date and id. It
        // leaves out icon, referenceNumber, message, user and the refund flag, and it prints the
        // date without the quotes the other strings get.
        return "TransactionsHistory{" +
                "mAmount=" + mAmount +
                ", mAmountType='" + mAmountType + '\'' +
                ", mPaymentMethoods='" + mPaymentMethoods + '\'' +
                ", isFundTransfer=" + isFundTransfer +
                ", txnType='" + txnType + '\'' +
                ", recipientReference='" + recipientReference + '\'' +
                ", paymentDetails='" + paymentDetails + '\'' +
                ", mServiceIdentity=" + mServiceIdentity +
                ", mServicesCategory='" + mServicesCategory + '\'' +
                ", mServicesName='" + mServicesName + '\'' +
                ", mStatus='" + mStatus + '\'' +
                ", mTransactionsDate=" + mTransactionsDate +
                ", m_id='" + m_id + '\'' +
                '}';
    }


    /**
     * Declared after the methods but still mapped, since Gson reads fields wherever they sit in
     * the class; the "user" JSON object becomes a UserModel.
     */
    @SerializedName("user")
    private UserModel userModel;

    /**
     * Maps the JSON key "isRefund", read through getRefunded and setRefunded; null when the key is
     * missing.
     */
    @SerializedName("isRefund")
    private Boolean isRefunded;

    public Boolean getRefunded() {
        return isRefunded;
    }

    public void setRefunded(Boolean refunded) {
        isRefunded = refunded;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public void setUserModel(UserModel userModel) {
        this.userModel = userModel;
    }
}
