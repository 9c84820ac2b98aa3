/*
 * Holds blog, facebook and twitter entries as untyped Objects, any of which may be null.
 */
package com.bribevan.nimbuzz.learn.model.courcedetail;

public class Urls{
	private Object blog;
	private Object facebook;
	private Object twitter;

	public Object getBlog(){
		return blog;
	}

	public Object getFacebook(){
		return facebook;
	}

	public Object getTwitter(){
		return twitter;
	}
}
