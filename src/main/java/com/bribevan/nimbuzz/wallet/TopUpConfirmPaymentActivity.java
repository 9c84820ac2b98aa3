/*
 * Shows a top-up's details, taken from the launching Intent, and submits the top-up once the user
 * passes a fingerprint or wallet PIN check. onCreate copies the extras into fields and calls
 * initViews, which fills the labels and wires the proceed button. For a wallet payment,
 * confirmPayment posts the top-up and, on code 1, asks whether to save it, which leads to
 * savePayment posting a favorite. Otherwise getBankListUrl fetches a URL and opens it in
 * WebViewActivity. The static callerActivity lets this screen also close the TopupActivity that
 * opened it.
 */
package com.bribevan.nimbuzz.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.wallet.model.bankurlesponse.BankUrlResponse;
import com.bribevan.nimbuzz.wallet.model.confirmpayment.ConfirmPaymentResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopUpConfirmPaymentActivity extends ParentActivity {

    /**
     * Set by startActivity and read by finishActivity; it keeps a reference to the last launching
     * activity until the next launch replaces it.
     */
    public static Activity callerActivity;
    String phoneNo;
    String serviceId;
    String amount;
    String topUpType;
    String bank;
    String cashback;

    /**
     * Chooses the wallet path (confirmPayment) or the bank path (getBankListUrl) when the PIN or
     * fingerprint check passes; onCreate overwrites it from the "isWallet" extra, which also
     * defaults to true.
     */
    Boolean isWallet = true;
    /**
     * True from the start of a confirmPayment or savePayment request until its callback runs; the
     * click handlers check it so repeated taps do not send a second wallet or save request.
     */
    Boolean isProcess = false;

    /**
     * Sent only with confirmPayment; the bank URL request carries no promo code.
     */
    private String promo;


    ActivityTopupConfirmPaymentBinding binding;
    BasicProgressDialog mBasicProgressDialog;

    private APIServicePay mAPIService = ApiUtils.getAPIServicePay();

    /**
     * Confirm save payment message
     */
    private void confirmSavedPaymentMessage(final String amount, final String serviceProviderId, final String phoneNumber, String msg) {
        // The dialog shows the server's confirmation message. NO closes both this screen and the
        // caller, and SAVE posts the payment as a favorite. savePayment takes the provider id
        // first, so the arguments are reordered from this method's (amount, id, phone) order.
        NotifyDialog startConfirm = NotifyDialog.startConfirm(getActivity(), getString(R.string.app_name), msg);
        startConfirm.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
            @Override
            public void onCancelClicked(NotifyDialog dialog) {

                dialog.dismiss();
                // The caller is closed first, so the user does not return to the top-up form.
                finishActivity();
                finish();
            }

            @Override
            public void onOkClicked(NotifyDialog dialog) {

                dialog.dismiss();
                savePayment(serviceProviderId, amount, phoneNumber);
            }
        });

        // The cancel button reads NO and the OK button reads SAVE.
        startConfirm.setButtonsText(getString(R.string.NO_CAPITAL), getString(R.string.SAVE_CAPITAL));
    }

    /**
     * Only a TopupActivity caller is closed; for any other caller, or a null one, the instanceof
     * test fails and nothing happens.
     */
    public static void finishActivity() {
        if (callerActivity instanceof TopupActivity)
            callerActivity.finish();
    }

    /**
     * Records the caller for finishActivity, then passes every argument as an extra under the keys
     * onCreate reads back. The cashBack argument travels as "cashBack" and lands in the cashback
     * field.
     */
    public static void startActivity(Activity activity, String phoneNo, String serviceId, String amount, String bank, String topUpType, String cashBack, Boolean isWallet, String promoCode) {

        callerActivity = activity;

        Intent intent = new Intent(activity, TopUpConfirmPaymentActivity.class);

        if (activity instanceof BaseActivity) {
            intent.putExtra("phoneNo", phoneNo);
            intent.putExtra("serviceId", serviceId);
            intent.putExtra("amount", amount);
            intent.putExtra("bank", bank);
            intent.putExtra("topUpType", topUpType);
            intent.putExtra("cashBack", cashBack);
            intent.putExtra("isWallet", isWallet);
            intent.putExtra("promoCode", promoCode);
            activity.startActivity(intent);
        } else {
            intent.putExtra("phoneNo", phoneNo);
            intent.putExtra("serviceId", serviceId);
            intent.putExtra("amount", amount);
            intent.putExtra("bank", bank);
            intent.putExtra("topUpType", topUpType);
            intent.putExtra("cashBack", cashBack);
            intent.putExtra("isWallet", isWallet);
            intent.putExtra("promoCode", promoCode);
            activity.startActivity(intent);
        }
    }


    /**
     * Posts the wallet top-up and shows a progress dialog until the callback runs. On success code
     * 1 it moves on to the save prompt; on any other outcome it shows a toast.
     */
    public void confirmPayment(final String serviceId, final String amount, final String phoneNo, String bank) {
        // The flag is set before the request starts, so a tap during the request is ignored by the
        // isWallet branches in initViews.
        isProcess = true;
        mBasicProgressDialog.show();
        HashMap<String, String> headerMap1 = new HashMap<>();
        headerMap1.put("apikey", getString(R.string.api_key));
        // Both headers are built from a string resource and the current user's token held in
        // UserSingleton.
        headerMap1.put("access-token", UserSingleton.getInstance().getUser().myToken);


        HashMap<String, String> params = new HashMap<>();
        params.put("phoneNumber", phoneNo);
        params.put("servicesId", serviceId);
        params.put("amount", amount);
        params.put("bank", bank);
        // promo is null when the launching Intent had no "promoCode" extra.
        params.put("promoCode", promo);
        mAPIService.confirmPaymentTopUp("/api/v1/services/topup", headerMap1, params).enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                isProcess = false;
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // Code 1 leads to the save prompt with the server message. Other codes only
                    // toast the message, when one is present.
                    if (response.body().getCode() == 1) {
                        confirmSavedPaymentMessage(amount, serviceId, phoneNo, response.body().getData().getMessage() + "");
                    } else if (response.body() != null && response.body().getData() != null && response.body().getData().getMessage() != null) {
                        showToast(response.body().getData().getMessage() + "");
                    }
                }else{
                    showToast(getString(R.string.something_wrong));
                    // Only the label changes. The click listener set in initViews stays, so
                    // tapping again repeats the PIN or fingerprint check before the request is
                    // resent.
                    binding.btnProceed.setText("Try Again");
                }
            }

            @Override
            public void onFailure(Call<ConfirmPaymentResponse> call, Throwable t) {
                isProcess = false;
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
                binding.btnProceed.setText("Try Again");
            }
        });
    }

    /**
     * Takes the same path and body as confirmPayment, minus the promo code, but returns a bank URL
     * instead of a confirmation. isProcess is neither set nor checked here.
     */
    public void getBankListUrl(final String serviceId, final String amount, final String phoneNo, String bank) {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        headerMap.put("apikey", getString(R.string.api_key));
        params.put("phoneNumber", phoneNo);
        params.put("servicesId", serviceId);
        params.put("amount", amount);
        params.put("bank", bank);
        mBasicProgressDialog.show();
        mAPIService.getBankListUrl("/api/v1/services/topup", headerMap, params).enqueue(new Callback<BankUrlResponse>() {
            @Override
            public void onResponse(Call<BankUrlResponse> call, Response<BankUrlResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // The returned URL opens in WebViewActivity on top of this screen, which stays
                    // open underneath.
                    WebViewActivity.startActivity(TopUpConfirmPaymentActivity.this,response.body().getData().getApiurl());
                }else {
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
     * Fills the summary from the fields read in onCreate, so it must run after they are set and
     * after binding exists.
     */
    public void initViews() {
        binding.transactionType.setText(topUpType + " (" + phoneNo + ")");
        binding.transactionAmountData.setText(amount);
        binding.cashBackAmountData.setText(cashback);
        // The payable amount shows the same amount string as the transaction amount. Cashback is
        // shown separately and not subtracted.
        binding.payableAmountData.setText(amount);


        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Fingerprint is offered only when the user enabled it in preferences and the
                // device runs API 23 (M) or newer; otherwise the PIN dialog is the only check.
                if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    AuthincateAppV28Dialog.startDialog(TopUpConfirmPaymentActivity.this, new AuthincateAppDialog.OnChangePasswordListener() {
                        @Override
                        public void onCancel(Dialog dialog) {

                            // Cancelling the fingerprint dialog falls back to the PIN. Cancelling
                            // the PIN as well closes this screen without paying.
                            WalletPinDialog.startDialog(TopUpConfirmPaymentActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                @Override
                                public void onCancel(Dialog dialog) {
                                    finish();
                                }

                                @Override
                                public void onChange(Dialog dialog) {
                                    // Same routing as the fingerprint success case: a wallet
                                    // request starts only if none is in flight, and bank mode
                                    // always requests a URL.
                                    if (isWallet) {
                                        if (!isProcess) {
                                            confirmPayment(serviceId, amount, phoneNo, bank);
                                        }
                                    }else {
                                        getBankListUrl(serviceId, amount, phoneNo, bank);

                                    }
                                }
                            });
                        }

                        @Override
                        public void onChange(Dialog dialog) {
                            if (isWallet) {
                                if (!isProcess) {
                                    confirmPayment(serviceId, amount, phoneNo, bank);
                                }
                            }else {
                                getBankListUrl(serviceId, amount, phoneNo, bank);

                            }
                        }
                    });
                } else {
                    // The PIN-only path. Cancel closes the screen, and a correct PIN routes to the
                    // wallet or bank request as above.
                    WalletPinDialog.startDialog(TopUpConfirmPaymentActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                        @Override
                        public void onCancel(Dialog dialog) {
                            finish();
                        }

                        @Override
                        public void onChange(Dialog dialog) {
                            if (isWallet) {
                                if (!isProcess) {
                                    confirmPayment(serviceId, amount, phoneNo, bank);
                                }
                            }else {
                                getBankListUrl(serviceId, amount, phoneNo, bank);

                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created first because the progress dialog, initViews and the visibility
        // changes below all use it.
        binding = DataBindingUtil.setContentView(this, R.layout
                .activity_topup_confirm_payment);
        mBasicProgressDialog = new BasicProgressDialog(this);
        Intent intent = getIntent();
        // With an Intent, the extras are loaded and the details and button are shown. Without one,
        // both are hidden and the fields stay null.
        if (intent != null) {
            phoneNo = intent.getStringExtra("phoneNo");
            serviceId = intent.getStringExtra("serviceId");
            amount = intent.getStringExtra("amount");
            bank = intent.getStringExtra("bank");
            topUpType = intent.getStringExtra("topUpType");
            cashback = intent.getStringExtra("cashBack");
            promo = intent.getStringExtra("promoCode");
            // A missing "isWallet" extra means wallet mode.
            isWallet = intent.getBooleanExtra("isWallet", true);
            initViews();
            binding.transactionDetailView.setVisibility(View.VISIBLE);
            binding.btnProceed.setVisibility(View.VISIBLE);
        } else {
            binding.transactionDetailView.setVisibility(View.GONE);
            binding.btnProceed.setVisibility(View.GONE);

        }
    }


    /**
     * Posts the top-up as a favorite. The phone number is nested under "additionalInfo", which is
     * why params maps to Object rather than String.
     */
    public void savePayment(String servicesId, String amount, String phoneNo) {
        isProcess = true;

        mBasicProgressDialog.show();
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("apikey", getString(R.string.api_key));
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);

        HashMap<String, Object> params = new HashMap<>();
        params.put("amount", amount);
        params.put("service", servicesId);
        HashMap<String, String> addObject = new HashMap<>();
        addObject.put("phoneNumber", phoneNo);
        params.put("additionalInfo", addObject);

        mAPIService.savedPaymentTopUp("/api/v1/favorites/", headerMap, params).enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                isProcess = false;
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // On code 1 the message is shown and both this screen and the caller close.
                    // Any other code only shows the message and leaves the screen open.
                    if (response.body().getCode() == 1) {
                        showToast(response.body().getData().getMessage() + "");
                        finishActivity();
                        finish();
                    } else {
                        showToast(response.body().getData().getMessage() + "");
                    }
                }else {
                    showToast(getString(R.string.something_wrong));
                    binding.btnProceed.setText("Try Again");
                    // After an HTTP error, the button is rebound to call savePayment directly.
                    // This replaces the PIN-gated listener from initViews, so a retry re-saves
                    // without a new check or a new payment.
                    binding.btnProceed.setOnClickListener(v -> { if (!isProcess) savePayment(servicesId, amount, phoneNo); });
                }
            }


            @Override
            public void onFailure(Call<ConfirmPaymentResponse> call, Throwable t) {
                isProcess = false;
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
                binding.btnProceed.setText("Try Again");
                // On a network failure, the button is rebound the same way. The isProcess check
                // stops a retry while another save is still running.
                binding.btnProceed.setOnClickListener(v -> { if (!isProcess) savePayment(servicesId, amount, phoneNo); });
            }
        });


    }

}
