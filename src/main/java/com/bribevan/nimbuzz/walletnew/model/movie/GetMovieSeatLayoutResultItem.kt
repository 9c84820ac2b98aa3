/*
 * Gson data model for one movie seat-layout result. Even single-looking values such as show time,
 * theater name, hold time and maximum seat selection are held as lists of strings, while seat rows
 * are a list of SeatRowsItem. Each property takes its value from the JSON key named in its
 * @field:SerializedName, so those strings must match the payload exactly.
 */
package com.bribevan.nimbuzz.walletnew.model.movie

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so an absent key stays null. Callers must handle both null and
 * empty lists before reading an element.
 */
data class GetMovieSeatLayoutResultItem(

	@field:SerializedName("ShowTime")
	val showTime: List<String>? = null,

	@field:SerializedName("MovieName")
	val movieName: List<String>? = null,

	@field:SerializedName("Message")
	val message: List<String>? = null,

	@field:SerializedName("MaxSeatSelection")
	val maxSeatSelection: List<String>? = null,

	@field:SerializedName("ShowId")
	val showId: List<String>? = null,

	@field:SerializedName("Duration")
	val duration: List<String>? = null,

	@field:SerializedName("ShowDate")
	val showDate: List<String>? = null,

	@field:SerializedName("Code")
	val code: List<String>? = null,

	@field:SerializedName("HoldTime")
	val holdTime: List<String>? = null,

	@field:SerializedName("MovieId")
	val movieId: List<String>? = null,

	@field:SerializedName("TheaterLogo")
	val theaterLogo: List<String>? = null,

	@field:SerializedName("TheaterName")
	val theaterName: List<String>? = null,

	@field:SerializedName("SeatRows")
	val seatRows: List<SeatRowsItem>? = null,

	@field:SerializedName("ScreenName")
	val screenName: List<String>? = null,

	@field:SerializedName("ProcessId")
	val processId: List<String>? = null,

	@field:SerializedName("Genre")
	val genre: List<String>? = null,

	@field:SerializedName("TheaterAddress")
	val theaterAddress: List<String>? = null
)
