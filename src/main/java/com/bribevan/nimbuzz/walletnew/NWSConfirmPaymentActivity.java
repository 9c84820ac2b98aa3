/*
 * Shows a water-supply bill that the caller passes in as JSON, asks the user to approve it with a
 * fingerprint or the wallet PIN, and then posts the payment. startActivity records the caller and
 * puts the details into extras. onCreate parses the bill and replaces the amount with the bill's
 * total due. Proceed leads through the authentication dialogs to confirmPayment, and the server's
 * status picks one of two dialogs, either of which can lead to savePayment storing the details as
 * a favorite. A successful save closes this screen, and also closes the caller when it is a
 * NeaBillDetailActivity; isProcess stops a second payment while one is pending.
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

public class NWSConfirmPaymentActivity extends ParentActivity {

    /**
     * Parsed from the billDetail extra in onCreate, and initViews and the payment amount read its
     * getResponse() values, so it must be set before initViews runs.
     */
    NwsBillDResponse mNeaBillDetailResponse;
    /**
     * Filled from the intent extras in onCreate, except amount, which onCreate overwrites with the
     * bill's total due.
     */
    String customerId, serviceId, serviceName, amount, officeCode, bank, billDetail;
    private APIServicePay mAPIService;
    BasicProgressDialog mBasicProgressDialog;
    /**
     * Static, so it holds the activity from the most recent startActivity call across instances;
     * finishActivity reads it.
     */
    public static Activity callerActivity;
    ActivityNeaConfirmPaymentBinding binding;
    /**
     * Defaults to true, also when the extra is absent; when false, the Proceed button does
     * nothing.
     */
    Boolean isWallet = true;
    /**
     * Set true while confirmPayment's request is pending and cleared when it answers. While it is
     * true, a PIN confirmation only shows a message instead of paying again.
     */
    Boolean isProcess = false;

    /**
     * The pay API service is fetched at construction, so it is ready before onCreate sends any
     * request.
     */
    public NWSConfirmPaymentActivity() {
        this.mAPIService = ApiUtils.getAPIServicePay();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nea_confirm_payment);
        mBasicProgressDialog = new BasicProgressDialog(this);
        promoCodeUi = new LayoutPromoCodeUi(this, binding.promoLayout);
        Intent intent = getIntent();
        if (intent != null) {
            customerId = intent.getStringExtra("customerId");
            serviceId = intent.getStringExtra("serviceId");
            serviceName = intent.getStringExtra("serviceName");
            amount = intent.getStringExtra("amount");
            officeCode = intent.getStringExtra("officeCode");
            isWallet = intent.getBooleanExtra("isWallet", true);
            billDetail = intent.getStringExtra("billDetail");
            Log.v("sam", billDetail);
            // Gson maps the billDetail JSON onto NwsBillDResponse; the customer name, the due
            // amount and the amount to pay all come from its getResponse().
            mNeaBillDetailResponse = new Gson().fromJson(billDetail, NwsBillDResponse.class);
            bank = intent.getStringExtra("bank");
            // Appending "" turns the total due into text, which becomes the Amount sent by
            // confirmPayment and the amount stored by savePayment.
            amount = mNeaBillDetailResponse.getResponse().getTotalDueAmount() + "";
            // The callback stores the chosen promo in promoCode, which confirmPayment reads when
            // it builds the body.
            promoCodeUi.onPromoClicked(amount, promo -> promoCode = promo, serviceName);
            initViews();
        } else {
            showToast("Service not available now please try after some time.");
        }
    }

    /**
     * Shown with the server's message when the payment reply has any status other than -999. The
     * confirm button passes the same body map to savePayment, and cancel only closes the dialog,
     * leaving this screen open.
     */
    private void confirmSavedPaymentMessage(String amount, HashMap<String, String> postBody, String msg) {
        NotifyDialog dialog = NotifyDialog.startConfirm(getActivity(), getString(R.string.app_name), msg);
        dialog.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {

            public void onOkClicked(NotifyDialog notifyDialog) {
                notifyDialog.dismiss();
                savePayment(postBody, amount, customerId, officeCode);
            }

            public void onCancelClicked(NotifyDialog notifyDialog) {
                notifyDialog.dismiss();
            }
        });
        dialog.setButtonsText(getString(R.string.NO_CAPITAL), getString(R.string.SAVE_CAPITAL));
    }

    /**
     * Shown with the server's message when the payment reply has status -999. One button saves the
     * details as a favorite, as in confirmSavedPaymentMessage. The other opens BankListActivity
     * for this service id and closes this screen.
     */
    private void insufficentBalanceMessage(String amount, HashMap<String, String> postBody, String msg) {
        NotifyDialog dialog = NotifyDialog.startConfirm(getActivity(), getString(R.string.app_name), msg);
        dialog.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {

            public void onOkClicked(NotifyDialog notifyDialog) {
                notifyDialog.dismiss();
                savePayment(postBody, amount, customerId,officeCode);
            }

            public void onCancelClicked(NotifyDialog notifyDialog) {
                notifyDialog.dismiss();
                Intent intent = new Intent(getActivity(), BankListActivity.class);
                intent.putExtra("servicesId", serviceId);
                startActivity(intent);
                // Closes only this activity; the caller stays on the back stack.
                finish();
            }
        });
        dialog.setButtonsText(getString(R.string.LOAD_FUND_CAPITAL), getString(R.string.SAVE_CAPITAL));
    }

    /**
     * Fills the header with fixed water-supply text and icon plus the bill's customer name and due
     * amount, then wires the Proceed button.
     */
    public void initViews() {
        binding.utilitiesName.setText("Nepal Water Supply");
        binding.icon.setImageDrawable(getDrawable(R.drawable.ic_icon_water));
        binding.name.setText(mNeaBillDetailResponse.getResponse().getCustomerName());
        binding.dueAmount.setText("" + mNeaBillDetailResponse.getResponse().getTotalDueAmount());
        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isWallet) {
                    // The fingerprint dialog needs both the app's fingerprint setting and API 23
                    // or later; otherwise the PIN dialog opens directly.
                    if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        AuthincateAppV28Dialog.startDialog(NWSConfirmPaymentActivity.this, new AuthincateAppDialog.OnChangePasswordListener() {
                            @Override
                            public void onCancel(Dialog dialog) {
                                // fingerprint declined: fall back to the wallet PIN
                                WalletPinDialog.startDialog(NWSConfirmPaymentActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                    @Override
                                    public void onCancel(Dialog dialog) {
                                        // Cancelling the PIN closes the screen without paying.
                                        finish();
                                    }

                                    @Override
                                    public void onChange(Dialog dialog) {
                                        if (!isProcess)
                                            confirmPayment(serviceId, amount, customerId, officeCode, bank);
                                        else
                                            showToast("Payment is in progress, please wait.");
                                    }
                                });
                            }

                            @Override
                            public void onChange(Dialog dialog) {
                                // Success through the fingerprint or through either PIN dialog
                                // goes through the same isProcess check, so each path reaches
                                // confirmPayment the same way.
                                if (!isProcess)
                                    confirmPayment(serviceId, amount, customerId, officeCode, bank);
                                else
                                    showToast("Payment is in progress, please wait.");
                            }
                        });
                    } else {
                        WalletPinDialog.startDialog(NWSConfirmPaymentActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                            @Override
                            public void onCancel(Dialog dialog) {
                                finish();
                            }

                            @Override
                            public void onChange(Dialog dialog) {
                                if (!isProcess)
                                    confirmPayment(serviceId, amount, customerId, officeCode, bank);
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
     * Built in onCreate around the binding's promo layout.
     */
    private LayoutPromoCodeUi promoCodeUi;

    /**
     * Stays null until the promo UI reports a code, and confirmPayment then sends that null as
     * promoCode.
     */
    private String promoCode;

    /**
     * Posts the payment with the user token and API key as headers and the stored wallet PIN in
     * the body. The reply's status picks the next dialog: -999 opens the insufficient-balance
     * dialog, and any other status, such as 0 or 1, opens the save dialog. Both dialogs receive
     * postBody, so savePayment later works on this same map.
     */
    public void confirmPayment(String serviceId, String amount, String customerId, String officeCode, String bank) {
        // Set before the request goes out, so another PIN confirmation in the meantime only shows
        // a message.
        isProcess = true;
        mBasicProgressDialog.show();
        // Needs a logged-in user, because the access token comes from the current UserSingleton
        // user.
        String token = UserSingleton.getInstance().getUser().myToken;
        HashMap<String, String> postHeaders = new HashMap<>();
        postHeaders.put("apikey", getString(R.string.api_key));
        postHeaders.put("access-token", token);
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("CustomerId", customerId);
        postBody.put("OfficeCode", officeCode);
        postBody.put("servicesId", serviceId);
        postBody.put("Amount", amount);
        postBody.put("bank", bank);
        postBody.put("promoCode", promoCode);
        // The PIN sent is the passcode kept in shared preferences, not text read from the dialog.
        postBody.put("pin", BribevanApp.getEnterpriseSharedPreferences().getPasscodeString());
        Call<ConfirmPaymentResponse> call = mAPIService.confirmPaymentNws("/api/v4/nws/payment", postHeaders, postBody);
        call.enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                // Cleared at the start of every reply, so a later confirmation can pay again.
                isProcess = false;
                mBasicProgressDialog.dismiss();
                Log.v("alex_nws", response.code() + "");
                Log.v("alex_nws", response.message());
                if (response.isSuccessful()) {
                    // A successful reply with no body shows nothing further; only the progress
                    // dialog closes.
                    if (response.body() != null) {
                        if (response.body().getStatus() == -999) {
                            insufficentBalanceMessage(amount, postBody, response.body().getMessage());
                        } else {
                            confirmSavedPaymentMessage(amount, postBody, response.body().getMessage());
                        }
                    }
                } else {
                    showToast(getString(R.string.something_wrong));
                    // Only the label changes; the listener stays the same, so another tap goes
                    // through authentication again.
                    binding.btnProceed.setText("Try Again");
                }
            }

            @Override
            public void onFailure(Call<ConfirmPaymentResponse> call, Throwable t) {
                Log.v("errorNws", t.getMessage() + "");
                isProcess = false;
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
                binding.btnProceed.setText("Try Again");
            }
        });
    }


    /**
     * Requests a bank payment URL from the v1 water-supply endpoint, using lowercase body keys
     * unlike confirmPayment. A successful reply opens that URL. An error reply or a failure only
     * resets the button label, with no message shown.
     */
    public void getBankListUrl(String serviceId, String amount, String customerId, String officeCode, String bank) {
        HashMap<String, String> postHeaders = new HashMap<>();
        HashMap<String, String> postBody = new HashMap<>();
        String token = UserSingleton.getInstance().getUser().myToken;
        postHeaders.put("access-token", token);
        postHeaders.put("apikey", getString(R.string.api_key));
        postBody.put("customerId", customerId);
        postBody.put("officeCode", officeCode);
        postBody.put("servicesId", serviceId);
        postBody.put("amount", amount);
        postBody.put("bank", bank);
        mBasicProgressDialog.show();
        Call<BankUrlResponse> call = mAPIService.getBankListUrl("/api/v1/services/billpayment/nepalWaterSupply/payment", postHeaders, postBody);
        call.enqueue(new Callback<BankUrlResponse>() {
            @Override
            public void onResponse(Call<BankUrlResponse> call, Response<BankUrlResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // The URL opens in WebViewActivity, and this screen stays open beneath it.
                    WebViewActivity.startActivity(NWSConfirmPaymentActivity.this, response.body().getData().getApiurl());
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
     * Keeps the caller in callerActivity and passes the payment details as extras. Both branches put
     * the same extras, so the caller's type does not change the intent.
     */
    public static void startActivity(Activity activity, String serviceId, String serviceName, String bank, Boolean isWallet, String customerId, String officeCode, String billDetail) {
        callerActivity = activity;
        Intent intent = new Intent(activity, NWSConfirmPaymentActivity.class);
        if (activity instanceof BaseActivity) {
            intent.putExtra("customerId", customerId);
            intent.putExtra("officeCode", officeCode);
            intent.putExtra("serviceId", serviceId);
            intent.putExtra("serviceName", serviceName);
            intent.putExtra("bank", bank);
            intent.putExtra("isWallet", isWallet);
            intent.putExtra("billDetail", billDetail);
        } else {
            intent.putExtra("customerId", customerId);
            intent.putExtra("officeCode", officeCode);
            intent.putExtra("serviceId", serviceId);
            intent.putExtra("serviceName", serviceName);
            intent.putExtra("bank", bank);
            intent.putExtra("isWallet", isWallet);
            intent.putExtra("billDetail", billDetail);
        }
        activity.startActivity(intent);
    }

    /**
     * Closes the stored caller only when it is a NeaBillDetailActivity; any other caller, or none,
     * is left open.
     */
    public static void finishActivity() {

        if (callerActivity instanceof NeaBillDetailActivity) {
            callerActivity.finish();
        }
    }

    /**
     * Saves the payment as a favorite. The body from confirmPayment is nested under
     * additionalInfo, next to the service name and amount. Code 1 means it was saved: the server
     * message is shown, the caller is closed through finishActivity, and then this screen closes.
     * Any other code only shows the message and keeps the screen open.
     */
    public void savePayment(HashMap<String, String> postBody, String amount, String customerId, String officeCode) {
        mBasicProgressDialog.show();
        HashMap<String, String> postHeaders = new HashMap<>();
        String token = UserSingleton.getInstance().getUser().myToken;
        postHeaders.put("apikey", getString(R.string.api_key));
        postHeaders.put("access-token", token);
        HashMap<String, Object> postBodyNext = new HashMap<>();
        // the saved favorite must not keep the wallet PIN
        postBody.remove("pin");
        // Because remove acts on the map built by confirmPayment, additionalInfo carries
        // CustomerId, OfficeCode, servicesId, Amount, bank and promoCode, and that shared map no
        // longer holds the pin afterwards.
        postBodyNext.put("service", serviceName);
        postBodyNext.put("amount", amount);
        postBodyNext.put("additionalInfo", postBody);
        Call<ConfirmPaymentResponse> call = mAPIService.savedPaymentTopUp("/api/v1/favorites/", postHeaders, postBodyNext);
        call.enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getCode() == 1) {
                        showToast(response.body().getData().getMessage() + "");
                        finishActivity();
                        finish();
                    } else {
                        showToast(response.body().getData().getMessage() + "");
                    }
                } else {
                    // An error reply keeps this screen open so the user can try again.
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
