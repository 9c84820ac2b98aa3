/*
 * Shows the signed-in user's booked bus tickets in a list with pull-to-refresh, and opens a
 * ticket's detail screen when one is tapped. Each onResume resets page to 1, empties tripList and
 * calls getTrip. getTrip marks a request in flight, fetches that page and appends the returned
 * trips to tripList, the list object the adapter holds, then refreshes the adapter. Swipe refresh
 * and the reload view also restart from page 1; a swipe clears the old items only once a
 * successful reply arrives.
 */
package com.bribevan.nimbuzz.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.bribevan.nimbuzz.wallet.adapter.BusSewaMyTripAdapter;
import com.bribevan.nimbuzz.wallet.model.bussewa.myticket.MyTicketResponse;
import com.bribevan.nimbuzz.wallet.model.bussewa.myticket.MyTrip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusSewaMyTripActivity extends ParentActivity implements BusSewaMyTripAdapter.MyOnClickListener {

    protected Toolbar toolbar;
    UserModel userModel;
    BusSewaMyTripAdapter busSewaTripAdapter;
    /**
     * Shared with the adapter by reference, so it is changed in place with clear and addAll;
     * assigning a new list would leave the adapter showing the old one.
     */
    List<MyTrip> tripList;
    RecyclerView recyclerView;
    Button checkoutButton;
    BasicProgressDialog mBasicProgressDialog;
    public APIServicePay mAPIServicePay = ApiUtils.getAPIServicePay();
    LinearLayoutManager mLayoutManager;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Set true when getTrip starts and false when a response arrives; scroll-triggered loading is
     * skipped while it is true.
     */
    Boolean isGettingData = false;
    private SwipeRefreshLayout swipeLayout;
    String availableBalance = "";
    String categoryId = "";
    public static final String BALANCE = "balance";

    /**
     * 1-based page number passed to getMyTripList; the refresh paths reset it to 1.
     */
    int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nearby_layout);
        tripList = new ArrayList<>();
        // Read before initViews because the adapter constructor takes userModel._id.
        userModel = UserSingleton.getInstance().getUser();
        Intent intent = getIntent();
        if (intent != null) {
            availableBalance = getIntent().getStringExtra(BALANCE);
        }
        initViews();
    }

    public void initViews() {
        super.initViews(findViewById(R.id.main));
        setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar);
        TextView toolbarTitle = findViewById(R.id.toolbarTitle);
        toolbarTitle.setText("My Tickets");
        TextView walletAmount = findViewById(R.id.walletAmountLayout);
        walletAmount.setText(availableBalance);
        recyclerView = findViewById(R.id.recycler_view);
        checkoutButton = (Button) findViewById(R.id.checkoutBtn);

        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        mLayoutManager = new LinearLayoutManager(BusSewaMyTripActivity.this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Tells the RecyclerView that changes to its items do not change its own size.
        recyclerView.setHasFixedSize(true);
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!isGettingData) {

                    loadMoreItems();
                }
            }
        };

        // Adds the scroll listener to RecyclerView
        recyclerView.addOnScrollListener(scrollListener);
        busSewaTripAdapter = new BusSewaMyTripAdapter(this, userModel._id, tripList, mBribevanApp);
        busSewaTripAdapter.setMyOnClickListener(this);
        recyclerView.setAdapter(busSewaTripAdapter);
        // Refetches page 1 without clearing here; getTrip clears tripList on success while the
        // spinner is still active, so the old rows stay visible during the request.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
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
        // Unlike swipe refresh, the reload view empties the list right away, before the request is
        // sent.
        mReloadEventView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    if (isNetworkAvailable()) {
                        page = 1;
                        tripList.clear();
                        getTrip(page);
                    } else {
                        showErrorLoading(getString(R.string.no_internet_connection));
                    }
                } else {
                    showErrorLoading(getString(R.string.no_internet_connection));
                }
            }
        });
    }

    /**
     * Only increments page, and it does not fetch. The next onResume sets page back to 1 and reloads
     * from the first page.
     */
    private void loadMoreItems() {
        if (!isNetworkAvailable()) {
            return;
        }
        if (!isGettingData) {
            page += 1;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both the page == 1 branch and the branch below clear the list. The branch below also sets
        // page back to 1, so resuming reloads from the first page.
        if (page == 1) {
            tripList.clear();
        }
        if (isNetworkAvailable()) {
            if (isNetworkAvailable()) {
                page = 1;
                tripList.clear();
                getTrip(page);
            } else {
                showErrorLoading(getString(R.string.no_internet_connection));
            }
        } else {
            showErrorLoading(getString(R.string.no_internet_connection));
        }

    }

    /**
     * The full loading view is shown only for page 1 and only when no swipe refresh is running, so
     * the two indicators never show together.
     */
    public void getTrip(int page) {
        if (!swipeLayout.isRefreshing()) {
            if (page == 1) {
                showLoading();
            }
        }
        // Set before the request is queued so that loads triggered by scrolling are skipped until
        // a reply arrives.
        isGettingData = true;
        final HashMap<String, String> fields = new HashMap<>();
        fields.put("apikey", getString(R.string.api_key));
        fields.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIServicePay.getMyTripList("/api/v1/services/bussewa/myticketlist", fields, page)
                      .enqueue(new Callback<MyTicketResponse>() {
                          @Override
                          public void onResponse(Call<MyTicketResponse> call,
                                                 Response<MyTicketResponse> response) {
                              // Cleared first so that both the success branch and the error branch
                              // release the in-flight flag.
                              isGettingData = false;
                              Log.v("kuraakanijdoe", "" + response.code());
                              if (response.isSuccessful()) {
                                  // A swipe refresh replaces the list only here, after a
                                  // successful reply; an error keeps the old rows and only stops
                                  // the spinner.
                                  if (swipeLayout.isRefreshing()) {
                                      tripList.clear();
                                      swipeLayout.setRefreshing(false);
                                  }
                                  // A null body, null data or an empty list shows the "no tickets"
                                  // message instead of the list.
                                  if (response.body() != null &&
                                      response.body().getData() != null &&
                                      response.body().getData().size() > 0) {
                                      // Results are appended; onResume and the reload view clear
                                      // the list first, so a page-1 fetch does not duplicate rows.
                                      tripList.addAll(response.body().getData());
                                      initData();
                                  } else {
                                      showErrorLoading("You have not booked any ticket.");
                                  }
                              } else {
                                  if (swipeLayout.isRefreshing()) {
                                      swipeLayout.setRefreshing(false);
                                  }
                                  showErrorLoading(getString(R.string.something_wrong));
                              }
                          }

                          @Override
                          public void onFailure(Call<MyTicketResponse> call, Throwable t) {
                              // The string concatenation, as in the success path, avoids passing a
                              // null message to Log.v.
                              Log.v("kuraakanijdoe", "" + t.getMessage());
                              if (swipeLayout.isRefreshing()) {
                                  swipeLayout.setRefreshing(false);
                              }

                              showErrorLoading(getString(R.string.something_wrong));
                          }

                      });
    }

    /**
     * Redraws the whole adapter, because the list was appended or replaced in bulk, and switches
     * from the loading view to the data view.
     */
    public void initData() {
        if (tripList.size() > 0) {
            busSewaTripAdapter.notifyDataSetChanged();
            showDataView();
        } else {
            showErrorLoading("You have not booked any ticket.");
        }
    }

    /**
     * Inflates the custom toolbar layout into the Toolbar, hides the default title and turns the
     * sidebarBtnMaterial icon into a back arrow. That view must exist in the inflated layout, or
     * the cast result is null and the icon calls fail.
     */
    protected void setToolbar(int toolbarId, int toolbarLayout) {
        toolbar = (Toolbar) findViewById(toolbarId);
        LayoutInflater vi = getLayoutInflater();
        View v = vi.inflate(toolbarLayout, null);
        setSupportActionBar(toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        toolbar.addView(v);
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

    @Override
    public boolean onSupportNavigateUp() {
        // The system Up action behaves the same as the toolbar arrow.
        onBackPressed();
        return true;
    }

    @Override
    public void onItemClickListner(int position, MyTrip data) {
        // The tapped trip travels to the detail screen as a Gson JSON string under "MyTrip", so
        // the detail screen must parse it back into the same MyTrip shape.
        Gson gson = new Gson();
        String tripJson = gson.toJson(data);
        Intent intent = new Intent(BusSewaMyTripActivity.this, BusSewaTicketDetailActivity.class);
        // categoryId keeps its empty default, because onCreate reads only the balance extra.
        intent.putExtra("categoryId", categoryId);
        intent.putExtra(BALANCE, availableBalance);
        intent.putExtra("MyTrip", tripJson);
        startActivity(intent);
    }
}
