/*
 * Describes a sticker category (a name, a title picture string and a list of Sticker items) and
 * parcels it together with the inherited code and time values.
 */
package com.bribevan.nimbuzz.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StickerCategory extends BaseModel implements Parcelable
{
	//array list of stickers
	public List<Sticker> list;
	public String mainTitlePic;
	public String name;
	
	
	public StickerCategory(){}
	
	
	private StickerCategory(Parcel in)
	{
		name = in.readString();
		mainTitlePic = in.readString();
		// A presence byte comes before the list so that a null list reads back as null instead of
		// an empty one; 0x01 means a list follows.
		if(in.readByte() == 0x01)
		{
			list = new ArrayList<Sticker>();
			in.readList(list, SeenByModel.class.getClassLoader());
		} else
		{
			list = null;
		}
		// code and time come from BaseModel and are read last, matching the end of writeToParcel.
		code = in.readInt();
		time = in.readLong();
	}
	
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(name);
		dest.writeString(mainTitlePic);
		if(list == null)
		{
			dest.writeByte((byte) 0x00);
		} else
		{
			dest.writeByte((byte) 0x01);
			dest.writeList(list);
		}
		dest.writeInt(code);
		dest.writeLong(time);
	}
	
	@SuppressWarnings("unused")
	public static final Parcelable.Creator<StickerCategory> CREATOR = new Parcelable.Creator<StickerCategory>()
	{
		@Override
		public StickerCategory createFromParcel(Parcel in)
		{
			return new StickerCategory(in);
		}
		
		
		@Override
		public StickerCategory[] newArray(int size)
		{
			return new StickerCategory[size];
		}
	};
}
