/*
 * Holds an organization ID and a phone number string, both set through the constructor.
 */
package com.bribevan.nimbuzz.models.post_models;

public class SendSmsPostModel {

    public String organizationId, phoneNumber;

    public SendSmsPostModel(String organizationId, String phoneNumber) {
        this.organizationId = organizationId;
        this.phoneNumber = phoneNumber;
    }

}
