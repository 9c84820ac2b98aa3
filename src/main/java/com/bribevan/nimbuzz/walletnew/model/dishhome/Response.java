/*
 * Carries the account details nested under the reply's response key. Gson fills it from the
 * capitalised JSON keys, and it is exposed only through getters.
 */
package com.bribevan.nimbuzz.walletnew.model.dishhome;

import com.google.gson.annotations.SerializedName;

public class Response {

    /**
     * Balance is an int, and an absent key leaves it at 0. A whole JSON number such as 350 reads
     * as 350. A fractional one such as 350.5 makes Gson's int reader throw, which fails the whole
     * parse.
     */
    @SerializedName("Balance")
    private int balance;

    @SerializedName("Code")
    private String code;

    @SerializedName("CustomerId")
    private String customerId;

    @SerializedName("CustomerName")
    private String customerName;

    @SerializedName("ExpiryDate")
    private String expiryDate;

    @SerializedName("Message")
    private String message;

    /**
     * The field is named packageName because package is a Java keyword. The getter getPackage and
     * the toString label keep the JSON name.
     */
    @SerializedName("Package")
    private String packageName;

    public int getBalance() {
        return balance;
    }

    public String getCode() {
        return code;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getMessage() {
        return message;
    }

    public String getPackage() {
        return packageName;
    }

    @Override
    public String toString() {
        return
                "Response{" +
                        "expiryDate = '" + expiryDate + '\'' +
                        ",message = '" + message + '\'' +
                        ",customerId = '" + customerId + '\'' +
                        ",customerName = '" + customerName + '\'' +
                        ",package = '" + packageName + '\'' +
                        ",code = '" + code + '\'' +
                        ",balance = '" + balance + '\'' +
                        "}";
    }
}
