/*
 * Wraps the GetMovieSeatLayoutResult array; both the list and its items are nullable.
 */
package com.bribevan.nimbuzz.walletnew.model.movie

import com.google.gson.annotations.SerializedName

data class GetMovieSeatLayoutResponseItem(

	@field:SerializedName("GetMovieSeatLayoutResult")
	val getMovieSeatLayoutResult: List<GetMovieSeatLayoutResultItem?>? = null
)
