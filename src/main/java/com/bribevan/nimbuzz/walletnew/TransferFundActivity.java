/*
 * Sends money to, or requests money from, another wallet user, and shows the sender's current
 * wallet balance. onCreate reads the recipient and balance from the launching intent, fills the
 * views, then fetches the live balance. Both buttons go through checkValidation, which sets field
 * errors or asks for fingerprint, PIN or verification. After that, checkReceiverDetail resolves
 * the entered id to a server user id and hands off to transferAmount or requestAmount. The
 * isRequestMoney flag is set on click and read later inside the lookup callback, so it picks the
 * action, and a successful call closes the screen.
 */
package com.bribevan.nimbuzz.walletnew;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.googlecode.mp4parser.h264.Debug;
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
import com.bribevan.nimbuzz.walletnew.model.newwallet.balance.WalletBalanceResponse;
import com.bribevan.nimbuzz.walletnew.model.transfer.TransferFundResponse;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every network call sends the same "apikey" and "access-token" headers, taken from a string
 * resource and the logged-in user's token.
 */
public class TransferFundActivity extends BaseActivity {
    ActivityTransferFundBinding binding;
    /**
     * Starts as the value passed under BALANCE and is overwritten with the server balance once
     * checkBalanceNewWallet succeeds.
     */
    String availableBalance = "";
    /**
     * Intent extra key under which callers pass the balance shown before the server answers.
     */
    public static final String BALANCE = "balance";

