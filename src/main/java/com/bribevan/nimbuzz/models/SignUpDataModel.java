/*
 * Holds the fields of a sign-up response: status, message, a nullable Integer code and a
 * main-server token string, all of which toString prints.
 */
package com.bribevan.nimbuzz.models;

/**
 * what response we got when requested for sign up...
 */
public class SignUpDataModel extends BaseModel
{
	public String status;
	public String message;
	public Integer code;
	public String mainServerToken;
	
	@Override
    public String toString()
    {
        return "SignUpDataModel{" +
                "status=" + status +
                ", message=" + message +
                ", code=" + code +
                ", mainServerToken=" + mainServerToken +
                '}';
    }
}
