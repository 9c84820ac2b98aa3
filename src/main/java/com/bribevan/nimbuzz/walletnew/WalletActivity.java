/*
 * Runs the wallet home screen: it gates entry behind a wallet PIN or fingerprint prompt, then
 * loads the balance, coin total, service categories and service list from the pay and general API
 * services. Control starts in onResume, which, on a fresh entry, masks the balance and shows the
 * passcode flow. A successful unlock calls checkBalanceNewWallet, which in turn starts the coin,
 * category and service requests. When the user returns from a screen opened here, the isTapped
 * flag makes onResume skip the PIN and run the maintenance check instead. Grid taps and fixed
 * shortcut rows both route to per-service screens by category slug, passing the balance string and
 * the category or service id as intent extras.
 */
package com.bribevan.nimbuzz.walletnew;

import android.Manifest;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.UploadKycFormActivity;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.coin.model.CoinResponse;
import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog;
import com.bribevan.nimbuzz.dialogs.AuthincateAppV28Dialog;
import com.bribevan.nimbuzz.dialogs.WalletPinDialog;
import com.bribevan.nimbuzz.learn.EdxActivity;
import com.bribevan.nimbuzz.models.maintenance.MaintenanceResponse;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.wallet.BankListActivity;
import com.bribevan.nimbuzz.wallet.BusSewaActivity;
import com.bribevan.nimbuzz.wallet.ContactSelectionFundTransferActivity;
import com.bribevan.nimbuzz.wallet.InternetBillsActivity;
import com.bribevan.nimbuzz.wallet.MoneyRequestActivity;
import com.bribevan.nimbuzz.wallet.TransactionHistoryWalletActivity;
import com.bribevan.nimbuzz.wallet.UtilityActivity;
import com.bribevan.nimbuzz.wallet.WithdrawPaymentActivity;
import com.bribevan.nimbuzz.wallet.adapter.ServiceListAdapter;
import com.bribevan.nimbuzz.wallet.model.kyc.KycDetailResponse;
import com.bribevan.nimbuzz.wallet.model.services.Service;
import com.bribevan.nimbuzz.wallet.model.services.ServicesResponse;
import com.bribevan.nimbuzz.wallet.model.servicescategory.ServiceCategoryResponse;
import com.bribevan.nimbuzz.wallet.model.servicescategory.ServicesCategory;
import com.bribevan.nimbuzz.walletnew.model.newwallet.balance.WalletBalanceResponse;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ServiceListAdapter.MyOnClickListener so that taps on the category grid arrive in
 * onItemClickListner with the tapped position.
 */
public class WalletActivity extends BaseActivity implements ServiceListAdapter.MyOnClickListener {
    /**
     * The balance area. It only gets a click listener once getServiceList has found the wallet
     * service, so it does nothing before then.
     */
    View WalletLoadFundButtonId;
    FloatingActionButton loadFund;
    private TextView BalanceAmountId, totalCoins, kycMessage;
    private TextView RewardAmountId;
    RecyclerView recyclerView;
    LinearLayout transferWalletView, transactionHistoryLayout, requestFundLayout, utilitiesBillLayout,
            mobileTopUpLayout, internetBillLayout, withdrawBillLayout;
    View FourthRowServiceLayout, secondRowServiceLayout;
    LinearLayoutManager mLayoutManager;
    /**
     * Backs the category grid. It is cleared and refilled in place by getServiceCategoryList,
     * never reassigned, and never holds the "WALLET" category. The slug lookups in the click
     * handlers search this list.
     */
    ArrayList<ServicesCategory> servicesCategoryArrayList = new ArrayList<>();
    /**
     * Raw services from the services endpoint. It is searched for the wallet service id (load
     * funds) and the withdraw service id.
     */
    ArrayList<Service> servicesArrayList;
    ServiceListAdapter serviceListAdapter;
    ImageView showAmount;
    /**
     * Set true when a category load starts, and set back to false by the category and coin
     * responses.
     */
    Boolean isGettingData = false;
    /**
     * True while the real balance is shown instead of the masked placeholder. onResume resets it
     * on each fresh entry.
     */
    Boolean isAmountVisiblw = false;
    private SwipeRefreshLayout swipeLayout;
    CoinResponse coinResponse;
    private APIServicePay apiServicePay = ApiUtils.getAPIServicePay();
    private APIService apiService = ApiUtils.getAPIService();
    /**
     * The balance kept as text, empty until the first successful balance response. Each child
     * screen receives it as the "balance" extra, and the show-amount toggle parses it.
     */
    String availableBalance = "", walletId = "";
    /**
     * Set just before starting a child screen. The next onResume reads it to skip the PIN prompt,
     * then clears it.
     */
    Boolean isTapped = false;
    /**
     * Comes from the launching intent. When true, the balance is revealed automatically once it
     * loads.
     */
    Boolean isFromChat = false;
    private APIService mAPIService = ApiUtils.getAPIService();


