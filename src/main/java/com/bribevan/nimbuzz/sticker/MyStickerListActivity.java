/*
 * Shows the signed-in user's own stickers from a paged server list, with pull-to-refresh, endless
 * scrolling and type, payment and creator filters. onCreate reads the balance extra and calls
 * initViews, which sets up the toolbar, add button, list, refresh and spinners and then requests
 * page 1. getCatalogList sends the filters and page with the API key and the user's access token.
 * Its callback clears stickerList for page 1 or a refresh, appends otherwise, and initData redraws
 * the adapter. page, isGettingData and the three filter strings are shared by all of these paths.
 */
package com.bribevan.nimbuzz.sticker;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.bribevan.nimbuzz.sticker.adapter.StickerListAdapter;
import com.bribevan.nimbuzz.sticker.model.stickerlist.Sticker;
import com.bribevan.nimbuzz.sticker.model.stickerlist.StickerListResponse;
import com.bribevan.nimbuzz.utils.views.EndlessRecyclerViewScrollListener;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyStickerListActivity extends ParentActivity {

    RecyclerView recyclerView;
    private EndlessRecyclerViewScrollListener scrollListener;
    LinearLayoutManager mLayoutManager;
    /**
     * The same list object is handed to the adapter, so it is cleared and filled in place and then
     * announced with notifyDataSetChanged.
     */
    List<Sticker> stickerList;
    StickerListAdapter stickerListAdapter;
    private SwipeRefreshLayout swipeLayout;
    /**
     * True from the moment a request is sent until its response or failure arrives; loadMoreItems
     * skips while it is set, so page requests never overlap.
     */
    Boolean isGettingData = false;
    /**
     * The last page requested; refresh and filter changes reset it to 1 and loadMoreItems raises
     * it by one.
     */
    int page = 1;
    ConnectResponse nearByResponse;
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    FloatingActionButton addSticker;
    UserModel userModel;
    /**
     * An empty string means no filter; otherwise the spinner label is sent as is.
     */
    String type = "";
    String paymentType = "";
    String categoryId = "5dcb67416200f8388c2c539d";
    String serviceId;
    String bankId;
    String creator;
    public static final String BALANCE = "balance";
    private APIService mAPIService =  ApiUtils.getAPIService();
    String availableBalance = "";
    Spinner typeSpinner;
    Spinner paymentTypeSpinner;
    Spinner creatorSpinner;
    /**
     * Index 0 of each array is the spinner's placeholder and maps to an empty filter, e.g.
     * choosing position 2 here sends "Sticker".
     */
    String typeList[] = {"Type", "Emoji", "Sticker", "Gif"};
    String paymentTypeList[] = {"Payment type", "Free", "Paid"};
    String creatorList[] = {"Creator", "Admin", "User"};
    LinearLayout filterView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sticker_layout);
        stickerList = new ArrayList<>();
        userModel = UserSingleton.getInstance().getUser();
        if(getIntent()!=null){
            // getStringExtra returns null when the extra is absent, so availableBalance may end up
            // null.
            availableBalance = getIntent().getStringExtra(BALANCE);
        }
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * page is raised only when a request will actually go out, so a skipped call does not skip a
     * page: after page 1 loads, reaching the end requests page 2.
     */
    private void loadMoreItems() {
        if (isNetworkAvailable()){
            if(!isGettingData) {
                page = page + 1;
                getCatalogList(page);
            }
        }
    }



    public void initViews(){
        super.initViews(findViewById(R.id.main));
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The custom title view is inflated without a parent and added to the toolbar below; its
        // side link opens the uploaded stickers list only when the network is up.
        View customtoolbar = getLayoutInflater().inflate(R.layout.custom_toolbar, null);
        TextView text = customtoolbar.findViewById(R.id.toolbarTitle);
        text.setText("My Stickers");
        TextView loginedx = (TextView) customtoolbar
                .findViewById(R.id.loginEdx);
        loginedx.setText("Uploaded Stickers");
        loginedx.setVisibility(View.VISIBLE);
        loginedx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isNetworkAvailable()){
                    startActivity(new Intent(getActivity(),UploadedStickerListActivity.class));
                }else{
                    showToast(getString(R.string.no_internet_connection));
                }
            }
        });
        setSupportActionBar(toolbar);
        // Removing the toolbar's default insets lets the custom view start at the left edge.
        toolbar.setContentInsetsAbsolute(0, 0);
        toolbar.addView(customtoolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        addSticker = findViewById(R.id.fabAdd);
        addSticker.setVisibility(View.VISIBLE);
        addSticker.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(),CreateStickerActivity.class));
        });
        typeSpinner = findViewById(R.id.typeSpinner);
        paymentTypeSpinner = findViewById(R.id.paymentTypeSpinner);
        creatorSpinner = findViewById(R.id.creatorSpinner);
        filterView = findViewById(R.id.filterView);
        filterView.setVisibility(View.GONE);
        recyclerView =  findViewById(R.id.recycler_view);
        swipeLayout = findViewById(R.id.swipe_container);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        // The listener's own page argument is not used; loadMoreItems advances the activity's page
        // counter instead.
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager){
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!isGettingData)
                    loadMoreItems();
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        stickerListAdapter = new StickerListAdapter(this, userModel._id, stickerList, mBribevanApp, true);
        recyclerView.setAdapter(stickerListAdapter);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe gesture has already set refreshing, which getCatalogList relies on to
                // skip the full-screen loader and to clear the old list before adding page 1.
                if (swipeLayout.isRefreshing()) {
                    if (isNetworkAvailable()) {
                        swipeLayout.setRefreshing(true);
                        page = 1;
                        getCatalogList(page);
                    }else{
                        showToast(getString(R.string.no_internet_connection));
                    }
                }
            }
        });
        // Retries whichever page is current, including one whose request just failed.
        mReloadEventView.setOnClickListener(clickedView -> {
            getCatalogList(page);
        });

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,android.R.layout.simple_list_item_1, typeList);
        typeSpinner.setAdapter(adapter);
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Any filter change restarts at page 1, so the response replaces the list rather
                // than appending to it.
                type = (position == 0)?"":typeList[position];
                page = 1;
                getCatalogList(page);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                type = "";
            }
        });

        paymentTypeSpinner.setAdapter(new ArrayAdapter<>(this,android.R.layout.simple_list_item_1, paymentTypeList));
        paymentTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                paymentType = (position==0)?"":paymentTypeList[position];
                page = 1;
                getCatalogList(page);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                paymentType = "";
            }
        });

        creatorSpinner.setAdapter(new ArrayAdapter<>(this,android.R.layout.simple_list_item_1, creatorList));
        creatorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                creator = (position==0)?"":creatorList[position];
                page = 1;
                getCatalogList(page);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                creator = "";
            }
        });
        // Initial load of page 1 once all views and listeners are in place.
        getCatalogList(page);
    }

    public void getCatalogList(int pageValue){
        // The full-screen loader is shown only for a first page that is not a pull-to-refresh;
        // later pages load behind the existing list.
        if(!swipeLayout.isRefreshing()&&pageValue==1) {
            showLoading();
        }
        // Set before the request is queued so scroll events that arrive meanwhile cannot start
        // another one.
        isGettingData = true;
        Log.v("sticker_filter",type+","+paymentType);
        String url = "/api/v3/stickers/current/mystickers/lists";
        Log.v("sticker_api",url);
        HashMap<String, String> aut = new HashMap<>();
        aut.put("apikey",getString(R.string.api_key));
        aut.put("access-token",UserSingleton.getInstance().getUser().myToken);
        mAPIService.getStickerList(aut,url,type,paymentType,creator,""+pageValue).enqueue(new Callback<StickerListResponse>() {
            @Override
            public void onResponse(Call<StickerListResponse> call, Response<StickerListResponse> response) {
                isGettingData = false;
                Log.v("sticker_api",""+response.code());
                if(response.isSuccessful()) {
                    // Replacing rather than appending, e.g. after pages 1–3 were shown, a refresh
                    // resets page to 1 and this clears all three before the new page 1 is added.
                    if(swipeLayout.isRefreshing()||pageValue==1){
                        stickerList.clear();
                        swipeLayout.setRefreshing(false);
                    }
                    // An empty page 1 shows the no-data message; an empty later page leaves the
                    // list as it is.
                    if(response.body().getData()!=null&&response.body().getData().size()>0){
                        stickerList.addAll(response.body().getData());
                        initData();
                    }else{
                        if(pageValue==1) {
                            showErrorLoading("No data available please try after some time.");
                        }
                    }
                }else{
                    // Any non-2xx response stops the refresh spinner and shows the generic error,
                    // whatever the page.
                    if(swipeLayout.isRefreshing()){
                        swipeLayout.setRefreshing(false);
                    }
                    showErrorLoading(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<StickerListResponse> call, Throwable t) {
                // Clearing the flag lets scrolling or the reload view try again; page keeps the
                // failed value, so a reload asks for the same page.
                isGettingData = false;
                Log.v("sticker_api",""+t.getMessage());
                if(swipeLayout.isRefreshing()){
                    swipeLayout.setRefreshing(false);
                }
                showErrorLoading(getString(R.string.something_wrong));
            }
        });
    }

    /**
     * Redraws the whole adapter after new items were added, or shows the no-data message if the
     * list is empty.
     */
    public void initData(){
        if(stickerList.size()>0) {
            stickerListAdapter.notifyDataSetChanged();
            showDataView();
        }else{
            showErrorLoading("No data available please try after some time.");
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
