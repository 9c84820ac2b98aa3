/*
 * Holds a sign-in payload made of a new token string, a UserModel and an OrganizationModel, which
 * toString prints together.
 */
package com.bribevan.nimbuzz.models;

public class SignInModel
{
	
	public String newToken;
	public UserModel user;
	public OrganizationModel organization;
	
	
	@Override
	public String toString()
	{
		return "SignInModel{" + "newToken='" + newToken + '\'' + ", user=" + user + ", organization=" + organization + '}';
	}
}
