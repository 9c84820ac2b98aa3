/*
 * Declares the Retrofit endpoints for chat history, rooms, groups, room payments and per-room
 * message deletion. Retrofit generates the implementation, and each method only builds a Call that
 * runs when the caller executes or enqueues it. Every method takes its request headers as a map,
 * so the caller supplies authentication on each call and nothing is held between calls. Several
 * methods take the address through @Url instead of a fixed path, which leaves the caller to build
 * it. Three methods share the room-users path and differ only in how the page segment is filled.
 */
package com.bribevan.nimbuzz.api.retrofit;

import com.google.gson.JsonObject;
import com.bribevan.nimbuzz.chat.data.GetCost;
import com.bribevan.nimbuzz.chat.data.PaymentChatModel;
import com.bribevan.nimbuzz.models.BaseModel;
import com.bribevan.nimbuzz.models.DeleteAllMessageResponse;
import com.bribevan.nimbuzz.models.GroupDataModel;
import com.bribevan.nimbuzz.models.GroupDetailsDataModel;
import com.bribevan.nimbuzz.models.GroupMembersModel;
import com.bribevan.nimbuzz.models.RecentDataModel;
import com.bribevan.nimbuzz.models.RoomDataModel;
import com.bribevan.nimbuzz.models.changecolor.ChangeColorResponse;
import com.bribevan.nimbuzz.models.post_models.AddUserToRoomModel;
import com.bribevan.nimbuzz.models.post_models.RoomColorModel;
import com.bribevan.nimbuzz.models.post_models.RoomIdModel;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RoomRetroApiInterface {

    /**
     * Fetches one page of history, with the int written straight into the path segment.
     */
    @GET("api/v2/user/history/{page}")
    Call<RecentDataModel> getUserHistory(
            @Path("page") int page,
            @HeaderMap HashMap<String, String> header
    );

    @POST("api/v2/user/history/markall")
    Call<BaseModel> markAllAsRead(@HeaderMap HashMap<String, String> header);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path on the
     * base URL is dropped, unlike the relative paths around it.
     */
    @POST("/api/v2/user/payments/messages/payment")
    Call<PaymentChatModel> paymentForChat(@HeaderMap HashMap<String, String> header, @Body HashMap<String,String> map);

    /**
     * The long is written into the path as its decimal digits. For example, 12345 gives
     * api/v2/user/history/diff/12345, and this interface does not check the unit.
     */
    @GET("api/v2/user/history/diff/{lastUpdate}")
    Call<RecentDataModel> updateUserHistory(
            @Path("lastUpdate") long lastUpdateMillis,
            @HeaderMap HashMap<String, String> header
    );

    /**
     * Numeric page variant of the room-users path that the next two methods also use.
     */
    @GET("api/v2/room/users/{roomId}/{page}")
    Call<GroupMembersModel> getRoomMembers(
            @Path("roomId") String roomId,
            @Path("page") int page,
            @HeaderMap HashMap<String, String> header
    );

    /**
     * The page segment is a String here, so passing "all" builds the same URL as the two-argument
     * getRoomMembers below. Retrofit URL-encodes the value.
     */
    @GET("api/v2/room/users/{roomId}/{page}")
    Call<GroupMembersModel> getAllRoomMembers(
            @Path("roomId") String roomId,
            @Path("page") String all,
            @HeaderMap HashMap<String, String> header
    );

    /**
     * Fixes the page segment to all, which is the same request as getAllRoomMembers(roomId, "all",
     * header).
     */
    @GET("api/v2/room/users/{roomId}/all")
    Call<GroupMembersModel> getRoomMembers(
            @Path("roomId") String roomId,
            @HeaderMap HashMap<String, String> header
    );

    @POST
    Call<RoomDataModel> makeAsAdmin(
            @Url String roomId,
            @Body HashMap<String, Object> body,
            @HeaderMap HashMap<String, String> header
    );

    @Multipart
    @POST("api/v2/room/new")
    Call<RoomDataModel> createNewRoom(
            @Part("name") String entityType,
            @Part("description") String description,
            @Part("isPublic") boolean isPublic,
            @Part("subscription") String entityId,
            @Part("useOld") boolean useOld,
            @Part("users") String users,
            @HeaderMap HashMap<String, String> header,
            @Part("promoCode") String promoCode,
            @Part("paymentMethod") String paymentMethod
    );

    /**
     * The room id travels as a form field rather than in the path, alongside the same name,
     * description and isPublic fields that creation uses.
     */
    @Multipart
    @POST("api/v2/room/update")
    Call<RoomDataModel> updateRoom(
            @Part("roomId") String roomId,
            @Part("name") String entityType,
            @Part("description") String description,
            @Part("isPublic") boolean isPublic,
            @HeaderMap HashMap<String, String> header
    );
    /**
     * keyword is a query parameter, and Retrofit leaves it out of the URL when it is null.
     */
    @GET("api/v2/group/search/{page}")
    Call<GroupDataModel> searchGroupsList(
            @Path("page") int page,
            @Query("keyword") String searchGroup,
            @HeaderMap HashMap<String, String> header
    );

    @GET("api/v2/group/list/{page}")
    Call<GroupDataModel> getGroupList(
            @Path("page") int page,
            @HeaderMap HashMap<String, String> header
    );

    @GET("api/v2/room/detail/{id}")
    Call<RoomDataModel> getRoomDetails(
            @Path("id") String roomId,
            @HeaderMap HashMap<String, String> header
    );

    @GET("api/v2/group/detail/{id}")
    Call<GroupDetailsDataModel> getGroupDetails(
            @Path("id") String roomId,
            @HeaderMap HashMap<String, String> header
    );

    /**
     * As with makeAsAdmin, the caller builds the address, but this request is sent as PUT.
     */
    @PUT
    Call<RoomDataModel> joinRoom(
            @Url String roomId,
            @Body HashMap<String, Object> body,
            @HeaderMap HashMap<String, String> header
    );

    @GET("api/v2/group/users/{roomId}/{page}")
    Call<GroupMembersModel> getGroupMembers(
            @Path("roomId") String roomId,
            @Path("page") int page,
            @HeaderMap HashMap<String, String> header
    );

    /**
     * Fixed-path variant; leaveRoomNew sends the same body type to a URL the caller chooses.
     */
    @POST("api/v2/room/leave")
    Call<BaseModel> leaveRoom(
            @Body RoomIdModel roomId,
            @HeaderMap HashMap<String, String> header
    );

    /**
     * The operation id parameter is used as the request URL itself, so the caller must pass a full
     * or base-relative address.
     */
    @GET
    Call<GetCost> getCost(@HeaderMap HashMap<String, String> header,
                        @Url String operationID);

    @POST
    Call<BaseModel> leaveRoomNew(
            @Body RoomIdModel roomId,
            @HeaderMap HashMap<String, String> header,
            @Url String uuid
    );

    /**
     * The parameter named uuid is the target URL, not a header.
     */
    @POST
    Call<ChangeColorResponse> setTextColor(
            @Body RoomColorModel roomColorModel,
            @HeaderMap HashMap<String, String> header,
            @Url String uuid
    );

    /**
     * Uses the v3 prefix with DELETE. Both ids fill path segments, and Retrofit throws while
     * building the request if either is null.
     */
    @DELETE("api/v3/messages/deleteAllMessage/{roomId}/{id}")
    Call<DeleteAllMessageResponse> deleteAllMessage(
            @Path("roomId") String roomId,
            @Path("id") String id,
            @HeaderMap HashMap<String, String> header
    );

    /**
     * Add and remove share one body type and differ only in path.
     */
    @POST("api/v2/room/users/add")
    Call<RoomDataModel> addToRoom(
            @Body AddUserToRoomModel requestModel,
            @HeaderMap HashMap<String, String> header
    );

    @POST("api/v2/room/users/remove")
    Call<RoomDataModel> removeFromRoom(
            @Body AddUserToRoomModel requestModel,
            @HeaderMap HashMap<String, String> header
    );

    /**
     * The body is a raw Gson JsonObject, so its fields are not tied to any model type. It is sent
     * as PATCH to a URL the caller builds.
     */
    @PATCH
    Call<RoomDataModel> blockUser(
            @Url String roomId, @Body JsonObject body,
            @HeaderMap HashMap<String, String> header
    );

}
