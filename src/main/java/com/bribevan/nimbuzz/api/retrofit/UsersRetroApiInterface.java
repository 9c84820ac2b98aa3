/*
 * Declares Retrofit calls for user lists and details, pinning, blocking, muting and reporting,
 * combined search over users, groups and rooms, a wallet PIN check, sign-out and the v3 chat-room
 * list. Each method takes its request headers as a map from the caller. Block, mute and report
 * share one body model, so the endpoint path alone selects the action.
 */
package com.bribevan.nimbuzz.api.retrofit;

import com.bribevan.nimbuzz.models.BaseModel;
import com.bribevan.nimbuzz.models.MutedListModel;
import com.bribevan.nimbuzz.models.UserDataModel;
import com.bribevan.nimbuzz.models.UserGroupRoomListDataModel;
import com.bribevan.nimbuzz.models.UserListDataModel;
import com.bribevan.nimbuzz.models.post_models.MuteAndBlockUserPostModel;
import com.bribevan.nimbuzz.models.post_models.PinUserPostModel;
import com.bribevan.nimbuzz.models.room.RoomListResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UsersRetroApiInterface {

    @GET("api/v2/user/list/{page}")
    Call<UserListDataModel> getUsersList(
            @Path("page") int page,
            @HeaderMap HashMap<String, String> header);

    @GET("api/v2/user/detail/{id}")
    Call<UserDataModel> getUserDetail(
            @Path("id") String id,
            @HeaderMap HashMap<String, String> header);

    @POST("api/v2/user/pin")
    Call<BaseModel> pinRoom(
            @Body PinUserPostModel pinUserPostModel,
            @HeaderMap HashMap<String, String> header);

    /**
     * blockUser, muteUser and reportUser send the same model type, and only the path chooses the
     * action.
     */
    @POST("api/v2/user/block")
    Call<BaseModel> blockUser(
            @Body MuteAndBlockUserPostModel blockUserPostModel,
            @HeaderMap HashMap<String, String> header
    );

    @POST("api/v2/user/mute")
    Call<BaseModel> muteUser(
            @Body MuteAndBlockUserPostModel muteUserPostModel,
            @HeaderMap HashMap<String, String> header
    );

    @GET("api/v2/user/blocklist")
    Call<UserListDataModel> getBlockedList(
            @HeaderMap HashMap<String, String> header
    );

    @GET("api/v2/user/mutelist")
    Call<MutedListModel> getMutedList(
            @HeaderMap HashMap<String, String> header
    );

    /**
     * searchAllList and getAllList use the same path; getAllList just leaves out the keyword
     * query.
     */
    @GET("api/v2/search/all/{page}")
    Call<UserGroupRoomListDataModel> searchAllList(
            @Path("page") int page,
            @Query("keyword") String searchGroup,
            @HeaderMap HashMap<String, String> header
    );

    @GET("api/v2/user/search/{page}")
    Call<UserListDataModel> searchUsersList(
            @Path("page") int page,
            @Query("keyword") String searchGroup,
            @HeaderMap HashMap<String, String> header
    );

    @GET("api/v2/search/all/{page}")
    Call<UserGroupRoomListDataModel> getAllList(
            @Path("page") int page,
            @HeaderMap HashMap<String, String> header
    );

    /**
     * Uses the v1 prefix and POST with no body, so only headers are sent.
     */
    @POST("api/v1/walletpin/hasPin")
    Call<BaseModel> hasPin(
            @HeaderMap HashMap<String, String> header
    );

    @POST("api/v2/user/report")
    Call<BaseModel> reportUser(
            @Body MuteAndBlockUserPostModel muteUserPostModel,
            @HeaderMap HashMap<String, String> header
    );

      /**
       * POST without a body; only the header map is sent.
       */
      @POST("api/v2/user/signout")
    Call<BaseModel> signOut(
            @HeaderMap HashMap<String, String> header
    );

    /**
     * The page is a query parameter here, as in api/v3/chatrooms?page=2, rather than a path
     * segment as in the v2 lists.
     */
    @GET("api/v3/chatrooms")
    Call<RoomListResponse> getRoomsList(@Query("page") int page,
                                        @HeaderMap HashMap<String, String> header);

    /**
     * Same path as getRoomsList plus keyword. Retrofit drops a null keyword, which yields exactly
     * the getRoomsList request.
     */
    @GET("api/v3/chatrooms")
    Call<RoomListResponse> searchRoomList(
            @Query("page") int page,
            @Query("keyword") String searchGroup,
            @HeaderMap HashMap<String, String> header
    );






}
