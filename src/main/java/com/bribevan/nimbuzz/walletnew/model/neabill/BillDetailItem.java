/*
 * One entry of the BillDetail list in a bill lookup reply: bill and payable amounts, bill date,
 * the DueBillOf text, a day count and a status. The payable amount is stored as a double but read
 * and written as an int, so any fraction is lost on the way in or out.
 */
package com.bribevan.nimbuzz.walletnew.model.neabill;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class BillDetailItem {

    /**
     * BillAmount and PayableAmount are both read as doubles, so a fractional payable value in the
     * JSON parses.
     */
    @SerializedName("BillAmount")
    private double billAmount;

    @SerializedName("BillDate")
    private String billDate;

    @SerializedName("DueBillOf")
    private String dueBillOf;

    /**
     * NoOfDays is an int, so an absent key reads as 0. A fractional value makes Gson fail the
     * parse.
     */
    @SerializedName("NoOfDays")
    private int noOfDays;

    @SerializedName("PayableAmount")
    private double payableAmount;

    @SerializedName("Status")
    private String status;

    public double getBillAmount() {
        return billAmount;
    }

    public String getBillDate() {
        return billDate;
    }

    public String getDueBillOf() {
        return dueBillOf;
    }

    public int getNoOfDays() {
        return noOfDays;
    }

    /**
     * Casts toward zero rather than rounding: 150.75 returns 150 and -2.5 returns -2. Values
     * beyond int range saturate at Integer.MAX_VALUE or Integer.MIN_VALUE.
     */
    public int getPayableAmount() {
        return (int) payableAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setBillAmount(double billAmount) {
        this.billAmount = billAmount;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public void setDueBillOf(String dueBillOf) {
        this.dueBillOf = dueBillOf;
    }

    public void setNoOfDays(int noOfDays) {
        this.noOfDays = noOfDays;
    }

    /**
     * Only whole values can be stored through this setter; 150 is held as 150.0.
     */
    public void setPayableAmount(int payableAmount) {
        this.payableAmount = payableAmount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Prints the stored double, so it can show 150.75 while getPayableAmount returns 150.
     */
    @Override
    public String toString() {
        return
                "BillDetailItem{" +
                        "billAmount = '" + billAmount + '\'' +
                        ",status = '" + status + '\'' +
                        ",dueBillOf = '" + dueBillOf + '\'' +
                        ",noOfDays = '" + noOfDays + '\'' +
                        ",billDate = '" + billDate + '\'' +
                        ",payableAmount = '" + payableAmount + '\'' +
                        "}";
    }
}
