/*
 * Describes one service tied to a transaction: its name, an Icon, a remote IP address string and a
 * serviceCompany string, each filled by Gson from the matching JSON key.
 */
package com.bribevan.nimbuzz.wallet.model.statement;

import com.google.gson.annotations.SerializedName;

public class Services {

    /**
     * Nested object, so Gson builds an Icon from the "icon" JSON object and leaves null when the
     * key is missing or null.
     */
    @SerializedName("icon")
    private Icon mIcon;
    @SerializedName("name")
    private String mName;
    @SerializedName("remoteIpAddress")
    private String mRemoteIpAddress;
    @SerializedName("serviceCompany")
    private String mServiceCompany;

    public Icon getIcon() {
        return mIcon;
    }

    public String getName() {
        return mName;
    }

    public String getRemoteIpAddress() {
        return mRemoteIpAddress;
    }

    public String getServiceCompany() {
        return mServiceCompany;
    }

    public void setIcon(Icon icon) {
        mIcon = icon;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setRemoteIpAddress(String remoteIpAddress) {
        mRemoteIpAddress = remoteIpAddress;
    }

    public void setServiceCompany(String serviceCompany) {
        mServiceCompany = serviceCompany;
    }

}
