/*
 * Wraps a sync response whose data holds a list of UserModel entries.
 */
package com.bribevan.nimbuzz.models;

import java.util.List;

public class SyncModel extends BaseModel
{
	
	public SyncDataInside data;

	public class SyncDataInside
	{
		public List<UserModel> users;
	}
}
