/*
 * One tag record linking a post and a user, with deleted and notification flags; every field has a
 * getter, and only the notification flag has a setter.
 */
package com.bribevan.nimbuzz.lifestyle.model.hashtag;

public class HashTag{
	private String post;
	private String createdAt;
	private int V;
	private Object updatedAt;
	private String _id;
	private boolean deleted;
	private String user;
	private String tags;
	private boolean isNotificationEnable;

	public void setNotificationEnable(boolean notificationEnable) {
		isNotificationEnable = notificationEnable;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public int getV(){
		return V;
	}

	/**
	 * Typed Object, so callers must check the runtime type before treating the value as a string.
	 */
	public Object getUpdatedAt(){
		return updatedAt;
	}

	public String getId(){
		return _id;
	}

	public boolean isDeleted(){
		return deleted;
	}

	public String getUser(){
		return user;
	}

	public boolean isIsNotificationEnable(){
		return isNotificationEnable;
	}

	public String getPost(){
		return post;
	}

	public String getTags(){
		return tags;
	}
}
