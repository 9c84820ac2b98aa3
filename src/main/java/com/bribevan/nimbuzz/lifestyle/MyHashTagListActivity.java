/*
 * Lists the hashtags the current user has created, lets the user toggle notifications per hashtag,
 * and opens a hashtag's feed when its row is tapped. onCreate prepares the progress dialog, the
 * API service, the user, the backing list and the listener before initViews wires the adapter, the
 * scroll listener and the refresh and reload handlers. Each onResume clears the list and calls
 * getMyHashTag, whose callback fills the list and leaves initData to choose between the list and
 * an empty or error message. The adapter reports taps back through onItemClicked and
 * onNotificationClicked; the second one sends enableNotification's request and flips the local
 * flag once the server reports success. isGettingData spans each fetch, so onResume does not start
 * an overlapping one.
 */
package com.bribevan.nimbuzz.lifestyle;

import android.content.Intent;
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
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.lifestyle.adapters.MyHashTagAdapter;
import com.bribevan.nimbuzz.lifestyle.model.BlockModel;
import com.bribevan.nimbuzz.lifestyle.model.hashtag.HashTag;
import com.bribevan.nimbuzz.lifestyle.model.myhashtag.MyHashtagResponse;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyHashTagListActivity extends ParentActivity implements MyHashTagAdapter.OnItemClickedListener {

    MyHashtagResponse myHashtagResponse;
    MyHashTagAdapter myHashTagAdapter;
    /**
     * Holds hashtags; the same list instance is shared with the adapter.
     */
    ArrayList<HashTag> hashTagArrayList;
    /**
     * True only between enqueuing getMyHashTag's request and the start of either of its callbacks.
     */
    Boolean isGettingData = false;
    UserModel userModel;
    RecyclerView recyclerView;
    int currentPage = 1;
    LinearLayoutManager mLayoutManager;
    private SwipeRefreshLayout swipeLayout;
    private LifestylesApiService lifestylesApiService;

    /**
     * Holds this activity as the adapter's click listener; it is assigned in onCreate before
     * initViews passes it to setListener.
     */
    MyHashTagAdapter.OnItemClickedListener listner;
    /**
     * Created in onCreate; shown for the length of each notification toggle request and hidden in
     * both of its callbacks.
     */
    BasicProgressDialog basicProgressDialog;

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
            // Only downward scrolls, where dy is positive, are tested for reaching the end.
            if (dy > 0) {
                int visibleItemCount = mLayoutManager.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();

                // Example: 6 visible rows starting at position 14 with 20 items gives 6 + 14 >=
                // 20, so the end is reached and loadMoreItems runs.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    Log.v("loadMore", "loadMoreData");
                    loadMoreItems();
                }
            }
        }
    };


    /**
     * Sends the toggle request for one hashtag's id with the access token as a header, then keeps
     * the screen in step with the server's outcome.
     */
    public void enableNotification(HashTag item) {
        basicProgressDialog.show();
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("access-token", userModel.myToken);
        Log.v("notificationEnable", item.getId());
        lifestylesApiService.hashtagNotificationEnable(headerMap, item.getId()).enqueue(new Callback<BlockModel>() {
            @Override
            public void onFailure(Call<BlockModel> call, Throwable t) {
                basicProgressDialog.hide();
                showToast(getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<BlockModel> call, Response<BlockModel> response) {
                basicProgressDialog.hide();
                if (response.isSuccessful()) {
                    // Only a body whose status is "success" changes local state; any other status
                    // just leaves the dialog hidden.
                    if (response.body().getStatus().equals("success")) {
                        showToast(response.body().getMessage());
                        for (int i = 0; i < hashTagArrayList.size(); i++) {
                            if (hashTagArrayList.get(i).getId().equals(item.getId())) {
                                // The local flag is inverted instead of being read from the
                                // response. Example: a hashtag with notifications off becomes on,
                                // and every row with the same id flips together.
                                hashTagArrayList.get(i).setNotificationEnable(!hashTagArrayList.get(i).isIsNotificationEnable());
                            }
                        }
                        myHashTagAdapter.notifyDataSetChanged();
                    }

                } else {
                    // Only a 403 reports a reason, taken from the "message" field of the JSON
                    // error body; other failure codes show nothing.
                    if (response.code() == 403) {
                        if (response.errorBody() != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                showToast(jsonObject.getString("message"));
                            } catch (Exception e) {
                                // If the error body cannot be read or parsed, the exception's own
                                // message is toasted instead.
                                showToast(e.getMessage());
                            }
                        }

                    }
                }
            }
        });
    }


    /**
     * With page "1" and no swipe refresh running, the full-screen loader is shown; the request
     * always fetches the current user's hashtags.
     */
    public void getMyHashTag(final String page) {
        if (!swipeLayout.isRefreshing() && page.equals("1")) {
            showLoading();
        }
        isGettingData = true;
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("access-token", userModel.myToken);
        lifestylesApiService.myHashTag(headerMap, UserSingleton.getInstance().getUser()._id).enqueue(new Callback<MyHashtagResponse>() {
            @Override
            public void onFailure(Call<MyHashtagResponse> call, Throwable t) {
                isGettingData = false;
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                showErrorLoading(getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<MyHashtagResponse> call, Response<MyHashtagResponse> response) {
                isGettingData = false;
                if (response.isSuccessful()) {
                    if (swipeLayout.isRefreshing()) {
                        // Only a swipe refresh clears the list here; onResume and the reload
                        // button clear it before calling, so new rows never stack on top of old
                        // ones.
                        hashTagArrayList.clear();
                        swipeLayout.setRefreshing(false);
                    }
                    myHashtagResponse = response.body();
                    // Null data in a successful response shows the server's message in place of
                    // the list.
                    if (response.body().getData() != null) {
                        hashTagArrayList.addAll(response.body().getData());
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
     * Zero hashtags gives a fixed empty-state message; otherwise the adapter is told to rebind and
     * the list is shown.
     */
    public void initData() {
        if (hashTagArrayList.size() > 0) {
            myHashTagAdapter.notifyDataSetChanged();
            showDataView();
        } else {
            showErrorLoading("You have not created any hashtag.");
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
        // Needs userModel, the list and listner to be set already, which onCreate does before
        // calling initViews.
        myHashTagAdapter = new MyHashTagAdapter(this, userModel._id, this.hashTagArrayList, true);
        myHashTagAdapter.setListener(listner);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(recyclerViewOnScrollListener);

        recyclerView.setAdapter(myHashTagAdapter);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // isRefreshing is already true for a user's swipe. The fetch runs only when
                // online; otherwise a toast is shown.
                if (swipeLayout.isRefreshing()) {
                    if (isNetworkAvailable()) {
                        swipeLayout.setRefreshing(true);
                        getMyHashTag("1");
                    } else {
                        showToast(getString(R.string.no_internet_connection));
                    }
                }
            }
        });


        mReloadEventView.setOnClickListener((v) -> {
            // The list is cleared before the retry so the re-fetched rows replace the previous
            // contents.
            hashTagArrayList.clear();
            getMyHashTag("1");
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_layout);
        basicProgressDialog = new BasicProgressDialog(this);
        lifestylesApiService = RetrofitClient.getNewKkRetrofitClientLifestyle(this).create(LifestylesApiService.class);
        userModel = UserSingleton.getInstance().getUser();
        hashTagArrayList = new ArrayList<>();
        listner = this;
        initViews();
        showDataView();
    }


    @Override
    public void onItemClicked(HashTag data) {
        Intent intent = new Intent(getActivity(), LifestyleActivity.class);
        intent.putExtra("isHashTag", true);
        // Example: a hashtag whose tags are "travel" is passed as "#travel", along with the
        // current user's id and the isHashTag flag.
        intent.putExtra("HashTag", "#" + data.getTags());
        intent.putExtra("userId", UserSingleton.getInstance().getUser()._id);
        startActivity(intent);

    }

    @Override
    public void onNotificationClicked(HashTag data) {
        // The adapter's notification control leads straight to the server toggle; the row updates
        // only after the response arrives.
        enableNotification(data);
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Clearing on every resume means that coming back to this screen reloads the full list
        // instead of appending to the old one.
        hashTagArrayList.clear();
        if (isNetworkAvailable() && !isGettingData) {
            getMyHashTag("1");
        } else {
            showErrorLoading(getString(R.string.no_internet_connection));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like back, and returning true marks it as handled.
        onBackPressed();
        return true;
    }

}
