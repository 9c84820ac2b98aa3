package com.bribevan.nimbuzz.models;

import java.util.List;

public class TodoModel extends BaseModel
{
	public TodoInsideModel data;
	
	public class TodoInsideModel extends BaseModel
	{
		public List<TodoDetailsModel> todos;
	}
}
