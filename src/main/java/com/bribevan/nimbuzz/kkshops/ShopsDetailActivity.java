/*
 * Shows the detail screen for one shop product. The product arrives as JSON in the launching
 * intent and is then fetched again from the shop API, and that response drives setData, which
 * fills the text, prices, stock tint, media banner and size and color pickers and wires every
 * button. All network calls are queued through Retrofit with the same apikey and access-token
 * headers, and their callbacks write into the binding and into shared fields. The quantity, size
 * and color fields feed addToCart. The cartId and cartTotalAmount fields are refreshed by
 * cartItemCount on every resume and after each add, and they feed the buy-now flow.
 */
package com.bribevan.nimbuzz.kkshops;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.databinding.ShopDetailActivityLayoutBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.kkshops.adapter.BannerListAdapterNew;
import com.bribevan.nimbuzz.kkshops.adapter.ImageListAdapter;
import com.bribevan.nimbuzz.kkshops.adapter.ProductImagesAdapter;
import com.bribevan.nimbuzz.kkshops.adapter.ShopsMoreProductAdapter;
import com.bribevan.nimbuzz.kkshops.checkout.CheckOutMainActivity;
import com.bribevan.nimbuzz.kkshops.model.DeliveryCostResponse;
import com.bribevan.nimbuzz.kkshops.model.StringPair;
import com.bribevan.nimbuzz.kkshops.model.cartlist.CartListResponse;
import com.bribevan.nimbuzz.kkshops.model.moreproduct.MoreProductResponse;
import com.bribevan.nimbuzz.kkshops.model.product.ProductDetailResponse;
import com.bribevan.nimbuzz.kkshops.model.product.Products;
import com.bribevan.nimbuzz.kkshops.model.updatecart.UpdateCartResponse;
import com.bribevan.nimbuzz.livestreams.models.BaseResponse;
import com.bribevan.nimbuzz.livestreams.ui.viewlive.ViewLiveActivity;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the product-image click callback, but its handler below takes no action, so image
 * taps on this screen have no effect from here.
 */
public class ShopsDetailActivity extends ParentActivity implements ProductImagesAdapter.MyOnClickListener{



    /**
     * Becomes true in setData only when a foreign product's size entries of the form color-size
     * were split into separate color and size lists. fillColorList reads it to show text chips
     * instead of color swatches.
     */
    private Boolean didModifySizeAndColor = false;
    Products productData;
    ImageListAdapter imageListAdapter;
    BasicProgressDialog mProgressDialog;
    /**
     * Starts true and is changed only by the live-stream lookup: false when the vendor has stream
     * data, true when the list is empty. It is handed to VendorActivity when the vendor name is
     * tapped.
     */
    boolean isEmptyData = true;
    ShopDetailActivityLayoutBinding binding;
    /**
     * Tracks whether the description counts as collapsed. The layout listener in setData sets it
     * first, and the read-more button flips it on each tap.
     */
    Boolean isEllipseSet = false;
    /**
     * Related products are appended here by productDetail and the same list is given to the
     * horizontal adapter.
     */
    List<Products> moreProductList = new ArrayList<>();

    String imagePath = "";
    String friendId = "";
    Boolean isFromFriendWishList = false;

    /**
     * The plus and minus buttons keep this between 1 and the product's stock count. addToCart
     * reads the quantity TextView, which mirrors this value.
     */
    int quantity = 1; // Default quantity
    String vendorId = "", vendorName = "";
    /**
     * cartId stays "-1" until cartItemCount fills it with the ids of the cart items.
     * cartTotalAmount stays null until then, and both are passed on by the buy-now button.
     */
    String cartId = "-1", cartTotalAmount;

