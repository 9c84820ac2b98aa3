/*
 * Declares the Retrofit service contract for the app's backend. Each abstract method maps to one
 * HTTP endpoint, and Retrofit generates the implementation, whose methods return a Call that the
 * caller must execute or enqueue before anything is sent. Most methods take a caller-built header
 * map, then identity values such as a user id, a session token and often a sub-profile id, then
 * endpoint-specific data. Paths under api/v3/showtime return the raw body as a String for the
 * caller to parse, while most other relative paths return Gson JSON trees. The interface holds no
 * state, so request order is left to the callers.
 */
package com.bribevan.nimbuzz.showtime.network;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bribevan.nimbuzz.showtime.model.unlimitedpackage.UnlimitedModelClass;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Paths here have no leading slash, so Retrofit resolves them against the full base URL, including
 * any path segment it has. Retrofit also rejects a base URL that does not end in "/". Each
 * returned Call can run only once, so a retry needs call.clone(). A String result needs a
 * converter that can produce String to be registered on the Retrofit builder.
 */
public interface APIInterface {


    /**
     * This is a plain GET, so page_type goes into the query string, and a null value drops the
     * parameter entirely. The header map, its keys and its values must all be non-null, or
     * Retrofit throws IllegalArgumentException while it builds the request.
     */
    @GET("api/v3/showtime/pages/list")
    Call<String> getStaticPage(@HeaderMap HashMap<String, String> mHeader,
                               @Query("page_type") String page_type);

    @FormUrlEncoded
    @POST("api/v3/showtime/login")
    Call<String> loginUser(@HeaderMap HashMap<String, String> mHeader,
                           @Field("email") String email,
                           @Field("password") String password,
                           @Field("login_by") String login_by,
                           @Field("device_type") String device_type,
                           @Field("device_token") String device_token,
                           @Field("push_token") String push_token);

    /**
     * This shares its path with socialLoginUser below, so the server can only tell the two apart
     * by the fields sent. This one sends password, name and mobile but no social_unique_id or
     * picture.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/register")
    Call<String> signUpUser(@HeaderMap HashMap<String, String> mHeader,
                            @Field("email") String email,
                            @Field("password") String password,
                            @Field("name") String name,
                            @Field("mobile") String mobile,
                            @Field("login_by") String login_by,
                            @Field("device_type") String device_type,
                            @Field("device_token") String device_token,
                            @Field("push_token") String push_token);

    /**
     * This posts to the same register path as signUpUser but sends social_unique_id and picture in
     * place of password. With a caller that has no mobile or picture, passing null leaves those
     * fields out of the body.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/register")
    Call<String> socialLoginUser(@HeaderMap HashMap<String, String> mHeader,
                                 @Field("social_unique_id") String social_unique_id,
                                 @Field("login_by") String login_by,
                                 @Field("email") String email,
                                 @Field("name") String name,
                                 @Field("mobile") String mobile,
                                 @Field("picture") String picture,
                                 @Field("device_type") String device_type,
                                 @Field("device_token") String device_token,
                                 @Field("push_token") String push_token);

    /**
     * This sends only the email field plus the headers. A null email would produce a form body
     * with no fields at all.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/forgotpassword")
    Call<String> forgotPassword(@HeaderMap HashMap<String, String> mHeader,
                                @Field("email") String email);

    /**
     * This path sits outside the api/v3/showtime prefix but still returns the raw String body.
     * Because id is a primitive int it is always sent, so an unset id goes out as "0".
     */
    @FormUrlEncoded
    @POST("project/configurations")
    Call<String> getAppConfigs(@HeaderMap HashMap<String, String> mHeader,
                                 @Field("id") int id,
                                 @Field("token") String token);



    /**
     * Here the int id and the token identify the session. Both fields always appear unless the
     * token is null, in which case it is omitted.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/logout")
    Call<String> logOutUser(@HeaderMap HashMap<String, String> mHeader,
                            @Field("id") int id,
                            @Field("token") String token);

    @Multipart
    @POST("api/v3/showtime/updateProfile")
    Call<String> updateUserProfile(@HeaderMap HashMap<String, String> mHeader,
                                   @Part("id") RequestBody id,
                                   @Part("token") RequestBody token,
                                   @Part("email") RequestBody email,
                                   @Part("name") RequestBody name,
                                   @Part("description") RequestBody description,
                                   @Part MultipartBody.Part picture);

    /**
     * All three identity values are sent. sub_profile_id is an int, so it is always present, and 0
     * is sent when no sub-profile is chosen.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/notification/count")
    Call<String> getNotificationCount(@HeaderMap HashMap<String, String> mHeader,
                                    @Field("id") int id,
                                    @Field("token") String token,
                                    @Field("sub_profile_id") int sub_profile_id);

    /**
     * This has the same identity fields as the count call, plus an int skip that is always sent.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/notifications")
    Call<String> getNotifications(@HeaderMap HashMap<String, String> mHeader,
                                  @Field("id") int id,
                                  @Field("token") String token,
                                  @Field("sub_profile_id") int sub_profile_id,
                                  @Field("skip") int skip);


    /**
     * type is a String and may be omitted when null. status is an int and is always included, so
     * the server always receives a value for it.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/notification/settings")
    Call<String> updateNotificationSetting(@HeaderMap HashMap<String, String> mHeader,
                                  @Field("id") int id,
                                  @Field("token") String token,
                                  @Field("sub_profile_id") int sub_profile_id,
                                  @Field("type") String type,
                                  @Field("status") int status);


    /**
     * This is the multipart pattern of updateUserProfile without email or description. The numeric
     * id still has to travel as a RequestBody part.
     */
    @Multipart
    @POST("api/v3/showtime/add-profile")
    Call<String> addSubProfile(@HeaderMap HashMap<String, String> mHeader,
                               @Part("id") RequestBody id,
                               @Part("token") RequestBody token,
                               @Part("name") RequestBody name,
                               @Part MultipartBody.Part picture);

