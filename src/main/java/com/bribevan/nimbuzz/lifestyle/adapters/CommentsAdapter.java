/*
 * Binds a caller-owned list of comments into rows and keeps like state in step with the server.
 * bind() fills each row from its Comment, and the static postedTime and loadAvatar helpers also
 * fill the first reply's row. A tap on the heart calls likeComment. On success it flips the
 * Comment in place and redraws its row by its current index. addComment appends to the same list.
 */
package com.bribevan.nimbuzz.lifestyle.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.UserDetailsActivity;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.data.rest.LifestylesApiService;
import com.bribevan.nimbuzz.databinding.ItemCommentCaptionBinding;
import com.bribevan.nimbuzz.kkUtils.CommMethods;
import com.bribevan.nimbuzz.lifestyle.CommentLikedUsersListActivity;
import com.bribevan.nimbuzz.lifestyle.CommentsReplyActivity;
import com.bribevan.nimbuzz.lifestyle.model.Author;
import com.bribevan.nimbuzz.lifestyle.model.CommentReplyModel.Comment;
import com.bribevan.nimbuzz.lifestyle.model.CommentReplyModel.Reply;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem;
import com.bribevan.nimbuzz.lifestyle.model.LikeUnlike;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;

import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The comments of one post: the author and text (or the gif, sticker or picture sent), when it was
 * posted, its likes (tap the heart to like or unlike, the count to see who liked) and the first
 * reply, with "Reply" opening the whole thread.
 */
