/*
 * Same shape as Image but a separate type, used by CourseDetails for its original image; only src
 * is typed as String.
 */
package com.bribevan.nimbuzz.learn.model.courcedetail;

public class OriginalImage{
	private Object description;
	private Object height;
	private String src;
	private Object width;

	public Object getDescription(){
		return description;
	}

	public Object getHeight(){
		return height;
	}

	public String getSrc(){
		return src;
	}

	public Object getWidth(){
		return width;
	}
}
