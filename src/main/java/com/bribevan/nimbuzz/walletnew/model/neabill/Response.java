/*
 * Holds the customer and bill details of a bill lookup: consumer id, SC number, office code,
 * customer name, the list of bill rows, a total due amount and a preformatted text version. Gson
 * fills it from the JSON keys, and the setters store values unchanged.
 */
package com.bribevan.nimbuzz.walletnew.model.neabill;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class Response {

    /**
     * Null when BillDetail is absent, and an empty list when the JSON array is empty. Each element
     * is parsed into a BillDetailItem.
     */
    @SerializedName("BillDetail")
    private List<BillDetailItem> billDetail;

    @SerializedName("Code")
    private String code;

    @SerializedName("ConsumerId")
    private String consumerId;

    @SerializedName("CustomerName")
    private String customerName;

    /**
     * Unlike the other keys, this one is matched in lower camel case. Gson matches names
     * case-sensitively, so a capitalised FormattedBillDetail in the JSON would leave this field
     * null.
     */
    @SerializedName("formattedBillDetail")
    private String formattedBillDetail;

    @SerializedName("Message")
    private String message;

    /**
     * Declared as Object, so Gson picks the runtime type from the JSON. An object becomes a map,
     * an array a list, text a String and a number a Double, while a JSON null stays null.
     */
    @SerializedName("Office")
    private Object office;

    @SerializedName("OfficeCode")
    private String officeCode;

    /**
     * The field name sCNo keeps the JSON key's leading capitals after a lowercase s; the accessors
     * are getSCNo and setSCNo.
     */
    @SerializedName("SCNo")
    private String sCNo;

    /**
     * A boxed Double, so a missing or null TotalDueAmount stays null instead of becoming 0.0.
     * Unboxing it in that case throws a NullPointerException.
     */
    @SerializedName("TotalDueAmount")
    private Double totalDueAmount;

    public List<BillDetailItem> getBillDetail() {
        return billDetail;
    }

    public String getCode() {
        return code;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getFormattedBillDetail() {
        return formattedBillDetail;
    }

    public String getMessage() {
        return message;
    }

    public Object getOffice() {
        return office;
    }

    public String getOfficeCode() {
        return officeCode;
    }

    public String getSCNo() {
        return sCNo;
    }

    public Double getTotalDueAmount() {
        return totalDueAmount;
    }

    public void setBillDetail(List<BillDetailItem> billDetail) {
        this.billDetail = billDetail;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setFormattedBillDetail(String formattedBillDetail) {
        this.formattedBillDetail = formattedBillDetail;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOffice(Object office) {
        this.office = office;
    }

    public void setOfficeCode(String officeCode) {
        this.officeCode = officeCode;
    }

    public void setSCNo(String sCNo) {
        this.sCNo = sCNo;
    }

    public void setTotalDueAmount(Double totalDueAmount) {
        this.totalDueAmount = totalDueAmount;
    }

    @Override
    public String toString() {
        return
                "Response{" +
                        "office = '" + office + '\'' +
                        ",message = '" + message + '\'' +
                        ",formattedBillDetail = '" + formattedBillDetail + '\'' +
                        ",sCNo = '" + sCNo + '\'' +
                        ",billDetail = '" + billDetail + '\'' +
                        ",consumerId = '" + consumerId + '\'' +
                        ",officeCode = '" + officeCode + '\'' +
                        ",customerName = '" + customerName + '\'' +
                        ",totalDueAmount = '" + totalDueAmount + '\'' +
                        ",code = '" + code + '\'' +
                        "}";
    }
}