    /**
     * sub_profile_id is a RequestBody here, unlike the int form used by the form-encoded calls, so
     * the caller converts it to a text body first.
     */
    @Multipart
    @POST("api/v3/showtime/edit-sub-profile")
    Call<String> editSubProfile(@HeaderMap HashMap<String, String> mHeader,
                                @Part("id") RequestBody id,
                                @Part("token") RequestBody token,
                                @Part("sub_profile_id") RequestBody sub_profile_id,
                                @Part("name") RequestBody name,
                                @Part MultipartBody.Part picture);

    /**
     * Only the account id, token and device_type are sent. No sub_profile_id goes with this
     * request.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/active-profiles")
    Call<String> getSubProfiles(@HeaderMap HashMap<String, String> mHeader,
                                @Field("id") int id,
                                @Field("token") String token,
                                @Field("device_type") String device_type);

    /**
     * The wire names come from the annotations, not the Java names. activeProfileId is sent as
     * sub_profile_id and deleteProfileId as delete_sub_profile_id, so swapping the two arguments
     * would target the wrong profile.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/sub_profiles/delete")
    Call<String> deleteSubProfile(@HeaderMap HashMap<String, String> mHeader,
                                  @Field("id") int id,
                                  @Field("token") String token,
                                  @Field("sub_profile_id") int activeProfileId,
                                  @Field("delete_sub_profile_id") int deleteProfileId);



    /**
     * The password goes in the form body next to id and token, and a null password leaves that
     * field out.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/deleteAccount")
    Call<String> deleteAccount(@HeaderMap HashMap<String, String> mHeader,
                               @Field("id") int id,
                               @Field("token") String token,
                               @Field("password") String password);

    /**
     * old_password, password and password_confirmation are three separate fields. Any matching
     * between the new password and its confirmation is not done by this interface.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/changePassword")
    Call<String> changePassword(@HeaderMap HashMap<String, String> mHeader,
                                @Field("id") int id,
                                @Field("token") String token,
                                @Field("old_password") String old_password,
                                @Field("password") String password,
                                @Field("password_confirmation") String password_confirmation);


    /**
     * The Java parameter names differ from the wire names. page_category_id is sent as
     * category_id, page_sub_category_id as sub_category_id and page_genre_id as genre_id. The
     * category ids are Strings and vanish when null, while genre_id is an int and always goes out.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/home_first_section")
    Call<String> getVideoContentFor(@HeaderMap HashMap<String, String> mHeader,
                                    @Field("id") int id,
                                    @Field("token") String token,
                                    @Field("sub_profile_id") int sub_profile_id,
                                    @Field("page_type") String page_type,
                                    @Field("category_id") String page_category_id,
                                    @Field("sub_category_id") String page_sub_category_id,
                                    @Field("genre_id") int page_genre_id);

    /**
     * This takes the same fields as getVideoContentFor plus an int skip, but posts to the
     * second-section path. Both methods build their bodies identically up to skip.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/home_second_section")
    Call<String> getVideoContentDynamicFor(@HeaderMap HashMap<String, String> mHeader,
                                    @Field("id") int id,
                                    @Field("token") String token,
                                    @Field("sub_profile_id") int sub_profile_id,
                                    @Field("page_type") String page_type,
                                    @Field("category_id") String page_category_id,
                                    @Field("sub_category_id") String page_sub_category_id,
                                    @Field("genre_id") int page_genre_id,
                                    @Field("skip") int skip);



    /**
     * The field list and its mapping to wire names match getVideoContentDynamicFor exactly; only
     * the path differs.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/genre-videos")
    Call<String> getVideosForSeason(@HeaderMap HashMap<String, String> mHeader,
                                    @Field("id") int id,
                                    @Field("token") String token,
                                    @Field("sub_profile_id") int sub_profile_id,
                                    @Field("page_type") String page_type,
                                    @Field("category_id") String page_category_id,
                                    @Field("sub_category_id") String page_sub_category_id,
                                    @Field("genre_id") int page_genre_id,
                                    @Field("skip") int skip);

    /**
     * This is the widest form here. The String fields url_type, page_type, url_page_id,
     * category_id and sub_category_id drop out when null. The ints cast_crew_id (from cast_id),
     * genre_id and skip are always sent, so unused ones arrive as 0.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/see_all")
    Call<String> moreVideosList(@HeaderMap HashMap<String, String> mHeader,
                                @Field("id") int id,
                                @Field("token") String token,
                                @Field("sub_profile_id") int sub_profile_id,
                                @Field("url_type") String url_type,
                                @Field("page_type") String page_type,
                                @Field("url_page_id") String url_page_id,
                                @Field("category_id") String category_id,
                                @Field("sub_category_id") String sub_category_id,
                                @Field("cast_crew_id") int cast_id,
                                @Field("genre_id") int genre_id,
                                @Field("skip") int skip);


    /**
     * current_sub_profile_id is sent as sub_profile_id. adminVideoId is a String, so a null id is
     * simply omitted rather than failing on the client.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/videos/view")
    Call<String> getVideoData(@HeaderMap HashMap<String, String> mHeader,
                           @Field("id") int id,
                           @Field("token") String token,
                           @Field("sub_profile_id") int current_sub_profile_id,
                           @Field("admin_video_id") String adminVideoId);

    /**
     * This has the same parameters and encoding as getVideoData but a different path, so the two
     * requests can be issued independently.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/videos/view/second")
    Call<String> getVideoRelatedData(@HeaderMap HashMap<String, String> mHeader,
                              @Field("id") int id,
                              @Field("token") String token,
                              @Field("sub_profile_id") int current_sub_profile_id,
                              @Field("admin_video_id") String adminVideoId);

    /**
     * This is a GET with three query parameters and a JsonElement result, so Gson parses the body
     * into a tree. Null arguments are dropped from the query string.
     */
    @GET("get-video-details")
    Call<JsonElement> get_video_details(@HeaderMap HashMap<String, String> mHeader,
                                        @Query("user_id") String user_id,
                                        @Query("video_id") String video_id,
                                        @Query("country_code") String country_code);

