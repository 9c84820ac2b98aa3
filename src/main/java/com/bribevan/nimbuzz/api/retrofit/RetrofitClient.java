/*
 * Every Retrofit here comes from build, on one OkHttpClient made lazily, so all of them share its
 * timeouts, its connection pool and the ServerSetting interceptor that can send each request to
 * the server named by nimbuzz.server. The service accessors go through retrofit(), which checks
 * the cached instance against UserSingleton's base URL on each call; the getNew methods skip that
 * cache and never replace sRetrofit.
 */
package com.bribevan.nimbuzz.api.retrofit;

import android.content.Context;

import com.bribevan.nimbuzz.BuildConfig;
import com.bribevan.nimbuzz.api.ServerSetting;
import com.bribevan.nimbuzz.api.retrofit_file.UploadRetrofitInterface;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The chat server's API services, on the base URL of UserSingleton.getBaseUrl(), and the
 * lifestyle server's. One Retrofit is shared until the base URL changes;
 * getNewInstanceOfRetrofitClient builds a fresh one.
 */
public class RetrofitClient {

    /**
     * Built on first use and kept for the life of the process; changing its timeouts or
     * interceptor has no effect on a client that already exists.
     */
    private static OkHttpClient sOkHttpClient;
    private static Retrofit sRetrofit;

    private static OkHttpClient okHttpClient() {
        if (sOkHttpClient == null) {
            // Uploads and downloads of media can take long, hence the longer read and write time.
            sOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(ServerSetting.INTERCEPTOR)
                    .build();
        }
        return sOkHttpClient;
    }

    /**
     * Retrofit tries converter factories in the order added, so String and primitive bodies go
     * through Scalars as plain text and everything else falls through to Gson; the RxJava2 adapter
     * lets service methods return Rx types as well as Call.
     */
    private static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private static Retrofit retrofit() {
        String baseUrl = UserSingleton.getInstance().getBaseUrl();
        if (sRetrofit == null || !sRetrofit.baseUrl().toString().equals(baseUrl)) {
            sRetrofit = build(baseUrl);
        }
        return sRetrofit;
    }

    /**
     * Each call builds a separate Retrofit on the shared client and leaves sRetrofit as it was.
     */
    public static Retrofit getNewInstanceOfRetrofitClient() {
        return build(UserSingleton.getInstance().getBaseUrl());
    }

    public static Retrofit getNewKkRetrofitClient() {
        return build(UserSingleton.getInstance().getBaseUrl());
    }

    /**
     * The base comes from the build config, not UserSingleton, so it does not follow base URL
     * changes.
     */
    public static Retrofit getNewKkRetrofitClientLifestyle() {
        return build(BuildConfig.BASE_URL_LIFESTYLE);
    }

    public static Retrofit getNewKkRetrofitClientLifestyle(Context context) {
        return getNewKkRetrofitClientLifestyle();
    }

    /**
     * Each accessor makes a new service proxy, bound to the Retrofit current at that moment.
     */
    public static RegistrationRetroApiInterface registration() {
        return retrofit().create(RegistrationRetroApiInterface.class);
    }

    public static LoginRetroApiInterface login() {
        return retrofit().create(LoginRetroApiInterface.class);
    }

    public static UsersRetroApiInterface user() {
        return retrofit().create(UsersRetroApiInterface.class);
    }

    public static ProfileRetroApiInterface profile() {
        return retrofit().create(ProfileRetroApiInterface.class);
    }

    public static RoomRetroApiInterface room() {
        return retrofit().create(RoomRetroApiInterface.class);
    }

    public static MessageRetroApiInterface message() {
        return retrofit().create(MessageRetroApiInterface.class);
    }

    public static CallRetroApiInterface call() {
        return retrofit().create(CallRetroApiInterface.class);
    }

    public static NotesRetroApiInterface notes() {
        return retrofit().create(NotesRetroApiInterface.class);
    }

    public static TodoRetroApiInterface todo() {
        return retrofit().create(TodoRetroApiInterface.class);
    }

    public static GiphyRetroApiInterface giphy() {
        return retrofit().create(GiphyRetroApiInterface.class);
    }

    public static SendFriendRequestApiInterface sendFriendRequest() {
        return retrofit().create(SendFriendRequestApiInterface.class);
    }

    public static UploadRetrofitInterface upload() {
        return retrofit().create(UploadRetrofitInterface.class);
    }
}
