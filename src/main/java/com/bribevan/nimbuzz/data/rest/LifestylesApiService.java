/*
 * Declares the Retrofit endpoints behind the lifestyle feed: creating, editing and deleting posts
 * and stories, comments and replies, likes and dislikes, follows, mutes, hashtags, boosts, seller
 * statistics, wishlists and orders. Auth reaches the server in one of three ways: an access-token
 * header, an Authorization header, or a HeaderMap the caller builds. Several methods share one
 * path and differ only in which query or form field name they send. Methods with an @Url argument
 * take the request address from the caller instead of from the annotation.
 */
package com.bribevan.nimbuzz.data.rest;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

import com.bribevan.nimbuzz.lifestyle.StoryModel;
import com.bribevan.nimbuzz.lifestyle.model.BlockModel;
import com.bribevan.nimbuzz.lifestyle.model.CommentReplyModel.CommentModel;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleModel;
import com.bribevan.nimbuzz.lifestyle.model.LifestyleDetailResponse;
import com.bribevan.nimbuzz.lifestyle.model.LikeUnlike;
import com.bribevan.nimbuzz.lifestyle.model.LikedUsersModel;
import com.bribevan.nimbuzz.lifestyle.model.MutedResponse.MutedResponse;
import com.bribevan.nimbuzz.lifestyle.model.boostanalytics.BoostAnalyticsResponse;
import com.bribevan.nimbuzz.lifestyle.model.boostcost.BoostCostResponse;
import com.bribevan.nimbuzz.lifestyle.model.boostlist.BoostListResponse;
import com.bribevan.nimbuzz.lifestyle.model.buy.LifestyleBuyResponse;
import com.bribevan.nimbuzz.lifestyle.model.buy.LifestyleShippingAddress;
import com.bribevan.nimbuzz.lifestyle.model.buy.detail.BuyerDetailResponse;
import com.bribevan.nimbuzz.lifestyle.model.followlist.FollowListResponse;
import com.bribevan.nimbuzz.lifestyle.model.myhashtag.HashTagStaticsResponse;
import com.bribevan.nimbuzz.lifestyle.model.myhashtag.HashtagResponse;
import com.bribevan.nimbuzz.lifestyle.model.myhashtag.MyHashtagResponse;
import com.bribevan.nimbuzz.lifestyle.model.mypoststatics.MyPostStaticsResponse;
import com.bribevan.nimbuzz.lifestyle.model.report.ReportResponse;
import com.bribevan.nimbuzz.lifestyle.model.saleApprove.SaleApproveResponse;
import com.bribevan.nimbuzz.lifestyle.model.sellar.likedeslike.LikeDeslikeResponse;
import com.bribevan.nimbuzz.lifestyle.model.sellar.statistics.SellarStatistics;
import com.bribevan.nimbuzz.lifestyle.model.storyviewuser.StoryViewUserResponse;
import com.bribevan.nimbuzz.lifestyle.model.wishlist.LifestyleWishlistResponse;
import com.bribevan.nimbuzz.models.postdata.Response;

import io.reactivex.Single;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit endpoint declarations for lifestyle posts, stories, comments, likes, boosts and orders.
 * Each method returns either a Call, which runs only when enqueued or executed, or an io.reactivex
 * Single. Relative paths resolve against the base URL of the Retrofit instance that creates
 * this interface.
 */
public interface LifestylesApiService {
    /**
     * All three values travel as multipart form parts, so the caller wraps each string in a
     * RequestBody. Entries from headerMap are added next to the fixed accept header.
     */
    @POST("user/follows")
    @Multipart
    @Headers("accept:application/json")
    Call<ReportResponse> folllowLifeStylePost(@HeaderMap HashMap<String, String> headerMap, @Part("follower") RequestBody follower, @Part("followee") RequestBody followee, @Part("follow") RequestBody follow);