    /**
     * *******
     * code adding for fingerprint implementation
     * *******
     */
    private String currentPasscode;
    private static final String KEY_NAME = "kuraakanikey";
    private Cipher cipher;
    private KeyStore keyStore;
    private KeyGenerator keyGenerator;
    private FingerprintManager.CryptoObject cryptoObject;
    /**
     * Fetched from system services during passcode setup or after the fingerprint permission
     * result. It is not set up before those flows run.
     */
    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only lays out views and wires listeners here. All network loading waits for the unlock
        // flow that onResume starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);

        // Created before initViews because the withdraw click handler and getServiceList both
        // iterate over this list.
        servicesArrayList = new ArrayList<>();
        // Defaults to false when the launching intent carries no such extra.
        isFromChat = getIntent().getBooleanExtra("isFromChat", false);

        //call init views
        initViews();

    }

    /**
     * Fetches the wallet balance. On success, and only when the body status is not -998, it stores
     * the balance and chains the coin, category and service loads. Status -998 shows the
     * maintenance text instead. A transport failure shows a generic error and stops the refresh
     * spinner. A non-2xx response does nothing visible.
     */
    public void checkBalanceNewWallet() {

        HashMap<String, String> headers = new HashMap<>();
        Map<String, String> fields = new HashMap<>();
        // Every authenticated request in this screen sends the logged-in user's token as
        // "access-token" together with the app's "apikey".
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        headers.put("apikey", getString(R.string.api_key));
        // Enqueued asynchronously; both callbacks run later on the main thread, where they touch
        // the views directly.
        apiServicePay.getBalanceInqueryNewWallet("/api/v4/account/balance", headers).enqueue(new Callback<WalletBalanceResponse>() {
            @Override
            public void onFailure(Call<WalletBalanceResponse> call, Throwable t) {
                Log.v("walletlog", t.getMessage() + "");
                // The spinner may be running if this load was triggered from the pull-to-refresh
                // path, so it is stopped before the error is shown.
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                showErrorLoading(getString(R.string.something_wrong));
            }


            @Override
            public void onResponse(Call<WalletBalanceResponse> call, Response<WalletBalanceResponse> response) {
                Log.v("walletlog", response.code() + "," + "/api/v4/account/balance");

                if (response.isSuccessful()) {
                    // The server signals maintenance with status -998 inside a successful HTTP
                    // response, so a 200 alone is not enough to proceed.
                    if (response.body().getStatus() != -998) {
                        // String concatenation keeps the numeric value as text. For example, a
                        // balance of 1500.5 becomes "1500.5", which the show-amount toggle later
                        // parses back.
                        availableBalance = response.body().getData().getBalance() + "";

                        // onResume has just reset isAmountVisiblw to false, so simulating the
                        // eye-icon click reveals the balance rather than hiding it.
                        if (isFromChat) {
                            showAmount.callOnClick();
                        }
                        // The three loads after this are independent requests started together;
                        // their responses can arrive in any order.
                        showDataView();
                        getNimbucks();
                        getServiceCategoryList();
                        getServiceList();
                    } else if (response.body().getStatus() == -998) {

                        if (swipeLayout.isRefreshing()) {
                            swipeLayout.setRefreshing(false);

                        }

                        showErrorLoading(getString(R.string.maintenance_mode_text));
                    }
                }

            }
        });


    }

    /**
     * Asks the general API whether wallet maintenance is on. Only a successful response with the
     * flag disabled goes on to the balance check. Otherwise the maintenance text is shown, even
     * when the request itself failed.
     */
    @Override
    public void checkMode() {
        Map<String, String> fields = new HashMap<>();

        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));

        mAPIService.isMaintenanceMode(headers, "maintenance").enqueue(new Callback<MaintenanceResponse>() {
            @Override
            public void onFailure(Call<MaintenanceResponse> call, Throwable t) {
                Log.v("walletlog", "" + t.getMessage());
                // The try/catch swallows any exception from building or showing the message, so a
                // failure here leaves the screen unchanged.
                try {

                    showErrorLoading(getResources().getString(R.string.maintenance_mode_text));

                } catch (Exception e) {

                }
            }

            @Override
            public void onResponse(Call<MaintenanceResponse> call, Response<MaintenanceResponse> response) {

                if (response.isSuccessful()) {
                    Log.v("walletlog", response.code() + "");

                    // isIsEnable is the wallet-maintenance flag. When it is false, the normal
                    // balance flow runs.
                    if (!response.body().getData().getWalletMaintenanceMode().isIsEnable()) {
                        Log.v("walletlog1", response.code() + "");

                        checkBalanceNewWallet();
                    } else {

                        try {
                            showErrorLoading(getResources().getString(R.string.maintenance_mode_text));

                        } catch (Exception e) {

                        }
                    }

                }

            }
        });
    }


    /**
     * Loads the user's KYC record and always reveals the KYC banner on a successful response,
     * making it open the KYC upload form when online. A failed request leaves the banner hidden.
     */
    public void getKycDetails() {

        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

        apiServicePay.getKycDetail(headers, "api/v1/kyc").enqueue(new Callback<KycDetailResponse>() {
            @Override
            public void onFailure(Call<KycDetailResponse> call, Throwable t) {

            }


            @Override
            public void onResponse(Call<KycDetailResponse> call, Response<KycDetailResponse> response) {
                if (response.isSuccessful()) {
                    // Data with a first name is treated as an existing submission. Only that case
                    // can show the reviewer's rejection comment.
                    if (response.body().getData() != null && response.body().getData().getFirstName() != null && response.body().getData().getFirstName() != null) {
                        // Only the first entry of the comment history is shown, restyled as red
                        // text on a white background. With an empty history, the banner keeps its
                        // layout text and style.
                        if (response.body().getData().getCommentHistory() != null && response.body().getData().getCommentHistory().size() > 0) {
                            kycMessage.setText("KYC verification failed:\n" + response.body().getData().getCommentHistory().get(0).getComments());
                            kycMessage.setBackground(getResources().getDrawable(R.drawable.white_solid));
                            kycMessage.setTextColor(getResources().getColor(R.color.red_color));
                        }
                        kycMessage.setVisibility(View.VISIBLE);
                        kycMessage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (isNetworkAvailable()) {

                                    startActivity(new Intent(getActivity(), UploadKycFormActivity.class));

                                } else {
                                    showToast(getString(R.string.no_internet_connection));
                                }

                            }
                        });
                    } else {
                        // With no submission on record, the banner is shown with its default
                        // layout text, inviting the user to fill in the form.
                        kycMessage.setVisibility(View.VISIBLE);
                        kycMessage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (isNetworkAvailable()) {

                                    startActivity(new Intent(getActivity(), UploadKycFormActivity.class));

                                } else {
                                    showToast(getString(R.string.no_internet_connection));
                                }

                            }
                        });

                    }

                }
            }
        });


    }


    /**
     * Loads the user's coin total into totalCoins. Failures are ignored and leave the previous
     * text in place.
     */
    public void getNimbucks() {
        Log.v("coinslog", "api/v3/coins");

        HashMap<String, String> headers = new HashMap<>();
        Map<String, String> fields = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

        apiService.getCoins(headers, "api/v3/coins").enqueue(new Callback<CoinResponse>() {
            @Override
            public void onFailure(Call<CoinResponse> call, Throwable t) {

            }


            @Override
            public void onResponse(Call<CoinResponse> call, Response<CoinResponse> response) {

                // Cleared whether or not the response succeeded, before the body is read.
                isGettingData = false;

                if (response.isSuccessful()) {
                    Log.v("coinslog", response.body().getData().getTotal() + "");
                    coinResponse = response.body();
                    // A null total leaves the label as it was, instead of printing "null".
                    if (response.body().getData().getTotal() != null) {

                        totalCoins.setText(response.body().getData().getTotal() + "");

                    }
                }

            }
        });

    }

    /**
     * Reloads the category grid. It starts the refresh spinner and stops it on every outcome. Note
     * that an unsuccessful HTTP response closes the whole screen.
     */
    public void getServiceCategoryList() {
        swipeLayout.setRefreshing(true);
        isGettingData = true;
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

        apiServicePay.getServiceCategoryList("/api/v1/ServicesCategory", headers).enqueue(new Callback<ServiceCategoryResponse>() {
            @Override
            public void onFailure(Call<ServiceCategoryResponse> call, Throwable t) {
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);

                }
            }


            @Override
            public void onResponse(Call<ServiceCategoryResponse> call, Response<ServiceCategoryResponse> response) {

                isGettingData = false;
                Log.v("walletlog", response.code() + "," + "/api/v1/ServicesCategory");

                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);

                }

                if (response.isSuccessful()) {

                    // A null or empty category list skips the refill and initData, so the grid
                    // keeps whatever it showed before.
                    if (response.body().getData().getServicesCategory() != null && response.body().getData().getServicesCategory().size() > 0) {
                        // Refilled in place: the grid and the slug-based click handlers read this
                        // same list, so the list is kept and only its contents change.
                        servicesCategoryArrayList.clear();
                        for (int i = 0; i < response.body().getData().getServicesCategory().size(); i++) {

                            // The "WALLET" category is dropped, so it never appears as a tile and
                            // cannot be matched by the tap handlers.
                            if (!response.body().getData().getServicesCategory().get(i).getSlug().equals("WALLET")) {
                                servicesCategoryArrayList.add(response.body().getData().getServicesCategory().get(i));
                            }

                        }

                        //call initialization method after getting response
                        initData();

                    }

                } else {

                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);

                    }

                    // Any non-2xx status closes the wallet screen and then shows the toast.
                    finish();
                    showToast(getString(R.string.something_wrong));
                }

            }
        });

    }

    /**
     * Replaces servicesArrayList with the server's services. Only when the "BRIBEVAN_WALLET"
     * service is found are the balance area and the add button wired to load funds.
     */
    public void getServiceList() {

        // Runs only after a successful balance response, in parallel with the coin and category
        // loads.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

        apiServicePay.getServiceList("/api/v1/services", headers).enqueue(new Callback<ServicesResponse>() {
            @Override
            public void onFailure(Call<ServicesResponse> call, Throwable t) {

            }


            @Override
            public void onResponse(Call<ServicesResponse> call, Response<ServicesResponse> response) {
                Log.v("walletlog", response.code() + "," + "/api/v1/services");


                if (response.isSuccessful()) {

                    // Cleared on each successful response, so a body with no services leaves the
                    // list empty. Withdraw then has no service id to send.
                    servicesArrayList.clear();

                    if (response.body().getData().getServices() != null) {
                        servicesArrayList.addAll(response.body().getData().getServices());
                    }

                    // The loop does not stop at the first match. If several services share the
                    // short name, the last one's id is kept.
                    for (int j = 0; j < servicesArrayList.size(); j++) {
                        if (servicesArrayList.get(j).getShortName().equals("BRIBEVAN_WALLET")) {
                            walletId = servicesArrayList.get(j).get_id();
                            // The listener reads walletId when the click happens, not when it is
                            // set, so reassigning walletId later changes what an existing listener
                            // sends.
                            WalletLoadFundButtonId.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    isTapped = true;
                                    Intent i = new Intent(getActivity(), BankListActivity.class);
                                    i.putExtra("servicesId", walletId);
                                    startActivity(i);
                                }
                            });
                            // Looked up again by id here; it is the same view that initViews
                            // stored in loadFund.
                            findViewById(R.id.fabAdd).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    isTapped = true;
                                    Intent i = new Intent(getActivity(), BankListActivity.class);
                                    i.putExtra("servicesId", walletId);
                                    startActivity(i);
                                }
                            });
                        }
                    }

                }
            }
        });

    }

    /**
     * Refreshes the grid after getServiceCategoryList refilled the shared list. It reveals the two
     * service rows only when at least one category survived the "WALLET" filter.
     */
    public void initData() {

        if (servicesCategoryArrayList.size() > 0) {

            serviceListAdapter.notifyDataSetChanged();
            FourthRowServiceLayout.setVisibility(View.VISIBLE);
            secondRowServiceLayout.setVisibility(View.VISIBLE);
        } else {
            // This branch is reached only when every returned category was "WALLET", since an
            // empty response never calls this method.
            showToast("Service list not available at this time.");
        }


    }

    /**
     * Binds the views and click handlers. Every handler reads availableBalance and the lists when
     * tapped, so taps before loading finishes pass an empty balance or find no category.
     */
    public void initViews() {
        // Hands the root view to BaseActivity's own setup before the toolbar is configured.
        super.initViews(findViewById(R.id.main));

        //set toolbar
        setToolbar(R.id.tToolbarWallet, R.layout.custom_default_toolbar);

        //set toolbar title
        TextView titleTv = findViewById(R.id.toolbarTitle);
        titleTv.setText("Pay");

        //set menu like back
        setMenuLikeBack();


        // These rows are wired to child screens below. Each handler sets isTapped so that coming
        // back skips the PIN prompt.
        transferWalletView = findViewById(R.id.TransferFundLayout);
        transactionHistoryLayout = findViewById(R.id.transactionHistoryLayout);
        requestFundLayout = findViewById(R.id.WithdrawFundLayout);
        withdrawBillLayout = findViewById(R.id.WithdrawFundLayout);
        FourthRowServiceLayout = findViewById(R.id.FourthRowServiceLayout);
        utilitiesBillLayout = findViewById(R.id.utilitiesBillLayout);
        mobileTopUpLayout = findViewById(R.id.mobileTopUpLayout);
        internetBillLayout = findViewById(R.id.internetBillLayout);
        FourthRowServiceLayout = findViewById(R.id.FourthRowServiceLayout);
        secondRowServiceLayout = findViewById(R.id.secondRowServiceLayout);


        //set transfer wallet data
        transferWalletView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isTapped = true;
                Intent i;
                i = new Intent(WalletActivity.this, ContactSelectionFundTransferActivity.class);
                // The balance travels as the raw string from the last balance response, or as ""
                // if none has arrived yet.
                i.putExtra("balance", availableBalance);
                startActivity(i);
            }
        });

        //set transactionHistory Of wallet
        transactionHistoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isTapped = true;
                Intent i = new Intent(WalletActivity.this, TransactionHistoryWalletActivity.class);
                i.putExtra("balance", availableBalance);
                startActivity(i);
            }
        });

        //set request fund data
        requestFundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isTapped = true;
                Intent i = new Intent(WalletActivity.this, MoneyRequestActivity.class);
                i.putExtra("balance", availableBalance);
                startActivity(i);
            }
        });


        //navigate withdraw from wallet screen
        withdrawBillLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isTapped = true;
                Intent i = new Intent(WalletActivity.this, WithdrawPaymentActivity.class);
                i.putExtra("balance", availableBalance);

                // Passes the id of the last service with short name "KUMARI_WITHDRAW". If none is
                // loaded, the withdraw screen starts without a "serviceId" extra.
                for (int j = 0; j < servicesArrayList.size(); j++) {
                    if (servicesArrayList.get(j).getShortName().equals("KUMARI_WITHDRAW")) {
                        i.putExtra("serviceId", servicesArrayList.get(j).get_id());
                    }
                }

                startActivity(i);
            }
        });

        //navigate utility activity screen
        utilitiesBillLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A loaded list with no "UTILITY_PAYMENT" slug does nothing on tap. The toast only
                // covers a completely empty list.
                if (servicesCategoryArrayList.size() > 0) {
                    for (int i = 0; i < servicesCategoryArrayList.size(); i++) {
                        if (servicesCategoryArrayList.get(i).getSlug().equals("UTILITY_PAYMENT")) {
                            isTapped = true;
                            Intent utility = new Intent(WalletActivity.this, UtilityActivity.class);
                            utility.putExtra("categoryId", servicesCategoryArrayList.get(i).get_id());
                            utility.putExtra("balance", availableBalance);
                            startActivity(utility);

                        }
                    }
                } else {

                    showToast("Service not available please try after some time");

                }
            }
        });

        //navigate topup activity here
        mobileTopUpLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same lookup pattern as utilities: it starts the top-up screen for each
                // "MOBILE_TOPUP" match and does nothing when there is none.
                if (servicesCategoryArrayList.size() > 0) {
                    for (int i = 0; i < servicesCategoryArrayList.size(); i++) {
                        if (servicesCategoryArrayList.get(i).getSlug().equals("MOBILE_TOPUP")) {
                            isTapped = true;
                            TopupActivity.startActivity(getActivity(), servicesCategoryArrayList.get(i).get_id(), availableBalance);
                        }


                    }
                } else {

                    showToast("Service not available please try after some time");

                }
            }
        });

        //navigate internet bill screen
        internetBillLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same lookup pattern for the "INTERNET_BILLS" slug.
                if (servicesCategoryArrayList.size() > 0) {
                    for (int i = 0; i < servicesCategoryArrayList.size(); i++) {
                        if (servicesCategoryArrayList.get(i).getSlug().equals("INTERNET_BILLS")) {
                            isTapped = true;
                            Intent i2 = new Intent(getActivity(), InternetBillsActivity.class);
                            i2.putExtra("categoryId", servicesCategoryArrayList.get(i).get_id());
                            i2.putExtra("balance", availableBalance);
                            startActivity(i2);
                        }


                    }
                } else {

                    showToast("Service not available please try after some time");

                }
            }
        });

        // The load-fund button and the balance area are stored here, but both get their listeners
        // only from getServiceList.
        WalletLoadFundButtonId = findViewById(R.id.BalanceLayout);
        loadFund = findViewById(R.id.fabAdd);
        BalanceAmountId = findViewById(R.id.BalanceAmountId);
        totalCoins = findViewById(R.id.tv_nimbuckAmount);
        kycMessage = findViewById(R.id.tv_kyc_message);
        // The KYC request is skipped once the preference records verification. The enqueued
        // response arrives after the banner has been hidden on the next line, so the response
        // decides whether it shows.
        if (!BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("iskycVerified")) {
            getKycDetails();
        }
        kycMessage.setVisibility(View.GONE);
        RewardAmountId = findViewById(R.id.rewardAmountId);
        // The reward label stays hidden, although the balance toggle and onResume still set its
        // masked text.
        RewardAmountId.setVisibility(View.GONE);
        showAmount = findViewById(R.id.showAmount);


        showAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reveals only when a balance has loaded and it is currently hidden; any other tap
                // re-masks both labels. For example, "1500.5" is shown as "Rs. 1500.50" through
                // the two-decimal format.
                if (availableBalance.length() > 0 && !isAmountVisiblw) {
                    // Parsing assumes availableBalance holds a number. It is only ever set from
                    // the balance field of the response.
                    BalanceAmountId.setText("Rs. " + String.format("%.2f", Double.parseDouble(availableBalance)));
                    isAmountVisiblw = true;
                    showAmount.setImageDrawable(getDrawable(R.drawable.ic_visibility_black_24dp));
                } else {
                    BalanceAmountId.setText(getString(R.string.balanceamount));
                    RewardAmountId.setText(getString(R.string.balanceamount));
                    showAmount.setImageDrawable(getDrawable(R.drawable.ic_visibility_off_black_24dp));
                    isAmountVisiblw = false;
                }
            }
        });


        //initialize recycler view here

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);

        // The adapter receives the shared category list and the current user's id. Grid taps come
        // back through onItemClickListner.
        serviceListAdapter = new ServiceListAdapter(this, UserSingleton.getInstance().getUser()._id, servicesCategoryArrayList, true);
        serviceListAdapter.setMyOnClickListener(this);
        // Categories are laid out three tiles per row.
        mLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(serviceListAdapter);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Pull-to-refresh reloads only the categories. The balance, coins and services are
                // not refetched here.
                if (swipeLayout.isRefreshing()) {
                    // Relies on the app-wide connectivity flag kept in UserSingleton rather than
                    // checking the network here.
                    if (UserSingleton.getInstance().isActiveInternetConnection) {
                        swipeLayout.setRefreshing(true);
                        getServiceCategoryList();
                    } else {
                        showToast(getString(R.string.no_internet_connection));
                    }
                }

            }
        });

    }

    /**
     * Dispatches a grid tap by the category's slug at that position. It opens the matching screen
     * with the category id and the balance. Slugs not listed here do nothing. Position indexes
     * servicesCategoryArrayList, the same list the adapter was built with.
     */
    @Override
    public void onItemClickListner(int position, String isFrom) {

        if (servicesCategoryArrayList.get(position).getSlug().equals("MOBILE_TOPUP")) {
            isTapped = true;
            TopupActivity.startActivity(this, servicesCategoryArrayList.get(position).get_id(), availableBalance);

        } else if (servicesCategoryArrayList.get(position).getSlug().equals("UTILITY_PAYMENT")) {
            isTapped = true;
            Intent utility = new Intent(this, UtilityActivity.class);
            utility.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
            utility.putExtra("balance", availableBalance);
            startActivity(utility);

        } else if (servicesCategoryArrayList.get(position).getSlug().equals("INTERNET_BILLS")) {
            isTapped = true;
            Intent utility = new Intent(this, InternetBillsActivity.class);
            utility.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
            utility.putExtra("balance", availableBalance);
            startActivity(utility);

        } else if (servicesCategoryArrayList.get(position).getSlug().equals("LEARN")) {
            isTapped = true;
            Intent utility = new Intent(this, EdxActivity.class);
            utility.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
            utility.putExtra("balance", availableBalance);
            startActivity(utility);

        } else if (servicesCategoryArrayList.get(position).getSlug().equals("BUS_TICKET")) {
            isTapped = true;
            Intent utility = new Intent(this, BusSewaActivity.class);
            utility.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
            utility.putExtra("balance", availableBalance);
            startActivity(utility);
        } else if (servicesCategoryArrayList.get(position).getSlug().equals("DATA_PACKAGES")) {
            isTapped = true;

            // The data-packages screen also receives the category's short name and its icon's
            // server file name, and is started through its Kotlin companion.
            DataPackagesActivity.Companion.startActivity(this, servicesCategoryArrayList.get(position).get_id(), servicesCategoryArrayList.get(position).getShortName(), servicesCategoryArrayList.get(position).getIcon().getNameOnServer(), availableBalance);

        }

    }

    /**
     * Finishes fingerprint setup after the permission prompt raised during first passcode setup.
     * Any denial turns the fingerprint preference off.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            // 99 is the request code used when asking for USE_FINGERPRINT in onResume.
            case 99:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && Utils.checkGrantResults(grantResults)) {

                    keyguardManager =
                            (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
                    fingerprintManager =
                            (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);

                    // Having no enrolled fingerprint only raises a warning; the flow still goes on
                    // to the lock-screen check.
                    if (!fingerprintManager.hasEnrolledFingerprints()) {
                        showToast("No fingerprint configured. Please register at least one fingerprint in your device's Settings");

                    }

                    // The fingerprint dialog is offered only when the device has a secure lock
                    // screen. Its cancel or success stores the preference.
                    if (!keyguardManager.isKeyguardSecure()) {
                        showToast("Please enable lockscreen security in your device's Settings");

                    } else {
                        AuthincateAppV28Dialog.startDialog(this, new AuthincateAppDialog.OnChangePasswordListener() {
                            @Override
                            public void onCancel(Dialog dialog) {
                                BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);
                            }

                            @Override
                            public void onChange(Dialog dialog) {
                                BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(true);
                            }
                        });
                    }

                } else {
                    // An empty result array (a cancelled request) or a rejected grant both land
                    // here.
                    BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);

                }
                break;
        }
    }

    /**
     * Decides how the user re-enters the screen. A fresh entry masks the balance and requires the
     * PIN, or fingerprint with PIN as fallback, or creation of a new PIN. Returning from a child
     * screen, isTapped being true, skips authentication and runs the maintenance check instead.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // isTapped is true only when this resume follows a child screen opened from here.
        if (!isTapped) {
            // The balance is masked again on each fresh entry, so it is never left visible from a
            // previous session.
            BalanceAmountId.setText(getString(R.string.balanceamount));
            RewardAmountId.setText(getString(R.string.balanceamount));
            isAmountVisiblw = false;
            showAmount.setImageDrawable(getDrawable(R.drawable.ic_visibility_off_black_24dp));

            currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
            // A stored, non-empty passcode means the user already set up a PIN, so it is checked
            // rather than created.
            if (currentPasscode != null && currentPasscode.length() > 0) {


                // The fingerprint prompt is used only when the user enabled it and the device runs
                // Android M or newer. Otherwise the PIN dialog is used.
                if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AuthincateAppV28Dialog.startDialog(this, new AuthincateAppDialog.OnChangePasswordListener() {
                        @Override
                        public void onCancel(Dialog dialog) {
                            // Cancelling the fingerprint prompt falls back to the PIN dialog, not
                            // to closing the screen.
                            WalletPinDialog.startDialog(WalletActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                @Override
                                public void onCancel(Dialog dialog) {
                                    // Dismissing the PIN check leaves the wallet entirely.
                                    finish();
                                }

                                @Override
                                public void onChange(Dialog dialog) {
                                    checkBalanceNewWallet();


                                }
                            });
                        }

                        @Override
                        public void onChange(Dialog dialog) {

                            checkBalanceNewWallet();


                        }
                    });

                } else {
                    WalletPinDialog.startDialog(this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                        @Override
                        public void onCancel(Dialog dialog) {
                            finish();
                        }

                        @Override
                        public void onChange(Dialog dialog) {

                            checkBalanceNewWallet();
                        }
                    });
                }


            } else {


                // No passcode yet: the user must create one. Cancelling closes the screen.
                WalletPinDialog.startDialog(this, WalletPinDialog.PasscodeType.PASSCODE_SET_NEW, new WalletPinDialog.OnDialogListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        finish();
                    }

                    @Override
                    public void onChange(Dialog dialog) {
                        // Reread so the field holds the PIN that was just saved.
                        currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
                        /**
                         add fingerprint dialog here
                         * */


                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            keyguardManager =
                                    (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
                            fingerprintManager =
                                    (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);

                            // A device without fingerprint hardware only gets a warning; the steps
                            // below still run.
                            if (fingerprintManager != null && !fingerprintManager.isHardwareDetected()) {
                                showToast("Your device doesn't support fingerprint authentication");
                            }
                            // The permission prompt uses request code 99, and its answer arrives
                            // later in onRequestPermissionsResult. This method does not wait and
                            // goes straight on.
                            if (ContextCompat.checkSelfPermission(WalletActivity.this, Manifest.permission.USE_FINGERPRINT) !=
                                    PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.USE_FINGERPRINT},
                                        99);
                                showToast("Please enable the fingerprint permission");

                            }

                            // Querying enrolled fingerprints can throw SecurityException while the
                            // permission is still ungranted, so the check is guarded and a throw
                            // is ignored.
                            try {
                                if (fingerprintManager != null && !fingerprintManager.hasEnrolledFingerprints()) {
                                    showToast("No fingerprint configured. Please register at least one fingerprint in your device's Settings");

                                }
                            } catch (SecurityException e) {
                            }

                            if (keyguardManager == null || !keyguardManager.isKeyguardSecure()) {
                                showToast("Please enable lockscreen security in your device's Settings");

                            } else {
                                // Declining fingerprint here records it as disabled and closes the
                                // screen. Accepting enables it for future entries.
                                AuthincateAppV28Dialog.startDialog(WalletActivity.this, new AuthincateAppDialog.OnChangePasswordListener() {
                                    @Override
                                    public void onCancel(Dialog dialog) {
                                        BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);
                                        finish();

                                    }

                                    @Override
                                    public void onChange(Dialog dialog) {
                                        BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(true);
                                    }
                                });
                            }
                        }


                        // The balance load is started right after the setup steps. It does not
                        // depend on the fingerprint dialog's outcome.
                        checkBalanceNewWallet();
                    }
                });
            }

        } else {
            // Returning from a child screen refreshes through the maintenance check, which reaches
            // the balance load only when maintenance is off.
            checkMode();
        }
        // Cleared on every resume, so only the next resume directly after a child screen skips the
        // PIN.
        isTapped = false;

    }
}
