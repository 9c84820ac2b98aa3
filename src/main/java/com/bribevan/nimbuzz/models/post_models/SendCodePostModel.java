/*
 * Holds an activation code, push token, name and phone number, plus an int flag for passcode
 * login.
 */
package com.bribevan.nimbuzz.models.post_models;

public class SendCodePostModel {

    public String activationCode, pushToken, name, phoneNumber;
    /**
     * Starts at 0. The constructor leaves it alone, so only the setter or direct field access
     * changes it.
     */
    public int canLoginWithChatPassCode = 0;

    /**
     * Arguments go in the order code, name, phone, token, which differs from the field order
     * above.
     */
    public SendCodePostModel(String activationCode, String name, String phoneNumber, String pushToken) {
        this.activationCode = activationCode;
        this.pushToken = pushToken;
        this.name = name;
        this.phoneNumber = phoneNumber;
    }

    public int getCanLoginWithChatPassCode() {
        return canLoginWithChatPassCode;
    }

    public void setCanLoginWithChatPassCode(int canLoginWithChatPassCode) {
        this.canLoginWithChatPassCode = canLoginWithChatPassCode;
    }
}
