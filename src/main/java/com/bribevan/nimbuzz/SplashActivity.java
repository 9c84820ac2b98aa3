/*
 * Decides where the app goes at launch. onCreate stores any referral id from a Firebase dynamic
 * link and starts a Play flexible update check. Unless the launching intent carries
 * isMaintenanceMode, it then asks the maintenance endpoint whether chat maintenance is on. When it
 * is on, the progress bar gives way to the title and the activity stays. Otherwise, and also when
 * the call fails or returns an unsuccessful status, checkSingUpFlow reads SIGN_UP_FLOW and the
 * remember-me flag from the enterprise preferences. It then opens home, sign-up, SMS code entry or
 * name selection, or hands an opening link to vendorPaymentSection, and every routing path
 * finishes this activity. getCurrentVersion compares the installed version name with one scraped
 * from the store page and can offer an update dialog whose Cancel button resumes routing.
 */
package com.bribevan.nimbuzz;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.livestreams.ui.viewlive.ViewLiveActivity;
import com.bribevan.nimbuzz.models.maintenance.MaintenanceResponse;
import com.bribevan.nimbuzz.registration.ChooseCustomNameActivity;
import com.bribevan.nimbuzz.registration.InsertSMSCodeActivity;
import com.bribevan.nimbuzz.registration.SignUpActivityNew;
import com.bribevan.nimbuzz.showtime.utils.DebugMode;
import com.bribevan.nimbuzz.utils.FileDownloaderUtils;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivity {


  /**
   * Set once in the constructor; checkMode enqueues the maintenance call on it, and its Retrofit
   * callbacks touch views, relying on Retrofit delivering them on the main thread.
   */
  private APIService mAPIService;
  Dialog dialog;
  private AppUpdateManager newAppUpdateManager;
  /**
   * Receives the result of the Play update flow; the callback only reads the result code, so
   * routing goes on whether the user accepts or declines the update.
   */
  private final ActivityResultLauncher<IntentSenderRequest> updateResultLauncher = registerForActivityResult(
    new ActivityResultContracts.StartIntentSenderForResult(),
    result -> {
      result.getResultCode();
    });

  ProgressBar progressBar;

  /**
   * Compared in GetLatestVersion.onPostExecute; latestVersion stays null when scraping fails, and
   * that case routes onward instead of prompting.
   */
  String currentVersion, latestVersion;
  /**
   * onActivityResult shows the ready snackbar only for this request code.
   */
  int MY_REQUEST_CODE = 77;

  TextView tvTitle;

  Button buttonLogin;

  private static final int UPDATE_REQUEST_CODE = 100;

  /**
   * Fetched at construction, before onCreate, so the service exists by the time checkMode runs.
   */
  public SplashActivity() {
    mAPIService = ApiUtils.getAPIService();
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);

    buttonLogin = findViewById(R.id.buttonLogin);
    tvTitle = findViewById(R.id.tvSplashTitle);
    progressBar = findViewById(R.id.progressBar);
    // Writes the key of every entry of the default shared preferences to the debug log.
    logSharedPreferences(this);

    DebugMode.e("Splash Activity");
    // The download runs only when isWifiConnected reports true; on any other connection this step
    // is skipped and launch continues.
    if (isWifiConnected()) {
      FileDownloaderUtils.fileDownloader(this, "https://production-storage.example/whisper/model.bin", "model.bin", "models");
    }
    // Clears the watch-together flag and the receiver id on every launch, before any routing reads
    // the preferences.
    BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("WATCH_TOGETHER_SELECTED", false);
    BribevanApp.getEnterpriseSharedPreferences().setCustomString("RECEIVER_ID", "");
    FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent()).addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
      @Override
      public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
        Log.d("Firebase success", "onCreate: " + pendingDynamicLinkData);
        if (pendingDynamicLinkData != null) {
          Uri deepLink = pendingDynamicLinkData.getLink();
          // Any exception while reading the link is caught and printed, so launch proceeds without
          // a stored referral id.
          try {
            String data = deepLink.toString();
            // Keeps the text after the last '='; a link ending in "?ref=42" stores "42". With no
            // '=', lastIndexOf gives -1, the start becomes 0, and the whole link is stored.
            String refer = data.substring(data.lastIndexOf("=") + 1);
            BribevanApp.getEnterpriseSharedPreferences().setCustomString("refer_idUSER", refer);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    }).addOnFailureListener(new OnFailureListener() {
      @Override
      public void onFailure(@NonNull Exception e) {
        Log.d("Firebase errror", "onCreate: " + e);
      }
    }).addOnCompleteListener(task -> Log.d("Firebase complete", "onCreate: " + task));

    // A caller can pass isMaintenanceMode to show the maintenance title directly; that skips the
    // maintenance API call and all routing.
    boolean isMaintenanceMode = getIntent().getBooleanExtra("isMaintenanceMode", false);

    // Creates instance of the manager.
    newAppUpdateManager = AppUpdateManagerFactory.create(this);
    // Must follow the create call, since both this check and onResume use newAppUpdateManager; it
    // runs whether or not maintenance mode was passed.
    checkForFlexibleUpdate();


    if (isMaintenanceMode) {
      progressBar.setVisibility(View.GONE);
      tvTitle.setVisibility(View.VISIBLE);
    } else {
      boolean isLogged = BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("rememberMeUSER");
      checkMode();
    }
  }


  // Completes the update once it has been downloaded.
  private final InstallStateUpdatedListener installStateUpdatedListener = state -> {
    // Registered only once a flexible update has been found; statuses other than DOWNLOADED, such
    // as downloading or failed, are ignored.
    if (state.installStatus() == InstallStatus.DOWNLOADED) {
      Toast.makeText(SplashActivity.this, "Update downloaded. Restart to apply.", Toast.LENGTH_LONG).show();

      newAppUpdateManager.completeUpdate();
    }
  };


  private void checkForFlexibleUpdate() {

    // Checking for Update.
    newAppUpdateManager.getAppUpdateInfo().addOnSuccessListener(
      appUpdateInfo -> {
        // Both conditions must hold, so an update that Play allows only as immediate is not
        // started here.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
          appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
          try {
            // The launcher is registered when the activity is constructed, before it starts.
            ActivityResultLauncher<IntentSenderRequest> activityResultLauncher = updateResultLauncher;
            newAppUpdateManager.startUpdateFlowForResult(
              appUpdateInfo,
              activityResultLauncher,
              AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).setAllowAssetPackDeletion(true).build());
          } catch (Exception e) {
            e.printStackTrace();
          }

          // Sits after the try, so the listener is registered whether or not starting the flow
          // threw.
          newAppUpdateManager.registerListener(installStateUpdatedListener);
        }
      });
  }

  /**
   * Routes on the stored SIGN_UP_FLOW value: 99 opens home or the link handler, 2 opens sign-up
   * and possibly SMS code entry, 3 opens name selection, and any other value falls back to the
   * remember-me flag.
   */
  private void checkSingUpFlow() {

    int flow = BribevanApp.getEnterpriseSharedPreferences().getCustomInt("SIGN_UP_FLOW");

    // A signed-up user opened by a link goes to the link handler, which finishes this activity
    // itself.
    if (flow == 99) {
      if (getIntent().getData() != null) {
        vendorPaymentSection();
        return;
      }
      HomeActivity.startActivity(getActivity(), "-1");
    } else if (flow == 2) {
      String phone = BribevanApp.getEnterpriseSharedPreferences().getCustomString("SIGN_UP_TEMP_FORMATTED_NUMBER");
      String countryCode = BribevanApp.getEnterpriseSharedPreferences().getCustomString("COUNTRY_CODE_SELECTED");
      String myName = BribevanApp.getEnterpriseSharedPreferences().getCustomString("nameUSER");

      int isPasscode = BribevanApp.getEnterpriseSharedPreferences().getCustomInt("ISPASSCODE");

      // With no stored phone only sign-up opens. Otherwise sign-up starts first and SMS code entry
      // second, so the code screen sits on top and back returns to sign-up.
      if (TextUtils.isEmpty(phone)) {
        SignUpActivityNew.startActivity(getActivity());
      } else {
        SignUpActivityNew.startActivity(getActivity());
        // The passcode flag is true only when ISPASSCODE equals 1.
        InsertSMSCodeActivity.startActivity(getActivity(), myName, phone, countryCode, isPasscode == 1);
      }
    } else if (flow == 3) {
      Intent startIntent = new Intent(SplashActivity.this, ChooseCustomNameActivity.class);
      this.startActivity(startIntent);
    } else {
      boolean isLogged = BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("rememberMeUSER");

      // A remembered user opened by a link goes to the link handler; without a link, to home.
      if (isLogged && getIntent().getData() != null) {
        DebugMode.e(getIntent().getData().toString());
        vendorPaymentSection();
        return;
      }
      if (isLogged) {
        HomeActivity.startActivity(getActivity(), "-1");
      } else {
        SignUpActivityNew.startActivity(this);
      }
    }
    // Every branch that does not return early reaches this; the early returns rely on
    // vendorPaymentSection finishing the activity instead.
    finish();
  }

  /**
   * Expects getIntent().getData() to be non-null; callers only reach it when a link is present.
   */
  private void vendorPaymentSection() {
    Uri data = getIntent().getData();
    DebugMode.e(data.toString());
    // The checks run in order on the full link text, so a link containing both "vendor" and
    // "/pay/qr" is handled as a vendor link.
    if (data.toString().contains("vendor")) {
      data.getPath();
      String intentValue;
      try {
        // The "intent" parameter sits in the query part of the link's fragment
        intentValue = Uri.parse(new URL(data.toString()).getRef()).getQueryParameter("intent");
        System.out.println("Intent value: " + intentValue);
      } catch (Exception e) {
        e.printStackTrace();
        // Any failure, such as a link that java.net.URL cannot parse, falls back to an empty
        // intent value passed to home.
        intentValue = "";
      }
      HomeActivity.startActivity(getActivity(), intentValue);
    } else if (data.toString().contains("/pay/qr")) {
      // Values of the r, t and i parameters of the payment link
      String link = data.toString();
      // For "…/pay/qr?r=12&t=ab&i=x&y", r gives "12" and t gives "ab"; a missing key gives "".
      String paramR = linkParameter(link, "r=");
      String paramT = linkParameter(link, "t=");
      // Unlike r and t, i takes the rest of the link, later '&' parameters included, so the
      // example gives "x&y"; with no "i=" it is "".
      int iStart = link.indexOf("i=");
      String paramI = iStart < 0 ? "" : link.substring(iStart + 2);
      HomeActivity.startActivity(getActivity(), paramR, paramT, paramI);
    } else {
      // A "/live/view" link opens ViewLiveActivity without passing the link or any of its values.
      if (!data.toString().contains("/live/view")) {
        // An unrecognised link opens home.
        HomeActivity.startActivity(getActivity(), "-1");
        finish();
        return;
      }
      startActivity(new Intent(this, ViewLiveActivity.class));
    }
    finish();
  }


  /**
   * Returns the text after the first occurrence of key, up to the next '&' or the end, or "" when
   * key is absent; key "t=" in "a?r=5&t=9&i=2" gives "9".
   */
  private static String linkParameter(String link, String key) {
    int start = link.indexOf(key);
    if (start < 0) {
      return "";
    }
    start += key.length();
    int end = link.indexOf("&", start);
    return end < 0 ? link.substring(start) : link.substring(start, end);
  }

  @Override
  public void checkMode() {
    Map<String, String> map = new HashMap<>();
    HashMap<String, String> jsonRequest = new HashMap<>();
    jsonRequest.put("apikey", getString(R.string.api_key));
    mAPIService.isMaintenanceMode(jsonRequest, "maintenance").enqueue(new Callback<MaintenanceResponse>() {
      @Override
      public void onResponse(Call<MaintenanceResponse> call, Response<MaintenanceResponse> response) {
        if (response.isSuccessful()) {
          // Routing continues only when the body is present and chat maintenance is disabled; an
          // unsuccessful HTTP response continues routing as a failed call does.
          if (response.body() != null && !response.body().getData().getChatMaintenanceMode().isIsEnable()) {
            boolean isLogged = BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("rememberMeUSER");
            checkSingUpFlow();
          } else {
            // Chat maintenance is on, or the body is empty: the activity stays open showing the
            // title, with no routing.
            progressBar.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
          }
        } else {
          firstChekFlow();
        }
      }

      @Override
      public void onFailure(Call<MaintenanceResponse> call, Throwable t) {
        // The error goes to Crashlytics and launch carries on as if maintenance were off.
        FirebaseCrashlytics.getInstance().log("Maintenance API error" + t.getMessage());
        firstChekFlow();

      }
    });
  }

  /**
   * Used when the maintenance status is unknown; it leads to the same checkSingUpFlow as the
   * normal path.
   */
  public void firstChekFlow() {

    boolean isLogged = BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("rememberMeUSER");
    checkSingUpFlow();
  }


  public void logSharedPreferences(Context context) {

    Log.d("map values1", "log");

    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

    Map<String, ?> allEntries = preferences.getAll();

    for (Map.Entry<String, ?> entry : allEntries.entrySet()) {

      Log.d("map values", entry.getKey());
    }
  }

  /**
   * Reads this package's versionName, then starts the scraping task; the comparison happens later,
   * in onPostExecute on the main thread.
   */
  private void getCurrentVersion() {
    PackageManager pm = this.getPackageManager();
    PackageInfo pInfo = null;
    try {
      pInfo = pm.getPackageInfo(this.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    currentVersion = pInfo.versionName;
    new GetLatestVersion().execute();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

  }


  /**
   * Fetches the store page off the main thread with Jsoup. Only the latestVersion field carries
   * the result, and the returned JSONObject is always empty.
   */
  private class GetLatestVersion extends AsyncTask<String, String, JSONObject> {

    private ProgressDialog progressDialog;


    @Override
    protected JSONObject doInBackground(String... params) {
      //It retrieves the latest version by scraping the content of current version from play store at runtime
      try {

        Element doc = Jsoup.connect("http://play.google.com/store/apps/details?id=" + getPackageName()).get();


        // Takes the text of the seventh element with class "htlgb"; if the page has fewer, get
        // throws, the catch prints it, and latestVersion keeps its earlier value.
        latestVersion = doc.getElementsByClass("htlgb").get(6).text();


      } catch (Exception e) {
        e.printStackTrace();

      }

      return new JSONObject();
    }

    @Override
    protected void onPostExecute(JSONObject jsonObject) {
      // Versions that differ only in letter case count as equal. Routing resumes here only when no
      // version was found; after a prompt, it resumes only through the dialog's Cancel button.
      if (latestVersion != null) {
        Log.v("alex", currentVersion + "," + latestVersion);
        if (!currentVersion.equalsIgnoreCase(latestVersion)) {
          if (!isFinishing()) {
            showUpdateDialog();
          }
        }

      } else {
        boolean isLogged = BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("rememberMeUSER");
        checkSingUpFlow();
      }
      super.onPostExecute(jsonObject);
    }

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
    }

  }

  /**
   * The dialog cannot be cancelled by back or an outside tap, so the user must pick Update or
   * Cancel, and only Cancel resumes routing.
   */
  private void showUpdateDialog() {
    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(SplashActivity.this);
    builder.setTitle("A New Update is Available");
    builder.setIcon(R.mipmap.ic_launcher);
    builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {

        final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
        // Opens the store app through a market URI; if no activity handles it, the web store page
        // opens instead.
        try {
          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
        dialog.dismiss();
      }
    });

    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        boolean isLogged = BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("rememberMeUSER");
        checkSingUpFlow();
      }
    });

    builder.setCancelable(false);

    dialog = builder.create();


    Window window = dialog.getWindow();
    WindowManager.LayoutParams wlp = window.getAttributes();
    wlp.gravity = Gravity.BOTTOM;

    window.setAttributes(wlp);

    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    dialog = builder.show(); // for AlertDialog

  }

  @Override
  protected void onResume() {
    super.onResume();

    newAppUpdateManager
      .getAppUpdateInfo()
      .addOnSuccessListener(
        appUpdateInfo -> {
          if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            newAppUpdateManager.completeUpdate();
          }
        });
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The snackbar appears only for request code 77 with RESULT_OK; other results are ignored.
    if (requestCode == MY_REQUEST_CODE) {
      if (resultCode == RESULT_OK) {
        Log.d("alexUpdate", "success Update not available");
        popupSnackbarForCompleteUpdate();

      }
    }
  }

  /**
   * Displays the snackbar notification and call to action.
   */
  private void popupSnackbarForCompleteUpdate() {
    // Attached to the view with id main and stays until dismissed, since LENGTH_INDEFINITE never
    // times out.
    Snackbar snackbar =
      Snackbar.make(
        findViewById(R.id.main),
        "New app is ready!",
        Snackbar.LENGTH_INDEFINITE);

    // The action runs no code of its own; tapping it only dismisses the snackbar, as a Snackbar
    // action does by default.
    snackbar.setAction("Install", view -> {
    });

    snackbar.setActionTextColor(
      getResources().getColor(R.color.default_color));
    snackbar.show();
  }

}
