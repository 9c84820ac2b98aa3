package com.bribevan.nimbuzz;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bribevan.nimbuzz";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL_CHAT = "https://chat.production.v1.messenger.example/";
  public static final String BASE_URL_BANNER = "https://deal.production.v1.messenger.example/";
  public static final String BASE_URL_DACAST = "https://api.dacast.com/";
  public static final String BASE_URL_EASY_TAXI = "http://taxi.example/";
  public static final String BASE_URL_LIFESTYLE = "https://lifestyle.production.v1.messenger.example/api/v1/";
  public static final String BASE_URL_REMITT = "http://sandbox.remit.example/v1/";
  public static final String BASE_URL_PAY = "https://admin.pay.example/";
  public static final String BASE_URL_PAY_VENDOR = "https://admin.pay.example/api/v4/";
  public static final String BASE_URL_PHP = "https://messenger.example/";
  public static final String BASE_URL_SHOWTIME = "https://chat.production.v1.messenger.example/";
  public static final String BASE_URL_SHOWTIME1 = "https://chat.production.v1.messenger.example/api/v3/showtime/";
  public static final String BASE_URL_SHOP = "https://shop.messenger.example/_/api/v1/";
  public static final String BaseImageURL = "https://production-storage.messenger.example/";
  public static final String SHARE_URL_LIFESTYLE = "https://web.messenger.example/lifestyle/";
  public static final int VERSION_CODE = 296;
  public static final String VERSION_NAME = "1.8.41";
}
