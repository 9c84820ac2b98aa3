/*
 * Runs the payment wallet screen: on resume it asks for the stored PIN or a fingerprint, or asks
 * the user to set a PIN first. Only after that does it load the balance and the service data.
 * onCreate calls initViews, which binds views and click handlers. onResume picks the dialog, and a
 * successful dialog calls checkBalance. checkBalance stores the balance and then chains
 * getNimbucks, getServiceCategoryList and getServiceList, which fill the shared lists the handlers
 * and the grid adapter read at click time. isTapped marks a screen launched from here, so the next
 * resume only rechecks maintenance mode through checkMode instead of prompting again.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.bribevan.nimbuzz.wallet.adapter.ServiceListAdapter;
import com.bribevan.nimbuzz.wallet.flight.search.SearchFlightActivity;
import com.bribevan.nimbuzz.wallet.model.kyc.KycDetailResponse;
import com.bribevan.nimbuzz.wallet.model.services.Service;
import com.bribevan.nimbuzz.wallet.model.services.ServicesResponse;
import com.bribevan.nimbuzz.wallet.model.servicescategory.ServiceCategoryResponse;
import com.bribevan.nimbuzz.wallet.model.servicescategory.ServicesCategory;
import com.bribevan.nimbuzz.walletnew.model.newwallet.balance.WalletBalanceResponse;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also acts as the grid adapter's click listener; grid taps arrive in onItemClickListner with a
 * position into servicesCategoryArrayList.
 */
public class WalletActivity extends BaseActivity implements ServiceListAdapter.MyOnClickListener {

    private static final String KEY_NAME = "kuraakanikey";
    /**
     * The balance area view (R.id.BalanceLayout); it gets its load-fund click handler only inside
     * getServiceList, once the wallet service is found.
     */
    View WalletLoadFundButtonId;
    FloatingActionButton loadFund;
    private TextView BalanceAmountId;


    private TextView RewardAmountId;
    CoinResponse coinResponse;
    private TextView kycMessage;
    ImageView showAmount;

    LinearLayout mobileTopUpLayout;
    LinearLayout internetBillLayout;
    LinearLayout requestFundLayout;
    LinearLayout transferWalletView;
    LinearLayout transactionHistoryLayout;
    LinearLayout utilitiesBillLayout;
    LinearLayout withdrawBillLayout;
    LinearLayout flightLayout;

    RecyclerView recyclerView;
    ServiceListAdapter serviceListAdapter;
    /**
     * The adapter is built with this same list instance, so it must be cleared and refilled in
     * place, never reassigned, or the grid would keep showing the old list.
     */
    ArrayList<ServicesCategory> servicesCategoryArrayList = new ArrayList<>();
    LinearLayoutManager mLayoutManager;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Set true when the category request starts and false when the category or coin response
     * arrives.
     */
    Boolean isGettingData = false;
    /**
     * Whether the balance text currently shows the real amount; showAmount toggles it, and
     * onResume resets it to false when it prompts again.
     */
    Boolean isAmountVisiblw = false;
    View FourthRowServiceLayout;
    View secondRowServiceLayout;

    private APIServicePay apiServicePay = ApiUtils.getAPIServicePay();
    private APIService apiService = ApiUtils.getAPIService();

    private TextView totalCoins;
    /**
     * Balance as returned by the server, turned into a string; empty until checkBalance succeeds.
     * It is passed to every launched screen as the "balance" extra and parsed as a double when
     * revealed.
     */
    String availableBalance = "";

    String availableReward = "";
    /**
     * Created in onCreate before initViews; refilled by getServiceList and read by the withdraw
     * and flight handlers at tap time.
     */
    ArrayList<Service> servicesArrayList;
    /**
     * Id of the service whose short name is "BRIBEVAN_WALLET"; read when a load-fund tap happens,
     * so it is the latest value found.
     */
    String walletId = "";
    /**
     * Set true right before a screen is started from here; onResume reads it to skip the PIN
     * prompt and then clears it.
     */
    Boolean isTapped = false;
    /**
     * From the "isFromChat" intent extra; when true, a successful balance load reveals the amount
     * automatically.
     */
    Boolean isFromChat = false;
    Boolean hasPin = false;
    /**
     * Loaded from shared preferences in onResume and again after a new PIN is set.
     */
    private String currentPasscode;

