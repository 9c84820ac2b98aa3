/*
 * Carries the fields sent to register an account: full name, phone number, country code, an isWeb
 * marker and a device UUID. The UUID is taken from UserSingleton when the object is built, because
 * field initializers run before the constructor body.
 */
package com.bribevan.nimbuzz.models;

import com.bribevan.nimbuzz.singletons.UserSingleton;

import java.io.Serializable;

public class RegisterModel implements Serializable {
    public String fullName;
    public String phoneNumber;
    public String countrycode;
    public Integer isWeb;
    public String UUID = UserSingleton.getUUID(null);
    public int canLoginWithChatPassCode = 0;

    public int getCanLoginWithChatPassCode() {
        return canLoginWithChatPassCode;
    }

    public void setCanLoginWithChatPassCode(int canLoginWithChatPassCode) {
        this.canLoginWithChatPassCode = canLoginWithChatPassCode;
    }

    public RegisterModel(String fullName, String phone,String countryCode,Integer isWeb) {
        this.fullName = fullName;
        this.phoneNumber = phone;
        this.countrycode = countryCode;
        this.isWeb=isWeb;
    }
}
