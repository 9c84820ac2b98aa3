/*
 * Shows who has seen a story post. The post id comes in through the intent, and load() fetches the
 * viewers with the stored user's token and id. The answer fills a list that the adapter shares by
 * reference. Pull-to-refresh and the reload view both call load() again, and each response first
 * ends the refresh spinner, then shows either an error message or the data view.
 */
package com.bribevan.nimbuzz.lifestyle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.data.rest.LifestylesApiService;
import com.bribevan.nimbuzz.lifestyle.adapters.LikedUsersListAdapter;
import com.bribevan.nimbuzz.lifestyle.model.Author;
import com.bribevan.nimbuzz.lifestyle.model.storyviewuser.StoryViewUserResponse;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The users who have seen one of the user's stories.
 */
public class StoryViewUsersListActivity extends BaseActivity {

    /**
     * The same list object is handed to the adapter, so it is changed in place and never
     * reassigned; a new list would leave the adapter showing the old one.
     */
    private final List<Author> viewers = new ArrayList<>();
    private LikedUsersListAdapter adapter;
    private SwipeRefreshLayout swipeLayout;
    private String postId;

    /**
     * Puts the story post's id under "postId", the key onCreate reads back.
     */
    public static void startActivity(Activity activity, String postId) {
        activity.startActivity(new Intent(activity, StoryViewUsersListActivity.class).putExtra("postId", postId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nearby_layout);
        // Runs before the inherited reload view and the error and data views are used below and in
        // load().
        super.initViews(findViewById(R.id.main));
        postId = getIntent().getStringExtra("postId");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Viewed by");
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LikedUsersListAdapter(viewers);
        recyclerView.setAdapter(adapter);
        swipeLayout = findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this::load);
        mReloadEventView.setOnClickListener(v -> load());
        load();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like back; returning true marks it handled.
        onBackPressed();
        return true;
    }

    private void load() {
        UserModel user = UserSingleton.getInstance().getUser();
        LifestylesApiService client = RetrofitClient.getNewKkRetrofitClientLifestyle(this).create(LifestylesApiService.class);
        // Every call sends the same fixed arguments 1 and 100, so a refresh repeats the same
        // request.
        client.getStoryView(postId, user.myToken, user._id, 1, 100).enqueue(new Callback<StoryViewUserResponse>() {
            @Override
            public void onResponse(Call<StoryViewUserResponse> call, Response<StoryViewUserResponse> response) {
                // Stopped first in both callbacks so the spinner ends whatever the outcome.
                swipeLayout.setRefreshing(false);
                // A failed HTTP status or an empty body counts as an error; a body whose data or
                // users list is null or empty shows the no-data message instead.
                if (!response.isSuccessful() || response.body() == null) {
                    showErrorLoading(getString(R.string.something_wrong));
                } else if (response.body().getData() == null || response.body().getData().getUsers() == null
                        || response.body().getData().getUsers().isEmpty()) {
                    showErrorLoading(getString(R.string.no_data_available));
                } else {
                    // Cleared before adding so a refresh replaces the earlier viewers instead of
                    // appending duplicates.
                    viewers.clear();
                    viewers.addAll(response.body().getData().getUsers());
                    adapter.notifyDataSetChanged();
                    showDataView();
                }
            }

            @Override
            public void onFailure(Call<StoryViewUserResponse> call, Throwable t) {
                swipeLayout.setRefreshing(false);
                showErrorLoading(getString(R.string.something_wrong));
            }
        });
    }
}
