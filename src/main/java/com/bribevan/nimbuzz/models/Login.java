/*
 * Response wrapper that holds a LoginResult in data, plus BaseModel's fields.
 */
package com.bribevan.nimbuzz.models;

public class Login extends BaseModel {
    public LoginResult data;
}
