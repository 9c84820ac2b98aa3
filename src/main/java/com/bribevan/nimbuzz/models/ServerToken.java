/*
 * Holds a list of main-server token strings, which Gson maps from the mainServerToken key, and
 * passes the list between components as a Parcelable.
 */
package com.bribevan.nimbuzz.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerToken extends BaseModel implements Parcelable
{
	
	@SerializedName("mainServerToken")
	private List<String> mMainServerToken;
	
	
	/**
	 * Parcelable constructor
	 */
	protected ServerToken(Parcel in)
	{
		// Pairs with writeStringList in writeToParcel; a list written as null reads back as null
		// rather than as an empty list.
		mMainServerToken = in.createStringArrayList();
	}
	
	public static final Creator<ServerToken> CREATOR = new Creator<ServerToken>()
	{
		@Override
		public ServerToken createFromParcel(Parcel in)
		{
			return new ServerToken(in);
		}
		
		
		@Override
		public ServerToken[] newArray(int size)
		{
			return new ServerToken[size];
		}
	};
	
	
	/**
	 * Default method
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	
	/**
	 * Writing to parcel
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeStringList(mMainServerToken);
	}
	
	
	/**
	 * Returns the list of main server tokens
	 */
	public List<String> getMainServerToken()
	{
		return mMainServerToken;
	}
	
	
	/**
	 * Stores the given list reference as is, so later changes the caller makes to that list show
	 * through getMainServerToken.
	 */
	public void setMainServerToken(List<String> mainServerToken)
	{
		mMainServerToken = mainServerToken;
	}
}
