/*
 * Holds one string data value, which toString prints.
 */
package com.bribevan.nimbuzz.models;

public class TestApiModel extends BaseModel
{
	public String data;
	
	@Override
	public String toString()
	{
		return "TestApiModel{" + ", data='" + data + '\'' + '}';
	}
}
