/*
 * Runs the SMS-code entry screen shown during registration, or during chat passcode verification
 * when the launching screen asks for it. Typed digits go into one hidden EditText, and a text
 * watcher mirrors them into six separate digit views. When all six are present, or the user
 * presses the button, the code is sent to the verification endpoint. A successful reply stores the
 * token, the user and the sign-up state, then moves on to ChooseCustomNameActivity. A sixty-second
 * countdown keeps the resend row disabled, and a local broadcast receiver can fill the code in on
 * its own from an incoming message.
 */
package com.bribevan.nimbuzz.registration;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponseNoNewToken;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.models.LoginResponseModel;
import com.bribevan.nimbuzz.models.RegisterModel;
import com.bribevan.nimbuzz.models.SignInDataModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.models.post_models.SendCodePostModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.LogCS;
import com.bribevan.nimbuzz.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

public class InsertSMSCodeActivity extends BaseActivity {
    TextView tvLogin, labelTitleFirst, tvRegister, labelTitleDesc;
    RelativeLayout rlFirstDigit, rlSecondDigit, rlThirdDigit, rlFourthDigit, rlFifthDigit, rlSixthDigit;
    EditText etFakeActivationCode;
    Button btnRegister;
    LinearLayout rlResendSms;
    private String formattedPhoneNumber;
    private String countryCode;
    /**
     * Holds the six digit TextViews in display order, the first child of each digit container. Its
     * size, six, is the code length that the watcher and checkForApi test against.
     */
    private List<TextView> digitsValue = new ArrayList<>();
    private List<View> digitsUnderscores = new ArrayList<>();
    RegisterModel registerModel;
    CountDownTimer timer;
    private UserModel userModel;
    private boolean apiExecuted;
    long starttime = 0;
    /**
     * When true, the screen shows passcode wording, the countdown is not started on creation, and
     * the verification request sends 1 as its chat-passcode flag.
     */
    private boolean isPasscode = false;

    /**
     * The extra keys written here, including the spelling "contry_code", must match the keys
     * onCreate reads back, or those values arrive as null.
     */
    public static void startActivity(Activity activity, String username,
                                     String number, String contryCode, boolean isFromPasscode) {
        final Intent intent = new Intent(activity, InsertSMSCodeActivity.class);
        intent.putExtra("PHONE_NUMBER", number);
        intent.putExtra("contry_code", contryCode);
        intent.putExtra("USER_NAME", username);
        intent.putExtra("isPasscode", isFromPasscode);
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activiity_insert_sms_code_sn);
        tvLogin = findViewById(R.id.tvLogin);
        rlFirstDigit = findViewById(R.id.rlFirstDigit);
        rlSecondDigit = findViewById(R.id.rlSecondDigit);
        rlThirdDigit = findViewById(R.id.rlThirdDigit);
        rlFourthDigit = findViewById(R.id.rlFourthDigit);
        rlFifthDigit = findViewById(R.id.rlFifthDigit);
        rlSixthDigit = findViewById(R.id.rlSixthDigit);
        etFakeActivationCode = findViewById(R.id.etFakeActivationCode);
        labelTitleFirst = findViewById(R.id.labelTitleFirst);
        rlResendSms = findViewById(R.id.rlResendSms);
        tvRegister = findViewById(R.id.tvRegister);
        labelTitleDesc = findViewById(R.id.labelTitleSecond);
        btnRegister = findViewById(R.id.btnRegister);
        RelativeLayout rlForDigits = findViewById(R.id.rlForDigits);

        if (getIntent() != null) {
            formattedPhoneNumber = getIntent().getStringExtra("PHONE_NUMBER");
            countryCode = getIntent().getStringExtra("contry_code");
            // Read before checkUI so the first UI pass picks the right wording for the mode.
            isPasscode = getIntent().getBooleanExtra("isPasscode", false);
            String user_name = getIntent().getStringExtra("USER_NAME");
            registerModel = new RegisterModel(user_name, formattedPhoneNumber, countryCode, 0);
            checkUI();

        }

        digitsValue.add((TextView) rlFirstDigit.getChildAt(0));
        digitsValue.add((TextView) rlSecondDigit.getChildAt(0));
        digitsValue.add((TextView) rlThirdDigit.getChildAt(0));
        digitsValue.add((TextView) rlFourthDigit.getChildAt(0));
        digitsValue.add((TextView) rlFifthDigit.getChildAt(0));
        digitsValue.add((TextView) rlSixthDigit.getChildAt(0));
        digitsUnderscores.add(rlFirstDigit.getChildAt(1));
        digitsUnderscores.add(rlSecondDigit.getChildAt(1));
        digitsUnderscores.add(rlThirdDigit.getChildAt(1));
        digitsUnderscores.add(rlFourthDigit.getChildAt(1));
        digitsUnderscores.add(rlFifthDigit.getChildAt(1));
        digitsUnderscores.add(rlSixthDigit.getChildAt(1));

