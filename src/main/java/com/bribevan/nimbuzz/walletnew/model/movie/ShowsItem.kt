/*
 * Holds the MovieShow JSON array as Gson reads it; a missing key leaves it null.
 */
package com.bribevan.nimbuzz.walletnew.model.movie

import com.google.gson.annotations.SerializedName

data class ShowsItem(

        @SerializedName("MovieShow")
	val movieShow: List<MovieShowItem?>? = null
)
