/*
 * Drives the wallet home screen. It loads the balance, coin total, service categories, services
 * and banner ads from the server, shows a card for each enabled category, and sends each card tap
 * to the matching payment screen with the category id and the cached balance as extras. Most taps
 * first read the stored hasPin flag; without a PIN the user sets one through WalletPinDialog and,
 * on Android 6.0 or later, is offered fingerprint unlock before the target screen opens. onResume
 * is the hub: with isTapped false it masks the balance and asks for the PIN or fingerprint before
 * fetching the balance, otherwise it fetches everything at once. A photo picked from the gallery
 * can also be decoded as a QR code and sent to the receiver-detail endpoint.
 */
package com.bribevan.nimbuzz.walletnew.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.UploadKycFormActivity;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponseNoNewToken;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.chat.AdPageAdapter;
import com.bribevan.nimbuzz.coin.model.CoinResponse;
import com.bribevan.nimbuzz.databinding.FragmentWalletBinding;
import com.bribevan.nimbuzz.deals.model.Banner;
import com.bribevan.nimbuzz.deals.model.BannerResponse;
import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog;
import com.bribevan.nimbuzz.dialogs.AuthincateAppV28Dialog;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.WalletPinDialog;
import com.bribevan.nimbuzz.walletnew.QRScannerActivity;
import com.bribevan.nimbuzz.kkUtils.Constants;
import com.bribevan.nimbuzz.learn.EdxActivity;
import com.bribevan.nimbuzz.ludo.util.helper.CommonUtils;
import com.bribevan.nimbuzz.models.UserDataModel;
import com.bribevan.nimbuzz.models.maintenance.MaintenanceResponse;
import com.bribevan.nimbuzz.notification.ParentFragment;
import com.bribevan.nimbuzz.showtime.utils.DebugMode;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.LogCS;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.view.BannerViewPager;
import com.bribevan.nimbuzz.wallet.BankListActivity;
import com.bribevan.nimbuzz.wallet.BusSewaActivity;
import com.bribevan.nimbuzz.wallet.ContactSelectionFundTransferActivity;
import com.bribevan.nimbuzz.wallet.InternetBillsActivity;
import com.bribevan.nimbuzz.wallet.MoneyRequestActivity;
import com.bribevan.nimbuzz.wallet.TransactionHistoryWalletActivity;
import com.bribevan.nimbuzz.wallet.UtilityActivity;
import com.bribevan.nimbuzz.wallet.WithdrawPaymentActivity;
import com.bribevan.nimbuzz.wallet.adapter.ServiceListAdapter;
import com.bribevan.nimbuzz.wallet.flight.search.SearchFlightActivity;
import com.bribevan.nimbuzz.wallet.model.kyc.KycDetailResponse;
import com.bribevan.nimbuzz.wallet.model.receiverdetail.ReceiverDetailResponse;
import com.bribevan.nimbuzz.wallet.model.services.Service;
import com.bribevan.nimbuzz.wallet.model.services.ServicesResponse;
import com.bribevan.nimbuzz.wallet.model.servicescategory.ServiceCategoryResponse;
import com.bribevan.nimbuzz.wallet.model.servicescategory.ServicesCategory;
import com.bribevan.nimbuzz.walletnew.CreditCardPaymentActivity;
import com.bribevan.nimbuzz.walletnew.DataPackagesActivity;
import com.bribevan.nimbuzz.walletnew.InsuranceActivity;
import com.bribevan.nimbuzz.walletnew.ManakamanaCableCarPaymentActivity;
import com.bribevan.nimbuzz.walletnew.TopupActivity;
import com.bribevan.nimbuzz.walletnew.bus.BusPaymentActivity;
import com.bribevan.nimbuzz.walletnew.model.newwallet.balance.WalletBalanceResponse;
import com.bribevan.nimbuzz.walletnew.moviePayment.MovieSelectionActivity;
import com.bribevan.nimbuzz.walletnew.school.SchoolHomeActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also serves as the grid adapter's click listener through onItemClickListner, so grid taps and
 * the fixed service cards share one category list, one cached balance and one stored PIN state.
 * Nearly all state lives in fields that the network callbacks fill and the click handlers read
 * later. A handler's result therefore depends on which replies have arrived by the time it runs.
 * For example, a card tapped before the category reply finds an empty list and only shows a toast.
 */
public class WalletFragment extends ParentFragment implements ServiceListAdapter.MyOnClickListener {
    /**
     * Assigned in onCreateView before initViews runs. The later service cards, the category
     * callback and the card texts and icons are reached only through this binding, so initViews
     * must not run before the inflate.
     */
    private FragmentWalletBinding binding;
    View FourthRowServiceLayout;
    View secondRowServiceLayout;
    LinearLayout transferWalletView;
    LinearLayout kycView;
    LinearLayout transactionHistoryLayout;
    LinearLayout requestFundLayout;
    LinearLayout WithdrawFundLayout;
    LinearLayout utilitiesBillLayout;
    LinearLayout insuranceBillLayout;
    LinearLayout mobileTopUpLayout;
    LinearLayout internetBillLayout;
    LinearLayout serachFlightLayout;
    ConstraintLayout adLayoutWallet;
    FloatingActionButton loadFund;
    RecyclerView recyclerView;
    /**
     * Built once in initViews over servicesCategoryArrayList and never replaced; the category
     * callback changes the list it reads.
     */
    ServiceListAdapter serviceListAdapter;
    /**
     * This exact list instance is handed to ServiceListAdapter, so the category callback refills
     * it in place with clear and add instead of assigning a new list. Grid positions index
     * straight into it. It holds every category the server returns except the one with slug
     * WALLET, disabled ones included, so the slug lookups in the card handlers can also match
     * disabled categories.
     */
    ArrayList<ServicesCategory> servicesCategoryArrayList = new ArrayList<>();
    /**
     * Holds the last coin reply that came back successfully with a body; a failed or empty reply
     * leaves the previous one in place.
     */
    CoinResponse coinResponse;
    LinearLayoutManager mLayoutManager;
    /**
     * True from the start of a category request until a category or coin response arrives,
     * whichever comes first.
     */
    Boolean isGettingData = false;
    /**
     * Each card starts in the state the layout gives it; only the category callback changes their
     * visibility, and it only ever turns them visible.
     */
    CardView kycCard, flightCard, withdrawCard, internetBillCard, mobileTopUpCard, utilityBillCard, insuranceCard;
    BannerViewPager bannerPager;
    AdPageAdapter mBannerListAdapter;
    /**
     * Fetched again from the system service inside each fingerprint flow and in
     * onRequestPermissionsResult, right before use, so a value left over from an earlier flow is
     * never relied on.
     */
    private KeyguardManager keyguardManager;
    private FingerprintManager fingerprintManager;
    private final static String KEY_NAME = "kuraakanikey";
    private Cipher cipher;
    /**
     * Refreshed from preferences before each test; a non-null, non-empty value means a wallet PIN
     * exists.
     */
    private String currentPasscode;
    private KeyStore keyStore;
    private KeyGenerator keyGenerator;
    private FingerprintManager.CryptoObject cryptoObject;
    private TextView totalCoins, kycMessage;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Shows either the masking text from R.string.balanceamount or the formatted amount, depending
     * on isAmountVisiblw.
     */
    private TextView BalanceAmountId, RewardAmountId;
    private View WalletLoadFundButtonId;
    private APIService mAPIService;
    ImageView showAmount;
    /**
     * Tracks whether the balance text shows the real amount. The eye icon toggles it, and onResume
     * clears it whenever it masks the balance before asking for the PIN.
     */
    Boolean isAmountVisiblw = false;
    /**
     * Created in initViews; checkReceiverDetail shows and dismisses it, so a QR lookup needs
     * initViews to have run first.
     */
    BasicProgressDialog mBasicProgressDialog;
    /**
     * Holds the last receiver lookup that came back with code 1; a refused or failed lookup leaves
     * the previous value in place.
     */
    ReceiverDetailResponse mReceiverDetailResponse;
    private APIServicePay apiServicePay;
    /**
     * Created in onCreate and refilled by getServiceList. The flight and withdraw handlers search
     * this list, by category slug and by short name, instead of the category list the other cards
     * use.
     */
    ArrayList<Service> servicesArrayList;
    /**
     * Cached from preferences in onCreate, but every handler that tests it reads the preference
     * again first, since a PIN may have been set in another screen after this fragment was
     * created.
     */
    boolean hasPin;
    /**
     * Balance as text, empty until the first successful balance reply. Every screen started from
     * here gets it as the balance extra, so a tap before that reply passes an empty string.
     */
    String availableBalance = "";
    /**
     * Id of the service whose short name is BRIBEVAN_WALLET. The two load-fund click handlers read
     * this field at click time, not when they were attached.
     */
    String walletId = "";
    /**
     * Chooses the onResume path: false masks the balance and asks for the PIN first, true loads
     * all data at once. It starts true, most navigation handlers set it true before leaving, and
     * onResume sets it true at its end.
     */
    Boolean isTapped = true;
    /**
     * Read from the host activity's intent in onCreate. When true, each successful balance reply
     * clicks the eye icon so the amount is shown without a tap.
     */
    Boolean isFromChat = false;
    /**
     * Shared by all card handlers: each tap stores the matched id here, and the deferred PIN and
     * fingerprint callbacks read the field when they run. They therefore pass whatever id the
     * latest tap stored, not necessarily the one from the tap that opened the dialog.
     */
    String serviceId = "";

    /**
     * Both API clients are obtained at construction, so every request method can enqueue calls
     * without null checks. apiServicePay serves the wallet endpoints; mAPIService serves coins,
     * maintenance state and ads.
     */
    public WalletFragment() {
        apiServicePay = ApiUtils.getAPIServicePay();
        mAPIService = ApiUtils.getAPIService();
    }

    /**
     * Goes through the public no-argument constructor, the same one the system uses when it
     * recreates the fragment, so both paths get the API clients.
     */
    public static WalletFragment newInstance() {
        return new WalletFragment();
    }

