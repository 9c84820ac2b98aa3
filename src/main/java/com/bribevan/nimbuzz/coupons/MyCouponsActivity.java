/*
 * Shows the signed-in user's redeemed coupons in a swipe-to-refresh list. Each time the screen
 * resumes it clears the list and fetches the coupon transactions again. getCoupons sends the api
 * key and the user's token, then appends the returned items to nearByArrayList. The adapter holds
 * that same list object, so initData only has to notify it and switch to the data view.
 * isGettingData is set while a request is in flight, and onResume checks it before starting
 * another fetch.
 */
package com.bribevan.nimbuzz.coupons;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.coupons.model.CouponList;
import com.bribevan.nimbuzz.coupons.model.Datum;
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

public class MyCouponsActivity extends ParentActivity {
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60 * 1;
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    RecyclerView recyclerView;
    MyCouponsAdapter mCouponsAdapter;
    RecyclerView.LayoutManager mLayoutManager;
    UserModel userModel;

    /**
     * The one list shared with the adapter. It must be cleared and filled in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    List<Datum> nearByArrayList ;
    CouponList couponList;

    private SwipeRefreshLayout swipeLayout;

    /**
     * Set to true when getCoupons starts and back to false in either callback.
     */
    Boolean isGettingData = false;
    private APIService mAPIService = ApiUtils.getAPIService();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nearby_layout);

        // Must exist before initViews, which hands this exact list to the adapter.
        nearByArrayList = new ArrayList<>();

        // Read before initViews because the adapter constructor takes userModel._id.
        userModel = UserSingleton.getInstance().getUser();
        initViews();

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
            // Only downward scrolls, where dy is positive, are checked.
            if (dy > 0) //check for scroll down
            {

                int visibleItemCount = mLayoutManager.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                // True when every item fits on screen, e.g. 4 visible children of 4 items; this
                // only logs and does not load anything.
                if (visibleItemCount >= totalItemCount) {
                    Log.v("loadMore", "loadMoreData");
                }
            }

        }
    };

    private void loadMoreItems() {
        if (isNetworkAvailable()) {
        }
    }

    /**
     * The full-screen loading view is skipped during a swipe refresh, since the swipe spinner
     * already shows progress.
     */
    public void getCoupons() {
        if (!swipeLayout.isRefreshing())
            showLoading();

        isGettingData = true;
        String url = "api/v3/coupons/transactions/mycoupons";
        Log.v("coupons_api", url);

        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getResources().getString(R.string.api_key));
        // The token is read from the singleton on each call rather than from userModel.
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

                mAPIService.getCouponList(headers,  url).enqueue(new Callback<CouponList>() {
                    @Override
                    public void onResponse(Call<CouponList> call, Response<CouponList> response) {
                        isGettingData = false;
                        Log.v("coupons_api", response.code() + "");
                        if (response.isSuccessful()) {
                            // On a swipe refresh the old rows are cleared only once a successful
                            // response arrives, so they stay visible until then. The resume and
                            // reload paths clear the list before calling.
                            if (swipeLayout.isRefreshing()) {
                                nearByArrayList.clear();
                                swipeLayout.setRefreshing(false);
                            }

                        couponList = response.body();

                        // A missing or empty data list shows the no-coupons message instead of the
                        // list.
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            nearByArrayList.addAll(response.body().getData());

                            initData();
                        }else{
                            showErrorLoading("You have not redeemed any coupons.");
                            }
                        } else {
                            // The spinner is stopped on every outcome so the swipe can be used
                            // again.
                            if (swipeLayout.isRefreshing()) {
                                swipeLayout.setRefreshing(false);
                            }

                            showErrorLoading(getString(R.string.something_wrong));
                        }

                    }

                    @Override
                    public void onFailure(Call<CouponList> call, Throwable t) {
                        isGettingData = false;
                        Log.v("coupons_api", String.valueOf(t.getMessage()));
                        if (swipeLayout.isRefreshing()) {
                            swipeLayout.setRefreshing(false);
                        }

                        showErrorLoading(getString(R.string.something_wrong));
                    }
                });

    }


    /**
     * Relies on the adapter sharing nearByArrayList, so a notify is enough to redraw the rows.
     */
    public void initData() {
        if (nearByArrayList.size() > 0) {
            mCouponsAdapter.notifyDataSetChanged();
            showDataView();
        } else {
            showErrorLoading("You have not redeemed any coupons.");
        }
    }


    public void initViews() {
        // mReloadEventView and mBribevanApp are not declared here and come from ParentActivity.
        super.initViews(findViewById(R.id.main));

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);

        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(recyclerViewOnScrollListener);

        // Passes the shared list itself and the user id read in onCreate.
        mCouponsAdapter = new MyCouponsAdapter(this, userModel._id, nearByArrayList, mBribevanApp);
        recyclerView.setAdapter(mCouponsAdapter);



        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A user swipe has already set the layout to refreshing by the time this runs;
                // with no network the spinner is stopped and a toast is shown instead.
                if (swipeLayout.isRefreshing()) {
                    if (isNetworkAvailable()){
                        swipeLayout.setRefreshing(true);
                        getCoupons();
                    }else {
                        swipeLayout.setRefreshing(false);
                        showToast(getString(R.string.no_internet_connection));
                    }
                }
            }
        });


        mReloadEventView.setOnClickListener(v -> {
            // Cleared first so the new response does not append to the rows already shown.
            nearByArrayList.clear();
            getCoupons();
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Clears and notifies on every resume so stale rows disappear before the fetch appends
        // fresh ones.
        nearByArrayList.clear();
        mCouponsAdapter.notifyDataSetChanged();
        if (isNetworkAvailable() && !isGettingData) {
            showLoading();
            getCoupons();
        } else {
            showErrorLoading(getString(R.string.no_internet_connection));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow behaves like the back button.
        onBackPressed();
        return true;
    }

}
