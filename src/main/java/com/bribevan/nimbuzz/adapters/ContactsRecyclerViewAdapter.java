/*
 * Lists phone contacts matched to server users. Each row shows the contact's local display name
 * together with the server user's description, avatar, online dot and verified-seller badge. Each
 * bind wires the row to report taps and long presses, with the bound ContactModel, to an optional
 * listener. setData replaces the list and addData appends in the given order without sorting,
 * while removeData empties it.
 */
package com.bribevan.nimbuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.contacts.ContactModel;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;

import java.util.ArrayList;
import java.util.List;

public class ContactsRecyclerViewAdapter extends RecyclerView.Adapter<ContactsRecyclerViewAdapter.ViewHolder> {
    private Context context;
    /**
     * Held as passed in, so the caller and the adapter share one list, which setData and addData
     * write into.
     */
    private List<ContactModel> data;
    private OnItemClickedListener onItemClickedListener;
    private boolean showRightArrow = false;

    public ContactsRecyclerViewAdapter(List<ContactModel> data, Context context) {
        this.data = data;
        this.context = context;
    }

    public ContactsRecyclerViewAdapter(List<ContactModel> data, boolean showRightArrow, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_users, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every row needs a non-null userFromServer, since the description, avatar URL, online
        // status and badge are all read from it.
        final ContactModel user = data.get(position);
        holder.name.setText(user.displayName);
        holder.desc.setText(user.userFromServer.description);

        // The spinner is shown and the old image cleared before loading, so a recycled row does
        // not show another contact's avatar in the meantime.
        holder.progressForAvatar.setVisibility(View.VISIBLE);
        holder.avatar.setImageDrawable(null);
        UtilsImage.setImage(Utils.getAvatarUrl(user.userFromServer), holder.avatar,
                true, holder.progressForAvatar, null, R.drawable.avatar_male);

        // Only a status of exactly 1 shows the online dot; any other value hides it.
        if (user.userFromServer.onlineStatus == 1)
            holder.viewOnlineStatus.setVisibility(View.VISIBLE);
        else
            holder.viewOnlineStatus.setVisibility(View.GONE);

        // The null check lets users with no seller record bind without error, and the badge shows
        // only when a record exists and its status is true.
        if (user.userFromServer.verifiedSeller != null && user.userFromServer.verifiedSeller.status)
            holder.verifiedSeller.setVisibility(View.VISIBLE);
        else
            holder.verifiedSeller.setVisibility(View.GONE);

        // A new listener is set on each bind so it captures the contact now in this row, not the
        // one a recycled holder showed before.
        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickedListener != null)
                    onItemClickedListener.onItemClicked(user);
            }
        });

        holder.parentView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickedListener != null)
                    onItemClickedListener.onItemLongClicked(user);
                // Returning true consumes the long press, so the click listener does not also
                // fire on release.
                return true;
            }
        });

        if (showRightArrow)
            holder.rightArrow.setVisibility(View.VISIBLE);
        else
            holder.rightArrow.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setListener(OnItemClickedListener listener) {
        this.onItemClickedListener = listener;
    }

    /**
     * Clears and refills the existing list rather than replacing it, so a list passed to the
     * constructor receives the new contents too.
     */
    public void setData(List<ContactModel> data) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<ContactModel> data) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }

        int lastIndex = this.data.size();
        this.data.addAll(data);
        // Reports only the new rows: with 10 contacts and 4 added, positions 10 to 13 are inserted
        // and existing rows are not redrawn.
        notifyItemRangeInserted(lastIndex, data.size());
    }

    public List<ContactModel> getData() {
        return data;
    }

    public void removeData() {
        // Making an empty list when none exists means getItemCount returns 0 afterwards instead of
        // failing.
        if (data == null) {
            data = new ArrayList<>();
        }
        data.clear();
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView desc;
        ProgressBar progressForAvatar;
        ImageView avatar;
        RelativeLayout parentView;
        View viewOnlineStatus;
        ImageView rightArrow;
        ImageView verifiedSeller;

        ViewHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.nameOfUser);
            this.desc = itemView.findViewById(R.id.descOfUser);
            this.progressForAvatar = itemView.findViewById(R.id.avatarProgressBar);
            this.avatar = itemView.findViewById(R.id.avatar);
            this.parentView = itemView.findViewById(R.id.parentView);
            this.viewOnlineStatus = itemView.findViewById(R.id.viewOnlineStatus);
            this.rightArrow = itemView.findViewById(R.id.rightArrow);
            this.verifiedSeller = itemView.findViewById(R.id.ivVerifiedSeller);
        }
    }

    /**
     * Tap and long press are separate callbacks, and both receive the ContactModel bound to the
     * row rather than its position.
     */
    public interface OnItemClickedListener {
        void onItemClicked(ContactModel data);

        void onItemLongClicked(ContactModel data);
    }
}
