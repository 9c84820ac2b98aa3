package com.bribevan.nimbuzz.lifestyle.model;

import com.google.gson.annotations.SerializedName;

/**
 * A POJO class describing the data type of the image
 */
public class Image {
	
	/**
	 * The JSON key id maps to mId, while path maps to mImagePath.
	 */
	@SerializedName("id")
	private String mId;
	@SerializedName("path")
	private String mImagePath;
	
	public String getId() {
		return mId;
	}
	
	/**
	 * Returns the path from the JSON as is, with nothing added or checked.
	 */
	public String getImagePath() {
		return mImagePath;
	}
	
	public void setId(String id) {
		mId = id;
	}
	
	public void setImagePath(String imagePath) {
		mImagePath = imagePath;
	}
	
}
