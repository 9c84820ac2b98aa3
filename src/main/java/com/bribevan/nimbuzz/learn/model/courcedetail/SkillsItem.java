/*
 * Read-only pair of a skill's name and description strings.
 */
package com.bribevan.nimbuzz.learn.model.courcedetail;

public class SkillsItem{
	private String description;
	private String name;

	public String getDescription(){
		return description;
	}

	public String getName(){
		return name;
	}
}
