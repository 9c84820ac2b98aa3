/*
 * Binds each boost in the given list to a row. The boosted post supplies the author, caption,
 * counts and first picture, while the boost itself supplies the distance, start time and days. The
 * userId passed in decides whether a row offers the analytics button, and a tap on that button
 * hands the whole boost to the analytics screen as JSON.
 */
package com.bribevan.nimbuzz.lifestyle.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.BoostListItemLayoutBinding;
import com.bribevan.nimbuzz.lifestyle.BoostAnalyticsActivity;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem;
import com.bribevan.nimbuzz.lifestyle.model.boostlist.Datum;

import java.util.List;

/**
 * The user's boosted posts: the post's picture and caption, its likes and comments, the boost's
 * distance and days, and "check boost" to open the boost's analytics.
 */
public class BoostListAdapter extends RecyclerView.Adapter<BoostListAdapter.BoostViewHolder> {

    private final Activity activity;
    /**
     * Compared with each boost's user id to show or hide "check boost".
     */
    private final String userId;
    private final List<Datum> boosts;

    public BoostListAdapter(Activity activity, String userId, List<Datum> boosts) {
        this.activity = activity;
        this.userId = userId;
        this.boosts = boosts;
    }

    @NonNull
    @Override
    public BoostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BoostViewHolder(BoostListItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BoostViewHolder holder, int position) {
        Datum boost = boosts.get(position);
        BoostListItemLayoutBinding b = holder.binding;
        LifeStyleItem post = boost.getPost();
        if (post != null) {
            if (post.getAuthor() != null) {
                b.userName.setText(post.getAuthor().getName());
                CommentsAdapter.loadAvatar(post.getAuthor(), b.profilePic);
            }
            b.tvCaption.setText(post.getTitle());
            // Missing counts show as 0; e.g. a null like count and 12 comments give "0" and "12".
            b.likeCount.setText(String.valueOf(post.getLikeCount() == null ? 0 : post.getLikeCount()));
            b.commentCount.setText(String.valueOf(post.getCommentCount() == null ? 0 : post.getCommentCount()));
            b.clickCount.setText(String.valueOf(post.getmViewCount() == null ? 0 : post.getmViewCount()));
            // The picture area shows only when there is at least one image and the first has a
            // picture; it is hidden otherwise, so a recycled row doesn't keep an earlier post's
            // area.
            boolean hasImage = post.getImage() != null && !post.getImage().isEmpty() && post.getImage().get(0).getPicture() != null;
            b.productRl.setVisibility(hasImage ? View.VISIBLE : View.GONE);
            if (hasImage) {
                Glide.with(activity).load(post.getImage().get(0).getPicture().path)
                        .apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available)).into(b.productImage);
            }
        }
        // The progress bar and indicator are hidden for every row.
        b.productPb.setVisibility(View.GONE);
        b.circleindicator.setVisibility(View.GONE);
        // E.g. distance 5 and day 3 give "5 km" and "<posted time> | 3 days"; a null distance or
        // day shows 0.
        b.reachCount.setText((boost.getDistance() == null ? 0 : boost.getDistance()) + " km");
        b.postedTime.setText(CommentsAdapter.postedTime(boost.getCreatedAt(), activity) + " | " + (boost.getDay() == null ? 0 : boost.getDay()) + " days");
        // Shown when the boost has no user, or when that user's id equals userId; hidden for
        // boosts by others.
        b.checkBoost.setVisibility(boost.getUser() == null || userId.equals(boost.getUser().get_id()) ? View.VISIBLE : View.GONE);
        // The Datum is serialized whole under "postData" for the analytics screen to read back.
        b.checkBoost.setOnClickListener(v -> activity.startActivity(new Intent(activity, BoostAnalyticsActivity.class)
                .putExtra("postData", new Gson().toJson(boost))));
    }

    @Override
    public int getItemCount() {
        return boosts.size();
    }

    static class BoostViewHolder extends RecyclerView.ViewHolder {
        final BoostListItemLayoutBinding binding;

        BoostViewHolder(BoostListItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
