/*
 * Binds a list of room entries to RecyclerView rows. Each row shows a room's name, description, a
 * user count, an avatar and an optional right arrow. One list field is read by position in
 * onBindViewHolder and changed in place by addData, setData and removeData, each of which then
 * notifies the adapter. Row taps and long presses go to a single listener set through setListener;
 * while it is null, they do nothing. Touching the avatar opens a dialog showing the avatar image.
 */
package com.bribevan.nimbuzz.adapters;

import android.content.Context;
import android.util.Log;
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
import com.bribevan.nimbuzz.models.room.Room;
import com.bribevan.nimbuzz.models.room.RoomsItem;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;

import java.util.ArrayList;
import java.util.List;

public class RoomRecyclerViewAdapter extends RecyclerView.Adapter<RoomRecyclerViewAdapter.ViewHolder> {

    /**
     * The constructors store the caller's list itself without copying it. The mutating methods
     * swap in an empty list only when this field is null.
     */
    private List<RoomsItem> data;
    private Context context;
    private OnItemClickedListener onItemClickedListener;
    /**
     * Controls whether each row shows rightArrow; the two-argument constructor sets it to false.
     */
    private boolean showRightArrow;

    public interface OnItemClickedListener {
        void onItemClicked(RoomsItem item);
        void onItemLongClicked(Room item);
    }

    public RoomRecyclerViewAdapter(List<RoomsItem> data, Context context) {
        showRightArrow = false;
        this.data = data;
        this.context = context;
    }

    public RoomRecyclerViewAdapter(List<RoomsItem> data, boolean showRightArrow, Context context) {
        this.data = data;
        this.showRightArrow = showRightArrow;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The handlers below capture this item, so rebinding a recycled holder replaces the
        // previous row's listeners with ones for the new item.
        final RoomsItem user = data.get(position);
        holder.name.setText(user.getRoom().getName());
        holder.desc.setText(user.getRoom().getDescription());
        // Example: 12 total users and 38 space left display as "12/38".
        holder.roomUserCount.setText(String.valueOf(user.getTotalUsers())+"/"+String.valueOf(user.getRoomspaceLeft()));
        holder.progressForAvatar.setVisibility(View.GONE);

        // Setting the placeholder first keeps a recycled row from showing the previous room's
        // avatar while the new one loads.
        holder.avatar.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_profile_pic));
        UtilsImage.setImage(Utils.getAvatarUrl(user.getRoom().getAvatar()), holder.avatar, true, holder.progressForAvatar , null, R.drawable.ic_profile_pic);

        holder.avatar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Masking keeps only the action code, so the dialog opens on the first finger
                // down. Returning true consumes every touch on the avatar, so it never reaches the
                // row's click handler.
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
                    System.currentTimeMillis();
                    ShowImageDialog.startDialog(context, Utils.getAvatarUrl(user.getRoom().getAvatar()));
                }
                return true;
            }
        });

        holder.viewOnlineStatus.setVisibility(View.GONE);
        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.v("aliceRoom",user.getId()+","+user.getRoom().getId());
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(user);
                }
            }
        });
        holder.parentView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onItemClickedListener != null) {
                    // A long press passes only the Room, while a click passes the whole RoomsItem.
                    onItemClickedListener.onItemLongClicked(user.getRoom());
                }
                // Returning true consumes the long press, so no ordinary click follows it for the
                // same press.
                return true;
            }
        });
        // Both branches set visibility, because a recycled row may still hold the arrow state of
        // another row.
        if( showRightArrow ) {
            holder.rightArrow.setVisibility( View.VISIBLE );
        } else {
            holder.rightArrow.setVisibility( View.GONE );
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the
        // parent's layout params still apply.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_users_room, viewGroup, false));
    }

    public void addData(List<RoomsItem> list) {
        if(data == null){
            data = new ArrayList<>();
        }
        // Example: with 5 rows and 3 new items, start is 5 and rows 5 to 7 are announced as
        // inserted, so existing rows are not rebound.
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public List<RoomsItem> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void removeData() {
        if(data == null){
            data = new ArrayList<>();
        }
        data.clear();
        // notifyDataSetChanged rebinds every visible row without per-item animations.
        notifyDataSetChanged();
    }

    public void setData(List<RoomsItem> list) {
        if(data == null){
            data = new ArrayList<>();
        }
        // Copying first preserves the contents if list is the same object as data, since clearing
        // data would otherwise empty list before addAll reads it.
        List<RoomsItem> copy = new ArrayList<>(list);
        data.clear();
        data.addAll(copy);
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickedListener listener) {
        this.onItemClickedListener = listener;
    }

    /**
     * Looks up a row's child views once per inflated row, so binding does not repeat findViewById
     * calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView desc;
        TextView roomUserCount;
        ProgressBar progressForAvatar;
        ImageView avatar, rightArrow;
        RelativeLayout parentView;
        View viewOnlineStatus;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.nameOfUser);
            desc = view.findViewById(R.id.descOfUser);
            roomUserCount = view.findViewById(R.id.roomUserCount);
            progressForAvatar = view.findViewById(R.id.avatarProgressBar);
            avatar = view.findViewById(R.id.avatar);
            parentView = view.findViewById(R.id.parentView);
            viewOnlineStatus = view.findViewById(R.id.viewOnlineStatus);
            rightArrow = view.findViewById(R.id.rightArrow);
        }
    }
}
