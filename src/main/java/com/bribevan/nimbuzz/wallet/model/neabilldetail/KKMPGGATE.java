/*
 * Groups a gateway reply's data, ERROR and OPERATION_DATE values, with the uppercase keys matched
 * exactly by Gson; an OfficeCode object holds one of these under KKM_PG_GATE.
 */
package com.bribevan.nimbuzz.wallet.model.neabilldetail;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class KKMPGGATE {

    @SerializedName("data")
    private Data mData;
    @SerializedName("ERROR")
    private ERROR mERROR;
    /**
     * Kept as a raw string; no date parsing happens here.
     */
    @SerializedName("OPERATION_DATE")
    private String mOPERATIONDATE;

    public Data getData() {
        return mData;
    }

    public ERROR getERROR() {
        return mERROR;
    }

    public String getOPERATIONDATE() {
        return mOPERATIONDATE;
    }

    public void setData(Data data) {
        mData = data;
    }

    public void setERROR(ERROR ERROR) {
        mERROR = ERROR;
    }

    public void setOPERATIONDATE(String OPERATIONDATE) {
        mOPERATIONDATE = OPERATIONDATE;
    }

}
