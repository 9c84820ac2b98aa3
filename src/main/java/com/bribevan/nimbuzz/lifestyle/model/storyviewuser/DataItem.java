/*
 * One story entry with id, type, title, posted date, a video list of untyped objects and a users
 * list of Author objects, plus a blocked flag; everything is read-only.
 */
package com.bribevan.nimbuzz.lifestyle.model.storyviewuser;

import com.bribevan.nimbuzz.lifestyle.model.Author;

import java.util.List;

public class DataItem{
	private String id;
	private List<Object> video;
	private String type;
	private String title;
	private String postedDate;
	private List<Author> users;
	private boolean isBlocked;

	public String getId(){
		return id;
	}

	public List<Object> getVideo(){
		return video;
	}

	public String getType(){
		return type;
	}

	public String getTitle(){
		return title;
	}

	public String getPostedDate(){
		return postedDate;
	}

	public List<Author> getUsers(){
		return users;
	}

	public boolean isIsBlocked(){
		return isBlocked;
	}
}
