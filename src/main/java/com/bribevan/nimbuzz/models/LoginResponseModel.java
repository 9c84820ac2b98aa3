/*
 * Response wrapper whose data field carries a LoginData, plus BaseModel's fields.
 */
package com.bribevan.nimbuzz.models;

public class LoginResponseModel extends BaseModel {
    public LoginData data;
}
