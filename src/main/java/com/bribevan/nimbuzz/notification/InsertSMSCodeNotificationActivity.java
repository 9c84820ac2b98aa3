/*
 * Screen where the user types a six-digit SMS code to confirm an operation. A hidden EditText
 * takes the keyboard input, and its text watcher copies each character into one of six digit
 * boxes; once six characters are present, checkForApi joins the boxes into the code and calls
 * verify. verify posts the code with the app's API key and the signed-in user's token, then shows
 * the server's message and closes the screen only when the response code is 1. Callers open it
 * through startActivity, which passes a balance amount as the "amount" extra.
 */
package com.bribevan.nimbuzz.notification;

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

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.wallet.model.verify.VerifyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InsertSMSCodeNotificationActivity extends BaseActivity {

    RelativeLayout rlForDigits;
    RelativeLayout rlFirstDigit;
    RelativeLayout rlSecondDigit;
    RelativeLayout rlThirdDigit;
    RelativeLayout rlFourthDigit;
    RelativeLayout rlFifthDigit;
    RelativeLayout rlSixthDigit;
    LinearLayout rlResendSms;

    EditText etFakeActivationCode;
    TextView labelTitleFirst;
    TextView labelTitleSecond;
    /**
     * Box texts and underscore views in on-screen order, index 0 to 5; onCreate fills both, and
     * the watcher and checkForApi assume six entries.
     */
    private List<TextView> digitsValue = new ArrayList<>();
    private List<View> digitsUnderscores = new ArrayList<>();
    private boolean apiExecuted;
    BasicProgressDialog mBasicProgressDialog;
    private APIServicePay mAPIService = ApiUtils.getAPIServicePay();
    /**
     * Replaced by the "amount" extra in onCreate.
     */
    String amount = "";


    /**
     * Reads the six box texts rather than the EditText itself and sends their concatenation.
     * Returns early while the hidden field holds fewer characters than there are boxes, so with
     * five characters typed nothing is sent.
     */
    private void checkForApi() {
        if (etFakeActivationCode.getText().length() < digitsValue.size())
            return;
        String digit0 = digitsValue.get(0).getText().toString();
        String digit1 = digitsValue.get(1).getText().toString();
        String digit2 = digitsValue.get(2).getText().toString();
        String digit3 = digitsValue.get(3).getText().toString();
        String digit4 = digitsValue.get(4).getText().toString();
        String digit5 = digitsValue.get(5).getText().toString();

        Utils.hideKeyboard(etFakeActivationCode, getActivity());
        String pin = digit0 + digit1 + digit2 + digit3 + digit4 + digit5;
        verify(pin);

    }

    public static void startActivity(Activity activity, String balanceAmount) {

        Intent intent = new Intent(activity, InsertSMSCodeNotificationActivity.class);
        intent.putExtra("amount", balanceAmount);
        // Routes through BaseActivity's own startActivity when the caller is one, otherwise the
        // plain Activity method.
        if (activity instanceof BaseActivity) ((BaseActivity) activity).startActivity(intent);
        else activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insert_sms_code);
        mBasicProgressDialog = new BasicProgressDialog(this);
        rlFirstDigit = (RelativeLayout) findViewById(R.id.rlFirstDigit);
        rlSecondDigit = (RelativeLayout) findViewById(R.id.rlSecondDigit);
        rlThirdDigit = (RelativeLayout) findViewById(R.id.rlThirdDigit);
        rlFourthDigit = (RelativeLayout) findViewById(R.id.rlFourthDigit);
        rlFifthDigit = (RelativeLayout) findViewById(R.id.rlFifthDigit);
        rlSixthDigit = (RelativeLayout) findViewById(R.id.rlSixthDigit);
        etFakeActivationCode = (EditText) findViewById(R.id.etFakeActivationCode);
        labelTitleFirst = (TextView) findViewById(R.id.labelTitleFirst);
        labelTitleSecond = (TextView) findViewById(R.id.labelTitleSecond);
        rlResendSms = (LinearLayout) findViewById(R.id.rlResendSms);

        rlForDigits = (RelativeLayout) findViewById(R.id.rlForDigits);
        // getStringExtra returns null when no "amount" extra was passed, replacing the
        // empty-string default.
        if (getIntent() != null) {
            this.amount = getIntent().getStringExtra("amount");
        }
        String userFullname = BribevanApp.getEnterpriseSharedPreferences().getCustomString("FULL_NAME");

        labelTitleFirst.setText("We have sent you an SMS with a code.");
        labelTitleSecond.setText("To transfer fund please verify your code.");

        // Each box layout must keep its TextView as child 0 and its underscore view as child 1;
        // another order makes these casts throw ClassCastException.
        digitsValue.add(((TextView) rlFirstDigit.getChildAt(0)));
        digitsValue.add(((TextView) rlSecondDigit.getChildAt(0)));
        digitsValue.add(((TextView) rlThirdDigit.getChildAt(0)));
        digitsValue.add(((TextView) rlFourthDigit.getChildAt(0)));
        digitsValue.add(((TextView) rlFifthDigit.getChildAt(0)));
        digitsValue.add(((TextView) rlSixthDigit.getChildAt(0)));

        digitsUnderscores.add(rlFirstDigit.getChildAt(1));
        digitsUnderscores.add(rlSecondDigit.getChildAt(1));
        digitsUnderscores.add(rlThirdDigit.getChildAt(1));
        digitsUnderscores.add(rlFourthDigit.getChildAt(1));
        digitsUnderscores.add(rlFifthDigit.getChildAt(1));
        digitsUnderscores.add(rlSixthDigit.getChildAt(1));


        // Tapping the digit row brings up the keyboard for the hidden EditText, which holds the
        // real input.
        rlForDigits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.showKeyboard(etFakeActivationCode, getActivity());
            }
        });

        // The resend row is hidden; when shown, a tap only reports a missing network and sends
        // nothing.
        rlResendSms.setVisibility(View.GONE);

        rlResendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isNetworkAvailable())
                    showToast(getString(R.string.check_interent));
            }
        });

        etFakeActivationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int totalCount = digitsValue.size();
                int currentCount = s.toString().length();
                // At exactly six characters every box is filled and verification starts; longer
                // text matches neither branch and is ignored.
                if (currentCount == totalCount) {
                    // For "482913", box 0 gets "4", box 1 gets "8" and so on up to box 5 getting
                    // "3".
                    for (int i = 0; i < totalCount; i++) {
                        digitsValue.get(i).setText(s.toString().substring(i, i + 1));
                    }
                    View view = digitsUnderscores.get(currentCount - 1);
                    checkForApi();
                } else if (currentCount < totalCount) {
                    // clear every digit box past the entered text
                    for (long i = currentCount; i < totalCount; i++) {
                        digitsValue.get((int) i).setText("");
                        View view = digitsUnderscores.get((int) i);
                    }

                    if (currentCount > 0) {
                        // The newest character goes into the last filled box: typing "48" sets box
                        // 1 to "8" after boxes 2 to 5 were cleared.
                        digitsValue.get(currentCount - 1).setText(s.toString().substring(s.toString().length() - 1));
                        View view1 = digitsUnderscores.get(currentCount - 1);
                    }
                }
            }
        });

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    /**
     * Shows a progress dialog the user can cancel by tapping outside, then sends the code
     * asynchronously; each outcome dismisses the dialog before showing a toast.
     */
    public void verify(String pin) {
        mBasicProgressDialog.show();
        mBasicProgressDialog.setCancelable(true);
        mBasicProgressDialog.setCanceledOnTouchOutside(true);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("apikey", getString(R.string.api_key));
        // Requires a signed-in user: if UserSingleton holds no user, this throws
        // NullPointerException before any request is made.
        hashMap.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.verify("/api/v1/lifestyle/sales/buyer/product/received", hashMap, pin).enqueue(new Callback<VerifyResponse>() {
            @Override
            public void onResponse(Call<VerifyResponse> call, Response<VerifyResponse> response) {
                Log.v("SmsCodeVerify", "" + response.code());
                if (response.isSuccessful()) {
                    // A 2xx response with code 1 counts as verified and closes the screen; any
                    // other code shows the server message and keeps the screen open so the code
                    // can be retyped.
                    if (response.body().getCode() == 1) {
                        mBasicProgressDialog.dismiss();
                        showToast(response.body().getData().getMessage());
                        finish();
                    } else {
                        mBasicProgressDialog.dismiss();
                        showToast(response.body().getData().getMessage());
                    }
                } else {
                    // Non-2xx HTTP status: the error body is not read and a generic message is
                    // shown.
                    mBasicProgressDialog.dismiss();
                    showToast(getString(R.string.something_wrong));
                }

            }

            @Override
            public void onFailure(Call<VerifyResponse> call, Throwable t) {
                // Network or conversion errors land here and get the same generic message.
                mBasicProgressDialog.dismiss();
                Log.v("SmsCodeVerify", "" + t.getMessage());
                showToast(getString(R.string.something_wrong));
            }
        });
    }

}
