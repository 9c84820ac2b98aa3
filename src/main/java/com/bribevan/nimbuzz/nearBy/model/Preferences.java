/*
 * Gson model holding three optional preference strings under the keys "favouriteMovie",
 * "favouriteSongCategory" and "lookingFor".
 */
package com.bribevan.nimbuzz.nearBy.model;

import com.google.gson.annotations.SerializedName;

public class Preferences{

	/**
	 * Fields are package-private rather than private, so classes in this package can read or
	 * change them without the accessors; Gson fills them either way.
	 */
	@SerializedName("favouriteMovie")
	String favouriteMovie;

	@SerializedName("favouriteSongCategory")
	String favouriteSongCategory;

	@SerializedName("lookingFor")
	String lookingFor;

	public String getFavouriteMovie(){
		return favouriteMovie;
	}

	public String getFavouriteSongCategory(){
		return favouriteSongCategory;
	}

	public String getLookingFor(){
		return lookingFor;
	}

	public void setFavouriteMovie(String favouriteMovie) {
		this.favouriteMovie = favouriteMovie;
	}

	public void setFavouriteSongCategory(String favouriteSongCategory) {
		this.favouriteSongCategory = favouriteSongCategory;
	}

	public void setLookingFor(String lookingFor) {
		this.lookingFor = lookingFor;
	}
}