    /**
     * Both ids are Strings in the query string, and the response arrives as a JsonElement.
     */
    @GET("users-paytm-payment")
    Call<JsonElement> getpaytmpayment(@HeaderMap HashMap<String, String> mHeader,
                                         @Query("user_id") String user_id,
                                         @Query("video_id") String video_id);


    /**
     * All four values are primitives or a token, so apart from a null token every field is always
     * present.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/categories/list")
    Call<String> getCategories(@HeaderMap HashMap<String, String> mHeader,
                               @Field("id") int id,
                               @Field("token") String token,
                               @Field("sub_profile_id") int sub_profile_id,
                               @Field("skip") int skip);

    /**
     * admin_video_id, coupon_code and country_code are Strings, so an absent coupon can be passed
     * as null to leave the field out.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/stripe_ppv")
    Call<String> makeStripePPV(@HeaderMap HashMap<String, String> mHeader,
                               @Field("id") int id,
                               @Field("token") String token,
                               @Field("sub_profile_id") int sub_profile_id,
                               @Field("admin_video_id") String admin_video_id,
                               @Field("coupon_code") String coupon_code,
                               @Field("country_code") String country_code);

    /**
     * This matches makeStripePPV except that subscription_id is an int, which is always sent, in
     * place of the String video id.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/stripe_payment")
    Call<String> makeStripePayment(@HeaderMap HashMap<String, String> mHeader,
                                   @Field("id") int id,
                                   @Field("token") String token,
                                   @Field("sub_profile_id") int sub_profile_id,
                                   @Field("subscription_id") int subscription_id,
                                   @Field("coupon_code") String coupon_code,
                                   @Field("country_code") String country_code);


    /**
     * This has the same shape as makeStripePPV without country_code, posted to the coupon-check
     * path.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/apply/coupon/ppv")
    Call<String> applyPPVCode(@HeaderMap HashMap<String, String> mHeader,
                               @Field("id") int id,
                               @Field("token") String token,
                               @Field("sub_profile_id") int sub_profile_id,
                               @Field("admin_video_id") String admin_video_id,
                               @Field("coupon_code") String coupon_code);

    /**
     * This is the subscription counterpart of applyPPVCode and takes an int subscription_id.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/apply/coupon/subscription")
    Call<String> applyCouponCode(@HeaderMap HashMap<String, String> mHeader,
                              @Field("id") int id,
                              @Field("token") String token,
                              @Field("sub_profile_id") int sub_profile_id,
                              @Field("subscription_id") int subscription_id,
                              @Field("coupon_code") String coupon_code);

    /**
     * Unlike applyCouponCode, every value including id and sub_profile_id is a String. Any of them
     * can be left out by passing null, and the result is a JsonElement instead of a String.
     */
    @FormUrlEncoded
    @POST("apply-coupon")
    Call<JsonElement> applyCouponCodenew(@HeaderMap HashMap<String, String> mHeader,
                                          @Field("coupon_code") String coupon_code,
                                          @Field("country_code") String country_code,
                                         @Field("subscription_id") String subscription_id,
                                         @Field("id") String id,
                                         @Field("token") String token,
                                         @Field("sub_profile_id") String sub_profile_id);

