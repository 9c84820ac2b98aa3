/*
 * Declares the Retrofit HTTP calls for the taxi-booking flow: token request, nearby drivers,
 * location name by coordinates, active and past bookings, ride request, booking detail, status,
 * tracking, confirmation, cancellation and receipt. No method has a fixed path, so callers pass
 * the full or relative endpoint through the @Url argument, then execute or enqueue the returned
 * Call themselves. Every method except getToken takes a caller-built header map, so whatever
 * headers the server needs must be assembled by the caller for each request.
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

public interface APIServiceEasyTaxi {

    /**
     * Sends the six values as a form-encoded body and is the only method here without a header
     * map; Retrofit drops any field whose value is null rather than sending it empty, so a null
     * deviceId simply goes missing from the request.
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
     * Latitude and longitude travel as strings in the form body, so the caller decides their
     * formatting and precision; the header map must be non-null or Retrofit rejects the call when
     * it builds the request.
     */
    @FormUrlEncoded
    @Headers({"Content-Type: " + "application/x-www-form-urlencoded"})
    @POST
    Call<NearByDriverResponse> getNearByDrivers(@Url String url, @HeaderMap HashMap<String,String>requestParams, @Field("latitude") String latitu,
                                                @Field("longitude") String longi);

    /**
     * A GET with three query parameters appended to the given URL, for example lat=27.7&lon=85.3
     * plus the format value; any parameter passed as null is left out of the query string.
     */
    @GET
    @Headers({"Content-Type: " + "application/x-www-form-urlencoded"})
    Call<LocationNameResponse> getLocation(@Url String url, @HeaderMap HashMap<String,String>requestParams, @Query("format") String format,
                                           @Query("lat") String latitu, @Query("lon") String longi);

    /**
     * A POST with neither fields nor body, so Retrofit sends an empty request body and the result
     * depends entirely on the URL and headers.
     */
    @POST
    @Headers({"Content-Type: " + "application/x-www-form-urlencoded"})
    Call<GetActiveBookingResponse> activeBooking(@Url String url, @HeaderMap HashMap<String,String>requestParams);

    /**
     * Same shape as activeBooking: an empty POST whose result depends only on the URL and header
     * map.
     */
    @POST
    @Headers({"Content-Type: " + "application/x-www-form-urlencoded"})
    Call<PastRideResponse> pastRide(@Url String url, @HeaderMap HashMap<String,String>requestParams);

    /**
     * The only JSON-bodied call here; the JsonObject is written by the Retrofit instance's
     * converter, so that instance must have one that accepts JsonObject, and a null body is
     * rejected.
     */
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json",
    })
    @POST
    Call<RequestTaxiResponse> requestTaxi(@Url String url, @HeaderMap HashMap<String,String>requestParams, @Body JsonObject body);


    /**
     * Posts the booking id as a single form field; bookingDetail, checkStauts, refreshTrack,
     * cancelRide and receipt all share this request shape and differ only in URL and response
     * type.
     */
    @FormUrlEncoded
    @Headers({"Content-Type: " + "application/x-www-form-urlencoded"})
    @POST
    Call<BookingDetailResponse> bookingDetail(@Url String url, @HeaderMap HashMap<String,String>requestParams,
                                              @Field("booking_id") String booking_id);

    @FormUrlEncoded
    @Headers({"Content-Type: " + "application/x-www-form-urlencoded"})
    @POST
    Call<CheckStatusResponse> checkStauts(@Url String url, @HeaderMap HashMap<String,String>requestParams,
                                          @Field("booking_id") String booking_id);

    @FormUrlEncoded
    @Headers({"Content-Type: " + "application/x-www-form-urlencoded"})
    @POST
    Call<TrackingResponse> refreshTrack(@Url String url, @HeaderMap HashMap<String,String>requestParams,
                                        @Field("booking_id") String booking_id);

    /**
     * Unlike its neighbours, this sends a checkout field instead of booking_id.
     */
    @FormUrlEncoded
    @Headers({"Content-Type: " + "application/x-www-form-urlencoded"})
    @POST
    Call<ConfirmBookingResponse> confirmRide(@Url String url, @HeaderMap HashMap<String,String>requestParams,
                                             @Field("checkout") String check_out);

    @FormUrlEncoded
    @Headers({"Content-Type: " + "application/x-www-form-urlencoded"})
    @POST
    Call<AutoCancelResponse> cancelRide(@Url String url, @HeaderMap HashMap<String,String>requestParams,
                                        @Field("booking_id") String booking_id);

    @FormUrlEncoded
    @Headers({"Content-Type: " + "application/x-www-form-urlencoded"})
    @POST
    Call<ReceiptResponse> receipt(@Url String url, @HeaderMap HashMap<String,String>requestParams,
                                        @Field("booking_id") String booking_id);

}
