/*
 * Read-only description of a service icon: its MIME type, its name on the server, its original
 * name and its size.
 */
package com.bribevan.nimbuzz.wallet.model.savedpayment;

public class Icon{
	private String mimeType;
	private String nameOnServer;
	private String originalName;
	/**
	 * A primitive int, so it is 0 when no size was given.
	 */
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
}
