/*
 * Pairs a Room with its own id, current user count and remaining room space, exposed read-only.
 */
package com.bribevan.nimbuzz.models.room;

public class RoomsItem {

	private int roomspaceLeft;

	private Room room;

	private String id;

	private int totalUsers;

	public String getId(){
		return id;
	}

	public Room getRoom(){
		return room;
	}

	public int getRoomspaceLeft(){
		return roomspaceLeft;
	}

	public int getTotalUsers(){
		return totalUsers;
	}
}
