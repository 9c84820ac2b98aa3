/*
 * Wraps a response listing mixed UserGroupRoomModel entries: the outer data field holds a nested
 * model whose list carries them, and each level describes itself in toString.
 */
package com.bribevan.nimbuzz.models;

import java.util.List;

public class UserGroupRoomListDataModel extends BaseModel
{
	public UserGroupRoomListInsideModel data;
	
	public class UserGroupRoomListInsideModel extends BaseModel
	{
		public List<UserGroupRoomModel> list;
		
		
		@Override
		public String toString()
		{
			return "UserGroupRoomListInsideModel{" + "list=" + list + '}';
		}
	}
	
	
	@Override
	public String toString()
	{
		return "UserGroupRoomListInsideModel{" + "data=" + data + '}';
	}
}
