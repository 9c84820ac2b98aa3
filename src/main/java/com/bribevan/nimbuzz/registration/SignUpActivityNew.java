/*
 * Collects a name and mobile number, checks the number against the chosen dialing code, and sends
 * a registration request that leads to an SMS code step. onCreate wires the views, makes the two
 * policy phrases in the consent text clickable through createLink, and opens the keyboard on the
 * name field shortly after start. The register button reaches checkInputValues through onClick; it
 * builds a RegisterModel and calls callApi when the network is up. The dialing code lives in
 * countryCode, which the country dialog sets and both methods read. On a non-null response,
 * callApi saves sign-up progress to shared preferences, opens InsertSMSCodeActivity and finishes
 * this screen.
 */
package com.bribevan.nimbuzz.registration;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponseNoNewToken;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.dialogs.ChooseCountryDialog;
import com.bribevan.nimbuzz.encryption.KeyStore;
import com.bribevan.nimbuzz.models.LoginResponseModel;
import com.bribevan.nimbuzz.models.RegisterModel;
import com.bribevan.nimbuzz.showtime.utils.DebugMode;
import com.bribevan.nimbuzz.utils.LogCS;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.wallet.WebViewActivity;

import retrofit2.Call;
import retrofit2.Response;

public class SignUpActivityNew extends BaseActivity implements View.OnClickListener {
   private String TAG = "SignUpActivityNew";

   /**
    * The default dialing code until the user picks a country. checkInputValues puts it in front of
    * the number for validation and in the model, and callApi saves it and passes it on.
    */
   String countryCode = "+977";
   Button btnRegister;


