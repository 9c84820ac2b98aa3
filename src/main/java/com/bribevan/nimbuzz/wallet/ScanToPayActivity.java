/*
 * Shows a payment screen for a receiver passed in as JSON, loads the user's wallet balance, and
 * sends a QR-sourced fund transfer once the user slides to pay. onCreate parses the receiver, then
 * initViews sets up the views and the slider, while checkBalance loads the balance asynchronously.
 * A completed slide runs checkValidation, which checks the receiver, amount and purpose fields. It
 * then requires fingerprint, the wallet PIN or a verification screen before paying. Every check
 * that succeeds ends in transferAmount, which posts the payment and closes the activity on an HTTP
 * success.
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

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.googlecode.mp4parser.h264.Debug;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.VerificationActivity;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.databinding.ActivityScanToPayDetailBinding;
import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog;
import com.bribevan.nimbuzz.dialogs.AuthincateAppV28Dialog;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.WalletPinDialog;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.wallet.model.receiverdetail.ReceiverDetailResponse;
import com.bribevan.nimbuzz.walletnew.model.newwallet.balance.WalletBalanceResponse;
import com.bribevan.nimbuzz.walletnew.model.transfer.TransferFundResponse;
import com.ncorti.slidetoact.SlideToActView;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScanToPayActivity extends BaseActivity {

    /**
     * Generated binding for activity_scan_to_pay_detail, set once in onCreate and read by
     * initViews, checkValidation and transferAmount.
     */
    ActivityScanToPayDetailBinding binding;

    /**
     * Receiver parsed from the "contact" extra; its user details supply the avatar, name, phone,
     * user id and the transfer target id.
     */
    ReceiverDetailResponse receiverDetailResponse;

    public static final String BALANCE = "balance";

    TextView balanceView;

    /**
     * Balance as text, overwritten by the balance response; the starting "0" is what initViews
     * treats as not yet known.
     */
    String availableBalance = "0";

    /**
     * One service instance serves both the balance request and the transfer request.
     */
    private APIServicePay mAPIService = ApiUtils.getAPIServicePay();

    ReceiverDetailResponse mReceiverDetailResponse;

    /**
     * Receiver's user id; when it is non-empty, validation never reads the typed id field.
     */
    String contactId;
    /**
     * Shown while a transfer request is in flight and dismissed in both of its callbacks.
     */
    BasicProgressDialog mBasicProgressDialog;

    /**
     * Receiver's phone number; initViews checks it for null and empty before reading it.
     */
    String contactNo = "";

    boolean isRequestMoney = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews, which reads the binding's views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_to_pay_detail);

        // Created here so it exists before any transfer can start.
        mBasicProgressDialog = new BasicProgressDialog(ScanToPayActivity.this);
        if(getIntent()!=null){
            Gson gson = new Gson();
            // The "contact" extra must be a JSON ReceiverDetailResponse; the next lines read
            // nested fields from it directly.
            receiverDetailResponse = gson.fromJson(getIntent().getStringExtra("contact"), ReceiverDetailResponse.class);
            contactNo = receiverDetailResponse.getData().getUserDetails().getPhoneNumber();
            contactId = receiverDetailResponse.getData().getUserDetails().getUserid();
        }

        // Order matters: initViews reads the receiver and contactId set above, and the balance
        // callback appends to balanceView, which initViews assigns.
        initViews();
        checkBalance();


    }

    public void initViews(){
        setToolbar(R.id.toolbar, R.layout.custom_default_toolbar);
        ((TextView) findViewById(R.id.toolbarTitle)).setText("");
        balanceView = findViewById(R.id.balance);

        // Appends the balance rounded to two decimals after the view's existing text, e.g.
        // "1234.5" shows as "1234.50".
        if(!availableBalance.equals("0")){
            Double balance = Double.parseDouble(availableBalance);
            balanceView.append(String.format("%.2f",balance));
        }

        setMenuLikeBack();

        // Loads the receiver's avatar picture into binding.avatar, with avatarPb as the progress
        // view and the launcher icon as the fallback image.
        UtilsImage.setImage(receiverDetailResponse.getData().getUserDetails().getAvatar().picture.path, binding.avatar, true,
                binding.avatarPb, null, R.mipmap.ic_launcher);


        binding.userName.setText("Name: "+receiverDetailResponse.getData().getUserDetails().getName());


        if(contactNo!=null && contactNo.length()>0){
            // Drops the first four characters when the number starts with "+977", so "+977123"
            // fills the id field with "123"; the field is then disabled and hidden.
            if(contactNo.startsWith("+977")){
                String phone = contactNo.substring(4, contactNo.length());
                binding.etBribevanId.setText(phone);
                binding.etBribevanId.setEnabled(false);
                binding.etBribevanId.setVisibility(View.GONE);
            }
        }

        // A known receiver id hides the id field too, because checkValidation then relies on
        // contactId alone.
        if(contactId.length()>0){
            binding.etBribevanId.setVisibility(View.GONE);
        }

        final SlideToActView sta = findViewById(R.id.slideToPay);
        sta.setSliderIcon(R.drawable.ic_icon_forward_white);
        sta.setOnSlideCompleteListener(new SlideToActView.OnSlideCompleteListener() {
            @Override
            public void onSlideComplete(SlideToActView slideToActView) {
                // Clears the request-money flag so that a completed slide always means a payment.
                isRequestMoney=false;
                checkValidation();
                // Resetting the slider after validation lets the user slide again once a field
                // error has been fixed.
                sta.resetSlider();
            }
        });
    }

    /**
     * Sends the access-token and apikey headers; the result arrives only in the callback, so
     * availableBalance stays "0" until then.
     */
    public void checkBalance() {


        HashMap<String, String> headerParams = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();

        headerParams.put("access-token", UserSingleton.getInstance().getUser().myToken);
        headerParams.put("apikey", getString(R.string.api_key));

        mAPIService.getBalanceInqueryNewWallet("/api/v4/account/balance", headerParams)
                .enqueue(new Callback<WalletBalanceResponse>() {
                    @Override
                    public void onResponse(Call<WalletBalanceResponse> call, Response<WalletBalanceResponse> response) {

                        Log.v("paydebug",response.code()+","+"/api/v4/account/balance");
                        // A missing body or data, or a status of -998, leaves both the view and
                        // availableBalance unchanged.
                        if (response.body() != null && response.body().getStatus() != -998 && response.body().getData() != null) {
                            Double balance = response.body().getData().getBalance();
                            // Appends rather than replaces the text, so 250.0 appears as "250.00"
                            // after the layout's existing text.
                            balanceView.append(String.format("%.2f",balance));
                            availableBalance = "" + response.body().getData().getBalance();
                        }
                    }

                    @Override
                    public void onFailure(Call<WalletBalanceResponse> call, Throwable t) {
                        // Network failures are only logged; the balance view keeps its initial
                        // text.
                        Log.v("paydebug","" + t.getMessage());
                    }
                });

    }


    /**
     * Checks the receiver first (known contactId, otherwise the typed id), then the amount, then
     * the purpose; the first empty field gets an error and stops the flow. The amount is only
     * checked for being non-empty and is not compared with availableBalance.
     */
    public void checkValidation(){
        if(contactId.length()>0){
            if(binding.etAmount.getText().toString().length()>0){
                if(binding.etPurpose.getText().toString().length()>0){
                    // The fingerprint path needs both the stored preference and API 23 or later;
                    // cancelling it falls back to the wallet PIN dialog.
                    if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        AuthincateAppV28Dialog.startDialog(ScanToPayActivity.this, new AuthincateAppDialog.OnChangePasswordListener() {
                            @Override
                            public void onCancel(Dialog dialog) {
                                WalletPinDialog.startDialog(ScanToPayActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                    @Override
                                    public void onCancel(Dialog dialog) {
                                        // Cancelling the PIN closes the whole screen rather than
                                        // returning to the form.
                                        finish();
                                    }

                                    @Override
                                    public void onChange(Dialog dialog) {
                                        transferAmount();
                                    }
                                });
                            }

                            @Override
                            public void onChange(Dialog dialog) {
                                transferAmount();
                            }
                        });
                    } else {
                        // Without fingerprint, the stored passcode decides the path: the PIN
                        // dialog if one exists, otherwise VerificationActivity with request code
                        // 2, whose result onActivityResult handles.
                        String pin = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
                        if (pin != null && pin.length() > 0) {
                            WalletPinDialog.startDialog(ScanToPayActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                @Override
                                public void onCancel(Dialog dialog) {
                                    finish();
                                }

                                @Override
                                public void onChange(Dialog dialog) {
                                    transferAmount();
                                }
                            });
                        } else {
                            Intent intent = new Intent(this, VerificationActivity.class);
                            startActivityForResult(intent, 2);
                        }
                    }
                }else{
                    binding.etPurpose.setError("please enter purpose for sending money.");
                }
            }else{
                binding.etAmount.setError("please enter amount you want to send.");
            }
        }else if(binding.etBribevanId.getText().toString().trim().length() > 0){
            if(binding.etAmount.getText().toString().length()>0){
                if(binding.etPurpose.getText().toString().length()>0){
                    if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        AuthincateAppV28Dialog.startDialog(ScanToPayActivity.this, new AuthincateAppDialog.OnChangePasswordListener() {
                            @Override
                            public void onCancel(Dialog dialog) {
                                WalletPinDialog.startDialog(ScanToPayActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                    @Override
                                    public void onCancel(Dialog dialog) {
                                        finish();
                                    }

                                    @Override
                                    public void onChange(Dialog dialog) {
                                        transferAmount();
                                    }
                                });
                            }

                            @Override
                            public void onChange(Dialog dialog) {
                                transferAmount();
                            }
                        });
                    } else {
                        WalletPinDialog.startDialog(ScanToPayActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                            @Override
                            public void onCancel(Dialog dialog) {
                                finish();
                            }

                            @Override
                            public void onChange(Dialog dialog) {
                                transferAmount();
                            }
                        });
                    }
                }else{
                    binding.etPurpose.setError("please enter purpose for sending money.");
                }
            }else{
                binding.etAmount.setError("please enter amount you want to send.");
            }
        }else{
            // Reached only when contactId is empty and the id field is blank or only whitespace.
            binding.etBribevanId.setError("please enter bribevan Id.");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to request code 2 with RESULT_OK; any other result leaves the form as it is.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // The extra defaults to false when absent, which leads to the setup message instead of
            // a transfer.
            boolean isVerified = data.getBooleanExtra("isVerified", false);
            if (isVerified) {
                transferAmount();
            } else {
                showToast("Please setup your security information first.");
            }
        }
    }


    /**
     * Posts the payment; it is reached only after one of the checks in checkValidation or
     * onActivityResult has passed.
     */
    public void transferAmount() {

        // Shown before the request is enqueued; both callbacks dismiss it.
        mBasicProgressDialog.show();
        HashMap<String, String> headerParams = new HashMap<>();
        headerParams.put("apikey", getString(R.string.api_key));
        headerParams.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap<String, Object> params = new HashMap<>();

        String url  = "/api/v4/fund_transfer/payment";
        // "to" uses the receiver's _id, not the userid held in contactId.
        params.put("to", receiverDetailResponse.getData().getUserDetails().get_id());
        params.put("source", "QR payment");

        // The amount is sent as trimmed text and is not parsed or range-checked here.
        params.put("amount", binding.etAmount.getText().toString().trim());
        // recipientReference carries the sender's own phone number from the user singleton.
        params.put("recipientReference", UserSingleton.getInstance().getUser().phoneNumber);
        params.put("purpose", binding.etPurpose.getText().toString().trim());
        // The pin is the passcode stored in preferences, read at send time whichever check was
        // passed.
        params.put("pin", BribevanApp.getEnterpriseSharedPreferences().getPasscodeString());

        mAPIService.walletTransferNewWallet(url, headerParams, params).enqueue(new Callback<TransferFundResponse>() {
            @Override
            public void onResponse(Call<TransferFundResponse> call, Response<TransferFundResponse> response) {
                mBasicProgressDialog.dismiss();
                Gson gson = new Gson();
                // Serialized only for the log line below; a null body serializes as "null".
                String responseApi = gson.toJson(response.body());

                Log.v("paydebug", response.code()+","+responseApi);
                // Any HTTP 2xx counts as success whatever the body holds: the server message, if
                // present, is shown and the screen closes.
                if (response.isSuccessful()) {
                    if(response.body().getMessage()!=null){
                        showToast(response.body().getMessage());
                    }
                    finish();
                } else {
                    // A non-2xx response keeps the screen open, so the user can slide again to
                    // retry.
                    Debug.print("Code" + response.code() + "Message" + response.message() + "BOdy" + response.body());
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<TransferFundResponse> call, Throwable t) {
                // A network failure also keeps the screen open after the progress dialog is
                // dismissed.
                Log.v("paydebug","" + t.getMessage());
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }

        });
    }

}
