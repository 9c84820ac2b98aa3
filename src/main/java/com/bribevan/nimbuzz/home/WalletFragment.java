/*
 * Runs the wallet home screen. It loads maintenance status, balance, coin total, payment-service
 * categories and payment services from two API clients, then sends taps on the shortcut rows and
 * the category grid to the matching payment screens. Each payment route first reads the stored
 * wallet passcode. With a passcode it launches at once; without one it runs a fixed chain: new-PIN
 * dialog, fingerprint readiness checks, fingerprint opt-in dialog, then the launch. onResume picks
 * a full reload when isTapped is true, otherwise a PIN-gated balance refresh. The response
 * callbacks and the click handlers share fields: the category list, the services list and the
 * balance string.
 */
package com.bribevan.nimbuzz.home;

import android.Manifest;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.UploadKycFormActivity;
import com.bribevan.nimbuzz.coin.model.CoinResponse;
import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog;
import com.bribevan.nimbuzz.dialogs.WalletPinDialog;
import com.bribevan.nimbuzz.learn.EdxActivity;
import com.bribevan.nimbuzz.models.maintenance.MaintenanceResponse;
import com.bribevan.nimbuzz.notification.ParentFragment;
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
import com.bribevan.nimbuzz.wallet.TopupActivity;
import com.bribevan.nimbuzz.wallet.TransactionHistoryWalletActivity;
import com.bribevan.nimbuzz.wallet.UtilityActivity;
import com.bribevan.nimbuzz.wallet.WithdrawPaymentActivity;
import com.bribevan.nimbuzz.wallet.adapter.ServiceListAdapter;
import com.bribevan.nimbuzz.wallet.model.kyc.KycDetailResponse;
import com.bribevan.nimbuzz.wallet.model.services.Service;
import com.bribevan.nimbuzz.wallet.model.services.ServicesResponse;
import com.bribevan.nimbuzz.wallet.model.servicescategory.ServiceCategoryResponse;
import com.bribevan.nimbuzz.wallet.model.servicescategory.ServicesCategory;
import com.bribevan.nimbuzz.wallet.model.statement.BalanceInqueryResponse;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter's click interface, so taps on grid cells arrive in onItemClickListner
 * with the cell's position. The shortcut rows in the layout send their clicks to listeners that
 * initViews sets up. Both paths go through the same passcode and fingerprint gate before starting
 * an activity, and both pass availableBalance along as the "balance" extra.
 */
