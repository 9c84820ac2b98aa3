/*
 * Collects a shop shipping address and saves it as JSON in the app's shared preferences.
 * onViewCreated reads the launch arguments, then setup wires the listeners and calls
 * getSericeType. On success getSericeType fills the service spinner and chains to getDeliveryType,
 * which fills the delivery spinner, restores a saved address and installs the spinner listeners
 * that call getDeliveryCost. The field activeLatLng is the shared chosen point: map taps, location
 * fixes and the picker result write it, and geocoding, the map view and processCheckOut read it.
 * The Retrofit calls run in that fixed order, and getDeliveryCost needs both responses before it
 * can map spinner positions to ids.
 */
package com.bribevan.nimbuzz.kkshops.checkout;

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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.FragmentShippingLayoutBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.kkshops.ShippingAdressActivity;
import com.bribevan.nimbuzz.kkshops.adapter.RegionOptionSpinnerAdapter;
import com.bribevan.nimbuzz.kkshops.model.DeliveryCostResponse;
import com.bribevan.nimbuzz.kkshops.model.Product;
import com.bribevan.nimbuzz.kkshops.model.ShippingAddress;
import com.bribevan.nimbuzz.kkshops.model.deliveryaddress.DeliveryAddress;
import com.bribevan.nimbuzz.kkshops.model.deliveryaddress.Region;
import com.bribevan.nimbuzz.lifestyle.LocationActivity;
import com.bribevan.nimbuzz.notification.ParentFragment;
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

public class ShippingBillingFragment extends ParentFragment implements OnMapReadyCallback {
 /**
  * Created in onViewCreated before setup runs, because every network method calls show() on it
  * straight away.
  */
 BasicProgressDialog mBasicProgressDialog;
    /**
     * Assigned in onCreateView; every listener and callback reaches the views through it, so none
     * may run before the view exists.
     */
    FragmentShippingLayoutBinding binding;
    static ShippingAdressActivity mShippingAdressActivity;
    /**
     * Keys shared by the Intent extras built in startActivity and the argument bundle read back in
     * onViewCreated.
     */
    static final String ID = "Id";
    static final String IS_FROM_SHOP = "is_from_shop";
    static final String IS_FROM_FRIEND_WISHLIST = "is_from_friend_wishlist";
    static final String FRIEND_ID = "friend_Id";
    static final String CARTTOTALAMOUNT = "CARTTOTALAMOUNT";
    /**
     * Defaults kept when the fragment has no argument bundle.
     */
    Boolean isFromShop = false;
    Boolean isFromFriendWishList = false;
    String productId = "", friendId = "", cartTotalAmount="";
    Product productData;
    private View rootView;
    /**
     * Whole responses are kept so getDeliveryCost can turn a spinner position back into the server
     * item's remote id.
     */
    DeliveryAddress serviceTypeResponse, deliveryTypeResponse;
    /**
     * Each list holds a placeholder Region at index 0 followed by the server items, so list index
     * i is response index i - 1.
     */
    ArrayList<Region> mServiceAddressList = new ArrayList<>();
    ArrayList<Region> mDeliveryAddressList = new ArrayList<>();
    private APIServiceShop mAPIService = ApiUtils.getAPIServiceShop();
    /**
     * Set only in onMapReady; the click listeners and both goto methods use this field and need it
     * set first.
     */
    GoogleMap googleMap;
    /**
     * The marker drawn for the device's own position, removed before a new one is added so only
     * one is shown.
     */
    Marker myMarker;
    Geocoder geocoder;
    private BottomSheetBehavior<RelativeLayout> locationButtomSheet;
    /**
     * The currently chosen point, or null until a tap, a location fix or the picker result sets
     * it.
     */
    private LatLng activeLatLng = null;
    /**
     * Chooses in onMapReady between centring on activeLatLng and tracking the device's own
     * position.
     */
    private boolean toShowLocation = false;

    /**
     * Clears every marker on the map, drops one at the pressed point and makes it the chosen
     * location.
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
     * Does the same as the long-press listener, so either a tap or a press picks the point.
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
     * Opens ShippingAdressActivity for a friend's wishlist item; the extras use the same keys that
     * onViewCreated reads from the arguments.
     */
    public static void startActivity(Activity activity, String id, Boolean isFromShop, Boolean isFromFriendWishList, String friendId) {
        Intent mIntent = new Intent(activity, ShippingAdressActivity.class);
        mIntent.putExtra(ID, id);
        mIntent.putExtra(IS_FROM_SHOP, isFromShop);
        mIntent.putExtra(IS_FROM_FRIEND_WISHLIST, isFromFriendWishList);
        mIntent.putExtra(FRIEND_ID, friendId);
        activity.startActivity(mIntent);
    }

