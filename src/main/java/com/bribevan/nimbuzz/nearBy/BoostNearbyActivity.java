/*
 * Lets the user boost a nearby profile. It parses the profile list passed in the start intent,
 * fetches cost parameters from the server to configure the amount, distance and duration seek
 * bars, and shows an estimated reach range as those bars move. Checkout confirms the choice in a
 * dialog; pay then routes to the CyberSource payment fragment, to a wallet balance check, or
 * straight to the payment bottom sheet in BoostPost. The bars' progress, the target text,
 * distance, promoCode, selectedProfile and deliveryLatLng are shared state read when the payment
 * request is built, so the cost reply and a picked location must arrive before paying.
 */
package com.bribevan.nimbuzz.nearBy;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.VendorPaymentBottomSheetKt;
import com.bribevan.nimbuzz.databinding.BoostNearbyLayoutBinding;
import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog;
import com.bribevan.nimbuzz.dialogs.AuthincateAppV28Dialog;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.BoostPostConfirmRequestDialog;
import com.bribevan.nimbuzz.dialogs.WalletPinDialog;
import com.bribevan.nimbuzz.lifestyle.LocationActivity;
import com.bribevan.nimbuzz.lifestyle.cybersource.CybersourcePaymentFragment;
import com.bribevan.nimbuzz.lifestyle.cybersource.CybersourcePaymentModel;
import com.bribevan.nimbuzz.lifestyle.cybersource.Utils;
import com.bribevan.nimbuzz.lifestyle.model.boostcost.AmountMetaData;
import com.bribevan.nimbuzz.lifestyle.model.boostcost.BoostCostResponse;
import com.bribevan.nimbuzz.nearBy.model.NearbyProfileResponse;
import com.bribevan.nimbuzz.nimbucks.layouts.CalculationUtils;
import com.bribevan.nimbuzz.nimbucks.layouts.LayoutPromoCodeUi;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.walletnew.model.newwallet.balance.WalletBalanceResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BoostNearbyActivity extends ParentActivity implements BoostPostConfirmRequestDialog.OnDialogListener, CybersourcePaymentFragment.OnCompletedCyberSource {
    public APIService apiService = ApiUtils.getAPIService();
    static final String ID = "Id";
    static final String IS_FROM_SHOP = "is_from_shop";
    /**
     * Holds the most recently created instance, set in onCreate; getInstance returns it, and it is
     * null until the first onCreate runs.
     */
    static BoostNearbyActivity mShippingAdressActivity;
    BasicProgressDialog mBasicProgressDialog;
    BoostNearbyLayoutBinding binding;
    LayoutPromoCodeUi promoCodeUi;
    BoostPostConfirmRequestDialog.OnDialogListener listener;
    /**
     * Set by the promo callback registered in onCreate and sent as promoCode by BoostPost; stays
     * empty when no code is applied.
     */
    public String promoCode = "";
    Boolean isFromShop = false;
    private FingerprintManager fingerprintManager;

    private String currentPasscode;
    private KeyguardManager keyguardManager;
    private APIServicePay apiServicePay = ApiUtils.getAPIServicePay();

    String[] distacesList = {"1Km", "2Km", "5Km", "10Km", "15Km", "20Km"};

    /**
     * The profile being boosted: the first entry of the parsed list at start, then whichever
     * spinner row is chosen; BoostPost and the CyberSource path read its id.
     */
    NearbyProfileResponse.Datum selectedProfile;
    /**
     * Distance bar progress in km, copied from the bar when the cost reply arrives and on every
     * distance change; it is a divisor in the reach estimate and is sent as distance.
     */
    Long distance = 1L;

    public static BoostNearbyActivity getInstance() {
        return mShippingAdressActivity;
    }

    /**
     * The id string is read back in onCreate and parsed as NearbyProfileResponse JSON, so callers
     * must pass that JSON; only the ID extra is put on the intent.
     */
    public static void startActivity(Activity activity, String id, Boolean isFromShop) {
        Intent intent = new Intent(activity, BoostNearbyActivity.class);
        intent.putExtra(ID, id);
        activity.startActivity(intent);

    }

    /**
     * Raw JSON extra taken from the start intent.
     */
    String productId = "";

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first grant result is checked. A denial the system will no longer explain gets
        // a snackbar pointing to the app settings; otherwise nothing is shown.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Permission has been granted. Open the location picker.
            LocationActivity.startLocationActivity(BoostNearbyActivity.this);
        } else {
            // Permission request was denied.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Display a SnackBar with a button that opens the app settings.
                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "You have previously declined this permission.\n" +
                                "You must approve this permission in \"Permissions\" in the app settings on your device.",
                        Snackbar.LENGTH_LONG).setAction("Settings", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Build intent that displays the App settings screen.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:com.bribevan.nimbuzz"));
                        startActivity(intent);
                    }
                });
                // The message spans several lines, so the snackbar text view is allowed up to
                // five.
                TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setMaxLines(5);  //increase max Lines

                snackbar.show();
            }
        }
    }

    LatLng deliveryLatLng = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.boost_nearby_layout);
        listener = this;

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        mShippingAdressActivity = this;
        mBasicProgressDialog = new BasicProgressDialog(BoostNearbyActivity.this);
        // Created before the intent is parsed and before the cost request, because the bar
        // listeners installed by the cost reply call setData on it.
        promoCodeUi = new LayoutPromoCodeUi(this, binding.promoLayout);
        promoCodeUi.showNimbucks(true);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Intent intent = getIntent();
        if (intent != null) {
            productId = intent.getStringExtra(ID);
            // The ID extra carries the whole profile list as JSON rather than an id. A list with
            // entries preselects its first profile; an empty or missing list hides the product
            // row.
            NearbyProfileResponse nearbyProfileResponse = new Gson().fromJson(productId, NearbyProfileResponse.class);
            binding.toolbar.setTitle("Boost Nearby");
            if (nearbyProfileResponse.getData() != null && !nearbyProfileResponse.getData().isEmpty()) {
                selectedProfile = nearbyProfileResponse.getData().get(0);
                String urlPath = selectedProfile.getAvatar().getPicture().getPath();
                UtilsImage.setImage(urlPath, binding.productImage, true, binding.productPb);
                binding.title.setText(selectedProfile.getName());
            } else {
                binding.productRl.setVisibility(View.GONE);

            }
            binding.boostNearbyLayout.setVisibility(View.VISIBLE);


            // Spinner rows follow getData order, so the selected position indexes straight back
            // into that list in onItemSelected.
            List<String> typesList = new ArrayList<>();

            // getData() is iterated only when it is non-null, as in the check above.
            if (nearbyProfileResponse.getData() != null) {
                for (NearbyProfileResponse.Datum data : nearbyProfileResponse.getData()) {
                    typesList.add(data.getName());
                }
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, typesList);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            binding.spinnerProfile.setAdapter(adapter);

            binding.spinnerProfile.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    // Replaces the default first profile and refreshes the image and name for the
                    // chosen row.
                    selectedProfile = nearbyProfileResponse.getData().get(position);
                    String urlPath = selectedProfile.getAvatar().getPicture().getPath();
                    UtilsImage.setImage(urlPath, binding.productImage, true, binding.productPb);
                    binding.title.setText(selectedProfile.getName());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }
            });


            binding.btnBoost.setText("Pay Now");


        }
        // The button only opens the confirmation dialog; payment itself starts from pay.
        binding.btnBoost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                processCheckOut();
            }
        });

        promoCodeUi.showButton(true);
        promoCodeUi.showDetail(false);

        // The target text is read once here, before any slider has written it; the code returned
        // by the promo UI is kept in promoCode for BoostPost.
        promoCodeUi.onPromoClicked(binding.target.getText().toString().trim(), promoCode1 -> {
            promoCode = promoCode1;
        }, "NEARBY_BOOST");

        binding.enterLocationName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the previous point means pay refuses to proceed until a new location
                // comes back through onActivityResult.
                deliveryLatLng = null;
                if (ContextCompat.checkSelfPermission(BoostNearbyActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // Coarse location is requested with code 4; the grant is handled in
                    // onRequestPermissionsResult, which then opens the picker.
                    ActivityCompat.requestPermissions(BoostNearbyActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 4);

                } else {
                    LocationActivity.startLocationActivity(BoostNearbyActivity.this);

                }

            }
        });

        // The cost request starts last, after the bars and promo UI exist, because its callback
        // configures them.
        getBoostPrice();

    }


    /**
     * Treats the location text as the sign that a location was picked: the placeholder string
     * means none. Otherwise it builds a summary from the distance and duration bars and the
     * payable amount, then opens the confirmation dialog.
     */
    private void processCheckOut() {
        String amount = "";
        if (binding.enterLocationName.getText().toString().equals("Select Location name")) {
            showToast("Select your Location");
            binding.enterLocationName.requestFocus();

        } else {


            String day = " Day";
            // Example: duration 1 gives "1 Day", 3 gives "3 Days".
            if (binding.sbTimeDuration.getProgress() > 1) {
                day = " Days";
            }

            int distnace = binding.sbDistance.getProgress();

            String distanceStr = "" + distnace + "KM";

            String text = "Distance: " + distanceStr + "\n Duration: " + binding.sbTimeDuration.getProgress() + day;

            amount = binding.target.getText().toString();
            // The target text holds the slider amount; it goes with the promo UI's total to
            // CalculationUtils, whose result is the amount shown for confirmation.
            amount = CalculationUtils.INSTANCE.checkAmountCalculation(amount, promoCodeUi.getMyTotalAmount());

            // The dialog reports back through listener, which onCreate set to this activity.
            BoostPostConfirmRequestDialog.startDialog(this, "", text, amount, listener);

        }
    }

    /**
     * Sends the api key and the user's token as headers and shows the progress dialog, which both
     * callback paths dismiss.
     */
    public void getBoostPrice() {
        HashMap<String, String> stringHashMap = new HashMap<String, String>();
        stringHashMap.put("apikey", getString(R.string.api_key));
        stringHashMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mBasicProgressDialog.show();

        // The response is handled by BoostCostSliderCallback, which sets up the sliders.
        // BoostCostCallback is a separate class and is not used here.
        apiService.getBoostCostResponse(stringHashMap, "api/v3/nearby/boost/cost").enqueue(new BoostCostSliderCallback(BoostNearbyActivity.this));
    }

    /**
     * Holds the activity through a field rather than being an inner class. On a good reply it
     * scales the amount bar to the server's range, fixes the distance and duration minimum at 1,
     * shows the first reach estimate and installs listeners on all three bars that recompute it;
     * those listeners keep this response and its AmountMetaData for as long as they stay attached.
     */
    static class BoostCostSliderCallback implements retrofit2.Callback<BoostCostResponse> {
        final BoostNearbyActivity outerActivity;

        BoostCostSliderCallback(BoostNearbyActivity boostNearbyActivity) {
            outerActivity = boostNearbyActivity;
        }

        @Override
        public void onResponse(final Call<BoostCostResponse> call, final retrofit2.Response<BoostCostResponse> response) {
            outerActivity.mBasicProgressDialog.dismiss();
            if (response.isSuccessful() && response.body() != null) {
                if (response.body().getData() != null) {

                    AmountMetaData amountMetaData = response.body().getData().getAmountMetaData();

                    // The amount bar counts steps, not money: with min 100, max 5000 and step 100
                    // the bar runs 1 to 50 and progress p stands for p*100. Integer division drops
                    // any remainder, so max 5050 also gives 50.
                    int min = amountMetaData.getMin() / amountMetaData.getStep();
                    int max = amountMetaData.getMax() / amountMetaData.getStep();
                    outerActivity.binding.sbAmount.setMax(max);
                    outerActivity.binding.sbAmount.setMin(min);
                    // Distance and duration are divisors in the reach formula, so neither bar may reach zero.
                    outerActivity.binding.sbDistance.setMin(1);
                    outerActivity.binding.sbTimeDuration.setMin(1);
                    String distance = "" + outerActivity.binding.sbDistance.getProgress();
                    // Seeds the shared distance from the bar so the first estimate and BoostPost
                    // have the current value before any drag.
                    outerActivity.distance = Long.parseLong(distance);
                    distance = "" + outerActivity.binding.sbAmount.getProgress();
                    // amt is progress times step. The estimate divides amt times the per-day
                    // target by distance × per-kilometre × days × per-day in whole numbers: amt
                    // 500, target min 10, distance 3, per-kilometre 1, 2 days and per-day 1 give
                    // 5000 / 6 = 833.
                    Long amt = Long.parseLong(distance) * amountMetaData.getStep();
                    // Estimated daily reach range for the chosen amount, distance and duration.
                    Long min1 = amt * response.body().getData().getTargetPerDay().getMin() / (outerActivity.distance * response.body().getData().getPerKilometer() * (Long.parseLong("" + outerActivity.binding.sbTimeDuration.getProgress()) * response.body().getData().getPerDay()));
                    Long max1 = (amt * response.body().getData().getTargetPerDay().getMax() / (outerActivity.distance * response.body().getData().getPerKilometer() * (Long.parseLong("" + outerActivity.binding.sbTimeDuration.getProgress()) * response.body().getData().getPerDay())));

                    // With a target max of 20 in the same example the label reads "833 - 1666
                    // reaches per day".
                    String t = min1 + " - " + max1 + " reaches per day";
                    outerActivity.binding.totalCost.setText(t);
                    // Each distance change stores the new progress in distance before recomputing,
                    // since the other bars' listeners read that field rather than this bar.
                    outerActivity.binding.sbDistance.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean
                                fromUser) {
                            String distance = "" + progress;
                            outerActivity.distance = Long.parseLong(distance);
                            distance = "" + outerActivity.binding.sbAmount.getProgress();
                            Long amt = Long.parseLong(distance) * amountMetaData.getStep();


                            Long min1 = amt * response.body().getData().getTargetPerDay().getMin() / (outerActivity.distance * response.body().getData().getPerKilometer() * (Long.parseLong("" + outerActivity.binding.sbTimeDuration.getProgress()) * response.body().getData().getPerDay()));
                            Long max1 = (amt * response.body().getData().getTargetPerDay().getMax() / (outerActivity.distance * response.body().getData().getPerKilometer() * (Long.parseLong("" + outerActivity.binding.sbTimeDuration.getProgress()) * response.body().getData().getPerDay())));

                            outerActivity.binding.totalCost.setText(min1 + " - " + max1 + " reaches per day");
                            // Progress 30 is labelled "All Nepal"; every other value is shown in
                            // kilometres, for example 5 becomes "5KM".
                            if (outerActivity.binding.sbDistance.getProgress() == 30) {
                                outerActivity.binding.distance.setText("All Nepal");

                            } else
                                outerActivity.binding.distance.setText(outerActivity.binding.sbDistance.getProgress() + "KM");

                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            // Repeats the estimate when the drag ends, from the stored distance
                            // and the bars' current values, without touching the labels.
                            String distance = "" + outerActivity.binding.sbAmount.getProgress();
                            Long amt = Long.parseLong(distance) * amountMetaData.getStep();
                            String s = response.body().getData().getTargetPerDay().getMin() * amt / (outerActivity.distance * response.body().getData().getPerKilometer() * (Long.parseLong("" + outerActivity.binding.sbTimeDuration.getProgress()) * response.body().getData().getPerDay()))
                                    + " - " + amt * response.body().getData().getTargetPerDay().getMax() / (outerActivity.distance * response.body().getData().getPerKilometer() * (Long.parseLong("" + outerActivity.binding.sbTimeDuration.getProgress()) * response.body().getData().getPerDay()))
                                    + " reaches per day";
                            outerActivity.binding.totalCost.setText(s);

                        }
                    });
                    outerActivity.binding.sbTimeDuration.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean
                                fromUser) {
                            String distance = "" + outerActivity.binding.sbAmount.getProgress();
                            Long amt = Long.parseLong(distance) * amountMetaData.getStep();
                            // Uses the callback's progress as the day count, so the estimate
                            // matches the value being dragged to.
                            String s = response.body().getData().getTargetPerDay().getMin() * amt / (outerActivity.distance * response.body().getData().getPerKilometer() * (Long.parseLong("" + progress) * response.body().getData().getPerDay()))
                                    + " - " + response.body().getData().getTargetPerDay().getMax() * amt / (outerActivity.distance * response.body().getData().getPerKilometer() * (Long.parseLong("" + progress) * response.body().getData().getPerDay()))
                                    + " reaches per day";
                            outerActivity.binding.totalCost.setText(s);

                            String day = " Day";
                            if (outerActivity.binding.sbTimeDuration.getProgress() > 1) {
                                day = " Days";
                            }

                            // The label follows the same Day/Days rule as processCheckOut.
                            outerActivity.binding.time.setText(outerActivity.binding.sbTimeDuration.getProgress() + day);
                            // Duration changes also send the current amount to the promo UI,
                            // keeping its totals in step with the bar.
                            outerActivity.promoCodeUi.setData("" + amt);


                        }


                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            String distance = "" + outerActivity.binding.sbAmount.getProgress();
                            Long amt = Long.parseLong(distance) * amountMetaData.getStep();
                            String s = response.body().getData().getTargetPerDay().getMin() * amt / (outerActivity.distance * response.body().getData().getPerKilometer() * (Long.parseLong("" + outerActivity.binding.sbTimeDuration.getProgress()) * response.body().getData().getPerDay()))
                                    + " - " + response.body().getData().getTargetPerDay().getMax() * amt / (outerActivity.distance * response.body().getData().getPerKilometer() * (Long.parseLong("" + outerActivity.binding.sbTimeDuration.getProgress()) * response.body().getData().getPerDay()))
                                    + " reaches per day";
                            outerActivity.binding.totalCost.setText(s);

                            String day = " Day";
                            if (outerActivity.binding.sbTimeDuration.getProgress() > 1) {
                                day = " Days";
                            }

                            outerActivity.binding.time.setText(outerActivity.binding.sbTimeDuration.getProgress() + day);
                            outerActivity.promoCodeUi.setData("" + amt);

                        }
                    });


                    outerActivity.binding.sbAmount.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean
                                fromUser) {
                            // Progress becomes money through the step, e.g. progress 7 with step
                            // 100 gives 700.
                            String distance = "" + progress;

                            Long amt = Long.parseLong(distance) * amountMetaData.getStep();

                            String s = response.body().getData().getTargetPerDay().getMin() * amt / (outerActivity.distance * response.body().getData().getPerKilometer() * (Long.parseLong("" + outerActivity.binding.sbTimeDuration.getProgress()) * response.body().getData().getPerDay()))
                                    + " - " + amt * response.body().getData().getTargetPerDay().getMax() / (outerActivity.distance * response.body().getData().getPerKilometer() * (Long.parseLong("" + outerActivity.binding.sbTimeDuration.getProgress()) * response.body().getData().getPerDay()))
                                    + " reaches per day";
                            outerActivity.binding.totalCost.setText(s);

                            // processCheckOut, BoostPost and the wallet balance check read the
                            // amount from the target text, so it is rewritten on every amount
                            // change.
                            outerActivity.binding.target.setText(String.valueOf(amt));
                            outerActivity.promoCodeUi.setData("" + amt);


                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            // Recomputes from the bar's final progress, repeating the change
                            // handler's writes for that value.
                            String distance = "" + outerActivity.binding.sbAmount.getProgress();
                            Long amt = Long.parseLong(distance) * amountMetaData.getStep();
                            String s = response.body().getData().getTargetPerDay().getMin() * amt / (outerActivity.distance * response.body().getData().getPerKilometer() * (Long.parseLong("" + outerActivity.binding.sbTimeDuration.getProgress()) * response.body().getData().getPerDay()))
                                    + " - " + amt * response.body().getData().getTargetPerDay().getMax() / (outerActivity.distance * response.body().getData().getPerKilometer() * (Long.parseLong("" + outerActivity.binding.sbTimeDuration.getProgress()) * response.body().getData().getPerDay()))
                                    + " reaches per day";
                            outerActivity.binding.totalCost.setText(s);

                            outerActivity.binding.target.setText(String.valueOf(amt));
                            outerActivity.promoCodeUi.setData("" + amt);

                        }
                    });
                }


            } else {
                // An unsuccessful reply or an empty body gets a generic toast; a successful body
                // whose data is null leaves the bars unconfigured and shows no message.
                Log.d("boost", "onResponse: " + response.message());
                outerActivity.showToast(outerActivity.getString(R.string.something_wrong));
            }
        }


        @Override
        public void onFailure(Call<BoostCostResponse> call, Throwable t) {
            Log.d("boost", "onFailure: " + t.getLocalizedMessage());
            outerActivity.mBasicProgressDialog.dismiss();
            outerActivity.showToast(outerActivity.getString(R.string.something_wrong));
        }

    }

    /**
     * Collects the boost request from the screen and shared fields and hands it to the payment
     * bottom sheet under the "nearby_boost" type. selectedProfile and deliveryLatLng are read
     * directly, so both must be set before this runs.
     */
    public void BoostPost() {


        HashMap<String, String> body = new HashMap<>();

        body.put("locationName", binding.enterLocationName.getText().toString());
        body.put("day", "" + binding.sbTimeDuration.getProgress());
        body.put("profile", selectedProfile.getId());
        body.put("latitude", "" + deliveryLatLng.latitude);
        body.put("longitude", "" + deliveryLatLng.longitude);
        body.put("distance", "" + distance);
        body.put("promoCode", promoCode);
        // The amount is the raw slider value from the target text, with the promo code sent
        // alongside it.
        body.put("amount", binding.target.getText().toString());
        VendorPaymentBottomSheetKt.displayBottomSheet(
                binding.paymentContainer,
                "nearby_boost",
                body,
                () -> {
                    // finish runs only when the sheet invokes its completion callback.
                    finish();
                    return null;
                },
                ""
        );

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            getResources().getDimensionPixelSize(R.dimen.dimen_5dp);
            // Only request code 7 carrying a LATLNG extra is handled. The address, when present,
            // replaces the placeholder text that processCheckOut checks, and the point is stored
            // for pay and the request builders.
            if (requestCode == 7 && resultCode == RESULT_OK && data != null && data.getExtras().containsKey("LATLNG")) {
                if (data.getExtras().containsKey("ADDRESS")) {
                    String address = data.getExtras().getString("ADDRESS");
                    binding.enterLocationName.setText(address);


                }
                deliveryLatLng = data.getExtras().getParcelable("LATLNG");
            }


        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Requires a picked location. With the WALLET method, users whose id passes the Nepali number
     * check go to the CyberSource fragment and others get a balance check first; any other method
     * posts straight away.
     */
    @Override
    public void pay() {
        if (deliveryLatLng != null) {
            if (promoCodeUi.paymentMethodBoost().equals("WALLET")) {
                if (Utils.Companion.isNepaliNumber(UserSingleton.getInstance().getUser()._id))
                    gotoCyberSourceFragment("nearby_boost");
                else {
                    // Made cancelable while the balance call runs; the callbacks hide it.
                    mBasicProgressDialog.setCancelable(true);
                    mBasicProgressDialog.show();
                    checkBalanceNewWallet();

                }
            } else {
                BoostPost();
            }
        } else {
            showToast("please select boost location");
        }
    }

    /**
     * Asks the payment service for the wallet balance using the user's token and api key. Status
     * -998 ends with an "Error" toast, and a reply without data or balance shows the server
     * message. Otherwise BoostPost runs only when the balance covers the target amount: a balance
     * of 400 against a target of 500 shows "Insufficient Balance".
     */
    public void checkBalanceNewWallet() {

        HashMap<String, String> header = new HashMap<String, String>();
        HashMap<String, String> params = new HashMap<String, String>();
        String accessToken = UserSingleton.getInstance().getUser().myToken;

        header.put("access-token", accessToken);
        header.put("apikey", getString(R.string.api_key));

        mAPIServicePay.getBalanceInqueryNewWallet("/api/v4/account/balance", header).
                enqueue(new Callback<WalletBalanceResponse>() {
                    @Override
                    public void onResponse(Call<WalletBalanceResponse> call, Response<WalletBalanceResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null && response.body().getStatus() != -998) {
                                if (!(response.body().getData() != null && response.body().getData().getBalance() != null)) {
                                    showToast(response.body().getMessage());

                                }
                                else {
                                    mBasicProgressDialog.hide();

                                    // The target text is parsed as a double here, so it must hold
                                    // a number by the time a wallet payment reaches this point.
                                    if (response.body().getData().getBalance() < Double.parseDouble(binding.target.getText().toString())) {
                                        showToast("Insufficient Balance");
                                    } else {
                                        BoostPost();
                                    }

                                }
                            } else if (response.body() != null && response.body().getStatus() == -998) {
                                mBasicProgressDialog.hide();
                                showToast("Error");

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<WalletBalanceResponse> call, Throwable t) {
                        mBasicProgressDialog.hide();
                        showToast(t.getMessage());

                    }
                });
    }

    /**
     * Chooses how to confirm payment. The fingerprint dialog is used when fingerprint is enabled
     * on API 23 and up, the PIN check when a saved passcode string exists, and initViews
     * otherwise. From this method only the passcode branch calls BoostPost.
     */
    public void getPaymentConfirm() {

        if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AuthincateAppV28Dialog.startDialog(
                    this,
                    new AuthincateAppDialog.OnChangePasswordListener() {
                        @Override
                        public void onCancel(Dialog dialog) {
                            WalletPinDialog.startDialog(BoostNearbyActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                @Override
                                public void onCancel(Dialog dialog) {
                                }

                                @Override
                                public void onChange(Dialog dialog) {


                                }
                            });
                        }

                        @Override
                        public void onChange(Dialog dialog) {

                        }
                    }
            );


        } else if (BribevanApp.getEnterpriseSharedPreferences().getPasscodeString() != null && BribevanApp.getEnterpriseSharedPreferences().getPasscodeString().length() > 0) {
            // A correct PIN here posts the boost; cancelling does nothing.
            WalletPinDialog.startDialog(BoostNearbyActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                @Override
                public void onCancel(Dialog dialog) {
                }

                @Override
                public void onChange(Dialog dialog) {

                    BoostPost();

                }
            });
        } else {
            initViews();
        }
    }

    /**
     * With a saved PIN it checks that PIN, or offers fingerprint with the PIN as fallback when
     * fingerprint is enabled on API 23 and up; each success posts the boost. Without a PIN it asks
     * the user to set one, then offers to enrol fingerprint.
     */
    public void initViews() {
        WalletPinDialog.PasscodeType passcodeType;
        WalletPinDialog.OnDialogListener dialogListener;

        // The hasPin flag chooses between checking an existing PIN and setting a new one.
        if (BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("hasPin")) {
            passcodeType = WalletPinDialog.PasscodeType.PASSCODE_CHECK;
            dialogListener = new WalletPinDialog.OnDialogListener() {
                @Override
                public void onCancel(Dialog dialog) {
                    showToast("Error on dialog");
                }

                @Override
                public void onChange(Dialog dialog) {

                    BoostPost();
                }
            };
            if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                AuthincateAppV28Dialog.startDialog(
                        this,
                        new AuthincateAppDialog.OnChangePasswordListener() {
                            @Override
                            public void onCancel(Dialog dialog) {
                                WalletPinDialog.startDialog(BoostNearbyActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                    @Override
                                    public void onCancel(Dialog dialog) {
                                        showToast("Error on dialog");
                                    }

                                    @Override
                                    public void onChange(Dialog dialog) {

                                        BoostPost();

                                    }
                                });
                            }

                            @Override
                            public void onChange(Dialog dialog) {
                                BoostPost();

                            }
                        }
                );
                // Returns so the plain PIN dialog at the end is not also opened over the
                // fingerprint dialog.
                return;
            }


        } else {
            passcodeType = WalletPinDialog.PasscodeType.PASSCODE_SET_NEW;


            dialogListener = new WalletPinDialog.OnDialogListener() {
                @Override
                public void onCancel(Dialog dialog) {
                    showToast("Error on dialog");
                }

                @Override
                public void onChange(Dialog dialog) {
                    // After a new PIN is set, fingerprint is offered only on API 23 and up with
                    // the permission granted and a secure lock screen; the boost is posted from
                    // that dialog.
                    currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Get an instance of KeyguardManager and FingerprintManager
                        keyguardManager =
                                (KeyguardManager) getApplicationContext().getSystemService(KEYGUARD_SERVICE);
                        fingerprintManager =
                                (FingerprintManager) getApplicationContext().getSystemService(FINGERPRINT_SERVICE);
                        // Missing hardware only warns; the flow still goes on to the permission
                        // and lock-screen checks.
                        if (fingerprintManager != null && !fingerprintManager.isHardwareDetected()) {
                            showToast("Your device doesn't support fingerprint authentication");
                        }
                        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.USE_FINGERPRINT) !=
                                PackageManager.PERMISSION_GRANTED) {

                            // Requested with code 99; this attempt then stops with a toast rather
                            // than waiting for the grant.
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.USE_FINGERPRINT}, 99);
                            showToast("Please enable the fingerprint permission");
                        } else {
                            if (fingerprintManager != null && !fingerprintManager.hasEnrolledFingerprints()) {
                                showToast("No fingerprint configured. Please register at least one fingerprint in your device's Settings");
                            }

                            if (!keyguardManager.isKeyguardSecure()) {
                                showToast("Please enable lockscreen security in your device's Settings");
                            } else {
                                AuthincateAppV28Dialog.startDialog(
                                        BoostNearbyActivity.this,
                                        new AuthincateAppDialog.OnChangePasswordListener() {
                                            @Override
                                            public void onCancel(Dialog dialog) {
                                                // Cancelling turns fingerprint off and still posts;
                                                // confirming turns it on and posts.
                                                BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);
                                                BoostPost();

                                            }

                                            @Override
                                            public void onChange(Dialog dialog) {
                                                BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(true);
                                                BoostPost();

                                            }
                                        }
                                );
                            }

                        }
                    }

                }
            };
        }

        // Reached both for checking a saved PIN without fingerprint and for setting a new PIN.
        WalletPinDialog.startDialog(this, passcodeType, dialogListener);

    }

    @Override
    public void deny() {

    }

    @Override
    public void complete(CybersourcePaymentModel cybersourceData) {
    }

    /**
     * Packs the same boost fields as BoostPost, apart from the promo code, into a serializable
     * HashMap argument with the given string as url. It then adds the payment fragment over
     * R.id.frame on the back stack, so Back removes it.
     */
    private void gotoCyberSourceFragment(String shopPostOrder) {


        HashMap<String, Object> map = new HashMap<>();

        map.put("profile", selectedProfile.getId());
        map.put("locationName", binding.enterLocationName.getText().toString());
        map.put("latitude", "" + deliveryLatLng.latitude);
        map.put("longitude", "" + deliveryLatLng.longitude);
        map.put("day", "" + binding.sbTimeDuration.getProgress());
        map.put("distance", "" + distance);
        map.put("amount", binding.target.getText().toString());

        Bundle bundle = new Bundle();
        bundle.putSerializable("hashmap", map);
        bundle.putString("url", shopPostOrder);

        // The fragment is built with this activity, which implements its completion listener.
        CybersourcePaymentFragment myFragment = new CybersourcePaymentFragment(this);
        myFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame, myFragment, "cybersource Fragment");
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