    private KeyStore keyStore;
    private KeyGenerator keyGenerator;
    private Cipher cipher;
    private FingerprintManager.CryptoObject cryptoObject;
    /**
     * Assigned only in onRequestPermissionsResult and in the new-PIN flow of onResume, on API 23
     * and above.
     */
    private KeyguardManager keyguardManager;
    private FingerprintManager fingerprintManager;
    /**
     * Requests /api/v4/account/balance with the user's access token and the API key. A successful
     * response whose status is not -998 stores the balance and starts the other loads. Status -998
     * stops the refresh spinner and shows the maintenance message. A non-2xx response is only
     * logged in onResponse, and a network failure is only logged in onFailure; neither touches the
     * UI. Any exception thrown while reading the body shows a generic error toast.
     */
    public void checkBalance() {
        HashMap<String, String> header = new HashMap<String, String>();
        HashMap<String, String> cancelBody = new HashMap<String, String>();
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        header.put("apikey", getString(R.string.api_key));
        apiServicePay.getBalanceInqueryNewWallet("/api/v4/account/balance", header).enqueue(new Callback<WalletBalanceResponse>() {
            @Override
            public void onResponse(Call<WalletBalanceResponse> call, Response<WalletBalanceResponse> response) {
                try {
                    Log.v("walletlog", response.code() + "," + "/api/v4/account/balance");
                    if (response.isSuccessful()) {
                        if (response.body().getStatus() != -998) {
                            // String concatenation keeps the server's numeric form, e.g. 1250.5
                            // becomes "1250.5", which showAmount later parses back.
                            availableBalance = "" + response.body().getData().getBalance();
                            if (isFromChat) {
                                // Goes through the same toggle as a user tap. The amount is
                                // revealed only if it is currently hidden; if it is already
                                // visible, the click hides it.
                                showAmount.callOnClick();
                            }

                            // The remaining loads start only after a valid balance, so maintenance
                            // status -998 leaves coins, categories and services unloaded.
                            showDataView();
                            getNimbucks();
                            getServiceCategoryList();
                            getServiceList();

                        } else if (response.body().getStatus() == -998) {
                            if (swipeLayout.isRefreshing())
                                swipeLayout.setRefreshing(false);
                            // Maintenance reported inside the balance response uses the same error
                            // view as checkMode.
                            showErrorLoading(getString(R.string.maintenance_mode_text));
                        }
                    }
                } catch (Exception e) {
                    showToast(getString(R.string.something_wrong));
                }

            }

            @Override
            public void onFailure(Call<WalletBalanceResponse> call, Throwable t) {
                // A network failure is only logged; the spinner and balance text are left as they
                // are.
                Log.v("walletlog", "" + t.getMessage());

            }
        });


    }

    /**
     * A second API service instance, used here by checkMode for the maintenance query.
     */
    APIService mAPIService = ApiUtils.getAPIService();

