/*
 * Hands out Retrofit service proxies for several servers whose base URLs come from BuildConfig.
 * Every getter goes through getClient, which keeps one OkHttpClient carrying
 * ServerSetting.INTERCEPTOR for all servers and one Retrofit per base URL, built on first use and
 * reused after. Each getter then asks that Retrofit for a new proxy of its service interface, so
 * the proxies themselves are not cached.
 */
package com.bribevan.nimbuzz.utilskuraakani;

import com.bribevan.nimbuzz.BuildConfig;
import com.bribevan.nimbuzz.api.ServerSetting;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The API services of the app's servers, each on its base URL from BuildConfig. Callers pass
 * their own headers.
 */
public class ApiUtils {

    /**
     * Built on the first getClient call and shared by every Retrofit here, so all servers share
     * its interceptor and connections.
     */
    private static OkHttpClient sOkHttpClient;
    /**
     * Keyed by the exact base URL string, so each distinct string gets its own Retrofit.
     */
    private static final Map<String, Retrofit> sRetrofits = new HashMap<>();

    /**
     * Synchronized so that concurrent first calls cannot build two clients, or two Retrofits for
     * the same URL.
     */
    private static synchronized Retrofit getClient(String baseUrl) {
        if (sOkHttpClient == null) {
            sOkHttpClient = new OkHttpClient.Builder().addInterceptor(ServerSetting.INTERCEPTOR).build();
        }
        Retrofit retrofit = sRetrofits.get(baseUrl);
        if (retrofit == null) {
            // Retrofit tries converters in the order added, so the scalars converter handles
            // String and primitive bodies as plain text and every other type falls through to
            // Gson.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(sOkHttpClient)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            sRetrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    /** The chat server. */
    public static APIService getAPIService() {
        return getClient(BuildConfig.BASE_URL_CHAT).create(APIService.class);
    }

    public static ApiServiceInKotlin getAPIServiceInKotlin() {
        return getClient(BuildConfig.BASE_URL_CHAT).create(ApiServiceInKotlin.class);
    }

    /** The wallet server. */
    public static APIServicePay getAPIServicePay() {
        return getClient(BuildConfig.BASE_URL_PAY).create(APIServicePay.class);
    }

    /** The shop server. */
    public static APIServiceShop getAPIServiceShop() {
        return getClient(BuildConfig.BASE_URL_SHOP).create(APIServiceShop.class);
    }

    public static APIServiceShop getAPIServiceNewShop() {
        return getClient(BuildConfig.BASE_URL_SHOP).create(APIServiceShop.class);
    }

    public static ApiServiceInKotlin getAPIServiceShopInKotlin() {
        return getClient(BuildConfig.BASE_URL_SHOP).create(ApiServiceInKotlin.class);
    }

    /** Vendor payments, on the wallet server's vendor API. */
    public static APIServiceShop getVendorPayment() {
        return getClient(BuildConfig.BASE_URL_PAY_VENDOR).create(APIServiceShop.class);
    }

    public static APIServiceBanner getAPIServiceBanner() {
        return getClient(BuildConfig.BASE_URL_BANNER).create(APIServiceBanner.class);
    }

    public static APIServiceRemit getAPIServiceRemmit() {
        return getClient(BuildConfig.BASE_URL_REMITT).create(APIServiceRemit.class);
    }

    public static APIServiceEasyTaxi getAPIServiceEasyTaxi() {
        return getClient(BuildConfig.BASE_URL_EASY_TAXI).create(APIServiceEasyTaxi.class);
    }
}