public class WalletFragment extends
        ParentFragment implements ServiceListAdapter.MyOnClickListener {

    // for Fingerprint
    private KeyguardManager keyguardManager;
    /**
     * Looked up again from the activity's system services inside every gate on API 23 and above.
     * These fields therefore hold whatever the most recent gate fetched, and code must not assume
     * earlier values. fingerprintManager can be null where the system exposes no fingerprint
     * service, which is why the readiness checks test it first.
     */
    private FingerprintManager fingerprintManager;
    private static final String KEY_NAME = "kuraakanikey";
    private KeyStore keyStore;
    private Cipher cipher;
    private KeyGenerator keyGenerator;
    private FingerprintManager.CryptoObject cryptoObject;
    /**
     * Starts with the visibility set in the layout. initData makes it visible once a category list
     * with at least one entry has been fetched and handed to the grid adapter.
     */
    View FourthRowServiceLayout;
    View secondRowServiceLayout;
    /**
     * Bound to the BalanceLayout view. It gets a click listener only when getServiceList finds the
     * wallet service, so until that response arrives, tapping the balance area does nothing from
     * this class.
     */
    private View WalletLoadFundButtonId;

    RecyclerView recyclerView;
    /**
     * Shortcut rows found in initViews. The first four launch as soon as a passcode exists. The
     * last three also need a matching category in servicesCategoryArrayList, so they depend on
     * getServiceCategoryList having succeeded.
     */
    LinearLayout transferWalletView, transactionHistoryLayout, requestFundLayout,
            WithdrawFundLayout, utilitiesBillLayout, mobileTopUpLayout,
            internetBillLayout;
    /**
     * Built once in initViews over servicesCategoryArrayList. Refreshes reach the grid only
     * through notifyDataSetChanged in initData.
     */
    ServiceListAdapter serviceListAdapter;
    LinearLayoutManager mLayoutManager;
    /**
     * The eye icon. Tapping it flips the balance and reward texts between formatted amounts and
     * the masked placeholder string.
     */
    ImageView showAmount;
    private TextView BalanceAmountId, RewardAmountId;
    /**
     * Hidden at start. Only getKycDetails makes it visible, and only for a user whose KYC flag is
     * false.
     */
    private TextView kycMessage;
    /**
     * Stays "" until a services response contains the wallet service. The load-fund listeners read
     * it when clicked, not when they are created, so they always send the latest id.
     */
    String walletId = "";
    /**
     * Floating button that gets the same load-fund listener as the balance area, in the same
     * services callback.
     */
    FloatingActionButton loadFund;

    /**
     * Set true when a category request starts. The category response and the coin response set it
     * back to false.
     */
    Boolean isGettingData = false;
    /**
     * True while real amounts are on screen, false while they are masked. The toggle flips it. The
     * gated branch of onResume resets it to false along with the texts and the icon.
     */
    Boolean isAmountVisiblw = false;
    /**
     * The same instance is given to the grid adapter, so it must be changed in place (clear, add)
     * and never reassigned. A new list object here would leave the grid showing the old one.
     */
    ArrayList<ServicesCategory> servicesCategoryArrayList = new ArrayList<>();
    /**
     * Created in onCreate and filled by getServiceList. The withdraw shortcut scans it for the
     * withdraw service id, so it is empty until the first services response.
     */
    ArrayList<Service> servicesArrayList;
    private SwipeRefreshLayout swipeLayout;

    //Nimbucks
    private TextView totalCoins;

    /**
     * Keeps the last coin response body whose data was non-null.
     */
    CoinResponse coinResponse;

    /**
     * Both clients are created when the fragment object is built. apiServicePay serves services,
     * categories, balance and KYC; mAPIService serves the maintenance flag and the coin total.
     */
    private APIServicePay apiServicePay = ApiUtils.getAPIServicePay();
    private APIService mAPIService = ApiUtils.getAPIService();
    /**
     * Raw balance string from the server. It is "" until the first successful balance response,
     * and the show toggle checks its length before parsing. It is passed unformatted as the
     * "balance" extra to payment screens.
     */
    String availableBalance = "";
    /**
     * Raw reward string from the same response. The toggle parses it whenever the balance is
     * non-empty, so it must hold a number whenever availableBalance does.
     */
    String availableReward = "";
    /**
     * Read again from the app's enterprise shared preferences at each gate, so a PIN set in a
     * dialog or another screen is seen at once. Null or empty means no passcode has been set.
     */
    private String currentPasscode;
    /**
     * Chooses the onResume branch: true gives the full reload, false gives the masked, PIN-gated
     * balance refresh. Every payment navigation here sets it true, onResume sets it true when it
     * finishes, and nothing in this class sets it false.
     */
    Boolean isTapped = true;
    /**
     * Read from the host activity's intent in onCreate. When set, each successful balance response
     * clicks the show toggle automatically.
     */
    Boolean isFromChat = false;
    /**
     * Category id saved by the utilities, top-up and internet shortcuts. Their deferred dialog
     * callbacks cannot capture the loop index, so they read this field instead. Any later shortcut
     * tap overwrites it.
     */
    String serviceId = "";


    /**
     * Returns a fresh fragment with no arguments. All its state is set up in onCreate and
     * initViews.
     */
    public static WalletFragment newInstance() {
        return new WalletFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the view exists, so the withdraw loop and the services callback always
        // have a non-null list, even before any response.
        servicesArrayList = new ArrayList<>();
        // Needed so the framework calls onPrepareOptionsMenu, where the QR item is wired up and
        // the search items are hidden.
        setHasOptionsMenu(true);
        // Defaults to false when the launching intent has no such extra. getActivity() is non-null
        // here because onCreate runs only after the fragment is attached.
        isFromChat = getActivity().getIntent().getBooleanExtra("isFromChat",false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_wallet, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        transferWalletView = view.findViewById(R.id.TransferFundLayout);
        transactionHistoryLayout = view.findViewById(R.id.transactionHistoryLayout);
        requestFundLayout = view.findViewById(R.id.requestFundLayout);
        WithdrawFundLayout = view.findViewById(R.id.WithdrawFundLayout);
        utilitiesBillLayout = view.findViewById(R.id.utilitiesBillLayout);
        mobileTopUpLayout = view.findViewById(R.id.mobileTopUpLayout);
        internetBillLayout = view.findViewById(R.id.internetBillLayout);
        FourthRowServiceLayout = view.findViewById(R.id.FourthRowServiceLayout);
        secondRowServiceLayout = view.findViewById(R.id.secondRowServiceLayout);

        // Fund transfer gate. With a passcode it opens the contact picker at once. Without one it
        // runs the new-PIN, fingerprint check and opt-in chain, and each ending of the opt-in
        // dialog opens the picker.
        transferWalletView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Set before any launch, so when this screen resumes it reloads balance and lists
                // instead of taking the masked PIN branch.
                isTapped = true;
                currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();

                if(currentPasscode!=null && currentPasscode.length()>0){

                    Intent transfer = new Intent(getActivity(), ContactSelectionFundTransferActivity.class);
                    transfer.putExtra("balance", availableBalance);
                    startActivity(transfer);

                }else{
                // PASSCODE_SET_NEW asks the user to create a PIN; onChange runs once it is stored.
                // Cancelling reaches the empty onCancel, so the user stays on the wallet screen
                // and nothing launches.
                WalletPinDialog.startDialog(getActivity(), WalletPinDialog.PasscodeType.PASSCODE_SET_NEW, new WalletPinDialog.OnDialogListener() {
                    @Override
                    public void onChange(Dialog dialog) {

                        // Refreshes the field from preferences so it holds the PIN the dialog just
                        // saved.
                        currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
                        // The fingerprint APIs exist from API 23. Below that, onChange only
                        // refreshes the passcode and launches nothing; the next tap finds the PIN
                        // and launches directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                            fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);

                            // The hardware, permission and enrollment checks only show toasts and
                            // do not stop the flow. Only the keyguard check decides whether the
                            // opt-in dialog appears.
                            if (fingerprintManager != null && !fingerprintManager.isHardwareDetected()) {
                                showToast("Your device doesn't support fingerprint authentication");
                            }

                            // Check whether the user has granted your app the USE_FINGERPRINT permission.
                            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                                // If your app doesn't have this permission, then display the following text.
                                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.USE_FINGERPRINT}, 99);
                                // requestPermissions returns at once and the answer arrives later
                                // with request code 99. This toast therefore shows while the
                                // system prompt is up, and the code below keeps running without
                                // waiting for the user.
                                showToast("Please enable the fingerprint permission");
                            }

                            if (fingerprintManager != null && !fingerprintManager.hasEnrolledFingerprints()) {
                                showToast("No fingerprint configured. Please register at least one " +
                                        "fingerprint in your device's Settings");
                            }
                            // If the device has no secure lock screen, no opt-in dialog is shown
                            // and nothing launches. The PIN is already saved, though, so the next
                            // tap on the row launches directly.
                            if (!keyguardManager.isKeyguardSecure()) {
                                showToast("Please enable lockscreen security in your device's Settings");
                            } else {
                                // Both endings of this dialog open the same screen. They differ
                                // only in the fingerprint preference they store, which the gated
                                // branch of onResume later reads to decide whether to offer
                                // fingerprint before the PIN.
                                AuthincateAppDialog.startDialog(getActivity(), new AuthincateAppDialog.OnChangePasswordListener() {
                                    @Override
                                    public void onCancel(Dialog dialog) {
                                        // Cancelling the opt-in turns fingerprint off, so later
                                        // gated resumes go straight to the PIN check.
                                        BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);
                                        Intent transfer = new Intent(getActivity(), ContactSelectionFundTransferActivity.class);
                                        transfer.putExtra("balance", availableBalance);
                                        startActivity(transfer);
                                    }

                                    @Override
                                    public void onChange(Dialog dialog) {
                                        // Accepting stores fingerprint as enabled, so a gated
                                        // resume will try fingerprint first and fall back to the
                                        // PIN if it is cancelled.
                                        BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(true);
                                        Intent transfer = new Intent(getActivity(), ContactSelectionFundTransferActivity.class);
                                        transfer.putExtra("balance", availableBalance);
                                        startActivity(transfer);
                                    }
                                });
                            }

                        }
                    }

                    // Closing the PIN-setup dialog without a PIN leaves the passcode empty. The
                    // next tap on this row shows the setup dialog again.
                    @Override
                    public void onCancel(Dialog dialog) {

                    }
                });

            }}
        });

        // Transaction history gate. Same passcode check and setup chain as the transfer row,
        // ending in TransactionHistoryWalletActivity with the balance extra.
        transactionHistoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isTapped = true;
                currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();

                if(currentPasscode!=null && currentPasscode.length()>0){

                    Intent transactionHistory = new Intent(getActivity(), TransactionHistoryWalletActivity.class);

                    transactionHistory.putExtra("balance", availableBalance);
                    startActivity(transactionHistory);

                }else{
                    WalletPinDialog.startDialog(getActivity(), WalletPinDialog.PasscodeType.PASSCODE_SET_NEW, new WalletPinDialog.OnDialogListener() {
                        @Override
                        public void onChange(Dialog dialog) {

                            currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                                fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
                                // The FingerprintManager checks need the USE_FINGERPRINT
                                // permission and can throw SecurityException without it. The empty
                                // catch ends the chain quietly: no dialog and no launch for that
                                // attempt.
                                try {
                                    if (fingerprintManager != null && !fingerprintManager.isHardwareDetected()) {
                                        showToast("Your device doesn't support fingerprint authentication");
                                    }

                                    // Check whether the user has granted your app the USE_FINGERPRINT permission.
                                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                                        // If your app doesn't have this permission, then display the following text.
                                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.USE_FINGERPRINT}, 99);
                                        showToast("Please enable the fingerprint permission");
                                    }

                                    if (fingerprintManager != null && !fingerprintManager.hasEnrolledFingerprints()) {
                                        showToast("No fingerprint configured. Please register at least one " +
                                                "fingerprint in your device's Settings");
                                    }
                                    if (!keyguardManager.isKeyguardSecure()) {
                                        showToast("Please enable lockscreen security in your device's Settings");
                                    } else {
                                        AuthincateAppDialog.startDialog(getActivity(), new AuthincateAppDialog.OnChangePasswordListener() {
                                            @Override
                                            public void onCancel(Dialog dialog) {
                                                // Opt-in declined: fingerprint is stored as disabled
                                                // and history opens anyway.
                                                BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);

                                                Intent transactionHistory = new Intent(getActivity(), TransactionHistoryWalletActivity.class);

                                                transactionHistory.putExtra("balance", availableBalance);
                                                startActivity(transactionHistory);

                                            }

                                            @Override
                                            public void onChange(Dialog dialog) {
                                                // Opt-in accepted: fingerprint is stored as enabled,
                                                // then history opens with the current balance
                                                // string.
                                                BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(true);

                                                Intent transactionHistory = new Intent(getActivity(), TransactionHistoryWalletActivity.class);

                                                transactionHistory.putExtra("balance", availableBalance);
                                                startActivity(transactionHistory);

                                            }
                                        });
                                    }
                                }catch (SecurityException securityException){
                                }
                            }

                        }

                        @Override
                        public void onCancel(Dialog dialog) {

                        }
                    });

                }

            }
        });

        // Money request gate. Same chain as the history row, also wrapped in a SecurityException
        // catch, ending in MoneyRequestActivity with the balance extra.
        requestFundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isTapped = true;
                currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();

                if(currentPasscode!=null && currentPasscode.length()>0){

                    Intent requestFund = new Intent(getActivity(), MoneyRequestActivity.class);

                    requestFund.putExtra("balance", availableBalance);
                    startActivity(requestFund);
                }else{
                    // Reached only when no passcode is stored. The setup dialog must finish with a
                    // saved PIN before any fingerprint step or launch.
                    WalletPinDialog.startDialog(getActivity(), WalletPinDialog.PasscodeType.PASSCODE_SET_NEW, new WalletPinDialog.OnDialogListener() {
                        @Override
                        public void onChange(Dialog dialog) {

                            currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                            fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
                            try{
                            if (fingerprintManager != null && !fingerprintManager.isHardwareDetected()) {
                                showToast("Your device doesn't support fingerprint authentication");
                            }

                            // Check whether the user has granted your app the USE_FINGERPRINT permission.
                            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                                // If your app doesn't have this permission, then display the following text.
                                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.USE_FINGERPRINT}, 99);
                                showToast("Please enable the fingerprint permission");
                            }

                            if (fingerprintManager != null && !fingerprintManager.hasEnrolledFingerprints()) {
                                showToast("No fingerprint configured. Please register at least one " +
                                        "fingerprint in your device's Settings");
                            }
                            if (!keyguardManager.isKeyguardSecure()) {
                                showToast("Please enable lockscreen security in your device's Settings");
                            } else {

                                AuthincateAppDialog.startDialog(getActivity(), new AuthincateAppDialog.OnChangePasswordListener() {
                                    @Override
                                    public void onCancel(Dialog dialog) {
                                        // Both endings start the request screen. The only
                                        // difference is the fingerprint flag written first.
                                        BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);

                                        Intent requestFund = new Intent(getActivity(), MoneyRequestActivity.class);

                                        requestFund.putExtra("balance", availableBalance);
                                        startActivity(requestFund);
                                    }

                                    @Override
                                    public void onChange(Dialog dialog) {
                                        BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(true);

                                        Intent requestFund = new Intent(getActivity(), MoneyRequestActivity.class);

                                        requestFund.putExtra("balance", availableBalance);
                                        startActivity(requestFund);
                                    }

                                });

                            }
                            }catch (SecurityException securityException){

                            }
                        }

                        }

                        @Override
                        public void onCancel(Dialog dialog) {

                        }
                    });

                }
            }
        });

        // Withdraw gate. It also looks up the withdraw service id in servicesArrayList and passes
        // it to WithdrawPaymentActivity next to the balance.
        WithdrawFundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isTapped = true;
                currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();

                if(currentPasscode!=null && currentPasscode.length()>0){

                    Intent wthdrawMoney = new Intent(getActivity(), WithdrawPaymentActivity.class);
                    // Each service whose short name matches the withdraw constant overwrites the
                    // extra, so the last match wins. If none matches, for example before
                    // getServiceList has returned, the intent carries no "serviceId" extra.
                    for(int i=0;i<servicesArrayList.size();i++){
                        if(servicesArrayList.get(i).getShortName().equals("KUMARI_WITHDRAW")) {
                            wthdrawMoney.putExtra("serviceId", servicesArrayList.get(i).get_id());
                        }
                    }
                    wthdrawMoney.putExtra("balance", availableBalance);
                    startActivity(wthdrawMoney);

                }else{
                    WalletPinDialog.startDialog(getActivity(), WalletPinDialog.PasscodeType.PASSCODE_SET_NEW, new WalletPinDialog.OnDialogListener() {
                        @Override
                        public void onChange(Dialog dialog) {

                            currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                                fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
                                try{
                                    if (fingerprintManager != null && !fingerprintManager.isHardwareDetected()) {
                                        showToast("Your device doesn't support fingerprint authentication");
                                    }

                                    // Check whether the user has granted your app the USE_FINGERPRINT permission.
                                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                                        // If your app doesn't have this permission, then display the following text.
                                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.USE_FINGERPRINT}, 99);
                                        showToast("Please enable the fingerprint permission");
                                        // Only this gate returns when the permission is missing.
                                        // The enrollment and keyguard checks, the opt-in dialog
                                        // and the launch are all skipped until the row is tapped
                                        // again, when the saved PIN leads straight to the launch.
                                        return;
                                    }

                                    if (fingerprintManager != null && !fingerprintManager.hasEnrolledFingerprints()) {
                                        showToast("No fingerprint configured. Please register at least one " +
                                                "fingerprint in your device's Settings");
                                    }
                                    if (!keyguardManager.isKeyguardSecure()) {
                                        showToast("Please enable lockscreen security in your device's Settings");
                                    } else {
                                        AuthincateAppDialog.startDialog(getActivity(), new AuthincateAppDialog.OnChangePasswordListener() {
                                            @Override
                                            public void onCancel(Dialog dialog) {
                                                BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);

                                                Intent wthdrawMoney = new Intent(getActivity(), WithdrawPaymentActivity.class);
                                                // The scan runs again inside the callback, so it
                                                // sees the list as it is when the opt-in dialog
                                                // closes, including a services response that arrived
                                                // meanwhile.
                                                for(int i=0;i<servicesArrayList.size();i++){
                                                    if(servicesArrayList.get(i).getShortName().equals("KUMARI_WITHDRAW")) {
                                                        wthdrawMoney.putExtra("serviceId", servicesArrayList.get(i).get_id());
                                                    }
                                                }
                                                wthdrawMoney.putExtra("balance", availableBalance);
                                                startActivity(wthdrawMoney);
                                            }

                                            @Override
                                            public void onChange(Dialog dialog) {
                                                BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(true);

                                                Intent wthdrawMoney = new Intent(getActivity(), WithdrawPaymentActivity.class);
                                                for(int i=0;i<servicesArrayList.size();i++){
                                                    if(servicesArrayList.get(i).getShortName().equals("KUMARI_WITHDRAW")) {
                                                        wthdrawMoney.putExtra("serviceId", servicesArrayList.get(i).get_id());
                                                    }
                                                }
                                                wthdrawMoney.putExtra("balance", availableBalance);
                                                startActivity(wthdrawMoney);
                                            }
                                        });
                                    }
                                }catch (SecurityException securityException){

                                }
                            }

                        }

                        @Override
                        public void onCancel(Dialog dialog) {

                        }
                    });

                }

            }
        });


        // The balance area and the FAB below are looked up here, but their click listeners are
        // added only in the services callback.
        WalletLoadFundButtonId = view.findViewById(R.id.BalanceLayout);
        loadFund = view.findViewById(R.id.fabAdd);
        BalanceAmountId = view.findViewById(R.id.BalanceAmountId);


        //Nimbucks
        totalCoins = view.findViewById(R.id.tv_nimbuckAmount);


        //kyc message
        kycMessage = view.findViewById(R.id.tv_kyc_message);
        // Both branches start with the message hidden. Only unverified users also trigger the KYC
        // lookup, which may reveal it. UserSingleton must already hold the logged-in user here.
        if(UserSingleton.getInstance().getUser().isKYCVerified){
            kycMessage.setVisibility(View.GONE);
        }else{
            kycMessage.setVisibility(View.GONE);
            getKycDetails();
        }


        RewardAmountId = view.findViewById(R.id.rewardAmountId);
        showAmount = view.findViewById(R.id.showAmount);
        // Toggles the masked and real amounts. The real values come from the last balance response
        // and are never fetched here.
        showAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reveals only when a balance has arrived and the amounts are hidden. Example:
                // balance "1500" and reward "25.5" show as "Rs. 1500.00" and "Rs. 25.50". In every
                // other case, including a tap before any balance arrives, the texts are set to the
                // mask.
                if (availableBalance.length() > 0 && isAmountVisiblw == false) {
                    Double balance = Double.parseDouble(availableBalance);
                    BalanceAmountId.setText("Rs. " + String.format("%.2f", balance));
                    Double reward = Double.parseDouble(availableReward);
                    RewardAmountId.setText("Rs. " + String.format("%.2f", reward));
                    isAmountVisiblw = true;
                    // The icon follows the state: the open-eye drawable while amounts are shown,
                    // the crossed-out one while masked.
                    showAmount.setImageDrawable(getActivity().getDrawable(R.drawable.ic_visibility_black_24dp));
                } else {

                    BalanceAmountId.setText(getString(R.string.balanceamount));
                    RewardAmountId.setText(getString(R.string.balanceamount));
                    showAmount.setImageDrawable(getActivity().getDrawable(R.drawable.ic_visibility_off_black_24dp));
                    isAmountVisiblw = false;
                }

            }
        });

        // Utilities shortcut. It searches the loaded categories for the UTILITY_PAYMENT slug and
        // runs the passcode gate for each match.
        utilitiesBillLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty list means the categories have not loaded, which triggers the toast. A
                // non-empty list without a UTILITY_PAYMENT entry does nothing, with no message.
                if (servicesCategoryArrayList.size() > 0) {
                    for (int i = 0; i < servicesCategoryArrayList.size(); i++) {
                        if (servicesCategoryArrayList.get(i).getSlug().equals("UTILITY_PAYMENT")) {
                            isTapped = true;
                            // Saved in a field because the anonymous listeners below cannot
                            // capture the loop index i, which is not effectively final. On the
                            // direct path this value equals the id read from the list.
                            serviceId = servicesCategoryArrayList.get(i).get_id();
                            currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();

                            if(currentPasscode!=null && currentPasscode.length()>0){

                                Intent utilityActivity = new Intent(getActivity(), UtilityActivity.class);

                                utilityActivity.putExtra("categoryId", servicesCategoryArrayList.get(i).get_id());
                                utilityActivity.putExtra("balance", availableBalance);
                                startActivity(utilityActivity);
                            }else{
                                // Same setup chain as the other shortcuts. The final launch passes
                                // serviceId as "categoryId", so another shortcut tap before this
                                // dialog closes would change which category opens.
                                WalletPinDialog.startDialog(getActivity(), WalletPinDialog.PasscodeType.PASSCODE_SET_NEW, new WalletPinDialog.OnDialogListener() {
                                    @Override
                                    public void onChange(Dialog dialog) {

                                        currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                                            fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);

                                            if (fingerprintManager != null && !fingerprintManager.isHardwareDetected()) {
                                                showToast("Your device doesn't support fingerprint authentication");
                                            }

                                            // Check whether the user has granted your app the USE_FINGERPRINT permission.
                                            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                                                // If your app doesn't have this permission, then display the following text.
                                                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.USE_FINGERPRINT}, 99);
                                                showToast("Please enable the fingerprint permission");
                                            }

                                            if (fingerprintManager != null && !fingerprintManager.hasEnrolledFingerprints()) {
                                                showToast("No fingerprint configured. Please register at least one " +
                                                        "fingerprint in your device's Settings");
                                            }
                                            if (!keyguardManager.isKeyguardSecure()) {
                                                showToast("Please enable lockscreen security in your device's Settings");
                                            } else {
                                                AuthincateAppDialog.startDialog(getActivity(), new AuthincateAppDialog.OnChangePasswordListener() {
                                                    @Override
                                                    public void onCancel(Dialog dialog) {
                                                        BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);

                                                        Intent utilityActivity = new Intent(getActivity(), UtilityActivity.class);

                                                        // The category id is read from the field at launch
                                                        // time, not from the list, because the list position
                                                        // is not available inside this callback.
                                                        utilityActivity.putExtra("categoryId", serviceId);
                                                        utilityActivity.putExtra("balance", availableBalance);
                                                        startActivity(utilityActivity);

                                                    }

                                                    @Override
                                                    public void onChange(Dialog dialog) {
                                                        BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(true);

                                                        Intent utilityActivity = new Intent(getActivity(), UtilityActivity.class);

                                                        utilityActivity.putExtra("categoryId", serviceId);
                                                        utilityActivity.putExtra("balance", availableBalance);
                                                        startActivity(utilityActivity);

                                                    }
                                                });
                                            }
                                        }

                                    }

                                    @Override
                                    public void onCancel(Dialog dialog) {

                                    }
                                });

                            }
                        }
                    }
                } else {
                    showToast("Service not available please try after some time");
                }

            }
        });

        // Mobile top-up shortcut. Matches the MOBILE_TOPUP slug and starts the top-up screen
        // through its static helper, which takes the category id and the balance string.
        mobileTopUpLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (servicesCategoryArrayList.size() > 0) {
                    for (int i = 0; i < servicesCategoryArrayList.size(); i++) {
                        if (servicesCategoryArrayList.get(i).getSlug().equals("MOBILE_TOPUP")) {
                            isTapped = true;
                            serviceId = servicesCategoryArrayList.get(i).get_id();
                            currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();

                            if(currentPasscode!=null && currentPasscode.length()>0){
                                // The helper receives the activity, the category id and the raw
                                // balance string. It does not receive an Intent built here.
                                TopupActivity.startActivity(getActivity(), servicesCategoryArrayList.get(i).get_id(), availableBalance);

                            }else{
                                WalletPinDialog.startDialog(getActivity(), WalletPinDialog.PasscodeType.PASSCODE_SET_NEW, new WalletPinDialog.OnDialogListener() {
                                    @Override
                                    public void onChange(Dialog dialog) {
                                        currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                                            fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
                                            if (fingerprintManager != null && !fingerprintManager.isHardwareDetected()) {
                                                showToast("Your device doesn't support fingerprint authentication");
                                            }

                                            // Check whether the user has granted your app the USE_FINGERPRINT permission.
                                            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                                                // If your app doesn't have this permission, then display the following text.
                                                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.USE_FINGERPRINT}, 99);
                                                showToast("Please enable the fingerprint permission");
                                            }
                                            // Here the try covers only the enrollment check. The
                                            // hardware check, the permission request, the keyguard
                                            // check and the opt-in dialog all run outside it.
                                            try{

                                            if (fingerprintManager != null && !fingerprintManager.hasEnrolledFingerprints()) {
                                                showToast("No fingerprint configured. Please register at least one " +
                                                        "fingerprint in your device's Settings");
                                            }
                                            }catch (SecurityException securityException){

                                            }
                                            if (!keyguardManager.isKeyguardSecure()) {
                                                showToast("Please enable lockscreen security in your device's Settings");
                                            } else {
                                                AuthincateAppDialog.startDialog(getActivity(), new AuthincateAppDialog.OnChangePasswordListener() {
                                                    @Override
                                                    public void onCancel(Dialog dialog) {
                                                        BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);
                                                        // Uses serviceId for the same reason as the
                                                        // utilities shortcut: the loop index cannot be
                                                        // captured in this callback.
                                                        TopupActivity.startActivity(getActivity(), serviceId, availableBalance);

                                                    }

                                                    @Override
                                                    public void onChange(Dialog dialog) {
                                                        BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(true);
                                                        TopupActivity.startActivity(getActivity(), serviceId, availableBalance);

                                                    }
                                                });
                                            }
                                        }

                                    }

                                    @Override
                                    public void onCancel(Dialog dialog) {

                                    }
                                });
                            }

                        }
                    }
                }else{
                    showToast("Service not available please try after some time");
                }

            }
        });

        // Internet bills shortcut. Matches the INTERNET_BILLS slug and opens InternetBillsActivity
        // with "categoryId" and "balance" extras.
        internetBillLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (servicesCategoryArrayList.size() > 0) {
                    for (int i = 0; i < servicesCategoryArrayList.size(); i++) {
                        if (servicesCategoryArrayList.get(i).getSlug().equals("INTERNET_BILLS")) {
                            isTapped = true;
                            serviceId = servicesCategoryArrayList.get(i).get_id();
                            currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();

                            if(currentPasscode!=null && currentPasscode.length()>0){

                                Intent internetBillActivity = new Intent(getActivity(), InternetBillsActivity.class);

                                internetBillActivity.putExtra("categoryId", servicesCategoryArrayList.get(i).get_id());
                                internetBillActivity.putExtra("balance", availableBalance);
                                startActivity(internetBillActivity);
                            }else{
                                WalletPinDialog.startDialog(getActivity(), WalletPinDialog.PasscodeType.PASSCODE_SET_NEW, new WalletPinDialog.OnDialogListener() {
                                    @Override
                                    public void onChange(Dialog dialog) {

                                        currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                                            fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
                                            // The try wraps the whole check-and-dialog sequence,
                                            // so a SecurityException from any fingerprint call
                                            // ends this attempt with no launch.
                                            try{

                                            if (fingerprintManager != null && !fingerprintManager.isHardwareDetected()) {
                                                showToast("Your device doesn't support fingerprint authentication");
                                            }

                                            // Check whether the user has granted your app the USE_FINGERPRINT permission.
                                            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                                                // If your app doesn't have this permission, then display the following text.
                                                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.USE_FINGERPRINT}, 99);
                                                showToast("Please enable the fingerprint permission");
                                            }

                                            if (fingerprintManager != null && !fingerprintManager.hasEnrolledFingerprints()) {
                                                showToast("No fingerprint configured. Please register at least one " +
                                                        "fingerprint in your device's Settings");
                                            }
                                            if (!keyguardManager.isKeyguardSecure()) {
                                                showToast("Please enable lockscreen security in your device's Settings");
                                            } else {
                                                AuthincateAppDialog.startDialog(getActivity(), new AuthincateAppDialog.OnChangePasswordListener() {
                                                    @Override
                                                    public void onCancel(Dialog dialog) {
                                                        BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);

                                                        Intent internetBillActivity = new Intent(getActivity(), InternetBillsActivity.class);

                                                        // The category id comes from the serviceId field set
                                                        // when the row was tapped.
                                                        internetBillActivity.putExtra("categoryId", serviceId);
                                                        internetBillActivity.putExtra("balance", availableBalance);
                                                        startActivity(internetBillActivity);
                                                    }

                                                    @Override
                                                    public void onChange(Dialog dialog) {
                                                        BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(true);

                                                        Intent internetBillActivity = new Intent(getActivity(), InternetBillsActivity.class);

                                                        internetBillActivity.putExtra("categoryId", serviceId);
                                                        internetBillActivity.putExtra("balance", availableBalance);
                                                        startActivity(internetBillActivity);
                                                    }
                                                });
                                            }

                                        }catch (SecurityException securityException){

                                            }
                                    }

                                    }

                                    @Override
                                    public void onCancel(Dialog dialog) {

                                    }
                                });
                            }
                        }
                    }
                }else{
                    showToast("Service not available please try after some time");
                }

            }
        });


        // The grid and the pull-to-refresh container come from the same layout. The adapter shares
        // servicesCategoryArrayList, so later updates only need notifyDataSetChanged.
        recyclerView = view.findViewById(R.id.recycler_view);
        swipeLayout = view.findViewById(R.id.swipe_container);
        // Registering this fragment as the click listener routes cell taps to onItemClickListner
        // with indices into the same list.
        serviceListAdapter = new ServiceListAdapter(getActivity(), UserSingleton.getInstance().getUser()._id, servicesCategoryArrayList, true);
        serviceListAdapter.setMyOnClickListener(this);
        // Three columns. For example, seven categories fill two full rows and one cell of a third.
        mLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Tells the RecyclerView that adapter changes do not alter its own size, so it skips a
        // relayout of itself on each content update.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(serviceListAdapter);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // onRefresh fires after the user's pull has started the spinner, so isRefreshing
                // is normally true. getServiceCategoryList then turns the spinner off on response
                // or failure.
                if (swipeLayout.isRefreshing()) {
                    // Offline, only a toast is shown and no request is made.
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


    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // Looked up by id because the menu is built outside this fragment. Any of these items may
        // be absent, hence the null checks below.
        MenuItem item = menu.findItem(R.id.action_search);
        MenuItem item2 = menu.findItem(R.id.action_search_user);
        MenuItem item3 = menu.findItem(R.id.qrScan);

        if (item3 != null) {
            // Opens the QR scanner screen and returns true to mark the click as handled. It does
            // not set isTapped.
            item3.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    // The wallet's scanner (pay by QR), as the new wallet tab opens it.
                    Intent intent = new Intent(getActivity(), com.bribevan.nimbuzz.walletnew.QRScannerActivity.class);
                    startActivity(intent);
                    return true;
                }

            });
        }
        // The search actions are hidden while the wallet tab is shown.
        if (item != null) {
            item.setVisible(false);
        }
        if (item2 != null) {
            item2.setVisible(false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 99 is the code used by every USE_FINGERPRINT request in this class. Other codes are
        // passed to super and otherwise ignored.
        switch (requestCode) {
            case 99:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && Utils.checkGrantResults(grantResults)) {
                    keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                    fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);

                    // Repeats the enrollment and keyguard checks now that the permission may be
                    // held. If the keyguard is secure, it shows the opt-in dialog.
                    if (!fingerprintManager.hasEnrolledFingerprints()) {
                        showToast("No fingerprint configured. Please register at least one " +
                                "fingerprint in your device's Settings");
                    }
                    if (!keyguardManager.isKeyguardSecure()) {
                        showToast("Please enable lockscreen security in your device's Settings");
                    } else {
                        AuthincateAppDialog.startDialog(getActivity(), new AuthincateAppDialog.OnChangePasswordListener() {
                            @Override
                            public void onCancel(Dialog dialog) {
                                // This path only stores the fingerprint choice and opens no
                                // screen. The user taps the wanted row again.
                                BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);

                            }

                            @Override
                            public void onChange(Dialog dialog) {
                                BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(true);

                            }
                        });
                    }
                } else {
                    // A denied or cancelled permission leaves fingerprint off, so gated resumes go
                    // straight to the PIN.
                    BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The gated branch masks the amounts, then asks for fingerprint or PIN before fetching the
        // balance. In the other branch every load runs without a prompt.
        if(!isTapped){
            // Cleared before the prompt so the last known amounts are not shown while the user
            // authenticates.
            BalanceAmountId.setText(getString(R.string.balanceamount));
            RewardAmountId.setText(getString(R.string.balanceamount));
            isAmountVisiblw = false;
            showAmount.setImageDrawable(getActivity().getDrawable(R.drawable.ic_visibility_off_black_24dp));


            currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
            if (currentPasscode!=null && currentPasscode.length()>0) {
                // Fingerprint is offered first only when the user opted in and the device is on
                // API 23 or above. Otherwise the PIN check alone is used.
                if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AuthincateAppDialog.startDialog(getActivity(), new AuthincateAppDialog.OnChangePasswordListener() {
                        @Override
                        public void onCancel(Dialog dialog) {

                            // Cancelling fingerprint falls back to the PIN check. That dialog is
                            // nested inside this one's callback, so the two never show at once.
                            WalletPinDialog.startDialog(getActivity(), WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                @Override
                                public void onChange(Dialog dialog1) {

                                    // The balance is fetched only after the PIN passes. Cancelling
                                    // the PIN leaves the amounts masked and sends no request.
                                    checkBalance();

                                }

                                @Override
                                public void onCancel(Dialog dialog1) {

                                }
                            });
                        }

                        @Override
                        public void onChange(Dialog dialog) {

                            checkBalance();

                        }
                    });


                } else {
                    // With fingerprint off or unsupported, only the PIN check runs, and
                    // checkBalance follows a correct PIN.
                    WalletPinDialog.startDialog(getActivity(), WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                        @Override
                        public void onChange(Dialog dialog) {

                            checkBalance();

                        }

                        @Override
                        public void onCancel(Dialog dialog) {

                        }
                    });
                }

            } else {


                // With no passcode at all, the user must create one first. Cancelling leaves the
                // masked state and sends no request.
                WalletPinDialog.startDialog(getActivity(), WalletPinDialog.PasscodeType.PASSCODE_SET_NEW, new WalletPinDialog.OnDialogListener() {
                    @Override
                    public void onChange(Dialog dialog) {

                        currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                            fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);

                            // As in the shortcut gates, the fingerprint service may be missing,
                            // hence the null checks.
                            if (fingerprintManager != null && !fingerprintManager.isHardwareDetected()) {
                                showToast("Your device doesn't support fingerprint authentication");
                            }

                            // Check whether the user has granted your app the USE_FINGERPRINT permission.
                            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                                // If your app doesn't have this permission, then display the following text.
                                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.USE_FINGERPRINT}, 99);
                                showToast("Please enable the fingerprint permission");
                            }

                            if (fingerprintManager != null && !fingerprintManager.hasEnrolledFingerprints()) {
                                showToast("No fingerprint configured. Please register at least one " +
                                        "fingerprint in your device's Settings");
                            }
                            if (!keyguardManager.isKeyguardSecure()) {
                                showToast("Please enable lockscreen security in your device's Settings");
                            } else {
                                AuthincateAppDialog.startDialog(getActivity(), new AuthincateAppDialog.OnChangePasswordListener() {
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

                        }
                        // Sits outside the API check, so the balance is fetched right after a new
                        // PIN on any API level, without waiting for the fingerprint opt-in result.
                        checkBalance();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {

                    }
                });
            }
        }else {

            // Offline, only the error view is shown and none of the loads below start.
            if (isNetworkAvailable()) {

                // All five requests are queued together and complete in any order. checkMode and
                // checkBalance each switch the view, so whichever response arrives last decides
                // whether the data view or the maintenance message shows.
                checkMode();
                checkBalance();
                getNimbucks();
                getServiceCategoryList();
                getServiceList();
            } else {
                showErrorLoading(getString(R.string.no_internet_connection));
            }
        }
        // Set after either branch, so the following resume also takes the full reload unless
        // isTapped is changed in between.
        isTapped = true;
    }

    /**
     * Asks the main API whether wallet maintenance is on. This request sends only the API key
     * header, with no user token.
     */
    public void checkMode(){
        HashMap<String, String> param = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        mAPIService.isMaintenanceMode(header, "maintenance").enqueue(new Callback<MaintenanceResponse>() {
            @Override
            public void onResponse(Call<MaintenanceResponse> call, Response<MaintenanceResponse> response) {
                // A non-successful response changes nothing, and the view stays as it was.
                if (response.isSuccessful()) {
                    MaintenanceResponse maintenanceResponse = response.body();
                    // A successful response is expected to carry a body with data and a wallet
                    // maintenance entry, since each is dereferenced without checks.
                    if (maintenanceResponse.getData().getWalletMaintenanceMode().isIsEnable()) {
                        try {
                            // If the fragment has left its activity when the response arrives,
                            // getResources can throw. The catch drops the message in that case.
                            showErrorLoading(getResources().getString(R.string.maintenance_mode_text));
                        }catch (Exception e){

                        }
                    }else{
                        // Wallet not in maintenance: the data view is shown, whether or not the
                        // balance has arrived yet.
                        showDataView();
                    }
                }
            }

            @Override
            public void onFailure(Call<MaintenanceResponse> call, Throwable t) {
                try {
                    // A network failure shows the generic error through the same guarded call as
                    // the maintenance message.
                    showErrorLoading(getResources().getString(R.string.something_went_wrong));
                }catch (Exception e){

                }

            }
        });
    }

    /**
     * Loads the payment services. It fills servicesArrayList (used by withdraw) and connects the
     * load-fund buttons to the service with short name "BRIBEVAN_WALLET".
     */
    public void getServiceList() {
        // Uses the logged-in user's token, so UserSingleton must hold a user when this runs.
        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getResources().getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        apiServicePay.getServiceList("/api/v1/services", header).enqueue(new Callback<ServicesResponse>() {
            @Override
            public void onResponse(Call<ServicesResponse> call, Response<ServicesResponse> response) {
                Log.v("walletdev", response.code() + "," + "/api/v1/services");
                if (response.isSuccessful()) {
                    if (response.body().getData() != null) {

                        // The list is cleared only when the response has data. A failure or null
                        // data keeps the previous services, so withdraw still finds the old id.
                        servicesArrayList.clear();

                        // A null services array leaves the list empty after the clear, and the
                        // scan below finds nothing.
                        if (response.body().getData().getServices() != null) {
                            servicesArrayList.addAll(response.body().getData().getServices());
                        }
                        for (int i = 0; i < servicesArrayList.size(); i++) {

                            // When the wallet service is found, its id goes into walletId and the
                            // load-fund listeners are set. With several matches, the last one's id
                            // is kept.
                            if (servicesArrayList.get(i).getShortName().equals("BRIBEVAN_WALLET")) {
                                walletId = servicesArrayList.get(i).get_id();
                                // This listener is set again on every successful response. It
                                // reads walletId when clicked, so it always uses the latest id.
                                WalletLoadFundButtonId.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        isTapped = true;
                                        Intent banklistactivity = new Intent(getActivity(), BankListActivity.class);
                                        // The bank list screen gets the wallet service id under
                                        // "servicesId". It does not get the balance.
                                        banklistactivity.putExtra("servicesId", walletId);
                                        startActivity(banklistactivity);
                                    }
                                });
                                loadFund.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        isTapped = true;
                                        Intent banklistactivity = new Intent(getActivity(), BankListActivity.class);
                                        banklistactivity.putExtra("servicesId", walletId);
                                        startActivity(banklistactivity);
                                    }
                                });
                            }
                        }
                    }
                }
            }

            // A failed request is ignored. The previous list and listeners, if any, stay in place.
            @Override
            public void onFailure(Call<ServicesResponse> call, Throwable t) {

            }
        });
    }

    public void getServiceCategoryList() {

        // Starts the spinner even for the load from onResume, so it shows on every category fetch,
        // not only on pull.
        swipeLayout.setRefreshing(true);
        isGettingData = true;

        HashMap<String, String> header = new HashMap<>();

        header.put("apikey", getResources().getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);


        apiServicePay.getServiceCategoryList("/api/v1/ServicesCategory", header).enqueue(new Callback<ServiceCategoryResponse>() {
            @Override
            public void onResponse(Call<ServiceCategoryResponse> call, Response<ServiceCategoryResponse> response) {

                // Cleared first in the response, whatever the outcome.
                isGettingData = false;

                // Stopping the spinner here covers every response path. The later else branch
                // repeats the same check.
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }

                if (response.isSuccessful()) {

                    if (response.body().getData() != null) {
                        // Only a non-empty category array replaces the list. Null data, a null
                        // array or an empty array keep the previous entries, and the grid is left
                        // as it was.
                        if (response.body().getData().getServicesCategory() != null && response.body().getData().getServicesCategory().size() > 0) {
                            servicesCategoryArrayList.clear();
                            for (int i = 0; i < response.body().getData().getServicesCategory().size(); i++) {
                                // Categories with the WALLET slug are dropped, because wallet
                                // actions have their own controls. Example: [WALLET, MOBILE_TOPUP,
                                // LEARN] becomes [MOBILE_TOPUP, LEARN].
                                if (!response.body().getData().getServicesCategory().get(i).getSlug().equals("WALLET")) {
                                    servicesCategoryArrayList.add(response.body().getData().getServicesCategory().get(i));
                                }
                            }

                            // Called after the list is refilled, so the adapter sees the new
                            // contents.
                            initData();
                        }
                    }
                } else {
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);

                    }
                }

            }

            @Override
            public void onFailure(Call<ServiceCategoryResponse> call, Throwable t) {

                // On failure only the spinner is stopped, and the list keeps its previous entries.
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);

                }

            }

        });


    }

    /**
     * Runs after a non-empty server response, but the list can still be empty here if every
     * category had the WALLET slug. In that case the toast shows and the row stays as it was.
     */
    public void initData() {
        if (servicesCategoryArrayList.size() > 0) {
            // The adapter holds the same list, so this one call redraws every grid cell from the
            // new contents.
            serviceListAdapter.notifyDataSetChanged();
            FourthRowServiceLayout.setVisibility(View.VISIBLE);
        } else {
            showToast("Service list not available at this time.");
        }
    }

    /**
     * Fetches the wallet balance and reward for the logged-in user and stores them as raw strings.
     * Display formatting is left to the show toggle.
     */
    public void checkBalance() {


        HashMap<String, String> header = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        header.put("apikey", getString(R.string.api_key));

        // Sends the user's access token and the API key as headers.
        apiServicePay.getBalanceInquery("/api/v1/wallet/checkBalance", header).enqueue(new Callback<BalanceInqueryResponse>() {
            @Override
            public void onResponse(Call<BalanceInqueryResponse> call, Response<BalanceInqueryResponse> response) {
                Log.v("walletdev", response.code() + "," + "/api/v1/wallet/checkBalance");
                if (response.isSuccessful()) {

                    if (response.body().getData() != null) {
                        // Both values are stored unparsed. The toggle turns them into two-decimal
                        // text only when the user reveals them.
                        availableBalance = response.body().getData().getAvailableBalance();
                        availableReward = response.body().getData().getmAvailableRewardsBalance();
                        if (isFromChat){
                            // callOnClick runs the toggle as if tapped. With the amounts hidden
                            // this reveals them; with them already visible it masks them again.
                            showAmount.callOnClick();
                        }
                        // The data view is shown only after a successful response with data.
                        // Failures and empty bodies leave the current view.
                        showDataView();
                    }
                }
            }

            @Override
            public void onFailure(Call<BalanceInqueryResponse> call, Throwable t) {
                //handle the failure
                Log.v("walletdev", "" + t.getMessage());
            }
        });

    }


    /**
     * Loads the user's coin total and writes it into the coins text view.
     */
    public void getNimbucks() {
        Log.v("kuraakanidev", "api/v3/coins");


        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getResources().getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);

        // The request path is passed as an argument. The same user token and API key headers as
        // the payment calls are sent.
        mAPIService.getCoins(header, "api/v3/coins").enqueue(new Callback<CoinResponse>() {

            @Override
            public void onResponse(Call<CoinResponse> call, Response<CoinResponse> response) {
                isGettingData = false;
                if (response.isSuccessful()) {
                    if (response.body().getData() != null) {
                        coinResponse = response.body();
                        // A null total leaves the text as it was. Otherwise the value is turned
                        // into a string by concatenation, for example 120 becomes "120".
                        if (response.body().getData().getTotal() != null) {
                            totalCoins.setText("" + response.body().getData().getTotal());
                        }
                    }
                }
            }

            // A failure leaves the last shown total.
            @Override
            public void onFailure(Call<CoinResponse> call, Throwable t) {

            }

        });


    }

    /**
     * position is final so the dialog callbacks below can capture it. It indexes
     * servicesCategoryArrayList, the same list the adapter draws from.
     */
    @Override
    public void onItemClickListner(final int position, String id) {

        currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
        if(currentPasscode!=null && currentPasscode.length()>0) {
            // Five slugs each open their own screen with "categoryId" and "balance" (top-up uses
            // its helper). Any other slug does nothing and leaves isTapped unchanged.
            if (servicesCategoryArrayList.get(position).getSlug().equals("MOBILE_TOPUP")) {
                isTapped = true;
                TopupActivity.startActivity(getActivity(), servicesCategoryArrayList.get(position).get_id(), availableBalance);

            }else if (servicesCategoryArrayList.get(position).getSlug().equals("UTILITY_PAYMENT")) {
                isTapped = true;
                Intent utilityActivity = new Intent(getActivity(), UtilityActivity.class);

                utilityActivity.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
                utilityActivity.putExtra("balance", availableBalance);
                startActivity(utilityActivity);
            } else if (servicesCategoryArrayList.get(position).getSlug().equals("INTERNET_BILLS")) {
                isTapped = true;
                Intent utilityActivity = new Intent(getActivity(), InternetBillsActivity.class);

                utilityActivity.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
                utilityActivity.putExtra("balance", availableBalance);
                startActivity(utilityActivity);
            }
            else if (servicesCategoryArrayList.get(position).getSlug().equals("LEARN")) {
                isTapped = true;
                Intent utilityActivity = new Intent(getActivity(), EdxActivity.class);

                utilityActivity.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
                utilityActivity.putExtra("balance", availableBalance);
                startActivity(utilityActivity);
            }
            else if (servicesCategoryArrayList.get(position).getSlug().equals("BUS_TICKET")) {
                isTapped = true;
                Intent utilityActivity = new Intent(getActivity(), BusSewaActivity.class);

                utilityActivity.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
                utilityActivity.putExtra("balance", availableBalance);
                startActivity(utilityActivity);
            }
        }else{
            // Without a passcode, the tap goes through the same setup chain as the shortcuts. The
            // slug dispatch is repeated in both endings of the opt-in dialog.
            WalletPinDialog.startDialog(getActivity(), WalletPinDialog.PasscodeType.PASSCODE_SET_NEW, new WalletPinDialog.OnDialogListener() {
                @Override
                public void onChange(Dialog dialog) {

                    currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                        fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);

                        // As in the shortcut gates, the fingerprint service may be missing,
                        // hence the null checks.
                        if (fingerprintManager != null && !fingerprintManager.isHardwareDetected()) {
                            showToast("Your device doesn't support fingerprint authentication");
                        }

                        // Check whether the user has granted your app the USE_FINGERPRINT permission.
                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                            // If your app doesn't have this permission, then display the following text.
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.USE_FINGERPRINT}, 99);
                            showToast("Please enable the fingerprint permission");
                        }

                        if (fingerprintManager != null && !fingerprintManager.hasEnrolledFingerprints()) {
                            showToast("No fingerprint configured. Please register at least one " +
                                    "fingerprint in your device's Settings");
                        }
                        if (!keyguardManager.isKeyguardSecure()) {
                            showToast("Please enable lockscreen security in your device's Settings");
                        } else {
                            AuthincateAppDialog.startDialog(getActivity(), new AuthincateAppDialog.OnChangePasswordListener() {
                                @Override
                                public void onCancel(Dialog dialog) {
                                    BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);

                                    // The slug is read again by position when the dialog closes.
                                    // If the list was refreshed in the meantime, the position
                                    // refers to the new contents.
                                    if (servicesCategoryArrayList.get(position).getSlug().equals("MOBILE_TOPUP")) {
                                        isTapped = true;
                                        TopupActivity.startActivity(getActivity(), servicesCategoryArrayList.get(position).get_id(), availableBalance);

                                    }else if (servicesCategoryArrayList.get(position).getSlug().equals("UTILITY_PAYMENT")) {
                                        isTapped = true;
                                        Intent utilityActivity = new Intent(getActivity(), UtilityActivity.class);

                                        utilityActivity.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
                                        utilityActivity.putExtra("balance", availableBalance);
                                        startActivity(utilityActivity);
                                    } else if (servicesCategoryArrayList.get(position).getSlug().equals("INTERNET_BILLS")) {
                                        isTapped = true;

                                        Intent utilityActivity = new Intent(getActivity(), InternetBillsActivity.class);

                                        utilityActivity.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
                                        utilityActivity.putExtra("balance", availableBalance);
                                        startActivity(utilityActivity);
                                    }
                                    else if (servicesCategoryArrayList.get(position).getSlug().equals("LEARN")) {
                                        isTapped = true;
                                        Intent utilityActivity = new Intent(getActivity(), EdxActivity.class);

                                        utilityActivity.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
                                        utilityActivity.putExtra("balance", availableBalance);
                                        startActivity(utilityActivity);
                                    }
                                    else if (servicesCategoryArrayList.get(position).getSlug().equals("BUS_TICKET")) {
                                        isTapped = true;
                                        Intent utilityActivity = new Intent(getActivity(), BusSewaActivity.class);

                                        utilityActivity.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
                                        utilityActivity.putExtra("balance", availableBalance);
                                        startActivity(utilityActivity);
                                    }
                                }

                                @Override
                                public void onChange(Dialog dialog) {
                                    // Accepting fingerprint stores the flag, then dispatches
                                    // exactly as on the direct path.
                                    BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(true);

                                    if (servicesCategoryArrayList.get(position).getSlug().equals("MOBILE_TOPUP")) {
                                        isTapped = true;
                                        TopupActivity.startActivity(getActivity(), servicesCategoryArrayList.get(position).get_id(), availableBalance);

                                    }else if (servicesCategoryArrayList.get(position).getSlug().equals("UTILITY_PAYMENT")) {
                                        isTapped = true;
                                        Intent utilityActivity = new Intent(getActivity(), UtilityActivity.class);

                                        utilityActivity.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
                                        utilityActivity.putExtra("balance", availableBalance);
                                        startActivity(utilityActivity);
                                    } else if (servicesCategoryArrayList.get(position).getSlug().equals("INTERNET_BILLS")) {
                                        isTapped = true;
                                        Intent utilityActivity = new Intent(getActivity(), InternetBillsActivity.class);

                                        utilityActivity.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
                                        utilityActivity.putExtra("balance", availableBalance);
                                        startActivity(utilityActivity);
                                    }
                                    else if (servicesCategoryArrayList.get(position).getSlug().equals("LEARN")) {
                                        isTapped = true;
                                        Intent utilityActivity = new Intent(getActivity(), EdxActivity.class);

                                        utilityActivity.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
                                        utilityActivity.putExtra("balance", availableBalance);
                                        startActivity(utilityActivity);
                                    }
                                    else if (servicesCategoryArrayList.get(position).getSlug().equals("BUS_TICKET")) {
                                        isTapped = true;
                                        Intent utilityActivity = new Intent(getActivity(), BusSewaActivity.class);

                                        utilityActivity.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
                                        utilityActivity.putExtra("balance", availableBalance);
                                        startActivity(utilityActivity);
                                    }
                                }
                            });
                        }
                    }

                }

                // Cancelling PIN setup drops the tap entirely. Nothing is dispatched.
                @Override
                public void onCancel(Dialog dialog) {

                }
            });
        }
    }

    /**
     * Looks up the user's KYC submission. The result decides whether the hidden KYC message
     * appears and what it says.
     */
    public void getKycDetails(){
        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        apiServicePay.getKycDetail(header,"api/v1/kyc").enqueue(new Callback<KycDetailResponse>() {
            @Override
            public void onResponse(Call<KycDetailResponse> call, Response<KycDetailResponse> response) {
                if (response.isSuccessful()) {

                    // Data with a first name is treated as a submitted form. Only then is the
                    // review comment history checked.
                    if (response.body().getData() != null && response.body().getData().getFirstName() != null
                    ) {
                        if (response.body().getData().getCommentHistory() != null
                                && response.body().getData().getCommentHistory().size()>0) {
                            // Guards the UI updates, since getResources can throw
                            // IllegalStateException if the response arrives after the fragment has
                            // left its activity.
                            try {
                                // Shows the first entry of the comment history. For example, a
                                // comment "Photo unclear" shows as two lines: "KYC verification
                                // failed:" then "Photo unclear".
                                kycMessage.setText("KYC verification failed:\n" + response.body().getData().getCommentHistory().get(0).getComments());
                                kycMessage.setBackground(getResources().getDrawable(R.drawable.white_solid));
                                kycMessage.setTextColor(getResources().getColor(R.color.red_color));
                                kycMessage.setVisibility(View.VISIBLE);
                                kycMessage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Connectivity is checked at click time. The upload form
                                        // opens only when online; otherwise a toast is shown.
                                        if (isNetworkAvailable()) {
                                            startActivity(new Intent(getActivity(), UploadKycFormActivity.class));

                                        } else {

                                            showToast(getString(R.string.no_internet_connection));
                                        }
                                    }
                                });
                            }catch (IllegalStateException ex){

                            }
                            }

                    } else {


                            // No data, or data without a first name, shows the message with the
                            // text it has from the layout. A submitted form with no comments keeps
                            // it hidden.
                            kycMessage.setVisibility(View.VISIBLE);



                    }
                }

            }

            // A failure leaves the KYC message in whatever state it was in.
            @Override
            public void onFailure(Call<KycDetailResponse> call, Throwable t) {

            }
        });
    }


}
