/*
 * Holds an organization and phoneNumbers as one String, so several numbers must already be
 * combined.
 */
package com.bribevan.nimbuzz.models.post_models;

public class SyncPostModel {

    public String organization;
    public String phoneNumbers;

    public SyncPostModel(String organization, String phoneNumbers) {
        this.organization = organization;
        this.phoneNumbers = phoneNumbers;
    }

}
