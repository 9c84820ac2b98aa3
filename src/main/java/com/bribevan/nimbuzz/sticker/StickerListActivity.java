/*
 * Shows a paged, filterable list of stickers fetched from a remote API. initViews wires the
 * toolbar, the add button, a RecyclerView with endless scrolling, pull-to-refresh, a reload view
 * and three filter spinners, then requests page 1. Every filter change, refresh, reload and
 * scroll-to-end goes through getCatalogList, whose callback clears or extends stickerList and
 * refreshes the adapter that shares that list. The fields page, isGettingData and the three filter
 * strings are the state these paths share.
 */
package com.bribevan.nimbuzz.sticker;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.connect.model.ConnectResponse;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.sticker.adapter.StickerListAdapter;
import com.bribevan.nimbuzz.sticker.model.stickerlist.Sticker;
import com.bribevan.nimbuzz.sticker.model.stickerlist.StickerListResponse;
import com.bribevan.nimbuzz.utils.views.EndlessRecyclerViewScrollListener;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StickerListActivity extends ParentActivity {


    FloatingActionButton addSticker;

    RecyclerView recyclerView;
    /**
     * Set true when a request starts and false in both callbacks; the scroll path checks it so
     * only one next-page request is sent at a time.
     */
    Boolean isGettingData = false;
    /**
     * One-based page number sent to the API; filter changes and refresh reset it to 1, and
     * loadMoreItems advances it before each next-page request.
     */
    int page = 1;
    /**
     * An empty string means no filter for that field; creator has no initializer, so it stays null
     * until its spinner callback assigns it.
     */
    String type = "", creator, paymentType = "", categoryId = "5dcb67416200f8388c2c539d";
    ConnectResponse nearByResponse;
    UserModel userModel;
    LinearLayoutManager mLayoutManager;
    private EndlessRecyclerViewScrollListener scrollListener;
    private SwipeRefreshLayout swipeLayout;

    String serviceId, bankId;
    /**
     * This same instance is handed to the adapter, so it is changed in place with clear and addAll
     * rather than replaced.
     */
    List<Sticker> stickerList;
    StickerListAdapter stickerListAdapter;
    private APIService mAPIService;
    /**
     * Intent extra key read in onCreate.
     */
    public static final String BALANCE = "balance";
    String availableBalance = "";
    Spinner typeSpinner, paymentTypeSpinner, creatorSpinner;
    /**
     * Index 0 of each array is a placeholder label that maps to an empty filter; any other index
     * sends the label text as it is, e.g. index 3 of typeList sends "GIF".
     */
    String[] typeList = {"Type", "Emoji", "Sticker", "GIF"};
    String[] paymentTypeList = {"Payment type", "Free", "Paid"};
    String[] creatorList = {"Creator", "Admin", "User"};
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;

    /**
     * Created in the constructor so the service exists before onCreate leads to the first request.
     */
    public StickerListActivity() {
        mAPIService = ApiUtils.getAPIService();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sticker_layout);
        // Both must be set before initViews, because the adapter built there takes stickerList and
        // reads userModel._id.
        stickerList = new ArrayList<>();
        userModel = UserSingleton.getInstance().getUser();

        if (getIntent() != null) {
            // getStringExtra returns null when the extra is absent, so availableBalance can be
            // null here.
            availableBalance = getIntent().getStringExtra(BALANCE);
        }

        initViews();

    }


    /**
     * Does nothing when offline or when a request is already running; otherwise it requests the
     * page after the current one.
     */
    private void loadMoreItems() {

        if (isNetworkAvailable()) {
            if (!isGettingData) {
                page++;
                getCatalogList(page);
            }
        }
    }

    /**
     * The parameter shadows the page field, and the callback below reads this parameter. The
     * full-screen loader is shown only for a first page that is not a pull-to-refresh, because
     * refresh shows its own spinner.
     */
    public void getCatalogList(int page) {

        if (!swipeLayout.isRefreshing() && page == 1) {
            showLoading();
        }
        isGettingData = true;

        Log.v("devtag", type + "," + paymentType);


        String path = "/api/v3/stickers/current/lists";
        Log.v("apitrace", path);
        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        // The token is read from the singleton on each call, so the latest stored user token is
        // sent.
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);


        // The page number goes out as a string, e.g. page 2 becomes "2".
        mAPIService.getStickerList(header, path, type, paymentType, creator, page + "").enqueue(new Callback<StickerListResponse>() {
            @Override
            public void onResponse(Call<StickerListResponse> call, Response<StickerListResponse> response) {
                isGettingData = false;
                Log.v("apitrace", response.code() + "");
                if (response.isSuccessful()) {
                    // A refresh or page 1 replaces the list; later pages append, e.g. a third page
                    // of 10 items after 20 loaded gives 30.
                    if (swipeLayout.isRefreshing() || page == 1) {
                        stickerList.clear();
                        swipeLayout.setRefreshing(false);
                    }

                    // Only a non-empty body is added. An empty later page changes nothing on
                    // screen, while an empty first page shows the no-data message.
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        stickerList.addAll(response.body().getData());
                        initData();
                    } else {
                        if (page == 1) {
                            showErrorLoading("No data available please try after some time.");
                        }
                    }
                } else {
                    // A non-success status code stops any refresh spinner and shows the generic
                    // error view.
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    showErrorLoading(getString(R.string.something_wrong));

                }
            }

            @Override
            public void onFailure(Call<StickerListResponse> call, Throwable t) {

                // A network or parsing failure is handled the same way as an error status.
                isGettingData = false;
                Log.v("apitrace", String.valueOf(t.getMessage()));
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                showErrorLoading(getString(R.string.something_wrong));

            }
        });
    }

    /**
     * Refreshes the whole adapter because items may have been cleared or appended. An empty list
     * shows the no-data message instead.
     */
    public void initData() {
        if (stickerList.size() > 0) {
            stickerListAdapter.notifyDataSetChanged();
            showDataView();
        } else {
            showErrorLoading("No data available please try after some time.");

        }

    }

    public void initViews() {
        super.initViews(findViewById(R.id.main));
        Toolbar toolbar = findViewById(R.id.toolbar);
        LayoutInflater inflator = getLayoutInflater();
        View mCustomView = inflator.inflate(R.layout.custom_toolbar, null);
        TextView loginEdx = mCustomView.findViewById(R.id.loginEdx);
        loginEdx.setText("My Stickers");
        // Tapping the toolbar title opens the user's own sticker list, but only when a network is
        // available.
        loginEdx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable()) {
                    startActivity(new Intent(getActivity(), MyStickerListActivity.class));
                } else {
                    showToast(getString(R.string.no_internet_connection));
                }

            }
        });

        setSupportActionBar(toolbar);

        // Clears the toolbar's content insets so the inflated custom view can span the whole bar.
        toolbar.setContentInsetsAbsolute(0, 0);
        toolbar.addView(mCustomView);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        addSticker = findViewById(R.id.fabAdd);
        addSticker.setVisibility(View.VISIBLE);
        addSticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), CreateStickerActivity.class));

            }
        });


        typeSpinner = findViewById(R.id.typeSpinner);
        paymentTypeSpinner = findViewById(R.id.paymentTypeSpinner);
        creatorSpinner = findViewById(R.id.creatorSpinner);
        recyclerView = findViewById(R.id.recycler_view);
        swipeLayout = findViewById(R.id.swipe_container);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        // The listener's own page argument is ignored; paging uses the activity's page field
        // through loadMoreItems.
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!isGettingData) {
                    loadMoreItems();
                }

            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        // The adapter shares stickerList, so later changes to the list show after
        // notifyDataSetChanged.
        stickerListAdapter = new StickerListAdapter(this, userModel._id, stickerList, mBribevanApp, false);
        recyclerView.setAdapter(stickerListAdapter);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to page 1 and refetches, which makes the callback replace the list; when
                // offline it only shows a toast.
                if (swipeLayout.isRefreshing()) {
                    if (isNetworkAvailable()) {
                        swipeLayout.setRefreshing(true);
                        page = 1;
                        getCatalogList(page);


                    } else {
                        showToast(getString(R.string.no_internet_connection));
                    }


                }
            }
        });


        // Retries the request for the current page value.
        mReloadEventView.setOnClickListener(v -> {

            getCatalogList(page);
        });


        ArrayAdapter typeAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, typeList);


        typeSpinner.setAdapter(typeAdapter);
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking a type restarts from page 1 with the new filter; the other two filters
                // are sent unchanged.
                type = i == 0 ? "" : typeList[i];
                page = 1;
                getCatalogList(page);


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                type = "";
            }
        });
        ArrayAdapter innerAA = new ArrayAdapter(this, android.R.layout.simple_list_item_1, paymentTypeList);


        paymentTypeSpinner.setAdapter(innerAA);
        paymentTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Same reset-and-fetch as the type filter, applied to the payment type.
                paymentType = i == 0 ? "" : paymentTypeList[i];
                page = 1;
                getCatalogList(page);


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                paymentType = "";
            }
        });

        ArrayAdapter creatorAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, creatorList);


        creatorSpinner.setAdapter(creatorAdapter);
        creatorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Same reset-and-fetch as the type filter, applied to the creator.
                creator = i == 0 ? "" : creatorList[i];
                page = 1;
                getCatalogList(page);


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                creator = "";
            }
        });
        // Initial load, made after the adapter and all listeners are in place so the callback has
        // views to update.
        getCatalogList(page);


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow behaves like the back button and closes this screen.
        onBackPressed();
        return true;
    }


}
