/*
 * Reply wrapping a status, a message and a single story DataItem rather than a list.
 */
package com.bribevan.nimbuzz.lifestyle.model.storyviewuser;

public class StoryViewUserResponse{
	private String status;
	private DataItem data;
	private String message;

	public String getStatus(){
		return status;
	}

	public DataItem getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}
}