    /**
     * subscription_id is a String here, where makeStripePayment uses an int, and payment_id
     * carries a payment reference obtained before this call.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/pay_now")
    Call<String> makePayPalPlanPayment(@HeaderMap HashMap<String, String> mHeader,
                                   @Field("id") int id,
                                   @Field("token") String token,
                                   @Field("sub_profile_id") int sub_profile_id,
                                   @Field("subscription_id") String subscription_id,
                                   @Field("payment_id") String payment_id,
                                   @Field("coupon_code") String coupon_code);

    /**
     * Only the identity triple is sent, with no plan or payment data.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/autorenewal/enable")
    Call<String> autoRenewalEnable(@HeaderMap HashMap<String, String> mHeader,
                                   @Field("id") int id,
                                   @Field("token") String token,
                                   @Field("sub_profile_id") int sub_profile_id);

    /**
     * This has the same fields as makePayPalPlanPayment with admin_video_id in place of
     * subscription_id.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/paypal_ppv")
    Call<String> makePayPalPPV(@HeaderMap HashMap<String, String> mHeader,
                               @Field("id") int id,
                               @Field("token") String token,
                               @Field("sub_profile_id") int sub_profile_id,
                               @Field("admin_video_id") String admin_video_id,
                               @Field("payment_id") String payment_id,
                               @Field("coupon_code") String coupon_code);

    /**
     * This takes the same identity triple as autoRenewalEnable, posted to the cancel path.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/cancel/subscription")
    Call<String> cancelSubscription(@HeaderMap HashMap<String, String> mHeader,
                                    @Field("id") int id,
                                    @Field("token") String token,
                                    @Field("sub_profile_id") int sub_profile_id);

    /**
     * The three lookup values go into the query string and are omitted when null.
     */
    @GET("filter-telecom-plan")
    Call<JsonElement> getFilterPlan(@HeaderMap HashMap<String, String> mHeader,
                                    @Query("package_id") String package_id,
                                    @Query("payment_medium_id") String payment_medium_id,
                                    @Query("plan") String plan);

    /**
     * This is form-encoded with String ids, so user_id and subscription_id must be converted to
     * text by the caller.
     */
    @FormUrlEncoded
    @POST("send-otp-for-ncell-subscription")
    Call<JsonElement> send_ncell_subcrption(@HeaderMap HashMap<String, String> mHeader,
                                            @Field("payment_method") String payment_method,
                                            @Field("subscription_id") String subscription_id,
                                            @Field("user_id") String user_id,
                                            @Field("user_phone") String user_phone);

    /**
     * item_id and payment_for travel together, so the server reads item_id in the light of
     * payment_for.
     */
    @FormUrlEncoded
    @POST("get-user-ncell-consent")
    Call<JsonElement> sendDataNcellBoth(@HeaderMap HashMap<String, String> mHeader,
                                        @Field("item_id") String item_id,
                                        @Field("payment_method") String payment_method,
                                        @Field("id") String id,
                                        @Field("payment_for") String payment_for);

    /**
     * This sends only payment_method and log_id, so the caller must already hold a log_id from an
     * earlier response.
     */
    @FormUrlEncoded
    @POST("user-ncell-subscription")
    Call<JsonElement> ncell_subcription(@HeaderMap HashMap<String, String> mHeader,
                                        @Field("payment_method") String payment_method,
                                        @Field("log_id") String log_id);


    /**
     * id, user_phone, video_id and payment_method are all Strings; a null one is dropped from the
     * body.
     */
    @FormUrlEncoded
    @POST("send-otp-to-users-ncell-number")
    Call<JsonElement> ncellvaluesend(@HeaderMap HashMap<String, String> mHeader,
                                    @Field("id") String id,
                                    @Field("user_phone") String user_phone,
                                     @Field("video_id") String video_id,
                                    @Field("payment_method") String payment_method);


    /**
     * This posts otp_number together with log_id, user_id and user_phone. The first field name in
     * the path is spelled as the server expects, so the string must not be changed.
     */
    @FormUrlEncoded
    @POST("verify-opt-ncell-number-subscription")
    Call<JsonElement> confirm_otp_ncell_sub(@HeaderMap HashMap<String, String> mHeader,
                                        @Field("payment_method") String payment_method,
                                        @Field("log_id") String log_id,
                                        @Field("otp_number") String otp_number,
                                        @Field("user_id") String user_id,
                                        @Field("user_phone") String user_phone);


    /**
     * There is no user id field here, only video_id, token and country_code.
     */
    @FormUrlEncoded
    @POST("user-esewa-amount-abroad")
    Call<JsonElement> user_esewa_amount(@HeaderMap HashMap<String, String> mHeader,

                                    @Field("video_id") String video_id,
                                    @Field("token") String token,
                                    @Field("country_code") String country_code);


