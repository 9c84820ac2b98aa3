/*
 * Maps an organization object from JSON with a display name and two separate identifiers,
 * "organizationId" and "_id". Both ids are plain strings that Gson copies as given, and nothing
 * here relates one to the other.
 */
package com.bribevan.nimbuzz.lifestyle.model;

import com.google.gson.annotations.SerializedName;

public class Organization {

    @SerializedName("name")
    private String mName;
    @SerializedName("organizationId")
    private String mOrganizationId;
    @SerializedName("_id")
    private String m_id;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getOrganizationId() {
        return mOrganizationId;
    }

    public void setOrganizationId(String organizationId) {
        mOrganizationId = organizationId;
    }

    public String get_id() {
        return m_id;
    }

    public void set_id(String _id) {
        m_id = _id;
    }

}
