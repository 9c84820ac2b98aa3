/*
 * Carries a user id, user name, room id and int type between Android components as a Parcelable,
 * and compares instances by user and room only.
 */
package com.bribevan.nimbuzz.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SendTyping implements Parcelable
{

    public String userID;
    public int type;
    public String roomID;
    public String userName;

	/**
	 * This is the only declared constructor, so the class has no no-argument one; it reads fields
	 * in the same order writeToParcel writes them.
	 */
	protected SendTyping(Parcel in)
	{

		userID = in.readString();
		type = in.readInt();
		roomID = in.readString();
		userName = in.readString();
	}

	/**
	 * Ignores type and userName: two objects with the same userID and roomID are equal, matching
	 * hashCode, which hashes only those two fields.
	 */
	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		SendTyping that = (SendTyping) o;

		if (userID != null ? !userID.equals(that.userID) : that.userID != null) return false;
		return roomID != null ? roomID.equals(that.roomID) : that.roomID == null;
	}

	@Override
	public int hashCode()
	{
		int result = userID != null ? userID.hashCode() : 0;
		result = 31 * result + (roomID != null ? roomID.hashCode() : 0);
		return result;
	}

	public static final Parcelable.Creator<SendTyping> CREATOR = new Parcelable.Creator<SendTyping>()
	{
		@Override
		public SendTyping createFromParcel(Parcel in)
		{
			return new SendTyping(in);
		}

		@Override
		public SendTyping[] newArray(int size)
		{
			return new SendTyping[size];
		}
	};

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(userID);
		dest.writeInt(type);
		dest.writeString(roomID);
		dest.writeString(userName);
	}
}
