/*
 * Lets a user pay to boost a lifestyle post. The post arrives as a JSON intent extra. A pricing
 * request then sets up three seek bars (amount, distance, duration), and every bar move recomputes
 * an estimated daily reach range. A location is picked through LocationActivity after a
 * coarse-location permission check, and its coordinates come back in onActivityResult. The boost
 * button opens a confirmation dialog whose pay() callback calls BoostPost. BoostPost either hands
 * the parameters to a vendor payment bottom sheet or, for the NIMBUCKS method, posts them
 * directly. The listeners, the dialog and BoostPost share deliveryLatLng, distance, promoCode and
 * the text of binding.target.
 */
package com.bribevan.nimbuzz.lifestyle;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.VendorPaymentBottomSheetKt;
import com.bribevan.nimbuzz.databinding.BoostPostLayoutBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.BoostPostConfirmRequestDialog;
import com.bribevan.nimbuzz.kkUtils.CommMethods;
import com.bribevan.nimbuzz.lifestyle.cybersource.CybersourcePaymentFragment;
import com.bribevan.nimbuzz.lifestyle.cybersource.CybersourcePaymentModel;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem;
import com.bribevan.nimbuzz.lifestyle.model.boostcost.AmountMetaData;
import com.bribevan.nimbuzz.lifestyle.model.boostcost.BoostCostResponse;
import com.bribevan.nimbuzz.nearBy.model.NearbyProfileResponse;
import com.bribevan.nimbuzz.nimbucks.layouts.CalculationUtils;
import com.bribevan.nimbuzz.nimbucks.layouts.LayoutPromoCodeUi;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;

