/*
 * Runs a screen that pays a WorldLink internet account either from the wallet or through a bank,
 * and keeps a list of saved favourite payments for the same service. onCreate reads the service
 * id, service name and balance from the intent, builds the views, and loads the bank list, which
 * fills bankArrayList and bankId. The proceed button first looks up the account through
 * checkValidation and checkReceiverDetail. Once the renewal-plan spinner is showing, the next
 * press asks for fingerprint or PIN and then calls confirmPayment for the wallet or getBankListUrl
 * for a bank, which opens a web page. A wallet payment that succeeds offers to store its request
 * body as a favourite through savePayment. Favourites in the sliding panel are reloaded on every
 * onResume and pull-to-refresh, fill the form when tapped, and are deleted by swiping;
 * savedItemArrayList is handed to the adapter once and later changed in place before
 * notifyDataSetChanged.
 */
package com.bribevan.nimbuzz.wallet;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.databinding.ActivityWorldlinkPaymentBinding;
import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog;
import com.bribevan.nimbuzz.dialogs.AuthincateAppV28Dialog;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.dialogs.WalletPinDialog;
import com.bribevan.nimbuzz.nimbucks.layouts.LayoutPromoCodeUi;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.utilskuraakani.SwipeHelper;
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout;
import com.bribevan.nimbuzz.wallet.adapter.WorldLinkPaymentOptionSpinnerAdapter;
import com.bribevan.nimbuzz.wallet.model.banklist.Bank;
import com.bribevan.nimbuzz.wallet.model.banklist.BankListResponse;
import com.bribevan.nimbuzz.wallet.model.bankurlesponse.BankUrlResponse;
import com.bribevan.nimbuzz.wallet.model.confirmpayment.ConfirmPaymentResponse;
import com.bribevan.nimbuzz.wallet.model.receiverdetail.ReceiverDetailResponse;
import com.bribevan.nimbuzz.wallet.model.savedpayment.SavedItem;
import com.bribevan.nimbuzz.wallet.model.savedpayment.SavedPaymentResponse;
import com.bribevan.nimbuzz.wallet.model.savedpayment.TransactionsItem;
import com.bribevan.nimbuzz.walletnew.adapter.SavePaymentAdapter;
import com.bribevan.nimbuzz.walletnew.model.SavePaymentModel;
import com.bribevan.nimbuzz.walletnew.model.worldlink.bill.RenewelPlan;
import com.bribevan.nimbuzz.walletnew.model.worldlink.bill.WorldLinkBillDResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorldLinkPaymentActivity extends BaseActivity implements SavePaymentAdapter.SavePaymentClick {
    /**
     * Binding for activity_worldlink_payment; the proceed button, customer field, amount field,
     * plan spinner, radio buttons and progress views are all reached through it.
     */
    ActivityWorldlinkPaymentBinding binding;
    String serviceName;
    BasicProgressDialog mBasicProgressDialog;
    String serviceId;
    ImageView btnShow;
    /**
     * True while the panel is anchored open. The click handler and the panel listener both update
     * it, and btnShow's rotation mirrors it: 0 degrees when open, 180 when closed.
     */
    boolean isSlidedUp = false;
    SlidingUpPanelLayout slidingUpPanelLayout;
    /**
     * Favourite rows for this serviceId only. Row positions match the adapter's, so the
     * swipe-delete position is used directly as an index into this list.
     */
    List<SavePaymentModel> savedItemArrayList = new ArrayList<>();
    SavePaymentAdapter savedPaymentWalletAdapter;
    private SwipeRefreshLayout swipeLayout;
    RecyclerView recyclerView;
    LinearLayoutManager mLayoutManager;
    ReceiverDetailResponse mReceiverDetailResponse;
    /**
     * Taken from the BALANCE intent extra and shown unchanged in the toolbar's wallet amount
     * field.
     */
    String availableBalance = "";
    private APIServicePay mAPIService = ApiUtils.getAPIServicePay();
    String payThrough = "wallet";
    Spinner amountSpinner;
    public static final String BALANCE = "balance";
    /**
     * Banks from /api/v1/banks, without the wallet entry. Their names fill the bank spinner in the
     * same order, and the chosen name is matched back here to find the bank id to pay through.
     */
    ArrayList<Bank> bankArrayList;
    String[] payOption = {"Wallet", "Bank",};
    Spinner PaymentOption;
    /**
     * Spinner inside bankView. It stays null until the bank option is first checked after a
     * successful account lookup.
     */
    Spinner BankOption;
    /**
     * The bank spinner row added to paymentEntryView most recently. It is kept so that row can be
     * removed before a new one is added.
     */
    View bankView = null;
    int pointer = 0;
    /**
     * Id of the wallet entry in the bank list, set by getBankList. Wallet payments send it as
     * "bank", and it stays null if the bank list never loads.
     */
    String bankId;
    private LayoutPromoCodeUi promoCodeUi;
    /**
     * Set by the promo UI callback registered in checkReceiverDetail and sent with both the wallet
     * and the bank payment. It is null when no code was entered.
     */
    private String promoCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound before initViews, because initViews looks up views and wires
        // listeners on this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_worldlink_payment);
        mBasicProgressDialog = new BasicProgressDialog(this);
        bankArrayList = new ArrayList<>();
        Intent intent = getIntent();
        // Views and the bank list are set up only when an intent is present; otherwise the screen
        // shows just a toast.
        if (intent != null) {
            serviceId = intent.getStringExtra("serviceId");
            serviceName = intent.getStringExtra("serviceName");
            availableBalance = getIntent().getStringExtra(BALANCE);
            initViews();
            getBankList();
        } else {
            showToast("Service not available now please try after some time.");
        }
    }

    /**
     * Called once from onCreate, before any network request. It wires the toolbar, the promo UI,
     * the sliding favourites panel, the favourites list with pull-to-refresh and swipe-delete, and
     * the two-phase proceed button.
     */
    public void initViews() {
        setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar);
        TextView toolbarTitle = (TextView) findViewById(R.id.toolbarTitle);
        toolbarTitle.setText("Internet payment");

        TextView walletAmount = (TextView) findViewById(R.id.walletAmountLayout);
        walletAmount.setText(availableBalance);

        promoCodeUi = new LayoutPromoCodeUi(this, binding.promoLayout);
        // The promo controls stay hidden until checkReceiverDetail finds plans or a due amount and
        // shows the promo button.
        promoCodeUi.hideBoth();

        setMenuLikeBack();
        slidingUpPanelLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);

        // Replaces the dialog created in onCreate. All later show and dismiss calls use this
        // instance.
        mBasicProgressDialog = new BasicProgressDialog(this);
        btnShow = (ImageView) findViewById(R.id.btnShow);
        btnShow.setRotation(180f);
        // The ANCHORED state used by the toggle below opens the panel to this 0.7 anchor point
        // rather than fully expanding it.
        slidingUpPanelLayout.setAnchorPoint(0.7f);
        btnShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isSlidedUp) {
                    btnShow.setRotation(0f);
                    isSlidedUp = true;
                    slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                } else {
                    btnShow.setRotation(180f);
                    isSlidedUp = false;
                    slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
            }
        });

        // Keeps isSlidedUp and the arrow in step when the user drags the panel instead of tapping
        // btnShow. Any state other than ANCHORED, including EXPANDED, counts as closed.
        slidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {

            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                if (newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    btnShow.setRotation(0f);
                    isSlidedUp = true;
                } else {
                    btnShow.setRotation(180f);
                    isSlidedUp = false;
                }
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);


        savedPaymentWalletAdapter = new SavePaymentAdapter(this, this);
        savedPaymentWalletAdapter.updateSaveItemList(savedItemArrayList);
        recyclerView.setAdapter(savedPaymentWalletAdapter);

        // Pull-to-refresh reloads favourites with filter 1. Because the refresh spinner is already
        // showing, getSavedPayment skips its own loader.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (swipeLayout.isRefreshing()) {
                    if (isNetworkAvailable()) {
                        getSavedPayment(1);
                    } else {
                        showErrorLoading(getString(R.string.no_internet_connection));
                    }
                }
            }
        });
        // Adds a red Delete button under each swiped row. The position reported by the swipe
        // indexes savedItemArrayList, and that row's transaction id is the favourite id that gets
        // deleted.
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
                                Log.v("devtagDEl", savedItemArrayList.get(pos).getTransactionsItem().getId() + "," + pos);
                                String ide = savedItemArrayList.get(pos).getTransactionsItem().getId();
                                deletePayment(ide, pos);
                            }
                        }
                ));
            }
        };
        // Two-phase button. While the plan spinner is hidden, a press validates and looks up the
        // account. Once checkReceiverDetail has shown plans, a press authenticates and then pays.
        // In the due-amount branch the spinner stays hidden, so pressing again repeats the lookup.
        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.spinnerPackageOption.getVisibility() == View.VISIBLE) {
                    // The fingerprint dialog is used only when fingerprint is enabled in the app
                    // preferences and the device runs API 23 (M) or later; otherwise the PIN
                    // dialog is shown directly.
                    if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        AuthincateAppV28Dialog.startDialog(WorldLinkPaymentActivity.this, new AuthincateAppDialog.OnChangePasswordListener() {
                            @Override
                            public void onCancel(Dialog dialog) {
                                WalletPinDialog.PasscodeType passcodeType = WalletPinDialog.PasscodeType.PASSCODE_CHECK;
                                WalletPinDialog.startDialog(WorldLinkPaymentActivity.this, passcodeType, new WalletPinDialog.OnDialogListener() {
                                    @Override
                                    public void onCancel(Dialog dialog) {
                                        finish();
                                    }

                                    @Override
                                    public void onChange(Dialog dialog) {
                                        // Bank path: the spinner's selected text is compared with
                                        // every bank name, and each bank whose name matches
                                        // triggers a getBankListUrl call with that bank's id, the
                                        // selected plan's amount and id, and the trimmed customer
                                        // id.
                                        if (binding.bankPay.isChecked()) {
                                            for (int j = 0; j < bankArrayList.size(); j++) {
                                                if (BankOption != null && BankOption.getSelectedItem().toString().equals(bankArrayList.get(j).getBankName())) {
                                                    RenewelPlan renewelPlan = (RenewelPlan) binding.spinnerPackageOption.getSelectedItem();
                                                    getBankListUrl(serviceId, renewelPlan.getPlanAmount() + "", renewelPlan.getPlanId(), binding.etCustomerIdentity.getText().toString().trim() + "", bankArrayList.get(j).get_id());

                                                }
                                            }
                                        } else {
                                            // Wallet path: the bank argument is bankId, the wallet
                                            // entry's id saved by getBankList.
                                            RenewelPlan renewelPlan = (RenewelPlan) binding.spinnerPackageOption.getSelectedItem();
                                            confirmPayment(serviceId, renewelPlan.getPlanAmount() + "", renewelPlan.getPlanId() + "", binding.etCustomerIdentity.getText().toString().trim(), bankId);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onChange(Dialog dialog) {
                                if (binding.bankPay.isChecked()) {
                                    for (int j = 0; j < bankArrayList.size(); j++) {
                                        if (BankOption != null && BankOption.getSelectedItem().toString().equals(bankArrayList.get(j).getBankName())) {
                                            RenewelPlan renewelPlan = (RenewelPlan) binding.spinnerPackageOption.getSelectedItem();
                                            getBankListUrl(serviceId, renewelPlan.getPlanAmount() + "", renewelPlan.getPlanId(), binding.etCustomerIdentity.getText().toString().trim() + "", bankArrayList.get(j).get_id());

                                        }
                                    }
                                } else {
                                    // Exceptions while reading the selected plan or starting the
                                    // wallet payment are caught and ignored here, so such a press
                                    // shows nothing.
                                    try {
                                        RenewelPlan renewelPlan = (RenewelPlan) binding.spinnerPackageOption.getSelectedItem();
                                        confirmPayment(serviceId, renewelPlan.getPlanAmount() + "", renewelPlan.getPlanId() + "", binding.etCustomerIdentity.getText().toString().trim(), bankId);
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        });
                    } else {
                        // PIN-only flow, with the same wallet and bank branches as after
                        // fingerprint success.
                        WalletPinDialog.startDialog(WorldLinkPaymentActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                            @Override
                            public void onCancel(Dialog dialog) {
                                finish();
                            }

                            @Override
                            public void onChange(Dialog dialog) {
                                if (binding.bankPay.isChecked()) {
                                    for (int j = 0; j < bankArrayList.size(); j++) {
                                        if (BankOption != null && BankOption.getSelectedItem().toString().equals(bankArrayList.get(j).getBankName())) {
                                            RenewelPlan renewelPlan = (RenewelPlan) binding.spinnerPackageOption.getSelectedItem();
                                            getBankListUrl(serviceId, renewelPlan.getPlanAmount() + "", renewelPlan.getPlanId(), binding.etCustomerIdentity.getText().toString().trim() + "", bankArrayList.get(j).get_id());

                                        }
                                    }
                                } else {
                                    RenewelPlan renewelPlan = (RenewelPlan) binding.spinnerPackageOption.getSelectedItem();
                                    confirmPayment(serviceId, renewelPlan.getPlanAmount() + "", renewelPlan.getPlanId() + "", binding.etCustomerIdentity.getText().toString().trim(), bankId);
                                }

                            }
                        });
                    }

                } else {
                    checkValidation();
                }
            }
        });
    }

    /**
     * Fills the form from a tapped favourite. customerUsername is tried first, then WlinkUserName,
     * the key confirmPayment puts in the body that savePayment stores. If both are null the
     * customer field is left unchanged. The amount is copied as text and the panel collapses; no
     * account lookup starts until proceed is pressed.
     */
    @Override
    public void onItemClickListner(SavePaymentModel savePaymentModel) {
        String amount = savePaymentModel.getTransactionsItem().getAmount() + "";
        String username = "";
        if (savePaymentModel.getTransactionsItem().getAdditionalInfo().getCustomerUsername() != null) {
            username = savePaymentModel.getTransactionsItem().getAdditionalInfo().getCustomerUsername();
            binding.etCustomerIdentity.setText(username);
        } else if (savePaymentModel.getTransactionsItem().getAdditionalInfo().getWlinkUserName() != null) {
            username = savePaymentModel.getTransactionsItem().getAdditionalInfo().getWlinkUserName();
            binding.etCustomerIdentity.setText(username);
        }
        binding.etAmount.setText(amount);
        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    /**
     * Loads favourites and keeps only those whose service id equals serviceId, flattening each
     * matching item's transactions into SavePaymentModel rows. The filter value is sent as a
     * string and also controls the loader: it is shown only for filter 1 when no pull-to-refresh
     * is running. For example, a reply with one other service (2 transactions) and this service (3
     * transactions) gives 3 rows.
     */
    public void getSavedPayment(int filter) {
        if (!swipeLayout.isRefreshing() && filter == 1) {
            showLoading();
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.getSavedPaymentList("/api/v1/favorites/listsByService", headers, filter + "").enqueue(new Callback<SavedPaymentResponse>() {
            @Override
            public void onResponse(Call<SavedPaymentResponse> call, Response<SavedPaymentResponse> response) {
                Log.v("apptag", new Gson().toJson(response.body()));
                if (response.isSuccessful()) {
                    // Stops the refresh spinner on any successful HTTP reply, before the body is
                    // checked.
                    if (swipeLayout.isRefreshing()) {
                        savedItemArrayList.clear();
                        swipeLayout.setRefreshing(false);
                    }
                    if (response.body() != null) {
                        savedItemArrayList.clear();
                        List<SavedItem> savedItemList = new ArrayList<>();
                        // The favourites list is nested two levels deep in the reply, under data
                        // and then data again.
                        savedItemList.addAll(response.body().getData().getData());
                        if (savedItemList.size() > 0)
                            for (int i = 0; i < savedItemList.size(); i++) {
                                if (savedItemList.get(i).getService().getId().equals(serviceId)) {
                                    for (TransactionsItem transactionsItem : savedItemList.get(i).getTransactions()) {
                                        savedItemArrayList.add(new SavePaymentModel(transactionsItem, savedItemList.get(i).getService()));
                                    }
                                }

                            }
                        // Each matching item's service object is stored with every one of its
                        // transactions, so a row carries both.
                        initData();
                    } else {
                        showErrorLoading(getString(R.string.something_wrong));
                    }
                } else {
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    showErrorLoading(getString(R.string.something_wrong));
                }

            }

            @Override
            public void onFailure(Call<SavedPaymentResponse> call, Throwable t) {
                Log.v("apptag", "" + t.getMessage());
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                showErrorLoading(getString(R.string.something_wrong));
            }
        });
    }

    /**
     * Tells the adapter about changes only when the filtered list has at least one row; an empty
     * result sends no notification.
     */
    public void initData() {
        if (savedItemArrayList.size() > 0) {
            savedPaymentWalletAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getSavedPayment(1);
        binding.progressBar.setVisibility(View.INVISIBLE);
        binding.fetchingBill.setVisibility(View.INVISIBLE);
    }


    /**
     * Looks up the WorldLink account for customerId. A reply with statusCode 200 installs the
     * payment-method listeners and shows either the renewal plans or the first due amount, or a
     * payment message when there are neither. A successful HTTP reply with another statusCode only
     * hides the progress views.
     */
    public void checkReceiverDetail(String serviceId, final String customerId) {
        mBasicProgressDialog.show();
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.fetchingBill.setVisibility(View.VISIBLE);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.checkUserDetaillWorldLink("/api/v2/services/worldlink/checkaccount", headers, customerId, serviceId, "mobile").enqueue(new Callback<WorldLinkBillDResponse>() {
            @Override
            public void onResponse(Call<WorldLinkBillDResponse> call, Response<WorldLinkBillDResponse> response) {
                mBasicProgressDialog.dismiss();
                binding.progressBar.setVisibility(View.INVISIBLE);
                binding.fetchingBill.setVisibility(View.INVISIBLE);
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            binding.walletPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                                }
                            });
                            // Each time bankPay becomes checked, the bank spinner in
                            // paymentEntryView is replaced and BankOption points to the new one.
                            // Unchecking removes nothing.
                            binding.bankPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                                    if (isChecked) {
                                        // The bank spinner can only be built when the bank list
                                        // has loaded; otherwise a toast explains that bank payment
                                        // is unavailable.
                                        if (bankArrayList.size() > 0) {
                                            // Names are copied in list order, so spinner position
                                            // i matches bankArrayList index i. For example, banks
                                            // [A, B] give ["A", "B"].
                                            String[] bankArray = new String[bankArrayList.size()];

                                            for (int i = 0; i < bankArrayList.size(); i++) {
                                                bankArray[i] = bankArrayList.get(i).getBankName();
                                            }


                                            if (bankView != null) {
                                                binding.paymentEntryView.removeView(bankView);
                                            }
                                            bankView = GeneralUtil.getSpinnerView(WorldLinkPaymentActivity.this, "Bank Option", "", bankArray);
                                            binding.paymentEntryView.addView(bankView);

                                            BankOption = GeneralUtil.getSpinner();
                                        } else {
                                            showToast("Pay through bank is not available now.");
                                        }

                                    }
                                }
                            });


                            // Renewal plans take priority over due details. The customer field is
                            // disabled so the account that is paid is the one that was looked up,
                            // and the amount field is reused to show the current package name as a
                            // note.
                            if (response.body().getResponse().getRenewalPlans() != null && response.body().getResponse().getRenewalPlans().size() > 0) {
                                binding.etUsername.setVisibility(View.VISIBLE);
                                binding.spinnerPackageOption.setVisibility(View.VISIBLE);
                                binding.etAmount.setVisibility(View.VISIBLE);
                                binding.etCustomerIdentity.setEnabled(false);
                                binding.btnProceed.setText("Confirm");
                                binding.etUsername.setText("Name: " + response.body().getResponse().getCustomerName());
                                binding.etAmount.setText("Note: " + response.body().getResponse().getCurrentPackageName());
                                // The cast requires the plan list to be an ArrayList at runtime,
                                // which is what Gson creates for List fields.
                                binding.spinnerPackageOption.setAdapter(new WorldLinkPaymentOptionSpinnerAdapter(WorldLinkPaymentActivity.this, 0, (ArrayList<RenewelPlan>) response.body().getResponse().getRenewalPlans()));
                                promoCodeUi.showButton(true);
                                // The promo is priced with the plan selected at this moment, which
                                // is the first plan, since a spinner selects position 0 when it
                                // gets a non-empty adapter.
                                final RenewelPlan selPlan = (RenewelPlan) binding.spinnerPackageOption.getSelectedItem();
                                promoCodeUi.onPromoClicked(String.valueOf(selPlan.getPlanAmount()), code -> promoCode = code, serviceName);
                            } else if (response.body().getResponse().getDueDetail() != null && response.body().getResponse().getDueDetail().size() > 0) {
                                binding.etUsername.setVisibility(View.VISIBLE);
                                binding.etAmount.setVisibility(View.VISIBLE);
                                binding.btnProceed.setText("Confirm");
                                binding.etUsername.setText("Name: " + response.body().getResponse().getCustomerName());
                                binding.etAmount.setText(response.body().getResponse().getDueDetail().get(0).getAmount() + "");
                                promoCodeUi.showButton(true);
                                promoCodeUi.onPromoClicked(String.valueOf(response.body().getResponse().getDueDetail().get(0).getAmount()), code -> promoCode = code, serviceName);
                            } else {
                                // With neither plans nor dues, the server's payment message is
                                // shown, if one exists, as the only feedback.
                                if (response.body().getResponse() != null && response.body().getResponse().getPaymentMessage() != null) {
                                    showToast(response.body().getResponse().getPaymentMessage());
                                }

                            }


                        }

                    }
                } else {
                    showToast(getString(R.string.something_wrong));
                }

            }

            @Override
            public void onFailure(Call<WorldLinkBillDResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                binding.progressBar.setVisibility(View.INVISIBLE);
                binding.fetchingBill.setVisibility(View.INVISIBLE);
                showToast(getString(R.string.something_wrong));
            }
        });
    }

    /**
     * Wallet payment. The body carries the plan id, the customer id as WlinkUserName, the service
     * id, the plan amount as text, the wallet bank id, the stored passcode from preferences and
     * any promo code. On success the same body is passed on so it can be saved as a favourite; any
     * non-2xx reply is reported as "Customer Id not found" and the button changes to "Try Again".
     */
    public void confirmPayment(final String serviceId, final String Amount, String planId, String senderName, final String bank) {
        mBasicProgressDialog.show();
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.fetchingBill.setVisibility(View.VISIBLE);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        final HashMap body = new HashMap<>();
        body.put("planId", planId);
        body.put("WlinkUserName", senderName);
        body.put("servicesId", serviceId);
        body.put("Amount", Amount);
        body.put("bank", bank);
        // The pin is read from the passcode stored in app preferences, not from anything typed in
        // the dialog that was just confirmed.
        body.put("pin", BribevanApp.getEnterpriseSharedPreferences().getPasscodeString());
        body.put("promoCode", promoCode);
        mAPIService.confirmPaymentNea("/api/v4/worldlink/payment", headers, body).enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                mBasicProgressDialog.dismiss();
                binding.progressBar.setVisibility(View.INVISIBLE);
                binding.fetchingBill.setVisibility(View.INVISIBLE);
                Log.v("devtag", response.code() + "");
                if (response.isSuccessful()) {
                    // The server's message becomes the text of the save-as-favourite prompt.
                    confirmSavedPaymentMessage(Amount, serviceId, body, response.body().getMessage());
                } else {
                    showToast("Customer Id not found");
                    binding.btnProceed.setText("Try Again");
                }
            }

            @Override
            public void onFailure(Call<ConfirmPaymentResponse> call, Throwable t) {
                Log.v("devtag", t.getMessage() + "");
                mBasicProgressDialog.dismiss();
                binding.progressBar.setVisibility(View.INVISIBLE);
                binding.fetchingBill.setVisibility(View.INVISIBLE);
                showToast(getString(R.string.something_wrong));
                binding.btnProceed.setText("Try Again");
            }
        });


    }

    /**
     * Requires a non-blank customer id; the value is trimmed before both the check and the lookup.
     * For example, "  " fails and marks the field with an error, while " ab " looks up "ab".
     */
    public void checkValidation() {

        if (binding.etCustomerIdentity.getText().toString().trim().length() > 0) {
            checkReceiverDetail(serviceId, binding.etCustomerIdentity.getText().toString().trim());
        } else {
            binding.etCustomerIdentity.setError("please enter WorldLink user Id.");
        }
    }

    /**
     * Deletes the favourite with id Ide from the server. Only a reply with code 1 removes index
     * position from the local list, and that position is the one captured when the row was swiped.
     * A 2xx reply with another code leaves the list unchanged and shows nothing.
     */
    public void deletePayment(String Ide, final int position) {
        mBasicProgressDialog.show();
        String path = "/api/v1/favorites/" + Ide;
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.deletePaymentTopUp(path, headers).enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getCode() == 1) {
                        savedItemArrayList.remove(position);
                        savedPaymentWalletAdapter.notifyDataSetChanged();
                    }
                } else {
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<ConfirmPaymentResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }
        });
    }


    /**
     * Shows the payment result with NO and SAVE buttons. NO only closes the dialog and leaves the
     * screen open; SAVE stores the payment through savePayment, using the confirmPayment request
     * body as additionalInfo.
     */
    private void confirmSavedPaymentMessage(final String Amount, final String serviceId, final HashMap<String, String> additionalInfo, String message) {
        NotifyDialog dialog = NotifyDialog.startConfirm(getActivity(), getString(R.string.app_name),
                message);
        dialog.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
            @Override
            public void onCancelClicked(NotifyDialog twoButtonDialog) {
                twoButtonDialog.dismiss();


            }

            @Override
            public void onOkClicked(NotifyDialog twoButtonDialog) {
                twoButtonDialog.dismiss();
                savePayment(serviceId, Amount, additionalInfo);
            }
        });
        dialog.setButtonsText(getString(R.string.NO_CAPITAL), getString(R.string.SAVE_CAPITAL));
    }

    /**
     * Stores a favourite for this service: amount, serviceName as "service", and the payment body
     * as additionalInfo. Code 1 shows the server's message and closes the activity; any other code
     * shows the message and keeps the screen; an HTTP error or failure resets the button to "Try
     * Again".
     */
    public void savePayment(String serviceId, String amount, HashMap<String, String> additionalInfo) {
        mBasicProgressDialog.show();

        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap<String, Object> body = new HashMap<>();
        JSONObject mjsonBofy = new JSONObject();
        JSONObject mjsonAddInfo = new JSONObject();
        JsonObject jsonBody = new JsonObject();

        JsonParser parser = new JsonParser();

        try {
            mjsonBofy.put("amount", amount);
            mjsonBofy.put("service", serviceName);
            mjsonBofy.put("additionalInfo", mjsonAddInfo);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON objects built above are parsed here, but the request sends only the body map.
        JsonObject jsonObject = (JsonObject) parser.parse(mjsonBofy.toString());
        // The PIN is not stored with the saved payment.
        additionalInfo.remove("pin");
        body.put("additionalInfo", additionalInfo);
        body.put("service", serviceName);

        body.put("amount", amount);
        mAPIService.savedPaymentTopUp("/api/v1/favorites/", headers, body).enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getCode() == 1) {

                        showToast(response.body().getData().getMessage() + "");
                        finish();
                    } else {

                        showToast(response.body().getData().getMessage() + "");
                    }
                } else {
                    showToast(getString(R.string.something_wrong));
                    binding.btnProceed.setText("Try Again");
                }

            }

            @Override
            public void onFailure(Call<ConfirmPaymentResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
                binding.btnProceed.setText("Try Again");

            }
        });


    }

    /**
     * Called once from onCreate. The list is rebuilt only from a successful reply; failures and
     * error replies leave bankArrayList empty and bankId null without any message. For example,
     * [wallet entry, A, B] gives bankArrayList [A, B] and bankId set to the wallet entry's id.
     */
    public void getBankList() {

        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.getBankList("/api/v1/banks", headers).enqueue(new Callback<BankListResponse>() {
            @Override
            public void onResponse(Call<BankListResponse> call, Response<BankListResponse> response) {
                Log.v("devtag", response.code() + "," + "/api/v1/banks");
                if (response.isSuccessful()) {
                    // Cleared before refilling, so a repeated load cannot duplicate entries.
                    bankArrayList.clear();
                    if (response.body().getData().getBank() != null) {
                        // The wallet entry is kept out of the bank list; its id is sent as the bank for wallet payments.
                        for (int j = 0; j < response.body().getData().getBank().size(); j++) {
                            if (!response.body().getData().getBank().get(j).getBankCode().equals("WALLET_KKWALLET")) {
                                bankArrayList.add(response.body().getData().getBank().get(j));
                            } else {
                                bankId = response.body().getData().getBank().get(j).get_id();
                            }
                        }


                    }
                }
            }

            @Override
            public void onFailure(Call<BankListResponse> call, Throwable t) {

            }
        });

    }


    /**
     * Starts a bank payment. The bankId parameter is the chosen bank's id and hides the field of
     * the same name, which holds the wallet entry's id. On success the returned URL opens in
     * WebViewActivity while this screen stays underneath, and onResume reloads favourites when the
     * user returns. On error or failure only the button text changes to "Try Again", with no
     * toast.
     */
    public void getBankListUrl(String servicesId, final String amount, final String planId, final String customerUsername, final String bankId) {
        HashMap<String, String> mHeaders = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        mHeaders.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mHeaders.put("apikey", getString(R.string.api_key));

        params.put("planId", planId);
        params.put("customerUsername", customerUsername);
        params.put("servicesId", servicesId);
        params.put("amount", amount);
        params.put("bank", bankId);
        // Sends the promo code chosen for the looked-up plan or due amount; the value is null if
        // none was entered.
        params.put("promoCode", promoCode);
        mBasicProgressDialog.show();

        mAPIService.getBankListUrl("/api/v1//services/billpayment/worldlink/payment", mHeaders, params).enqueue(new Callback<BankUrlResponse>() {
            @Override
            public void onResponse(Call<BankUrlResponse> call, Response<BankUrlResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    WebViewActivity.startActivity(WorldLinkPaymentActivity.this, response.body().getData().getApiurl());

                } else {

                    binding.btnProceed.setText("Try Again");
                }
            }

            @Override
            public void onFailure(Call<BankUrlResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                binding.btnProceed.setText("Try Again");

            }
        });


    }
}
