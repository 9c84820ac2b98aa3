/*
 * Lists the users who liked a lifestyle comment, identified by the lifestyleId extra. onCreate
 * reads the id, creates authorList and wires the views. onResume, swipe-to-refresh and the reload
 * control each request page 1 through getLikes, whose reply is appended to authorList before
 * initData refreshes the adapter or shows an empty message. Old entries are replaced only because
 * authorList is cleared first: in onResume when page is 1, in the reload handler, or when a reply
 * lands while the swipe indicator is spinning.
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

public class CommentLikedUsersListActivity extends BaseActivity {

    RecyclerView recyclerView;
    private EndlessRecyclerViewScrollListener scrollListener;

    LinearLayoutManager mLayoutManager;
    private LikedUsersListAdapter likedUsersListAdapter;
    private SwipeRefreshLayout swipeLayout;
    List<Author> authorList;
    String lifestyleId;
    /**
     * Guards loadMoreItems against starting a page request while another is flagged as running.
     */
    Boolean isGettingData = false;
    UserModel userModel;
    /**
     * Page counter for loadMoreItems and the reload handler; getLikes takes its page as a
     * parameter and never changes this field.
     */
    int page = 1;


    /**
     * Advances the counter before requesting, so from page 1 the next call asks for page 2; it
     * does nothing offline or while isGettingData is true.
     */
    private void loadMoreItems() {
        if (isNetworkAvailable() && !isGettingData) {
            page = page + 1;
            getLikes(page);
        }
    }

    public static void startActivity(Activity activity, String lifestyleId) {
        Intent intent = new Intent(activity, CommentLikedUsersListActivity.class);
        intent.putExtra("lifestyleId", lifestyleId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.nearby_layout);
        lifestyleId = getIntent().getStringExtra("lifestyleId");
        authorList = new ArrayList<>();
        userModel = UserSingleton.getInstance().getUser();
        initViews();
    }

    public void getLikes(int page) {
        // A new Retrofit service is created on each call rather than kept in a field.
        LifestylesApiService lifestylesApiService = RetrofitClient.getNewKkRetrofitClientLifestyle(CommentLikedUsersListActivity.this).create(LifestylesApiService.class);

        // Asks for up to 100 likers per page, sending the lifestyle id, the user's token and id,
        // and the requested page.
        Call<LikedUsersModel> call = lifestylesApiService.getCommentLikes(lifestyleId,
                UserSingleton.getInstance().getUser().myToken,
                UserSingleton.getInstance().getUser()._id,
                page,
                100);

        call.enqueue(new Callback<LikedUsersModel>() {
            @Override
            public void onResponse(Call<LikedUsersModel> call, Response<LikedUsersModel> response) {
                if (response.isSuccessful()) {

                    // On a swipe refresh, the old entries are cleared only once a successful reply
                    // arrives, so they stay visible while the request runs.
                    if (swipeLayout.isRefreshing()) {
                        authorList.clear();
                        swipeLayout.setRefreshing(false);
                    }
                    if (response.body().getData() != null) {
                        authorList.addAll(response.body().getData());
                        initData();
                    } else
                        showErrorLoading(response.body().getMessage());
                } else {
                    // Failed or unsuccessful replies must also stop the refresh spinner, otherwise
                    // it would keep turning.
                    if (swipeLayout.isRefreshing())
                        swipeLayout.setRefreshing(false);
                    showErrorLoading(getString(R.string.something_wrong));

                }
            }

            @Override
            public void onFailure(Call<LikedUsersModel> call, Throwable t) {
                if (swipeLayout.isRefreshing())
                    swipeLayout.setRefreshing(false);
                showErrorLoading(getString(R.string.something_wrong));


            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen on page 1 empties the list before page 1 is fetched again, so
        // the reply does not stack on the old entries.
        if (page == 1) {
            authorList.clear();
            likedUsersListAdapter.notifyDataSetChanged();
        }

        if (isNetworkAvailable())
            getLikes(1);
        else
            showErrorLoading(getString(R.string.no_internet_connection));


    }

    /**
     * An empty list after a reply shows the error view with the no_notification text instead of an
     * empty recycler.
     */
    public void initData() {
        if (authorList.size() > 0) {
            likedUsersListAdapter.notifyDataSetChanged();
            showDataView();
        } else {
            showErrorLoading(getString(R.string.no_notification));
        }
    }

    public void initViews() {
        super.initViews(findViewById(R.id.main));
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        recyclerView = findViewById(R.id.recycler_view);
        swipeLayout = findViewById(R.id.swipe_container);

        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Fixed size tells the RecyclerView that adapter changes do not alter its own dimensions,
        // sparing it a relayout.
        recyclerView.setHasFixedSize(true);
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // paging on scroll does not load further items
                if (!isGettingData) {
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        likedUsersListAdapter = new LikedUsersListAdapter(authorList);
        recyclerView.setAdapter(likedUsersListAdapter);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // SwipeRefreshLayout is already refreshing when it calls this listener for a user
                // swipe, so this check normally passes; offline, only a toast is shown.
                if (swipeLayout.isRefreshing()) {
                    if (isNetworkAvailable()) {
                        swipeLayout.setRefreshing(true);
                        getLikes(1);
                    } else
                        showToast(getString(R.string.no_internet_connection));

                }
            }
        });

        // Reload clears the list and asks for the first page again.
        mReloadEventView.setOnClickListener(v -> {
            authorList.clear();
            likedUsersListAdapter.notifyDataSetChanged();
            page = 1;
            getLikes(page);
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
