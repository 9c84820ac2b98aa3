/*
 * Shows a user's wish list in a RecyclerView, loaded from the shop API and reloaded on resume,
 * pull-to-refresh, the reload view or an adapter click. The UserModel and the isMyWishList flag
 * come from the fragment arguments in onCreate. The flag picks which of two adapters is attached,
 * but both adapters are built over the same productList, so filling that list and calling initData
 * updates whichever one is shown. getCartList appends one page of results and marks itself busy
 * through isGettingData, while getCartListUpdate replaces the whole list after a click. A separate
 * location path checks permission, reads a last-known fix and registers one-shot GPS and network
 * listeners, which store the fix in activeLatLng and may start a first-page fetch.
 */
package com.bribevan.nimbuzz.kkshops;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bribevan.nimbuzz.kkshops.adapter.WishListFragmentAdapter;
import com.bribevan.nimbuzz.kkshops.model.cartlist.CartItem;
import com.bribevan.nimbuzz.kkshops.model.cartlist.CartListResponse;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.notification.ParentFragment;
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
 * Implements both adapters' listener interfaces, so the single onItemClickListner callback serves
 * whichever adapter is attached.
 */
public class WishListFragment extends ParentFragment implements WishListFragmentAdapter.MyOnClickListener, WishListAdapter.MyOnClickListener {

    RecyclerView recyclerView;
    LinearLayoutManager mLayoutManager;
    WishListFragmentAdapter mShopsAdapter;
    WishListAdapter wishListAdapter;
    UserModel userModel;
    LatLng activeLatLng;

    private APIServiceShop mAPIService;
    /**
     * Body of the last successful response, overwritten by every fetch in either method.
     */
    CartListResponse shopListResponse;
    /**
     * Created in onCreate and handed by reference to both adapters, so it must stay the same
     * instance; the fetch methods clear, append to or replace its contents in place.
     */
    List<CartItem> productList;
    /**
     * isGettingData is set true when getCartList starts and false when a response arrives;
     * getLocation and loadMoreItems skip fetching while it is true.
     */
    Boolean isGettingData = false, isMyWishList = false;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Current 1-based page. Only loadMoreItems increments it; onResume, pull-to-refresh and the
     * reload view all refetch whatever value it holds.
     */
    int page = 1;
    Button checkoutButton;
    private EndlessRecyclerViewScrollListener scrollListener;
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60 * 1; // 1 minute
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Set only by getCartListUpdate and passed to the shipping screen on checkout, so it stays
     * null until that method has succeeded once.
     */
    String cartTotalAmount;

    /**
     * The API service is obtained here, so it already exists before any lifecycle method starts a
     * fetch.
     */
    public WishListFragment() {
        // Required empty public constructor
        mAPIService = ApiUtils.getAPIServiceNewShop();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain toolbar, recycler_view, checkoutBtn and swipe_container, which
        // initViews looks up by id.
        View v = inflater.inflate(R.layout.cart_layout, container, false);
        setHasOptionsMenu(true);
        initViews(v);

        return v;
    }

