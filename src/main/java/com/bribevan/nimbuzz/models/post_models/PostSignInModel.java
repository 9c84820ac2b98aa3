/*
 * Holds sign-in values as public string fields: user ID, password, secret, push token,
 * organization ID and UUID.
 */
package com.bribevan.nimbuzz.models.post_models;

public class PostSignInModel {

    public String userid, password, secret, pushToken, organizationid, UUID;

    /**
     * Parameter and field names differ in case: organizationId goes to organizationid, and uuid
     * goes to UUID.
     */
    public PostSignInModel(String userid, String password, String secret, String pushToken, String organizationId, String uuid) {
        this.userid = userid;
        this.password = password;
        this.secret = secret;
        this.pushToken = pushToken;
        this.organizationid = organizationId;
        this.UUID = uuid;
    }

    @Override
    public String toString() {
        // Prints every field, and labels the organizationid field as organizationId.
        return "PostSignInModel{" +
                "userid='" + userid + '\'' +
                ", password='" + password + '\'' +
                ", secret='" + secret + '\'' +
                ", pushToken='" + pushToken + '\'' +
                ", organizationId='" + organizationid + '\'' +
                ", UUID='" + UUID + '\'' +
                '}';
    }
}
