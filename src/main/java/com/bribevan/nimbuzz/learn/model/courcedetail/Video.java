/*
 * Holds a video's src string, an untyped description and an Image.
 */
package com.bribevan.nimbuzz.learn.model.courcedetail;

public class Video{
	private Object description;
	private Image image;
	private String src;

	public Object getDescription(){
		return description;
	}

	public Image getImage(){
		return image;
	}

	public String getSrc(){
		return src;
	}
}
