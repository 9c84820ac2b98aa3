/*
 * Shows the user's saved bank receivers in a two-column grid and opens the screen for adding one.
 * onCreate reads an access token passed as JSON in the "token" extra and builds the views. Each
 * onResume either requests the receiver list with that token or, when none is held, calls
 * fetchToken. fetchToken stores a fresh token, rebuilds the adapter around it and then requests
 * the list. Answers fill mReceiverDetailList, and initData switches between the data view and the
 * error view from ParentActivity; pull-to-refresh and the reload view follow the same
 * token-then-list path.
 */
package com.bribevan.nimbuzz.remittance;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.remittance.adapter.SavedPeopleAdapter;
import com.bribevan.nimbuzz.remittance.model.ReceiverDetail;
import com.bribevan.nimbuzz.remittance.model.TokenResponse;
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

public class SavedPeopleActivity extends ParentActivity {

    UserModel userModel;
    RecyclerView recyclerView;
    LinearLayoutManager mLayoutManager;
    SavedPeopleAdapter transactionHistoryAdapter;
    Button checkoutButton;
    RelativeLayout addReceiverView;
    private EndlessRecyclerViewScrollListener scrollListener;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Set true when a list request starts and false when its answer arrives; loadMoreItems and the
     * scroll listener read it so requests do not overlap.
     */
    Boolean isGettingData = false;
    /**
     * Starts at 1; getReceiver shows the full-screen loading view only for page 1, and onResume
     * clears the list only while it is 1.
     */
    int page = 1;
    /**
     * Null until read from the intent or returned by fetchToken; every list request builds its
     * bearer header from it, so getReceiver must not run before it is set.
     */
    TokenResponse mTokenResponse;
    public APIServiceRemit mAPIServiceRemmit = ApiUtils.getAPIServiceRemmit();
    /**
     * Filled in place by getReceiver and handed as the same object to each adapter built here, so
     * initData only needs to notify the adapter.
     */
    List<ReceiverDetail> mReceiverDetailList;
    BasicProgressDialog mBasicProgressDialog;


    /**
     * Advances the page and requests it, but only with a network and no request in flight, so a
     * burst of scroll events does not skip pages.
     */
    private void loadMoreItems() {
        if (isNetworkAvailable() && !isGettingData) {
            page++;
            getReceiver(page);
        }
    }

