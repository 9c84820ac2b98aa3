/*
 * Runs a taxi booking screen on which the user chooses a pickup point and then a drop point on a
 * map, and then sends both to a remote booking service. On creation it signs in with the stored
 * user's phone number and keeps the returned token type and token. After a successful sign-in, an
 * active-booking check either opens the ride in progress or loads nearby drivers. The map fragment
 * is added after a short delay. Once the map is ready, each camera stop reverse-looks-up the
 * centred point through the same service and writes the name into the pickup or drop field. The OK
 * button steps through pickup, then drop, then the taxi request, and the two boolean step flags
 * that control this are shared by the camera listener, the autocomplete results and the lookup
 * callbacks.
 */
package com.bribevan.nimbuzz.easytaxi;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.easytaxi.model.LoginResponseEasyTaxi;
import com.bribevan.nimbuzz.easytaxi.model.activebooking.GetActiveBookingResponse;
import com.bribevan.nimbuzz.easytaxi.model.driverlist.NearByDriver;
import com.bribevan.nimbuzz.easytaxi.model.driverlist.NearByDriverResponse;
import com.bribevan.nimbuzz.easytaxi.model.locationname.LocationNameResponse;
import com.bribevan.nimbuzz.easytaxi.model.requesttaxi.RequestTaxiResponse;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceEasyTaxi;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.view.CustomButton;
import com.bribevan.nimbuzz.view.CustomTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All listeners and Retrofit callbacks here run on the main thread, because Retrofit on Android
 * delivers enqueued callbacks there. That lets them read and write the shared fields below without
 * locking.
 */
public class EasyTaxiMapActivity extends BaseActivity implements OnMapReadyCallback {
    /**
     * Marker for the device's own position. gotoMyLocation replaces it, and setNearByDriver adds
     * it again after clearing the map. onMapReady only jumps to the device location and attaches
     * the tap listeners while this is still null.
     */
    Marker myMarker;
    BasicProgressDialog mBasicProgressDialog;
    /**
     * onActivityResult tells the two autocomplete screens apart by these codes: 222 is the drop
     * search and 777 is the pickup search.
     */
    private static final int AUTOCOMPLETE_REQUEST_CODE_222 = 222;
    private static final int AUTOCOMPLETE_REQUEST_CODE_777 = 777;
    /**
     * Echoed back to onRequestPermissionsResult, which only reacts to this code.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Last known or tapped position. It is set by the fused last location in onResume, by map taps
     * and by location updates. It feeds the drop-step lookup in the OK handler and the driver
     * fetch after the booking check, and it stays null until one of these sources provides a
     * value.
     */
    private LatLng activeLatLng = null;

    GoogleMap googleMap;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * These are the coordinates sent by getRequestTaxi, and null means "not chosen". The final OK
     * step shows an error dialog instead of requesting while either one is null.
     */
    private LatLng pickupLatLng = null;
    private LatLng dropLatLng = null;
    CustomTextView pickUpEdittext, dropEditText, pickUpView, dropView;

    CustomButton okButton;
    Geocoder geocoder;
    View pointer;
    public APIServiceEasyTaxi mAPIServiceEasyTaxi = ApiUtils.getAPIServiceEasyTaxi();
    /**
     * Both stay empty until sign-in succeeds. Until then the camera-idle listener and the first
     * location jump skip the driver fetch, because they test the token length.
     */
    String accessToken = "";
    String authType = "";

    /**
     * Replaced as a whole on each successful driver response, never merged with older entries.
     */
    ArrayList<NearByDriver> nearByDriverArrayList = new ArrayList<>();
    /**
     * Set in onMapReady. setNearByDriver draws nothing before this, because googleMap is still
     * null then.
     */
    boolean isMapLoaded = false;

    /**
     * Flag pairs: (true, false) is the pickup step, (false, true) is the drop step, and (false,
     * false) means the next OK press requests the taxi. Any state other than pickup makes camera
     * moves update the drop point.
     */
    boolean isPickUpActive = true;
    boolean isDropActive = false;

