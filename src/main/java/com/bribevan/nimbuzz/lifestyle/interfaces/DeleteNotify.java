package com.bribevan.nimbuzz.lifestyle.interfaces;

/**
 * A class that is notified when a delete is requested
 */
public interface DeleteNotify {
	/** Callback for when the item should be deleted
	 */
	void delete();
}
