/*
 * Collects a shopper's billing details, lets them pick a delivery point on a map inside a bottom
 * sheet, asks the shop API for a delivery cost, then hands everything to PaymentOptionActivity.
 * The static startActivity packs cart data into intent extras, which initIntent unpacks during
 * onCreate. Tapping the address field opens the sheet and adds a map fragment; onMapReady then
 * centres on the device or on a given point, and every location fix or map tap writes
 * activeLatLng. The OK button turns activeLatLng into a place name. Next validates the form and
 * calls getDeliveryCost, and only a successful response leads on to navigateToPayment.
 */
package com.bribevan.nimbuzz.kkshops;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.BillingAddressLayoutBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.kkshops.model.DeliveryCostResponse;
import com.bribevan.nimbuzz.kkshops.model.ShippingAddress;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceShop;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An activity that is also the map's ready callback; the fields below are state shared between
 * intent parsing, the map callbacks and the checkout flow.
 */
public class BillingActivity extends ParentActivity implements OnMapReadyCallback {
    private BillingAddressLayoutBinding binding;
    /**
     * Behaviour of the location sheet; collapseBottomSheet and expandBottomSheet act only when
     * handed this exact instance.
     */
    private BottomSheetBehavior<RelativeLayout> locationButtomSheet;
    /**
     * When true, onMapReady centres on activeLatLng and attaches no tap listeners; when false it
     * locates the device and lets taps move the pin.
     */
    private boolean toShowLocation = false;
    /**
     * Chosen delivery point, written by gotoMyLocation, its one-shot listener and both map tap
     * listeners; read by the OK button and navigateToPayment.
     */
    private LatLng activeLatLng = null;
    /**
     * Assigned in onMapReady; gotoMyLocation, gotoOtherLocation and the tap listeners dereference
     * it, so they must run after the map is ready.
     */
    GoogleMap googleMap;
    /**
     * The pin for the device position, kept so that a newer fix can remove it before adding its
     * own.
     */
    Marker myMarker;

