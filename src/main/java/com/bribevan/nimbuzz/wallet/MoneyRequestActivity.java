/*
 * Shows the signed-in user's wallet money requests in a vertical list, loaded from the server with
 * the app's API key and the user's access token. onCreate creates the shared list and reads the
 * current user before initViews builds the adapter around that same list object, so items that
 * getReceiver appends appear after notifyDataSetChanged. onResume, pull-to-refresh and the reload
 * view each call getReceiver. Its asynchronous callback appends the results, stops the refresh
 * spinner and shows either the data view or an error message.
 */
package com.bribevan.nimbuzz.wallet;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.remittance.model.TokenResponse;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.views.EndlessRecyclerViewScrollListener;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.wallet.adapter.MoneyRequestAdapter;
import com.bribevan.nimbuzz.wallet.model.moneyrequest.MoneyRequestTransferList;
import com.bribevan.nimbuzz.wallet.model.moneyrequest.RequestTransferList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoneyRequestActivity extends ParentActivity {


    RecyclerView recyclerView;

    LinearLayoutManager mLayoutManager;
    MoneyRequestAdapter moneyRequestAdapter;
    /**
     * Set true when getReceiver starts a request and false when a response arrives; loadMoreItems
     * checks it so it does not start a second page load while one is pending.
     */
    Boolean isGettingData = false;
    private SwipeRefreshLayout swipeLayout;

    BasicProgressDialog mBasicProgressDialog;
    public APIServicePay mAPIServicePay;


    List<RequestTransferList> mReceiverDetailList;
    UserModel userModel;

    TokenResponse mTokenResponse;


    /**
     * Starts at 1; loadMoreItems raises it, and onResume clears the list only while it is still 1.
     */
    int page = 1;
    private EndlessRecyclerViewScrollListener scrollListener;


    /**
     * Runs only with a network connection and no request in flight; for example page 1 becomes 2,
     * then getReceiver(2) is called.
     */
    private void loadMoreItems() {
        if (isNetworkAvailable()) {
            if (!isGettingData) {
                page = page + 1;
                getReceiver(page);
            }
        }
    }


    /**
     * The API service is obtained at construction, so it already exists when onResume issues the
     * first request.
     */
    public MoneyRequestActivity() {
        this.mAPIServicePay = ApiUtils.getAPIServicePay();
    }


    public void getReceiver(final int page) {
        // The full-screen loader is used only for the first page and only when no swipe refresh is
        // running, because a pull-to-refresh already shows its own spinner.
        if (!swipeLayout.isRefreshing()) {
            if (page == 1) {
                showLoading();

            }
        }

        isGettingData = true;

        HashMap<String, String> mHashMap = new HashMap<String, String>();
        Map<String, String> postParam = new HashMap<String, String>();

        mHashMap.put("apikey", getString(R.string.api_key));
        // The token is read from the singleton user each time a request is built.
        mHashMap.put("access-token", UserSingleton.getInstance().getUser().myToken);

        Call<MoneyRequestTransferList> listCall = mAPIServicePay.getMoneyRequest(mHashMap, "/api/v1/requestWalletTransfer/myList");
        listCall.enqueue(new Callback<MoneyRequestTransferList>() {
            @Override
            public void onFailure(Call<MoneyRequestTransferList> call, Throwable t) {
                Log.v("walletlog", "" + t.getMessage());
                // Stopping the spinner here lets the user pull to refresh again after the error
                // message appears.
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                showErrorLoading(getString(R.string.something_wrong));

            }

            @Override
            public void onResponse(Call<MoneyRequestTransferList> call, Response<MoneyRequestTransferList> response) {
                isGettingData = false;

                if (response.isSuccessful()) {
                    // During a pull-to-refresh the old items are cleared just before the new ones
                    // are added, so a refresh replaces the list instead of duplicating entries.
                    if (swipeLayout.isRefreshing()) {
                        mReceiverDetailList.clear();
                        swipeLayout.setRefreshing(false);
                    }

                    // A null or empty result shows "Data not available." and leaves the items
                    // already in the list untouched.
                    if (response.body().getData().getRequestTransferList()!=null &&
                            response.body().getData().getRequestTransferList().size() > 0) {
                        // Items are appended to the list object the adapter holds; initData then
                        // notifies the adapter.
                        mReceiverDetailList.addAll(response.body().getData().getRequestTransferList());
                        initData();
                    } else {
                        showErrorLoading("Data not available.");
                    }

                } else {
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    showErrorLoading(getString(R.string.something_wrong));
                }


            }
        });

    }


    /**
     * Shows the data view when the list holds at least one item; otherwise it shows the same "Data
     * not available." message as an empty response.
     */
    public void initData() {
        if (mReceiverDetailList.size() > 0) {
            moneyRequestAdapter.notifyDataSetChanged();
            showDataView();
        } else {
            showErrorLoading("Data not available.");
        }
    }


    public void initViews() {
        super.initViews(findViewById(R.id.main));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        recyclerView = findViewById(R.id.recycler_view);
        swipeLayout = findViewById(R.id.swipe_container);

        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int totalItemsCount, int page, RecyclerView view) {
                if (!isGettingData) {

                }
            }
        };
        // Adds the scroll listener to RecyclerView
        recyclerView.addOnScrollListener(scrollListener);



        // The adapter keeps the list created in onCreate and the current user's id, so both must
        // be set before initViews runs.
        moneyRequestAdapter = new MoneyRequestAdapter(this, userModel._id, mReceiverDetailList,mBribevanApp);
        recyclerView.setAdapter(moneyRequestAdapter);


        swipeLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Acts only while the spinner is showing, and it reloads the current value
                        // of page.
                        if (swipeLayout.isRefreshing()) {
                            if (isNetworkAvailable()) {
                                getReceiver(page);
                            } else {
                                showErrorLoading(MoneyRequestActivity.this.getString(R.string.no_internet_connection));
                            }
                        }
                    }
                });

        // Clearing the list and notifying the adapter first removes stale rows from the screen
        // before the new request starts.
        mReloadEventView.setOnClickListener(view -> {
            mReceiverDetailList.clear();
            moneyRequestAdapter.notifyDataSetChanged();
            getReceiver(page);
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nearby_layout);

        // Both the list and the user must be set before initViews, because the adapter is built
        // from them.
        mReceiverDetailList = new ArrayList<>();
        userModel = UserSingleton.getInstance().getUser();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after onCreate and on every return to the screen; clearing first
        // keeps a refetch of page 1 from adding duplicate rows.
        if (page == 1) {
            mReceiverDetailList.clear();
        }
        if (isNetworkAvailable()) {
            getReceiver(page);
        } else {
            showErrorLoading(getString(R.string.no_internet_connection));
        }
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar's up arrow behave like the back button; returning true marks the
        // navigation as handled.
        onBackPressed();
        return true;
    }

}