    /**
     * This shares the "payment" path with subscription_nimbuzz_amount, and the two bodies differ
     * only in their fields. This one sends video_id, payment_id and id, while the other sends
     * subscription_id. The field names promoCode and paymentMethod are camelCase, unlike the
     * snake_case names elsewhere.
     */
    @FormUrlEncoded
    @POST("payment")
    Call<JsonElement> user_nimbuzz_amount(@HeaderMap HashMap<String, String> mHeader,
                                          @Field("video_id") String video_id,
                                          @Field("token") String token,
                                          @Field("currency") String currency,
                                          @Field("payment_id") String payment_id,
                                          @Field("amount") String amount,
                                          @Field("id") String id,
                                          @Field("purpose") String purpose,
                                          @Field("promoCode") String promoCode,
                                          @Field("paymentMethod") String paymentMethod);

    /**
     * This uses the same "payment" path as user_nimbuzz_amount. Here subscription_id replaces
     * video_id, payment_id and id, so purpose and the fields present are what separate the two
     * requests.
     */
    @FormUrlEncoded
    @POST("payment")
    Call<JsonElement> subscription_nimbuzz_amount(@HeaderMap HashMap<String, String> mHeader,
                                          @Field("amount") String amount,
                                             @Field("token") String token,
                                             @Field("currency") String currency,
                                             @Field("subscription_id") String subscription_id,
                                             @Field("purpose") String purpose,
                                             @Field("promoCode") String promoCode,
                                             @Field("paymentMethod") String paymentMethod);

    /**
     * amount, currency and sub_category_id are all Strings, so the caller formats the amount text
     * itself.
     */
    @FormUrlEncoded
    @POST("nimbuzz/pay-per-series")
    Call<JsonElement> subscription_series_amount(@HeaderMap HashMap<String, String> mHeader,
                                                 @Field("amount") String amount,
                                                 @Field("token") String token,
                                                 @Field("currency") String currency,
                                                 @Field("sub_category_id") String sub_category_id);


    /**
     * This has the same shape as user_esewa_amount with an extra String id field.
     */
    @FormUrlEncoded
    @POST("user-khalti-amount-abroad")
    Call<JsonElement> user_khalti_amount(@HeaderMap HashMap<String, String> mHeader,

                                        @Field("video_id") String video_id,
                                        @Field("id") String id,
                                        @Field("token") String token,
                                         @Field("country_code") String country_code);


    /**
     * This GET carries id and token in the query string, so they appear in the request URL rather
     * than in a body.
     */
    @GET("is-phone-verify")
    Call<JsonElement> firebasePhoneVerification(@HeaderMap HashMap<String, String> mHeader,
                                                @Query("id") String id,
                                                @Query("token") String token);


    /**
     * khalti_response is sent as one String field. A structured response has to be serialized to
     * text by the caller before the call.
     */
    @FormUrlEncoded
    @POST("user-khalti-payment")
    Call<JsonElement> user_khalti_payment(@HeaderMap HashMap<String, String> mHeader,

                              @Field("id") String id,
                              @Field("token") String token,
                                          @Field("khalti_response") String khalti_response);


    /**
     * This has the same fields as user_khalti_payment but a different path, so the same response
     * string can be posted to either flow.
     */
    @FormUrlEncoded
    @POST("user-khalti-subscription-payment")
    Call<JsonElement> user_khalti_subscription_payment(@HeaderMap HashMap<String, String> mHeader,

                                          @Field("id") String id,
                                          @Field("token") String token,
                                          @Field("khalti_response") String khalti_response);


    /**
     * The field set matches send_ncell_subcrption: payment_method, subscription_id, user_id and
     * user_phone.
     */
    @FormUrlEncoded
    @POST("user-ntc-subscription")
    Call<JsonElement> send_ntc_subscription(@HeaderMap HashMap<String, String> mHeader,
                                            @Field("payment_method") String payment_method,
                                            @Field("subscription_id") String subscription_id,
                                            @Field("user_id") String user_id,
                                            @Field("user_phone") String user_phone);

    /**
     * The field order is user_phone, payment_method, video_id, id, which differs from
     * ncellvaluesend, so positional arguments must follow this signature.
     */
    @FormUrlEncoded
    @POST("user-ntc-payment")
    Call<JsonElement> ntcValueSend(@HeaderMap HashMap<String, String> mHeader,
                                   @Field("user_phone") String user_phone,
                                   @Field("payment_method") String payment_method,
                                   @Field("video_id") String video_id,
                                   @Field("id") String id);

    /**
     * This sends otp, log_id and id. The log_id must come from a previous response.
     */
    @FormUrlEncoded
    @POST("confirm-users-ntc-number-payment")
    Call<JsonElement> ntcOtpSend(@HeaderMap HashMap<String, String> mHeader,
                                 @Field("otp") String otp,
                                 @Field("log_id") String log_id,
                                 @Field("id") String id);

    /**
     * This adds user_payment_id to the otp and log_id. user_id comes first in the parameter list
     * here, so argument order differs from ntcOtpSend.
     */
    @FormUrlEncoded
    @POST("confirm-user-ntc-subscription")
    Call<JsonElement> confirm_otp_ntc_sub(@HeaderMap HashMap<String, String> mHeader,
                                            @Field("user_id") String user_id,
                                            @Field("otp") String otp,
                                            @Field("log_id") String log_id,
                                          @Field("user_payment_id") String user_payment_id);


