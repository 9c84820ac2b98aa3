/*
 * Read-only reply carrying a status, a message and a list of Author entries; nothing in the class
 * assigns its fields.
 */
package com.bribevan.nimbuzz.lifestyle.model.followlist;

import com.bribevan.nimbuzz.lifestyle.model.Author;

import java.util.List;

public class FollowListResponse{
	private String status;
	private List<Author> data;
	private String message;

	public String getStatus(){
		return status;
	}

	public List<Author> getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}
}
