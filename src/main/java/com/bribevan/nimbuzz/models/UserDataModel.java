package com.bribevan.nimbuzz.models;

/**
 * Model to hold data for getting user info...
 */
public class UserDataModel extends BaseModel
{
	/**
	 * User info response wrapper; the user arrives inside data.
	 */
	public UserDataInsideModel data;
	
	public class UserDataInsideModel extends BaseModel
	{
		/**
		 * Android build version returned along with the user
		 */
		public String androidBuildVersion;
		
		/**
		 * User Model containing user data...
		 */
		public UserModel user;
		
		
		@Override
		public String toString()
		{
			// androidBuildVersion is left out of this output.
			return "UserDataInsideModel{" + "user=" + user + '}';
		}
	}
	
	
	@Override
	public String toString()
	{
		return "UserDataModel{" + "data=" + data + '}';
	}
}
