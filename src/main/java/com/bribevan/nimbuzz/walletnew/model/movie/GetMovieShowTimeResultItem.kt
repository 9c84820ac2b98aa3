/*
 * Holds one movie's show-time details as Gson reads them from JSON, matching each property to the
 * key in its SerializedName. Every value, even a single name or price, is a nullable list whose
 * elements may also be null, so readers must check both before indexing. The Dates key is the only
 * one holding objects, DatesItem entries, rather than strings.
 */
package com.bribevan.nimbuzz.walletnew.model.movie

import com.google.gson.annotations.SerializedName

/**
 * Each parameter defaults to null, so a key absent from the JSON leaves that property null.
 */
data class GetMovieShowTimeResultItem(
	@field:SerializedName("MovieName")
	val movieName: List<String?>? = null,

	@field:SerializedName("Message")
	val message: List<String?>? = null,

	@field:SerializedName("Banner")
	val banner: List<String?>? = null,

	@field:SerializedName("Rating")
	val rating: List<String?>? = null,

	@field:SerializedName("Director")
	val director: List<String?>? = null,

	@field:SerializedName("Casts")
	val casts: List<String?>? = null,

	@field:SerializedName("Dates")
	val dates: List<DatesItem?>? = null,

	@field:SerializedName("Duration")
	val duration: List<String?>? = null,

	@field:SerializedName("ReleaseDate")
	val releaseDate: List<String?>? = null,

	@field:SerializedName("Code")
	val code: List<String?>? = null,

	@field:SerializedName("Synopsis")
	val synopsis: List<String?>? = null,

	@field:SerializedName("MovieId")
	val movieId: List<String?>? = null,

	@field:SerializedName("Distributor")
	val distributor: List<String?>? = null,

	@field:SerializedName("Price")
	val price: List<String?>? = null,

	@field:SerializedName("Poster")
	val poster: List<String?>? = null,

	@field:SerializedName("TrailerVideo")
	val trailerVideo: List<String?>? = null,

	@field:SerializedName("ProcessId")
	val processId: List<String?>? = null,

	@field:SerializedName("Genre")
	val genre: List<String?>? = null,

	@field:SerializedName("TicketType")
	val ticketType: List<String?>? = null
)
