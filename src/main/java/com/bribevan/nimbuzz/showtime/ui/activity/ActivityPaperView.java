/*
 * Lets the user pay for one video and then opens it in the player. onCreate reads the video from
 * an intent JSON extra, reads the stored country code and video id, fills the header views, and
 * ties the promo-code UI to CouponViewModel, whose observer sets the shared promoCode and
 * disAmount. chooseplan shows a confirmation built from totalAmount(). Confirming calls
 * confirmPayment, which either hands off to a vendor bottom sheet or posts the payment to the API.
 * A successful API response then opens ChatVideoActivity or adds a web payment fragment built from
 * the returned url and params. showFingerPrint and onActivityResult gate confirmPayment behind
 * fingerprint, PIN or a security setup screen.
 */
package com.bribevan.nimbuzz.showtime.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.VendorPaymentBottomSheetKt;
import com.bribevan.nimbuzz.VerificationActivity;
import com.bribevan.nimbuzz.chat.chat_video.ChatVideoActivity;
import com.bribevan.nimbuzz.databinding.ActivitypaperviewBinding;
import com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBinding;
import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog;
import com.bribevan.nimbuzz.dialogs.AuthincateAppV28Dialog;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.dialogs.WalletPinDialog;
import com.bribevan.nimbuzz.lifestyle.cybersource.CybersourcePaymentFragmentUsernameReserve;
import com.bribevan.nimbuzz.nimbucks.layouts.AlertUtils;
import com.bribevan.nimbuzz.nimbucks.layouts.LayoutPromoCodeUi;
import com.bribevan.nimbuzz.nimbucks.models.PromoCodeResponse;
import com.bribevan.nimbuzz.nimbucks.utils.others.StringManager;
import com.bribevan.nimbuzz.nimbucks.vms.CouponViewModel;
import com.bribevan.nimbuzz.showtime.Helper.CommonFunction;
import com.bribevan.nimbuzz.showtime.model.Invoice;
import com.bribevan.nimbuzz.showtime.model.Video;
import com.bribevan.nimbuzz.showtime.network.APIInterface;
import com.bribevan.nimbuzz.showtime.network.RetrofitHelper;
import com.bribevan.nimbuzz.showtime.ui.activity.paymentsmethod.ActivityCardPayment;
import com.bribevan.nimbuzz.showtime.ui.fragment.bottomsheet.InvoiceBottomSheet;
import com.bribevan.nimbuzz.showtime.util.UiUtils;
import com.bribevan.nimbuzz.showtime.util.sharedpref.PrefUtils;
import com.bribevan.nimbuzz.showtime.utils.DebugMode;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Implements ActivityCardPayment.PaymentsInterface so the card sheet opened by showPPVSheet can
 * report success or failure back to this screen.
 */
public class ActivityPaperView extends AppCompatActivity implements ActivityCardPayment.PaymentsInterface {

    ImageView imageView;
    TextView title, amount;
    /**
     * Holds the text of the item last picked in plan_ppv, set by the listener from
     * spinnerClickLister. It stays null until a selection event fires.
     */
    String selected_spinner;
    String mobile_image;
    /**
     * titles and amounts are filled from the details response in get_data. The amounts value keeps
     * its currency prefix, for example "NPR 500".
     */
    String titles, amounts, amount_esewa, amountshared;
    BasicProgressDialog mPd;
    int user_id;
    Video video;
    PrefUtils prefUtils;
    /**
     * Spinner entries: the placeholder "choose" first, then each payment medium's display_name in
     * response order, all appended by get_data.
     */
    List<String> categories = new ArrayList<String>();
    Spinner plan_ppv;
    String video_id;
    String video_data;
    LayoutPromocodeUiBinding layoutBind;

    ActivitypaperviewBinding binding;

    /**
     * The sheet's outcome arrives through onPaymentSucceeded or onPaymentFailed, not through a
     * return value.
     */
    private void showPPVSheet() {
        ActivityCardPayment payment = new ActivityCardPayment();
        payment.show(getSupportFragmentManager(), payment.getTag());
    }

