/*
 * Lists the bus trips found for a route, departure date and shift passed in by the previous
 * screen. The same tripList object is handed to BusSewaTripAdapter, so getTrip refills it in place
 * and initData tells the adapter the whole set changed. A request starts on every resume, on a
 * swipe refresh and from the reload view; isGettingData is set while one runs and cleared when a
 * response arrives. Tapping a trip forwards the search values, the balance and the trip as JSON to
 * BusSewaTripDetailActivity.
 */
package com.bribevan.nimbuzz.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.MaterialMenuView;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.views.EndlessRecyclerViewScrollListener;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.wallet.adapter.BusSewaTripAdapter;
import com.bribevan.nimbuzz.wallet.model.bussewa.trip.Trip;
import com.bribevan.nimbuzz.wallet.model.bussewa.trip.TripResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusSewaTripActivity extends ParentActivity implements BusSewaTripAdapter.MyOnClickListener {
    protected Toolbar toolbar;
    BusSewaTripAdapter busSewaTripAdapter;
    RecyclerView recyclerView;
    private SwipeRefreshLayout swipeLayout;
    BasicProgressDialog mBasicProgressDialog;
    Button checkoutButton;
    LinearLayoutManager mLayoutManager;
    private EndlessRecyclerViewScrollListener scrollListener;
    List<Trip> tripList;
    UserModel userModel;
    // when the list is in scrolling process does not repeat the API call
    Boolean isGettingData = false;
    String availableBalance = "", categoryId = "";
    int page = 1;
    /**
     * These defaults are replaced by the intent extras in onCreate; getStringExtra returns null
     * for a missing key, so an absent Shift extra leaves shift null rather than "both".
     */
    String from = "", to = "", departureDate = "", shift = "both";
    public static final String BALANCE = "balance";
    public APIServicePay mAPIServicePay = ApiUtils.getAPIServicePay();;

    public void initViews() {
        super.initViews(findViewById(R.id.main));
        setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar);

        TextView toolbarTitle = (TextView) findViewById(R.id.toolbarTitle);
        toolbarTitle.setText("Available Buses");
        TextView walletBalance = (TextView) findViewById(R.id.walletAmountLayout);
        walletBalance.setText(availableBalance);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        checkoutButton = (Button) findViewById(R.id.checkoutBtn);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!isGettingData) {
                    // further pages are not requested while scrolling
                }
            }
        };
        // Adds the scroll listener to RecyclerView
        recyclerView.addOnScrollListener(scrollListener);
        // The adapter keeps this same list, which is why the list is only ever cleared and
        // appended to, never reassigned. userModel must already be set, which onCreate does before
        // calling initViews.
        busSewaTripAdapter = new BusSewaTripAdapter(BusSewaTripActivity.this, userModel._id, tripList, mBribevanApp);
        busSewaTripAdapter.setMyOnClickListener(this);
        recyclerView.setAdapter(busSewaTripAdapter);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshing resets to the first page but keeps the old trips on screen; they are
                // cleared only when the new response succeeds. getTrip skips the full loading view
                // because the swipe spinner is already showing.
                if (swipeLayout.isRefreshing()) {
                    if (isNetworkAvailable()) {
                        page = 1;
                        getTrip(page);
                    } else {
                        showErrorLoading(getString(R.string.no_internet_connection));
                    }

                }
            }
        });
        mReloadEventView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable() && isNetworkAvailable()) {
                    page = 1;
                    // The reload view clears the list before fetching, so unless a swipe refresh
                    // is running, getTrip with page 1 shows the full loading view over an empty
                    // list.
                    tripList.clear();
                    getTrip(page);
                } else {
                    showErrorLoading(getString(R.string.no_internet_connection));
                }
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nearby_layout);
        // Created before initViews because the adapter is built around this instance.
        tripList = new ArrayList<>();
        userModel = UserSingleton.getInstance().getUser();
        Intent intent = getIntent();
        if (intent != null) {
            availableBalance = getIntent().getStringExtra("balance");
            categoryId = intent.getStringExtra("categoryId");
            from = getIntent().getStringExtra("From");
            to = getIntent().getStringExtra("To");
            departureDate = getIntent().getStringExtra("departureDate");
            shift = getIntent().getStringExtra("Shift");
        }
        initViews();
    }

    @Override
    public void onItemClickListner(int position, Trip trip) {
        Gson gson = new Gson();
        String json = gson.toJson(trip);
        Intent intent = new Intent(this, BusSewaTripDetailActivity.class);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("balance", availableBalance);
        intent.putExtra("From", from);
        intent.putExtra("To", to);
        intent.putExtra("departureDate", departureDate);
        intent.putExtra("Shift", shift);
        intent.putExtra("trip", json);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The success path appends with addAll, so clearing here on page 1 stops a return from the
        // detail screen from listing each trip twice; with 4 trips and no clear, the adapter would
        // show 8.
        if (page == 1) {
            tripList.clear();
        }
        if (isNetworkAvailable() && isNetworkAvailable()) {
            getTrip(page);
        } else {
            showErrorLoading(getString(R.string.no_internet_connection));
        }
    }
    @Override
    public boolean onSupportNavigateUp() {
        // Called when the up button is pressed; behaves like the back button.
        onBackPressed();
        return true;
    }

    /**
     * Requests the next page only when online and no request is running, advancing page first.
     */
    private void loadMoreItems() {
        if (isNetworkAvailable()) {
            if (!isGettingData) {
                page++;
                getTrip(page);
            }
        }
    }

    /**
     * The page argument only decides whether the full loading view appears. The query sent is
     * always from, to, departureDate and shift, with the api key and access token as headers.
     */
    public void getTrip(int page) {

        if (!swipeLayout.isRefreshing()) {
            if (page == 1) {
                showLoading();
            }
        }

        isGettingData = true;

        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap<String, String> mParams = new HashMap<String, String>();
        mParams.put("from", from);
        mParams.put("to", to);
        mParams.put("departureDate", departureDate);
        mParams.put("shift", shift);
        Log.v("kuraakaniavi", "" + mParams.toString());
        mAPIServicePay.getTripList("/api/v1/services/bussewa/trips", headers, mParams).enqueue(new Callback<TripResponse>() {
            @Override
            public void onResponse(Call<TripResponse> call, Response<TripResponse> response) {
                isGettingData = false;

                Log.v("kuraakaniavi", "" + response.code());
                if (response.isSuccessful()) {
                    // A swipe refresh drops the old trips only now, after a successful reply, and
                    // stops its spinner.
                    if (swipeLayout.isRefreshing()) {
                        tripList.clear();
                        swipeLayout.setRefreshing(false);
                    }
                    // getData() is null-checked, so a body without data shows the empty-result
                    // message.
                    if (response.body() != null && response.body().getData() != null && response.body().getData().getTrips() != null && response.body().getData().getTrips().size() > 0) {
                        // New trips are appended; for a resume that cleared the list and a reply
                        // of 5 trips, the list holds 5.
                        tripList.addAll(response.body().getData().getTrips());
                        initData();
                    } else {
                        // An empty or missing trip list shows this message while leaving any trips
                        // already in the list untouched.
                        showErrorLoading("Trip not available on this date.");
                    }
                } else {
                    // A non-2xx reply stops the swipe spinner too, otherwise it would keep
                    // spinning over the error view.
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    showErrorLoading(getString(R.string.something_wrong));
                }

            }

            @Override
            public void onFailure(Call<TripResponse> call, Throwable t) {
                // The message is concatenated because Log.v throws on a null message, which would
                // skip stopping the spinner and the error view.
                Log.v("kuraakaniavi", "" + t.getMessage());
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                showErrorLoading(getString(R.string.something_wrong));
            }
        });
    }

    /**
     * Tells the adapter the whole list changed and switches from loading to the data view; an
     * empty list shows the no-trips message instead.
     */
    public void initData() {
        if (tripList.size() > 0) {
            busSewaTripAdapter.notifyDataSetChanged();
            showDataView();
        } else {
            showErrorLoading("Trip not available on this date.");
        }
    }

    /**
     * Puts the custom toolbar layout into the toolbar, hides the default title and sets the menu
     * button to an arrow that goes back; the layout must contain R.id.sidebarBtnMaterial.
     */
    protected void setToolbar(int toolbarId, int layoutId) {
        toolbar = findViewById(toolbarId);
        View customView = getLayoutInflater().inflate(layoutId, null);
        setSupportActionBar(toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        toolbar.addView(customView);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        MaterialMenuView materialMenu = (MaterialMenuView) toolbar.findViewById(R.id.sidebarBtnMaterial);
        materialMenu.setIconState(MaterialMenuDrawable.IconState.ARROW);
        materialMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
