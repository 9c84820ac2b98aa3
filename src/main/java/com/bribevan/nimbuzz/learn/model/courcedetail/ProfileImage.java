/*
 * Wraps a single Medium value for a staff member's profile image.
 */
package com.bribevan.nimbuzz.learn.model.courcedetail;

public class ProfileImage{
	private Medium medium;

	public Medium getMedium(){
		return medium;
	}
}
