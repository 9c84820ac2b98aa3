/*
 * Shows a two-column grid of connect entries loaded page by page from the server for a position,
 * and keeps that list across pause and resume. onCreate fills the list and user fields before
 * initViews builds the adapter over that same list. onResume then either restores the list saved
 * by onPause through GeneralUtil or fetches page 1 at (0,0). getLocation reads a last known fix
 * and registers GPS and network listeners whose fix can post the position through putNearBy and
 * reload page 1. The page and isGettingData fields are shared by getNearByList, the scroll
 * listener, pull-to-refresh and the location callbacks, and most of these check isGettingData
 * before starting another request.
 */
package com.bribevan.nimbuzz.connect;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.model.LatLng;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.connect.model.ConnectResponse;
import com.bribevan.nimbuzz.connect.model.Datum;
import com.bribevan.nimbuzz.dialogs.ConnectPageDialog;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.nearBy.model.LocationUpdateResponse;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.views.EndlessRecyclerViewScrollListener;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConnectActivity extends ParentActivity implements ConnectPageDialog.OnDialogListener {

    /**
     * Position sent with list requests; set to (0,0) whenever no fix is available, and read by
     * refresh and load-more for later pages.
     */
    LatLng activeLatLng;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    ConnectResponse nearByResponse;
    GridLayoutManager mLayoutManager;
    RecyclerView recyclerView;
    ConnectAdapter mNearByAdapter;
    List<Datum> nearByArrayList;
    UserModel userModel;
    private APIService mAPIService;
    private SwipeRefreshLayout swipeLayout;
    /**
     * True from the moment getNearByList enqueues a call until its onResponse or onFailure runs;
     * load-more, refresh and the location listeners skip new requests while it is set.
     */
    Boolean isGettingData=false;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Listeners registered by the latest getLocation call, kept so they can be unregistered later
     * even after they removed themselves.
     */
    private final List<LocationListener> locationListeners = new ArrayList<>();

    /**
     * Page of the list last requested; loadMoreItems pre-increments it, while refresh, location
     * fixes and onResume set it back to 1.
     */
    int page = 1;

    /**
     * Minimum movement for the GPS listener; the network listener uses its own values.
     */
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters
    /**
     * 1000 * 60 * 1 = 60000 ms between GPS updates.
     */
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60 * 1; // 1 minute

    /**
     * Gets the API service at construction, so it exists before onCreate starts any request.
     */
    public ConnectActivity() {
        mAPIService = ApiUtils.getAPIService();
    }

    /**
     * Does nothing unless fine or coarse permission is granted. With both GPS and network
     * providers off it loads page 1 at (0,0); with one on but no best provider found it returns
     * without loading anything.
     */
    private void getLocation() {
        if ((ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED)) {

            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

            Criteria criteria = new Criteria();
            // Empty Criteria with enabledOnly true picks among enabled providers and gives null if
            // none qualifies.
            final String bestProvider = locationManager.getBestProvider(criteria, true);

            boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            Log.d("providers", "gps" + isGPSEnabled + "net" + isNetworkEnabled);

            if (!isGPSEnabled && !isNetworkEnabled) {
                activeLatLng = new LatLng(0, 0);
                page = 1;
                getNearByList(1, activeLatLng);
            } else {
                if (bestProvider == null) {
                    return;
                }

                // Getting Current Location from the given provider
                Location location = locationManager.getLastKnownLocation(bestProvider);

                if (location != null) {
                    activeLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    // A cached fix loads the current page rather than page 1, and only when no
                    // request is running.
                    if (!isGettingData) {
                        getNearByList(page, activeLatLng);
                    }
                } else {
                    activeLatLng = new LatLng(0, 0);
                    page = 1;
                    getNearByList(page, activeLatLng);

                }

                // GPS listener acts only if no request is running and the list is still empty;
                // then it reports the position to the server and reloads page 1. It unregisters
                // itself after its first fix in every case.
                LocationListener locationListener = new LocationListener() {
                    public void onLocationChanged(Location location) {

                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

                        if (!isGettingData) {
                            if (nearByArrayList.size() == 0) {
                                activeLatLng = latLng;
                                page = 1;
                                putNearBy(activeLatLng);
                                getNearByList(page, latLng);
                            }
                        }

                        locationManager.removeUpdates(this);
                    }

                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }

                    public void onProviderEnabled(String provider) {
                    }

                    public void onProviderDisabled(String provider) {
                    }
                };
                // Each getLocation call replaces the listeners of the previous call; each stays
                // registered until it receives a fix or the activity is destroyed.
                removeLocationListeners(locationManager);
                // Coarse-only permission skips the GPS listener and registers only the network
                // one.
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, locationListener);
                    locationListeners.add(locationListener);
                }

                // Network listener only acts while activeLatLng is null; like the GPS one it
                // removes itself after one fix.
                LocationListener networkListener = new LocationListener() {
                    public void onLocationChanged(Location location) {

                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

                        if (activeLatLng == null) {
                            activeLatLng = latLng;
                            if (!isGettingData) {
                                page = 1;
                                putNearBy(activeLatLng);
                                getNearByList(page, latLng);
                            }
                        }

                        locationManager.removeUpdates(this);
                    }

                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }

                    public void onProviderEnabled(String provider) {
                    }

                    public void onProviderDisabled(String provider) {
                    }
                };
                // Network updates ask for at least 400 ms and 1000 m between fixes.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 400, 1000, networkListener);
                locationListeners.add(networkListener);
            }
        }


    }

    /**
     * Asks only for fine location; a false result means the system dialog was started and the
     * answer arrives in onRequestPermissionsResult.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
            return false;
        } else {
            return true;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Fine permission is checked again before getLocation, since the grant result
                    // alone is only read at index 0.
                    if (ContextCompat.checkSelfPermission(this,
                            android.Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                        getLocation();
                    }


                } else {
                    // Without location, load the list for a default position
                    activeLatLng = new LatLng(0, 0);
                    page = 1;
                    getNearByList(page, activeLatLng);
                }
                return;
            }
        }
    }

    /**
     * Builds the path with longitude before latitude, e.g. page 2 at lat 1.5, lng 36.8 gives
     * "api/v3/connects/user/36.8/1.5/50000000/0?page=2". The API key and the current user's token
     * go in the header map.
     */
    public void getNearByList(final int page, LatLng activeLatLng) {
        String url = "api/v3/connects/user/" + activeLatLng.longitude + "/" + activeLatLng.latitude + "/50000000/0?page=" + page;
        // The full-screen loader appears only for a first page that was not started by
        // pull-to-refresh, which shows its own spinner.
        if (!swipeLayout.isRefreshing() && page == 1)
            showLoading();
        isGettingData = true;
        Log.v("connectdebug",url);
        HashMap<String, String> map = new HashMap<>();
        map.put("apikey", getString(R.string.api_key));
        map.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.getConnectList(map, url).enqueue(new Callback<ConnectResponse>() {
            @Override
            public void onResponse(Call<ConnectResponse> call, Response<ConnectResponse> response) {
                isGettingData = false;
                Log.v("connectdebug",""+response.code());
                // A successful call whose body carries status 503 is not treated as data but falls
                // to the maintenance branch below.
                if (response.isSuccessful() && response.body() != null && response.body().getStatusCode()!=503) {
                    // A refresh or page 1 replaces the list and resets the endless-scroll state;
                    // any later page is appended.
                    if (swipeLayout.isRefreshing() || page==1) {
                        nearByArrayList.clear();
                        swipeLayout.setRefreshing(false);
                        scrollListener.resetState();
                    }
                    nearByResponse = response.body();
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        nearByArrayList.addAll(response.body().getData());
                        initData();

                    } else {
                        // An empty first page shows the CV prompt; an empty later page leaves the
                        // list as it was, though page has already been advanced.
                        if (page == 1)
                            showErrorLoading("Upload your CV to connect with others.");
                    }
                }else if(response.body() != null && response.body().getStatusCode()==503){
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    showErrorLoading(getString(R.string.maintenance_mode_text));
                } else{
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    showErrorLoading(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<ConnectResponse> call, Throwable t) {
                isGettingData = false;
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                showErrorLoading(getString(R.string.something_wrong));
            }
        });
    }

    /**
     * Refreshes the adapter, which holds this same list instance, so no new list needs to be
     * handed over.
     */
    public void initData() {
        if (nearByArrayList.size() > 0) {
            mNearByAdapter.notifyDataSetChanged();
            showDataView();
        } else {
            showErrorLoading(getString(R.string.no_notification));
        }
    }

    /**
     * Needs nearByArrayList and userModel set first, as onCreate does, because the adapter is
     * built from both.
     */
    public void initViews() {

        super.initViews(findViewById(R.id.main));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        mLayoutManager = new GridLayoutManager(this, 2);
        mLayoutManager.setOrientation(GridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // The listener's own page argument is ignored; loadMoreItems uses the activity's page
        // field instead.
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, final RecyclerView view) {
                if (!isGettingData) {
                    loadMoreItems();
                }
            }
        };

        // Adds the scroll listener to RecyclerView
        recyclerView.addOnScrollListener(scrollListener);


        mNearByAdapter = new ConnectAdapter(this, userModel._id, nearByArrayList, mBribevanApp);
        recyclerView.setAdapter(mNearByAdapter);

        // Refresh needs a network. It calls getLocation, which may itself start a page 1 request,
        // and only starts one here when none is running, using (0,0) if no position is known yet.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Acts only while the spinner is showing. Offline, the spinner is stopped and a
                // toast is shown.
                if (swipeLayout.isRefreshing()) {
                    if (isNetworkAvailable()) {
                        page = 1;
                        swipeLayout.setRefreshing(true);
                        getLocation();
                        if (!isGettingData) {
                            getNearByList(page, activeLatLng != null ? activeLatLng : new LatLng(0, 0));
                        }

                    } else {
                        swipeLayout.setRefreshing(false);
                        showToast(getString(R.string.no_internet_connection));
                    }
                }
            }
        });

        // Retrying from the error view goes through getLocation, so it loads nothing when no
        // location permission is granted.
        mReloadEventView.setOnClickListener(v -> {
            getLocation();
        });

        // The connect dialog appears whenever the stored flag is not true; ok and cancel below
        // store the answer.
        if (!BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("enableConnect"))
            ConnectPageDialog.startDialog(ConnectActivity.this, ConnectActivity.this);

    }

    /**
     * Pre-increments page, so from page 3 the request is for page 4; page stays at 4 even if that
     * request fails.
     */
    private void loadMoreItems() {
        if (isNetworkAvailable() && !isGettingData) {
            getNearByList(++page, activeLatLng);
        }
    }

    /**
     * Creates the list and reads the user before initViews, which depends on both.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nearby_layout);


        nearByArrayList = new ArrayList<>();
        userModel = UserSingleton.getInstance().getUser();
        initViews();

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Restores the copy saved in onPause only when the list already has items; on the first
        // resume the list is empty, so page 1 is fetched at (0,0).
        if (nearByArrayList.size() > 0 && GeneralUtil.connectArrayList != null) {
            nearByArrayList.clear();
            nearByArrayList.addAll(GeneralUtil.getConnectData());
            mNearByAdapter.notifyDataSetChanged();

        } else {
            nearByArrayList.clear();
            if (isNetworkAvailable()) {
                if (!isGettingData) {
                    showLoading();
                    activeLatLng = new LatLng(0,0);
                    page = 1;
                    getNearByList(page, activeLatLng);
                }
            } else {
                showErrorLoading(getString(R.string.no_internet_connection));
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the shown list so the next onResume can restore it without a new request.
        GeneralUtil.setConnectData(nearByArrayList);
    }

    @Override
    protected void onDestroy() {
        // Unregisters every tracked location listener before the activity is torn down, so no
        // callback reaches a destroyed activity.
        removeLocationListeners((LocationManager) getSystemService(Context.LOCATION_SERVICE));
        super.onDestroy();
    }

    /**
     * Unregisters each tracked listener and empties the list, so the next getLocation starts with
     * a clean set.
     */
    private void removeLocationListeners(LocationManager locationManager) {
        for (LocationListener listener : locationListeners) {
            locationManager.removeUpdates(listener);
        }
        locationListeners.clear();
    }

    /**
     * Sends the position to the user's nearby record as a body with lat and lng, plus the same
     * header map as the list request; returns at once without a user id.
     */
    public void putNearBy(LatLng mLatLng) {
        String id = UserSingleton.getInstance().getUser()._id;
        if (id == null || id.isEmpty())
            return;
        String url = "api/v3/nearby/" + id + "/";

        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("lat", mLatLng.latitude);
        map1.put("lng", mLatLng.longitude);
        HashMap<String, String> map = new HashMap<>();
        map.put("apikey", getString(R.string.api_key));
        map.put("access-token", UserSingleton.getInstance().getUser().myToken);
        // A failed update is dropped: queued again at once, it would repeat without end while the
        // network is down.
        mAPIService.putNearBy(map, url, map1).enqueue(new Callback<LocationUpdateResponse>() {
            @Override
            public void onResponse(Call<LocationUpdateResponse> call, Response<LocationUpdateResponse> response) {
                // The result is read but not acted on; the list reload happens separately in the
                // location listener.
                response.isSuccessful();
            }

            @Override
            public void onFailure(Call<LocationUpdateResponse> call, Throwable t) {
            }
        });
    }

    @Override
    public void ok() {
        BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("enableConnect", true);
    }

    @Override
    public void cancel() {
        // Stores refusal as false, so initViews shows the dialog again on the next launch.
        BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("enableConnect", false);
    }

    /**
     * Offers to open the system location settings; Cancel just closes the dialog.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ConnectActivity.this);

        // Setting Dialog Title
        alertDialog.setTitle("GPS settings");

        // Setting Dialog Message
        alertDialog.setMessage("GPS is not enabled. Please enable location to get near by list.");

        // On pressing Ok button, open location settings
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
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
