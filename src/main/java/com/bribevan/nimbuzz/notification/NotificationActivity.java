/*
 * Shows the signed-in user's notifications in a paged list. Page one loads on every resume, on
 * pull-to-refresh and from the retry button, and further pages load when the list is scrolled to
 * its end. getNotification is the only path to the server, and its callback either replaces or
 * extends notificationArrayList. That list is the same object the adapter holds, so adding to it
 * and calling notifyDataSetChanged is how rows appear. currentPage and notificationResponse change
 * only on a successful reply, and loadMoreItems needs both.
 */
package com.bribevan.nimbuzz.notification;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.HomeActivity;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.notification.model.Notification;
import com.bribevan.nimbuzz.notification.model.NotificationResponse;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationActivity extends ParentActivity {
    RecyclerView recyclerView;
    LinearLayoutManager mLayoutManager;
    NotificationAdapter mNotificationAdapter;
    ArrayList<Notification> notificationArrayList;
    UserModel userModel;
    private SwipeRefreshLayout swipeLayout;
    /**
     * True from the moment a request is sent until its callback runs. The resume and scroll paths
     * check it before they start another request.
     */
    Boolean isGettingData = false;
    /**
     * Last page that arrived successfully. After page 2 arrives, the next scroll load asks for
     * "3".
     */
    int currentPage = 1;
    /**
     * Stays null until the first successful reply, which keeps loadMoreItems from paging before
     * page one is in.
     */
    NotificationResponse notificationResponse;
    boolean isFromPush=false;

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume starts again from page one, so the old list is dropped first and
        // currentPage goes back to one.
        currentPage = 1;
        notificationArrayList.clear();
        mNotificationAdapter.notifyDataSetChanged();
        // If a request is already running or there is no network, the no-connection message is
        // shown instead of a load.
        if (isNetworkAvailable() && !isGettingData) {
            getNotification("1");
        } else {
            showErrorLoading(getString(R.string.no_internet_connection));
        }
    }

    /**
     * Only downward scrolls are checked. With 20 items, 5 on screen and the first at position 15,
     * 5 + 15 = 20 reaches the total and the next page is asked for. This can fire on many scroll
     * events in a row, and the isGettingData check in loadMoreItems stops repeat requests.
     */
    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            Log.d("scroll distance", dy + "");
            if (dy > 0) //check for scroll down
            {
                int visibleItemCount = mLayoutManager.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();

                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    Log.v("loadMore", "loadMoreData");
                    loadMoreItems();

                }
            }
        }
    };

    private void loadMoreItems() {
        if (isNetworkAvailable() && notificationResponse!=null && !isGettingData) {
            // The next page is asked for here; the page number only moves once that page arrives.
            getNotification((currentPage + 1) + "");
        }
    }

    private APIService mAPIService;

    public NotificationActivity() {
        mAPIService = ApiUtils.getAPIService();
    }

    /**
     * page is the page number as text, and "1" means a full reload. The full-screen loading view
     * appears only for page one outside a pull-to-refresh, since the swipe spinner already shows
     * progress. Page "3" gives the path /api/v3/notification/3.
     */
    public void getNotification(String page) {
        if (!swipeLayout.isRefreshing() && page.equals("1")) {
            showLoading();
        }
        final String URL = "/api/v3/notification/"+page;
        isGettingData = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("apikey", getString(R.string.api_key));
        params.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.getNotification(params, URL).enqueue(new Callback<NotificationResponse>() {
            @Override
            public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                isGettingData = false;
                Log.v("devNotification", response.code() + "," + URL);
                if (response.isSuccessful()) {
                    // A page-one result replaces the list rather than adding to it, which
                    // is why it is cleared here, only once fresh data has arrived.
                    if (page.equals("1")) {
                        notificationArrayList.clear();
                        mNotificationAdapter.notifyDataSetChanged();
                    }
                    // The swipe spinner is stopped in the success, error and failure paths, so a
                    // pull-to-refresh stops spinning once the reply is in.
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    // Only a successful reply moves the counter, so a page that failed is asked
                    // for again on the next scroll.
                    currentPage = Integer.parseInt(page);
                    notificationResponse = response.body();
                    // Data, notifications and count must all be present. Otherwise, even for a
                    // later page, the whole screen switches to the error view.
                    if (response.body().getData() != null && response.body().getData().getNotifications() != null && response.body().getData().getCount()!=null) {
                        notificationArrayList.addAll(response.body().getData().getNotifications());
                        initData();

                    } else {
                        showErrorLoading("you haven't any notification.");
                    }
                } else {
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    showErrorLoading(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<NotificationResponse> call, Throwable t) {
                isGettingData = false;
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                Log.v("dev", t.getMessage() + "");
                showErrorLoading(getString(R.string.something_wrong));
            }

        });
    }


    /**
     * userModel and the empty list are set before initViews because the adapter is built there
     * from userModel._id and that list. The first load is left to onResume, which follows.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_layout);
        userModel = UserSingleton.getInstance().getUser();
        notificationArrayList = new ArrayList<>();
        initViews();
        showDataView();
         Intent intent = getIntent();
        if (intent!=null) {
            isFromPush = intent.getBooleanExtra("isFromPush",false);
        }

    }

    /**
     * If the list is still empty, for example when page one came back with an empty notifications
     * array, the no-notification message replaces the list.
     */
    public void initData() {
        if (notificationArrayList.size() > 0) {
            mNotificationAdapter.notifyDataSetChanged();
            showDataView();
        } else {
            showErrorLoading(getString(R.string.no_notification));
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
        recyclerView =  findViewById(R.id.recycler_view);
        swipeLayout =  findViewById(R.id.swipe_container);
        mNotificationAdapter = new NotificationAdapter(this, userModel._id, notificationArrayList);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(recyclerViewOnScrollListener);
        recyclerView.setAdapter(mNotificationAdapter);

        // SwipeRefreshLayout has already set its refreshing state when it calls this, so
        // getNotification skips the full-screen loading view. Without a network the spinner is
        // stopped and a toast appears, leaving the current list in place.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (swipeLayout.isRefreshing()) {
                    if (isNetworkAvailable()) {

                        swipeLayout.setRefreshing(true);
                        getNotification("1");
                    } else {
                        swipeLayout.setRefreshing(false);
                        showToast(getString(R.string.no_internet_connection));
                    }
                }
            }
        });
        // The retry view is the one made visible by showErrorLoading, and it reloads page one.
        mReloadEventView.setOnClickListener(view -> {
            getNotification("1");
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    /**
     * When the screen was opened from a push, going back opens HomeActivity and closes this screen
     * instead of returning to the previous one. The Up arrow takes the same path through
     * onSupportNavigateUp.
     */
    @Override
    public void onBackPressed() {
        if (!isFromPush)
            super.onBackPressed();
        else {
            HomeActivity.startActivity(getActivity(),"-1");
            finish();
        }
    }
}
