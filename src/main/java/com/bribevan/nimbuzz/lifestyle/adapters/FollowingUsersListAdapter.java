/*
 * Binds each Author in the given list to a row with avatar and name, and hides the row's
 * description, online status, progress bar and selection button, which this list doesn't use. A
 * tap builds a minimal UserModel and opens the profile screen.
 */
package com.bribevan.nimbuzz.lifestyle.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.UserDetailsActivity;
import com.bribevan.nimbuzz.databinding.ItemUsersFollowingBinding;
import com.bribevan.nimbuzz.lifestyle.model.Author;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.utils.Utils;

import java.util.List;

/**
 * Rows of a user's followers or of the users they follow (the rows look the same either way); a
 * tap opens that user's profile.
 */
public class FollowingUsersListAdapter extends RecyclerView.Adapter<FollowingUsersListAdapter.FollowViewHolder> {

    private final Activity activity;
    private final List<Author> users;

    public FollowingUsersListAdapter(Activity activity, List<Author> users, Boolean isFollow) {
        this.activity = activity;
        this.users = users;
    }

    @NonNull
    @Override
    public FollowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FollowViewHolder(ItemUsersFollowingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FollowViewHolder holder, int position) {
        Author user = users.get(position);
        ItemUsersFollowingBinding b = holder.binding;
        // The avatar field goes through Utils.getAvatarUrlLifestyle to become a loadable URL; the
        // profile placeholder shows until the load finishes.
        Glide.with(activity).load(Utils.getAvatarUrlLifestyle(user.getAvatar()))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_profile_pic))
                .into(b.avatar);
        b.nameOfUser.setText(user.getName());
        // These are hidden on every bind, so a recycled row never shows them.
        b.descOfUser.setVisibility(View.GONE);
        b.viewOnlineStatus.setVisibility(View.GONE);
        b.avatarProgressBar.setVisibility(View.GONE);
        b.ibSelectedMembers.setVisibility(View.GONE);
        // The listener captures this row's user, so a recycled view opens the right profile; a tap
        // on a user without an id does nothing.
        b.parentView.setOnClickListener(v -> {
            if (user.get_id() != null) {
                // Only name and id are copied; every other UserModel field keeps its default.
                UserModel model = new UserModel();
                model.name = user.getName();
                model._id = user.get_id();
                UserDetailsActivity.startActivity(activity, model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    static class FollowViewHolder extends RecyclerView.ViewHolder {
        final ItemUsersFollowingBinding binding;

        FollowViewHolder(ItemUsersFollowingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