    @POST("user-esewa-payment")
    @FormUrlEncoded
    Call<JsonElement> user_esewa_payment(@HeaderMap HashMap<String, String> mHeader,
                               @Field("id") String id,
                               @Field("token") String token,
                              @Field("esewa_response") String esewa_response);


    /**
     * This has the same three fields as user_esewa_payment, posted to the subscription variant of
     * the path.
     */
    @POST("user-esewa-subscription-payment")
    @FormUrlEncoded
    Call<JsonElement> user_esewa_subscription_payment(@HeaderMap HashMap<String, String> mHeader,
                                         @Field("id") String id,
                                         @Field("token") String token,
                                         @Field("esewa_response") String esewa_response);


    /**
     * payment_method comes first in the parameter list here, while ntcValueSend puts user_phone
     * first, so callers must match this order.
     */
    @FormUrlEncoded
    @POST("users-etisalat-payment")
    Call<JsonElement> etisalatvaluesend(@HeaderMap HashMap<String, String> mHeader,
                                     @Field("payment_method") String payment_method,
                                     @Field("id") String id,
                                     @Field("user_phone") String user_phone,
                                     @Field("video_id") String video_id);
    /**
     * This GET shares its path and query with getUnlimitedSubscription, and this variant leaves
     * the body as a raw JsonElement tree.
     */
    @GET("get-subscription-list")
    Call<JsonElement> getSubscriptionList(@HeaderMap HashMap<String, String> mHeader,
                                @Query("country_code") String country_code,
                                @Query("package_id") String package_id);

    /**
     * This is the same request as getSubscriptionList, but the converter deserializes the body
     * straight into UnlimitedModelClass. The response must therefore match that class's structure.
     */
    @GET("get-subscription-list")
    Call<UnlimitedModelClass> getUnlimitedSubscription(@HeaderMap HashMap<String, String> mHeader,
                                                       @Query("country_code") String country_code,
                                                       @Query("package_id") String package_id);

    /**
     * This sends four fields to users-molpay-payment, including the response text and
     * payment_method.
     */
    @FormUrlEncoded
    @POST("users-molpay-payment")
    Call<JsonElement> molpaypaymentsend(@HeaderMap HashMap<String, String> mHeader,
                                    @Field("video_id") String video_id,
                                    @Field("id") String id,
                                    @Field("molpay_response_text") String molpay_response_text,
                                    @Field("payment_method") String payment_method);


    /**
     * This posts to the same path as molpaypaymentsend but sends only video_id and id, so the
     * server sees a body without the response text or method.
     */
    @FormUrlEncoded
    @POST("users-molpay-payment")
    Call<JsonElement> user_molpay_payment_id(@HeaderMap HashMap<String, String> mHeader,
                                             @Field("video_id") String video_id,
                                        @Field("id") String id);

    /**
     * token, id and video_id are all Strings, and the result comes back as a JsonElement.
     */
    @FormUrlEncoded
    @POST("download-status")
    Call<JsonElement> checkDownLoadStatus(@HeaderMap HashMap<String, String> mHeader,
                                                 @Field("token") String token,
                                                 @Field("id") String id,
                                                 @Field("video_id") String video_id);

