/*
 * Shows the signed-in user's uploaded stickers in a vertical, paged list that is fetched with
 * Retrofit from the sticker list endpoint. When the network is available, page 1 is requested on
 * every onResume and on pull-to-refresh; a filter spinner change or the reload view also requests
 * a page, and scrolling near the end advances the shared page counter through loadMoreItems. Each
 * successful response either replaces stickerList (page 1 or refresh) or appends to it. The
 * adapter holds that same list instance, so initData only has to notify it. The isGettingData flag
 * is shared between the scroll listener and the Retrofit callbacks, and an empty first page turns
 * the error view into a shortcut to CreateStickerActivity.
 */
package com.bribevan.nimbuzz.sticker;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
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
import com.bribevan.nimbuzz.sticker.adapter.UploadedStickerListAdapter;
import com.bribevan.nimbuzz.sticker.model.stickerlist.Sticker;
import com.bribevan.nimbuzz.sticker.model.stickerlist.StickerListResponse;
import com.bribevan.nimbuzz.utils.views.EndlessRecyclerViewScrollListener;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadedStickerListActivity extends ParentActivity {
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    public static final String BALANCE = "balance";
    ConnectResponse nearByResponse;
    /**
     * True from the moment a request is enqueued until either callback runs; loadMoreItems and the
     * scroll listener check it so a scroll does not stack a second page request, while refresh,
     * resume and the spinners do not check it.
     */
    Boolean isGettingData = false;
    LinearLayoutManager mLayoutManager;
    /**
     * Last page requested, counted from 1. Resume, refresh and filter changes reset it to 1, and
     * loadMoreItems raises it before fetching, so after page 1 has loaded, reaching the end
     * requests page 2.
     */
    int page = 1;
    /**
     * Created in onCreate before initViews, because the adapter built there keeps this exact
     * reference; swapping in a new list object would leave the adapter showing the old one.
     */
    List<Sticker> stickerList;
    UploadedStickerListAdapter stickerListAdapter;
    RecyclerView recyclerView;
    private SwipeRefreshLayout swipeLayout;
    private EndlessRecyclerViewScrollListener scrollListener;

    /**
     * The page is advanced only when a request will actually be sent (network present, nothing in
     * flight), so a skipped scroll event does not skip a page number.
     */
    private void loadMoreItems() {
        if (isNetworkAvailable()) {
            if (!isGettingData) {
                page = page + 1;
                getCatalogList(page);
            }
        }
    }


    public void getCatalogList(final int page) {
        // The full loading screen is used only for a first page with no swipe spinner already
        // showing, so appending later pages never hides the rows already on screen.
        if (!swipeLayout.isRefreshing() && page == 1) {
            showLoading();
        }
        isGettingData = true;
        Log.v("StickerFilter", type + "," + paymentType);
        String url = "/api/v3/stickers/users/lists";
        Log.v("StickerApi", url);

        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.getStickerList(headers, "/api/v3/stickers/users/lists", type, paymentType, creator, "" + page).enqueue(new Callback<StickerListResponse>() {
            public void onFailure(Call<StickerListResponse> call, Throwable t) {
                // Cleared first so the reload view or a later scroll can send a new request.
                isGettingData = false;
                Log.v("StickerApi", "" + t.getMessage());
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                showErrorLoading(getString(R.string.something_wrong));
            }

            public void onResponse(Call<StickerListResponse> call, Response<StickerListResponse> response) {
                isGettingData = false;
                Log.v("StickerApi", "" + response.code());
                if (response.isSuccessful()) {
                    // A refresh or any page-1 load replaces the list instead of extending it; for
                    // example, after two pages are loaded, onResume resets page to 1 and this
                    // clear drops both before page 1's items are added back.
                    if (swipeLayout.isRefreshing() || page == 1) {
                        stickerList.clear();
                        swipeLayout.setRefreshing(false);
                    }
                    // Non-empty data is appended and shown via initData. With empty or null data,
                    // the upload prompt text appears only for page 1; on a later page the list is
                    // left as it is, though the error view still gets the border and click
                    // handler.
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        stickerList.addAll(response.body().getData());
                        initData();
                    } else {
                        if (page == 1)
                            showErrorLoading("Click to upload your own stickers");
                        // A red border and 10dp padding on each side (converted to pixels for the
                        // screen density) make the message look like a tappable button.
                        mErrorMessageView.setBackgroundResource(R.drawable.red_border);
                        mErrorMessageView.setPadding(GeneralUtil.dpToPx(10, getActivity()), GeneralUtil.dpToPx(10, getActivity()),
                                GeneralUtil.dpToPx(10, getActivity()), GeneralUtil.dpToPx(10, getActivity()));
                        mErrorMessageView.setOnClickListener(new android.view.View.OnClickListener() {
                            public void onClick(android.view.View v) {
                                startActivity(new Intent(getActivity(), CreateStickerActivity.class));
                            }
                        });
                    }
                } else {
                    // A non-2xx reply stops the swipe spinner and shows the generic error, and
                    // leaves stickerList untouched.
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    showErrorLoading(getString(R.string.something_wrong));
                }
            }
        });
    }

    /**
     * Reached after items were appended, so the list is normally non-empty; notifyDataSetChanged
     * is required because the list was changed in place rather than replaced.
     */
    public void initData() {
        if (stickerList.size() > 0) {
            stickerListAdapter.notifyDataSetChanged();
            showDataView();
        } else {
            showErrorLoading("Click to upload your own stickers.");
            mErrorMessageView.setBackgroundResource(R.drawable.red_border);
            mErrorMessageView.setPadding(GeneralUtil.dpToPx(10, getActivity()), GeneralUtil.dpToPx(10, getActivity()),
                    GeneralUtil.dpToPx(10, getActivity()), GeneralUtil.dpToPx(10, getActivity()));
            mErrorMessageView.setOnClickListener(new android.view.View.OnClickListener() {
                public void onClick(android.view.View v) {
                    startActivity(new Intent(getActivity(), CreateStickerActivity.class));
                }
            });
        }
    }

    LinearLayout filterView;
    FloatingActionButton addSticker;

    Spinner typeSpinner, paymentTypeSpinner, creatorSpinner;
    String type = "";
    String paymentType = "";
    String creator;
    String categoryId = "5dcb67416200f8388c2c539d", availableBalance = "";
    String[] typeList = {"Type", "Emoji", "Sticker", "Gif"};
    String[] paymentTypeList = {"Payment type", "Free", "Paid"};
    String[] creatorList = {"Creator", "Admin", "User"};

    public void initViews() {

        // The parent activity's view setup runs first on the root layout, before mReloadEventView
        // is used further down.
        super.initViews(findViewById(R.id.main));
        Toolbar toolbar = findViewById(R.id.toolbar);
        View mCustomView = getLayoutInflater().inflate(R.layout.custom_toolbar, null);
        ((TextView) mCustomView.findViewById(R.id.toolbarTitle)).setText("Uploaded Sticker");
        TextView loginTv = (TextView) mCustomView.findViewById(R.id.loginEdx);
        loginTv.setText("");
        loginTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        loginTv.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        // The custom title view is added after setSupportActionBar; the up arrow enabled below is
        // handled by onSupportNavigateUp.
        toolbar.addView(mCustomView);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        addSticker = findViewById(R.id.fabAdd);
        addSticker.setVisibility(View.VISIBLE);
        addSticker.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View v) {
                startActivity(new Intent(getActivity(), CreateStickerActivity.class));
            }
        });
        typeSpinner = findViewById(R.id.typeSpinner);
        paymentTypeSpinner = findViewById(R.id.paymentTypeSpinner);
        creatorSpinner = findViewById(R.id.creatorSpinner);
        filterView = findViewById(R.id.filterView);
        // The filter row is hidden, so the spinners are set up but are not visible in this screen.
        filterView.setVisibility(View.GONE);
        recyclerView = findViewById(R.id.recycler_view);
        swipeLayout = findViewById(R.id.swipe_container);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // The listener's own page argument is ignored; paging relies on the activity's page field
        // through loadMoreItems.
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!isGettingData) {
                    loadMoreItems();
                }
            }
        };
        //adds the scroll listener to RecyclerView
        recyclerView.addOnScrollListener(scrollListener);
        // userModel is already set in onCreate before initViews runs, so its _id is available
        // here.
        stickerListAdapter = new UploadedStickerListAdapter(UploadedStickerListActivity.this, userModel._id, stickerList, mBribevanApp, true);
        recyclerView.setAdapter(stickerListAdapter);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                // setRefreshing(true) keeps the spinner visible until a callback clears it; when
                // offline only a toast is shown.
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

        // Retries whatever page holds now, which after a failed load-more is the page number that
        // was already advanced.
        mReloadEventView.setOnClickListener(((android.view.View v) -> {
            getCatalogList(page);
        }));
        ArrayAdapter<String> typeSpinnerArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, typeList);
        typeSpinner.setAdapter(typeSpinnerArrayAdapter);
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is the "Type" label and maps to an empty filter; other positions send
                // the label text, e.g. position 3 sends "Gif", and the list restarts at page 1.
                type = position == 0 ? "" : typeList[position];
                page = 1;
                getCatalogList(page);
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                type = "";
            }
        });

        ArrayAdapter<String> paymentTypeSpinnerArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, paymentTypeList);
        paymentTypeSpinner.setAdapter(paymentTypeSpinnerArrayAdapter);
        paymentTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Same scheme as the type filter: position 0 means no filter, and position 2 sends
                // "Paid".
                paymentType = position == 0 ? "" : paymentTypeList[position];
                page = 1;
                getCatalogList(page);
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                paymentType = "";
            }
        });
        ArrayAdapter<String> creatorSpinnerArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, creatorList);
        creatorSpinner.setAdapter(creatorSpinnerArrayAdapter);
        creatorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 gives an empty creator filter, and position 1 sends "Admin".
                creator = position == 0 ? "" : creatorList[position];
                page = 1;
                getCatalogList(page);
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                creator = "";
            }
        });
    }

    String bankId, serviceId;
    UserModel userModel;

    /**
     * Obtained once, when the field is initialised, and used for every list request.
     */
    private APIService mAPIService = ApiUtils.getAPIService();

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sticker_layout);
        // Must come before initViews, which hands this list to the adapter.
        stickerList = new ArrayList<>();
        userModel = UserSingleton.getInstance().getUser();
        if (getIntent() != null) {
            // getStringExtra returns null when the BALANCE extra was not supplied.
            availableBalance = getIntent().getStringExtra(BALANCE);
        }
        initViews();
    }

    /**
     * Reloading page 1 here means that returning from CreateStickerActivity shows the latest
     * uploads without a manual refresh.
     */
    protected void onResume() {
        super.onResume();
        if (isNetworkAvailable()) {
            page = 1;
            getCatalogList(page);
        } else {
            showToast(getString(R.string.no_internet_connection));
        }
    }

    /**
     * The toolbar's up arrow behaves the same as the back button.
     */
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
