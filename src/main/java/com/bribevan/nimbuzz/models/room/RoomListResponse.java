/*
 * Response model that adds a list of RoomsItem entries to the fields inherited from BaseModel.
 */
package com.bribevan.nimbuzz.models.room;

import com.bribevan.nimbuzz.models.BaseModel;

import java.util.List;

public class RoomListResponse extends BaseModel {

	private List<RoomsItem> rooms;

	public List<RoomsItem> getRooms(){
		return rooms;
	}
}
