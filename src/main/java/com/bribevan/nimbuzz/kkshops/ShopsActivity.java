/*
 * Runs a shop screen with a banner pager, category tabs and a two-column grid of products, filled
 * through asynchronous Retrofit callbacks. onCreate binds the layout, creates the shared lists and
 * loads the user profile, then builds the views at once or leaves that to ShopPageDialog's ok or
 * cancel. initViews wires the listeners and starts the category, banner and first product
 * requests; each product result is cleared into or appended to productList before initData
 * refreshes the grid. The fields page, currentCategoryId, isMainData and isGettingData are shared
 * by refresh, tabs, category picks and endless scroll to choose which endpoint and page to request
 * next.
 */
package com.bribevan.nimbuzz.kkshops;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.databinding.ShopListLayoutBinding;
import com.bribevan.nimbuzz.dialogs.ShopPageDialog;
import com.bribevan.nimbuzz.kkUtils.Constants;
import com.bribevan.nimbuzz.kkshops.adapter.BannerListAdapter;
import com.bribevan.nimbuzz.kkshops.adapter.CategoryAdapter;
import com.bribevan.nimbuzz.kkshops.adapter.ShopsAdapter;
import com.bribevan.nimbuzz.kkshops.checkout.CheckOutMainActivity;
import com.bribevan.nimbuzz.kkshops.model.SearchProductByCategory.SerachProductByCategoryResponse;
import com.bribevan.nimbuzz.kkshops.model.banner.BannerResponse;
import com.bribevan.nimbuzz.kkshops.model.banner.Datum;
import com.bribevan.nimbuzz.kkshops.model.cartlist.CartListResponse;
import com.bribevan.nimbuzz.kkshops.model.category.Category;
import com.bribevan.nimbuzz.kkshops.model.category.CategoryResponse;
import com.bribevan.nimbuzz.kkshops.model.product.ProductListResponse;
import com.bribevan.nimbuzz.kkshops.model.product.Products;
import com.bribevan.nimbuzz.kkshops.model.profile.DataItem;
import com.bribevan.nimbuzz.kkshops.model.profile.ProfileResponse;
import com.bribevan.nimbuzz.kkshops.model.searchlist.SearchListResponse;
import com.bribevan.nimbuzz.livestreams.ui.golive.GoLiveActivity;
import com.bribevan.nimbuzz.ludo.ludosix.data.helper.GameDataHelper;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.views.EndlessRecyclerViewScrollListener;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceShop;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Besides the screen itself, the activity reacts to app bar scrolling (to shrink or restore the
 * banner), to the first-use shop dialog's two buttons and to taps on items of the horizontal
 * category strip.
 */