        rlForDigits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.showKeyboard(etFakeActivationCode, getActivity());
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
                final int size = digitsValue.size();
                final int current = s.toString().length();
                if (current == size) {
                    for (int i = 0; i < size; i++) {
                        digitsValue.get(i).setText(s.toString().substring(i, i + 1));
                    }
                    final View view = digitsUnderscores.get(current - 1);

                    checkForApi();
                } else if (current < size) {

                    for (long i = current; i < size; i++) {
                        digitsValue.get((int) i).setText("");
                    }
                    if (current > 0) {
                        digitsValue.get(current - 1).setText(s.toString().substring(s.toString().length() - 1));
                        final View view = digitsUnderscores.get(current - 1);

                    }

                }
            }
        });
         timer = new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {

                // Formats the remaining time as minutes and seconds within the hour. For example,
                // 59000 ms gives 0 minutes and 59 seconds, so the label shows "00: 59".
                String hms = String.format("%02d: %02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                tvLogin.setText(hms);
                // Kept disabled on every tick so resend stays blocked for the whole countdown,
                // even if something else enabled it.
                rlResendSms.setClickable(false);
                rlResendSms.setEnabled(false);
            }

            public void onFinish() {
                rlResendSms.setClickable(true);
                rlResendSms.setEnabled(true);
                tvLogin.setText(getString(R.string.resend_sms));
            }
        };

        // In passcode mode no SMS was just sent, so resend is left available at once.
        if (!isPasscode)
        timer.start();
        rlResendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves passcode mode, restores the SMS wording, clears the digits and restarts
                // the countdown before asking for a new SMS. The flag on registerModel is reset to
                // 0 so the resend request is a plain registration SMS.
                if (isNetworkAvailable()) {
                    isPasscode = false;
                    checkUI();
                    timer.start();
                    registerModel.setCanLoginWithChatPassCode(0);
                    callResendApi(registerModel);
                } else {
                    showToast(getString(R.string.check_interent));
                }
            }
        });
        btnRegister.setOnClickListener(view -> checkForApi());

        // Below Android 13 the receiver is registered without an export flag. From Android 13 on,
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from inside this app.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            registerReceiver(smsReceiver, new IntentFilter("SMS_RECEIVED"));
        else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsReceiver, new IntentFilter("SMS_RECEIVED"));
        } else{
            registerReceiver(smsReceiver, new IntentFilter("SMS_RECEIVED"), Context.RECEIVER_NOT_EXPORTED);
        }
    }

    private BroadcastReceiver smsReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Expects the message text in the "msg_body" extra of a "SMS_RECEIVED" broadcast.
            String msgBody = intent.getStringExtra("msg_body");
            // keep only the digits of the message; a six-digit result is the code
            msgBody = msgBody.replaceAll("[^0-9]","");
            // Only an exactly six-digit result is taken. A message such as "Code 123456, valid 10
            // min" leaves eight digits and is ignored. Setting the hidden field afterwards fires
            // the text watcher, which submits the code.
            if (msgBody.length() == 6){
                digitsValue.get(0).setText(String.valueOf(msgBody.charAt(0)));
                digitsValue.get(1).setText(String.valueOf(msgBody.charAt(1)));
                digitsValue.get(2).setText(String.valueOf(msgBody.charAt(2)));
                digitsValue.get(3).setText(String.valueOf(msgBody.charAt(3)));
                digitsValue.get(4).setText(String.valueOf(msgBody.charAt(4)));
                digitsValue.get(5).setText(String.valueOf(msgBody.charAt(5)));
                etFakeActivationCode.setText(msgBody);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws if the receiver is not registered, so the exception is caught
        // to let super.onDestroy still run.
        try {
            unregisterReceiver(smsReceiver);
        } catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }
    /**
     * Shared by the text watcher, the receiver path and the button. Any input shorter than six
     * characters returns early with no request and no progress shown.
     */
    private void checkForApi() {
        if (etFakeActivationCode.getText().length() < digitsValue.size()) {
            return;
        }

        // The code is rebuilt from the six digit views rather than read from the hidden field, so
        // the two must already be in step through the watcher.
        final String d1 = digitsValue.get(0).getText().toString();
        final String d2 = digitsValue.get(1).getText().toString();
        final String d3 = digitsValue.get(2).getText().toString();
        final String d4 = digitsValue.get(3).getText().toString();
        final String d5 = digitsValue.get(4).getText().toString();
        final String d6 = digitsValue.get(5).getText().toString();
        showProgress();
        Utils.hideKeyboard(etFakeActivationCode, getActivity());
        callApi(d1 + d2 + d3 + d4 + d5 + d6);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Calls the finish handler directly, which re-enables resend and shows its label while
        // paused. It does not cancel the countdown, so later ticks disable resend again until
        // onStop cancels it.
        timer.onFinish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling stops any further tick or finish callbacks once the screen is no longer
        // visible.
        if(timer != null)
        timer.cancel();
    }

    private void callApi(String code) {
        SendCodePostModel model;

        // The phone number sent is the country code and the number joined with no separator, and
        // the stored push token goes along with the code.
        model = new SendCodePostModel(
                code,
                registerModel.fullName,
                registerModel.countrycode + registerModel.phoneNumber,
                BribevanApp.getEnterpriseSharedPreferences().getPushToken());

        model.setCanLoginWithChatPassCode(isPasscode ? 1 : 0);

        Call<SignInDataModel> call = RetrofitClient.registration().verifyCode(model,
                NetworkHelper.getLoginHeaders());
        call.enqueue(new CustomResponseNoNewToken<SignInDataModel>(getActivity(), true, true) {
            @Override
            public void onCustomSuccess(Call<SignInDataModel> call, Response<SignInDataModel> response) {
                super.onCustomSuccess(call, response);
                // The progress shown by checkForApi, or by a retry, is hidden here before the
                // reply is handled.
                InsertSMSCodeActivity.this.hideProgress();

                SignInDataModel signInDataModel = response.body();

                // Token and user are each replaced only when the reply carries them, so a missing
                // field keeps the value already held.
                if (signInDataModel.data.newToken != null) {
                    UserSingleton.getInstance().updateToken(signInDataModel.data.newToken);
                }

                if (signInDataModel.data.user != null) {
                    UserSingleton.getInstance().updateUser(signInDataModel.data.user);
                }

                // Records the login phone number and sets the sign-up flow step to 3, and the
                // user's name when present, before leaving the screen.
                BribevanApp.getEnterpriseSharedPreferences().setCustomString("USERNAME_LOGIN", formattedPhoneNumber);
                BribevanApp.getEnterpriseSharedPreferences().setCustomInt("SIGN_UP_FLOW", 3);
                if (signInDataModel.data.user != null) {
                    BribevanApp.getEnterpriseSharedPreferences().setCustomString("nameUSER", signInDataModel.data.user.name);
                }

                Intent intent = new Intent(InsertSMSCodeActivity.this, ChooseCustomNameActivity.class);
                InsertSMSCodeActivity.this.startActivity(intent);
                // Finishing removes this screen from the back stack, so Back from the name screen
                // does not return to code entry.
                InsertSMSCodeActivity.this.finish();


            }

            @Override
            public void onTryAgain(Call<SignInDataModel> call, Response<SignInDataModel> response) {
                super.onTryAgain(call, response);
                InsertSMSCodeActivity.this.showProgress();
                InsertSMSCodeActivity.this.callApi(code);
            }
        });
    }

    private void callResendApi(RegisterModel registerModel) {
        showProgress();
        Call<LoginResponseModel> call = RetrofitClient.registration().sendRegistrationSms(registerModel, NetworkHelper.getLoginHeaders());
        call.enqueue(new CustomResponseNoNewToken<LoginResponseModel>(getActivity(), true, true) {
            @Override
            public void onCustomSuccess(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
                super.onCustomSuccess(call, response);
                // After the new SMS is sent the screen is switched to SMS mode again, and checkUI
                // clears any half-typed digits.
                InsertSMSCodeActivity.this.hideProgress();
                LogCS.logCallRetro(call);
                isPasscode = false;
                checkUI();
            }

            @Override
            public void onTryAgain(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
                super.onTryAgain(call, response);
                // The retry calls callResendApi, which shows progress itself before sending the
                // request again.
                InsertSMSCodeActivity.this.callResendApi(registerModel);
            }
        });

    }

    /**
     * Sets the title, description, button and link texts for the current mode and always finishes
     * by clearing the entered code. As a result, a switch between passcode and SMS mode never
     * keeps digits from the other mode.
     */
    private void checkUI() {
        if (isPasscode) {
            labelTitleFirst.setText(getResources().getString(R.string.chat_encryption));
            labelTitleDesc.setText(getResources().getString(R.string.chat_message_previous));
            btnRegister.setText(getResources().getString(R.string._verify));
            tvRegister.setText(getResources().getString(R.string.forgot_passcode));
            tvLogin.setText(getResources().getString(R.string.try_again_u));
        } else {
            // In SMS mode the title includes the number without its country code.
            labelTitleFirst.setText("We have sent you an SMS with a code to " + registerModel.phoneNumber);
            labelTitleDesc.setText(getResources().getString(R.string.activation_enter_code));
            btnRegister.setText(getResources().getString(R.string._confirm));
            tvRegister.setText(getResources().getString(R.string.didn_t_get_sms_code));
            tvLogin.setText(getResources().getString(R.string.resend_sms));
        }
        removeOtpDigits();
    }

    private void removeOtpDigits() {
        final int size = digitsValue.size();
        for (int i = 0; i < size; i++) {
            digitsValue.get(i).setText("");
        }
        // Clearing the hidden field also fires the text watcher with an empty string.
        etFakeActivationCode.setText("");
    }
}
