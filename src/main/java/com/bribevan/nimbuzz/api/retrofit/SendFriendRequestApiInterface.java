/*
 * Declares Retrofit calls for a test request, sending a friend request by QR, and turning a
 * message timer on or off. Unlike the header-map interfaces, each header is its own named
 * parameter, so the caller passes the access token, API key and UUID as separate strings.
 */
package com.bribevan.nimbuzz.api.retrofit;

import com.google.gson.JsonObject;
import com.bribevan.nimbuzz.models.SendFriendRequestModel;
import com.bribevan.nimbuzz.nearBy.model.ResponseData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SendFriendRequestApiInterface {

    @GET("api/v2/test")
    Call<SendFriendRequestApiInterface> testApi(@Header("UUID") String basicAuth);

    @POST("api/v3/friends/sentrequestbyqr")
    Call<ResponseData> sendRequest(@Body SendFriendRequestModel requestModel,
                                   @Header("access-token") String uAuth,
                                   @Header("UUID") String uuid);

    /**
     * The leading slash resolves from the host root. Enable and disable take identical arguments
     * and differ only in path.
     */
    @POST("/api/v3/messageTimer/enable")
    Call<ResponseData> dissapearMessageRequest(
            @Body JsonObject requestbody,
            @Header("access-token") String userAuthentication,
            @Header("apikey") String apiKey,
            @Header("UUID") String uuid);

    @POST("/api/v3/messageTimer/disable")
    Call<ResponseData> dissapearMessageRequestDisable(
            @Body JsonObject requestbody,
            @Header("access-token") String userAuthentication,
            @Header("apikey") String apiKey,
            @Header("UUID") String uuid);
}
