/*
 * Shows the signed-in user's shopping cart. getCartList fetches the cart from the shop API,
 * appends its items to productList and shows the total as "Rs. <amount>", then calls initData,
 * which refreshes the adapter and binds the checkout button. onResume starts a fetch each time the
 * screen comes forward, and swipe-to-refresh and the reload view both refetch the current page. A
 * click in the adapter runs getCartListUpdate, which replaces the list without showing a loading
 * view. isGettingData is the shared flag that stops the location callbacks and loadMoreItems from
 * starting a second fetch while one is running.
 */
package com.bribevan.nimbuzz.kkshops;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.model.LatLng;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.kkshops.adapter.CartAdapter;
import com.bribevan.nimbuzz.kkshops.model.cartlist.CartItem;
import com.bribevan.nimbuzz.kkshops.model.cartlist.CartListResponse;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.views.EndlessRecyclerViewScrollListener;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceShop;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartActivity extends ParentActivity implements CartAdapter.MyOnClickListener {


    /**
     * Filled by getLocation, either from the last known fix or from whichever location listener
     * reports first.
     */
    LatLng activeLatLng;
    RecyclerView recyclerView;
    List<CartItem> productList;
    UserModel userModel;
    CartAdapter mShopsAdapter;
    LinearLayoutManager mLayoutManager;
    private EndlessRecyclerViewScrollListener scrollListener;
    CartListResponse shopListResponse;
    Button checkoutButton;
    TextView txvCartAmount;
    TextView viewDetails;
    /**
     * Set to true when getCartList starts and set back to false in its onResponse; loadMoreItems
     * and the location callbacks skip fetching while it is true.
     */
    Boolean isGettingData = Boolean.FALSE;
    /**
     * Page used by onResume, swipe refresh and the reload view; only loadMoreItems changes it,
     * with a pre-increment, so page 1 becomes 2 before that request starts.
     */
    int page = 1;
    /**
     * Total as text, taken from the last successful response and handed to the shipping screen at
     * checkout.
     */
    String cartTotalAmount;

    private APIServiceShop mAPIService;
    /**
     * Request code that onRequestPermissionsResult matches to recognise the location prompt.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    /**
     * 1000 * 60 * 1 = 60 000 ms, so GPS updates are requested no more often than once a minute and
     * after at least 10 m of movement.
     */
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60 * 1;

    private SwipeRefreshLayout swipeLayout;


    public CartActivity() {
        // Built in the constructor, so the API service already exists before onCreate or any
        // callback uses it.
        mAPIService = ApiUtils.getAPIServiceNewShop();
    }

    /**
     * Tries to find a location in up to three ways: the last known fix of the best enabled
     * provider, one GPS update and one network update. Each listener unregisters itself after its
     * first callback. Whichever of them first sets activeLatLng also starts getCartList(1), unless
     * a fetch is already running.
     */
    private void getLocation() {

        final LocationManager locationManager = (LocationManager) this.getSystemService(this.LOCATION_SERVICE);
        // With enabledOnly set to true, only enabled providers are considered; null means none is
        // on, so nothing is requested at all.
        String provider = locationManager.getBestProvider(new Criteria(), true);

        if (provider == null) {
            return;
        }

        // Either fine or coarse permission is enough here; with neither, no location call is made.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {


            Location location = locationManager.getLastKnownLocation(provider);
            if (null != location) {

                activeLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                if (!isGettingData) {
                    getCartList(1);
                }

            }


            LocationListener locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    activeLatLng = latLng;
                    // The empty-list check stops a second first-page fetch when the last known fix
                    // has already loaded the cart.
                    if (!isGettingData && productList.size() == 0) {
                        getCartList(1);
                    }
                    // Removing itself after the first update makes this a one-shot listener.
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

            // GPS is registered by name, whichever provider getBestProvider returned above.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, locationListener);
            // Network fixes use a 400 ms and 1000 m threshold and are adopted only while no
            // location is known yet, so this listener never overwrites a GPS or last-known fix.
            locationManager.requestLocationUpdates(locationManager.NETWORK_PROVIDER, 400, 1000, new LocationListener() {
                @Override
                public void onLocationChanged(Location locationNewWORK) {

                    LatLng latLng = new LatLng(locationNewWORK.getLatitude(), locationNewWORK.getLongitude());
                    if (activeLatLng == null) {
                        activeLatLng = latLng;
                        if (!isGettingData) {
                            getCartList(1);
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
            });


        }

    }

    /**
     * Fetches the next page only when the device is online and no fetch is running. The increment
     * happens before the call, so page already holds the new number while the request runs.
     */
    private void loadMoreItems() {
        if (isNetworkAvailable()) {
            if (!isGettingData) {
                getCartList(++page);
            }

        }
    }

    /**
     * Returns true only when fine location is already granted; coarse permission alone counts as
     * not granted here. Otherwise it opens the system prompt and returns false.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // Request the permission; the result arrives in onRequestPermissionsResult
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    MY_PERMISSIONS_REQUEST_LOCATION);

            return false;
        } else {
            return true;
        }
    }


    /**
     * Fetches the cart using the current user's access token; the request map holds only the API
     * key and that token. pageNumber controls only the loading view: page 1 shows it unless a
     * swipe refresh is already showing its own spinner.
     */
    public void getCartList(int pageNumber) {
        if (!swipeLayout.isRefreshing() && pageNumber == 1) {
            showLoading();
        }
        // Raised before enqueue, so callbacks that arrive while the request is in flight see a
        // fetch in progress.
        isGettingData = Boolean.TRUE;

        HashMap<String, String> data = new HashMap<>();
        data.put("apikey", getString(R.string.api_key));
        data.put("access-token", UserSingleton.getInstance().getUser().myToken);


        mAPIService.countCartItem(data, "carts").enqueue(new Callback<CartListResponse>() {
            @Override
            public void onResponse(Call<CartListResponse> call, Response<CartListResponse> response) {
                // Cleared first, so the success path and the HTTP-error path both leave the screen
                // free to fetch again.
                isGettingData = Boolean.FALSE;
                Log.v("kuraakaniavi", "" + response.code());

                if (response.isSuccessful()) {
                    // During a swipe refresh the old items are dropped before the new ones are
                    // added; otherwise the response is appended to the items already listed.
                    if (swipeLayout.isRefreshing()) {
                        productList.clear();
                        swipeLayout.setRefreshing(false);
                    }
                    shopListResponse = response.body();
                    // Three outcomes: data with items; an empty data list, treated as an empty
                    // cart with the total, details and checkout hidden; or no data at all, which
                    // shows the generic error.
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        productList.addAll(response.body().getData());
                        cartTotalAmount = response.body().getmTotalAmount().toString();
                        txvCartAmount.setText("Rs. " + response.body().getmTotalAmount());

                        initData();

                    } else if (response.body().getData() != null) {
                        initData();
                        cartTotalAmount = response.body().getmTotalAmount().toString();
                        txvCartAmount.setText("Rs. " + response.body().getmTotalAmount());
                        checkoutButton.setVisibility(View.GONE);
                        viewDetails.setVisibility(View.GONE);
                        txvCartAmount.setVisibility(View.GONE);
                        showErrorLoading ( "Your cart is empty");
                    } else {
                        showErrorLoading (getString(R.string.something_wrong));
                    }
                } else {

                    // Stops the refresh spinner on an HTTP error so the user can pull to refresh
                    // again.
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);

                    }
                    showErrorLoading( getString(R.string.something_wrong));


                }
            }

            @Override
            public void onFailure(Call<CartListResponse> call, Throwable t) {

                Log.v("kuraakaniavi", "" + t.getMessage());

                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);

                }

                showErrorLoading (getString(R.string.something_wrong));

            }
        });

    }
    /**
     * Silent refresh used after an adapter action. It shows no loading view and does not touch
     * isGettingData, and when items come back it replaces productList instead of appending to it.
     * Failures are only logged, and a non-2xx response leaves the screen unchanged.
     */
    public void getCartListUpdate() {


        HashMap<String, String> data = new HashMap<>();
        data.put("apikey", getString(R.string.api_key));
        data.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.countCartItem(data, "carts").enqueue(new Callback<CartListResponse>() {
            @Override
            public void onResponse(Call<CartListResponse> call, Response<CartListResponse> response) {

                Log.v("kuraakaniavi", "" + response.code());

                if (response.isSuccessful()) {

                    shopListResponse = response.body();
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        // Clearing first makes the list match the server's current cart instead of
                        // growing.
                        productList.clear();
                        productList.addAll(response.body().getData());

                        txvCartAmount.setText("Rs. " + response.body().getmTotalAmount());
                        cartTotalAmount = response.body().getmTotalAmount().toString();
                        initData();
                    } else {
                        // Any successful response without items, including one with no data list,
                        // is treated as an empty cart.
                        cartTotalAmount = response.body().getmTotalAmount().toString();
                        txvCartAmount.setText("Rs. " + response.body().getmTotalAmount());
                        checkoutButton.setVisibility(View.GONE);
                        viewDetails.setVisibility(View.GONE);
                        txvCartAmount.setVisibility(View.GONE);


                        showErrorLoading("Your cart is empty");


                    }
                }


            }

            @Override
            public void onFailure(Call<CartListResponse> call, Throwable t) {

                Log.v("kuraakaniavi", "" + t.getMessage());

            }
        });

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cart_layout);

        // productList and userModel must exist before initViews, which passes both to the adapter.
        productList = new ArrayList<>();
        userModel = UserSingleton.getInstance().getUser();


        initViews();

    }

    /**
     * Called after each change to productList. With items, it refreshes the adapter, shows the
     * list and binds the checkout click again. With none, it shows the empty-cart message and
     * hides checkout.
     */
    public void initData() {

        if (productList.size() > 0) {

            mShopsAdapter.notifyDataSetChanged();
            showDataView();

            checkoutButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {

                    // Stays "-1" and is sent as is if productList is empty at click time; the ids
                    // are read when the click happens, not when the listener is bound.
                    String checkID="-1";

                    for(int i=0;i<productList.size();i++) {

                        if(i==0){

                            checkID=productList.get(i).get_id();

                        }else{
                            // Each later id adds a leading space around the earlier text; for ids
                            // a, b, c the loop gives "a", then " a,b", then "  a,b,c".
                            checkID=" "+checkID+","+productList.get(i).get_id();

                        }


                    }

                    Log.d("checkId",checkID.toString());
                    // Hands the joined ids, the flag false and the last total string to the
                    // shipping-address screen.
                    ShippingAdressActivity.startActivity(CartActivity.this,checkID,false,cartTotalAmount);


                }

            });
        }else{

            showErrorLoading("Your cart is empty");
            checkoutButton.setVisibility(View.GONE);
        }


    }

    public void initViews() {

        // mReloadEventView and mBribevanApp, used further down, are inherited fields and are not
        // declared in this class.
        super.initViews(findViewById(R.id.main));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        checkoutButton = (Button) findViewById(R.id.btnNext);
        txvCartAmount = (TextView) findViewById(R.id.txvCartAmount);
        viewDetails = (TextView) findViewById(R.id.viewDetails);


        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);

        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Tells RecyclerView that changes to the adapter's contents do not change its own size, so
        // it can skip a full layout pass.
        recyclerView.setHasFixedSize(true);


        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (isGettingData) {
                    return;
                }
            }
        };

        recyclerView.addOnScrollListener(scrollListener);


        // The adapter gets the user's _id from userModel, which onCreate sets before calling
        // initViews.
        mShopsAdapter = new CartAdapter(this, userModel._id, productList, mBribevanApp);
        mShopsAdapter.setMyOnClickListener(this);
        recyclerView.setAdapter(mShopsAdapter);


        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Fetches the current page. getCartList sees the active spinner, skips the loading
                // view and clears the list before adding the result.
                if (swipeLayout.isRefreshing()) {
                    if (isNetworkAvailable()) {
                        getCartList(page);
                    }else{
                        showErrorLoading (getString(R.string.no_internet_connection));
                    }

                }
            }
        });

        // Clears the list and redraws before refetching, so the response is not appended to stale
        // items.
        mReloadEventView.setOnClickListener(v -> {
            productList.clear();
            mShopsAdapter.notifyDataSetChanged();
            getCartList(page);
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Permission was granted; fetch the location.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        getLocation();
                    }

                } else {

                    // Permission denied; close the screen.
                    this.finish();
                }
                return;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Emptying the list on page 1 keeps the fetch below from adding the same items again each
        // time the screen returns to the foreground.
        if (page == 1) {
            productList.clear();
        }

        if (isNetworkAvailable()) {
            getCartList(page);
        }else{
            showErrorLoading (getString(R.string.no_internet_connection));
        }


    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onItemClickListner(String data, Boolean check) {

        if (check) {


        }
        // Any adapter click reloads the cart silently, whatever the value of check.
        getCartListUpdate();

    }
}
