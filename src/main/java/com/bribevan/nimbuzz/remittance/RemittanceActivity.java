/*
 * Gates the remittance dashboard behind a passcode or fingerprint check every time the screen
 * resumes, then fetches an access token and hands it to the send-money, history and currency
 * screens. onResume picks the dialog path from the stored passcode and fingerprint flag, and every
 * successful path ends in getUser_2, which stores the token response in mTokenResponse. The click
 * listeners installed by initView serialize that field to JSON and pass it as the "token" extra.
 * Cancelling a check closes the activity. Because the check lives in onResume, it repeats whenever
 * the activity returns to the foreground, and each pass requests a new token.
 */
package com.bribevan.nimbuzz.remittance;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.RemittanceActivityLayoutBinding;
import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog;
import com.bribevan.nimbuzz.dialogs.AuthincateAppV28Dialog;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.WalletPinDialog;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.remittance.model.TokenResponse;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceRemit;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.security.KeyStore;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemittanceActivity extends ParentActivity {

    /**
     * Inflated in onCreate; initView reads its views, so it must be set before initView runs.
     */
    RemittanceActivityLayoutBinding binding;
    private KeyStore keyStore;
    private static final String KEY_NAME = "kuraakanikey";
    private Cipher cipher;
    private String currentPasscode;
    private KeyguardManager keyguardManager;
    private FingerprintManager fingerprintManager;
    private FingerprintManager.CryptoObject cryptoObject;
    private KeyGenerator keyGenerator;
    BasicProgressDialog mBasicProgressDialog;
    public APIServiceRemit mAPIServiceRemmit;
    /**
     * Stays null until a token request succeeds; it is overwritten on every successful getUser_2.
     */
    TokenResponse mTokenResponse;

    /**
     * Obtained at construction, so the service is ready before onResume can trigger a request.
     */
    public RemittanceActivity() {
        this.mAPIServiceRemmit = ApiUtils.getAPIServiceRemmit();
    }

    public static void startActivity(Activity context, String instInfo, String extra, Boolean fav) {
        Intent intent = new Intent(context, RemittanceActivity.class);
        context.startActivity(intent);

    }

    /**
     * Runs asynchronously: it shows the progress dialog, enqueues the token request and returns at
     * once. The result arrives in the callback below. An HTTP error response and a network failure
     * both close the activity after telling the user.
     */
    public void getUser_2() {
        mBasicProgressDialog.show();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("username", "9770000000000");
        headers.put("password", "REMIT_PASSWORD");
        headers.put("grant_type", "password");

        mAPIServiceRemmit.getRemmitToken("token", "9770000000000", "REMIT_PASSWORD","password").enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                if (response.isSuccessful()) {
                    mBasicProgressDialog.dismiss();
                    // Only stored here; nothing is opened automatically, and the buttons read this
                    // field when clicked.
                    mTokenResponse = response.body();
                    Log.v("bribevanRemitSuccess", "" + response.code());


                } else {
                    mBasicProgressDialog.dismiss();
                    finish();
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {
                Log.v("kuraakanRemitFail", String.valueOf(t.getMessage()));
                mBasicProgressDialog.dismiss();
                showErrorLoading(getString(R.string.something_wrong));
                finish();
            }
        });
    }

    /**
     * All three buttons follow the same pattern: the target screen receives the current token as a
     * JSON string under "token".
     */
    public void initView() {

        binding.sendMoneyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Serialized at click time, so a token refreshed by a later resume is the one
                // passed. If no token has arrived yet, Gson writes the JSON literal null.
                String token = new Gson().toJson(mTokenResponse);
                Intent intent = new Intent(RemittanceActivity.this, SavedPeopleActivity.class);
                intent.putExtra("token", token);

                startActivity(intent);
            }
        });

        binding.transactionHistoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String token = new Gson().toJson(mTokenResponse);
                Intent intent = new Intent(RemittanceActivity.this, TransactionHistoryActivity.class);
                intent.putExtra("token", token);
                startActivity(intent);
            }
        });
        binding.convertCurrency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String token = new Gson().toJson(mTokenResponse);
                Intent intent = new Intent(RemittanceActivity.this, ConvertCurrencyActivity.class);
                intent.putExtra("token", token);
                // Only the currency screen receives this flag.
                intent.putExtra("isFromDashboard", true);
                startActivity(intent);
            }


        });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.remittance_activity_layout);
        // Created here because getUser_2 shows it, and onResume always runs after onCreate.
        mBasicProgressDialog = new BasicProgressDialog(this);
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, because the set-new path below writes a passcode that later
        // resumes must see.
        currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();

        // A non-empty stored passcode means verify; a null or empty one means the user must first
        // create one.
        if (currentPasscode != null && currentPasscode.length() > 0) {
            // Fingerprint is offered only when the user enabled it and the device runs API 23 or
            // higher, where FingerprintManager exists.
            if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled()
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Cancelling the fingerprint prompt falls back to the PIN check, so only
                // cancelling the PIN dialog closes the screen.
                AuthincateAppV28Dialog.startDialog(this, new AuthincateAppDialog.OnChangePasswordListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        WalletPinDialog.startDialog(RemittanceActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                            @Override
                            public void onCancel(Dialog dialog) {
                                finish();
                            }

                            @Override
                            public void onChange(Dialog dialog) {
                                getUser_2();
                            }
                        });
                    }

                    @Override
                    public void onChange(Dialog dialog) {
                        getUser_2();
                    }
                });

            } else
                WalletPinDialog.startDialog(this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        finish();
                    }

                    @Override
                    public void onChange(Dialog dialog) {
                        getUser_2();
                    }
                });
        } else {
            // First use: the user sets a passcode, then the device is checked for fingerprint
            // support before the token is fetched.
            WalletPinDialog.startDialog(this, WalletPinDialog.PasscodeType.PASSCODE_SET_NEW, new WalletPinDialog.OnDialogListener() {
                @Override
                public void onCancel(Dialog dialog) {
                    finish();
                }

                @Override
                public void onChange(Dialog dialog) {
                    // Refreshed so that this field matches the passcode the dialog just saved.
                    currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                        //Initializing both Android Keyguard Manager and Fingerprint Manager
                        fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
                        // These checks only show messages and do not return; the keyguard test
                        // below alone decides whether the fingerprint setup dialog appears.
                        if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
                            showToast("Your device doesn't support fingerprint authentication");

                        }
                        if (ContextCompat.checkSelfPermission(RemittanceActivity.this,
                                Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                            // The toast is shown whether or not the permission is later granted,
                            // and the flow continues without waiting for the answer.
                            ActivityCompat.requestPermissions(RemittanceActivity.this
                                    , new String[]{Manifest.permission.USE_FINGERPRINT}, 99);

                            showToast("Please enable the fingerprint permission");

                        }

                        if (fingerprintManager != null && !fingerprintManager.hasEnrolledFingerprints()) {
                            showToast("No fingerprint configured. Please register at least one fingerprint in your device's Settings");

                        }

                        // When the lock screen is not secure, only the toast is shown and no token
                        // request is made on this pass.
                        if (!keyguardManager.isKeyguardSecure()) {
                            showToast("Please enable lockscreen security in your device's Settings");
                        } else {


                            // The user's answer is saved as the fingerprint flag that the next
                            // onResume reads: accepting sets it, cancelling clears it, and both
                            // fetch the token.
                            AuthincateAppV28Dialog.startDialog(RemittanceActivity.this, new AuthincateAppDialog.OnChangePasswordListener() {
                                @Override
                                public void onCancel(Dialog dialog) {
                                    BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);
                                    getUser_2();
                                }

                                @Override
                                public void onChange(Dialog dialog) {
                                    BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(true);
                                    getUser_2();
                                }
                            });
                        }

                    } else {
                        // Below API 23 fingerprint setup is skipped and the token is fetched
                        // directly.
                        getUser_2();

                    }
                }

            });

        }
    }

    /**
     * The toolbar's up arrow behaves exactly like the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
