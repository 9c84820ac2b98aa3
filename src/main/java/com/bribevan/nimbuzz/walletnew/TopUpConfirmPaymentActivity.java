/*
 * Shows a mobile top-up confirmation screen filled from intent extras, checks the user with
 * fingerprint or wallet PIN, then sends the payment and can save it as a favorite. Static
 * startActivity packs the extras and records the caller in callerActivity. onCreate reads the
 * extras, and initViews wires the proceed button so that a passed check calls
 * confirmPaymentNewWallet, or getBankListUrl when isWallet is false. The payment reply leads to a
 * save-favorite dialog, an insufficient-balance dialog or a toast, and both dialogs can call
 * savePayment with the same request map. The isProcess flag is set before each payment or save
 * request and cleared in its callbacks, so repeated taps do not send a second request while one is
 * pending.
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

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.databinding.ActivityTopupConfirmPaymentBinding;
import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog;
import com.bribevan.nimbuzz.dialogs.AuthincateAppV28Dialog;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.dialogs.WalletPinDialog;
import com.bribevan.nimbuzz.nimbucks.layouts.CalculationUtils;
import com.bribevan.nimbuzz.nimbucks.layouts.LayoutPromoCodeUi;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.wallet.BankListActivity;
import com.bribevan.nimbuzz.wallet.WebViewActivity;
import com.bribevan.nimbuzz.wallet.model.bankurlesponse.BankUrlResponse;
import com.bribevan.nimbuzz.wallet.model.confirmpayment.ConfirmPaymentResponse;
import com.bribevan.nimbuzz.walletnew.model.newwallet.topup.TopUpResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopUpConfirmPaymentActivity extends ParentActivity {

    ActivityTopupConfirmPaymentBinding binding;
    /**
     * Copied from the intent extras in onCreate. promoCode can later be replaced by the promo UI
     * callback, and the latest value is the one confirmPaymentNewWallet sends.
     */
    String phoneNo, serviceId, serviceName, amount, bank, topUpType, cashback, promoCode,myTotalAmt;
    private APIServicePay mAPIService;
    BasicProgressDialog mBasicProgressDialog;
    /**
     * Chooses between the wallet payment call (true) and the bank web flow through getBankListUrl
     * (false). It starts true and nothing shown here changes it.
     */
    Boolean isWallet=true;
    /**
     * Static reference to the screen that launched this one, set by startActivity and read by
     * finishActivity. Because it is static, all instances share it and it holds the most recent
     * caller.
     */
    public static Activity callerActivity;
    private LayoutPromoCodeUi promoCodeUi;
    /**
     * Set true just before a payment or save request is sent and back to false in that request's
     * callbacks. The proceed and retry handlers check it, so a second tap while a request is in
     * flight does nothing.
     */
    Boolean isProcess=false;

    /**
     * The API service is fetched at construction, so it is ready before onCreate and before any
     * click handler uses it.
     */
    public TopUpConfirmPaymentActivity() {
        this.mAPIService = ApiUtils.getAPIServicePay();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (ActivityTopupConfirmPaymentBinding) DataBindingUtil.setContentView(this, R.layout.activity_topup_confirm_payment);
        this.mBasicProgressDialog = new BasicProgressDialog(this);
        this.promoCodeUi = new LayoutPromoCodeUi(this,binding.promoLayout);
        final Intent intent = getIntent();
        if (intent != null) {
            this.phoneNo = intent.getStringExtra("phoneNo");
            this.serviceId = intent.getStringExtra("serviceId");
            this.serviceName = intent.getStringExtra("serviceName");
            this.amount = intent.getStringExtra("amount");
            this.bank = intent.getStringExtra("bank");
            this.topUpType = intent.getStringExtra("topUpType");
            this.cashback = intent.getStringExtra("cashBack");
            this.promoCode = intent.getStringExtra("promoCode");
            this.myTotalAmt = intent.getStringExtra("myAmount");
            // initViews must run after the extras are read, because it writes them into the views
            // and its click handler reads them.
            this.initViews();
            this.binding.transactionDetailView.setVisibility(View.VISIBLE);
            this.binding.btnProceed.setVisibility(View.VISIBLE);

            // When a promo code is applied, the callback stores the new code for the payment body.
            // It then recomputes the payable text from the original amount and the promo UI's
            // total, and the transaction amount shown stays unchanged.
            promoCodeUi.onPromoClicked(amount, promoCode-> {
                this.promoCode = promoCode;
                binding.payableAmountData.setText(CalculationUtils.INSTANCE.checkAmountCalculation(amount, this.promoCodeUi.getMyTotalAmount()));
            }, serviceName);
        } else {
            // With no intent there are no payment details, so the detail view and proceed button
            // are hidden and nothing can be paid.
            this.binding.transactionDetailView.setVisibility(View.GONE);
            this.binding.btnProceed.setVisibility(View.GONE);
        }
    }

    public static void startActivity(final Activity activity, final String phnoNo, final String serviceId, final String serviceName, final String amount, final String bank, final String topupType, final String cashBackAmount, Boolean isWallet, final String promoCode, final String myAmount) {
        // The caller is stored before launch so that finishActivity can close it after a save or a
        // declined save.
        TopUpConfirmPaymentActivity.callerActivity=activity;
        final Intent intent = new Intent(activity, TopUpConfirmPaymentActivity.class);
        // Both branches put the same extras except cashBack, which only BaseActivity callers pass.
        // For other callers the cashback field reads null in onCreate.
        if (activity instanceof BaseActivity) {
            intent.putExtra("phoneNo", phnoNo);
            intent.putExtra("serviceId", serviceId);
            intent.putExtra("serviceName", serviceName);
            intent.putExtra("amount", amount);
            intent.putExtra("bank", bank);
            intent.putExtra("topUpType", topupType);
            intent.putExtra("cashBack", cashBackAmount);
            intent.putExtra("promoCode", promoCode);
            intent.putExtra("myAmount", myAmount);
            activity.startActivity(intent);
        } else {
            intent.putExtra("phoneNo", phnoNo);
            intent.putExtra("serviceId", serviceId);
            intent.putExtra("serviceName", serviceName);
            intent.putExtra("amount", amount);
            intent.putExtra("bank", bank);
            intent.putExtra("topUpType", topupType);
            intent.putExtra("promoCode", promoCode);
            intent.putExtra("myAmount", myAmount);
            activity.startActivity(intent);
        }
    }


    public void initViews() {
        this.binding.transactionType.setText(this.topUpType + " (" + this.phoneNo + ")");
        this.binding.transactionAmountData.setText(this.amount);
        this.binding.cashBackAmountData.setText(this.cashback);
        // The payable amount starts equal to the transaction amount and changes only through the
        // promo callback.
        this.binding.payableAmountData.setText(this.amount);
        this.binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fingerprint is offered only when the user has enabled it and the device runs API
                // 23 or later. Otherwise the PIN dialog is shown directly.
                if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AuthincateAppV28Dialog.startDialog(TopUpConfirmPaymentActivity.this, new AuthincateAppDialog.OnChangePasswordListener() {
                        // Cancelling the fingerprint dialog falls back to the PIN dialog instead
                        // of closing the screen. Cancelling that PIN dialog closes the screen.
                        public void onCancel(Dialog dialog) {
                            WalletPinDialog.startDialog(TopUpConfirmPaymentActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                public void onCancel(Dialog dialog) {
                                    TopUpConfirmPaymentActivity.this.finish();
                                }

                                public void onChange(Dialog dialog) {
                                    if (TopUpConfirmPaymentActivity.this.isWallet) {
                                        if (!isProcess){
                                            TopUpConfirmPaymentActivity.this.confirmPaymentNewWallet(serviceId, amount, phoneNo, bank);
                                        }
                                    } else {
                                        TopUpConfirmPaymentActivity.this.getBankListUrl(TopUpConfirmPaymentActivity.this.serviceId, TopUpConfirmPaymentActivity.this.amount, TopUpConfirmPaymentActivity.this.phoneNo, TopUpConfirmPaymentActivity.this.bank);
                                    }
                                }
                            });
                        }

                        // After a passed check, the wallet path sends the payment only when
                        // isProcess shows no request pending.
                        public void onChange(Dialog dialog) {
                            if (TopUpConfirmPaymentActivity.this.isWallet) {
                                if (!isProcess){
                                    TopUpConfirmPaymentActivity.this.confirmPaymentNewWallet(serviceId, amount, phoneNo, bank);
                                }
                            } else {
                                TopUpConfirmPaymentActivity.this.getBankListUrl(TopUpConfirmPaymentActivity.this.serviceId, TopUpConfirmPaymentActivity.this.amount, TopUpConfirmPaymentActivity.this.phoneNo, TopUpConfirmPaymentActivity.this.bank);
                            }
                        }
                    });
                } else {
                    WalletPinDialog.startDialog(TopUpConfirmPaymentActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                        public void onChange(Dialog dialog) {
                            if (TopUpConfirmPaymentActivity.this.isWallet) {
                                if (!isProcess){
                                    TopUpConfirmPaymentActivity.this.confirmPaymentNewWallet(serviceId, amount, phoneNo, bank);
                                }
                            } else {
                                TopUpConfirmPaymentActivity.this.getBankListUrl(TopUpConfirmPaymentActivity.this.serviceId, TopUpConfirmPaymentActivity.this.amount, TopUpConfirmPaymentActivity.this.phoneNo, TopUpConfirmPaymentActivity.this.bank);
                            }
                        }

                        public void onCancel(Dialog dialog) {
                            TopUpConfirmPaymentActivity.this.finish();
                        }
                    });
                }
            }
        });
    }


    /**
     * Posts the number, service id, amount and bank to the top-up endpoint and, on a 2xx reply,
     * opens the returned URL in WebViewActivity. The progress dialog is dismissed in both
     * callbacks. On an error or failure only the button label changes, and its listener still runs
     * the whole check again.
     */
    public void getBankListUrl(String serviceId, String amount, String mobileNo, String bank) {
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> body = new HashMap<>();
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        headers.put("apikey", this.getString(R.string.api_key));
        body.put("phoneNumber", mobileNo);
        body.put("servicesId", serviceId);
        body.put("amount", amount);
        body.put("bank", bank);
        this.mBasicProgressDialog.show();
        this.mAPIService.getBankListUrl("/api/v1/services/topup", headers, body).enqueue(new Callback<BankUrlResponse>() {
            public void onResponse(final Call<BankUrlResponse> call, final Response<BankUrlResponse> response) {
                TopUpConfirmPaymentActivity.this.mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    WebViewActivity.startActivity(TopUpConfirmPaymentActivity.this,response.body().getData().getApiurl());
                } else {
                    TopUpConfirmPaymentActivity.this.binding.btnProceed.setText("Try Again");
                }
            }

            public void onFailure(final Call<BankUrlResponse> call, final Throwable t) {
                TopUpConfirmPaymentActivity.this.mBasicProgressDialog.dismiss();
                TopUpConfirmPaymentActivity.this.binding.btnProceed.setText("Try Again");
            }
        });
    }

    /**
     * Builds the body from the given number and amount plus the current serviceName, promoCode and
     * stored passcode, then posts it to the endpoint chosen below.
     */
    public void confirmPaymentNewWallet(final String serviceId2, final String amount2, final String mobileNo, final String bank2) {
        isProcess=true;
        this.mBasicProgressDialog.show();
        // Postpaid services are paid through a separate endpoint
        String url = "/api/v4/mobile_topup/payment";
        // For example, serviceName "NT_PSTN_LANDLINE" selects /api/v4/post_paid/payment, while any
        // name outside the five listed keeps the mobile top-up URL. serviceName must be non-null
        // here, because equals is called on it.
        if (this.serviceName.equals("NT_POSTPAID_GSM") || this.serviceName.equals("NT_POSTPAID_CDMA") || this.serviceName.equals("NT_PSTN_LANDLINE") || this.serviceName.equals("NT_ADSL_UNLIMITED") || this.serviceName.equals("NT_ADSL_VOLUMEBASE")) {
            url = "/api/v4/post_paid/payment";
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", this.getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap<String, Object> body = new HashMap<>();
        body.put("number", mobileNo);
        body.put("service", serviceName);
        body.put("promoCode", promoCode);
        // Double.parseDouble turns "100" into 100.0 but throws NumberFormatException on a null or
        // non-numeric string such as "100 Rs".
        body.put("amount", Double.parseDouble(amount2));
        // The PIN sent is read from stored preferences, not from the dialog input.
        body.put("pin", BribevanApp.getEnterpriseSharedPreferences().getPasscodeString());
        this.mAPIService.confirmPaymentTopUpNewWallet(url, headers, body).enqueue(new Callback<TopUpResponse>() {
            public void onResponse(final Call<TopUpResponse> call, final Response<TopUpResponse> response) {
                isProcess=false;
                TopUpConfirmPaymentActivity.this.mBasicProgressDialog.dismiss();
                Log.v("walletlog topup", response.code() + "");
                if (response.isSuccessful()) {
                    // Status 1 means paid and leads to the save-favorite prompt, while -999 with a
                    // message leads to the insufficient-balance prompt. Any other status shows its
                    // message as a toast, and a null message with a status other than 1 shows
                    // nothing. The body map is passed on so a saved favorite reuses the same
                    // request fields.
                    if (response.body().getStatus() == 1) {
                        confirmSavedPaymentMessage(amount2, body, mobileNo, new StringBuilder().append(response.body().getMessage()).append("").toString());
                    } else if (response.body().getMessage() != null) {
                        if (response.body().getStatus() == -999) {
                            insufficentBalanceMessage(amount2, body, mobileNo, new StringBuilder().append(response.body().getMessage()).append("").toString());
                        } else {
                            TopUpConfirmPaymentActivity.this.showToast(new StringBuilder().append(response.body().getMessage()).append("").toString());
                        }
                    }
                } else {
                    // On a non-2xx reply only the button label changes. Its listener stays the
                    // same, so tapping again repeats the whole PIN check and payment.
                    TopUpConfirmPaymentActivity.this.showToast(TopUpConfirmPaymentActivity.this.getString(R.string.something_wrong));
                    TopUpConfirmPaymentActivity.this.binding.btnProceed.setText("Try Again");
                }
            }

            public void onFailure(final Call<TopUpResponse> call, final Throwable t) {
                Log.v("walletlog", t.getMessage() + "");
                // Clearing the flag on a network failure lets the next tap submit again.
                isProcess=false;
                mBasicProgressDialog.dismiss();
                TopUpConfirmPaymentActivity.this.showToast(TopUpConfirmPaymentActivity.this.getString(R.string.something_wrong));
                binding.btnProceed.setText("Try Again");
            }
        });
    }

    /**
     * Shown after a paid top-up, with the server's message. Its cancel listener finishes the
     * calling TopupActivity and this screen, and its ok listener saves the request as a favorite.
     */
    private void confirmSavedPaymentMessage(final String amount2, final HashMap<String, Object> post, final String mobileNo, final String message) {
        final NotifyDialog notifyDialog = NotifyDialog.startConfirm(this.getActivity(), this.getString(R.string.app_name), message);
        notifyDialog.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
            public void onCancelClicked(NotifyDialog dialog) {
                dialog.dismiss();
                TopUpConfirmPaymentActivity.finishActivity();
                TopUpConfirmPaymentActivity.this.finish();
            }

            public void onOkClicked(NotifyDialog dialog) {
                dialog.dismiss();
                TopUpConfirmPaymentActivity.this.savePayment(post, amount2, mobileNo);
            }
        });
        notifyDialog.setButtonsText(this.getString(R.string.NO_CAPITAL), this.getString(R.string.SAVE_CAPITAL));
    }

    /**
     * Shown for status -999. Its cancel listener opens BankListActivity with the service id so
     * funds can be loaded, then closes this screen. Its ok listener saves the request as a
     * favorite, just as the success dialog does.
     */
    private void insufficentBalanceMessage(final String amount2, final HashMap<String, Object> post, final String mobileNo, final String message) {
        final NotifyDialog notifyDialog = NotifyDialog.startConfirm(this.getActivity(), this.getString(R.string.app_name), message);
        notifyDialog.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
            public void onCancelClicked(NotifyDialog dialog) {
                dialog.dismiss();
                Intent intent = new Intent(TopUpConfirmPaymentActivity.this.getActivity(), BankListActivity.class);
                intent.putExtra("servicesId", serviceId);
                startActivity(intent);
                TopUpConfirmPaymentActivity.this.finish();
            }

            public void onOkClicked(NotifyDialog dialog) {
                dialog.dismiss();
                TopUpConfirmPaymentActivity.this.savePayment(post, amount2, mobileNo);
            }
        });
        notifyDialog.setButtonsText(this.getString(R.string.LOAD_FUND_CAPITAL), this.getString(R.string.SAVE_CAPITAL));
    }

    /**
     * Wraps the payment map as additionalInfo next to service and amount, then posts it to the
     * favorites endpoint. Here the amount is sent as the original string, while the map holds it
     * as a double.
     */
    public void savePayment(final HashMap<String, Object> post, final String amount2, final String mobileNo) {
        isProcess=true;
        this.mBasicProgressDialog.show();
        final HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", this.getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        final HashMap<String, Object> body = new HashMap<>();
        // Removing "pin" changes the caller's map, so the stored passcode is left out of
        // additionalInfo. On a retry the same map is reused and the remove does nothing.
        post.remove("pin");
        body.put("service", serviceName);
        body.put("amount", amount2);
        body.put("additionalInfo", post);
        this.mAPIService.savedPaymentTopUp("/api/v1/favorites/", headers, body).enqueue(new Callback<ConfirmPaymentResponse>() {
            public void onResponse(final Call<ConfirmPaymentResponse> call, final Response<ConfirmPaymentResponse> response) {
                isProcess=false;
                TopUpConfirmPaymentActivity.this.mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // Code 1 shows the server message and closes both the caller and this screen.
                    // Any other code shows the message and leaves the screen open.
                    if (response.body().getCode() == 1L) {
                        TopUpConfirmPaymentActivity.this.showToast(new StringBuilder().append(response.body().getData().getMessage()).append("").toString());
                        finishActivity();
                        TopUpConfirmPaymentActivity.this.finish();
                    } else {
                        TopUpConfirmPaymentActivity.this.showToast(new StringBuilder().append(response.body().getData().getMessage()).append("").toString());
                    }
                } else {
                    TopUpConfirmPaymentActivity.this.showToast(TopUpConfirmPaymentActivity.this.getString(R.string.something_wrong));
                    TopUpConfirmPaymentActivity.this.binding.btnProceed.setText("Try Again");
                    // After a failed save, the proceed button is rebound to retry only the save,
                    // skipping the PIN check and payment. The retry is guarded by isProcess.
                    TopUpConfirmPaymentActivity.this.binding.btnProceed.setOnClickListener(v -> { if (!isProcess) savePayment(post, amount2, mobileNo); });
                }
            }

            public void onFailure(final Call<ConfirmPaymentResponse> call, final Throwable t) {
                isProcess=false;
                mBasicProgressDialog.dismiss();
                TopUpConfirmPaymentActivity.this.showToast(TopUpConfirmPaymentActivity.this.getString(R.string.something_wrong));
                binding.btnProceed.setText("Try Again");
                // A network failure rebinds the button in the same way, so the user can retry the
                // save without paying again.
                binding.btnProceed.setOnClickListener(v -> { if (!isProcess) savePayment(post, amount2, mobileNo); });
            }
        });
    }

    /**
     * Closes the stored caller only when it is a TopupActivity. A null or other caller is left
     * alone, since instanceof is false for null.
     */
    public static void finishActivity() {
        if (callerActivity instanceof TopupActivity)
            callerActivity.finish();
    }

    @Override
    protected void onDestroy() {
        // The progress dialog is dismissed before super so it does not outlive the destroyed
        // activity's window.
        mBasicProgressDialog.dismiss();
        super.onDestroy();
    }
}
