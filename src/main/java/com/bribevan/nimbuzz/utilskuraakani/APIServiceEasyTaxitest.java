/*
 * Declares the taxi-booking Retrofit calls with the same method names, annotations and parameters
 * as APIServiceEasyTaxi, so code written against one interface works against the other after only
 * a type change. Endpoints arrive through @Url, each returned Call is run by the caller, and every
 * method except getToken sends a caller-built header map.
 */
package com.bribevan.nimbuzz.utilskuraakani;

import com.google.gson.JsonObject;
import com.bribevan.nimbuzz.easytaxi.model.LoginResponseEasyTaxi;
import com.bribevan.nimbuzz.easytaxi.model.activebooking.GetActiveBookingResponse;
import com.bribevan.nimbuzz.easytaxi.model.bookingdetail.BookingDetailResponse;
import com.bribevan.nimbuzz.easytaxi.model.checkstatus.CheckStatusResponse;
import com.bribevan.nimbuzz.easytaxi.model.confirmbooking.ConfirmBookingResponse;
import com.bribevan.nimbuzz.easytaxi.model.driverlist.NearByDriverResponse;
import com.bribevan.nimbuzz.easytaxi.model.locationname.LocationNameResponse;
import com.bribevan.nimbuzz.easytaxi.model.pastride.PastRideResponse;
import com.bribevan.nimbuzz.easytaxi.model.receipt.ReceiptResponse;
import com.bribevan.nimbuzz.easytaxi.model.requesttaxi.RequestTaxiResponse;
import com.bribevan.nimbuzz.easytaxi.model.ridecancel.AutoCancelResponse;
import com.bribevan.nimbuzz.easytaxi.model.tracking.TrackingResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface APIServiceEasyTaxitest {

    /**
     * Form-encodes mobile number, push id, device id, full name, app id and app secret; a null
     * argument is omitted from the body instead of being sent as an empty value.
     */
    @FormUrlEncoded
    @Headers({"Content-Type: " + "application/x-www-form-urlencoded"})
    @POST
    Call<LoginResponseEasyTaxi> getToken(@Url String url, @Field("mobile_number") String mobileNumber,
                                         @Field("oneSignalId") String oneSignalId,
                                         @Field("deviceId") String deviceId, @Field("full_name") String user_name,
                                         @Field("app_id") String app_id, @Field("app_secret") String app_secret
    );

    /**
     * Coordinates are form fields of type String, so a value like 27.700000 is sent exactly as the
     * caller formatted it; a null header map makes Retrofit fail the request.
     */
    @FormUrlEncoded
    @Headers({"Content-Type: " + "application/x-www-form-urlencoded"})
    @POST
    Call<NearByDriverResponse> getNearByDrivers(@Url String url, @HeaderMap HashMap<String,String> requestParams, @Field("latitude") String latitu,
                                                @Field("longitude") String longi);

    /**
     * GET whose format, lat and lon become query parameters on the supplied URL; null ones are
     * skipped.
     */
    @GET
    @Headers({"Content-Type: " + "application/x-www-form-urlencoded"})
    Call<LocationNameResponse> getLocation(@Url String url, @HeaderMap HashMap<String,String> requestParams, @Query("format") String format,
                                           @Query("lat") String latitu, @Query("lon") String longi);

    /**
     * POST with no fields and no body annotation, so Retrofit sends an empty body and the server
     * can only go by the URL and headers.
     */
    @POST
    @Headers({"Content-Type: " + "application/x-www-form-urlencoded"})
    Call<GetActiveBookingResponse> activeBooking(@Url String url, @HeaderMap HashMap<String,String> requestParams);

    /**
     * Same empty-body POST pattern as activeBooking.
     */
    @POST
    @Headers({"Content-Type: " + "application/x-www-form-urlencoded"})
    Call<PastRideResponse> pastRide(@Url String url, @HeaderMap HashMap<String,String> requestParams);

    /**
     * Sends the JsonObject as the request body through the Retrofit instance's converter, with
     * JSON Accept and Content-Type headers; passing null for the body is rejected.
     */
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json",
    })
    @POST
    Call<RequestTaxiResponse> requestTaxi(@Url String url, @HeaderMap HashMap<String,String> requestParams, @Body JsonObject body);


    /**
     * bookingDetail, checkStauts, refreshTrack, cancelRide and receipt each post a lone booking_id
     * form field and differ only in the URL and the response type they decode.
     */
    @FormUrlEncoded
    @Headers({"Content-Type: " + "application/x-www-form-urlencoded"})
    @POST
    Call<BookingDetailResponse> bookingDetail(@Url String url, @HeaderMap HashMap<String,String> requestParams,
                                              @Field("booking_id") String booking_id);

    @FormUrlEncoded
    @Headers({"Content-Type: " + "application/x-www-form-urlencoded"})
    @POST
    Call<CheckStatusResponse> checkStauts(@Url String url, @HeaderMap HashMap<String,String> requestParams,
                                          @Field("booking_id") String booking_id);

    @FormUrlEncoded
    @Headers({"Content-Type: " + "application/x-www-form-urlencoded"})
    @POST
    Call<TrackingResponse> refreshTrack(@Url String url, @HeaderMap HashMap<String,String> requestParams,
                                        @Field("booking_id") String booking_id);

    /**
     * Posts a checkout form field rather than a booking id.
     */
    @FormUrlEncoded
    @Headers({"Content-Type: " + "application/x-www-form-urlencoded"})
    @POST
    Call<ConfirmBookingResponse> confirmRide(@Url String url, @HeaderMap HashMap<String,String> requestParams,
                                             @Field("checkout") String check_out);

    @FormUrlEncoded
    @Headers({"Content-Type: " + "application/x-www-form-urlencoded"})
    @POST
    Call<AutoCancelResponse> cancelRide(@Url String url, @HeaderMap HashMap<String,String> requestParams,
                                        @Field("booking_id") String booking_id);

    @FormUrlEncoded
    @Headers({"Content-Type: " + "application/x-www-form-urlencoded"})
    @POST
    Call<ReceiptResponse> receipt(@Url String url, @HeaderMap HashMap<String,String> requestParams,
                                  @Field("booking_id") String booking_id);

}
