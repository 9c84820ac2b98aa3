/*
 * Lists Author entries in item_users rows with avatar and name; tapping an avatar opens
 * UserDetailsActivity for that author. The view fields are filled by ButterKnife when each
 * ViewHolder is built. onCreateViewHolder stores the parent's context, which bind uses for Glide
 * and for starting the activity, so bind works only after a holder has been created.
 */
package com.bribevan.nimbuzz.lifestyle.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.UserDetailsActivity;
import com.bribevan.nimbuzz.lifestyle.model.Author;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import java.util.List;

public class LikedUsersListAdapter extends RecyclerView.Adapter<LikedUsersListAdapter.LikedUsersListViewHolder> {


    private Context context;
    private List<Author> likedLifestyles;

    public LikedUsersListAdapter(List<Author> likedLifestyles) {
        this.likedLifestyles = likedLifestyles;
    }

    @Override
    public LikedUsersListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Overwritten on every holder creation with the parent's context.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_users, parent, false);
        return new LikedUsersListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LikedUsersListViewHolder holder, int position) {
        // The holder is passed to its own bind method, so holder.avatar and avatar refer to the
        // same view.
        holder.bind(holder, likedLifestyles.get(position));
    }

    @Override
    public int getItemCount() {
        return likedLifestyles.size();
    }

    class LikedUsersListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar)
        RoundImageView avatar;
        @BindView(R.id.nameOfUser)
        CustomTextView nameOfUser;
        @BindView(R.id.viewOnlineStatus)
        View onlineStatus;
        @BindView(R.id.avatarProgressBar)
        View avatarProgressBar;

        public LikedUsersListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(LikedUsersListViewHolder holder, Author likedLifestyle) {

            Glide.with(context).load(Utils.getAvatarUrlLifestyle(likedLifestyle.getAvatar()))
                    .apply(RequestOptions.placeholderOf(R.drawable.ic_profile_pic))
                    .into(holder.avatar);

            holder.nameOfUser.setText(likedLifestyle.getName());

            // Online status and the loading indicator are always hidden in this list.
            holder.onlineStatus.setVisibility(View.GONE);
            holder.avatarProgressBar.setVisibility(View.GONE);

            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping does nothing for an author without an id; otherwise a UserModel
                    // carrying only name and id is built.
                    if (likedLifestyle.get_id() != null) {
                        UserModel user = new UserModel();
                        user.name = likedLifestyle.getName();
                        user._id = likedLifestyle.get_id();
                        // The cast requires the parent's context to be an Activity, otherwise
                        // ClassCastException is thrown.
                        UserDetailsActivity.startActivity((Activity) context, user);
                    }
                }
            });
        }
    }
}