    private APIServicePay mAPIService = ApiUtils.getAPIServicePay();
    BasicProgressDialog mBasicProgressDialog;
    /**
     * Holds the last successful receiver lookup; only its user id is read, to address the transfer
     * or request.
     */
    ReceiverDetailResponse mReceiverDetailResponse;
    /**
     * A non-empty value means the recipient is fixed by the caller: initViews puts it in the
     * hidden id field, and checkValidation then skips the id-field check.
     */
    String contactId;
    String contactNo = "";
    String name = "";
    String image = "";
    /**
     * Set by the button that was clicked, just before validation, and read asynchronously in
     * checkReceiverDetail to choose transferAmount (false) or requestAmount (true).
     */
    boolean isRequestMoney = false;
    /**
     * Switches the "source" parameter between "Chat" and "Wallet" and enables the "fund_transfer"
     * broadcast after a transfer.
     */
    boolean isFromChat = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_fund);
        mBasicProgressDialog = new BasicProgressDialog(this);

        // initViews runs only when an intent is present, because it depends on the extras read
        // here; the balance fetch below runs either way.
        if (getIntent() != null) {
            availableBalance = getIntent().getStringExtra(BALANCE);
            contactNo = getIntent().getStringExtra("contact");
            contactId = getIntent().getStringExtra("contactId");
            name = getIntent().getStringExtra("name");
            image = getIntent().getStringExtra("image");
            isFromChat = getIntent().getBooleanExtra("isFromChat", false);
            initViews();
        }
        // Runs after initViews, so the server balance replaces the intent value already written to
        // walletAmountLayout.
        checkBalanceNewWallet();
    }

    /**
     * Asks the server for the user's balance and writes it as text into walletAmountLayout. The
     * params map is built but never sent.
     */
    public void checkBalanceNewWallet() {
        HashMap<String, String> header = new HashMap<>();
        HashMap<String, String> params=new HashMap<>();
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        header.put("apikey",getString(R.string.api_key));
        mAPIService.getBalanceInqueryNewWallet("/api/v4/account/balance",header).enqueue(new Callback<WalletBalanceResponse>() {
            @Override
            public void onResponse(Call<WalletBalanceResponse> call, Response<WalletBalanceResponse> response) {
                try {
                    Log.v("jordan",response.code()+","+"/api/v4/account/balance");
                    if (response.isSuccessful()) {
                        // Any status other than -998 is treated as a balance result; with -998 the
                        // displayed value is left as it was.
                        if (response.body().getStatus()!=-998) {
                            availableBalance = response.body().getData().getBalance() + "";
                            ((TextView) findViewById(R.id.walletAmountLayout)).setText(availableBalance);
                        } else {
                            response.body().getStatus();
                        }
                    }
                } catch (Exception e) {
                    // A missing body or data object throws inside the try and ends up here as a
                    // generic error toast.
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<WalletBalanceResponse> call, Throwable t) {
                // A network failure is only logged, so the screen keeps showing the balance from
                // the intent.
                Log.v("jordan",t.getMessage()+"");
            }
        });
    }

    /**
     * Sets up the toolbar, the balance text and the sender and recipient headers, and wires both
     * buttons to the shared validation.
     */
    public void initViews() {
        setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar);
        ((TextView) findViewById(R.id.toolbarTitle)).setText("Transfer fund");
        ((TextView) findViewById(R.id.walletAmountLayout)).setText(availableBalance);
        setMenuLikeBack();

        // Numbers with the "+977" prefix lose its four characters before going into the id field;
        // for example "+97712345" becomes "12345". The field is then disabled and hidden.
        if (contactNo != null && contactNo.length() > 0 && contactNo.startsWith("+977")) {
            String localNumber = contactNo.substring(4, contactNo.length());
            binding.etBribevanId.setText(localNumber);
            binding.etBribevanId.setEnabled(false);
            binding.etBribevanId.setVisibility(View.GONE);
        }
        // Checked after the phone prefix step, so a non-empty contactId replaces any number
        // written above. Since the receiver lookup reads this field, contactId is the value that
        // gets sent.
        if (contactId.length() > 0) {
            binding.etBribevanId.setText(contactId);
            binding.etBribevanId.setVisibility(View.GONE);
        }
        binding.you.setText(UserSingleton.getInstance().getUser().name);
        UtilsImage.setImage(UserSingleton.getInstance().getUser().avatar.thumbnail.path, binding.yourImage, true, null);
        binding.friend.setText(name);
        UtilsImage.setImage(image, binding.friendImage, true, null);

        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag must be set before checkValidation, because the auth dialogs finish
                // asynchronously and the lookup callback reads it only then.
                isRequestMoney = false;
                checkValidation();
            }
        });
        binding.btnRequst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isRequestMoney = true;
                checkValidation();
            }
        });
    }

    /**
     * Checks fields in order (id when needed, then amount, then purpose) and marks only the first
     * empty one with setError. When all are filled, it runs an auth step whose success calls
     * checkReceiverDetail with the trimmed id field text. Amount is only checked for being
     * non-empty here.
     */
    public void checkValidation() {
        // Caller-supplied recipient branch: the id field is hidden, so it is not checked.
        if (contactId.length() > 0) {
            if (binding.etAmount.getText().toString().length() > 0) {
                if (binding.etPurpose.getText().toString().length() > 0) {
                    // Fingerprint is used only when the stored preference is on and the device
                    // runs API 23 or higher; otherwise the PIN path is used.
                    if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
                        AuthincateAppV28Dialog.startDialog(TransferFundActivity.this, new AuthincateAppDialog.OnChangePasswordListener() {
                            @Override
                            public void onChange(Dialog dialog) {
                                checkReceiverDetail(binding.etBribevanId.getText().toString().trim());
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                                // Cancelling the fingerprint dialog falls back to the wallet PIN
                                // dialog rather than aborting.
                                WalletPinDialog.startDialog(TransferFundActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                    @Override
                                    public void onChange(Dialog dialog) {
                                        checkReceiverDetail(binding.etBribevanId.getText().toString().trim());
                                    }

                                    @Override
                                    public void onCancel(Dialog dialog) {
                                        // Cancelling the PIN dialog closes the whole screen, not
                                        // just the dialog.
                                        finish();
                                    }
                                });
                            }
                        });
                    } else {
                        String passcode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
                        // A stored passcode means a PIN exists to check; if none is stored,
                        // VerificationActivity is opened instead.
                        if (passcode != null && passcode.length() > 0) {
                            WalletPinDialog.startDialog(this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                @Override
                                public void onChange(Dialog dialog) {
                                    checkReceiverDetail(binding.etBribevanId.getText().toString().trim());
                                }

                                @Override
                                public void onCancel(Dialog dialog) {
                                    finish();
                                }
                            });
                        } else {
                            // No passcode set yet: let the user set up security first, handled in onActivityResult
                            Intent sendIntent = new Intent(this, VerificationActivity.class);
                            // Request code 2 is the one onActivityResult waits for before
                            // continuing to the receiver lookup.
                            startActivityForResult(sendIntent, 2);
                        }
                    }
                } else {
                    binding.etPurpose.setError("please enter purpose for sending money.");
                }
            } else {
                binding.etAmount.setError("please enter amount you want to send.");
            }
        } else {
            // Manually entered recipient branch: the id field must hold non-blank text before the
            // amount and purpose are checked.
            if (binding.etBribevanId.getText().toString().trim().length() > 0) {
                if (binding.etAmount.getText().toString().length() > 0) {
                    if (binding.etPurpose.getText().toString().length() > 0) {
                        if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
                            AuthincateAppV28Dialog.startDialog(TransferFundActivity.this, new AuthincateAppDialog.OnChangePasswordListener() {
                                @Override
                                public void onChange(Dialog dialog) {
                                    checkReceiverDetail(binding.etBribevanId.getText().toString().trim());
                                }

                                @Override
                                public void onCancel(Dialog dialog) {
                                    WalletPinDialog.startDialog(TransferFundActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                        @Override
                                        public void onChange(Dialog dialog) {
                                            checkReceiverDetail(binding.etBribevanId.getText().toString().trim());
                                        }

                                        @Override
                                        public void onCancel(Dialog dialog) {
                                            finish();
                                        }
                                    });
                                }
                            });
                        } else {
                            // In this branch the PIN dialog is opened directly, without the
                            // stored-passcode check and the VerificationActivity route used in the
                            // contactId branch.
                            WalletPinDialog.startDialog(this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                @Override
                                public void onChange(Dialog dialog) {
                                    checkReceiverDetail(binding.etBribevanId.getText().toString().trim());
                                }

                                @Override
                                public void onCancel(Dialog dialog) {
                                    finish();
                                }
                            });
                        }
                    } else {
                        binding.etPurpose.setError("please enter purpose for sending money.");
                    }
                } else {
                    binding.etAmount.setError("please enter amount you want to send.");
                }
            } else {
                binding.etBribevanId.setError("please enter bribevan Id.");
            }
        }
    }

    /**
     * Resolves the typed id or number to a receiver record. On code 1 it stores the record and
     * passes its _id, together with the current amount and purpose field text, to transferAmount
     * or requestAmount. Any other code shows the server's message. The params map is unused.
     */
    public void checkReceiverDetail(String phone) {
        mBasicProgressDialog.show();
        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap<String, String> params = new HashMap<>();
        mAPIService.checkUserDetaill("/api/v1/QRwalletTransfer/receiverDetails", header,phone).enqueue(new Callback<ReceiverDetailResponse>() {
            @Override
            public void onResponse(Call<ReceiverDetailResponse> call, Response<ReceiverDetailResponse> response) {
                // Dismissed before the follow-up call, which shows the same dialog again for its
                // own request.
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    try {
                        // Only code 1 counts as a found receiver; other codes still carry a data
                        // message, which is shown as a toast.
                        if (response.body().getCode() == 1) {
                            mReceiverDetailResponse = response.body();
                            Gson gson = new Gson();
                            String prettyJson = gson.toJson(response.body());
                            String prettyJson2 = gson.toJson(mReceiverDetailResponse);
                            Log.v("jordan", prettyJson);
                            Log.v("jordan1", prettyJson2);
                            // Reads the flag set by the clicked button, so Proceed sends money and
                            // Request asks for it.
                            if (!isRequestMoney) {
                                transferAmount(mReceiverDetailResponse.getData().getUserDetails().get_id(), binding.etAmount.getText().toString().trim(), binding.etPurpose.getText().toString().trim());
                            } else {
                                requestAmount(mReceiverDetailResponse.getData().getUserDetails().get_id(), binding.etAmount.getText().toString().trim(), binding.etPurpose.getText().toString().trim());
                            }
                        } else {
                            showToast(response.body().getData().getMessage());
                        }
                    } catch (Exception e) {
                        showToast(getString(R.string.something_wrong));
                    }
                } else {
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<ReceiverDetailResponse> call, Throwable t) {
                Log.v("jordan", "" + t.getMessage());
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }
        });
    }

    /**
     * Posts the transfer to the v4 endpoint with the receiver id, amount, purpose, source, the
     * sender's own phone number as recipientReference, and the stored passcode as "pin". The
     * amount goes as the raw trimmed field text.
     */
    public void transferAmount(String userId, String amount, String purpose) {
        mBasicProgressDialog.show();
        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap<String, Object> params = new HashMap<>();
        params.put("to", userId);
        if (isFromChat) {
            params.put("source", "Chat");
        } else {
            params.put("source", "Wallet");
        }
        params.put("amount", amount);
        params.put("recipientReference", UserSingleton.getInstance().getUser().phoneNumber);
        params.put("purpose", purpose);
        params.put("pin", BribevanApp.getEnterpriseSharedPreferences().getPasscodeString());
        mAPIService.walletTransferNewWallet("/api/v4/fund_transfer/payment", header, params).enqueue(new Callback<TransferFundResponse>() {
            @Override
            public void onResponse(Call<TransferFundResponse> call, Response<TransferFundResponse> response) {
                mBasicProgressDialog.dismiss();
                String prettyJson = new Gson().toJson(response.body());
                Log.v("jordan", response.code() + "," + prettyJson);
                if (response.isSuccessful()) {
                    try {
                        // The server message is toasted whatever the status, so both success and
                        // rejection text reach the user.
                        if (response.body().getMessage() != null) {
                            showToast(response.body().getMessage());
                        }
                        // With status -999 the activity stays open after the toast; every other
                        // status closes it.
                        if (response.body().getStatus() == -999) {

                        } else {
                            // The "fund_transfer" local broadcast goes out only for transfers
                            // started from chat with returned data, and carries the amount and the
                            // transaction id.
                            if (amount.length() > 0 && isFromChat && response.body().getData() != null) {
                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("fund_transfer").putExtra("amount", amount).putExtra("id", response.body().getData().getId()));
                            }
                            finish();
                        }
                    } catch (Exception e) {
                        showToast(getString(R.string.something_wrong));
                    }
                } else {
                    // A non-2xx response is printed through the mp4parser Debug helper and
                    // reported with the generic error toast.
                    Debug.print("Code" + response.code() + "Message" + response.message() + "BOdy" + response.body());
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<TransferFundResponse> call, Throwable t) {
                Log.v("jordan", "" + t.getMessage());
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }
        });
    }

    /**
     * Posts a money request to the v1 endpoint as string parameters. The purpose is sent as
     * "paymentDetails" and no PIN is included.
     */
    public void requestAmount(String userId, String amount, String purpose) {
        mBasicProgressDialog.show();
        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap<String, String> params = new HashMap<>();
        params.put("requestUserId", userId);
        params.put("amount", amount);
        if (isFromChat) {
            params.put("source", "Chat");
        } else {
            params.put("source", "Wallet");
        }
        params.put("recipientReference", UserSingleton.getInstance().getUser().phoneNumber);
        params.put("paymentDetails", purpose);
        mAPIService.walletTransfer("/api/v1/requestWalletTransfer", header, params).enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                try {
                    // Dismissal is inside the try, so it still runs before a missing body can
                    // throw in the lines below.
                    mBasicProgressDialog.dismiss();
                    Log.v("jordan", response.code() + "");
                    if (response.isSuccessful()) {
                        // Any 2xx response is treated as accepted: the message is toasted and the
                        // screen closes.
                        showToast(response.body().getData().getMessage());
                        // Unlike the transfer broadcast, "fund_request" does not depend on
                        // isFromChat; it is sent whenever the server returns a request transfer
                        // id.
                        if (response.body().getData().getRequestTransferId() != null) {
                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("fund_request").putExtra("amount", amount).putExtra("requestTransferId", response.body().getData().getRequestTransferId()));
                        }
                        finish();
                    } else {
                        showToast(getString(R.string.something_wrong));
                    }
                } catch (Exception e) {
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                Log.v("jordan", "" + t.getMessage());
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }
        });
    }

    /**
     * Continues a transfer or request that was waiting on VerificationActivity: it proceeds to the
     * receiver lookup only when the result is RESULT_OK and "isVerified" is true.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            // Results other than RESULT_OK, such as the user backing out, leave the screen as it
            // was without any message.
            if (resultCode == RESULT_OK) {
                if (data.getBooleanExtra("isVerified", false)) {
                    checkReceiverDetail(binding.etBribevanId.getText().toString().trim());
                } else {
                    showToast("Please setup your security information first.");
                }
            }
        }
    }
}
