/*
 * Retrofit endpoints for sign-in: a test GET that takes only headers, and a POST that sends
 * PostSignInModel as the request body and parses the reply as SignInDataModel.
 */
package com.bribevan.nimbuzz.api.retrofit;

import com.bribevan.nimbuzz.models.SignInDataModel;
import com.bribevan.nimbuzz.models.TestApiModel;
import com.bribevan.nimbuzz.models.post_models.PostSignInModel;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface LoginRetroApiInterface {

    @GET("api/v2/test")
    Call<TestApiModel> testApi(
            @HeaderMap HashMap<String, String> headers
    );

    @POST("api/v2/user/signin")
    Call<SignInDataModel> signIn(
            @Body PostSignInModel postLogInModel,
            @HeaderMap HashMap<String, String> headers
    );

}