   EditText etNameValue, etPhoneNumberValue, etPasswordValue, etEmailValue, etConfirmPasswordValue;
   TextView termsAndConditionTextView, countryCodeValue;
   private static final int REQUEST_CODE_READ_EXTERNAL_STORAGE_PERMISSION = 3009;
   /**
    * Built by checkInputValues and sent by callApi.
    */
   RegisterModel model;
   // Rejects input containing surrogate characters (e.g. emoji)
   public static InputFilter EMOJI_FILTER = new InputFilter() {
      @Override
      public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
         // One surrogate anywhere in the inserted range [start, end) rejects the whole insertion,
         // not just that character; returning null keeps the text as typed.
         for (int index = start; index < end; index++) {
            int type = Character.getType(source.charAt(index));
            if (type == Character.SURROGATE) {
               return "";
            }
         }
         return null;
      }
   };

   private String myPhoneNumber;
   private PhoneNumberUtil phoneUtil;

   String countryCodeplain = "";

   private String formattedNumber;


   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_signup_sn);

      termsAndConditionTextView = findViewById(R.id.termsAndConditionTextView);

      // Both spans open a page in WebViewActivity. updateDrawState keeps the default link styling
      // from super but turns off the underline.
      ClickableSpan privacy = new ClickableSpan() {
         @Override
         public void onClick(@NonNull View widget) {
            WebViewActivity.startActivity(SignUpActivityNew.this, "https://app.example/privacy-android.html");
         }

         @Override
         public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
         }
      };
      ClickableSpan tos = new ClickableSpan() {

         @Override
         public void onClick(@NonNull View widget) {
            WebViewActivity.startActivity(SignUpActivityNew.this, "https://app.example/tos.html");
         }

         @Override
         public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
         }
      };


      // createLink searches the layout's consent text for these two exact phrases, so the text
      // must contain both of them verbatim.
      SignUpActivityNew.createLink(termsAndConditionTextView, termsAndConditionTextView.getText().toString(),
         "Privacy Policy", "Terms and Condition", privacy, tos);


      etNameValue = findViewById(R.id.etName);
      // setFilters replaces any filters already set on the view, so the name field keeps only the
      // emoji filter.
      etNameValue.setFilters(new InputFilter[]{EMOJI_FILTER});
      etPhoneNumberValue = findViewById(R.id.etMobileNumber);
      etPasswordValue = findViewById(R.id.etPassword);
      etConfirmPasswordValue = findViewById(R.id.etConfirmPassword);
      btnRegister = findViewById(R.id.btnRegister);


      countryCodeValue = findViewById(R.id.countryCodeValue);
      countryCodeValue.setOnClickListener(chooseCountryListener);

      String countryISO = getResources().getConfiguration().locale.getCountry();


      btnRegister.setOnClickListener(this);

      phoneUtil = PhoneNumberUtil.getInstance();

      // Opens the keyboard on the name field 500 ms after creation instead of straight away.
      new Handler().postDelayed(new Runnable() {
         @Override
         public void run() {
            Utils.showKeyboard(etNameValue, getActivity());
         }
      }, 500);

   }


   @Override
   public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // Only request code 9988 is handled; an empty or refused grant result closes the screen.
      switch (requestCode) {
         case 9988:
            if (grantResults.length <= 0 || !Utils.checkGrantResults(grantResults)) {
               finish();
            }
            break;
      }
   }


   View.OnClickListener chooseCountryListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
         // The chosen code gets a leading "+" in both the label and countryCode, so code "91"
         // becomes "+91". The listener dismisses the dialog itself.
         ChooseCountryDialog.startDialog(getActivity(), new ChooseCountryDialog.OnChooseCountryListener() {
            @Override
            public void onChoose(Dialog dialog, String code, String countryName) {
               countryCodeValue.setText("+" + code);
               countryCode = "+" + code;
               ((ChooseCountryDialog) dialog).dismiss();
            }
         });
      }
   };

   /**
    * Launches the sign-up screen from any activity without adding extras.
    */
   public static void startActivity(Activity activity) {
      Intent intent = new Intent(activity, SignUpActivityNew.class);
      if (activity instanceof BaseActivity) {
      } else {
      }
      activity.startActivity(intent);
   }


   private void callApi(final RegisterModel model) {
      showProgress();
      // Sends the model with the login headers; the reply is parsed as a LoginResponseModel.
      final Call<LoginResponseModel> call = RetrofitClient.registration().sendRegistrationSms(model, NetworkHelper.getLoginHeaders());
      call.enqueue(new CustomResponseNoNewToken<LoginResponseModel>(getActivity(), true, true) {
         @Override
         public void onCustomSuccess(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
            super.onCustomSuccess(call, response);
            DebugMode.e(TAG, "custom success  " + String.valueOf(response.body()));
            hideProgress();
            hideSoftKeyboard();
            // If the body is null, the progress view and keyboard are already hidden and the user
            // stays on this screen.
            if (response.body() == null) {
            } else {
                final LoginResponseModel responseModel = response.body();
                LogCS.logCallRetro(call);

                // Logs a SELECT_CONTENT event with the trimmed number as item id and the name as
                // item name, then turns analytics collection on.
                Bundle params  = new Bundle();
                params.putString(FirebaseAnalytics.Param.ITEM_ID, etPhoneNumberValue.getText().toString().trim());
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, etNameValue.getText().toString().trim());
                mBribevanApp.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
                mBribevanApp.firebaseAnalytics.setAnalyticsCollectionEnabled(true);


               // The number saved here is the field text as typed; the write further down stores
               // model.phoneNumber under the same key, which has any "+977" prefix removed, and
               // that later value is the one kept.
               BribevanApp.getEnterpriseSharedPreferences().setCustomString("SIGN_UP_TEMP_FORMATTED_NUMBER",etPhoneNumberValue.getText().toString().trim());
               BribevanApp.getEnterpriseSharedPreferences().setCustomString("COUNTRY_CODE_SELECTED", countryCode);
               BribevanApp.getEnterpriseSharedPreferences().setCustomString("nameUSER", etNameValue.getText().toString().trim());
               // SIGN_UP_FLOW 2 records that sign-up has reached the SMS code stage.
               BribevanApp.getEnterpriseSharedPreferences().setCustomInt("SIGN_UP_FLOW", 2);
               BribevanApp.getEnterpriseSharedPreferences().setCustomString("ORGANIZATION_ID_123123123", "bribevan");
               // The number as sent (without the country code) is what SplashActivity hands back to
               // InsertSMSCodeActivity when the app restarts at this stage.
               BribevanApp.getEnterpriseSharedPreferences().setCustomString("SIGN_UP_TEMP_FORMATTED_NUMBER",model.phoneNumber);
               BribevanApp.getEnterpriseSharedPreferences().setCustomInt("SIGN_UP_FLOW", 2);
               // Saves the server's passcode-login flag; responseModel.data must be non-null here.
               BribevanApp.getEnterpriseSharedPreferences().setCustomInt("ISPASSCODE", responseModel.data.canLoginWithChatPassCode);


              // Passes the trimmed name, the number without its dialing code, the dialing code,
              // and whether passcode login is allowed (any nonzero flag counts as true). finish
              // then removes this screen from the back stack.
              InsertSMSCodeActivity.startActivity(
                         SignUpActivityNew.this.getActivity(),
                  SignUpActivityNew.this.etNameValue.getText().toString().trim(),
                  model.phoneNumber,countryCode,
                         responseModel.data.canLoginWithChatPassCode != 0);
                SignUpActivityNew.this.finish();
            }
         }

         // Only delegates to the base callback.
         @Override
         public void onTryAgain(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
            super.onTryAgain(call, response);

         }

      });

   }

   private void checkInputValues() {
      String name = etNameValue.getText().toString().trim();
      String phoneNumber;
      // Only a literal "+977" prefix is removed: "+9779812345678" becomes "9812345678". Any other
      // prefix is left in the number.
      if (etPhoneNumberValue.getText().toString().startsWith("+977")) {
         phoneNumber = etPhoneNumberValue.getText().toString().trim();
         phoneNumber = etPhoneNumberValue.getText().toString().trim().substring(4, phoneNumber.length());
      } else {
         phoneNumber = etPhoneNumberValue.getText().toString().trim();

      }
      String errorMessage = "Please enter all the fields";
      // Despite its name, inputValid is true here only when the number is empty, which leads to
      // the fill-all-fields toast. The name is not checked.
      boolean inputValid = phoneNumber.isEmpty();
      if (inputValid) {
         Toast.makeText(SignUpActivityNew.this, errorMessage, Toast.LENGTH_SHORT).show();
      } else {


         // Validates the dialing code joined to the number, for example "+977" + "9812345678".
         inputValid = GeneralUtil.isPhoneNumberValid(countryCode + phoneNumber, null);

         if (inputValid) {
            // The model holds the name, the number without its dialing code, the dialing code and
            // 0, and then has passcode login set to 1 before it is sent.
            model = new RegisterModel(name, phoneNumber, countryCode, 0);
            model.setCanLoginWithChatPassCode(1);
            if (isNetworkAvailable()) {
               callApi(model);
            } else {
               showToast(getString(R.string.check_interent));
            }
         } else {
            errorMessage = "Please check your phone no.";
            Toast.makeText(SignUpActivityNew.this, errorMessage, Toast.LENGTH_SHORT).show();
         }
      }
   }


   public static TextView createLink(TextView textView, String str, String terms,
                                     String subterms, ClickableSpan privacy, ClickableSpan agreement) {
      SpannableString ss = new SpannableString(str);
      int start = str.indexOf(terms);
      int end = str.lastIndexOf(terms) + terms.length();
      int startsub = str.indexOf(subterms);
      int endsub = str.lastIndexOf(subterms) + subterms.length();
      ss.setSpan(privacy, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      ss.setSpan(agreement, startsub, endsub, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      textView.setText(ss);
      textView.setMovementMethod(LinkMovementMethod.getInstance());
      return textView;
   }



   /**
    * Asks KeyStore for a key only when the stored private key is empty, and saves the answer only
    * if it is non-empty. getPrivateKey must return a non-null value.
    */
   private void retrievePrivateKey() {
      KeyStore keystore = new KeyStore(this);
      String privKey = BribevanApp.getEnterpriseSharedPreferences().getPrivateKey();
      if (privKey.isEmpty())
         keystore.getKey((String privKeyResponse) -> {
            if (!privKeyResponse.isEmpty())
               BribevanApp.getEnterpriseSharedPreferences().setPrivateKey(privKeyResponse);
         });
   }


   @Override
   public void onClick(View v) {
      // Only the register button is handled; clicks from other views are ignored.
      int id = v.getId();
      if (id == R.id.btnRegister) {
         checkInputValues();
      }
   }
}
