/*
 * Shows the signed-in user's coin rewards and running total in a swipe-to-refresh list. onCreate
 * creates the shared coinsList and reads the user before initViews sets up the toolbar, list,
 * adapter, refresh gesture and reload view, because the adapter is built from both. Each onResume
 * empties the list and calls getNearByList. Its Retrofit callback fills coinsList, calls initData
 * so the adapter redraws, sets the total, or picks the error view. isGettingData marks a request
 * in flight so onResume does not start a second one.
 */
package com.bribevan.nimbuzz.coin;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.model.LatLng;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.coin.model.CoinResponse;
import com.bribevan.nimbuzz.coin.model.Coins;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoinsActivity extends ParentActivity {
    RecyclerView.LayoutManager mLayoutManager;
    RecyclerView recyclerView;
    CoinsAdapter mCoinsAdapter;
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    private static final long MIN_TIME_BW_UPDATES = 60000;
    TextView totalCoins;
    List<Coins> coinsList;
    UserModel userModel;
    CoinResponse coinResponse;
    /**
     * True from the moment getNearByList starts a request until either callback runs; only
     * onResume reads it.
     */
    Boolean isGettingData = false;
    private SwipeRefreshLayout swipeLayout;
    private APIService mAPIService;
    LatLng activeLatLng;


    /**
     * The Retrofit service is obtained at construction, before onCreate, so it is ready for the
     * first request made from onResume.
     */
    public CoinsActivity() {
        mAPIService = ApiUtils.getAPIService();
    }

    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            Log.d("scroll distance", "" + dy);

            // Scrolling down with every item already on screen
            if (dy > 0) {

                int visibleItemCount = mLayoutManager.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();

                if (visibleItemCount >= totalItemCount) {
                    Log.v("loadMore","loadMoreData");
                }


            }
        }
    };

    private void loadMoreItems() {

        isNetworkAvailable();
    }


    /**
     * Fetches the rewards list and total from the coins endpoint, sending the API key and the
     * user's access token as headers, and renders the outcome in its callback. When the
     * pull-to-refresh spinner is already running it serves as the busy indicator, so the full
     * loading view is shown only otherwise.
     */
    public void getNearByList() {


        if (!swipeLayout.isRefreshing()) {
            showLoading();
        }
        isGettingData = true;
        String urlString = "api/v3/coins";
        Log.v("coins_api",urlString);
        HashMap<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("apikey",getString(R.string.api_key));
        // The token is read from UserSingleton at call time, so a token replaced after onCreate is
        // still the one sent.
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.getCoins(headerMap,urlString).enqueue(new Callback<CoinResponse>() {

            @Override
            public void onFailure(Call<CoinResponse> call, Throwable t) {
                isGettingData = false;
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                showErrorLoading(getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<CoinResponse> call, Response<CoinResponse> response) {

                // Cleared first so that every outcome below, errors included, lets onResume fetch
                // again.
                isGettingData = false;

                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    // On a refresh the old rows are dropped only here, after a usable response, so
                    // a failed refresh leaves coinsList as it was; onResume clears the list itself
                    // before fetching.
                    if (swipeLayout.isRefreshing()) {
                        coinsList.clear();
                        swipeLayout.setRefreshing(false);
                    }
                    coinResponse = response.body();
                    // For example, three rewards and a total of 120 add three rows, redraw the
                    // list through initData, and show 120 in totalCoins.
                    if (response.body().getData().getRewards() != null && response.body().getData().getRewards().size() > 0) {
                        coinsList.addAll(response.body().getData().getRewards());
                        initData();
                    totalCoins.setText(""+response.body().getData().getTotal());

                    } else {
                        // An empty or missing rewards list with code "success" means the user has
                        // none yet, so the total is still shown; any other code is treated as a
                        // failure.
                        if (response.body().getCode().equals("success")) {
                            totalCoins.setText(""+response.body().getData().getTotal());
                            showErrorLoading("You do not have any Nimbucks.");
                        } else {
                            showErrorLoading(getString(R.string.something_wrong));
                        }
                    }

                } else if (response.body() != null
                        && response.body().getStatusCode() == 503) {
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    // A 503 status carried in the response body is shown as maintenance mode
                    // rather than as a general error.
                    showErrorLoading(getString(R.string.maintenance_mode_text));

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
     * Redraws the adapter from coinsList, which it holds as the same list object, and swaps in the
     * data view; an empty list shows the no-Nimbucks message instead.
     */
    public void initData() {

        if (coinsList.size() > 0) {
            mCoinsAdapter.notifyDataSetChanged();
            showDataView();
        } else {
            showErrorLoading("You do not have any Nimbucks.");
        }

    }

    /**
     * Must run after coinsList and userModel are set, since the adapter is built from the user's
     * id and the shared list.
     */
    public void initViews() {

        super.initViews(findViewById(R.id.main));


        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        totalCoins = findViewById(R.id.totalCoins);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(recyclerViewOnScrollListener);

        mCoinsAdapter = new CoinsAdapter(CoinsActivity.this, userModel._id, coinsList, mBribevanApp);
        recyclerView.setAdapter(mCoinsAdapter);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Only acts while the spinner is on; when offline the spinner is stopped and a
                // toast is shown.
                if (swipeLayout.isRefreshing()) {

                    if (isNetworkAvailable()) {
                        // The spinner is kept on so getNearByList skips the loading view and
                        // clears the old rows when the new ones arrive.
                        swipeLayout.setRefreshing(true);
                        getNearByList();
                    } else {
                        swipeLayout.setRefreshing(false);
                        showToast(getString(R.string.no_internet_connection));
                    }

                }
            }
        });

        // Retries straight away, without the network and isGettingData checks that onResume makes.
        mReloadEventView.setOnClickListener((View view) -> {
            getNearByList();
        });
    }


    /**
     * The list is created before initViews so the adapter holds this same instance for the
     * activity's life.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coin_activity_layout);
        coinsList = new ArrayList<>();
        userModel = UserSingleton.getInstance().getUser();
        initViews();
    }

    /**
     * Runs on first show and on every return to the screen, so the data is refetched each time.
     * The list is emptied and the adapter told at once so old rows are not shown while loading.
     * The else branch covers both no network and a request still running.
     */
    @Override
    protected void onResume() {
        super.onResume();
        coinsList.clear();
        mCoinsAdapter.notifyDataSetChanged();
        if (isNetworkAvailable() && !isGettingData) {
            showLoading();
            getNearByList();
        } else {

            showErrorLoading(getString(R.string.no_internet_connection));
        }
    }

    /**
     * Up in the toolbar behaves like Back, and returning true reports the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