    /**
     * Starts the gallery picker with request code 600, which onActivityResult matches to load the
     * picked image and scan it for a QR code. setAction replaces the GET_CONTENT action passed to
     * the constructor, so the picker runs as ACTION_PICK on the external image content URI,
     * limited to image types.
     */
    private void getImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(intent, 600);
    }

    /**
     * Decodes a barcode off the main thread. doInBackground turns the bitmap into a
     * black-and-white bitmap and runs the reader; onPostExecute, back on the main thread, forwards
     * the decoded text to checkReceiverDetail or shows a toast when nothing was read. Each
     * instance can be executed only once, as with any AsyncTask.
     */
    public class ImageScan extends AsyncTask<String, Void, String> {
        Bitmap image;

        public ImageScan(Bitmap image) {
            this.image = image;
        }

        @Override
        protected String doInBackground(String... strings) {
            // The outer catch turns any other failure, such as an out-of-memory error being absent
            // but an exception in the pixel copy, into the same null result as a missing code.
            try {
                String result = null;
                String path = strings[0];
                // Holds one ARGB int per pixel, so memory grows with the picture: a 4000 by 3000
                // photo needs 12,000,000 ints, about 48 MB, on top of the bitmap itself.
                int[] intArray = new int[image.getWidth() * image.getHeight()];
                //copy pixel data from the Bitmap into the 'intArray' array
                image.getPixels(intArray, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());

                // RGBLuminanceSource reduces each ARGB pixel to a grey level, which is the form
                // the binarizer works on.
                LuminanceSource source = new RGBLuminanceSource(image.getWidth(), image.getHeight(), intArray);

                // HybridBinarizer chooses black or white from local thresholds over blocks of the
                // image, which copes better with uneven lighting in photos than a single global
                // threshold.
                BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));

                // Built without hints, MultiFormatReader tries each format it supports, so any
                // readable barcode, not only a QR code, yields text here.
                Reader reader = new MultiFormatReader();

                try {

                    // decode throws NotFoundException when no code is located and
                    // ChecksumException or FormatException when one is found but cannot be read;
                    // all three leave result null.
                    result = reader.decode(bitmap).getText();
                } catch (NotFoundException | ChecksumException | FormatException e) {
                    e.printStackTrace();
                }


                return result;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Null covers both outcomes of doInBackground that produced no text: no code found,
            // and any exception during decoding.
            if (s != null) {


                // The decoded text goes unchanged to the receiver lookup, which then needs the
                // progress dialog that initViews created.
                checkReceiverDetail(s);


            } else {

                showToast("Friend information not found in this code.");
            }
        }
    }

    /**
     * Decodes the file at path into an ARGB_8888 bitmap. Every exception, such as a missing or
     * unreadable file, is caught and printed, so callers get null and must check for it before
     * use.
     */
    public Bitmap getBitmap(String path) {

        Bitmap bitmap = null;
        try {
            File f = new File(path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // ARGB_8888 uses four bytes per pixel, so a 1000 by 1000 image takes about 4 MB.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            bitmap = BitmapFactory.decodeStream(new FileInputStream(f), null, options);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Looks up the wallet user behind a scanned QR code. A reply with code 1 is kept in
     * mReceiverDetailResponse and logged; any other code shows the server's message; an HTTP error
     * or network failure shows the generic error text. Nothing else is done with the stored reply
     * in this method.
     */
    public void checkReceiverDetail(String qrCode) {
        // Shown before the request and dismissed at the start of both callbacks, so every outcome
        // closes it before any toast appears.
        mBasicProgressDialog.show();
        HashMap<String, String> headers = new HashMap<>();
        // These two headers go with every wallet request in this class: the app's API key from
        // resources and the signed-in user's token from UserSingleton.
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap<String, String> param = new HashMap<>();

        apiServicePay.checkUserDetaill("/api/v1/QRwalletTransfer/receiverDetails", headers, qrCode).enqueue(new Callback<ReceiverDetailResponse>() {
            @Override
            public void onResponse(Call<ReceiverDetailResponse> call, Response<ReceiverDetailResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // Success means a body code of exactly 1; any other value, such as 0, is
                    // treated as a refusal and the message inside the body's data is shown
                    // instead.
                    if (response.body().getCode().longValue() == 1L) {
                        mReceiverDetailResponse = response.body();
                        Log.e("ReceiverDetail", new Gson().toJson(response.body()));
                    } else {
                        showToast(response.body().getData().getMessage());
                    }
                } else {
                    // Reached for any non-2xx HTTP status; the body is not read on this path.
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<ReceiverDetailResponse> call, Throwable t) {
                // Network errors and parsing failures land here and get the same generic message
                // as HTTP errors.
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so the services list exists before initViews attaches
        // handlers that read it.
        servicesArrayList = new ArrayList<>();
        // Joining the options menu makes onPrepareOptionsMenu run, which hides the two search
        // items and wires the QR scan item.
        setHasOptionsMenu(true);
        // Needs the fragment to be attached, which holds in onCreate. A missing extra gives false,
        // so normal entry leaves the balance masked until the user taps the eye.
        isFromChat = getActivity().getIntent().getBooleanExtra("isFromChat", false);
        hasPin = BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("hasPin");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentWalletBinding.inflate(inflater, container, false);
        // initViews runs with binding already assigned, because several handlers and the category
        // callback reach cards through binding rather than findViewById.
        initViews(binding.getRoot());
        return binding.getRoot();
    }

    /**
     * Looks up the views, attaches every click handler, starts the KYC and user-type checks, and
     * sets up the category grid and pull-to-refresh. No balance, category or service data is
     * loaded here; onResume and the balance callback do that, so until their replies arrive the
     * lists the handlers search are empty.
     */
    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Created before any handler can fire, because checkReceiverDetail shows and dismisses
        // this dialog.
        mBasicProgressDialog = new BasicProgressDialog(getContext());
        // Each lookup returns null if the id is not in the inflated layout, and the later
        // setOnClickListener calls on these views need them to be present.
        transferWalletView = view.findViewById(R.id.TransferFundLayout);
        kycView = view.findViewById(R.id.kycLayout);
        transactionHistoryLayout = view.findViewById(R.id.transactionHistoryLayout);
        kycCard = view.findViewById(R.id.kycCard);
        requestFundLayout = view.findViewById(R.id.requestFundLayout);
        insuranceBillLayout = view.findViewById(R.id.insuranceBillLayout);
        WithdrawFundLayout = view.findViewById(R.id.WithdrawFundLayout);
        utilitiesBillLayout = view.findViewById(R.id.utilitiesBillLayout);
        mobileTopUpLayout = view.findViewById(R.id.mobileTopUpLayout);
        internetBillLayout = view.findViewById(R.id.internetBillLayout);
        FourthRowServiceLayout = view.findViewById(R.id.FourthRowServiceLayout);
        secondRowServiceLayout = view.findViewById(R.id.secondRowServiceLayout);
        serachFlightLayout = view.findViewById(R.id.searchFlightLayout);
        adLayoutWallet = view.findViewById(R.id.ad_layout_wallet);
        flightCard = view.findViewById(R.id.flightCard);
        withdrawCard = view.findViewById(R.id.withdrawCard);
        internetBillCard = view.findViewById(R.id.internetBillCard);
        mobileTopUpCard = view.findViewById(R.id.mobileTopUpCard);
        utilityBillCard = view.findViewById(R.id.utilityBillCard);
        insuranceCard = view.findViewById(R.id.insuranceCard);
        bannerPager = (BannerViewPager) view.findViewById(R.id.ad_viewPager);

        Map<String, String> headers = NetworkHelper.getHeaders();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // header values carry credentials, so only the names are logged
            Log.e("Value", entry.getKey());
        }

        Log.e("Device_id", CommonUtils.getDeviceId(getContext()));
        // The view with id kycLayout opens the QR scanner screen; the KYC card's visibility is set
        // separately below from the user type.
        kycView.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), QRScannerActivity.class));
        });

        // Searches the services list, not the category list, for a service whose category slug is
        // FLIGHT, and opens flight search with that service's id. An empty list gives a toast
        // asking the user to retry; a loaded list with no FLIGHT entry does nothing. The loop does
        // not stop at a match, so two FLIGHT services would start two flows.
        serachFlightLayout.setOnClickListener(view1 -> {

            if (servicesArrayList.size() > 0) {
                // Logs the first slug and then every slug in the loop below, so the first one
                // appears twice in the log.
                Log.v("WalletDebug", servicesArrayList.get(0).getCategory().getSlug());
                for (int i = 0; i < servicesArrayList.size(); i++) {
                    Log.v("WalletDebug", servicesArrayList.get(i).getCategory().getSlug());
                    if (servicesArrayList.get(i).getCategory().getSlug().equals("FLIGHT")) {
                        isTapped = true;
                        // Stored in the shared serviceId field because the PIN and fingerprint
                        // callbacks below read it only when they run.
                        serviceId = servicesArrayList.get(i).get_id();
                        hasPin = BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("hasPin");
                        if (hasPin) {
                            // With a PIN already set, flight search opens at once with the service
                            // id and the cached balance.
                            Intent intent1 = new Intent(getActivity(), SearchFlightActivity.class);
                            intent1.putExtra("categoryId", serviceId);
                            intent1.putExtra("balance", availableBalance);
                            startActivity(intent1);
                        } else WalletPinDialog.startDialog(getActivity(), WalletPinDialog.PasscodeType.PASSCODE_SET_NEW, new WalletPinDialog.OnDialogListener() {
                            @Override
                            public void onCancel(Dialog dialog) {

                            }

                            @Override
                            public void onChange(Dialog dialog) {
                                // Refreshes the cached passcode from preferences, where the PIN
                                // dialog has just stored the new PIN.
                                currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();

                                // Fingerprint setup needs API 23 (Android 6.0), where
                                // FingerprintManager was added. Below that the flow ends here, and
                                // flight search is not opened after the PIN is set.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                                    fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);

                                    try {
                                        // getSystemService returns null when the device offers no
                                        // fingerprint service, hence the null checks; a missing
                                        // sensor only shows a toast and the flow goes on to the
                                        // lock-screen check.
                                        if (null != fingerprintManager) {
                                            if (!fingerprintManager.isHardwareDetected()) {
                                                showToast("Your device doesn't support fingerprint authentication");
                                            }
                                        }


                                        // Checks whether the fingerprint permission is granted
                                        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                                            // Request code 99 ties this request to
                                            // onRequestPermissionsResult. The request is
                                            // asynchronous, so the checks below run straight away,
                                            // before the user answers.
                                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.USE_FINGERPRINT}, 99);
                                            showToast("Please enable the fingerprint permission");
                                        }
                                        if (null != fingerprintManager) {
                                            // No enrolled fingerprint only warns; the opt-in
                                            // dialog below can still appear.
                                            if (!fingerprintManager.hasEnrolledFingerprints()) {
                                                showToast("No fingerprint configured. Please register at least one fingerprint in your device's Settings");
                                            }
                                        }


                                        // Checks whether lock screen security is enabled or not
                                        if (!keyguardManager.isKeyguardSecure()) {
                                            // Without a secure lock screen the flow stops after
                                            // this toast, so flight search opens only once the
                                            // user answers the fingerprint dialog.
                                            showToast("Please enable lockscreen security in your device's Settings");
                                        } else {
                                            // Whichever way the user answers, the choice is saved
                                            // as the fingerprint preference and flight search
                                            // opens: cancel turns fingerprint unlock off and
                                            // confirm turns it on.
                                            AuthincateAppV28Dialog.startDialog(getActivity(),new AuthincateAppDialog.OnChangePasswordListener() {
                                                @Override
                                                public void onCancel(Dialog dialog) {
                                                    BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);
                                                    Intent intent1 = new Intent(getActivity(), SearchFlightActivity.class);
                                                    // serviceId is read when the dialog closes, so it
                                                    // holds the id from the most recent card tap, not
                                                    // necessarily from this one.
                                                    intent1.putExtra("categoryId", serviceId);
                                                    intent1.putExtra("balance", availableBalance);
                                                    startActivity(intent1);
                                                }

                                                @Override
                                                public void onChange(Dialog dialog) {
                                                    BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(true);
                                                    Intent intent1 = new Intent(getActivity(), SearchFlightActivity.class);
                                                    intent1.putExtra("categoryId", serviceId);
                                                    intent1.putExtra("balance", availableBalance);
                                                    startActivity(intent1);
                                                }
                                            });

                                        }
                                    } catch (SecurityException securityException) {
                                    }

                                }

                            }
                        });
                    }

                }
            } else {
                // Reached only while the services list is empty, either before getServiceList
                // answers or after a reply with no services.
                showToast("Service not available please try after some time");
            }

        });

        // Fund transfer needs no service lookup, so it works before any list has loaded; it passes
        // only the cached balance to the contact picker.
        transferWalletView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isTapped = true;
                // Read fresh from preferences, since the PIN may have been set in another screen
                // after onCreate cached it.
                hasPin = BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("hasPin");
                if (hasPin) {
                    Intent intent = new Intent(getActivity(), ContactSelectionFundTransferActivity.class);
                    intent.putExtra("balance", availableBalance);
                    startActivity(intent);
                } else WalletPinDialog.startDialog(getActivity(), WalletPinDialog.PasscodeType.PASSCODE_SET_NEW, new WalletPinDialog.OnDialogListener() {
                    @Override
                    public void onCancel(Dialog dialog) {

                    }

                    @Override
                    public void onChange(Dialog dialog) {
                        currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();

                        // Below API 23 the chain ends after the PIN is saved and the contact
                        // picker stays closed; the user has to tap again, when hasPin may already
                        // be set.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                            fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);




                            if (null != fingerprintManager) {
                                if (!fingerprintManager.isHardwareDetected()) {
                                    showToast("Your device doesn't support fingerprint authentication");
                                }
                            }

                            // Checks whether the fingerprint permission is granted
                            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                                // The permission answer comes later; this flow carries on to the
                                // enrolment and lock-screen checks regardless.
                                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.USE_FINGERPRINT}, 99);
                                showToast("Please enable the fingerprint permission");
                            }
                            if (null != fingerprintManager) {
                                if (!fingerprintManager.hasEnrolledFingerprints()) {
                                    showToast("No fingerprint configured. Please register at least one fingerprint in your device's Settings");
                                }
                            }
                            // Checks whether lock screen security is enabled or not
                            if (!keyguardManager.isKeyguardSecure()) {
                                showToast("Please enable lockscreen security in your device's Settings");
                            } else {
                                // Both callbacks open the contact picker; only the stored
                                // fingerprint preference differs between them.
                                AuthincateAppV28Dialog.startDialog(getActivity(),new AuthincateAppDialog.OnChangePasswordListener() {
                                    @Override
                                    public void onCancel(Dialog dialog) {
                                        BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);
                                        Intent intent = new Intent(getActivity(), ContactSelectionFundTransferActivity.class);
                                        intent.putExtra("balance", availableBalance);
                                        startActivity(intent);

                                    }

                                    @Override
                                    public void onChange(Dialog dialog) {
                                        BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(true);
                                        Intent intent = new Intent(getActivity(), ContactSelectionFundTransferActivity.class);
                                        intent.putExtra("balance", availableBalance);
                                        startActivity(intent);
                                    }
                                });

                            }
                        }
                    }
                });
            }
        });

        // Opens transaction history with the cached balance; like transfer it does not depend on
        // any loaded list, so it works from the first frame.
        transactionHistoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isTapped = true;
                hasPin = BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("hasPin");
                if (hasPin) {
                    Intent intent = new Intent(getActivity(), TransactionHistoryWalletActivity.class);
                    intent.putExtra("balance", availableBalance);
                    startActivity(intent);
                } else WalletPinDialog.startDialog(getActivity(), WalletPinDialog.PasscodeType.PASSCODE_SET_NEW, new WalletPinDialog.OnDialogListener() {
                    @Override
                    public void onCancel(Dialog dialog) {

                    }

                    @Override
                    public void onChange(Dialog dialog) {
                        currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                            fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);

                            // The catch absorbs any SecurityException raised in this block, which
                            // ends the flow without opening history and without a message.
                            try {
                                if (null != fingerprintManager) {
                                    if (!fingerprintManager.isHardwareDetected()) {
                                        showToast("Your device doesn't support fingerprint authentication");
                                    }
                                }


                                // Checks whether the fingerprint permission is granted
                                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.USE_FINGERPRINT}, 99);
                                    showToast("Please enable the fingerprint permission");
                                }
                                if (null != fingerprintManager) {
                                    if (!fingerprintManager.hasEnrolledFingerprints()) {
                                        showToast("No fingerprint configured. Please register at least one fingerprint in your device's Settings");
                                    }
                                }

                                // Checks whether lock screen security is enabled or not
                                if (!keyguardManager.isKeyguardSecure()) {
                                    showToast("Please enable lockscreen security in your device's Settings");
                                } else {
                                    // History opens on either answer, with the balance as cached
                                    // when the dialog closes rather than when the card was tapped.
                                    AuthincateAppV28Dialog.startDialog(getActivity(), new AuthincateAppDialog.OnChangePasswordListener() {
                                        @Override
                                        public void onCancel(Dialog dialog) {
                                            BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);
                                            Intent intent = new Intent(getActivity(), TransactionHistoryWalletActivity.class);
                                            intent.putExtra("balance", availableBalance);
                                            startActivity(intent);

                                        }

                                        @Override
                                        public void onChange(Dialog dialog) {
                                            BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(true);
                                            Intent intent = new Intent(getActivity(), TransactionHistoryWalletActivity.class);
                                            intent.putExtra("balance", availableBalance);
                                            startActivity(intent);
                                        }
                                    });


                                }
                            } catch (SecurityException securityException) {
                            }

                        }
                    }
                });


            }
        });

        // Opens the money request screen with the cached balance, behind the same PIN check, and
        // without any list lookup.
        requestFundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isTapped = true;
                hasPin = BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("hasPin");
                if (hasPin) {
                    Intent intent = new Intent(getActivity(), MoneyRequestActivity.class);
                    intent.putExtra("balance", availableBalance);
                    startActivity(intent);
                } else WalletPinDialog.startDialog(getActivity(), WalletPinDialog.PasscodeType.PASSCODE_SET_NEW, new WalletPinDialog.OnDialogListener() {
                    @Override
                    public void onCancel(Dialog dialog) {

                    }

                    @Override
                    public void onChange(Dialog dialog) {

                        currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();

                        // Below API 23 no screen opens after the new PIN is saved.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                            fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);

                            try {
                                if (null != fingerprintManager) {
                                    if (!fingerprintManager.isHardwareDetected()) {
                                        showToast("Your device doesn't support fingerprint authentication");
                                    }
                                }

                                // Checks whether the fingerprint permission is granted
                                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.USE_FINGERPRINT}, 99);
                                    showToast("Please enable the fingerprint permission");
                                }
                                if (null != fingerprintManager) {
                                    if (!fingerprintManager.hasEnrolledFingerprints()) {
                                        showToast("No fingerprint configured. Please register at least one fingerprint in your device's Settings");
                                    }
                                }

                                // Checks whether lock screen security is enabled or not
                                if (!keyguardManager.isKeyguardSecure()) {
                                    showToast("Please enable lockscreen security in your device's Settings");
                                } else {
                                    // Either answer opens the request screen; cancel records
                                    // fingerprint unlock as off, confirm records it as on.
                                    AuthincateAppV28Dialog.startDialog(getActivity(), new AuthincateAppDialog.OnChangePasswordListener() {
                                        @Override
                                        public void onCancel(Dialog dialog) {
                                            BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);
                                            Intent intent = new Intent(getActivity(), MoneyRequestActivity.class);
                                            intent.putExtra("balance", availableBalance);
                                            startActivity(intent);

                                        }

                                        @Override
                                        public void onChange(Dialog dialog) {
                                            BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(true);
                                            Intent intent = new Intent(getActivity(), MoneyRequestActivity.class);
                                            intent.putExtra("balance", availableBalance);
                                            startActivity(intent);
                                        }
                                    });


                                }
                            } catch (SecurityException securityException) {
                            }
                        }


                    }
                });

            }
        });

        // Builds the withdraw intent from the services entry whose short name is KUMARI_WITHDRAW.
        // If none matches, the intent carries only the balance extra; if several match, the last
        // one's id and name win, because putExtra overwrites earlier values.
        WithdrawFundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isTapped = true;
                hasPin = BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("hasPin");
                if (hasPin) {
                    Intent intent = new Intent(getActivity(), WithdrawPaymentActivity.class);
                    // An empty services list is not rejected here, unlike the category-based
                    // cards, so the screen opens without any service extras.
                    for (int i = 0; i < servicesArrayList.size(); i++) {

                        if (servicesArrayList.get(i).getShortName().equals("KUMARI_WITHDRAW")) {
                            intent.putExtra("serviceId", servicesArrayList.get(i).get_id());
                            intent.putExtra("serviceName", servicesArrayList.get(i).getShortName());
                        }


                    }
                    // The balance goes in after the loop, so it is present whether or not a
                    // service matched.
                    intent.putExtra("balance", availableBalance);
                    startActivity(intent);
                } else WalletPinDialog.startDialog(getActivity(), WalletPinDialog.PasscodeType.PASSCODE_SET_NEW, new WalletPinDialog.OnDialogListener() {
                    @Override
                    public void onCancel(Dialog dialog) {

                    }

                    @Override
                    public void onChange(Dialog dialog) {

                        currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                            fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);

                            try {
                                if (null != fingerprintManager) {
                                    if (!fingerprintManager.isHardwareDetected()) {
                                        showToast("Your device doesn't support fingerprint authentication");
                                    }
                                }

                                // Checks whether the fingerprint permission is granted
                                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.USE_FINGERPRINT}, 99);
                                    showToast("Please enable the fingerprint permission");
                                    // In this flow a missing fingerprint permission returns here,
                                    // so the lock-screen check, the fingerprint opt-in and the
                                    // withdraw screen are all skipped until the user taps again.
                                    return;
                                }

                                if (null != fingerprintManager) {
                                    if (!fingerprintManager.hasEnrolledFingerprints()) {
                                        showToast("No fingerprint configured. Please register at least one fingerprint in your device's Settings");
                                    }
                                }
                                // Checks whether lock screen security is enabled or not
                                if (!keyguardManager.isKeyguardSecure()) {
                                    showToast("Please enable lockscreen security in your device's Settings");
                                } else {
                                    // Both answers rebuild the intent inside the callback, from
                                    // the services list as it is when the dialog closes.
                                    AuthincateAppV28Dialog.startDialog(getActivity(), new AuthincateAppDialog.OnChangePasswordListener() {
                                        @Override
                                        public void onCancel(Dialog dialog) {
                                            BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);
                                            Intent intent = new Intent(getActivity(), WithdrawPaymentActivity.class);
                                            // Because the list is read at callback time, a
                                            // services refresh between the tap and the answer
                                            // changes which id and name are passed.
                                            for (int i = 0; i < servicesArrayList.size(); i++) {

                                                if (servicesArrayList.get(i).getShortName().equals("KUMARI_WITHDRAW")) {
                                                    intent.putExtra("serviceId", servicesArrayList.get(i).get_id());
                                                    intent.putExtra("serviceName", servicesArrayList.get(i).getShortName());
                                                }


                                            }
                                            intent.putExtra("balance", availableBalance);
                                            startActivity(intent);

                                        }

                                        @Override
                                        public void onChange(Dialog dialog) {
                                            BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(true);
                                            Intent intent = new Intent(getActivity(), WithdrawPaymentActivity.class);
                                            for (int i = 0; i < servicesArrayList.size(); i++) {

                                                if (servicesArrayList.get(i).getShortName().equals("KUMARI_WITHDRAW")) {
                                                    intent.putExtra("serviceId", servicesArrayList.get(i).get_id());
                                                    intent.putExtra("serviceName", servicesArrayList.get(i).getShortName());
                                                }


                                            }
                                            intent.putExtra("balance", availableBalance);
                                            startActivity(intent);

                                        }
                                    });


                                }
                            } catch (SecurityException securityException) {
                            }
                        }
                    }
                });
            }
        });
        // This view gets its click handler only in getServiceList, once the wallet service id is
        // known; until then tapping the balance area does nothing.
        WalletLoadFundButtonId = view.findViewById(R.id.BalanceLayout);
        loadFund = view.findViewById(R.id.fabAdd);
        BalanceAmountId = view.findViewById(R.id.BalanceAmountId);
        // Filled by getNimbucks with the coin total; it keeps the layout's text until a reply with
        // a total arrives.
        totalCoins = view.findViewById(R.id.tv_nimbuckAmount);
        kycMessage = view.findViewById(R.id.tv_kyc_message);

        // Both branches hide the KYC message; for unverified users getKycDetails may show it again
        // once the server answers.
        if (!UserSingleton.getInstance().getUser().isKYCVerified) {
            kycMessage.setVisibility(View.GONE);
            getKycDetails();
        } else {
            kycMessage.setVisibility(View.GONE);
        }


        // An empty stored user type means the type is unknown, so it is fetched from the server
        // and getUserDetails sets the card; otherwise the stored type decides at once.
        if (BribevanApp.getEnterpriseSharedPreferences().getUserType().isEmpty()) {

            getUserDetails();
        } else {
            // Only KYC_ADMIN sees the KYC card; for example, a stored type of USER hides it
            // without any request.
            if (!BribevanApp.getEnterpriseSharedPreferences().getUserType().equals("KYC_ADMIN")) {
                kycCard.setVisibility(View.GONE);
            } else {
                kycCard.setVisibility(View.VISIBLE);
            }
        }

        RewardAmountId = view.findViewById(R.id.rewardAmountId);
        // The reward amount stays hidden; the eye toggle still writes the masking text into it.
        RewardAmountId.setVisibility(View.GONE);
        showAmount = view.findViewById(R.id.showAmount);
        // The eye icon toggles between the masked text and the real amount, with the icon showing
        // which state is on screen.
        showAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Shows the amount only when a balance has loaded and it is currently hidden.
                // Every other case, including a tap before the first balance arrives, falls to the
                // masking branch and leaves the flag false.
                if (availableBalance.length() > 0 && !isAmountVisiblw) {
                    // Formats with two decimals in the default locale: a balance of 1500.5 shows
                    // as Rs. 1500.50, and in a locale with a decimal comma as Rs. 1500,50.
                    Double amount = Double.parseDouble(availableBalance);
                    BalanceAmountId.setText("Rs. " + String.format("%.2f", amount));
                    isAmountVisiblw = true;
                    showAmount.setImageDrawable(getActivity().getDrawable(R.drawable.ic_visibility_black_24dp));

                } else {
                    // Both balance views get the masking text, and the flag is cleared so the next
                    // tap shows the amount again.
                    BalanceAmountId.setText(getString(R.string.balanceamount));
                    RewardAmountId.setText(getString(R.string.balanceamount));
                    showAmount.setImageDrawable(getActivity().getDrawable(R.drawable.ic_visibility_off_black_24dp));
                    isAmountVisiblw = false;
                }


            }
        });

        // Looks up the UTILITY_PAYMENT category and opens UtilityActivity with its id, its display
        // name as title, and the balance. The match is on the slug, not the position, so the
        // server's order of categories does not matter. An empty list gives a toast; a loaded list
        // without that slug does nothing.
        utilitiesBillLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (servicesCategoryArrayList.size() > 0) {
                    for (int i = 0; i < servicesCategoryArrayList.size(); i++) {
                        if (servicesCategoryArrayList.get(i).getSlug().equals("UTILITY_PAYMENT")) {
                            isTapped = true;
                            serviceId = servicesCategoryArrayList.get(i).get_id();
                            // final so the nested callbacks can capture the name; unlike serviceId
                            // it is fixed at tap time.
                            final String title = servicesCategoryArrayList.get(i).getName();
                            // Read again from preferences, since a PIN set in another flow after
                            // onCreate would not be in the cached field.
                            hasPin = BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("hasPin");
                            if (hasPin) {
                                // With a PIN, the id comes straight from the matched list entry
                                // rather than from the shared field.
                                Intent intent = new Intent(getActivity(), UtilityActivity.class);
                                intent.putExtra("categoryId", servicesCategoryArrayList.get(i).get_id());
                                intent.putExtra("title", title);
                                intent.putExtra("balance", availableBalance);
                                startActivity(intent);
                            } else WalletPinDialog.startDialog(getActivity(), WalletPinDialog.PasscodeType.PASSCODE_SET_NEW, new WalletPinDialog.OnDialogListener() {
                                @Override
                                public void onCancel(Dialog dialog) {

                                }

                                @Override
                                public void onChange(Dialog dialog) {
                                    currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();

                                    // Below API 23 the chain ends after the PIN is saved, and
                                    // UtilityActivity is not opened.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                                        fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);



                                        if (null != fingerprintManager) {
                                            if (!fingerprintManager.isHardwareDetected()) {
                                                showToast("Your device doesn't support fingerprint authentication");
                                            }
                                        }


                                        // Checks whether the fingerprint permission is granted
                                        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                                            // Asking for the permission does not pause this
                                            // method; the answer arrives later in
                                            // onRequestPermissionsResult.
                                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.USE_FINGERPRINT}, 99);
                                            showToast("Please enable the fingerprint permission");
                                        }

                                        if (null != fingerprintManager) {
                                            if (!fingerprintManager.hasEnrolledFingerprints()) {
                                                showToast("No fingerprint configured. Please register at least one fingerprint in your device's Settings");
                                            }
                                        }


                                        // Checks whether lock screen security is enabled or not
                                        if (!keyguardManager.isKeyguardSecure()) {
                                            // Without a secure lock screen the user gets this
                                            // toast and stays on the wallet screen.
                                            showToast("Please enable lockscreen security in your device's Settings");
                                        } else {
                                            // Both callbacks open UtilityActivity with the same
                                            // extras; only the fingerprint preference they store
                                            // differs.
                                            AuthincateAppV28Dialog.startDialog(getActivity(),new AuthincateAppDialog.OnChangePasswordListener() {
                                                @Override
                                                public void onCancel(Dialog dialog) {
                                                    BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);
                                                    Intent intent = new Intent(getActivity(), UtilityActivity.class);
                                                    intent.putExtra("categoryId", serviceId);
                                                    intent.putExtra("title", title);
                                                    intent.putExtra("balance", availableBalance);
                                                    startActivity(intent);

                                                }

                                                @Override
                                                public void onChange(Dialog dialog) {
                                                    BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(true);
                                                    Intent intent = new Intent(getActivity(), UtilityActivity.class);
                                                    intent.putExtra("categoryId", serviceId);
                                                    intent.putExtra("title", title);
                                                    intent.putExtra("balance", availableBalance);
                                                    startActivity(intent);
                                                }
                                            });


                                        }
                                    }
                                }
                            });
                        }
                    }
                } else {
                    // Shown only while no categories have loaded; a loaded list without
                    // UTILITY_PAYMENT gives no feedback.
                    showToast("Service not available please try after some time");
                }

            }
        });


        // Same lookup for the INSURANCE slug, opening InsuranceActivity with the category id and
        // balance but no title extra.
        insuranceBillLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A duplicate INSURANCE entry in the list would start a second screen or dialog,
                // since the loop does not stop at the first match.
                if (servicesCategoryArrayList.size() > 0) {
                    for (int i = 0; i < servicesCategoryArrayList.size(); i++) {
                        if (servicesCategoryArrayList.get(i).getSlug().equals("INSURANCE")) {
                            isTapped = true;
                            serviceId = servicesCategoryArrayList.get(i).get_id();
                            hasPin = BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("hasPin");
                            if (hasPin) {
                                Intent intent = new Intent(getActivity(), InsuranceActivity.class);
                                intent.putExtra("categoryId", servicesCategoryArrayList.get(i).get_id());
                                intent.putExtra("balance", availableBalance);
                                startActivity(intent);
                            } else WalletPinDialog.startDialog(getActivity(), WalletPinDialog.PasscodeType.PASSCODE_SET_NEW, new WalletPinDialog.OnDialogListener() {
                                @Override
                                public void onCancel(Dialog dialog) {

                                }

                                @Override
                                public void onChange(Dialog dialog) {
                                    currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                                        fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);



                                        if (null != fingerprintManager) {
                                            if (!fingerprintManager.isHardwareDetected()) {
                                                showToast("Your device doesn't support fingerprint authentication");
                                            }
                                        }

                                        // Checks whether the fingerprint permission is granted
                                        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.USE_FINGERPRINT}, 99);
                                            showToast("Please enable the fingerprint permission");
                                        }

                                        if (null != fingerprintManager) {
                                            if (!fingerprintManager.hasEnrolledFingerprints()) {
                                                showToast("No fingerprint configured. Please register at least one fingerprint in your device's Settings");
                                            }
                                        }

                                        // Checks whether lock screen security is enabled or not
                                        if (!keyguardManager.isKeyguardSecure()) {
                                            showToast("Please enable lockscreen security in your device's Settings");
                                        } else {
                                            // serviceId is read when the user answers this dialog;
                                            // a tap on another card in between would already have
                                            // replaced it.
                                            AuthincateAppV28Dialog.startDialog(getActivity(), new AuthincateAppDialog.OnChangePasswordListener() {
                                                @Override
                                                public void onCancel(Dialog dialog) {
                                                    BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);
                                                    Intent intent = new Intent(getActivity(), InsuranceActivity.class);
                                                    intent.putExtra("categoryId", serviceId);
                                                    intent.putExtra("balance", availableBalance);
                                                    startActivity(intent);

                                                }

                                                @Override
                                                public void onChange(Dialog dialog) {
                                                    BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(true);
                                                    Intent intent = new Intent(getActivity(), InsuranceActivity.class);
                                                    intent.putExtra("categoryId", serviceId);
                                                    intent.putExtra("balance", availableBalance);
                                                    startActivity(intent);
                                                }
                                            });

                                        }
                                    }
                                }
                            });
                        }
                    }
                } else {
                    showToast("Service not available please try after some time");
                }

            }
        });

        // The MOVIES category opens movie selection with the category id and balance. This card
        // and the ones after it are reached through binding rather than fields looked up earlier.
        binding.movieLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (servicesCategoryArrayList.size() > 0) {
                    for (int i = 0; i < servicesCategoryArrayList.size(); i++) {
                        if (servicesCategoryArrayList.get(i).getSlug().equals("MOVIES")) {
                            isTapped = true;
                            serviceId = servicesCategoryArrayList.get(i).get_id();
                            hasPin = BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("hasPin");
                            if (hasPin) {
                                Intent intent = new Intent(getActivity(), MovieSelectionActivity.class);
                                intent.putExtra("categoryId", servicesCategoryArrayList.get(i).get_id());
                                intent.putExtra("balance", availableBalance);
                                startActivity(intent);
                            } else WalletPinDialog.startDialog(getActivity(), WalletPinDialog.PasscodeType.PASSCODE_SET_NEW, new WalletPinDialog.OnDialogListener() {
                                @Override
                                public void onCancel(Dialog dialog) {

                                }

                                @Override
                                public void onChange(Dialog dialog) {
                                    currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                                        fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);

                                        if (null != fingerprintManager) {
                                            if (!fingerprintManager.isHardwareDetected()) {
                                                showToast("Your device doesn't support fingerprint authentication");
                                            }
                                        }

                                        // Checks whether the fingerprint permission is granted
                                        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.USE_FINGERPRINT}, 99);
                                            showToast("Please enable the fingerprint permission");
                                        }

                                        if (null != fingerprintManager) {
                                            if (!fingerprintManager.hasEnrolledFingerprints()) {
                                                showToast("No fingerprint configured. Please register at least one fingerprint in your device's Settings");
                                            }
                                        }

                                        // Checks whether lock screen security is enabled or not
                                        if (!keyguardManager.isKeyguardSecure()) {
                                            showToast("Please enable lockscreen security in your device's Settings");
                                        } else {
                                            // Either answer opens movie selection; the stored
                                            // fingerprint preference is the only difference.
                                            AuthincateAppV28Dialog.startDialog(getActivity(),new AuthincateAppDialog.OnChangePasswordListener() {
                                                @Override
                                                public void onCancel(Dialog dialog) {
                                                    BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);
                                                    Intent intent = new Intent(getActivity(), MovieSelectionActivity.class);
                                                    intent.putExtra("categoryId", serviceId);
                                                    intent.putExtra("balance", availableBalance);
                                                    startActivity(intent);
                                                }

                                                @Override
                                                public void onChange(Dialog dialog) {
                                                    BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(true);
                                                    Intent intent = new Intent(getActivity(), MovieSelectionActivity.class);
                                                    intent.putExtra("categoryId", serviceId);
                                                    intent.putExtra("balance", availableBalance);
                                                    startActivity(intent);
                                                }
                                            });

                                        }
                                    }
                                }
                            });
                        }
                    }
                } else {
                    showToast("Service not available please try after some time");
                }

            }
        });

        // GOVERNMENT_SERVICES reuses UtilityActivity; the category id and the title passed are all
        // that tell it apart from utility payments.
        binding.governmentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (servicesCategoryArrayList.size() > 0) {
                    for (int i = 0; i < servicesCategoryArrayList.size(); i++) {
                        if (servicesCategoryArrayList.get(i).getSlug().equals("GOVERNMENT_SERVICES")) {
                            isTapped = true;
                            serviceId = servicesCategoryArrayList.get(i).get_id();
                            // The category's display name becomes the screen title and is captured
                            // by the callbacks below.
                            final String title = servicesCategoryArrayList.get(i).getName();
                            hasPin = BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("hasPin");
                            if (hasPin) {
                                Intent intent = new Intent(getActivity(), UtilityActivity.class);
                                intent.putExtra("categoryId", servicesCategoryArrayList.get(i).get_id());
                                intent.putExtra("title", title);
                                intent.putExtra("balance", availableBalance);
                                startActivity(intent);
                            } else WalletPinDialog.startDialog(getActivity(), WalletPinDialog.PasscodeType.PASSCODE_SET_NEW, new WalletPinDialog.OnDialogListener() {
                                @Override
                                public void onCancel(Dialog dialog) {

                                }

                                @Override
                                public void onChange(Dialog dialog) {
                                    currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                                        fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);

                                        if (null != fingerprintManager) {
                                            if (!fingerprintManager.isHardwareDetected()) {
                                                showToast("Your device doesn't support fingerprint authentication");
                                            }
                                        }

                                        // Checks whether the fingerprint permission is granted
                                        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.USE_FINGERPRINT}, 99);
                                            showToast("Please enable the fingerprint permission");
                                        }

                                        if (null != fingerprintManager) {
                                            if (!fingerprintManager.hasEnrolledFingerprints()) {
                                                showToast("No fingerprint configured. Please register at least one fingerprint in your device's Settings");
                                            }
                                        }

                                        // Checks whether lock screen security is enabled or not
                                        if (!keyguardManager.isKeyguardSecure()) {
                                            showToast("Please enable lockscreen security in your device's Settings");
                                        } else {
                                            AuthincateAppV28Dialog.startDialog(getActivity(), new AuthincateAppDialog.OnChangePasswordListener() {
                                                @Override
                                                public void onCancel(Dialog dialog) {
                                                    BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);
                                                    Intent intent = new Intent(getActivity(), UtilityActivity.class);
                                                    intent.putExtra("categoryId", serviceId);
                                                    intent.putExtra("title", title);
                                                    intent.putExtra("balance", availableBalance);
                                                    startActivity(intent);

                                                }

                                                @Override
                                                public void onChange(Dialog dialog) {
                                                    BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(true);
                                                    Intent intent = new Intent(getActivity(), UtilityActivity.class);
                                                    intent.putExtra("categoryId", serviceId);
                                                    intent.putExtra("title", title);
                                                    intent.putExtra("balance", availableBalance);
                                                    startActivity(intent);
                                                }
                                            });


                                        }
                                    }
                                }
                            });
                        }
                    }
                } else {
                    showToast("Service not available please try after some time");
                }

            }
        });

        // STOCK_BROKER likewise opens UtilityActivity; its own category id and display name are
        // what set it apart.
        binding.brokerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (servicesCategoryArrayList.size() > 0) {
                    for (int i = 0; i < servicesCategoryArrayList.size(); i++) {
                        if (servicesCategoryArrayList.get(i).getSlug().equals("STOCK_BROKER")) {
                            isTapped = true;
                            serviceId = servicesCategoryArrayList.get(i).get_id();
                            final String title = servicesCategoryArrayList.get(i).getName();
                            hasPin = BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("hasPin");
                            if (hasPin) {
                                Intent intent = new Intent(getActivity(), UtilityActivity.class);
                                intent.putExtra("categoryId", servicesCategoryArrayList.get(i).get_id());
                                intent.putExtra("title", title);
                                intent.putExtra("balance", availableBalance);
                                startActivity(intent);
                            } else WalletPinDialog.startDialog(getActivity(), WalletPinDialog.PasscodeType.PASSCODE_SET_NEW, new WalletPinDialog.OnDialogListener() {
                                @Override
                                public void onCancel(Dialog dialog) {

                                }

                                @Override
                                public void onChange(Dialog dialog) {
                                    currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                                        fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);

                                        if (null != fingerprintManager) {
                                            if (!fingerprintManager.isHardwareDetected()) {
                                                showToast("Your device doesn't support fingerprint authentication");
                                            }
                                        }

                                        // Checks whether the fingerprint permission is granted
                                        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.USE_FINGERPRINT}, 99);
                                            showToast("Please enable the fingerprint permission");
                                        }

                                        if (null != fingerprintManager) {
                                            if (!fingerprintManager.hasEnrolledFingerprints()) {
                                                showToast("No fingerprint configured. Please register at least one fingerprint in your device's Settings");
                                            }
                                        }

                                        // Checks whether lock screen security is enabled or not
                                        if (!keyguardManager.isKeyguardSecure()) {
                                            showToast("Please enable lockscreen security in your device's Settings");
                                        } else {
                                            AuthincateAppV28Dialog.startDialog(getActivity(), new AuthincateAppDialog.OnChangePasswordListener() {
                                                @Override
                                                public void onCancel(Dialog dialog) {
                                                    BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);
                                                    Intent intent = new Intent(getActivity(), UtilityActivity.class);
                                                    intent.putExtra("categoryId", serviceId);
                                                    intent.putExtra("title", title);
                                                    intent.putExtra("balance", availableBalance);
                                                    startActivity(intent);

                                                }

                                                @Override
                                                public void onChange(Dialog dialog) {
                                                    BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(true);
                                                    Intent intent = new Intent(getActivity(), UtilityActivity.class);
                                                    intent.putExtra("categoryId", serviceId);
                                                    intent.putExtra("title", title);
                                                    intent.putExtra("balance", availableBalance);
                                                    startActivity(intent);
                                                }
                                            });


                                        }
                                    }
                                }
                            });
                        }
                    }
                } else {
                    showToast("Service not available please try after some time");
                }

            }
        });
        // REMITTANCE_RECEIVE opens UtilityActivity at once: the intent is the same whether or not
        // a PIN exists, so no PIN is set or asked on this path. An empty list does nothing, with
        // no toast.
        binding.receiveRemittanceCard.setOnClickListener(v -> {

            if (servicesCategoryArrayList.size() > 0) {
                for (int i = 0; i < servicesCategoryArrayList.size(); i++) {
                    if (servicesCategoryArrayList.get(i).getSlug().equals("REMITTANCE_RECEIVE")) {
                        isTapped = true;
                        serviceId = servicesCategoryArrayList.get(i).get_id();
                        String title = servicesCategoryArrayList.get(i).getName();
                        hasPin = BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("hasPin");
                        if (hasPin) {
                            Intent intent = new Intent(getActivity(), UtilityActivity.class);
                            intent.putExtra("categoryId", servicesCategoryArrayList.get(i).get_id());
                            intent.putExtra("title", title);
                            intent.putExtra("balance", availableBalance);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), UtilityActivity.class);
                            intent.putExtra("categoryId", servicesCategoryArrayList.get(i).get_id());
                            intent.putExtra("title", title);
                            intent.putExtra("balance", availableBalance);
                            startActivity(intent);
                        }
                    }
                }
            }

        });

        // REMITTANCE_SEND behaves the same way, opening UtilityActivity with its id, name and
        // balance whether or not a PIN exists.
        binding.sendRemittanceCard.setOnClickListener(v -> {

            if (servicesCategoryArrayList.size() > 0) {
                for (int i = 0; i < servicesCategoryArrayList.size(); i++) {
                    if (servicesCategoryArrayList.get(i).getSlug().equals("REMITTANCE_SEND")) {
                        isTapped = true;
                        serviceId = servicesCategoryArrayList.get(i).get_id();
                        String title = servicesCategoryArrayList.get(i).getName();
                        hasPin = BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("hasPin");
                        if (hasPin) {
                            Intent intent = new Intent(getActivity(), UtilityActivity.class);
                            intent.putExtra("categoryId", servicesCategoryArrayList.get(i).get_id());
                            intent.putExtra("title", title);
                            intent.putExtra("balance", availableBalance);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), UtilityActivity.class);
                            intent.putExtra("categoryId", servicesCategoryArrayList.get(i).get_id());
                            intent.putExtra("title", title);
                            intent.putExtra("balance", availableBalance);
                            startActivity(intent);
                        }
                    }
                }
            }

        });

        // The school and bus cards open their screens directly, with no category id, no balance,
        // no PIN step, and without setting isTapped.
        binding.school.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), SchoolHomeActivity.class));
        });

        binding.bus.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), BusPaymentActivity.class));
        });
        // The CREDIT_CARD card opens UtilityActivity; CreditCardPaymentActivity is reached only
        // from the grid path in onItemClickListner.
        binding.creditCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (servicesCategoryArrayList.size() > 0) {
                    for (int i = 0; i < servicesCategoryArrayList.size(); i++) {
                        if (servicesCategoryArrayList.get(i).getSlug().equals("CREDIT_CARD")) {
                            isTapped = true;
                            serviceId = servicesCategoryArrayList.get(i).get_id();
                            // Not declared final, but effectively final, which is enough for the
                            // nested callbacks to capture it.
                            String title = servicesCategoryArrayList.get(i).getName();
                            hasPin = BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("hasPin");
                            if (hasPin) {
                                Intent intent = new Intent(getActivity(), UtilityActivity.class);
                                intent.putExtra("categoryId", servicesCategoryArrayList.get(i).get_id());
                                intent.putExtra("title", title);
                                intent.putExtra("balance", availableBalance);
                                startActivity(intent);
                            } else WalletPinDialog.startDialog(getActivity(), WalletPinDialog.PasscodeType.PASSCODE_SET_NEW, new WalletPinDialog.OnDialogListener() {
                                @Override
                                public void onCancel(Dialog dialog) {

                                }

                                @Override
                                public void onChange(Dialog dialog) {
                                    currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                                        fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);

                                        if (null != fingerprintManager) {
                                            if (!fingerprintManager.isHardwareDetected()) {
                                                showToast("Your device doesn't support fingerprint authentication");
                                            }
                                        }

                                        // Checks whether the fingerprint permission is granted
                                        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.USE_FINGERPRINT}, 99);
                                            showToast("Please enable the fingerprint permission");
                                        }

                                        if (null != fingerprintManager) {
                                            if (!fingerprintManager.hasEnrolledFingerprints()) {
                                                showToast("No fingerprint configured. Please register at least one fingerprint in your device's Settings");
                                            }
                                        }

                                        // Checks whether lock screen security is enabled or not
                                        if (!keyguardManager.isKeyguardSecure()) {
                                            showToast("Please enable lockscreen security in your device's Settings");
                                        } else {
                                            AuthincateAppV28Dialog.startDialog(getActivity(), new AuthincateAppDialog.OnChangePasswordListener() {
                                                @Override
                                                public void onCancel(Dialog dialog) {
                                                    BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);
                                                    Intent intent = new Intent(getActivity(), UtilityActivity.class);
                                                    intent.putExtra("categoryId", serviceId);
                                                    intent.putExtra("title", title);
                                                    intent.putExtra("balance", availableBalance);
                                                    startActivity(intent);

                                                }

                                                @Override
                                                public void onChange(Dialog dialog) {
                                                    BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(true);
                                                    Intent intent = new Intent(getActivity(), UtilityActivity.class);
                                                    intent.putExtra("categoryId", serviceId);
                                                    intent.putExtra("title", title);
                                                    intent.putExtra("balance", availableBalance);
                                                    startActivity(intent);
                                                }
                                            });


                                        }
                                    }
                                }
                            });
                        }
                    }
                } else {
                    showToast("Service not available please try after some time");
                }
            }
        });
        // CABLE_CAR opens the cable car screen through its companion starter with the id, the slug
        // as title, the icon's server file name and the balance. The icon is read without a null
        // check, so this category must carry an icon.
        binding.cableCarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (servicesCategoryArrayList.size() > 0) {
                    for (int i = 0; i < servicesCategoryArrayList.size(); i++) {
                        if (servicesCategoryArrayList.get(i).getSlug().equals("CABLE_CAR")) {
                            isTapped = true;
                            serviceId = servicesCategoryArrayList.get(i).get_id();
                            // Unlike the other cards, the title here is the slug, so the screen
                            // receives CABLE_CAR rather than the display name.
                            final String title = servicesCategoryArrayList.get(i).getSlug();
                            // Captured at tap time together with title, so these two values,
                            // unlike serviceId, cannot be changed by a later tap.
                            final String nameOnServer = servicesCategoryArrayList.get(i).getIcon().getNameOnServer();
                            hasPin = BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("hasPin");
                            if (hasPin) {
                                ManakamanaCableCarPaymentActivity.Companion.startActivity(getActivity(),serviceId,title,nameOnServer,availableBalance);
                            } else WalletPinDialog.startDialog(getActivity(), WalletPinDialog.PasscodeType.PASSCODE_SET_NEW, new WalletPinDialog.OnDialogListener() {
                                @Override
                                public void onCancel(Dialog dialog) {

                                }

                                @Override
                                public void onChange(Dialog dialog) {
                                    currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                                        fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);

                                        if (null != fingerprintManager) {
                                            if (!fingerprintManager.isHardwareDetected()) {
                                                showToast("Your device doesn't support fingerprint authentication");
                                            }
                                        }

                                        // Checks whether the fingerprint permission is granted
                                        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.USE_FINGERPRINT}, 99);
                                            showToast("Please enable the fingerprint permission");
                                        }

                                        if (null != fingerprintManager) {
                                            if (!fingerprintManager.hasEnrolledFingerprints()) {
                                                showToast("No fingerprint configured. Please register at least one fingerprint in your device's Settings");
                                            }
                                        }

                                        // Checks whether lock screen security is enabled or not
                                        if (!keyguardManager.isKeyguardSecure()) {
                                            showToast("Please enable lockscreen security in your device's Settings");
                                        } else {
                                            AuthincateAppV28Dialog.startDialog(getActivity(), new AuthincateAppDialog.OnChangePasswordListener() {
                                                @Override
                                                public void onCancel(Dialog dialog) {
                                                    BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);
                                                    // On cancel, this flow records the fingerprint
                                                    // choice and still opens the cable car screen.
                                                    ManakamanaCableCarPaymentActivity.Companion.startActivity(getActivity(),serviceId,title,nameOnServer,availableBalance);
                                                }

                                                @Override
                                                public void onChange(Dialog dialog) {
                                                    BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(true);
                                                    ManakamanaCableCarPaymentActivity.Companion.startActivity(getActivity(),serviceId,title,nameOnServer,availableBalance);
                                                }
                                            });


                                        }
                                    }
                                }
                            });
                        }
                    }
                } else {
                    showToast("Service not available please try after some time");
                }
            }
        });

        // DATA_PACKAGES passes the id, the display name, the icon file name and the balance to the
        // data package screen through its companion starter.
        binding.dataPackageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (servicesCategoryArrayList.size() > 0) {
                    for (int i = 0; i < servicesCategoryArrayList.size(); i++) {
                        if (servicesCategoryArrayList.get(i).getSlug().equals("DATA_PACKAGES")) {
                            isTapped = true;
                            serviceId = servicesCategoryArrayList.get(i).get_id();
                            final String title = servicesCategoryArrayList.get(i).getName();
                            // The icon's file name on the server; the category must carry an icon
                            // for this read to succeed.
                            final String serverName = servicesCategoryArrayList.get(i).getIcon().getNameOnServer();
                            hasPin = BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("hasPin");
                             if (hasPin) {
                                 isTapped = true;
                                 // requireActivity throws if the fragment is no longer attached,
                                 // where getActivity would return null.
                                 DataPackagesActivity.Companion.startActivity(requireActivity(),serviceId,title,serverName,availableBalance);
                            } else WalletPinDialog.startDialog(getActivity(), WalletPinDialog.PasscodeType.PASSCODE_SET_NEW, new WalletPinDialog.OnDialogListener() {
                                @Override
                                public void onCancel(Dialog dialog) {
                                }

                                @Override
                                public void onChange(Dialog dialog) {
                                    currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                                        fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);

                                        if (null != fingerprintManager) {
                                            if (!fingerprintManager.isHardwareDetected()) {
                                                showToast("Your device doesn't support fingerprint authentication");
                                            }
                                        }

                                        // Checks whether the fingerprint permission is granted
                                        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.USE_FINGERPRINT}, 99);
                                            showToast("Please enable the fingerprint permission");
                                        }

                                        if (null != fingerprintManager) {
                                            if (!fingerprintManager.hasEnrolledFingerprints()) {
                                                showToast("No fingerprint configured. Please register at least one fingerprint in your device's Settings");
                                            }
                                        }

                                        // Checks whether lock screen security is enabled or not
                                        if (!keyguardManager.isKeyguardSecure()) {
                                            showToast("Please enable lockscreen security in your device's Settings");
                                        } else {
                                            AuthincateAppV28Dialog.startDialog(getActivity(), new AuthincateAppDialog.OnChangePasswordListener() {
                                                @Override
                                                public void onCancel(Dialog dialog) {
                                                    BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);
                                                    // On cancel, this flow records the fingerprint
                                                    // choice and still opens data packages.
                                                    isTapped = true;
                                                    DataPackagesActivity.Companion.startActivity(requireActivity(),serviceId,title,serverName,availableBalance);
                                                }

                                                @Override
                                                public void onChange(Dialog dialog) {
                                                    BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(true);
                                                    isTapped = true;
                                                    DataPackagesActivity.Companion.startActivity(requireActivity(),serviceId,title,serverName,availableBalance);

                                                }
                                            });
                                        }
                                    }
                                }
                            });
                        }
                    }
                } else {
                    showToast("Service not available please try after some time");
                }
            }
        });

        // MOBILE_TOPUP opens top-up through TopupActivity.startActivity with the category id and
        // balance.
        mobileTopUpLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (servicesCategoryArrayList.size() > 0) {
                    for (int i = 0; i < servicesCategoryArrayList.size(); i++) {
                        if (servicesCategoryArrayList.get(i).getSlug().equals("MOBILE_TOPUP")) {
                            isTapped = true;
                            serviceId = servicesCategoryArrayList.get(i).get_id();
                            hasPin = BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("hasPin");
                            if (hasPin)
                                TopupActivity.startActivity(getActivity(), servicesCategoryArrayList.get(i).get_id(), availableBalance);
                            else
                                WalletPinDialog.startDialog(getActivity(), WalletPinDialog.PasscodeType.PASSCODE_SET_NEW, new WalletPinDialog.OnDialogListener() {
                                    @Override
                                    public void onCancel(Dialog dialog) {

                                    }

                                    @Override
                                    public void onChange(Dialog dialog) {
                                        currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
                                        // Among the card flows, only this one writes hasPin true
                                        // after a new PIN, so the next tap on any card skips the
                                        // setup chain.
                                        BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("hasPin", true);

                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                                            fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);

                                            if (null != fingerprintManager) {
                                                if (!fingerprintManager.isHardwareDetected()) {
                                                    showToast("Your device doesn't support fingerprint authentication");
                                                }
                                            }

                                            // Checks whether the fingerprint permission is granted
                                            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                                                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.USE_FINGERPRINT}, 99);
                                                showToast("Please enable the fingerprint permission");
                                            }

                                            // Only the enrolment check sits in this try; a
                                            // SecurityException from it is absorbed and the flow
                                            // goes on to the lock-screen check.
                                            try {
                                                if (null != fingerprintManager) {
                                                    if (!fingerprintManager.hasEnrolledFingerprints()) {
                                                        showToast("No fingerprint configured. Please register at least one fingerprint in your device's Settings");
                                                    }
                                                }
                                            } catch (
                                                    SecurityException securityException) {

                                            }

                                            // Checks whether lock screen security is enabled or not
                                            if (!keyguardManager.isKeyguardSecure()) {
                                                showToast("Please enable lockscreen security in your device's Settings");
                                            } else {
                                                AuthincateAppV28Dialog.startDialog(getActivity(), new AuthincateAppDialog.OnChangePasswordListener() {
                                                    @Override
                                                    public void onCancel(Dialog dialog) {
                                                        BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);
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
                                });
                        }
                    }
                } else {
                    showToast("Service not available please try after some time");
                }

            }
        });

        // INTERNET_BILLS opens InternetBillsActivity with the category id and balance, and no
        // title.
        internetBillLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (servicesCategoryArrayList.size() > 0) {
                    for (int i = 0; i < servicesCategoryArrayList.size(); i++) {
                        if (servicesCategoryArrayList.get(i).getSlug().equals("INTERNET_BILLS")) {
                            isTapped = true;
                            serviceId = servicesCategoryArrayList.get(i).get_id();
                            hasPin = BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("hasPin");
                            if (hasPin) {
                                Intent intent = new Intent(getActivity(), InternetBillsActivity.class);
                                intent.putExtra("categoryId", servicesCategoryArrayList.get(i).get_id());
                                intent.putExtra("balance", availableBalance);
                                startActivity(intent);
                            } else WalletPinDialog.startDialog(getActivity(), WalletPinDialog.PasscodeType.PASSCODE_SET_NEW, new WalletPinDialog.OnDialogListener() {
                                @Override
                                public void onCancel(Dialog dialog) {

                                }

                                @Override
                                public void onChange(Dialog dialog) {
                                    currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                                        fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);

                                        // In this flow the hardware check also sits inside the
                                        // try, so a SecurityException anywhere in the setup ends
                                        // it quietly without opening the bill screen.
                                        try {
                                            if (null != fingerprintManager) {
                                                if (!fingerprintManager.isHardwareDetected()) {
                                                    showToast("Your device doesn't support fingerprint authentication");
                                                }
                                            }

                                            // Checks whether the fingerprint permission is granted
                                            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                                                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.USE_FINGERPRINT}, 99);
                                                showToast("Please enable the fingerprint permission");
                                            }

                                            if (null != fingerprintManager) {
                                                if (!fingerprintManager.hasEnrolledFingerprints()) {
                                                    showToast("No fingerprint configured. Please register at least one fingerprint in your device's Settings");
                                                }
                                            }

                                            // Checks whether lock screen security is enabled or not
                                            if (!keyguardManager.isKeyguardSecure()) {
                                                showToast("Please enable lockscreen security in your device's Settings");
                                            } else {
                                                AuthincateAppV28Dialog.startDialog(getActivity(), new AuthincateAppDialog.OnChangePasswordListener() {
                                                    @Override
                                                    public void onCancel(Dialog dialog) {
                                                        BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);
                                                        Intent intent = new Intent(getActivity(), InternetBillsActivity.class);
                                                        intent.putExtra("categoryId", serviceId);
                                                        intent.putExtra("balance", availableBalance);
                                                        startActivity(intent);

                                                    }

                                                    @Override
                                                    public void onChange(Dialog dialog) {
                                                        BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(true);
                                                        Intent intent = new Intent(getActivity(), InternetBillsActivity.class);
                                                        intent.putExtra("categoryId", serviceId);
                                                        intent.putExtra("balance", availableBalance);
                                                        startActivity(intent);
                                                    }
                                                });

                                            }
                                        } catch (SecurityException securityException) {
                                        }

                                    }
                                }
                            });
                        }
                    }
                } else {
                    showToast("Service not available please try after some time");
                }

            }
        });


        // The grid below shows the same category list the card handlers search, so it fills once
        // the category reply arrives.
        recyclerView = view.findViewById(R.id.recycler_view);
        swipeLayout = view.findViewById(R.id.swipe_container);
        // The adapter gets the list by reference, which is why the category callback refills it in
        // place.
        serviceListAdapter = new ServiceListAdapter(getActivity(), UserSingleton.getInstance().getUser()._id, servicesCategoryArrayList, true);
        // Grid taps come back to onItemClickListner on this fragment.
        serviceListAdapter.setMyOnClickListener(this);
        // Three columns: nine categories fill three rows, ten need four.
        mLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, so it
        // can skip a full relayout when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(serviceListAdapter);

        // Pull-to-refresh reloads only the categories, and only when online; the balance,
        // services, coins and ads are not fetched again from here.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // isRefreshing is true here because the user's pull started the spinner;
                // getServiceCategoryList sets it again and its callbacks clear it.
                if (swipeLayout.isRefreshing()) {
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
     * Handles the gallery pick started by getImage with request 600: loads the full image, rotates
     * it by 270 degrees and hands the copy to ImageScan. Other request codes and cancelled picks
     * are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 600 && resultCode == Activity.RESULT_OK) {
            // The picked image's Uri; a null Uri skips the scan without any message.
            Uri imageUri = data.getData();
            if (imageUri != null) {
                Bitmap bitmap;
                try {

                    // Loads the image at full resolution on the main thread; an IOException, such
                    // as an unreadable Uri, is printed and the scan is skipped.
                    bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
                    Matrix matrix = new Matrix();
                    // The rotation is fixed at 270 degrees whatever the photo's own orientation.
                    matrix.postRotate(270);

                    // createBitmap with a rotation matrix returns a new bitmap with width and
                    // height swapped, for example 4000 by 3000 becomes 3000 by 4000; filter true
                    // smooths the resampling.
                    final Bitmap OriginalBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                    // The empty string becomes doInBackground's path argument; the scan itself
                    // works from the bitmap alone.
                    new ImageScan(OriginalBitmap).execute("");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs on each return to the wallet tab. With isTapped false it masks the balance and gates
     * the balance fetch behind fingerprint or PIN. Otherwise, when online, it checks maintenance
     * mode and fetches balance, coins, categories, services and ads, or shows the error view when
     * offline. Then it sets isTapped true, so the lock only comes back after something resets it
     * to false.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {

            if (!isTapped) {
                // Masking comes before any prompt, so the previous amount is not on screen while
                // the user unlocks.
                BalanceAmountId.setText(getString(R.string.balanceamount));
                RewardAmountId.setText(getString(R.string.balanceamount));
                isAmountVisiblw = false;
                showAmount.setImageDrawable(getActivity().getDrawable(R.drawable.ic_visibility_off_black_24dp));
                // Re-read from preferences, since a PIN may have been set since the field was last
                // refreshed.
                currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
                // A stored passcode means the user can unlock; without one the user must set a PIN
                // first.
                if (currentPasscode != null && currentPasscode.length() > 0) {
                    // Fingerprint comes first only if the user opted in earlier and the device
                    // runs API 23 or later.
                    if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        AuthincateAppV28Dialog.startDialog(getActivity(), new AuthincateAppDialog.OnChangePasswordListener() {
                            @Override
                            public void onCancel(Dialog dialog) {


                                // Cancelling the fingerprint dialog falls back to the PIN check;
                                // cancelling that as well leaves the balance unfetched and masked.
                                WalletPinDialog.startDialog(getActivity(), WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                    @Override
                                    public void onCancel(Dialog dialog) {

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
                        // Users without fingerprint unlock, or on older Android, go straight to
                        // the PIN check; only a correct PIN fetches the balance.
                        WalletPinDialog.startDialog(getActivity(), WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                            @Override
                            public void onCancel(Dialog dialog) {

                            }

                            @Override
                            public void onChange(Dialog dialog) {
                                checkBalanceNewWallet();
                            }
                        });
                    }
                } else {
                    // No PIN yet: set one, then on API 23 or later offer fingerprint unlock, then
                    // fetch the balance.
                    WalletPinDialog.startDialog(getActivity(), WalletPinDialog.PasscodeType.PASSCODE_SET_NEW, new WalletPinDialog.OnDialogListener() {
                        @Override
                        public void onCancel(Dialog dialog) {

                        }

                        @Override
                        public void onChange(Dialog dialog) {
                            currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                                fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);

                                if (null != fingerprintManager && !fingerprintManager.isHardwareDetected()) {
                                    showToast("Your device doesn't support fingerprint authentication");
                                }

                                // Checks whether the fingerprint permission is granted
                                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.USE_FINGERPRINT}, 99);
                                    showToast("Please enable the fingerprint permission");
                                }

                                if (null != fingerprintManager && !fingerprintManager.hasEnrolledFingerprints()) {
                                    showToast("No fingerprint configured. Please register at least one fingerprint in your device's Settings");
                                }

                                // Checks whether lock screen security is enabled or not
                                if (!keyguardManager.isKeyguardSecure()) {
                                    showToast("Please enable lockscreen security in your device's Settings");
                                } else {
                                    // Here both answers only save the fingerprint preference; no
                                    // screen opens from this dialog.
                                    AuthincateAppV28Dialog.startDialog(getActivity(), new AuthincateAppDialog.OnChangePasswordListener() {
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
                            // The balance fetch starts right after the fingerprint dialog is
                            // shown, without waiting for the user's answer, and it also runs below
                            // API 23.
                            checkBalanceNewWallet();

                        }
                    });
                }


            } else {
                // checkMode and checkBalanceNewWallet run in parallel and both can change the
                // view: checkMode shows the error view in maintenance mode, while a good balance
                // reply shows the data view, so the later reply decides what stays on screen. A
                // good balance reply also requests coins, categories and services again, so on
                // this path each is fetched twice.
                if (isNetworkAvailable()) {
                    checkMode();
                    checkBalanceNewWallet();
                    getNimbucks();
                    getServiceCategoryList();
                    getServiceList();
                    getAdList();
                } else {
                    // Offline, none of the data requests are made; the error view takes the screen
                    // instead.
                    showErrorLoading(getString(R.string.no_internet_connection));
                    // mReloadEventView comes from the parent class; when it exists, its click
                    // reruns onResume, retrying the whole load.
                    if (mReloadEventView != null) {
                        mReloadEventView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onResume();
                            }
                        });
                    }

                }
            }
            // Reached only if nothing above threw; an exception skips it and is just printed by
            // the catch.
            isTapped = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches the balance from the v4 endpoint. A body status of -998 switches to the maintenance
     * message. Any other status stores the balance text, reveals it for users coming from chat,
     * shows the data view and chains the coin, category and service requests. HTTP errors and
     * network failures change nothing on screen and are only logged.
     */
    public void checkBalanceNewWallet() {

        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> param = new HashMap<>();
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        headers.put("apikey", getString(R.string.api_key));

        apiServicePay.getBalanceInqueryNewWallet("/api/v4/account/balance", headers).enqueue(new Callback<WalletBalanceResponse>() {
            @Override
            public void onResponse(Call<WalletBalanceResponse> call, Response<WalletBalanceResponse> response) {
                // Logs the HTTP status and path at verbose level for each reply, successful or
                // not.
                Log.v("WalletDebug", response.code() + "," + "/api/v4/account/balance");
                if (response.isSuccessful()) {

                    // -998 is the only status this class treats as maintenance; any other status,
                    // successful or not, takes this normal branch.
                    if (response.body() != null && response.body().getStatus() != -998) {

                        // A missing data block or balance keeps the previous balance text rather
                        // than clearing it.
                        if (response.body().getData() != null && response.body().getData().getBalance() != null) {
                            // Stored as text by string concatenation, so a balance of 1500.5
                            // becomes "1500.5"; the eye toggle parses it back for display.
                            availableBalance = "" + response.body().getData().getBalance();
                        }
                        if (isFromChat) {
                            // callOnClick runs the eye toggle, so users coming from chat see the
                            // amount; if it is already shown, this click hides it again.
                            showAmount.callOnClick();

                        }
                        // showDataView comes from the parent class and replaces any error view
                        // with the wallet content.
                        showDataView();

                        // These three requests are chained here so the lists refresh after every
                        // unlock, including the PIN paths that call only this method.
                        getNimbucks();
                        getServiceCategoryList();
                        getServiceList();


                    } else if (response.body() != null && response.body().getStatus() == -998) {

                        // Stops any running pull-to-refresh spinner before the maintenance message
                        // replaces the content.
                        if (swipeLayout.isRefreshing()) {
                            swipeLayout.setRefreshing(false);
                        }
                        showErrorLoading(getString(R.string.maintenance_mode_text));


                    }


                }
            }

            // A failed balance request leaves the screen as it was, masked or showing the old
            // amount, and only logs the message.
            @Override
            public void onFailure(Call<WalletBalanceResponse> call, Throwable t) {
                Log.v("WalletDebug", t.getMessage() + "");


            }
        });
    }

    /**
     * Decides whether to show the KYC message for a user who is not verified. Data with a first
     * name and at least one comment means a rejected form: the first comment is shown in red. No
     * data, or no first name, means nothing was submitted, and the layout's own message is shown.
     * A first name with no comments leaves the message hidden. In both visible cases a tap opens
     * the upload form when online.
     */
    public void getKycDetails() {

        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        apiServicePay.getKycDetail(headers, "api/v1/kyc").enqueue(new Callback<KycDetailResponse>() {
            @Override
            public void onResponse(Call<KycDetailResponse> call, Response<KycDetailResponse> response) {
                if (response.isSuccessful()) {
                    // A first name is taken as the sign that a KYC form exists on the server.
                    if (response.body().getData() != null && response.body().getData().getFirstName() != null) {
                        // A non-empty comment history on an existing form is treated as a
                        // rejection.
                        if (response.body().getData().getCommentHistory() != null && response.body().getData().getCommentHistory().size() > 0) {
                            // getResources throws IllegalStateException once the fragment is
                            // detached; catching it skips the update when the reply arrives after
                            // the user has left.
                            try{
                                // Only the first comment of the history is shown, after the words
                                // KYC verification failed and a line break.
                                kycMessage.setText("KYC verification failed:\n" + response.body().getData().getCommentHistory().get(0).getComments());


                                // Both the background and the red text come from resources, which
                                // is why they sit inside the same try as the text.
                                kycMessage.setBackground(getResources().getDrawable(R.drawable.white_solid));
                                kycMessage.setTextColor(getResources().getColor(R.color.red_color));
                                kycMessage.setVisibility(View.VISIBLE);
                                // The tap checks the network first, so the upload form opens only
                                // when it can load.
                                kycMessage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (isNetworkAvailable()) {
                                            startActivity(new Intent(getActivity(), UploadKycFormActivity.class));
                                        } else showToast(getString(R.string.no_internet_connection));
                                    }
                                });
                            }catch (IllegalStateException illegalStateException){

                            }

                        }
                    } else {

                        // The text here is whatever the layout defines, since this branch sets no
                        // text of its own.
                        kycMessage.setVisibility(View.VISIBLE);
                        kycMessage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (isNetworkAvailable()) {
                                    startActivity(new Intent(getActivity(), UploadKycFormActivity.class));
                                } else showToast(getString(R.string.no_internet_connection));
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
     * Asks the maintenance endpoint whether the wallet is switched off. Enabled shows the
     * maintenance message; disabled shows the data view. A network failure shows the generic error
     * view, not the data view. The try blocks stop a detached fragment's getResources failure from
     * crashing the callback.
     */
    public void checkMode() {


        HashMap<String, String> param = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        // This request carries only the API key, no user token.
        headers.put("apikey", getString(R.string.api_key));

        mAPIService.isMaintenanceMode(headers, "maintenance").enqueue(new Callback<MaintenanceResponse>() {
            @Override
            public void onResponse(Call<MaintenanceResponse> call, Response<MaintenanceResponse> response) {
                if (response.isSuccessful()) {

                    // An HTTP error leaves the view unchanged; only a successful reply can switch
                    // between the two views.
                    if (response.body().getData().getWalletMaintenanceMode().isIsEnable()) {
                        try {


                            showErrorLoading(getResources().getString(R.string.maintenance_mode_text));

                        } catch (Exception e) {

                        }
                    } else {
                        // Showing the data view here can undo an error view set earlier, for
                        // example by a previous failed check.
                        showDataView();
                    }

                }

            }

            @Override
            public void onFailure(Call<MaintenanceResponse> call, Throwable t) {
                // getResources throws once the fragment is detached, so the error view is skipped
                // in that case.
                try {

                    showErrorLoading(getResources().getString(R.string.something_went_wrong));

                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Completes the fingerprint opt-in for the request made with code 99. A granted result leads
     * to the enrolment warning and, with a secure lock screen, the fingerprint dialog; an empty or
     * refused result turns fingerprint unlock off. No target screen is opened from here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 99 is the request code used by every fingerprint permission request in this class; other
        // codes pass through untouched.
        if (requestCode == 99) {
            // grantResults is empty when the request was interrupted; Utils.checkGrantResults
            // decides the remaining cases.
            if (grantResults.length > 0 && Utils.checkGrantResults(grantResults)) {

                // Both managers are fetched again here, since the flow that asked for the
                // permission has already finished.
                keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);

                if (!fingerprintManager.hasEnrolledFingerprints()) {
                    showToast("No fingerprint configured. Please register at least one fingerprint in your device's Settings");
                }

                // Checks whether lock screen security is enabled or not
                if (!keyguardManager.isKeyguardSecure()) {
                    showToast("Please enable lockscreen security in your device's Settings");
                } else {
                    // Both answers only store the fingerprint preference; the user must tap a card
                    // again to go on.
                    AuthincateAppV28Dialog.startDialog(getActivity(),new AuthincateAppDialog.OnChangePasswordListener() {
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
                // A refused permission switches fingerprint unlock off, so onResume uses the PIN
                // check instead.
                BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);
            }
        }

    }

    /**
     * Routes a grid tap by the slug of the category at position. With a stored passcode it opens
     * the matching screen at once; without one, the user sets a PIN and, on API 23 or later with a
     * secure lock screen, the fingerprint dialog's callbacks do the routing. Slugs with no branch
     * are ignored. The title parameter is not read.
     */
    @Override
    public void onItemClickListner(int position, String title) {
        // Re-read so a PIN set in another screen is seen here.
        currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();

        // Unlike the cards, the grid tests the stored passcode string rather than the hasPin flag;
        // a null or empty string counts as no PIN.
        if (currentPasscode != null && currentPasscode.length() > 0) {

            // position must still index servicesCategoryArrayList; the adapter was built on this
            // same list, so positions line up as long as the list is not refilled between display
            // and tap.
            if (servicesCategoryArrayList.get(position).getSlug().equals("MOBILE_TOPUP")) {
                isTapped = true;
                TopupActivity.startActivity(getActivity(), servicesCategoryArrayList.get(position).get_id(), availableBalance);


            } else {
                // On the grid path utility payments get the category id and balance but no title,
                // unlike the utility card.
                if (servicesCategoryArrayList.get(position).getSlug().equals("UTILITY_PAYMENT")) {

                    isTapped = true;
                    Intent intent = new Intent(getActivity(), UtilityActivity.class);
                    intent.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
                    intent.putExtra("balance", availableBalance);
                    startActivity(intent);
                } else {
                    if (servicesCategoryArrayList.get(position).getSlug().equals("INTERNET_BILLS")) {

                        isTapped = true;
                        Intent intent = new Intent(getActivity(), InternetBillsActivity.class);
                        intent.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
                        intent.putExtra("balance", availableBalance);
                        startActivity(intent);
                    } else if (servicesCategoryArrayList.get(position).getSlug().equals("LEARN")) {

                        isTapped = true;
                        Intent intent = new Intent(getActivity(), EdxActivity.class);
                        intent.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
                        intent.putExtra("balance", availableBalance);
                        startActivity(intent);
                    } else {

                        // BUS_TICKET opens BusSewaActivity with the category id, while the bus
                        // card opens BusPaymentActivity without one.
                        if (servicesCategoryArrayList.get(position).getSlug().equals("BUS_TICKET")) {

                            isTapped = true;
                            Intent intent = new Intent(getActivity(), BusSewaActivity.class);
                            intent.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
                            intent.putExtra("balance", availableBalance);
                            startActivity(intent);
                        } else if (servicesCategoryArrayList.get(position).getSlug().equals("DATA_PACKAGES")) {
                            isTapped = true;
                            DataPackagesActivity.Companion.startActivity(requireActivity(),servicesCategoryArrayList.get(position).get_id(),servicesCategoryArrayList.get(position).getShortName(),servicesCategoryArrayList.get(position).getIcon().getNameOnServer(),availableBalance);
                        }
                    }

                }
            }

        } else WalletPinDialog.startDialog(getActivity(), WalletPinDialog.PasscodeType.PASSCODE_SET_NEW, new WalletPinDialog.OnDialogListener() {
            @Override
            public void onCancel(Dialog dialog) {

            }

            @Override
            public void onChange(Dialog dialog) {
                currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();

                // Below API 23 nothing opens after the PIN is set, as with the cards.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                    fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);

                    if (null != fingerprintManager && !fingerprintManager.isHardwareDetected()) {
                        showToast("Your device doesn't support fingerprint authentication");
                    }

                    // Checks whether the fingerprint permission is granted
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.USE_FINGERPRINT}, 99);
                        showToast("Please enable the fingerprint permission");
                    }

                    if (null != fingerprintManager && !fingerprintManager.hasEnrolledFingerprints()) {
                        showToast("No fingerprint configured. Please register at least one fingerprint in your device's Settings");
                    }

                    // Checks whether lock screen security is enabled or not
                    if (!keyguardManager.isKeyguardSecure()) {
                        showToast("Please enable lockscreen security in your device's Settings");
                    } else {
                        // The grid uses AuthincateAppDialog, not the V28 variant the cards use.
                        // Its cancel callback routes MOBILE_TOPUP, UTILITY_PAYMENT,
                        // INTERNET_BILLS, LEARN and BUS_TICKET; the confirm callback also routes
                        // CREDIT_CARD.
                        AuthincateAppDialog.startDialog(getActivity(), new AuthincateAppDialog.OnChangePasswordListener() {
                            @Override
                            public void onCancel(Dialog dialog) {
                                BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);
                                // position is read when the dialog closes, so a category refresh
                                // in between could point it at a different entry.
                                if (servicesCategoryArrayList.get(position).getSlug().equals("MOBILE_TOPUP")) {
                                    isTapped = true;

                                    TopupActivity.startActivity(getActivity(), servicesCategoryArrayList.get(position).get_id(), availableBalance);


                                } else {
                                    if (servicesCategoryArrayList.get(position).getSlug().equals("UTILITY_PAYMENT")) {

                                        isTapped = true;
                                        Intent intent = new Intent(getActivity(), UtilityActivity.class);
                                        intent.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
                                        intent.putExtra("balance", availableBalance);
                                        startActivity(intent);
                                    } else {
                                        if (servicesCategoryArrayList.get(position).getSlug().equals("INTERNET_BILLS")) {

                                            isTapped = true;
                                            Intent intent = new Intent(getActivity(), InternetBillsActivity.class);
                                            intent.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
                                            intent.putExtra("balance", availableBalance);
                                            startActivity(intent);
                                        } else if (servicesCategoryArrayList.get(position).getSlug().equals("LEARN")) {

                                            isTapped = true;
                                            Intent intent = new Intent(getActivity(), EdxActivity.class);
                                            intent.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
                                            intent.putExtra("balance", availableBalance);
                                            startActivity(intent);
                                        } else {

                                            if (servicesCategoryArrayList.get(position).getSlug().equals("BUS_TICKET")) {

                                                isTapped = true;
                                                Intent intent = new Intent(getActivity(), BusSewaActivity.class);
                                                intent.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
                                                intent.putExtra("balance", availableBalance);
                                                startActivity(intent);
                                            }
                                        }

                                    }
                                }
                            }

                            @Override
                            public void onChange(Dialog dialog) {
                                BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(true);
                                // Same routing as the cancel callback, with fingerprint recorded
                                // as on.
                                if (servicesCategoryArrayList.get(position).getSlug().equals("MOBILE_TOPUP")) {
                                    isTapped = true;

                                    TopupActivity.startActivity(getActivity(), servicesCategoryArrayList.get(position).get_id(), availableBalance);


                                } else {
                                    if (servicesCategoryArrayList.get(position).getSlug().equals("UTILITY_PAYMENT")) {

                                        isTapped = true;
                                        Intent intent = new Intent(getActivity(), UtilityActivity.class);
                                        intent.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
                                        intent.putExtra("balance", availableBalance);
                                        startActivity(intent);
                                    } else {
                                        if (servicesCategoryArrayList.get(position).getSlug().equals("INTERNET_BILLS")) {

                                            isTapped = true;
                                            Intent intent = new Intent(getActivity(), InternetBillsActivity.class);
                                            intent.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
                                            intent.putExtra("balance", availableBalance);
                                            startActivity(intent);
                                        } else if (servicesCategoryArrayList.get(position).getSlug().equals("LEARN")) {

                                            isTapped = true;
                                            Intent intent = new Intent(getActivity(), EdxActivity.class);
                                            intent.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
                                            intent.putExtra("balance", availableBalance);
                                            startActivity(intent);
                                        } else {

                                            if (servicesCategoryArrayList.get(position).getSlug().equals("BUS_TICKET")) {

                                                isTapped = true;
                                                Intent intent = new Intent(getActivity(), BusSewaActivity.class);
                                                intent.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
                                                intent.putExtra("balance", availableBalance);
                                                startActivity(intent);
                                            } else if (servicesCategoryArrayList.get(position).getSlug().equals("CREDIT_CARD")) {

                                                isTapped = true;
                                                Intent intent = new Intent(getActivity(), CreditCardPaymentActivity.class);
                                                intent.putExtra("categoryId", servicesCategoryArrayList.get(position).get_id());
                                                intent.putExtra("balance", availableBalance);
                                                startActivity(intent);
                                            }
                                        }

                                    }
                                }
                            }
                        });

                    }
                }
            }
        });
    }

    /**
     * Requests the user's coin total and writes it into totalCoins when present; a failure leaves
     * the old text. The try covers the getResources call, which throws once the fragment is
     * detached.
     */
    public void getNimbucks() {

        try {
            Log.v("CoinsDebug", "api/v3/coins");
            HashMap<String, String> params = new HashMap<>();
            // Here the API key and token are sent in a map passed as params, the same two values
            // the other requests send as headers.
            params.put("apikey", getResources().getString(R.string.api_key));
            params.put("access-token", UserSingleton.getInstance().getUser().myToken);

            mAPIService.getCoins(params, "api/v3/coins").enqueue(new Callback<CoinResponse>() {
                @Override
                public void onFailure(Call<CoinResponse> call, Throwable t) {

                }

                @Override
                public void onResponse(Call<CoinResponse> call, Response<CoinResponse> response) {
                    // Cleared before the success checks, so the flag resets on any reply that
                    // reaches this callback.
                    isGettingData = false;
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            // Kept even if it lacks a total, replacing the previous reply.
                            coinResponse = response.body();
                            if (coinResponse.getData() != null && coinResponse.getData().getTotal() != null) {
                                // Concatenation with an empty string turns a total of 250 into the
                                // text 250.
                                totalCoins.setText("" + coinResponse.getData().getTotal());
                            }


                        }
                    }

                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Fetches the user's record to learn the user type when none is stored, and shows the KYC card
     * only for KYC_ADMIN. A body status_code of 503 or a missing user leaves the card as it is.
     */
    private void getUserDetails() {
        // Uses the shared header set from NetworkHelper rather than the hand-built API key and
        // token maps.
        Call<UserDataModel> call = RetrofitClient.user().getUserDetail(UserSingleton.getInstance().getUser()._id, NetworkHelper.getHeaders());
        LogCS.logCallRetro(call);
        // The two false flags configure CustomResponseNoNewToken's own behaviour for this call.
        call.enqueue(new CustomResponseNoNewToken<UserDataModel>(getContext(), false, false) {
            @Override
            public void onCustomSuccess(Call<UserDataModel> call, Response<UserDataModel> response) {
                // super runs first so the shared response handler does its own work before the
                // card is updated.
                super.onCustomSuccess(call, response);
                // A 503 status in the body skips the update entirely, leaving the card as the
                // layout set it.
                if (response.body().status_code != 503) {
                    if (response.body().data.user != null) {
                        try{
                                // Any exception in this block, such as a null user type, is logged
                                // through DebugMode instead of crashing the callback.
                                if (!response.body().data.user.userType.equals("KYC_ADMIN")) {
                                kycCard.setVisibility(View.GONE);
                            } else {
                                kycCard.setVisibility(View.VISIBLE);
                            }}
                        catch (Exception e){
                            DebugMode.e("WalletFragment",e.getMessage().toString());
                        }

                    }
                }
            }
        });
    }

    /**
     * Loads the wallet services. The service whose short name is BRIBEVAN_WALLET gives the id
     * that the load-fund buttons pass on, and those buttons get their click handlers only once
     * this list arrives.
     */
    public void getServiceList() {
        // Skipped entirely while detached, since getResources needs a context.
        if (getContext() != null) {
            HashMap<String, String> headers = new HashMap<>();
            headers.put("apikey", getResources().getString(R.string.api_key));
            headers.put("access-token", UserSingleton.getInstance().getUser().myToken);


            apiServicePay.getServiceList("/api/v1/services", headers).enqueue(new Callback<ServicesResponse>() {
                @Override
                public void onResponse(Call<ServicesResponse> call, Response<ServicesResponse> response) {
                    Log.v("WalletDebug", response.code() + "," + "/api/v1/services");
                    // A failed or data-less reply returns early without touching the list, so the
                    // flight and withdraw handlers keep the previous services.
                    if (response.isSuccessful() && response.body().getData() != null) {
                        // Cleared only after a reply with data, then refilled; a data block
                        // without services leaves the list empty.
                        servicesArrayList.clear();
                        if (response.body().getData().getServices() != null) {
                            servicesArrayList.addAll(response.body().getData().getServices());

                        }


                        for (int i = 0; i < servicesArrayList.size(); i++) {
                            // If several services carry this short name, the last one's id wins,
                            // because walletId is overwritten each time and the listeners read it
                            // at click time.
                            if (servicesArrayList.get(i).getShortName().equals("BRIBEVAN_WALLET")) {
                                walletId = servicesArrayList.get(i).get_id();
                                // Both load-fund views open the bank list with the wallet service
                                // id; a services reply without BRIBEVAN_WALLET leaves them with no
                                // click handler.
                                WalletLoadFundButtonId.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        isTapped = true;
                                        Intent intent = new Intent(getActivity(), BankListActivity.class);
                                        intent.putExtra("servicesId", walletId);
                                        startActivity(intent);

                                    }
                                });
                                // The same handler as the balance area, attached again on each
                                // matching reply, which replaces the earlier listener.
                                loadFund.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        isTapped = true;
                                        Intent intent = new Intent(getActivity(), BankListActivity.class);
                                        intent.putExtra("servicesId", walletId);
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
    }

    /**
     * Reloads the categories. Each enabled category makes its card visible with the server's name
     * and icon, and every category except WALLET, enabled or not, goes into the list the handlers
     * and the grid use. This method only turns cards visible, never hides them, so a card stays
     * shown after its category is later disabled. An empty or missing category list keeps the old
     * list.
     */
    public void getServiceCategoryList() {
        // Starts the spinner for every caller, not only pull-to-refresh; each callback stops it.
        swipeLayout.setRefreshing(true);
        isGettingData = true;
        HashMap<String, String> headers = new HashMap<>();
        // Without an activity the request still goes out, but without the apikey header.
        if (getActivity() != null) {
            headers.put("apikey", getActivity().getString(R.string.api_key));
        }
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

        apiServicePay.getServiceCategoryList("/api/v1/ServicesCategory", headers).enqueue(new Callback<ServiceCategoryResponse>() {
            @Override
            public void onResponse(Call<ServiceCategoryResponse> call, Response<ServiceCategoryResponse> response) {
                // Cleared as soon as any reply arrives, before its content is checked.
                isGettingData = false;
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                if (response.isSuccessful() && response.body().getData() != null) {
                    // The old list is cleared only when the reply has at least one category, so an
                    // empty reply keeps the previous entries and cards.
                    if (response.body().getData().getServicesCategory() != null && response.body().getData().getServicesCategory().size() > 0) {
                        servicesCategoryArrayList.clear();
                        for (int i = 0; i < response.body().getData().getServicesCategory().size(); i++) {
                            // getEnabled gates only the card display; the add below runs for
                            // disabled categories too.
                            if (response.body().getData().getServicesCategory().get(i).getEnabled()) {
                                ServicesCategory category = response.body().getData().getServicesCategory().get(i);
                                Log.i("TAG", "onResponseCate: " + new Gson().toJson(category));
                                // show the card of each enabled category
                                switch (category.getSlug()) {
                                    // Each case shows one card and gives it the category's display
                                    // name; most also load the server icon.
                                    case "MOVIES":
                                        binding.movieCard.setVisibility(View.VISIBLE);
                                        binding.movieTV.setText(category.getName());
                                        loadServiceImage(binding.movieImage, category);
                                        break;
                                    case "DATA_PACKAGES":
                                        binding.dataPackageCard.setVisibility(View.VISIBLE);
                                        binding.dataPackageTV.setText(category.getName());
                                        loadServiceImage(binding.dataPackageImage, category);
                                        break;
                                    case "INSURANCE":
                                        insuranceCard.setVisibility(View.VISIBLE);
                                        binding.insuranceTv.setText(category.getName());
                                        loadServiceImage(binding.insuranceBillImage, category);
                                        break;
                                    // SCHOOL_PAYMENT and BUS show cards whose click handlers
                                    // ignore the category and open their screens without its id.
                                    case "SCHOOL_PAYMENT":
                                        binding.school.setVisibility(View.VISIBLE);
                                        binding.schoolCardTv.setText(category.getName());
                                        loadServiceImage(binding.schoolCardImage, category);
                                        break;
                                    case "REMITTANCE_RECEIVE":
                                        binding.receiveRemittanceCard.setVisibility(View.VISIBLE);
                                        binding.receiveRemittanceCardTv.setText(category.getName());
                                        loadServiceImage(binding.receiveRemittanceCardImage, category);
                                        break;
                                    case "UTILITY_PAYMENT":
                                        utilityBillCard.setVisibility(View.VISIBLE);
                                        binding.utilityTV.setText(category.getName());
                                        loadServiceImage(binding.utilitiesBillImage, category);
                                        break;
                                    // WITHDRAW, MOBILE_TOPUP and FLIGHT set only the name; their
                                    // icons stay as the layout defines.
                                    case "WITHDRAW":
                                        withdrawCard.setVisibility(View.VISIBLE);
                                        binding.withdrawTV.setText(category.getName());
                                        break;
                                    case "BUS":
                                        binding.bus.setVisibility(View.VISIBLE);
                                        binding.busCardTv.setText(category.getName());
                                        loadServiceImage(binding.busCardImage, category);
                                        break;
                                    case "GOVERNMENT_SERVICES":
                                        binding.governmentCard.setVisibility(View.VISIBLE);
                                        binding.governmentTv.setText(category.getName());
                                        loadServiceImage(binding.governmentImage, category);
                                        break;
                                    case "STOCK_BROKER":
                                        binding.brokerCard.setVisibility(View.VISIBLE);
                                        binding.brokerTv.setText(category.getName());
                                        loadServiceImage(binding.brokerImage, category);
                                        break;
                                    case "INTERNET_BILLS":
                                        internetBillCard.setVisibility(View.VISIBLE);
                                        binding.internetTV.setText(category.getName());
                                        loadServiceImage(binding.internetBillImage, category);
                                        break;
                                    case "REMITTANCE_SEND":
                                        binding.sendRemittanceCard.setVisibility(View.VISIBLE);
                                        binding.sendRemittanceCardTv.setText(category.getName());
                                        loadServiceImage(binding.sendRemittanceCardImage, category);
                                        break;
                                    case "MOBILE_TOPUP":
                                        mobileTopUpCard.setVisibility(View.VISIBLE);
                                        binding.topUpTV.setText(category.getName());
                                        break;
                                    case "CABLE_CAR":
                                        binding.cableCarCard.setVisibility(View.VISIBLE);
                                        binding.cableCarTV.setText(category.getName());
                                        loadServiceImage(binding.cableCarImage, category);
                                        break;
                                    case "CREDIT_CARD":
                                        binding.creditCardCard.setVisibility(View.VISIBLE);
                                        binding.creditCardTV.setText(category.getName());
                                        loadServiceImage(binding.creditCardImage, category);
                                        break;
                                    case "FLIGHT":
                                        flightCard.setVisibility(View.VISIBLE);
                                        binding.flightTV.setText(category.getName());
                                        break;
                                    // Slugs without a card, such as LEARN or BUS_TICKET, show
                                    // nothing here but still go into the list for the grid.
                                    default:
                                        break;
                                }
                            }
                            // Requests a new layout of idGVCourses after each category, since card
                            // visibility may have just changed.
                            binding.idGVCourses.requestLayout();
                            // WALLET is kept out of the list, so neither the grid nor the slug
                            // lookups see it. For example, a reply of WALLET, MOVIES (disabled)
                            // and INSURANCE gives a list of MOVIES and INSURANCE and shows only
                            // the insurance card.
                            if (!response.body().getData().getServicesCategory().get(i).getSlug().equals("WALLET")) {
                                servicesCategoryArrayList.add(response.body().getData().getServicesCategory().get(i));
                            }
                        }
                        // initData has an empty body, so this call currently has no effect.
                        initData();
                    }
                } else if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<ServiceCategoryResponse> call, Throwable t) {
                // Network failures only stop the spinner; the old list and cards stay.
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
            }
        });
    }


    /**
     * Called after each category load; any per-load work added here runs after the list has been
     * refilled.
     */
    public void initData() {
    }

    /**
     * Fills the banner pager with the ads and starts auto-scrolling. An empty list hides the ad
     * area but still sets an empty adapter. Each call builds a new adapter and adds another page
     * listener, and getAdList calls it on each resume.
     */
    public void initDataHeader(List<Banner> bannerList) {
        if (getActivity() != null) {
            // The ad area is shown or hidden before the adapter is set, so an empty list never
            // shows a blank pager.
            if (bannerList.isEmpty()) {
                adLayoutWallet.setVisibility(View.GONE);
            } else {
                adLayoutWallet.setVisibility(View.VISIBLE);
            }
            // A fresh adapter each time, so banners from a previous load are dropped.
            mBannerListAdapter = new AdPageAdapter(getActivity(), bannerList);
            bannerPager.setAdapter(mBannerListAdapter);
            // Auto-scroll is resumed on each call, including for an empty list.
            bannerPager.resumeAutoScroll(true);
            bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    // lastPosition is size minus one, for example 4 for five banners.
                    int lastPosition = bannerList.size() - 1;
                    if (position == lastPosition) {
                        bannerList.size();
                    }


                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });


        }
    }

    /**
     * Requests the wallet module's banner ads. A successful reply with a list shows them; a
     * successful reply without data returns without hiding the ad area; HTTP errors, exceptions
     * while showing, and network failures hide it.
     */
    public void getAdList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("apikey", getString(R.string.api_key));
        params.put("access-token", UserSingleton.getInstance().getUser().myToken);
        // This request adds an Authorization header from Constants besides the API key and token.
        params.put("Authorization", Constants.AUTHORIZATION);

        mAPIService.getAds(params, "api/v3/advertisement/lists/1?module=wallet").enqueue(new Callback<BannerResponse>() {

            @Override
            public void onFailure(Call<BannerResponse> call, Throwable t) {

                // A network failure removes the ad area entirely rather than leaving an empty
                // pager.
                adLayoutWallet.setVisibility(View.GONE);


            }

            @Override
            public void onResponse(Call<BannerResponse> call, Response<BannerResponse> response) {
                Gson gson = new Gson();
                if (response.isSuccessful()) {
                    try {
                        // Each level is checked because a successful status does not guarantee a
                        // body, a data block or a list.
                        if (response.body() != null && response.body().getData() != null && response.body().getData().getAdsList() != null) {
                            initDataHeader(response.body().getData().getAdsList());
                        }
                        // Returns even when the list was missing, so the hiding step below runs
                        // only for HTTP errors and exceptions.
                        return;
                    } catch (Exception ignored) {

                    }

                } else {
                    // An error reply's status code is read from the body when one is present, but
                    // the ad area is hidden either way.
                    if (response.body() != null) {
                        long status = response.body().getStatusCode();
                    }
                }

                // Shared end for HTTP errors and exceptions caught while showing the banners.
                adLayoutWallet.setVisibility(View.GONE);


            }
        });
    }

    /**
     * Hides the two search actions on the wallet tab and wires the QR scan item to the scanner
     * screen. The null checks allow a host menu without these items. It runs each time the menu is
     * prepared, replacing the listener.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.action_search);
        MenuItem menuItemUser = menu.findItem(R.id.action_search_user);
        MenuItem QrItemUser = menu.findItem(R.id.qrScan);
        if (QrItemUser != null) {
            // Returning true marks the click as handled, so the host activity's own menu handling
            // does not also run for this item.
            QrItemUser.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    Intent intent = new Intent(getActivity(), com.bribevan.nimbuzz.walletnew.QRScannerActivity.class);
                    startActivity(intent);
                    return true;
                }
            });
        }


        // Hidden here rather than removed, so other screens sharing the menu can show them again.
        if (menuItem != null) {
            menuItem.setVisible(false);
        }
        if (menuItemUser != null) {
            menuItemUser.setVisible(false);
        }


    }

    /**
     * Builds the icon address by appending the icon's server file name to a fixed upload path and
     * hands it to UtilsImage. A null category, icon or file name leaves the image view as the
     * layout set it.
     */
    private void loadServiceImage(ImageView imageV, ServicesCategory category) {

        if (category != null && category.getIcon() != null && category.getIcon().getNameOnServer() != null) {
            String url = "https://admin.wallet.example//uploads/Services/Category/Icon/" + category.getIcon().getNameOnServer();
            Log.d("Image done", "loadServiceImage: " + url + "   " + category.getSlug());
            // The true flag is an option of UtilsImage.setImage for this load.
            UtilsImage.setImage(url, imageV, true);
        }
    }

}
