/*
 * Shows the fare for a finished taxi ride and holds the payment calls that go with it. onCreate
 * reads the booking id and the EasyTaxi token from the intent extras written by startActivity,
 * then getBookingDetail fetches the receipt and puts the amount on screen; the next button just
 * closes the screen. confirmPayment, getBankList and getBankListUrl talk to the payment service
 * through mAPIServicePay, each sending the app's api key with the logged-in user's token from
 * UserSingleton rather than the EasyTaxi token. Their results lead to the SMS-code screen, to the
 * shared bankArrayList and bankId fields, or to a web view.
 */
package com.bribevan.nimbuzz.easytaxi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.RideCompletedLayoutBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.easytaxi.model.receipt.ReceiptResponse;
import com.bribevan.nimbuzz.kkshops.model.Product;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceEasyTaxi;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.wallet.WebViewActivity;
import com.bribevan.nimbuzz.wallet.model.banklist.Bank;
import com.bribevan.nimbuzz.wallet.model.banklist.BankListResponse;
import com.bribevan.nimbuzz.wallet.model.bankurlesponse.BankUrlResponse;
import com.bribevan.nimbuzz.wallet.model.confirmpayment.ConfirmPaymentResponse;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RideCompletedActivity extends ParentActivity {
    RideCompletedLayoutBinding binding;
    Spinner BankOption;
    BasicProgressDialog mBasicProgressDialog;

    ArrayList<Bank> bankArrayList;
    /**
     * Bearer token for the receipt call, taken from the "access" extra in onCreate; becomes null
     * if the extra is absent.
     */
    String accessToken = "";
    String bookingId = "";
    String availableBalance = "";
    String[] payOption = {"Wallet", "Cash"};
    android.view.View bankView = null;
    String deviceId = "";
    /**
     * Fare string copied from the receipt response, kept so the payment calls can send the same
     * value shown on screen.
     */
    String amount = "";
    String payThrough = "wallet";
    Spinner PaymentOption;

    public APIServiceEasyTaxi mAPIServiceEasyTaxi = ApiUtils.getAPIServiceEasyTaxi();
    /**
     * Set by getBankList to the id of the bank whose code is "KKWALLET", which is kept out of
     * bankArrayList.
     */
    String bankId;
    public void setData(Product mProduct) {

    }

    /**
     * The extra keys "bookingId" and "access" must match the ones onCreate reads.
     */
    public static void startActivity(Activity activity, String bookingId,String access) {
        Intent intent = new Intent(activity, RideCompletedActivity.class);
        intent.putExtra("bookingId", bookingId);
        intent.putExtra("access", access);
        activity.startActivity(intent);
    }

    /**
     * keys carries the credentials and parameter the payment fields, with the receiver fixed to
     * "EASY_TAXI". On success it shows the server message, opens InsertSMSCodeETActivity with the
     * same booking and device ids, and finishes so back does not return here. On an error status
     * or a failed call it only labels the button "Try Again".
     */
    public void confirmPayment(String amount,String deviceId,String bookingId) {
        mBasicProgressDialog.show();
        HashMap<String, String> keys = new HashMap<>();
        keys.put("apikey", getString(R.string.api_key));
        keys.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("deviceId", deviceId);
        parameter.put("bookingId", bookingId);
        parameter.put("receiver", "EASY_TAXI");
        parameter.put("amount", amount);

        mAPIServicePay.confirmPaymentNea("/api/v1/rides/easytaxi/payment/verify", keys,
                parameter).enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // Concatenating with "" turns a null message into the text "null" instead of
                    // passing null to showToast.
                    showToast(response.body().getData().getMessage()+"");
                    InsertSMSCodeETActivity.startActivity(RideCompletedActivity.this,bookingId,deviceId);
                    finish();
                } else {
                    showToast(getString(R.string.something_wrong));
                    binding.btnNext.setText("Try Again");
                }
            }

            @Override
            public void onFailure(Call<ConfirmPaymentResponse> call, Throwable t) {
                Log.v("tracer",""+t.getMessage());
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
                binding.btnNext.setText("Try Again");
            }
        });
    }


    /**
     * Refills bankArrayList from the server without showing the progress dialog. A failed call or
     * error status leaves the list and bankId as they were.
     */
    public void getBankList() {
        HashMap<String, String> keys = new HashMap<>();
        keys.put("apikey", getString(R.string.api_key));
        keys.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIServicePay.getBankList("/api/v1/banks",
                keys).enqueue(new Callback<BankListResponse>() {
            @Override
            public void onResponse(Call<BankListResponse> call, Response<BankListResponse> response) {
                Log.v("tracer",response.code()+","+"/api/v1/banks");
                if (response.isSuccessful()) {
                    // Clearing first keeps repeated calls from adding the same banks twice.
                    bankArrayList.clear();
                    if (response.body().getData().getBank() != null) {
                        for (int i = 0; i < response.body().getData().getBank().size(); i++) {
                            // For example, banks [A, KKWALLET, B] give bankArrayList [A, B] and
                            // bankId = KKWALLET's id. A later KKWALLET entry would overwrite the
                            // earlier id, and a null bank code would throw here.
                            if(!response.body().getData().getBank().get(i).getBankCode().equals("KKWALLET")) {
                                bankArrayList.add(response.body().getData().getBank().get(i));
                            }else{
                                bankId = response.body().getData().getBank().get(i).get_id();
                            }
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<BankListResponse> call, Throwable t) {

            }
        });
    }

    /**
     * keysEndPoint holds the credentials and keys the request fields. On success the returned URL
     * opens in WebViewActivity while this activity stays underneath.
     */
    public void getBankListUrl(String servicesId, String amount, String customerIdentity, String customerUsername, String bank) {
        HashMap<String,String> keysEndPoint = new HashMap<>();
        HashMap<String,String> keys = new HashMap<>();
        keysEndPoint.put("access-token", UserSingleton.getInstance().getUser().myToken);
        keysEndPoint.put("apikey", getString(R.string.api_key));

        keys.put("customerIdentity",customerIdentity);
        keys.put("customerUsername",customerUsername);
        keys.put("servicesId",servicesId);
        keys.put("amount",amount);
        keys.put("bank",bank);

        mBasicProgressDialog.show();
        mAPIServicePay.getBankListUrl("/api/v1//services/billpayment/subisu/payment",
            keysEndPoint,keys).enqueue(new Callback<BankUrlResponse>() {
        @Override
        public void onResponse(Call<BankUrlResponse> call, Response<BankUrlResponse> response) {
            mBasicProgressDialog.dismiss();
            if (response.isSuccessful()) {
                WebViewActivity.startActivity(RideCompletedActivity.this,response.body().getData().getApiurl());
                } else {
                    binding.btnNext.setText("Try Again");
                }
            }
            @Override
            public void onFailure(Call<BankUrlResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                binding.btnNext.setText("Try Again");
            }
        });
    }

    /**
     * Uses the EasyTaxi bearer token from the intent, not the user token the payment calls use. An
     * error status closes the screen and shows a toast; a failed call closes it silently.
     */
    public void getBookingDetail() {
        HashMap<String, String> keys = new HashMap<>();
        keys.put("Authorization", "Bearer "+accessToken);
        // Concatenation turns a null bookingId into the text "null" instead of passing null.
        String bookingIdText = ""+bookingId;
        mBasicProgressDialog.show();
        mAPIServiceEasyTaxi.receipt("easy-test/public/api/v2/agent/receipt", keys,bookingIdText).enqueue(new Callback<ReceiptResponse>() {
            @Override
            public void onResponse(Call<ReceiptResponse> call, Response<ReceiptResponse> response) {
                if (response.isSuccessful()) {
                    // The dialog is dismissed in every branch so it cannot outlive the request.
                    mBasicProgressDialog.dismiss();
                    amount = response.body().getData().getRideInfo().getAmount();
                    binding.amount.setText(response.body().getData().getRideInfo().getAmount());
                } else {
                    mBasicProgressDialog.dismiss();
                    finish();
                    showToast(getString(R.string.something_wrong));
                }
            }
            @Override
            public void onFailure(Call<ReceiptResponse> call, Throwable t) {
                Log.v("taxiRideFail",""+t.getMessage());
                mBasicProgressDialog.dismiss();
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding and the dialog must exist before getBookingDetail runs, because it shows the
        // dialog and its callback writes to binding.amount.
        binding = ((RideCompletedLayoutBinding)(DataBindingUtil.setContentView(this, R.layout.ride_completed_layout)));
        mBasicProgressDialog = new BasicProgressDialog(this);
        // Created here because getBankList clears it and would throw on null if called earlier.
        bankArrayList = new ArrayList<>();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        Intent intent = getIntent();
        if (intent != null) {
            bookingId = intent.getStringExtra("bookingId");
            accessToken = intent.getStringExtra("access");
            getBookingDetail();
        }
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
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
}
