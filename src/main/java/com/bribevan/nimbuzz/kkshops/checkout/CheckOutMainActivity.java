/*
 * Drives a multi-step checkout (cart, shipping, billing, transit insurance, payment) inside one
 * activity, with the string field activeFragment recording the current step. The single Next
 * button dispatches on that step. It validates the shared name, phone, address and landmark form
 * and saves the shipping address as JSON in enterprise shared preferences. It then calls the
 * delivery-cost endpoint twice: once to open the transit-insurance selector and once, with the
 * chosen products, to move on to PaymentFragment. onBackPressed walks the same steps in reverse,
 * and address picking goes through a shipping-region composable or a Google Map whose taps set
 * activeLatLng for Geocoder.
 */
package com.bribevan.nimbuzz.kkshops.checkout;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.OnMapClickListener;
import com.google.android.gms.maps.GoogleMap.OnMapLongClickListener;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.SelectShippingRegionKt;
import com.bribevan.nimbuzz.databinding.CartLayoutNewBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.kkshops.model.DeliveryCostResponse;
import com.bribevan.nimbuzz.kkshops.model.ShippingAddress;
import com.bribevan.nimbuzz.kkshops.model.cartlist.CartItem;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceShop;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the OnMapReadyCallback, so onMapReady is where the GoogleMap reference is stored before
 * any location helper uses it.
 */
public class CheckOutMainActivity extends ParentActivity implements OnMapReadyCallback {

    private CartLayoutNewBinding binding;
    GoogleMap googleMap;
    Marker myMarker;
    /**
     * Current checkout step: one of cartFragment, shipping, billing, insurance or payment, or the
     * literal insurance_confirmed set after the first delivery-cost response. Both the Next
     * listener and onBackPressed branch on it.
     */
    String activeFragment = "cartFragment";
    /**
     * Last chosen map point, set by map taps or a location fix; getLocationNameFromLatlong and
     * gotoOtherLocation read it and need it non-null.
     */
    private LatLng activeLatLng = null;
    /**
     * When true, onMapReady centres on activeLatLng instead of the device location and attaches no
     * tap listeners.
     */
    private boolean toShowLocation = false;
    /**
     * Shop API client used by getDeliveryCost.
     */
    private APIServiceShop mApiServiceNewShop = ApiUtils.getAPIServiceNewShop();
    /**
     * Values carried between steps: cart id and total come from addTotalAmountCart, and cost,
     * estimate and insured amount come from the delivery-cost response. The coordinates start as
     * empty strings and are sent as lat and lon.
     */
    String cartId, deliveryCost, cartTotal, deliveryEstimation, transitInsuranceAmount,
            shippingLat = "", shippingLong = "", billingLatitude = "", billingLongitude = "";

    String cartFragment = "cartFragment";
    String shipping = "shipping";
    String billing = "billing";
    String payment = "payment";

    /**
     * shippingAddress keeps the full colon-separated address from the region picker while the text
     * field shows only its last segment; shippingData is the JSON saved to preferences and handed
     * to PaymentFragment.
     */
    String shippingFullName, shippingPhoneNumber, shippingAddress, shippingData;

    String insurance = "insurance";
    /**
     * One CartFragment instance, reused whenever the flow returns to the cart step.
     */
    Fragment cartFragments = new CartFragment();

    /**
     * Cart items supplied through receiveCartData and passed to the transit-insurance selector.
     */
    List<CartItem> productList;

    /**
     * Behavior of the location bottom sheet; collapseBottomSheet and expandBottomSheet compare
     * their argument against this reference.
     */
    private BottomSheetBehavior<RelativeLayout> locationButtomSheet;


