/*
 * Declares the Retrofit endpoints for file upload, user and room updates, and file download. Paths
 * are relative, so Retrofit resolves them against the client's base URL. In the multipart methods,
 * a MultipartBody.Part carries its own name, while String, int and boolean parts go through the
 * converter the client was built with. Headers come per call through @HeaderMap.
 */
package com.bribevan.nimbuzz.api.retrofit_file;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.bribevan.nimbuzz.models.RoomDataModel;
import com.bribevan.nimbuzz.models.UploadFileResult;
import com.bribevan.nimbuzz.models.UserDataModel;

import java.util.HashMap;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface UploadRetrofitInterface {



    /**
     * The isE2EE and isThumbnail flags are sent as numeric form parts beside the file.
     */
    @Multipart
    @POST("api/v2/file/upload")
    Call<UploadFileResult> uploadFile(@Part MultipartBody.Part file,
                                 @Part("isE2EE") int encryptionStatus,
                                      @Part("isThumbnail") int isThumbnail,
                                      @HeaderMap HashMap<String, String> headerMap );


    /**
     * Each array element becomes its own part, all posted in one request.
     */
    @Multipart
    @POST("api/v2/file/upload")
    Call<UploadFileResult> uploadFileMultiple(@Part MultipartBody.Part[] file,
                                                 @HeaderMap HashMap<String, String> headerMap );

    /**
     * Unlike the other uploads this takes no header map, and isDocument is a prebuilt RequestBody,
     * so it bypasses the converter.
     */
    @Multipart
    @POST("api/v2/file/upload")
    Call<ResponseBody> uploadKycVideo(
            @Part MultipartBody.Part file,
            @Part("isDocument")RequestBody isDocument);

    @Multipart
    @POST("api/v2/user/update")
    Call<UserDataModel> updateUserApi(
            @Part MultipartBody.Part file,
            @Part("name")String name,
            @Part("description")String description,
            @HeaderMap HashMap<String, String> headerMap);

    /**
     * Same endpoint as updateUserApi, with extra preferences and images parts.
     */
    @Multipart
    @POST("api/v2/user/update")
    Call<UserDataModel> updateUserApiWithPreference(
            @Part MultipartBody.Part file,
            @Part("name")String name,
            @Part("description")String description,
            @Part("preferences")String preferences,
            @Part("images")String images,
            @HeaderMap HashMap<String, String> headerMap);

    @Streaming
    @GET
    Call<ResponseBody> downloadFile(
            @Url String fileUrl,
            @Header("Referer") String referrer,
            @HeaderMap() HashMap<String,String> headers
    );

    @Multipart
    @POST("api/v2/room/update")
    Call<RoomDataModel> updateRoomApi(
            @Part MultipartBody.Part file,
            @Part("name")String name,
            @Part("description")String description,
            @Part("isPublic")boolean isPublic,
            @Part("roomId")String roomId,
            @HeaderMap HashMap<String, String> headerMap);


    /**
     * The header map sits between the parts here; Retrofit binds arguments by annotation, not by
     * position.
     */
    @Multipart
    @POST("api/v2/room/new")
    Call<RoomDataModel> roomImageUpload(
            @Part MultipartBody.Part file,
            @Part("name")String name,
            @Part("useOld")String useOld,
            @Part("users")String users,
            @Part("description")String description,
            @Part("isPublic")boolean isPublic,
            @Part("subscription")String subscription,
            @HeaderMap HashMap<String, String> headerMap,
            @Part("promoCode")String promoCode,
            @Part("paymentMethod")String paymentMethod
    );

}
