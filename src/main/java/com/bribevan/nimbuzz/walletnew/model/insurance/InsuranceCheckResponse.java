/*
 * Models an insurance check reply read by Gson: top-level bill and premium amounts kept as
 * strings, a status code, the provider, and the provider's reply. The reply is held as an untyped
 * map rather than the typed insurance Response class. Setters let the object also be built or
 * changed in code.
 */
package com.bribevan.nimbuzz.walletnew.model.insurance;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class InsuranceCheckResponse {

    /**
     * Amounts are strings, so they keep the exact text sent, such as "1500.00". They must be
     * parsed before any arithmetic.
     */
    @SerializedName("BillAmount")
    private String billAmount;

    @SerializedName("provider")
    private String provider;

    /**
     * Under Gson's default handling, nested objects in this map arrive as maps, arrays as lists
     * and every JSON number as a Double. A value written as 2 therefore reads back as 2.0, and
     * callers must cast each entry.
     */
    @SerializedName("response")
    private Map<String, Object> response;

    @SerializedName("status_code")
    private int statusCode;

    @SerializedName("TotalPremium")
    private String totalPremium;

    public String getBillAmount() {
        return billAmount;
    }

    public String getProvider() {
        return provider;
    }

    public Map<String, Object> getResponse() {
        return response;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getTotalPremium() {
        return totalPremium;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setResponse(Map<String, Object> response) {
        this.response = response;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setTotalPremium(String totalPremium) {
        this.totalPremium = totalPremium;
    }

    @Override
    public String toString() {
        return
                "InsuranceCheckResponse{" +
                        "billAmount = '" + billAmount + '\'' +
                        ",status_code = '" + statusCode + '\'' +
                        ",provider = '" + provider + '\'' +
                        ",response = '" + response + '\'' +
                        ",totalPremium = '" + totalPremium + '\'' +
                        "}";
    }
}