    /**
     * Tap handler: clears every marker on the map, including myMarker, then drops one marker at
     * the tapped point and remembers it as the chosen location.
     */
    private OnMapClickListener onMapClickListener = new OnMapClickListener() {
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
    private OnMapLongClickListener onMapLongClickListener = new OnMapLongClickListener() {
        @Override
        public void onMapLongClick(LatLng latLng) {
            googleMap.clear();
            googleMap.addMarker(new MarkerOptions().position(latLng));
            activeLatLng = latLng;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CartLayoutNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Replaces the null declared on the field, so getDeliveryCost's String.join gets an empty
        // list, which joins to an empty string, on the first request.
        insuredProducts = new ArrayList<>();

        setup();

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar up arrow through the same step-by-step back logic; returning true
        // marks the event handled.
        onBackPressed();
        return true;
    }

    /**
     * Lets hosted fragments hide the Next button; visibleBottomAmount below shows it again.
     */
    public void hideBottomAmount(){
        binding.btnNext.setVisibility(View.GONE);
    }

    public void visibleBottomAmount(){
        binding.btnNext.setVisibility(View.VISIBLE);
    }

    /**
     * Runs once from onCreate; mBasicProgressDialog is created here, and getDeliveryCost depends
     * on it being set.
     */
    private void setup() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        loadFragment(cartFragments);
        initListener();
        initProgressDialog();
        initLocationBottomSheet();
    }

    private void initLocationBottomSheet() {
        // setClipToOutline makes the sheet's content follow its background outline, such as
        // rounded corners.
        locationButtomSheet = BottomSheetBehavior.from(binding.rltLocationButtomSheet);
        binding.rltLocationButtomSheet.setClipToOutline(true);

        initBottomSheets(locationButtomSheet);
    }

    private void initBottomSheets(BottomSheetBehavior<RelativeLayout> bottomSheetBehavior) {
        BottomSheetBehavior.BottomSheetCallback bottomSheet = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                // Every state change of the sheet, whether expanding, collapsing or settling,
                // hides the soft keyboard.
                hideSoftKeyboard();

                if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.getState();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        };

        bottomSheetBehavior.addBottomSheetCallback(bottomSheet);
    }

