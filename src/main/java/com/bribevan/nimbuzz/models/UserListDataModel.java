/*
 * Wraps a response whose data field holds a UserListModel.
 */
package com.bribevan.nimbuzz.models;

public class UserListDataModel extends BaseModel
{
	public UserListModel data;

	@Override
	public String toString()
	{
		return "UserListDataModel{" + "data=" + data + '}';
	}
}
