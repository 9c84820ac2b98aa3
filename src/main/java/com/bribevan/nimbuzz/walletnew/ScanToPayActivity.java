/*
 * Screen for paying a receiver whose details arrive as a JSON "contact" extra in the launching
 * intent. onCreate parses that receiver, initViews fills the avatar, name and id field and wires
 * the slide control, then the wallet balance is fetched in the background. Sliding runs
 * checkValidation, which checks the form and then routes through fingerprint, PIN or
 * VerificationActivity before calling transferAmount. transferAmount posts the QR wallet transfer
 * and, on an HTTP success, hands over to InsertSMSCodeActivity. The methods share the data
 * binding, the parsed receiverDetailResponse, contactId and the balanceView/availableBalance pair.
 */
package com.bribevan.nimbuzz.walletnew;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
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
import com.bribevan.nimbuzz.wallet.InsertSMSCodeActivity;
import com.bribevan.nimbuzz.wallet.model.TransferResponse;
import com.bribevan.nimbuzz.wallet.model.receiverdetail.ReceiverDetailResponse;
import com.bribevan.nimbuzz.walletnew.model.newwallet.balance.WalletBalanceResponse;
import com.ncorti.slidetoact.SlideToActView;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScanToPayActivity extends BaseActivity {


    public static final String BALANCE = "balance";
    ActivityScanToPayDetailBinding binding;
    /**
     * Created when the activity instance is built, so both the balance call and the transfer call
     * use the same service object.
     */
    private APIServicePay mAPIService = ApiUtils.getAPIServicePay();
    ReceiverDetailResponse mReceiverDetailResponse;
    ReceiverDetailResponse receiverDetailResponse;
    BasicProgressDialog mBasicProgressDialog;

    /**
     * Kept as the raw string from the server; "0" doubles as the marker for "not loaded yet" that
     * initViews checks before showing it.
     */
    String availableBalance = "0";
    /**
     * Assigned in initViews; the balance callback appends to it, so initViews must run before
     * checkBalanceNewWallet is called.
     */
    TextView balanceView;

    String contactNo = "";
    /**
     * Filled from the parsed receiver in onCreate; initViews and checkValidation both call
     * length() on it, so it must be non-null by then.
     */
    String contactId;
    boolean isRequestMoney = false;

    /**
     * Sends the user's token and the api key as request parameters to the v4 balance endpoint. A
     * failed HTTP status and a network failure both leave the balance view as it was, and the
     * network failure is only logged.
     */
    public void checkBalanceNewWallet()
    {
        HashMap<String, String> params = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<String, String>();

        params.put("access-token", UserSingleton.getInstance().getUser().myToken);
        params.put("apikey", getString(R.string.api_key));
        mAPIService.getBalanceInqueryNewWallet("/api/v4/account/balance", params).enqueue(new Callback<WalletBalanceResponse>() {
            @Override
            public void onResponse(Call<WalletBalanceResponse> call, Response<WalletBalanceResponse> response) {

                Log.v("dorian", response.code() +"," +"/api/v4/account/balance");
                if (response.isSuccessful()) {

                    // Any status other than -998 is read as carrying balance data; -998 takes no
                    // action at all.
                    if(response.body().getStatus()!=-998)
                    {
                        // The balance is appended rather than set, so the formatted number follows
                        // whatever text the view already holds; for example 1234.5 becomes
                        // "1234.50".
                        Double balance =  Double.parseDouble(""+response.body().getData().getBalance());
                        balanceView.append(String.format("%.2f", balance));
                        // The unformatted server value is stored, not the two-decimal text.
                        availableBalance = ""+response.body().getData().getBalance();
                    }else if(response.body().getStatus()==-998)
                    {
                    }

                }
            }

            @Override
            public void onFailure(Call<WalletBalanceResponse> call, Throwable t) {
                Log.v("dorian", t.getMessage() + "");
            }
        });
    }

    /**
     * Picks one of two branches: when the receiver came with a user id the id field is skipped,
     * otherwise the typed id must be non-blank. In both, the amount and then the purpose must be
     * non-empty, and the first empty field gets the error and stops the flow. Amount is only
     * checked for length here, not for being a number.
     */
    public void checkValidation()
    {
        if(contactId.length()>0)
        {
            if(binding.etAmount.getText().toString().length()>0)
            {
                if(binding.etPurpose.getText().toString().length()>0)
                {
                    // The fingerprint dialog is used only when the user enabled it and the device
                    // runs API 23 or later; otherwise the PIN or verification route below is
                    // taken.
                    if(BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
                    {
                        AuthincateAppV28Dialog.startDialog(ScanToPayActivity.this, new AuthincateAppDialog.OnChangePasswordListener()
                        {
                            @Override
                            public void onChange(@NonNull Dialog dialog)
                            {
                                transferAmount();

                            }

                            @Override
                            public void onCancel(Dialog dialog)
                            {
                                // Cancelling the fingerprint prompt falls back to the PIN dialog;
                                // cancelling the PIN closes the whole screen.
                                WalletPinDialog.startDialog(ScanToPayActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener()
                                {
                                    @Override
                                    public void onChange(@NonNull Dialog dialog)
                                    {
                                        transferAmount();
                                    }

                                    @Override
                                    public void onCancel(Dialog dialog)
                                    {
                                        finish();
                                    }
                                });
                            }
                        });
                    }else
                    {
                        String passcode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
                        // With no stored passcode the user is sent to VerificationActivity first;
                        // its result comes back through onActivityResult with request code 2.
                        if (passcode == null || passcode.length() <= 0)
                        {
                            startActivityForResult(new Intent(this, VerificationActivity.class), 2);
                        }
                        else {
                            WalletPinDialog.startDialog(ScanToPayActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener()
                            {
                                @Override
                                public void onChange(@NonNull Dialog dialog)
                                {
                                    transferAmount();
                                }

                                @Override
                                public void onCancel(Dialog dialog)
                                {
                                    finish();
                                }
                            });
                        }
                    }




                }else
                {
                    binding.etPurpose.setError("please enter purpose for sending money.");
                    return;
                }
            }else
            {
                binding.etAmount.setError("please enter amount you want to send.");
                return;
            }
        }else  if(binding.etBribevanId.getText().toString().trim().length()>0)
        {
            if(binding.etAmount.getText().toString().length()>0)
            {
                if(binding.etPurpose.getText().toString().length()>0)
                {
                    // Unlike the branch above, this one uses AuthincateAppDialog, and its
                    // non-fingerprint route goes straight to the PIN dialog without checking for a
                    // stored passcode.
                    if(BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
                    {
                        AuthincateAppDialog.startDialog(ScanToPayActivity.this, new AuthincateAppDialog.OnChangePasswordListener()
                        {
                            @Override
                            public void onChange(@NonNull Dialog dialog)
                            {
                                transferAmount();

                            }

                            @Override
                            public void onCancel(Dialog dialog)
                            {
                                WalletPinDialog.startDialog(ScanToPayActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener()
                                {
                                    @Override
                                    public void onChange(@NonNull Dialog dialog)
                                    {
                                        transferAmount();
                                    }

                                    @Override
                                    public void onCancel(Dialog dialog)
                                    {
                                        finish();
                                    }
                                });
                            }
                        });
                    }else
                    {
                        WalletPinDialog.startDialog(ScanToPayActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                            @Override
                            public void onChange(@NonNull Dialog dialog)
                            {
                                transferAmount();
                            }

                            @Override
                            public void onCancel(Dialog dialog)
                            {
                                finish();
                            }
                        });
                    }


                }else
                {
                    binding.etPurpose.setError("please enter purpose for sending money.");
                    return;
                }
            }else
            {
                binding.etAmount.setError("please enter amount you want to send.");
                return;
            }
        }
        else
        {
            binding.etBribevanId.setError("please enter bribevan Id.");
            return;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2 matches the VerificationActivity launch in checkValidation; other codes
        // and any non-OK result are ignored without feedback.
        if(requestCode == 2)
        {
            if (resultCode == Activity.RESULT_OK) {
                boolean gotRequiredDetails = data.getBooleanExtra("isVerified", false);
                // The condition is true only when the returned intent carries isVerified set to
                // true; any other value shows the setup toast instead of paying.
                if(gotRequiredDetails && gotRequiredDetails && gotRequiredDetails)
                {

                    transferAmount();
                }
                else
                {
                    showToast("Please setup your security information first.");
                }
            }
        }
    }

    /**
     * Depends on binding and receiverDetailResponse already being set by onCreate; the avatar path
     * and name are read straight from the parsed receiver.
     */
    public void initViews() {
        setToolbar(R.id.toolbar, R.layout.custom_default_toolbar);
        TextView textView = (TextView)findViewById(R.id.toolbarTitle);
        textView.setText("");
        balanceView = findViewById(R.id.balance);
        // On a fresh start availableBalance is still "0", so nothing is shown here and the value
        // arrives later from the balance callback.
        if(!availableBalance.equals("0"))
        {
            Double balance =  Double.parseDouble(availableBalance);
            balanceView.append(String.format("%.2f", balance));
        }

        setMenuLikeBack();


        String profileURL = receiverDetailResponse.getData().getUserDetails().getAvatar().picture.path;
        UtilsImage.setImage(profileURL, binding.avatar, true, binding.avatarPb, null, R.mipmap.ic_launcher);

        binding.userName.setText("Name: "+receiverDetailResponse.getData().getUserDetails().getName());

        if(contactNo!=null && contactNo.length()>0)
        {
            // Only numbers with the "+977" prefix fill the id field: the first four characters are
            // cut, so "+97712345" becomes "12345", and the field is then disabled and hidden.
            // Other numbers leave the field empty and visible.
            if(contactNo.startsWith("+977"))
            {
                String phoneNumberWithoutCode = contactNo.substring(4, contactNo.length());

                binding.etBribevanId.setText(phoneNumberWithoutCode);
                binding.etBribevanId.setEnabled(false);
                binding.etBribevanId.setVisibility(View.GONE);
            }
        }

        // A non-empty receiver id hides the field regardless of the phone number, matching the
        // first branch of checkValidation where the field is not read.
        if(contactId.length()>0)
        {
            binding.etBribevanId.setVisibility(View.GONE);
        }

        final SlideToActView sta = (SlideToActView) findViewById(R.id.slideToPay);
        sta.setSliderIcon(R.drawable.ic_icon_forward_white);
        sta.setOnSlideCompleteListener(new SlideToActView.OnSlideCompleteListener() {
            @Override
            public void onSlideComplete(SlideToActView slideToActView) {

                // The slider is reset right after validation starts, because the dialogs it opens
                // return asynchronously and the user must be able to slide again after an error.
                isRequestMoney = false;
                checkValidation();
                sta.resetSlider();

            }
        });

    }

    /**
     * Order matters: the binding must exist before initViews uses it, the receiver must be parsed
     * before initViews reads it, and initViews must assign balanceView before the balance request
     * can answer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_to_pay_detail);
        mBasicProgressDialog = new BasicProgressDialog(ScanToPayActivity.this);


        Intent intent = getIntent();
        if(intent!=null)
        {
            Gson gson = new Gson();
            // Gson returns null for a missing extra, so the screen relies on the caller always
            // passing "contact".
            receiverDetailResponse = gson.fromJson(intent.getStringExtra("contact"), ReceiverDetailResponse.class);
            contactNo = receiverDetailResponse.getData().getUserDetails().getPhoneNumber();
            contactId = receiverDetailResponse.getData().getUserDetails().getUserid();
        }


        initViews();

        checkBalanceNewWallet();
    }




    /**
     * Called only after the user has passed fingerprint, PIN or verification. The progress dialog
     * shown first is dismissed in both callbacks.
     */
    public void transferAmount()
    {
        mBasicProgressDialog.show();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

        HashMap<String, String> formParams = new HashMap<>();

        // The receiver is identified by its _id field here, not by the userid value held in
        // contactId.
        formParams.put("receiverId", receiverDetailResponse.getData().getUserDetails().get_id());
        // Amount and purpose are trimmed before sending, while checkValidation measured the
        // untrimmed text.
        formParams.put("amount", binding.etAmount.getText().toString().trim());
        // The payer's own phone number is sent as the recipient reference.
        formParams.put("recipientReference", UserSingleton.getInstance().getUser().phoneNumber);
        formParams.put("paymentDetails",binding.etPurpose.getText().toString().trim());

        mAPIService.walletTransfer("/api/v1/QRwalletTransfer", headers, formParams).enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {

                mBasicProgressDialog.dismiss();
                // Success is decided by the HTTP status alone; the TransferResponse body is not
                // read.
                if (response.isSuccessful()) {

                    // On success the SMS code screen is opened with an empty string and TRUE, and
                    // this screen finishes so the user cannot return to a completed payment form.
                    InsertSMSCodeActivity.startActivity(ScanToPayActivity.this, "", Boolean.TRUE);

                    finish();
                } else {
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                // A network failure shows the same generic message as a non-success status, and
                // the screen stays open so the user can retry.
                showToast(getString(R.string.something_wrong));

            }
        });

    }
}