    /**
     * A POST to mutes records a mute. The GET on the same path in mutedUser reads the list back
     * for one user.
     */
    @POST("mutes")
    @Multipart
    @Headers("accept:application/json")
    Call<ReportResponse> muteUser(@HeaderMap HashMap<String, String> headerMap, @Part("muteUser") RequestBody muteUser, @Part("user") RequestBody user);

    @GET("mutes")
    @Headers("accept:application/json")
    Call<MutedResponse> mutedUser(@HeaderMap HashMap<String, String> headerMap, @Query("user") String user);

    @GET("posts/hashtags")
    @Headers("accept:application/json")
    Call<MyHashtagResponse> myHashTag(@HeaderMap HashMap<String, String> headerMap, @Query("user") String user);

    @GET
    @Headers("accept:application/json")
    Call<HashTagStaticsResponse> hashTagStatics(@HeaderMap HashMap<String, String> headerMap, @Url String url);

    @FormUrlEncoded
    @Headers("accept:application/json")
    @HTTP(method = "POST", path = "posts/hashtags/notification", hasBody = true)
    Call<BlockModel> hashtagNotificationEnable(@HeaderMap HashMap<String, String> headerMap, @Field("id") String id);

    /**
     * The request has no body, fields or query annotations, so every identifier the server needs
     * must be encoded in url.
     */
    @POST
    @Headers("accept:application/json")
    Call<Response> followhashTag(@HeaderMap HashMap<String, String> headerMap, @Url String url);


    @FormUrlEncoded
    @Headers("accept:application/json")
    @HTTP(method = "POST", path = "posts/block", hasBody = true)
    Call<BlockModel> blockLifestylesPost(@HeaderMap HashMap<String, String> headerMap, @Field("id") String id, @Field("phoneNo") String phoneNo);

    @FormUrlEncoded
    @Headers("accept:application/json")
    @HTTP(method = "DELETE", path = "posts", hasBody = true)
    Call<LifeStyleModel> deleteLifestylesPost(@HeaderMap HashMap<String, String> headerMap, @Field("id") String id, @Field("author") String author);

    /**
     * postId, author and type go out as query parameters on a GET. Retrofit leaves out any query
     * parameter whose argument is null.
     */
    @GET("post-actions")
    @Headers("accept:application/json")
    Call<ReportResponse> boostAtionLifeStyle(@HeaderMap HashMap<String, String> headerMap, @Query("postId") String id, @Query("author") String author, @Query("type") String type);

    @GET("boost-performances")
    @Headers("accept:application/json")
    Call<BoostAnalyticsResponse> boostAnalyticsData(@HeaderMap HashMap<String, String> headerMap, @Query("author") String author, @Query("postId") String id);

    /**
     * The Authorization value is a separate argument, not part of headerMap, and it is sent next
     * to the single multipart id part.
     */
    @POST("lifestyle/like-unlike-lifestyle-comment")
    @Multipart
    @Headers("accept:application/json")
    Call<ReportResponse> likeComment(@HeaderMap HashMap<String, String> headerMap, @Header("Authorization") String authValue, @Part("id") RequestBody id);

    /**
     * The post, user, reportMessage and type values are each sent as their own multipart text
     * part.
     */
    @POST("reports")
    @Multipart
    @Headers("accept:application/json")
    Call<ReportResponse> reportLifeStyle(@HeaderMap HashMap<String, String> headerMap, @Part("post") RequestBody post, @Part("user") RequestBody user, @Part("reportMessage") RequestBody reportMessage, @Part("type") RequestBody type);

    /**
     * Cache-Control: no-cache makes an HTTP cache revalidate with the server rather than serve a
     * stored story.
     */
    @GET("posts/stories/{id}")
    @Headers({"accept:application/json", "Cache-Control: no-cache"})
    Call<StoryModel> getUserStory(@Header("access-token") String authValue, @Path("id") String id);