public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentViewHolder> {

    /**
     * The caller's list is used directly, and both addComment and like updates change it in place.
     */
    private final List<Comment> comments;
    /**
     * Its id is passed to the reply thread as "lifestyleId".
     */
    private final LifeStyleItem lifeStyleItem;
    private final int position;

    public CommentsAdapter(List<Comment> comments, LifeStyleItem lifeStyleItem, int position) {
        this.comments = comments;
        this.lifeStyleItem = lifeStyleItem;
        this.position = position;
    }

    /**
     * The new row is announced at the last index, so a list of 3 that grows to 4 inserts at index
     * 3.
     */
    public void addComment(Comment comment) {
        comments.add(comment);
        notifyItemInserted(comments.size() - 1);
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentViewHolder(ItemCommentCaptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        holder.bind(comments.get(position));
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /** A server time ("yyyy-MM-dd HH:mm:ss", UTC) as the app shows times: minutes, hours, yesterday or a date. */
    public static String postedTime(String date, Context context) {
        if (date == null) return "";
        // The parsed UTC instant is shifted by the device zone's offset at that instant, daylight
        // saving included. An offset of +5:30 adds 19,800,000 ms.
        long utc = CommMethods.getTimestamp(date, "yyyy-MM-dd HH:mm:ss");
        long local = utc + TimeZone.getDefault().getOffset(utc);
        return Utils.getDateWithMinHoursAndYesterday(local, "dd/MM/yy", context.getResources());
    }

    public static void loadAvatar(Author author, android.widget.ImageView into) {
        // With no author or no avatar, the local profile drawable is loaded. The same drawable
        // also shows while the avatar loads.
        Object source = author != null && author.getAvatar() != null ? Utils.getAvatarUrlLifestyle(author.getAvatar()) : R.drawable.ic_profile_pic;
        Glide.with(into).load(source).apply(RequestOptions.placeholderOf(R.drawable.ic_profile_pic)).into(into);
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {
        final ItemCommentCaptionBinding binding;

        CommentViewHolder(ItemCommentCaptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Comment comment) {
            Context context = binding.getRoot().getContext();
            Author author = comment.getmUser();
            // The name comes from the author object and falls back to the comment's own user name.
            String name = author != null ? author.getName() : comment.getUserName();
            binding.userName.setText(name);
            // A null type is treated as text, and the type is lowercased so "GIF" matches "gif".
            String type = comment.getMessageType() == null ? "text" : comment.getMessageType().toLowerCase();
            // For gifs and stickers the comment field holds the image source, so the text view is
            // hidden.
            if (type.equals("gif") || type.equals("sticker")) {
                binding.tvComment.setVisibility(View.GONE);
                binding.image.setVisibility(View.VISIBLE);
                UtilsImage.setImage(comment.getComment(), binding.image, true, null, null, R.drawable.img_no_img_available);
            } else {
                binding.tvComment.setVisibility(View.VISIBLE);
                binding.tvComment.setText(comment.getComment());
                // A text comment can also carry a picture, which is shown only when its string is
                // non-empty.
                boolean hasImage = comment.getImage() != null && comment.getImage().length() > 0;
                binding.image.setVisibility(hasImage ? View.VISIBLE : View.GONE);
                if (hasImage) {
                    UtilsImage.setImage(comment.getImage(), binding.image, true, null, null, R.drawable.img_no_img_available);
                }
            }
            loadAvatar(author, binding.profilePic);
            // The profile opens only when the author has an id, and the row's context is cast to
            // an Activity to start it.
            binding.profilePic.setOnClickListener(v -> {
                if (author != null && author.get_id() != null) {
                    UserModel user = new UserModel();
                    user.name = author.getName();
                    user._id = author.get_id();
                    UserDetailsActivity.startActivity((Activity) context, user);
                }
            });
            binding.postedTime.setText(postedTime(comment.getCreatedAt(), context));
            // A null count is treated as 0, and a count of 0 leaves the label blank.
            long likes = comment.getLikeCount() == null ? 0 : comment.getLikeCount();
            binding.like.setText(likes > 0 ? String.valueOf(likes) : "");
            // The count is captured at bind time. The liked-users list opens only if it was above
            // zero.
            binding.like.setOnClickListener(v -> {
                if (likes > 0) CommentLikedUsersListActivity.startActivity((Activity) context, comment.getId());
            });
            // Only an explicit TRUE shows the liked icon; null counts as not liked.
            binding.icLikeIcon.setImageResource(Boolean.TRUE.equals(comment.getLiked()) ? R.drawable.ic_likebtn : R.drawable.ic_thumb_up_deem);
            binding.icLikeIcon.setOnClickListener(v -> likeComment(comment));
            List<Reply> replies = comment.getReplies();
            // Only the first reply is shown, while the label counts all of them. Three replies
            // give "3 Reply".
            if (replies != null && !replies.isEmpty()) {
                Reply first = replies.get(0);
                binding.rlReply.setVisibility(View.VISIBLE);
                String replyName = first.getmUser() != null ? first.getmUser().getName() : first.getUserName();
                binding.userNameReply.setText(replyName);
                binding.tvCommentReply.setText(first.getComment());
                binding.postedTimeReply.setText(postedTime(first.getCreatedAt(), context));
                loadAvatar(first.getmUser(), binding.profilePicReply);
                binding.reply.setText(replies.size() + " Reply");
            } else {
                binding.rlReply.setVisibility(View.GONE);
                binding.reply.setText("Reply");
            }
            binding.reply.setOnClickListener(v -> {
                Intent intent = new Intent(context, CommentsReplyActivity.class);
                // The whole comment travels to the reply screen as Gson JSON.
                intent.putExtra("comment", new Gson().toJson(comment));
                intent.putExtra("lifestyleId", lifeStyleItem.getId());
                context.startActivity(intent);
            });
            binding.btnOption.setVisibility(View.GONE);
        }

        private void likeComment(Comment comment) {
            UserModel user = UserSingleton.getInstance().getUser();
            LifestylesApiService service = RetrofitClient.getNewKkRetrofitClientLifestyle().create(LifestylesApiService.class);
            // One call with the user token, comment id and user id serves both like and unlike.
            service.likesUnlikeComment(user.myToken, comment.getId(), user._id).enqueue(new Callback<LikeUnlike>() {
                @Override
                public void onResponse(Call<LikeUnlike> call, Response<LikeUnlike> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // On success the local state is flipped rather than read from the body,
                        // and the count moves by one and never drops below 0. Not liked with 4
                        // becomes liked with 5; liked with 0 becomes not liked with 0.
                        boolean liked = !Boolean.TRUE.equals(comment.getLiked());
                        comment.setLiked(liked);
                        long count = comment.getLikeCount() == null ? 0 : comment.getLikeCount();
                        comment.setLikeCount(Math.max(0, count + (liked ? 1 : -1)));
                        // The row is found by the comment's current index, since rows may have
                        // shifted. If the comment is gone, nothing is redrawn.
                        int at = comments.indexOf(comment);
                        if (at >= 0) notifyItemChanged(at);
                    }
                }

                @Override
                public void onFailure(Call<LikeUnlike> call, Throwable t) {
                }
            });
        }
    }
}
