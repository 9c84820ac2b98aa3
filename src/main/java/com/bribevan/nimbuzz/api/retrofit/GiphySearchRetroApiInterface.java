/*
 * Retrofit endpoints for GIF search and a trending list. Unlike the matching method in
 * GiphyRetroApiInterface, getTrendingGif here pages by offset and also passes the api_key and fmt
 * queries.
 */
package com.bribevan.nimbuzz.api.retrofit;

import com.bribevan.nimbuzz.models.GiphyModel;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;

public interface GiphySearchRetroApiInterface {
 
	@GET("v1/gifs/search")
    Call<GiphyModel> searchGif(
			@Query("api_key") String apiKey,
			@Query("q") String filter,
			@Query("limit") int limit,
			@Query("offset") int offset,
			@Query("fmt") String format
    );

	@GET("/api/v3/stickers/current/downloads/myGifs")
	Call<GiphyModel> getTrendingGif(
			@HeaderMap HashMap<String, String> headers,
			@Query("api_key") String apiKey,
			@Query("limit") int limit,
			@Query("offset") int offset,
			@Query("fmt") String format
	);
}
