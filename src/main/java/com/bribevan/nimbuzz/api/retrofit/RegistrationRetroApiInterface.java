/*
 * Declares Retrofit endpoints for sign-up and contact sync: sending an SMS, verifying the code,
 * finishing registration with or without a file, and syncing, updating or fetching contacts.
 * Several methods share a path but differ in body type and response model, so the method chosen,
 * not the path, decides how the reply is parsed.
 */
package com.bribevan.nimbuzz.api.retrofit;

import com.bribevan.nimbuzz.models.BaseModel;
import com.bribevan.nimbuzz.models.LoginResponseModel;
import com.bribevan.nimbuzz.models.RegisterModel;
import com.bribevan.nimbuzz.models.SignInDataModel;
import com.bribevan.nimbuzz.models.SyncModel;
import com.bribevan.nimbuzz.models.UserDataModel;
import com.bribevan.nimbuzz.models.post_models.SendCodePostModel;
import com.bribevan.nimbuzz.models.post_models.SendSmsPostModel;
import com.bribevan.nimbuzz.models.post_models.SyncPostModel;
import com.bribevan.nimbuzz.models.post_models.UpdateContactPostModel;

import java.util.HashMap;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface RegistrationRetroApiInterface {

    @POST("api/v2/user/signup/sendSms")
    Call<BaseModel> sendSms(
            @Body SendSmsPostModel postSyncModel,
            @HeaderMap HashMap<String, String> headers
    );

    @POST("api/v2/user/sync")
    Call<SyncModel> syncContact(
            @Body SyncPostModel postSyncModel,
            @HeaderMap HashMap<String, String> headers
    );

    /**
     * Same path as sendSms, but sends a RegisterModel and parses the reply as LoginResponseModel
     * instead of BaseModel.
     */
    @POST("api/v2/user/signup/sendSms")
    Call<LoginResponseModel> sendRegistrationSms(
            @Body RegisterModel registerModel,
            @HeaderMap HashMap<String, String> headers
    );


    /**
     * Posts to the register path with the same RegisterModel body, and returns SignInDataModel,
     * like verifyCode.
     */
    @POST("api/v2/user/register")
    Call<SignInDataModel> sendRegistrationSmsNOtVerified(
            @Body RegisterModel registerModel,
            @HeaderMap HashMap<String, String> headers
    );
    @POST("api/v2/user/signup/verify")
    Call<SignInDataModel> verifyCode(
            @Body SendCodePostModel postSendCodeModel,
            @HeaderMap HashMap<String, String> headers
    );

    @Multipart
    @POST("api/v2/user/signup/finish")
    Call<UserDataModel> finishRegistration(
            @Part MultipartBody.Part sourceFile,
            @Part("name") String name,
            @Part("secret") String secret,
            @HeaderMap HashMap<String, String> headers
    );

    @Multipart
    @POST("api/v2/user/signup/finish")
    Call<UserDataModel> finishRegistration(
            @Part("name") String name,
            @Part("secret") String secret,
            @HeaderMap HashMap<String, String> headers
    );

    @POST("api/v2/user/updateContacts")
    Call<BaseModel> updateContacts(
            @Body UpdateContactPostModel updateContactPostModel,
            @HeaderMap HashMap<String, String> headers
    );

    /**
     * A GET with no body that returns SyncModel, the same model as syncContact.
     */
    @GET("api/v2/user/getContacts")
    Call<SyncModel> getFavoriteFromServer(@HeaderMap HashMap<String, String> headers);
}
