/*
 * Shows a water-bill payment screen and sends the payment once the user has passed an
 * authentication check. startActivity is the entry point: it records the calling screen in a
 * static field and passes the bill JSON and account fields as intent extras. onCreate parses those
 * extras into fields, and initViews then fills the labels and wires the proceed button. The button
 * opens a fingerprint or wallet-PIN dialog, and confirming it calls confirmPayment. The isProcess
 * flag blocks a second request while one is pending. On success both this screen and a bill-detail
 * caller are closed; other methods fetch a bank web URL or save the payment as a favorite.
 */
package com.bribevan.nimbuzz.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.databinding.ActivityNeaConfirmPaymentBinding;
import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.dialogs.WalletPinDialog;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.wallet.model.bankurlesponse.BankUrlResponse;
import com.bribevan.nimbuzz.wallet.model.confirmpayment.ConfirmPaymentResponse;
import com.bribevan.nimbuzz.wallet.model.neabilldetail.NeaBillDetailResponse;

import androidx.databinding.DataBindingUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NWSUSConfirmPaymentActivity extends ParentActivity {
    /**
     * Set by startActivity and read by finishActivity. Because it is static, it holds the most
     * recent caller across instances of this screen until it is replaced.
     */
    public static Activity callerActivity;
    /**
     * Filled from intent extras in onCreate and passed unchanged into every request method, except
     * amount, which onCreate replaces with the bill's total due.
     */
    String customerId, serviceId, amount, officeCode,billDetail,bank;
    ActivityNeaConfirmPaymentBinding binding;
    BasicProgressDialog mBasicProgressDialog;
    private APIServicePay mAPIService = ApiUtils.getAPIServicePay();
    /**
     * isWallet falls back to true when the extra is absent. isProcess is set true by
     * confirmPayment before enqueueing and reset in both of its callbacks.
     */
    Boolean isWallet = true,isProcess = false;
    /**
     * Both onCreate and initViews read getData().getOfficeCode() from this object, so the bill
     * JSON must contain that nested object.
     */
    NeaBillDetailResponse mNeaBillDetailResponse;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView
                (this, R.layout.activity_nea_confirm_payment);
        mBasicProgressDialog = new BasicProgressDialog(this);

        Intent i = getIntent();

        if (i != null) {
            customerId = i.getStringExtra("customerId");
            serviceId = i.getStringExtra("serviceId");
            amount = i.getStringExtra("amount");
            officeCode = i.getStringExtra("officeCode");
            // With a default of true, a caller that omits the flag still gets the fingerprint/PIN
            // flow; when the flag is false, the click listener starts nothing.
            isWallet = i.getBooleanExtra("isWallet", true);
            billDetail = i.getStringExtra("billDetail");
            Log.v("paylog", billDetail);
            Gson gson = new Gson();
            // Gson maps the JSON keys onto NeaBillDetailResponse fields, and the rest of the
            // screen reads only this parsed object, not the raw string.
            mNeaBillDetailResponse = gson.fromJson(billDetail, NeaBillDetailResponse.class);
            bank = i.getStringExtra("bank");
            // startActivity never puts an "amount" extra, so the value read above is null. This
            // line supplies the amount sent to the server: the bill's total due amount, which is
            // also the amount shown on screen.
            amount = mNeaBillDetailResponse.getData().getOfficeCode().getTotalDueAmount();

            // Runs after parsing because every label and the amount come from
            // mNeaBillDetailResponse.
            initViews();


        } else {
            // In this branch initViews is never called, so the proceed button has no listener.
            showToast("Service not available now please try after some time.");
        }
    }

    /**
     * Opening the screen any other way leaves callerActivity stale and the extras missing.
     * accountId is stored under the "customerId" key that onCreate reads back.
     */
    public static void startActivity(final Activity activity, String serviceId,String bank, Boolean isWallet, String accountId, String officeCode, String billDetail) {
        callerActivity = activity;
        Intent intent = new Intent(activity, NWSUSConfirmPaymentActivity.class);

        boolean isBaseActivity = activity instanceof BaseActivity;
        intent.putExtra("customerId", accountId);
        intent.putExtra("officeCode", officeCode);
        intent.putExtra("serviceId", serviceId);
        intent.putExtra("bank", bank);
        intent.putExtra("isWallet", isWallet);
        intent.putExtra("billDetail", billDetail);
        activity.startActivity(intent);
    }

    public static void finishActivity() {
        // Only a NWSUSBillDetailActivity caller is closed. Any other caller stays open.
        if (callerActivity instanceof NWSUSBillDetailActivity) {
            callerActivity.finish();
        }
    }


    /**
     * Posts customerId, officeCode, servicesId, amount and bank as a field map, with the API key
     * and the current user's token as headers. The server key is "servicesId", not serviceId. For
     * example, a bill whose total due is "1500" sends amount "1500", the figure shown on screen.
     */
    public void confirmPayment(String serviceId, String amount, String accountId, String officeCode,String bank) {
        // Set before the request is enqueued, so a second confirm that arrives before either
        // callback hits the "in progress" branch in initViews instead of sending another payment.
        isProcess = true;
        mBasicProgressDialog.show();
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("apikey", getString(R.string.api_key));
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);

        HashMap<String,String> mparamsMap = new HashMap<>();
        mparamsMap.put("customerId", accountId);
        mparamsMap.put("officeCode", officeCode);
        mparamsMap.put("servicesId", serviceId);
        mparamsMap.put("amount", amount);
        mparamsMap.put("bank", bank);
        mAPIService.confirmPaymentNws("/api/v1/services/billpayment/upabhoktaSamitiWater/payment", headerMap,mparamsMap).enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                // Cleared on every HTTP response, error codes included, so the "Try Again" button
                // can start a fresh request.
                isProcess = false;
                mBasicProgressDialog.dismiss();
                Log.v("paylog", "" + response.code());
                // isSuccessful means an HTTP status of 200 to 299. The body's own code is not
                // checked here, unlike savePayment, which also needs getCode() == 1.
                if (response.isSuccessful()) {
                    showToast("" + response.body().getData().getMessage());

                    // Closes a bill-detail caller before this screen finishes, so the user does
                    // not land back on the bill that was just paid.
                    finishActivity();
                    finish();
                } else {
                    // The button text changes only as a hint; the same listener stays attached, so
                    // pressing it again repeats the authentication and the payment.
                    showToast(getString(R.string.something_wrong));
                    binding.btnProceed.setText("Try Again");
                }
            }

            @Override
            public void onFailure(Call<ConfirmPaymentResponse> call, Throwable t) {
                Log.v("paylog", "" + t.getMessage());
                isProcess = false;
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
                binding.btnProceed.setText("Try Again");
            }
        });


    }

    /**
     * Sends the same five fields and headers to the same path as confirmPayment but expects a
     * BankUrlResponse, and on success opens WebViewActivity with the returned URL. It does not
     * touch isProcess, so it does not block confirmPayment, and on failure it only relabels the
     * button, without a toast.
     */
    public void getBankListUrl(String serviceId, String amount, String accountId, String officeCode,String bank) {
        HashMap<String, String> headerMap = new HashMap<>();
        HashMap<String, String> paramsMap = new HashMap<>();
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        headerMap.put("apikey", getString(R.string.api_key));

        paramsMap.put("customerId", accountId);
        paramsMap.put("officeCode", officeCode);
        paramsMap.put("servicesId", serviceId);
        paramsMap.put("amount", amount);
        paramsMap.put("bank", bank);

        mBasicProgressDialog.show();
        mAPIService.getBankListUrl("/api/v1/services/billpayment/upabhoktaSamitiWater/payment", headerMap, paramsMap).
                enqueue(new Callback<BankUrlResponse>() {
                    @Override
                    public void onResponse(Call<BankUrlResponse> call, Response<BankUrlResponse> response) {
                        mBasicProgressDialog.dismiss();
                        if (response.isSuccessful()) {

                            WebViewActivity.startActivity(NWSUSConfirmPaymentActivity.this, response.body().getData().getApiurl());
                        } else {
                            binding.btnProceed.setText("Try Again");
                        }
                    }

                    @Override
                    public void onFailure(Call<BankUrlResponse> call, Throwable t) {
                        mBasicProgressDialog.dismiss();
                        binding.btnProceed.setText("Try Again");

                    }
                });
    }


    /**
     * The label text and icon are fixed, while the name and due amount come from the parsed bill.
     * The button chain runs as follows: fingerprint dialog, and if that is cancelled the PIN
     * dialog, and if that is cancelled the screen closes. Confirming either dialog calls
     * confirmPayment with the fields stored by onCreate.
     */
    public void initViews() {
        binding.utilitiesName.setText("Nepal Water Supply");
        binding.icon.setImageDrawable(getDrawable(R.drawable.ic_icon_water));
        binding.name.setText(mNeaBillDetailResponse.getData().getOfficeCode().getCustomerName());
        // Shows the total due amount, the same amount sent with the payment.
        binding.dueAmount.setText(mNeaBillDetailResponse.getData().getOfficeCode().getTotalDueAmount());
        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isWallet) {

                    // Fingerprint check first when enabled, falling back to the wallet PIN on cancel
                    if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled()&&Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        AuthincateAppDialog.startDialog(NWSUSConfirmPaymentActivity.this, new AuthincateAppDialog.OnChangePasswordListener() {
                            @Override
                            public void onCancel(Dialog dialog) {
                                WalletPinDialog.startDialog(NWSUSConfirmPaymentActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                    @Override
                                    public void onCancel(Dialog dialog) {
                                        // Cancelling the PIN after skipping the fingerprint closes
                                        // this screen without any request.
                                        finish();
                                    }

                                    @Override
                                    public void onChange(Dialog dialog) {

                                        // isProcess is true only between confirmPayment starting
                                        // and its callback. A PIN confirmed while that request is
                                        // pending sends no second request.
                                        if(!isProcess) {
                                            confirmPayment(serviceId, amount, customerId, officeCode,bank);
                                        }else {
                                            showToast("Payment is in progress, please wait.");
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onChange(Dialog dialog) {

                                // Same branch as the PIN path: a confirm while a payment is in
                                // flight sends no second request.
                                if(!isProcess) {
                                    confirmPayment(serviceId, amount, customerId, officeCode,bank);
                                }else {
                                    showToast("Payment is in progress, please wait.");
                                }

                            }
                        });
                    } else {
                        // This path has no fingerprint step, so the wallet PIN is the only check
                        // before payment.
                        WalletPinDialog.startDialog(NWSUSConfirmPaymentActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                            @Override
                            public void onCancel(Dialog dialog) {
                                finish();
                            }

                            @Override
                            public void onChange(Dialog dialog) {
                                if(!isProcess) {
                                    confirmPayment(serviceId, amount, customerId, officeCode,bank);
                                } else {
                                    showToast("Payment is in progress, please wait.");
                                }
                            }
                        });
                    }
                }
            }
        });


    }

    /**
     * Sends only servicesId and amount in the request map to the favorites endpoint; customerId
     * and officeCode go only into the local JSON objects. Success needs both an HTTP success and a
     * body code of 1. Any other code shows the server's message and keeps the screen open.
     */
    public void savePayment(String serviceId, String amount, String accountId, String officeCode) {
        mBasicProgressDialog.show();
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("apikey", getString(R.string.api_key));
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);

        HashMap<String, Object> paramsMap = new HashMap<>();
        JSONObject data = new JSONObject();
        JSONObject additionalInfo = new JSONObject();

        JsonObject jsonObject = new JsonObject();
        JsonParser parser = new JsonParser();

        try {
            data.put("amount", amount);
            data.put("service", serviceId);
            additionalInfo.put("customerId", accountId);
            additionalInfo.put("officeCode", officeCode);
            data.put("additionalInfo", additionalInfo);

        } catch (JSONException e) {
            // A JSONException here is only printed, and the request still goes out with the same
            // two map fields.
            e.printStackTrace();
        }


        jsonObject = (JsonObject) parser.parse(data.toString());
        paramsMap.put("servicesId", serviceId);
        paramsMap.put("amount", amount);

        mAPIService.savedPaymentTopUp("/api/v1/favorites/", headerMap, paramsMap).enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // A body code of 1 is the only value treated as saved; only then are the
                    // caller and this screen closed.
                    if (response.body().getCode() == 1) {
                        showToast(response.body().getData().getMessage() + "");
                        finishActivity();
                        finish();
                    } else {
                        showToast(response.body().getData().getMessage() + "");

                    }

                } else {
                    showToast(getString(R.string.something_wrong));
                    binding.btnProceed.setText("Try Again");
                }
            }

            @Override
            public void onFailure(Call<ConfirmPaymentResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
                binding.btnProceed.setText("Try Again");
            }
        });
    }

    /**
     * Shows a two-button confirm. Its save button runs savePayment with the amount and serviceId
     * passed in here, but the customerId and officeCode fields stored by onCreate. Cancelling only
     * dismisses the dialog.
     */
    private void confirmSavedPaymentMessage(final String amount, final String serviceId, final String message) {
        final NotifyDialog dialog = NotifyDialog.startConfirm(getActivity(), getString(R.string.app_name), message);
        dialog.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
            @Override
            public void onCancelClicked(NotifyDialog dialog) {
                dialog.dismiss();

            }

            @Override
            public void onOkClicked(NotifyDialog dialog1) {
                dialog1.dismiss();
                savePayment(serviceId, amount, customerId, officeCode);
            }
        });
        dialog.setButtonsText(getString(R.string.NO_CAPITAL), getString(R.string.SAVE_CAPITAL));
    }

}
