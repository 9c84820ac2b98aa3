/*
 * Gson model for the data object of a subject list reply: a status string and a list of subject
 * names, each null when the JSON lacks that key.
 */
package com.bribevan.nimbuzz.learn.model.Subject;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("status")
    private String mStatus;
    @SerializedName("subjectList")
    private List<String> mSubjectList;

    public String getStatus() {
        return mStatus;
    }

    public List<String> getSubjectList() {
        return mSubjectList;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setSubjectList(List<String> subjectList) {
        mSubjectList = subjectList;
    }

}
