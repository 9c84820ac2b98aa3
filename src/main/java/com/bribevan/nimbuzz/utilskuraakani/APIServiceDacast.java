/*
 * Declares one form-encoded POST to a caller-supplied URL that sends title, description and player
 * size as text fields and parses the reply into LoginResponseEasyTaxi.
 */
package com.bribevan.nimbuzz.utilskuraakani;

import com.bribevan.nimbuzz.easytaxi.model.LoginResponseEasyTaxi;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface APIServiceDacast {

    /**
     * Player height and width travel as strings, for example 360, and a null argument leaves its
     * field out of the form.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST()
    Call<LoginResponseEasyTaxi> getToken(@Url String url, @Field("title") String title,
                                         @Field("description") String description,
                                         @Field("player_height") String player_height,
                                         @Field("player_width") String player_width);
}
