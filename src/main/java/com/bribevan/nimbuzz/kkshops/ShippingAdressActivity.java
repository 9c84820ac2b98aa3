/*
 * Collects a shipping address for a shop checkout and hands it to BillingActivity as JSON. The
 * address is built from a name, a phone number, a service type and a delivery type picked from two
 * spinners, and a map location. On create, setup fetches service types, and that request's success
 * callback fetches delivery types. The delivery-type callback fills the second spinner, restores a
 * previously saved address from shared preferences, and wires both spinners so that choosing both
 * types requests a delivery cost estimate. The location comes from a bottom-sheet Google map,
 * where the device fix or a tap sets activeLatLng and OK reverse-geocodes it into the address
 * field. It can also come from a request-code-7 result carrying LATLNG and ADDRESS extras.
 * activeLatLng is the shared state that checkout requires and whose coordinates it sends on.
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
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.ShippingAddressLayoutBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.kkshops.adapter.RegionOptionSpinnerAdapter;
import com.bribevan.nimbuzz.kkshops.model.DeliveryCostResponse;
import com.bribevan.nimbuzz.kkshops.model.Product;
import com.bribevan.nimbuzz.kkshops.model.ShippingAddress;
import com.bribevan.nimbuzz.kkshops.model.deliveryaddress.DeliveryAddress;
import com.bribevan.nimbuzz.kkshops.model.deliveryaddress.Region;
import com.bribevan.nimbuzz.lifestyle.LocationActivity;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceShop;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity for the shipping-address step, and also the OnMapReadyCallback for the map fragment
 * that showMap adds.
 */
public class ShippingAdressActivity extends ParentActivity implements OnMapReadyCallback {
    ShippingAddressLayoutBinding binding;
    /**
     * Server reply for delivery types, kept so getDeliveryCost can map the delivery spinner
     * position back to a remote id.
     */
    DeliveryAddress deliveryTypeResponse;
    /**
     * Same role as deliveryTypeResponse, for service types and the region spinner.
     */
    DeliveryAddress serviceTypeResponse;
    Boolean isFromFriendWishList = false;
    Boolean isFromShop = false;
    Product productData;

    /**
     * Handle returned by getInstance; initToolBar sets it to the most recently set-up instance and
     * it keeps pointing there until the next one replaces it.
     */
    static ShippingAdressActivity mShippingAdressActivity;
    /**
     * Intent extra keys written by the two startActivity overloads and read back in onCreate.
     */
    static final String ID = "Id";
    static final String IS_FROM_SHOP = "is_from_shop";
    static final String IS_FROM_FRIEND_WISHLIST = "is_from_friend_wishlist";
    static final String FRIEND_ID = "friend_Id";
    static final String CARTOTALAMOUNT = "CARTTOTALAMOUNT";
    String productId = "";
    String friendId = "";
    String cartTotalAmount = "";
    /**
     * Shown while each network request runs and dismissed in that request's callbacks, on success
     * and failure alike.
     */
    BasicProgressDialog mBasicProgressDialog;
    /**
     * Spinner backing lists: index 0 is a placeholder Region added in the callbacks, so index i
     * above 0 holds server item i - 1.
     */
    ArrayList<Region> mServiceAddressList = new ArrayList<>();
    ArrayList<Region> mDeliveryAddressList = new ArrayList<>();
    private APIServiceShop mAPIService = ApiUtils.getAPIServiceShop();

    /**
     * Entry for the friend-wishlist flow: passes the friend id but no cart total, so onCreate
     * reads CARTOTALAMOUNT as null.
     */
    public static void startActivity(Activity activity, String productId,
                                     Boolean isFromShop, Boolean isFromFriendWishList,
                                     String friendId) {
        Intent intent = new Intent(activity, ShippingAdressActivity.class);
        intent.putExtra(ID, productId);
        intent.putExtra(IS_FROM_SHOP, isFromShop);
        intent.putExtra(IS_FROM_FRIEND_WISHLIST, isFromFriendWishList);
        intent.putExtra(FRIEND_ID, friendId);
        activity.startActivity(intent);
    }