    /**
     * Acts only when handed the location sheet itself (a reference comparison); any other behavior
     * object is ignored, and expandBottomSheet follows the same rule.
     */
    private void collapseBottomSheet(BottomSheetBehavior<RelativeLayout> view) {

        if (view == locationButtomSheet) {
            locationButtomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    private void expandBottomSheet(BottomSheetBehavior<RelativeLayout> view) {

        if (view == locationButtomSheet) {
            locationButtomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }


    BasicProgressDialog mBasicProgressDialog;

    private void initProgressDialog() {

        mBasicProgressDialog = new BasicProgressDialog(this);
    }

    /**
     * Prefills the shipping form from the JSON that shippingValidation stored under
     * shopShippingAddressV2. With nothing stored, Gson returns null and the form is left as it is.
     * The saved address1 goes back through transformAddress, so the field again shows only its
     * last segment and the full text is restored into shippingAddress.
     */
    private void getDataFromPreferences() {

        Gson gson = new Gson();
        String shippingAddressGson = BribevanApp.getEnterpriseSharedPreferences().getCustomString("shopShippingAddressV2");
        ShippingAddress shippingAddress = gson.fromJson(shippingAddressGson, ShippingAddress.class);
        if (shippingAddress != null) {
            binding.enterFullName.setText(shippingAddress.getName().toString());
            binding.enterPhoneNumber.setText(shippingAddress.getPhone().toString());
            transformAddress(shippingAddress.getAddress1());
            binding.enterLandMark.setText(shippingAddress.getLandmark());
        }
    }

    /**
     * Each call replaces the container and pushes a back-stack entry. Because onBackPressed is
     * overridden without calling super, back presses never pop these entries; step changes follow
     * activeFragment instead.
     */
    private void loadFragment(Fragment fragment) {
        // load fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void initListener() {
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // From the cart: show the shipping form and prefill it from the address saved on
                // an earlier checkout.
                if (activeFragment == cartFragment) {
                    goToShipping();
                    getDataFromPreferences();
                } else if (activeFragment == shipping) {
                    // From shipping: validate and save, then move to billing on success.
                    shippingValidation();
                } else if (activeFragment == billing) {
                    // From billing: re-validate and, if valid, request the delivery cost. The view
                    // switch and activeFragment = insurance below run at once, before the
                    // asynchronous response arrives, so onResponse sees the insurance step and
                    // opens the selector. When validation fails no request is sent, and the next
                    // tap takes the insurance branch.
                    processCheckOut();
                    binding.srvBillingShippingLayout.setVisibility(View.GONE);
                    binding.fragmentContainer.setVisibility(View.GONE);
                    binding.transitInsuranceComposeView.setVisibility(View.VISIBLE);
                    binding.vewInsurance.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.activeCheckOutColor)));
                    activeFragment = insurance;
                }
                else if (activeFragment == insurance || activeFragment == "insurance_confirmed") {
                    // Both insurance states request the cost again; the response handler decides
                    // whether to show the selector or go to payment, and the second request
                    // carries the products chosen in the selector.
                    getDeliveryCost();
                }
                else if (activeFragment == payment) {
                    // At the payment step the container holds the PaymentFragment added by
                    // navigateToPayment, and its checkoutNew handles the tap.
                    PaymentFragment paymentFragment = (PaymentFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                    paymentFragment.checkoutNew();
                }
            }
        });

        binding.location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Asks for coarse location only when it is not already granted; if it is already
                // granted, this tap does nothing.
                if (ContextCompat.checkSelfPermission(CheckOutMainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(CheckOutMainActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 4);
                }
            }
        });

        binding.enterAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both address fields open the shipping-region picker, but only while the GPS or
                // network provider is switched on; otherwise a toast asks the user to enable
                // location.
                if (isLocationEnabled()) {
                    showMap();
                } else {
                    showToast("Please Turn on Your Location");
                }
            }
        });

        binding.inputAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLocationEnabled()) {
                    showMap();
                } else {
                    showToast("Please Turn on Your Location");
                }
            }
        });

        binding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Fills the address field with the geocoded name of activeLatLng, so a point must
                // have been chosen first; geocoding failure or no match gives an empty string. The
                // sheet then collapses.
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

    /**
     * Centres at zoom 15 on activeLatLng and marks it; used instead of the device location when
     * toShowLocation is set.
     */
    private void gotoOtherLocation() {

        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(activeLatLng, 15));
        googleMap.addMarker(new MarkerOptions().position(activeLatLng));
    }

    /**
     * Shows the device position in two stages: first the provider's last known fix, if any, then a
     * one-shot network update that moves the marker again and unregisters itself in
     * onLocationChanged.
     */
    private void gotoMyLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Picks the best provider among the enabled ones (the true argument); with none enabled,
        // nothing is shown.
        String provider = locationManager.getBestProvider(new Criteria(), true);

        if (provider == null) return;

        // Proceeds below Android M, where runtime permissions do not apply, or when either fine or
        // coarse location is granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {

            Location location = locationManager.getLastKnownLocation(provider);

            // Only one device marker is kept: the previous one is removed before a new one is
            // added.
            if (myMarker != null) {
                myMarker.remove();
            }

            if (location != null) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                activeLatLng = latLng;
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                myMarker = googleMap.addMarker(new MarkerOptions().position(latLng));
            }

            // Asks for network updates at most every 400 ms and after 1000 m of movement. The
            // listener removes itself on the first fix, so only one update is used.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 400, 1000, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (myMarker != null) {
                        myMarker.remove();
                    }
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    activeLatLng = latLng;
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                    myMarker = googleMap.addMarker(new MarkerOptions().position(latLng));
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
     * Reverse-geocodes activeLatLng to a single result and builds "city, state, country" from its
     * locality, admin area and country name. For example, locality X, admin area Y and country Z
     * give "X, Y, Z". An IOException is logged and, like an empty result, yields an empty string.
     */
    public String getLocationNameFromLatlong() {

        String address = "";
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses = null;

        try {
            addresses = geocoder.getFromLocation(activeLatLng.latitude, activeLatLng.longitude, 1);

        } catch (IOException e) {
            e.printStackTrace();
        }
        if (addresses != null && addresses.size() > 0) {

            String addressList = addresses.get(0).getAddressLine(0);
            String city = addresses.get(0).getLocality();
            String state = addresses.get(0).getAdminArea();
            String country = addresses.get(0).getCountryName();
            String postalCode = addresses.get(0).getPostalCode();

            address = city + ", " + state + ", " + country;
        }

        return address;
    }

    /**
     * True when either the GPS or the network provider is enabled, regardless of permissions.
     */
    public boolean isLocationEnabled() {
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
            return true;
        else return false;
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {


        // Hides the loading bar once the map is ready.
        binding.progressBarLoading.setVisibility(View.GONE);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        googleMap.setMyLocationEnabled(true);
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        // Stores the map in the field before the helpers below run, because gotoOtherLocation,
        // gotoMyLocation and the tap listeners all use the field, not the parameter.
        this.googleMap = googleMap;

        // Tap listeners are attached only in the device-location branch.
        if (toShowLocation) {
            gotoOtherLocation();
        } else {
            gotoMyLocation();
            googleMap.setOnMapClickListener(onMapClickListener);
            googleMap.setOnMapLongClickListener(onMapLongClickListener);
        }

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Billing-step validation of name, phone and address. Every failing check sets its error and
     * requests focus, so the last failing field ends up focused. getDeliveryCost is called only
     * when all checks pass.
     */
    private void processCheckOut() {
        // Clears errors left from an earlier attempt before re-checking.
        binding.fullName.setErrorEnabled(false);
        binding.phoneNumber.setErrorEnabled(false);
        binding.inputAddress.setErrorEnabled(false);

        boolean validation = true;

        if (binding.enterFullName.getText().toString().trim().length() == 0) {
            binding.fullName.setError("Enter your name.");
            binding.fullName.requestFocus();
            validation = false;
        }

        if (binding.enterPhoneNumber.getText().toString().trim().length() == 0) {
            binding.phoneNumber.setError("Enter your phone Number.");
            binding.phoneNumber.requestFocus();
            validation = false;
        } else if (!GeneralUtil.isPhoneNumberValid("+977" + binding.enterPhoneNumber.getText().toString().trim(), null)) {
            binding.phoneNumber.setError("Enter valid phone Number.");
            binding.phoneNumber.requestFocus();
            validation = false;
        }


        if (binding.enterAddress.getText().toString().trim().length() == 0) {
            binding.inputAddress.setError("Enter your Address.");
            binding.inputAddress.requestFocus();
            validation = false;
        } else {
            // validation is still true here only if name and phone also passed, since the address
            // is the last check.
            if (validation)
                getDeliveryCost();
        }
    }

    /**
     * Splits the picked address on colons and shows the last segment: "A:B:C" reverses to [C, B,
     * A], so the field shows "C" while the full "A:B:C" is kept in shippingAddress for saving and
     * for the delivery-cost request. An input made only of colons splits to an empty array, so the
     * list check leaves both untouched.
     */
    private void transformAddress(String address) {
        List<String> modifiedAddress = Arrays.asList(address.split(":"));
        Collections.reverse(modifiedAddress);
        if (!modifiedAddress.isEmpty()) {
            binding.enterAddress.setText(modifiedAddress.get(0));
            shippingAddress = address;
        }
    }

    /**
     * Renders the region picker into composeView, and each picked address string goes through
     * transformAddress; returning null satisfies the Kotlin lambda's Unit return type from Java.
     */
    private void showMap() {
        SelectShippingRegionKt.displayShippingRegions(binding.composeView, address -> {
            transformAddress(address);
            return null;
        });
    }

    /**
     * Shipping-step validation: the same name and phone checks as processCheckOut, plus both
     * spinners must be past position 0 and address and landmark must be filled. Each failing check
     * raises its own error or toast, so several can show at once.
     */
    private void shippingValidation() {
        binding.fullName.setErrorEnabled(false);
        binding.phoneNumber.setErrorEnabled(false);
        binding.inputAddress.setErrorEnabled(false);
        boolean validation = true;

        if (binding.enterFullName.getText().toString().trim().length() == 0) {
            binding.fullName.setError("Enter your name.");
            binding.fullName.requestFocus();
            validation = false;
        }

        if (binding.enterPhoneNumber.getText().toString().trim().length() == 0) {
            binding.phoneNumber.setError("Enter your phone Number.");
            binding.phoneNumber.requestFocus();
            validation = false;
        } else if (!GeneralUtil.isPhoneNumberValid("+977" + binding.enterPhoneNumber.getText().toString().trim(), null)) {
            binding.phoneNumber.setError("Enter valid phone Number.");
            binding.phoneNumber.requestFocus();
            validation = false;
        }

        if (binding.regionSpinner.getSelectedItemPosition() == 0) {
            showToast("Enter Service Type.");
            binding.regionSpinner.requestFocus();
            validation = false;
        }

        if (binding.citiesSpinner.getSelectedItemPosition() == 0) {
            showToast("Enter Delivery Type.");
            binding.citiesSpinner.requestFocus();
            validation = false;
        }


        if (binding.enterAddress.getText().toString().trim().length() == 0) {
            binding.inputAddress.setError("Please select address.");
            binding.inputAddress.requestFocus();
            validation = false;
        }

        if (binding.enterLandMark.getText().toString().trim().length() == 0) {
            binding.inputLandMark.setError("Please enter landmark.");
            binding.inputLandMark.requestFocus();
            validation = false;
        } else {
            // Saving happens only in the landmark-filled branch with all earlier checks passed.
            // The JSON written under shopShippingAddressV2 is what getDataFromPreferences reads
            // back on the next checkout, and shippingData is later handed to PaymentFragment.
            if (validation) {
                //Save data into preferences

                ShippingAddress shippingAddressForShop = new ShippingAddress();

                shippingAddressForShop.setName(binding.enterFullName.getText().toString());
                shippingAddressForShop.setPhone(binding.enterPhoneNumber.getText().toString());
                shippingAddressForShop.setAddress1(shippingAddress);
                shippingAddressForShop.setLandmark(binding.enterLandMark.getText().toString());

                // Kept so initSetShippingAmount can restore the form when the user steps back from
                // billing.
                shippingFullName = binding.enterFullName.getText().toString();
                shippingPhoneNumber = binding.enterPhoneNumber.getText().toString();
                // Billing coordinates copy the shipping ones; navigateToPayment sends them to
                // PaymentFragment.
                billingLatitude = shippingLat;
                billingLongitude = shippingLong;

                Gson gson = new Gson();
                String shippingAddressGson = gson.toJson(shippingAddressForShop);

                String specialInstruction = binding.enterNote.getText().toString().trim();
                boolean checkZone = binding.notificationSwitch.isChecked();
                String serverMessage = binding.enterMesssage.getText().toString().trim();
                shippingData = gson.toJson(shippingAddressForShop);

                BribevanApp.getEnterpriseSharedPreferences().setCustomString("shopShippingAddressV2", shippingData);
                BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("isShopShippingAddressAvailable", true);

                goToBilling();
            }
        }

    }

    /**
     * Billing reuses the shipping form: only the step tint, the heading and activeFragment change.
     */
    public void goToBilling() {

        binding.vewBilling.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(CheckOutMainActivity.this, R.color.activeCheckOutColor)));
        binding.txvShippingInformation.setText("Billing Information");
        activeFragment = billing;

    }

    /**
     * Shows the shared shipping and billing form in place of the fragment container.
     */
    public void goToShipping() {
        binding.srvBillingShippingLayout.setVisibility(View.VISIBLE);
        binding.fragmentContainer.setVisibility(View.GONE);
        binding.vewShipping.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(CheckOutMainActivity.this, R.color.activeCheckOutColor)));
        activeFragment = shipping;
    }

    /**
     * Same replace-and-push pattern as loadFragment, with a fresh fragment on each call.
     */
    public void loadShippingFragment() {
        // load fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, new ShippingBillingFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void loadPaymentFragment() {
        // load fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, new PaymentFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {

        // Steps back one stage per press, undoing the tint and visibility changes of the matching
        // forward move; from the cart, the activity closes.
        if (activeFragment == cartFragment) {
            finish();
        } else if (activeFragment == shipping) {

            // Returning to the cart reloads the stored CartFragment instance and tints shipping
            // inactive.
            binding.srvBillingShippingLayout.setVisibility(View.GONE);
            binding.fragmentContainer.setVisibility(View.VISIBLE);
            loadFragment(cartFragments);
            binding.vewShipping.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(CheckOutMainActivity.this, R.color.inactiveCheckOutColor)));
            activeFragment = cartFragment;

        } else if (activeFragment == billing) {

            binding.vewBilling.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(CheckOutMainActivity.this, R.color.inactiveCheckOutColor)));
            binding.txvShippingInformation.setText("Shipping Information");
            activeFragment = shipping;
            // Restores the name and phone saved when shipping was validated.
            initSetShippingAmount();
        }
        else if (activeFragment == insurance) {
            activeFragment = billing;
            binding.vewInsurance.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(CheckOutMainActivity.this, R.color.inactiveCheckOutColor)));
            binding.srvBillingShippingLayout.setVisibility(View.VISIBLE);
            binding.fragmentContainer.setVisibility(View.GONE);
        }
        else if (activeFragment == payment) {

            // From payment, hides the payment container and shows the insurance view again.
            binding.vewPayment.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(CheckOutMainActivity.this, R.color.inactiveCheckOutColor)));
            binding.fragmentContainer.setVisibility(View.GONE);
            binding.transitInsuranceComposeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the cart id and total for the later payment step and shows the total with the "Rs. "
     * prefix; initSetPaymentData later parses cartTotal as a number.
     */
    public void addTotalAmountCart(String total, String id) {
        binding.txvCartAmount.setText("Rs. " + total);
        cartId = id;
        cartTotal = total;
    }

    /**
     * Products chosen in the transit-insurance selector, sent comma-joined to the cost endpoint;
     * onCreate replaces this null with an empty list.
     */
    List<String> insuredProducts = null;

    /**
     * Posts to orders/estimateDeliveryCost with the api key and the current user's token as
     * headers, and lat, lon, address and insuredProducts as parameters, showing a cancellable
     * progress dialog meanwhile. The result is handled asynchronously, so state changes a caller
     * makes right after this call are visible to onResponse.
     */
    public void getDeliveryCost() {

        mBasicProgressDialog.setMessage("Estimating Delivery Cost");
        mBasicProgressDialog.setCancelable(true);
        mBasicProgressDialog.show();
        HashMap<String,String> additionalHeaders = new HashMap<String,String>();
        HashMap<String, String> params = new HashMap<String, String>();
        additionalHeaders.put("apikey", getString(R.string.api_key));
        additionalHeaders.put("access-token", UserSingleton.getInstance().getUser().myToken);
        params.put("lat", shippingLat);
        params.put("lon", shippingLong);
        params.put("address", shippingAddress);
        // For instance, the list [a, b] is sent as "a,b", and an empty list sends an empty string.
        params.put("insuredProducts", String.join(",", insuredProducts));

        mApiServiceNewShop.getDeliveryCost(additionalHeaders, "orders/estimateDeliveryCost", params).enqueue(new Callback<DeliveryCostResponse>() {
            @Override
            public void onResponse(Call<DeliveryCostResponse> call, Response<DeliveryCostResponse> response) {
                mBasicProgressDialog.dismiss();

                // On a non-2xx response only the dialog is dismissed and the step stays the same,
                // so tapping Next retries; network failures are logged and handled the same way.
                if (response.isSuccessful()) {

                    // Amounts are kept as strings, and initSetPaymentData parses them back, so
                    // String.valueOf must yield numeric text.
                    deliveryCost = String.valueOf(response.body().getData());
                    deliveryEstimation = response.body().getmMessage();
                    transitInsuranceAmount = response.body().getInsuredAmount()+"";
                    // First response at the insurance step: show the insurance selector, whose
                    // callback replaces insuredProducts, and advance to insurance_confirmed so the
                    // next Next tap re-prices with the selection.
                    if (activeFragment == insurance) {
                        binding.srvBillingShippingLayout.setVisibility(View.GONE);
                        binding.fragmentContainer.setVisibility(View.GONE);
                        binding.transitInsuranceComposeView.setVisibility(View.VISIBLE);
                        TransitInsuranceKt.displayTransitInsurance(binding.transitInsuranceComposeView, productList, list -> {
                            Timber.tag("Kiran").d(list.toString());
                            insuredProducts = list;
                            return null;
                        });

                        activeFragment = "insurance_confirmed";
                    }
                    else if (activeFragment == "insurance_confirmed") {
                        activeFragment = payment;
                        binding.fragmentContainer.setVisibility(View.VISIBLE);
                        binding.transitInsuranceComposeView.setVisibility(View.GONE);
                        navigateToPayment();
                    }
                }
            }

            @Override
            public void onFailure(Call<DeliveryCostResponse> call, Throwable t) {
                Timber.tag("Kiran").d(t.getMessage());
                mBasicProgressDialog.dismiss();
            }
        });

    }

    /**
     * Packs every value PaymentFragment needs into its arguments; the billing name, email, address
     * and phone are read from the same form used for shipping.
     */
    private void navigateToPayment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        binding.vewPayment.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(CheckOutMainActivity.this, R.color.activeCheckOutColor)));
        PaymentFragment paymentFragment = new PaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shippingGson", shippingData);
        bundle.putString("cartId", cartId);
        bundle.putString("deliveryCost", deliveryCost);
        bundle.putString("billingLatitude", billingLatitude);
        bundle.putString("billingLongitude", billingLongitude);
        bundle.putString("billingFullName", binding.enterFullName.getText().toString());
        bundle.putString("billingEmail", binding.enterEmail.getText().toString());
        bundle.putString("billingAddress", binding.enterAddress.getText().toString());
        bundle.putString("billingPhoneNumber", binding.enterPhoneNumber.getText().toString());
        bundle.putString("cartTotalAmount", cartTotal);
        bundle.putString("deliveryEstimation", deliveryEstimation);
        bundle.putString("transitInsurance", transitInsuranceAmount);

        paymentFragment.setArguments(bundle);

        // Updates the displayed total before the fragment is shown; it needs cartTotal,
        // deliveryCost and transitInsuranceAmount already set by addTotalAmountCart and the
        // delivery-cost response.
        initSetPaymentData();


        Log.d("testResponse", shippingData.toString());

        transaction.replace(R.id.fragment_container, paymentFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Refills name and phone from the values captured in shippingValidation.
     */
    private void initSetShippingAmount() {

        binding.enterFullName.setText(shippingFullName);
        binding.enterPhoneNumber.setText(shippingPhoneNumber);

    }

    private void initSetPaymentData() {

        // Sums the three amounts as doubles: cart "1000", delivery "150.0" and insurance "25.5"
        // give "1175.5", shown as "Rs. 1175.5". Each string must parse as a number, or parseDouble
        // throws NumberFormatException.
        String totalPaymentAmount = String.valueOf(Double.parseDouble(cartTotal) + Double.parseDouble(deliveryCost) + Double.parseDouble(transitInsuranceAmount));

        binding.txvCartAmount.setText("Rs. " + totalPaymentAmount);


    }

    /**
     * Keeps the cart items for the insurance selector shown after the first delivery-cost
     * response.
     */
    public void receiveCartData(List<CartItem> productList) {
        this.productList = productList;
    }
}
