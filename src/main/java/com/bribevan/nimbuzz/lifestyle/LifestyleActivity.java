package com.bribevan.nimbuzz.lifestyle;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.data.rest.LifestylesApiService;
import com.bribevan.nimbuzz.lifestyle.adapters.LifestyleAdapter;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleModel;
import com.bribevan.nimbuzz.lifestyle.model.LifestyleViewModel;
import com.bribevan.nimbuzz.lifestyle.model.myhashtag.HashTagStaticsResponse;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.models.postdata.Response;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.DataHolder;
import com.bribevan.nimbuzz.view.CustomTextView;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * A feed of one kind of posts: a user's own posts (extras isMyPost and userId), or the posts of a
 * hashtag (extras isHashTag and HashTag), with the hashtag's post and follower counts and a button
 * to follow it.
 */
public class LifestyleActivity extends BaseActivity {

    Toolbar tToolbar;
    RecyclerView rvLifestyles;
    CustomTextView whatsNew;
    CustomTextView hashTag;
    LinearLayout hashTagView;
    SwipeRefreshLayout srlLifestyle;
    TextView hashTagUsedCount;
    TextView follow;
    TextView tvNoDataAvailable;
    RelativeLayout rlSearch;
    EditText etSearchUser;
    ImageButton ivbtnCloseSearch;
    FloatingActionButton addPost;
    FloatingActionButton sellAnItem;
    FloatingActionButton createStoryBook;
    FloatingActionButton add;
    LinearLayout viewSellAnItem;
    LinearLayout viewAddPost;
    LinearLayout viewCreateStoryBook;
    LinearLayout fabView;
    TextView fabCloseText;
    ConstraintLayout constraintLayout;
    LinearLayout viewLiveIcon;
    FloatingActionButton goLiveFab;

    private LifestylesApiService lifestylesApiService;
    private LifestyleAdapter adapter;
    private UserModel user;
    private String tag;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lifestyle);
        ButterKnife.bind(this);
        setSupportActionBar(tToolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lifestylesApiService = RetrofitClient.getNewKkRetrofitClientLifestyle(this).create(LifestylesApiService.class);
        user = UserSingleton.getInstance().getUser();
        userId = getIntent().getStringExtra("userId");
        boolean isHashTag = getIntent().getBooleanExtra("isHashTag", false);
        tag = isHashTag ? getIntent().getStringExtra("HashTag") : null;

        rlSearch.setVisibility(View.GONE);
        fabView.setVisibility(View.GONE);
        viewLiveIcon.setVisibility(View.GONE);
        whatsNew.setVisibility(View.GONE);
        hashTagView.setVisibility(tag != null ? View.VISIBLE : View.GONE);
        add.setVisibility(tag == null && user._id.equals(userId) ? View.VISIBLE : View.GONE);
        add.setOnClickListener(v -> fabView.setVisibility(fabView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        addPost.setOnClickListener(v -> CreatePostActivity.startActivity(this, true));
        createStoryBook.setOnClickListener(v -> CreatePostActivity.startActivity(this, true));
        sellAnItem.setOnClickListener(v -> CreatePostActivity.startActivity(this, false));
        if (getSupportActionBar() != null) getSupportActionBar().setTitle(tag != null ? tag : "Posts");

        adapter = new LifestyleAdapter(this, () -> load());
        rvLifestyles.setLayoutManager(new LinearLayoutManager(this));
        rvLifestyles.setAdapter(adapter);
        srlLifestyle.setOnRefreshListener(this::load);
        if (tag != null) {
            hashTag.setText(tag);
            follow.setOnClickListener(v -> followTag());
            loadTagStatics();
        }
        load();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private HashMap<String, String> headers() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("access-token", user.myToken);
        return headers;
    }

    /** Loads the feed again from its first page. */
    private void load() {
        LiveData<PagedList<LifeStyleItem>> pages;
        if (tag != null) {
            LifestyleViewModel viewModel = new LifestyleViewModel(new LifeStyleRepository(lifestylesApiService), lifestylesApiService);
            // searchLifestyles hands its arguments on as token, viewer and keyword.
            viewModel.searchLifestyles(user.myToken, user._id, tag, this, true,
                    new LatLng(DataHolder.lastKnownLat, DataHolder.lastKnownLng));
            pages = viewModel.getLifestylesData();
        } else {
            pages = new LivePagedListBuilder<>(new DataSource.Factory<Integer, LifeStyleItem>() {
                @NonNull
                @Override
                public DataSource<Integer, LifeStyleItem> create() {
                    return new UserPostsSource();
                }
            }, 10).build();
        }
        pages.observe(this, list -> {
            srlLifestyle.setRefreshing(false);
            adapter.submitList(list);
            tvNoDataAvailable.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /** The pages of userId's own posts. */
    private class UserPostsSource extends PageKeyedDataSource<Integer, LifeStyleItem> {
        private List<LifeStyleItem> page(int number) {
            try {
                retrofit2.Response<LifeStyleModel> response = lifestylesApiService
                        .getMyLifestylesNew("myposts/", user.myToken, userId, number, 20).execute();
                return response.isSuccessful() && response.body() != null ? response.body().getData() : null;
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, LifeStyleItem> callback) {
            List<LifeStyleItem> items = page(1);
            if (items != null) callback.onResult(items, null, items.isEmpty() ? null : 2);
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, LifeStyleItem> callback) {
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, LifeStyleItem> callback) {
            List<LifeStyleItem> items = page(params.key);
            if (items != null) callback.onResult(items, items.isEmpty() ? null : params.key + 1);
        }
    }

    private void loadTagStatics() {
        lifestylesApiService.hashTagStatics(headers(), "posts/hashtags/statics?tag=" + Uri.encode(tag))
                .enqueue(new Callback<HashTagStaticsResponse>() {
                    @Override
                    public void onResponse(Call<HashTagStaticsResponse> call, retrofit2.Response<HashTagStaticsResponse> response) {
                        HashTagStaticsResponse body = response.body();
                        if (response.isSuccessful() && body != null) {
                            hashTagUsedCount.setText(body.getCount() + " posts · " + body.getFollowers() + " followers");
                            follow.setText(body.isHasHashTagFallow() ? "Following" : "Follow");
                        }
                    }

                    @Override
                    public void onFailure(Call<HashTagStaticsResponse> call, Throwable t) {
                    }
                });
    }

    private void followTag() {
        lifestylesApiService.followhashTag(headers(), "posts/hashtags/follow?tag=" + Uri.encode(tag))
                .enqueue(new Callback<Response>() {
                    @Override
                    public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                        if (response.isSuccessful()) {
                            loadTagStatics();
                        } else {
                            showToast(getString(R.string.something_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<Response> call, Throwable t) {
                        showToast(getString(R.string.something_wrong));
                    }
                });
    }
}
