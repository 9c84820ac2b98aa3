/*
 * Shows the signed-in user's boosted lifestyle posts in a pull-to-refresh list. onCreate builds
 * the shared list and the views. Each onResume empties the list and calls getNotification, which
 * sends the stored access token and user id to the boost-list endpoint. A successful response
 * appends the first element of the returned data to the shared list, and initData then either
 * refreshes the adapter or shows an empty-state message; failed calls show an error view. The
 * swipe layout and the reload view both restart the request, and the isGettingData flag keeps
 * onResume from starting a second one.
 */
package com.bribevan.nimbuzz.lifestyle;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.data.rest.LifestylesApiService;
import com.bribevan.nimbuzz.lifestyle.adapters.BoostListAdapter;
import com.bribevan.nimbuzz.lifestyle.model.boostlist.BoostListResponse;
import com.bribevan.nimbuzz.lifestyle.model.boostlist.Datum;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LifestyleBoostListActivity extends ParentActivity {

    LinearLayoutManager mLayoutManager;
    RecyclerView recyclerView;
    BoostListAdapter boostListAdapter;
    private LifestylesApiService lifestylesApiService;
    ArrayList<Datum> datumArrayList;
    private SwipeRefreshLayout swipeLayout;
    UserModel userModel;
    /**
     * Set while a list request is in flight and cleared on a successful or unsuccessful response,
     * so onResume does not start a second load; it is also cleared in onFailure.
     */
    Boolean isGettingData = false;
    int currentPage = 1;

    private void loadMoreItems() {
        isNetworkAvailable();
    }

    /* ::::::::::::: Recycler view listener ::::::::::::::::::::::::::::::: */
    private RecyclerView.OnScrollListener recyclerViewOnScrollListener
            = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            Log.d("scroll distance", dy + "");
            // Only check when scrolled down screen.
            if (dy > 0) {
                int visibleItemCount = mLayoutManager.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();
                // Fires when the last adapter item is on screen. For example, with 6 children
                // visible, the first at position 14 and 20 items in all, 6 + 14 = 20 reaches the
                // total, so loadMoreItems runs on every downward scroll event while that holds.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    Log.v("loadMore", "loadMoreData");
                    loadMoreItems();
                }
            }
        }
    };

    /**
     * Requests the boost list. The page value only decides the full loading view, which shows for
     * "1" when no swipe refresh is already spinning. The flag is set before enqueueing so that
     * onResume treats the request as pending.
     */
    public void getNotification(String page) {

        /* :::::::::::::::::::: Show progress ::::::::::::::::::: */
        if (!swipeLayout.isRefreshing()) {
            if (page.equals("1")) {
                showLoading();
            }
        }
        isGettingData = true;
        HashMap<String, String> map = new HashMap<>();
        map.put("access-token", userModel.myToken);

        // The user id is read from UserSingleton at call time, while the token comes from the
        // userModel captured in onCreate.
        Call<BoostListResponse> call = lifestylesApiService.boostList(map, UserSingleton.getInstance().getUser()._id);
        call.enqueue(new Callback<BoostListResponse>() {
            @Override
            public void onResponse(Call<BoostListResponse> call, Response<BoostListResponse> response) {
                isGettingData = false;
                if (response.isSuccessful()) {
                    // A pull-to-refresh replaces the list rather than appending to it. The list is
                    // cleared only here, after the new response arrives, so the old rows stay
                    // visible while the refresh runs.
                    if (swipeLayout.isRefreshing()) {
                        datumArrayList.clear();
                        swipeLayout.setRefreshing(false);
                    }
                    if (response.body().getData() != null) {
                        ArrayList<Datum> notifiationReceivedData = new ArrayList<>();
                        // The items are the first element of the data list, cast to
                        // ArrayList<Datum>.
                        notifiationReceivedData = (ArrayList<Datum>) response.body().getData().get(0);
                        datumArrayList.addAll(notifiationReceivedData);
                        // initData runs even when that element holds no items, which is how the
                        // empty-state message is reached.
                        initData();
                    } else {
                        // When the body has no data, the server's own message is shown in the
                        // error view.
                        showErrorLoading(response.body().getMessage());
                    }
                } else {
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    showErrorLoading(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<BoostListResponse> call, Throwable t) {
                isGettingData = false;
                Log.v("devlog", t.getMessage() + "");
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                showErrorLoading(getString(R.string.something_wrong));
            }
        });
    }

    /**
     * Chooses the view from the shared list's size, not from the last response, so rows kept from
     * earlier calls still count.
     */
    public void initData() {
        if (datumArrayList.size() > 0) {
            boostListAdapter.notifyDataSetChanged();
            showDataView();
        } else {
            showErrorLoading("You have not boosted any post.");
        }
    }

    public void initViews() {
        super.initViews(findViewById(R.id.main));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        recyclerView = findViewById(R.id.recycler_view);
        swipeLayout = findViewById(R.id.swipe_container);
        // The adapter is built with the same datumArrayList instance that the callbacks later
        // fill, and with the user's id. Both must exist before initViews runs, so onCreate sets
        // them first.
        boostListAdapter = new BoostListAdapter(this, userModel._id, datumArrayList);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(recyclerViewOnScrollListener);
        recyclerView.setAdapter(boostListAdapter);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Acts only while the layout reports a refresh in progress. Without a connection,
                // only a toast is shown.
                if (swipeLayout.isRefreshing()) {
                    if (isNetworkAvailable()) {
                        swipeLayout.setRefreshing(true);
                        getNotification("1");
                    } else {
                        showToast(getString(R.string.no_internet_connection));
                    }
                }
            }
        });
        // The reload view empties the list before requesting page 1, so the result is not appended
        // to stale rows.
        mReloadEventView.setOnClickListener(view -> {
            datumArrayList.clear();
            getNotification("1");
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_layout);

        lifestylesApiService = RetrofitClient.getNewKkRetrofitClientLifestyle(this).create(LifestylesApiService.class);

        userModel = UserSingleton.getInstance().getUser();
        // userModel and the list must be set before initViews, which hands both to the adapter.
        datumArrayList = new ArrayList<>();
        initViews();
        showDataView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume starts from an empty list and reloads page 1. If there is no network or a
        // request is already pending, the no-internet error view is shown instead.
        datumArrayList.clear();
        if (isNetworkAvailable() && !isGettingData) {
            getNotification("1");
        } else {
            showErrorLoading(getString(R.string.no_internet_connection));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