    /**
     * This method returns a Single, so the Retrofit instance needs an RxJava2 call adapter
     * registered. The POST carries only the Authorization header and an empty body.
     */
    @POST("lifestyle/like-unlike")
    @Headers({"accept:application/json", "Cache-Control: no-cache"})
    Single<LikeUnlike> likeUnlike(@Header("Authorization") String authValue);

    /**
     * The image array is sent as unnamed parts, so each MultipartBody.Part must carry its own
     * form-data name. An empty array adds no file parts, and a null text part is left out. The
     * poll part is the one field that wallPost does not have.
     */
    @Multipart
    @POST("posts")
    @Headers("accept:application/json")
    Call<LifeStyleModel> pollPost(@Header("access-token") String apiKey, @Part MultipartBody.Part[] image, @Part("type") RequestBody type, @Part("title") RequestBody title,  @Part("price") RequestBody price, @Part("category") RequestBody category, @Part("author") RequestBody author, @Part("isSale") RequestBody isSale, @Part("isPublic") RequestBody isPublic, @Part("locationName") RequestBody locationName, @Part("coordinates") RequestBody coordinates, @Part("poll") RequestBody poll);

    /**
     * This uses the same posts endpoint as pollPost, but sends tagInfo and imageCaptions instead
     * of poll.
     */
    @Multipart
    @POST("posts")
    @Headers("accept:application/json")
    Call<LifeStyleModel> wallPost(@Header("access-token") String apiKey, @Part MultipartBody.Part[] image, @Part("type") RequestBody type, @Part("title") RequestBody title,  @Part("price") RequestBody price, @Part("category") RequestBody category, @Part("author") RequestBody author, @Part("isSale") RequestBody isSale, @Part("isPublic") RequestBody isPublic, @Part("tagInfo") RequestBody tagInfo, @Part("imageCaptions") RequestBody imageCaption, @Part("locationName") RequestBody locationName, @Part("coordinates") RequestBody coordinates);

    /**
     * This also posts to posts. Instead of location fields it adds the delivery area, coordinates
     * and price, plus isDelivered and quantity.
     */
    @Multipart
    @POST("posts")
    @Headers("accept:application/json")
    Call<LifeStyleModel> sellProduct(@Header("access-token") String apiKey, @Part MultipartBody.Part[] image, @Part("type") RequestBody type, @Part("title") RequestBody title,  @Part("price") RequestBody price, @Part("category") RequestBody category, @Part("author") RequestBody author, @Part("deliveryarea") RequestBody deliveryarea
            , @Part("deliverylatitude") RequestBody deliverylatitude, @Part("deliverylongitude") RequestBody deliverylongitude, @Part("deliveryprice") RequestBody deliveryprice, @Part("isSale") RequestBody isSale, @Part("isPublic") RequestBody isPublic, @Part("isDelivered") RequestBody isDelivered, @Part("tagInfo") RequestBody tagInfo,  @Part("quantity") RequestBody quantity);

    @Multipart
    @PATCH
    @Headers("accept:application/json")
    Call<LifeStyleModel> updatewallPost(@Header("access-token") String apiKey, @Url String postId, @Part MultipartBody.Part[] image, @Part("type") RequestBody type, @Part("title") RequestBody title, @Part("price") RequestBody price, @Part("category") RequestBody category, @Part("author") RequestBody author, @Part("isSale") RequestBody isSale, @Part("isPublic") RequestBody isPublic, @Part("isDelivered") RequestBody isDelivered, @Part("id") RequestBody id,  @Part("tagInfo") RequestBody tagInfo, @Part("imageCaptions") RequestBody imageCaption);

