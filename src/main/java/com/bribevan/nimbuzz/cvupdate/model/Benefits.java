/*
 * Collects four benefit entries, each an amount-plus-flag object that Gson builds from the key in
 * its annotation, such as annual_leave or pension_fund.
 */
package com.bribevan.nimbuzz.cvupdate.model;

import com.google.gson.annotations.SerializedName;

public class Benefits {
    @SerializedName("annual_leave")
    private AnnualLeave mAnnualLeave;

    @SerializedName("lunch")
    private Lunch mLunch;

    @SerializedName("pension_fund")
    private PensionFund mPensionFund;

    /**
     * The JSON key is tada and the field and accessors keep that name; a payload without it leaves
     * getTada returning null, so check before reading its amount.
     */
    @SerializedName("tada")
    private Tada mTada;

    public AnnualLeave getAnnualLeave() {
        return mAnnualLeave;
    }

    public void setAnnualLeave(AnnualLeave pAnnualLeave) {
        mAnnualLeave = pAnnualLeave;
    }

    public Lunch getLunch() {
        return mLunch;
    }

    public void setLunch(Lunch pLunch) {
        mLunch = pLunch;
    }

    public PensionFund getPensionFund() {
        return mPensionFund;
    }

    public void setPensionFund(PensionFund pPensionFund) {
        mPensionFund = pPensionFund;
    }

    public Tada getTada() {
        return mTada;
    }

    public void setTada(Tada pTada) {
        mTada = pTada;
    }
}
