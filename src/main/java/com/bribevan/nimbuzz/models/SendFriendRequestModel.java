package com.bribevan.nimbuzz.models;

// we use this class as parameters for a request to send a friend request...
public class SendFriendRequestModel extends BaseModel
{
	
	public String userid;
	public String friendid;

	/**
	 * Sent as request parameters; userid and friendid are taken as given, with no null check.
	 */
	public SendFriendRequestModel(String userID, String friendID)
	{
		this.userid = userID;
		this.friendid = friendID;
	}
	
	
	@Override
	public String toString()
	{
		// No separator precedes friendID, so the output runs userID and friendID together.
		return "SendFriendRequestModel" +
				"{" +
				
				"userID=" + userid +
				"friendID" + friendid +
				'}';
	}
}
