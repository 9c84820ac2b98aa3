/*
 * Shows the current user's muted users in a list that can be refreshed by swiping. onCreate builds
 * the API service, reads the signed-in user, creates the backing list and calls initViews, which
 * wires up the adapter, the scroll listener, the swipe-refresh handler and the reload handler.
 * Each onResume clears the list and calls getNotification, whose callback fills the list and
 * passes control to initData. initData then shows either the list or a message. The isGettingData
 * flag spans each request, so onResume does not start a second fetch while one is still pending.
 */
package com.bribevan.nimbuzz.lifestyle;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.data.rest.LifestylesApiService;
import com.bribevan.nimbuzz.lifestyle.adapters.MutedAdapter;
import com.bribevan.nimbuzz.lifestyle.model.MutedResponse.MutedResponse;
import com.bribevan.nimbuzz.lifestyle.model.MutedResponse.MutedUser;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MutedUserListActivity extends ParentActivity {

    MutedResponse mutedResponse;
    MutedAdapter mMutedAdapter;
    ArrayList<MutedUser> mutedUserArrayList;
    /**
     * Set to true just before a request is enqueued and back to false at the start of both
     * callbacks, so it is true only while a fetch is in flight.
     */
    Boolean isGettingData = false;
    UserModel userModel;
    RecyclerView recyclerView;
    int currentPage = 1;
    LinearLayoutManager mLayoutManager;
    private SwipeRefreshLayout swipeLayout;
    private LifestylesApiService lifestylesApiService;

    // Paging is not supported; only the connectivity check remains.
    private void loadMoreItems() {
        isNetworkAvailable();
    }

    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            Log.d("scroll distance", dy + "");
            // Only downward scrolls, where dy is positive, are checked for having reached the end
            // of the list.
            if (dy > 0) {
                int visibleItemCount = mLayoutManager.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();

                // Example: with 8 rows on screen, the first visible row at position 12 and 20
                // items in total, 8 + 12 >= 20, so the last item is on screen and loadMoreItems
                // runs.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    Log.v("loadMore", "loadMoreData");
                    loadMoreItems();
                }
            }
        }
    };

    /**
     * The page argument only decides whether the full-screen loader appears: this happens for "1"
     * when no swipe refresh is running, since the swipe spinner already shows progress. The
     * request itself always asks for the current user's muted list, with the access token as a
     * header.
     */
    public void getNotification(final String page) {
        if (!swipeLayout.isRefreshing() && page.equals("1")) {
            showLoading();
        }
        isGettingData = true;
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("access-token", userModel.myToken);
        lifestylesApiService.mutedUser(headerMap, UserSingleton.getInstance().getUser()._id).enqueue(new Callback<MutedResponse>() {
            @Override
            public void onFailure(Call<MutedResponse> call, Throwable t) {
                isGettingData = false;
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                showErrorLoading(getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<MutedResponse> call, Response<MutedResponse> response) {
                isGettingData = false;
                if (response.isSuccessful()) {
                    if (swipeLayout.isRefreshing()) {
                        // Only a swipe refresh clears the list here. onResume clears it before
                        // calling, so in both paths the new rows replace the old ones instead of
                        // being appended to them.
                        mutedUserArrayList.clear();
                        swipeLayout.setRefreshing(false);
                    }
                    mutedResponse = response.body();
                    // A successful response with null data shows the server's own message in place
                    // of the list.
                    if (response.body().getData() != null) {
                        mutedUserArrayList.addAll(response.body().getData());
                        initData();
                    } else {
                        showErrorLoading(response.body().getMessage());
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
     * Shows the list only when at least one entry arrived; with zero entries a fixed empty-state
     * message is shown instead.
     */
    public void initData() {
        if (mutedUserArrayList.size() > 0) {
            mMutedAdapter.notifyDataSetChanged();
            showDataView();
        } else {
            showErrorLoading("You have not muted any user.");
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
        // The adapter is built from userModel._id and the backing list, so onCreate must set both
        // before calling initViews.
        mMutedAdapter = new MutedAdapter(this, userModel._id, this.mutedUserArrayList);

        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(recyclerViewOnScrollListener);

        recyclerView.setAdapter(mMutedAdapter);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // isRefreshing is already true when a user's swipe fires this callback. A fetch
                // starts only when the device is online; otherwise a toast is shown.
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


        mReloadEventView.setOnClickListener((v) -> {
            getNotification("1");
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_layout);
        // The service, user and list are created before initViews and before onResume's fetch,
        // because all of them are read there.
        lifestylesApiService = RetrofitClient.getNewKkRetrofitClientLifestyle(this).create(LifestylesApiService.class);
        userModel = UserSingleton.getInstance().getUser();
        mutedUserArrayList = new ArrayList<>();
        initViews();
        showDataView();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Clearing on every resume means that returning to the screen reloads the full list from
        // the server, not a list with the old rows added again.
        mutedUserArrayList.clear();
        if (isNetworkAvailable() && !isGettingData) {
            getNotification("1");
        } else {
            showErrorLoading(getString(R.string.no_internet_connection));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Treats the toolbar's up arrow as back, and returns true to mark the navigation as
        // handled.
        onBackPressed();
        return true;
    }

}
