/*
 * Declares Retrofit endpoints for messaging: sending and forwarding, fetching and acknowledging
 * undelivered messages, searching, seen-by lookups and favorites. Every method takes the request
 * headers as a map. Each annotation decides whether identifiers, keywords and page numbers go into
 * path segments or query parameters.
 */
package com.bribevan.nimbuzz.api.retrofit;

import com.bribevan.nimbuzz.models.BaseModel;
import com.bribevan.nimbuzz.models.FavoriteDataModel;
import com.bribevan.nimbuzz.models.GetMessageModel;
import com.bribevan.nimbuzz.models.GetMessagesModel;
import com.bribevan.nimbuzz.models.SearchMessageAndHistoryModel;
import com.bribevan.nimbuzz.models.SearchMessageDataModel;
import com.bribevan.nimbuzz.models.SearchRecentModel;
import com.bribevan.nimbuzz.models.SeenByMessageDataModel;
import com.bribevan.nimbuzz.models.post_models.JustMessageIdModel;
import com.bribevan.nimbuzz.models.post_models.JustMessageIdsModel;
import com.bribevan.nimbuzz.models.post_models.MultipleRoomIdModel;
import com.bribevan.nimbuzz.models.post_models.SendMessageModel;
import com.bribevan.nimbuzz.nearBy.model.ResponseData;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MessageRetroApiInterface {

    @POST("api/v2/message/send")
    Call<GetMessageModel> sendMessage(
            @Body SendMessageModel postSendMessageModel,
            @HeaderMap HashMap<String, String> headers
    );

    /**
     * Returns ResponseData rather than a BaseModel subtype. When CustomResponse handles it,
     * success means getCode() == 1.
     */
    @POST("api/v2/message/forward")
    Call<ResponseData> forwardMessage(
            @Body MultipleRoomIdModel postSendMessageModel,
            @HeaderMap HashMap<String, String> headers
    );

    @GET("api/v2/message/undeliver/list")
    Call<GetMessagesModel> getAllUndeliveredMessages(
            @HeaderMap HashMap<String, String> headers
    );

    /**
     * Chat-scoped form of getAllUndeliveredMessages. Retrofit encodes chatId as a path segment and
     * throws on a null value.
     */
    @GET("api/v2/message/undeliver/list/{chatId}")
    Call<GetMessagesModel> getUndeliveredMessagesForChat(
            @Path("chatId") String chatId,
            @HeaderMap HashMap<String, String> headers
    );

    /**
     * Acknowledges a batch of message ids in one JustMessageIdsModel body instead of one request
     * per message.
     */
    @POST("api/v2/message/deliver")
    Call<BaseModel> deliverMessage(
            @Body JustMessageIdsModel messageIds,
            @HeaderMap HashMap<String, String> headers
    );

    /**
     * Keyword and page are both path segments. Retrofit percent-encodes the keyword, so a keyword
     * with spaces still yields one segment, and a null keyword makes the call throw.
     */
    @GET("api/v2/message/search/{keyword}/{page}")
    Call<SearchMessageDataModel> searchMessages(
            @Path("keyword") String keyword,
            @Path("page") int page,
            @HeaderMap HashMap<String, String> headers
    );

    /**
     * Page is a path segment but keyword is a query parameter. Retrofit leaves out a null keyword
     * entirely instead of sending it empty.
     */
    @GET("api/v2/user/history/{page}")
    Call<SearchRecentModel> searchRecent(
            @Path("page") int page,
            @Query("keyword") String keyword,
            @HeaderMap HashMap<String, String> headers
    );

    /**
     * No page argument: one keyword query returns history and messages together in
     * SearchMessageAndHistoryModel.
     */
    @GET("api/v2/search/historyAndMessages")
    Call<SearchMessageAndHistoryModel> searchMessagesAndHistory(
            @Query("keyword") String keyword,
            @HeaderMap HashMap<String, String> headers
    );

    @GET("api/v2/message/seenby/{messageId}")
    Call<SeenByMessageDataModel> seenBy(
            @Path("messageId") String messageId,
            @HeaderMap HashMap<String, String> headers
    );

    @POST("api/v2/message/favorite/add")
    Call<BaseModel> addToFavorite(
            @Body JustMessageIdModel messageId,
            @HeaderMap HashMap<String, String> headers
    );

    /**
     * Same JustMessageIdModel body as addToFavorite. Only the path decides whether the message is
     * added or removed.
     */
    @POST("api/v2/message/favorite/remove")
    Call<BaseModel> removeFromFavorites(
            @Body JustMessageIdModel messageId,
            @HeaderMap HashMap<String, String> headers
    );

    @GET("api/v2/message/favorite/list/{page}")
    Call<FavoriteDataModel> getFavorites(
            @Path("page") int page,
            @HeaderMap HashMap<String, String> headers
    );

    /**
     * The path order is chatId, then page. getFavorites, with only a page, uses the shorter path,
     * so the two never collide.
     */
    @GET("api/v2/message/favorite/list/{chatId}/{page}")
    Call<FavoriteDataModel> getFavoritesForChat(
            @Path("chatId") String chatId,
            @Path("page") int page,
            @HeaderMap HashMap<String, String> headers
    );
}
