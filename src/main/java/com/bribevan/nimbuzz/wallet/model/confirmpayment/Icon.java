/*
 * Holds the icon data that Bank and Service nest under "icon": a MIME type, two name strings and a
 * size. Only Gson fills these fields.
 */
package com.bribevan.nimbuzz.wallet.model.confirmpayment;

import com.google.gson.annotations.SerializedName;

public class Icon{

	@SerializedName("mimeType")
	private String mimeType;

	@SerializedName("nameOnServer")
	private String nameOnServer;

	@SerializedName("originalName")
	private String originalName;

	/**
	 * This is a primitive int, so a missing "size" key reads as 0. toString prints it in quotes
	 * like the strings.
	 */
	@SerializedName("size")
	private int size;

	public String getMimeType(){
		return mimeType;
	}

	public String getNameOnServer(){
		return nameOnServer;
	}

	public String getOriginalName(){
		return originalName;
	}

	public int getSize(){
		return size;
	}

	@Override
 	public String toString(){
		return 
			"Icon{" + 
			"originalName = '" + originalName + '\'' + 
			",size = '" + size + '\'' + 
			",mimeType = '" + mimeType + '\'' + 
			",nameOnServer = '" + nameOnServer + '\'' + 
			"}";
		}
}
