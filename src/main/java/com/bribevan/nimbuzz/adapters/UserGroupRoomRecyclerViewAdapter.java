/*
 * Lists users, groups and rooms sorted by name, with a selection toggle on each row. On each bind,
 * type 1 entries may have their name replaced by the device contact's name, the avatar is loaded
 * with a progress bar, and the online dot is shown. Each row gets either a right arrow or a
 * selection button, chosen once by showRightArrow at construction. A row tap or a selection-button
 * tap forwards the model to the listener, and the button also flips isSelected and rebinds every
 * row. setData and addData both sort the whole list by lower-cased name.
 */
package com.bribevan.nimbuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.contacts.ContactModel;
import com.bribevan.nimbuzz.contacts.ContactsSingleton;
import com.bribevan.nimbuzz.models.UserGroupRoomModel;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class UserGroupRoomRecyclerViewAdapter extends RecyclerView.Adapter<UserGroupRoomRecyclerViewAdapter.ViewHolder> {
    private List<UserGroupRoomModel> data;
    private Context context;
    /**
     * True shows the right arrow and hides the selection button on every row, and false does the
     * reverse.
     */
    private boolean showRightArrow;
    private OnItemClickedListener onItemClickedListener;

    public UserGroupRoomRecyclerViewAdapter(List<UserGroupRoomModel> data, boolean showRightArrow, Context context){
        this.data = data;
        this.showRightArrow = showRightArrow;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_users, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final UserGroupRoomModel model = data.get(position);

        // for single users, prefer the name stored in the device contacts
        if (model.type == 1) {
            ContactModel contact = ContactsSingleton.getInstance().getContactWithFormattedNumber(model.phoneNumber);
            if (contact != null) {
                // The name is written into the model itself, so the contact name stays in the list
                // and is used by later sorts.
                model.name = contact.displayName;
            }
        }

        holder.name.setText(model.name);
        holder.desc.setText(model.description);
        // The previous image is cleared and the progress bar shown before loading, because a
        // recycled holder may still show another entry's avatar.
        holder.progressForAvatar.setVisibility(View.VISIBLE);
        holder.avatar.setImageDrawable(null);

        UtilsImage.setImage(
                Utils.getAvatarUrl(model),
                holder.avatar,
                true,
                holder.progressForAvatar,
                null,
                Utils.getDefaultAvatar(model.type)
        );

        // Only the value 1 shows the online indicator, and any other value hides it.
        if (model.onlineStatus == 1) {
            holder.viewOnlineStatus.setVisibility(View.VISIBLE);
        } else {
            holder.viewOnlineStatus.setVisibility(View.GONE);
        }

        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickedListener != null)
                    onItemClickedListener.onItemClicked(model);
            }
        });

        if (showRightArrow) {
            holder.rightArrow.setVisibility(View.VISIBLE);
            holder.ibSelectedMembers.setVisibility(View.GONE);
        } else {
            holder.rightArrow.setVisibility(View.GONE);
            holder.ibSelectedMembers.setVisibility(View.VISIBLE);
        }

        holder.ibSelectedMembers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips before the listener runs, so the listener sees the new selection.
                // Rebinding every row then updates each row's name color and button state.
                model.isSelected = !model.isSelected;

                if (onItemClickedListener != null)
                    onItemClickedListener.onItemClicked(model);

                notifyDataSetChanged();
            }
        });

        checkIsUserIsSelected(model.isSelected, holder.name, holder.ibSelectedMembers);
    }

    /**
     * Selected rows get the text color and unselected rows get gray, and the button's activated
     * state is set to match.
     */
    private void checkIsUserIsSelected(boolean isSelected, TextView nameTv, ImageView selectMembersIb) {
        boolean act = false;
        if (isSelected) {
            nameTv.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            act = true;
        } else {
            nameTv.setTextColor(ContextCompat.getColor(context, R.color.best_gray));
        }

        selectMembersIb.setActivated(act);
    }

    /**
     * Appends the new items, re-sorts the whole list and rebinds it, creating the list first if it
     * is null.
     */
    public void addData(List<UserGroupRoomModel> newData) {
        if (data == null) {
            data = new ArrayList<>();
        }

        int startInsertPosition = data.size();
        data.addAll(newData);

        // Sorting after appending can put new items anywhere in the list, not only at the end. The
        // whole list is therefore rebound below. Names are compared in
        // lower case, and a null name throws.
        Collections.sort(data, new Comparator<UserGroupRoomModel>() {
            @Override
            public int compare(UserGroupRoomModel o1, UserGroupRoomModel o2) {
                return o1.name.toLowerCase().compareTo(o2.name.toLowerCase());
            }
        });

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void removeData() {
        if (data == null) {
            data = new ArrayList<>();
        }

        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Refills the existing list and sorts it by lower-cased name. For example, "bob", "Alice" and
     * "carl" become "Alice", "bob" and "carl".
     */
    public void setData(List<UserGroupRoomModel> newData) {
        if (data == null) {
            data = new ArrayList<>();
        }

        data.clear();
        data.addAll(newData);

        Collections.sort(data, new Comparator<UserGroupRoomModel>() {
            @Override
            public int compare(UserGroupRoomModel o1, UserGroupRoomModel o2) {
                return o1.name.toLowerCase().compareTo(o2.name.toLowerCase());
            }
        });

        notifyDataSetChanged();
    }

    public void setListener(OnItemClickedListener listener) {
        this.onItemClickedListener = listener;
    }

    public interface OnItemClickedListener {
        void onItemClicked(UserGroupRoomModel item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView avatar;
        TextView name;
        TextView desc;
        ImageButton ibSelectedMembers;
        ProgressBar progressForAvatar;
        RelativeLayout parentView;
        ImageView rightArrow;
        View viewOnlineStatus;

        ViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.nameOfUser);
            desc = itemView.findViewById(R.id.descOfUser);
            ibSelectedMembers = itemView.findViewById(R.id.ibSelectedMembers);
            progressForAvatar = itemView.findViewById(R.id.avatarProgressBar);
            avatar = itemView.findViewById(R.id.avatar);
            parentView = itemView.findViewById(R.id.parentView);
            viewOnlineStatus = itemView.findViewById(R.id.viewOnlineStatus);
            rightArrow = itemView.findViewById(R.id.rightArrow);
        }
    }
}