public class ShopsActivity extends ParentActivity implements AppBarLayout.OnOffsetChangedListener,
        ShopPageDialog.OnDialogListener, CategoryAdapter.OnClickListener {

    /**
     * Minimum distance in metres and time in milliseconds between GPS updates, passed to
     * requestLocationUpdates in getLocation; the network listener there uses its own literal
     * values.
     */
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters
    private static final long MIN_TIME_BW_UPDATES = 60 * 1000; // 1 minute
    /**
     * Request code for the location permission prompt, matched again in
     * onRequestPermissionsResult.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    // The scroll percentage at which the banner is hidden or shown again.
    private static final int PERCENTAGE_TO_ANIMATE_AVATAR = 20;
    /**
     * Latest known position, set from the last known fix or from the first update of either
     * location listener; stays null until one of them reports.
     */
    LatLng activeLatLng;
    /**
     * True from the moment a product request is sent until its response arrives; the endless
     * scroll listener and loadMoreItems check it so a second page is not requested while one is in
     * flight.
     */
    Boolean isGettingData = false;
    /**
     * Index of the selected tab (0 All, 1 to 4 for the other tabs); loadMoreItems passes it on to
     * getShopList.
     */
    int category = 0;
    RecyclerView recyclerView;
    private SwipeRefreshLayout swipeLayout;
    ShopsAdapter mShopsAdapter;
    BannerListAdapter mBannerListAdapter;
    CategoryAdapter categoryAdapter;
    private Handler handlerForSearchTyping = new Handler();
    LinearLayoutManager mLayoutManager;
    LinearLayoutManager mLayoutManagerCategory;
    private int mMaxScrollSize;
    private boolean mIsAvatarShown = true;
    LinearLayout topView;
    private boolean isWorkHistory = false;
    private boolean isYourFeedback = false;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Current page number, shared by the main list and the category search; every path that starts
     * a new list resets it to 1 before fetching.
     */
    int page = 1;

    ShopListLayoutBinding binding;
    /**
     * Id of the category whose products are shown; null means the unfiltered main list, which is
     * what refresh and load-more use to pick their endpoint.
     */
    private String currentCategoryId = null;
    /**
     * Chooses the load-more path: getShopList success sets it true, a category search success sets
     * it false.
     */
    boolean isMainData = true;
    /**
     * The Shop list.
     */
    List<Products> productList;
    List<DataItem> profileResponseDataItem;
    ArrayList<Category> categoryList;
    /**
     * The Shop list response.
     */
    ProductListResponse shopListResponse;
    CategoryResponse categoryResponse;
    SearchListResponse searchListResponse;
    /**
     * Reads a one-shot position into activeLatLng: the best enabled provider's last known fix
     * first, then the first update from GPS and from the network. It returns without doing
     * anything when no provider is enabled or neither location permission is held, since
     * requestLocationUpdates would otherwise fail without permission. It is only called from
     * onRequestPermissionsResult after the fine-location permission is granted.
     */
    private void getLocation() {


        LocationManager locationManager = (LocationManager) this
                .getSystemService(LOCATION_SERVICE);

        // The second argument true limits the choice to enabled providers, so null means none is
        // enabled.
        String locationProvider = locationManager.getBestProvider(new Criteria(), true);

        if (locationProvider == null)
            return;

        // Either fine or coarse permission is enough to continue.
        if (!(ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            return;
        }

        Location location = locationManager.getLastKnownLocation(locationProvider);
        if (location != null) {
            activeLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        }

        LocationListener locationListenerGps = new LocationListener() {
            public void onLocationChanged(Location location) {

                // A GPS fix always replaces any earlier position, including one set from the
                // network.
                activeLatLng = new LatLng(location.getLatitude(), location.getLongitude());


                if (!isGettingData) {
                    if (productList.size() <= 0) {
                    }
                }
                // The listener unregisters itself after its first fix, so it reports at most once.
                locationManager.removeUpdates(this);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, locationListenerGps);

        // The network listener fills activeLatLng only when nothing is known yet, so a GPS or
        // last-known position is never overwritten by it.
        LocationListener locationListenerNetwork = new LocationListener() {
            public void onLocationChanged(Location location) {

                // The network fix is only used when no other location is known yet
                if (activeLatLng == null) {

                    activeLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    if (!isGettingData) {
                    }


                }

                locationManager.removeUpdates(this);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        // Network updates are requested with a 400 ms minimum interval and a 1000 m minimum
        // distance; the listener removes itself after its first fix.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 400, 1000, locationListenerNetwork);

    }


    /**
     * Fetches the signed-in user's profile and sets the go-live button from its user type: hidden
     * for USER, shown for VENDOR, which also stores vendorId for goLive. Each data item is checked
     * in turn, so when several are returned the last item with a known type decides; other types
     * leave the button as it was. Failures and responses without status 1 only hide the loading
     * view.
     */
    private void getProfileDetails() {
        showLoading();
        HashMap<String, String> mHeaderMap = new HashMap<>();
        mHeaderMap.put("apikey", getString(R.string.api_key));
        mHeaderMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        RetrofitClient.giphy().getProfileDetails(mHeaderMap, Constants.AUTHORIZATION).enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                hideLoading();
                if (response.isSuccessful() && response.body().getStatus() ==1 ) {
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        profileResponseDataItem = response.body().getData();
                        // The profile items are saved through GameDataHelper before the type
                        // switch runs.
                        GameDataHelper.saveProfileData(profileResponseDataItem);
                        for(DataItem item :profileResponseDataItem){
                            if(item.getUserType() != null){
                                switch (item.getUserType()){
                                    case "USER":
                                        binding.goLiveShop.setVisibility(View.GONE);
                                        break;
                                    case "VENDOR":
                                        vendorId = item.getVenderId();
                                        binding.goLiveShop.setVisibility(View.VISIBLE);

                                        break;
                                }
                            }
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                hideLoading();
            }
        });
    }

    /**
     * Vendor id taken from a VENDOR profile item; stays null for other users and is passed to
     * GoLiveActivity as the "vendorId" extra.
     */
    String vendorId = null;
    /**
     * Opens GoLiveActivity, marking the caller with the "from" extra and passing vendorId, which
     * is null unless the profile call found a vendor.
     */
    private void goLive(){
        Intent intent = new Intent(this, GoLiveActivity.class);
        intent.putExtra("from", "ShopActivity");
        intent.putExtra("vendorId",vendorId);
        startActivity(intent);
    }
    /**
     * Must run before initViews: the adapters are built from productList and categoryList, and the
     * header code reads userModel._id.
     */
    private void initialize() {
        productList = new ArrayList<>();
        categoryList = new ArrayList<>();
        userModel = UserSingleton.getInstance().getUser();
    }

    /**
     * Created when the activity object is constructed, before onCreate runs.
     */
    private APIServiceShop mAPIService = ApiUtils.getAPIServiceNewShop();

    UserModel userModel;

    /**
     * Requests one page of the unfiltered product list from "products/search" with the shop
     * headers. The loading view is shown only for page 1 when no swipe refresh is running, so
     * later pages load quietly under the grid. On success during a swipe refresh, the list is
     * cleared first so the response replaces the old items; otherwise items are appended. An empty
     * data list leaves the grid unchanged.
     */
    public void getShopList(int pageNo, int category) {
        if (!swipeLayout.isRefreshing()) {
            if (pageNo == 1)
                showLoading();
        }
        isGettingData = true;
        HashMap<String, String> mHeaderMap = new HashMap<>();
        mHeaderMap.put("apikey", getString(R.string.api_key));
        mHeaderMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mHeaderMap.put("ctx", "EXTERNAL");
        Log.v("bribevan", "products/search" + pageNo);
        mAPIService.getShopData(mHeaderMap, "products/search", pageNo).enqueue(new Callback<ProductListResponse>() {
            @Override
            public void onResponse(Call<ProductListResponse> call, Response<ProductListResponse> response) {
                isGettingData = false;
                Log.v("kuraakaniaviProducts", "" + response.code());
                if (response.isSuccessful()) {
                    if (swipeLayout.isRefreshing()) {
                        productList.clear();
                        swipeLayout.setRefreshing(false);
                    }
                    // Kept so that closing the search bar can rebuild the grid from the last
                    // main-list response.
                    shopListResponse = response.body();
                    // Marks the main list as active so loadMoreItems keeps paging this endpoint.
                    isMainData = true;
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        productList.addAll(response.body().getData());
                        initData();
                    }
                } else {
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    showErrorLoading(getString(R.string.something_wrong));
                }

            }

            @Override
            public void onFailure(Call<ProductListResponse> call, Throwable t) {
                Log.v("kuraakaniavi", "" + t.getMessage());
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                showErrorLoading(getString(R.string.something_wrong));
            }
        });
    }

    /**
     * Loads the banners with an empty header map. A successful call flagged as failed hides the
     * banner pager, while an HTTP error or network failure only logs and leaves the pager as it
     * is.
     */
    public void getBannerList() {
        HashMap<String, String> mHeaderMap = new HashMap<>();
        mAPIService.getBanner(mHeaderMap, "banners").enqueue(new Callback<BannerResponse>() {
            @Override
            public void onResponse(Call<BannerResponse> call, Response<BannerResponse> response) {

                Log.v("kuraakaniavi", "" + response.code());
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        initDataHeader(response.body().getData());
                    } else {
                        binding.bannerViewPager.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<BannerResponse> call, Throwable t) {
                Log.v("kuraakaniavi", "" + t.getMessage());
            }
        });
    }

    /**
     * Cart item count.
     */
    public void cartItemCount() {
        HashMap<String, String> mHeaderMap = new HashMap<>();
        mHeaderMap.put("apikey", getString(R.string.api_key));
        mHeaderMap.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.countCartItem(mHeaderMap, "carts").enqueue(new Callback<CartListResponse>() {
            @Override
            public void onResponse(Call<CartListResponse> call, Response<CartListResponse> response) {
                Log.v("kuraakaniaviCart", "" + response.code());
                if (response.isSuccessful()) {
                    if (response.body().getData() != null)

                        binding.cartBadge.setText("" + response.body().getData().size());
                    else binding.cartBadge.setText("0");



                }
            }

            @Override
            public void onFailure(Call<CartListResponse> call, Throwable t) {
                Log.v("kuraakaniaviCart", "" + t.getMessage());
            }
        });
    }

    /**
     * Builds the screen once the shop is enabled: toolbar, app bar listener, product grid with
     * endless scrolling, swipe refresh, category tabs, category strip and search. It then starts
     * the category and banner requests and, when the network is available, the first product page.
     * It reads userModel and the lists, so initialize must have run before it.
     */
    public void initViews() {
        super.initViews(findViewById(R.id.main));
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        AppBarLayout appbarLayout = findViewById(R.id.appBar);
        appbarLayout.addOnOffsetChangedListener(this);
        // The scroll range can still be 0 before layout; onOffsetChanged reads it again in that
        // case.
        mMaxScrollSize = appbarLayout.getTotalScrollRange();
        topView=findViewById(R.id.top_view);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);

        mLayoutManager = new GridLayoutManager(ShopsActivity.this, 2);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // The listener's own page argument is ignored; loadMoreItems advances the activity's page
        // field instead. Paging is blocked while a request is in flight and while the search bar
        // is visible.
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!isGettingData) {
                    if (binding.rlSearch.getVisibility() == View.GONE) {
                        loadMoreItems();
                    }
                }

            }
        };

        binding.goLiveShop.setOnClickListener(v -> {
            goLive();
        });
        recyclerView.addOnScrollListener(scrollListener);
        mShopsAdapter = new ShopsAdapter(ShopsActivity.this, userModel._id, productList, mBribevanApp);
        recyclerView.setAdapter(mShopsAdapter);

        // With a category selected, the refresh re-runs that category search from page 1, whose
        // page-1 handling clears the old items. Otherwise the list is emptied at once and page 1
        // of the main list is requested with category 0. The spinner is turned off straight away
        // in both branches.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (isNetworkAvailable()) {
                    swipeLayout.setRefreshing(true);


                    if (currentCategoryId != null && !currentCategoryId.isEmpty()) {
                        Log.i("TAG", "onRefresh1213: " + currentCategoryId);
                        swipeLayout.setRefreshing(false);
                        page = 1;
                        getSearchProduectByCategory(currentCategoryId, "");

                    } else {
                        swipeLayout.setRefreshing(false);
                        page = 1;
                        productList.clear();
                        mShopsAdapter.notifyDataSetChanged();
                        getShopList(1, 0);
                        Log.i("TAG", "onRefresh1212: " + currentCategoryId);
                    }


                } else {
                    showToast(getString(R.string.no_internet_connection));
                    swipeLayout.setRefreshing(false);
                    swipeLayout.setRefreshing(false);
                }

            }
        });

        // The reload view retries the main list at the current page with category 1.
        mReloadEventView.setOnClickListener((v) -> {
            getShopList(page, 1);
        });

        binding.category.setVisibility(View.GONE);
        binding.getCartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(ShopsActivity.this, CheckOutMainActivity.class);
                ShopsActivity.this.startActivity(myIntent);
            }
        });
        binding.ivWishlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), WishListActivity.class);

                ShopsActivity.this.startActivity(myIntent);
            }
        });
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Utils.showSearchBar(binding.rlSearch, getActivity());
                binding.etSearch.setFocusable(true);

                binding.category.setVisibility(View.GONE);
            }
        });
        setSelectedFalse();
        binding.tabBarall.setSelected(true);
        // The All tab returns to the unfiltered list: it clears the selected category, empties the
        // grid, fetches page 1 and shows the banner again.
        binding.viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedFalse();
                binding.tabBarall.setSelected(true);
                category = 0;
                page = 1;
                currentCategoryId = null;
                productList.clear();
                mShopsAdapter.notifyDataSetChanged();
                getShopList(1, 1);
                binding.category.setVisibility(View.GONE);
                binding.subCategory.setVisibility(View.GONE);
                binding.bannerViewPager.setVisibility(View.VISIBLE);

            }
        });
        // The Electronics, Fashion and Health tabs each load a fixed category id from page 1; the
        // id also becomes currentCategoryId so refresh and paging stay within that category.
        binding.viewElectronics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedFalse();
                binding.tabBarElectronics.setSelected(true);
                category = 1;
                page = 1;
                currentCategoryId = "5b5304b07935d7081cd5e1e4";
                getSearchProduectByCategory(currentCategoryId, "");
                binding.category.setVisibility(View.GONE);
                binding.subCategory.setVisibility(View.GONE);

            }
        });
        binding.viewFashion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedFalse();
                binding.tabBarFashion.setSelected(true);
                category = 2;
                page = 1;
                currentCategoryId = "5dfa0a9ea4b46155fd48082c";
                getSearchProduectByCategory(currentCategoryId, "");
                binding.category.setVisibility(View.GONE);
                binding.subCategory.setVisibility(View.GONE);
            }
        });
        binding.viewHealth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedFalse();
                binding.tabBarHealth.setSelected(true);
                category = 3;
                page = 1;
                currentCategoryId = "5e170768d222d609411254f7";
                getSearchProduectByCategory(currentCategoryId, "");
                binding.category.setVisibility(View.GONE);
                binding.subCategory.setVisibility(View.GONE);
            }
        });
        // The Living tab does not fetch products itself; it shows the category strip and performs
        // a click on it.
        binding.viewLiving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedFalse();
                binding.tabBarLiving.setSelected(true);
                category = 4;
                page = 1;
                binding.category.performClick();
                binding.category.setVisibility(View.VISIBLE);
            }
        });

        // Only works once getCategory has stored categoryResponse; it is passed to
        // CategoryListActivity as JSON, and the chosen result comes back in onActivityResult under
        // request code 2.
        binding.allCategory.setOnClickListener(v -> {
            if (categoryResponse != null) {
                String categoryList = new Gson().toJson(categoryResponse);
                Intent intent = new Intent(this, CategoryListActivity.class);
                intent.putExtra("categoryList", categoryList);
                startActivityForResult(intent, 2);
            }

        });

        categoryAdapter = new CategoryAdapter(getActivity(), UserSingleton.getInstance().getUser()._id, categoryList, true);
        // Taps on the horizontal category strip are routed to onCategoryItemClickListner.
        categoryAdapter.setMyOnClickListener(this::onCategoryItemClickListner);

        mLayoutManagerCategory = new LinearLayoutManager(ShopsActivity.this);
        mLayoutManagerCategory.setOrientation(RecyclerView.HORIZONTAL);

        binding.categoryList.setLayoutManager(mLayoutManagerCategory);
        binding.categoryList.setItemAnimator(new DefaultItemAnimator());
        binding.categoryList.setHasFixedSize(true);
        binding.categoryList.setAdapter(categoryAdapter);
        getCategory();
        getBannerList();


        // page starts at 1, so on first setup the list is emptied before the initial fetch.
        if (page == 1) {
            productList.clear();
        }
        if (isNetworkAvailable()) {
            page = 1;
            getShopList(1, 1);
        }

        binding.rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.showSearchBar(binding.rlSearch, getActivity());
            }
        });
        binding.ibtnClose.setOnClickListener(this.onIbtnCloseClickListener);
        // The search key sends the typed text to SearchedItemsActivity as "searchedKeyWord"
        // instead of filtering this grid, and returns true so the editor action counts as handled.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchText =  binding.etSearch.getText().toString();
                Intent intent = new Intent(this,SearchedItemsActivity.class);
                intent.putExtra("searchedKeyWord", searchText);
                startActivity(intent);
                hideSoftKeyboard();
                return true;
            }
            return false;
        });
    }

    @Override
    public void onCategoryItemClickListner(Category category) {
        Log.i("TAG", "onCategoryItemClickListner: "+category.get_id());
        currentCategoryId=category.get_id();
        if (category.get_id() == null) {
            swipeLayout.setRefreshing(true);
            page = 1;
            getShopList(1, 0);
        } else {
            page = 1;
            isMainData = true;
            getSearchProduectByCategory(category.get_id(), "");
        }

    }

    /**
     * Requests the activity's current page of products in a category; only the category and search
     * text come from the arguments. The page number is sent as a string. On success, page 1
     * replaces the list and later pages append, and the banner is hidden while category results
     * are shown. An empty result shows "Products not available." only on page 1; an empty later
     * page adds nothing.
     */
    public void getSearchProduectByCategory(String category, String search) {
        if (!swipeLayout.isRefreshing()) {
            if (page == 1)
                showLoading();
        }
        isGettingData = true;
        HashMap<String, String> mHeaderMap = new HashMap<>();
        mHeaderMap.put("apikey", getString(R.string.api_key));
        mHeaderMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mHeaderMap.put("ctx", "EXTERNAL");
        mAPIService.getSearchByCategory(mHeaderMap, "products/search", category, search, page + "").enqueue(new Callback<SerachProductByCategoryResponse>() {
            @Override
            public void onResponse(Call<SerachProductByCategoryResponse> call, Response<SerachProductByCategoryResponse> response) {
                isGettingData = false;
                Log.v("kuraakaniavi", "" + response.code());
                if (response.isSuccessful()) {
                    // Switches loadMoreItems to this category path for the following pages.
                    isMainData = false;
                    if (response.body().getData() != null && response.body().getData().size() > 0) {

                        if (page == 1) {
                            productList.clear();
                        }
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            productList.addAll(response.body().getData());
                            binding.bannerViewPager.setVisibility(View.GONE);
                            initData();
                        }

                    } else {
                        if (page == 1)
                            showErrorLoading("Products not available.");
                    }
                } else {
                    showErrorLoading(getString(R.string.something_wrong));
                }

            }

            @Override
            public void onFailure(Call<SerachProductByCategoryResponse> call, Throwable t) {
                Log.v("kuraakaniavi", "" + t.getMessage());
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                showErrorLoading(getString(R.string.something_wrong));
            }
        });
    }



    /**
     * Fills categoryList for the strip, putting a synthetic "All" entry with no id and image
     * "all.png" before the server's categories. The whole response is kept for the all-categories
     * screen. An empty or failed response leaves the strip empty.
     */
    public void getCategory() {
        HashMap<String, String> mHeaderMap = new HashMap<>();
        mAPIService.getCategory(mHeaderMap, "category").enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                isGettingData = false;
                if (response.isSuccessful()) {
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        categoryResponse = response.body();
                        Category allCat= new Category();
                        allCat.setCategoryName("All");
                        allCat.setBannerImage("all.png");
                        categoryList.add(allCat);
                        categoryList.addAll(response.body().getData());
                        categoryAdapter.notifyDataSetChanged();
                    }

                }

            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Refreshes the grid after productList has changed, or shows the error view when the list is
     * empty.
     */
    public void initData() {
        if (productList.size() > 0) {
            mShopsAdapter.notifyDataSetChanged();
            showDataView();
        } else {
            showErrorLoading("No PrepaidDetail Available.");
        }
    }

    /**
     * Gives the banner pager a new adapter built from the response list and starts its auto
     * scroll.
     */
    public void initDataHeader(List<Datum> mPromotionalImages) {

        final ArrayList<Datum> newpromotionalImage = (ArrayList<Datum>) mPromotionalImages;
        mBannerListAdapter = new BannerListAdapter(getSupportFragmentManager(), newpromotionalImage);
        binding.bannerViewPager.setAdapter(mBannerListAdapter);
        binding.bannerViewPager.resumeAutoScroll(true);
        binding.bannerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (i == newpromotionalImage.size() - 1) {
                    if (newpromotionalImage.size() > 0) {
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Fetches the next page for whichever list is active. Example: with the main list showing and
     * page at 1, page becomes 2 and getShopList(2, category) runs. With a category showing, page
     * is incremented and the category search is rerun, appending the result. Nothing happens
     * without a network connection.
     */
    private void loadMoreItems() {
        if (isNetworkAvailable()) {
            if (!isGettingData && isMainData) {
                getShopList(++page, category);
            } else if (currentCategoryId!=null){
                page++;
                getSearchProduectByCategory(currentCategoryId,"");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is created before getProfileDetails because its callback changes
        // binding.goLiveShop.
        binding= DataBindingUtil.setContentView(this, R.layout.shop_list_layout);



        initialize();
        getProfileDetails();
        // Until "enableShop" has been stored as true, the shop dialog appears and its ok or cancel
        // builds the views; afterwards the views are built at once.
        if(!BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("enableShop")){
            ShopPageDialog.startDialog(this,this);
        }else initViews();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Shrinks the banner to nothing once the app bar has scrolled 20 percent of its range and
     * grows it back when it returns below that. Example: with a range of 200 and an offset of -60,
     * the percentage is 60 * 100 / 200 = 30, so a shown banner is scaled to 0 over 200 ms.
     * mIsAvatarShown keeps each animation from restarting on every offset change.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (mMaxScrollSize == 0)
            mMaxScrollSize = appBarLayout.getTotalScrollRange();

        int percentage = (Math.abs(verticalOffset)) * 100 / mMaxScrollSize;

        if (percentage >= PERCENTAGE_TO_ANIMATE_AVATAR && mIsAvatarShown) {
            mIsAvatarShown = false;
            binding.bannerViewPager.animate()
                    .scaleY(0)
                    .scaleX(0)
                    .setDuration(200)
                    .start();
        }

        if (percentage <= PERCENTAGE_TO_ANIMATE_AVATAR && !mIsAvatarShown) {
            mIsAvatarShown = true;
            binding.bannerViewPager.animate()
                    .scaleY(1)
                    .scaleX(1)
                    .start();
        }
    }

    /**
     * Returns true when fine location is already granted; otherwise it starts the permission
     * prompt and returns false, and the answer arrives in onRequestPermissionsResult.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
            return false;
        } else {
            return true;
        }
    }



    /**
     * A grant for the location request code starts getLocation; a denial or an empty result, as
     * when the prompt is dismissed, closes the activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                        getLocation();
                    }

                } else {
                    finish();
                }
                return;
            }

        }
    }
    /**
     * Clears the highlight on all five tabs so the caller can then select exactly one.
     */
    public void setSelectedFalse() {
        binding.tabBarall.setSelected(false);
        binding.tabBarElectronics.setSelected(false);
        binding.tabBarFashion.setSelected(false);
        binding.tabBarHealth.setSelected(false);
        binding.tabBarLiving.setSelected(false);

    }

    /**
     * Both dialog buttons store "enableShop" as true, so the dialog is not shown again, and then
     * build the views.
     */
    @Override
    public void ok() {
        BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("enableShop",true);
        initViews();
    }

    @Override
    public void cancel() {
        BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("enableShop",true);
        initViews();
    }

    /**
     * Handles the pick from CategoryListActivity (request code 2): the "category" extra is used as
     * the category id and its products are loaded from page 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                String category_name = data.getStringExtra("category");
                page = 1;
                currentCategoryId=category_name;
                getSearchProduectByCategory(category_name, "");
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        cartItemCount();
    }
    /**
     * Closing the search bar clears the text and, when a main-list response is cached, rebuilds
     * the grid from shopListResponse, which is the body of the most recent successful getShopList
     * call.
     */
    private View.OnClickListener onIbtnCloseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            Utils.hideSearchBar(binding.rlSearch, getActivity());
            binding.etSearch.getText().clear();
            if(shopListResponse!=null && shopListResponse.getData()!=null && shopListResponse.getData().size()>0){
                productList.clear();
                productList.addAll(shopListResponse.getData());
                initData();
            }
            hideSoftKeyboard();

        }
    };
}
