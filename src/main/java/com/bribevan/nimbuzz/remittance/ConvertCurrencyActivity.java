/*
 * Converts an amount the user types using an exchange rate fetched from the remittance API. When
 * the screen is opened to send money, it also fetches a service charge and hands everything to
 * VerifyReceiverActivity. onCreate reads the token from a JSON extra, and also the receiver unless
 * the screen was opened from the dashboard, and sets what the button does; onResume then calls
 * getRate whenever a token is present. The text watcher reads mExchangeRate to update the total,
 * and getServiceCharge sends its id and rate onward, so both rely on getRate having succeeded. Any
 * failed request dismisses the progress dialog and closes the screen.
 */
package com.bribevan.nimbuzz.remittance;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.CurrencyConverterActivityLayoutBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.remittance.model.ExchangeRate;
import com.bribevan.nimbuzz.remittance.model.ReceiverDetail;
import com.bribevan.nimbuzz.remittance.model.ServiceChargeResponse;
import com.bribevan.nimbuzz.remittance.model.TokenResponse;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceRemit;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConvertCurrencyActivity extends ParentActivity {
   CurrencyConverterActivityLayoutBinding binding;
   BasicProgressDialog mBasicProgressDialog;
   public APIServiceRemit mAPIServiceRemmit = ApiUtils.getAPIServiceRemmit();
   TokenResponse mTokenResponse;
   ExchangeRate mExchangeRate;
   ReceiverDetail mReceiverDetail;
   Boolean isFromDashboard = false;
   /**
    * Created on the main thread, so it uses that thread's looper. The amount watcher uses it to
    * delay recomputing until typing pauses.
    */
   private Handler handlerForAmountTyping = new Handler();
   /**
    * Labels shown in the currency spinner by initView.
    */
   String[] objectList = { "USD", "Ringgit", "Saudi Riyal", "Qatari Riyal"};
   /**
    * Debounce delay in milliseconds for the amount watcher.
    */
   int timeDelayed = 500;


   public void getRate() {
      mBasicProgressDialog.show();
      HashMap<String, String> data = new HashMap<>();
      // mTokenResponse must be non-null; onResume checks this before calling getRate.
      data.put("Authorization", "bearer " + mTokenResponse.getAccessToken());

      Call<ExchangeRate> exchangeRateCall = mAPIServiceRemmit.calculateCurrency("Order/ExchangeRate/BOB/NPR", data);
      exchangeRateCall.enqueue(new Callback<ExchangeRate>() {
         @Override
         public void onResponse(Call<ExchangeRate> call, Response<ExchangeRate> response) {
            // On success the body is stored as the current rate. Any other status closes the
            // screen and shows an error toast.
            if (response.isSuccessful()) {
               mBasicProgressDialog.dismiss();
               mExchangeRate = response.body();
            } else {
               mBasicProgressDialog.dismiss();
               finish();
               showToast(getString(R.string.something_wrong));
            }
         }

         @Override
         public void onFailure(Call<ExchangeRate> call, Throwable t) {
            mBasicProgressDialog.dismiss();
            showErrorLoading(getString(R.string.something_wrong));
            finish();
         }
      });
   }

   public void getServiceCharge() {
      mBasicProgressDialog.show();
      HashMap<String, String> data = new HashMap<>();
      data.put("Authorization", "bearer " + mTokenResponse.getAccessToken());

      // The request sends no amount, only the token header. The amount is taken from the converted
      // total when the intent is built.
      Call<ServiceChargeResponse> serviceCharge = mAPIServiceRemmit.calculateServiceCharge("Order/ServiceCharge/ABC/NPR", data);
      serviceCharge.enqueue(new Callback<ServiceChargeResponse>() {
         @Override
         public void onResponse(Call<ServiceChargeResponse> call, Response<ServiceChargeResponse> response) {
            if (response.isSuccessful()) {
               mBasicProgressDialog.dismiss();
               Gson mGson = new Gson();
               String mToken = mGson.toJson(mTokenResponse);
               String mRecipentDetail = mGson.toJson(mReceiverDetail);
               Intent mIntent = new Intent(ConvertCurrencyActivity.this, VerifyReceiverActivity.class);
               mIntent.putExtra("token", mToken);
               mIntent.putExtra("receiver", mRecipentDetail);
               mIntent.putExtra("amount", binding.totalAmount.getText().toString().trim());
               // Joining each value to "" turns it into text, so VerifyReceiverActivity gets every
               // figure as a string. mExchangeRate must already be set by getRate.
               mIntent.putExtra("serviceCharge", "" + response.body().getServiceCharge());
               mIntent.putExtra("serviceChargeId", "" +response.body().getId());
               mIntent.putExtra("exchangeRateId", "" +mExchangeRate.getId());
               mIntent.putExtra("rate", "" +mExchangeRate.getExchangeRate());
               startActivity(mIntent);
               finish();
            } else {
               mBasicProgressDialog.dismiss();
               finish();
               showToast(getString(R.string.something_wrong));
            }
         }

         @Override
         public void onFailure(Call<ServiceChargeResponse> call, Throwable t) {
            mBasicProgressDialog.dismiss();
            showErrorLoading(getString(R.string.something_wrong));
            finish();
         }
      });
   }


   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      binding = DataBindingUtil.setContentView(this, R.layout.currency_converter_activity_layout);
      mBasicProgressDialog = new BasicProgressDialog(this);
      Intent mIntent = getIntent();
      if (mIntent != null) {
         String token = mIntent.getStringExtra("token");
         // From the dashboard, the button reads "Back" and only closes the screen, and no receiver
         // is read.
         isFromDashboard= mIntent.getBooleanExtra("isFromDashboard", false);
         Gson mGson = new Gson();
         // Gson returns null for a null string, so without a "token" extra mTokenResponse stays
         // null and onResume skips getRate.
         mTokenResponse = mGson.fromJson(token, TokenResponse.class);
         if (isFromDashboard) {
            binding.btnProceed.setText("Back");
            binding.btnProceed.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  finish();
               }
            });
         } else {
            String mReceiver = mIntent.getStringExtra("receiver");
            mReceiverDetail = mGson.fromJson(mReceiver, ReceiverDetail.class);
            binding.btnProceed.setText("Proceed");
            binding.btnProceed.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  // Proceeds only when the total is not exactly "0.00", which is what the watcher
                  // shows for empty or unparsable input. The same total text is sent as "amount".
                  if(!binding.totalAmount.getText().toString().equals("0.00")) {
                     getServiceCharge();
                  }
               }
            });
         }
      }
      Toolbar toolbar = findViewById(R.id.toolbar);
      setSupportActionBar(toolbar);
      if (getSupportActionBar() != null) {
         getSupportActionBar().setDisplayHomeAsUpEnabled(true);
         getSupportActionBar().setDisplayShowHomeEnabled(true);
      }
      initView();
   }

   @Override
   protected void onResume() {
      super.onResume();
      // Fetches the rate again on every resume, so returning to this screen refreshes it.
      if(mTokenResponse!=null) {
         getRate();
      }
   }

   public void initView() {
      binding.EnterAmount.addTextChangedListener(AmountConvertTextWatcher);
      ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_parent_layout, R.id.txtSpinnerRow, objectList);
      binding.spinnerValue.setAdapter(adapter);
   }

   @Override
   public boolean onSupportNavigateUp() {
      onBackPressed();
      return true;
   }


   // Recomputes the converted total once typing pauses
   private TextWatcher AmountConvertTextWatcher = new TextWatcher() {

      public void afterTextChanged(Editable s) {

         // Each edit cancels the pending recompute and schedules a new one. Only the last edit
         // within 500 ms triggers a calculation.
         handlerForAmountTyping.removeCallbacksAndMessages(null);
         handlerForAmountTyping.postDelayed(new Runnable() {
            public void run() {
               if(binding.EnterAmount.getText().toString().length()==0){
                  binding.totalAmount.setText("0.00");
               }else {
                  // If no rate has arrived yet, the total keeps whatever text it already shows.
                  if (mExchangeRate != null) {
                     Double rate = mExchangeRate.getExchangeRate();
                     // For example, a rate of 0.8 and an input of "125" give 100.00. Non-numeric
                     // text such as "." makes parseDouble throw, and the total shows "0.00".
                     try {
                        Double totalAmount = (rate) * (Double.parseDouble((binding.EnterAmount.getText().toString().trim())));
                        binding.totalAmount.setText(String.format("%.2f", totalAmount));
                     } catch (NumberFormatException e) {
                        binding.totalAmount.setText("0.00");
                     }
                  }
               }
            }
         }, timeDelayed);
      }

      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }
   };
}
