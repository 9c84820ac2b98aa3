/*
 * Shows a confirmation screen for a bill payment, built from bill-detail JSON passed in the
 * intent, and fetches a service charge for that bill. After a fingerprint or wallet PIN check, the
 * user either pays from the wallet or opens a bank payment page. onCreate parses the bill, fills
 * the views and calls serviceCharge, whose success sets paybleAmount and isChargeLoaded;
 * confirmPayment depends on that flag and sends paybleAmount. A wallet payment response leads to a
 * dialog offering to store the bill as a favorite through savePayment, which on success also
 * closes the calling bill-detail screen through the static callerActivity. While a charge or
 * wallet payment request is pending, isProcess is set so the wallet path does not start a second
 * payment.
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
import com.bribevan.nimbuzz.wallet.model.neaservicecharge.NeaServiceChargeResponse;

import androidx.databinding.DataBindingUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NeaConfirmPaymentActivity extends ParentActivity {

    ActivityNeaConfirmPaymentBinding binding;

    private APIServicePay mAPIService;
    /**
     * customerId, subscriberNo, officeCode and bank come from intent extras. amount ends up as the
     * bill's total due amount as a string, and billDetail is the raw JSON that
     * mNeaBillDetailResponse is parsed from.
     */
    String customerId, amount, subscriberNo, officeCode, bank, billDetail;
    BasicProgressDialog mBasicProgressDialog;
    String serviceId;
    /**
     * Stays 0.0 until the service charge call succeeds, then holds the due amount plus the charge.
     */
    Double paybleAmount = 0.0;
    /** Set once the charge call has succeeded and paybleAmount holds the amount to send. */
    Boolean isChargeLoaded = false;
    /**
     * Chooses between wallet payment and the bank URL flow; onCreate reads it with a default of
     * true when the extra is absent.
     */
    Boolean isWallet = true;
    /**
     * Static reference to the activity that launched this screen, kept so finishActivity can close
     * it after a favorite is saved; each startActivity call overwrites it.
     */
    public static Activity callerActivity;
    /**
     * True while a service charge or wallet payment request is pending. The wallet branch of each
     * proceed handler skips confirmPayment while it is set.
     */
    Boolean isProcess = false;
    NeaBillDetailResponse mNeaBillDetailResponse;


    /**
     * Builds the payment API client when the activity object is created, before onCreate runs, so
     * every request method can use mAPIService.
     */
    public NeaConfirmPaymentActivity() {
        mAPIService = ApiUtils.getAPIServicePay();
    }

    /**
     * Records the caller in callerActivity and launches this screen with the bill fields as
     * extras. billdetail must be the JSON form of a NeaBillDetailResponse, because onCreate parses
     * it with Gson.
     */
    public static void startActivity(Activity activity, String serviceId, String bank, Boolean isWallet,
                                     String customerId, String subscriberNumber, String officeCode, String billdetail) {
        NeaConfirmPaymentActivity.callerActivity = activity;
        Intent intent = new Intent(activity, NeaConfirmPaymentActivity.class);

        // Both branches put the same seven extras, so the caller's type does not change the intent
        // that is sent.
        if (activity instanceof BaseActivity) {
            intent.putExtra("customerId", customerId);
            intent.putExtra("subscriberNo", subscriberNumber);
            intent.putExtra("officeCode", officeCode);
            intent.putExtra("serviceId", serviceId);
            intent.putExtra("bank", bank);
            intent.putExtra("isWallet", isWallet);
            intent.putExtra("billDetail", billdetail);

        } else {
            intent.putExtra("customerId", customerId);
            intent.putExtra("subscriberNo", subscriberNumber);
            intent.putExtra("officeCode", officeCode);
            intent.putExtra("serviceId", serviceId);
            intent.putExtra("bank", bank);
            intent.putExtra("isWallet", isWallet);
            intent.putExtra("billDetail", billdetail);

        }
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nea_confirm_payment);
        mBasicProgressDialog = new BasicProgressDialog(this);

        Intent intent = getIntent();
        if (intent != null) {
            customerId = intent.getStringExtra("customerId");
            serviceId = intent.getStringExtra("serviceId");
            // startActivity puts no amount extra, so this value is replaced a few lines later by
            // the bill's total due amount.
            amount = intent.getStringExtra("amount");
            subscriberNo = intent.getStringExtra("subscriberNo");
            officeCode = intent.getStringExtra("officeCode");
            isWallet = intent.getBooleanExtra("isWallet", true);
            billDetail = intent.getStringExtra("billDetail");
            // Gson rebuilds the bill from the JSON extra; every later read of name, due amount,
            // minimum sum and info goes through this object.
            mNeaBillDetailResponse = new Gson().fromJson(billDetail,NeaBillDetailResponse.class);

            bank = intent.getStringExtra("bank");
            // This due amount string is what serviceCharge adds the charge to, and what the bank
            // flow and the favorite save send.
            amount = mNeaBillDetailResponse.getData().getOfficeCode().getTotalDueAmount();

            initViews();
            // The charge is requested as soon as the screen opens, so paybleAmount is usually
            // ready by the time the user presses proceed.
            serviceCharge(serviceId, amount, customerId, subscriberNo, officeCode);
        } else {
            showToast("Service not available now please try after some time.");
        }
    }

    public void initViews(){
        binding.name.setText(mNeaBillDetailResponse.getData().getOfficeCode().getCustomerName());
        binding.dueAmount.setText(mNeaBillDetailResponse.getData().getOfficeCode().getTotalDueAmount());
        // minSum first shows the bill's minimum sum and is overwritten with the payable total once
        // the charge arrives.
        binding.minSum.setText(mNeaBillDetailResponse.getData().getOfficeCode().getMinSum());
        // The bill's info field is rendered as HTML in the web view.
        binding.webView.loadData(mNeaBillDetailResponse.getData().getOfficeCode().getInfo(), "text/html", "UTF-8");
        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fingerprint check is used only when the user enabled it and the device runs
                // API 23 or higher; otherwise the wallet PIN dialog is shown directly.
                if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    AuthincateAppV28Dialog.startDialog(NeaConfirmPaymentActivity.this, new AuthincateAppDialog.OnChangePasswordListener() {
                        @Override
                        public void onCancel(Dialog dialog) {
                            // Cancelling the fingerprint dialog falls back to the PIN check, and
                            // cancelling the PIN check closes the screen.
                            WalletPinDialog.startDialog(NeaConfirmPaymentActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                @Override
                                public void onCancel(Dialog dialog) {
                                    finish();
                                }
                                @Override
                                public void onChange(Dialog dialog) {
                                    // All three success callbacks use the same dispatch: wallet
                                    // payments go through confirmPayment unless isProcess is set,
                                    // and other payments request a bank URL.
                                    if (isWallet) {
                                        if (!isProcess) {
                                            confirmPayment(serviceId, amount, customerId, subscriberNo, officeCode, bank);
                                        }
                                    } else {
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
                                getBankListUrl(serviceId, amount, customerId, subscriberNo, officeCode, bank);
                            }
                        }

                    });
                }else{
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
                                getBankListUrl(serviceId, amount, customerId, subscriberNo, officeCode, bank);
                            }
                        }

                    });
                }

            }
        });
    }

    public void confirmPayment(String serviceId, final String amount, String customerId, String subscriberNumber, String officeCode, String bank) {
        // When the charge is not loaded yet, this only starts a new charge request and returns
        // without paying; the user has to press proceed and pass the check once more to pay.
        if (!isChargeLoaded) {
            serviceCharge(serviceId, amount, customerId, subscriberNumber, officeCode);
            return;
        }
        // Set before the request so a second confirmation from a dialog cannot start a parallel
        // payment; both callbacks clear it.
        isProcess = true;
        mBasicProgressDialog.show();

        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        // Every request sends the API key resource and the signed-in user's token, so
        // UserSingleton must hold a user when any request method runs.
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);

        HashMap<String, String> body = new HashMap<>();
        body.put("customerId", customerId);
        body.put("subscriberNumber", subscriberNumber);
        body.put("officeCode", officeCode);
        body.put("servicesId", serviceId);
        // This sends paybleAmount, not the amount parameter; the charge is requested again above
        // until serviceCharge has succeeded.
        body.put("amount", paybleAmount + "");
        body.put("bank", bank);
        mAPIService.confirmPaymentNea("/api/v1/services/billpayment/nea/payment",header, body).enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                isProcess = false;
                mBasicProgressDialog.dismiss();
                Log.v("NeaPayment", "" + response.code());
                if (response.isSuccessful()) {
                    // The server's message is toasted for every successful HTTP response before
                    // the status is checked.
                    showToast("" + response.body().getData().getMessage());
                    Log.v("NeaStatus", "" + response.body().getStatus());
                    // -999 means the wallet balance is too low
                    if (response.body().getStatus() == -999) {
                        insufficentBalanceMessage(amount, serviceId, response.body().getData().getMessage());
                    } else {
                        Log.v("NeaStatus", "" + response.body().getStatus());
                        // Any status other than -999 leads to the save-as-favorite prompt, with
                        // the amount this method was given rather than paybleAmount.
                        confirmSavedPaymentMessage(amount, serviceId, response.body().getData().getMessage());
                    }

                } else {
                    // An HTTP error leaves the screen open and relabels the button so the user can
                    // retry.
                    showToast(getString(R.string.something_wrong));
                    binding.btnProceed.setText("Try Again");
                }
            }

            @Override
            public void onFailure(Call<ConfirmPaymentResponse> call, Throwable t) {
                Log.v("NeaPayment", "" + t.getMessage());
                isProcess = false;
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
                binding.btnProceed.setText("Try Again");

            }
        });
    }


    /**
     * Asks the server for a bank payment URL and opens it in WebViewActivity. It sends the amount
     * argument, which callers pass as the bill's due amount without the service charge, and it
     * neither reads nor sets isProcess.
     */
    public void getBankListUrl(String servicesId, String amount, String customerId, String subscriberNumber, String officeCode, String bank) {

        HashMap<String, String> header = new HashMap<>();
        HashMap<String, String> map = new HashMap<>();
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        header.put("apikey", getString(R.string.api_key));
        map.put("customerId", customerId);
        map.put("subscriberNumber", subscriberNumber);
        map.put("officeCode", officeCode);
        map.put("servicesId", servicesId);
        map.put("amount", amount);
        map.put("bank", bank);
        mBasicProgressDialog.show();
        // Posts to the same path as confirmPayment, but the response is read as a BankUrlResponse
        // that carries the page URL.
        mAPIService.getBankListUrl("/api/v1/services/billpayment/nea/payment",header, map).enqueue(new Callback<BankUrlResponse>() {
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
     * Asks whether to save the paid bill as a favorite. Declining only closes the dialog and
     * leaves this screen open; accepting calls savePayment with the amount and service id this
     * method was given.
     */
    private void confirmSavedPaymentMessage(final String amount, final String servicesId, final String messages) {
        NotifyDialog startConfirm = NotifyDialog.startConfirm(getActivity(), getString(R.string.app_name), messages);
        startConfirm.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
            @Override
            public void onCancelClicked(NotifyDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onOkClicked(NotifyDialog dialog) {
                dialog.dismiss();
                savePayment(servicesId, amount, customerId, subscriberNo, officeCode);
            }
        });
        startConfirm.setButtonsText(getString(R.string.NO_CAPITAL), getString(R.string.SAVE_CAPITAL));
    }




    /**
     * Stores the bill as a favorite payment. The amount callers pass here is the one
     * confirmPayment received, which is the due amount without the charge.
     */
    public void savePayment(String servicesId, String amount, String customerId, String subscriberNumber, String officeCode) {


        mBasicProgressDialog.show();
        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);

        // map holds Object values so that additionalInfo can be nested as its own map of
        // customerId, subscriberNumber and officeCode.
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, String> additionalinfo = new HashMap<>();

        try {
            map.put("amount", amount);
            map.put("service", servicesId);
            additionalinfo.put("customerId", customerId);
            additionalinfo.put("subscriberNumber", subscriberNumber);
            additionalinfo.put("officeCode", officeCode);
            map.put("additionalInfo", additionalinfo);
        } catch (Exception e) {

            e.printStackTrace();
        }

        mAPIService.savedPaymentTopUp("/api/v1/favorites/", header, map).enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // Only code 1 counts as saved: it closes the bill-detail caller and this
                    // screen. Any other code just shows the server message and keeps the screen
                    // open.
                    if (response.body().getCode() == 1) {
                        showToast("" + response.body().getData().getMessage());
                        finishActivity();
                        finish();
                    } else {
                        showToast("" + response.body().getData().getMessage());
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
     * Closes the launching screen only when it is a NeaBillDetailActivity; other callers, and a
     * null reference, are left alone because instanceof is false for them.
     */
    public static void finishActivity() {
        if (callerActivity instanceof NeaBillDetailActivity) {
            callerActivity.finish();
        }
    }

    /**
     * Shown for status -999. The cancel callback opens BankListActivity with the service id and
     * closes this screen; the ok callback saves the bill as a favorite, like the normal
     * confirmation dialog.
     */
    private void insufficentBalanceMessage(final String amount, final String servicesId, final String messages) {
        NotifyDialog startConfirm = NotifyDialog.startConfirm(getActivity(), getString(R.string.app_name), messages);
        startConfirm.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
            @Override
            public void onCancelClicked(NotifyDialog dialog) {
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), BankListActivity.class);
                intent.putExtra("servicesId", servicesId);
                startActivity(intent);
                finish();
            }

            @Override
            public void onOkClicked(NotifyDialog dialog) {
                dialog.dismiss();
                savePayment(servicesId, amount, customerId, subscriberNo, officeCode);
            }
        });
        startConfirm.setButtonsText(getString(R.string.LOAD_FUND_CAPITAL), getString(R.string.SAVE_CAPITAL));
    }


    /**
     * Fetches the service charge for the bill, passing the ids, the amount and the literal mobile
     * as separate call arguments. On success it stores the payable total and marks the charge as
     * loaded.
     */
    public void serviceCharge(String servicesId, final String amount, String customerId, String subscriberNumber, String officeCode) {
        isProcess = true;
        mBasicProgressDialog.show();


        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);


        HashMap<String, String> body = new HashMap<>();
        body.put("customerId", customerId);
        body.put("subscriberNumber", subscriberNumber);
        body.put("officeCode", officeCode);
        body.put("servicesId", servicesId);
        body.put("amount", amount);

        mAPIService.serviceChargeNea("/api/v1/services/billpayment/nea/getservicecharge",header, servicesId, customerId, subscriberNumber, officeCode, amount, "mobile").enqueue(new Callback<NeaServiceChargeResponse>() {
            @Override
            public void onResponse(Call<NeaServiceChargeResponse> call, Response<NeaServiceChargeResponse> response) {
                isProcess = false;
                mBasicProgressDialog.dismiss();
                Log.v("NeaPayment", "" + response.code());
                if (response.isSuccessful()) {
                    showToast("" + response.body().getData().getMessage());
                    // The charge arrives as a string and is parsed to a double, and so is the due
                    // amount in the sum below; both must be numeric strings.
                    Double serviceCharge = Double.parseDouble(response.body().getData().getServicesCharge().getServiceCharge());
                    binding.serviceChargeAmount.setText(serviceCharge + "" + "");

                    // For a due amount of 1500 and a charge of 10, paybleAmount becomes 1510.0,
                    // and minSum shows 1510.0 because a Double joined with an empty string keeps
                    // its decimal part.
                    paybleAmount = serviceCharge + Double.parseDouble(amount);
                    isChargeLoaded = true;
                    binding.minSum.setText(paybleAmount + "");

                } else {
                    // After an HTTP error isChargeLoaded stays false, so the next confirmPayment
                    // call asks for the charge again instead of paying.
                    showToast(getString(R.string.something_wrong));
                    binding.btnProceed.setText("Try Again");
                }
            }

            @Override
            public void onFailure(Call<NeaServiceChargeResponse> call, Throwable t) {
                Log.v("NeaPayment", "" + t.getMessage());
                isProcess = false;
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
                // A network failure on the charge request closes the screen, while an HTTP error
                // keeps it open with a retry label.
                finish();
            }
        });
    }
}
