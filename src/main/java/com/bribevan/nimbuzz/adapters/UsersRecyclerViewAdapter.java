/*
 * Shows users as item_users rows with name, description, online marker, avatar and an arrow that
 * can be shown or hidden. addData and setData keep the list sorted by name, ignoring case, and
 * removeData empties it; each redraws all rows. Pressing the avatar opens ShowImageDialog with the
 * avatar URL, while tapping or long-pressing the row passes the user to the OnItemClickedListener.
 * getData hands out the list the rows are bound from.
 */
package com.bribevan.nimbuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.ShowImageDialog;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class UsersRecyclerViewAdapter extends RecyclerView.Adapter<UsersRecyclerViewAdapter.ViewHolder> {

    private List<UserModel> data;
    private Context context;
    private OnItemClickedListener onItemClickedListener;
    /**
     * Read in each bind to show or hide the right arrow; false unless set otherwise.
     */
    private boolean showRightArrow = false;

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final UserModel user = data.get(position);
        holder.name.setText(user.name);
        holder.desc.setText(user.description);
        // The placeholder drawable is shown first and the spinner hidden; setImage then loads the
        // URL, falling back to ic_profile_pic.
        holder.progressForAvatar.setVisibility(View.GONE);
        holder.avatar.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_profile_pic));
        UtilsImage.setImage(Utils.getAvatarUrl(user), holder.avatar, true, holder.progressForAvatar, null, R.drawable.ic_profile_pic);
        holder.avatar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_MASK strips the pointer index bits so the action can be compared on its
                // own; only the first press of a gesture opens the dialog, not moves or the
                // release.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        System.currentTimeMillis();
                        ShowImageDialog.startDialog(context, Utils.getAvatarUrl(user));
                        break;
                }
                // Returning true consumes every event of an avatar touch, so a press there opens
                // the dialog instead of reaching the row's click listener.
                return true;
            }
        });
        // Only onlineStatus 1 shows the marker; other values hide it with GONE.
        if (user.onlineStatus == 1) {
            holder.viewOnlineStatus.setVisibility(View.VISIBLE);
        } else {
            holder.viewOnlineStatus.setVisibility(View.GONE);
        }

        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time and may be null, in which case the tap does
                // nothing.
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(user);
                }
            }
        });

        holder.parentView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemLongClicked(user);
                }
                // Returning true consumes the long press, so the normal click does not follow it.
                return true;
            }
        });

        if (showRightArrow) {
            holder.rightArrow.setVisibility(View.VISIBLE);
        } else {
            holder.rightArrow.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_users, parent, false);
        return new ViewHolder(v);
    }

    /**
     * The list is kept as given, so getData returns this same object until setData or addData
     * replaces it.
     */
    public UsersRecyclerViewAdapter(List<UserModel> data, Context context) {
        this.data = data;
        this.context = context;
    }

    public UsersRecyclerViewAdapter(List<UserModel> data, boolean showRightArrow, Context context) {
        this.data = data;
        this.showRightArrow = false;
        this.context = context;
    }

    /**
     * Appends and then re-sorts the whole list, so new users land by name rather than at the end;
     * for example [Bob, carl] plus [alice] becomes [alice, Bob, carl] because names are compared
     * in lower case. Every name must be non-null or the comparator throws.
     */
    public void addData(List<UserModel> data) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        int oldSize = this.data.size();
        this.data.addAll(data);
        Collections.sort(this.data, new Comparator<UserModel>() {
            @Override
            public int compare(UserModel o, UserModel t1) {
                return o.name.toLowerCase().compareTo(t1.name.toLowerCase());
            }
        });
        notifyDataSetChanged();
    }

    /**
     * Returns the live list; edits made through it show only after the adapter is notified.
     */
    public List<UserModel> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Clears the list in place rather than replacing it, so any other holder of the same list sees
     * it empty.
     */
    public void removeData() {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        this.data.clear();
        notifyDataSetChanged();
    }

    /**
     * The list is cleared before the new users are copied in, so passing the list returned by
     * getData leaves the adapter empty. Names must be non-null for the sort.
     */
    public void setData(List<UserModel> data) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        this.data.clear();
        this.data.addAll(data);
        Collections.sort(this.data, new Comparator<UserModel>() {
            @Override
            public int compare(UserModel o, UserModel t1) {
                return o.name.toLowerCase().compareTo(t1.name.toLowerCase());
            }
        });
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout parentView;
        TextView name;
        TextView desc;
        View viewOnlineStatus;
        ImageView avatar;
        ImageView rightArrow;
        ProgressBar progressForAvatar;

        ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.nameOfUser);
            desc = (TextView) itemView.findViewById(R.id.descOfUser);
            progressForAvatar = (ProgressBar) itemView.findViewById(R.id.avatarProgressBar);
            avatar = (ImageView) itemView.findViewById(R.id.avatar);
            parentView = (RelativeLayout) itemView.findViewById(R.id.parentView);
            viewOnlineStatus = itemView.findViewById(R.id.viewOnlineStatus);
            rightArrow = (ImageView) itemView.findViewById(R.id.rightArrow);
        }
    }

    /**
     * Receives the user behind a tapped or long-pressed row.
     */
    public interface OnItemClickedListener {
        void onItemLongClicked(UserModel user);

        void onItemClicked(UserModel user);
    }
}
