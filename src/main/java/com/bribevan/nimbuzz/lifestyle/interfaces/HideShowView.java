package com.bribevan.nimbuzz.lifestyle.interfaces;

/**
 * A class that is notified of when a view has to be shown or hidden
 */
public interface HideShowView {
	/** Callback for when the view should be hidden
	 */
	void hide();
	/** Callback for when the view should be shown
	 */
	void show();
}
