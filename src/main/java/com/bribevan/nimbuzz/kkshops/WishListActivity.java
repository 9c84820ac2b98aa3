/*
 * Loads the signed-in user's wish list from the shop API and shows it in a swipe-to-refresh
 * RecyclerView. onCreate builds the shared productList and the views, and onResume,
 * pull-to-refresh, the reload view, scrolling and location callbacks each lead into getCartList. A
 * successful response refills productList in place, and initData then notifies the adapter and
 * wires the checkout button. The isGettingData flag stops overlapping requests, and page tracks
 * how far scrolling has gone. After a location permission grant, getLocation fills activeLatLng
 * and can trigger the first load.
 */
package com.bribevan.nimbuzz.kkshops;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.model.LatLng;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.kkshops.adapter.WishListAdapter;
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

/**
 * The loading, error and data views and the network check used below come from ParentActivity;
 * adapter row clicks arrive through onItemClickListner.
 */
@SuppressWarnings("deprecation")
public class WishListActivity extends ParentActivity implements WishListAdapter.MyOnClickListener {

    /**
     * Request code sent by checkLocationPermission and matched again in
     * onRequestPermissionsResult.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * True from the moment a getCartList request is enqueued until its callback runs, so scroll
     * and location triggers skip starting a second request.
     */
    Boolean isGettingData = false;
    String cartTotalAmount;
    /**
     * Starts at 1 and only grows, through loadMoreItems; refresh, reload and onResume reuse the
     * current value.
     */
    int page = 1;
    UserModel userModel;
    /**
     * Created once in onCreate and only cleared or refilled afterwards, so the adapter, which
     * receives this same object, sees every change after notifyDataSetChanged.
     */
    List<CartItem> productList;
    Button checkoutButton;
    LinearLayoutManager mLayoutManager;
    RecyclerView recyclerView;
    WishListAdapter mShopsAdapter;
    CartListResponse shopListResponse;
    /**
     * Set from the last known location or from whichever listener reports first; the shown
     * requests do not send it to the API.
     */
    LatLng activeLatLng;
    private SwipeRefreshLayout swipeLayout;
    private APIServiceShop mAPIService = ApiUtils.getAPIServiceNewShop();
    private EndlessRecyclerViewScrollListener scrollListener;
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    /**
     * 1000 * 60 * 1 = 60000 ms, so the GPS listener asks for updates at most once a minute, paired
     * with a 10 metre minimum distance.
     */
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60 * 1;

    private void getLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Passing true limits the choice to enabled providers; a null result means none is
        // enabled, and the method returns before checking permissions or registering listeners.
        String bestProvider = locationManager.getBestProvider(new Criteria(), true);

        if (bestProvider == null)
            return;

        int permissionCheck = ContextCompat.checkSelfPermission(WishListActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionCheck1 = ContextCompat.checkSelfPermission(WishListActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);

        // Either fine or coarse location is enough to continue; with neither granted the method
        // returns silently.
        if (!(permissionCheck == PackageManager.PERMISSION_GRANTED || permissionCheck1 == PackageManager.PERMISSION_GRANTED)) {
            return;
        }

        @SuppressLint("MissingPermission")
        Location location = locationManager.getLastKnownLocation(bestProvider);

        // The last known fix can be null, for example before any provider has reported; the
        // listeners below then supply the position.
        if (location != null) {
            activeLatLng = new LatLng(location.getLatitude(), location.getLongitude());

            if (!isGettingData)
                getCartList(1);
        }
        LocationListener locationGPSListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                activeLatLng = new LatLng(location.getLatitude(), location.getLongitude());

                // The GPS fix overwrites any network position, but it loads only when the list is
                // still empty and no request is running; removeUpdates makes the listener fire at
                // most once.
                if (!isGettingData && productList.size() == 0)
                    getCartList(1);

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
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                MIN_TIME_BW_UPDATES,
                MIN_DISTANCE_CHANGE_FOR_UPDATES, locationGPSListener);