    /**
     * Requests the BANK receivers with the current token and appends them to the list. The page
     * argument only decides the loading view: onResume on page 1 shows it, while a pull-to-refresh
     * keeps just the swipe spinner.
     */
    public void getReceiver(final int page){
        if (!swipeLayout.isRefreshing() && page==1) {
            showLoading();
        }
        isGettingData = true;
        HashMap<String, String> headerMap = new HashMap<>();
        // The header value is the word bearer, a space, then the access token.
        headerMap.put("Authorization", "bearer "+ mTokenResponse.getAccessToken());
        Call<List<ReceiverDetail>> mListCall = mAPIServiceRemmit.getReceiverList("account/Receivers/BANK", headerMap);
        mListCall.enqueue(new Callback<List<ReceiverDetail>>() {
            @Override
            public void onResponse(Call<List<ReceiverDetail>> call, Response<List<ReceiverDetail>> response) {
                isGettingData = false;
                Log.v("remitlog",response.code()+"");
                if(response.isSuccessful()){
                    // A pull-to-refresh replaces the list instead of appending to it, and its
                    // spinner is stopped here.
                    if (swipeLayout.isRefreshing() ) {
                        mReceiverDetailList.clear();
                        swipeLayout.setRefreshing(false);
                    }
                    // A 2xx answer with no body is shown as an error, the same as a failed call.
                    if(response.body() !=null ) {
                        mReceiverDetailList.addAll(response.body());
                        initData();
                    }
                    else {
                        showErrorLoading(getString(R.string.something_wrong));
                    }
                } else {
                    // On a non-2xx status the refresh spinner is stopped before the error view is
                    // shown, and the list is left as it was.
                    if (swipeLayout.isRefreshing() ) {
                        swipeLayout.setRefreshing(false);
                    }
                    showErrorLoading(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<List<ReceiverDetail>> call, Throwable t) {
                Log.v("remitlog",String.valueOf(t.getMessage()));
                if (swipeLayout.isRefreshing() ) {
                    swipeLayout.setRefreshing(false);
                }
                showErrorLoading(getString(R.string.something_wrong));
            }
        });

    }
    /**
     * Requests an access token. It shows the progress dialog, and any failure closes the activity.
     * On success the token is stored and the receiver list for the current page is requested.
     */
    public void fetchToken(){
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
                    // A successful answer with no body only closes the dialog; no list request
                    // follows.
                    if (mTokenResponse != null) {
                        // the adapter hands on the token it was built with, so it is built anew
                        transactionHistoryAdapter = new SavedPeopleAdapter(SavedPeopleActivity.this, userModel._id, mReceiverDetailList, mTokenResponse, mBribevanApp);
                        recyclerView.setAdapter(transactionHistoryAdapter);
                        getReceiver(page);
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
        // empty grid.
        if (mReceiverDetailList.size() > 0) {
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
        addReceiverView = findViewById(R.id.addReceiverVeiw);
        checkoutButton = findViewById(R.id.checkoutBtn);
        swipeLayout = findViewById(R.id.swipe_container);
        // GridLayoutManager extends LinearLayoutManager, so the two-column grid fits the field's
        // type.
        mLayoutManager = new GridLayoutManager(this, 2);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // The listener is attached, but its callback requests no further pages.
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!isGettingData) {
                    // loading more receivers is not enabled
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        // Built with the token from the intent, which may be null; fetchToken replaces this
        // adapter once it holds a token.
        transactionHistoryAdapter = new SavedPeopleAdapter(this, userModel._id, mReceiverDetailList, mTokenResponse, mBribevanApp);
        recyclerView.setAdapter(transactionHistoryAdapter);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Acts only while the swipe spinner is shown; with no network the error view is
                // shown and no request is made.
                if (swipeLayout.isRefreshing()) {
                    if (isNetworkAvailable()) {
                        // Without a token, a refresh fetches one first.
                        if(mTokenResponse != null){
                            getReceiver(page);
                        } else{
                            fetchToken();
                        }
                    } else {
                        showErrorLoading(getString(R.string.no_internet_connection));
                    }
                }
            }
        });

        // Retries the current page, fetching a token first when none is held.
        mReloadEventView.setOnClickListener((View v)->{
            // Unlike the swipe refresh, this path makes no network check before the request.
            if (mTokenResponse != null) {
                getReceiver(page);
            } else {
                fetchToken();
            }
        });
        addReceiverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the current token on as JSON under the same "token" extra that onCreate
                // reads, so the next screen can use it.
                Gson gson = new Gson();
                String tempUserjson = gson.toJson(mTokenResponse);
                Intent intent = new Intent(SavedPeopleActivity.this, SaveReceiverActivity.class);
                intent.putExtra("token", tempUserjson);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.saved_people_layout);
        mBasicProgressDialog = new BasicProgressDialog(this);
        // Created before initViews so the adapter built there receives a non-null list.
        mReceiverDetailList = new ArrayList<>();
        Intent myIntent = getIntent(); // gets the previously created intent
        if (myIntent != null) {
            String tempUserjson = myIntent.getStringExtra("token");
            Gson gson = new Gson();
            // Gson returns null for a null string, so an absent extra leaves mTokenResponse null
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
        // Drops stale rows before the reload below while still on page 1.
        if (page == 1) {
            mReceiverDetailList.clear();
            transactionHistoryAdapter.notifyDataSetChanged();
        }
        if (isNetworkAvailable()) {
            // A token whose access token is empty counts as missing and leads to fetchToken.
            if(mTokenResponse!=null&& mTokenResponse.getAccessToken().length()>0){
                getReceiver(page);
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
