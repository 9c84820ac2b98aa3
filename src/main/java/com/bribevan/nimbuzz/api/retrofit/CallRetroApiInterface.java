/*
 * Declares the Retrofit endpoints for a user's call history: fetching every entry or only those
 * from a given timestamp, and deleting entries. Each method takes the request headers as a map and
 * returns a Call that does nothing until it is executed or enqueued.
 */
package com.bribevan.nimbuzz.api.retrofit;

import com.bribevan.nimbuzz.models.BaseModel;
import com.bribevan.nimbuzz.models.GetCallLogModel;
import com.bribevan.nimbuzz.models.post_models.CallIdPostModel;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CallRetroApiInterface {
    @GET("api/v2/user/call/history")
    Call<GetCallLogModel> getCallLog(
            @HeaderMap HashMap<String, String> headers
    );

    @GET("api/v2/user/call/history/{from}")
    Call<GetCallLogModel> getCallLog(
            @Path("from") long timestamp,
            @HeaderMap HashMap<String, String> headers
    );

    @POST("api/v2/user/call/history/delete")
    Call<BaseModel> deleteAllCallLogs(
            @HeaderMap HashMap<String, String> headers
    );

    /**
     * Posts to the same path as deleteAllCallLogs, so the two requests differ only in this
     * CallIdPostModel body.
     */
    @POST("api/v2/user/call/history/delete")
    Call<BaseModel> deleteCallLog(
            @Body CallIdPostModel body,
            @HeaderMap HashMap<String, String> headers
    );

}