    /**
     * Entry for the cart flow: passes the cart total shown in txvTotalAmount and forwarded to
     * BillingActivity; the wishlist flag is not set, so onCreate reads it as false.
     */
    public static void startActivity(Activity activity, String productId,
                                     Boolean isFromShop, String cartTotal) {
        Intent intent = new Intent(activity, ShippingAdressActivity.class);
        intent.putExtra(ID, productId);
        intent.putExtra(IS_FROM_SHOP, isFromShop);
        intent.putExtra(CARTOTALAMOUNT, cartTotal);
        activity.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any view is touched, and setup runs last so every extra is
        // already read.
        binding = DataBindingUtil.setContentView(this, R.layout.shipping_address_layout);
        mBasicProgressDialog = new BasicProgressDialog(this);
        Intent intent = getIntent();
        if (intent != null) {
            productId = intent.getStringExtra(ID);
            isFromShop = intent.getBooleanExtra(IS_FROM_SHOP, false);
            cartTotalAmount = intent.getStringExtra(CARTOTALAMOUNT);
            isFromFriendWishList = intent.getBooleanExtra(IS_FROM_FRIEND_WISHLIST, false);
            // Only the friend-wishlist flow reads the friend id and shows the notification
            // section.
            if (isFromFriendWishList) {
                friendId = intent.getStringExtra(FRIEND_ID);
                binding.sentNotificationView.setVisibility(View.VISIBLE);

            } else {
                binding.sentNotificationView.setVisibility(View.GONE);
            }
        }

        setup();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Nothing is taken unless both extras are present; a result carrying only one leaves
            // the address field and activeLatLng unchanged.
            if (requestCode == 7
                    && resultCode == RESULT_OK) {
                if (data != null) {
                    if (data.getExtras().containsKey("LATLNG") &&
                            data.getExtras().containsKey("ADDRESS")) {
                        String address = data.getExtras().
                                getString("ADDRESS");
                        binding.enterAddress.setText(address);
                        activeLatLng = data.getParcelableExtra("LATLNG");
                    }
                }
            }
        }
    }

    /**
     * Validates the form, saves the address for the next visit and opens BillingActivity. Every
     * check runs even after an earlier one fails, so all errors show at once and the last failing
     * field keeps focus. A missing address or location blocks checkout without touching isCorrect.
     * Otherwise checkout goes ahead only if every other check passed.
     */
    private void processCheckOut() {
        boolean isCorrect = true;
        // Clears errors left from a previous attempt so only current problems show.
        binding.fullName.setErrorEnabled(false);
        binding.phoneNumber.setErrorEnabled(false);
        binding.inputAddress.setErrorEnabled(false);
        if (binding.enterFullName.getText().toString().trim().length() == 0) {
            binding.fullName.setError("Enter your name.");
            binding.fullName.requestFocus();
            isCorrect = false;
        }
        if (binding.enterPhoneNumber.getText().toString().trim().length() == 0) {
            binding.phoneNumber.setError("Enter your phone Number.");
            binding.phoneNumber.requestFocus();
            isCorrect = false;
        } else if (!GeneralUtil.isPhoneNumberValid(("+977") + binding.enterPhoneNumber.getText().toString().trim(), null)) {
            binding.phoneNumber.setError("Enter valid phone Number.");
            binding.phoneNumber.requestFocus();
            isCorrect = false;
        }
        // Position 0 of each spinner is the placeholder, so it counts as no choice.
        if (binding.regionSpinner.getSelectedItemPosition() == 0) {
            showToast("Enter Service Type.");
            binding.regionSpinner.requestFocus();
            isCorrect = false;
        }
        if (binding.citiesSpinner.getSelectedItemPosition() == 0) {
            showToast("Enter Delivery Type.");
            binding.citiesSpinner.requestFocus();
            isCorrect = false;
        }
        if (binding.enterAddress.getText().toString().trim().length() == 0 || activeLatLng == null) {
            binding.inputAddress.setError("Enter your Address.");
            binding.inputAddress.requestFocus();
        } else if (isCorrect) {
            // This copy, without region or city, is the JSON that BillingActivity receives.
            ShippingAddress shippingAddress = new ShippingAddress();
            shippingAddress.setName(binding.enterFullName.getText().toString());
            shippingAddress.setAddress1(binding.enterAddress.getText().toString());
            shippingAddress.setPhone(binding.enterPhoneNumber.getText().toString());
            shippingAddress.setLat(Double.toString(activeLatLng.latitude));
            shippingAddress.setLng(Double.toString(activeLatLng.longitude));
            Gson gson = new Gson();
            String shippingJson = gson.toJson(shippingAddress);

            String note = binding.enterNote.getText().toString().trim();
            boolean sendNotification = false;
            String notificationMessage = "";
            // The message is read only while the switch is on; otherwise it stays empty.
            if (binding.notificationSwitch.isChecked()) {
                sendNotification = true;
                notificationMessage = binding.enterMesssage.getText().toString().trim();
            }
            // Second copy that also carries the chosen type ids and is saved for restoring the
            // form. The lists include the placeholder, so position p indexes them directly:
            // position 2 is server item 1.
            ShippingAddress shippingAddress1 = new ShippingAddress();
            shippingAddress1.setName(binding.enterFullName.getText().toString());
            shippingAddress1.setAddress1(binding.enterAddress.getText().toString());
            shippingAddress1.setPhone(binding.enterPhoneNumber.getText().toString());
            shippingAddress1.setLat(Double.toString(activeLatLng.latitude));
            shippingAddress1.setLng(Double.toString(activeLatLng.longitude));
            // The chosen types, by which getDeliveryType selects them again.
            if (binding.regionSpinner.getSelectedItemPosition() > 0) shippingAddress1.setRegion(mServiceAddressList.get(binding.regionSpinner.getSelectedItemPosition()).get_id());
            if (binding.citiesSpinner.getSelectedItemPosition() > 0) shippingAddress1.setCity(mDeliveryAddressList.get(binding.citiesSpinner.getSelectedItemPosition()).get_id());
            String shippingJson1 = new Gson().toJson(shippingAddress1);
            // The saved JSON and the availability flag are what getDeliveryType reads on the next
            // visit to refill name, phone and spinners.
            BribevanApp.getEnterpriseSharedPreferences()
                    .setCustomString(
                            "shopShippingAddress"
                            , shippingJson1);
            BribevanApp.getEnterpriseSharedPreferences()
                    .
                            setCustomBoolean("isShopShippingAddressAvailable"
                                    , true);
            // The coordinates are passed as separate strings alongside the JSON, and two
            // parameters get empty strings.
            BillingActivity.startActivity(this, shippingJson,
                    note, productId, "",
                    "", isFromShop,
                    Double.toString(activeLatLng.latitude),
                    Double.toString(activeLatLng.longitude),
                    cartTotalAmount);
        }
    }

    /**
     * Order matters here. The toolbar step sets the static instance, and the listeners are
     * attached before any data arrives. getSericeType starts the request chain that ends in
     * getDeliveryType.
     */
    private void setup() {
        Gson gson = new Gson();
        ShippingAddress shippingAddress;
        String shippingJson1 = BribevanApp.getEnterpriseSharedPreferences().getCustomString("shopShippingAddress");
        shippingAddress = gson.fromJson(shippingJson1, ShippingAddress.class);
        initToolBar();
        initListener();
        getSericeType();
        initLocationBottomSheet();
        initSetTotalAmount();
    }

    private void initListener() {

        binding.notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // The message input is visible only while the notification switch is on.
                binding.inputMessage.setVisibility(b ? View.VISIBLE : View.GONE);

            }
        });
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                processCheckOut();
            }
        });
        binding.location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without the permission this asks for it first; onRequestPermissionsResult
                // (request code 4) then opens LocationActivity.
                if (ContextCompat.checkSelfPermission(ShippingAdressActivity.this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ShippingAdressActivity.this,
                            new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                            4);
                } else LocationActivity.startLocationActivity(ShippingAdressActivity.this);
            }
        });

        // The address field and its layout both open the map picker. isLocationEnabled checks
        // whether a location provider is switched on, not whether the permission is granted.
        binding.enterAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLocationEnabled())
                    showMap();
                else
                    showToast("Please Turn on Your Location");
            }
        });

        binding.inputAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLocationEnabled())
                    showMap();
                else
                    showToast("Please Turn on Your Location");
            }
        });
        binding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reverse-geocodes the current activeLatLng into the address field; the field
                // becomes empty when no point is set or the lookup fails.
                binding.enterAddress.setText(getLocationNameFromLatlong());
                collapseBottomSheet(locationButtomSheet);

            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseBottomSheet(locationButtomSheet);
            }
        });
    }

    private void initSetTotalAmount() {
        // Shows the total passed in the intent after the currency label.
        binding.txvTotalAmount.setText("Rs. " + cartTotalAmount);
    }

    private void initToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Stores the handle that getInstance returns.
        mShippingAdressActivity = this;
        toolbar.setTitle("Shipping");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }


    /**
     * Code 4 is requested by both the location button and showMap. In either case a grant opens
     * LocationActivity, and a denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 4: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    LocationActivity.startLocationActivity(this);
                }
                break;
            }
        }
    }

    /**
     * Behaviour of the bottom sheet that holds the map; collapseBottomSheet and expandBottomSheet
     * act only on this instance.
     */
    private BottomSheetBehavior<RelativeLayout> locationButtomSheet;
    /**
     * Marker for the device position placed by gotoMyLocation; a map tap removes it through
     * googleMap.clear().
     */
    Marker myMarker;
    GoogleMap googleMap;
    Geocoder geocoder;

    private void initLocationBottomSheet() {
        locationButtomSheet = BottomSheetBehavior.from(binding.rltLocationButtomSheet);
        // Clips the sheet's content to its outline shape.
        binding.rltLocationButtomSheet.setClipToOutline(true);
        initBottomSheets(locationButtomSheet);
    }

    /**
     * Request code 7 must match the check in onActivityResult, which reads the "ADDRESS" extra
     * into the address field.
     */
    public static void startLocationActivity(Context context) {
        Intent intent = new Intent(context, ShippingAdressActivity.class);
        ((Activity) context).startActivityForResult(intent, 7);
    }

    /**
     * Compares by identity, so any other behaviour passed in is ignored.
     */
    private void collapseBottomSheet(BottomSheetBehavior<RelativeLayout> bottomSheet) {
        if (bottomSheet == locationButtomSheet)
            locationButtomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    private void expandBottomSheet(BottomSheetBehavior<RelativeLayout> bottomSheet) {
        if (bottomSheet == locationButtomSheet)
            locationButtomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Every state change of the sheet hides the soft keyboard, so it does not stay open over the
     * map.
     */
    private void initBottomSheets(BottomSheetBehavior<RelativeLayout> bottomSheet) {
        bottomSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                hideSoftKeyboard();
                if (locationButtomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {

                } else if (locationButtomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {

                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Hides the loading indicator once the map has arrived.
        binding.progressBarLoading.setVisibility(View.GONE);
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // the map is opened only after the location permission was granted
        }
        // Turns on the my-location layer and the zoom buttons before the camera moves.
        googleMap.setMyLocationEnabled(true);
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        this.googleMap = googleMap;
        // With toShowLocation set, the map only centres on the stored activeLatLng. Otherwise it
        // centres on the device and taps can pick a point.
        if (toShowLocation) {
            gotoOtherLocation();
        } else {
            gotoMyLocation();
            googleMap.setOnMapClickListener(onMapClickListener);
            googleMap.setOnMapLongClickListener(onMapLongClickListener);
        }
    }

    /**
     * Centres the map on the device twice: first at the last known fix, then at the first fresh
     * network fix. Each time it sets activeLatLng and replaces myMarker.
     */
    private void gotoMyLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Empty Criteria with enabledOnly true yields any enabled provider, or null when none is
        // on, in which case nothing happens.
        String bestProvider = locationManager.getBestProvider(new Criteria(), true);
        if (bestProvider == null) {
            return;
        }

        // Before Android M permissions are granted at install time, so the runtime check is
        // skipped there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Location location = locationManager.getLastKnownLocation(bestProvider);

            if (myMarker != null) {
                myMarker.remove();
            }

            // Without a last known fix, the camera stays where it is until the update below
            // arrives.
            if (location != null) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                activeLatLng = latLng;
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                myMarker = googleMap.addMarker(new MarkerOptions().position(latLng));
            }
            // Asks the network provider for updates at least 400 ms and 1000 m apart. The listener
            // removes itself after the first one, so this is a one-shot refresh.
            locationManager.requestLocationUpdates("network", 400, 1000, new LocationListener() {
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                public void onProviderEnabled(String provider) {
                }

                public void onProviderDisabled(String provider) {
                }

                public void onLocationChanged(Location location) {
                    if (myMarker != null) {
                        myMarker.remove();
                    }
                    LatLng newLatLng = new LatLng(location.getLatitude()
                            , location.getLongitude());
                    activeLatLng = newLatLng;
                    googleMap.animateCamera(CameraUpdateFactory.
                            newLatLngZoom(newLatLng, 15));
                    myMarker = googleMap.addMarker(new MarkerOptions()
                            .position(newLatLng));
                    locationManager.removeUpdates(this);
                }
            });
        }
    }

    /**
     * The picked point, set by gotoMyLocation, a map tap or onActivityResult; processCheckOut
     * refuses to continue while it is null.
     */
    private LatLng activeLatLng = null;
    private boolean toShowLocation = false;

    /**
     * Requires activeLatLng to be non-null; the marker it adds is not kept in myMarker.
     */
    private void gotoOtherLocation() {
        this.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(activeLatLng, 15));
        googleMap.addMarker(new MarkerOptions().position(activeLatLng));
    }

    /**
     * A tap clears every marker, myMarker included, then marks and stores the tapped point; the
     * long-press listener below does exactly the same.
     */
    private GoogleMap.OnMapClickListener onMapClickListener
            = new GoogleMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
            ShippingAdressActivity.this.googleMap.clear();
            ShippingAdressActivity.this.googleMap.addMarker(new MarkerOptions().position(latLng));
            activeLatLng = latLng;
        }
    };
    private GoogleMap.OnMapLongClickListener onMapLongClickListener
            = new GoogleMap.OnMapLongClickListener() {
        @Override
        public void onMapLongClick(LatLng latLng) {
            ShippingAdressActivity.this.googleMap.clear();
            ShippingAdressActivity.this.googleMap.addMarker(new MarkerOptions().position(latLng));
            activeLatLng = latLng;
        }
    };

    /**
     * Without coarse location permission this only requests it under code 4, and a grant then
     * opens LocationActivity rather than the sheet.
     */
    private void showMap() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    4);
        } else {
            expandBottomSheet(locationButtomSheet);
            // wait for the bottom sheet to open before attaching the map
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Each call adds a new map fragment to frameForMap and asks it for the map,
                    // which arrives in onMapReady.
                    SupportMapFragment supportMapFragment = SupportMapFragment.newInstance();
                    FrameLayout frameForMap = findViewById(R.id.frameForMap);
                    getSupportFragmentManager().beginTransaction().add(frameForMap.getId(),
                            supportMapFragment, "TAG").commit();
                    supportMapFragment.getMapAsync(ShippingAdressActivity.this);
                }
            }, 600);
        }
    }

    /**
     * Reverse-geocodes activeLatLng synchronously and uses only the first match. It joins
     * locality, admin area and country name with commas, so locality A, area B and country C give
     * "A, B, C". It returns an empty string when no point is set, the lookup throws, or no match
     * comes back.
     */
    public String getLocationNameFromLatlong() {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses = null;
        if (activeLatLng == null) {
            return "";
        }
        try {
            addresses = geocoder.getFromLocation(activeLatLng.latitude,
                    activeLatLng.longitude, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        String result = "";
        if (addresses != null && addresses.size() > 0) {

            Address address = addresses.get(0);
            String addressLine = address.getAddressLine(0);
            String city = address.getLocality();
            String state = address.getAdminArea();
            String country = address.getCountryName();
            String postalCode = address.getPostalCode();
            result += city + ", ";
            result += state + ", ";
            result += country;
        }
        return result;
    }

    /**
     * Returns the instance last stored by initToolBar, or null before any has been set up.
     */
    public static ShippingAdressActivity getInstance() {
        return mShippingAdressActivity;
    }

    /**
     * True if either the GPS or the network provider is switched on in settings, whatever the
     * permission state.
     */
    public boolean isLocationEnabled() {
        LocationManager service = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean enabledGPS = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean enabledWiFi = service.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return (enabledGPS || enabledWiFi);
    }

    /**
     * Both spinners must be past their placeholder, which the spinner listeners check before
     * calling. Position p maps to server item p - 1, so position 3 sends the remoteId of item 2.
     */
    public void getDeliveryCost() {
        mBasicProgressDialog.show();
        HashMap<String, String> header = new HashMap<>();
        HashMap<String, String> body = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        // spinner position 0 is the placeholder entry
        body.put("serviceType", serviceTypeResponse.getData()
                .get(binding.regionSpinner.
                        getSelectedItemPosition() - 1).getRemoteId());
        body.put("deliveryType", deliveryTypeResponse.getData()
                .get(binding.citiesSpinner.
                        getSelectedItemPosition() - 1).getRemoteId());
        mAPIService.getDeliveryCost(header, "orders/estimateDeliveryCost",
                body).enqueue(new Callback<DeliveryCostResponse>() {
            @Override
            public void onResponse(Call<DeliveryCostResponse> call
                    , Response<DeliveryCostResponse> response) {
                mBasicProgressDialog.dismiss();
                // On success the cost line is filled and shown. A failed response or a network
                // failure only closes the dialog and leaves the cost line as it was.
                if (response.isSuccessful()) {
                    binding.deliveryCost.setText("Delivery Cost: "
                            + response.body().getData());
                    binding.deliveryCost.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<DeliveryCostResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
            }
        });
    }

    /**
     * Second step of the chain started by getSericeType, so the service list is already filled
     * when the saved region is matched below.
     */
    public void getDeliveryType() {
        mBasicProgressDialog.show();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.getDeliveryData(headers, "deliveryTypes").enqueue(
                new Callback<DeliveryAddress>() {
                    @Override
                    public void onResponse(Call<DeliveryAddress> call,
                                           retrofit2.Response<DeliveryAddress> response) {
                        mBasicProgressDialog.dismiss();
                        if (response.body() != null && response.body().getData() != null) {
                            Log.v("devlog", response.body().getData().size() + "");
                        }
                        // An empty or failed reply leaves the delivery spinner without an adapter
                        // or listeners.
                        if (response.isSuccessful() && response.body().getData() != null &&
                                response.body().getData().size() > 0) {
                            // The placeholder at index 0 keeps spinner positions one ahead of the
                            // server list.
                            Region region = new Region();
                            region.setDeliveryType("Select Delivery Type");
                            mDeliveryAddressList.add(region);
                            mDeliveryAddressList.addAll(response.body().getData());
                            binding.citiesSpinner.setAdapter(
                                    new RegionOptionSpinnerAdapter(ShippingAdressActivity.this,
                                            0, mDeliveryAddressList));
                            deliveryTypeResponse = response.body();
                            // Restores the address saved by processCheckOut. Name and phone are
                            // refilled, the address text goes into cetItemLocation, and the
                            // spinner selections are matched by id. activeLatLng is not restored,
                            // so a location must still be picked before checkout passes.
                            if (BribevanApp.getEnterpriseSharedPreferences()
                                    .getCustomBoolean(
                                            "isShopShippingAddressAvailable")) {
                                Gson gson = new Gson();
                                ShippingAddress shippingAddress;
                                String shippingJson = BribevanApp.getEnterpriseSharedPreferences()
                                        .getCustomString(
                                                "shopShippingAddress");
                                shippingAddress = gson.fromJson(shippingJson,
                                        ShippingAddress.class);

                                binding.enterFullName.setText(
                                        shippingAddress.getName().toString());
                                binding.enterPhoneNumber.setText(
                                        shippingAddress.getPhone().toString());
                                binding.cetItemLocation.setText(
                                        shippingAddress.getAddress1().toString());

                                Log.v("devlog123", shippingAddress.getRegion() + ","
                                        + shippingAddress.getCity());
                                // Neither loop breaks, so if several entries share an id the last
                                // one is selected.
                                for (int i = 0; i < mServiceAddressList.size(); i++) {
                                    if (shippingAddress.getRegion() != null && shippingAddress.getRegion().
                                            equals(mServiceAddressList.get(i).get_id())) {
                                        binding.regionSpinner.setSelection(i);
                                    }
                                }

                                for (int i = 0; i < mDeliveryAddressList.size(); i++) {
                                    if (shippingAddress.getCity() != null && shippingAddress.getCity().toString()
                                            .equals(mDeliveryAddressList.get(i).get_id())) {
                                        binding.citiesSpinner.setSelection(i);
                                    }
                                }
                            }
                            // Listeners are attached after the restored selections. Each one
                            // requests a cost only when both spinners are past the placeholder,
                            // and otherwise hides the cost line.
                            binding.regionSpinner.setOnItemSelectedListener(
                                    new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent,
                                                                   View view, int position,
                                                                   long id) {
                                            if (position != 0 &&
                                                    binding.citiesSpinner.
                                                            getSelectedItemPosition() != 0) {
                                                getDeliveryCost();
                                            } else {
                                                binding.deliveryCost.setVisibility(View.GONE);
                                            }
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });
                            binding.citiesSpinner.setOnItemSelectedListener(
                                    new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent,
                                                                   View view, int position,
                                                                   long id) {
                                            if (position != 0 &&
                                                    binding.regionSpinner.
                                                            getSelectedItemPosition() != 0) {
                                                getDeliveryCost();
                                            } else {
                                                binding.deliveryCost.setVisibility(View.GONE);
                                            }

                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });

                        }


                    }

                    @Override
                    public void onFailure(Call<DeliveryAddress> call, Throwable t) {
                        mBasicProgressDialog.dismiss();
                    }
                });
    }

    /**
     * First network step of setup. On a non-empty reply it builds the service list and adapter and
     * keeps the response. Only then does it fetch delivery types, so a failure here leaves both
     * spinners empty.
     */
    public void getSericeType() {
        mBasicProgressDialog.show();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.getDeliveryData(headers, "serviceTypes").enqueue(
                new Callback<DeliveryAddress>() {
                    @Override
                    public void onResponse(Call<DeliveryAddress> call,
                                           retrofit2.Response<DeliveryAddress> response) {
                        // The dialog closes here, and getDeliveryType shows it again for the
                        // second request.
                        mBasicProgressDialog.dismiss();
                        if (response.isSuccessful() && response.body().getData() != null &&
                                response.body().getData().size() > 0) {
                            Region region = new Region();
                            region.setServiceType("Select Service Type");
                            mServiceAddressList.add(region);
                            mServiceAddressList.addAll(response.body().getData());
                            binding.regionSpinner.setAdapter(
                                    new RegionOptionSpinnerAdapter(ShippingAdressActivity.this,
                                            0, mServiceAddressList));
                            serviceTypeResponse = response.body();
                            getDeliveryType();

                        }


                    }

                    @Override
                    public void onFailure(Call<DeliveryAddress> call, Throwable t) {
                        mBasicProgressDialog.dismiss();
                    }
                });
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * The toolbar's up arrow behaves as the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