import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BoostPostActivity extends ParentActivity implements BoostPostConfirmRequestDialog.OnDialogListener, CybersourcePaymentFragment.OnCompletedCyberSource {
    /**
     * Intent extra key whose value is not a bare id: onCreate parses it with Gson into a
     * LifeStyleItem, so callers must pass that item as JSON.
     */
    static final String ID = "Id";
    static final String IS_FROM_SHOP = "is_from_shop";
    /**
     * Filled by the promo layout callback registered in onCreate and sent as "promoCode" by
     * BoostPost; stays empty when no promo is applied.
     */
    public String promoCode = "";
    BoostPostLayoutBinding binding;
    Boolean isFromShop = false;
    /**
     * Holds the raw ID extra, which onCreate turns into lifestyleItem.
     */
    String productId = "";
    NearbyProfileResponse.Datum selectedProfile;
    /**
     * Static reference assigned in onCreate, so getInstance returns the most recently created
     * instance of this screen.
     */
    static BoostPostActivity mShippingAdressActivity;
    BasicProgressDialog mBasicProgressDialog;
    LayoutPromoCodeUi promoCodeUi;
    String[] distacesList = {"1Km", "2Km", "5Km", "10Km", "15Km", "20Km"};
    LifeStyleItem lifestyleItem;

    /**
     * Returns null if no instance has run onCreate yet.
     */
    public static BoostPostActivity getInstance() {
        return mShippingAdressActivity;
    }

    /**
     * Boost radius in km, copied from sbDistance progress when pricing loads and whenever that bar
     * moves. The reach formula divides by it, and both request paths send it.
     */
    Long distance = 1L;
    /**
     * Stays null until a location result carrying LATLNG arrives. Each tap on the location field
     * resets it, so pay() refuses to continue until a new pick comes back.
     */
    LatLng deliveryLatLng = null;


    /**
     * Builds the same parameters BoostPost sends, except promoCode, and shows the payment fragment
     * in R.id.frame with the given URL. Needs deliveryLatLng and lifestyleItem to be set. Adding
     * it to the back stack lets Back, or the toolbar up arrow through onSupportNavigateUp, remove
     * the fragment rather than close the screen.
     */
    private void gotoCyberSourceFragment(String cyberSourceUrl) {
        HashMap<String, String> map = new HashMap<>();
        map.put("post", lifestyleItem.getId());
        map.put("locationName", binding.enterLocationName.getText().toString());
        map.put("latitude", deliveryLatLng.latitude + "");
        map.put("longitude", deliveryLatLng.longitude + "");
        map.put("day", binding.sbTimeDuration.getProgress() + "");
        map.put("distance", distance + "");
        map.put("amount", binding.target.getText().toString());
        Bundle bundle = new Bundle();
        // HashMap is Serializable, which lets the whole parameter map travel as one bundle entry
        // under "hashmap".
        bundle.putSerializable("hashmap", map);
        bundle.putString("url", cyberSourceUrl);
        CybersourcePaymentFragment cyberSourcePaymentFragment = new CybersourcePaymentFragment(this);
        cyberSourcePaymentFragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.frame, cyberSourcePaymentFragment, "cybersource Fragment");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void complete(CybersourcePaymentModel cybersourcePaymentModel) {

    }

    /**
     * Blocks checkout while the location field still shows its placeholder text. Otherwise it
     * opens the confirmation dialog with a distance and duration summary. The dialog reports back
     * through listener, which is this activity, so confirming lands in pay().
     */
    private void processCheckOut() {
        if (binding.enterLocationName.getText().toString().equals("Select Location name")) {
            showToast("Select your Location");
            binding.enterLocationName.requestFocus();
        } else {
            // Picks the singular or plural label, e.g. progress 1 gives "1 Day" and progress 3
            // gives "3 Days".
            String day = binding.sbTimeDuration.getProgress() > 1 ? " Days" : " Day";
            String subTitle = "Distance: " + binding.sbDistance.getProgress() +
                    "KM" + "\n Duration: " + binding.sbTimeDuration.getProgress() + day;
            String totalPrice = binding.target.getText().toString();
            // The displayed total comes from CalculationUtils, given both the seek-bar amount in
            // binding.target and the promo layout's own total.
            BoostPostConfirmRequestDialog.startDialog(this, "", subTitle, CalculationUtils.INSTANCE.checkAmountCalculation(totalPrice, promoCodeUi.getMyTotalAmount()), listener);
        }
    }

    /**
     * Set to this in onCreate before any dialog can open, so the dialog's pay and deny callbacks
     * reach this activity.
     */
    BoostPostConfirmRequestDialog.OnDialogListener listener;

    /**
     * The id argument must be the JSON form of a LifeStyleItem, because onCreate deserializes it.
     */
    static public void startActivity(Activity activity, String id, Boolean isFromShop) {
        Intent intent = new Intent(activity, BoostPostActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(IS_FROM_SHOP, isFromShop);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.boost_post_layout);
        // Must be set before the boost button can be tapped, because processCheckOut hands it to
        // the dialog.
        listener = this;
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // Published for getInstance as soon as the view exists.
        mShippingAdressActivity = this;
        mBasicProgressDialog = new BasicProgressDialog(this);
        // The promo layout wraps binding.promoLayout. The seek-bar listeners later push the
        // current amount into it through setData.
        promoCodeUi = new LayoutPromoCodeUi(this, binding.promoLayout);
        promoCodeUi.showNimbucks(true);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        Intent i = getIntent();
        if (i != null) {
            productId = i.getStringExtra(ID);
            isFromShop = i.getBooleanExtra(IS_FROM_SHOP, false);
            Gson gson = new Gson();
            // Title, image and posted date are each optional. A missing title or image hides its
            // view instead of leaving it blank.
            this.lifestyleItem = gson.fromJson(productId, LifeStyleItem.class);
            if (this.lifestyleItem.getTitle() != null && this.lifestyleItem.getTitle().length() > 0) {
                binding.title.setText(this.lifestyleItem.getTitle());
            } else {
                binding.title.setVisibility(View.GONE);
            }

            if (this.lifestyleItem.getImage() != null && this.lifestyleItem.getImage().size() > 0)
                UtilsImage.setImage(this.lifestyleItem.getImage().get(0).getThumbnail().path, binding.productImage, true, binding.productPb);
            else {
                binding.productRl.setVisibility(View.GONE);
            }
            if (this.lifestyleItem.getPostedDate() != null) {
                // The posted date is read as a fixed-format timestamp and shifted by the device's
                // offset at that date. This assumes the server value is in UTC.
                long posted = CommMethods.getTimestamp(this.lifestyleItem.getPostedDate(), "yyyy-MM-dd HH:mm:ss");
                // getOffset returns the device zone's offset in milliseconds at that instant,
                // including daylight saving. For example, a +05:45 zone adds 20,700,000 ms,
                // turning 10:00 into 15:45.
                posted += TimeZone.getDefault().getOffset(posted);
                String pDate = Utils.getDateWithMinHoursAndYesterday(posted, "dd/MM/yy", binding.title.getContext().getResources());
                binding.postedTime.setText("Posted on " + pDate);
            }

            binding.btnBoost.setText("Boost Post");
        }

        // Any tap on the boost button goes through processCheckOut, which validates the location
        // before the dialog appears.
        binding.btnBoost.setOnClickListener(view -> {
            processCheckOut();
        });
        promoCodeUi.showButton(true);
        promoCodeUi.showDetail(false);
        // The promo layout gets binding.target's text as it stands during onCreate, before pricing
        // loads. Later amounts reach it only through setData calls from the seek-bar listeners.
        // The callback just records the applied code.
        promoCodeUi.onPromoClicked(binding.target.getText().toString().trim(), promo -> {
            promoCode = promo;
        }, "LIFESTYLE_BOOST");

        binding.enterLocationName.setOnClickListener(view -> {
            // Clearing the old coordinates first means a pick that is cancelled or returns no
            // LATLNG leaves the user unable to pay until a new pick succeeds.
            deliveryLatLng = null;

            int permissionCheck = ContextCompat.checkSelfPermission(BoostPostActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                // If permission is missing, the picker is not opened here;
                // onRequestPermissionsResult opens it once the user grants.
                ActivityCompat.requestPermissions(BoostPostActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 4);
            } else {
                LocationActivity.startLocationActivity(BoostPostActivity.this);
            }
        });

        // Runs last, after all views exist. Until its response succeeds, the seek bars have no
        // listeners and no bounds set by this screen.
        getBoostPrice();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            int marginSpace = getResources().getDimensionPixelSize(R.dimen.dimen_5dp);
            // Only results with request code 7, RESULT_OK and non-null data are read.
            if (requestCode == 7 && resultCode == Activity.RESULT_OK && data != null) {
                if (data.getExtras().containsKey("LATLNG")) {
                    // The address text is set only when ADDRESS is present, while the coordinates
                    // are read whenever LATLNG is present. Coordinates can therefore be set while
                    // the field still shows the placeholder, and processCheckOut will keep
                    // blocking.
                    if (data.getExtras().containsKey("ADDRESS")) {

                        String address = data.getExtras().getString("ADDRESS");

                        binding.enterLocationName.setText(address);
                    }
                    deliveryLatLng = data.getExtras().getParcelable("LATLNG");
                }

            }
        }
    }

    /**
     * Sends the boost request for postId using the current location, duration, distance, promo
     * code and amount text. Callers must ensure deliveryLatLng is non-null; pay() checks this
     * before calling. Every payment method except NIMBUCKS goes to the vendor bottom sheet.
     * NIMBUCKS is posted here with the user's token.
     */
    public void BoostPost(String postId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("locationName", binding.enterLocationName.getText().toString());
        map.put("day", binding.sbTimeDuration.getProgress() + "");
        map.put("post", postId);
        map.put("latitude", deliveryLatLng.latitude + "");
        map.put("longitude", deliveryLatLng.longitude + "");
        map.put("distance", distance + "");
        map.put("promoCode", promoCode);
        map.put("amount", binding.target.getText().toString());

        // The map built above is used only by the bottom-sheet branch; the direct call below
        // passes the same values as separate arguments.
        if (!promoCodeUi.paymentMethod().equals("NIMBUCKS")) {
            final BoostPostActivity activity = this;
            // The completion callback is a Kotlin function type, so the Java lambda must return a
            // value; returning null stands in for Unit. It closes this screen once the bottom
            // sheet reports completion.
            VendorPaymentBottomSheetKt.displayBottomSheet(binding.paymentContainer, "lifestyle_boost", map,
                    () -> {
                        activity.finish();
                        return null;
                    }, "");
            // Returning here keeps the direct payment call below from running as well.
            return;
        }
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        headerMap.put("apikey", getString(R.string.api_key));
        Call<BoostCostResponse> call = mAPIServicePay.boostPost(headerMap,
                binding.enterLocationName.getText().toString(),
                postId,
                deliveryLatLng.latitude, deliveryLatLng.longitude,
                binding.sbTimeDuration.getProgress() + "", distance, binding.target.getText().toString(),
                UserSingleton.getInstance().getUser()._id, promoCode, promoCodeUi.paymentMethod());
        // The progress dialog can be cancelled while the request runs, but both callbacks still
        // dismiss it.
        mBasicProgressDialog.setCancelable(true);
        mBasicProgressDialog.show();

        Log.v("BoostPostDebug", call.toString());
        call.enqueue(new Callback<BoostCostResponse>() {
            @Override
            public void onFailure(Call<BoostCostResponse> call, Throwable t) {
                Log.v("BoostPostDebug", "" + t.getMessage());
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<BoostCostResponse> call, Response<BoostCostResponse> response) {
                mBasicProgressDialog.dismiss();
                Log.v("BoostPostDebug", response.code() + "");
                // Success needs both a non-null message and the exact status "Success"; only then
                // does the screen show the message and close. Any other successful body shows its
                // message, or the generic error when the message is null.
                if (response.isSuccessful()) {
                    Log.v("BoostPostDebug", response.code() + "," + response.body().getData().getStatus());
                    if (response.body().getData().getMessage() != null &&
                            response.body().getData().getStatus().equals("Success")) {
                        showToast(response.body().getData().getMessage());
                        finish();

                    } else {
                        if (response.body().getData().getMessage() != null)
                            showToast(response.body().getData().getMessage());
                        else
                            showToast(getString(R.string.something_wrong));
                    }
                } else if (response.code() == 403) {
                    JSONObject jd = null;
                    try {
                        jd = new JSONObject(response.errorBody().string());
                        final String message = jd.getString("message");
                        showToast(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }
        });
    }

    @Override
    public void pay() {
        // Confirmation only proceeds once a location with coordinates has come back; otherwise the
        // user is prompted to choose one.
        if (deliveryLatLng != null)
            BoostPost(lifestyleItem.getId());
        else showToast("please select boost location");
    }

    @Override
    public void deny() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked. Any grant opens the location picker, which matches the
        // single request made from the location field.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            LocationActivity.startLocationActivity(BoostPostActivity.this);
        } else {
            // A Snackbar pointing to app settings appears only when the system will no longer show
            // its own rationale. Otherwise a denial just leaves the screen as it was.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "You have previously declined this permission.\n" +
                                "You must approve this permission in \"Permissions\" in the app settings on your device.",
                        Snackbar.LENGTH_LONG).setAction("Settings", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens this app's details page in system settings, addressed by its fixed
                        // package name.
                        startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:com.bribevan.nimbuzz")));
                    }
                });

                // Let the long message span several lines
                ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setMaxLines(5);
                snackbar.show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow behaves like Back, so it first pops the payment fragment if one is
        // showing.
        onBackPressed();
        return true;
    }

    /**
     * Fetches boost pricing and, on success, sets up the three seek bars and their listeners. Each
     * listener captures this response and amountMetaData, so every later bar move reuses this one
     * pricing result. Failure, or a response without data, leaves the bars unconfigured.
     */
    public void getBoostPrice() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("apikey", getString(R.string.api_key));
        hashMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mBasicProgressDialog.show();
        Call<BoostCostResponse> call = mAPIServicePay.getBoostCostResponse(hashMap, "/api/v1/lifestyle/boost/cost");
        call.enqueue(new Callback<BoostCostResponse>() {
            @Override
            public void onResponse(Call<BoostCostResponse> call, Response<BoostCostResponse> response) {
                mBasicProgressDialog.dismiss();
                // Handles both an HTTP error and an empty body with the generic message, so the
                // code below can dereference the body.
                if (!response.isSuccessful() || response.body() == null) {
                    Log.d("boost", "onResponse: " + response.message());
                    showToast(getString(R.string.something_wrong));
                    return;
                }
                // A body with null data dismisses the progress dialog silently and configures
                // nothing.
                if (response.body().getData() != null) {

                    AmountMetaData amountMetaData = response.body().getData().getData().getAmountMetaData();

                    // The amount seek bar counts in steps of the configured amount
                    int min = amountMetaData.getMin() / amountMetaData.getStep();
                    int max = amountMetaData.getMax() / amountMetaData.getStep();

                    binding.sbAmount.setMax(max);
                    // SeekBar.setMin exists only from API level 26.
                    binding.sbAmount.setMin(min);
                    // Distance and duration are divisors in the reach formula, so neither bar may reach zero.
                    binding.sbDistance.setMin(1);
                    binding.sbTimeDuration.setMin(1);

                    // Estimated daily reach grows with the amount and shrinks with distance and duration
                    distance = Long.parseLong(binding.sbDistance.getProgress() + "");
                    long amount = Long.parseLong(binding.sbAmount.getProgress() + "") * amountMetaData.getStep();
                    // The minimum reach is targetPerDay.min times amount, divided by (distance
                    // times perKilometer) times (days times perDay), using truncating long
                    // division. For example, target 10 and 20, amount 2000, distance 2,
                    // perKilometer 5, 1 day and perDay 4 give 20000/40 = 500 and 40000/40 = 1000,
                    // shown as "500 - 1000 reaches per day".
                    Long minPersonReach = (response.body().getData().getData().getTargetPerDay().getMin() * amount) / ((distance * (response.body().getData().getData().getPerKilometer())) * (Long.parseLong(binding.sbTimeDuration.getProgress() + "") * (response.body().getData().getData().getPerDay())));
                    long maxPersonReach = (amount * response.body().getData().getData().getTargetPerDay().getMax()) / ((distance * (response.body().getData().getData().getPerKilometer())) * (Long.parseLong(binding.sbTimeDuration.getProgress() + "") * (response.body().getData().getData().getPerDay())));
                    String reachPeople = minPersonReach + " - " + maxPersonReach + " reaches per day";
                    binding.totalCost.setText(reachPeople);

                    // This listener alone writes the shared distance field, which the other
                    // listeners and both request paths then read.
                    binding.sbDistance.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            distance = Long.parseLong(progress + "");
                            long amount = Long.parseLong(binding.sbAmount.getProgress() + "") * amountMetaData.getStep();
                            // This repeats the initial reach formula with the new distance.
                            Long minPersonReach = (response.body().getData().getData().getTargetPerDay().getMin() * amount) / ((distance * (response.body().getData().getData().getPerKilometer())) * (Long.parseLong(binding.sbTimeDuration.getProgress() + "") * (response.body().getData().getData().getPerDay())));
                            Long maxPersonReach = (amount * response.body().getData().getData().getTargetPerDay().getMax()) / ((distance * (response.body().getData().getData().getPerKilometer())) * (Long.parseLong(binding.sbTimeDuration.getProgress() + "") * (response.body().getData().getData().getPerDay())));
                            String reachPeople = minPersonReach + " - " + maxPersonReach + " reaches per day";
                            binding.totalCost.setText(reachPeople);
                            // Progress 30 is labelled "All Nepal" and any other value "NKM". The
                            // label changes only on moves, so it is not set when pricing first
                            // loads.
                            if (binding.sbDistance.getProgress() == 30) {
                                binding.distance.setText("All Nepal");
                            } else
                                binding.distance.setText(binding.sbDistance.getProgress() + "KM");
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            // Recomputes the same estimate when the drag ends, using the distance
                            // stored by onProgressChanged.
                            long amount = Long.parseLong(binding.sbAmount.getProgress() + "") * amountMetaData.getStep();
                            String reachPeople = ((response.body().getData().getData().getTargetPerDay().getMin() * amount) / ((distance * (response.body().getData().getData().getPerKilometer())) * (Long.parseLong(binding.sbTimeDuration.getProgress() + "") * (response.body().getData().getData().getPerDay()))))
                                    + " - " + (amount * (response.body().getData().getData().getTargetPerDay().getMax())) / ((distance * (response.body().getData().getData().getPerKilometer())) * (Long.parseLong(binding.sbTimeDuration.getProgress() + "") * (response.body().getData().getData().getPerDay()))) + " reaches per day";
                            binding.totalCost.setText(reachPeople);
                        }
                    });

                    // Duration moves recompute the reach, refresh the day label and pass the
                    // current amount to the promo layout. That way the promo total follows the
                    // amount even when only the duration changes.
                    binding.sbTimeDuration.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            long amount = Long.parseLong(binding.sbAmount.getProgress() + "") * amountMetaData.getStep();
                            String reachPeople = ((response.body().getData().getData().getTargetPerDay().getMin() * amount) / ((distance * (response.body().getData().getData().getPerKilometer())) * (Long.parseLong(binding.sbTimeDuration.getProgress() + "") * (response.body().getData().getData().getPerDay()))))
                                    + " - " + (response.body().getData().getData().getTargetPerDay().getMax() * amount) / ((distance * (response.body().getData().getData().getPerKilometer())) * (Long.parseLong(binding.sbTimeDuration.getProgress() + "") * (response.body().getData().getData().getPerDay()))) + " reaches per day";
                            binding.totalCost.setText(reachPeople);
                            // Uses the same singular or plural rule as processCheckOut.
                            String day = binding.sbTimeDuration.getProgress() > 1 ? " Days" : " Day";
                            binding.time.setText(binding.sbTimeDuration.getProgress() + "" + day);
                            promoCodeUi.setData(String.valueOf(amount));
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            // Repeats the onProgressChanged work when the drag ends, so the final
                            // position is always reflected.
                            long amount = Long.parseLong(binding.sbAmount.getProgress() + "") * amountMetaData.getStep();
                            String reachPeople = ((response.body().getData().getData().getTargetPerDay().getMin() * amount) / ((distance * (response.body().getData().getData().getPerKilometer())) * (Long.parseLong(binding.sbTimeDuration.getProgress() + "") * (response.body().getData().getData().getPerDay()))))
                                    + " - " + (response.body().getData().getData().getTargetPerDay().getMax() * amount) / ((distance * (response.body().getData().getData().getPerKilometer())) * (Long.parseLong(binding.sbTimeDuration.getProgress() + "") * (response.body().getData().getData().getPerDay()))) + " reaches per day";
                            binding.totalCost.setText(reachPeople);
                            String day = binding.sbTimeDuration.getProgress() > 1 ? " Days" : " Day";
                            binding.time.setText(binding.sbTimeDuration.getProgress() + "" + day);
                            promoCodeUi.setData(String.valueOf(amount));
                        }
                    });

                    // Amount moves also rewrite binding.target, the value that processCheckOut
                    // shows and both request paths send as "amount". This file sets target from
                    // the bar only once this listener runs.
                    binding.sbAmount.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            long amount = Long.parseLong(binding.sbAmount.getProgress() + "") * amountMetaData.getStep();
                            String reachPeople = ((response.body().getData().getData().getTargetPerDay().getMin() * amount) / ((distance * (response.body().getData().getData().getPerKilometer())) * (Long.parseLong(binding.sbTimeDuration.getProgress() + "") * (response.body().getData().getData().getPerDay()))))
                                    + " - " + (amount * (response.body().getData().getData().getTargetPerDay().getMax())) / ((distance * (response.body().getData().getData().getPerKilometer())) * (Long.parseLong(binding.sbTimeDuration.getProgress() + "") * (response.body().getData().getData().getPerDay()))) + " reaches per day";
                            binding.totalCost.setText(reachPeople);
                            // The amount is recomputed as progress times step, e.g. progress 4
                            // with step 500 gives "2000", and then sent to both the target view
                            // and the promo layout.
                            String totalAmountStr = String.valueOf(Long.parseLong(binding.sbAmount.getProgress() + "") * amountMetaData.getStep());
                            binding.target.setText(totalAmountStr);
                            promoCodeUi.setData(totalAmountStr);
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            // Repeats the onProgressChanged update when the drag ends, so target
                            // and the promo layout hold the final amount.
                            long amount = Long.parseLong(binding.sbAmount.getProgress() + "") * amountMetaData.getStep();
                            String reachPeople = ((response.body().getData().getData().getTargetPerDay().getMin() * amount) / ((distance * (response.body().getData().getData().getPerKilometer())) * (Long.parseLong(binding.sbTimeDuration.getProgress() + "") * (response.body().getData().getData().getPerDay()))))
                                    + " - " + (amount * (response.body().getData().getData().getTargetPerDay().getMax())) / ((distance * (response.body().getData().getData().getPerKilometer())) * (Long.parseLong(binding.sbTimeDuration.getProgress() + "") * (response.body().getData().getData().getPerDay()))) + " reaches per day";
                            binding.totalCost.setText(reachPeople);

                            String totalAmountStr = String.valueOf(Long.parseLong(binding.sbAmount.getProgress() + "") * amountMetaData.getStep());
                            binding.target.setText(totalAmountStr);
                            promoCodeUi.setData(totalAmountStr);
                        }
                    });
                }

            }

            @Override
            public void onFailure(Call<BoostCostResponse> call, Throwable t) {
                Log.d("boost", "onFailure: " + t.getLocalizedMessage());
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }
        });
    }
}