    /**
     * Cart variant: sends the total amount instead of the wishlist extras, so onViewCreated falls
     * back to false for IS_FROM_FRIEND_WISHLIST.
     */
    public static void startActivity(Activity activity, String id, Boolean isFromShop, String totalAmount) {
        Intent mIntent = new Intent(activity, ShippingAdressActivity.class);
        mIntent.putExtra(ID, id);
        mIntent.putExtra(IS_FROM_SHOP, isFromShop);
        mIntent.putExtra(CARTTOTALAMOUNT, totalAmount);
        activity.startActivity(mIntent);
    }

    /**
     * Compares by reference, so only the location sheet's behaviour is collapsed and any other
     * behaviour passed in is ignored.
     */
    private void collapseBottomSheet(BottomSheetBehavior<RelativeLayout> bottomSheetBehavior) {
        if (bottomSheetBehavior == locationButtomSheet) {
            locationButtomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Same reference check as collapseBottomSheet, expanding only the location sheet.
     */
    private void expandBottomSheet(BottomSheetBehavior<RelativeLayout> bottommSheetBehviour) {
        if (bottommSheetBehviour == locationButtomSheet) {
            locationButtomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public static ShippingAdressActivity getInstance() {
        return mShippingAdressActivity;
    }

    /**
     * Moves the map to the device's position in two steps: first to the cached last known fix if
     * there is one, then to the first fresh network fix. It returns early when no provider is
     * enabled, or on API 23 and later when neither location permission is granted.
     */
    private void gotoMyLocation() {
        LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // With enabledOnly set to true, getBestProvider returns null when every provider is off,
        // which ends the method.
        String provider = lm.getBestProvider(new Criteria(), true);
        if (provider == null) {
            return;
        }

        // Runtime permissions exist only from API 23, so older devices skip this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // May be null when the provider has no cached fix; the map then waits for the listener
        // below.
        Location location = lm.getLastKnownLocation(provider);
        if (myMarker != null) {
            myMarker.remove();
        }
        if (location != null) {
            LatLng latlng = new LatLng(location.getLatitude(), location.getLongitude());
            activeLatLng = latlng;
            // Zoom level 15, the same level used by the listener and by gotoOtherLocation.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, 15));
            myMarker = googleMap.addMarker(new MarkerOptions().position(latlng));
        }
        LocationListener locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (myMarker != null) {
                    myMarker.remove();
                }

                LatLng latlng = new LatLng(location.getLatitude(), location.getLongitude());
                activeLatLng = latlng;
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, 15));
                myMarker = googleMap.addMarker(new MarkerOptions().position(latlng));
                // Unregisters itself after the first fix, so the camera jumps once and does not
                // follow later movement.
                lm.removeUpdates(this);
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
        };

        // Always asks the network provider, whichever provider was chosen above, with at least 400
        // ms and 1000 m between updates.
        lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 400, 1000, locationListener);
    }

