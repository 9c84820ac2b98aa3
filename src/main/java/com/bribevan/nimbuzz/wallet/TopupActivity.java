/*
 * Collects a phone number, a network-specific amount and a wallet-or-bank choice, prices the
 * top-up through a rewards request, and opens TopUpConfirmPaymentActivity with the result.
 * onCreate starts the bank and service list requests and then builds the views, so both lists can
 * still be empty when the user first acts. A debounced watcher on the number field sorts the
 * number by length and prefix, writes a network label into networkType and rebuilds the amount
 * widgets. Proceed runs checkValidation, which reads that label back, turns it into a service id
 * and passes either the amount field or the amount text box to calculateRewards. Saved favorites
 * load on every resume into a sliding panel, where tapping one refills the form and swiping
 * deletes it.
 */
package com.bribevan.nimbuzz.wallet;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.chat.utils.VCardParser;
import com.bribevan.nimbuzz.databinding.ActivityTopupBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.nimbucks.layouts.LayoutPromoCodeUi;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.utilskuraakani.SwipeHelper;
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout;
import com.bribevan.nimbuzz.wallet.adapter.SavedPaymentWalletAdapter;
import com.bribevan.nimbuzz.wallet.model.banklist.Bank;
import com.bribevan.nimbuzz.wallet.model.banklist.BankListResponse;
import com.bribevan.nimbuzz.wallet.model.confirmpayment.ConfirmPaymentResponse;
import com.bribevan.nimbuzz.wallet.model.rewards.RewardsResponse;
import com.bribevan.nimbuzz.wallet.model.savedpayment.SavedItem;
import com.bribevan.nimbuzz.wallet.model.savedpayment.SavedPaymentResponse;
import com.bribevan.nimbuzz.wallet.model.services.Service;
import com.bribevan.nimbuzz.wallet.model.services.ServicesResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Besides being the screen, the activity is the click listener handed to
 * SavedPaymentWalletAdapter, which is how taps on a favorite row reach onItemClickListner.
 */
public class TopupActivity extends BaseActivity implements SavedPaymentWalletAdapter.MyOnClickListener {

    /**
     * Built around savedItemArrayList itself, so every change to that list is followed by a
     * notifyDataSetChanged call on this adapter.
     */
    SavedPaymentWalletAdapter savedPaymentWalletAdapter;
    BasicProgressDialog mBasicProgressDialog;
    ImageView btnShow;
    ImageView ivPickContact, selfContact;
    EditText mobilenumber, amountEditText;
    TextView transactionAmountData, cashBackAmountData, payableAmountData, transactionType, networkType, fetchingBill;
    ProgressBar progressBar;
    Button btnProceed;
    /**
     * Banks a user can pay from, with the wallet entry left out. The bank spinner is built from
     * their names in list order, and checkValidation matches the selected name back to an entry
     * here to get its id.
     */
    ArrayList<Bank> bankArrayList;
    /**
     * Services from getServiceList. checkValidation searches them by short name, and while the
     * list is empty every lookup leaves the service id as "".
     */
    ArrayList<Service> servicesArrayList;
    /**
     * Holds the bank spinner added when the bank radio button is checked. The number watcher
     * clears it on some paths.
     */
    LinearLayout paymentEntryView;
    /**
     * Holds the widgets for the classified number: landline type and amount spinners, or a
     * free-text amount field. Each new classification removes the old ones first.
     */
    LinearLayout paymentOptionView;
    /**
     * Points at the most recently added bank spinner view.
     */
    View bankView = null;

    /**
     * The adapter was given this instance, so it is cleared and refilled in place and never
     * replaced, or the adapter would keep showing the old list.
     */
    List<SavedItem> savedItemArrayList = new ArrayList<>();

    /**
     * Mirrors whether the panel is anchored. Both the arrow button and the panel listener update
     * it, so the arrow's next tap goes the right way.
     */
    boolean isSlidedUp = false;

    SlidingUpPanelLayout slidingUpPanelLayout;
    RecyclerView recyclerView;
    LinearLayoutManager mLayoutManager;
    private SwipeRefreshLayout swipeLayout;

    /**
     * Each spinner field is set from GeneralUtil.getSpinner straight after the matching
     * getSpinnerView call and points at the newest one built. Clearing the container does not
     * reset the field, so amountSpinner stays non-null once any spinner network has been shown.
     */
    Spinner landLineOption;
    Spinner BankOption;
    Spinner PaymentOption;
    Spinner amountSpinner;

    /**
     * Id of the wallet's own bank entry, sent as the bank for wallet payments. It stays null until
     * getBankList has returned a list that contains that entry.
     */
    String bankId;
    private ActivityTopupBinding binding;

    /**
     * Amount choices for landline and NTC POSTPAID CDMA spinners. onItemClickListner matches saved
     * landline, ADSL and postpaid CDMA amounts against these strings.
     */
    String[] fixed_100_5000 = new String[]{"100", "150", "200", "300", "500", "1000", "1500", "2000", "2500", "3000", "4000", "5000"};
    /**
     * Fixed amount choices for prepaid CDMA and Smart Cell. Saved favorites of these types are
     * matched against this list.
     */
    String[] fixed_20_1000 = new String[]{"20", "50", "100", "200", "500", "1000"};
    String[] payOption = new String[]{"Wallet", "Bank"};
    /**
     * Labels for the landline type spinner. checkValidation compares the selected item with these
     * exact strings to choose a service short name, so a changed label here must be changed there
     * too.
     */
    String[] landlineOption = new String[]{"PSTN Landline", "ADSL Volumebase", "ADSL Unlimited"};

    /**
     * Amount chosen on a spinner network, set by the spinner listeners and by onItemClickListner.
     * Text-entry networks read amountEditText instead. It starts at "0" and keeps its last value
     * when widgets are rebuilt.
     */
    String amount = "0";

