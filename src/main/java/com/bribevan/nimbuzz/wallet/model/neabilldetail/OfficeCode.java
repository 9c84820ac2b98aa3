/*
 * Wraps the object found under the KKM_PG_GATE key, letting Gson parse it into a KKMPGGATE.
 */
package com.bribevan.nimbuzz.wallet.model.neabilldetail;

import com.google.gson.annotations.SerializedName;

public class OfficeCode {
    @SerializedName("KKM_PG_GATE")
    private KKMPGGATE mKKMPGGATE;

    public KKMPGGATE getKKMPGGATE() {
        return mKKMPGGATE;
    }

    public void setKKMPGGATE(KKMPGGATE KKMPGGATE) {
        mKKMPGGATE = KKMPGGATE;
    }

}
