/*
 * Shows the customer name and total due of a water supply bill that arrives as a JSON extra, and
 * on Proceed asks the user to authenticate before posting the payment. onCreate parses the bill
 * and reads the request fields from the intent. initViews fills the screen and wires the button,
 * and each successful authentication path ends in confirmPayment. The static callerActivity, set
 * by startActivity, lets a successful payment also close the screen that launched this one. The
 * isProcess flag is shared between confirmPayment and the authentication callbacks, so a second
 * authentication cannot start another payment while one request is in flight.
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
import com.bribevan.nimbuzz.dialogs.AuthincateAppV28Dialog;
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
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NWSConfirmPaymentActivity extends ParentActivity {
    /**
     * Request fields copied from the launching intent in onCreate; amount is then replaced by the
     * bill's total due amount.
     */
    String customerId;
    String serviceId;
    String amount;
    String officeCode;
    String bank;
    String billDetail;
    BasicProgressDialog mBasicProgressDialog;
    ActivityNeaConfirmPaymentBinding binding;
    /**
     * Parsed from the billDetail extra; its getData().getOfficeCode() entry supplies the customer
     * name and total due amount.
     */
    NeaBillDetailResponse mNeaBillDetailResponse;
    private APIServicePay mAPIService;
    /**
     * Read from the intent with a default of true; when false, the Proceed listener does nothing,
     * because it acts only on the wallet path.
     */
    Boolean isWallet = true;
    /**
     * Set to true when confirmPayment starts and reset to false in both of its callbacks.
     */
    Boolean isProcess =false;
    /**
     * Static, so it outlives the instance that set it; each call to startActivity overwrites it
     * with the new launcher.
     */
    public static Activity callerActivity;

    public NWSConfirmPaymentActivity() {
        // The service is obtained once per instance, before onCreate runs, and every request
        // method here shares it.
        mAPIService = ApiUtils.getAPIServicePay();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nea_confirm_payment);
        // One progress dialog is reused; each request shows it and dismisses it in both callbacks.
        mBasicProgressDialog = new BasicProgressDialog(this);
        Intent intent = getIntent();
        if (intent != null) {
            customerId = intent.getStringExtra("customerId");
            serviceId =intent.getStringExtra("serviceId");
            amount = intent.getStringExtra("amount");
            officeCode = intent.getStringExtra("officeCode");
            isWallet =intent.getBooleanExtra("isWallet",true);
            billDetail= intent.getStringExtra("billDetail");
            Log.v("NWSPayment",billDetail);
            mNeaBillDetailResponse =new Gson().fromJson(billDetail,NeaBillDetailResponse.class);
            bank =intent.getStringExtra("bank");
            // Replaces any amount taken from the intent, so the amount later posted comes from the
            // parsed bill rather than from the caller's extras.
            amount =mNeaBillDetailResponse.getData().getOfficeCode().getTotalDueAmount() ;
            initViews();
        }
        else {
            // Without an intent, initViews is never called, so the Proceed button gets no
            // listener.
            showToast("Service not available now please try after some time.");
        }
    }
    // Closes the bill detail screen that opened this one, if it was one.
    public static void finishActivity() {
            // Only a NWSBillDetailActivity launcher is closed. Any other launcher stays open.
            if(callerActivity instanceof NWSBillDetailActivity)
            callerActivity.finish();
    }
    /**
     * Records the launcher in callerActivity, then starts this screen with the payment fields as
     * extras. The keys must match those read in onCreate. No amount extra is added here, because
     * onCreate takes the amount from billDetail.
     */
    public static void startActivity(Activity startActivity,String serviceId, String bank, Boolean isWallet, String customerId,
                                     String officeCode, String billDetail) {
        callerActivity = startActivity;
        Intent intent = new Intent(startActivity, NWSConfirmPaymentActivity.class);
        if (startActivity instanceof BaseActivity) {
        }
        intent.putExtra("customerId", customerId);
        intent.putExtra("officeCode", officeCode);
        intent.putExtra("serviceId",serviceId);
        intent.putExtra("bank", bank);
        intent.putExtra("isWallet", isWallet);
        intent.putExtra("billDetail", billDetail);
        startActivity.startActivity(intent);
    }

    /**
     * Posts the payment with the API key and the user's access token as headers and the payment
     * fields as the body. On an HTTP success it shows the server's message and closes the launcher
     * and this screen. Otherwise it relabels Proceed to Try Again so the user can authenticate and
     * send the payment again.
     */
    public void confirmPayment(String serviceId, String amount, String customerId, String officeCode,String bank){
        // Set before the request goes out, so the authentication callbacks show a wait message
        // instead of calling this method again until a callback resets the flag.
        isProcess =true;
        mBasicProgressDialog.show();
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("apikey", getString(R.string.api_key));
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap<String, String> bodyMap = new HashMap<>();
        bodyMap.put("customerId", customerId);
        bodyMap.put("officeCode", officeCode);
        bodyMap.put("servicesId",serviceId);
        bodyMap.put("amount", amount);
        bodyMap.put("bank", bank);
        mAPIService.confirmPaymentNws("/api/v1/services/billpayment/nepalWaterSupply/payment", headerMap, bodyMap).enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                // Reset first in both callbacks, so a retry is possible whatever the outcome.
                isProcess =false;
                mBasicProgressDialog.dismiss();
                Log.v("NWSPayment",response.code()+"");
                if(response.isSuccessful()){
                    showToast(response.body().getData().getMessage() +"");
                    // finishActivity closes the bill detail launcher and then finish closes this
                    // screen, so the user returns past both.
                    finishActivity();
                    finish();
                }
                else{
                    showToast(getString(R.string.something_wrong));
                    binding.btnProceed.setText("Try Again");
                }

            }
            @Override
            public void onFailure(Call<ConfirmPaymentResponse> call, Throwable t) {
                Log.v("NWSPayment",t.getMessage() +"");

                isProcess =false;
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
                binding.btnProceed.setText("Try Again");
            }
        });
    }

    /**
     * Posts the same fields to the same payment path but reads the response as a bank page URL,
     * which it opens in WebViewActivity. Unlike confirmPayment, it does not set isProcess and
     * shows no error toast.
     */
    public void getBankListUrl(String serviceId, String amount, String customerId, String officeCode,String bank){
        HashMap<String, String> headerMap = new HashMap<>();
        HashMap<String, String> bodyMap = new HashMap<>();
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        headerMap.put("apikey", getString(R.string.api_key));
        bodyMap.put("customerId", customerId);
        bodyMap.put("officeCode", officeCode);
        bodyMap.put("servicesId",serviceId);
        bodyMap.put("amount",amount);
        bodyMap.put("bank", bank);
        mBasicProgressDialog.show();
        mAPIService.getBankListUrl("/api/v1/services/billpayment/nepalWaterSupply/payment", headerMap, bodyMap).enqueue(new Callback<BankUrlResponse>() {
            @Override
            public void onResponse(Call<BankUrlResponse> call, Response<BankUrlResponse> response) {
                mBasicProgressDialog.dismiss();
                if(response.isSuccessful()){
                    WebViewActivity.startActivity(NWSConfirmPaymentActivity.this,response.body().getData().getApiurl());
                }else{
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
     * Fills the header with the water icon, the customer name and the due amount, then sets the
     * Proceed listener that chooses how the user authenticates.
     */
    public void initViews(){
        binding.utilitiesName.setText("Nepal Water Supply");
        binding.icon.setImageDrawable(getDrawable(R.drawable.ic_icon_water));
        binding.name.setText(mNeaBillDetailResponse.getData().getOfficeCode().getCustomerName());
        // The due amount shown is the bill's total due amount, which is also the amount charged.
        binding.dueAmount.setText(mNeaBillDetailResponse.getData().getOfficeCode().getTotalDueAmount());
        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isWallet) {
                    // The wallet PIN dialog is used alone when fingerprint is turned off in the
                    // app's shared preferences or the OS is older than Android 6.0 (API 23).
                    // Otherwise the app authentication dialog comes first.
                    if (!BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        WalletPinDialog.startDialog(NWSConfirmPaymentActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                            @Override
                            public void onCancel(final Dialog dialog) {
                                // Cancelling the PIN closes this whole screen, not just the
                                // dialog.
                                finish();
                            }

                            @Override
                            public void onChange(final Dialog dialog) {
                                // isProcess is true only while a confirmPayment request is still
                                // in flight. Authenticating again during that time only shows a
                                // message instead of sending a second payment.
                                if(!isProcess)
                                    confirmPayment(serviceId, amount, customerId, officeCode,bank);
                                else
                                    showToast("Payment is in progress, please wait.");

                            }
                        });
                    } else {
                        // If the app authentication dialog is cancelled, the PIN dialog is offered
                        // as a fallback. Both of its success paths use the same isProcess guard
                        // before calling confirmPayment.
                        AuthincateAppV28Dialog.startDialog(NWSConfirmPaymentActivity.this, new AuthincateAppDialog.OnChangePasswordListener() {
                            @Override
                            public void onCancel(final Dialog dialog) {
                                WalletPinDialog.startDialog(NWSConfirmPaymentActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                    @Override
                                    public void onCancel(final Dialog dialog) {
                                        // As on the PIN-only path, cancelling the fallback PIN
                                        // closes the screen.
                                        finish();
                                    }

                                    @Override
                                    public void onChange(final Dialog dialog) {
                                        if(!isProcess)
                                            confirmPayment(serviceId, amount, customerId, officeCode,bank);
                                        else
                                            showToast("Payment is in progress, please wait.");
                                    }
                                });
                            }

                            @Override
                            public void onChange(final Dialog dialog) {
                                if(!isProcess)
                                    confirmPayment(serviceId, amount, customerId, officeCode,bank);
                                else
                                    showToast("Payment is in progress, please wait.");
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Posts a saved-payment entry to the favorites path with the same headers as the payment
     * request. On an HTTP success the body's code decides the outcome. A code of 1 shows the
     * message and closes this screen and the launcher; any other code only shows the message. HTTP
     * errors and failures relabel Proceed to Try Again. This method does not use isProcess.
     */
    public void savePayment(final String serviceId,final String amount, String customerId, String officeCode){
        mBasicProgressDialog.show();
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("apikey", getString(R.string.api_key));
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);

        // The map holds Object values because savedPaymentTopUp takes a HashMap of String to Object.
        HashMap<String, Object> bodyMap = new HashMap<>();
        JSONObject paramObject = new JSONObject();
        JSONObject paramObjectF = new JSONObject();
        JsonObject gsonObject = new JsonObject();
        JsonParser jsonParser = new JsonParser();

        try {
            paramObject.put("amount", amount);
            paramObject.put("service", serviceId);
            paramObjectF.put("customerId",customerId);
            paramObjectF.put("officeCode",officeCode);

            paramObject.put("additionalInfo",paramObjectF);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        gsonObject=(JsonObject)jsonParser.parse(paramObject.toString());
        // The request body carries only these two entries, under the same servicesId key that
        // confirmPayment uses.
        bodyMap.put("servicesId",serviceId);
        bodyMap.put("amount",amount);
        mAPIService.savedPaymentTopUp("/api/v1/favorites/",headerMap,bodyMap).enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                mBasicProgressDialog.dismiss();
                if(response.isSuccessful()){
                    // 1 is the only code treated as success; for example, a body with code 0
                    // leaves the screen open and only shows its message.
                    if(response.body().getCode() == 1) {
                        showToast(response.body().getData().getMessage() + "");
                        finishActivity();
                        finish();
                    }
                    else {
                        showToast(response.body().getData().getMessage() + "");
                    }
                }
                else{
                    showToast(getString(R.string.something_wrong));
                    // As in confirmPayment, the relabelled button keeps its existing listener, so
                    // tapping it runs the authentication flow again.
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
     * Asks in a two-button dialog whether to save this payment. onOkClicked dismisses the dialog
     * and calls savePayment, while onCancelClicked only dismisses it.
     */
    private void confirmSavedPaymentMessage(final String amount, final String serviceId, String message) {
        final NotifyDialog notifyDialog = NotifyDialog.startConfirm(getActivity(), getString(R.string.app_name), message);
        notifyDialog.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
            @Override
            public void onOkClicked(NotifyDialog notifyDialog) {
                notifyDialog.dismiss();
                // customerId and officeCode come from the fields rather than from parameters, so
                // they are the values loaded in onCreate.
                savePayment(serviceId, amount, customerId, officeCode);
            }

            @Override
            public void onCancelClicked(NotifyDialog notifyDialog) {
                notifyDialog.dismiss();
            }
        });
        notifyDialog.setButtonsText(getString(R.string.NO_CAPITAL), getString(R.string.SAVE_CAPITAL));
    }

}
