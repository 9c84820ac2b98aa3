/*
 * Shows a remittance order for one receiver and sends it once the user confirms with a fingerprint
 * or the wallet PIN. onCreate reads the receiver JSON, token, amount, rate, charge and ids from
 * the intent extras, then fills the layout through initView. onResume asks for a new token through
 * getUser_2 each time, replacing mTokenResponse when that succeeds. The verify button opens an
 * authentication dialog, and on success saveReceiver posts the order with the bearer token. A
 * successful reply goes to RemitanceDetailActivity as JSON. A refused token or order reply closes
 * the screen and shows an error.
 */
package com.bribevan.nimbuzz.remittance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.VerifyTransactionDetailLayoutBinding;
import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog;
import com.bribevan.nimbuzz.dialogs.AuthincateAppV28Dialog;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.WalletPinDialog;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.remittance.model.ReceiverDetail;
import com.bribevan.nimbuzz.remittance.model.TokenResponse;
import com.bribevan.nimbuzz.remittance.model.TransactionHistory;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceRemit;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyReceiverActivity extends ParentActivity {
    VerifyTransactionDetailLayoutBinding binding;
    /**
     * Set from the "token" extra in onCreate and replaced by each successful getUser_2 reply;
     * saveReceiver reads its access token when it builds the Authorization header.
     */
    TokenResponse mTokenResponse;
    /**
     * One progress dialog shared by getUser_2 and saveReceiver; each callback branch of both calls
     * dismisses it.
     */
    BasicProgressDialog mBasicProgressDialog;
    ReceiverDetail mReceiverDetail;
    /**
     * Kept as strings exactly as they arrived in the extras: amount, rate and serviceCharge are
     * shown as is, and amount, exchangeRateId and serviceChargeId are sent unchanged in the order
     * request.
     */
    String amount, rate, serviceCharge, exchangeRateId, serviceChargeId;
    /**
     * Opens this screen for a receiver given by name and address; onCreate finds no token or
     * amounts in the intent, and the token comes from the sign-in in onResume.
     */
    public static void startActivity(Activity context, String name, String address, Boolean isNew) {
        Intent intent = new Intent(context, VerifyReceiverActivity.class);
        // Only these two keys are set, so the ReceiverDetail parsed in onCreate has a name and
        // address and nothing else; the hidden-row checks in initView then hide phone and city.
        JsonObject receiver = new JsonObject();
        receiver.addProperty("FullName", name);
        receiver.addProperty("Address1", address);
        intent.putExtra("receiver", receiver.toString());
        context.startActivity(intent);
    }

    /**
     * Retrofit service for the remittance endpoints, used by both the token request and the order
     * request.
     */
    public APIServiceRemit mAPIServiceRemmit = ApiUtils.getAPIServiceRemmit();

    // Requests a fresh access token for the remittance service.
    public void getUser_2() {
        // Shown here and dismissed in every success, error and failure branch below.
        mBasicProgressDialog.show();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("username", "9770000000000");
        params.put("password", "REMIT_PASSWORD");
        params.put("grant_type", "password");


        Call<TokenResponse> oAuthVerifierMobileCall = mAPIServiceRemmit.getRemmitToken("token", "9770000000000", "REMIT_PASSWORD",
                "password");

        // Runs asynchronously; on Android, Retrofit delivers these callbacks on the main thread,
        // so they can touch the dialog and finish the activity directly.
        oAuthVerifierMobileCall.enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                if (response.isSuccessful()) {

                    mBasicProgressDialog.dismiss();
                    // Replaces any token that came in the intent; saveReceiver reads this field at
                    // the moment it runs, so it uses the latest token.
                    mTokenResponse = response.body();
                    Log.v("remitlog", response.code() + "");
                } else {
                    mBasicProgressDialog.dismiss();
                    // Without a token the order cannot be sent with an Authorization header, so
                    // the screen closes before the user can verify.
                    finish();
                    showToast(getString(R.string.something_wrong));

                }
            }

            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {
                Log.v("remitlog", String.valueOf(t.getMessage()));
                mBasicProgressDialog.dismiss();
                // A network failure ends the screen the same way a refused reply does.
                showErrorLoading(getString(R.string.something_wrong));
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.verify_transaction_detail_layout);
        // Must exist before onResume, because getUser_2 shows it on every resume.
        mBasicProgressDialog = new BasicProgressDialog(this);
        Intent intent = getIntent();
        if (intent != null) {
            String stringExtra = intent.getStringExtra("token");
            Gson gson = new Gson();
            // With no "token" extra, as when opened through startActivity, Gson returns null for
            // the null string and the field stays null until getUser_2 succeeds.
            mTokenResponse = gson.fromJson(stringExtra, TokenResponse.class);
            mReceiverDetail = gson.fromJson(intent.getStringExtra("receiver"), ReceiverDetail.class);
            // Missing extras leave these fields null; TextView.setText(null) then shows an empty
            // field.
            amount = intent.getStringExtra("amount");
            rate = intent.getStringExtra("rate");
            serviceCharge = intent.getStringExtra("serviceCharge");
            exchangeRateId =intent.getStringExtra("exchangeRateId");
            serviceChargeId = intent.getStringExtra("serviceChargeId");
            // initView reads mReceiverDetail, so it must run after the receiver extra has been
            // parsed.
            initView();
        }
        // The toolbar gets an up arrow, and onSupportNavigateUp sends that arrow to the back
        // action.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        if(mTokenResponse!=null)
        {
            int accessToken = mTokenResponse.getAccessToken().length();
        }
       // A new token is requested on every resume, not only the first, so the token passed in the
       // intent is replaced whenever the request succeeds.
       getUser_2();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void initView() {
        binding.verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fingerprint is offered only when it is enabled in the app preferences and the
                // device runs API 23 (M) or newer; in every other case the wallet PIN dialog opens
                // directly.
                if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                    AuthincateAppV28Dialog.startDialog(VerifyReceiverActivity.this, new AuthincateAppDialog.OnChangePasswordListener() {
                        @Override
                        public void onCancel(Dialog dialog) {

                            // Cancelling the fingerprint prompt falls back to the PIN check
                            // instead of dropping the order.
                            WalletPinDialog.startDialog(VerifyReceiverActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK,
                                    new WalletPinDialog.OnDialogListener() {
                                        @Override
                                        public void onCancel(Dialog dialog) {
                                            // Cancelling the PIN closes the screen without sending
                                            // anything.
                                            finish();
                                        }
                                        @Override
                                        public void onChange(Dialog dialog) {
                                            saveReceiver();
                                        }
                                    });


                        }

                        @Override
                        public void onChange(Dialog dialogTwo) {
                           // A successful fingerprint check sends the order with no PIN step.
                           saveReceiver();
                        }
                    });
                } else {

                    WalletPinDialog.startDialog(VerifyReceiverActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK,
                            new WalletPinDialog.OnDialogListener() {
                                @Override
                                public void onCancel(Dialog dialog) {
                                    finish();
                                }
                                @Override
                                public void onChange(Dialog dialog) {

                                    saveReceiver();
                                }
                            });

                }

            }
        });

        // These three values are shown exactly as passed in the extras, with no formatting.
        binding.Amount.setText(amount);
        binding.serviceCharge.setText(serviceCharge);
        binding.rate.setText(rate);
        binding.enterFullName.setText("Name: "+mReceiverDetail.getFullName());
        // Address, phone and city rows are hidden when the value is null or empty; for example, an
        // address of "" sets the row to GONE instead of showing "Address: ".
        if(mReceiverDetail.getAddress1()!=null&&mReceiverDetail.getAddress1().length()>0)
        {
            binding.enterAddress.setText("Address: "+mReceiverDetail.getAddress1());
        }
        else {
            binding.enterAddress.setVisibility(View.GONE);
        }
        if(mReceiverDetail.getPhoneNumber()!=null&&mReceiverDetail.getPhoneNumber().length()>0)
        {
            binding.enterPhoneNumber.setText(mReceiverDetail.getPhoneNumber());
        }
        else {
            binding.enterPhoneNumber.setVisibility(View.GONE);
        }
        if(mReceiverDetail.getCity()!=null&&mReceiverDetail.getCity().length()>0)
        {
            binding.enterCity.setText(mReceiverDetail.getCity());
        }
        else
        {
            binding.enterCity.setVisibility(View.GONE);
        }
        // Bank fields are always set, even when empty.
        binding.enterBankAccoount.setText(mReceiverDetail.getBankAccountNo());
        binding.enterBankBranch.setText(mReceiverDetail.getBankBranch());
        binding.enterBankName.setText(mReceiverDetail.getBankName());

    }

    public void saveReceiver() {
        mBasicProgressDialog.show();
      HashMap<String,String> params= new HashMap<String, String>();
       // Header map sent with the order; the token is read now, so a token refreshed after
       // onCreate is the one used.
       params.put("Authorization","bearer "+ mTokenResponse.getAccessToken());
        // Arguments are positional; the fixed strings and "0" are sent as given, and the receiver
        // id becomes text by string concatenation, so a null id is sent as "null".
        Call<TransactionHistory> oAuthVerifierMobileCall = mAPIServiceRemmit.remit
                (
                        "Order/Remit",
                        params, exchangeRateId,
                        "WALLET", "FIXED DEPOSIT",
                        "0",
                        amount,
                        serviceChargeId, "EXPENSES",
                        mReceiverDetail.getReceiverId()+""

                );

        oAuthVerifierMobileCall.enqueue(new Callback<TransactionHistory>() {
            @Override
            public void onResponse(Call<TransactionHistory> call, Response<TransactionHistory> response) {
                Log.v("remitlog1", response.code() + "," + response.body());
                if (response.isSuccessful()) {
                    mBasicProgressDialog.dismiss();
                    Gson gson = new Gson();
                    // The reply is turned back into JSON so the next screen can parse it from the
                    // "transactionDetail" extra.
                    String json = gson.toJson(response.body());
                    Intent intent = new Intent(VerifyReceiverActivity.this, RemitanceDetailActivity.class);
                    intent.putExtra("transactionDetail", json);
                    VerifyReceiverActivity.this.startActivity(intent);
                    // Closing here means Back from the detail screen does not return to this
                    // confirmation.
                    finish();

                } else {
                    mBasicProgressDialog.dismiss();
                    // A non-success reply closes the screen, and the order is not retried.
                    finish();
                    showToast(getString(R.string.something_wrong));

                }
            }

            @Override
            public void onFailure(Call<TransactionHistory> call, Throwable t) {
                Log.v("remitlog1", String.valueOf(t.getMessage()));
                mBasicProgressDialog.dismiss();
                // Unlike a refused reply, a network failure keeps the screen open, so the verify
                // button can be pressed again.
                showErrorLoading(getString(R.string.something_wrong));

            }
        });
    }

}
