/*
 * Carries the shared fields of a user, group or room entry and converts it into a GroupModel,
 * RoomModel or UserModel by copying the fields each target uses. It also parcels every field,
 * including the inherited code and time values and the isSelected flag, so the entry survives
 * being passed between components.
 */
package com.bribevan.nimbuzz.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every result of these model are combination of all user, group and room
 */
public class UserGroupRoomModel extends BaseModel implements Parcelable
{
	
	public String _id;
	public String name;
	public String owner;
	public String description;
	public long created;
	public long modified;
	public int type;
	public AvatarModel avatar;
	public int onlineStatus;
	public String phoneNumber;
	public boolean friendexists;
	
	//contact is selected or not
	public boolean isSelected;
	
	//used only for room
	public boolean isPublic;
	
	public String curve25519PublicKey;
	
	
	//Parcelable constructor
	private UserGroupRoomModel(Parcel in)
	{
		_id = in.readString();
		name = in.readString();
		owner = in.readString();
		description = in.readString();
		phoneNumber = in.readString();
		created = in.readLong();
		modified = in.readLong();
		type = in.readInt();
		avatar = in.readParcelable(AvatarModel.class.getClassLoader());
		onlineStatus = in.readInt();
		code = in.readInt();
		time = in.readLong();
		isSelected = in.readByte() != 0;
		friendexists = in.readByte() != 0;
		isPublic = in.readByte() != 0;
		curve25519PublicKey = in.readString();
	}
	
	
	public UserGroupRoomModel(){}
	
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	
	public static final Parcelable.Creator<UserGroupRoomModel> CREATOR = new Parcelable.Creator<UserGroupRoomModel>()
	{
		@Override
		public UserGroupRoomModel createFromParcel(Parcel in)
		{
			return new UserGroupRoomModel(in);
		}
		
		
		@Override
		public UserGroupRoomModel[] newArray(int size)
		{
			return new UserGroupRoomModel[size];
		}
	};
	
	
	/**
	 * Copies only id, name, description, created and avatar; owner, type, isPublic and the rest
	 * are dropped, and avatar is shared rather than copied.
	 */
	public GroupModel parseGroupModel()
	{
		GroupModel model = new GroupModel();
		model._id = _id;
		model.name = name;
		model.description = description;
		model.created = created;
		model.avatar = avatar;
		return model;
	}
	
	
	/**
	 * Works like parseGroupModel but also copies owner and isPublic; avatar is the same object in
	 * both models.
	 */
	public RoomModel parseRoomModel()
	{
		RoomModel model = new RoomModel();
		model._id = _id;
		model.name = name;
		model.owner = owner;
		model.description = description;
		model.created = created;
		model.avatar = avatar;
		model.isPublic = isPublic;
		return model;
		
	}
	
	
	/**
	 * Both _id and userid in the new UserModel take this entry's _id, and friendexists feeds the
	 * target's friendexits field; modified, owner, type and phoneNumber are not carried over.
	 */
	public UserModel parseUserModel()
	{
		UserModel model = new UserModel();
		
		model._id = model.userid = _id;
		model.name = name;
		model.description = description;
		model.created = created;
		model.avatar = avatar;
		model.onlineStatus = onlineStatus;
		model.userid = _id;
		model.friendexits = friendexists;
		model.curve25519PublicKey = curve25519PublicKey;
		return model;
	}
	
	
	/**
	 * Leaves out phoneNumber, isSelected, isPublic, curve25519PublicKey, code and time.
	 */
	@Override
	public String toString()
	{
		return "UserGroupRoomModel{" + "_id='" + _id + '\'' + ", name='" + name + '\'' + ", owner='" + owner + '\'' + ", description='" + description + '\'' + ", created=" + created + ", modified=" + modified + ", type=" + type + ", avatar=" + avatar + ", onlineStatus=" + onlineStatus + ", friendexist=" + friendexists + '}';
	}
	
	
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(_id);
		dest.writeString(name);
		dest.writeString(owner);
		dest.writeString(description);
		dest.writeString(phoneNumber);
		dest.writeLong(created);
		dest.writeLong(modified);
		dest.writeInt(type);
		dest.writeParcelable(avatar, 0);
		dest.writeInt(onlineStatus);
		dest.writeInt(code);
		dest.writeLong(time);
		dest.writeByte(isSelected ? (byte) 1 : (byte) 0);
		dest.writeByte(friendexists ? (byte) 1 : (byte) 0);
		dest.writeByte(isPublic ? (byte) 1 : (byte) 0);
		dest.writeString(curve25519PublicKey);
	}
}
