/*
 * Screen listing the users who liked a skill, fetched page by page from a path passed in the "url"
 * extra. onCreate reads the signed-in user and the path, then builds the views around an empty
 * list, and onResume empties that list and requests page one. getSkillLikedlist sends the request
 * with the user's token and the API key as headers. On success it appends the rows to the list
 * shared with the adapter, and initData then shows them. isGettingData is set while a request is
 * in flight, which lets onResume skip starting a second one.
 */
package com.bribevan.nimbuzz.cvupdate;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.cvupdate.model.skilllike.SkillLike;
import com.bribevan.nimbuzz.cvupdate.model.skilllike.SkillLikedUserResponse;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SkillLikedUserListActivity extends ParentActivity {

    LinearLayoutManager mLayoutManager;

    SkillLikedUserAdapter mSkillLikedUserAdapter;

    RecyclerView recyclerView;

    private SwipeRefreshLayout swipeLayout;

    Boolean isGettingData = false;

    ArrayList<SkillLike> skillLikeArrayList;

    UserModel userModel;

    int currentPage = 1;

    SkillLikedUserResponse mutedResponse;
    String url = "";

    private void loadMoreItems() {
        isNetworkAvailable();
    }

    /**
     * Calls loadMoreItems only while scrolling down and once the last row is in view: with 10
     * rows, 6 on screen and the first visible row at index 4, 6 + 4 >= 10 triggers it.
     */
    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            Log.d("scroll distance", "" + dy);

            if (dy > 0) {
                //check for scroll down
                int visibleItemCount = mLayoutManager.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();

                if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                    Log.v("loadMore", "loadMoreData");
                    loadMoreItems();
                }
            }
        }
    };

    /**
     * The full-screen loader appears only for a first-page request not started by pull-to-refresh,
     * which has its own spinner.
     */
    public void getSkillLikedlist(String pageNumber) {
        if (!swipeLayout.isRefreshing() && pageNumber.equals("1")) {
            showLoading();
        }

        isGettingData = true;

        HashMap<String, String> headers = new HashMap<>();
        headers.put("access-token", userModel.myToken);
        headers.put("apikey", getString(R.string.api_key));

        // The page query is appended to the extra's value, so a url of "/skills/42" with page "1"
        // requests "/skills/42/lists?page=1&limit=10", ten rows per page.
        Call<SkillLikedUserResponse> call = mAPIService.getSkillLikeList(headers, url+ "/lists?page=" + pageNumber + "&limit=10");

        call.enqueue(new Callback<SkillLikedUserResponse>() {
            @Override
            public void onResponse(Call<SkillLikedUserResponse> call, Response<SkillLikedUserResponse> response) {
                // Cleared on every outcome, so a later resume or reload can fetch again.
                isGettingData = false;
                if (response.isSuccessful()) {
                    // A refresh replaces the list rather than extending it: the old rows are
                    // dropped here, just before the new page is added.
                    if (swipeLayout.isRefreshing()) {
                        skillLikeArrayList.clear();
                        swipeLayout.setRefreshing(false);
                    }

                    mutedResponse = response.body();

                    // A successful response without data shows the server's message instead of
                    // rows.
                    if (response.body().getData() != null) {
                        skillLikeArrayList.addAll(response.body().getData());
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

            @Override
            public void onFailure(Call<SkillLikedUserResponse> call, Throwable t) {
                isGettingData = false;
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                showErrorLoading(getString(R.string.something_wrong));
            }
        });
    }

    /**
     * Called after rows are added. A non-empty list redraws the adapter and shows the list, and an
     * empty one shows the message instead.
     */
    public void initData() {
        if (skillLikeArrayList.size() > 0) {
            mSkillLikedUserAdapter.notifyDataSetChanged();
            showDataView();
        } else {
            showErrorLoading("You have not muted any user.");
        }
    }

    public void initViews() {
        super.initViews(findViewById(R.id.main));

        //Initializing the toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        recyclerView = findViewById(R.id.recycler_view);
        swipeLayout = findViewById(R.id.swipe_container);

        mSkillLikedUserAdapter = new SkillLikedUserAdapter(this, userModel._id, skillLikeArrayList);

        mLayoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Tells the RecyclerView that content changes do not alter its own size, so updates skip a
        // relayout of the view itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(recyclerViewOnScrollListener);
        recyclerView.setAdapter(mSkillLikedUserAdapter);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a connection, the spinner stops at once and a toast explains why. With
                // one, page one is requested and onResponse replaces the list.
                if (swipeLayout.isRefreshing()) {
                    if (isNetworkAvailable()) {
                        swipeLayout.setRefreshing(true);
                        getSkillLikedlist("1");
                    } else {
                        swipeLayout.setRefreshing(false);
                        showToast(getString(R.string.no_internet_connection));
                    }
                }
            }
        });

        // A retry from the error view always starts again at page one.
        mReloadEventView.setOnClickListener( view -> {
            getSkillLikedlist("1");
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_layout);

        userModel = UserSingleton.getInstance().getUser();
        skillLikeArrayList = new ArrayList<>();

        Intent intent = getIntent();

        if (intent!=null){
            // The extra holds the path that getSkillLikedlist extends with the page query.
            url = intent.getStringExtra("url");
        }

        initViews();

        showDataView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is emptied on every resume and page one refetched; the adapter is notified of
        // the emptied list at once.
        skillLikeArrayList.clear();
        mSkillLikedUserAdapter.notifyDataSetChanged();

        // A request already in flight is not repeated, and an empty path shows the generic error
        // instead of calling the server.
        if (isNetworkAvailable() && !isGettingData) {
            if (url.length() > 0) {
                getSkillLikedlist("1");
            } else {
                showErrorLoading(getString(R.string.something_wrong));
            }
        } else {
            showErrorLoading(getString(R.string.no_internet_connection));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
