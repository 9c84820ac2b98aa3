/*
 * Shows an electricity bill parsed from the JSON in the launching intent, fetches its service
 * charge, and after a passcode check either pays it from the wallet or opens a bank payment page.
 * onCreate binds the views and the proceed button through initViews, then calls serviceCharge at
 * once. confirmPayment will not send a payment until serviceCharge has set isChargeLoaded and
 * paybleAmount; until then it only runs the charge request again. After a wallet payment, one of
 * two dialogs offers savePayment, which stores the request as a favorite and on success closes
 * this screen and the bill detail screen kept in the static callerActivity.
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
import com.bribevan.nimbuzz.walletnew.model.neabill.NeaBillDetailResponse;
import com.bribevan.nimbuzz.walletnew.model.neacharge.NeaChargelResponse;
import com.bribevan.nimbuzz.walletnew.model.neapayment.NeaPaymentResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NeaConfirmPaymentActivity extends ParentActivity {

    /**
     * One client serves all four requests, and each call passes its endpoint path as an explicit
     * string.
     */
    private APIServicePay mAPIService = ApiUtils.getAPIServicePay();
    ActivityNeaConfirmPaymentBinding binding;
    /**
     * The intent values are copied here. amount is read from an "amount" extra, but startActivity
     * never puts that key, and onCreate replaces amount with the bill's total due anyway.
     */
    String subscriberNo, amount, serviceId, servicName, customerId, officeCode, bank,billDetail;
    private LayoutPromoCodeUi promoCodeUi;
    /**
     * Set only by the callback that serviceCharge hands to promoCodeUi. It stays null until a code
     * is chosen, and confirmPayment then sends null as promoCode.
     */
    private String promoCode;
    /**
     * Static, so it holds the most recent launcher across instances. finishActivity closes it only
     * when it is a NeaBillDetailActivity.
     */
    public static Activity callerActivity;
    /**
     * serviceCharge sets paybleAmount to the parsed due amount, and the charge is not added to it.
     * For example, a due of "1500.0" gives 1500.0, which is sent as "1500.0". ServiceCharge stays
     * 0.0 when the charge response carries no charge.
     */
    Double paybleAmount = 0.0, ServiceCharge = 0.0;
    /**
     * Set once the charge call has succeeded and paybleAmount holds the amount to send.
     */
    Boolean isChargeLoaded = false;
    /**
     * True while the charge or payment request is in flight. The wallet branches of the click
     * handlers check it so that a second confirmPayment is not started; the bank branches do not
     * check it.
     */
    Boolean isProcess = false;

    BasicProgressDialog mBasicProgressDialog;
    NeaBillDetailResponse mNeaBillDetailResponse;

    /**
     * Both branches put the same extras. The launcher is remembered in callerActivity whichever branch
     * runs.
     */
    public static void startActivity(Activity activity, String serviceId, String servicName, String bank, Boolean isWallet, String customerId, String subscriberNo, String officeCode, String billDetail) {
        /*
         * a static method to start this activity by providing required parameters
         * */
        callerActivity = activity;
        Intent intent = new Intent(activity, NeaConfirmPaymentActivity.class);
        if (activity instanceof BaseActivity) {
            intent.putExtra("customerId", customerId);
            intent.putExtra("subscriberNo", subscriberNo);
            intent.putExtra("officeCode", officeCode);
            intent.putExtra("serviceId", serviceId);
            intent.putExtra("servicName", servicName);
            intent.putExtra("bank", bank);
            intent.putExtra("isWallet", isWallet);
            intent.putExtra("billDetail", billDetail);
            activity.startActivity(intent);

        } else {
            intent.putExtra("customerId", customerId);
            intent.putExtra("subscriberNo", subscriberNo);
            intent.putExtra("officeCode", officeCode);
            intent.putExtra("serviceId", serviceId);
            intent.putExtra("servicName", servicName);
            intent.putExtra("bank", bank);
            intent.putExtra("isWallet", isWallet);
            intent.putExtra("billDetail", billDetail);
            activity.startActivity(intent);

        }
    }

    /**
     * Called after a favorite is saved, so that the bill detail screen does not remain under the
     * finished flow.
     */
    public static void finishActivity() {
        if (callerActivity instanceof NeaBillDetailActivity) {
            callerActivity.finish();
        }
    }

    /**
     * Defaults to true when the extra is absent. It decides whether the proceed flow pays from the
     * wallet or fetches a bank URL.
     */
    Boolean isWallet = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        /* initializing all views  and other works like receiving intent data and setting in views*/
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nea_confirm_payment);
        mBasicProgressDialog = new BasicProgressDialog(this);
        promoCodeUi = new LayoutPromoCodeUi(this, binding.promoLayout);
        Intent intent = getIntent();
        if (intent != null) {
            customerId = intent.getStringExtra("customerId");
            serviceId = intent.getStringExtra("serviceId");
            servicName = intent.getStringExtra("servicName");
            amount = intent.getStringExtra("amount");
            subscriberNo = intent.getStringExtra("subscriberNo");
            officeCode = intent.getStringExtra("officeCode");
            isWallet = intent.getBooleanExtra("isWallet", true);
            billDetail = intent.getStringExtra("billDetail");
            // Every later view binding and the amount come from this parsed object, so billDetail
            // must be JSON for NeaBillDetailResponse.
            mNeaBillDetailResponse = new Gson().fromJson(billDetail, NeaBillDetailResponse.class);
            bank = intent.getStringExtra("bank");
            Log.v("NeaConfirmPayment", mNeaBillDetailResponse.toString());
            // The intent amount is replaced with the string form of the bill's total due amount,
            // and every later request uses this value.
            amount = "" + mNeaBillDetailResponse.getResponse().getTotalDueAmount();
            initViews();
            // The charge is requested immediately, so paybleAmount is normally ready before the
            // user presses proceed.
            serviceCharge(serviceId,amount,  customerId,subscriberNo,officeCode);
        } else {
            showToast("Service not available now please try after some time.");
        }


    }

    public void initViews() {

        binding.name.setText(mNeaBillDetailResponse.getResponse().getCustomerName());
        binding.dueAmount.setText("" + mNeaBillDetailResponse.getResponse().getTotalDueAmount());
        // The bill's formatted detail is rendered as HTML inside the web view.
        binding.webView.loadData(mNeaBillDetailResponse.getResponse().getFormattedBillDetail(), "text/html", "UTF-8");


        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The AuthincateAppV28Dialog check runs first only when its preference is enabled
                // and the API level is at least M. Otherwise the passcode dialog is used alone.
                if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AuthincateAppV28Dialog.startDialog(NeaConfirmPaymentActivity.this, new AuthincateAppDialog.OnChangePasswordListener() {
                        @Override
                        public void onCancel(Dialog dialog) {
                            // Cancelling the first dialog falls back to the passcode dialog.
                            // Cancelling the passcode dialog closes this screen without paying.
                            WalletPinDialog.startDialog(NeaConfirmPaymentActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                @Override
                                public void onCancel(Dialog dialog) {
                                    finish();

                                }

                                @Override
                                public void onChange(Dialog dialog) {
                                    // onChange is the path that leads to payment. The same
                                    // wallet-or-bank choice is repeated in all three listeners, so
                                    // change them together.
                                    if (isWallet) {
                                        if (!isProcess) {
                                            confirmPayment(serviceId, amount, customerId, subscriberNo, officeCode, bank);
                                        }
                                    } else {
                                        // get bank list url
                                        getBankListUrl(serviceId, amount, customerId, subscriberNo, officeCode, bank);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onChange(Dialog dialog) {
                            if (isWallet) {
                                if (!isProcess) {
                                    confirmPayment(serviceId, amount, customerId, subscriberNo, officeCode, bank);
                                }
                            } else {
                                // get bank list url
                                getBankListUrl(serviceId, amount, customerId, subscriberNo, officeCode, bank);
                            }
                        }
                    });
                } else {
                    WalletPinDialog.startDialog(NeaConfirmPaymentActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                        @Override
                        public void onCancel(Dialog dialog) {
                            finish();
                        }

                        @Override
                        public void onChange(Dialog dialog) {
                            if (isWallet) {
                                if (!isProcess) {
                                    confirmPayment(serviceId, amount, customerId, subscriberNo, officeCode, bank);
                                }
                            } else {
                                // get bank list url
                                getBankListUrl(serviceId, amount, customerId, subscriberNo, officeCode, bank);
                            }
                        }
                    });
                }

            }
        });
    }

    /**
     * Takes the UI values, but it sends paybleAmount rather than the amount argument. The amount
     * argument is passed on only to the follow-up dialogs.
     */
    public void confirmPayment(String serviceId, String amount, String customerId, String scnumber, String officeCode, String bank) {
        // Without a loaded charge, this only starts the charge request again and returns. The user
        // has to press proceed and pass the passcode check again to pay.
        if (!isChargeLoaded) {
            serviceCharge(serviceId, amount, customerId, scnumber, officeCode);
            return;
        }
        // isProcess is set before the request, which blocks a repeat tap in the wallet branch
        // until a callback clears it.
        isProcess = true;
        mBasicProgressDialog.show();
        HashMap<String, String> header = new HashMap();
        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap<String, Object> body = new HashMap<>();
        body.put("ConsumerId", customerId);
        body.put("SCNo", scnumber);
        body.put("OfficeCode", officeCode);
        body.put("servicesId", serviceId);
        body.put("Amount", paybleAmount + "");
        body.put("promoCode", promoCode);
        body.put("ServiceCharge", ServiceCharge);
        // The stored passcode from shared preferences is sent with the payment. savePayment later
        // removes it from this same map.
        body.put("pin", BribevanApp.getEnterpriseSharedPreferences().getPasscodeString());
        mAPIService.confirmPaymentNeaNew("/api/v4//nea/payment", header, body).enqueue(new Callback<NeaPaymentResponse>() {
            @Override
            public void onResponse(Call<NeaPaymentResponse> call, Response<NeaPaymentResponse> response) {
                isProcess = false;
                mBasicProgressDialog.dismiss();
                Log.v("NeaConfirmPayment", response.code() + "");
                if (response.isSuccessful()) {
                    showToast(response.body().getMessage());
                    Log.v("NeaPaymentStatus", response.body().getStatus() + "");
                    // A status of -999 from the server selects the dialog that offers loading
                    // funds. Every other status, including failures reported in the message, gets
                    // the save-as-favorite dialog.
                    if (response.body().getStatus() == -999) {
                        insufficentBalanceMessage(amount, body, response.body().getMessage());
                    } else {
                        confirmSavedPaymentMessage(amount, body, response.body().getMessage());
                    }


                } else {
                    // For an HTTP error or a network failure the screen stays open. The button
                    // label changes to Try Again, and the listener is unchanged.
                    showToast(getString(R.string.something_wrong));
                    binding.btnProceed.setText("Try Again");
                }
            }

            @Override
            public void onFailure(Call<NeaPaymentResponse> call, Throwable t) {
                Log.v("NeaConfirmPayment", t.getMessage() + "");
                isProcess = false;
                mBasicProgressDialog.dismiss();

                showToast(getString(R.string.something_wrong));
                binding.btnProceed.setText("Try Again");

            }
        });
    }

    /**
     * The server message is shown. onCancelClicked only dismisses, while onOkClicked saves the
     * same request body as a favorite.
     */
    private void confirmSavedPaymentMessage(String amount, HashMap<String, Object> body, String message) {
        NotifyDialog dialog = NotifyDialog.startConfirm(getActivity(), getString(R.string.app_name),
                message);
        dialog.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
            @Override
            public void onCancelClicked(NotifyDialog dialog) {
                dialog.dismiss();


            }

            @Override
            public void onOkClicked(NotifyDialog dialog) {
                dialog.dismiss();
                savePayment(body, amount, customerId, subscriberNo, officeCode);
            }
        });
        dialog.setButtonsText(getString(R.string.OK), getString(R.string.SAVE_CAPITAL));
    }

    /**
     * The cancel callback opens BankListActivity for this service and closes the screen. The ok
     * callback saves the payment as a favorite, as in the other dialog.
     */
    private void insufficentBalanceMessage(String amount, HashMap<String, Object> body, String message) {
        NotifyDialog dialog = NotifyDialog.startConfirm(getActivity(), getString(R.string.app_name),
                message);
        dialog.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
            @Override
            public void onCancelClicked(NotifyDialog dialog) {
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), BankListActivity.class);
                intent.putExtra("servicesId", serviceId);
                startActivity(intent);
                finish();
            }

            @Override
            public void onOkClicked(NotifyDialog dialog) {
                dialog.dismiss();
                savePayment(body, amount, customerId, subscriberNo, officeCode);
            }
        });
        dialog.setButtonsText(getString(R.string.LOAD_FUND_CAPITAL), getString(R.string.SAVE_CAPITAL));
    }

    /**
     * The parameter named finalMobileNumber receives the bill amount string, which is stored as
     * the favorite's amount.
     */
    public void savePayment(HashMap<String, Object> body, String finalMobileNumber, String customerId, String subscriberNo, String officeCode) {
        mBasicProgressDialog.show();
        HashMap<String, String> header = new HashMap();
        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap<String, Object> hashMap = new HashMap<>();
        // This mutates the map that confirmPayment sent, so the passcode is not copied into the
        // favorite's additionalInfo.
        body.remove("pin");

        hashMap.put("service", servicName);
        hashMap.put("amount", finalMobileNumber);
        hashMap.put("additionalInfo", body);
        mAPIService.savedPaymentTopUp("/api/v1/favorites/", header, hashMap).enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // Only code 1 counts as saved. In that case both the caller screen and this
                    // one close; any other code only shows the returned message.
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
     * Sends the original due amount string, not paybleAmount. It does not check isChargeLoaded or
     * isProcess, and it leaves this screen open under the WebViewActivity that shows the returned
     * URL.
     */
    public void getBankListUrl(String serviceId, String amount, String customerId, String scnumber, String officeCode, String bank) {
        HashMap<String, String> header = new HashMap();
        HashMap<String, String> body = new HashMap<>();
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        header.put("apikey", getString(R.string.api_key));
        body.put("customerId", customerId);
        body.put("subscriberNumber", scnumber);
        body.put("officeCode", officeCode);
        body.put("servicesId", serviceId);
        body.put("amount", amount);
        body.put("bank", bank);

        mBasicProgressDialog.show();
        mAPIService.getBankListUrl("/api/v1/services/billpayment/nea/payment", header, body).enqueue(new Callback<BankUrlResponse>() {
            @Override
            public void onResponse(Call<BankUrlResponse> call, Response<BankUrlResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    WebViewActivity.startActivity(NeaConfirmPaymentActivity.this, response.body().getData().getApiurl());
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
     * This is called from onCreate, and from confirmPayment until it has succeeded. On success it
     * fills ServiceCharge, paybleAmount and the promo code hook used later by confirmPayment.
     */
    public void serviceCharge(String serviceId, String amount, String customerId, String subscriberNumber, String officeCode) {
        // Setting isProcess here also blocks wallet payments while the charge request runs.
        isProcess = true;
        mBasicProgressDialog.show();
        HashMap<String, String> header = new HashMap();
        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap<String, Object> body = new HashMap<>();
        body.put("ConsumerId", customerId);
        body.put("SCNo", subscriberNumber);
        body.put("OfficeCode", officeCode);
        body.put("servicesId", serviceId);
        body.put("Amount", amount);

        mAPIService.serviceChargeNeaNew("/api/v2/services/nea/charge", header, body).enqueue(new Callback<NeaChargelResponse>() {
            @Override
            public void onResponse(Call<NeaChargelResponse> call, Response<NeaChargelResponse> response) {
                isProcess = false;
                mBasicProgressDialog.dismiss();
                Log.v("NeaConfirmPayment", response.code() + "");
                // Success needs a non-null body, but the charge itself is optional. A missing
                // charge still lets payment proceed, with ServiceCharge left at its previous
                // value.
                if (response.isSuccessful() && response.body() != null) {
                    Log.v("NeaConfirmPayment", new Gson().toJson(response.body()));
                    if (response.body().getResponse() != null) {
                        if (response.body().getResponse().getSCharge() != null) {
                            Double serviceChargeAmount = response.body().getResponse().getSCharge();
                            binding.serviceChargeAmount.setText(serviceChargeAmount + "");
                            ServiceCharge = serviceChargeAmount;
                        }
                    }
                    // The amount passed in, which is the due amount string, becomes paybleAmount.
                    // isChargeLoaded then unlocks confirmPayment.
                    paybleAmount = Double.parseDouble(amount);
                    isChargeLoaded = true;
                    binding.minSum.setText(paybleAmount + "");
                    // The promo UI receives the amount and a callback that stores the chosen code
                    // in promoCode, which the next payment request reads.
                    promoCodeUi.onPromoClicked(amount, code -> promoCode = code,
                            servicName);
                } else {
                    showToast(getString(R.string.something_wrong));
                    binding.btnProceed.setText("Try Again");
                }
            }

            @Override
            public void onFailure(Call<NeaChargelResponse> call, Throwable t) {
                Log.v("NeaConfirmPayment", t.getMessage() + "");
                isProcess = false;
                mBasicProgressDialog.dismiss();

                showToast(getString(R.string.something_wrong));
                // A network failure on the charge request closes the screen. An unsuccessful HTTP
                // response instead keeps it open with Try Again, and the next press reruns the
                // request through confirmPayment.
                finish();
            }
        });
    }
}
