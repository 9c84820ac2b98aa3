/*
 * Lets the user send money to, or request money from, another wallet user, and shows the current
 * wallet balance. onCreate reads the receiver and balance from the launching intent, fills the
 * views and starts a server balance check. Either button sets isRequestMoney and calls
 * checkValidation, which checks the form and then asks for a fingerprint or wallet PIN, or starts
 * VerificationActivity. After that, checkReceiverDetail looks up the receiver on the server and
 * passes the server's id to transferAmount or requestAmount. The flag and the amount and purpose
 * fields are read only in that later async callback, so the values current at that moment are the
 * ones sent.
 */
package com.bribevan.nimbuzz.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.VerificationActivity;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.databinding.ActivityTransferFundBinding;
import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog;
import com.bribevan.nimbuzz.dialogs.AuthincateAppV28Dialog;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.WalletPinDialog;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.wallet.model.TransferResponse;
import com.bribevan.nimbuzz.wallet.model.receiverdetail.ReceiverDetailResponse;
import com.bribevan.nimbuzz.wallet.model.statement.BalanceInqueryResponse;

import java.util.HashMap;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Expects intent extras "balance", "contact", "contactId", "name", "image" and "isFromChat"; each
 * network call is asynchronous and reports back on Retrofit callbacks.
 */
public class TransferFundActivity extends BaseActivity {
    ActivityTransferFundBinding binding;
    BasicProgressDialog mBasicProgressDialog;
    /**
     * Starts as the balance passed in the intent and is replaced by the server value once
     * checkBalance succeeds.
     */
    String availableBalance = "";
    String contactNo = "";
    /**
     * A non-empty value means the receiver is already known, so the id field is filled and hidden
     * and checkValidation skips the typed-id check.
     */
    String contactId;
    String name = "";
    String image = "";
    /**
     * Written by the button listeners just before validation and read later in
     * checkReceiverDetail's response, so it decides between transfer and request at that point.
     */
    boolean isRequestMoney = false;
    public static final String BALANCE = "balance";
    private APIServicePay mAPIService;
    ReceiverDetailResponse mReceiverDetailResponse;
    /**
     * Sent to the server as the "source" value ("Chat" or "Wallet") and passed on to
     * InsertSMSCodeActivity after a transfer.
     */
    boolean isFromChat = false;

