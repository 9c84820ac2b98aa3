/*
 * One entry from the office-code list. Gson reads four separate keys, "Office", "office-code",
 * "OfficeCodes" and "title", into four independent string fields, each with its own getter.
 */
package com.bribevan.nimbuzz.wallet.model.neaofficecode;

import com.google.gson.annotations.SerializedName;

public class OfficeCode {

    @SerializedName("Office")
    private String office;
    /**
     * The hyphenated "office-code" key feeds getOfficeCode. The "OfficeCodes" key below is a
     * different field, read through getOfficeCodenws, and neither value falls back to the other.
     */
    @SerializedName("office-code")
    private String mOfficeCode;
    @SerializedName("OfficeCodes")
    private String officeCode;
    @SerializedName("title")
    private String mTitle;

    public String getOffice() {
        return office;
    }

    public String getOfficeCode() {
        return mOfficeCode;
    }

    public String getOfficeCodenws() {
        return officeCode;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public void setOfficeCode(String officeCode) {
        mOfficeCode = officeCode;
    }

    public void setOfficeCodenws(String officeCodenws) {

    }

    public void setTitle(String title) {
        mTitle = title;
    }

}
