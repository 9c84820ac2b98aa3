/*
 * Shows users taking part in a chat as item_users_in_chat rows, each with a name, an online marker
 * and an avatar that UtilsImage loads while a progress bar spins. The avatar URL comes from
 * Utils.getMyAvatarUrl when the user carries __myImageStringFromPreferences, and from
 * Utils.getAvatarUrl otherwise. A row responds to taps only when the user has no such preferences
 * string and is not the user held by UserSingleton. A tap passes the user to the listener given
 * through setListener. addData appends to the list, setData replaces it, and both redraw every
 * row.
 */
package com.bribevan.nimbuzz.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class UsersInChatRecyclerViewAdapter extends RecyclerView.Adapter<UsersInChatRecyclerViewAdapter.ViewHolder> {

    /**
     * getItemCount and onBindViewHolder read this list directly, so it must be non-null before the
     * RecyclerView asks for rows; the constructor stores the caller's list as given.
     */
    private List<UserModel> data;
    private Context context;
    private OnOnlineUserClicked listener;

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final UserModel user = data.get(position);
        // Only onlineStatus 1 shows the marker; any other value hides it with GONE, so it takes no
        // space in the row.
        if (user.onlineStatus == 1) {
            holder.viewOnlineStatus.setVisibility(View.VISIBLE);
        } else {
            holder.viewOnlineStatus.setVisibility(View.GONE);
        }
        holder.name.setText(user.name);
        // Holders are recycled, so showing the spinner and clearing the drawable keeps the
        // previous row's avatar from showing while the new one loads.
        holder.progressForAvatar.setVisibility(View.VISIBLE);
        holder.avatar.setImageDrawable(null);
        String imageString = user.__myImageStringFromPreferences;

        // A preferences image string takes precedence over the URL built from the user model.
        if (imageString != null) {
            imageString = Utils.getMyAvatarUrl(imageString);
        } else {
            imageString = Utils.getAvatarUrl(user);
        }

        UtilsImage.setImage(imageString, holder.avatar, true, holder.progressForAvatar, null, R.drawable.avatar_male);

        // Setting a null listener here also removes any listener left on a recycled holder by an
        // earlier bind, so these rows stay inert.
        if (user.__myImageStringFromPreferences != null) {
            holder.cardView.setOnClickListener(null);
        } else if (user._id.equals(UserSingleton.getInstance().getUser()._id)) {
            holder.cardView.setOnClickListener(null);
        } else {
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so setListener may be called after rows
                    // are bound.
                    if (listener != null) {
                        listener.onUser(user);
                    }
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_users_in_chat, parent, false);
        return new ViewHolder(v);
    }

    public UsersInChatRecyclerViewAdapter(List<UserModel> data, Context context) {
        this.data = data;
        this.context = context;
    }

    /**
     * A null list is replaced by an empty one first; the new users go at the end in the given
     * order.
     */
    public void addData(List<UserModel> data) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<UserModel> data) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        // Copying into a fresh ArrayList means later changes to the caller's list do not reach the
        // adapter.
        this.data = new ArrayList<>();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setListener(OnOnlineUserClicked listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        View cardView;
        View viewOnlineStatus;
        ImageView avatar;
        ProgressBar progressForAvatar;

        /**
         * The cast requires the layout's avatar view to be a RoundImageView, or construction
         * throws ClassCastException.
         */
        ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.nameOfUser);
            progressForAvatar = (ProgressBar) itemView.findViewById(R.id.avatarProgressBar);
            avatar = (ImageView) itemView.findViewById(R.id.avatar);
            viewOnlineStatus = itemView.findViewById(R.id.viewOnlineStatus);
            cardView = itemView.findViewById(R.id.cardView);
            ((RoundImageView) avatar).setBorderColor(Color.WHITE);
        }
    }

    /**
     * Receives the user behind a tapped row.
     */
    public interface OnOnlineUserClicked {
        void onUser(UserModel user);
    }
}
