package com.bribevan.nimbuzz.showtime.network;

import com.bribevan.nimbuzz.BuildConfig;
import com.bribevan.nimbuzz.api.ServerSetting;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The shared Retrofit client on the showtime server's root (BASE_URL_SHOWTIME), so paths such as
 * "api/v3/showtime/see_all" and "api/v3/livestream" keep their prefix. Plain-text answers
 * (Call&lt;String&gt;) go through the scalars converter, JSON ones through Gson.
 */
public class APIClient {

    private static Retrofit retrofit;

    /**
     * Built once, on the first call, then shared. synchronized keeps two threads from building two
     * clients.
     */
    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(ServerSetting.INTERCEPTOR)
                    .build();
            // Scalars comes before Gson so a Call<String> gets the raw body; Retrofit uses the
            // first converter that accepts the type. Retrofit also rejects a base URL not ending
            // in "/".
            retrofit = new Retrofit.Builder()
                    .baseUrl(BuildConfig.BASE_URL_SHOWTIME)
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