    /**
     * Like updatewallPost, the postId argument is the request URL. This version adds the delivery
     * area, coordinates and price parts and drops imageCaptions.
     */
    @Multipart
    @PATCH
    @Headers("accept:application/json")
    Call<LifeStyleModel> updatewallPostSell(@Header("access-token") String apiKey, @Url String postId, @Part MultipartBody.Part[] image, @Part("type") RequestBody type, @Part("title") RequestBody title, @Part("price") RequestBody price, @Part("category") RequestBody category, @Part("author") RequestBody author, @Part("deliveryarea") RequestBody deliveryarea
            , @Part("deliverylatitude") RequestBody deliverylatitude, @Part("deliverylongitude") RequestBody deliverylongitude, @Part("deliveryprice") RequestBody deliveryprice, @Part("isSale") RequestBody isSale, @Part("isPublic") RequestBody isPublic, @Part("isDelivered") RequestBody isDelivered, @Part("id") RequestBody id, @Part("tagInfo") RequestBody tagInfo);

    /**
     * The imageName part has no name in its annotation, so the MultipartBody.Part value must already carry
     * its own Content-Disposition.
     */
    @Multipart
    @POST("comments")
    @Headers("accept:application/json")
    Call<CommentModel> setComment(@Header("access-token") String apiKey, @Part("user") RequestBody user, @Part("post") RequestBody post, @Part("message") RequestBody message, @Part MultipartBody.Part imageName, @Part("messageType") RequestBody messageType);

    /**
     * id is placed in the path. paramsMap becomes the request body through whichever converter the
     * Retrofit instance has, and the raw ResponseBody is handed back unparsed.
     */
    @POST("repost/{id}")
    @Headers("accept:application/json")
    Call<ResponseBody> repost(@HeaderMap HashMap<String, String> headerMap, @Path("id") String id, @Body HashMap<String, String> paramsMap);

    /**
     * page and per_page are boxed Integer, so passing null leaves them out of the query.
     * getDislikes and getCommentLikes hit the same favourites path with a different key for the
     * id.
     */
    @GET("favourites")
    @Headers("accept:application/json")
    Call<LikedUsersModel> getLikes(@Query("post") String postId, @Header("access-token") String authValue, @Query("user") String user, @Query("page") Integer page, @Query("per_page") Integer perPage);

    /**
     * Comments are listed by post and user, with the same nullable paging pair as getLikes.
     */
    @GET("comments")
    @Headers("accept:application/json")
    Call<CommentModel> getComments(@Header("access-token") String authValue, @Query("post") String postId, @Query("user") String user, @Query("page") Integer page, @Query("per_page") Integer perPage);

    /**
     * The post and option values are sent as form fields to record one vote.
     */
    @FormUrlEncoded
    @Headers("accept:application/json")
    @POST("posts/poll/vote")
    Call<LifeStyleModel> votePoll(@Header("access-token") String authValue, @Field("post") String postId, @Field("option") String option);

    /**
     * The query shape is identical to getFollowing, and only the path differs.
     */
    @GET("user/followers")
    @Headers("accept:application/json")
    Call<FollowListResponse> getFollow(@Header("access-token") String authValue, @Query("userId") String userId, @Query("page") Integer page, @Query("per_page") Integer perPage);

    @GET("user/following")
    @Headers("accept:application/json")
    Call<FollowListResponse> getFollowing(@Header("access-token") String authValue, @Query("userId") String userId, @Query("page") Integer page, @Query("per_page") Integer perPage);


    /**
     * This differs from getLikes only in sending the post id under the dislike key instead of
     * post.
     */
    @GET("favourites")
    @Headers("accept:application/json")
    Call<LikedUsersModel> getDislikes(@Query("dislike") String postId, @Header("access-token") String authValue, @Query("user") String user, @Query("page") Integer page, @Query("per_page") Integer perPage);

    /**
     * The postId argument is sent under the comment key, so it must hold a comment id for this
     * list.
     */
    @GET("favourites")
    @Headers("accept:application/json")
    Call<LikedUsersModel> getCommentLikes(@Query("comment") String postId, @Header("access-token") String authValue, @Query("user") String user, @Query("page") Integer page, @Query("per_page") Integer perPage);