    private APIServiceShop mApiServiceNewShop = ApiUtils.getAPIServiceNewShop();
    BasicProgressDialog mBasicProgressDialog;
    ShippingAddress mShippingAddress;
    Boolean isFromFriendWishList = false;
    Boolean isFromShop = false;
    String productId = "";
    /**
     * Launch coordinates taken from the intent; getDeliveryCost sends these rather than the pin,
     * and navigateToPayment passes them alongside the chosen coordinates.
     */
    String latitude = "";
    String longitude = "";
    /**
     * Set from the estimate response just before navigateToPayment reads it.
     */
    String deliveryCost;
    String cartTotalAmount;
    /**
     * Intent extra keys. startActivity writes them, and initIntent reads back ID, IS_FROM_SHOP,
     * CARTTOTALAMOUNT, lATITUDE, LONGITUDE and SHIPPINGADDRESS.
     */
    static final String IS_FROM_SHOP = "is_from_shop";
    static final String SHIPPPINGNAME = "SHIPPPINGNAME";
    static final String SHIPPPINGADDRESS = "SHIPPPINGADDRESS";
    static final String NOTE = "note";
    static final String SERVICE_TYPE = "serviceType";
    static final String DELIVERY_TYPE = "deliveryType";
    static final String IS_SEND_NOTIFICATION = "is_send_notification";
    static final String IS_FROM_FRIEND_WISHLIST = "is_from_friend_wishlist";
    static final String ID = "id";
    static final String FRIEND_ID = "friend_Id";
    static final String lATITUDE = "lATITUDE";
    static final String LONGITUDE = "LONGITUDE";
    static final String SHIPPINGPHONE= "SHIPPINGPHONE";
    static final String SHIPPINGADDRESS = "address";
    static final String CARTTOTALAMOUNT = "CARTTOTALAMOUNT";
    static final String MESSAGE = "message";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BillingAddressLayoutBinding.inflate(getLayoutInflater());
        // setContentView must come before setup, which reaches views through binding and
        // findViewById.
        setContentView(binding.getRoot());
        setup();
    }

    /**
     * initIntent runs before initSetTotalAmount, which prints the cartTotalAmount read from the
     * intent.
     */
    private void setup() {
        initListener();
        initIntent();
        initToolBar();
        initLocationBottomSheet();
        initProgressDialog();
        initSetTotalAmount();
    }

    private void initSetTotalAmount() {
        // String concatenation turns a missing CARTTOTALAMOUNT extra into "Rs. null".
        binding.txvTotalAmount.setText("Rs. "+cartTotalAmount);
    }

    private void initProgressDialog() {
        this.mBasicProgressDialog = new BasicProgressDialog(this);
    }

    private void initListener() {
        binding.btnNext.setOnClickListener
                (new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        processCheckOut();
                    }
                });

        binding.enterAddress.setOnClickListener
                (new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        isLocationEnabled();
                        // Opens the map sheet, unless showMap has to request the location
                        // permission first.
                        showMap();
                    }
                });

        binding.okButton.setOnClickListener
                (new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // Fills the address field with the geocoded name of activeLatLng, then
                        // closes the sheet. The name is empty if no fix or tap has happened yet.
                        binding.enterAddress.setText(getLocationNameFromLatlong());
                        collapseBottomSheet(locationButtomSheet);
                    }
                });
        binding.cancelButton.setOnClickListener
                (new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        collapseBottomSheet(locationButtomSheet);
                    }
                });
    }
    private void initToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Billing");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            productId = intent.getStringExtra(ID);
            isFromShop = intent.getBooleanExtra(IS_FROM_SHOP, false);
            cartTotalAmount = intent.getStringExtra(CARTTOTALAMOUNT);
            latitude = intent.getStringExtra(lATITUDE);
            longitude = intent.getStringExtra(LONGITUDE);
            String shippingAddress = intent.getStringExtra(SHIPPINGADDRESS);
            Gson gson = new Gson();
            try {
                // Gson returns null for a null string, so a missing address extra leaves
                // mShippingAddress null. Malformed JSON throws into the catch and also leaves it
                // null, and navigateToPayment then serialises it as the JSON literal null.
                mShippingAddress = gson.fromJson(shippingAddress, ShippingAddress.class);

                productId = intent.getStringExtra(ID);
                Log.v("cartId", productId);
                isFromShop = intent.getBooleanExtra(IS_FROM_SHOP, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initLocationBottomSheet() {
        locationButtomSheet = BottomSheetBehavior.from(binding.rltLocationButtomSheet);
        binding.rltLocationButtomSheet.setClipToOutline(true);
        initBottomSheets(locationButtomSheet);
    }

    private void initBottomSheets(final BottomSheetBehavior<RelativeLayout> bottomSheetBehavior) {
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Any state change of the sheet, opening or closing, dismisses the soft keyboard.
                hideSoftKeyboard();
                if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.getState();
                }
            }
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }

    private void collapseBottomSheet(BottomSheetBehavior<RelativeLayout> bottomSheetBehaviour) {
        // Only the location sheet is handled here; any other behaviour is ignored.
        if (bottomSheetBehaviour == locationButtomSheet) {
            locationButtomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    private void expandBottomSheet(BottomSheetBehavior<RelativeLayout> bottomSheetBehaviour) {
        if (bottomSheetBehaviour == locationButtomSheet) {
            locationButtomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void showMap() {
        // Without coarse location access, only the permission request with code 4 is made, and the
        // sheet stays closed.
        if (ContextCompat.checkSelfPermission(BillingActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(BillingActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 4);

        } else {
            expandBottomSheet(locationButtomSheet);
            // The sheet expands first, and the map fragment is added into frameForMap 600 ms
            // later. Each call adds a new SupportMapFragment tagged "TAG", and getMapAsync leads
            // to onMapReady.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SupportMapFragment mapFrag = SupportMapFragment.newInstance();
                    FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frameForMap);
                    getSupportFragmentManager().beginTransaction().add(frameLayout.getId(), mapFrag, "TAG").commit();
                    mapFrag.getMapAsync(BillingActivity.this);
                }
            }, 600);
        }
    }

    private void gotoMyLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        // Chooses only among enabled providers, with no criteria set; null means none is enabled,
        // and nothing is shown.
        String provider = locationManager.getBestProvider(criteria, true);
        if (provider == null) {
            return;
        }
        // Below Android M, permissions are granted at install, so the check only matters from M
        // up; either fine or coarse access is enough.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The cached fix, if any, is shown at once at zoom 15 and becomes activeLatLng.
            Location location = locationManager.getLastKnownLocation(provider);
            if (myMarker != null) {
                myMarker.remove();
            }
            if (location != null) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                activeLatLng = latLng;
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
                myMarker = googleMap.addMarker(new MarkerOptions().position(latLng));
            }
            // Next, asks the network provider for updates at most every 400 ms and 1000 m. The
            // listener removes itself after its first call, so only one fresh fix replaces the
            // cached one. A fix that arrives after a map tap overwrites activeLatLng with the
            // device position.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 400, 1000, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (myMarker != null) {
                        myMarker.remove();
                    }
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    activeLatLng = latLng;
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
                    myMarker = googleMap.addMarker(new MarkerOptions().position(latLng));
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

    private void gotoOtherLocation() {
        // Centres on activeLatLng and pins it without touching myMarker, so activeLatLng must be
        // non-null here.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(activeLatLng, 15f));
        googleMap.addMarker(new MarkerOptions().position(activeLatLng));
    }

    private void processCheckOut(){
        // Only the name check sets this to 1, while the phone and address checks can only reset it
        // to 0, so getDeliveryCost runs only when all three pass. Example: name "A" with a blank
        // phone gives 1, then 0, and no request is sent.
        int checkValidation = 0;
        // Errors from a previous attempt are cleared before checking again.
        binding.fullName.setErrorEnabled(false);
        binding.phoneNumber.setErrorEnabled(false);
        binding.inputAddress.setErrorEnabled(false);

        // Each failing field requests focus in turn, so the last failure in the order name, phone,
        // address ends up focused.
        if (binding.enterFullName.getText().toString().trim().length() == 0) {
            binding.fullName.setError("Enter your name.");
            binding.fullName.requestFocus();
            checkValidation = 0;
        } else {
            checkValidation = 1;
        }

        if (binding.enterPhoneNumber.getText().toString().trim().length() == 0) {
            binding.phoneNumber.setError("Enter your phone Number.");
            binding.phoneNumber.requestFocus();
            checkValidation = 0;
        } else if (!GeneralUtil.isPhoneNumberValid("+977" + binding.enterPhoneNumber.getText().toString().trim(), null)) {
            binding.phoneNumber.setError("Enter valid phone Number.");
            binding.phoneNumber.requestFocus();
            checkValidation = 0;
        }

        if (binding.enterAddress.getText().toString().trim().length() == 0) {
            binding.inputAddress.setError("Enter your Address.");
            binding.inputAddress.requestFocus();
            checkValidation = 0;
        }

        if (checkValidation != 0){
            getDeliveryCost();
        }

    }

    public void getDeliveryCost(){
        mBasicProgressDialog.setMessage("Estimating Delivery Cost");
        mBasicProgressDialog.setCancelable(true);
        mBasicProgressDialog.show();
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> data = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        // Dereferences the current user from UserSingleton, so a user must be set before checkout.
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        data.put("lat", latitude);
        data.put("lon", longitude);
        // Runs asynchronously, and both callbacks dismiss the dialog. An error status or a network
        // failure only closes the dialog and leaves the user on this screen.
        mApiServiceNewShop.getDeliveryCost(headers,"orders/estimateDeliveryCost", data).enqueue(new Callback<DeliveryCostResponse>() {
            @Override
            public void onResponse(@NonNull Call<DeliveryCostResponse> call, @NonNull Response<DeliveryCostResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // Whatever getData returns is stored in its String.valueOf form for the
                    // payment screen.
                    deliveryCost = String.valueOf(response.body().getData());
                    navigateToPayment();
                }
            }
            @Override
            public void onFailure(@NonNull Call<DeliveryCostResponse> call, @NonNull Throwable t) {
                mBasicProgressDialog.dismiss();
            }
        });
    }

    /**
     * Returns "" when geocoding fails or finds nothing. The result is "city, state, country", and
     * any missing part is written as "null". The street, postal code and the other locals read
     * here are not used. Also returns "" while activeLatLng is null; it is null until a fix or a tap.
     */
    public String getLocationNameFromLatlong() {
        String locationName = "";
        if (activeLatLng == null) {
            return locationName;
        }
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses = null;
        try {
            addresses = geocoder.getFromLocation(activeLatLng.latitude, activeLatLng.longitude, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (addresses != null && addresses.size() > 0) {
            Address address = addresses.get(0);
            String streetAddress = "";
            streetAddress = address.getAddressLine(0);
            String city = "";
            city = address.getLocality();
            String state = "";
            state = address.getAdminArea();
            String country = "";
            country = address.getCountryName();
            String postalCode = "";
            postalCode = address.getPostalCode();
            locationName = city + ", " + state + ", " + country;
        }
        return locationName;
    }

    public boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // True when either the GPS or the network provider is enabled; no other provider is
        // checked.
        return isGPSEnabled || isNetworkEnabled;

    }

    /**
     * Reads activeLatLng, which is only set by a location fix or a map tap. If checkout is reached
     * with a typed address and no pin, the launch coordinates stand for it.
     */
    public void navigateToPayment(){
        Gson gson = new Gson();
        String jsonShippingAddress = gson.toJson(mShippingAddress);
        String note = binding.enterNote.getText().toString().trim();
        boolean isSendNotification = binding.notificationSwitch.isChecked();
        String message = binding.enterMesssage.getText().toString().trim();
        // A pin at 12.5, 45.25 gives "12.5" and "45.25". With no pin, these equal the launch
        // latitude and longitude.
        String shippingLat = activeLatLng == null ? latitude : Double.toString(activeLatLng.latitude);
        String shippingLon = activeLatLng == null ? longitude : Double.toString(activeLatLng.longitude);
        String shippingName = binding.enterFullName.getText().toString();
        String shippingEmail = binding.enterEmail.getText().toString();
        String shippingAddress = binding.enterAddress.getText().toString();
        String shippingPhone = binding.enterPhoneNumber.getText().toString();
        // After the JSON address, note and product id come two empty strings, false, the launch
        // coordinates, the chosen coordinates, the typed name, email, address and phone, the
        // estimated delivery cost and the cart total, in that order.
        PaymentOptionActivity.startActivity(this,jsonShippingAddress,note,productId,"", "",false,latitude,longitude,shippingLat,shippingLon,shippingName,shippingEmail,shippingAddress,shippingPhone,deliveryCost,cartTotalAmount);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Hides the loading indicator once the map exists.
        binding.progressBarLoading.setVisibility(View.GONE);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        }
        googleMap.setMyLocationEnabled(true);
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        // The field must be set before gotoMyLocation or gotoOtherLocation, both of which use it.
        this.googleMap = googleMap;
        if (toShowLocation) {
            gotoOtherLocation();
        } else {
            gotoMyLocation();
            // Tap listeners are attached only in this branch, so when toShowLocation is true the
            // pin cannot be moved.
            googleMap.setOnMapClickListener(onMapClickListener);
            googleMap.setOnMapLongClickListener(onMapLongClickListener);
        }
    }

    /**
     * A long press and a plain tap behave the same way: they clear every marker, including
     * myMarker, and pin the touched point as activeLatLng.
     */
    private GoogleMap.OnMapLongClickListener onMapLongClickListener = new GoogleMap.OnMapLongClickListener() {
        @Override
        public void onMapLongClick(LatLng latLng) {
            googleMap.clear();
            googleMap.addMarker(new MarkerOptions().position(latLng));
            activeLatLng = latLng;
        }
    };

    private GoogleMap.OnMapClickListener onMapClickListener = new GoogleMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
            googleMap.clear();
            googleMap.addMarker(new MarkerOptions().position(latLng));
            activeLatLng = latLng;
        }
    };

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Builds the launch intent. isFromFriendWishList is stored under IS_FROM_SHOP, which
     * initIntent reads back into isFromShop; the coordinates and cartTotalAmount travel as
     * strings.
     */
    public static void startActivity(final Activity activity, final String shippingAddress, final String note, final String eventId, String serviceType, String deliveryType, final Boolean isFromFriendWishList, final String latitute, final String longitude, final String cartTotalAmount) {
        Intent intent = new Intent(activity, BillingActivity.class);
        intent.putExtra(ID, eventId);
        intent.putExtra(SHIPPINGADDRESS, shippingAddress);
        intent.putExtra(NOTE, note);
        intent.putExtra(IS_FROM_SHOP, isFromFriendWishList);
        intent.putExtra(SERVICE_TYPE, serviceType);
        intent.putExtra(DELIVERY_TYPE, deliveryType);
        intent.putExtra(lATITUDE, latitute);
        intent.putExtra(LONGITUDE, longitude);
        intent.putExtra(CARTTOTALAMOUNT, cartTotalAmount);
        activity.startActivity(intent);
    }

}
