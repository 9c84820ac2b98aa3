package com.bribevan.nimbuzz.lifestyle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.data.rest.LifestylesApiService;
import com.bribevan.nimbuzz.lifestyle.adapters.CommentsAdapter;
import com.bribevan.nimbuzz.lifestyle.model.CommentReplyModel.Comment;
import com.bribevan.nimbuzz.lifestyle.model.CommentReplyModel.CommentModel;
import com.bribevan.nimbuzz.lifestyle.model.CommentReplyModel.Reply;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One comment with all its replies, and a box to reply to it.
 */
public class CommentsReplyActivity extends BaseActivity {

    private Comment comment;
    private String lifestyleId;
    /**
     * This list starts as the comment's replies and grows locally as replies are posted, without
     * reloading.
     */
    private final List<Reply> replies = new ArrayList<>();
    private RecyclerView.Adapter<ReplyHolder> adapter;
    private EditText cetPost;
    private View ctvPost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_reply);
        setSupportActionBar(findViewById(R.id.tToolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Replies");
        }
        // Gson returns null for a missing extra, and the screen then closes.
        comment = new Gson().fromJson(getIntent().getStringExtra("comment"), Comment.class);
        lifestyleId = getIntent().getStringExtra("lifestyleId");
        if (comment == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.userName)).setText(comment.getmUser() != null ? comment.getmUser().getName() : comment.getUserName());
        ((TextView) findViewById(R.id.tvComment)).setText(comment.getComment());
        ((TextView) findViewById(R.id.postedTime)).setText(CommentsAdapter.postedTime(comment.getCreatedAt(), this));
        CommentsAdapter.loadAvatar(comment.getmUser(), findViewById(R.id.profile_pic));
        CommentsAdapter.loadAvatar(null, findViewById(R.id.user_profile_pic));
        // The replies arrive with the comment, so the loading and offline views are hidden from
        // the start.
        findViewById(R.id.progressBar).setVisibility(View.GONE);
        findViewById(R.id.noInternetConnection).setVisibility(View.GONE);
        // If getReplies is null, the list starts empty.
        if (comment.getReplies() != null) replies.addAll(comment.getReplies());

        RecyclerView rvComments = findViewById(R.id.rvComments);
        rvComments.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<ReplyHolder>() {
            @NonNull
            @Override
            public ReplyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ReplyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lifestyle_detail_comment_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ReplyHolder holder, int position) {
                holder.bind(replies.get(position));
            }

            @Override
            public int getItemCount() {
                return replies.size();
            }
        };
        rvComments.setAdapter(adapter);

        cetPost = findViewById(R.id.cetPost);
        ctvPost = findViewById(R.id.ctvPost);
        ctvPost.setOnClickListener(v -> sendReply());
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void sendReply() {
        String text = cetPost.getText().toString().trim();
        if (text.isEmpty()) {
            showToast("Please write a reply.");
            return;
        }
        UserModel user = UserSingleton.getInstance().getUser();
        MediaType plain = MediaType.parse("text/plain");
        // Post is disabled while the request is in flight so one tap sends one reply. Both
        // callbacks turn it back on.
        ctvPost.setClickable(false);
        RetrofitClient.getNewKkRetrofitClientLifestyle(this).create(LifestylesApiService.class)
                .setCommentReply(user.myToken, RequestBody.create(plain, user._id), RequestBody.create(plain, lifestyleId),
                        RequestBody.create(plain, comment.getId()), RequestBody.create(plain, text), null, RequestBody.create(plain, "Text"))
                .enqueue(new Callback<CommentModel>() {
                    @Override
                    public void onResponse(Call<CommentModel> call, Response<CommentModel> response) {
                        ctvPost.setClickable(true);
                        CommentModel body = response.body();
                        // Only the status "success" counts, even when the HTTP call succeeded.
                        if (response.isSuccessful() && body != null && "success".equals(body.getStatus())) {
                            // The reply is built from the text just sent. Its user and time come
                            // from the first data item when there is one, and are null otherwise.
                            Reply reply = new Reply();
                            reply.setComment(text);
                            reply.setmUser(body.getData() != null && !body.getData().isEmpty() ? body.getData().get(0).getmUser() : null);
                            reply.setCreatedAt(body.getData() != null && !body.getData().isEmpty() ? body.getData().get(0).getCreatedAt() : null);
                            replies.add(reply);
                            // Only the new last row is bound.
                            adapter.notifyItemInserted(replies.size() - 1);
                            // The box is cleared only on success, so the text of a failed reply
                            // stays for another try.
                            cetPost.getText().clear();
                        } else {
                            // The server's message is shown when there is one, and the generic
                            // error otherwise.
                            showToast(body != null && body.getMessage() != null ? body.getMessage() : getString(R.string.something_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<CommentModel> call, Throwable t) {
                        ctvPost.setClickable(true);
                        showToast(getString(R.string.something_wrong));
                    }
                });
    }

    static class ReplyHolder extends RecyclerView.ViewHolder {
        ReplyHolder(View itemView) {
            super(itemView);
        }

        /**
         * Replies reuse the comment row layout, so its reply controls and image are hidden, and a
         * reply can't be replied to.
         */
        void bind(Reply reply) {
            // The name falls back to userName when the reply has no user object.
            String name = reply.getmUser() != null ? reply.getmUser().getName() : reply.getUserName();
            ((TextView) itemView.findViewById(R.id.userNameComment)).setText(name);
            ((TextView) itemView.findViewById(R.id.tvComment)).setText(reply.getComment());
            ((TextView) itemView.findViewById(R.id.postedTimeComment)).setText(CommentsAdapter.postedTime(reply.getCreatedAt(), itemView.getContext()));
            CommentsAdapter.loadAvatar(reply.getmUser(), (ImageView) itemView.findViewById(R.id.profile_picComment));
            itemView.findViewById(R.id.rlReply).setVisibility(View.GONE);
            itemView.findViewById(R.id.reply).setVisibility(View.GONE);
            itemView.findViewById(R.id.image).setVisibility(View.GONE);
        }
    }
}
