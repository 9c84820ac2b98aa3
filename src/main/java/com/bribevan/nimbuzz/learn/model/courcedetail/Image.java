/*
 * Holds an image's src string; description, height and width are untyped Objects, so sizes need
 * checking before use.
 */
package com.bribevan.nimbuzz.learn.model.courcedetail;

public class Image{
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
