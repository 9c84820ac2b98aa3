/*
 * Read-only holder of an int id and a String value, without setters.
 */
package com.bribevan.nimbuzz.learn.model.courcedetail;

public class AreasOfExpertiseItem{
	private int id;
	private String value;

	public int getId(){
		return id;
	}

	public String getValue(){
		return value;
	}
}
