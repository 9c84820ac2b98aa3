/*
 * Lets a user pay to boost a chat room for a chosen number of days. onCreate parses the room from
 * the JSON "Id" extra, fills the header views and calls getBoostPrice. getBoostPrice fetches the
 * per-day price, multiplies it by the seek bar's day count and then wires the seek bar so later
 * moves recompute the total and pass it to the promo-code layout. The boost button opens a
 * confirmation dialog whose listener is this activity, and its pay() callback runs BoostRoom.
 * BoostRoom either hands a vendor bottom sheet the room and duration or, for the NIMBUCKS method,
 * posts the boost directly with the stored promo code.
 */
package com.bribevan.nimbuzz.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.VendorPaymentBottomSheetKt;
import com.bribevan.nimbuzz.databinding.BoostRoomLayoutBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.BoostPostConfirmRequestDialog;
import com.bribevan.nimbuzz.lifestyle.cybersource.CybersourcePaymentFragment;
import com.bribevan.nimbuzz.lifestyle.cybersource.CybersourcePaymentModel;
import com.bribevan.nimbuzz.lifestyle.model.boostcost.BoostCostResponse;
import com.bribevan.nimbuzz.models.RoomModel;
import com.bribevan.nimbuzz.models.boostcost.RoomBoostCostResponse;
import com.bribevan.nimbuzz.nimbucks.layouts.LayoutPromoCodeUi;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BoostRoomActivity extends ParentActivity implements BoostPostConfirmRequestDialog.OnDialogListener, CybersourcePaymentFragment.OnCompletedCyberSource {
    /**
     * Set to the newest instance in onCreate and returned by getInstance; it is null until the
     * first onCreate.
     */
    static BoostRoomActivity mShippingAdressActivity;
    public APIServicePay mAPIServicePay = ApiUtils.getAPIServicePay();
    /**
     * Filled by the promo layout callback registered in getBoostPrice and sent only with the
     * NIMBUCKS request; stays empty if no code is applied.
     */
    public String promoCode = "";
    BoostRoomLayoutBinding binding;
    /**
     * Assigned to this activity in onCreate and handed to the confirmation dialog, so its pay and
     * deny callbacks land here.
     */
    BoostPostConfirmRequestDialog.OnDialogListener listener;
    /**
     * Total price, computed as the per-day price times the seek bar days: a price of 50 with 3
     * days gives 150, shown as "NRs. 150".
     */
    Long cost = 0L;
    static final String IS_FROM_SHOP = "is_from_shop";
    static final String ID = "Id";
    Boolean isFromShop = false;
    BasicProgressDialog mBasicProgressDialog;
    String productId = "";
    RoomModel roomModel;
    LayoutPromoCodeUi promoCodeUi;

    LatLng deliveryLatLng = null;

    public static BoostRoomActivity getInstance() {
        return mShippingAdressActivity;
    }

    @Override
    public void complete(CybersourcePaymentModel cyberSourcePaymentRequestModel) {

    }

    @Override
    public void deny() {

    }

    /**
     * Runs when the user accepts the confirmation dialog, and boosts the room parsed in onCreate.
     */
    @Override
    public void pay() {
        BoostRoom(roomModel._id);
    }

    /**
     * Sends room, duration and user as a serializable "hashmap" argument with the url, and adds
     * the fragment over R.id.frame on the back stack so Back removes it.
     */
    private void gotoCyberSourceFragment(String url, String admins) {
        HashMap<String, String> params = new HashMap<>();
        params.put("room", admins);
        params.put("duration", "" + binding.sbTimeDuration.getProgress());
        params.put("user", UserSingleton.getInstance().getUser()._id);

        Bundle bundle = new Bundle();
        bundle.putSerializable("hashmap", (HashMap) params);
        bundle.putString("url", url);

        CybersourcePaymentFragment myFragment = new CybersourcePaymentFragment(this);
        myFragment.setArguments(bundle);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame, myFragment, "cybersource Fragment");
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void processCheckOut() {

        // The label is singular only for one day or fewer, so a progress of 2 shows "Duration: 2
        // Days"; the amount is read from the totalCost text rather than recomputed.
        String duration = (binding.sbTimeDuration.getProgress() > 1) ? " Days" : " Day";
        BoostPostConfirmRequestDialog.startDialog(this, "Are you sure want to pay for boost room?", "Duration: " + binding.sbTimeDuration.getProgress() + duration, binding.totalCost.getText().toString().trim(), listener);
    }


    /**
     * The id must be a RoomModel in JSON form, because onCreate parses this extra with Gson.
     */
    public static void startActivity(Activity activity, String id, Boolean b) {
        Intent intent = new Intent(activity, BoostRoomActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(IS_FROM_SHOP, b);
        activity.startActivity(intent);
    }

    public void BoostRoom(String roomId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("room", roomId);
        params.put("duration", "" + binding.sbTimeDuration.getProgress());
        // Any method other than NIMBUCKS goes to the vendor bottom sheet with the same room and
        // duration but no promo code; its completion lambda closes the screen, and the early
        // return skips the direct request.
        if (!promoCodeUi.paymentMethod().equals("NIMBUCKS")) {
            VendorPaymentBottomSheetKt.displayBottomSheet(binding.paymentContainer, "chatroom_boost", params, () -> {
                finish();
                return null;
            }, "");
            return;
        }


        HashMap<String, String> headers = new HashMap<>();
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        headers.put("apikey", getString(R.string.api_key));

        // Only the day count is sent, taken from the seek bar at call time, together with the
        // promo code and method.
        Call<BoostCostResponse> responseCall = mAPIServicePay.boostRoom(headers, roomId, "" + binding.sbTimeDuration.getProgress(), UserSingleton.getInstance().getUser()._id, promoCode, promoCodeUi.paymentMethod());

        mBasicProgressDialog.setCancelable(true);
        mBasicProgressDialog.show();
        Log.v("devtag", responseCall.toString());
        responseCall.enqueue(new Callback<BoostCostResponse>() {
            @Override
            public void onResponse(Call<BoostCostResponse> call, Response<BoostCostResponse> response) {
                mBasicProgressDialog.dismiss();
                Log.v("devtag", "" + response.code());
                if (response.isSuccessful()) {
                    Log.v("devtag", response.code() + "," + response.body().getData().getStatus());
                    // Success requires both a non-null message and the exact status "Success";
                    // only then is the screen closed, otherwise the server message or a generic
                    // error is shown.
                    if (response.body().getData().getMessage() != null && response.body().getData().getStatus().equals("Success")) {
                        showToast(response.body().getData().getMessage());
                        finish();
                    } else
                        showToast(response.body().getData().getMessage() != null ? response.body().getData().getMessage() : getString(R.string.something_wrong));
                } else {
                    // Only a 403 reads the error body for its "message" field; other failure codes
                    // just close the progress dialog with no toast.
                    if (response.code() == 403) {
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            showToast(jObjError.getString("message"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BoostCostResponse> call, Throwable t) {
                Log.v("devtag", "" + t.getMessage());
                mBasicProgressDialog.dismiss();
                // Network or parsing failures end with the generic error toast after the progress
                // dialog is dismissed.
                showToast(getString(R.string.something_wrong));
            }
        });
    }

    /**
     * Called once from onCreate; the price it returns drives both the total text and the seek bar
     * listener.
     */
    public void getBoostPrice() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mBasicProgressDialog.show();
        mAPIServicePay.getRoomBoostCostResponse(headers, "/api/v1/rooms/boost").enqueue(new Callback<RoomBoostCostResponse>() {
            @Override
            public void onResponse(Call<RoomBoostCostResponse> call, Response<RoomBoostCostResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getData() != null) {
                        Log.v("devtag", "" + response.body().getData().getCost());
                        // The per-day price is multiplied by the current progress, so 100 per day
                        // at progress 2 gives 200.
                        cost = response.body().getData().getCost() * Long.parseLong("" + binding.sbTimeDuration.getProgress());
                        binding.totalCost.setText("NRs. " + cost);
                        // The promo layout gets the total as text, and the lambda keeps whatever
                        // code the user applies in promoCode for BoostRoom.
                        promoCodeUi.onPromoClicked(cost.toString() + "".toString().trim(), s -> {
                            promoCode = s;

                        }, "CHATROOM_BOOST");
                        // The listener is attached only after a successful price response, so
                        // moving the seek bar earlier changes no total; it reuses the per-day
                        // price from this response.
                        binding.sbTimeDuration.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                            @Override
                            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                // Recomputes on every step so the promo layout always holds the
                                // latest total.
                                cost = response.body().getData().getCost() * Long.parseLong("" + binding.sbTimeDuration.getProgress());
                                binding.totalCost.setText("NRs. " + cost);
                                promoCodeUi.setData(cost.toString());
                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {
                            }

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {
                                // The day label is updated only on release, while the total
                                // already follows each step.
                                binding.totalCost.setText("NRs. " + cost);
                                String duration = (binding.sbTimeDuration.getProgress() > 1) ? " Days" : " Day";

                                binding.time.setText(binding.sbTimeDuration.getProgress() + duration);
                                promoCodeUi.setData(cost.toString());
                            }
                        });
                    }
                } else {
                    // On an error code the seek bar listener is never attached, so the total stays
                    // at its initial value.
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<RoomBoostCostResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the promo layout is built, because that layout wraps
        // binding.promoLayout.
        binding = DataBindingUtil.setContentView(this, R.layout.boost_room_layout);
        listener = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        promoCodeUi = new LayoutPromoCodeUi(this, binding.promoLayout);
        promoCodeUi.showNimbucks(true);
        setSupportActionBar(toolbar);
        mShippingAdressActivity = this;
        // Created before getBoostPrice runs, since that call shows this dialog right away.
        mBasicProgressDialog = new BasicProgressDialog(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        Intent intent = getIntent();
        if (intent != null) {

            // The "Id" extra carries the room as JSON
            productId = intent.getStringExtra(ID);
            // The whole room, including name, avatar and description, comes from this JSON string;
            // the header views below read only from it.
            roomModel = new Gson().fromJson(productId, RoomModel.class);
        isFromShop = intent.getBooleanExtra(IS_FROM_SHOP, false);


            // An empty or missing name hides the title instead of showing a blank line.
            if (roomModel.name!=null && roomModel.name.length()>0)
            binding.title.setText(roomModel.name);
            else binding.title.setVisibility(View.GONE);


            // Without an avatar thumbnail the whole image block is hidden.
            if (roomModel.avatar!=null  && roomModel.avatar.thumbnail!=null){
            UtilsImage.setImage(roomModel.avatar.thumbnail.path, binding.productImage, true, binding.productPb);}
            else binding.productRl.setVisibility(View.GONE);

            // The description is shown in the postedTime view and left unchanged when null.
            if (roomModel.description!=null )
            binding.postedTime.setText(roomModel.description);
        }


        // The button only opens the confirmation; the payment itself starts from pay().
        binding.btnBoost.setOnClickListener(v -> processCheckOut());

        promoCodeUi.showButton(true);
        promoCodeUi.showDetail(false);
        // The price request comes last, after the binding, promo layout and progress dialog are
        // ready.
        getBoostPrice();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves like the Back button.
        onBackPressed();
        return true;
    }


}
