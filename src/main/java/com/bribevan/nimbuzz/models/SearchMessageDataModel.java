/*
 * Holds a message search response: the outer model's data field wraps a nested model whose
 * messages list carries the found Message objects, and each level prints its contents through
 * toString.
 */
package com.bribevan.nimbuzz.models;

import java.util.List;

public class SearchMessageDataModel extends BaseModel
{
	//object containing the found messages
	public SearchMessageDataInsideModel data;
	
	
	public class SearchMessageDataInsideModel extends BaseModel
	{
		//array of messages
		public List<Message> messages;
		
		@Override
		public String toString()
		{
			return "SearchMessageDataInsideModel{" + "messages=" + messages + '}';
		}
	}
	
	
	
	
	@Override
	public String toString()
	{
		return "SearchMessageDataInsideModel{" + "data=" + data + '}';
	}
}
