package com.bribevan.nimbuzz.lifestyle.interfaces;

/**
 * A class that is notified of onNextStory, onPreviousStory , onPrepared and onCompletion events
 */
public interface ImageViewedListner {
	/** Callback for when a new story is requested
	 */
	void onNextStory();
	
	/** Callback for when the previous story is requested
	 */
	void onPreviousStory();
	
	/** Callback for when the story is complete
	 */
	void completed(boolean isLast);
	
	/** Callback for when the story has loaded enough data so that playback can start
	 */
	void onPrepared(long duration);
	
	/** Callback for when the story is about to be played
	 */
	void play();
	
	/** Callback for when the story is about to be paused
	 */
	void pause();
}