    /**
     * Starts the screen for a result with request code 7. The context is cast to Activity, so
     * passing any other kind of Context throws ClassCastException.
     */
    public static void startLocationActivity(Context callerContext) {
        Intent intent = new Intent(callerContext, EasyTaxiMapActivity.class);
        ((Activity) callerContext).startActivityForResult(intent, 7);
    }

    /**
     * LatLng is Parcelable, so it can travel as the "LATLNG" extra. The screen is started without
     * a result, so any Context works here.
     */
    public static void startShowLocationActivity(Context callerContext, double lat, double lng) {
        Intent intent = new Intent(callerContext, EasyTaxiMapActivity.class);
        intent.putExtra("LATLNG", new LatLng(lat, lng));
        callerContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easytaxi_map);
        mBasicProgressDialog = new BasicProgressDialog(this);

        toolbar = findViewById(R.id.tToolbar);

        // Inflated without a parent and then added as a child of the toolbar. Its "myRide" view
        // opens the ride list.
        final View viewRideToolbar = getLayoutInflater().inflate(R.layout.custom_ride_toolbar, null);
        ((TextView) viewRideToolbar.findViewById(R.id.myRide)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), MyRideActivity.class));
            }
        });

        setSupportActionBar(toolbar);
        // Zero insets let the custom view span the full toolbar width.
        toolbar.setContentInsetsAbsolute(0, 0);
        toolbar.addView(viewRideToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        okButton = findViewById(R.id.okButton);

        // The label follows the step: the OK handler changes it to the drop prompt and then to the
        // ride prompt.
        okButton.setText("Select Pick Up");
        okButton.setOnClickListener(onOkClickedListener);

        pickUpEdittext = findViewById(R.id.enterPickUpLocation);
        dropEditText = findViewById(R.id.enterDropPoint);
        pickUpView = findViewById(R.id.pickUpView);
        dropView = findViewById(R.id.dropVeiw);
        pointer = findViewById(R.id.pointer);

        // The drop views stay hidden until the pickup step is confirmed with OK.
        dropView.setVisibility(View.GONE);
        dropEditText.setVisibility(View.GONE);

        pickUpEdittext.setOnClickListener(onPickUpClickedListener);
        dropEditText.setOnClickListener(onDropClickedListener);

        // Only setAddress uses this platform geocoder; camera lookups go through the remote
        // service instead.
        geocoder = new Geocoder(getActivity(), Locale.getDefault());

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // The map fragment is created and attached 600 ms after onCreate, and onMapReady runs
        // later still. Any code that touches googleMap before then must check it for null, as
        // getLocation and onRequestPermissionsResult do.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Built in code rather than in the layout and placed into the frameForMap
                // container. getMapAsync then calls back into this activity.
                final SupportMapFragment mapFragment = SupportMapFragment.newInstance();
                final FrameLayout mMapLayout = findViewById(R.id.frameForMap);
                EasyTaxiMapActivity.this
                        .getSupportFragmentManager()
                        .beginTransaction()
                        .add(mMapLayout.getId(), mapFragment, "TAG")
                        .commit();

                mapFragment.getMapAsync(EasyTaxiMapActivity.this);
            }
        }, 600);

        // Signs in to the taxi server; every later call carries the token it gives.
        getUser(UserSingleton.getInstance().getUser().phoneNumber);
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // Hides the loading spinner that covers the map area until the map is usable.
        findViewById(R.id.progressBarLoading).setVisibility(View.GONE);
        isMapLoaded = true;

        // Check if location permissions are granted and if so enable the
        // location data layer.
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // No explanation needed, we can request the permission.
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    MY_PERMISSIONS_REQUEST_LOCATION
            );
        } else {
            // Reached only when the fine or the coarse location permission is already granted,
            // which the my-location layer requires. The request branch above asks only for fine
            // location.
            googleMap.setMyLocationEnabled(true);
        }
        googleMap.getUiSettings().setZoomControlsEnabled(true);

        this.googleMap = googleMap;
        // Seeds the pickup with the camera target at load time, before any location reading. The
        // first idle event therefore does a lookup only if the camera has moved off that latitude.
        pickupLatLng = googleMap.getCameraPosition().target;

        this.googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                // Camera stops update whichever point the current step owns. For example, with a
                // pickup at latitude 27.70, dragging the map to 27.75 stores the new target, looks
                // up its name, and fetches drivers there once signed in.
                if(isPickUpActive) {
                    if (pickupLatLng == null || pickupLatLng.latitude != googleMap.getCameraPosition().target.latitude) {
                        pickupLatLng = googleMap.getCameraPosition().target;
                        getLocation(pickupLatLng);
                        // The driver endpoint needs the sign-in token, so no driver fetch happens
                        // before getUser succeeds.
                        if (accessToken.length() > 0)
                            getNearByDriver(pickupLatLng);
                    }
                } else {
                    // dropLatLng may be null here; it is then taken from the camera. It is set when a location fix arrives or a
                    // drop place is picked, and the drop listener sets it to null before opening
                    // autocomplete.
                    if(dropLatLng == null || dropLatLng.latitude != googleMap.getCameraPosition().target.latitude) {
                        dropLatLng = googleMap.getCameraPosition().target;
                        getLocation(dropLatLng);
                    }
                }
            }
        });

        // On the first ready call, while no own-position marker exists, this jumps to the device
        // location and attaches the tap listeners.
        if (myMarker == null) {
            gotoMyLocation();

            googleMap.setOnMapClickListener(onMapClickListener);
            googleMap.setOnMapLongClickListener(onMapLongClickListener);
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Checks the fine permission again specifically, since grantResults[0] reports
                    // only the first entry. The map may still be null if the answer arrives before
                    // the map is ready.
                    if (ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {

                        if (googleMap != null) {
                            googleMap.setMyLocationEnabled(true);
                            gotoMyLocation();
                        }
                    }

                }
                // Any other request code falls through and is ignored.
                return;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only with fine location granted. The cached fused location fills activeLatLng only, and
        // it may be null when the device has no recent reading, in which case nothing changes.
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mFusedLocationClient.getLastLocation()
                    .addOnSuccessListener(this, location -> {
                        if (location != null) {
                            activeLatLng = new LatLng(location.getLatitude(), location.getLongitude());

                        }
                    });
        }
    }

    /**
     * Reverse-geocodes on the thread pool with the platform Geocoder and writes one comma-joined
     * "address, city, state, country" string into both the pickup and the drop field. No result
     * gives the generic location string, and an IOException returns null, so both fields stay
     * unchanged.
     */
    public void setAddress(final LatLng activeLatLng) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                try {
                    String address;
                    String addressFetchError = getString(R.string.location);
                    List<Address> listAddresses;
                    // getFromLocation blocks and may go to the network, which is why it runs in
                    // doInBackground rather than on the main thread.
                    listAddresses = geocoder.getFromLocation(activeLatLng.latitude,
                            activeLatLng.longitude, 1);

                    address = listAddresses.get(0).getAddressLine(0);

                    String city = listAddresses.get(0).getLocality();
                    String state = listAddresses.get(0).getAdminArea();
                    String country = listAddresses.get(0).getCountryName();

                    String finalAddress = "";
                    // Empty parts are skipped. For example, address "12 Main St", a null city,
                    // state "North" and country "Land" give "12 Main St, North, Land".
                    finalAddress = addToStringIfNotEmpty(finalAddress, address);
                    finalAddress = addToStringIfNotEmpty(finalAddress, city);
                    finalAddress = addToStringIfNotEmpty(finalAddress, state);
                    finalAddress = addToStringIfNotEmpty(finalAddress, country);

                    return finalAddress;

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (IndexOutOfBoundsException e) {
                    // An empty result list makes get(0) throw, and that case is reported as the
                    // generic location text instead of an error.
                    return getString(R.string.location);
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // Null comes only from the IOException path.
                if (s != null) {
                    pickUpEdittext.setText(s);
                    dropEditText.setText(s);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Appends item with a ", " separator, unless item is empty. An empty accumulator takes item as
     * it is: "" plus "A" gives "A", "A" plus "" gives "A", and "A" plus "B" gives "A, B".
     */
    private String addToStringIfNotEmpty(String finalAddress, String item) {
        if (!TextUtils.isEmpty(item)) {
            if (TextUtils.isEmpty(finalAddress)) {
                finalAddress = item;
            } else {
                finalAddress += ", " + item;
            }
        }
        return finalAddress;
    }

    /**
     * A tap removes every marker, including driver icons and the own-position marker, and leaves a
     * single marker at the tapped point. Only activeLatLng changes; pickup and drop are untouched.
     */
    private GoogleMap.OnMapClickListener onMapClickListener = new GoogleMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
            googleMap.clear();
            googleMap.addMarker(new MarkerOptions().position(latLng));
            activeLatLng = latLng;
        }
    };

    /**
     * A long press behaves exactly like a tap.
     */
    private GoogleMap.OnMapLongClickListener onMapLongClickListener = new GoogleMap.OnMapLongClickListener() {
        @Override
        public void onMapLongClick(LatLng latLng) {
            googleMap.clear();
            googleMap.addMarker(new MarkerOptions().position(latLng));
            activeLatLng = latLng;
        }
    };

    /**
     * Uses the best enabled provider's cached location to centre the map at zoom 17 and seed both
     * pickup and drop with it. It then asks the network provider for one live update, which does
     * the same again and stops listening. It returns early when no provider is enabled or no
     * location permission is held.
     */
    private void gotoMyLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        final String provider = locationManager.getBestProvider(new Criteria(), true);
        if(provider == null){
            return;
        }

        // Before API 23, permissions are granted at install time, so the runtime check applies
        // only on newer systems.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            return;
        }
        //noinspection MissingPermission
        final Location myLocation = locationManager.getLastKnownLocation(provider);
        // Removes the previous own-position marker first, so that at most one stays on the map.
        if (myMarker != null)
            myMarker.remove();
        if(myLocation != null) {
            LatLng latLng = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
            activeLatLng = latLng;

            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
            myMarker = googleMap.addMarker(new MarkerOptions().position(latLng));
            // Pickup and drop start at the same point, so the ride-request step never finds drop
            // null after a location reading, even if the user never moves the map in the drop
            // step.
            pickupLatLng = latLng;
            dropLatLng = latLng;
            getLocation(latLng);
            // The driver fetch needs the token, so it is skipped while sign-in is still pending.
            if (accessToken.length() > 0)
                getNearByDriver(activeLatLng);
        }
        // Updates come at least 10 s and 1000 m apart. The listener is registered on the main
        // thread's looper because this runs on the main thread.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10 * 1000, 1000.0f, new LocationListener() {
            @Override
            public void onLocationChanged(Location newLocation) {
                if (myMarker != null)
                    myMarker.remove();
                LatLng latLng = new LatLng(newLocation.getLatitude(), newLocation.getLongitude());
                activeLatLng = latLng;
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                myMarker = googleMap.addMarker(new MarkerOptions().position(latLng));
                pickupLatLng = latLng;
                dropLatLng = latLng;
                getLocation(latLng);
                getNearByDriver(activeLatLng);
                // Unregistering inside the callback limits each call of gotoMyLocation to a single
                // live update.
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

    /**
     * Each press moves one step forward: pickup to drop, drop to ready, and ready to the taxi
     * request.
     */
    private View.OnClickListener onOkClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(isPickUpActive){
                okButton.setText("Select Drop point");
                isPickUpActive = false;
                isDropActive = true;
                // A red pointer marks the drop step, and the pickup search switches it back to
                // blue.
                pointer.setBackground(getDrawable(R.drawable.circle_red));
                dropView.setVisibility(View.VISIBLE);
                dropEditText.setVisibility(View.VISIBLE);
                // isPickUpActive is already false here, so the lookup result for activeLatLng
                // lands in the now visible drop field.
                if(activeLatLng != null){
                    getLocation(activeLatLng);
                }
            } else if(isDropActive) {
                // Both flags false: later camera moves still update the drop point, and the next
                // press sends the request.
                okButton.setText("Ride Now");
                isPickUpActive = false;
                isDropActive = false;
            } else {
                // Either point may be null after a cancelled autocomplete search, because the
                // search listeners clear the point before opening.
                if(pickupLatLng != null && dropLatLng != null) {
                    getRequestTaxi();
                } else {
                    NotifyDialog.startInfo(getActivity(),
                            getString(R.string.location_error_title),
                            getString(R.string.location_error_select));
                }
            }
        }
    };

    /**
     * Opens a full-screen place search that asks only for id, name and coordinates. pickupLatLng
     * is cleared first, so a cancelled search leaves it null until a camera stop in the pickup
     * step or a new search sets it again.
     */
    private View.OnClickListener onPickUpClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            List<Place.Field> FIELDS = Arrays.asList(
                    Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG
            );
            pickupLatLng = null;
            pointer.setBackground(getDrawable(R.drawable.circle_blue));
            Intent intent = new Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.FULLSCREEN, FIELDS)
                    .build(EasyTaxiMapActivity.this);
            startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE_777);
        }
    };

    /**
     * Same as the pickup search, but it clears dropLatLng and answers with code 222.
     */
    private View.OnClickListener onDropClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            List<Place.Field> FIELDS = Arrays.asList(
                    Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG
            );
            dropLatLng = null;
            pointer.setBackground(getDrawable(R.drawable.circle_red));
            Intent intent = new Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.FULLSCREEN, FIELDS)
                    .build(EasyTaxiMapActivity.this);
            startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE_222);
        }
    };

    /**
     * A chosen place sets that point's coordinates and name, and makes its step the active one.
     * The following lookup replaces the name with the service's display name on success and
     * recentres the camera.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE_222) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                dropEditText.setText(place.getName());
                dropLatLng = place.getLatLng();
                // Picking a drop place returns the flow to the drop step even after Ride Now was
                // reached, while the button label stays as it was.
                isPickUpActive = false;
                isDropActive = true;
                getLocation(dropLatLng);
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Autocomplete.getStatusFromIntent(data);
            }
        }
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE_777) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                pickUpEdittext.setText(place.getName());
                pickupLatLng = place.getLatLng();
                // Picking a pickup place makes the pickup step active again, so the next OK press
                // moves on to the drop step.
                isPickUpActive = true;
                isDropActive = false;
                getLocation(pickupLatLng);
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Autocomplete.getStatusFromIntent(data);
            }
        }

    }

    /**
     * Fetches drivers near a point, sending the coordinates as decimal strings such as "27.7". A
     * successful response replaces the list and redraws the map, while failures and error
     * responses leave the map unchanged.
     */
    public void getNearByDriver(LatLng latLng) {
        HashMap headers = new HashMap();
        headers.put("Authorization", authType + " " + accessToken);

        HashMap body = new HashMap();
        body.put("latitude", "" + latLng.latitude);
        body.put("longitude", "" + latLng.longitude);
        Call<NearByDriverResponse> call = mAPIServiceEasyTaxi.getNearByDrivers("easy-test/public/api/v2/agent/nearest/drivers", headers, "" + latLng.latitude, "" + latLng.longitude);
        call.enqueue(new Callback<NearByDriverResponse>() {
            @Override
            public void onResponse(Call<NearByDriverResponse> call, Response<NearByDriverResponse> response) {
                if (response.isSuccessful()) {
                    nearByDriverArrayList.clear();
                    // The body is assumed to be present whenever the status code is a success.
                    nearByDriverArrayList.addAll(response.body().getData());
                    setNearByDriver();
                }
            }

            @Override
            public void onFailure(Call<NearByDriverResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Requires both points to be non-null, which the OK handler checks first. It sends
     * {"pickup_location":{placeName, latitude, longitude}, "dropoff_location":{...}}, with place
     * names taken from the text fields, so whatever the last lookup or search wrote is used. A
     * progress dialog covers the call.
     */
    public void getRequestTaxi() {
        HashMap headers = new HashMap();
        headers.put("Authorization", authType + " " + accessToken);

        JsonObject body = new JsonObject();
        JsonObject jsPickup = new JsonObject();
        JsonObject jsDrop = new JsonObject();

        jsPickup.addProperty("placeName", pickUpEdittext.getText().toString());
        jsPickup.addProperty("latitude", "" + pickupLatLng.latitude);
        jsPickup.addProperty("longitude", "" + pickupLatLng.longitude);

        jsDrop.addProperty("placeName", dropEditText.getText().toString());
        jsDrop.addProperty("latitude", "" + dropLatLng.latitude);
        jsDrop.addProperty("longitude", "" + dropLatLng.longitude);

        body.add("pickup_location", jsPickup);
        body.add("dropoff_location", jsDrop);

        mBasicProgressDialog.show();
        Call<RequestTaxiResponse> call = mAPIServiceEasyTaxi.requestTaxi("easy-test/public/api/v2/agent/checkout", headers, body);
        call.enqueue(new Callback<RequestTaxiResponse>() {
            @Override
            public void onResponse(Call<RequestTaxiResponse> call, Response<RequestTaxiResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // The typed response is turned back into JSON text so the confirmation screen
                    // receives it as a string, together with the token.
                    String jsonResponse = new Gson().toJson(response.body());
                    ConfirmRideActivity.startActivity(EasyTaxiMapActivity.this, jsonResponse, accessToken);
                } else {
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<RequestTaxiResponse> call, Throwable t) {
                showToast(getString(R.string.something_wrong));
                mBasicProgressDialog.dismiss();
            }
        });
    }

    /**
     * Redraws driver icons only when the list is non-empty and the map exists. An empty list
     * leaves the old markers in place. Latitude, longitude and bearing arrive as strings and must
     * parse as numbers, because the parse calls throw otherwise.
     */
    public void setNearByDriver() {
        if (nearByDriverArrayList.size() > 0 && isMapLoaded) {
            googleMap.clear();
            for (int i = 0; i < nearByDriverArrayList.size(); i++) {
                LatLng latLng = new LatLng(Double.parseDouble(nearByDriverArrayList.get(i).getLatitude()), Double.parseDouble(nearByDriverArrayList.get(i).getLongitude()));
                // The icon is decoded and scaled to 78 by 28 dp again for every driver.
                Bitmap mHtmlMarker = ((BitmapDrawable) (getResources().getDrawable(R.drawable.taxi_icon))).getBitmap();
                mHtmlMarker = Bitmap.createScaledBitmap(mHtmlMarker, GeneralUtil.dpToPx(78, this), GeneralUtil.dpToPx(28, this), false);
                googleMap.addMarker(
                        new MarkerOptions()
                                .position(latLng)
                                .icon(BitmapDescriptorFactory.fromBitmap(mHtmlMarker))
                                .rotation(Float.parseFloat(nearByDriverArrayList.get(i).getBearing()))
                );
            }

            // clear() above also removed the own-position marker, so it is added again at its
            // stored position.
            if(myMarker != null)
                myMarker = googleMap.addMarker(new MarkerOptions().position(myMarker.getPosition()));
        }
    }

    /**
     * A result of "0" fetches drivers at activeLatLng if it is known, and a result of "1" opens
     * the detail screen for the first booking's id. Any other result, error or failure does
     * nothing.
     */
    public void checkActiveBooking() {
        HashMap headers = new HashMap();
        headers.put("Authorization", authType + " " + accessToken);
        Call<GetActiveBookingResponse> call = mAPIServiceEasyTaxi.activeBooking("easy-test/public/api/v2/agent/booking/active", headers);
        call.enqueue(new Callback<GetActiveBookingResponse>() {
            @Override
            public void onResponse(Call<GetActiveBookingResponse> call, Response<GetActiveBookingResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResult().equals("0")) {
                        if (activeLatLng != null)
                            getNearByDriver(activeLatLng);
                    } else if (response.body().getResult().equals("1")) {
                        ActiveRideDetailActivity.startActivity(EasyTaxiMapActivity.this, response.body().getData().get(0).getId() + "", accessToken);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetActiveBookingResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Sends the stored number, without the leading "+977" when present, as the first value and the
     * phoneNumber argument unchanged as the second. It also sends the device's ANDROID_ID and the
     * user's name. Success stores the token and moves on to the booking check.
     */
    public void getUser(String phoneNumber) {
        mBasicProgressDialog.show();

        String number = UserSingleton.getInstance().getUser().phoneNumber;
        if (number.startsWith("+977"))
            number = number.substring(4, number.length());

        String android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        Call<LoginResponseEasyTaxi> call = mAPIServiceEasyTaxi.getToken("easy-test/public/api/v2/agent/login"
                , number, phoneNumber, android_id, UserSingleton.getInstance().getUser().name,
                "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET");
        call.enqueue(new Callback<LoginResponseEasyTaxi>() {
            @Override
            public void onResponse(Call<LoginResponseEasyTaxi> call, Response<LoginResponseEasyTaxi> response) {
                if (response.isSuccessful()) {
                    mBasicProgressDialog.dismiss();
                    accessToken = response.body().getAccessToken();
                    authType = response.body().getTokenType();
                    checkActiveBooking();
                } else {
                    mBasicProgressDialog.dismiss();
                    // The screen cannot work without a token, so any error response or network
                    // failure closes it.
                    finish();
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<LoginResponseEasyTaxi> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Asks the service's reverse-lookup path, in "jsonv2" format, for the name of a point, and
     * writes the display name into the pickup or drop field. Failures and error responses leave
     * both fields unchanged.
     */
    public void getLocation(LatLng latLng) {

        HashMap headers = new HashMap();
        headers.put("Authorization", authType + " " + accessToken);

        HashMap body = new HashMap();
        body.put("latitude", "" + latLng.latitude);
        body.put("longitude", "" + latLng.longitude);
        Call<LocationNameResponse> call = mAPIServiceEasyTaxi.getLocation("nominatim/reverse", headers, "jsonv2", "" + latLng.latitude, "" + latLng.longitude);
        call.enqueue(new Callback<LocationNameResponse>() {
            @Override
            public void onResponse(Call<LocationNameResponse> call, Response<LocationNameResponse> response) {
                if (response.isSuccessful()) {
                    // The flag is read when the response arrives, not when the request was sent.
                    // If the step changes in between, the name lands in the new step's field.
                    boolean location = isPickUpActive;
                    String add = response.body().getDisplayName();
                    if (location) {
                        setAddressPickUp(add);
                    } else {
                        setAddressDrop(add);
                    }
                    // Every successful reverse lookup recenters the camera on the queried point at
                    // zoom 17. That move raises another camera-idle event, which the latitude
                    // check in the idle listener lets through without a new lookup. Before the
                    // map is ready there is no camera to move.
                    if (googleMap != null)
                        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                }
            }

            @Override
            public void onFailure(Call<LocationNameResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Called from the lookup callback only while the pickup step is active.
     */
    public void setAddressPickUp(String add){
        pickUpEdittext.setText(add);
    }

    /**
     * Receives lookup names whenever the pickup step is not active, including the ready-to-request
     * state.
     */
    public void setAddressDrop(String add){
        dropEditText.setText(add);
    }
}
