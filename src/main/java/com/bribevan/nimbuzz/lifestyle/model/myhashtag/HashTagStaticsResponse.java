/*
 * Read-only tag statistics holding two int counts and one boolean flag; no method in the class
 * changes them.
 */
package com.bribevan.nimbuzz.lifestyle.model.myhashtag;

public class HashTagStaticsResponse{
	private int followers;
	private int count;
	private boolean hasHashTagFallow;

	public int getFollowers(){
		return followers;
	}

	public int getCount(){
		return count;
	}
	public boolean isHasHashTagFallow() {
		return hasHashTagFallow;
	}
}