    /**
     * This is the list pattern shared by the next several calls: int id, token, int sub_profile_id
     * and int skip, all returned as String. Only the token can be omitted.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/wishlists")
    Call<String> getWishListItems(@HeaderMap HashMap<String, String> mHeader,
                                  @Field("id") int id,
                                  @Field("token") String token,
                                  @Field("sub_profile_id") int sub_profile_id,
                                  @Field("skip") int skip);

    /**
     * This has the same four fields as getWishListItems and differs only in path.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/history/list")
    Call<String> getHistoryVideos(@HeaderMap HashMap<String, String> mHeader,
                                  @Field("id") int id,
                                  @Field("token") String token,
                                  @Field("sub_profile_id") int sub_profile_id,
                                  @Field("skip") int skip);

    /**
     * This has the same four-field list body as the calls above, posted to the paid-list path.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/ppv_list")
    Call<String> getMyPaidVideos(@HeaderMap HashMap<String, String> mHeader,
                                 @Field("id") int id,
                                 @Field("token") String token,
                                 @Field("sub_profile_id") int sub_profile_id,
                                 @Field("skip") int skip);

    /**
     * Same list body again, posted to the subscribed-plans path.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/subscribedPlans")
    Call<String> getMyPlans(@HeaderMap HashMap<String, String> mHeader,
                            @Field("id") int id,
                            @Field("token") String token,
                            @Field("sub_profile_id") int sub_profile_id,
                            @Field("skip") int skip);

    /**
     * Same list body, posted to the available-plans path.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/subscription_plans")
    Call<String> getAvaliablePlans(@HeaderMap HashMap<String, String> mHeader,
                                   @Field("id") int id,
                                   @Field("token") String token,
                                   @Field("sub_profile_id") int sub_profile_id,
                                   @Field("skip") int skip);

    /**
     * This adds an int cast_crew_id and a String device_type before skip, so argument order
     * matters here.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/cast_crews/videos")
    Call<String> getCastVideos(@HeaderMap HashMap<String, String> mHeader,
                               @Field("id") int id,
                               @Field("token") String token,
                               @Field("sub_profile_id") int sub_profile_id,
                               @Field("cast_crew_id") int cast_crew_id,
                               @Field("device_type") String device_type,
                               @Field("skip") int skip);


    /**
     * This is the standard four-field list body, posted to the spam-list path.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/spam_videos/list")
    Call<String> getSpamVideos(@HeaderMap HashMap<String, String> mHeader,
                               @Field("id") int id,
                               @Field("token") String token,
                               @Field("sub_profile_id") int sub_profile_id,
                               @Field("skip") int skip);

    /**
     * reason is a free-text String that is dropped when null. admin_video_id names the video being
     * reported.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/spam_videos/add")
    Call<String> addToSpam(@HeaderMap HashMap<String, String> mHeader,
                           @Field("id") int id,
                           @Field("token") String token,
                           @Field("sub_profile_id") int sub_profile_id,
                           @Field("admin_video_id") String admin_video_id,
                           @Field("reason") String reason);

    /**
     * Only the identity triple is sent, with no skip field.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/card_details")
    Call<String> getCards(@HeaderMap HashMap<String, String> mHeader,
                          @Field("id") int id,
                          @Field("token") String token,
                          @Field("sub_profile_id") int sub_profile_id);

    /**
     * The identity triple plus admin_video_id; a null video id leaves the field out.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/addHistory")
    Call<String> addToHistory(@HeaderMap HashMap<String, String> mHeader,
                              @Field("id") int id,
                              @Field("token") String token,
                              @Field("sub_profile_id") int sub_profile_id,
                              @Field("admin_video_id") String admin_video_id);

    /**
     * status is an int and always sent. The caller chooses it to select between the removal
     * behaviours the server offers.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/remove_spam")
    Call<String> clearSpamLsit(@HeaderMap HashMap<String, String> mHeader,
                               @Field("id") int id,
                               @Field("token") String token,
                               @Field("sub_profile_id") int sub_profile_id,
                               @Field("admin_video_id") String admin_video_id,
                               @Field("status") int status);

    /**
     * This shares the wishlists/operations path with toggleWishList but sends clear_all_status
     * instead of status, so the server tells the two apart by field name.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/wishlists/operations")
    Call<String> clearWishList(@HeaderMap HashMap<String, String> mHeader,
                               @Field("id") int id,
                               @Field("token") String token,
                               @Field("sub_profile_id") int sub_profile_id,
                               @Field("admin_video_id") String admin_video_id,
                               @Field("clear_all_status") int clear_all_status);


    /**
     * This has the same shape as clearSpamLsit: admin_video_id plus an int status, posted to the
     * history path.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/deleteHistory")
    Call<String> clearHistory(@HeaderMap HashMap<String, String> mHeader,
                               @Field("id") int id,
                               @Field("token") String token,
                               @Field("sub_profile_id") int sub_profile_id,
                               @Field("admin_video_id") String admin_video_id,
                               @Field("status") int status);

    /**
     * card_id and position are both ints and always sent, so position goes out as 0 when unused.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/delete_card")
    Call<String> deleteCard(@HeaderMap HashMap<String, String> mHeader,
                            @Field("id") int id,
                            @Field("token") String token,
                            @Field("sub_profile_id") int sub_profile_id,
                            @Field("card_id") int card_id,
                            @Field("position") int position);

    /**
     * This sends card_id alone, without position.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/default_card")
    Call<String> makeCardDefault(@HeaderMap HashMap<String, String> mHeader,
                                 @Field("id") int id,
                                 @Field("token") String token,
                                 @Field("sub_profile_id") int sub_profile_id,
                                 @Field("card_id") int card_id);

    /**
     * card_token is a String produced outside this interface. A null token is left out of the
     * body.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/payment_card_add")
    Call<String> addCard(@HeaderMap HashMap<String, String> mHeader,
                         @Field("id") int id,
                         @Field("token") String token,
                         @Field("sub_profile_id") int sub_profile_id,
                         @Field("card_token") String card_token);

    /**
     * Only user_id is sent, with no session token field.
     */
    @FormUrlEncoded
    @POST("cancel-subscription")
    Call<JsonElement> user_cancel_sub(@HeaderMap HashMap<String, String> mHeader,
                                      @Field("user_id") String user_id);


