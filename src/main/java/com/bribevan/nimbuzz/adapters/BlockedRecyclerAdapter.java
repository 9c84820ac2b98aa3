/*
 * Renders a list of users as rows showing name, description and avatar, and reports row taps and
 * long presses to an optional listener. The list handed to the constructor is kept by reference.
 * addData, setData, clearData and removeItem edit it in place and then notify the RecyclerView so
 * rows redraw. Rows are bound from the current list position in onBindViewHolder.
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
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;

import java.util.ArrayList;
import java.util.List;

public class BlockedRecyclerAdapter extends RecyclerView.Adapter<BlockedRecyclerAdapter.ViewHolder> {

    private List<UserModel> data;
    private Context context;
    /**
     * Stays null until setListener is called; while it is null, taps and long presses do nothing
     * beyond consuming the long press.
     */
    private OnItemClickedListener onItemClickedListener;

    public BlockedRecyclerAdapter(List<UserModel> data, Context context) {
        this.data = data;
        this.context = context;
    }

    public void setListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @Override
    public BlockedRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_blocked_muted, parent, false));
    }

    @Override
    public void onBindViewHolder(BlockedRecyclerAdapter.ViewHolder holder, int position) {
        // Final so the click listeners created below keep the user that was at this position when
        // the row was bound.
        final UserModel thisUser = data.get(position);

        holder.name.setText(thisUser.name);
        holder.desc.setText(thisUser.description);

        // A recycled holder may still show the previous user's picture, so the image is cleared
        // and the progress shown before the new load starts.
        holder.progressForAvatar.setVisibility(View.VISIBLE);
        holder.avatar.setImageDrawable(null);

        UtilsImage.setImage(Utils.getAvatarUrl(thisUser), holder.avatar, true, holder.progressForAvatar, null, R.drawable.avatar_male);

        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickedListener != null)
                    onItemClickedListener.onItemClicked(thisUser);
            }
        });

        // Returning true consumes the long press, so the view does not also treat it as a
        // normal press afterwards.
        holder.parentView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onItemClickedListener != null)
                    onItemClickedListener.onItemLongClicked(thisUser);
                return true;
            }
        });
    }

    /**
     * Appends and announces only the new range. With 5 rows and 3 added, positions 5 to 7 are
     * reported as inserted, so existing rows are not rebound.
     */
    public void addData(List<UserModel> list) {
        if (data == null)
            data = new ArrayList<>();
        int firstIndex = data.size();
        data.addAll(list);
        notifyItemRangeInserted(firstIndex, list.size());
    }

    public void clearData() {
        this.data.clear();
        notifyDataSetChanged();
    }

    public List<UserModel> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Removes the first element equal to the model by the list's equality rule. It then redraws
     * the whole list, because no position is looked up.
     */
    public void removeItem(UserModel model) {
        this.data.remove(model);
        notifyDataSetChanged();
    }

    /**
     * Copies the new items into the existing list object rather than replacing it, so the list
     * first given to the constructor reflects the change.
     */
    public void setData(List<UserModel> list) {
        if (data == null)
            data = new ArrayList<>();
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView name, desc;
        ProgressBar progressForAvatar;
        ImageView avatar;

        RelativeLayout parentView;

        ViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.nameOfUser);
            desc = itemView.findViewById(R.id.descOfUser);
            progressForAvatar = itemView.findViewById(R.id.avatarProgressBar);
            avatar = itemView.findViewById(R.id.avatar);

            parentView = itemView.findViewById(R.id.parentView);
        }
    }

    public interface OnItemClickedListener {
        void onItemClicked(UserModel userModel);

        void onItemLongClicked(UserModel userModel);
    }
}
