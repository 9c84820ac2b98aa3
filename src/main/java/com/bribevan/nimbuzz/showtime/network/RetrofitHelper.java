/*
 * Lazily builds one Retrofit on BASE_URL_SHOWTIME1 with the shared interceptor, then creates typed
 * service proxies from it on request. Relative paths in those services resolve under that folder
 * URL, so they must not start with "/".
 */
package com.bribevan.nimbuzz.showtime.network;

import com.bribevan.nimbuzz.BuildConfig;
import com.bribevan.nimbuzz.api.ServerSetting;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Services on the showtime API folder (BASE_URL_SHOWTIME1, ".../api/v3/showtime/"), where the
 * payment, plan, coupon and download paths ("payment", "get-subscription-list", ...) live.
 */
public class RetrofitHelper {

    private static RetrofitHelper instance;
    private final Retrofit retrofit;

    private RetrofitHelper() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(ServerSetting.INTERCEPTOR)
                .build();
        // Retrofit uses the first converter that accepts a type. Putting scalars first sends
        // String bodies through as raw text, and every other type goes to Gson.
        retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL_SHOWTIME1)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Synchronized so that two threads calling this at the same moment cannot each build a client
     * on the first use.
     */
    public static synchronized RetrofitHelper getInstance() {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    /**
     * Each call creates a new proxy with Retrofit.create, and all proxies share one OkHttp client
     * and interceptor.
     */
    public <T> T getService(Class<T> service) {
        return retrofit.create(service);
    }
}