    /**
     * This is the counterpart of addToSpam without a reason field.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/spam_videos/remove")
    Call<String> removeFromSpam(@HeaderMap HashMap<String, String> mHeader,
                                @Field("id") int id,
                                @Field("token") String token,
                                @Field("sub_profile_id") int sub_profile_id,
                                @Field("admin_video_id") String admin_video_id);

    /**
     * The search text is sent as the form field key, and form encoding escapes any spaces or
     * symbols in it.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/searchVideo")
    Call<String> searchVideos(@HeaderMap HashMap<String, String> mHeader,
                              @Field("id") int id,
                              @Field("token") String token,
                              @Field("sub_profile_id") int sub_profile_id,
                              @Field("key") String key);

    /**
     * The identity triple plus admin_video_id, returned as String.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/like_video")
    Call<String> likeVideo(@HeaderMap HashMap<String, String> mHeader,
                           @Field("id") int id,
                           @Field("token") String token,
                           @Field("sub_profile_id") int sub_profile_id,
                           @Field("admin_video_id") String admin_video_id);

    /**
     * This has the same body as likeVideo, posted to the dislike path.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/dis_like_video")
    Call<String> unLikeVideo(@HeaderMap HashMap<String, String> mHeader,
                             @Field("id") int id,
                             @Field("token") String token,
                             @Field("sub_profile_id") int sub_profile_id,
                             @Field("admin_video_id") String admin_video_id);

    /**
     * This uses the same path as clearWishList but sends a field named status, so the server can
     * distinguish a single-item toggle from a clear-all.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/wishlists/operations")
    Call<String> toggleWishList(@HeaderMap HashMap<String, String> mHeader,
                                @Field("id") int id,
                                @Field("token") String token,
                                @Field("sub_profile_id") int sub_profile_id,
                                @Field("admin_video_id") String admin_video_id,
                                @Field("status") int status);

    /**
     * There is no sub_profile_id here; country_code is sent in its place.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/subscription-list")
    Call<String> subscriptionList(@HeaderMap HashMap<String, String> mHeader,
                                  @Field("id") int id,
                                  @Field("token") String token,
                                  @Field("country_code") String country_code);


    /**
     * This sends id, token and admin_video_id only, with no sub-profile.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/ppv_end")
    Call<String> ppvEnd(@HeaderMap HashMap<String, String> mHeader,
                        @Field("id") int id,
                        @Field("token") String token,
                        @Field("admin_video_id") String admin_video_id);

    /**
     * The identity triple plus admin_video_id, returned as String.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/oncomplete/video")
    Call<String> continueWatchingEnd(@HeaderMap HashMap<String, String> mHeader,
                                     @Field("id") int id,
                                     @Field("token") String token,
                                     @Field("sub_profile_id") int sub_profile_id,
                                     @Field("admin_video_id") String admin_video_id);

    /**
     * Only the identity triple is sent.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/downloaded/videos")
    Call<String> downloadedVideos(@HeaderMap HashMap<String, String> mHeader,
                                  @Field("id") int id,
                                  @Field("token") String token,
                                  @Field("sub_profile_id") int sub_profile_id);


    /**
     * duration is an int, so a position of zero is still sent as "0" rather than left out.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/continue_watching_videos/save")
    Call<String> continueWatchingStorePos(@HeaderMap HashMap<String, String> mHeader,
                                          @Field("id") int id,
                                          @Field("token") String token,
                                          @Field("sub_profile_id") int sub_profile_id,
                                          @Field("admin_video_id") String admin_video_id,
                                          @Field("duration") int duration);


    /**
     * status is an int and always sent, next to the String admin_video_id.
     */
    @FormUrlEncoded
    @POST("api/v3/showtime/video/download")
    Call<String> downloadStatusUpdate(@HeaderMap HashMap<String, String> mHeader,
                                      @Field("id") int id,
                                      @Field("token") String token,
                                      @Field("sub_profile_id") int sub_profile_id,
                                      @Field("admin_video_id") String admin_video_id,
                                      @Field("status") int status);

    /**
     * is_mobile_verified is passed as a String, so the caller picks the exact text the server
     * expects.
     */
    @FormUrlEncoded
    @POST("phone-verify")
    Call<JsonElement> sendPhoneVerification(@HeaderMap HashMap<String, String> mHeader,
                                            @Field("mobile") String mobile,
                                            @Field("is_mobile_verified") String is_mobile_verified,
                                            @Field("token") String token,
                                            @Field("id") String id);

    /**
     * This GET puts both ids in the query string, so they appear in the URL.
     */
    @GET("activate-sub-profile")
    Call<JsonElement> sub_profile_activate(@HeaderMap HashMap<String, String> mHeader,
                                           @Query("user_id") String user_id,
                                           @Query("sub_profile_id") String sub_profile_id);

    @GET("api/v3/livestream")
    Call<JsonObject> getLiveStreamFromVendor(@Header("apikey") String apiKey,
                                             @Header("access-token") String accessToken,
                                             @Query("page") int page,
                                             @Query("streamer") String streamer);

    // Generic JSON GET against an absolute or relative URL
    @GET
    @Headers("Content-Type: application/json")
    Call<JsonObject> getMethod(@Url String url,
                               @HeaderMap HashMap<String, String> mHeader);

    // Generic JSON POST against an absolute or relative URL
    @Headers("Content-Type: application/json")
    @POST
    Call<JsonObject> postMethod(@Url String url,
                                @HeaderMap HashMap<String, String> mHeader,
                                @Body HashMap<String, Object> body);

    /**
     * This has no parameters at all, so the request carries no per-call headers, query or body.
     */
    @GET("api/v3/showtime/spam-reasons")
    Call<String> getSpamReasons();

}
