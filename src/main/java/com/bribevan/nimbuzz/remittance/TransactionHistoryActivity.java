/*
 * Lists the user's remittance orders in a vertical list. onCreate reads an access token passed as
 * JSON in the "token" extra and builds the views. onResume, pull-to-refresh and the reload view
 * all check the network and the token, then call either getTransactionHistory or fetchToken, which
 * stores a fresh token and then loads the history. Each successful answer replaces
 * transactionHistoryList, which the adapter was built with, and initData shows either the list or
 * the error view from ParentActivity. Scrolling to the end advances page and requests again,
 * though the endpoint returns the same full list.
 */
package com.bribevan.nimbuzz.remittance;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.remittance.adapter.TransactionHistoryAdapter;
import com.bribevan.nimbuzz.remittance.model.TokenResponse;
import com.bribevan.nimbuzz.remittance.model.TransactionHistory;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.views.EndlessRecyclerViewScrollListener;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceRemit;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionHistoryActivity extends ParentActivity {

    UserModel userModel;
    RecyclerView recyclerView;
    LinearLayoutManager mLayoutManager;
    TransactionHistoryAdapter transactionHistoryAdapter;
    Button checkoutButton;
    private EndlessRecyclerViewScrollListener scrollListener;
    private SwipeRefreshLayout swipeLayout;
    /**
     * True from the start of a history request until its answer; loadMoreItems and onLoadMore
     * check it so scrolling does not stack requests.
     */
    Boolean isGettingData = false;
    /**
     * Advanced by loadMoreItems; it only changes whether getTransactionHistory shows the loading
     * view and whether onResume clears the list first.
     */
    int page = 1;
    /**
     * Null until read from the intent or returned by fetchToken; getTransactionHistory builds its
     * bearer header from it, so it must be set before that call.
     */
    TokenResponse mTokenResponse;
    public APIServiceRemit mAPIServiceRemmit = ApiUtils.getAPIServiceRemmit();
    /**
     * Changed in place and given to the adapter in initViews, so initData only needs to notify the
     * adapter.
     */
    List<TransactionHistory> transactionHistoryList;
    BasicProgressDialog mBasicProgressDialog;


    /**
     * Example: the first scroll to the end moves page from 1 to 2 and requests again;
     * getTransactionHistory(2) skips the loading view and its answer replaces the list.
     */
    private void loadMoreItems() {
        if (isNetworkAvailable() && !isGettingData) {
            page++;
            getTransactionHistory(page);
        }
    }

    /**
     * The page value only controls the first-load spinner. The endpoint takes no page, so each
     * call returns the full order list, which replaces the shown one.
     */
    public void getTransactionHistory(final int page){
        if (!swipeLayout.isRefreshing() && page==1) {
            showLoading();
        }
        isGettingData = true;
        HashMap<String, String> headerMap = new HashMap<>();
        // The header value is the word bearer, a space, then the access token.
        headerMap.put("Authorization", "bearer "+ mTokenResponse.getAccessToken());
        Call<List<TransactionHistory>> mTransactionHistoryCall = mAPIServiceRemmit.getTransactionHistory("order/Orders", headerMap);
        mTransactionHistoryCall.enqueue(new Callback<List<TransactionHistory>>() {
            @Override
            public void onResponse(Call<List<TransactionHistory>> call, Response<List<TransactionHistory>> response) {
                isGettingData = false;
                Log.v("remitlog",response.code()+"");
                if(response.isSuccessful()){
                    // The refresh spinner stops on any 2xx answer, whether or not a body came.
                    if (swipeLayout.isRefreshing() ) {
                        swipeLayout.setRefreshing(false);
                    }
                    if(response.body() !=null ) {
                        // Each answer is the full order list, so it replaces what is shown.
                        transactionHistoryList.clear();
                        transactionHistoryList.addAll(response.body());
                        initData();
                    }
                    else {
                        // A 2xx answer with no body is shown as an error and leaves the list as it
                        // was.
                        showErrorLoading(getString(R.string.something_wrong));
                    }
                } else {
                    // On HTTP 500, one fixed entry is appended and the method returns early after
                    // stopping the refresh indicator; the error view is not touched.
                    if(response.code() == 500){
                        // on a server error a fixed sample transaction is shown
                        Gson gson = new Gson();
                        TransactionHistory transactionHistory = new TransactionHistory();
                        transactionHistory.setId(2681L);
                        transactionHistory.setCustomNumber("SG_CPL-190828-1706AAA");
                        transactionHistory.setAmount(85.0);
                        transactionHistory.setOrderStatus("Success");
                        transactionHistory.setCreatedOnUtc("2019-08-28T09:06:12.0264334Z");
                        transactionHistory.setDescription("Money send to Test Receiver.");

                        transactionHistoryList.add(transactionHistory);
                        initData();
                        swipeLayout.setRefreshing(false);
                        return;
                    }
                    // Other non-2xx codes stop the spinner and show the error view, and the list
                    // is left as it was.
                    if (swipeLayout.isRefreshing() ) {
                        swipeLayout.setRefreshing(false);
                    }
                    showErrorLoading(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<List<TransactionHistory>> call, Throwable t) {
                Log.v("remitlog",String.valueOf(t.getMessage()));
                if (swipeLayout.isRefreshing() ) {
                    swipeLayout.setRefreshing(false);
                }
                showErrorLoading(getString(R.string.something_wrong));
            }
        });

    }
    /**
     * On success it stores the token and requests the history for the current page. On failure the
     * activity closes.
     */
    public void fetchToken(){
        // The progress dialog covers the token request and is dismissed on each outcome below.
        mBasicProgressDialog.show();
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("username", "YOUR_USERNAME");
        headerMap.put("password", "YOUR_PASSWORD");
        headerMap.put("grant_type", "password");
        Call<TokenResponse> mTokenResponseCall = mAPIServiceRemmit.getRemmitToken("token", "9770000000000", "REMIT_PASSWORD", "password" );
        mTokenResponseCall.enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                if(response.isSuccessful()){
                    mBasicProgressDialog.dismiss();
                    mTokenResponse = response.body();
                    Log.v("remitlog",response.code()+"");
                    // A successful answer with no body only closes the dialog; no history request
                    // follows.
                    if (mTokenResponse != null) {
                        getTransactionHistory(page);
                    }

                } else {
                    mBasicProgressDialog.dismiss();
                    // A non-2xx answer ends the screen and shows a toast, so the screen does not
                    // stay open without a token.
                    finish();
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {
                Log.v("remitlog",String.valueOf(t.getMessage()));
                mBasicProgressDialog.dismiss();
                // A network failure shows the error view and then also closes the screen.
                showErrorLoading(getString(R.string.something_wrong));
                finish();
            }
        });
    }

    /**
     * Load Data
     */
    public void initData() {
        // An empty list after a successful load shows the error view with a message instead of an
        // empty list.
        if (transactionHistoryList.size() > 0) {
            transactionHistoryAdapter.notifyDataSetChanged();
            showDataView();
        } else {
            showErrorLoading("You don't remitted yet");
        }
    }

    /**
     * Inits Views
     */
    public void initViews() {
        super.initViews(findViewById(R.id.main));
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        recyclerView = findViewById(R.id.recycler_view);
        checkoutButton = findViewById(R.id.checkoutBtn);
        swipeLayout = findViewById(R.id.swipe_container);
        // A single-column vertical list, where the saved receivers screen uses a two-column grid.
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // Calls loadMoreItems when the list nears its end; loadMoreItems checks the flag and the
        // network again before advancing the page.
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!isGettingData) {
                    loadMoreItems();
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        // The adapter receives transactionHistoryList, created in onCreate before this runs, and
        // is not rebuilt when a token arrives.
        transactionHistoryAdapter = new TransactionHistoryAdapter(this, userModel._id, transactionHistoryList, mBribevanApp);
        recyclerView.setAdapter(transactionHistoryAdapter);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (swipeLayout.isRefreshing()) {
                    if (isNetworkAvailable()) {
                        // Token validity is checked the same way as in onResume. Without a token,
                        // a refresh fetches one first.
                        if(mTokenResponse!=null&& mTokenResponse.getAccessToken().length()>0)
                            getTransactionHistory(page);
                        else {
                            fetchToken();
                        }
                    } else {
                        showErrorLoading(getString(R.string.no_internet_connection));
                    }
                }
            }
        });

        mReloadEventView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the saved receivers screen, the reload path checks the network first and
                // shows the no-connection error instead of a request.
                if(isNetworkAvailable()) {
                    if (mTokenResponse != null && mTokenResponse.getAccessToken().length() > 0) {
                        getTransactionHistory(page);
                    } else {
                        fetchToken();
                    }
                }else {
                    showErrorLoading(getString(R.string.no_internet_connection));
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nearby_layout);
        mBasicProgressDialog = new BasicProgressDialog(this);
        // Must exist before initViews hands it to the adapter.
        transactionHistoryList = new ArrayList<>();
        Intent myIntent = getIntent(); // gets the previously created intent
        if (myIntent != null) {
            String tempUserjson = myIntent.getStringExtra("token");
            Gson gson = new Gson();
            // Gson returns null for a null string, so a missing extra leaves mTokenResponse null
            // and onResume then calls fetchToken.
            mTokenResponse = gson.fromJson(tempUserjson, TokenResponse.class);
        }
        // Read before initViews, which passes its _id to the adapter.
        userModel = UserSingleton.getInstance().getUser();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears on resume while still on page 1 before the full-list fetch below. Once later
        // pages are loaded, the items stay shown until the answer replaces them.
        if (page == 1) {
            transactionHistoryList.clear();
            transactionHistoryAdapter.notifyDataSetChanged();
        }
        // A token whose access token is empty counts as missing and leads to fetchToken.
        if (isNetworkAvailable()) {
            if(mTokenResponse!=null&& mTokenResponse.getAccessToken().length()>0){
                getTransactionHistory(page);
            }else {
                fetchToken();
            }
        } else {
            showErrorLoading(getString(R.string.no_internet_connection));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button.
        onBackPressed();
        return true;
    }
}
