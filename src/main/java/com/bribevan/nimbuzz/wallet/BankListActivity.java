/*
 * Shows the banks a user can pick to load money into the wallet, then starts the chosen bank's
 * payment. onCreate creates the shared lists, builds the views and fetches banks from
 * /api/v1/banks. The fetch callback drops one bank code and hands the rest to initData, which
 * sorts them by payment type into three lists behind the adapters shown in pager tabs. Tapping a
 * bank checks the amount, and for cards the user's profile, then checkAuth runs PIN or fingerprint
 * dialogs. Every successful path ends in getBankListUrl, which requests a payment and opens a web
 * view. The list fields must exist before initViews and before the fetch callback runs.
 */
package com.bribevan.nimbuzz.wallet;

import android.Manifest;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.adapters.BankViewPagerAdapter;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog;
import com.bribevan.nimbuzz.dialogs.AuthincateAppV28Dialog;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.WalletPinDialog;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.userProfile.UpdateProfileActivity;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.wallet.adapter.BankListAdapter;
import com.bribevan.nimbuzz.wallet.fragments.CardPaymentBankFragment;
import com.bribevan.nimbuzz.wallet.fragments.InternetBankFragment;
import com.bribevan.nimbuzz.wallet.fragments.MobileBankFragment;
import com.bribevan.nimbuzz.wallet.model.banklist.Bank;
import com.bribevan.nimbuzz.wallet.model.banklist.BankListResponse;
import com.bribevan.nimbuzz.walletnew.model.loadfund.LoadFundResponse;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankListActivity extends BaseActivity implements BankListAdapter.MyOnClickListener {
  /**
   * Shown and dismissed only around the load-fund request in getBankListUrl; list loading uses the
   * base class's showLoading instead.
   */
  BasicProgressDialog mBasicProgressDialog;

  UserModel userModel;
  private APIServicePay mAPIService = ApiUtils.getAPIServicePay();
  /**
   * Set true when a bank fetch starts and cleared in onResponse; onCreate skips the fetch while it
   * is true.
   */
  Boolean isGettingData = false;
  EditText etLoadAmount;

  ArrayList<Fragment> fragmentArrayList;
  /**
   * The three type lists are the same instances passed to the adapters in initViews, so filling
   * them in initData changes what the adapters show without creating new adapters.
   */
  ArrayList<Bank> mobileBankArrayList;
  ArrayList<Bank> internetBankArrayList;
  ArrayList<Bank> cardBankArrayList;
  /**
   * Holds every fetched bank except the excluded wallet code, before it is split by payment type.
   */
  ArrayList<Bank> bankArrayList;
  ViewPager mPager;
  TabLayout mTabs;
  BankListResponse notificationResponse;
  int currentPage = 1;
  BankListAdapter mobileBankListAdapter, internetBankListAdapter, cardPaymentBankListAdapter;


  /**
   * Passing "1" shows the loading view first; any other value fetches without it. The apikey and
   * access-token headers assume UserSingleton already holds a logged-in user.
   */
  public void getBankList(String isVisible) {
    if (isVisible.equals("1")) {
      showLoading();
    }
    isGettingData = true;
    HashMap<String, String> headerMap = new HashMap<>();
    headerMap.put("apikey", getString(R.string.api_key));
    headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);

    mAPIService.getBankList("/api/v1/banks", headerMap).enqueue(new Callback<BankListResponse>() {
      @Override
      public void onResponse(Call<BankListResponse> call, Response<BankListResponse> response) {
        // Cleared before the body is examined, so a failed parse still allows a later fetch.
        isGettingData = false;
        Log.v("jdoe", response.code() + "," + "/api/v1/banks");

        // A non-2xx response and a null bank list both end in the same generic error view.
        if (response.isSuccessful()) {
          notificationResponse = response.body();
          if (response.body().getData().getBank() != null) {
            for (int i = 0; i < response.body().getData().getBank().size(); i++) {
              // Every bank except the one with code WALLET_KKWALLET is appended to bankArrayList.
              if (!response.body().getData().getBank().get(i).getBankCode().equals("WALLET_KKWALLET")) {
                bankArrayList.add(response.body().getData().getBank().get(i));
              }
            }

            // Builds the tabs from the accumulated list; showing the data view is left to
            // initData.
            initData();
          } else {
            showErrorLoading(getString(R.string.something_wrong));
          }
        } else {
          showErrorLoading(getString(R.string.something_wrong));
        }
      }

      @Override
      public void onFailure(Call<BankListResponse> call, Throwable t) {
        Log.v("jdoe", t.getMessage() + "");
        // Network or conversion failures show the generic error, which reveals the reload view
        // wired up in initViews.
        showErrorLoading(getString(R.string.something_wrong));
      }
    });
  }

  /**
   * Filled from the "servicesId" intent extra and sent unchanged as servicesId in the load
   * request; it is null if the extra is absent.
   */
  String serviceId = "";


  /**
   * Picks one of three flows. With no stored passcode, the PIN dialog runs in set-new mode and
   * then offers fingerprint setup. With a passcode and fingerprint enabled on API 23+, a
   * fingerprint dialog runs, falling back to a PIN check on cancel. Otherwise a plain PIN check
   * runs. Each success calls getBankListUrl with the bank code and the amount read again from
   * etLoadAmount at that moment. Cancelling a PIN dialog finishes the activity.
   */
  public void checkAuth(Bank bankObject, String amount) {
    Log.v("jdoe", new Gson().toJson(bankObject));

    WalletPinDialog.OnDialogListener mTarget;
    WalletPinDialog.PasscodeType passcodeType;
    // A null or empty passcode means none has been set yet, which selects the set-new branch
    // below.
    currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();

    if (currentPasscode == null || currentPasscode.length() <= 0) {
      mTarget = new WalletPinDialog.OnDialogListener() {
        @Override
        public void onChange(Dialog dialog) {
          // Read again because the dialog has just stored the new passcode.
          currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
          // Below API 23 fingerprint setup is skipped and the request goes out at once, through
          // the else branch further down.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
            fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
            if (fingerprintManager != null) {
              if (!fingerprintManager.isHardwareDetected()) {
                // These toasts only inform; none of them stops the flow before the lockscreen
                // check.
                showToast("Your device doesn't support fingerprint authentication");
              }
            }
            //Check whether the user has granted your app the USE_FINGERPRINT permission//
            if (ContextCompat.checkSelfPermission(BankListActivity.this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
              //If your app doesn't have this permission, then display the following text//
              ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.USE_FINGERPRINT}, 99);
              // The toast is shown straight after the permission request, before the user has
              // answered it.
              showToast("Please enable the fingerprint permission");
            }
            //Check that the user has registered at least one fingerprint//
            try {
              // hasEnrolledFingerprints can throw SecurityException without the permission; it is
              // swallowed and the flow goes on.
              if (fingerprintManager != null) {
                if (!fingerprintManager.hasEnrolledFingerprints()) {
                  // If the user hasn't configured any fingerprints, then display the following message//
                  showToast("No fingerprint configured. Please register at least one fingerprint in your device's Settings");
                }
              }

            } catch (SecurityException ex) {
            }

            //Check that the lockscreen is secured//
            if (keyguardManager == null || keyguardManager.isKeyguardSecure()) {

              // A null KeyguardManager is treated like a secure lockscreen, so the opt-in dialog
              // still appears.
              AuthincateAppDialog.startDialog(BankListActivity.this, new AuthincateAppDialog.OnChangePasswordListener() {
                public void onCancel(Dialog dialog) {
                  // Declining fingerprint stores false and closes the screen without loading
                  // funds; accepting stores true and goes on to the request.
                  BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);
                  finish();
                }

                public void onChange(Dialog dialog) {
                  BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(true);
                  getBankListUrl(bankObject.getBankCode(), etLoadAmount.getText().toString().trim());
                }
              });
            } else {
              // If the lockscreen isn't secured, then display the following hint to the user//
              showToast("Please enable lockscreen security in your device's Settings");
            }

          } else {
            getBankListUrl(bankObject.getBankCode(), etLoadAmount.getText().toString().trim());
          }
        }

        @Override
        public void onCancel(Dialog dialog) {
          // Cancelling the new-passcode dialog leaves the screen.
          finish();
        }
      };
      // Set-new mode asks the user to create a passcode instead of checking one.
      passcodeType = WalletPinDialog.PasscodeType.PASSCODE_SET_NEW;
    } else
      if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // The fingerprint dialog replaces the PIN dialog; its cancel path runs the PIN check as a
      // fallback.
      AuthincateAppV28Dialog.startDialog(this, new AuthincateAppDialog.OnChangePasswordListener() {
        @Override
        public void onCancel(Dialog dialog) {
          WalletPinDialog.startDialog(BankListActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {

            @Override
            public void onCancel(Dialog dialog) {
              finish();
            }

            @Override
            public void onChange(Dialog dialog) {
              getBankListUrl(bankObject.getBankCode(), etLoadAmount.getText().toString().trim());
            }
          });
        }

        @Override
        public void onChange(Dialog dialog) {
          getBankListUrl(bankObject.getBankCode(), etLoadAmount.getText().toString().trim());
        }
      });
      // Returns early because mTarget and passcodeType stay unset on this branch and the shared
      // startDialog call below must not run.
      return;
    } else {
      mTarget = new WalletPinDialog.OnDialogListener() {
        @Override
        public void onChange(Dialog dialog) {
          getBankListUrl(bankObject.getBankCode(), etLoadAmount.getText().toString().trim());
        }

        @Override
        public void onCancel(Dialog dialog) {
          finish();
        }
      };
      // Check mode verifies the stored passcode before the request is made.
      passcodeType = WalletPinDialog.PasscodeType.PASSCODE_CHECK;
    }

    WalletPinDialog.startDialog(this, passcodeType, mTarget);

  }

  private KeyStore keyStore;
  private static final String KEY_NAME = "kuraakanikey";
  /**
   * Assigned only inside checkAuth's set-new branch on API 23+.
   */
  private KeyguardManager keyguardManager;
  private FingerprintManager fingerprintManager;
  private Cipher cipher;
  private FingerprintManager.CryptoObject cryptoObject;
  private String currentPasscode;
  private KeyGenerator keyGenerator;

  /**
   * Needs userModel and the type lists, so onCreate calls it only after creating them.
   */
  public void initViews() {
    super.initViews(findViewById(R.id.main));
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
    mPager = findViewById(R.id.view_pager);
    // Keeps one page on each side alive, so the tabs next to the current one are not rebuilt while
    // swiping.
    mPager.setOffscreenPageLimit(1);
    mTabs = findViewById(R.id.tabs);
    etLoadAmount = findViewById(R.id.etLoadAmount);

    // All three adapters receive the current user's id and a list that is still empty here.
    mobileBankListAdapter = new BankListAdapter(this, userModel._id, mobileBankArrayList);
    internetBankListAdapter = new BankListAdapter(this, userModel._id, internetBankArrayList);
    cardPaymentBankListAdapter = new BankListAdapter(this, userModel._id, cardBankArrayList);

    mobileBankListAdapter.setMyOnClickListener(this);
    internetBankListAdapter.setMyOnClickListener(this);
    cardPaymentBankListAdapter.setMyOnClickListener(this);

    // The reload view fetches again with the loading indicator shown.
    mReloadEventView.setOnClickListener(view -> {
      getBankList("1");
    });
  }

  /**
   * Routes each bank by payment type: "InternetBanking", "MobileBanking" and "Card" go to their
   * lists, and any other type is skipped. For example, banks typed Card, MobileBanking and Wallet
   * give one card bank, one mobile bank and one skipped entry. An empty bankArrayList shows the
   * no-data error instead.
   */
  public void initData() {
    if (bankArrayList.size() > 0) {
      for (int i = 0; i < bankArrayList.size(); i++) {
        ArrayList<Bank> tempBankList = null;
        if (bankArrayList.get(i).getPaymentType().equals("InternetBanking")) {
          tempBankList = internetBankArrayList;
        } else if (bankArrayList.get(i).getPaymentType().equals("MobileBanking")) {
          tempBankList = mobileBankArrayList;
        } else if (bankArrayList.get(i).getPaymentType().equals("Card")) {
          tempBankList = cardBankArrayList;
        } else {
          continue;
        }
        tempBankList.add(bankArrayList.get(i));
      }

      // Cleared so a rebuild replaces the pages instead of adding to them.
      fragmentArrayList.clear();
      MobileBankFragment mMobileBankFragment = MobileBankFragment.newInstance(mobileBankListAdapter);
      InternetBankFragment mInternetBankFragment = InternetBankFragment.newInstance(internetBankListAdapter);
      CardPaymentBankFragment mCardPaymentBankFragment = CardPaymentBankFragment.newInstance(cardPaymentBankListAdapter);
      fragmentArrayList.add(mMobileBankFragment);
      fragmentArrayList.add(mInternetBankFragment);
      // The card tab is added only when at least one card bank exists; the mobile and internet
      // tabs are always added, even if empty. Tab order is mobile, internet, then card.
      if (cardBankArrayList.size() > 0) {
        fragmentArrayList.add(mCardPaymentBankFragment);
      }
      BankViewPagerAdapter pagerAdapter = new BankViewPagerAdapter(getSupportFragmentManager(), fragmentArrayList);
      mPager.setAdapter(pagerAdapter);
      mTabs.setBackgroundColor(getResources().getColor(R.color.white));
      mTabs.setupWithViewPager(mPager);
      // The card adapter is not notified here.
      mobileBankListAdapter.notifyDataSetChanged();
      internetBankListAdapter.notifyDataSetChanged();
      showDataView();
    } else {
      showErrorLoading(getString(R.string.no_data_available));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The lists are created before initViews and before the fetch, because both read them.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.bank_list_layout);
    mBasicProgressDialog = new BasicProgressDialog(this);
    userModel = UserSingleton.getInstance().getUser();
    fragmentArrayList = new ArrayList<>();
    bankArrayList = new ArrayList<>();
    mobileBankArrayList = new ArrayList<>();
    internetBankArrayList = new ArrayList<>();
    cardBankArrayList = new ArrayList<>();

    Intent intent = getIntent();
    // Views are set up only when an intent exists.
    if (intent != null) {
      this.serviceId = intent.getStringExtra("servicesId");
      initViews();
      showDataView();
    }
    // Emptied before fetching so the type lists start clean.
    mobileBankArrayList.clear();
    internetBankArrayList.clear();

    // The fetch runs only when the network is up and no fetch is already in flight; otherwise the
    // no-connection error is shown.
    if (isNetworkAvailable() && !isGettingData) {
      getBankList("1");
    } else {
      showErrorLoading(getString(R.string.no_internet_connection));
    }
  }

  /**
   * Methods for/from selected bank
   */

  @Override
  public void onItemClickListner(int position, Bank itemBank) {

    // The amount must be non-empty and parse to a non-zero number. For example, "abc" parses to 0
    // and so does "0", and both get the error, while "-5" passes.
    if (etLoadAmount.getText().toString().trim().length() > 0 && parseAmount(etLoadAmount.getText().toString().trim()) != 0) {
      // Card payments need a full name with a non-empty first name and a non-empty email; if
      // either is missing, the profile screen opens and authentication is not started.
      if (itemBank.getPaymentType().equals("Card") && (UserSingleton.getInstance().getUser().fullName == null || UserSingleton.getInstance().getUser().fullName.getFirstName().length() <= 0 || UserSingleton.getInstance().getUser().email == null || UserSingleton.getInstance().getUser().email.length() <= 0)) {
        showToastsmallTextShort("Please add your first and last name & email to load fund from card.");
        startActivity(new Intent(getActivity(), UpdateProfileActivity.class).putExtra("isForceUpdate", false));
      } else {
        checkAuth(itemBank, etLoadAmount.getText().toString().trim());
      }
    } else {
      etLoadAmount.setError("Enter amount!");
    }
  }

  /**
   * Returns 0 for text that is not a number, which the caller treats the same as a zero amount.
   */
  private double parseAmount(String amount) {
    try {
      return Double.parseDouble(amount);
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();

  }

  /**
   * Posts a load-fund payment request with servicesId, amount, bank code and the stored passcode
   * as pin. The progress dialog stays up until either callback dismisses it.
   */
  public void getBankListUrl(String bankCode, String loadAmount) {
    mBasicProgressDialog.show();
    HashMap<String, String> headerMap = new HashMap<>();
    HashMap<String, String> requestMap = new HashMap<>();
    headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
    headerMap.put("apikey", getString(R.string.api_key));
    requestMap.put("servicesId", serviceId);
    requestMap.put("amount", loadAmount);
    requestMap.put("bank", bankCode);
    requestMap.put("pin", BribevanApp.getEnterpriseSharedPreferences().getPasscodeString());
    mAPIService.getBankDetail("/api/v4/load_fund/payment", headerMap, requestMap).enqueue(new Callback<LoadFundResponse>() {
      @Override
      public void onResponse(Call<LoadFundResponse> call, Response<LoadFundResponse> response) {
        mBasicProgressDialog.dismiss();
        if (response.isSuccessful()) {
          // Success needs a body, data and params that are all non-null. A "POST" method sends the
          // whole data object as JSON to WebViewBankActivity; any other method opens its url in
          // WebViewActivity. Either way this screen then finishes.
          if (response.body() != null && response.body().getData() != null && response.body().getData().getParams() != null) {
            // success here
            if (response.body().getData().getMethod().equals("POST")) {
              WebViewBankActivity.startActivity(BankListActivity.this, new Gson().toJson(response.body().getData()));
            } else {
              WebViewActivity.startActivity(BankListActivity.this, response.body().getData().getUrl());
            }
            finish();
          } else {
            // Only status -995 shows the server's message; other unsuccessful bodies and non-2xx
            // responses just dismiss the progress dialog.
            if (response.body() != null && response.body().getStatus() == -995) {
              showToast(response.body().getMessage());
            }
          }
        }
      }

      @Override
      public void onFailure(Call<LoadFundResponse> call, Throwable t) {
        mBasicProgressDialog.dismiss();
        // The screen stays open after a failure, so the user can pick a bank again.
        showToast(getString(R.string.something_wrong));
      }
    });
  }


  @Override
  public boolean onSupportNavigateUp() {
    onBackPressed();
    return true;
  }
}
