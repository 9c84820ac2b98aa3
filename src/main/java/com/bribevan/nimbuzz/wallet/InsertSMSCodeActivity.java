/*
 * Collects a six-digit SMS code and checks it with the server, for either a wallet transfer or a
 * forgotten wallet PIN. Typing goes into a hidden EditText, and each change is mirrored into six
 * digit boxes. Once all six are filled, checkForApi reads the boxes back and passes the code to
 * verify, which picks its endpoint from the isForgotPassword extra. A successful PIN check then
 * calls getResetPasscode with the pin extra. A successful transfer may send a local
 * "fund_transfer" broadcast, and either success closes the screen.
 */
package com.bribevan.nimbuzz.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.nearBy.model.ResponseData;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.wallet.model.verify.VerifyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InsertSMSCodeActivity extends BaseActivity {

    RelativeLayout rlFirstDigit, rlSecondDigit, rlThirdDigit, rlFourthDigit, rlFifthDigit, rlSixthDigit, rlForDigits;
    EditText etFakeActivationCode;
    private List<TextView> digitsValue = new ArrayList<>();
    private List<View> digitsUnderscores = new ArrayList<>();
    LinearLayout rlResendSms;
    BasicProgressDialog mBasicProgressDialog;
    private boolean apiExecuted;

    private APIServicePay mAPIService = ApiUtils.getAPIServicePay();

    TextView labelTitleFirst, labelTitleSecond;

    String amount = "", pin = "";
    Boolean isFromScanToPay = false;
    boolean isForgotPassword = false;

    /**
     * Starter for transfers, including scan-to-pay. No pin or isForgotPassword extra is set, so
     * onCreate reads pin as null and the flag as false, and verify uses the walletTransfer
     * endpoint.
     */
    public static void startActivity(Activity activity, String amount, Boolean isFromScanToPay) {

        Intent intent = new Intent(activity, InsertSMSCodeActivity.class);
        intent.putExtra("amount", amount);
        intent.putExtra("isFromScanToPay", isFromScanToPay);
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Starter that adds an "isFromChat" extra, which onCreate does not read. Like the first
     * starter, it leaves isForgotPassword false, so this flow also goes to walletTransfer.
     */
    public static void startActivity(Activity activity, boolean isFromChat, String amount) {

        Intent intent = new Intent(activity, InsertSMSCodeActivity.class);
        intent.putExtra("amount", amount);
        intent.putExtra("isFromChat", isFromChat);
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Starter for the forgotten-PIN flow. The pin extra is the new PIN that getResetPasscode sends
     * after the SMS code is accepted.
     */
    public static void startActivity(Activity activity, boolean isForgotPassword, String amount, String pin) {

        Intent intent = new Intent(activity, InsertSMSCodeActivity.class);
        intent.putExtra("amount", amount);
        intent.putExtra("pin", pin);
        intent.putExtra("isForgotPassword", isForgotPassword);
        activity.startActivity(intent);
    }

    /**
     * Builds the code from the digit boxes, not from the EditText, so the value sent is exactly
     * what afterTextChanged wrote. For example, typing 1,2,3,4,5,6 fills the boxes "1".."6", and
     * verify receives "123456".
     */
    private void checkForApi() {

        // Returns early until the hidden field holds as many characters as there are boxes (six),
        // so a partial code is never sent.
        if (etFakeActivationCode.getText().length() < digitsValue.size()) {
            return;
        }

        // Indices 0 to 5 are fixed, so this needs exactly the six boxes that onCreate adds, in
        // order.
        String value1 = digitsValue.get(0).getText().toString();
        String value2 = digitsValue.get(1).getText().toString();
        String value3 = digitsValue.get(2).getText().toString();
        String value4 = digitsValue.get(3).getText().toString();
        String value5 = digitsValue.get(4).getText().toString();
        String value6 = digitsValue.get(5).getText().toString();

        // The keyboard is hidden before the request starts, so it does not cover the progress
        // dialog.
        Utils.hideKeyboard(etFakeActivationCode, getActivity());
        verify(value1 + value2 + value3 + value4 + value5 + value6);
    }

    /**
     * Posts the new PIN as parameter "pin" to the reset endpoint, with the apikey and access-token
     * headers. Only a response code of 1 updates the locally stored passcode.
     */
    private void getResetPasscode(String pinCode) {

        HashMap<String, String> headerMap = new HashMap<>();
        HashMap<String, String> parameterMap = new HashMap<>();
        headerMap.put("apikey", getString(R.string.api_key));
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);

        parameterMap.put("pin", pinCode);

        this.mAPIService.changePasscode("/api/v1/walletpin/reset", headerMap, parameterMap).enqueue(new Callback<ResponseData>() {
            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {

                // Logs the whole response body as JSON under the wallet_debug tag.
                Log.v("wallet_debug", "" + new Gson().toJson(response.body()));
                if (response.isSuccessful()) {
                    if (response.body().getCode().intValue() == 1) {
                        // Reached only when the server accepts the reset, so a rejected reset
                        // keeps the old local passcode.
                        BribevanApp.getEnterpriseSharedPreferences().setPasscode(false, pinCode);
                        showToast(response.body().getmMessage());
                    } else {
                        if (response.body().getmMessage() != null) {
                            showToast(response.body().getmMessage());
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                // On a network or parsing failure the user gets a generic toast, and the local
                // passcode stays unchanged.
                showToast(getString(R.string.something_wrong));
                Log.v("wallet_debug", "" + t.getMessage());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insert_sms_code);
        mBasicProgressDialog = new BasicProgressDialog(this);

        rlFirstDigit = findViewById(R.id.rlFirstDigit);
        rlSecondDigit = findViewById(R.id.rlSecondDigit);
        rlThirdDigit = findViewById(R.id.rlThirdDigit);
        rlFourthDigit = findViewById(R.id.rlFourthDigit);
        rlFifthDigit = findViewById(R.id.rlFifthDigit);
        rlSixthDigit = findViewById(R.id.rlSixthDigit);
        etFakeActivationCode = findViewById(R.id.etFakeActivationCode);
        labelTitleFirst = findViewById(R.id.labelTitleFirst);
        labelTitleSecond = findViewById(R.id.labelTitleSecond);
        rlResendSms = findViewById(R.id.rlResendSms);
        rlForDigits = findViewById(R.id.rlForDigits);
        // Extras are read once here, and every later branch depends on them. A missing boolean
        // extra defaults to false, and a missing string extra comes back as null.
        if (getIntent() != null) {
            amount = getIntent().getStringExtra("amount");
            pin = getIntent().getStringExtra("pin");
            isFromScanToPay = getIntent().getBooleanExtra("isFromScanToPay", false);
            isForgotPassword = getIntent().getBooleanExtra("isForgotPassword", false);

        }
        String userName = BribevanApp.getEnterpriseSharedPreferences().getCustomString("FULL_NAME");

        // The same transfer wording is shown in the forgotten-PIN flow as well.
        labelTitleFirst.setText("We have sent you an SMS with a code.");
        labelTitleSecond.setText("To transfer your fund please verify your code.");

        // Child 0 of each digit layout must be a TextView, or the cast fails. The order added here
        // sets each box's position in the code, first to sixth.
        digitsValue.add((TextView) rlFirstDigit.getChildAt(0));
        digitsValue.add((TextView) rlSecondDigit.getChildAt(0));
        digitsValue.add((TextView) rlThirdDigit.getChildAt(0));
        digitsValue.add((TextView) rlFourthDigit.getChildAt(0));
        digitsValue.add((TextView) rlFifthDigit.getChildAt(0));
        digitsValue.add((TextView) rlSixthDigit.getChildAt(0));

        // Child 1 of each layout is its underscore view, kept in a list with the same indices as
        // digitsValue.
        digitsUnderscores.add(rlFirstDigit.getChildAt(1));
        digitsUnderscores.add(rlSecondDigit.getChildAt(1));
        digitsUnderscores.add(rlThirdDigit.getChildAt(1));
        digitsUnderscores.add(rlFourthDigit.getChildAt(1));
        digitsUnderscores.add(rlFifthDigit.getChildAt(1));
        digitsUnderscores.add(rlSixthDigit.getChildAt(1));

        // The boxes only display digits, so tapping the row opens the keyboard on the hidden
        // EditText, which is where input actually goes.
        rlForDigits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.showKeyboard(etFakeActivationCode, getActivity());
            }
        });


        // The resend row is hidden, and its click handler only warns when there is no network.
        rlResendSms.setVisibility(View.GONE);
        rlResendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable() == false) {
                    showToast(getString(R.string.check_interent));
                }
            }
        });


        // set text change listener
        etFakeActivationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Keeps the boxes in step with the hidden text. With six characters, every box gets
            // its own character and verification starts. With fewer, boxes from the current length
            // onward are cleared, and the last typed character is rewritten into the box before
            // them. For example, "123" becoming "12" clears boxes 2 to 5 and sets box 1 to "2".
            // Text longer than six characters matches neither branch, so the boxes keep their old
            // values and no check starts.
            @Override
            public void afterTextChanged(Editable s) {
                int size = digitsValue.size();
                int textSize = s.toString().length();

                if (textSize == size) {
                    for (int i = 0; i < size; i++) {
                        digitsValue.get(i).setText(s.toString().substring(i, i + 1));
                    }
                    View underscores = digitsUnderscores.get(textSize - 1);
                    checkForApi();
                } else if (textSize < size) {
                    for (long i = textSize; i < size; i++) {
                        digitsValue.get((int) i).setText("");

                        View underscores = digitsUnderscores.get((int) i);
                    }

                    // With an empty field the loop above has already cleared every box, so there
                    // is no last character to place.
                    if (textSize > 0) {
                        digitsValue.get(textSize - 1).setText(s.toString().substring(s.toString().length() - 1));
                        View underscores = digitsUnderscores.get(textSize - 1);
                    }

                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    public void verify(String verifyPasscode) {
        mBasicProgressDialog.show();
        // The dialog can be dismissed with back or an outside touch while the request is still
        // running.
        mBasicProgressDialog.setCancelable(true);
        mBasicProgressDialog.setCanceledOnTouchOutside(true);

        String url;
        // The forgotten-PIN and transfer flows use separate verify endpoints and separate service
        // methods, chosen by the same flag.
        if (isForgotPassword) {
            url = "/api/v1/walletpin/verify";
        } else {
            url = "/api/v1/walletTransfer/verify";
        }
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("apikey", getString(R.string.api_key));
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        Log.v("wallet_debug", url);
        Call<VerifyResponse> call;
        if (isForgotPassword) {
            call = this.mAPIService.verifyForgotPin(url, headerMap, verifyPasscode);
        } else {
            call = this.mAPIService.verify(url, headerMap, verifyPasscode);
        }
        Log.v("wallet_debug", call.toString());
        call.enqueue(new Callback<VerifyResponse>() {
            @Override
            public void onResponse(Call<VerifyResponse> call, Response<VerifyResponse> response) {

                // Any non-2xx status, or a 2xx status with an empty body, gives only a generic
                // toast.
                if (response.isSuccessful() && response.body() != null) {

                    // A code of 1 means the server accepted the code.
                    if (response.body().getCode().longValue() == 1) {
                        mBasicProgressDialog.dismiss();
                        // In the PIN flow with a server message, the pin extra is sent to the
                        // reset endpoint. Without a message, the flow falls through to the
                        // transfer-status check.
                        if (isForgotPassword && response.body().getmMessage() != null) {
                            getResetPasscode(pin);
                            showToast(response.body().getmMessage());
                        } else if (response.body().getData() != null
                                && response.body().getData().getStatus().equals("success")) {
                            showToast("Fund Successfully Transferred");
                        }
                        // The fund_transfer broadcast reads getData().get_id(), so it is sent
                        // only when data is present.
                        if (amount.length() > 0 && response.body().getData() != null) {
                            LocalBroadcastManager
                                    .getInstance(getActivity())
                                    .sendBroadcast(new Intent("fund_transfer")
                                            .putExtra("amount", amount)
                                            .putExtra("id", response.body().getData().get_id()));
                        }
                        if (isFromScanToPay) {
                            response.body().getData().getFundTransferDetails();
                        }
                        // Once the code is accepted the screen always closes, even if neither
                        // toast above was shown.
                        finish();
                    } else {
                        // For a rejected code the screen stays open, so the user can edit the
                        // digits and submit again. The toast text is the top-level message in the
                        // PIN flow and data.message otherwise. If neither is present, no toast is
                        // shown.
                        mBasicProgressDialog.dismiss();

                        if (isForgotPassword && response.body().getmMessage() != null) {
                            showToast(response.body().getmMessage());
                        } else if (response.body() != null && response.body().getData() != null && response.body().getData().getMessage() != null) {
                            showToast(response.body().getData().getMessage());
                        }
                    }


                } else {
                    mBasicProgressDialog.dismiss();
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<VerifyResponse> call, Throwable t) {
                // After a network failure the dialog is closed, so the user can try again.
                mBasicProgressDialog.dismiss();
                Log.v("wallet_debug", "" + t.getMessage());
                showToast(getString(R.string.something_wrong));
            }
        });


    }
}