    /**
     * Creating the service in the constructor means it is ready before onCreate issues the first
     * request.
     */
    public TransferFundActivity() {
        mAPIService = ApiUtils.getAPIServicePay();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_fund);
        mBasicProgressDialog = new BasicProgressDialog(this);
        // Views are set up only when an intent is present, but the balance check below runs in
        // every case.
        if (getIntent() != null) {
            availableBalance = getIntent().getStringExtra(BALANCE);
            contactNo = getIntent().getStringExtra("contact");
            contactId = getIntent().getStringExtra("contactId");
            name = getIntent().getStringExtra("name");
            image = getIntent().getStringExtra("image");
            isFromChat = getIntent().getBooleanExtra("isFromChat", false);
            initViews();
        }
        // Until this asynchronous call returns, the balance shown is the one from the intent
        // extra.
        checkBalance();

    }

    //    checkBalance
    public void checkBalance() {
        HashMap<String, String> apiCredentialsHeaders = new HashMap<String, String>();
        HashMap<String, String> params = new HashMap<String, String>();
        apiCredentialsHeaders.put("access-token", UserSingleton.getInstance().getUser().myToken);
        apiCredentialsHeaders.put("apikey", getString(R.string.api_key));
        // Only a successful response changes the shown balance; a failure is just logged, so the
        // intent value stays visible.
        mAPIService.getBalanceInquery("/api/v1/wallet/checkBalance", apiCredentialsHeaders).enqueue(new Callback<BalanceInqueryResponse>() {
            @Override
            public void onFailure(Call<BalanceInqueryResponse> call, Throwable t) {
                Log.v("TransferFund", t.getMessage() + "");
            }

            @Override
            public void onResponse(Call<BalanceInqueryResponse> call, Response<BalanceInqueryResponse> response) {
                Log.v("TransferFund", response.code() + "," + "/api/v1/wallet/checkBalance");
                if (response.isSuccessful()) {
                    // The text view is looked up again here rather than through the binding, and
                    // its text is replaced with the server's balance string.
                    availableBalance = response.body().getData().getAvailableBalance();
                    TextView walletAmount = findViewById(R.id.walletAmountLayout);
                    walletAmount.setText(availableBalance);
                }
            }
        });
    }

    /**
     * Resolves the typed or preset receiver id through the server before any money moves. A body
     * code of 1 stores the response and continues with the server's _id for that user. Any other
     * code shows the server's message. A failed HTTP status or a network failure shows the generic
     * error, and nothing is sent.
     */
    public void checkReceiverDetail(String Id) {
        mBasicProgressDialog.show();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap<String, String> params = new HashMap<String, String>();
        mAPIService.checkUserDetaill("/api/v1/QRwalletTransfer/receiverDetails", headers, Id).enqueue(new Callback<ReceiverDetailResponse>() {
            @Override
            public void onFailure(Call<ReceiverDetailResponse> call, Throwable t) {
                Log.v("TransferFund", t.getMessage() + "");
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<ReceiverDetailResponse> call, Response<ReceiverDetailResponse> response) {
                // Dismissed first so the progress dialog closes on every outcome; transferAmount
                // and requestAmount show it again for their own call.
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // Code 1 means the receiver was found; any other code carries a message in its
                    // data that is shown to the user.
                    if (response.body().getCode() == 1) {

                        mReceiverDetailResponse = response.body();
                        Gson gson = new Gson();
                        String res = gson.toJson(response.body());
                        String res1 = gson.toJson(mReceiverDetailResponse);
                        Log.v("TransferFund", res);
                        Log.v("TransferFund1", res1);
                        // Amount and purpose are read from the fields now, after the auth dialogs,
                        // not when validation ran.
                        if (!isRequestMoney) {
                            transferAmount(mReceiverDetailResponse.getData().getUserDetails().get_id(), binding.etAmount.getText().toString().trim(), binding.etPurpose.getText().toString().trim());
                        } else {
                            requestAmount(mReceiverDetailResponse.getData().getUserDetails().get_id(), binding.etAmount.getText().toString().trim(), binding.etPurpose.getText().toString().trim());

                        }
                    }else {
                        showToast(response.body().getData().getMessage());
                    }
                } else {
                    showToast(getString(R.string.something_wrong));
                }
            }
        });
    }

    /**
     * Posts a wallet transfer. Any successful HTTP status moves on to InsertSMSCodeActivity with
     * the same amount and closes this screen. The response body is only logged here, and a failed
     * status or network error shows the generic error.
     */
    public void transferAmount(String receiverId, String amount, String purpose) {
        mBasicProgressDialog.show();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("receiverId", receiverId);
        // Tells the server whether the transfer started from a chat or from the wallet screen.
        params.put("source", isFromChat ? "Chat" : "Wallet");
        params.put("amount", amount);
        // recipientReference carries the signed-in user's own phone number from the user
        // singleton, not the receiver's number.
        params.put("recipientReference", UserSingleton.getInstance().getUser().phoneNumber);
        params.put("paymentDetails", purpose);
        mAPIService.walletTransfer("/api/v1/walletTransfer", headers, params).enqueue(new Callback<TransferResponse>() {
            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                Log.v("TransferFund", t.getMessage() + "");
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));

            }

            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                mBasicProgressDialog.dismiss();
                Gson gson = new Gson();
                Log.v("TransferFund", response.code() + "," + gson.toJson(response.body()));
                if (response.isSuccessful()) {
                    InsertSMSCodeActivity.startActivity(TransferFundActivity.this, isFromChat, amount);
                    // Finishing here means going back from the SMS-code screen does not return to
                    // this filled form.
                    finish();
                } else {
                    showToast(getString(R.string.something_wrong));
                }
            }
        });
    }

    /**
     * Sends a money request through the same service method as a transfer, but to a different path
     * and with the receiver under "requestUserId" instead of "receiverId".
     */
    public void requestAmount(String receiverId, String amount, String purpose) {
        mBasicProgressDialog.show();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("requestUserId", receiverId);
        params.put("amount", amount);
        params.put("source", isFromChat ? "Chat" : "Wallet");
        params.put("recipientReference", UserSingleton.getInstance().getUser().phoneNumber);
        params.put("paymentDetails", purpose);
        mAPIService.walletTransfer("/api/v1/requestWalletTransfer", headers, params).enqueue(new Callback<TransferResponse>() {
            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                Log.v("TransferFund", t.getMessage() + "");
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));

            }

            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                mBasicProgressDialog.dismiss();
                Log.v("TransferFund", response.code() + "");
                if (response.isSuccessful()) {
                    // The server's message is shown on every successful request, whether or not a
                    // request id came back.
                    showToast(response.body().getData().getMessage());
                    // The local "fund_request" broadcast, carrying the amount and
                    // requestTransferId, is sent only when the server returned a request id; the
                    // screen closes either way.
                    if (response.body().getData().getRequestTransferId() != null) {
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("fund_request").putExtra("amount", amount)
                                .putExtra("requestTransferId", response.body().getData().getRequestTransferId()));
                    }
                    finish();
                } else {
                    showToast(getString(R.string.something_wrong));
                }
            }
        });
    }

    /**
     * Fills the toolbar, balance, both users' names and avatars, and the receiver id field, then
     * wires the two buttons.
     */
    public void initViews() {
        setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar);
        TextView toolbarTitle = findViewById(R.id.toolbarTitle);
        toolbarTitle.setText("Transfer fund");
        TextView walletAmount = findViewById(R.id.walletAmountLayout);
        walletAmount.setText(availableBalance);
        setMenuLikeBack();
        String input = contactNo;
        // For contactNo "+977123", substring(4) drops the four-character "+977" and leaves "123",
        // which fills a disabled, hidden id field. A number without that prefix leaves the field
        // editable and visible.
        if (input != null) {
            if (input.length() > 0 && contactNo.startsWith("+977")) {
                // strip the country code prefix
                String contactToShow = input.substring(4, input.length());
                binding.etBribevanId.setText(contactToShow);
                binding.etBribevanId.setEnabled(false);
                binding.etBribevanId.setVisibility(View.GONE);
            }
        }
        // Runs after the contactNo step, so a non-empty contactId overwrites any number placed
        // there and also hides the field.
        if (contactId.length() > 0) {
            binding.etBribevanId.setText(contactId);
            binding.etBribevanId.setVisibility(View.GONE);
        }
        binding.you.setText(UserSingleton.getInstance().getUser().name);
        UtilsImage.setImage(UserSingleton.getInstance().getUser().avatar.thumbnail.path, binding.yourImage, true, null);
        binding.friend.setText(name);
        UtilsImage.setImage(image, binding.friendImage, true, null);


        // Both buttons share one validation path and differ only in the flag set before it.
        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isRequestMoney = false;
                checkValidation();

            }
        });
        binding.btnRequst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isRequestMoney = true;
                checkValidation();
            }
        });

    }

    /**
     * Fields are checked in a fixed order: receiver id (only when contactId is empty), then
     * amount, then purpose. The first empty one gets an error and the method stops. The amount is
     * only checked for being non-empty, not for being numeric. On success, the user must pass a
     * fingerprint or PIN check before checkReceiverDetail runs.
     */
    public void checkValidation() {
        if (contactId.length() <= 0) {
            String kuraakanId = binding.etBribevanId.getText().toString().trim();
            if (kuraakanId.length() <= 0) {
                binding.etBribevanId.setError("please enter Talkpay Id.");
                return;
            } else {
                if (binding.etAmount.getText().toString().length() > 0) {
                    if (binding.etPurpose.getText().toString().length() > 0) {
                        // The fingerprint dialog is offered only when the preference enables it
                        // and the device runs API 23 or later. Cancelling it falls back to the PIN
                        // dialog, and cancelling the PIN closes the whole screen.
                        if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            AuthincateAppV28Dialog.startDialog(this, new AuthincateAppDialog.OnChangePasswordListener() {
                                @Override
                                public void onChange(Dialog dialog) {
                                    checkReceiverDetail(binding.etBribevanId.getText().toString().trim());
                                }

                                @Override
                                public void onCancel(Dialog dialog) {
                                    WalletPinDialog.startDialog(TransferFundActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                        @Override
                                        public void onCancel(Dialog dialog) {
                                            finish();
                                        }

                                        @Override
                                        public void onChange(Dialog dialog) {
                                            checkReceiverDetail(binding.etBribevanId.getText().toString().trim());

                                        }
                                    });
                                }
                            });
                        } else {
                            // Without fingerprint, the PIN dialog opens directly. A correct PIN
                            // proceeds to the receiver lookup, and cancelling closes the activity.
                            WalletPinDialog.startDialog(this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                @Override
                                public void onCancel(Dialog dialog) {
                                    finish();
                                }

                                @Override
                                public void onChange(Dialog dialog) {
                                    checkReceiverDetail(binding.etBribevanId.getText().toString().trim());
                                }
                            });
                        }
                    } else {
                        binding.etPurpose.setError("please enter purpose for sending money.");
                    }
                } else {
                    binding.etAmount.setError("please enter amount you want to send.");
                }
            }
        } else if (binding.etAmount.getText().toString().length() > 0) {
            if (binding.etPurpose.getText().toString().length() > 0) {
                if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AuthincateAppV28Dialog.startDialog(this, new AuthincateAppDialog.OnChangePasswordListener() {
                        @Override
                        public void onChange(Dialog dialog) {
                            checkReceiverDetail(binding.etBribevanId.getText().toString().trim());
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                            WalletPinDialog.startDialog(TransferFundActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                @Override
                                public void onCancel(Dialog dialog) {
                                    finish();
                                }

                                @Override
                                public void onChange(Dialog dialog) {
                                    checkReceiverDetail(binding.etBribevanId.getText().toString().trim());

                                }
                            });
                        }
                    });
                } else {
                    // A null or empty stored passcode counts as no PIN set up.
                    String passcodeString = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
                    boolean hasPin = passcodeString != null && passcodeString.length() > 0;
                    if (!hasPin) {
                        // no PIN set up yet: verify the user first, result handled in onActivityResult
                        Intent intent = new Intent(this, VerificationActivity.class);
                        // Request code 2 is the value onActivityResult matches to resume the flow
                        // after verification.
                        startActivityForResult(intent, 2);
                        return;
                    }

                    WalletPinDialog.startDialog(this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                        @Override
                        public void onCancel(Dialog dialog) {
                            finish();
                        }

                        @Override
                        public void onChange(Dialog dialog) {
                            checkReceiverDetail(binding.etBribevanId.getText().toString().trim());
                        }
                    });
                }
            } else {
                binding.etPurpose.setError("please enter purpose for sending money.");
            }
        } else {
            binding.etAmount.setError("please enter amount you want to send.");
        }
    }

    /**
     * Only request code 2 with RESULT_OK is handled. An "isVerified" extra of true resumes the
     * flow at the receiver lookup without a PIN prompt, and false asks the user to set up security
     * first. Any other result leaves the user on the form with nothing sent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.getBooleanExtra("isVerified", false)) {
                    checkReceiverDetail(binding.etBribevanId.getText().toString().trim());

                } else {
                    showToast("Please setup your security information first.");

                }

            }
        }
    }
}
