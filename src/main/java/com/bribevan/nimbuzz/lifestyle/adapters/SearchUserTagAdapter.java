/*
 * Shows users found by a tag search, one row per TagUser with name and avatar, in a RecyclerView.
 * The list can be replaced with setData, extended with addData or emptied with removeData, and
 * each notifies the RecyclerView of what changed. Binding clears the description, hides the online
 * dot and loads the avatar with a progress spinner. Touching the avatar opens the full avatar in a
 * dialog straight away, and a tap on the row is reported through the optional listener.
 */
package com.bribevan.nimbuzz.lifestyle.adapters;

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
import com.bribevan.nimbuzz.lifestyle.model.tag.TagUser;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;

import java.util.ArrayList;
import java.util.List;

public class SearchUserTagAdapter extends RecyclerView.Adapter<SearchUserTagAdapter.ViewHolder> {
    private List<TagUser> data;
    private OnItemClickedListener onItemClickedListener;
    private Context context;
    /**
     * Read in onBindViewHolder to show or hide each row's right arrow.
     */
    private boolean showRightArrow = false;

    public SearchUserTagAdapter(List<TagUser> data, Context context) {
        this.data = data;
        this.context = context;
    }

    public SearchUserTagAdapter(List<TagUser> data, boolean showRightArrow, Context context) {
        this.data = data;
        this.showRightArrow = false;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<TagUser> getData() {
        return data;
    }

    /**
     * Copies the given items into the held list instead of keeping the reference, creating a list
     * first if none is held, then redraws every row.
     */
    public void setData(List<TagUser> data) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<TagUser> data) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        // The insert range starts at the old size. With 10 items held and 5 added, rows 10 to 14
        // are reported as inserted, so only those rows are bound.
        int fromPosition = this.data.size();
        this.data.addAll(data);
        notifyItemRangeInserted(fromPosition, data.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_users, parent, false));
    }

    public void setListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    /**
     * Empties the held list in place, so a list shared with the caller is emptied too.
     */
    public void removeData() {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        this.data.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TagUser tagUser = data.get(position);
        holder.name.setText(tagUser.getName());
        holder.desc.setText("");

        // The spinner is shown and the old drawable removed first, so a recycled row does not show
        // the previous user's avatar while the new one loads.
        holder.progressForAvatar.setVisibility(View.VISIBLE);
        holder.avatar.setImageDrawable(null);
        UtilsImage.setImage(Utils.getAvatarUrlLifestyle(tagUser.getAvatar()), holder.avatar, true, holder.progressForAvatar, null, R.drawable.avatar_male);
        holder.avatar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The dialog opens on the down event itself. Every event returns true, so the
                // avatar consumes the whole gesture and the row's click handler does not fire for
                // touches on it.
                switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        final long time = System.currentTimeMillis();
                        ShowImageDialog.startDialog(context, Utils.getAvatarUrlLifestyle(tagUser.getAvatar()));
                        return true;
                    case MotionEvent.ACTION_UP:
                        return true;

                }
                return true;
            }
        });
        holder.viewOnlineStatus.setVisibility(View.GONE);

        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setListener has been called.
                if (onItemClickedListener != null)
                    onItemClickedListener.onItemClicked(tagUser);
            }
        });

        if (showRightArrow) {
            holder.rightArrow.setVisibility(View.VISIBLE);
        } else {
            holder.rightArrow.setVisibility(View.GONE);
        }
    }

    public interface OnItemClickedListener {
        void onItemClicked(TagUser tagUser);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView desc;
        ProgressBar progressForAvatar;
        ImageView avatar;
        RelativeLayout parentView;
        View viewOnlineStatus;
        ImageView rightArrow;

        ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.nameOfUser);
            desc = (TextView) itemView.findViewById(R.id.descOfUser);
            progressForAvatar = (ProgressBar) itemView.findViewById(R.id.avatarProgressBar);
            avatar = (ImageView) itemView.findViewById(R.id.avatar);
            parentView = (RelativeLayout) itemView.findViewById(R.id.parentView);
            viewOnlineStatus = itemView.findViewById(R.id.viewOnlineStatus);
            rightArrow = itemView.findViewById(R.id.rightArrow);
        }
    }
}
