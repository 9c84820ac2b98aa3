/*
 * Shows one list that mixes users, rooms and groups in a single row layout. Each row has a name, a
 * description and an avatar, and the avatar URL and placeholder are picked by checking the item's
 * runtime type. The adapter owns the list and changes it through setData, addData, clearData and
 * removeItem, and each of these notifies RecyclerView so rows are rebound. Taps and long presses
 * on a row pass the row's stored object to the one listener given to setListener, and both are
 * ignored while no listener is set.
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
import com.bribevan.nimbuzz.models.GroupModel;
import com.bribevan.nimbuzz.models.RoomModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;

import java.util.ArrayList;
import java.util.List;

public class MutedRecyclerAdapter extends RecyclerView.Adapter<MutedRecyclerAdapter.ViewHolder> {
    /**
     * The constructor keeps the caller's list reference as is. getItemCount, clearData and
     * removeItem need it to be non-null, and only addData and setData replace a null list with a
     * new one.
     */
    private List<Object> data;
    private Context context;
    private OnItemClickedListener onItemClickedListener;

    public MutedRecyclerAdapter(List<Object> data, Context context) {
        this.data = data;
        this.context = context;
    }

    public void addData(List<Object> items) {
        if (data == null) {
            data = new ArrayList<>();
        }

        // Inserted rows start at the old size so existing rows are not rebound: with 5 rows and 3
        // new items, positions 5 to 7 are announced.
        int from = data.size();
        data.addAll(items);
        notifyItemRangeInserted(from, items.size());
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    public List<Object> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * List.remove(Object) drops only the first equal element and does nothing if the item is
     * absent, yet the whole list is still redrawn.
     */
    public void removeItem(Object item) {
        data.remove(item);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Object item = data.get(position);
        // These defaults remain for an item that is none of the three model types: empty texts, an
        // empty URL and the male avatar placeholder.
        String name = "";
        String desc = "";
        String avatarUrl = "";
        int placeHolder = R.drawable.avatar_male;

        if (item instanceof UserModel) {
            UserModel user = (UserModel) item;
            name = user.name;
            desc = user.description;
            avatarUrl = Utils.getAvatarUrl(user);
            placeHolder = R.drawable.avatar_male;
        } else if (item instanceof RoomModel) {
            RoomModel room = (RoomModel) item;
            name = room.name;
            desc = room.description;
            avatarUrl = Utils.getRoomUrl(room);
            placeHolder = R.drawable.avatar_group;
        } else if (item instanceof GroupModel) {
            GroupModel group = (GroupModel) item;
            name = group.name;
            desc = group.description;
            avatarUrl = Utils.getGroupUrl(group);
            placeHolder = R.drawable.avatar_group;
        }

        holder.name.setText(name);
        holder.desc.setText(desc);
        // The spinner is shown and the old drawable cleared before loading, so a recycled row does
        // not show the previous item's avatar while the new one loads.
        holder.progressForAvatar.setVisibility(View.VISIBLE);
        holder.avatar.setImageDrawable(null);
        UtilsImage.setImage(avatarUrl, holder.avatar, true, holder.progressForAvatar, null, placeHolder);

        // A fresh listener is set on every bind and replaces the one from the row's earlier item;
        // the final item captured here is this position's object.
        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(item);
                }
            }
        });

        holder.parentView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemLongClicked(item);
                }
                // Returning true consumes the long press, so the click listener does not
                // also fire on release.
                return true;
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_blocked_muted, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The items are copied into the held list rather than adopting the passed list, so later
     * changes to the caller's list do not reach the adapter.
     */
    public void setData(List<Object> items) {
        if (data == null) {
            data = new ArrayList<>();
        }

        data.clear();

        data.addAll(items);
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    /**
     * Both callbacks get the row's object as stored, so the receiver must check whether it is a
     * UserModel, RoomModel or GroupModel.
     */
    public interface OnItemClickedListener {
        void onItemClicked(Object object);
        void onItemLongClicked(Object object);
    }

    /**
     * The views are looked up once per inflated row and reused on every bind of that holder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView desc;
        ImageView avatar;
        ProgressBar progressForAvatar;
        RelativeLayout parentView;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.nameOfUser);
            desc = view.findViewById(R.id.descOfUser);
            progressForAvatar = view.findViewById(R.id.avatarProgressBar);
            avatar = view.findViewById(R.id.avatar);
            parentView = view.findViewById(R.id.parentView);
        }
    }
}
