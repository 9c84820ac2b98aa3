/*
 * Lists deals in a vertical RecyclerView under a banner pager that scrolls on its own. onCreate
 * binds the layout, creates the shared dealsList, loads the user, wires the views and asks for
 * banners, and onResume then asks for deals. getDeals sets isGettingData before each request and
 * onResponse clears it; the location callbacks and loadMoreItems check that flag before starting
 * another request. Results are cleared from or added to dealsList, which DealsAdapter holds by
 * reference, so initData only has to notify the adapter. Error, empty and maintenance states (body
 * status 503) are shown through showErrorLoading.
 */
package com.bribevan.nimbuzz.deals;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.appbar.AppBarLayout;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.DealsListActivityLayoutBinding;
import com.bribevan.nimbuzz.deals.adapter.BannerListAdapter;
import com.bribevan.nimbuzz.deals.adapter.DealsAdapter;
import com.bribevan.nimbuzz.deals.model.Banner;
import com.bribevan.nimbuzz.deals.model.BannerResponse;
import com.bribevan.nimbuzz.deals.model.Deals;
import com.bribevan.nimbuzz.deals.model.DealsResponse;
import com.bribevan.nimbuzz.kkUtils.Constants;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.views.EndlessRecyclerViewScrollListener;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceBanner;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DealsActivity extends ParentActivity {
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    private static final long MIN_TIME_BW_UPDATES = 60000;
    /**
     * Request code sent by checkLocationPermission and matched in onRequestPermissionsResult.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Set from the last known location or from the first GPS or network fix.
     */
    LatLng activeLatLng;
    DealsListActivityLayoutBinding binding;
    BannerListAdapter mBannerListAdapter;
    DealsAdapter mDealsAddapter;
    List<Deals> dealsList;
    DealsResponse dealsResponse;
    private APIServiceBanner mAPIServiceBanner;
    LinearLayoutManager mLayoutManager;
    private EndlessRecyclerViewScrollListener scrollListener;
    UserModel userModel;

    /**
     * Defaults are: not loading, vendorId "1", category 0 and page 1. userModel and mLayoutManager
     * are assigned later, in onCreate and initViews.
     */
    public DealsActivity() {
        Boolean notLoading = Boolean.valueOf(false);
        this.isGettingData = notLoading;
        this.userModel = null;
        this.mAPIServiceBanner = ApiUtils.getAPIServiceBanner();
        this.vendorId = "1";
        this.mLayoutManager = null;
        this.category = 0;
        this.page = 1;
    }

    /**
     * Boxed flag. It becomes true when getDeals starts a request and false when onResponse runs.
     */
    Boolean isGettingData;
    String vendorId;
    int category;
    /**
     * Page most recently requested. It starts at 1, and loadMoreItems raises it before each call.
     */
    int page;

    /**
     * Needs fine or coarse location permission. With a last known location it fetches page 1 at
     * once, then registers two listeners, one on GPS and one on the network provider; each
     * unregisters after its first fix.
     */
    private void getLocation() {
        /* Get LocationManager object from System Service LOCATION_SERVICE */
        final LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        /* Create a criteria object to retrieve provider */
        Criteria criteria = new Criteria();
        /* Get the name of the best provider */
        String provider = locationManager.getBestProvider(criteria, true);
        // getBestProvider with enabledOnly true gives null when no provider is enabled, and then
        // nothing is requested.
        if (provider == null) return;
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            Location locations = locationManager.getLastKnownLocation(provider);
            if (locations != null) {
                activeLatLng = new LatLng(locations.getLatitude(), locations.getLongitude());
                // Skips the fetch while another request is in flight.
                if (isGettingData == false) {
                    getDeals(1, category);
                }
            }
            //Updating Location STARTS
            LocationListener locationListenerGPS = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    activeLatLng = latLng;
                    if (isGettingData == false) {
                        // A GPS fix always replaces activeLatLng, but it fetches page 1 only if
                        // the list is still empty, so deals already loaded are not reloaded.
                        if (dealsList.size() == 0) {
                            getDeals(1, category);
                        }
                    }
                    // One-shot listener: it removes itself after the first fix.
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
            // Asks for updates at least 60000 ms and 10 m apart.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000, 10, locationListenerGPS);
            //Update location ENDS
            LocationListener locationListenerNetwork = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    // A network fix is used only if no position is known yet, so it never replaces
                    // a GPS or last known position.
                    if (activeLatLng == null) {
                        activeLatLng = latLng;
                        if (isGettingData == false) {
                            getDeals(1, category);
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
            // Asks for updates at least 400 ms and 1000 m apart.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 400, 1000, locationListenerNetwork);
        }
    }

    /**
     * Runs only when online and idle. The page is raised before the call, so page 1 becomes 2 and
     * getDeals(2, category) follows.
     */
    private void loadMoreItems() {
        if (this.isNetworkAvailable()) {
            if (isGettingData == false) {
                page++;
                getDeals(page, category);
            }
        }
    }

    /**
     * Checks only fine location. If it is missing, it asks for it and returns false, and the
     * answer arrives in onRequestPermissionsResult. If it is granted, it returns true.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    MY_PERMISSIONS_REQUEST_LOCATION);
            return false;
        }
        return true;
    }


    /**
     * Sends the API key, the user's token and the authorization constant as parameters. The pager
     * is shown when the body status is 200 and there is at least one banner. A 503 shows the
     * maintenance text. A 200 with no banners, or any other body status, hides the pager. An
     * unsuccessful HTTP response leaves the pager as it is, and a failure is only logged.
     */
    public void getBannerList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("apikey",getString(R.string.api_key));
        // The user from UserSingleton is dereferenced here, so a user must be set before this
        // runs.
        params.put("access-token", UserSingleton.getInstance().getUser().myToken);
        params.put("Authorization", Constants.AUTHORIZATION);
        this.mAPIServiceBanner.getBanner(params, "api/v1/deals/banner/lists/1").enqueue(new Callback<BannerResponse>() {
            public void onResponse(Call<BannerResponse> call, Response<BannerResponse> response) {
                Log.v("kuraakanidebug", "" + response.code());
                if (response.isSuccessful()) {
                    // This is the status code inside the response body, not the HTTP code, which
                    // isSuccessful has already checked.
                    if (response.body().getStatusCode().longValue() == 200) {
                        if (response.body().getData().getBanners().size() > 0) {
                            initDataHeader(response.body().getData().getBanners());
                            binding.bannerViewPager.setVisibility(View.VISIBLE);
                            return;
                        }
                    } else if (response.body().getStatusCode().longValue() == 503) {
                        showErrorLoading(getString(R.string.maintenance_mode_text));
                        return;
                    }
                    // Reached for a 200 with an empty banner list or for any body status other
                    // than 200 and 503.
                    binding.bannerViewPager.setVisibility(View.GONE);
                }
            }

            public void onFailure(Call<BannerResponse> call, Throwable t) {
                Log.v("kuraakanidebug", "" + t.getMessage());
            }
        });
    }

    /**
     * The full loading view appears only for page 1 when no pull-to-refresh is running, since a
     * refresh already shows the swipe spinner. The flag is set before the call is queued so that
     * the callers checking it do not start a second request.
     */
    public void getDeals(final int page, final int category) {
        if (!binding.swipeContainer.isRefreshing() && page == 1) {
            showLoading();
        }
        isGettingData = Boolean.valueOf(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("apikey", getString(R.string.api_key));
        params.put("access-token", UserSingleton.getInstance().getUser().myToken);
        Log.v("bribevan", "api/v1/deals/active/1" + page);
        // The path is the same for every page. page only decides whether the results replace the
        // list or are added to it.
        this.mAPIServiceBanner.getDealsData(params, "api/v1/deals/active/1").enqueue(new Callback<DealsResponse>() {
            public void onResponse(Call<DealsResponse> call, Response<DealsResponse> response) {
                isGettingData = Boolean.valueOf(false);
                Log.v("kuraakanidebug", "" + response.code());

                // isSuccessful is checked first, because Retrofit gives a null body for non-2xx
                // responses.
                if (!response.isSuccessful() || response.body().getStatusCode() == 503) {
                    if (response.isSuccessful() && response.body().getStatusCode() == 503) {
                        showErrorLoading(getString(R.string.maintenance_mode_text));
                    } else {
                        if (binding.swipeContainer.isRefreshing()) {
                            binding.swipeContainer.setRefreshing(false);
                        }
                        showErrorLoading(getString(R.string.something_wrong));
                    }
                } else {
                    if (binding.swipeContainer.isRefreshing()) {
                        // On pull-to-refresh the old items are dropped before the new ones are
                        // added.
                        dealsList.clear();
                        binding.swipeContainer.setRefreshing(false);
                    }
                    dealsResponse = response.body();
                    // Example: page 3 comes back empty with 20 items already loaded. The list is
                    // kept and nothing changes. Only when the list ends up empty is "No offers"
                    // shown.
                    if (response.body().getData() == null || response.body().getData().getmDealsList().size() <= 0) {
                        if (page == 1) {
                            dealsList.clear();
                        }
                        if (dealsList.size() <= 0) {
                            showErrorLoading("No offers available at this time.");
                            return;
                        }
                        return;
                    }
                    // Page 1 replaces the list and later pages add to it.
                    if (page == 1) {
                        dealsList.clear();
                    }
                    dealsList.addAll(response.body().getData().getmDealsList());
                    initData();
                }
            }

            // Stops the refresh spinner and shows the generic error.
            public void onFailure(Call<DealsResponse> call, Throwable t) {
                Log.v("kuraakanidebug", "" + t.getMessage());
                if (binding.swipeContainer.isRefreshing()) {
                    binding.swipeContainer.setRefreshing(false);
                }
                showErrorLoading(getString(R.string.something_wrong));
            }
        });
    }

    /**
     * dealsList is the adapter's own list, so notifying the adapter is enough to show the changes.
     */
    public void initData() {
        if (dealsList.size() > 0) {
            mDealsAddapter.notifyDataSetChanged();
            showDataView();
            return;
        }
        showErrorLoading("No offers available at this time.");
    }

    /**
     * A new BannerListAdapter is built on each call and set on the pager, and auto-scroll is then
     * resumed.
     */
    public void initDataHeader(List<Banner> adList) {
        // The raw ArrayList cast needs the response list to be an ArrayList at runtime; any other
        // List type throws ClassCastException.
        this.mBannerListAdapter = new BannerListAdapter(getSupportFragmentManager(), (ArrayList) adList);
        this.binding.bannerViewPager.setAdapter(this.mBannerListAdapter);
        this.binding.bannerViewPager.resumeAutoScroll(true);
        final List<Banner> list = adList;
        this.binding.bannerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                if (position == list.size() - 1) {
                    list.size();
                }
            }

            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Must run after the binding, dealsList and userModel are set. The adapter captures dealsList
     * and reads userModel._id.
     */
    public void initViews() {
        // Hands the root view to ParentActivity.initViews.
        super.initViews(findViewById(R.id.main));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Offers");
        setSupportActionBar(toolbar);
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        this.mLayoutManager = new LinearLayoutManager(this);
        this.mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.binding.recyclerViewDeals.setLayoutManager(this.mLayoutManager);
        this.binding.recyclerViewDeals.setItemAnimator(new DefaultItemAnimator());
        // Item changes do not change the RecyclerView's own size, so it can skip relayout of
        // itself.
        this.binding.recyclerViewDeals.setHasFixedSize(true);
        this.scrollListener = new EndlessRecyclerViewScrollListener(this.mLayoutManager) {
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!isGettingData.booleanValue()) {
                }
            }
        };
        this.binding.recyclerViewDeals.addOnScrollListener(this.scrollListener);
        this.mDealsAddapter = new DealsAdapter(this, this.userModel._id, this.dealsList, this.mBribevanApp);
        this.binding.recyclerViewDeals.setAdapter(this.mDealsAddapter);
        this.binding.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // Acts only while the swipe indicator shows. Offline, it shows a toast and makes no
            // request.
            public void onRefresh() {
                if (binding.swipeContainer.isRefreshing()) {
                    if (isNetworkAvailable()) {
                        binding.swipeContainer.setRefreshing(true);
                        getDeals(1, category);
                        return;
                    }
                    showToast(getString(R.string.no_internet_connection));
                }
            }
        });
        // The reload view from ParentActivity requests the current page again.
        this.mReloadEventView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getDeals(page, category);
            }
        });
    }

    /**
     * Order matters: the binding is needed by initViews, and dealsList and userModel must exist
     * before initViews builds the adapter.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (DealsListActivityLayoutBinding) DataBindingUtil.setContentView(this, R.layout.deals_list_activity_layout);
        this.dealsList = new ArrayList();
        this.userModel = UserSingleton.getInstance().getUser();
        initViews();
        getBannerList();
    }


    /**
     * On a grant, fine location is checked again and getLocation runs. A denial, or a cancelled
     * request (which gives empty arrays), finishes the activity.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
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
     * Runs after onCreate and again each time the activity comes back. At page 1 the list is
     * cleared and reloaded. At later pages the list is kept and the current page is requested
     * again.
     */
    protected void onResume() {
        super.onResume();
        if (page == 1) {
            dealsList.clear();
        }
        if (isNetworkAvailable()) {
            getDeals(page, category);
        } else {
            showErrorLoading(getString(R.string.no_internet_connection));
        }
    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
