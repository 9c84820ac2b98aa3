/*
 * Shows a water bill confirmation screen and sends its payment request. startActivity records the
 * calling activity and passes customer, office, service, bank and bill JSON through the intent.
 * onCreate parses that JSON, takes the payable amount from it, and initViews fills the screen and
 * wires the proceed button. The button gates confirmPayment behind a fingerprint or wallet PIN
 * dialog, with isProcess blocking a second request while one is pending. After the server answers,
 * a dialog can store the payment as a favourite through savePayment, whose success closes this
 * screen and, when it is a NeaBillDetailActivity, the caller too.
 */
package com.bribevan.nimbuzz.walletnew;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.wallet.NeaBillDetailActivity;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.databinding.ActivityNeaConfirmPaymentBinding;
import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog;
import com.bribevan.nimbuzz.dialogs.AuthincateAppV28Dialog;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.dialogs.WalletPinDialog;
import com.bribevan.nimbuzz.nimbucks.layouts.LayoutPromoCodeUi;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.wallet.BankListActivity;
import com.bribevan.nimbuzz.wallet.WebViewActivity;
import com.bribevan.nimbuzz.wallet.model.bankurlesponse.BankUrlResponse;
import com.bribevan.nimbuzz.wallet.model.confirmpayment.ConfirmPaymentResponse;
import com.bribevan.nimbuzz.walletnew.model.nws.bill.NwsBillDResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NWSUSConfirmPaymentActivity extends ParentActivity {
    ActivityNeaConfirmPaymentBinding binding;
    BasicProgressDialog mBasicProgressDialog;
    /**
     * Raw bill JSON from the intent; onCreate parses it into mNeaBillDetailResponse, and the
     * screen reads the customer name and due amount only from the parsed object.
     */
    String billDetail;
    String serviceId,serviceName, customerId, officeCode,amount;
    String bank;
    NwsBillDResponse mNeaBillDetailResponse;
    /**
     * Read from the "isWallet" extra with a default of true; the proceed button starts
     * authentication only while this is true.
     */
    Boolean isWallet = true;
    /**
     * Set true when confirmPayment sends its request and back to false in both of its callbacks;
     * every authentication listener checks it before paying.
     */
    Boolean isProcess = false;
    private APIServicePay mAPIService;
    /**
     * Static, so each call to startActivity overwrites it with the newest caller; finishActivity
     * reads it later to close that caller.
     */
    public static Activity callerActivity = null;

    /**
     * Stays null until the promo layout's callback supplies a code, and is sent unchanged in the
     * payment body.
     */
    private String promoCode;
    private LayoutPromoCodeUi promoCodeUi;


    /**
     * Only a NeaBillDetailActivity caller is finished; a null or any other caller is left open.
     * savePayment calls this on success.
     */
    public static void finishActivity() {
        if (NWSUSConfirmPaymentActivity.callerActivity instanceof NeaBillDetailActivity) {
            NWSUSConfirmPaymentActivity.callerActivity.finish();
        }
    }

    /**
     * The object argument travels under the "bank" key, which onCreate reads back into the bank
     * field; the other keys match onCreate's reads by name.
     */
    public static void startActivity(Activity from, String serviceId, String serviceName, String object, Boolean isWallet, String customerId, String officeCode, String billDetail) {
        callerActivity = from;
        Intent i = new Intent(from, NWSUSConfirmPaymentActivity.class);
        if (from instanceof BaseActivity) {
        } else {
        }
        i.putExtra("customerId", customerId);
        i.putExtra("officeCode", officeCode);
        i.putExtra("serviceId", serviceId);
        i.putExtra("serviceName", serviceName);
        i.putExtra("bank", object);
        i.putExtra("billDetail", billDetail);
        from.startActivity(i);
    }


    /**
     * Creating the service in the constructor means it exists before onCreate and before any
     * request callback runs.
     */
    public NWSUSConfirmPaymentActivity() {
        mAPIService = ApiUtils.getAPIServicePay();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_nea_confirm_payment);
        mBasicProgressDialog = new BasicProgressDialog(this);
        promoCodeUi = new LayoutPromoCodeUi(this, binding.promoLayout);
        Intent in = getIntent();
        if (in != null) {
            customerId = in.getStringExtra("customerId");
            serviceId = in.getStringExtra("serviceId");
            serviceName = in.getStringExtra("serviceName");
            // This value is replaced a few lines below by the bill's total due, so the amount paid
            // always comes from the parsed bill.
            amount = in.getStringExtra("amount");
            officeCode = in.getStringExtra("officeCode");
            isWallet = in.getBooleanExtra("isWallet", true);
            billDetail = in.getStringExtra("billDetail");
            Log.v("tester", billDetail);
            Gson gson = new Gson();
            // Parsing must yield a bill object, because the amount below and initViews read from
            // it without a null check.
            mNeaBillDetailResponse = gson.fromJson(billDetail, NwsBillDResponse.class);
            bank = in.getStringExtra("bank");
            // String concatenation turns the total due into text, the form the request maps and
            // the promo layout take.
            amount = mNeaBillDetailResponse.getResponse().getTotalDueAmount()+"";

            // The promo layout gets the amount and service name; its callback stores the chosen
            // code in promoCode for confirmPayment to send.
            promoCodeUi.onPromoClicked(amount, code -> promoCode = code,serviceName);

            // Must run after parsing, since it fills the views from mNeaBillDetailResponse.
            initViews();
        } else {
            // Without an intent no fields are set and initViews is skipped, so the button has no
            // listener.
            showToast("Service not available now please try after some time.");

        }
    }

    public void initViews() {
        binding.utilitiesName.setText("Nepal Water Supply");
        binding.icon.setImageDrawable(getDrawable(R.drawable.ic_icon_water));
        binding.name.setText(mNeaBillDetailResponse.getResponse().getCustomerName());
        binding.dueAmount.setText("" + mNeaBillDetailResponse.getResponse().getTotalDueAmount());

        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isWallet) {
                    // Fingerprint is offered only when the preference is on and the device runs
                    // API 23 or later; otherwise the wallet PIN dialog opens directly.
                    if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        AuthincateAppV28Dialog.startDialog(NWSUSConfirmPaymentActivity.this, new AuthincateAppDialog.OnChangePasswordListener() {
                            @Override
                            public void onCancel(Dialog dialog) {
                                // Cancelling the fingerprint dialog falls back to the PIN dialog,
                                // and cancelling that PIN dialog closes this screen.
                                WalletPinDialog.startDialog(NWSUSConfirmPaymentActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                    @Override
                                    public void onCancel(Dialog dialog) {
                                        finish();
                                    }

                                    @Override
                                    public void onChange(Dialog dialog) {
                                        // isProcess is true only while a confirmPayment call is in
                                        // flight. A tap during that window only shows a message
                                        // instead of sending a second payment.
                                        if (!isProcess) {
                                            confirmPayment(serviceId, amount, customerId, officeCode, bank);
                                        } else {
                                            showToast("Payment is in progress, please wait.");
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onChange(Dialog dialog) {
                                // A fingerprint success pays without asking for the PIN.
                                if (!isProcess) {
                                    confirmPayment(serviceId, amount, customerId, officeCode, bank);
                                } else {
                                    showToast("Payment is in progress, please wait.");
                                }
                            }
                        });
                    } else {
                        WalletPinDialog.startDialog(NWSUSConfirmPaymentActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                            @Override
                            public void onCancel(Dialog dialog) {
                                finish();
                            }

                            @Override
                            public void onChange(Dialog dialog) {
                                if (!isProcess) {
                                    confirmPayment(serviceId, amount, customerId, officeCode, bank);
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
     * Returns at once; the request runs asynchronously and its callbacks reset isProcess, dismiss
     * the progress dialog and choose the follow-up dialog. Apart from the parameters, the body
     * also takes promoCode and the stored passcode.
     */
    public void confirmPayment(String servicessId, String amount, String customerID, String offccodeString, String bakkkk) {
        isProcess = true;
        mBasicProgressDialog.show();
        HashMap<String, String> headerMap = new HashMap<>();

        headerMap.put("apikey", getString(R.string.api_key));
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);

        HashMap<String, String> postMap = new HashMap<>();

        postMap.put("CustomerId", customerID);
        postMap.put("OfficeCode", offccodeString);
        postMap.put("servicesId", servicessId);
        postMap.put("Amount", amount);
        postMap.put("bank", bakkkk);
        postMap.put("promoCode", promoCode);
        // The stored passcode goes into the same map that the follow-up dialogs later hand to
        // savePayment, which strips this entry first.
        postMap.put("pin", BribevanApp.getEnterpriseSharedPreferences().getPasscodeString());

        mAPIService.confirmPaymentNws("/api/v4/ubws/payment", headerMap, postMap).enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                // Resetting before inspecting the response lets a new tap resend after any server
                // answer, successful or not.
                isProcess = false;
                mBasicProgressDialog.dismiss();
                Log.v("tester", response.code() + "");
                if (response.isSuccessful()) {
                    // A status of -999 leads to the dialog offering BankListActivity or saving;
                    // any other status leads to the plain save prompt. Both receive postMap so the
                    // same fields can be stored as a favourite.
                    if (response.body().getStatus()==-999) {
                        insufficentBalanceMessage(amount, postMap, response.body().getMessage());
                    } else {
                        confirmSavedPaymentMessage(amount, postMap, response.body().getMessage());
                    }
                } else {
                    // A non-2xx response only relabels the button; the PIN flow runs again on the
                    // next tap.
                    showToast(getString(R.string.something_wrong));
                    binding.btnProceed.setText("Try Again");

                }
            }

            @Override
            public void onFailure(Call<ConfirmPaymentResponse> call, Throwable t) {
                Log.v("tester", t.getMessage() + "");
                isProcess = false;
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
                binding.btnProceed.setText("Try Again");

            }
        });

    }


    /**
     * Sends lowercase keys to a different endpoint and opens the returned URL in WebViewActivity.
     * Unlike confirmPayment it does not set or check isProcess.
     */
    public void getBankListUrl(String servicessId, String amount, String customerID, String offccodeString, String bakkkk) {

        HashMap<String, String> headerMap = new HashMap<>();
        HashMap<String, String> postMap = new HashMap<>();

        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        headerMap.put("apikey", getString(R.string.api_key));
        postMap.put("customerId", customerID);
        postMap.put("officeCode", offccodeString);
        postMap.put("servicesId", servicessId);
        postMap.put("amount", amount);
        postMap.put("bank", bakkkk);

        mBasicProgressDialog.show();

        mAPIService.getBankListUrl("/api/v1/services/billpayment/upabhoktaSamitiWater/payment", headerMap, postMap).enqueue(new Callback<BankUrlResponse>() {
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

    private void insufficentBalanceMessage(String amount, HashMap<String, String> postMap, String message) {
        // The cancel button, labelled for loading funds, opens BankListActivity with serviceId and
        // finishes this screen; the OK button, labelled save, stores the payment as a favourite.
        NotifyDialog d = NotifyDialog.startConfirm(getActivity(), getString(R.string.app_name), message);
        d.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
            @Override
            public void onCancelClicked(NotifyDialog dialog) {
                dialog.dismiss();
                Intent mIntent = new Intent(NWSUSConfirmPaymentActivity.this.getActivity(), BankListActivity.class);
                mIntent.putExtra("servicesId", serviceId);
                startActivity(mIntent);
                finish();
            }

            @Override
            public void onOkClicked(NotifyDialog dialog) {
                dialog.dismiss();
                savePayment(postMap, amount, customerId, officeCode);
            }
        });
        d.setButtonsText(getString(R.string.LOAD_FUND_CAPITAL), getString(R.string.SAVE_CAPITAL));
    }


    private void confirmSavedPaymentMessage(String amount, HashMap<String, String> postMap, String message) {
        // Declining only dismisses the dialog and keeps this screen open; accepting calls
        // savePayment with the fields used for the payment.
        NotifyDialog d = NotifyDialog.startConfirm(getActivity(), getString(R.string.app_name), message);
        d.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
            @Override
            public void onCancelClicked(NotifyDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onOkClicked(NotifyDialog dialog) {
                dialog.dismiss();
                savePayment(postMap, amount, customerId, officeCode);
            }
        });
        d.setButtonsText(getString(R.string.NO_CAPITAL), getString(R.string.SAVE_CAPITAL));
    }

    /**
     * Sends the service name and amount at the top level and nests the payment fields, without the
     * passcode, under additionalInfo.
     */
    public void savePayment(HashMap<String, String> postMap, String amount, String customerId, String officCode) {
        mBasicProgressDialog.show();
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("apikey", getString(R.string.api_key));
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);

        HashMap<String, Object> postMap1 = new HashMap<>();
        // Removing the passcode changes the caller's map too, since the same HashMap instance is
        // nested into the body.
        postMap.remove("pin");
        postMap1.put("service", serviceName);
        postMap1.put("amount", amount);
        postMap1.put("additionalInfo", postMap);

        mAPIService.savedPaymentTopUp("/api/v1/favorites/", headerMap, postMap1).enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // A code of 1 shows the server message and closes both this screen and a
                    // NeaBillDetailActivity caller; any other code shows the message and stays.
                    if (response.body().getCode() == 1) {
                        showToast(response.body().getData().getMessage() + "");
                        finishActivity();
                        finish();
                    } else {
                        showToast(response.body().getData().getMessage() + "");
                    }


                } else {
                    // HTTP errors and network failures both show the generic message and relabel
                    // the button, leaving the screen open.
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


}
