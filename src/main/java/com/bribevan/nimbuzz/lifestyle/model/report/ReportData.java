/*
 * Gson maps the JSON keys deleted, reportMessage, reportedDate and id onto the m-prefixed fields,
 * so a field can be renamed freely, but changing an annotation string breaks the mapping.
 */
package com.bribevan.nimbuzz.lifestyle.model.report;

import com.google.gson.annotations.SerializedName;

public class ReportData {

    /**
     * Boxed Boolean rather than boolean, so an absent key leaves it null; callers must null-check
     * before unboxing.
     */
    @SerializedName("deleted")
    private Boolean mDeleted;

    @SerializedName("reportMessage")
    private String mReportMessage;

    @SerializedName("reportedDate")
    private String mReportedDate;

    @SerializedName("id")
    private String m_id;

    public Boolean getDeleted() {
        return mDeleted;
    }

    public String getReportMessage() {
        return mReportMessage;
    }

    public String getReportedDate() {
        return mReportedDate;
    }

    public String get_id() {
        return m_id;
    }

    public void setDeleted(Boolean mDeleted) {
        this.mDeleted = mDeleted;
    }

    public void setReportMessage(String mReportMessage) {
        this.mReportMessage = mReportMessage;
    }

    public void setReportedDate(String mReportedDate) {
        this.mReportedDate = mReportedDate;
    }

    public void set_id(String m_id) {
        this.m_id = m_id;
    }
}
