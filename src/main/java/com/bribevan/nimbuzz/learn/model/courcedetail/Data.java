/*
 * Middle layer of the response, holding the CourseDetails together with status and message
 * strings.
 */
package com.bribevan.nimbuzz.learn.model.courcedetail;

public class Data{
	private CourseDetails course_details;
	private String message;
	private String status;

	public CourseDetails getCourseDetails(){
		return course_details;
	}

	public String getMessage(){
		return message;
	}

	public String getStatus(){
		return status;
	}
}
