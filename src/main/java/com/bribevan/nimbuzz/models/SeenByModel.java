package com.bribevan.nimbuzz.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.internal.LinkedTreeMap;

public class SeenByModel implements Parcelable
{
	//at
	public long at;
	
	//user object: a UserModel, a user id string or a parsed LinkedTreeMap
	public Object user;
	
	
	//Parcelable constructor
	private SeenByModel(Parcel in)
	{
		// Read order must match writeToParcel: the long first, then the parcelable user.
		at = in.readLong();
		// Only a UserModel survives a parcel round trip; a string id or tree map comes back as a
		// default user, so getUserId then returns that user's _id.
		user = in.readParcelable(User.class.getClassLoader());
	}
	
	
	//Parcelable method
	public static final Creator<SeenByModel> CREATOR = new Creator<SeenByModel>()
	{
		@Override
		public SeenByModel createFromParcel(Parcel in)
		{
			return new SeenByModel(in);
		}
		
		
		@Override
		public SeenByModel[] newArray(int size)
		{
			return new SeenByModel[size];
		}
	};
	
	
	/**
	 * Default Constructor
	 */
	public SeenByModel(){}
	
	
	
	/**
	 * Never returns null; a tree map is converted once and cached back into user, and any other
	 * value yields a fresh default user that is not stored.
	 */
	public UserModel getUser()
	{
		if(user instanceof UserModel)
		{
			return (UserModel) user;
		} else if(user instanceof LinkedTreeMap)
		{
			user = UserModel.parseFromLinkedTree((LinkedTreeMap) user);
			return (UserModel) user;
		} else
		{
			UserModel temp = new UserModel();
			temp.setDefaultValue();
			return temp;
		}
	}
	
	/**
	 * A tree map without an "_id" key gives null here, while an unset user gives the literal
	 * "undefined".
	 */
	public String getUserId()
	{
		if(user instanceof UserModel)
		{
			return ((UserModel) user)._id;
			
		} else if(user instanceof String)
		{
			return (String) user;
			
		} else if(user instanceof LinkedTreeMap)
		{
			LinkedTreeMap tree = (LinkedTreeMap) user;
			return (String) tree.get("_id");
			
			//user is not set
		} else
		{
			return "undefined";
		}
	}
	
	@Override
	public String toString()
	{
		return "SeenByModel{" + "at=" + at + ", user=" + user + '}';
	}
	
	
	//describe contents for Parcelable
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	
	//write to parcelable method
	@Override
	public void writeToParcel(Parcel parcel, int i)
	{
		// Field order here is the parcel format; the constructor reads it back in the same order.
		parcel.writeLong(at);
		UserModel temp;
		if(user instanceof UserModel)
		{
			temp = (UserModel) user;
		} else
		{
			//anything other than a UserModel is written as a default user
			temp = new UserModel();
			temp.setDefaultValue();
		}
		parcel.writeParcelable(temp, 0);
	}
}
