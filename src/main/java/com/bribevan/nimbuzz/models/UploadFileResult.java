/*
 * Wraps the FileModel returned for an upload and lets it travel between components as a
 * Parcelable.
 */
package com.bribevan.nimbuzz.models;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadFileResult extends BaseModel implements Parcelable
{
	
	public FileModel data;
	
	//Parcelable Constructor
	protected UploadFileResult(Parcel in)
	{
		// readValue pairs with writeValue below, which tags the value's type, so a null data field
		// is written and restored as null.
		data = (FileModel) in.readValue(FileModel.class.getClassLoader());
	}

	/**
	 * No-argument constructor for building an empty result; data starts as null.
	 */
	public UploadFileResult(){}
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	
	//Parcelable CREATOR
	public static final Creator<UploadFileResult> CREATOR = new Creator<UploadFileResult>()
	{
		@Override
		public UploadFileResult createFromParcel(Parcel in)
		{
			return new UploadFileResult(in);
		}
		
		
		@Override
		public UploadFileResult[] newArray(int size)
		{
			return new UploadFileResult[size];
		}
	};
	
	
	@Override
	public String toString()
	{
		return "UploadFileResult{" +
				       "data=" + data +
				       '}';
	}
	
	
	//Parcelable method
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeValue(data);
	}
}