    RadioButton walletPay, bankPay;
    String payThrough = "wallet";
    /**
     * Delay in milliseconds before the number field is classified. The one-second posts in
     * onItemClickListner rely on being longer than this.
     */
    int timeDelayed = 500;
    String landlineType = "PSTN Landline";
    /**
     * Created on the main thread, so the posted classification code runs where it may touch views.
     */
    private Handler handlerForSearchTyping = new Handler();
    private APIServicePay mAPIService = ApiUtils.getAPIServicePay();
    private LayoutPromoCodeUi promoCodeUi;
    /**
     * Set by the callback registered in watchAmount and passed as it is to the confirm screen, so
     * it is null there if no promo code was returned.
     */
    @Nullable
    private String promoCode;

    /**
     * Intent extra keys written by startActivity. onCreate reads BALANCE to fill the toolbar.
     */
    public static final String SERVICE_TYPE = "SERVICE_TYPE";
    public static final String BALANCE = "balance";

    /**
     * Builds the intent for this screen from a category and a balance string. The balance is only
     * displayed and is never parsed.
     */
    public static void startActivity(@NonNull Activity activity, String serviceCategory, String balance) {
        Intent intent = new Intent(activity, TopupActivity.class);
        intent.putExtra(SERVICE_TYPE, serviceCategory);
        intent.putExtra(BALANCE, balance);
        activity.startActivity(intent);
    }