    /**
     * This POSTs post and user form fields to favourites. likesUnlikeComment and
     * dislikeUndoDislike use the same path but send comment or dislike in place of post. The fixed
     * api-key and api-secret headers go with each of these requests.
     */
    @FormUrlEncoded
    @Headers({"api-key:YOUR_API_KEY", "api-secret:YOUR_API_SECRET", "accept:application/json"})
    @POST("favourites")
    Call<LikeUnlike> likesUnlike(@Header("access-token") String authValue, @Field("post") String post, @Field("user") String user);

    /**
     * This is the same request as likesUnlike, with the comment field taking the place of post.
     */
    @FormUrlEncoded
    @Headers({"api-key:YOUR_API_KEY", "api-secret:YOUR_API_SECRET", "accept:application/json"})
    @POST("favourites")
    Call<LikeUnlike> likesUnlikeComment(@Header("access-token") String authValue, @Field("comment") String comment, @Field("user") String user);

    /**
     * Unlike its neighbours, this method sets no accept header. The Boolean like is written as the
     * text true or false, and a null like is left out of the form.
     */
    @FormUrlEncoded
    @POST("seller/statistics/{id}")
    Call<LikeDeslikeResponse> sellerLikesUnlike(@Header("access-token") String authValue, @Path("id") String id, @Field("like") Boolean like);

    /**
     * postId fills the path. The like flag and the paging values go out as query parameters, and a
     * null for any of them omits it.
     */
    @GET("seller/statistics/{post}/details")
    @Headers("accept:application/json")
    Call<LikedUsersModel> getLikesSellar(@Path("post") String postId, @Header("access-token") String authValue, @Query("like") Boolean like, @Query("page") Integer page, @Query("per_page") Integer perPage);

    /**
     * A GET on the same path that sellerLikesUnlike POSTs to.
     */
    @GET("seller/statistics/{id}")
    @Headers("accept:application/json")
    Call<SellarStatistics> sellerStatics(@Header("access-token") String authValue, @Path("id") String id);


    /**
     * Lists the users who saw a story, using the same post, user and paging query parameters as
     * getLikes.
     */
    @GET("posts/stories/seens/lists")
    @Headers("accept:application/json")
    Call<StoryViewUserResponse> getStoryView(@Query("post") String postId, @Header("access-token") String authValue, @Query("user") String user, @Query("page") Integer page, @Query("per_page") Integer perPage);

    /**
     * The argument named comment is sent under the dislike field name, not comment.
     */
    @FormUrlEncoded
    @Headers({"api-key:YOUR_API_KEY", "api-secret:YOUR_API_SECRET", "accept:application/json"})
    @POST("favourites")
    Call<LikeUnlike> dislikeUndoDislike(@Header("access-token") String authValue, @Field("dislike") String comment, @Field("user") String user);

    /**
     * boosts are listed for one user, with auth coming from headerMap.
     */
    @GET("boosts")
    @Headers("accept:application/json")
    Call<BoostListResponse> boostList(@HeaderMap HashMap<String, String> headerMap, @Query("user") String user);

    /**
     * postId is the whole request URL. Next to headerMap, a fixed ctx header with the value
     * EXTERNAL and a JSON Content-Type header are sent.
     */
    @GET
    @Headers({"Content-Type: application/json", "ctx:EXTERNAL"})
    Call<MyPostStaticsResponse> myPostStatics(@HeaderMap HashMap<String, String> headerMap, @Url String postId);

    /**
     * No fixed headers are set here, so everything besides paging and the path id comes from
     * headerMap.
     */
    @GET("products/wishlist/lists/{id}")
    Call<LifestyleWishlistResponse> getLifestyleWishlist(@HeaderMap HashMap<String, String> headerMap, @Path("id") String id, @Query("page") Integer page, @Query("per_page") Integer perPage);