    @Override
    public void initViews(View v) {
        super.initViews(v);
        Toolbar toolbar = v.findViewById(R.id.toolbar);
        toolbar.setVisibility(View.GONE);
        recyclerView = v.findViewById(R.id.recycler_view);
        checkoutButton = v.findViewById(R.id.checkoutBtn);
        swipeLayout = v.findViewById(R.id.swipe_container);

        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
            }
        };

        // Adds the scroll listener to RecyclerView
        recyclerView.addOnScrollListener(scrollListener);

        // Needs userModel from the arguments; if it is null, userModel._id throws here.
        // mShopsAdapter also receives the logged-in user's id, while wishListAdapter receives only
        // the viewed user's id.
        mShopsAdapter = new WishListFragmentAdapter(getActivity(), UserSingleton.getInstance().getUser()._id, userModel._id, productList, mBribevanApp);
        wishListAdapter = new WishListAdapter(getActivity(), userModel._id, productList, mBribevanApp);
        mShopsAdapter.setMyOnClickListener(this);
        wishListAdapter.setMyOnClickListener(this);
        // Only one adapter is attached, but initData notifies both because they share productList.
        if (isMyWishList)
            recyclerView.setAdapter(wishListAdapter);
        else
            recyclerView.setAdapter(mShopsAdapter);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Runs the fetch only while the spinner is showing, so the response handler sees
                // isRefreshing() as true and clears the list before adding the new page.
                if (swipeLayout.isRefreshing()) {
                    if (isNetworkAvailable()) {
                        // Refetches the current page rather than page 1, so after loadMoreItems a
                        // refresh shows only that later page.
                        getCartList(page, userModel._id);
                    } else {
                        showErrorLoading(getString(R.string.no_internet_connection));
                    }
                }
            }
        });

        mReloadEventView.setOnClickListener(v1 -> getCartList(page, userModel._id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        productList = new ArrayList<>();
        Bundle arguments = getArguments();
        // Without arguments, userModel stays null and isMyWishList stays false.
        if (arguments != null) {
            userModel = arguments.getParcelable("UserModel");
            isMyWishList = arguments.getBoolean("isMyWishList", false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only the location request code (99) is handled; any other code is ignored.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Fine location is checked again before getLocation, which itself accepts
                    // either fine or coarse permission.
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        getLocation();
                    }
                }
                break;
            }
        }
    }

    private void getLocation() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // With an empty Criteria and enabledOnly set to true, this returns the best enabled
        // provider, or null when none is enabled.
        String provider = locationManager.getBestProvider(new Criteria(), true);

        if (provider == null) return;

        // Either fine or coarse permission is enough to go on; only when both are missing does the
        // method return without registering listeners.
        if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        } else {
            Location location = locationManager.getLastKnownLocation(provider);

            // The last-known fix may be null, for example when no provider has reported yet; in
            // that case only the listeners below can set activeLatLng.
            if (location != null) {
                activeLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                if (!isGettingData) {
                    getCartList(1, userModel._id);
                }
            }

            LocationListener locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    LatLng loc = new LatLng(location.getLatitude(), location.getLongitude());
                    activeLatLng = loc;
                    // This fetches only when nothing is loaded yet. Removing the listener after
                    // the first fix makes it fire once.
                    if (!isGettingData && productList.size() == 0) {
                        getCartList(1, userModel._id);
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

            // GPS updates are asked for at most every 60000 ms and 10 m.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, locationListener);
            // The network listener uses 400 ms and 1000 m thresholds. It sets activeLatLng only
            // when no fix exists yet, so the last-known or GPS fix takes precedence; it also
            // removes itself after one update.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 400, 1000, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    LatLng loc = new LatLng(location.getLatitude(), location.getLongitude());
                    if (activeLatLng == null) {
                        activeLatLng = loc;
                        if (!isGettingData) {
                            getCartList(1, userModel._id);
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
     * Advances the page and fetches it, e.g. page 1 becomes 2 and getCartList(2, id) appends that
     * page to productList. Nothing happens while offline or while a fetch is running.
     */
    private void loadMoreItems() {
        if (isNetworkAvailable()) {
            if (!isGettingData) {
                page += 1;
                getCartList(page, userModel._id);
            }
        }
    }

    /**
     * Returns true at once when fine location is granted. Otherwise it asks for it and returns
     * false, and the answer arrives in onRequestPermissionsResult under code 99.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    MY_PERMISSIONS_REQUEST_LOCATION);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // getCartList appends, so page 1 is cleared first to avoid duplicates; when page is above
        // 1, the list is kept and the current page is fetched again and appended.
        if (page == 1) {
            productList.clear();
        }

        if (isNetworkAvailable()) {
            getCartList(page, userModel._id);
        } else {
            showErrorLoading(getString(R.string.no_internet_connection));
        }
    }

    public void getCartList(final int page, final String userId) {
        // The full loading view appears only for page 1 and only when pull-to-refresh is not
        // already showing its own spinner.
        if (!swipeLayout.isRefreshing() && page == 1) {
            showLoading();
        }
        isGettingData = true;

        // Both headers go with every request: the app's API key and the logged-in user's token.
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("apikey", getString(R.string.api_key));
        mHashMap.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.getFriendWishlist(mHashMap, userId, page).enqueue(new Callback<CartListResponse>() {
            @Override
            public void onResponse(Call<CartListResponse> call, Response<CartListResponse> response) {
                // The busy flag is reset only here, once a response has arrived.
                isGettingData = false;
                if (response.isSuccessful()) {
                    if (swipeLayout.isRefreshing()) {
                        productList.clear();
                        swipeLayout.setRefreshing(false);
                    }
                    shopListResponse = response.body();
                    // Three cases: non-empty data is appended, an empty list shows the empty
                    // message, and missing data shows the generic error.
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        productList.addAll(response.body().getData());
                        // The total is written into the label, but the button is hidden in both
                        // branches of this method.
                        checkoutButton.setText("CHECKOUT (Rs. " + response.body().getmTotalAmount() + ")");
                        initData();
                        checkoutButton.setVisibility(View.GONE);
                    } else {
                        if (response.body().getData() != null) {
                            initData();
                            // A double concatenated into a string gives "CHECKOUT (Rs. 0.0)", not
                            // two decimals.
                            checkoutButton.setText("CHECKOUT (Rs. " + 0.00 + ")");
                            checkoutButton.setVisibility(View.GONE);
                            showErrorLoading("No wish list is selected");
                        } else {
                            showErrorLoading(getActivity().getString(R.string.something_wrong));
                        }
                    }
                } else {
                    // HTTP error codes stop the refresh spinner and show a fixed error text.
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    showErrorLoading("Something Went Wrong!");
                }
            }

            @Override
            public void onFailure(Call<CartListResponse> call, Throwable t) {
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                showErrorLoading("Something Went Wrong!");
            }
        });
    }


    /**
     * Reloads the first page after an adapter click and replaces productList instead of appending
     * to it. In own-wishlist mode it calls countCartItem with "wishlist"; otherwise it calls
     * getFriendWishlist for the viewed user's page 1.
     */
    public void getCartListUpdate() {

        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("apikey", getString(R.string.api_key));
        mHashMap.put("access-token", UserSingleton.getInstance().getUser().myToken);

        (isMyWishList ? mAPIService.countCartItem(mHashMap, "wishlist")
                : mAPIService.getFriendWishlist(mHashMap, userModel._id, 1)).enqueue(new Callback<CartListResponse>() {
            @Override
            public void onResponse(Call<CartListResponse> call, Response<CartListResponse> response) {
                Log.v("shoplog", String.valueOf(response.code()));
                if (response.isSuccessful()) {
                    shopListResponse = response.body();
                    // The list is cleared only when new data is present, so an empty or missing
                    // result leaves the old items in the list and shows only the empty message.
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        productList.clear();
                        productList.addAll(response.body().getData());
                        checkoutButton.setText("CHECKOUT (Rs. " + response.body().getmTotalAmount() + ")");
                        // This is the only place cartTotalAmount is set; the checkout listener
                        // reads it later.
                        cartTotalAmount = response.body().getmTotalAmount().toString();
                        initData();
                    } else {
                        checkoutButton.setText("CHECKOUT (Rs. " + 0.00 + ")");
                        checkoutButton.setVisibility(View.GONE);
                        showErrorLoading("Your WishList is empty");
                    }
                }
            }

            @Override
            public void onFailure(Call<CartListResponse> call, Throwable t) {
                // Failures are only logged; the screen and the list stay as they were.
                Log.v("shoplog", "" + t.getMessage());
            }
        });
    }

    /**
     * Refreshes both adapters from the shared list and shows the data view, or the empty message
     * when the list has no items.
     */
    public void initData() {
        if (productList.size() > 0) {
            mShopsAdapter.notifyDataSetChanged();
            wishListAdapter.notifyDataSetChanged();
            showDataView();

            // A new listener replaces the previous one on every call, so the ids are read from the
            // list as it is when the button is clicked.
            checkoutButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Joins item ids with commas and no trailing comma, e.g. ids a, b, c give
                    // "a,b,c".
                    String idList = "";
                    for (int i = 0; i < productList.size(); i++) {
                        if (i == 0)
                            idList = productList.get(i).get_id();
                        else
                            idList = idList + "," + productList.get(i).get_id();
                    }
                    ShippingAdressActivity.startActivity(getActivity(), idList, false, cartTotalAmount);
                }
            });
        } else {
            // The empty state also hides the checkout button.
            showErrorLoading("No wish list is selected");
            checkoutButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClickListner(String productId, Boolean isWishlist) {
        getCartListUpdate();
    }
}
