/*
 * Declares a Retrofit service interface whose methods each describe one HTTP request and return an
 * unexecuted Call typed to the response model expected back. Nearly every method takes the full
 * target address through a @Url argument and its request headers through a @HeaderMap argument, so
 * the caller chooses endpoint and credentials on each call. A few methods instead carry a fixed
 * path in the verb annotation, which is resolved against the Retrofit base URL. Request data goes
 * out as form fields, multipart parts, query parameters or a converter-serialized body, depending
 * on each method's annotations. The interface holds no state and enforces no order between calls.
 */
package com.bribevan.nimbuzz.utilskuraakani;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import com.google.gson.JsonObject;
import com.bribevan.nimbuzz.home.VerifiedSellerDataClass;
import com.bribevan.nimbuzz.learn.model.Subject.SubjectListResponse;
import com.bribevan.nimbuzz.learn.model.catalog.CatalogListResponse;
import com.bribevan.nimbuzz.learn.model.courcedetail.CourceDetailResponse;
import com.bribevan.nimbuzz.learn.model.currencyconvert.CurrencyConvertResponse;
import com.bribevan.nimbuzz.learn.model.organization.OrganizationListResponse;
import com.bribevan.nimbuzz.lifestyle.model.boostcost.BoostCostResponse;
import com.bribevan.nimbuzz.lifestyle.model.story.StoryBoardCostResponse;
import com.bribevan.nimbuzz.models.HasPinResponse;
import com.bribevan.nimbuzz.models.boostcost.RoomBoostCostResponse;
import com.bribevan.nimbuzz.nearBy.model.ResponseData;
import com.bribevan.nimbuzz.wallet.flight.search.flight_search.FlightSearchResponse;
import com.bribevan.nimbuzz.wallet.model.TransferResponse;
import com.bribevan.nimbuzz.wallet.model.banklist.BankListResponse;
import com.bribevan.nimbuzz.wallet.model.bankoption.BankOptionResponse;
import com.bribevan.nimbuzz.wallet.model.bankurlesponse.BankUrlResponse;
import com.bribevan.nimbuzz.wallet.model.bussewa.booking.BookingStatusResponse;
import com.bribevan.nimbuzz.wallet.model.bussewa.myticket.MyTicketResponse;
import com.bribevan.nimbuzz.wallet.model.bussewa.myticketdetail.BusSewaTicketDetailResponse;
import com.bribevan.nimbuzz.wallet.model.bussewa.payment.BusSewaPaymentResponse;
import com.bribevan.nimbuzz.wallet.model.bussewa.route.BusRouteResponse;
import com.bribevan.nimbuzz.wallet.model.bussewa.trip.TripResponse;
import com.bribevan.nimbuzz.wallet.model.confirmpayment.ConfirmPaymentResponse;
import com.bribevan.nimbuzz.wallet.model.dishhome.DishHomeDetailResponse;
import com.bribevan.nimbuzz.wallet.model.kyc.KycDetailResponse;
import com.bribevan.nimbuzz.wallet.model.moneyrequest.MoneyRequestTransferList;
import com.bribevan.nimbuzz.wallet.model.neabilldetail.NeaBillDetailResponse;
import com.bribevan.nimbuzz.wallet.model.neaofficecode.NeaOfficeCodeResponse;
import com.bribevan.nimbuzz.wallet.model.neaservicecharge.NeaServiceChargeResponse;
import com.bribevan.nimbuzz.wallet.model.receipt.ReceiptResponseData;
import com.bribevan.nimbuzz.wallet.model.receiverdetail.ReceiverDetailResponse;
import com.bribevan.nimbuzz.wallet.model.rewards.RewardsResponse;
import com.bribevan.nimbuzz.wallet.model.savedpayment.SavedPaymentResponse;
import com.bribevan.nimbuzz.wallet.model.services.ServicesResponse;
import com.bribevan.nimbuzz.wallet.model.servicescategory.ServiceCategoryResponse;
import com.bribevan.nimbuzz.wallet.model.statement.BalanceInqueryResponse;
import com.bribevan.nimbuzz.wallet.model.transactionhistory.TransactionHistoryResponse;
import com.bribevan.nimbuzz.wallet.model.vendorVerify.VendorDetailResponse;
import com.bribevan.nimbuzz.wallet.model.verify.VerifyResponse;
import com.bribevan.nimbuzz.wallet.model.withdrawservicecharge.WithdrawServiceChargeResponse;
import com.bribevan.nimbuzz.walletnew.bus.BusAreaResponse;
import com.bribevan.nimbuzz.walletnew.bus.BusPaymentBody;
import com.bribevan.nimbuzz.walletnew.bus.SearchBus;
import com.bribevan.nimbuzz.walletnew.bus.SearchBusResponse;
import com.bribevan.nimbuzz.walletnew.bus.SeatHoldBody;
import com.bribevan.nimbuzz.walletnew.bus.SeatHoldResponse;
import com.bribevan.nimbuzz.walletnew.model.brokerPayment.BrokerChargesResponse;
import com.bribevan.nimbuzz.walletnew.model.brokerPayment.BrokerListResponse;
import com.bribevan.nimbuzz.walletnew.model.citPayment.CITBIllerResponse;
import com.bribevan.nimbuzz.walletnew.model.dishhome.DishHomeAccResponse;
import com.bribevan.nimbuzz.walletnew.model.governmentRevenue.GovernmentDetailsResponse;
import com.bribevan.nimbuzz.walletnew.model.insurance.InsuranceCheckResponse;
import com.bribevan.nimbuzz.walletnew.model.loadfund.LoadFundResponse;
import com.bribevan.nimbuzz.walletnew.model.manakamanaCableCar.CableCarPAPaymentResponse;
import com.bribevan.nimbuzz.walletnew.model.manakamanaCableCar.ManakamanaCableCarResponse;
import com.bribevan.nimbuzz.walletnew.model.movie.MovieSeatHoldResponse;
import com.bribevan.nimbuzz.walletnew.model.movie.MovieSeatReleaseResponse;
import com.bribevan.nimbuzz.walletnew.model.movie.MoviesDatesResponse;
import com.bribevan.nimbuzz.walletnew.model.movie.MoviesPayResponse;
import com.bribevan.nimbuzz.walletnew.model.movie.MoviesResponse;
import com.bribevan.nimbuzz.walletnew.model.movie.MoviesSeatResponse;
import com.bribevan.nimbuzz.walletnew.model.neacharge.NeaChargelResponse;
import com.bribevan.nimbuzz.walletnew.model.neacode.NeaCodelResponse;
import com.bribevan.nimbuzz.walletnew.model.neapayment.NeaPaymentResponse;
import com.bribevan.nimbuzz.walletnew.model.newwallet.balance.WalletBalanceResponse;
import com.bribevan.nimbuzz.walletnew.model.newwallet.topup.TopUpResponse;
import com.bribevan.nimbuzz.walletnew.model.nws.bill.NwsBillDResponse;
import com.bribevan.nimbuzz.walletnew.model.nws.officecode.NwsOfficeCodeResponse;
import com.bribevan.nimbuzz.walletnew.model.paymentFulfillment.PaymentFulfillmentIntentResponse;
import com.bribevan.nimbuzz.walletnew.model.staticQrIntent.StaticQrPaymentIntentResponse;
import com.bribevan.nimbuzz.walletnew.model.trafficPayment.TrafficFineResponse;
import com.bribevan.nimbuzz.walletnew.model.transactionDetails.TransactionDetailsResponse;
import com.bribevan.nimbuzz.walletnew.model.transfer.TransferFundResponse;
import com.bribevan.nimbuzz.walletnew.model.worldlink.bill.WorldLinkBillDResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface APIServicePay {

    @FormUrlEncoded
    @Headers({"Content-Type: application/x-www-form-urlencoded"})
    @POST
    Call<VerifyResponse> verify(@Url String url, @HeaderMap HashMap<String, String> map, @Field("authorizedCode") String auth_code);

    /**
     * Same form POST as verify with two more fields. Fields are written in parameter order, giving
     * authorizedCode=…&deviceId=…&bookingId=…, and any null argument is dropped from the body.
     */
    @FormUrlEncoded
    @Headers({"Content-Type: application/x-www-form-urlencoded"})
    @POST
    Call<VerifyResponse> verifyEasyTaxi(@Url String url, @HeaderMap HashMap<String, String> map,
                                        @Field("authorizedCode") String auth_code,
                                        @Field("deviceId") String deviceId,
                                        @Field("bookingId") String bookingId);

    @Multipart
    @PUT
    Call<ResponseData> updateKyc(@Url String url, @HeaderMap HashMap<String, String> headerMap,
                                 @Part("firstName") RequestBody first_name,
                                 @Part("middleName") RequestBody last_name,
                                 @Part("lastName") RequestBody property,
                                 @Part("occupation") RequestBody catalog,
                                 @Part("birthDate") RequestBody brand,
                                 @Part("birthDateOrigin") RequestBody size,
                                 @Part("email") RequestBody color,
                                 @Part("gender") RequestBody condition,
                                 @Part("nationality") RequestBody price,
                                 @Part("permanent_province") RequestBody description,
                                 @Part("permanent_district") RequestBody weight,
                                 @Part("permanent_cityType") RequestBody conditionLogs,
                                 @Part("permanent_cityName") RequestBody pName,
                                 @Part("permanent_wardNo") RequestBody wardNo,
                                 @Part("temporary_province") RequestBody temp_province,
                                 @Part("temporary_district") RequestBody temp_district,
                                 @Part("temporary_cityType") RequestBody temp_cityType,
                                 @Part("temporary_cityName") RequestBody temp_cityName,
                                 @Part("temporary_wardNo") RequestBody temp_wardNo,
                                 @Part("fatherName") RequestBody fatherName,
                                 @Part("motherName") RequestBody motherName,
                                 @Part("grandFatherName") RequestBody grandFatherName,
                                 @Part("spouseName") RequestBody spouseName,
                                 @Part("documentType") RequestBody documentType,
                                 @Part("documentID") RequestBody documentID,
                                 @Part("documentIssuedDate") RequestBody documentIssuedDate,
                                 @Part("documentIssuedFrom") RequestBody documentIssuedFrom,
                                 @Part MultipartBody.Part[] file,
                                 @Part("termsAgreed") RequestBody termsAgreed
    );

    /**
     * JSON POST whose map is serialized by the converter registered on the Retrofit instance.
     * Values are typed Object, so numbers, strings and nested maps or lists can be mixed in one
     * body.
     */
    @POST
    @Headers({"Content-Type: application/json"})
    Call<WalletBalanceResponse> postRefer(@Url String url, @HeaderMap HashMap<String, String> map,@Body
                                  HashMap<String, Object> body);


    /**
     * POST with no body parameter, so Retrofit sends an empty request body. The static header
     * still declares it as JSON, so any input must travel in the URL or the header map.
     */
    @POST
    @Headers({"Content-Type: application/json"})
    Call<VerifiedSellerDataClass> verifySeller(@Url String url, @HeaderMap HashMap<String, String> map);



    /**
     * Same part list and name mapping as updateKyc, but sent with POST instead of PUT. A change to
     * the field list normally has to be made in both declarations so the two requests stay
     * aligned.
     */
    @Multipart
    @POST
    Call<ResponseData> sendKyc(@Url String url, @HeaderMap HashMap<String, String> headerMap,
                               @Part("firstName") RequestBody first_name,
                               @Part("middleName") RequestBody last_name,
                               @Part("lastName") RequestBody property,
                               @Part("occupation") RequestBody catalog,
                               @Part("birthDate") RequestBody brand,
                               @Part("birthDateOrigin") RequestBody size,
                               @Part("email") RequestBody color,
                               @Part("gender") RequestBody condition,
                               @Part("nationality") RequestBody price,
                               @Part("permanent_province") RequestBody description,
                               @Part("permanent_district") RequestBody weight,
                               @Part("permanent_cityType") RequestBody conditionLogs,
                               @Part("permanent_cityName") RequestBody pName,
                               @Part("permanent_wardNo") RequestBody wardNo,
                               @Part("temporary_province") RequestBody temp_province,
                               @Part("temporary_district") RequestBody temp_district,
                               @Part("temporary_cityType") RequestBody temp_cityType,
                               @Part("temporary_cityName") RequestBody temp_cityName,
                               @Part("temporary_wardNo") RequestBody temp_wardNo,
                               @Part("fatherName") RequestBody fatherName,
                               @Part("motherName") RequestBody motherName,
                               @Part("grandFatherName") RequestBody grandFatherName,
                               @Part("spouseName") RequestBody spouseName,
                               @Part("documentType") RequestBody documentType,
                               @Part("documentID") RequestBody documentID,
                               @Part("documentIssuedDate") RequestBody documentIssuedDate,
                               @Part("documentIssuedFrom") RequestBody documentIssuedFrom,
                               @Part MultipartBody.Part[] file,
                               @Part("termsAgreed") RequestBody termsAgreed
    );


    /**
     * Here the header map comes before the URL, so a positional caller must pass them in that
     * order. The three query values are URL-encoded and appended to the given URL, and a null one
     * is left out. For example, organizations=null, subject "3" and page "2" give
     * ?subjects=3&page=2.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<CatalogListResponse> getCatalogList(@HeaderMap HashMap<String, String> header,
                                             @Url String url,
                                             @Query("organizations") String organizations,
                                             @Query("subjects") String subject,
                                             @Query("page") String page);

    /**
     * Search variant of getCatalogList. Retrofit URL-encodes keyWords, so text with spaces or
     * symbols can be passed raw.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<CatalogListResponse> getCatalogListSearch(@HeaderMap HashMap<String, String> header,
                                             @Url String url,
                                             @Query("keyWords") String keyWords,
                                             @Query("page") String page);


    /**
     * Appends the single courseKey query to the caller's URL, which may already carry its own
     * query string.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<CourceDetailResponse> getCourceDetail(@HeaderMap HashMap<String, String> header,
                                               @Url String url,
                                               @Query("courseKey") String courseKey
    );


    /**
     * The response is returned as a raw String rather than a model, so parsing is left to the
     * caller. Producing a String depends on which converters the Retrofit instance registers. The
     * body here is a string-to-string map.
     */
    @POST
    @Headers({"Content-Type: application/json"})
    Call<String> getCityExpressDetail(@Url String gsontest, @HeaderMap HashMap<String, String> map, @Body Map<String, String> uploadedImagesUrl);

    /**
     * Same raw String result as getCityExpressDetail, but the body map takes Object values, so
     * nested structures can be posted.
     */
    @POST
    @Headers({"Content-Type: application/json"})
    Call<String> submitCityExpressPayment(@Url String gsontest, @HeaderMap HashMap<String, String> map, @Body HashMap<String, Object> params);

    @POST
    Call<ConfirmPaymentResponse> confirmPaymentSubscription(@Url String url, @HeaderMap HashMap<String, String> map, @Body HashMap<String, String> body);


    //Get list of organization
    @GET
    @Headers({"Content-Type: application/json"})
    Call<OrganizationListResponse> getOrganization(@HeaderMap HashMap<String, String> headerMap, @Url String url);

    //Get converted currency
    @POST
    @Headers({"Content-Type: application/json"})
    Call<CurrencyConvertResponse> getCovertedCurrency(@HeaderMap HashMap<String, String> headerMap, @Url String url, @Body HashMap<String, String> param);


    //Get list of subject
    @GET
    @Headers({"Content-Type: application/json"})
    Call<SubjectListResponse> getSubject(@HeaderMap HashMap<String, String> headerMap, @Url String url);


    /**
     * Generic GET returning an untyped Gson JsonObject. Callers read members by name, so a change
     * in the response schema shows up only at runtime, as a missing member.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<JsonObject> getMethod(@Url String url, @HeaderMap HashMap<String, String> map);

    /**
     * Generic JSON POST counterpart of getMethod. The Object-valued body and JsonObject result let
     * one declaration serve any endpoint without a model class.
     */
    @POST
    @Headers({"Content-Type: application/json"})
    Call<JsonObject> postMethod(@Url String url, @HeaderMap HashMap<String, String> map, @Body HashMap<String, Object> body);



    /**
     * Plain GET with no query parameters, so any filter or id must already be encoded in the URL.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<ServiceCategoryResponse> getServiceCategoryList(@Url String url, @HeaderMap HashMap<String, String> map);

    /**
     * Same shape as getServiceCategoryList; only the response model differs.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<ServicesResponse> getServiceList(@Url String url, @HeaderMap HashMap<String, String> map);

    /**
     * The receipt to fetch must be identified inside the URL, since no other argument is sent.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<ReceiptResponseData> getReceipt(@Url String url, @HeaderMap HashMap<String, String> map);


    /**
     * Headers come before the URL in this signature, the reverse of most methods here.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<StoryBoardCostResponse> getStoryCostResponse(@HeaderMap HashMap<String, String> map, @Url String url);

    /**
     * Identifies the transaction only through the URL passed in.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<TransactionDetailsResponse> getTransactionDetails(@Url String url, @HeaderMap HashMap<String, String> map);


    /**
     * Like getStoryCostResponse, this takes the header map first and then the URL.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<BoostCostResponse> getBoostCostResponse(@HeaderMap HashMap<String, String> map, @Url String url);


    /**
     * Same argument order as getBoostCostResponse, with a different response model.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<RoomBoostCostResponse> getRoomBoostCostResponse(@HeaderMap HashMap<String, String> map, @Url String url);

    @FormUrlEncoded
    @POST("/api/v1/lifestyle/icon/payment")
    @Headers("accept:application/json")
    Call<BoostCostResponse> iconPost(@HeaderMap HashMap<String, String> headerMap,
                                       @Field("post") Object idToken,
                                       @Field("user") Object phoneNumber);

    /**
     * Same request shape as iconPost, on its own fixed absolute path. The Accept header asks for
     * JSON while the request body stays form-encoded.
     */
    @FormUrlEncoded
    @POST("/api/v1/lifestyle/icon/like/payment")
    @Headers("accept:application/json")
    Call<BoostCostResponse> iconPostLike(@HeaderMap HashMap<String, String> headerMap,
                                     @Field("post") Object idToken,
                                     @Field("user") Object phoneNumber);

    /**
     * Ten form fields, written in declaration order. Each Object value is turned into text with
     * toString, so latitude 27.7 is sent as latitude=27.7, and a null promoCode is simply absent
     * from the body.
     */
    @FormUrlEncoded
    @POST("/api/v1/lifestyle/boost/payment")
    @Headers("accept:application/json")
    Call<BoostCostResponse> boostPost(@HeaderMap HashMap<String, String> headerMap,
                                      @Field("locationName") Object locationName,
                                      @Field("post") Object postId,
                                      @Field("latitude") Object latitude,
                                      @Field("longitude") Object longitude,
                                      @Field("day") Object day,
                                      @Field("distance") Object distance,
                                      @Field("amount") Object amount,
                                      @Field("user") Object user,
                                      @Field("promoCode") Object promoCode,
                                      @Field("paymentMethod") Object paymentMethod);


    /**
     * Form POST on a fixed absolute path, resolved against the base URL's host only. It follows
     * the same toString and null-skipping rules as boostPost.
     */
    @FormUrlEncoded
    @POST("/api/v1/rooms/boost/payment")
    @Headers("accept:application/json")
    Call<BoostCostResponse> boostRoom(@HeaderMap HashMap<String, String> headerMap,
                                      @Field("room") Object room,
                                      @Field("duration") Object duration,
                                      @Field("user") Object user,
                                      @Field("promoCode") Object promoCode,
                                      @Field("paymentMethod") Object paymentMethod);


    @PATCH
    @Headers({"Content-Type: application/json"})
    Call<ResponseData> changePasscode(@Url String url, @HeaderMap HashMap<String, String> map, @Body HashMap<String, String> health);


    /**
     * JSON POST of string pairs. Its signature is identical to setPasscode, so the URL and map
     * contents decide what the server does.
     */
    @POST
    @Headers({"Content-Type: application/json"})
    Call<ResponseData> verifyPasscode(@Url String url, @HeaderMap HashMap<String, String> map, @Body HashMap<String, String> health);

    /**
     * Same signature as verifyPasscode; only the URL and map contents passed in differ.
     */
    @POST
    @Headers({"Content-Type: application/json"})
    Call<ResponseData> setPasscode(@Url String url, @HeaderMap HashMap<String, String> map, @Body HashMap<String, String> health);

    /**
     * Headers come first and the URL second, unlike most lookups here.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<KycDetailResponse> getKycDetail(@HeaderMap HashMap<String, String> map, @Url String url);

    @GET("/api/v1/QRwalletTransfer/receiverDetails")
    @Headers({"Content-Type: application/json"})
    Call<ReceiverDetailResponse> checkUserDetailForKyc(@HeaderMap HashMap<String, String> map, @Query("receiverId") String senderId);

    /**
     * GET with no query, so the account to query must be implied by the headers or the URL.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<BalanceInqueryResponse> getBalanceInquery(@Url String url, @HeaderMap HashMap<String, String> map);

    /**
     * POST with no body parameter, so an empty body is sent and all input must be in the URL or
     * the headers.
     */
    @POST
    @Headers({"Content-Type: application/json"})
    Call<WithdrawServiceChargeResponse> getBankCommisionRate(@Url String url, @HeaderMap HashMap<String, String> map);


    /**
     * The page is a boxed Integer, so passing null drops the page query entirely rather than
     * sending page=null.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<MyTicketResponse> getMyTripList(@Url String url, @HeaderMap HashMap<String, String> map, @Query("page") Integer page);

    @Headers({"Content-Type: application/json"})
    @POST("api/v4/bus/areas")
    Call<BusAreaResponse> getBusAreas(@HeaderMap HashMap<String, String> map);


    /**
     * The id goes as a query parameter, and a null id is omitted.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<BusSewaTicketDetailResponse> getMyTripTicketDetail(@Url String url, @HeaderMap HashMap<String, String> map, @Query("id") String id);

    /**
     * Bodiless POST like getBankCommisionRate, returning WalletBalanceResponse.
     */
    @POST
    @Headers({"Content-Type: application/json"})
    Call<WalletBalanceResponse> getBalanceInqueryNewWallet(@Url String url, @HeaderMap HashMap<String, String> map);


    /**
     * The body is a typed SearchBus object, so its field names, as mapped by the converter, define
     * the JSON keys. Renaming a field can change what goes on the wire. The path is relative to
     * the base URL, like getBusAreas.
     */
    @POST("api/v4/bus/search")
    @Headers({"Content-Type: application/json"})
    Call<SearchBusResponse> searchBus(@HeaderMap HashMap<String, String> map, @Body SearchBus params);

    /**
     * Relative fixed path with a typed SeatHoldBody body, serialized the same way as in searchBus.
     */
    @POST("api/v4/bus/seat/hold")
    @Headers({"Content-Type: application/json"})
    Call<SeatHoldResponse> holdBusSeat(@HeaderMap HashMap<String, String> map, @Body SeatHoldBody params);

    /**
     * Relative fixed path whose typed BusPaymentBody body is serialized like searchBus. The
     * response is the shared ConfirmPaymentResponse model.
     */
    @POST("api/v4/bus/payment")
    @Headers({"Content-Type: application/json"})
    Call<ConfirmPaymentResponse> paymentOfBus(@HeaderMap HashMap<String, String> map, @Body BusPaymentBody params);


    /**
     * Plain GET; the list is decided entirely by the URL and the headers.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<BankListResponse> getBankList(@Url String url, @HeaderMap HashMap<String, String> map);

    /**
     * The body map takes Object values, so nested booking data can be sent.
     */
    @POST
    @Headers({"Content-Type: application/json"})
    Call<BookingStatusResponse> getBookingStatus(@Url String url, @HeaderMap HashMap<String, String> map,
                                                 @Body HashMap<String, Object> body);

    /**
     * Same response model as several other confirm methods here, with a string-only body map.
     */
    @POST
    @Headers({"Content-Type: application/json"})
    Call<ConfirmPaymentResponse> confirmPaymentTopUp(@Url String url, @HeaderMap HashMap<String, String> map,
                                                     @Body HashMap<String, String> body);

    /**
     * Differs from confirmPaymentTopUp in both its body type, which takes Object values, and its
     * response model, so the two are not interchangeable.
     */
    @POST
    @Headers({"Content-Type: application/json"})
    Call<TopUpResponse> confirmPaymentTopUpNewWallet(@Url String url, @HeaderMap HashMap<String, String> map,
                                                     @Body HashMap<String, Object> body);


    /**
     * The page is passed as a String query and omitted when null.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<SavedPaymentResponse> getSavedPaymentList(@Url String url, @HeaderMap HashMap<String, String> map,
                                                   @Query("page") String page);

    /**
     * JSON POST whose body map takes Object values.
     */
    @POST
    @Headers({"Content-Type: application/json"})
    Call<ConfirmPaymentResponse> savedPaymentTopUp(@Url String url, @HeaderMap HashMap<String, String> map,
                                                   @Body HashMap<String, Object> body);

    /**
     * DELETE with no body parameter; Retrofit then sends the static Content-Type as a plain
     * header. The entry to delete must be identified inside the URL.
     */
    @DELETE
    @Headers({"Content-Type: application/json"})
    Call<ConfirmPaymentResponse> deletePaymentTopUp(@Url String url, @HeaderMap HashMap<String, String> map);

    @FormUrlEncoded()
    @Headers({"accept:application/json"})
    @POST()
    Call<PaymentFulfillmentIntentResponse> paymentFulfillment(@Url String url, @HeaderMap HashMap<String, String> map,
                                                              @Field("intent") String intent,
                                                              @Field("pin") String pin);

    /**
     * JSON POST whose Object-valued map is serialized by the registered converter.
     */
    @POST()
    @Headers({"Content-Type: application/json"})
    Call<StaticQrPaymentIntentResponse> createStaticQrIntent(@Url String url, @HeaderMap HashMap<String, String> map,
                                                              @Body HashMap<String, Object> body);

    /**
     * Plain GET with no query; any selection must be in the URL.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<ManakamanaCableCarResponse> getTripRateList(@Url String url, @HeaderMap HashMap<String, String> map);

    /**
     * Same shape as getTripRateList, with a different response model.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<BusRouteResponse> getRouteList(@Url String url, @HeaderMap HashMap<String, String> map);

    /**
     * The body map is string-only, so numeric values must be converted to text before the call.
     */
    @POST
    @Headers({"Content-Type: application/json"})
    Call<BusSewaPaymentResponse> confirPaymentBusSewa(@Url String url, @HeaderMap HashMap<String, String> map,
                                                      @Body HashMap<String, String> body);

    /**
     * Shares TripResponse with confirmBooking, so one parsing path can handle both results.
     */
    @POST
    @Headers({"Content-Type: application/json"})
    Call<TripResponse> getTripList(@Url String url, @HeaderMap HashMap<String, String> map,
                                   @Body HashMap<String, String> body);

    /**
     * Same signature and response type as getTripList; only the URL and map contents distinguish
     * the two requests.
     */
    @POST
    @Headers({"Content-Type: application/json"})
    Call<TripResponse> confirmBooking(@Url String url, @HeaderMap HashMap<String, String> map,
                                      @Body HashMap<String, String> body);

    /**
     * The body takes Object values, unlike confirmPaymentEdx, which accepts only strings.
     */
    @POST
    @Headers({"Content-Type: application/json"})
    Call<CableCarPAPaymentResponse> confirmPaymentCableCar(@Url String url, @HeaderMap HashMap<String, String> map,
                                                     @Body HashMap<String, Object> body);

    /**
     * JSON POST with a string-only body map.
     */
    @POST
    @Headers({"Content-Type: application/json"})
    Call<ConfirmPaymentResponse> confirmPaymentEdx(@Url String url, @HeaderMap HashMap<String, String> map,
                                                   @Body HashMap<String, String> body);

    @POST
    Call<ConfirmPaymentResponse> confirmPaymentSubscriptionReserveRoomName(@Url String url, @HeaderMap HashMap<String, String> map,
                                                                           @Body HashMap<String, String> body);

    /**
     * The body map takes Object values, unlike confirmPaymentNea, whose map accepts only strings.
     */
    @POST
    @Headers({"Content-Type: application/json"})
    Call<NeaPaymentResponse> confirmPaymentNeaNew(@Url String url, @HeaderMap HashMap<String, String> map,
                                           @Body HashMap<String, Object> body);

    /**
     * Fetches bill detail by POST with a JSON body, unlike getNwsBillDetail, which sends query
     * parameters.
     */
    @POST
    @Headers({"Content-Type: application/json"})
    Call<NwsBillDResponse> getNwsBillDetailNew(@Url String url, @HeaderMap HashMap<String, String> map,
                                               @Body HashMap<String, Object> body);

    /**
     * GET with no query; the office list is decided by the URL.
     */
    @GET()
    @Headers({"Content-Type: application/json"})
    Call<NwsOfficeCodeResponse> getOfficeCodeNws(@Url String url, @HeaderMap HashMap<String, String> map);


    /**
     * String-only body map; numbers must be converted to text by the caller.
     */
    @POST
    @Headers({"Content-Type: application/json"})
    Call<ConfirmPaymentResponse> confirmPaymentNws(@Url String url, @HeaderMap HashMap<String, String> map,
                                                   @Body HashMap<String, String> body);

    /**
     * Same signature as confirmPaymentNws, including the string-only body map.
     */
    @POST
    @Headers({"Content-Type: application/json"})
    Call<ConfirmPaymentResponse> confirmPaymentNea(@Url String url, @HeaderMap HashMap<String, String> map,
                                                   @Body HashMap<String, String> body);

    /**
     * Appends servicesId and requestType as query parameters, dropping a null one.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<BankOptionResponse> getBankOption(@Url String url, @HeaderMap HashMap<String, String> map,
                                           @Query("servicesId") String servicesId,
                                           @Query("requestType") String requestType);

    /**
     * Same query pair as getBankOption, parsed into NeaOfficeCodeResponse.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<NeaOfficeCodeResponse> getOfficeCode(@Url String url, @HeaderMap HashMap<String, String> map,
                                              @Query("servicesId") String servicesId,
                                              @Query("requestType") String requestType);

    /**
     * Identical request to getOfficeCode apart from the response model, so the two parse the same
     * kind of request into different classes.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<NeaCodelResponse> getOfficeCodeNew(@Url String url, @HeaderMap HashMap<String, String> map,
                                              @Query("servicesId") String servicesId,
                                              @Query("requestType") String requestType);

    /**
     * Five query parameters in declaration order. A null argument is omitted, so for example
     * subscriberNumber can be left out by passing null.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<NeaBillDetailResponse> getNeaBillDetail(@Url String url, @HeaderMap HashMap<String, String> map,
                                                 @Query("servicesId") String servicesId,
                                                 @Query("customerId") String customerId,
                                                 @Query("subscriberNumber") String subscriberNumber,
                                                 @Query("officeCode") String officeCode,
                                                 @Query("requestType") String requestType);


    /**
     * The response type is fully qualified because a different class with the same simple name is
     * imported and used by getNeaBillDetail and getNwsBillDetail. Swapping them changes which
     * model the response is parsed into.
     */
    @POST
    @Headers({"Content-Type: application/json"})
    Call<com.bribevan.nimbuzz.walletnew.model.neabill.NeaBillDetailResponse> getNeaBillNew(@Url String url, @HeaderMap HashMap<String, String> map,
                                                 @Body HashMap<String, Object> body);

    /**
     * Reuses the imported NeaBillDetailResponse model, sending the same queries as
     * getNeaBillDetail except subscriberNumber.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<NeaBillDetailResponse> getNwsBillDetail(@Url String url, @HeaderMap HashMap<String, String> map,
                                                 @Query("servicesId") String servicesId,
                                                 @Query("customerId") String customerId,
                                                 @Query("officeCode") String officeCode,
                                                 @Query("requestType") String requestType);


    /**
     * The argument named senderId is sent as the receiverId query.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<ReceiverDetailResponse> checkUserDetaill(@Url String url, @HeaderMap HashMap<String, String> map,
                                                  @Query("receiverId") String senderId);

    /**
     * Same request as checkUserDetaill; only the Java parameter name differs.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<ReceiverDetailResponse> checkUserDetaillReceiver(@Url String url, @HeaderMap HashMap<String, String> map,
                                                          @Query("receiverId") String userName);

    /**
     * One of two overloads sharing this name. This one sends GET with three query parameters. Java
     * picks an overload by its argument types, so passing three Strings selects this one.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<DishHomeDetailResponse> checkUserDetaillDishHome(@Url String url, @HeaderMap HashMap<String, String> map,
                                                          @Query("chipId") String chipId,
                                                          @Query("servicesId") String servicesId,
                                                          @Query("requestType") String requestType);

    /**
     * POST overload taking a body map, selected when a HashMap is passed instead of query strings.
     * It parses a different response model from the GET overload.
     */
    @POST
    @Headers({"Content-Type: application/json"})
    Call<DishHomeAccResponse> checkUserDetaillDishHome(@Url String url, @HeaderMap HashMap<String, String> map,
                                                          @Body HashMap<String, Object> params);


    /**
     * The user name goes as the WlinkUserName query. This method shares its response model with
     * the two methods below, which differ only in the first query's key.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<WorldLinkBillDResponse> checkUserDetaillWorldLink(@Url String url, @HeaderMap HashMap<String, String> map,
                                                           @Query("WlinkUserName") String wlinkUserName,
                                                           @Query("servicesId") String servicesId,
                                                           @Query("requestType") String requestType);

    /**
     * Same as checkUserDetaillWorldLink, but the first query key is VianetCustomerId.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<WorldLinkBillDResponse> checkUserDetaillViaNet(@Url String url, @HeaderMap HashMap<String, String> map,
                                                        @Query("VianetCustomerId") String vianeteCustomerId,
                                                        @Query("servicesId") String servicesId,
                                                        @Query("requestType") String requestType);

    /**
     * Same as checkUserDetaillWorldLink, but the first query key is UserName.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<WorldLinkBillDResponse> checkUserDetaillclassicTech(@Url String url, @HeaderMap HashMap<String, String> map,
                                                             @Query("UserName") String userName,
                                                             @Query("servicesId") String servicesId,
                                                             @Query("requestType") String requestType);


    /**
     * Shares BrokerListResponse with getBrokerlist; the URL alone decides which list comes back.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<BrokerListResponse> getCardIssuerList(@Url String url, @HeaderMap HashMap<String, String> map);

    /**
     * Same signature and response model as getCardIssuerList.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<BrokerListResponse> getBrokerlist(@Url String url, @HeaderMap HashMap<String, String> map);

    /**
     * Plain GET, parsed into CITBIllerResponse.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<CITBIllerResponse> getBillerList(@Url String url, @HeaderMap HashMap<String, String> map);


    /**
     * The amount is sent as a String query, so its formatting, such as decimal places, is whatever
     * text the caller passes.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<RewardsResponse> calculateRewards(@Url String url, @HeaderMap HashMap<String, String> map,
                                           @Query("servicesId") String servicesId,
                                           @Query("amount") String amount);

    /**
     * String-only JSON body; the response is parsed into LoadFundResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST
    Call<LoadFundResponse> getBankDetail(@Url String url, @HeaderMap HashMap<String, String> map,
                                         @Body HashMap<String, String> body);


    /**
     * Headers come before the URL in this signature.
     */
    @GET
    @Headers({"Content-Type: application/json"})
    Call<MoneyRequestTransferList> getMoneyRequest(@HeaderMap HashMap<String, String> map, @Url String url);


    /**
     * JSON POST of string pairs, parsed into BankUrlResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST
    Call<BankUrlResponse> getBankListUrl(@Url String url, @HeaderMap HashMap<String, String> map,
                                         @Body HashMap<String, String> body);

    /**
     * Takes a string-only body; walletTransferNewWallet accepts Object values and parses a
     * different response.
     */
    @Headers({"Content-Type: application/json"})
    @POST
    Call<TransferResponse> walletTransfer(@Url String url, @HeaderMap HashMap<String, String> map,
                                          @Body HashMap<String, String> body);

    /**
     * The Object-valued body lets amounts go as JSON numbers rather than strings.
     */
    @Headers({"Content-Type: application/json"})
    @POST
    Call<TransferFundResponse> walletTransferNewWallet(@Url String url, @HeaderMap HashMap<String, String> map,
                                                       @Body HashMap<String, Object> body);

    /**
     * Plain GET with no query; the list is decided by the URL.
     */
    @Headers({"Content-Type: application/json"})
    @GET
    Call<MoviesResponse> getMovieList(@Url String url, @HeaderMap HashMap<String, String> map);

    /**
     * JSON POST whose Object-valued body selects the show details to return.
     */
    @Headers({"Content-Type: application/json"})
    @POST
    Call<MoviesDatesResponse> getMovieShowDetails(@Url String url, @HeaderMap HashMap<String, String> map,
                                                  @Body HashMap<String, Object> params);

    /**
     * Same body style as getMovieShowDetails.
     */
    @Headers({"Content-Type: application/json"})
    @POST
    Call<MoviesSeatResponse> getMovieSeatList(@Url String url, @HeaderMap HashMap<String, String> map,
                                              @Body HashMap<String, Object> params);

    /**
     * Same body style as getMovieShowDetails, parsed into MovieSeatHoldResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST
    Call<MovieSeatHoldResponse> holdMovieSeatList(@Url String url, @HeaderMap HashMap<String, String> map,
                                                  @Body HashMap<String, Object> params);

    /**
     * Object-valued body parsed into MoviesPayResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST
    Call<MoviesPayResponse> payForMovieSeat(@Url String url, @HeaderMap HashMap<String, String> map,
                                            @Body HashMap<String, Object> params);

    /**
     * Object-valued body parsed into MovieSeatReleaseResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST
    Call<MovieSeatReleaseResponse> releaseMovieSeatList(@Url String url, @HeaderMap HashMap<String, String> map,
                                                        @Body HashMap<String, Object> params);

    /**
     * Filters and paging go in the POST body rather than in query parameters.
     */
    @Headers({"Content-Type: application/json"})
    @POST
    Call<TransactionHistoryResponse> getTransactionList(@Url String url, @HeaderMap HashMap<String, String> map,
                                                        @Body HashMap<String, Object> params);

    /**
     * Takes a prebuilt RequestBody, which Retrofit passes through unchanged. Its media type is
     * overridden by the static Content-Type header.
     */
    @Headers({"Content-Type: application/json"})
    @POST
    Call<VendorDetailResponse> verifyVendorDetails(@Url String url, @HeaderMap HashMap<String, String> map,
                                                   @Body RequestBody params);

    /**
     * Computes the charge by POST with a JSON body.
     */
    @Headers({"Content-Type: application/json"})
    @POST
    Call<NeaChargelResponse> serviceChargeNeaNew(@Url String url, @HeaderMap HashMap<String, String> map,
                                @Body HashMap<String, Object> params);

    /**
     * Query-based counterpart of serviceChargeNeaNew; the amount is passed as text and null values
     * are dropped.
     */
    @Headers({"Content-Type: application/json"})
    @GET()
    Call<NeaServiceChargeResponse> serviceChargeNea(@Url String url, @HeaderMap HashMap<String, String> map,
                                                     @Query("servicesId") String servicesId,
                                                     @Query("customerId") String customerId,
                                                     @Query("subscriberNumber") String subscriberNumber,
                                                     @Query("officeCode") String officeCode,
                                                     @Query("amount") String amount,
                                                     @Query("requestType") String requestType );

    /**
     * Object-valued body parsed into TrafficFineResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST
    Call<TrafficFineResponse> getTrafficFineDetails(@Url String url, @HeaderMap HashMap<String, String> map,
                                                    @Body HashMap<String, Object> params);

    /**
     * Object-valued body parsed into GovernmentDetailsResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST
    Call<GovernmentDetailsResponse> getGovernmentDetails(@Url String url, @HeaderMap HashMap<String, String> map,
                                                         @Body HashMap<String, Object> params);

    /**
     * Object-valued body parsed into BrokerChargesResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST
    Call<BrokerChargesResponse> getBrokerServiceCharges(@Url String url, @HeaderMap HashMap<String, String> map,
                                                        @Body HashMap<String, Object> params);


    /**
     * The body is a Gson JsonObject tree built by the caller rather than a map.
     */
    @POST
    @Headers({"Content-Type: application/json"})
    Call<FlightSearchResponse> searchFlight(@Url String url, @HeaderMap HashMap<String, String> map,
                              @Body JsonObject params);

    /**
     * The response type is fully qualified because it is a different class from the imported
     * ConfirmPaymentResponse used elsewhere in this interface.
     */
    @POST
    @Headers({"Content-Type: application/json"})
    Call<com.bribevan.nimbuzz.wallet.flight.confirm.model.ConfirmPaymentResponse> flightPayment(@Url String url, @HeaderMap HashMap<String, String> map,
                                           @Body JsonObject params);

    /**
     * String-only body parsed into InsuranceCheckResponse.
     */
    @POST
    @Headers({"Content-Type: application/json"})
    Call<InsuranceCheckResponse> checkPaymentDetails(@Url String url, @HeaderMap HashMap<String, String> map,
                                                     @Body HashMap<String, String> body);

    /**
     * Shares the imported ConfirmPaymentResponse model with the other payment confirmations.
     */
    @Headers({"Content-Type: application/json"})
    @POST
    Call<ConfirmPaymentResponse> makeInsurancePayment(@Url String url, @HeaderMap HashMap<String, String> map,
                                              @Body HashMap<String, String> body);

    /**
     * Form POST with the single field code, omitted when null, like verify.
     */
    @FormUrlEncoded
    @POST
    @Headers({"Content-Type: application/x-www-form-urlencoded"})
    Call<VerifyResponse> verifyForgotPin(@Url String url, @HeaderMap HashMap<String, String> map, @Field("code") String code);

    /**
     * Header map first, then the URL; the body is string pairs.
     */
    @Headers({"Content-Type: application/json"})
    @POST
    Call<StoryBoardCostResponse> buyImage(@HeaderMap HashMap<String, String> options, @Url String url, @Body HashMap<String, String> body);

    /**
     * Same argument order as buyImage, parsed into ResponseData.
     */
    @Headers({"Content-Type: application/json"})
    @POST
    Call<ResponseData> makeOrderSticker(@HeaderMap HashMap<String, String> options, @Url String url, @Body HashMap<String, String> body);

    /**
     * Shares signature and response type with the two methods below; only the URL separates them.
     */
    @Headers({"Content-Type: application/json"})
    @POST
    Call<BoostCostResponse> makeOrderLifestyle(@HeaderMap HashMap<String, String> options, @Url String url, @Body HashMap<String, String> body);
    /**
     * Identical to makeOrderLifestyle apart from the method name.
     */
    @Headers({"Content-Type: application/json"})
    @POST
    Call<BoostCostResponse> makeOrderLifestyleConfirm(@HeaderMap HashMap<String, String> options, @Url String url, @Body HashMap<String, String> body);

    /**
     * Identical to makeOrderLifestyle apart from the method name.
     */
    @Headers({"Content-Type: application/json"})
    @POST
    Call<BoostCostResponse> makeOrderLifestyleCancel(@HeaderMap HashMap<String, String> options, @Url String url, @Body HashMap<String, String> body);


    /**
     * JSON POST of string pairs, parsed into HasPinResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST
    Call<HasPinResponse> hasPin(@Url String url, @HeaderMap HashMap<String, String> map, @Body HashMap<String, String> body);
}