    /**
     * Balance text from the launching intent. It is null if the extra was not supplied.
     */
    String availableBalance = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_topup);
        setContentView(binding.getRoot());
        bankArrayList = new ArrayList<>();
        servicesArrayList = new ArrayList<>();
        // Read before initView, which puts this text into the toolbar.
        availableBalance = getIntent().getStringExtra(BALANCE);


        // Both requests are asynchronous, so initView runs before they answer. Until they do, the
        // bank option shows a toast and service lookups find nothing.
        getBankList();
        getServiceList();
        initView();
    }

    /**
     * Loads the banks and splits off the wallet entry. The apikey and access-token headers built
     * here are the same for every request in this class.
     */
    public void getBankList() {
        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));

        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        // Retrofit on Android delivers these callbacks on the main thread, so the lists are
        // changed on the same thread that reads them.
        mAPIService.getBankList("/api/v1/banks", header).enqueue(new Callback<BankListResponse>() {
            // A failed request leaves bankArrayList empty and bankId null, with no message shown.
            @Override
            public void onFailure(Call<BankListResponse> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BankListResponse> call, Response<BankListResponse> response) {
                // Logs the status code and the body as JSON.
                Log.v("tester", response.code() + "," + new Gson().toJson(response.body()));

                if (response.isSuccessful()) {

                    // Emptied before the refill so a repeated call does not add duplicates.
                    bankArrayList.clear();
                    if (response.body().getData() != null && response.body().getData().getBank() != null) {
                        for (int i = 0; i < response.body().getData().getBank().size(); i++) {
                            // The entry whose bank code is WALLET_KKWALLET is not offered as a
                            // bank. Its id becomes bankId instead, and if several entries match,
                            // the last one wins.
                            if (!response.body().getData().getBank().get(i).getBankCode().equals("WALLET_KKWALLET")) {
                                bankArrayList.add(response.body().getData().getBank().get(i));
                            } else
                                bankId = response.body().getData().getBank().get(i).get_id();
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads every service, whose short names and ids checkValidation uses to turn a network label
     * into a service id.
     */
    public void getServiceList() {
        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.getServiceList("/api/v1/services", header).enqueue(new Callback<ServicesResponse>() {
            @Override
            public void onFailure(Call<ServicesResponse> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<ServicesResponse> call, Response<ServicesResponse> response) {
                // A failed or unsuccessful response leaves the previous list as it was.
                if (response.isSuccessful()) {
                    servicesArrayList.clear();
                    // A null service list leaves servicesArrayList empty after the clear.
                    if (response.body().getData().getServices() != null) {

                        servicesArrayList.addAll(response.body().getData().getServices());
                    }
                }
            }
        });
    }

    /** Joins the promo UI to the amount field just built for a text-entry network. */
    private void watchAmount() {
        // The amount text and network label are read once, when the amount field is built.
        // Later edits reach the promo UI only through setData below.
        promoCodeUi.onPromoClicked(amountEditText.getText().toString(), code -> promoCode = code
                , networkType.getText().toString());

        // Pushes each change of the freshly built amount field to the promo UI. A new watcher is
        // added for each new field, and the old field is taken out of the layout when it is
        // replaced.
        amountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // One-character amounts are skipped, so typing "5" sends nothing and typing "50"
                // sends "50".
                if (amountEditText.getText().toString().length() > 1)
                    promoCodeUi.setData(amountEditText.getText().toString().trim());
            }
        });
    }

    /**
     * Wires every control once. The network and amount widgets are built later by the number
     * watcher, not here.
     */
    public void initView() {
        setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar);
        ((TextView) findViewById(R.id.toolbarTitle)).setText("Topup");
        ((TextView) findViewById(R.id.walletAmountLayout)).setText(availableBalance);
        // The promo section starts hidden and appears only once the number reaches nine or ten
        // digits.
        promoCodeUi = new LayoutPromoCodeUi(this, binding.promoLayout);
        promoCodeUi.hideBoth();
        setMenuLikeBack();

        slidingUpPanelLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        mBasicProgressDialog = new BasicProgressDialog(this);
        btnShow = (ImageView) findViewById(R.id.btnShow);

        // A rotation of 180 marks the collapsed panel and 0 marks the anchored one.
        btnShow.setRotation(180);

        // Anchoring stops the panel at 70 percent of its slide range.
        slidingUpPanelLayout.setAnchorPoint(0.7f);

        // The arrow toggles between ANCHORED and COLLAPSED only. The state listener below then
        // confirms the same rotation and flag.
        btnShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isSlidedUp) {
                    btnShow.setRotation(0);
                    isSlidedUp = true;
                    slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                } else {
                    btnShow.setRotation(180);
                    isSlidedUp = false;
                    slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
            }
        });

        // Keeps the arrow and isSlidedUp in step when the user drags the panel instead of tapping.
        slidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {

            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Any state other than ANCHORED, including fully expanded, counts as down for the
                // arrow.
                if (newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    btnShow.setRotation(0);
                    isSlidedUp = true;
                } else {
                    btnShow.setRotation(180);
                    isSlidedUp = false;
                }
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        // Taps on a row come back through onItemClickListner because this activity is passed as
        // the listener.
        savedPaymentWalletAdapter = new SavedPaymentWalletAdapter(TopupActivity.this, savedItemArrayList, mBribevanApp, this);
        recyclerView.setAdapter(savedPaymentWalletAdapter);

        // Pull-to-refresh reloads page 1 of the favorites.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ignores the callback unless the layout really is refreshing, because
                // getSavedPayment uses that flag to decide whether to clear the list and stop the
                // spinner.
                if (!(swipeLayout.isRefreshing())) {
                    return;
                }

                // Without a connection no request is made, and only the error message is shown.
                if (isNetworkAvailable())
                    getSavedPayment(1);
                else
                    showErrorLoading(getString(R.string.no_internet_connection));

            }
        });


        // Adds a red Delete button under each swiped row. Its click carries the row position.
        new SwipeHelper(this, recyclerView) {
            @Override
            public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                underlayButtons.add(new UnderlayButton(
                        "Delete",
                        0,
                        Color.parseColor("#FF3C30"),
                        new UnderlayButtonClickListener() {
                            @Override
                            public void onClick(int pos) {
                                // A favorite is deleted through the id of its first transaction,
                                // and the row position is passed on so the row can be removed once
                                // the server agrees.
                                Log.v("testerDEl", savedItemArrayList.get(pos).getTransactions().get(0).getId() + "," + pos);
                                String transactionId = savedItemArrayList.get(pos).getTransactions().get(0).getId();
                                deletePayment(transactionId, pos);
                            }
                        }
                ));
            }
        };

        ivPickContact = (ImageView) findViewById(R.id.ivSelectContact);
        selfContact = (ImageView) findViewById(R.id.ivSelectContactSelf);

        mobilenumber = (EditText) findViewById(R.id.mobilenumber);
        paymentEntryView = (LinearLayout) findViewById(R.id.paymentEntryView);
        paymentOptionView = (LinearLayout) findViewById(R.id.paymentOptionView);
        networkType = (TextView) findViewById(R.id.networkType);
        transactionType = (TextView) findViewById(R.id.transactionType);
        transactionAmountData = (TextView) findViewById(R.id.transactionAmountData);
        cashBackAmountData = (TextView) findViewById(R.id.cashBackAmountData);
        payableAmountData = (TextView) findViewById(R.id.payableAmountData);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        fetchingBill = (TextView) findViewById(R.id.fetchingBill);
        btnProceed = (Button) findViewById(R.id.btnProceed);
        // Starts with no bank spinner in the entry area.
        paymentEntryView.removeAllViews();

        walletPay = (RadioButton) findViewById(R.id.walletPay);
        bankPay = (RadioButton) findViewById(R.id.bankPay);
        // Choosing the wallet needs no extra widget. checkValidation treats every state where
        // bankPay is unchecked as a wallet payment.
        walletPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
        // Each time bank is checked, a fresh bank spinner is appended and BankOption points at the
        // newest one.
        bankPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    if (bankArrayList.size() > 0) {
                        // Names are copied in list order, so the spinner's selected name maps back
                        // to a bankArrayList entry through the name compare in checkValidation.
                        String[] bank = new String[bankArrayList.size()];
                        for (int i = 0; i < bankArrayList.size(); i++) {
                            bank[i] = bankArrayList.get(i).getBankName();
                        }
                        bankView = GeneralUtil.getSpinnerView(TopupActivity.this, "Bank Option", "", bank);
                        paymentEntryView.addView(bankView);
                        BankOption = GeneralUtil.getSpinner();
                    } else {
                        // Shown when the bank list is still empty, whether its request has not
                        // returned or returned nothing.
                        showToast("Pay through bank is not available now.");
                    }


                }
            }
        });


        // Classifies the number once the user stops typing and rebuilds the network label and
        // amount widgets to match.
        mobilenumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Dropping pending callbacks means only the last edit within 500 ms is classified.
                // Ten digits typed quickly trigger one rebuild, not ten.
                handlerForSearchTyping.removeCallbacksAndMessages(null);
                handlerForSearchTyping.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Nine digits starting with 0 count as a landline. For example,
                        // "012345678" gets the LANDLINE label and two spinners, while "912345678"
                        // clears the widgets and the label but leaves the promo button showing.
                        if (mobilenumber.getText().toString().length() == 9) {
                            promoCodeUi.showButton(true);

                            // The number is trimmed only for the prefix checks, not for the length
                            // check above.
                            if (mobilenumber.getText().toString().trim().startsWith("0")) {
                                networkType.setText("LANDLINE");
                                networkType.setVisibility(View.VISIBLE);
                                paymentOptionView.removeAllViews();

                                // Each getSpinner call comes right after its getSpinnerView call,
                                // so the landline type spinner and then the amount spinner are
                                // caught in turn.
                                paymentOptionView.addView(GeneralUtil.getSpinnerView(TopupActivity.this, "Payment Type", "", landlineOption));
                                landLineOption = GeneralUtil.getSpinner();

                                paymentOptionView.addView(GeneralUtil.getSpinnerView(TopupActivity.this, "Amount (Rs.)", "", fixed_100_5000));
                                amountSpinner = GeneralUtil.getSpinner();
                                // A Spinner reports its first selection when it is laid out, so
                                // amount becomes "100" here without any user tap.
                                amountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        amount = fixed_100_5000[position];
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
                                        amount = fixed_100_5000[0];
                                    }
                                });


                            } else {
                                // Nine digits without a leading 0 belong to no network, so the
                                // form is emptied.
                                paymentEntryView.removeAllViews();
                                paymentOptionView.removeAllViews();
                                networkType.setText("");
                                networkType.setVisibility(View.GONE);
                            }
                        } else if (mobilenumber.getText().toString().length() == 10) {
                            promoCodeUi.showButton(true);
                            networkType.setText("");
                            networkType.setVisibility(View.GONE);
                            paymentOptionView.removeAllViews();
                            // The prefix checks below are separate ifs, not else-ifs. Each
                            // matching block replaces paymentOptionView's contents, so at most one
                            // applies because the prefixes do not overlap. A ten-digit number with
                            // no known prefix is left with no widgets and no network label.
                            if (mobilenumber.getText().toString().trim().startsWith("984") || mobilenumber.getText().toString().trim().startsWith("986")) {
                                networkType.setText("NTC PREPAID");
                                networkType.setVisibility(View.VISIBLE);
                                paymentOptionView.removeAllViews();
                                // Free-text networks call watchAmount straight after the field is
                                // caught, so the promo UI gets the new field and not an old one.
                                paymentOptionView.addView(GeneralUtil.getEditTextView(TopupActivity.this, "Amount (Rs.)", "Enter Rs. 20 to Rs. 5000"));
                                amountEditText = GeneralUtil.getEditText();
                                watchAmount();
                            }
                            if (mobilenumber.getText().toString().trim().startsWith("985")) {
                                networkType.setText("NTC POSTPAID");
                                networkType.setVisibility(View.VISIBLE);
                                paymentOptionView.removeAllViews();
                                paymentOptionView.addView(GeneralUtil.getEditTextView(TopupActivity.this, "Amount (Rs.)", "Enter Rs. 10 to Rs. 5000"));
                                amountEditText = GeneralUtil.getEditText();
                                watchAmount();

                            }
                            if (mobilenumber.getText().toString().trim().startsWith("974")) {
                                networkType.setText("NTC PREPAID CDMA");
                                networkType.setVisibility(View.VISIBLE);

                                paymentOptionView.removeAllViews();

                                // The CDMA prepaid spinner offers the smaller amount list, from 20
                                // to 1000.
                                paymentOptionView.addView(GeneralUtil.getSpinnerView(TopupActivity.this, "Amount (Rs.)", "", fixed_20_1000));
                                amountSpinner = GeneralUtil.getSpinner();
                                amountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        amount = fixed_20_1000[position];
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
                                        amount = fixed_20_1000[0];
                                    }
                                });
                            }
                            if (mobilenumber.getText().toString().trim().startsWith("975")) {
                                networkType.setText("NTC POSTPAID CDMA");
                                networkType.setVisibility(View.VISIBLE);
                                paymentOptionView.removeAllViews();
                                paymentOptionView.addView(GeneralUtil.getSpinnerView(TopupActivity.this, "Amount (Rs.)", "", fixed_100_5000));
                                amountSpinner = GeneralUtil.getSpinner();
                                amountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        amount = fixed_100_5000[position];
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
                                        amount = fixed_100_5000[0];
                                    }
                                });
                            }
                            // This block sets visibility after building its amount field, unlike
                            // the others, with the same end result.
                            if (mobilenumber.getText().toString().trim().startsWith("980") || mobilenumber.getText().toString().trim().startsWith("981") || mobilenumber.getText().toString().trim().startsWith("982")) {
                                networkType.setText("NCELL");
                                paymentOptionView.removeAllViews();
                                paymentOptionView.addView(GeneralUtil.getEditTextView(TopupActivity.this, "Amount (Rs.)", "Enter Rs. 10 to Rs. 5000"));
                                amountEditText = GeneralUtil.getEditText();
                                watchAmount();
                                networkType.setVisibility(View.VISIBLE);
                            }

                            // Smart Cell uses the same fixed list of 20 to 1000 as prepaid CDMA.
                            if (mobilenumber.getText().toString().trim().startsWith("961") || mobilenumber.getText().toString().trim().startsWith("962") || mobilenumber.getText().toString().trim().startsWith("988")) {
                                networkType.setText("SMART CELL");
                                networkType.setVisibility(View.VISIBLE);
                                paymentOptionView.removeAllViews();
                                paymentOptionView.addView(GeneralUtil.getSpinnerView(TopupActivity.this, "Amount (Rs.)", "", fixed_20_1000));
                                amountSpinner = GeneralUtil.getSpinner();
                                amountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        amount = fixed_20_1000[position];
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
                                        amount = fixed_20_1000[0];
                                    }
                                });
                            }
                        } else {
                            paymentEntryView.removeAllViews();
                            paymentOptionView.removeAllViews();
                            networkType.setText("");
                            networkType.setVisibility(View.GONE);
                            promoCodeUi.hideBoth();

                        }
                    }
                }, timeDelayed);
            }
        });

        // Without contacts permission, a confirm dialog comes first, and accepting it requests the
        // permission with code 5. The result is handled in onRequestPermissionsResult, which then
        // opens the picker.
        ivPickContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    NotifyDialog dialog = NotifyDialog.startConfirm(getActivity(), getString(R.string.contact_permission_title),
                            getString(R.string.contact_permission_content));
                    dialog.setButtonsText(getString(R.string.NOT_NOW_CAPITAL), getString(R.string.ACCEPT_CAPITAL));
                    dialog.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
                        @Override
                        public void onCancelClicked(@NonNull NotifyDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onOkClicked(@NonNull NotifyDialog dialog) {
                            ActivityCompat.requestPermissions(getActivity(),
                                    new String[]{Manifest.permission.READ_CONTACTS}, 5);
                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                } else {
                    requestContacts();
                }
            }
        });

        // Fills the field with the user's own number, dropping the "+977" country prefix. For
        // example, "+9779841234567" becomes "9841234567", which the watcher classifies as NTC
        // PREPAID. A null number clears the field.
        selfContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = UserSingleton.getInstance().getUser().phoneNumber;
                if (mobile != null) {
                    if (mobile.startsWith("+977"))
                        mobilenumber.setText(mobile.substring(4, mobile.length()));
                    else
                        mobilenumber.setText(mobile);
                } else
                    mobilenumber.setText(mobile);


            }
        });


        // Proceed only validates. The request and the next screen are left to checkValidation and
        // calculateRewards.
        btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkValidation();
            }
        });
    }

    /**
     * Picks a branch from the network label the watcher wrote. In each branch, the service list is
     * scanned for the branch's short name, and the last match wins or "" stays if none match.
     * calculateRewards then gets that id, an amount, a wallet flag and a bank id. For a bank
     * payment, the bank whose name equals the spinner selection supplies the id. For a wallet
     * payment, bankId is used.
     */
    public void checkValidation() {

        if (networkType.getText().toString().equals("NTC PREPAID")) {
            if (bankPay.isChecked()) {
                for (int i = 0; i < bankArrayList.size(); i++) {
                    // BankOption is the spinner added when bank was checked, and its selected name
                    // is compared with every loaded bank.
                    if (BankOption.getSelectedItem().toString().equals(bankArrayList.get(i).getBankName())) {
                        String serviceId = "";
                        for (int j = 0; j < servicesArrayList.size(); j++) {
                            if (servicesArrayList.get(j).getShortName().equals("NT_PREPAID_GSM")) {
                                serviceId = servicesArrayList.get(j).get_id();
                            }
                        }
                        // In this bank branch the typed amount is sent without the empty and range
                        // checks used by the wallet branch below.
                        calculateRewards(serviceId, amountEditText.getText().toString().trim(), false, bankArrayList.get(i).get_id());
                    }
                }
            } else {
                // The wallet path checks for an empty amount first and then the range.
                String serviceId = "";
                for (int j = 0; j < servicesArrayList.size(); j++) {
                    if (servicesArrayList.get(j).getShortName().equals("NT_PREPAID_GSM")) {
                        serviceId = servicesArrayList.get(j).get_id();
                    }
                }
                if (amountEditText.getText().toString().trim().length() > 0) {
                    // Wallet prepaid accepts amounts strictly between 19 and 5000. For example, 20
                    // and 4999.5 pass, while 19 and 5000 show the error. A non-numeric entry shows
                    // the error as well.
                    if (isAmountInRange(amountEditText.getText().toString().trim()))
                        calculateRewards(serviceId, amountEditText.getText().toString().trim(), true, bankId);
                    else {
                        amountEditText.setError("Enter amount 20 to 5000.");
                    }
                } else {
                    amountEditText.setError("Enter amount");
                }

            }

        } else if (networkType.getText().toString().equals("NTC POSTPAID")) {
            // For postpaid GSM, the bank path checks for an empty amount and the range, while the
            // wallet path below checks only that the amount is not empty.
            if (bankPay.isChecked()) {
                for (int i = 0; i < bankArrayList.size(); i++) {
                    if (BankOption.getSelectedItem().toString().equals(bankArrayList.get(i).getBankName())) {
                        String serviceId = "";
                        for (int j = 0; j < servicesArrayList.size(); j++) {
                            if (servicesArrayList.get(j).getShortName().equals("NT_POSTPAID_GSM")) {
                                serviceId = servicesArrayList.get(j).get_id();
                            }
                        }

                        if (amountEditText.getText().toString().trim().length() > 0) {
                            if (isAmountInRange(amountEditText.getText().toString().trim()))
                                calculateRewards(serviceId, amountEditText.getText().toString().trim(), false, bankArrayList.get(i).get_id());
                            else {
                                amountEditText.setError("Enter amount 20 to 5000.");

                            }
                        } else {
                            amountEditText.setError("Enter amount");
                        }

                    }
                }
            } else {
                String serviceId = "";
                for (int j = 0; j < servicesArrayList.size(); j++) {
                    if (servicesArrayList.get(j).getShortName().equals("NT_POSTPAID_GSM")) {
                        serviceId = servicesArrayList.get(j).get_id();
                    }
                }
                // The range message appears here only for an empty amount. A non-empty amount is
                // sent without a range check.
                if (amountEditText.getText().toString().trim().length() > 0)
                    calculateRewards(serviceId, amountEditText.getText().toString().trim(), true, bankId);
                else
                    amountEditText.setError("Enter amount 20 to 5000.");
            }

        } else if (networkType.getText().toString().equals("NTC PREPAID CDMA")) {
            // Spinner networks send the amount field set by the spinner listener, so no empty or
            // range check is made.
            if (bankPay.isChecked()) {
                for (int i = 0; i < bankArrayList.size(); i++) {
                    if (BankOption.getSelectedItem().toString().equals(bankArrayList.get(i).getBankName())) {
                        String serviceId = "";
                        for (int j = 0; j < servicesArrayList.size(); j++) {
                            if (servicesArrayList.get(j).getShortName().equals("NT_PREPAID_CDMA")) {
                                serviceId = servicesArrayList.get(j).get_id();
                            }
                        }
                        calculateRewards(serviceId, amount, false, bankArrayList.get(i).get_id());
                    }
                }

            } else {


                String serviceId = "";
                for (int j = 0; j < servicesArrayList.size(); j++) {
                    if (servicesArrayList.get(j).getShortName().equals("NT_PREPAID_CDMA")) {
                        serviceId = servicesArrayList.get(j).get_id();
                    }
                }
                calculateRewards(serviceId, amount, true, bankId);
            }

        } else if (networkType.getText().toString().equals("NTC POSTPAID CDMA")) {
            if (bankPay.isChecked()) {
                for (int i = 0; i < bankArrayList.size(); i++) {
                    if (BankOption.getSelectedItem().toString().equals(bankArrayList.get(i).getBankName())) {
                        String serviceId = "";
                        for (int j = 0; j < servicesArrayList.size(); j++) {
                            if (servicesArrayList.get(j).getShortName().equals("NT_POSTPAID_CDMA")) {
                                serviceId = servicesArrayList.get(j).get_id();
                            }
                        }
                        calculateRewards(serviceId, amount, false, bankArrayList.get(i).get_id());
                    }
                }

            } else {
                String serviceId = "";
                for (int j = 0; j < servicesArrayList.size(); j++) {
                    if (servicesArrayList.get(j).getShortName().equals("NT_POSTPAID_CDMA")) {
                        serviceId = servicesArrayList.get(j).get_id();
                    }
                }
                calculateRewards(serviceId, amount, true, bankId);

            }

        } else if (networkType.getText().toString().equals("NCELL")) {

            // For NCELL, the empty and range checks come before the wallet or bank choice, so they
            // apply to both.
            if (amountEditText.getText().toString().trim().length() > 0) {
                if (isAmountInRange(amountEditText.getText().toString().trim())) {
                    if (bankPay.isChecked()) {

                        for (int i = 0; i < bankArrayList.size(); i++) {
                            if (BankOption.getSelectedItem().toString().equals(bankArrayList.get(i).getBankName())) {
                                String serviceId = "";
                                for (int j = 0; j < servicesArrayList.size(); j++) {
                                    if (servicesArrayList.get(j).getShortName().equals("NCELL")) {
                                        serviceId = servicesArrayList.get(j).get_id();
                                    }
                                }
                                calculateRewards(serviceId, amountEditText.getText().toString().trim(), false, bankArrayList.get(i).get_id());
                            }
                        }
                    } else {

                        String serviceId = "";
                        for (int j = 0; j < servicesArrayList.size(); j++) {
                            if (servicesArrayList.get(j).getShortName().equals("NCELL")) {
                                serviceId = servicesArrayList.get(j).get_id();
                            }
                        }
                        calculateRewards(serviceId, amountEditText.getText().toString().trim(), true, bankId);
                    }
                } else {
                    amountEditText.setError("Enter amount 20 to 5000.");
                }

            } else {
                amountEditText.setError("please enter amount.");
            }

        } else if (networkType.getText().toString().equals("SMART CELL")) {

            if (bankPay.isChecked()) {

                for (int i = 0; i < bankArrayList.size(); i++) {
                    if (BankOption.getSelectedItem().toString().equals(bankArrayList.get(i).getBankName())) {
                        String serviceId = "";
                        for (int j = 0; j < servicesArrayList.size(); j++) {
                            if (servicesArrayList.get(j).getShortName().equals("SMART_CELL")) {
                                serviceId = servicesArrayList.get(j).get_id();
                            }
                        }
                        calculateRewards(serviceId, amount, false, bankArrayList.get(i).get_id());
                    }
                }
            } else {
                String serviceId = "";
                for (int j = 0; j < servicesArrayList.size(); j++) {
                    if (servicesArrayList.get(j).getShortName().equals("SMART_CELL")) {
                        serviceId = servicesArrayList.get(j).get_id();
                    }
                }
                calculateRewards(serviceId, amount, true, bankId);
            }

        } else if (networkType.getText().toString().equals("LANDLINE")) {

            if (bankPay.isChecked()) {
                for (int i = 0; i < bankArrayList.size(); i++) {
                    if (BankOption.getSelectedItem().toString().equals(bankArrayList.get(i).getBankName())) {
                        String serviceId = "";
                        for (int j = 0; j < servicesArrayList.size(); j++) {
                            // The landline type spinner picks the short name: PSTN Landline gives
                            // NT_PSTN_LANDLINE, ADSL Volumebase gives NT_ADSL_VOLUMEBASE, and ADSL
                            // Unlimited gives NT_ADSL_UNLIMITED.
                            if (landLineOption.getSelectedItem().toString().equals("PSTN Landline")) {
                                if (servicesArrayList.get(j).getShortName().equals("NT_PSTN_LANDLINE")) {
                                    serviceId = servicesArrayList.get(j).get_id();
                                }
                            } else if (landLineOption.getSelectedItem().toString().equals("ADSL Volumebase")) {
                                if (servicesArrayList.get(j).getShortName().equals("NT_ADSL_VOLUMEBASE")) {
                                    serviceId = servicesArrayList.get(j).get_id();
                                }
                            } else if (landLineOption.getSelectedItem().toString().equals("ADSL Unlimited")) {
                                if (servicesArrayList.get(j).getShortName().equals("NT_ADSL_UNLIMITED")) {
                                    serviceId = servicesArrayList.get(j).get_id();
                                }
                            }

                        }
                        calculateRewards(serviceId, amount, false, bankArrayList.get(i).get_id());
                    }
                }

            } else {


                // Same landline lookup as the bank branch, followed by a wallet request with
                // bankId.
                String serviceId = "";
                for (int j = 0; j < servicesArrayList.size(); j++) {
                    if (landLineOption.getSelectedItem().toString().equals("PSTN Landline")) {
                        if (servicesArrayList.get(j).getShortName().equals("NT_PSTN_LANDLINE")) {
                            serviceId = servicesArrayList.get(j).get_id();
                        }
                    } else if (landLineOption.getSelectedItem().toString().equals("ADSL Volumebase")) {
                        if (servicesArrayList.get(j).getShortName().equals("NT_ADSL_VOLUMEBASE")) {
                            serviceId = servicesArrayList.get(j).get_id();
                        }
                    } else if (landLineOption.getSelectedItem().toString().equals("ADSL Unlimited")) {
                        if (servicesArrayList.get(j).getShortName().equals("NT_ADSL_UNLIMITED")) {
                            serviceId = servicesArrayList.get(j).get_id();
                        }
                    }
                }
                calculateRewards(serviceId, amount, true, bankId);
            }


        }

    }

    /**
     * Parses the text as a double and checks it against bounds that are both exclusive. For
     * example, "19.5" passes, and so does "1e3", which parses to 1000.
     */
    private boolean isAmountInRange(String text) {
        try {
            double value = Double.parseDouble(text);
            return value > 19 && value < 5000;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Shows the loading row and asks the rewards endpoint about the service id and amount. Every
     * outcome hides the loading row again.
     */
    public void calculateRewards(String serviceId, String amount, Boolean isWallet, String bank) {
        progressBar.setVisibility(View.VISIBLE);
        fetchingBill.setVisibility(View.VISIBLE);
        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.calculateRewards("/api/v1/rewards/calculate", header, serviceId, amount)
                .enqueue(new Callback<RewardsResponse>() {
                    @Override
                    public void onFailure(Call<RewardsResponse> call, Throwable t) {
                        progressBar.setVisibility(View.INVISIBLE);
                        fetchingBill.setVisibility(View.INVISIBLE);
                        showToast(getString(R.string.something_wrong));
                    }

                    @Override
                    public void onResponse(Call<RewardsResponse> call, Response<RewardsResponse> response) {
                        // Hidden before the success check so the loading row never stays up after
                        // an error.
                        progressBar.setVisibility(View.INVISIBLE);
                        fetchingBill.setVisibility(View.INVISIBLE);
                        if (response.isSuccessful()) {
                            // The reward value is turned into text for the confirm screen. The
                            // phone number and label are read when the response arrives, so edits
                            // made while waiting are what get passed on.
                            String cashBackAmount = "" + response.body().getData().getEarningRewards();
                            String serviceType = networkType.getText().toString();
                            String phoneNumber = mobilenumber.getText().toString().trim();

                            // The promo code can still be null here.
                            TopUpConfirmPaymentActivity.startActivity(TopupActivity.this, phoneNumber, serviceId, amount, bank, serviceType, cashBackAmount, isWallet, promoCode);
                        } else {
                            showToast(getString(R.string.something_wrong));
                        }
                    }
                });
    }

    /**
     * Loads one page of favorites and keeps only those whose service category matches the id
     * below. The full-screen loader appears only for page 1 and only when pull-to-refresh is not
     * already showing its own spinner.
     */
    public void getSavedPayment(int page) {
        if (!(swipeLayout.isRefreshing())) {
            if (page == 1)
                showLoading();
        }
        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        // The page number is sent as a string.
        mAPIService.getSavedPaymentList("/api/v1/favorites/listsByService", header, page + "").enqueue(new Callback<SavedPaymentResponse>() {
            @Override
            public void onFailure(Call<SavedPaymentResponse> call, Throwable t) {
                Log.v("payapptester", "" + t.getMessage());

                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                showErrorLoading(getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<SavedPaymentResponse> call, Response<SavedPaymentResponse> response) {

                Log.v("payapptester", new Gson().toJson(response.body()));
                if (response.isSuccessful()) {
                    // During a pull refresh, the refresh spinner is stopped here once the response
                    // succeeds.
                    if ((swipeLayout.isRefreshing())) {
                        savedItemArrayList.clear();
                        swipeLayout.setRefreshing(false);
                    }
                    if (response.body() != null) {
                        // The list is cleared before the refill whether or not this was a refresh,
                        // so each page 1 response replaces the earlier rows.
                        savedItemArrayList.clear();
                        List<SavedItem> savedItem = new ArrayList();
                        // Favorites sit under data.data in the response body.
                        savedItem.addAll(response.body().getData().getData());

                        if (savedItem.size() > 0) {
                            for (int i = 0; i < savedItem.size(); i++) {
                                // keep only favorites of this screen's service category
                                if (savedItem.get(i).getService().getServiceCategory().equals("5d3ee073e42e165794cf88b1"))
                                    savedItemArrayList.add(savedItem.get(i));
                            }
                        }
                        // initData notifies the adapter whether or not items remain, so an
                        // emptied list is shown as empty.
                        initData();
                    } else {
                        showErrorLoading(getString(R.string.something_wrong));
                    }
                } else {
                    if ((swipeLayout.isRefreshing())) {
                        swipeLayout.setRefreshing(false);
                    }
                    showErrorLoading(getString(R.string.something_wrong));
                }


            }
        });
    }

    /**
     * Deletes one favorite by id and removes its row at the position captured when the button was
     * pressed. A progress dialog covers the request.
     */
    public void deletePayment(String id, int position) {
        mBasicProgressDialog.show();
        String url = "/api/v1/favorites/" + id;

        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.deletePaymentTopUp(url, header).enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onFailure(Call<ConfirmPaymentResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                mBasicProgressDialog.dismiss();

                if (response.isSuccessful()) {
                    // Only a body code of 1 removes the row. Any other code from a successful
                    // response leaves the list as it was, with no message.
                    if (response.body().getCode() == 1l) {
                        savedItemArrayList.remove(position);
                        savedPaymentWalletAdapter.notifyDataSetChanged();
                    }
                } else {
                    showToast(getString(R.string.something_wrong));
                }
            }
        });
    }

    /**
     * Redraws the favorites list from savedItemArrayList.
     */
    public void initData() {


        savedPaymentWalletAdapter.notifyDataSetChanged();
    }

    /**
     * Refills the form from a favorite. Setting the number starts the debounced watcher, which
     * rebuilds the amount widgets, so the amount is applied one second later on the rebuilt
     * widget. The matching is an exact string compare: a saved amount of "100" selects index 2 in
     * fixed_20_1000, and an amount whose text is not in the list selects nothing.
     */
    @Override
    public void onItemClickListner(int position) {
        SavedItem savedItem = savedItemArrayList.get(position);
        mobilenumber.setText(savedItem.getTransactions().get(0).getAdditionalInfo().getPhoneNumber());
        amount = "" + savedItem.getTransactions().get(0).getAmount();
        // The amountSpinner null checks look at the spinner left from earlier use, not the one the
        // watcher is about to build.
        if (amountSpinner != null && savedItem.getService().getShortName().equals("NT_PREPAID_GSM")) {
            for (int i = 0; i < fixed_20_1000.length; i++) {
                if (amount.equals(fixed_20_1000[i])) {
                    pointer = i;
                    // The selection is posted rather than set at once because the amount spinner
                    // may be rebuilt by the typing handler after the number is set. A one-second
                    // delay outlasts the 500 ms debounce, so it reaches the rebuilt spinner.
                    paymentOptionView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            amountSpinner.setSelection(pointer);
                        }
                    }, 1000);
                }
            }
        } else if (amountSpinner != null && savedItem.getService().getShortName().equals("NT_PSTN_LANDLINE")) {
            for (int i = 0; i < fixed_100_5000.length; i++) {
                if (amount.equals(fixed_100_5000[i])) {
                    pointer = i;
                    paymentOptionView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            amountSpinner.setSelection(pointer);
                        }
                    }, 1000);
                }
            }
        } else if (amountSpinner != null && savedItem.getService().getShortName().equals("NT_ADSL_VOLUMEBASE")) {
            for (int i = 0; i < fixed_100_5000.length; i++) {
                if (amount.equals(fixed_100_5000[i])) {
                    pointer = i;
                    paymentOptionView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            amountSpinner.setSelection(pointer);
                        }
                    }, 1000);

                }
            }
        } else if (amountSpinner != null && savedItem.getService().getShortName().equals("NT_ADSL_UNLIMITED")) {
            for (int i = 0; i < fixed_100_5000.length; i++) {
                if (amount.equals(fixed_100_5000[i])) {
                    pointer = i;
                    paymentOptionView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            amountSpinner.setSelection(pointer);
                        }
                    }, 1000);
                }
            }
        } else if (amountSpinner != null && savedItem.getService().getShortName().equals("NT_PREPAID_CDMA")) {
            for (int i = 0; i < fixed_20_1000.length; i++) {
                if (amount.equals(fixed_20_1000[i])) {
                    pointer = i;
                    paymentOptionView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            amountSpinner.setSelection(pointer);
                        }
                    }, 1000);
                }
            }
        } else if (amountSpinner != null && savedItem.getService().getShortName().equals("NT_POSTPAID_CDMA")) {
            for (int i = 0; i < fixed_100_5000.length; i++) {
                if (amount.equals(fixed_100_5000[i])) {
                    pointer = i;
                    paymentOptionView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            amountSpinner.setSelection(pointer);
                        }
                    }, 1000);
                }
            }
        } else if (amountSpinner != null && savedItem.getService().getShortName().equals("NT_POSTPAID_GSM")) {
            for (int i = 0; i < fixed_20_1000.length; i++) {
                if (amount.equals(fixed_20_1000[i])) {
                    pointer = i;
                    paymentOptionView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            amountSpinner.setSelection(pointer);
                        }
                    }, 1000);
                }
            }
        } else if (amountSpinner != null && savedItem.getService().getShortName().equals("SMART_CELL")) {
            for (int i = 0; i < fixed_20_1000.length; i++) {
                if (amount.equals(fixed_20_1000[i])) {
                    pointer = i;
                    paymentOptionView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            amountSpinner.setSelection(pointer);
                        }
                    }, 1000);
                }
            }
        } else if (paymentOptionView != null && savedItem.getService().getShortName().equals("NCELL")) {
            // Of the free-text networks, only NCELL favorites refill the amount box.
            paymentOptionView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    amountEditText.setText(amount);
                }
            }, 1000);

        }
        // Collapsing the panel shows the refilled form.
        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

    }

    /**
     * Index read by the posted runnables when they run, not when they are posted. A later match
     * overwrites it before the runnables fire.
     */
    int pointer = 0;


    public void handleTransactionView(String phoneNumber, String serviceType, String amount, String cashbacks) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Request code 5 comes from the contact button. Code 6 reads the device's own line number.
        switch (requestCode) {

            // Opens the contact picker only when the permission was granted.
            case 5: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestContacts();
                }
                return;
            }
            case 6: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // The number is read only if at least one of READ_SMS, READ_PHONE_NUMBERS or
                    // READ_PHONE_STATE is granted. The method returns only when all three are
                    // denied.
                    TelephonyManager tMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // The line number can be null. The "+977" prefix is stripped the same way as
                    // for the self-contact button.
                    String mPhoneNumber = tMgr.getLine1Number();
                    if (mPhoneNumber != null) {
                        if (mPhoneNumber.startsWith("+977"))
                            mobilenumber.setText(mPhoneNumber.substring(4, mPhoneNumber.length()));
                        else
                            mobilenumber.setText(mPhoneNumber);
                    } else
                        mobilenumber.setText(mPhoneNumber);


                }
                return;
            }
        }

        // Only request codes not handled above reach the base class.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Code 8 is the contact pick started by requestContacts. Any exception from reading the
        // contact is printed and nothing else happens.
        switch (requestCode) {
            case 8:
                if (resultCode == RESULT_OK) {
                    try {
                        contactPicked(data);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

        }
    }

    /**
     * Opens the system picker filtered to contacts with phone numbers, and the result comes back
     * under code 8.
     */
    public void requestContacts() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        startActivityForResult(intent, 8);
    }

    /**
     * Reads the picked contact's vCard through its lookup key and takes the first phone number
     * from it. Dashes are removed before the number is checked. For example, "+977-984-1234567"
     * becomes "+9779841234567" and then "9841234567". Any other number must already have nine or
     * ten characters.
     */
    private void contactPicked(Intent data) {
        Uri selectedContactUri = data.getData();
        Cursor cursor = getContentResolver().query(selectedContactUri, null, null, null, null);
        try {

            int nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            if (cursor.moveToFirst()) {
                String name = cursor.getString(nameIndex);
                String lookupKey = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY));
                Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, lookupKey);
                AssetFileDescriptor fd;
                // The file descriptor is used only to read the bytes into a string for
                // VCardParser.
                fd = getContentResolver().openAssetFileDescriptor(uri, "r");
                byte[] buf = Utils.readBytes(fd.createInputStream());

                String vCard = new String(buf);


                String[] nameAndFirstPhoneAndFirstEmail = VCardParser.getNameAndFirstPhoneAndFirstEmail(vCard, getString(R.string.no_name));
                name = nameAndFirstPhoneAndFirstEmail[0];
                String msisdn = nameAndFirstPhoneAndFirstEmail[1];
                String email = nameAndFirstPhoneAndFirstEmail[2];


                // The regex removes only hyphens, so spaces or brackets stay and can push the
                // length past ten.
                msisdn = msisdn.replaceAll("(-)", "");
                if (msisdn.startsWith("+977")) {
                    msisdn = msisdn.substring(4, msisdn.length());
                    mobilenumber.setText(msisdn);
                } else if (msisdn.length() == 10 || msisdn.length() == 9) {
                    mobilenumber.setText(msisdn);
                } else
                    mobilenumber.setError("Invalid number");

            } else {
                NotifyDialog.startInfo(getActivity(), getString(R.string.contact_error_title),
                        getString(R.string.contact_error_select));
            }
            // The cursor is closed on the normal path and again in the catch, so it is closed
            // whichever way the read ends.
            cursor.close();
        } catch (Exception e) {
            cursor.close();
            NotifyDialog.startInfo(getActivity(), getString(R.string.contact_error_title),
                    getString(R.string.contact_error_select));
        }
    }

    /**
     * Hides any loading row left from a rewards request and reloads the favorites each time the
     * screen comes back, for example after returning from the confirm screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        progressBar.setVisibility(View.INVISIBLE);
        fetchingBill.setVisibility(View.INVISIBLE);
        getSavedPayment(1);
    }
}
