/*
 * Shows a paginated list of mutual friends for the friend id passed in the launching intent.
 * onCreate creates the shared list and reads the id, then initViews wires the RecyclerView,
 * pull-to-refresh and retry button before starting the first load. That load goes either straight
 * to getNearByList with (0,0) or through getLocation, which picks coordinates from a last-known
 * fix, a fallback or one-shot location listeners. The fields isGettingData, page and activeLatLng
 * are shared by these paths to keep requests from overlapping and to track paging. Each response
 * fills nearByArrayList, which the adapter reads directly, and then calls initData to refresh the
 * view.
 */
package com.bribevan.nimbuzz.connect;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.model.LatLng;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.connect.model.mutualfriend.Friend;
import com.bribevan.nimbuzz.connect.model.mutualfriend.MutualFriendResponse;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.views.EndlessRecyclerViewScrollListener;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MutualFriendActivity extends ParentActivity {

    /**
     * One minute (1000 ms × 60), passed as the minimum time between updates for the GPS listener.
     */
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60;
    /**
     * Minimum movement, in metres, before the GPS listener is called again.
     */
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    RecyclerView recyclerView;
    LinearLayoutManager mLayoutManager;
    List<Friend> nearByArrayList;
    MutualFriendAdapter mutualFriendAdapter;
    UserModel userModel;
    /**
     * Set to true just before a request is enqueued and back to false in both callbacks; every
     * fetch path checks it so only one request runs at a time.
     */
    Boolean isGettingData = false;
    /**
     * Last page requested: loadMoreItems pre-increments it, and refresh and the (0,0) fallbacks
     * reset it to 1.
     */
    int page = 1;
    private EndlessRecyclerViewScrollListener scrollListener;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Overwritten in onCreate with the "id" intent extra and placed in the request path.
     */
    String friendId = "";
    /**
     * Request code that onRequestPermissionsResult matches to know the location prompt has
     * answered.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Coordinates of the latest fetch; set to (0,0) whenever no real fix is available.
     */
    LatLng activeLatLng;

    /**
     * Does nothing if no enabled provider exists or neither location permission is granted;
     * otherwise it fetches at once and may register listeners that fetch again later.
     */
    private void getLocation() {
        LocationManager locationManager = (LocationManager)
                getSystemService(Context.LOCATION_SERVICE);

        // With enabledOnly set to true, only enabled providers are considered, so null means every
        // provider is switched off.
        String locationProvider = locationManager.getBestProvider(new Criteria(), true);

        if (locationProvider == null) {
            return;
        }

        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            Location location = locationManager.getLastKnownLocation(locationProvider);
            // getting GPS status
            boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            // getting network status
            boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            Log.d("providers", "gps" + String.valueOf(isGPSEnabled) + "net" + String.valueOf(isNetworkEnabled));
            // Both providers off: fetch page 1 at (0,0) and register no listeners.
            if (!isGPSEnabled && !isNetworkEnabled) {
                activeLatLng = new LatLng(0.0, 0.0);
                page = 1;
                getNearByList(1, activeLatLng);
            } else {
                // A cached fix is used at once, keeping the current page, unless a request is
                // already running.
                if (location != null) {
                    activeLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    if (!isGettingData) {
                        getNearByList(page, activeLatLng);
                    }
                } else {
                    activeLatLng = new LatLng(0.0, 0.0);
                    page = 1;
                    getNearByList(1, activeLatLng);
                }

                // One-shot GPS listener: it removes itself after the first fix and refetches page
                // 1 only if the list is still empty and no request is running.
                LocationListener locationListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        activeLatLng = latLng;

                        if (!isGettingData && nearByArrayList.size() == 0) {
                            page = 1;
                            getNearByList(page, latLng);
                        }
                        locationManager.removeUpdates(this);
                    }

                    public void onProviderDisabled(String provider) {
                    }

                    public void onProviderEnabled(String provider) {
                    }

                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }
                };

                // GPS updates need fine permission, so a user with only coarse permission gets
                // just the network listener.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, locationListener);
                }

                // One-shot network listener: it adopts the fix and fetches page 1 only when
                // activeLatLng is still null, then unregisters itself.
                LocationListener locationListener2 = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        if (activeLatLng == null) {
                            activeLatLng = latLng;
                            if (!isGettingData) {
                                page = 1;
                                getNearByList(page, latLng);
                            }
                        }

                        locationManager.removeUpdates(this);
                    }

                    public void onProviderDisabled(String provider) {
                    }

                    public void onProviderEnabled(String provider) {
                    }
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }
                };

                // Asks for updates at least 400 ms apart and only after 1000 m of movement.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 400, 1000, locationListener2);
            }

        }
    }

    /**
     * Lazily builds a single instance so the response callback's resetState call reaches the
     * listener that is attached to the RecyclerView. The page argument of onLoadMore is ignored,
     * and the activity's own counter is used instead.
     */
    private EndlessRecyclerViewScrollListener getScrollListener() {
        if (scrollListener == null) {
            scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    if (!isGettingData) {
                        loadMoreItems();
                    }
                }
            };
        }
        return scrollListener;
    }


    /**
     * Moves to the next page only when online and idle, so a scroll during a running request does
     * not skip a page.
     */
    private void loadMoreItems() {
        if (isNetworkAvailable() && !isGettingData) {
            ++page;
            getNearByList(page, activeLatLng);
        }
    }

    /**
     * Checks only fine location. If it is missing, this starts the system prompt and returns
     * false; the answer arrives later in onRequestPermissionsResult.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{ Manifest.permission.ACCESS_FINE_LOCATION }, MY_PERMISSIONS_REQUEST_LOCATION);
            return false;
        } else {
            return true;
        }
    }

    private APIService mAPIService = ApiUtils.getAPIService();

    /**
     * The path is friendId plus the page number; for example id "abc" and page 2 give
     * "api/v3/resume/mutualfriends/abc?page=2". Inside the callback, page is this parameter, not
     * the field.
     */
    public void getNearByList(int page, LatLng latLng) {

        String url = "api/v3/resume/mutualfriends/";

        String URL = url + friendId + "?page=" + page;

        // The full-screen loader is shown only for a first page when the refresh spinner is not
        // already visible.
        if(!swipeLayout.isRefreshing() && page == 1){
            showLoading();
        }

        isGettingData = true;

        Log.v("kuraakaniavi", URL);

        final HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        // Both headers must be present for each call; the token comes from the user held by
        // UserSingleton.
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.getMutualFriendList(header, URL).enqueue(new Callback<MutualFriendResponse>() {
            @Override
            public void onResponse(Call<MutualFriendResponse> call, Response<MutualFriendResponse> response) {

                isGettingData = false;
                Log.v("kuraakaniavi", response.code() + "");

                if (response.isSuccessful()) {
                    // A refresh or first page replaces the list rather than appending to it.
                    // Resetting the scroll listener lets endless scrolling start counting again
                    // from the new list.
                    if (swipeLayout.isRefreshing() || page == 1) {
                        nearByArrayList.clear();
                        swipeLayout.setRefreshing(false);
                        scrollListener.resetState();
                    }

                    // An empty later page leaves the list unchanged and shows no message, so
                    // paging simply ends; an empty first page shows the "no mutual friend"
                    // message.
                    if (response.body().getData() != null && response.body().getData().size()>0) {
                        nearByArrayList.addAll(response.body().getData());
                        initData();
                    } else {
                        if(page == 1) showErrorLoading("No Mutual Friend.");
                    }
                } else {
                    if (swipeLayout.isRefreshing())
                        swipeLayout.setRefreshing(false);
                    // Any non-2xx status shows the generic error and leaves the list as it was.
                    showErrorLoading(getString(R.string.something_wrong));
                }
            }


            @Override
            public void onFailure(Call<MutualFriendResponse> call, Throwable t) {
                isGettingData = false;
                Log.v("kuraakaniavi", String.valueOf(t.getMessage()));
                if (swipeLayout.isRefreshing())
                    swipeLayout.setRefreshing(false);
                showErrorLoading(getString(R.string.something_wrong));
            }
        });
    }

    /**
     * Because the adapter holds nearByArrayList itself, notifyDataSetChanged is all it needs to
     * pick up the new rows.
     */
    public void initData() {
        if (nearByArrayList.size() > 0) {
            mutualFriendAdapter.notifyDataSetChanged();
            showDataView();
        } else {
            showErrorLoading("No Mutual Friend");
        }
    }

    /**
     * Creates the scroll listener and adapter before the first fetch, because the response
     * callback uses both. The adapter receives the same list object the callbacks fill.
     */
    public void initViews() {
        super.initViews(findViewById(R.id.main));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        recyclerView = findViewById(R.id.recycler_view);
        swipeLayout = findViewById(R.id.swipe_container);

        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        recyclerView.addOnScrollListener(getScrollListener());
        mutualFriendAdapter = new MutualFriendAdapter(MutualFriendActivity.this, userModel._id, nearByArrayList, mBribevanApp);
        recyclerView.setAdapter(mutualFriendAdapter);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Sets page to 1 and calls getLocation, which may start a fetch itself; the direct
                // fetch below runs only if no request has started.
                if (swipeLayout.isRefreshing()) {
                    if (isNetworkAvailable()) {

                        page = 1;
                        swipeLayout.setRefreshing(true);
                        getLocation();
                        if (!isGettingData) {
                            getNearByList(page, activeLatLng != null ? activeLatLng : new LatLng(0.0, 0.0));
                        }

                    } else {
                        swipeLayout.setRefreshing(false);
                        showToast(getString(R.string.no_internet_connection));
                    }
                }
            }
        });

        // Retry runs getLocation again, which does nothing when no provider is enabled or
        // permission is missing.
        mReloadEventView.setOnClickListener(view -> {
            getLocation();
        });

        nearByArrayList.clear();

        // The first load needs the network and an idle state; otherwise the no-connection message
        // is shown instead.
        if (isNetworkAvailable() && !isGettingData) {
            showLoading();

            if (checkLocationPermission()) {
                getLocation();
            } else{
                // While the permission prompt is open, the list still loads using (0,0)
                // coordinates.
                activeLatLng = new LatLng(0.0, 0.0);
                page = 1;
                getNearByList(1, activeLatLng);
            }

        } else {
            showErrorLoading(getString(R.string.no_internet_connection));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.nearby_layout);

        // Must exist before initViews, because the adapter keeps a reference to this list.
        nearByArrayList = new ArrayList<Friend>();
        userModel = UserSingleton.getInstance().getUser();

        Intent intent = getIntent();
        if (intent != null) {
            friendId = intent.getStringExtra("id");
        }

        initViews();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            // A grant runs getLocation. A denial, or a cancelled prompt whose result arrays are
            // empty, closes the activity.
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

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Offers a button that opens the system location settings screen; Cancel only closes the
     * dialog.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MutualFriendActivity.this);

        // Setting Dialog Title
        alertDialog.setTitle("GPS settings");

        // Setting Dialog Message
        alertDialog.setMessage("GPS is not enabled. Please enable location to get near by list.");

        // On pressing Ok button
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                MutualFriendActivity.this.startActivity(intent);
            }
        });

        // on pressing cancel button
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        // Showing Alert Message
        alertDialog.show();
    }
}
