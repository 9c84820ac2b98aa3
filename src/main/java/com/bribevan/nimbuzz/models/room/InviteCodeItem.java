/*
 * Read-only invite code entry with its own id and creation time, kept in a Room's invite list.
 */
package com.bribevan.nimbuzz.models.room;

public class InviteCodeItem {

	private long createdAt;

	private String code;

	private String id;

	public String getCode() {
		return code;
	}

	public long getCreatedAt() {
		return createdAt;
	}

	public String getId() {
		return id;
	}
}
