/*
 * Gson payload of an organization list reply; @SerializedName binds the JSON keys organizationList
 * and status to the m-prefixed fields, so the fields can be renamed without changing the JSON.
 */
package com.bribevan.nimbuzz.learn.model.organization;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("organizationList")
    private List<String> mOrganizationList = null;
    @SerializedName("status")
    private String mStatus;

    public List<String> getOrganizationList() {
        return mOrganizationList;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setOrganizationList(List<String> organizationList) {
        mOrganizationList = organizationList;
    }

    public void setStatus(String status) {
        mStatus = status;
    }


}
