/*
 * Wraps a sign-in response, whose data field holds the SignInModel payload.
 */
package com.bribevan.nimbuzz.models;

public class SignInDataModel extends BaseModel
{
	
	public SignInModel data;
	
	@Override
	public String toString()
	{
		return "SignInDataModel{" + "data=" + data + '}';
	}
}
