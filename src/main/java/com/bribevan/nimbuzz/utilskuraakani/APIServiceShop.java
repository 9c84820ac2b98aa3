/*
 * Declares the Retrofit calls for the shop: categories, banners, product lists and detail, search,
 * cart and wishlist, delivery address and cost, checkout and payment, order history and tracking,
 * vendors, regions and return reasons. Most methods take the endpoint through @Url, but some use
 * relative paths such as products/{productId} or suborders/me, which Retrofit resolves against the
 * base URL of the instance that creates this interface, so that base must point at the shop
 * server. Every call carries a caller-built header map; most also add a fixed JSON Content-Type
 * and a ctx header set to EXTERNAL, while a few declare no fixed headers.
 */
package com.bribevan.nimbuzz.utilskuraakani;

import com.google.gson.JsonObject;
import com.bribevan.nimbuzz.RegionResponse;
import com.bribevan.nimbuzz.kkshops.model.CheckOutData;
import com.bribevan.nimbuzz.kkshops.model.DeliveryCostResponse;
import com.bribevan.nimbuzz.kkshops.model.SearchProductByCategory.SerachProductByCategoryResponse;
import com.bribevan.nimbuzz.kkshops.model.banner.BannerResponse;
import com.bribevan.nimbuzz.kkshops.model.cartlist.CartListResponse;
import com.bribevan.nimbuzz.kkshops.model.category.CategoryResponse;
import com.bribevan.nimbuzz.kkshops.model.checkout.CheckOutResponse;
import com.bribevan.nimbuzz.kkshops.model.deliveryaddress.DeliveryAddress;
import com.bribevan.nimbuzz.kkshops.model.moreproduct.MoreProductResponse;
import com.bribevan.nimbuzz.kkshops.model.product.HotdealsResponse;
import com.bribevan.nimbuzz.kkshops.model.product.ProductDetailResponse;
import com.bribevan.nimbuzz.kkshops.model.product.ProductListResponse;
import com.bribevan.nimbuzz.kkshops.model.returnProduct.returnProduct.ReturnProductResponse;
import com.bribevan.nimbuzz.kkshops.model.searchlist.SearchListResponse;
import com.bribevan.nimbuzz.kkshops.model.suborders.MyOrderResponse;
import com.bribevan.nimbuzz.kkshops.model.track.TrackOrderResponse;
import com.bribevan.nimbuzz.kkshops.model.updatecart.UpdateCartResponse;
import com.bribevan.nimbuzz.kkshops.model.vendor.VendorDeepLinkPayment;
import com.bribevan.nimbuzz.kkshops.model.vendor.VendorResponse;
import com.bribevan.nimbuzz.kkshops.model.vendor.VendorResponseNew;
import com.bribevan.nimbuzz.models.InitiatePaymentResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface APIServiceShop {

    @GET
    @Headers({"Content-Type: " + "application/json","ctx:EXTERNAL"})
    Call<CategoryResponse> getCategory(@HeaderMap HashMap<String,String> requestParams, @Url String url);

    @GET
    @Headers({"Content-Type: " + "application/json","ctx:EXTERNAL"})
    Call<BannerResponse> getBanner(@HeaderMap HashMap<String,String> requestParams, @Url String url);

    /**
     * page is an Integer, so passing null omits the parameter entirely, while 2 appends page=2 to
     * the given URL.
     */
    @GET
    @Headers({"Content-Type: " + "application/json","ctx:EXTERNAL"})
    Call<ProductListResponse> getShopData(@HeaderMap HashMap<String,String> requestParams, @Url String url,
                                          @Query("page") Integer page);

    /**
     * productId replaces {productId} in a path relative to the base URL; Retrofit URL-encodes it
     * and rejects a null value.
     */
    @GET("products/{productId}")
    @Headers({"Content-Type: " + "application/json","ctx:EXTERNAL"})
    Call<ProductDetailResponse> getProductDetails(@HeaderMap HashMap<String,String> requestParams,@Path("productId") String productId);

    /**
     * category and subcategory become query parameters; either may be null to leave it out.
     */
    @GET
    @Headers({"Content-Type: " + "application/json","ctx:EXTERNAL"})
    Call<MoreProductResponse> shopDetail(@HeaderMap HashMap<String,String> requestParams, @Url String url,
                                         @Query("category") String category,
                                         @Query("subcategory") String subcategory);

    /**
     * Fixed relative path; the page query parameter is dropped when null.
     */
    @GET("suborders/me")
    @Headers({"Content-Type: " + "application/json","ctx:EXTERNAL"})
    Call<MyOrderResponse> getOrderHistory(@HeaderMap HashMap<String,String> requestParams,
                                          @Query("page") Integer page);

    @GET
    @Headers({"Content-Type: " + "application/json","ctx:EXTERNAL"})
    Call<HotdealsResponse> getHotDeals(@HeaderMap HashMap<String,String> requestParams, @Url String url);

    /**
     * The only DELETE here; with no body, the cart item to remove must be identified by the URL.
     */
    @DELETE
    @Headers({"Content-Type: " + "application/json","ctx:EXTERNAL"})
    Call<UpdateCartResponse> removeTocart(@HeaderMap HashMap<String,String> requestParams, @Url String url);

    /**
     * countCartItem and getCartWishList share the same request shape and CartListResponse type, so
     * which list comes back depends only on the URL passed.
     */
    @GET
    @Headers({"Content-Type: " + "application/json","ctx:EXTERNAL"})
    Call<CartListResponse> countCartItem(@HeaderMap HashMap<String,String> requestParams, @Url String url);

    @GET
    @Headers({"Content-Type: " + "application/json","ctx:EXTERNAL"})
    Call<CartListResponse> getCartWishList(@HeaderMap HashMap<String,String> requestParams, @Url String url);

    /**
     * The string map is serialized as a flat JSON object by the Retrofit instance's converter;
     * getDeliveryCost uses the same pattern.
     */
    @Headers({"Content-Type: " + "application/json","ctx:EXTERNAL"})
    @POST
    Call<UpdateCartResponse> updateCart(@HeaderMap HashMap<String,String> requestParams, @Url String url,
                                        @Body HashMap<String,String> jsonObject);

    @Headers({"Content-Type: " + "application/json","ctx:EXTERNAL"})
    @POST
    Call<DeliveryCostResponse> getDeliveryCost(@HeaderMap HashMap<String,String> requestParams, @Url String url,
                                               @Body HashMap<String,String> jsonObject);

    /**
     * postVendorPayment and checkOut send the same CheckOutData body but decode different response
     * types, CheckOutResponse versus InitiatePaymentResponse.
     */
    @Headers({"Content-Type: " + "application/json","ctx:EXTERNAL"})
    @POST
    Call<CheckOutResponse> postVendorPayment(@HeaderMap HashMap<String,String> requestParams, @Url String url,
                                             @Body CheckOutData body);


    @Headers({"Content-Type: " + "application/json","ctx:EXTERNAL"})
    @POST
    Call<InitiatePaymentResponse> checkOut(@HeaderMap HashMap<String,String> requestParams, @Url String url,
                                           @Body CheckOutData jsonObject);

    @GET
    @Headers({"Content-Type: " + "application/json","ctx:EXTERNAL"})
    Call<DeliveryAddress> getDeliveryData(@HeaderMap HashMap<String,String> requestParams, @Url String url);

    @GET
    @Headers({"Content-Type: " + "application/json","ctx:EXTERNAL"})
    Call<TrackOrderResponse> track(@HeaderMap HashMap<String,String> requestParams, @Url String url);

    /**
     * Issues a GET with no body, so the request to cancel must be identified in the URL; the reply
     * decodes as DeliveryCostResponse.
     */
    @GET
    @Headers({"Content-Type: " + "application/json","ctx:EXTERNAL"})
    Call<DeliveryCostResponse> cancelRequest(@HeaderMap HashMap<String,String> requestParams, @Url String url);

    /**
     * The body map takes Object values, unlike updateCart's string-only map, so it can carry
     * numbers or nested maps; TokenModel is not imported, so it resolves to a type in this same
     * package.
     */
    @Headers({"Content-Type: " + "application/json","ctx:EXTERNAL"})
    @POST
    Call<TokenModel> searchUser(@HeaderMap HashMap<String,String> requestParams, @Url String url,
                                @Body HashMap<String,Object> jsonObject);

    @GET
    @Headers({"Content-Type: " + "application/json","ctx:EXTERNAL"})
    Call<SearchListResponse> getSearchData(@HeaderMap HashMap<String,String> requestParams, @Url String url,
                                           @Query("keyword") String keyword);
    /**
     * Every filter is a String query parameter, and Retrofit omits those passed as null, so a call
     * setting only keyword and page sends just keyword=shoe&page=1.
     */
    @GET
    @Headers({"Content-Type: " + "application/json","ctx:EXTERNAL"})
    Call<SearchListResponse> getSearchDataWithPage(@HeaderMap HashMap<String, String> requestParams, @Url String url,
                                           @Query("keyword") String keyword,
                                                   @Query("page") String page,
                                                   @Query("category") String category,
                                                   @Query("price") String price,
                                                   @Query("sort") String sort,
                                                   @Query("color") String color,
                                                   @Query("size") String size);

    /**
     * The Authorization header is passed separately from the header map; Retrofit appends headers
     * rather than replacing them, so if the map also holds Authorization both values are sent, and
     * a null token adds no header.
     */
    @GET
    @Headers({"Content-Type: " + "application/json", "ctx:EXTERNAL"})
    Call<VendorResponse> getVendors(@HeaderMap HashMap<String, String> requestParams, @Header("Authorization") String token,
                                    @Url String url,
                                    @Query("category") Integer category,
                                    @Query("page") Integer page,
                                    @Query("per_page") Integer perPage
    );


    @GET
    @Headers({"Content-Type: " + "application/json","ctx:EXTERNAL"})
    Call<VendorResponseNew> getVendorData(@HeaderMap HashMap<String,String> requestParams, @Url String url);

    /**
     * page is a String here, unlike the Integer page elsewhere, so the caller formats it and null
     * omits it.
     */
    @GET
    @Headers({"Content-Type: " + "application/json","ctx:EXTERNAL"})
    Call<SerachProductByCategoryResponse> getSearchByCategory(@HeaderMap HashMap<String,String> requestParams,
                                                              @Url String url, @Query("category") String category,
                                                              @Query("subcategory") String subCategory,
                                                              @Query("page") String page);

    /**
     * userId fills the relative path segment and is URL-encoded; page is optional and dropped when
     * null.
     */
    @GET("wishlist/{userId}")
    @Headers({"Content-Type: " + "application/json","ctx:EXTERNAL"})
    Call<CartListResponse> getFriendWishlist(@HeaderMap HashMap<String,String> requestParams,
                                             @Path("userId") String userId, @Query("page") Integer page);

    /**
     * A GET on a relative toggle path with no body; the product is identified only by the path
     * segment.
     */
    @GET("wishlist/toggle/{productId}")
    @Headers({"Content-Type: " + "application/json","ctx:EXTERNAL"})
    Call<DeliveryCostResponse> updateWishList(@HeaderMap HashMap<String,String> requestParams,
                                              @Path("productId") String productId);

    /**
     * Declares no fixed headers, so neither the JSON Content-Type nor the ctx header is sent
     * unless the caller puts them in the map; searchProducts, getShippingRegions and
     * getReturnProductReasons follow the same bare pattern.
     */
    @GET
    Call<VendorDeepLinkPayment> getVendorDeepLinkPayment(@HeaderMap HashMap<String,String> requestParams,
                                                         @Url String url);

    @GET("products/search")
    Call<SerachProductByCategoryResponse> searchProducts(
            @HeaderMap HashMap<String,String> requestParams,
            @Query("page") Integer page,
            @Query("addedBy") String addedBy
    );

    @GET("orders/regions")
    Call<RegionResponse> getShippingRegions(@HeaderMap HashMap<String,String> requestParams);

    /**
     * Returns the raw JsonObject instead of a model class, leaving field extraction to the caller;
     * it sends the JSON Content-Type but no ctx header.
     */
    @GET
    @Headers({"Content-Type: " + "application/json"})
    Call<JsonObject> getMethod(@Url String url,@HeaderMap HashMap<String,String> requestParams);

    @GET("suborders/return/reasons")
    Call<ReturnProductResponse> getReturnProductReasons(@HeaderMap HashMap<String,String> requestParams);
}
