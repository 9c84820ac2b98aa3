/*
 * Icon details attached to a BankItem in the bank-option reply: original name, size, MIME type and
 * server-side name. Each is mapped from the JSON key in its @SerializedName.
 */
package com.bribevan.nimbuzz.wallet.model.bankoption;

import com.google.gson.annotations.SerializedName;

public class Icon{

	@SerializedName("originalName")
	private String originalName;

	/**
	 * Declared as an int, so a missing size stays 0. Gson fails with an exception on a size above
	 * 2147483647 instead of wrapping it.
	 */
	@SerializedName("size")
	private int size;

	@SerializedName("mimeType")
	private String mimeType;

	@SerializedName("nameOnServer")
	private String nameOnServer;

	public String getOriginalName(){
		return originalName;
	}

	public int getSize(){
		return size;
	}

	public String getMimeType(){
		return mimeType;
	}

	public String getNameOnServer(){
		return nameOnServer;
	}

	public void setOriginalName(String originalName){
		this.originalName = originalName;
	}

	public void setSize(int size){
		this.size = size;
	}

	public void setMimeType(String mimeType){
		this.mimeType = mimeType;
	}

	public void setNameOnServer(String nameOnServer){
		this.nameOnServer = nameOnServer;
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
