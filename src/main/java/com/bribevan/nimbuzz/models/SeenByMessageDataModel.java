/*
 * Wraps a response whose data holds two lists: SeenByModel entries and DeliveredToModel entries.
 */
package com.bribevan.nimbuzz.models;

import java.util.List;

public class SeenByMessageDataModel extends BaseModel
{
	public SeenByMessageDataModelInside data;
	
	public class SeenByMessageDataModelInside extends BaseModel
	{
		public List<SeenByModel> seenBy;
		public List<DeliveredToModel> deliveredTo;

	}
}