    /**
     * Takes one unnamed file part rather than an array, so the part must carry its own form-data
     * name.
     */
    @Multipart
    @POST("posts")
    @Headers("accept:application/json")
    Call<LifeStyleModel> storyPost(@Header("access-token") String apiKey, @Part MultipartBody.Part image, @Part("type") RequestBody type, @Part("isSale") RequestBody isSale, @Part("category") RequestBody category, @Part("author") RequestBody author, @Part("title") RequestBody title, @Part("imageCaptions") RequestBody imageCaption);

    /**
     * The signature and request are identical to storyPost.
     */
    @Multipart
    @POST("posts")
    @Headers("accept:application/json")
    Call<LifeStyleModel> storyPostGallery(@Header("access-token") String apiKey, @Part MultipartBody.Part image, @Part("type") RequestBody type, @Part("isSale") RequestBody isSale, @Part("category") RequestBody category, @Part("author") RequestBody author, @Part("title") RequestBody title, @Part("imageCaptions") RequestBody imageCaption);

    /**
     * This is the setComment request plus a parent part. As there, imageName is unnamed and must
     * bring its own form-data name.
     */
    @Multipart
    @POST("comments")
    @Headers("accept:application/json")
    Call<CommentModel> setCommentReply(@Header("access-token") String apiKey, @Part("user") RequestBody user, @Part("post") RequestBody post, @Part("parent") RequestBody parent, @Part("message") RequestBody message, @Part MultipartBody.Part imageName, @Part("messageType") RequestBody messageType);

    /**
     * storyId fills the path, while post and user are sent as form fields in the body.
     */
    @FormUrlEncoded
    @Headers({"api-key:YOUR_API_KEY", "api-secret:YOUR_API_SECRET", "accept:application/json"})
    @POST("posts/stories/{id}")
    Call<LikeUnlike> storyView(@Header("access-token") String authValue, @Field("post") String postId, @Field("user") String userId ,@Path("id") String storyId);

    @FormUrlEncoded
    @Headers({"api-key:YOUR_API_KEY", "api-secret:YOUR_API_SECRET", "accept:application/json"})
    @HTTP(method = "DELETE", path = "comments", hasBody = true)
    Call<LikeUnlike> removeComment(@Header("access-token") String authValue, @Field("id") String commentId, @Field("user") String userId);

    /**
     * The url argument is the full address. requestParams is turned into the body by the
     * configured converter.
     */
    @POST
    @Headers("Content-Type: application/json")
    Call<BoostCostResponse> makeOrderLifestyleConfirm(@HeaderMap HashMap<String, String> headerMap, @Url String url, @Body HashMap<String, String> requestParams);

    /**
     * The LifestyleShippingAddress object is turned into the request body by the converter, and
     * the fixed ctx header is sent with the value EXTERNAL.
     */
    @POST
    @Headers({"Content-Type: application/json", "ctx:EXTERNAL"})
    Call<LifestyleBuyResponse> makeOrder(@HeaderMap HashMap<String, String> headerMap, @Url String url, @Body LifestyleShippingAddress body);

    /**
     * Uses the same pattern as makeOrderLifestyleConfirm, with a caller-supplied url and a map
     * body, but parses a SaleApproveResponse.
     */
    @POST
    @Headers("Content-Type: application/json")
    Call<SaleApproveResponse> makeOrderLifestyleCancel(@HeaderMap HashMap<String, String> headerMap, @Url String url, @Body HashMap<String, String> body);

    /**
     * postId is the whole request URL. The ctx and Content-Type headers match those in
     * myPostStatics.
     */
    @GET
    @Headers({"Content-Type: application/json", "ctx:EXTERNAL"})
    Call<BuyerDetailResponse> buyerDetail(@HeaderMap HashMap<String, String> headerMap, @Url String postId);


