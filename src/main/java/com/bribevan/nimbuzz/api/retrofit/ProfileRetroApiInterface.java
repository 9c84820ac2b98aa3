/*
 * Declares Retrofit endpoints for profile updates, password change, the KYC video update and push
 * token registration. Together they use three request encodings: multipart parts, form fields and
 * object bodies.
 */
package com.bribevan.nimbuzz.api.retrofit;

import com.bribevan.nimbuzz.call.new_webrtc.apprtc.model.UpdateKyc;
import com.bribevan.nimbuzz.models.BaseModel;
import com.bribevan.nimbuzz.models.UserDataModel;
import com.bribevan.nimbuzz.models.post_models.JustPushTokenModel;
import com.bribevan.nimbuzz.models.post_models.PostChangePasswordModel;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ProfileRetroApiInterface {

    @Multipart
    @POST("api/v2/user/update")
    Call<UserDataModel> updateProfile(
            @Part("name") String name,
            @Part("firstName") String firstName,
            @Part("lastName") String lastName,
            @Part("email") String email,
            @Part("description") String description,
            @HeaderMap HashMap<String, String> headers
    );

    @Multipart
    @POST("api/v2/user/update")
    Call<UserDataModel> updateProfileNew(
            @Part("name") String name,
            @Part("firstName") String firstName,
            @Part("lastName") String lastName,
            @Part("email") String email,
            @Part("description") String description,
            @Part("preferences") String preferences,
            @Part("images") String images,
            @HeaderMap HashMap<String, String> headers
    );

    @POST("api/v2/user/updatepassword")
    Call<BaseModel> updatePassword(
            @Body PostChangePasswordModel postChangePasswordModel,
            @HeaderMap HashMap<String, String> headers
    );

    /**
     * Form-encoded, with videoUrl and user fields, and the only v1 path here. Retrofit leaves out
     * any field whose value is null.
     */
    @FormUrlEncoded
    @POST("api/v1/kyc/video/update")
    Call<UpdateKyc> updateKYC(
            @Field("videoUrl") String url,
            @Field("user") String user,
            @HeaderMap HashMap<String, String> headers
    );

    @POST("api/v2/user/savepushtoken")
    Call<BaseModel> savePushToken(
            @Body JustPushTokenModel pushTokenModel,
            @HeaderMap HashMap<String, String> headers
    );
}