        LocationListener locationListenerNetwork = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                LatLng latLng1 = new LatLng(location.getLatitude(), location.getLongitude());
                // The network fix is used only when nothing has set a position yet, so it never
                // replaces a GPS or last-known fix.
                if (activeLatLng == null) {
                    activeLatLng = latLng1;
                    if (!isGettingData)
                        getCartList(1);
                }
                locationManager.removeUpdates(this);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) { }

            @Override
            public void onProviderDisabled(String provider) { }
        };

        // Asks for network updates every 400 ms or 1000 metres; the listener unregisters itself on
        // its first fix.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 400, 1000, locationListenerNetwork);
    }

    /**
     * The prefix increment changes the field before the call, so from page 1 the request is made
     * with 2 and page stays 2; nothing happens while offline or while a request runs.
     */
    private void loadMoreItems() {
        if (isNetworkAvailable())
            if (!isGettingData)
                getCartList(++page);
    }

    /**
     * Returns true only when fine location is already granted; otherwise it starts the system
     * prompt and returns false, and the answer arrives in onRequestPermissionsResult.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
            return false;
        } else
            return true;
    }

    public void getCartList(int page) {
        // The full loading view appears only for page 1 and only when the user is not pulling to
        // refresh, which shows its own spinner.
        if (!swipeLayout.isRefreshing())
            if (page == 1)
                showLoading();

        isGettingData = true;
        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        // The token is read from UserSingleton on every call, so a changed session is picked up on
        // the next request.
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);

        // The request sends only the headers and the wishlist type, not the page number, so the
        // page argument only decides whether the loading view is shown.
        mAPIService.countCartItem(header,"wishlist").enqueue(new Callback<CartListResponse>() {
            @Override
            public void onResponse(Call<CartListResponse> call, Response<CartListResponse> response) {
                isGettingData = false;
                Log.v("kuraakaniavi", response.code() + "");
                if (response.isSuccessful()) {
                    // Every successful response replaces the list, since the request always
                    // returns the whole wish list: old items are dropped only once a successful
                    // response arrives, so a failed request keeps the current rows.
                    productList.clear();
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    shopListResponse = response.body();

                    // Three outcomes: a non-empty list is shown, an empty list shows the empty
                    // message, and a null data field shows the generic error.
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        productList.addAll(response.body().getData());
                        // The button text holds the server total, for example "CHECKOUT (Rs.
                        // 450.0)", though the next lines hide the button.
                        checkoutButton.setText("CHECKOUT (Rs. " + response.body().getmTotalAmount() + ")");
                        initData();
                        checkoutButton.setVisibility(View.GONE);
                    } else if (response.body().getData() != null) {
                        initData();
                        checkoutButton.setText("CHECKOUT (Rs. " + 0d + ")");
                        checkoutButton.setVisibility(View.GONE);
                        showErrorLoading("Your wish list is empty");
                    } else
                        showErrorLoading(getString(R.string.something_wrong));

                } else {
                    if (swipeLayout.isRefreshing())
                        swipeLayout.setRefreshing(false);

                    showErrorLoading(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<CartListResponse> call, Throwable t) {
                isGettingData = false;
                Log.v("kuraakaniavi", String.valueOf(t.getMessage()));
                if (swipeLayout.isRefreshing())
                    swipeLayout.setRefreshing(false);

                showErrorLoading(getString(R.string.something_wrong));
            }
        });
    }

    /**
     * Quiet reload used after a row click: it shows no loading view, leaves isGettingData
     * untouched, and on failure only logs.
     */
    public void getCartListUpdate() {

        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.countCartItem(header,"wishlist").enqueue(new Callback<CartListResponse>() {
            @Override
            public void onResponse(Call<CartListResponse> call, Response<CartListResponse> response) {
                Log.v("kuraakaniavi", response.code()+ "");
                if(response.isSuccessful()) {
                    shopListResponse = response.body();
                    // Unlike getCartList, a null data field and an empty list both take the else
                    // branch and show the empty message.
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        productList.clear();
                        productList.addAll(response.body().getData());
                        checkoutButton.setText("CHECKOUT (Rs. " +response.body().getmTotalAmount()+")");
                        initData();
                    }else {
                        Double emptyTotal = 0d;
                        checkoutButton.setText("CHECKOUT (Rs. " +emptyTotal+")");
                        checkoutButton.setVisibility(View.GONE);
                        showErrorLoading("Your WishList is empty");
                    }
                }
            }
            @Override
            public void onFailure(Call<CartListResponse> call, Throwable t) {
                Log.v("kuraakaniavi", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Called after productList is refilled; with rows present it refreshes the adapter and swaps
     * the loading view for the data view, otherwise it shows the empty message.
     */
    public void initData() {
        if (productList.size() > 0) {
            mShopsAdapter.notifyDataSetChanged();
            showDataView();
            checkoutButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Joins the ids in list order with commas and no trailing separator, so ids a,
                    // b and c become "a,b,c".
                    String ids = "";
                    for (int i =0;i<productList.size();i++) {
                        if (i==0) {
                            ids = productList.get(i).get_id();
                        }else {
                            ids = ids + ","+productList.get(i).get_id();
                        }

                    }

                    ShippingAdressActivity.startActivity(WishListActivity.this, ids, false, cartTotalAmount);
                }
            });

        } else {
            showErrorLoading("Your wish list is empty");
            checkoutButton.setVisibility(View.GONE);
        }
    }

    public void initViews() {
        super.initViews(findViewById(R.id.main));
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        checkoutButton = (Button) findViewById(R.id.checkoutBtn);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Allowed because the list fills the RecyclerView, whose size does not depend on its
        // items.
        recyclerView.setHasFixedSize(true);

        //endless Recycler View Scroll Listener
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (isGettingData)
                    return;

                loadMoreItems();
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        // Needs userModel and productList, so onCreate must set both before calling initViews.
        mShopsAdapter = new WishListAdapter(this, userModel._id, productList, mBribevanApp);
        mShopsAdapter.setMyOnClickListener(this);
        recyclerView.setAdapter(mShopsAdapter);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Fetches again with the current page; when offline the spinner is left as is and
                // the offline message is shown.
                if (swipeLayout.isRefreshing())
                    if (isNetworkAvailable())
                        getCartList(page);
                    else
                        showErrorLoading(getString(R.string.no_internet_connection));
            }
        });

        // The retry button on the error view repeats the last page request.
        mReloadEventView.setOnClickListener(view -> getCartList(page));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cart_layout);

        // Must exist before initViews, because the adapter is built with this list.
        productList = new ArrayList<>();

        userModel = UserSingleton.getInstance().getUser();
        initViews();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onItemClickListner(String objectId, Boolean isPlus) {
        // The clicked id and the plus flag are not used; any row click reloads the whole list.
        getCartListUpdate();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // Only fine location is requested by checkLocationPermission, so the first result
                // is that permission; the second check confirms it before reading the location.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        getLocation();
                    }
                } else {
                    // A denied or cancelled prompt, which gives an empty results array, closes the
                    // screen.
                    finish();
                }
                return;
            }
        }
    }

    /**
     * On every resume the list is reloaded; a successful response replaces what is already shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Clears only while still on the first page; once scrolling has advanced page, the rows
        // stay until the next response replaces them.
        if (page == 1)
            productList.clear();

        if (isNetworkAvailable())
            getCartList(page);
        else
            showErrorLoading(getString(R.string.no_internet_connection));
    }
}