    /**
     * author is typed Object, so Retrofit turns it into query text through its string conversion,
     * which is toString() by default. A null author is omitted.
     */
    @GET("posts/stories")
    @Headers({"accept:application/json", "Cache-Control: no-cache"})
    Single<LifeStyleModel> getLifestylesStory(@Header("access-token") String  apKey,@Query("author") Object  phoneNumber,@Query("page") Integer page, @Query("per_page") Integer per_page);

    /**
     * latitude and longitude are primitive double, so they are always sent. A value of 0 goes out
     * as 0.0 rather than being omitted.
     */
    @GET("posts")
    @Headers({"Cache-Control: no-cache"})
    Single<LifeStyleModel> getLifestyles(@Header("access-token") String apKey, @Query("author") Object phoneNumber, @Query("page") Integer page, @Query("per_page") Integer per_page, @Query("latitude") double latitude, @Query("longitude") double longitude);

    /**
     * This is the same request as getLifestyles, returned as a Call and with an added accept
     * header.
     */
    @GET("posts")
    @Headers({"Cache-Control: no-cache", "accept:application/json"})
    Call<LifeStyleModel> getLifestylesNew(@Header("access-token") String apKey, @Query("author") Object phoneNumber, @Query("page") Integer page, @Query("per_page") Integer per_page, @Query("latitude") double latitude, @Query("longitude") double longitude);

    /**
     * url replaces the annotation path, and the author, page and per_page queries are appended to
     * it.
     */
    @GET
    @Headers({"accept:application/json", "Cache-Control: no-cache"})
    Single<LifeStyleModel> getMyLifestyles(@Url String url,@Header("access-token") String  apKey, @Query("author") Object phoneNumber, @Query("page") Integer page, @Query("per_page") Integer per_page);

    /**
     * This is the Call-returning counterpart of getMyLifestyles.
     */
    @GET
    @Headers({"accept:application/json", "Cache-Control: no-cache"})
    Call<LifeStyleModel> getMyLifestylesNew(@Url String url,@Header("access-token") String  apKey, @Query("author") Object phoneNumber, @Query("page") Integer page, @Query("per_page") Integer per_page);

    /**
     * Like author, keyword is typed Object and sent through the string conversion. A null keyword
     * leaves the search term out.
     */
    @GET("posts")
    @Headers({"accept:application/json", "Cache-Control: no-cache"})
    Single<LifeStyleModel> getLifestylesSearch(@Header("access-token") String apKey, @Query("author") Object phoneNumber, @Query("keyword") Object keyword, @Query("page") Integer page, @Query("per_page") Integer per_page);

    /**
     * This is the Call-returning counterpart of getLifestylesSearch.
     */
    @GET("posts")
    @Headers({"accept:application/json", "Cache-Control: no-cache"})
    Call<LifeStyleModel> getLifestylesSearchNew(@Header("access-token") String apKey, @Query("author") Object phoneNumber, @Query("keyword") Object keyword, @Query("page") Integer page, @Query("per_page") Integer per_page);

    /**
     * A POST with no body annotation, so an empty body is sent and productId only fills the path.
     */
    @POST("products/wishlist/{id}")
    Call<LikeDeslikeResponse> addWishlist(@Header("access-token") String apKey, @Path("id") String productId);

    /**
     * This uses the same posts path as the feed, narrowed to one item by the postId query.
     */
    @GET("posts")
    @Headers({"accept:application/json", "Cache-Control: no-cache"})
    Call<LifestyleDetailResponse> getLifestylesDetail(@Header("access-token") String apKey, @Query("author") String phoneNumber, @Query("postId") String postId);

    /**
     * keyword and page are appended as query parameters to the caller's url. page is a String
     * here, unlike the Integer paging elsewhere.
     */
    @GET
    @Headers("Content-Type: application/json")
    Call<HashtagResponse> getHashTagData(@HeaderMap HashMap<String, String> headerMap, @Url String url, @Query("keyword") String keyword, @Query("page") String page);


}