    /**
     * Asks the "maintenance" endpoint whether wallet maintenance is on. If it is off, checkBalance
     * runs. If it is on, or the request fails outright, the maintenance message is shown instead.
     * A non-2xx response does nothing. onResume uses this path instead of a PIN prompt when
     * returning from a screen opened here.
     */
    @Override
    public void checkMode() {
        HashMap<String, String> body = new HashMap<String, String>();
        HashMap<String, String> header = new HashMap<String, String>();
        header.put("apikey", getString(R.string.api_key));
        mAPIService.isMaintenanceMode(header, "maintenance").enqueue(new Callback<MaintenanceResponse>() {
            @Override
            public void onResponse(Call<MaintenanceResponse> call, Response<MaintenanceResponse> response) {

                if (response.isSuccessful()) {
                    Log.v("walletlog", "" + response.code());
                    // The flag is negated: isIsEnable() false means the wallet is open, so loading
                    // continues.
                    if (!response.body().getData().getWalletMaintenanceMode().isIsEnable()) {
                        Log.v("walletlog1", "" + response.code());
                        checkBalance();

                    } else {
                        // Exceptions from showing the message, e.g. after the activity is gone,
                        // are swallowed so the callback cannot crash.
                        try {
                            showErrorLoading(getResources().getString(R.string.maintenance_mode_text));
                        } catch (Exception e) {

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MaintenanceResponse> call, Throwable t) {
                Log.v("walletlog", "" + t.getMessage());

                try {
                    showErrorLoading(getResources().getString(R.string.maintenance_mode_text));
                } catch (Exception e) {
                }
            }
        });

    }

    /**
     * Fetches the user's KYC record and makes kycMessage a tap target that opens the KYC upload
     * form. This happens both when a record with a first name exists and when it does not; only
     * the text styling differs. A failed request leaves kycMessage hidden. initViews calls this
     * only while the "iskycVerified" preference is false.
     */
    public void getKycDetails() {
        HashMap<String, String> header = new HashMap<String, String>();
        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        apiServicePay.getKycDetail(header, "api/v1/kyc").enqueue(new Callback<KycDetailResponse>() {
            @Override
            public void onResponse(Call<KycDetailResponse> call, Response<KycDetailResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getData() != null && response.body().getData().getFirstName() != null &&
                            response.body().getData().getFirstName() != null) {


                        // Only the first entry of the comment history is shown, e.g. a history of
                        // two comments displays just comments[0] after the failure prefix, in red
                        // on a white background.
                        if (response.body().getData().getCommentHistory() != null && response.body().getData().getCommentHistory().size() > 0) {

                            kycMessage.setText("KYC verification failed:\n" + response.body().getData().getCommentHistory().get(0).getComments());
                            kycMessage.setBackground(getResources().getDrawable(R.drawable.white_solid));
                            kycMessage.setTextColor(getResources().getColor(R.color.red_color));
                        }
                        kycMessage.setVisibility(View.VISIBLE);
                        kycMessage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The form is opened only when isNetworkAvailable() reports a
                                // connection; otherwise a toast explains why nothing opened.
                                if (isNetworkAvailable()) {
                                    startActivity(new Intent(getActivity(), UploadKycFormActivity.class));
                                } else
                                    showToast(getString(R.string.no_internet_connection));
                            }
                        });

                    } else {
                        // No record or no first name: the message stays in its layout-defined text
                        // and style but becomes visible and tappable.
                        kycMessage.setVisibility(View.VISIBLE);
                        kycMessage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (isNetworkAvailable()) {
                                    startActivity(new Intent(getActivity(), UploadKycFormActivity.class));

                                } else
                                    showToast(getString(R.string.no_internet_connection));


                            }
                        });
                    }
                }

            }

            @Override
            public void onFailure(Call<KycDetailResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the user's coin total from api/v3/coins. It keeps the whole response in coinResponse
     * and writes the total into totalCoins when it is non-null. Network failures leave the
     * previous text unchanged.
     */
    public void getNimbucks() {
        Log.v("coinlog", "api/v3/coins");
        HashMap<String, String> header = new HashMap<String, String>();
        HashMap<String, String> cancelBody = new HashMap<String, String>();

        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        apiService.getCoins(header, "api/v3/coins").enqueue(new Callback<CoinResponse>() {
            @Override
            public void onResponse(Call<CoinResponse> call, Response<CoinResponse> response) {
                // Clears the loading flag even though this is not the request that set it;
                // whichever response comes first clears it.
                isGettingData = false;
                if (response.isSuccessful()) {
                    Log.v("coinlog", "" + response.body().getData().getTotal());
                    coinResponse = response.body();
                    if (response.body().getData().getTotal() != null) {
                        totalCoins.setText("" + response.body().getData().getTotal());
                    }

                }
            }

            @Override
            public void onFailure(Call<CoinResponse> call, Throwable t) {

            }
        });


    }

    /**
     * Shows the refresh spinner and loads the service categories. When the list is non-empty, it
     * is rebuilt without the "WALLET" category and initData refreshes the grid. An empty or null
     * list keeps the previous entries. A non-2xx response closes the screen with an error toast,
     * while a network failure only stops the spinner.
     */
    public void getServiceCategoryList() {
        swipeLayout.setRefreshing(true);
        isGettingData = true;
        HashMap<String, String> header = new HashMap<String, String>();

        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        apiServicePay.getServiceCategoryList("/api/v1/ServicesCategory", header).enqueue(new Callback<ServiceCategoryResponse>() {
            @Override
            public void onResponse(Call<ServiceCategoryResponse> call, Response<ServiceCategoryResponse> response) {
                isGettingData = false;
                Log.v("walletlog", response.code() + "," + "/api/v1/ServicesCategory");
                if (swipeLayout.isRefreshing())
                    swipeLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    if (response.body().getData().getServicesCategory() != null && response.body().getData().getServicesCategory().size() > 0) {
                        // Cleared in place because the adapter holds this exact list; a new list
                        // would not reach the grid.
                        if (servicesCategoryArrayList.size() > 0) {
                            servicesCategoryArrayList.clear();
                        }
                        for (int i = 0; i < response.body().getData().getServicesCategory().size(); i++) {
                            // Positions used by onItemClickListner refer to this filtered list,
                            // e.g. server order [WALLET, MOBILE_TOPUP, LEARN] gives position 0 =
                            // MOBILE_TOPUP and 1 = LEARN.
                            if (!response.body().getData().getServicesCategory().get(i).getSlug().equals("WALLET")) {
                                servicesCategoryArrayList.add(response.body().getData().getServicesCategory().get(i));

                            }
                        }
                        initData();
                    }

                } else {
                    if (swipeLayout.isRefreshing())
                        swipeLayout.setRefreshing(false);
                    // finish() runs before the toast; the toast still appears because showToast is
                    // called on the still-valid activity context.
                    finish();
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<ServiceCategoryResponse> call, Throwable t) {
                if (swipeLayout.isRefreshing())
                    swipeLayout.setRefreshing(false);

            }
        });


    }

    /**
     * Refreshes servicesArrayList from the server. The load-fund tap targets are wired only after
     * a service named "BRIBEVAN_WALLET" is found, and until then they do nothing.
     */
    public void getServiceList() {

        HashMap<String, String> header = new HashMap<String, String>();

        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        apiServicePay.getServiceList("/api/v1/services", header).enqueue(new Callback<ServicesResponse>() {
            @Override
            public void onResponse(Call<ServicesResponse> call, Response<ServicesResponse> response) {
                Log.v("walletlog", response.code() + "," + "/api/v1/services");
                if (response.isSuccessful()) {
                    // Cleared even when the server returns null services, so the list ends empty
                    // and the withdraw and flight handlers find nothing.
                    servicesArrayList.clear();
                    if (response.body().getData().getServices() != null ) {
                        servicesArrayList.addAll(response.body().getData().getServices());
                    }

                    // Every matching entry rewires both handlers and overwrites walletId, so with
                    // several matches the last one's id is used.
                    for (int i = 0;i<servicesArrayList.size();i++){
                        if(servicesArrayList.get(i).getShortName().equals("BRIBEVAN_WALLET")){
                            walletId = servicesArrayList.get(i).get_id();
                            WalletLoadFundButtonId.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    isTapped = true;
                                    Intent intent = new Intent(getActivity(),BankListActivity.class);
                                    intent.putExtra("servicesId",walletId);
                                    startActivity(intent);
                                }
                            });

                            // fabAdd is the same view held in loadFund; both the balance area and
                            // the floating button open the bank list for the wallet service.
                            findViewById(R.id.fabAdd).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    isTapped = true;
                                    Intent intent = new Intent(getActivity(),BankListActivity.class);
                                    intent.putExtra("servicesId",walletId);
                                    startActivity(intent);
                                }
                            });
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<ServicesResponse> call, Throwable t) {

            }
        });


    }

    /**
     * Refreshes the grid and shows the two extra service rows when categories exist. Otherwise it
     * shows a toast, e.g. when the server list held only the "WALLET" category and filtering left
     * nothing.
     */
    public void initData() {
        if (servicesCategoryArrayList.size() > 0) {
            serviceListAdapter.notifyDataSetChanged();
            FourthRowServiceLayout.setVisibility(View.VISIBLE);
            secondRowServiceLayout.setVisibility(View.VISIBLE);

        } else {
            showToast("Service list not available at this time.");
        }

    }

    /**
     * Binds all views and attaches the click handlers, which read the shared lists and
     * availableBalance only when tapped. It must run after setContentView, and after
     * servicesArrayList exists, which onCreate guarantees.
     */
    public void initViews() {
        super.initViews(findViewById(R.id.main));

        // The toolbar title is fixed to "Pay" whatever the layout defines.
        setToolbar(R.id.tToolbarWallet, R.layout.custom_default_toolbar);
        TextView tv_toolbarTitle = (TextView) findViewById(R.id.toolbarTitle);
        tv_toolbarTitle.setText("Pay");

        setMenuLikeBack();
        transferWalletView = (LinearLayout) findViewById(R.id.TransferFundLayout);
        transactionHistoryLayout = (LinearLayout) findViewById(R.id.transactionHistoryLayout);
        requestFundLayout = (LinearLayout) findViewById(R.id.WithdrawFundLayout);

        withdrawBillLayout = (LinearLayout) findViewById(R.id.WithdrawFundLayout);
        FourthRowServiceLayout = findViewById(R.id.FourthRowServiceLayout);

        utilitiesBillLayout = (LinearLayout) findViewById(R.id.utilitiesBillLayout);
        mobileTopUpLayout = (LinearLayout) findViewById(R.id.mobileTopUpLayout);
        internetBillLayout = (LinearLayout) findViewById(R.id.internetBillLayout);

        flightLayout = (LinearLayout) findViewById(R.id.searchFlightLayout);


        FourthRowServiceLayout = findViewById(R.id.FourthRowServiceLayout);

        secondRowServiceLayout = findViewById(R.id.secondRowServiceLayout);

        transferWalletView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isTapped = true;
                // Passes the current balance string, which is empty if the balance has not loaded
                // yet.
                Intent intent = new Intent(WalletActivity.this, ContactSelectionFundTransferActivity.class);
                intent.putExtra("balance", availableBalance);
                startActivity(intent);
            }
        });
        transactionHistoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isTapped = true;
                Intent intent = new Intent(WalletActivity.this, TransactionHistoryWalletActivity.class);
                intent.putExtra("balance", availableBalance);
                startActivity(intent);
            }
        });
        requestFundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isTapped = true;
                Intent intent = new Intent(WalletActivity.this, MoneyRequestActivity.class);
                intent.putExtra("balance", availableBalance);
                startActivity(intent);
            }
        });

        // Finds the service with short name "KUMARI_WITHDRAW" and passes its id as "serviceId".
        // With no match the extra is left out, and with several matches the last one wins.
        withdrawBillLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isTapped = true;
                Intent intent = new Intent(WalletActivity.this, WithdrawPaymentActivity.class);
                intent.putExtra("balance", availableBalance);
                for (int i = 0; i < servicesArrayList.size(); i++) {

                    if (servicesArrayList.get(i).getShortName().equals("KUMARI_WITHDRAW")) {
                        intent.putExtra("serviceId", servicesArrayList.get(i).get_id());
                    }
                }
                startActivity(intent);
            }
        });
        utilitiesBillLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each category with the matching slug starts its own screen. With categories
                // loaded but no "UTILITY_PAYMENT" among them, a tap does nothing and shows no
                // toast.
                if (servicesCategoryArrayList.size() > 0) {
                    for (int i = 0; i < servicesCategoryArrayList.size(); i++) {

                        if (servicesCategoryArrayList.get(i).getSlug().equals("UTILITY_PAYMENT")) {
                            isTapped = true;
                            Intent intent = new Intent(WalletActivity.this, UtilityActivity.class);
                            intent.putExtra("categoryId", servicesCategoryArrayList.get(i).get_id());
                            intent.putExtra("balance", availableBalance);
                            startActivity(intent);
                        }
                    }
                } else {
                    showToast("Service not available please try after some time");
                }

            }
        });
        mobileTopUpLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (servicesCategoryArrayList.size() > 0) {
                    for (int i = 0; i < servicesCategoryArrayList.size(); i++) {

                        if (servicesCategoryArrayList.get(i).getSlug().equals("MOBILE_TOPUP")) {
                            isTapped = true;
                            // Uses the TopupActivity from the walletnew package; the grid path in
                            // onItemClickListner uses the TopupActivity of this package instead.
                            com.bribevan.nimbuzz.walletnew.TopupActivity.startActivity(getActivity(), servicesCategoryArrayList.get(i).get_id(), availableBalance);
                        }
                    }
                } else {
                    showToast("Service not available please try after some time");
                }
            }
        });
        internetBillLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (servicesCategoryArrayList.size() > 0) {
                    for (int i = 0; i < servicesCategoryArrayList.size(); i++) {

                        if (servicesCategoryArrayList.get(i).getSlug().equals("INTERNET_BILLS")) {
                            isTapped = true;
                            Intent intent = new Intent(getActivity(), InternetBillsActivity.class);
                            intent.putExtra("categoryId", servicesCategoryArrayList.get(i).get_id());
                            intent.putExtra("balance", availableBalance);
                            startActivity(intent);
                        }
                    }
                } else {
                    showToast("Service not available please try after some time");
                }

            }
        });

        // Searches services, not categories, by each service's category slug "FLIGHT". The
        // service's own id is sent under the "categoryId" key.
        flightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (servicesArrayList.size() > 0) {
                    for (int i = 0; i < servicesArrayList.size(); i++) {

                        if (servicesArrayList.get(i).getCategory().getSlug().equals("FLIGHT")) {
                            isTapped = true;
                            String flightId = servicesArrayList.get(i).get_id();
                            Intent intent = new Intent(getActivity(), SearchFlightActivity.class);
                            intent.putExtra("categoryId", flightId);
                            intent.putExtra("balance", availableBalance);
                            startActivity(intent);
                        }
                    }
                } else {
                    showToast("Service not available please try after some time");
                }

            }
        });

        // Its click handler is attached later by getServiceList; until then a tap on the balance
        // area does nothing.
        WalletLoadFundButtonId = findViewById(R.id.BalanceLayout);

        loadFund = (FloatingActionButton) findViewById(R.id.fabAdd);
        BalanceAmountId = (TextView) findViewById(R.id.BalanceAmountId);
        totalCoins = (TextView) findViewById(R.id.tv_nimbuckAmount);
        kycMessage = (TextView) findViewById(R.id.tv_kyc_message);

        // The KYC lookup is skipped once the preference marks the user verified.
        if (!BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("iskycVerified")) {
            getKycDetails();
        }
        // Hiding the message right after starting the request is safe: the response callback runs
        // later on the main thread and makes it visible when needed.
        kycMessage.setVisibility(View.GONE);
        RewardAmountId = (TextView) findViewById(R.id.rewardAmountId);
        showAmount = (ImageView) findViewById(R.id.showAmount);
        // Toggles between the real balance and the masked placeholder. Revealing works only once a
        // balance is loaded, e.g. "1250.5" is shown as "Rs. 1250.50" with two decimals. Any other
        // tap, including one before loading, masks both the balance and the reward text.
        showAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (availableBalance.length() > 0 && !isAmountVisiblw) {
                    Double balance = Double.parseDouble(availableBalance);
                    BalanceAmountId.setText("Rs. " + String.format("%.2f", balance));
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

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        // The adapter receives the category list instance plus the user's id; a three-column grid
        // lays out the items.
        serviceListAdapter = new ServiceListAdapter(WalletActivity.this, UserSingleton.getInstance().getUser()._id, servicesCategoryArrayList, true);
        serviceListAdapter.setMyOnClickListener(this);
        mLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(serviceListAdapter);


        // Pull-to-refresh reloads only the categories; the balance, coins and services are not
        // refetched here.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (swipeLayout.isRefreshing()) {
                    // Uses the connection flag held by UserSingleton rather than
                    // isNetworkAvailable().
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
     * Sets up the layout, the services list and the chat flag before initViews. Loading itself
     * starts from onResume, which follows onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wallet);
        servicesArrayList = new ArrayList<>();
        isFromChat = getIntent().getBooleanExtra("isFromChat", false);
        initViews();
    }

    /**
     * Dispatches a grid tap by the slug of the category at that position in the filtered list.
     * Each branch passes the category id and the balance string. Slugs outside these five leave
     * the tap without effect.
     */
    @Override
    public void onItemClickListner(int position, String slug) {

        if (servicesCategoryArrayList.get(position).getSlug().equals("MOBILE_TOPUP")) {
            isTapped = true;
            TopupActivity.startActivity(this, servicesCategoryArrayList.get(position).get_id(), availableBalance);
        } else if (servicesCategoryArrayList.get(position).getSlug().equals("UTILITY_PAYMENT")) {
            isTapped = true;
            Intent intent = new Intent(this, UtilityActivity.class);
            intent.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
            intent.putExtra("balance", availableBalance);
            startActivity(intent);
        } else if (servicesCategoryArrayList.get(position).getSlug().equals("INTERNET_BILLS")) {
            isTapped = true;
            Intent intent = new Intent(this, InternetBillsActivity.class);
            intent.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
            intent.putExtra("balance", availableBalance);
            startActivity(intent);
        } else if (servicesCategoryArrayList.get(position).getSlug().equals("LEARN")) {
            isTapped = true;
            Intent intent = new Intent(this, EdxActivity.class);
            intent.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
            intent.putExtra("balance", availableBalance);
            startActivity(intent);
        } else if (servicesCategoryArrayList.get(position).getSlug().equals("BUS_TICKET")) {
            isTapped = true;
            Intent intent = new Intent(this, BusSewaActivity.class);
            intent.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
            intent.putExtra("balance", availableBalance);
            startActivity(intent);
        }

    }

    /**
     * Handles request code 99, issued from the new-PIN flow in onResume. When granted, it warns if
     * no fingerprint is enrolled, then either asks for a secure lock screen or shows the
     * fingerprint dialog. The dialog's result turns the fingerprint preference on or off. A denied
     * or interrupted request turns it off.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 99: {
                // An empty grantResults array means the request was interrupted, so it is treated
                // as a denial.
                if (grantResults.length > 0
                        && Utils.checkGrantResults(grantResults)) {

                    keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
                    fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
                    if (!fingerprintManager.hasEnrolledFingerprints()) {

                        // This happens when no fingerprints are registered.
                        showToast("No fingerprint configured. Please register at least one fingerprint in your device's Settings");

                    }
                    // A missing fingerprint enrollment only warns; the dialog is still shown if
                    // the lock screen is secure.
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
                    BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


        // Returning from a screen opened here skips the PIN prompt and only rechecks maintenance mode.
        if (!isTapped) {
            // Masks the amounts and resets the toggle on every prompt, so the balance starts
            // hidden after each unlock.
            BalanceAmountId.setText(getString(R.string.balanceamount));
            RewardAmountId.setText(getString(R.string.balanceamount));
            isAmountVisiblw = false;
            showAmount.setImageDrawable(getDrawable(R.drawable.ic_visibility_off_black_24dp));
            currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
            hasPin = BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("hasPin");
            // With a stored PIN, fingerprint is tried first when enabled on API 23 or above;
            // cancelling it falls back to the PIN dialog. Cancelling the PIN dialog closes the
            // screen, and success goes straight to checkBalance, which catches maintenance through
            // status -998.
            if (hasPin) {
                if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    AuthincateAppV28Dialog.startDialog(this, new AuthincateAppDialog.OnChangePasswordListener() {
                        @Override
                        public void onCancel(Dialog dialog) {

                            WalletPinDialog.startDialog(WalletActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                @Override
                                public void onCancel(Dialog dialog) {
                                    finish();
                                }

                                @Override
                                public void onChange(Dialog dialog) {
                                    checkBalance();

                                }
                            });
                        }

                        @Override
                        public void onChange(Dialog dialog) {
                            checkBalance();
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
                            checkBalance();

                        }
                    });
                }

            } else {
                // Without a PIN the user must set one, and cancelling closes the screen. After a
                // PIN is set, fingerprint setup is offered on API 23 or above, and the balance
                // then loads.
                WalletPinDialog.startDialog(this, WalletPinDialog.PasscodeType.PASSCODE_SET_NEW, new WalletPinDialog.OnDialogListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        finish();
                    }

                    @Override
                    public void onChange(Dialog dialog) {
                        currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
                        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                            keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
                            fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
                            if (fingerprintManager != null) {
                                if (!fingerprintManager.isHardwareDetected()) {

                                    // Fingerprint scanner not detected in Device
                                    showToast("Your device doesn't support fingerprint authentication");
                                }
                            }

                            // The permission request is asynchronous; its answer arrives in
                            // onRequestPermissionsResult with code 99, while this method continues
                            // meanwhile.
                            if (ContextCompat.checkSelfPermission(WalletActivity.this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.USE_FINGERPRINT}, 99);
                                showToast("Please enable the fingerprint permission");
                            }
                            // hasEnrolledFingerprints throws SecurityException without the
                            // fingerprint permission; the exception is swallowed so PIN setup
                            // still completes.
                            try {
                                if (fingerprintManager != null) {
                                    if (!fingerprintManager.hasEnrolledFingerprints()) {

                                        // This happens when no fingerprints are registered.
                                        showToast("No fingerprint configured. Please register at least one fingerprint in your device's Settings");
                                    }
                                }
                            } catch (SecurityException securityException) {
                            }


                            if (keyguardManager == null || !keyguardManager.isKeyguardSecure()) {
                                showToast("Please enable lockscreen security in your device's Settings");
                            } else {

                                AuthincateAppV28Dialog.startDialog(WalletActivity.this, new AuthincateAppDialog.OnChangePasswordListener() {
                                    @Override
                                    public void onCancel(Dialog dialog) {
                                        BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);
                                        // Cancelling fingerprint during first-time setup turns
                                        // fingerprint off and closes the screen.
                                        finish();
                                    }

                                    @Override
                                    public void onChange(Dialog dialog) {
                                        BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(true);
                                    }
                                });
                            }
                        }

                        // Runs right after the fingerprint dialog is started, without waiting for
                        // its result, so the balance loads whatever the user picks.
                        checkBalance();
                    }
                });
            }
        } else {
            checkMode();
        }
        // Cleared after both branches, so only the resume that directly follows a launch from here
        // skips the prompt. The first open prompts because isTapped starts false.
        isTapped = false;
    }

}
