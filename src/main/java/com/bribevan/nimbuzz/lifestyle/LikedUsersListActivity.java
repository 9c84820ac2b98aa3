/*
 * Shows the users who reacted to one lifestyle item, loaded through Retrofit into a RecyclerView.
 * The static launch helpers put the item id and flags into the Intent, and onCreate reads them
 * back. onResume then asks getLikes for page 1. The callback appends results to authorList, which
 * the adapter shares, and initData then shows either the list or an empty message. Pull-to-refresh
 * and the reload view call getLikes again. initViews must run in onCreate before onResume, because
 * onResume and the callbacks use the adapter and swipeLayout it creates.
 */
package com.bribevan.nimbuzz.lifestyle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.data.rest.LifestylesApiService;
import com.bribevan.nimbuzz.lifestyle.adapters.LikedUsersListAdapter;
import com.bribevan.nimbuzz.lifestyle.model.Author;
import com.bribevan.nimbuzz.lifestyle.model.LikedUsersModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.views.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LikedUsersListActivity extends BaseActivity {

    RecyclerView recyclerView;
    /**
     * The same list instance is handed to LikedUsersListAdapter, so it must be cleared or filled
     * in place (never reassigned), followed by a notify call.
     */
    List<Author> authorList;
    Boolean isGettingData = false;
    String lifestyleId;
    boolean isLike, isSellar;
    /**
     * Page number used by loadMoreItems and by the reload view. onResume always requests page 1
     * explicitly.
     */
    int page = 1;
    UserModel userModel;
    boolean isDislike;

    private LikedUsersListAdapter likedUsersListAdapter;
    private SwipeRefreshLayout swipeLayout;
    LinearLayoutManager mLayoutManager;
    private EndlessRecyclerViewScrollListener scrollListener;

    /**
     * Puts only the id in the Intent, so isLike, isSellar and isDislike all read as false in
     * onCreate and getLikes uses the plain likes endpoint.
     */
    public static void startActivity(Activity activity, String id) {
        Intent intent = new Intent(activity, LikedUsersListActivity.class);
        intent.putExtra("lifestyleId", id);
        activity.startActivity(intent);
    }
    public static void startActivity(Activity activity, String id, Boolean isLike, Boolean isSellar) {
        Intent intent = new Intent(activity, LikedUsersListActivity.class);
        intent.putExtra("lifestyleId", id);
        intent.putExtra("isLike", isLike);
        intent.putExtra("isSeller", isSellar);
        activity.startActivity(intent);
    }
    private void loadMoreItems() {
        if(isNetworkAvailable() && !isGettingData) {
            page++;
            getLikes(page);
        }
    }
    /**
     * Omits the "isSeller" extra, so isSellar defaults to false and the request goes through the
     * non-seller branch of getLikes.
     */
    public static void startActivityDislike(Activity activity, String id, Boolean isLike) {
        Intent intent = new Intent(activity, LikedUsersListActivity.class);
        intent.putExtra("lifestyleId", id);
        intent.putExtra("isLike", isLike);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nearby_layout);
        ButterKnife.bind(this);
        lifestyleId = getIntent().getStringExtra("lifestyleId");
        isLike = getIntent().getBooleanExtra("isLike", false);
        isSellar = getIntent().getBooleanExtra("isSeller", false);
        // Reads the same "isLike" extra as isLike. So in the non-seller path, a true value sends
        // the request to getDislikes instead of getLikes.
        isDislike = getIntent().getBooleanExtra("isLike", false);
        authorList = new ArrayList<>();
        userModel = UserSingleton.getInstance().getUser();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Emptying the list first keeps each resume from appending a second copy of page 1 to the
        // entries already shown.
        if (page == 1) {
            authorList.clear();
            likedUsersListAdapter.notifyDataSetChanged();
        }
        if (isNetworkAvailable()) {
            getLikes(1);
        } else {
            showErrorLoading(getString(R.string.no_internet_connection));
        }
    }
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    /**
     * Builds a fresh client on every call and requests up to 100 entries for the given page.
     * Results are added to authorList asynchronously, so the list can change after this method
     * returns.
     */
    public void getLikes(int page) {
        LifestylesApiService client = RetrofitClient.getNewKkRetrofitClientLifestyle(this).create(LifestylesApiService.class);
        Call<LikedUsersModel> data;
        Integer pageSize = 100;
       // Sellers query by the isLike flag. Other users query by their own _id, with isDislike
       // choosing between the dislikes and likes endpoints.
       if (isSellar) {
            data = client.getLikesSellar(lifestyleId, UserSingleton.getInstance().getUser().myToken, isLike, page, pageSize);
        } else {
            data = isDislike ? client.getDislikes(lifestyleId, UserSingleton.getInstance().getUser().myToken,
                    UserSingleton.getInstance().getUser()._id, page, pageSize) :
                    client.getLikes(lifestyleId, UserSingleton.getInstance().getUser().myToken,
                            UserSingleton.getInstance().getUser()._id, page, pageSize);
        }
        data.enqueue(new Callback<LikedUsersModel>() {
            @Override
            public void onResponse(Call<LikedUsersModel> call, Response<LikedUsersModel> response) {
                if (response.isSuccessful()) {
                    // A pull-to-refresh replaces the list rather than extending it. The old
                    // entries are dropped here before the new page is added, and the spinner is
                    // stopped.
                    if (swipeLayout.isRefreshing()) {
                        authorList.clear();
                        swipeLayout.setRefreshing(false);
                    }
                    // A successful response with no data list shows the server's message instead
                    // of the list.
                    if (response.body().getData() != null) {
                        authorList.addAll(response.body().getData());
                        initData();
                    } else {
                        showErrorLoading(response.body().getMessage());
                    }
                } else {
                    // Stops the spinner, if shown, on both failure paths so it is not left running
                    // after an error.
                    if (swipeLayout.isRefreshing()) swipeLayout.setRefreshing(false);
                    showErrorLoading(getString(R.string.something_wrong));
                }
            }
            @Override
            public void onFailure(Call<LikedUsersModel> call, Throwable t) {
                if (swipeLayout.isRefreshing()) swipeLayout.setRefreshing(false);
                showErrorLoading(getString(R.string.something_wrong));
            }
        });
    }

    public void initData() {
        // An empty list after a load, including an empty first page, shows the no-data message
        // rather than an empty RecyclerView.
        if (authorList.size() > 0) {
            likedUsersListAdapter.notifyDataSetChanged();
            showDataView();
        } else {
            showErrorLoading(getString(R.string.no_data_available));
        }
    }
    public void initViews() {
        super.initViews(findViewById(R.id.main));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The list's size changes are not allowed to resize the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // No further pages are requested on scroll
                isGettingData.booleanValue();
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        likedUsersListAdapter = new LikedUsersListAdapter(authorList);
        recyclerView.setAdapter(likedUsersListAdapter);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The gesture has already turned the spinner on when this runs. With no network
                // only a toast is shown and no request is made.
                if (swipeLayout.isRefreshing()) {
                    if (isNetworkAvailable()) {
                        swipeLayout.setRefreshing(true);
                        getLikes(1);
                    } else {
                        showToast(getString(R.string.no_internet_connection));
                    }
                }
            }
        });

        // Empties the list and reloads the current page, so after a reload only that page's
        // entries are shown.
        mReloadEventView.setOnClickListener(v -> {
            authorList.clear();
            getLikes(page);
        });
    }
}
