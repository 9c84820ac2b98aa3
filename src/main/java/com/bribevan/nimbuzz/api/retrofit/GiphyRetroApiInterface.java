/*
 * Declares Retrofit endpoints for GIF search and several v3 services: checking the app version,
 * forcing an update, nearby profiles, quiz points and livestream listings. The v3 methods combine
 * fixed api-key and api-secret headers from annotations with a header map from the caller and a
 * separate Authorization header.
 */
package com.bribevan.nimbuzz.api.retrofit;

import com.google.gson.JsonObject;
import com.bribevan.nimbuzz.home.model.UpdateAppResponse;
import com.bribevan.nimbuzz.home.model.UpdateAppVersionOnServerResponse;
import com.bribevan.nimbuzz.kkshops.model.profile.ProfileResponse;
import com.bribevan.nimbuzz.livestreams.models.BaseResponse;
import com.bribevan.nimbuzz.models.GiphyModel;
import com.bribevan.nimbuzz.quiz.model.QuizPointsModelResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GiphyRetroApiInterface {

    /**
     * Pages by limit and offset, while getTrendingGif pages by limit and page.
     */
    @GET("v1/gifs/search")
    Call<GiphyModel> searchGif(
            @Query("api_key") String apiKey,
            @Query("q") String filter,
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("fmt") String format
            );

    /**
     * The leading slash makes this path resolve from the host root and ignore any path in the base
     * URL, unlike the relative paths in this interface.
     */
    @GET("/api/v3/stickers/current/downloads/myGifs")
    Call<GiphyModel> getTrendingGif(
            @HeaderMap HashMap<String, String> headers,
            @Query("limit") int limit,
            @Query("page") int page
    );


    //check for app version on server
     @Headers({"api-key:YOUR_API_KEY", "api-secret:YOUR_API_SECRET", "Content-Type:application/json"})
     @POST("api/v3/users/app-version")
     Call<UpdateAppVersionOnServerResponse> checkAppVersion(
     @HeaderMap HashMap<String, String> headers, @Header("Authorization") String authorization,
     @Body JsonObject postRequestBody
     );

     /**
      * Same path as checkAppVersion, but a GET with no body, so the response parses as
      * UpdateAppResponse instead.
      */
     @GET("api/v3/users/app-version")
    @Headers({"api-key:YOUR_API_KEY", "api-secret:YOUR_API_SECRET", "Content-Type:application/json"})
    Call<UpdateAppResponse> forceUpdateApp(@HeaderMap HashMap<String, String> headers, @Header("Authorization") String authorization);

    /**
     * Sends an accept header instead of Content-Type, since this GET has no body.
     */
    @GET("api/v3/nearby/profiles")
    @Headers({"api-key:YOUR_API_KEY", "api-secret:YOUR_API_SECRET", "accept:application/json"})
    Call<ProfileResponse> getProfileDetails(@HeaderMap HashMap<String, String> headers, @Header("Authorization") String authorization);

    @GET("api/v3/users/quiz/points")
    @Headers({"api-key:YOUR_API_KEY", "api-secret:YOUR_API_SECRET", "accept:application/json"})
    Call<QuizPointsModelResponse> getQuizPoints(@HeaderMap HashMap<String, String> headers, @Header("Authorization") String authorization);
     //list of livestreams/streamerslist
    @GET("api/v3/livestream")
    @Headers({"api-key:YOUR_API_KEY", "api-secret:YOUR_API_SECRET", "accept:application/json"})
    Call<BaseResponse> getLiveStream(@HeaderMap HashMap<String, String> headers, @Query("page") String page, @Query("streamer") String streamer);
}
