/*
 * Declares a Retrofit contract for banner, deal-list and deal-join calls. getBanner and
 * getDealsData take caller-built URLs, while sentJoinDeal posts to a fixed root-relative path.
 */
package com.bribevan.nimbuzz.utilskuraakani;

import com.bribevan.nimbuzz.deals.model.BannerResponse;
import com.bribevan.nimbuzz.deals.model.DealsResponse;
import com.bribevan.nimbuzz.nearBy.model.ResponseData;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface APIServiceBanner {
    @GET()
    @Headers("Content-Type: application/json")
    Call<BannerResponse> getBanner(@HeaderMap HashMap<String, String> headerMap, @Url String url);

    /**
     * Sends the deal id as the form field dealid to the v1 path; a null id drops the field.
     */
    @FormUrlEncoded
    @POST("/api/v1/deals/join")
    Call<ResponseData> sentJoinDeal(@HeaderMap HashMap<String, String> headerMap , @Field("dealid") String bodyMap);

    @GET()
    @Headers({"accept:application/json"})
    Call<DealsResponse> getDealsData(@HeaderMap HashMap<String, String> headerMap, @Url String url);
}