    /**
     * Builds the deduction message from totalAmount(), which is a Double and prints with a
     * decimal. For example, amount 500 with disAmount 50 and a non-NIMBUCKS method gives
     * "<currency> 450.0 will be deducted from your Nimbuzz Pay Wallet".
     */
    public void chooseplan(View view) {
        String mTitle = getString(R.string.app_name);
        StringBuilder builder = new StringBuilder();
        if(promoCodeUi.paymentMethod().equals("NIMBUCKS")){
            builder.append(totalAmount()).append(" Nimbucks will be deducted.");
        }else {
            builder.append(video.getCurrency()).append(" ").append(totalAmount()).append(" will be deducted from your Nimbuzz Pay Wallet");
        }
        NotifyDialog dialog = NotifyDialog.startConfirm(ActivityPaperView.this, mTitle, builder.toString());
        dialog.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
            @Override
            public void onCancelClicked(NotifyDialog notifyDialog) {
                notifyDialog.dismiss();
            }

            @Override
            public void onOkClicked(NotifyDialog notifyDialog) {
                notifyDialog.dismiss();
                // Both branches call confirmPayment, so the split by country is made inside
                // confirmPayment through isNepali.
                if(countryCode.equals("+977")){
                    confirmPayment();
                } else {
                    confirmPayment();
                }
            }
        });
        dialog.setButtonsText("Cancel Payment","Confirm Payment");
    }
    /**
     * Sends the undiscounted video amount together with promoCode. An empty promoCode means no
     * code was applied. The paymentData map is used only by the vendor-sheet branch.
     */
    public void confirmPayment(){
        HashMap<String, String> paymentData = new HashMap<>();
        paymentData.put("purpose", "PAY_PER_VIEW");
        paymentData.put("amount", video.getAmount()+"");
        paymentData.put("video_id", video.getAdminVideoId());
        paymentData.put("promoCode", promoCode);
        // For the "+977" code with any method other than NIMBUCKS, payment goes through the vendor
        // bottom sheet instead of the API call below.
        if (isNepali() && !promoCodeUi.paymentMethod().equals("NIMBUCKS")) {
            // The completion callback opens the player with the same extras as the API success
            // path below and closes this screen, so back does not return to the payment page.
            VendorPaymentBottomSheetKt.displayBottomSheet(binding.paymentContainer, "showtime_payment", paymentData, () -> {
                Intent intent = new Intent(this, ChatVideoActivity.class);
                intent.putExtra("videoId", video.getAdminVideoId());
                intent.putExtra("videoUrl", video.getVideo_playlist());
                intent.putExtra("typetobesent", video.getType_to_be_sent());
                intent.putExtra("bighdscreenplay", video.getBig_hd_screen_playlist());
                intent.putExtra("videoElapsed", video.getSeekHere());
                intent.putExtra("isTrailer", "RealVideo");
                intent.putExtra("videoDuration", video.getDuration());
                intent.putExtra("videoSubtitle", video.getSubTitleUrl());
                intent.putExtra("STATE", "online");
                intent.putExtra("PLAYMODE", "online");
                intent.putExtra("useDirectUrl", video.getUseDirectUrl());
                intent.putExtra("videoDirectUrl", video.getVideoDirectUrl());
                startActivity(intent);
                finish();
            return null;
        },"");
            // Returning here keeps the API request below from also being sent.
            return;
        }

// This local dialog, not mPd, covers the request and is dismissed in both onResponse and
// onFailure.
BasicProgressDialog mBasicProgressDialog = new BasicProgressDialog(ActivityPaperView.this);
        mBasicProgressDialog.show();

        APIInterface api = RetrofitHelper.getInstance().getService(com.bribevan.nimbuzz.showtime.network.APIInterface.class);
        final HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

        // This map is used only for the debug log. The request itself passes the same values as
        // positional arguments, plus the chosen payment method.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("amount", video.getAmount());
        hashMap.put("video_id", video.getAdminVideoId());
        hashMap.put("token", "");
        hashMap.put("currency", "NPR");
        hashMap.put("payment_id", "");
        hashMap.put("id", "0");
        hashMap.put("promoCode", promoCode);

        DebugMode.e("PAYMENT", hashMap.toString());
        Call<JsonElement> call = api.user_nimbuzz_amount(headers, String.valueOf(video.getAdminVideoId()), "", "NPR", "", String.valueOf(video.getAmount()), "", "PAY_PER_VIEW", promoCode , promoCodeUi.paymentMethod());
        call.enqueue(new retrofit2.Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        Log.v("paperview", response.body().toString());
                        // For "+977", a status of "true" opens the player. Otherwise the error
                        // text comes from "response_msg" or, if that key is missing, from
                        // "message". If neither key exists, the JSONException reaches the outer
                        // catch and only a stack trace is printed.
                        if (isNepali()) {
                            try {
                                JSONObject mainObject = new JSONObject(response.body().toString());
                                if(mainObject.getString("status").equals("true")) {
                                    Intent intent = new Intent(ActivityPaperView.this, ChatVideoActivity.class);
                                    intent.putExtra("videoId", video.getAdminVideoId());
                                    intent.putExtra("videoUrl", video.getVideo_playlist());
                                    intent.putExtra("typetobesent", video.getType_to_be_sent());
                                    intent.putExtra("bighdscreenplay", video.getBig_hd_screen_playlist());
                                    intent.putExtra("videoElapsed", video.getSeekHere());
                                    intent.putExtra("isTrailer", "RealVideo");
                                    intent.putExtra("videoDuration", video.getDuration());
                                    intent.putExtra("videoSubtitle", video.getSubTitleUrl());
                                    intent.putExtra("STATE", "online");
                                    intent.putExtra("PLAYMODE", "online");
                                    intent.putExtra("useDirectUrl", video.getUseDirectUrl());
                                    intent.putExtra("videoDirectUrl", video.getVideoDirectUrl());
                                    startActivity(intent);
                                    finish();
                                }
                                else{
                                    try {
                                        String resp = mainObject.getString("response_msg");
                                        ActivityPaperView.this.showToast(resp);
                                    }catch (Exception e){
                                        String resp = mainObject.getString("message");
                                        ActivityPaperView.this.showToast(resp);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Outside "+977", the response must carry data.url and data.params.
                            // They are read before status is checked, so a body without "data"
                            // goes straight to the catch block with no toast.
                            try {
                                JSONObject mainObject = new JSONObject(response.body().toString());
                                String status = mainObject.getString("status");
                                String url = mainObject.getJSONObject("data").getString("url");
                                String paramter = mainObject.getJSONObject("data").getJSONObject("params").toString();

                                if (status.equals("true")) {
                                    Bundle args = new Bundle();
                                    args.putString("hashmap", paramter);
                                    args.putString("url", url);

                                    // The completion callback does nothing, so any follow-up after
                                    // the web payment must come from the fragment itself.
                                    CybersourcePaymentFragmentUsernameReserve.OnCompletedCyberSource mOnCompletedCyberSource = uid -> {
                                    };

                                    CybersourcePaymentFragmentUsernameReserve fragment = new CybersourcePaymentFragmentUsernameReserve(mOnCompletedCyberSource);
                                    fragment.setArguments(args);

                                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                    // The fragment is added over R.id.frame and put on the back
                                    // stack, so pressing back removes it and shows this screen
                                    // again.
                                    transaction.add(R.id.frame, fragment, "cybersource Fragment");
                                    transaction.addToBackStack(null);
                                    transaction.commit();
                                } else {
                                    String errorMessage = mainObject.getString("response_msg");
                                    ActivityPaperView.this.showToast(errorMessage);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                } else {
                    // Non-2xx responses get a generic message. A successful response with a null
                    // body shows nothing.
                    ActivityPaperView.this.showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                ActivityPaperView.this.showToast(getString(R.string.something_wrong));
            }
        });

    }
    /**
     * The spinner is always hidden here. Title, price (as "currency amount") and image come only
     * from the video parsed in onCreate, so a null video leaves the views empty.
     */
    public void defineView() {
        imageView = findViewById(R.id.image_view);
        title = findViewById(R.id.txt_title);
        amount = findViewById(R.id.txt_amount);
        plan_ppv = findViewById(R.id.ppv_plan);
        plan_ppv.setVisibility(View.GONE);
        findViewById(R.id.closeBtn).setOnClickListener(view -> finish());
        if (video != null) {
            title.setText(video.getTitle());
            mobile_image = video.getDefaultImage();
            amount.setText(video.getCurrency()+" "+video.getAmount());
            Glide.with(getApplicationContext()).load(mobile_image).into(imageView);
        }
    }
    /**
     * Needs user_id, video_id and countryCodeValue, which are set in onCreate, so it must run
     * after onCreate. The amount must contain a space: "NPR 500" splits into currency "NPR" and
     * price "500", and the price is saved for other screens.
     */
    public void get_data() {
        final HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

        APIInterface apiService = RetrofitHelper.getInstance().getService(com.bribevan.nimbuzz.showtime.network.APIInterface.class);
        Call<JsonElement> call = apiService.get_video_details(headers, String.valueOf(user_id), String.valueOf(video_id), countryCodeValue);
        call.enqueue(new retrofit2.Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject objects = new JSONObject(response.body().toString());
                        JSONObject video = new JSONObject(objects.getString("videoDetails"));
                        titles = video.getString("title");
                        mobile_image = video.getString("mobile_image");
                        amounts = video.getString("amount");
                        String[] parts = amounts.split(" ");
                        String currency = parts[0];
                        String priceAmount = parts[1];
                        // Stored under file "payment_amount_movie" and key "movie_price_amount".
                        // apply() writes asynchronously.
                        SharedPreferences amount_store = getSharedPreferences("payment_amount_movie", Context.MODE_PRIVATE);
                        SharedPreferences.Editor amount_edit = amount_store.edit();
                        amount_edit.putString("movie_price_amount", priceAmount);
                        amount_edit.apply();
                        JSONArray paymentMediums = objects.getJSONArray("paymentMediums");
                        categories.add("choose");
                        for (int i = 0; i < paymentMediums.length(); i++) {
                            JSONObject mediums = paymentMediums.getJSONObject(i);
                            String id = mediums.getString("id");
                            String display_name = mediums.getString("display_name");
                            categories.add(display_name);
                        }
                        title.setText(titles);
                        amount.setText(amounts);
                        Glide.with(getApplicationContext()).load(mobile_image).into(imageView);

                        // The adapter is given the categories list itself, so the placeholder
                        // "choose" is the item shown first.
                        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_item, categories);
                        dataAdapter.setDropDownViewResource(R.layout.textlayout);
                        plan_ppv.setAdapter(dataAdapter);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Network failures are ignored: views keep whatever defineView set.
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

            }
        });

    }

    public void user_esewa_amount(String id, String type) {
    }


    /**
     * couponViewModel runs the promo validation; its result is handled in couponObserver.
     */
    public CouponViewModel couponViewModel;
    public LayoutPromoCodeUi promoCodeUi;
    /**
     * Empty means no promo is applied. Only the SUCCESS case in couponObserver sets this, and
     * totalAmount subtracts disAmount only when this is non-empty.
     */
    String promoCode = "";
    Double disAmount = 0.0;
    /**
     * Order matters here. The binding must exist before LayoutPromoCodeUi is built on
     * binding.promoLayout, the video must be parsed before defineView reads it, and countryCode
     * must be set before chooseplan or confirmPayment call isNepali.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitypaperview);
        prefUtils = PrefUtils.getInstance(getApplicationContext());
        user_id = prefUtils.getIntValue("id", -1);
        binding = DataBindingUtil.setContentView(this, R.layout.activitypaperview);
        promoCodeUi = new LayoutPromoCodeUi(this, binding.promoLayout);
        promoCodeUi.showNimbucks(true);

        // Copies the id saved under "set_video_id" into "main_video_id" as "video_id_main". If
        // none was saved, an empty string is copied.
        video_id = getSharedPreferences("set_video_id", MODE_PRIVATE).getString("video_id", "");
        SharedPreferences.Editor mainVideoIdEditor = getSharedPreferences("main_video_id", MODE_PRIVATE).edit();
        mainVideoIdEditor.putString("video_id_main", video_id);
        mainVideoIdEditor.apply();
        mPd = new BasicProgressDialog(this);
        couponViewModel = new ViewModelProvider(this).get(CouponViewModel.class);
        couponViewModel.setContext(this);
        countryCode = BribevanApp.getEnterpriseSharedPreferences().getCustomString("COUNTRY_CODE_SELECTED");
        countryCodeValue = new CommonFunction(getApplicationContext()).getCountryCodeValue("COUNTRYCODEVALUE");
        // The full Video arrives as JSON in the "video_details_check" extra and is turned back
        // into an object with Gson.
        video = new Gson().fromJson(getIntent().getStringExtra("video_details_check"),Video.class);
        Log.v("paperviewVideo1", ""+video.toString());
        Log.v("paperviewVideo1", " countrycode value  "+countryCodeValue+"  -> "+countryCode);
        defineView();
        spinnerClickLister();
        // Submitting the promo dialog closes it and asks the view model to validate the text for
        // the "SHOWTIME" category. The result comes back through couponObserver.
        promoCodeUi.onPromoClick(v -> {
            AlertUtils.INSTANCE.showDialog(this, (promoCodeAlert, dialog) -> {
                promoCodeAlert.onSubmit(v1 -> {
                    dialog.dismiss();
                    couponViewModel.checkPromoValidation(promoCodeAlert.getText(),"SHOWTIME");
                });
            });
        });
        couponObserver();
    }

    /**
     * LOADING shows mPd; SUCCESS and ERROR dismiss it. A SUCCESS with null data resets the promo
     * UI but leaves any earlier promoCode and disAmount as they were.
     */
    public void couponObserver(){
        couponViewModel.getGetPromoValidation().observe(this, success->{
            switch (success.getStatus()){
                case LOADING:
                    mPd.show();
                    break;
                case SUCCESS:
                    mPd.dismiss();
                    DebugMode.e("BottomSheet","response success "+success.getData());
                    PromoCodeResponse promoCodeResponse = new Gson().fromJson(success.getData(), PromoCodeResponse.class);
                    if(promoCodeResponse.getData() != null){
                        promoCodeUi.showDetail(true);
                        promoCodeUi.showButton(false);

                        promoCode = promoCodeResponse.getData().getCode();
                        // disAmount is what calculatePercentage returns for the video amount and
                        // the discount's amount. totalAmount subtracts it as is.
                        disAmount = promoCodeUi.calculatePercentage(video.getAmount(), StringManager.INSTANCE.getDouble(promoCodeResponse.getData().getDiscount().getAmount()));
                        promoCodeUi.setData(promoCodeResponse.getData(),  String.valueOf(video.getAmount()));
                    }
                    else {
                        promoCodeUi.showDetail(false);
                        promoCodeUi.showButton(true);
                    }
                    break;
                case ERROR:
                    mPd.dismiss();
                    break;
            }
        });
    }
    /**
     * Example: amount 500 and disAmount 50 with promoCode "X" give 450. With an empty promoCode
     * the result is 500, whatever disAmount holds.
     */
    public Double totalAmount(){
        Double total = video.getAmount();
        if(!promoCode.isEmpty()){
            total -=disAmount;
        }
        return total;
    }
    /**
     * Marks the invoice with the localized success text before showing it in a bottom sheet.
     */
    @Override
    public void onPaymentSucceeded(@NonNull Invoice invoice) {
        invoice.setStatus(getString(R.string.success));
        InvoiceBottomSheet bottomSheet = InvoiceBottomSheet.getInstance(invoice);
        bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
    }
    @Override
    public void onPaymentFailed(@NonNull String errorMessage) {
        UiUtils.showShortToast(this, errorMessage);
    }
    private Invoice invoice;

    /**
     * Read in onCreate from the enterprise preferences. isNepali calls equals on it, so it must be
     * set before use.
     */
    private String countryCode;
    private String countryCodeValue;

    /**
     * True only for the exact string "+977".
     */
    public boolean isNepali() {
        return countryCode.equals("+977");
    }

    /**
     * Only records the selection. Choosing an item does not start a payment.
     */
    public void spinnerClickLister() {
        plan_ppv.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selected_spinner = plan_ppv.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    @Override
    public void onMakePayPalPayment(Invoice invoice) {
    }


    /**
     * Request code 2 matches the VerificationActivity launch in showFingerPrint. Only a RESULT_OK
     * result with "isVerified" true continues to confirmPayment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                boolean isVerified = data.getBooleanExtra("isVerified", false);
                if (isVerified) {
                    confirmPayment();
                } else {
                    showToast("Please setup your security information first.");
                }
            }
        }
    }

    /**
     * Serializes the map to a JSON string and posts it with the user id and the stored "token". On
     * status "true" it shows "response_msg", opens VideoPageActivity for video_id, and finishes
     * this screen. Other statuses, errors and failures give no feedback.
     */
    public void responseKhaltiPPV(HashMap<String, Object> hashmap) {
        APIInterface api = RetrofitHelper.getInstance().getService(APIInterface.class);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

        JSONObject jsonObject = new JSONObject(hashmap);

        Call<JsonElement> call = api.user_khalti_payment(headers, String.valueOf(user_id), prefUtils.getStringValue("token", ""), String.valueOf(jsonObject));
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        try {
                            JSONObject mainObject = new JSONObject(response.body().toString());
                            String status = mainObject.getString("status");

                            if (status.equals("true")) {
                                Toast.makeText(getApplicationContext(), mainObject.getString("response_msg"), Toast.LENGTH_LONG).show();
                                Intent history = new Intent(getApplicationContext(), VideoPageActivity.class);
                                history.putExtra("videoId", String.valueOf(video_id));
                                startActivity(history);
                                finish();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

            }
        });

    }

    /**
     * With fingerprint enabled on API 23 or above, the fingerprint dialog comes first and
     * cancelling it falls back to the PIN dialog. Otherwise, with no stored passcode (null or
     * empty), the user is sent to VerificationActivity with request code 2. With a passcode set,
     * the PIN dialog is shown. Every success path ends in confirmPayment.
     */
    public void showFingerPrint() {
        if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AuthincateAppV28Dialog.startDialog(this, new AuthincateAppDialog.OnChangePasswordListener() {
                @Override
                public void onChange(Dialog dialog) {
                    confirmPayment();
                }

                @Override
                public void onCancel(Dialog dialog) {

                    WalletPinDialog.startDialog(ActivityPaperView.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                        @Override
                        public void onChange(Dialog dialog) {
                            confirmPayment();
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                            showToast("please verify");
                        }
                    });

                }
            });
        } else {
            String passcode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
            if (passcode == null || passcode.length() <= 0) {
                startActivityForResult(new Intent(this, VerificationActivity.class), 2);
            } else {
                WalletPinDialog.startDialog(this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                    @Override
                    public void onChange(Dialog dialog) {
                        confirmPayment();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        showToast("please setup your security first");
                    }
                });
            }
        }
    }


    /**
     * Uses R.layout.toast_layout, stretched across the bottom of the screen and shown for the long
     * duration.
     */
    protected void showToast(String message) {
        View view = LayoutInflater.from(this).inflate(R.layout.toast_layout, null);
        Toast customToast = new Toast(this);
        customToast.setView(view);
        TextView textView = (TextView) view.findViewById(R.id.txtToast);
        textView.setText(message);
        customToast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        customToast.setDuration(Toast.LENGTH_LONG);
        customToast.show();
    }

}
