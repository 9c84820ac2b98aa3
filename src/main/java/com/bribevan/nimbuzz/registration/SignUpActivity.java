/*
 * Collects an organization id and a phone number, checks the number with libphonenumber, and asks
 * for an SMS to be sent to it. The number is checked again on every edit and every country pick,
 * and isNumberCorrect leaves its normalized form in formattedNumber. The send button opens a
 * confirmation dialog that shows that value; Yes then posts it with the organization id. On
 * success the inputs are stored in shared preferences, the SMS-code screen opens and contact
 * loading starts. Permission results lead to a step-by-step permission check that can prefill the
 * country and number from the phone, while keyboard visibility animates the top margins of the
 * header.
 */
package com.bribevan.nimbuzz.registration;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponseNoNewToken;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.contacts.ContactsService;
import com.bribevan.nimbuzz.contacts.ContactsSingleton;
import com.bribevan.nimbuzz.dialogs.BasicDialog;
import com.bribevan.nimbuzz.dialogs.ChooseCountryDialog;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.models.BaseModel;
import com.bribevan.nimbuzz.models.post_models.SendSmsPostModel;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.keyboard.KeyboardListener;
import com.bribevan.nimbuzz.utils.keyboard.KeyboardManager;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sign-up screen whose views are bound once in onCreate and then shared by the listeners and
 * validation below.
 */
public class SignUpActivity extends BaseActivity {

    Button chooseCountryButton;
    Button countryCodeValue;
    EditText etPhoneNumberValue;
    TextView tvSendButton;
    EditText etOrganizationId;
    TextView labelTitle;
    RelativeLayout enterPhoneNumberRL;

