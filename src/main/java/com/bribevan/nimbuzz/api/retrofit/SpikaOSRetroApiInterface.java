/*
 * Declares Retrofit reads for room messages and stickers, with headers passed on each call as a
 * map.
 */
package com.bribevan.nimbuzz.api.retrofit;

import com.bribevan.nimbuzz.models.GetMessagesModel;
import com.bribevan.nimbuzz.models.GetStickersData;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

public interface SpikaOSRetroApiInterface {

    /**
     * Pages messages from an anchor message id in a given direction. Both values are path
     * segments, so neither may be null.
     */
    @GET("api/v2/message/list/{roomId}/{lastMessageId}/{direction}")
    Call<GetMessagesModel> getMessages(
            @Path("roomId") String roomId,
            @Path("lastMessageId") String lastMessageId,
            @Path("direction") String direction,
            @HeaderMap HashMap<String, String> header);

    @GET("api/v2/message/list/")
    Call<String> getChatRoomPayment(
            @HeaderMap HashMap<String, String> header);




    /**
     * The query string is fixed in the path, so this always asks for page 1 with a limit of 20.
     */
    @GET("/api/v3/stickers/current/downloads/myStickers?limit=20&page=1")
    Call<GetStickersData> getStickers(
            @HeaderMap HashMap<String, String> header);

}
