/*
 * Holds the SQLCODE and SQLERRM strings of an error object nested in the gateway reply; both stay
 * null when the reply carries no such keys.
 */
package com.bribevan.nimbuzz.wallet.model.neabilldetail;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ERROR {

    @SerializedName("SQLCODE")
    private String mSQLCODE;
    @SerializedName("SQLERRM")
    private String mSQLERRM;

    public String getSQLCODE() {
        return mSQLCODE;
    }

    public String getSQLERRM() {
        return mSQLERRM;
    }

    public void setSQLCODE(String SQLCODE) {
        mSQLCODE = SQLCODE;
    }

    public void setSQLERRM(String SQLERRM) {
        mSQLERRM = SQLERRM;
    }

}