    BannerListAdapterNew bannerListAdapterNew;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.shop_detail_activity_layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mProgressDialog = new BasicProgressDialog(this);
        if (getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        Intent intent = getIntent();
        if (intent != null){
            // The caller passes the whole product as a JSON string, which Gson turns back into a
            // Products object used for the first detail request.
            String data = intent.getStringExtra("product");
            boolean isFromMoreProduct = intent.getBooleanExtra("isFromMoreProduct",false);
            isFromFriendWishList =  intent.getBooleanExtra("isFromFriendWishList",false);
            Log.v("Casey",""+isFromFriendWishList);
            if (isFromFriendWishList)
                friendId = intent.getStringExtra("friendId");

            productData = new Gson().fromJson(data,Products.class);
            // Vendor id and name are taken only when the screen was not opened from a
            // more-products list. Otherwise they stay empty, and the live-stream lookup is
            // skipped.
            if (!isFromMoreProduct && productData != null) {
                vendorId = productData.getAddedBy();
                vendorName = productData.getSellerName();
                // Asks whether this vendor has live streams, so the toolbar can show either the
                // title or the live icon.
                getLiveStream("1",vendorId);
            }
            // Fetches the full product from the server. On success this replaces productData and
            // builds the whole screen through setData.
            getProductDetail(productData.get_id());
            initListner();
        }
        // The live icon opens the live viewer for this vendor. The icon is only made visible after
        // getLiveStream finds stream data.
        binding.liveIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent( ShopsDetailActivity.this, ViewLiveActivity.class);
                intent.putExtra("from","ShopsDetailActivity");
                intent.putExtra("vendorId",vendorId);
                intent.putExtra("vendorName",vendorName);
                startActivity(intent);
            }
        });

    }


    /**
     * Queries live streams for a user and status. The callback switches the toolbar between plain
     * title and live icon and records the outcome in isEmptyData for the vendor screen.
     */
    private void getLiveStream(String status, String userId) {
        showLoading();
        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        Call<BaseResponse> call =  RetrofitClient.giphy()
                                                 .getLiveStream(header, status, userId);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideLoading();
                if (response.isSuccessful() && response.body() != null) {
                    BaseResponse baseResponse = response.body();
                    // Both the success and status flags must be true. Otherwise the toolbar and
                    // isEmptyData keep their current state.
                    if (baseResponse.getSuccess() && baseResponse.getStatus()) {
                        // An empty stream list keeps the title and hides the icon. Any entries set
                        // the title text to "Shop" and show the icon.
                        if (baseResponse.getData().isEmpty()) {
                            binding.toolbarTitle.setVisibility(View.VISIBLE);
                            binding.liveIcon.setVisibility(View.GONE);
                            isEmptyData = true;
                        } else {
                            binding.toolbarTitle.setText("Shop");
                            binding.liveIcon.setVisibility(View.VISIBLE);
                            isEmptyData = false;

                        }
                    }
                } else {
                    // HTTP errors are only logged, and the toolbar is left as it was.
                    Log.e("LiveStream", "API Error: " + response.code());
                }
            }
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                hideLoading();
                Log.e("LiveStream", "Network Error: " + t.getMessage());
            }
        });
    }

    /**
     * Shows a non-cancelable dialog while the product loads, so the user cannot interact with a
     * half-filled screen. The dialog is dismissed on every outcome.
     */
    private void getProductDetail(String productId) {

        mProgressDialog.setMessage("Wait...");
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("apikey", getString(R.string.api_key));
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        ApiUtils.getAPIServiceNewShop().getProductDetails(headerMap, productId).enqueue(new Callback<ProductDetailResponse>() {
            @Override
            public void onFailure(Call<ProductDetailResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<ProductDetailResponse> call, Response<ProductDetailResponse> resp) {
                mProgressDialog.dismiss();
                if (resp.isSuccessful()) {
                    // A successful reply with null data leaves the screen unfilled and shows no
                    // message.
                    if (resp.body().getData() != null) {
                        productData = resp.body().getData();
                        setData(resp.body().getData());
                    }
                } else {
                    showToast(getString(R.string.something_wrong));
                }
            }
        });
    }

    /**
     * Changes the quantity of an existing cart entry. It sends the new quantity as a query
     * parameter to a path built from the cart id, e.g. id 42 gives "carts/update/42".
     */
    public  void UpdateToCart(String cartID, String quntities) {

        mProgressDialog.setMessage("Wait...");
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
        String updateCart = "carts/update/"+cartID;
        HashMap<String, String> headerMap = new HashMap<>();
        HashMap<String, String> queryparam = new HashMap<>();
        headerMap.put("apikey", getString(R.string.api_key));
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        queryparam.put("quantity",quntities);
        ApiUtils.getAPIServiceNewShop().updateCart(headerMap, updateCart,queryparam).enqueue(new Callback<UpdateCartResponse>() {
            @Override
            public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> resp) {
                mProgressDialog.dismiss();

                if (resp.isSuccessful()) {
                    // getSuccess returns a Boolean that may be null, and null is treated the same
                    // as false.
                    if (resp.body().getSuccess()!=null && resp.body().getSuccess()) {
                        showToast("Product added to cart.");
                    }else {
                        // A failed reply without a message ends silently, with no toast.
                        if (resp.body().getMessage()==null)return;
                        showToast(resp.body().getMessage());

                    }
                } else {
                    // For non-2xx replies the error body is parsed as JSON and its "message" key
                    // is shown. Any parse or read error falls back to the generic text.
                    try {
                        JSONObject jObjError = new JSONObject(resp.errorBody().string());
                        showToast(jObjError.getString("message"));
                    } catch (Exception e) {
                        showToast(getString(R.string.something_wrong));
                    }
                }
            }
        });

    }
    /**
     * Posts a new cart entry to "carts" built from the loaded product. It reads the quantity
     * TextView and the current size and color selections, which are empty strings when the product
     * has no such options.
     */
    public void addToCart() {

        mProgressDialog.setMessage("Wait...");
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        HashMap<String,String> add = new HashMap<>();
        HashMap<String, String> headerMap = new HashMap<>();

        headerMap.put("apikey", getString(R.string.api_key));
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);

        add.put("productId", "" + productData.get_id());
        add.put("quantity", binding.quantity.getText().toString());
        add.put("sellerId", productData.getAddedBy());
        add.put("price", "" + productData.getPrice());
        add.put("flag", productData.getFlag());
        add.put("size", size);
        add.put("color", color);

        ApiUtils.getAPIServiceNewShop().updateCart(headerMap, "carts",add).enqueue(new Callback<UpdateCartResponse>() {
            @Override
            public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                Log.v("appCasey",""+t.getMessage());
                showToast(getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> resp) {
                mProgressDialog.dismiss();
                Log.v("appCasey",""+resp.code());
                if (resp.isSuccessful()) {
                    if (resp.body().getSuccess() != null && resp.body().getSuccess()) {
                        showToast(resp.body().getMessage());

                        // Bumps the badge locally so the user sees the add at once, e.g. "2"
                        // becomes "3". cartItemCount then overwrites it with the server count and
                        // refreshes cartId.
                        binding.cartBadge.setText(""+(Integer.parseInt(binding.cartBadge.getText().toString())+1));
                        cartItemCount();
                    } else {
                        if (resp.body().getMessage() == null) return;
                        showToast(resp.body().getMessage());

                    }
                } else {
                    showToast(getString(R.string.something_wrong));

                }
            }
        });
    }
    /**
     * Toggles the product in the wishlist on the server. The reply type is shared with
     * delivery-cost calls, so the message is read through getmMessage.
     */
    public void addToWishList(String productId) {

        mProgressDialog.setMessage("Wait...");
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        HashMap<String, String> headerMap = new HashMap<>();

        headerMap.put("apikey", getString(R.string.api_key));
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);

        ApiUtils.getAPIServiceNewShop().updateWishList(headerMap, productId).enqueue(new Callback<DeliveryCostResponse>() {
            @Override
            public void onFailure(Call<DeliveryCostResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                Log.v("appCasey",""+t.getMessage());
                showToast(getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<DeliveryCostResponse> call, Response<DeliveryCostResponse> resp) {
                mProgressDialog.dismiss();
                Log.v("appCasey",""+resp.code());
                if (resp.isSuccessful()) {

                    if (resp.body().getSuccess() != null && resp.body().getSuccess()) {
                        showToast(resp.body().getmMessage());
                        Drawable drawable = null;
                        // The local flag is flipped only after the server confirms. A null flag
                        // counts as not in the list, so the product becomes checked: null or false
                        // becomes true with the checked icon, and true becomes false with the
                        // unchecked icon.
                        if (productData.getInWishList() != null && productData.getInWishList()) {
                            drawable = getResources().getDrawable(R.drawable.ic_wishlist_uncheck);
                            productData.setInWishList(false);
                        } else {
                            drawable = getResources().getDrawable(R.drawable.ic_wishlist_check);
                            productData.setInWishList(true);
                        }
                        binding.btnAddToWishList.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                    } else {
                        if (resp.body().getmMessage() == null) return;
                        showToast(resp.body().getmMessage());

                    }
                } else {
                    showToast(getString(R.string.something_wrong));

                }
            }
        });
    }

    /**
     * Fetches the cart list without showing the progress dialog. It uses the reply to set the
     * badge count, cartTotalAmount and cartId, all of which the buy-now button reads later.
     */
    public  void  cartItemCount(){
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("apikey", getString(R.string.api_key));
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        ApiUtils.getAPIServiceNewShop().countCartItem(headerMap, "carts").enqueue(new Callback<CartListResponse>() {
            @Override
            public void onFailure(Call<CartListResponse> call, Throwable t) {

                // Network failures are only logged, so the badge and cartId keep their last
                // values.
                Log.v("appCaseyCart",""+t.getMessage());

            }

            @Override
            public void onResponse(Call<CartListResponse> call, Response<CartListResponse> resp) {
                Log.v("appCaseyCart", "" + resp.code());

                if (resp.isSuccessful()) {
                    if (resp.body().getData() != null) {
                        // The badge shows the number of cart entries, not the sum of their
                        // quantities.
                        binding.cartBadge.setText("" + resp.body().getData().size());
                        cartTotalAmount = resp.body().getmTotalAmount().toString();
                        // Builds cartId from the ids of all cart items in list order, joined by
                        // commas. An empty list runs no iterations, so cartId keeps its previous
                        // value while the badge shows 0.
                        for (int index = 0; index < resp.body().getData().size(); index++) {
                            if(index == 0)
                                cartId = resp.body().getData().get(index).get_id();
                            else
                                cartId = " "+cartId+","+resp.body().getData().get(index).get_id();
                        }
                    } else {
                        // A reply with null data resets the badge to 0 but leaves cartId and the
                        // total unchanged.
                        binding.cartBadge.setText("0");
                    }
                }
            }
        });
    }

    /**
     * The vendor name opens VendorActivity. vendorId, vendorName and isEmptyData are read when
     * tapped, so they reflect the live-stream result if it has already returned.
     */
    private void initListner() {
        binding.txvVendorName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myintent = new Intent(getApplicationContext(), VendorActivity.class);
                Bundle extras = new Bundle();
                extras.putString("vendorId",vendorId);
                extras.putBoolean("isEmptyData",isEmptyData);
                extras.putString("vendorName",vendorName);
                myintent.putExtras(extras);
                startActivity(myintent);
            }
        });
    }


    /**
     * Sets up a square pager of image URLs whose height equals the screen width. It uses a
     * fragment-based adapter and attaches the page indicator after the adapter is set.
     */
    public void initDataHeader(ArrayList<String> assetArrayList) {
        Point size = new Point();
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        display.getSize(size);
        int width = size.x;
        ViewGroup.LayoutParams pr = binding.bannerViewPager.getLayoutParams();
        // The layout params object is changed in place so the pager's height matches the display
        // width, e.g. 1080 px wide gives a 1080 px tall pager.
        pr.height = width;

        imageListAdapter = new ImageListAdapter(getSupportFragmentManager(),assetArrayList );
        binding.bannerViewPager.setAdapter(imageListAdapter);
        binding.bannerViewPager.resumeAutoScroll(false);
        binding.bannerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int i, float v, int i1) {}
            @Override public void onPageScrollStateChanged(int i) {}
            @Override
            public void onPageSelected(int pos) {
                if (pos==assetArrayList.size()-1)
                    assetArrayList.size();
            }
        });

        // The indicator must be bound after setAdapter, because it reads its page count from the
        // pager's adapter.
        binding.circleindicator.setViewPager(binding.bannerViewPager);
    }

    /**
     * These hold the currently chosen size and color text, and empty means nothing chosen yet. The
     * fill methods default each to the first option, and addToCart sends both.
     */
    String size = "";
    String color = "";

    /**
     * Loads related products for the same category and subcategory from "products/related" and
     * shows them in a horizontal list. Failures are ignored, which leaves the list empty.
     */
    public void productDetail(Products productDatas) {

        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("apikey", getString(R.string.api_key));
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);

        ApiUtils.getAPIServiceNewShop().shopDetail(headerMap,"products/related",productDatas.getCategory(),productDatas.getSubcategory())
                .enqueue(new Callback<MoreProductResponse>() {
                    @Override
                    public void onFailure(Call<MoreProductResponse> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<MoreProductResponse> call, Response<MoreProductResponse> resp) {
                        Log.v("appCasey", "" + resp.code());

                        if (resp.isSuccessful()) {
                            if (resp.body().getData() != null) {
                                // New results are appended to the shared list before a fresh
                                // adapter is attached.
                                moreProductList.addAll(resp.body().getData());
                                binding.recyclerViewMoreProducts.setLayoutManager(new LinearLayoutManager(ShopsDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                binding.recyclerViewMoreProducts.setAdapter(new ShopsMoreProductAdapter(ShopsDetailActivity.this, UserSingleton.getInstance().getUser()._id, moreProductList,mBribevanApp, false));
                                binding.recyclerViewMoreProducts.setItemAnimator(new DefaultItemAnimator());

                            }
                        }
                    }
                });
    }

    /**
     * Sets the wishlist button icon from the product's flag: the checked icon when it is in the
     * list, otherwise the unchecked one.
     */
    private void checkUnCheckWishList(Products product) {
        Drawable drawable = null;
        if (product.getInWishList()) {
            drawable = getResources().getDrawable(R.drawable.ic_wishlist_check);

        } else {
            drawable = getResources().getDrawable(R.drawable.ic_wishlist_uncheck);

        }
        binding.btnAddToWishList.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * Sets up the square banner pager from typed entries. Each StringPair tags an item as "image"
     * or "video", so the adapter can tell them apart. The indicator is bound after the adapter is
     * set.
     */
    private void initBannerNew( ArrayList<StringPair> assetArrayList) {
        Point size = new Point();
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        display.getSize(size);
        int width = size.x;
        ViewGroup.LayoutParams pr = binding.bannerViewPager.getLayoutParams();
        pr.height = width;

        bannerListAdapterNew = new BannerListAdapterNew(this,assetArrayList );
        binding.bannerViewPager.setAdapter(bannerListAdapterNew);
        binding.circleindicator.setViewPager(binding.bannerViewPager);
    }

    /**
     * Rebuilds the text chips for either sizes or colors, chosen by isForColor. On each tap it
     * stores the chosen value and rebuilds the whole list, so exactly the matching chips show the
     * check mark.
     */
    private void fillSizeList(Boolean isForColor) {
        if (isForColor)
        binding.colorList.removeAllViews();
        else
            binding.sizeList.removeAllViews();


        // The loop bound comes from whichever list is being drawn, so a color call never reads the
        // size list.
        for (int i = 0; i < (isForColor?productData.getColors().size():productData.getSize().size()); i++) {
            View view = getLayoutInflater().inflate(R.layout.size_option_layout, null);
            TextView tx = view.findViewById(R.id.sizeName);

            String data = isForColor?productData.getColors().get(i):productData.getSize().get(i) ;

            // Only the first option fills an empty selection, because the field is no longer empty
            // after it. Sizes [S, M, L] with size "" give size "S" with S checked. Tapping L then
            // sets size "L" and redraws with only L checked.
            if (size.isEmpty()&&!isForColor)
                size = data;
            else if (isForColor&&color.isEmpty())
                color = data;

            // Matching ignores case, so a stored "m" still checks the chip "M".
            view.findViewById(R.id.sizeChecked).setVisibility((isForColor ? data.equalsIgnoreCase(color) : data.equalsIgnoreCase(size)) ? View.VISIBLE : View.GONE);
            tx.setText(data);
            tx.setClickable(true);
            tx.setOnClickListener(v -> {
                if (isForColor)
                    color = data;
                else
                    size = data;

                Timber.tag("Robin").d(data);
                fillSizeList(isForColor);
            });
            if (isForColor)
            binding.colorList.addView(view);
            else
                binding.sizeList.addView(view);

        }
    }

    /**
     * Draws one color swatch per color and marks the selected one, defaulting to the first. The
     * exception is a foreign product whose colors were split out of size strings: those colors are
     * names rather than hex codes, so it falls back to text chips via fillSizeList(true).
     */
    private void fillColorList() {
        if (!productData.getForeignProduct()||!didModifySizeAndColor){
        binding.colorList.removeAllViews();

        for (int i = 0; i < productData.getColors().size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.color_option_layout, null);
            View tx = view.findViewById(R.id.colorName);
            String data = productData.getColors().get(i);

            if (color.isEmpty())
                color = data;

            view.findViewById(R.id.sizeChecked).setVisibility(data.equalsIgnoreCase(color)? View.VISIBLE:View.GONE);
            // Each color is expected to be a hex code without the leading '#', e.g. "FF0000"
            // becomes "#FF0000". Color.parseColor throws IllegalArgumentException on text it
            // cannot parse.
            tx.setBackgroundColor(Color.parseColor("#"+data));
            view.setClickable(true);
            // Tapping a swatch stores its color and redraws all swatches so the check mark moves.
            view.setOnClickListener(v -> {
                color = data;
                Timber.tag("Robin").d(data);
                fillColorList();
            });
            binding.colorList.addView(view);
        }
    } else
      fillSizeList(true);
    }

    /**
     * Fills every view from a loaded product and wires all buttons. The order matters: the
     * foreign-product split of sizes into colors must happen before the size and color lists are
     * drawn, and related products are requested last.
     */
    public void setData(Products products){

        binding.toolbarTitle.setText(productData.getTitle());
        checkUnCheckWishList(products);
        String productInfo = "";
        if (products.getInformation()!=null){
            productInfo=   products.getInformation();
        }
        // Combines the description and the optional information into one HTML string for the
        // TextView. A missing information value becomes an empty string rather than the word null.
        String info = products.getProductDesc()+"\n "+productInfo;
        binding.composeView.setVisibility(View.GONE); // Hide 360 view
        // The 360 button appears only when the product has 360 images. Tapping it passes those
        // images to setThreeSixtyView along with the compose view.
        if(!products.getThreeSixtyImages().isEmpty()){ //Showing 360
            binding.view360Button.setVisibility(View.VISIBLE);
            binding.view360Button.setOnClickListener(v -> {
                ThreeSixtyViewKt.setThreeSixtyView(binding.composeView,productData.getThreeSixtyImages());
            });
        }
        binding.txvVendorName.setText(products.getSellerName());
        binding.productName.setText(products.getTitle());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_COMPACT: html text will be displayed with no margin between paragraphs and lists.
            binding.productDescription.setText(Html.fromHtml(info, Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.productDescription.setText(Html.fromHtml(info));
        }
        if (products.getPrice() != null)
            binding.productPrice.setText("Rs. " + products.getPrice());

        // With no discount, only the base price is shown. With a discount, the after-discount
        // price is shown. A discount of 0 hides the base price, and any other value strikes it
        // through: e.g. price 1000 and discount 10 shows 1000 struck out, the server's
        // after-discount price, and "10% off".
        if (products.getDiscount() == null) {
            binding.productPriceDiscount.setVisibility(View.GONE);
            binding.txvDiscountPer.setVisibility(View.GONE);
        } else {
            binding.productPriceDiscount.setText("Rs. " + products.getAfterDiscount());

            if (products.getDiscount() == 0) {
                binding.productPrice.setVisibility(View.GONE);
            } else binding.productPrice.setPaintFlags(binding.productPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.txvDiscountPer.setText(products.getDiscount() + "% off");
        }
        ColorStateList csl = null;
        // A stock count of exactly 0 tints the stock label with the out-of-stock color, and any
        // other count gets the in-stock color.
        if (products.getStockItems()==0) { // Out of stock
            csl = ColorStateList.valueOf(getResources().getColor(R.color.out_stock_color));
        } else
            csl = ColorStateList.valueOf(getResources().getColor(R.color.stock_color));
        binding.txvStock.setBackgroundTintList(csl);

        ArrayList<String> assetArrayList = new ArrayList<>();
        ArrayList<StringPair> assetArrayList2 = new ArrayList<>();
        // Images are added to the banner first, in server order, each tagged "image".
        if (products.getImages()!=null&&products.getImages().size()>0){
            assetArrayList.addAll(products.getImages());
            for (int index=0; index<products.getImages().size(); index++){
                assetArrayList2.add(new StringPair("image",products.getImages().get(index)));
            }
        }
        if (products.getVideos()!= null &&  products.getVideos().size() > 0) {
            for (int index = 0; index < products.getVideos().size(); index++) {
                // A video's thumbnail URL is derived by swapping ".mp4" for ".png", e.g.
                // "clip.mp4" becomes "clip.png". The entry is tagged "video" for the banner
                // adapter.
                String thumbnail = products.getVideos().get(index).replace(".mp4",".png");
                assetArrayList.add(thumbnail);
                assetArrayList2.add(new StringPair("video", thumbnail));
            }
        }
        initBannerNew(assetArrayList2);

        binding.quantity.setText("" + quantity);

        // + button
        binding.increaseItem.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The plus button stops at the stock count. With 3 in stock and quantity 3, it
                // shows "only 3 products available." instead of increasing.
                if (quantity < products.getStockItems()) {
                    quantity++;
                    binding.quantity.setText("" + quantity);
                } else {
                    showToast("only "+products.getStockItems()+" products available.");
                }
            }
        });

        // - Button
        binding.decreaseItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minus button never goes below 1.
                if (quantity != 1) {
                    quantity--;
                    binding.quantity.setText("" + quantity);
                }
            }
        });
        binding.btnAddToWishList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addToWishList(products.get_id());
            }
        });
        // Waits for the description's first layout, then removes itself so it runs only once. It
        // compares the laid-out text with the plain-text form of the information and sets
        // isEllipseSet to true when they differ, so the first read-more tap expands the text.
        binding.productDescription.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.productDescription.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        Layout layout =  binding.productDescription.getLayout();
                        if (products.getInformation()!=null) {
                            if (!layout.getText().toString().equalsIgnoreCase(Html.fromHtml(products.getInformation()).toString())) {
                                isEllipseSet = true;
                                Log.v("Casey", "" + isEllipseSet);
                            } else {
                                Log.v("Casey", "" + isEllipseSet);
                                isEllipseSet = false;
                            }
                        }
                    }
                });
        Log.v("Casey0",""+isEllipseSet);
        isEllipseSet.booleanValue();
        binding.readMore.setVisibility(View.VISIBLE);

        // Foreign products show their information in a WebView with JavaScript enabled instead of
        // the TextView, and the read-more control is hidden for them.
        if (products.getForeignProduct()) {

            binding.productDescription.setVisibility(View.GONE);
            binding.readMore.setVisibility(View.GONE);
            binding.webview.setHorizontalScrollBarEnabled(false); //Hide horizontal Scroll bar
            binding.webview.setVerticalScrollBarEnabled(false); //Hide vertical Scroll bar
            binding.webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            binding.webview.getSettings().setJavaScriptEnabled(true);

            // Runs only when a foreign product has sizes but no colors. Each entry containing '-'
            // is split into color and size. LinkedHashSet keeps first-seen order and drops
            // repeats, so [Red-S, Red-M, Blue-S] gives colors [Red, Blue] and sizes [S, M]. When
            // any split happens, entries without '-' are left out of the new size list.
            if (products.getColors().isEmpty()&&!products.getSize().isEmpty()){
                Set<String> uniqueColor = new LinkedHashSet<>();
                Set<String> uniqueSize = new LinkedHashSet<>();

                for (String value: products.getSize()){
                    if (value.contains("-")){
                        uniqueColor.add(value.split("-")[0]);
                        uniqueSize.add(value.split("-")[1]);
                        didModifySizeAndColor = true;
                        //Done so that product size list can only have size parameter and list for color can be created.
                    }
                }
                if (didModifySizeAndColor) {
                    ArrayList<String> colors = new ArrayList<>(uniqueColor);
                    products.setColors(colors);

                    ArrayList<String> sizes = new ArrayList<>(uniqueSize);
                    products.setSize(sizes);
                }
            }

            // and load the information HTML in the WebView
            binding.webview.loadDataWithBaseURL(null,makeMobileFriendlyHtml(products.getInformation()), "text/html",  "UTF-8", null);

        } else {
            binding.webview.setVisibility(View.GONE);
        }

        // A null or empty size list hides the whole size section instead of drawing an empty one.
        if (!(products.getSize()==null||products.getSize().isEmpty())) {
            fillSizeList(false);
        }else {
            binding.sizeView.setVisibility(View.GONE);
        }

        // Colors are checked after the split above, so split-out color names reach fillColorList
        // here.
        if (!(products.getColors()==null||products.getColors().isEmpty())){
            fillColorList();
        } else {
            binding.colorView.setVisibility(View.GONE);
        }

        // Read-more toggles between full text with the label "Hide" and three lines ending in an
        // ellipsis with the label "Read More". isEllipseSet records which state was just applied.
        binding.readMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEllipseSet) {
                    binding.productDescription.setMaxLines(Integer.MAX_VALUE);
                    binding.productDescription.setEllipsize(null);
                    binding.readMore.setText("Hide");
                    isEllipseSet = false;
                } else {
                    binding.readMore.setText("Read More");
                    binding.productDescription.setMaxLines(3);
                    binding.productDescription.setEllipsize(TextUtils.TruncateAt.END);
                    isEllipseSet = true;
                }
            }
        });

        binding.addToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addToCart();

            }
        });
        // The cart view opens the checkout screen. onResume then refreshes the badge when the user
        // returns.
        binding.getCartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShopsDetailActivity.this, CheckOutMainActivity.class));
            }
        });
        // Buy-now passes the cart ids gathered by cartItemCount, or "-1" if that reply has not
        // arrived. The friend-wishlist path passes the friend id instead of the cart total.
        binding.buyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v("Casey",""+isFromFriendWishList);
                if (isFromFriendWishList)
                    ShippingAdressActivity.startActivity(ShopsDetailActivity.this, cartId, true,isFromFriendWishList,friendId);
                else
                ShippingAdressActivity.startActivity(ShopsDetailActivity.this,cartId,true,cartTotalAmount);
            }
        });
        productDetail(products);
    }

    /**
     * Wraps an HTML fragment in a full document. The viewport meta tag and CSS remove margins,
     * hide horizontal overflow and cap images and iframes at the screen width. A null fragment is
     * concatenated as the text "null".
     */
    private String makeMobileFriendlyHtml(String productData) {
        return "<!DOCTYPE html>" +
                "<html lang=\"en\">" +
                "<head>" +
                "    <meta charset=\"UTF-8\">" +
                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                "    <style>" +
                "        body, html {" +
                "            margin: 0;" +
                "            padding: 0;" +
                "            overflow-x: hidden;" +
                "        }" +
                "        img, iframe {" +
                "            max-width: 100%;" +
                "            height: auto;" +
                "        }" +
                "        .container {" +
                "            width: 100%;" +
                "            max-width: 100%;" +
                "            box-sizing: border-box;" +
                "        }" +
                "    </style>" +
                "</head>" +
                "<body>" +
                "    <div class=\"container\">" +
                productData +
                "    </div>" +
                "</body>" +
                "</html>";
    }

    /**
     * The toolbar's up arrow acts like the back button, and returning true marks the navigation as
     * handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onItemClickListner(String position) {

    }

    /**
     * Refreshes the cart count every time the screen returns to the foreground, so the badge,
     * cartId and total reflect changes made in checkout.
     */
    @Override
    protected void onResume() {
        super.onResume();
        cartItemCount();
    }
}
