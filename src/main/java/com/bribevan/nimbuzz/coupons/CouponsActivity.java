/*
 * Lists the active coupons from the server in a swipe-to-refresh RecyclerView, and its toolbar
 * link opens the user's own coupons. onCreate builds the views and an adapter around
 * nearByArrayList. onResume empties that list and calls getCoupons, whose Retrofit callback either
 * fills the list and calls initData to notify the adapter and show the data view, or shows an
 * error view. Swipe refresh and the reload view call getCoupons again, and isGettingData together
 * with the swipe layout's refreshing state decides what each entry point does. The
 * CouponPageDialog callbacks store whether the coupon intro was accepted.
 */
package com.bribevan.nimbuzz.coupons;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.coupons.model.CouponList;
import com.bribevan.nimbuzz.coupons.model.Datum;
import com.bribevan.nimbuzz.dialogs.CouponPageDialog;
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

public class CouponsActivity extends ParentActivity implements CouponPageDialog.OnDialogListener {
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;

    private static final long MIN_TIME_BW_UPDATES = 1000 * 60;

    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;

    //RecyclerView
    RecyclerView recyclerView;
    RecyclerView.LayoutManager mLayoutManager;
    CouponsAdapter mCouponsAdapter;
    List<Datum> nearByArrayList;
    UserModel userModel;


    private SwipeRefreshLayout swipeLayout;
    /**
     * Set when getCoupons starts a request and cleared in both callbacks. onResume checks it so
     * that a resume while a request is pending does not send a second one.
     */
    Boolean isGettingData = false;

    private APIService mAPIService;

    CouponList couponList;

    public CouponsActivity() {
        // The service is fetched in the constructor, before onCreate, so it is ready for the first
        // getCoupons call.
        mAPIService = ApiUtils.getAPIService();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nearby_layout);
        nearByArrayList = new ArrayList<>();
        userModel = UserSingleton.getInstance().getUser();
        // The intro dialog appears on each launch until ok stores true. Because cancel stores
        // false, the dialog shows again next time.
        if (!BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("enableCoupon"))
            CouponPageDialog.startDialog(this, this);
        // initViews must run before onResume, which uses the adapter and the swipe layout that
        // initViews creates.
        initViews();
    }

    @Override
    public void cancel() {

        BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("enableCoupon", false);
    }

    @Override
    public void ok() {
        BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("enableCoupon", true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is cleared on every resume and the adapter is notified of the emptied list at
        // once.
        nearByArrayList.clear();
        mCouponsAdapter.notifyDataSetChanged();

        // The else branch runs both when offline and when isGettingData is still true, so a resume
        // during a pending request also shows the no-connection message.
        if (isNetworkAvailable() && !isGettingData) {
            showLoading();
            getCoupons();
        } else {
            showErrorLoading(getString(R.string.no_internet_connection));
        }
    }


    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView view, int newState) {
            super.onScrollStateChanged(view, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            Log.d("scroll distance", dy + "");

            // Only downward scrolls are checked. When the visible child count reaches the item
            // count the listener only logs, and no further page is requested.
            if (dy > 0) {
                int visibleItemCount = mLayoutManager.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                if (visibleItemCount >= totalItemCount) {
                    //End of list
                    Log.v("loadMore", "loadMoreData");
                }
            }
        }
    };

    private void loadMoreItems() {
        isNetworkAvailable();
    }

    public void getCoupons() {

        // A swipe refresh already shows its own spinner, so the loading view is shown only for the
        // other callers.
        if (!swipeLayout.isRefreshing())
            showLoading();

        isGettingData = true;

        String serviceName = "api/v3/coupons/active";

        Log.v("kuraakaniavi", serviceName);

        HashMap<String, String> bribevanToken = new HashMap<>();
        // The header map is sent empty, and the endpoint path is passed to the service as a
        // string.
        Call<CouponList> call = mAPIService.getCouponList(bribevanToken, serviceName);
        call.enqueue(new Callback<CouponList>() {
            @Override
            public void onResponse(Call<CouponList> call, Response<CouponList> response) {
                isGettingData = false;
                Log.v("kuraakaniavi", "" + response.code());
                if (response.isSuccessful()) {

                    // During a refresh the old rows are dropped only now, after a successful
                    // reply. Outside a refresh, new rows are appended to whatever the list holds,
                    // and onResume empties the list before its own call.
                    if (swipeLayout.isRefreshing()) {
                        nearByArrayList.clear();
                        swipeLayout.setRefreshing(false);
                    }

                    couponList = response.body();
                    // A successful reply with a null or empty data list is shown as no coupons
                    // available, not as an error.
                    if (response.body().getData() != null && response.body().getData().size() > 0) {

                        nearByArrayList.addAll(response.body().getData());

                        initData();
                    } else {
                        showErrorLoading("Coupons not available-please try after some time.");
                    }

                } else {

                    // The refresh spinner is cleared on the error paths too, otherwise it would
                    // keep spinning after a failed refresh.
                    if (swipeLayout.isRefreshing())
                        swipeLayout.setRefreshing(false);

                    showErrorLoading(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<CouponList> call, Throwable t) {
                isGettingData = false;

                Log.v("kuraakaniavi", "" + t.getMessage());
                if (swipeLayout.isRefreshing())
                    swipeLayout.setRefreshing(false);

                showErrorLoading(getString(R.string.something_wrong));
            }
        });
    }

    public void initData() {
        // The adapter holds this same list instance, so a notify call is enough to show the new
        // rows.
        if (nearByArrayList.size() > 0) {
            mCouponsAdapter.notifyDataSetChanged();
            showDataView();
        } else {
            showErrorLoading("Coupons not available-please try after some time.");
        }
    }

    public void initViews() {
        super.initViews(findViewById(R.id.main));
        Toolbar mToolbar = findViewById(R.id.toolbar);
        // The custom view is inflated without a parent and added to the toolbar after the toolbar
        // becomes the action bar; its My Coupons text opens MyCouponsActivity.
        View logo = getLayoutInflater().inflate(R.layout.custom_coupon_toolbar, null);
        TextView myCoupon = logo.findViewById(R.id.myCoupon);
        myCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(),MyCouponsActivity.class));
            }
        });

        setSupportActionBar(mToolbar);
        mToolbar.addView(logo);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        recyclerView = findViewById(R.id.recycler_view);
        swipeLayout = findViewById(R.id.swipe_container);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(recyclerViewOnScrollListener);

        // The adapter receives nearByArrayList itself, so each change to that list has to be
        // followed by a notify call on the main thread.
        mCouponsAdapter = new CouponsAdapter(this, userModel._id, nearByArrayList, mBribevanApp);
        recyclerView.setAdapter(mCouponsAdapter);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a network, the toast shows and the refresh indicator is reset.
                if (swipeLayout.isRefreshing()) {
                    if (isNetworkAvailable()) {
                        swipeLayout.setRefreshing(true);
                        getCoupons();
                    } else {
                        swipeLayout.setRefreshing(false);
                        showToast(getString(R.string.no_internet_connection));
                    }
                }
            }
        });

        // The reload view calls getCoupons directly, without the network check that onResume and
        // the refresh listener make first.
        mReloadEventView.setOnClickListener(view -> {
            getCoupons();
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
