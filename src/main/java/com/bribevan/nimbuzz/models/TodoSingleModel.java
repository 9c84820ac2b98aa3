package com.bribevan.nimbuzz.models;

public class TodoSingleModel extends BaseModel
{
	public TodoSingleInsideModel data;
	public class TodoSingleInsideModel extends BaseModel
	{
		public TodoDetailsModel todo;
	}
}
