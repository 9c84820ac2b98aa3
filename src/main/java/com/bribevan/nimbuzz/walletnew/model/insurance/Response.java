/*
 * Typed view of a policy lookup reply: policy number, holder name, plan and agent code, billing
 * figures, dates and status. Gson fills it from the capitalised JSON keys, and the setters store
 * values unchanged, so the object can also be built by hand. Every field except totalBalance is a
 * string, so most values stay as the raw text received. Nothing here parses or validates them.
 */
package com.bribevan.nimbuzz.walletnew.model.insurance;

import com.google.gson.annotations.SerializedName;

public class Response {

    /**
     * Dates are kept as received text; no format is enforced here.
     */
    @SerializedName("ActivateDate")
    private String activateDate;

    @SerializedName("AgentCode")
    private String agentCode;

    /**
     * BillAmount, Premium, InterestAccrued and Installments stay as strings. Gson's string reader
     * also accepts a bare JSON number here, storing 1500.5 as the text "1500.5". Any numeric
     * parsing happens outside this class, so a non-numeric value does not stop the JSON from
     * loading.
     */
    @SerializedName("BillAmount")
    private String billAmount;

    @SerializedName("Code")
    private String code;

    @SerializedName("DueDate")
    private String dueDate;

    @SerializedName("Installments")
    private String installments;

    @SerializedName("InterestAccrued")
    private String interestAccrued;

    @SerializedName("Message")
    private String message;

    @SerializedName("Name")
    private String name;

    @SerializedName("PaymentMode")
    private String paymentMode;

    @SerializedName("Plan")
    private String plan;

    @SerializedName("PolicyNo")
    private String policyNo;

    @SerializedName("Premium")
    private String premium;

    @SerializedName("Status")
    private String status;

    /**
     * This is the only numeric field. Gson reads it as a double and leaves 0.0 when the key is
     * absent. It also accepts a quoted number such as "12.5", but throws on non-numeric text,
     * which fails the whole parse.
     */
    @SerializedName("TotalBalance")
    private double totalBalance;

    public String getActivateDate() {
        return activateDate;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public String getCode() {
        return code;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getInstallments() {
        return installments;
    }

    public String getInterestAccrued() {
        return interestAccrued;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPlan() {
        return plan;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public String getPremium() {
        return premium;
    }

    public String getStatus() {
        return status;
    }

    public double getTotalBalance() {
        return totalBalance;
    }

    public void setActivateDate(String activateDate) {
        this.activateDate = activateDate;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setInstallments(String installments) {
        this.installments = installments;
    }

    public void setInterestAccrued(String interestAccrued) {
        this.interestAccrued = interestAccrued;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalBalance(double totalBalance) {
        this.totalBalance = totalBalance;
    }

    /**
     * Fields are listed in an order unrelated to their declaration. totalBalance uses double's
     * text form, so 2500 prints as '2500.0'.
     */
    @Override
    public String toString() {
        return
                "Response{" +
                        "policyNo = '" + policyNo + '\'' +
                        ",billAmount = '" + billAmount + '\'' +
                        ",status = '" + status + '\'' +
                        ",interestAccrued = '" + interestAccrued + '\'' +
                        ",installments = '" + installments + '\'' +
                        ",message = '" + message + '\'' +
                        ",premium = '" + premium + '\'' +
                        ",activateDate = '" + activateDate + '\'' +
                        ",plan = '" + plan + '\'' +
                        ",code = '" + code + '\'' +
                        ",name = '" + name + '\'' +
                        ",totalBalance = '" + totalBalance + '\'' +
                        ",agentCode = '" + agentCode + '\'' +
                        ",dueDate = '" + dueDate + '\'' +
                        ",paymentMode = '" + paymentMode + '\'' +
                        "}";
    }
}