    /**
     * Launches this screen from any activity with an explicit intent that carries no extras.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, SignUpActivity.class);
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        setToolbar(R.id.tToolbar, R.layout.custom_only_left_toolbar);
        chooseCountryButton = (Button) findViewById(R.id.chooseCountryButton);
        countryCodeValue = (Button) findViewById(R.id.countryCodeValue);
        etPhoneNumberValue = (EditText) findViewById(R.id.etPhoneNumberValue);
        tvSendButton = (TextView) findViewById(R.id.tvSendButton);
        etOrganizationId = (EditText) findViewById(R.id.etOrganizationId);
        labelTitle = (TextView) findViewById(R.id.labelTitle);
        enterPhoneNumberRL = (RelativeLayout) findViewById(R.id.enterPhoneNumberRL);
        setMenuLikeBack();
        setToolbarTitle(getString(R.string.your_phone_number));
        // A tap never sends at once; the confirmation dialog has to be accepted first.
        tvSendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog();
            }
        });


        // Assigned before the text watcher and country listeners are attached, because
        // isNumberCorrect uses phoneUtil on every call.
        phoneUtil = PhoneNumberUtil.getInstance();
        chooseCountryButton.setOnClickListener(chooseCountryListener);
        countryCodeValue.setOnClickListener(chooseCountryListener);

        etPhoneNumberValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so formattedNumber always matches the field as last
                // typed.
                tvSendButton.setEnabled(isNumberCorrect());
            }
        });

        // Read once from the layout; this resting margin is what the hide animation returns to.
        final int marginTop = ((RelativeLayout.LayoutParams)labelTitle.getLayoutParams()).topMargin;
        KeyboardManager.setEventListener(getActivity(), new KeyboardListener() {
            @Override
            public void onVisibilityChanged(boolean keyboardVisible, int keyboardHeight) {

                Animation a;
                if (keyboardVisible) {
                    a = new Animation() {
                        @Override
                        protected void applyTransformation(float interpolatedTime, Transformation t) {
                            RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams)labelTitle.getLayoutParams();
                            // Moves from marginTop to 20 as interpolatedTime goes from 0 to 1;
                            // with marginTop 80 it is 80 at 0, 50 at 0.5 and 20 at 1.
                            rlParams.topMargin = (int) ((20 - marginTop) * interpolatedTime + marginTop);
                            labelTitle.setLayoutParams(rlParams);

                            rlParams = (RelativeLayout.LayoutParams)enterPhoneNumberRL.getLayoutParams();
                            rlParams.topMargin = (int) ((20 - marginTop) * interpolatedTime + marginTop);
                            enterPhoneNumberRL.setLayoutParams(rlParams);

                        }
                    };
                }
                else{
                    a = new Animation() {
                        @Override
                        protected void applyTransformation(float interpolatedTime, Transformation t) {
                            RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams)labelTitle.getLayoutParams();
                            // Goes back from 20 to marginTop; with marginTop 80 it is 20 at 0 and
                            // 80 at 1, so it always starts from 20 whatever the current margin.
                            rlParams.topMargin = (int) ((marginTop - 20) * interpolatedTime + 20);
                            labelTitle.setLayoutParams(rlParams);

                            rlParams = (RelativeLayout.LayoutParams)enterPhoneNumberRL.getLayoutParams();
                            rlParams.topMargin = (int) ((marginTop - 20) * interpolatedTime + 20);
                            enterPhoneNumberRL.setLayoutParams(rlParams);
                        }
                    };
                }
                // Each frame changes the params of both views, so the same animation is started on
                // both views for 300 ms.
                a.setDuration(300);
                labelTitle.startAnimation(a);
                enterPhoneNumberRL.startAnimation(a);
            }
        });

        // Waits 500 ms after creation and then opens the keyboard on the organization field, so
        // typing starts there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Utils.showKeyboard(etOrganizationId, getActivity());
            }
        }, 500);
    }


    /**
     * Shared by the country-name button and the dialing-code button, so tapping either one opens
     * the same picker.
     */
    View.OnClickListener chooseCountryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ChooseCountryDialog.OnChooseCountryListener listener =
                    new ChooseCountryDialog.OnChooseCountryListener() {
                        @Override
                        public void onChoose(Dialog dialog, String countyISOCode,
                                             String countryName) {
                            chooseCountryButton.setText(countryName);
                            // The second callback value is shown after a "+" and later read back
                            // by isNumberCorrect as the dialing prefix.
                            countryCodeValue.setText("+" + countyISOCode);
                            // Checked again because the prefix changed even though the digits did
                            // not.
                            tvSendButton.setEnabled(isNumberCorrect());
                            ((ChooseCountryDialog)dialog).dismiss();
                        }
                    };
            ChooseCountryDialog.startDialog(getActivity(), listener);
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 9988 is the code that checkPermission uses for READ_PHONE_STATE; if that is denied or
        // the result is empty, the screen closes.
        if (requestCode == 9988
                && (grantResults.length <= 0 || !Utils.checkGrantResults(grantResults))) {
            finish();
        } else {
            // Any other result, including a grant or the contacts request with code 5, runs the
            // check again so it moves on to the next missing permission.
            checkPermission();
        }
    }

    /**
     * Checks in order: if either contacts permission is missing, it shows an explanation dialog;
     * then it asks the system for phone state; once all are granted it prefills the number.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(SignUpActivity.this,
                Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(SignUpActivity.this,
                        Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            NotifyDialog dialog = NotifyDialog.startConfirm(getActivity(), getString(R.string.contact_permission_title), getString(R.string.contact_permission_content));
            dialog.setButtonsText(getString(R.string.NOT_NOW_CAPITAL),
                    getString(R.string.ACCEPT_CAPITAL));
            dialog.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
                @Override
                public void onCancelClicked(NotifyDialog notifyDialog) {
                    // "Not now" only closes the dialog, so the chain stops until another
                    // permission result arrives.
                    notifyDialog.dismiss();
                }

                @Override
                public void onOkClicked(NotifyDialog notifyDialog) {
                    // Code 5 is not 9988, so the result handler calls checkPermission again.
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_CONTACTS}, 5);
                    notifyDialog.dismiss();
                }
            });
            dialog.show();
        } else if (ContextCompat.checkSelfPermission(SignUpActivity.this,
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(SignUpActivity.this,
                    new String[]{Manifest.permission.READ_PHONE_STATE}, 9988);
        } else {
            setMyNumber();
        }
    }

    private String myPhoneNumber;
    private PhoneNumberUtil phoneUtil;
    private String formattedNumber;
    /**
     * Example: with prefix "+44" and input "07911123456", the leading 0 is dropped, the string
     * "+447911123456" is parsed, and if libphonenumber accepts it, formattedNumber becomes "+44"
     * plus the national digits.
     */
    private boolean isNumberCorrect() {
        String countryCode = countryCodeValue.getText().toString();
        if (countryCode.length() < 1) {
            formattedNumber = null;
            return false;
        }

        String phoneNumber = etPhoneNumberValue.getText().toString();
        // Inputs shorter than two characters are rejected before parsing and clear
        // formattedNumber.
        if (phoneNumber.length() < 2) {
            formattedNumber = null;
            return false;
        }

        if (phoneNumber.startsWith("0")) {
            phoneNumber = phoneNumber.substring(1);
        }

        phoneNumber = countryCode + phoneNumber;
        // Turns a leading "00" international prefix into "+", because the empty default region
        // below only accepts numbers that carry their own country code.
        if (phoneNumber.startsWith("00")) {
            phoneNumber = "+" + phoneNumber.substring(2);
        }

        try {
            // With the region "", a string without a leading "+" code throws NumberParseException,
            // which is caught below and gives false.
            Phonenumber.PhoneNumber num = phoneUtil.parse(phoneNumber, "");
            boolean isValid = phoneUtil.isValidNumber(num);
            if (isValid) {
                // Rebuilt from the parsed parts, so spaces or dashes the user typed never reach
                // the server; for example code 44 and national 7911123456 give "+447911123456".
                formattedNumber = "+"
                        + num.getCountryCode()
                        + num.getNationalNumber();
                return true;
            }
        } catch (NumberParseException e) {
            // A parse failure falls through to the same null-and-false result as an invalid
            // number.
            e.printStackTrace();
        }

        formattedNumber = null;
        return false;
    }

    /**
     * Only called from checkPermission once READ_PHONE_STATE is granted.
     */
    @SuppressLint("MissingPermission")
    private void setMyNumber() {
        TelephonyManager tMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        myPhoneNumber = tMgr.getLine1Number();
        final String regionCode = tMgr.getNetworkCountryIso();
        // libphonenumber returns 0 for an unknown or empty region, and in that case the country
        // buttons keep their current text.
        int code = phoneUtil.getCountryCodeForRegion(regionCode.toUpperCase());
        if (code != 0) {
            // Only getDisplayCountry is used, so the name shown comes from regionCode in the
            // default display locale.
            Locale loc = new Locale(java.util.Locale.getDefault().getDisplayLanguage(), regionCode);
            chooseCountryButton.setText(loc.getDisplayCountry());
            countryCodeValue.setText("+" + code);
        }
        if (myPhoneNumber != null) {
            if (myPhoneNumber.startsWith("00")) {
                // The startsWith check ensures the replaced "00" is the leading pair.
                myPhoneNumber = myPhoneNumber.replaceFirst("00", "+");
            }

            Phonenumber.PhoneNumber num = null;
            try {
                num = phoneUtil.parse(myPhoneNumber, "");
                // Only the national digits go into the field, since the prefix lives in
                // countryCodeValue; setText also fires the text watcher and checks the number
                // again.
                etPhoneNumberValue.setText(String.valueOf(num.getNationalNumber()));
            } catch (NumberParseException e) {
            }
        }
    }

    /**
     * Shows formattedNumber exactly as the last call to isNumberCorrect left it.
     */
    private void showConfirmDialog() {
        Utils.hideKeyboard(etPhoneNumberValue, getActivity());

        String fl = "\n"
                + formattedNumber
                + "\n\n"
                + getString(R.string.is_your_phone_number_above_correct_);

        BasicDialog dialog = BasicDialog.startTwoButtonDialog(getActivity(),
                getString(R.string.confirm_number), fl);
        dialog.setTwoButtonListener(new BasicDialog.TwoButtonDialogListener() {
            @Override
            public void onCancelClicked(BasicDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onOkClicked(BasicDialog dialog) {
                dialog.dismiss();
                callApi();
            }
        });
        // "No" is wired to cancel and only closes the dialog; "Yes" is wired to ok and sends the
        // request.
        dialog.setButtonsText(getString(R.string.no), getString(R.string.yes));
    }

    private void callApi() {
        showProgress();

        // Captured as a final local so the success callback stores the same value that was sent.
        final String organization = etOrganizationId.getText().toString();
        SendSmsPostModel postModel = new SendSmsPostModel(organization, formattedNumber);

        RetrofitClient.registration()
                .sendSms(postModel, NetworkHelper.getLoginHeaders())
                .enqueue(new CustomResponseNoNewToken<BaseModel>(getActivity(), true, true) {
                    @Override
                    public void onCustomSuccess(Call<BaseModel> call,
                                                Response<BaseModel> response) {
                        super.onCustomSuccess(call, response);
                        hideProgress();
                        // Saves the sent number, organization and prefix under fixed keys before
                        // leaving this screen.
                        BribevanApp.getEnterpriseSharedPreferences()
                                .setCustomString("SIGN_UP_TEMP_FORMATTED_NUMBER",
                                        formattedNumber);
                        BribevanApp.getEnterpriseSharedPreferences()
                                .setCustomString("ORGANIZATION_ID_123123123", organization);
                        BribevanApp.getEnterpriseSharedPreferences()
                                .setCustomString("COUNTRY_CODE_SELECTED",
                                        countryCodeValue.getText().toString());
                        BribevanApp.getEnterpriseSharedPreferences()
                                .setCustomInt("SIGN_UP_FLOW", 2);
                        // Opens the code-entry screen with formattedNumber and the literal
                        // arguments as given.
                        InsertSMSCodeActivity
                                .startActivity(getActivity(),
                                        "", formattedNumber, "+977", true);
                        // Contact loading and the contacts service start only after a successful
                        // send.
                        ContactsSingleton.getInstance()
                                .getContacts(getActivity(),
                                        PhoneNumberUtil.getInstance(), null, true);
                        ContactsService.startService(getActivity());
                    }

                    @Override
                    public void onTryAgain(Call<BaseModel> call,
                                           Response<BaseModel> response) {
                        super.onTryAgain(call, response);
                        // Retrying rebuilds the post model from the current field values and shows
                        // progress again.
                        callApi();
                    }
                });
    }
}
