/*
 * Shows a two-column grid of users near the device's position, fetched page by page from a server,
 * with a settings panel for distance, gender, category and looking-for filters. onResume checks
 * the persisted join flag and calls getLocation, which uses the last known fix or one-shot GPS and
 * network listeners to set activeLatLng, upload it with putNearBy and request a page through
 * getNearByList. Results land in nearByArrayList, the same list object NearByAdapter displays, and
 * initData picks between the grid and a message. The isGettingData flag keeps the location and
 * scroll paths from starting a second list request while one is in flight, and the page field
 * drives endless scrolling. Filter and distance choices are saved in shared preferences and reset
 * paging to page 1.
 */
package com.bribevan.nimbuzz.nearBy;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.nearBy.model.LocationUpdateResponse;
import com.bribevan.nimbuzz.nearBy.model.NearByResponse;
import com.bribevan.nimbuzz.nearBy.model.NearbyProfileResponse;
import com.bribevan.nimbuzz.nearBy.model.User;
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

/**
 * Acts as the click listener for the toolbar settings and boost icons and the done button, all
 * wired in initViews.
 */
public class NearByActivity extends ParentActivity implements View.OnClickListener {
    GridLayoutManager mLayoutManager;
    private SwipeRefreshLayout swipeLayout;
    private EndlessRecyclerViewScrollListener scrollListener;
    RecyclerView recyclerView;
    /**
     * Filled and cleared in place rather than replaced, because initViews hands this same instance
     * to NearByAdapter, which shows these users after notifyDataSetChanged.
     */
    List<User> nearByArrayList;
    NearByAdapter mNearByAdapter;
    ImageView settings, boost;
    SwitchCompat joinSwitch;
    LinearLayout joinAndSeek;
    private Boolean isReturnedFromJoin;
    SeekBar seek;
    TextView nearByCount, tvSeek;
    Button done;
    /**
     * Set true just before a list request is enqueued and false in both callbacks; getLocation,
     * its listeners, onLoadMore and loadMoreItems skip fetching while it is true.
     */
    Boolean isGettingData = false;
    NearByResponse nearByResponse;
    RadioGroup radioGroupGender, radioGroupCategory, radioGroupLookingFor;
    /**
     * Each value must equal the text of one radio button, because the listeners store rb.getText()
     * and setGender, setCategory and setLookingFor switch on these exact strings.
     */
    String gender = "All", category = "All", lookingFor = "All";
    /**
     * One-based page of the list last asked for; filters, the seekbar and pull-to-refresh reset it
     * to 1, and loadMoreItems increments it.
     */
    int page = 1;
    private APIService mAPIService = ApiUtils.getAPIService();
    UserModel userModel;

    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Thresholds for the GPS listener only; the network listener passes 400 ms and 1000 m inline.
     */
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters
    private static final long MIN_TIME_BW_UPDATES = 60000 * 1; // 1 minute
    /**
     * Null until a fix arrives; getNearByList calls getLocation instead of fetching while it is
     * null, and filter listeners skip reloading.
     */
    LatLng activeLatLng;
    /**
     * Kept so getLocation can remove an old registration before adding a new one and onDestroy can
     * unregister both.
     */
    private LocationListener gpsListener, networkListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nearby_layout);
        nearByArrayList = new ArrayList<>();
        userModel = UserSingleton.getInstance().getUser();

        // Must run before the seek and tvSeek calls below, since those views are looked up here.
        initViews();
        // The returned flag is ignored; a grant is handled in onRequestPermissionsResult, and
        // onResume starts the fetch on its own.
        checkLocationPermission();
        // A distance from saved state is applied first, but a non-empty persisted distance further
        // down overrides it.
        if (savedInstanceState != null) {
            String distance = savedInstanceState.getString("distance");
            if (distance != null) seek.setProgress(Integer.parseInt(distance));
        }
        // toggle still holds its initial false at this point, so the loading view is shown while
        // the first fetch runs.
        if (!toggle) {
            showLoading();
        }
        // The distance persisted by getNearByList wins; for example a stored "25" sets progress 25
        // and the label "25km".
        String distance = BribevanApp.getEnterpriseSharedPreferences().getCustomString("distance");
        if (distance != null && !distance.isEmpty()) {
            seek.setProgress(Integer.parseInt(distance));
            tvSeek.setText(distance + "km");
        }

    }

    @Override
    protected void onDestroy() {
        // Unregistering both listeners stops the location manager from calling into this activity
        // after it is destroyed.
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (gpsListener != null) locationManager.removeUpdates(gpsListener);
        if (networkListener != null) locationManager.removeUpdates(networkListener);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stores the current users in GeneralUtil so the join switch handler can read them back
        // with getNearByData.
        GeneralUtil.setNearByData(nearByArrayList);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION:
                // An empty grantResults array means the request was interrupted, so it is handled
                // like a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        getLocation();
                    }
                } else {
                    // On denial the app's system details screen is opened, where the user can
                    // grant location access by hand.
                    showToast("Talkwell needs location permission to show near by list. Please goto setting and enable permission");
                    // Create a new intent
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // Create a new Uri object by parsing a string
                    // and use it as the data for the intent
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    // Start the activity with the intent
                    startActivity(intent);
                }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting toggle makes the next toggle() call hide the settings panel and show the grid.
        toggle = false;
        // Nothing is fetched unless the user has joined; the flag is written by the join switch
        // handler.
        if (BribevanApp.getEnterpriseSharedPreferences().getCustomBooleanJoin("EnableJoin")) {
            if (isNetworkAvailable() && !isGettingData)
                getLocation();
            else {
                showErrorLoading(getString(R.string.no_internet_connection));
            }
        } else {
            joinSwitch.setChecked(false);
            showErrorLoading("You must join to see nearby list");
        }
        // Attached after initViews set the initial checked state, so that first setChecked does
        // not trigger this handler; each resume replaces the previous listener.
        joinSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Joining shows any users already loaded, otherwise fetches when online and idle,
                // then persists the joined flag.
                if (isChecked) {
                    joinSwitch.setText("Joined");
                    if (nearByArrayList.size() > 0)
                        showDataView();
                    else {
                        if (nearByArrayList.size() > 0 && GeneralUtil.nearByArrayList != null) {
                            nearByArrayList.clear();
                            nearByArrayList.addAll(GeneralUtil.getNearByData());
                            mNearByAdapter.notifyDataSetChanged();
                        } else if (isNetworkAvailable() && !isGettingData) {
                            // getLocation runs only if fine location is already granted; otherwise
                            // checkLocationPermission starts the permission request.
                            if (checkLocationPermission())
                                getLocation();
                        } else {
                            showErrorLoading(getString(R.string.no_internet_connection));
                        }
                    }
                    BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("EnableJoin", true);
                } else {
                    joinSwitch.setText("Join");
                    showErrorLoading("You must join to see nearby list");
                    BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("EnableJoin", false);
                }
            }
        });
        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label gets " km" with a space; getNearByList strips "km" and trims, so "25
                // km" reads back as "25".
                tvSeek.setText(progress + " km");
                page = 1;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // getLocation refreshes the position and may itself fetch the current page; if a
                // position is already known the list is also requested with the new distance.
                getLocation();
                if (activeLatLng != null) getNearByList(page, activeLatLng);
            }
        });
    }

    /**
     * Records which of the settings panel and the grid toggle() showed last.
     */
    boolean toggle = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.settings:
                // Opening settings swaps the grid out for the filter and distance panel.
                joinAndSeek.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                hideLoading();
                break;
            case R.id.btn_done:
                // Forcing toggle to false makes toggle() take its branch that hides the panel and
                // shows the grid, after which initData chooses grid or message.
                toggle = false;
                toggle();
                initData();
                mNearByAdapter.setData(nearByArrayList);
                mNearByAdapter.notifyDataSetChanged();
                break;
            case R.id.boostPost:
                // Fetches boost profiles and opens BoostNearbyActivity with them when the call
                // succeeds.
                getProfiles();
                break;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void initViews() {
        super.initViews(findViewById(R.id.main));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Both icons live inside the toolbar layout, so they are looked up on the toolbar view.
        settings = toolbar.findViewById(R.id.settings);
        boost = toolbar.findViewById(R.id.boostPost);
        settings.setVisibility(View.VISIBLE);
        boost.setVisibility(View.VISIBLE);
        settings.setOnClickListener(this);
        boost.setOnClickListener(this);

        recyclerView = findViewById(R.id.recycler_view);
        joinSwitch = findViewById(R.id.joinSwitch);
        joinSwitch.setVisibility(View.VISIBLE);
        seek = findViewById(R.id.seekbar);
        joinAndSeek = findViewById(R.id.ll_join_seek);
        tvSeek = findViewById(R.id.tv_seek);
        seek.setVisibility(View.VISIBLE);
        joinSwitch.setVisibility(View.VISIBLE);
        done = findViewById(R.id.btn_done);
        done.setOnClickListener(this);
        nearByCount = findViewById(R.id.nearByCount);

        // The switch state comes from the persisted flag before any checked-change listener
        // exists, so no fetch starts here.
        if (BribevanApp.getEnterpriseSharedPreferences().getCustomBooleanJoin("EnableJoin")) {
            joinSwitch.setChecked(true);
            joinSwitch.setText("Joined");
        } else {
            joinSwitch.setChecked(false);
            joinSwitch.setText("Join");
            showErrorLoading("You must join to see nearby list");
        }

        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        // Two columns, scrolling vertically.
        mLayoutManager = new GridLayoutManager(this, 2);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // The page number passed to onLoadMore is only logged; paging is driven by this activity's
        // page field through loadMoreItems.
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                Log.v("alex", "" + page);
                if (!isGettingData)
                    loadMoreItems();
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        // The adapter receives the same list instance that the network callbacks later fill.
        mNearByAdapter = new NearByAdapter(this, userModel._id, nearByArrayList, mBribevanApp, userModel);
        recyclerView.setAdapter(mNearByAdapter);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull restarts from page 1; if no position is known yet, getNearByList calls
                // getLocation instead of requesting.
                if (swipeLayout.isRefreshing()) {
                    if (isNetworkAvailable()) {
                        // do the network call
                        toggle = false;
                        page = 1;
                        swipeLayout.setRefreshing(true);
                        getNearByList(page, activeLatLng);
                    } else {
                        showToast(getString(R.string.no_internet_connection));
                    }
                }
            }
        });

        //initialize radioButton Gender
        radioGroupGender = findViewById(R.id.rg_gender);
        // A missing or empty stored gender becomes "All"; setGender checks the matching button
        // before the listener below is attached, so restoring it triggers no fetch.
        gender = BribevanApp.getEnterpriseSharedPreferences().getCustomString("GENDER");
        if (gender == null || gender.isEmpty()) {
            gender = "All";
        }
        setGender();

        //initialize radioButton Category
        radioGroupCategory = findViewById(R.id.rg_category);
        category = BribevanApp.getEnterpriseSharedPreferences().getCustomString("CATEGORY");
        if (category == null || category.isEmpty()) {
            category = "All";
        }
        setCategory();

        // gender
        radioGroupGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = findViewById(checkedId);
                gender = rb.getText().toString();
                BribevanApp.getEnterpriseSharedPreferences().setCustomString("GENDER", gender);
                page = 1;
                if (activeLatLng != null) getNearByList(1, activeLatLng);
                Log.d("sam", "gender selected : " + gender);
            }
        });

        // category
        radioGroupCategory.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton rb = findViewById(checkedId);
            category = rb.getText().toString();
            BribevanApp.getEnterpriseSharedPreferences().setCustomString("CATEGORY", category);
            page = 1;
            if (activeLatLng != null) getNearByList(1, activeLatLng);
        });

        radioGroupLookingFor = findViewById(R.id.rg_looking_for);
        lookingFor = BribevanApp.getEnterpriseSharedPreferences().getCustomString("LOOKING_FOR");
        // Only null is replaced here; an empty stored value stays empty and matches no case in
        // setLookingFor, so no button is checked.
        if (lookingFor == null) {
            lookingFor = "All";
        }
        setLookingFor();

        radioGroupLookingFor.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton rb = findViewById(checkedId);
            lookingFor = rb.getText().toString();
            BribevanApp.getEnterpriseSharedPreferences().setCustomString("LOOKING_FOR", lookingFor);
            // A filter change always reloads from page 1 and resets the page field.
            page = 1;
            if (activeLatLng != null) getNearByList(1, activeLatLng);
        });

    }

    /**
     * Returns true only when fine location is already granted; otherwise it starts a request,
     * through a rationale dialog or directly, and returns false, with the answer arriving in
     * onRequestPermissionsResult.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {

                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                new AlertDialog.Builder(this)
                        .setTitle(R.string.app_name)
                        .setMessage(" Please enable location to get near by list.")
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int i) {
                                ActivityCompat.requestPermissions(NearByActivity.this,
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                        MY_PERMISSIONS_REQUEST_LOCATION);
                            }
                        })
                        .setCancelable(false)
                        .create()
                        .show();

            } else {
                // No explanation needed, we can request the permission.
                showToast("Chatterly needs location permission to show near by list. Please goto setting and enable permission");
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }
            return false;
        } else {
            // Permission has already been granted
            return true;

        }
    }

    private void getLocation() {
        Log.d("providers", "gps");
        // Either fine or coarse permission is enough to read a location.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            // Best enabled provider for a default Criteria; null when none is usable.
            String provider = locationManager.getBestProvider(new Criteria(), true);
            boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            Log.d("providers", "gps" + isGPSEnabled + "net" + isNetworkEnabled);
            // With both GPS and network providers off, the user is sent toward location settings
            // instead.
            if (!isGPSEnabled && !isNetworkEnabled) {
                showSettingsAlert();
            } else {
                // A null provider returns before any listener is registered.
                if (provider == null)
                    return;
                // A cached fix, when present, is used at once to upload the position and request
                // the current page without waiting for a new fix.
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    activeLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    if (!isGettingData) {
                        putNearBy(activeLatLng);
                        getNearByList(page, activeLatLng);
                    }
                }

                // Any earlier GPS listener is removed first so only one stays registered.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    if (gpsListener != null) locationManager.removeUpdates(gpsListener);
                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES, gpsListener = new LocationListener() {
                                @Override
                                public void onLocationChanged(Location location) {
                                    // A GPS fix always replaces activeLatLng but fetches only when
                                    // the list is still empty and no request is running.
                                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                                    activeLatLng = latLng;
                                    if (!isGettingData) {
                                        if (nearByArrayList.size() == 0) {
                                            putNearBy(activeLatLng);
                                            getNearByList(page, latLng);
                                        }
                                    }
                                    // Removing itself after the first fix makes this listener
                                    // one-shot.
                                    locationManager.removeUpdates(this);
                                }

                                @Override
                                public void onStatusChanged(String s, int i, Bundle bundle) {

                                }

                                @Override
                                public void onProviderEnabled(String s) {

                                }

                                @Override
                                public void onProviderDisabled(String s) {

                                }
                            });
                }

                // Registered with 400 ms and 1000 m thresholds, replacing any earlier network
                // listener.
                if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    if (networkListener != null) locationManager.removeUpdates(networkListener);
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            400,
                            1000, networkListener = new LocationListener() {
                                @Override
                                public void onLocationChanged(Location location) {
                                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                                    // A network fix is adopted only when no position exists yet,
                                    // so a cached fix or a GPS fix takes precedence.
                                    if (activeLatLng == null) {
                                        activeLatLng = latLng;
                                        if (!isGettingData) {
                                            putNearBy(activeLatLng);
                                            getNearByList(page, latLng);
                                        }
                                    }
                                    // One-shot, like the GPS listener.
                                    locationManager.removeUpdates(this);
                                }

                                @Override
                                public void onStatusChanged(String s, int i, Bundle bundle) {

                                }

                                @Override
                                public void onProviderEnabled(String s) {

                                }

                                @Override
                                public void onProviderDisabled(String s) {

                                }
                            });
                }
            }
        }
    }


    /**
     * Advances page before requesting, so after page 1 the next scroll asks for page 2; nothing
     * happens offline or while a request runs.
     */
    private void loadMoreItems() {
        if (isNetworkAvailable()) {
            if (!isGettingData) {
                page++;
                getNearByList(page, activeLatLng);
            }
        }
    }

    /**
     * The page parameter hides the field, so the callback below sees the page this call requested.
     */
    public void getNearByList(int page, LatLng mActiveLatLng) {
        // Distance comes from the label with "km" stripped, then from the stored preference, then
        // defaults to "1000"; for example an empty label and no stored value yield "1000".
        String distance = tvSeek.getText().toString().replace("km", "").trim();
        if (distance.isEmpty()) {
            distance = BribevanApp.getEnterpriseSharedPreferences().getCustomString("distance");
        }
        if (distance == null || distance.isEmpty()) {
            distance = "1000";
        }
        // The chosen distance is written back to the seekbar, the label and the preference, so
        // later calls and restarts reuse it; a non-numeric value would make parseInt throw.
        seek.setProgress(Integer.parseInt(distance));
        tvSeek.setText(distance + "km");
        BribevanApp.getEnterpriseSharedPreferences().setCustomString("distance", distance);
        // Without a position there is nothing to query, so a location lookup is started instead.
        if (mActiveLatLng == null) {
            // getLocation() requests the list again once a position is known
            getLocation();
            return;
        }

        // The "Friends" radio option is sent to the server as "Friendship"; other values pass
        // through unchanged.
        String lookingForParam = lookingFor.equals("Friends") ? "Friendship" : lookingFor;
        // Path order is user id, longitude, latitude, distance, then 1, with page and the three
        // filters as query parameters.
        String url = "api/v3/nearby/" + userModel._id + "/" +
                mActiveLatLng.longitude
                + "/" + mActiveLatLng.latitude + "/" +
                distance + "/1?page=" + page +
                "&gender=" + gender +
                "&category=" + category +
                "&lookingFor=" + lookingForParam;
        // The full-screen loader appears only for a first page that is not a pull-to-refresh, so
        // scroll paging and refresh keep the grid visible.
        if (!swipeLayout.isRefreshing() && page == 1)
            showLoading();
        // Set before enqueueing so scroll and location triggers during the call do not start
        // another request.
        isGettingData = true;
        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.getNearByList(header, url).enqueue(new Callback<NearByResponse>() {
            @Override
            public void onResponse(@NonNull Call<NearByResponse> call, @NonNull Response<NearByResponse> response) {
                // Exceptions while handling the body, such as a NullPointerException from a
                // missing body or data, are caught and printed.
                try {
                    hideLoading();
                    swipeLayout.setRefreshing(false);
                    isGettingData = false;
                    if (response.isSuccessful()) {
                        // A 503 status inside a successful body returns without touching the list.
                        if (response.body().getStatusCode() == 503) return;
                        // Refreshing was switched off just above, so this branch depends on page:
                        // pages after 1 append, page 1 replaces.
                        if (!swipeLayout.isRefreshing() && page != 1) {
                            if (response.body().getStatusCode() != 503) {
                                if (swipeLayout.isRefreshing()) swipeLayout.setRefreshing(false);
                                nearByCount.setText("Total users in Nearby: " + response.body().getData().getTotals());
                                // Later pages are appended to the existing users and handed to the
                                // adapter again.
                                nearByArrayList.addAll(response.body().getData().getUsers());
                                mNearByAdapter.setData(nearByArrayList);
                            } else {
                                if (swipeLayout.isRefreshing()) swipeLayout.setRefreshing(false);
                                showErrorLoading(getString(R.string.maintenance_mode_text));
                            }
                        } else {
                            // A first page clears the old users and resets the scroll listener so
                            // endless scrolling starts counting again.
                            nearByArrayList.clear();
                            swipeLayout.setRefreshing(false);
                            scrollListener.resetState();
                            if (response.body().getData() != null && response.body().getData().getTotals() != null) {
                                nearByCount.setText("Total users in Nearby: " + response.body().getData().getTotals());
                            }
                            nearByResponse = response.body();
                            // Users go to initData for display; an empty first page shows the
                            // server's message instead.
                            if (response.body().getData().getUsers() != null && response.body().getData().getUsers().size() > 0) {
                                nearByArrayList.addAll(response.body().getData().getUsers());
                                initData();
                            } else {
                                if (page == 1)
                                    showErrorLoading(response.body().getData().getMessage());
                            }
                        }
                        // Signals the activity as fully drawn after any handled success.
                        reportFullyDrawn();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<NearByResponse> call, @NonNull Throwable t) {
                // Clearing the flag lets scroll and location triggers request again after a failed
                // call.
                isGettingData = false;
                if (swipeLayout.isRefreshing()) swipeLayout.setRefreshing(false);
                showErrorLoading(getString(R.string.something_wrong));
            }
        });
    }

    /**
     * Serializes the profiles response to JSON with Gson and hands that string to
     * BoostNearbyActivity; no request is made without a user id.
     */
    public void getProfiles() {
        showLoading();
        String id = UserSingleton.getInstance().getUser()._id;
        if (id != null && !id.isEmpty()) {
            HashMap<String, String> header = new HashMap<>();
            header.put("access-token", UserSingleton.getInstance().getUser().myToken);
            header.put("apikey", getString(R.string.api_key));
            mAPIService.getNearByProfiles(header, "api/v3/nearby/profiles").enqueue(new Callback<NearbyProfileResponse>() {
                @Override
                public void onResponse(@NonNull Call<NearbyProfileResponse> call, @NonNull Response<NearbyProfileResponse> response) {
                    if (response.isSuccessful()) {
                        hideLoading();
                        String json = new Gson().toJson(response.body());
                        BoostNearbyActivity.startActivity(NearByActivity.this, json, true);

                    } else {
                        hideLoading();
                        showToast("Error");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<NearbyProfileResponse> call, @NonNull Throwable t) {
                    hideLoading();
                    showToast(t.getMessage());
                }
            });
        }
    }

    /**
     * Notifies the adapter, then shows the grid only when there are users and the join switch is
     * on; otherwise it shows the join message or a no-one-nearby message.
     */
    public void initData() {
        String errorMessage;
        if (!nearByArrayList.isEmpty()) {
            mNearByAdapter.notifyDataSetChanged();
            if (joinSwitch.isChecked()) {
                showDataView();
                return;
            } else {
                errorMessage = "You must join to see nearby list";
            }
        } else {
            errorMessage = "No one near by at the moment";
        }
        showErrorLoading(errorMessage);
    }

    // Put nearBy
    public void putNearBy(LatLng mLatLng) {
        String id = UserSingleton.getInstance().getUser()._id;
        if (id != null && !id.isEmpty()) {
            String url = "api/v3/nearby/" + id + "/";
            HashMap<String, String> header = new HashMap<>();
            header.put("access-token", UserSingleton.getInstance().getUser().myToken);
            header.put("apikey", getString(R.string.api_key));

            // PUT HashMap
            HashMap<String, Object> params = new HashMap<>();
            params.put("lat", mLatLng.latitude);
            params.put("lng", mLatLng.longitude);
            mAPIService.putNearBy(header, url, params).enqueue(new Callback<LocationUpdateResponse>() {
                @Override
                public void onResponse(@NonNull Call<LocationUpdateResponse> call, @NonNull Response<LocationUpdateResponse> response) {
                    response.isSuccessful();
                }

                @Override
                public void onFailure(@NonNull Call<LocationUpdateResponse> call, @NonNull Throwable t) {
                    // A failed location upload is not retried; the next location fix uploads again.
                    Log.w("NearByActivity", "Location upload failed", t);
                }
            });
        }
    }

    /**
     * Keeps the GPS dialog from stacking; OK resets it, while Cancel finishes the activity without
     * resetting it.
     */
    private boolean notShowing = true;

    public void showSettingsAlert() {
        if (notShowing) {
            notShowing = false;
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("GPS settings");
            alertDialog.setMessage("GPS is not enabled. Please enable location to get near by list.");
            alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Opens the system location settings so the user can turn a provider on.
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                    dialog.cancel();
                    dialog.dismiss();
                    notShowing = true;
                }
            });
            alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    // Cancel closes the screen, since the list cannot load without a location
                    // source.
                    finish();
                }
            });
            alertDialog.show();
        }
    }

    /**
     * Checks the button whose text matches gender; a value matching no case leaves every button
     * unchecked.
     */
    private void setGender() {
        switch (gender) {
            case "All":
                ((RadioButton) findViewById(R.id.rb_all)).setChecked(true);
                break;
            case "Female":
                ((RadioButton) findViewById(R.id.rb_female)).setChecked(true);
                break;
            case "Male":
                ((RadioButton) findViewById(R.id.rb_male)).setChecked(true);
                break;
            case "Other":
                ((RadioButton) findViewById(R.id.rb_other)).setChecked(true);
                break;
        }
    }

    private void setCategory() {
        switch (category) {
            case "All":
                ((RadioButton) findViewById(R.id.rb_category_all)).setChecked(true);
                break;
            case "People":
                ((RadioButton) findViewById(R.id.rb_category_people)).setChecked(true);
                break;
            case "Shop":
                ((RadioButton) findViewById(R.id.rb_category_shop)).setChecked(true);
                break;
        }
    }

    private void setLookingFor() {
        switch (lookingFor) {
            case "All":
                ((RadioButton) findViewById(R.id.rb_looking_all)).setChecked(true);
                break;
            case "Date":
                ((RadioButton) findViewById(R.id.rb_looking_date)).setChecked(true);
                break;
            case "Marriage":
                ((RadioButton) findViewById(R.id.rb_looking_marriage)).setChecked(true);
                break;
            case "Friends":
                ((RadioButton) findViewById(R.id.rb_looking_friendship)).setChecked(true);
                break;
        }
    }

    /**
     * Flips between the settings panel and the grid, and always calls showDataView afterwards.
     */
    private void toggle() {
        if (toggle) {
            toggle = false;
            joinAndSeek.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            toggle = true;
            joinAndSeek.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        showDataView();
    }
}
