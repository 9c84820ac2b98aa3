/*
 * Declares the Retrofit contract for the app's backend: each method maps one HTTP call to a
 * response model, and Retrofit builds the implementation at runtime from the annotations. A
 * returned Call does nothing until execute or enqueue runs it, and each Call can run only once.
 * Most methods take a HashMap whose entries go out as request headers. Many take the whole target
 * through @Url instead of a fixed path, so the caller builds that URL. Fixed paths that begin with
 * a slash resolve from the host root, while those without one resolve under the base URL's path.
 */
package com.bribevan.nimbuzz.utilskuraakani;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.google.gson.JsonObject;
import com.bribevan.nimbuzz.coin.model.CoinResponse;
import com.bribevan.nimbuzz.connect.model.ConnectResponse;
import com.bribevan.nimbuzz.connect.model.mutualfriend.MutualFriendResponse;
import com.bribevan.nimbuzz.connect.model.subscription.ActiveSubscriptionResponse;
import com.bribevan.nimbuzz.coupons.model.CouponList;
import com.bribevan.nimbuzz.coupons.model.RedeemCouponResponse;
import com.bribevan.nimbuzz.cvupdate.model.ConnectUserDetailResponse;
import com.bribevan.nimbuzz.cvupdate.model.UploadFilesResponse;
import com.bribevan.nimbuzz.cvupdate.model.UploadImageResponse;
import com.bribevan.nimbuzz.cvupdate.model.pdf.CvPdfResponse;
import com.bribevan.nimbuzz.cvupdate.model.skilllike.SkillLikedUserResponse;
import com.bribevan.nimbuzz.deals.model.BannerResponse;
import com.bribevan.nimbuzz.deals.model.DealsResponse;
import com.bribevan.nimbuzz.encryption.KeyStoreResponse;
import com.bribevan.nimbuzz.esim.EsimCountryResponse;
import com.bribevan.nimbuzz.esim.EsimInstallationResponse;
import com.bribevan.nimbuzz.esim.EsimPackageResponse;
import com.bribevan.nimbuzz.esim.MyEsimResponse;
import com.bribevan.nimbuzz.esim.MyEsimUsageResponse;
import com.bribevan.nimbuzz.game.blockinger.model.leaderboard.Response;
import com.bribevan.nimbuzz.lifestyle.model.LikedUsersModel;
import com.bribevan.nimbuzz.lifestyle.model.boostcost.BoostCostResponse;
import com.bribevan.nimbuzz.lifestyle.model.followlist.FollowListResponse;
import com.bribevan.nimbuzz.lifestyle.model.tag.SearchTagResponse;
import com.bribevan.nimbuzz.models.InitiatePaymentResponse;
import com.bribevan.nimbuzz.models.PublicKeyResponse;
import com.bribevan.nimbuzz.models.maintenance.MaintenanceResponse;
import com.bribevan.nimbuzz.models.pollreactlist.PollReactUserListResponse;
import com.bribevan.nimbuzz.nearBy.model.LocationUpdateResponse;
import com.bribevan.nimbuzz.nearBy.model.NearByResponse;
import com.bribevan.nimbuzz.nearBy.model.NearbyProfileResponse;
import com.bribevan.nimbuzz.nearBy.model.ResponseData;
import com.bribevan.nimbuzz.notification.model.CoffeeRequestRsponse.CoffeeRequestResponse;
import com.bribevan.nimbuzz.notification.model.NotificationCountResponse;
import com.bribevan.nimbuzz.notification.model.NotificationResponse;
import com.bribevan.nimbuzz.registration.dataModels.CustomNames;
import com.bribevan.nimbuzz.settings.model.SettingResponse;
import com.bribevan.nimbuzz.sticker.model.category.StickerCategoryResponse;
import com.bribevan.nimbuzz.sticker.model.stickerlist.StickerDetailResponse;
import com.bribevan.nimbuzz.sticker.model.stickerlist.StickerListResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface APIService {
    /**
     * GET to the caller-built URL, with the user argument appended as the user query parameter;
     * the fixed accept header asks for JSON. The arguments run url, headers, query, unlike most
     * methods here, where the header map comes first.
     */
    @Headers("accept:application/json")
    @GET()
    Call<FollowListResponse> blockUser(@Url String url, @HeaderMap HashMap<String, String> map, @Query("user") String searchText);

    //Tag
    @Headers("Content-Type: application/json")
    @GET()
    Call<SearchTagResponse> getTagData(@HeaderMap HashMap<String, String> headerMap,
                                         @Url String url,
                                         @Query("keyword") String searchText,
                                         @Query("page") String page);


    /**
     * The stream value is percent-encoded into the path, so a slash inside it cannot add path
     * segments. A null page leaves the page parameter off. With no leading slash, the path is
     * appended under the base URL's path.
     */
    @GET("api/v3/livestream/{stream}/viewers")
    Call<LikedUsersModel> getLivestreamViewers(@HeaderMap HashMap<String, String> headerMap,
                                               @Path("stream") String stream,
                                               @Query("page") Integer page);

    //toggle turn on and turn off notification api calls
    @Headers("Content-Type: application/json")
    @PUT()
    Call<SettingResponse> disabledNotification(@Url String url, @Body HashMap<String, Object> map);

    //send feedback
    @Multipart
    @POST()
    Call<SettingResponse> sendFeedback(@Url String url, @Part("userid") RequestBody userid, @Part("usertoken") RequestBody userToken, @Part("category") RequestBody category, @Part("message") RequestBody message, @Part MultipartBody.Part file);


    /////////------Delete downloaded Sticker//////////
    @DELETE
    @Headers("Content-Type: application/json")
    Call<ResponseData> deleteDownlodedSticker(@HeaderMap HashMap<String, String> headerMap, @Url String url);

    /////////------Create New Sticker///////
    @POST
    @Headers("Content-Type: application/json")
    Call<ResponseData> createSticker(@HeaderMap HashMap<String, String> headerMap, @Url String url, @Body JsonObject lastStickerID);

    /////////////-----like a skill
    @POST()
    @Headers("Content-Type: application/json")
    Call<ConnectUserDetailResponse> setSkillLike(@HeaderMap HashMap<String, String> headerMap, @Url String url);

    //Get Sticker list
    @GET()
    @Headers("Content-Type: application/json")
    Call<StickerListResponse> getStickerList(@HeaderMap HashMap<String, String> headerMap, @Url String url, @Query("type") String type, @Query("paymentType") String freeType, @Query("creator") String userId, @Query("page") String pageNumber);


    /////////-----Disable VOIP Notification--------/////////
    @PUT()
    @Headers("Content-Type: application/json")
    Call<SettingResponse> disbleVoipNotification(@Url String url, @Body HashMap<String, Object> map);


    /////////-----Enable Push Notification--------/////////
    @PUT()
    @Headers("Content-Type: application/json")
    Call<SettingResponse> enableNotification(@Url String url, @Body HashMap<String, Object> map);


    /////////-----Enable VOIP Notification--------/////////
    @PUT()
    @Headers("Content-Type: application/json")
    Call<SettingResponse> enableVoipNotification(@Url String url, @Body HashMap<String, Object> map);

    /////////-----Sticker Detail /////////////
    @GET()
    @Headers("Content-Type: application/json")
    Call<StickerDetailResponse> getStickerDetail(@HeaderMap HashMap<String, String> headerMap, @Url String url);


    ////////////////////Name Suggestion////////////////
    @GET("api/v2/user/signup/names")
    @Headers("Content-Type: application/json")
    Call<CustomNames> getCustomNames(@HeaderMap HashMap<String, String> headerMap);

    @GET()
    @Headers("Content-Type: application/json")
    Call<CustomNames> checkNameExists(@HeaderMap HashMap<String, String> headerMap, @Url String url);

    /**
     * Posts to a fixed path, so the caller passes only headers and the body map. The reply is
     * parsed into the same CustomNames model as getCustomNames and checkNameExists.
     */
    @POST("api/v2/user/signup/name")
    @Headers("Content-Type: application/json")
    Call<CustomNames> updateUsername(@HeaderMap HashMap<String, String> headerMap, @Body HashMap<String, String> map);

    ///////////////------Near By Profiles//////////////
    @GET()
    @Headers("Content-Type: application/json")
    Call<NearbyProfileResponse> getNearByProfiles(@HeaderMap HashMap<String, String> headerMap, @Url String url);

    /////////////-----Update nearby data
    @PUT()
    @Headers("Content-Type: application/json")
    Call<LocationUpdateResponse> putNearBy(@HeaderMap HashMap<String, String> headerMap, @Url String url, @Body HashMap<String, Object> bodyMap);


    //Upload CV with job title
    @PUT()
    @Multipart
    Call<LocationUpdateResponse> putCv(@HeaderMap HashMap<String, String> headerMap, @Url String url, @Part MultipartBody.Part file, @Part("jobTitle") RequestBody jobTitle);

    /**
     * The header map is sent as request headers, and postdata is sent as the JSON body. The game id
     * in the path is fixed and shared with the leaderboard and likedList routes, so change all
     * three together.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v3/game/6036309c30fc38001009d2de/score/{id}")
    Call<ResponseData> postlikeTetraceLeaderData(@Path("id") String id, @HeaderMap HashMap<String, String> headerMap,@Body HashMap<String, String> postdata);
    //Game leaderboard
    @Headers("Content-Type: application/json")
    @GET("/api/v3/game/6036309c30fc38001009d2de/leaderboard")
    Call<Response> getTetraceLeaderData(@HeaderMap HashMap<String, String> headerMap);

    //Key Store
    @FormUrlEncoded
    @POST("/api/v3/key-store")
    Call<KeyStoreResponse> storePrivateKey(@HeaderMap HashMap<String, String> headerMap, @Field("key") String privateKey);

    //Get Key Store
    @GET("api/v3/key-store")
    @Headers("Content-Type: application/json")
    Call<KeyStoreResponse> getPrivateKey(@HeaderMap HashMap<String, String> headerMap);

    //////////////-----Update PublicKey----/////////////////////
    @POST("api/v2/user/update/e2ee")
    @Headers("Content-Type: application/json")
    Call<PublicKeyResponse> updatePublicKey(@HeaderMap HashMap<String, String> headerMap, @Body HashMap<String, Object> bodyMap);

    /**
     * No Content-Type is fixed here, so the body's media type is whatever the configured converter
     * writes for the map. The slug is percent-encoded into the path.
     */
    @POST("/api/v3/nimbuzz-pay/initiate/{slug}/payment")
    Call<InitiatePaymentResponse> initiateNimbuzzMerchantPayment(@HeaderMap HashMap<String, String> headerMap, @Path("slug") String slug,
                                                                 @Body HashMap<String, String> bodyMap);

    ////////////////---update user CV with skill///////////////////////////
    @PUT()
    @Headers("Content-Type: application/json")
    Call<UploadFilesResponse> updateCV(@Url String url, @HeaderMap HashMap<String, String> headerMap, @Body JsonObject lastStickerID);

    @GET()
    @Headers("Content-Type: application/json")
    Call<CvPdfResponse> getPdfView(@HeaderMap HashMap<String, String> headerMap, @Url String userId);

    ///////////Nearby list /////////
    @GET()
    @Headers("Content-Type: application/json")
    Call<NearByResponse> getNearByList(@HeaderMap HashMap<String, String> headerMap, @Url String userId);

    //Message/Group notification/Call notification
    @POST()
    @Headers("Content-Type: application/json")
    Call<NotificationResponse> getNotification(@HeaderMap HashMap<String, String> headerMap, @Url String userId);

    /**
     * Takes no header map, so this interface adds only the fixed Content-Type header. The friend
     * id is percent-encoded into the root-relative path.
     */
    @DELETE("/api/v3/friends/reject/{friendId}")
    @Headers("Content-Type: application/json")
    Call<ResponseData> removeFriendRequest(@Path("friendId") String blockUserId);

    /**
     * Same pattern as getPdfView: the string passed is the target URL, and the reply is parsed as
     * MutualFriendResponse.
     */
    @GET()
    @Headers("Content-Type: application/json")
    Call<MutualFriendResponse> getMutualFriendList(@HeaderMap HashMap<String, String> headerMap, @Url String userId);

    /**
     * Fixes no Content-Type, so the body map's encoding and media type come from the configured
     * converter.
     */
    @POST("/api/v3/coffee/request")
    Call<ResponseData> sentCoffeeRequest(@HeaderMap HashMap<String, String> headerMap, @Body HashMap<String, Object> bodyMap);

    /**
     * Built like sentCoffeeRequest: a fixed root-relative path, the header map and a
     * converter-encoded body map.
     */
    @POST("/api/v2/user/report")
    Call<ResponseData> sentReportUser(@HeaderMap HashMap<String, String> headerMap, @Body HashMap<String, Object> bodyMap);

    /**
     * GET to a caller-built URL whose reply is parsed as CoinResponse; the parameter name does not
     * limit what the string may hold.
     */
    @GET()
    @Headers("Content-Type: application/json")
    Call<CoinResponse> getCoins(@HeaderMap HashMap<String, String> headerMap, @Url String userId);

    ///////////----SkillLikedUser---------
    @Headers("Content-Type: application/json")
    @GET()
    Call<SkillLikedUserResponse> getSkillLikeList(@HeaderMap HashMap<String, String> headerMap, @Url String skillId);


    /**
     * Like getSkillLikeList just above, this takes the full URL through the parameter named
     * skillId, but parses the reply as the poll reaction user list.
     */
    @Headers("Content-Type: application/json")
    @GET()
    Call<PollReactUserListResponse> getPollReactUserList(@HeaderMap HashMap<String, String> headerMap, @Url String skillId);

    @Multipart
    @POST()
    Call<UploadFilesResponse> uploadFile(@Url String url, @Part("location") RequestBody jobTitle, @Part MultipartBody.Part file);


    /**
     * Same part layout and URL handling as uploadFile; only the response model differs.
     */
    @Multipart
    @POST()
    Call<UploadImageResponse> uploadIMage(@Url String url, @Part("location") RequestBody jobTitle, @Part MultipartBody.Part file);

    @Headers("Content-Type: application/json")
    @PUT()
    Call<com.bribevan.nimbuzz.models.postdata.Response> setStrikeMessage(@Url String url, @HeaderMap HashMap<String, String> headerMap);

    ///////////Sticker Category
    @GET("/api/v3/stickers/categories/lists")
    @Headers("Content-Type: application/json")
    Call<StickerCategoryResponse> getStickerCategory(@HeaderMap HashMap<String, String> headerMap);


    //Blockinger game Leader Board

    @Headers("Content-Type: application/json")
    @GET("/api/v3/game/6036309c30fc38001009d2de/likedList/{id}")
    Call<Response> getLikedListLeaderData(@Path("id") String id, @HeaderMap HashMap<String, String> headerMap);


    @POST()
    @Headers("Content-Type: application/json")
    Call<ResponseData> getDownlodedSticker(@HeaderMap HashMap<String, String> headerMap, @Url String url);


    //////////////---ConnectList from backend
    @GET()
    @Headers("Content-Type: application/json")
    Call<ConnectResponse> getConnectList(@HeaderMap HashMap<String, String> headerMap, @Url String url);

    /**
     * Hides a connect profile (the friend id) from the caller's connect list.
     */
    @Headers("Content-Type: application/json")
    @PUT("api/v3/connects/hide/{friendId}")
    Call<ResponseData> sentHideRequest(@HeaderMap HashMap<String, String> headerMap, @Path("friendId") String friendId);

    //////////----get subscription details
    @GET()
    @Headers("Content-Type: application/json")
    Call<ActiveSubscriptionResponse> getActiveSubscription(@HeaderMap HashMap<String, String> headerMap, @Url String url);

    //////////////---1v1 user profile data from backend
    @GET()
    @Headers("Content-Type: application/json")
    Call<ConnectUserDetailResponse> getCVDetail(@HeaderMap HashMap<String, String> headerMap, @Url String url);


    //////////////---upload stickers
    @Multipart
    @POST("/api/v3/stickers/users/uploads")
    Call<UploadImageResponse> uploadSticker(@HeaderMap HashMap<String, String> headerMap, @Part MultipartBody.Part[] image);

    //////////////---send game data
    @Headers("Content-Type: application/json")
    @POST()
    Call<com.bribevan.nimbuzz.game.blockinger.model.postdata.Response> sentGameData(@Url String url, @HeaderMap HashMap<String, String> headerMap, @Body JsonObject jsonObject);

    ///////------Ads Banner ///////////
    @GET()
    @Headers("Content-Type: application/json")
    Call<BannerResponse> getAds(@HeaderMap HashMap<String, String> headerMap, @Url String url);

    ///////------Deals/////////////
    @GET()
    @Headers({"accept:application/json"})
    Call<DealsResponse> getDealsData(@HeaderMap HashMap<String, String> headerMap, @Url String url);

    /**
     * The argument named bodyMap holds the deal id, which is percent-encoded into the v3 path. No
     * body is given, so Retrofit posts an empty one. APIServiceBanner's sentJoinDeal sends the id
     * as a form field instead.
     */
    @POST("/api/v3/deals/{id}/join")
    Call<ResponseData> sentJoinDeal(@HeaderMap HashMap<String, String> headerMap, @Path("id") String bodyMap);

    @Headers("Content-Type: application/json")
    @PUT()
    Call<ResponseData> acceptFriendRequest(@Url String url);

    /**
     * Counterpart of acceptFriendRequest. A DELETE carries no body, so only the URL and the fixed
     * header go out.
     */
    @Headers("Content-Type: application/json")
    @DELETE()
    Call<ResponseData> declineFriendRequest(@Url String url);

    //////////Maintenance State
    @Headers("Content-Type: application/json")
    @GET()
    Call<MaintenanceResponse> isMaintenanceMode(@HeaderMap HashMap<String, String> headerMap, @Url String url);

    //////////React on poll
    @Headers("Content-Type: application/json")
    @POST("/api/v2/chatPoll/react")
    Call<ResponseData> sentReactOnPoll(@HeaderMap HashMap<String, String> headerMap, @Body JsonObject jsonObject);


    /**
     * No header map is taken, and the converter encodes the body map. The trailing slash in the
     * relative path is sent exactly as written.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v3/friends/sentrequest/")
    Call<ResponseData> sentFriendRequest(@Body HashMap<String, Object> bodyMap);

    @FormUrlEncoded
    @POST("api/v2/message/send/translate")
    Call<TranslatedMessageResponse> getTranslatedMessage(@HeaderMap HashMap<String, String> headersMap, @Field("text") String text, @Field("lang") String lang);


    /**
     * Fetches the boost price from a caller-built URL. boostNearby below returns the same
     * BoostCostResponse model.
     */
    @Headers("Content-Type: application/json")
    @GET()
    Call<BoostCostResponse> getBoostCostResponse(@HeaderMap HashMap<String, String> headerMap, @Url String url);

    /**
     * Each field is typed Object, so every value goes through Retrofit's string conversion, by
     * default toString. For example, a Double latitude 12.5 is sent as the text 12.5. A null
     * argument drops that field from the form rather than sending it empty, so omitting promoCode
     * means passing null.
     */
    @FormUrlEncoded
    @Headers("accept:application/json")
    @POST("/api/v3/nearby/boost/payment")
    Call<BoostCostResponse> boostNearby(@HeaderMap HashMap<String, String> map,
                                        @Field("locationName") Object locationName,
                                        @Field("profile") Object profile,
                                        @Field("latitude") Object latitude,
                                        @Field("longitude") Object longitude,
                                        @Field("day") Object day,
                                        @Field("distance") Object distance,
                                        @Field("amount") Object amount,
                                        @Field("user") Object user,
                                        @Field("promoCode") Object promoCode,
                                        @Field("paymentMethod") Object paymentMethod,
                                        @Field("pin") Object pin);

    /**
     * GET to a caller-built URL, with the header map passed as the first argument, parsed into a
     * CouponList.
     */
    @GET()
    @Headers("Content-Type: application/json")
    Call<CouponList> getCouponList(@HeaderMap HashMap<String, String> headers, @Url String url);

    /**
     * Accepting is a GET to a caller-built URL whose reply is parsed as CoffeeRequestResponse.
     */
    @Headers("Content-Type: application/json")
    @GET()
    Call<CoffeeRequestResponse> acceptCoffeeRequest(@HeaderMap HashMap<String, String> map, @Url String url);

    /**
     * Declining is also a GET, but its reply is parsed into the generic ResponseData.
     */
    @Headers("Content-Type: application/json")
    @GET()
    Call<ResponseData> declineCoffeeRequest(@HeaderMap HashMap<String, String> map, @Url String url);

    /**
     * Returns only the count model; the caller's URL decides which count is fetched.
     */
    @Headers("Content-Type: application/json")
    @GET()
    Call<NotificationCountResponse> getNotificationCount(@HeaderMap HashMap<String, String> headerMap, @Url String url);

    /**
     * Both values are sent as form text, for example number_of_coupon as 2 and coupon_id as the id
     * string. A null argument omits its field.
     */
    @POST("/api/v3/coupons/transactions/buy")
    @FormUrlEncoded
    Call<RedeemCouponResponse> getCoupon(@HeaderMap HashMap<String, String> headerMap, @Field("coupon_id") String couponId, @Field("number_of_coupon") String numberOfCoupons);

    /**
     * A null country omits the country query parameter entirely, so the request goes out with no
     * country filter.
     */
    @GET("api/v3/esim/packages")
    @Headers("Content-Type: application/json")
    Call<EsimPackageResponse> getEsimPackages(@HeaderMap HashMap<String, String> headerMap, @Query("country") String country);
    
    /**
     * No query parameters; the path is relative to the base URL, and only the header map varies
     * per call.
     */
    @GET("api/v3/esim/countries")
    @Headers("Content-Type: application/json")
    Call<EsimCountryResponse> getEsimCountries(@HeaderMap HashMap<String, String> headerMap);
    
    /**
     * Same shape as getEsimCountries: a fixed relative path and headers only, parsed into
     * MyEsimResponse.
     */
    @GET("api/v3/esim/purchases")
    @Headers("Content-Type: application/json")
    Call<MyEsimResponse> getMyEsims(@HeaderMap HashMap<String, String> headerMap);

    /**
     * The iccid is appended as a URL-encoded query parameter; a null iccid leaves it off.
     */
    @GET("api/v3/esim/detail")
    @Headers("Content-Type: application/json")
    Call<MyEsimUsageResponse> getEsimUsageAndPackages(@HeaderMap HashMap<String, String> headerMap, @Query("iccid") String iccid);

    /**
     * The intent argument becomes the intent query parameter and is URL-encoded by Retrofit.
     */
    @GET("api/v3/esim/installation-instruction")
    @Headers("Content-Type: application/json")
    Call<EsimInstallationResponse> getEsimInstallationInstruction(@HeaderMap HashMap<String, String> headerMap, @Query("intent") String intent);
}