    /**
     * Expects activeLatLng to be set before the map is ready, since it centres on that point at
     * zoom 15 and marks it.
     */
    private void gotoOtherLocation() {
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(activeLatLng, 15));
        googleMap.addMarker(new MarkerOptions().position(activeLatLng));
    }
    private void initBottomSheets(final BottomSheetBehavior<RelativeLayout> bottomSheetBehavior) {

        // Every state change hides the soft keyboard, so the keyboard closes whenever the sheet
        // opens or closes.
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View view, int newState) {
                hideSoftKeyboard();
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                }
                else if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
                }
            }

            @Override
            public void onSlide(View view, float v) {
            }
        });
    }

    private void initListener()
    {
        // The message input is shown only while the notification switch is on.
        binding.notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked)
                {
                    binding.inputMessage.setVisibility(View.VISIBLE);
                }
                else
                {
                    binding.inputMessage.setVisibility(View.GONE);
                }
            }
        });
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                processCheckOut();

            }
        });

        // Only asks for coarse location when it is missing, using request code 4, which
        // onRequestPermissionsResult checks. If the permission is already granted the tap does
        // nothing here.
        binding.location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 4);

                }
            }
        });
        // The address text and its input layout open the same picker, and only when at least one
        // location provider is switched on.
        binding.enterAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isLocationEnabled())
                {
                    showMap();
                }
                else
                {
                    showToast("Please Turn on Your Location");
                }
            }
        });

        binding.inputAddress.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(isLocationEnabled())
                {
                    showMap();
                }
                else
                {
                    showToast("Please Turn on Your Location");
                }
            }
        });

        binding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reverse-geocodes activeLatLng into the address text; the text becomes empty when
                // no point is set or the lookup finds nothing.
                binding.enterAddress.setText(getLocationNameFromLatlong());
                collapseBottomSheet(locationButtomSheet);
            }
        });

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collapseBottomSheet(locationButtomSheet);
            }
        });


    }


    private void initLocationBottomSheet() {
        // BottomSheetBehavior.from throws unless the layout is a child of a CoordinatorLayout that
        // has a bottom-sheet behaviour.
        locationButtomSheet = BottomSheetBehavior.from(binding.rltLocationButtomSheet);
        // Clips the sheet's content to the view's outline.
        binding.rltLocationButtomSheet.setClipToOutline(true);

        binding.txvTotalAmount.setText("asdiasjd");
        initBottomSheets(locationButtomSheet);
    }

    private void initSetTotalAmount() {
        // Prefixes the stored amount; for example "1500" is shown as "Rs. 1500".
        binding.txvTotalAmount.setText("Rs. "+cartTotalAmount);

    }

    private void initToolBar()
    {
    }

    /**
     * Order matters: listeners are in place before the network chain starts, and the total amount
     * is written last.
     */
    private void setup() {
        String jsonshopShippingAddress = BribevanApp.getEnterpriseSharedPreferences().getCustomString("shopShippingAddress");
        Gson gsonBulder = new Gson();
        ShippingAddress shippingAddressData = gsonBulder.fromJson(jsonshopShippingAddress, ShippingAddress.class);
        initToolBar();
        initListener();
        // Starts the service-type then delivery-type request chain that fills both spinners.
        getSericeType();

        initLocationBottomSheet();
        // Runs after initLocationBottomSheet, so the total text set here replaces the text that
        // method wrote.
        initSetTotalAmount();
    }

    /**
     * Runs every check instead of stopping at the first, so several errors can show at once and
     * focus ends on the last failing field. For example, an empty name and an empty address both
     * show errors, and focus lands on the address. The address is saved only if flag is still 1
     * after all checks.
     */
    private void processCheckOut()
    {
        int flag =1;
        // Clears errors from an earlier attempt before the fields are checked again.
        binding.fullName.setErrorEnabled(false);
        binding.phoneNumber.setErrorEnabled(false);
        binding.inputAddress.setErrorEnabled(false);
        //Validation checking
        if (binding.enterFullName.getText().toString().trim().length() == 0) {
            flag = 0;
            binding.fullName.setError("Enter your name.");
            binding.fullName.requestFocus();
        }
        if (binding.enterPhoneNumber.getText().toString().trim().length() == 0) {
            flag = 0;
            binding.phoneNumber.setError("Enter your phone Number.");
            binding.phoneNumber.requestFocus();
        } else if (!GeneralUtil.isPhoneNumberValid("+977" + binding.enterPhoneNumber.getText().toString().trim(), null)) {
            flag = 0;
            binding.phoneNumber.setError("Enter valid phone Number.");
            binding.phoneNumber.requestFocus();
        }

        // Position 0 is the "Select ..." placeholder added when the list loaded, so choosing it
        // counts as no choice.
        if (binding.regionSpinner.getSelectedItemPosition() == 0) {
            flag = 0;
            showToast("Enter Service Type.");
            binding.regionSpinner.requestFocus();
        }
        if (binding.citiesSpinner.getSelectedItemPosition() == 0) {
            flag = 0;
            showToast("Enter Delivery Type.");
            binding.citiesSpinner.requestFocus();
        }

        if (binding.enterAddress.getText().toString().trim().length() == 0) {
            flag = 0;
            binding.inputAddress.setError("Enter your Address.");
            binding.inputAddress.requestFocus();
        }


        if (flag != 0) {
            ShippingAddress shippingAddressData = new ShippingAddress();
            shippingAddressData.setName(binding.enterFullName.getText().toString());
            shippingAddressData.setAddress1(binding.enterAddress.getText().toString());
            shippingAddressData.setPhone(binding.enterPhoneNumber.getText().toString());
            // Reads activeLatLng directly, so a point must have been chosen by a map tap, a
            // location fix or the picker before checkout.
            shippingAddressData.setLat(Double.toString(activeLatLng.latitude));

            shippingAddressData.setLng(Double.toString(activeLatLng.longitude));

            Gson gsonBulder = new Gson();
            String shippingData = gsonBulder.toJson(shippingAddressData);
            String note = binding.enterNote.getText().toString().trim();
            Boolean sendNotification = binding.notificationSwitch.isChecked();
            String notificationMsg = binding.enterMesssage.getText().toString().trim();

            String jsonObjectShopCheckOut = gsonBulder.toJson(shippingAddressData);
            // getDeliveryType reads back this JSON and flag on a later visit to prefill the form.
            BribevanApp.getEnterpriseSharedPreferences().setCustomString("shopShippingAddress", jsonObjectShopCheckOut);
            BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("isShopShippingAddressAvailable",true);
            if (isFromFriendWishList) {
            } else {
            }
        }
    }

    /**
     * Opens the picker from the chat package, not the lifestyle LocationActivity that is started
     * after a permission grant.
     */
    private void showMap()
    {
        // the place picker answers onActivityResult (request code 7) with ADDRESS and LATLNG
        startActivityForResult(new Intent(getActivity(), com.bribevan.nimbuzz.chat.LocationActivity.class), 7);
    }
    /**
     * The context must be an Activity, since it is cast to one to start ShippingAdressActivity for
     * result code 7.
     */
    public static void startLocationActivity(Context context) {
        Intent intent = new Intent(context, ShippingAdressActivity.class);
        ((Activity) context).startActivityForResult(intent, 7);
    }

    /**
     * Sends the remote ids of the two chosen types and shows the returned cost. It is only called
     * from the spinner listeners when both selections are past the placeholder, so both indexes
     * are at least 0 and both responses are loaded. A failed or unsuccessful call only closes the
     * dialog and leaves the earlier cost text as it was.
     */
    public void getDeliveryCost() {
        mBasicProgressDialog.show();
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> parameter = new HashMap<>();
        headers.put("apikey",getString(R.string.api_key));
        // Needs a logged-in user in UserSingleton, because the token is read without a null check.
        headers.put("access-token",UserSingleton.getInstance().getUser().myToken);
        // Position - 1 skips the placeholder; for example, service position 2 maps to response
        // item 1.
        parameter.put("serviceType",serviceTypeResponse.getData().get(binding.regionSpinner.getSelectedItemPosition()-1).getRemoteId());
        parameter.put("deliveryType",deliveryTypeResponse.getData().get(binding.citiesSpinner.getSelectedItemPosition()-1).getRemoteId());
        mAPIService.getDeliveryCost(headers, "orders/estimateDeliveryCost", parameter).enqueue(new Callback<DeliveryCostResponse>() {
            @Override
            public void onResponse(Call<DeliveryCostResponse> call, Response<DeliveryCostResponse> response) {
                mBasicProgressDialog.dismiss();

                if (response.isSuccessful()) {
                    binding.deliveryCost.setText("Delivery Cost: "+ response.body().getData());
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
     * Called only after a successful getSericeType, so mServiceAddressList is already filled when
     * the saved region is matched against it. An empty or failed response installs no adapter and
     * no spinner listeners, so the cost never appears.
     */
    public void getDeliveryType() {

        mBasicProgressDialog.show();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey",getString(R.string.api_key));
        headers.put("access-token",UserSingleton.getInstance().getUser().myToken);

        mAPIService.getDeliveryData(headers,"deliveryTypes").enqueue(new Callback<DeliveryAddress>() {
            @Override
            public void onResponse(Call<DeliveryAddress> call, Response<DeliveryAddress> response) {
                mBasicProgressDialog.dismiss();
                Log.v("avinash",""+response.body().getData().size());

                if (response.isSuccessful()) {
                    if (response.body().getData() != null) {
                        if (response.body().getData().size() > 0) {

                            Region deliveryLocation = new Region();
                            deliveryLocation.setDeliveryType("Select Delivery Type");
                            mDeliveryAddressList.add(deliveryLocation);
                            mDeliveryAddressList.addAll(response.body().getData());
                            binding.citiesSpinner.setAdapter(new RegionOptionSpinnerAdapter(getContext(), 0, mDeliveryAddressList));

                            // Stored only once the spinner has its adapter, so getDeliveryCost
                            // never sees a position without a matching response item.
                            deliveryTypeResponse = response.body();

                            // Set by a successful processCheckOut; the stored JSON then always
                            // carries a name, phone and address, so the toString calls below have
                            // values.
                            if(BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("isShopShippingAddressAvailable"))
                            {
                                String jsonshopShippingAddress = BribevanApp.getEnterpriseSharedPreferences().getCustomString("shopShippingAddress");
                                Gson gsonBulder = new Gson();
                                ShippingAddress shippingAddressData = gsonBulder.fromJson(jsonshopShippingAddress, ShippingAddress.class);
                                binding.enterFullName.setText(shippingAddressData.getName().toString());
                                binding.enterPhoneNumber.setText(shippingAddressData.getPhone().toString());
                                binding.cetItemLocation.setText(shippingAddressData.getAddress1().toString());


                                Log.v("avinash123", shippingAddressData.getRegion()+","+shippingAddressData.getCity());
                                for (int i=0; i<mServiceAddressList.size(); i++)
                                {
                                    // The placeholder at index 0 is a fresh Region, so it has no
                                    // _id set by this code. equals is called on the stored region,
                                    // and a stored address without a region is skipped here.
                                    if(shippingAddressData.getRegion() != null && shippingAddressData.getRegion().equals(mServiceAddressList.get(i).get_id()))
                                    {
                                        binding.regionSpinner.setSelection(i);
                                    }
                                }
                                // Matches the saved city against delivery item ids; if several
                                // match, the last match is selected.
                                for (int i=0; i<mDeliveryAddressList.size(); i++)
                                {
                                    if(shippingAddressData.getCity() != null && shippingAddressData.getCity().toString().equals(mDeliveryAddressList.get(i).get_id()))
                                    {
                                        binding.citiesSpinner.setSelection(i);
                                    }
                                }
                            }

                            // Each spinner asks for a new cost only when both spinners are past
                            // the placeholder, and otherwise hides the cost line. The cities
                            // listener below mirrors this one.
                            binding.regionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    if (position != 0 && binding.citiesSpinner.getSelectedItemPosition() != 0)
                                    {
                                        getDeliveryCost();
                                    }
                                    else {
                                        binding.deliveryCost.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                            binding.citiesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    if (position != 0 && binding.regionSpinner.getSelectedItemPosition() != 0)
                                    {
                                        getDeliveryCost();
                                    }
                                    else {
                                        binding.deliveryCost.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                        }

                    }

                }

            }

            @Override
            public void onFailure(Call<DeliveryAddress> call, Throwable t) {
                mBasicProgressDialog.dismiss();

            }
        });

    }


    /**
     * Returns "" when no point is chosen, when the lookup throws IOException or when it finds no
     * address. Otherwise it returns the first result as "locality, admin area, country"; for
     * example "Springfield", "State" and "Country" give "Springfield, State, Country". The
     * Geocoder call blocks until the lookup returns.
     */
    public String getLocationNameFromLatlong()
    {

        String addressLine = "";
        String Cityname;
        String State;
        String Country;
        String pinCode;

        Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
        List<Address> addresses = null;

        try {
            if (activeLatLng != null) {
                // Asks for one result only, so just the closest match is used.
                addresses = geocoder.getFromLocation(activeLatLng.latitude, activeLatLng.longitude, 1);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (addresses != null && addresses.size() > 0) {
            Address address = addresses.get(0);

            addressLine = address.getAddressLine(0);
            Cityname = address.getLocality();
            State = address.getAdminArea();
            Country = address.getCountryName();
            pinCode = address.getPostalCode();

                // Replaces the first address line read above with the joined locality, admin area
                // and country.
                addressLine = Cityname + ", " + State + ", " + Country;
        }
        else
            addressLine =addressLine +"";
        return addressLine;
    }
    /**
     * Reports whether the GPS or network location provider is switched on.
     * It does not check whether permission has been granted.
     */
    public boolean isLocationEnabled()
    {
        boolean flag= false;
        LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        gps_enabled = lm.isProviderEnabled(lm.GPS_PROVIDER);
        network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // Returns false only when both providers are off; for example, GPS off with network on
        // still gives true.
        if(!gps_enabled && !network_enabled){
            flag =false;

        }
        else
            flag= true;
        return flag;

    }



    /**
     * First request in the chain: on a non-empty result it fills the service spinner behind the
     * placeholder and then starts getDeliveryType. An empty or failed response ends the chain
     * there.
     */
    public void getSericeType() {

        mBasicProgressDialog.show();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey",getString(R.string.api_key));
        headers.put("access-token",UserSingleton.getInstance().getUser().myToken);

        mAPIService.getDeliveryData(headers,"serviceTypes").enqueue(new Callback<DeliveryAddress>() {
            @Override
            public void onResponse(Call<DeliveryAddress> call, Response<DeliveryAddress> response) {
                mBasicProgressDialog.dismiss();

                if (response.isSuccessful()) {
                    if (response.body().getData() != null) {
                        if (response.body().getData().size() > 0) {

                            Region serviceLocation = new Region();
                            serviceLocation.setServiceType("Select Service Type");
                            mServiceAddressList.add(serviceLocation);
                            mServiceAddressList.addAll(response.body().getData());
                            // Adapter position equals list index, so position 0 is the placeholder
                            // that every later check relies on.
                            binding.regionSpinner.setAdapter(new RegionOptionSpinnerAdapter(getContext(), 0, mServiceAddressList));

                            serviceTypeResponse = response.body();
                            getDeliveryType();
                        }

                    }

                }

            }

            @Override
            public void onFailure(Call<DeliveryAddress> call, Throwable t) {
                mBasicProgressDialog.dismiss();

            }
        });

    }

    /**
     * Only a result that has data, RESULT_OK and both extras updates the state; a cancelled picker
     * leaves the chosen point and the address text unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {

            // Request code 7 matches startLocationActivity. The ADDRESS extra fills the address
            // field and the LATLNG extra gives its position.
            if (resultCode == Activity.RESULT_OK && requestCode == 7) {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    if (data.getExtras().containsKey("LATLNG") && data.getExtras().containsKey("ADDRESS")) {
                        String address = data.getExtras().getString("ADDRESS");
                        // Replaces the chosen point, so checkout saves the picker's coordinates
                        // rather than any earlier map tap.
                        activeLatLng = data.getParcelableExtra("LATLNG");
                        binding.enterAddress.setText(address);
                    }
                }
            }
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shipping_layout, container, false);
        rootView = binding.getRoot();


        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before the arguments are read and setup runs, since setup's first request shows
        // this dialog.
        mBasicProgressDialog = new BasicProgressDialog(requireContext());

            Bundle bundle = this.getArguments();
            if (bundle != null) {
                productId = bundle.getString(ID);
                isFromShop = bundle.getBoolean(IS_FROM_SHOP, false);
                cartTotalAmount = bundle.getString(CARTTOTALAMOUNT);
                isFromFriendWishList = bundle.getBoolean(IS_FROM_FRIEND_WISHLIST, false);
                // The notification section is shown only for a friend's wishlist and hidden for
                // every other launch.
                if (isFromFriendWishList) {
                    friendId = bundle.getString(FRIEND_ID);
                    binding.sentNotificationView.setVisibility(View.VISIBLE);
                } else {
                    binding.sentNotificationView.setVisibility(View.GONE);
                }
            }
        setup();

    }





    /**
     * Request code 4 matches the location button's request; a denied result or any other code is
     * ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 4 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            LocationActivity.startLocationActivity(getContext());
        }
    }



    /**
     * Hides the loading bar, turns on the my-location layer only when a location permission is
     * held, and then centres the map. setMyLocationEnabled throws a SecurityException without that
     * permission, which is why it is guarded.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        binding.progressBarLoading.setVisibility(View.GONE);

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        }
        googleMap.getUiSettings().setZoomControlsEnabled(true);

        // Stored before the goto methods run, because they draw through this field rather than the
        // parameter.
        this.googleMap = googleMap;
        if (toShowLocation) {
            gotoOtherLocation();
        } else {
            gotoMyLocation();
            googleMap.setOnMapClickListener(onMapClickListener);
            googleMap.setOnMapLongClickListener(onMapLongClickListener);
        }

    }
}
