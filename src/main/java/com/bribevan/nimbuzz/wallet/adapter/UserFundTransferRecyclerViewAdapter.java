/*
 * Shows a list of users to pick from, each row with a name, a description, an avatar, an online
 * dot and an optional right arrow. When the user's phone number matches a contact,
 * onBindViewHolder replaces the model's name with the contact's display name. Row taps are passed
 * to the listener set through setListener. addData, setData and removeData create the list if it
 * is null and then notify the RecyclerView of the change.
 */
package com.bribevan.nimbuzz.wallet.adapter;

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
import com.bribevan.nimbuzz.contacts.ContactsSingleton;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;

import java.util.ArrayList;
import java.util.List;

public class UserFundTransferRecyclerViewAdapter extends RecyclerView.Adapter<UserFundTransferRecyclerViewAdapter.ViewHolder> {
    /**
     * Can start as null. The three mutators replace it with an empty list before they use it.
     */
    private List<UserModel> data;
    private OnItemClickedListener onItemClickedListener;
    private boolean showRightArrow;
    private Context context;

    public UserFundTransferRecyclerViewAdapter(List<UserModel> data, boolean showRightArrow, Context context) {
        this.data = data;
        this.showRightArrow = showRightArrow;
        this.context = context;
    }


    /**
     * Inserts at the old end and notifies only that range. For example, 5 existing users plus 3
     * new ones give notifyItemRangeInserted(5, 3).
     */
    public void addData(List<UserModel> newRequests) {
        if (data == null) {
            data = new ArrayList<>();
        }

        int position = data.size();
        data.addAll(newRequests);
        notifyItemRangeInserted(position, newRequests.size());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final UserModel user = data.get(position);
        // The matched contact's display name is written into the UserModel itself, so other
        // readers of that object also see the contact name.
        ContactModel contactModel = ContactsSingleton.getInstance().getContactWithFormattedNumber(user.phoneNumber);
        if (contactModel != null) {
            user.name = contactModel.displayName;
        }

        holder.name.setText(user.name);
        holder.desc.setText(user.description);

        /*
          setting avatar for user
         */
        holder.progressForAvatar.setVisibility(View.VISIBLE);
        // Clearing the old drawable stops a recycled row from showing the previous user's avatar
        // while the new one loads.
        holder.avatar.setImageDrawable(null);
        // The progress bar is passed to UtilsImage together with the image view.
        UtilsImage.setImage(Utils.getAvatarUrl(user), holder.avatar, true,holder.progressForAvatar, null,R.drawable.ic_profile_pic);

         /*
          setting online status for user using another View(this View should be a dot or something)
         */
        if (user.onlineStatus == 1) {
            holder.viewOnlineStatus.setVisibility(View.VISIBLE);
        } else {
            holder.viewOnlineStatus.setVisibility(View.GONE);
        }

        /*
          setting listener for a View on click of Item of Recycler View
         */
        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before setListener has been called are ignored.
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(user);
                }
            }
        });

        /*
          if showRightArrow is true. it will show a arrow icon which shows that you tap on particular item to select it
          otherwise not.
         */
        if (showRightArrow) {
            holder.rightArrow.setVisibility(View.VISIBLE);
        } else {
            holder.rightArrow.setVisibility(View.GONE);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.item_users, viewGroup, false);
        return new ViewHolder(v);
    }


    public void removeData() {
        if (data == null) {
            data = new ArrayList<>();
        }

        data.clear();
        notifyDataSetChanged();
    }

    public void setData(List<UserModel> data) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }

        // Copying first keeps the data safe when the caller passes this adapter's own list, since
        // clearing would otherwise empty the source before addAll.
        List<UserModel> copy = new ArrayList<>(data);
        this.data.clear();
        this.data.addAll(copy);
        notifyDataSetChanged();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView desc;
        ProgressBar progressForAvatar;
        ImageView avatar;
        RelativeLayout parentView;
        ImageView rightArrow;
        View viewOnlineStatus;

        ViewHolder(View v) {
            super(v);
            name = v.findViewById(R.id.nameOfUser);
            desc = v.findViewById(R.id.descOfUser);
            progressForAvatar = v.findViewById(R.id.avatarProgressBar);
            avatar = v.findViewById(R.id.avatar);
            parentView = v.findViewById(R.id.parentView);
            viewOnlineStatus = v.findViewById(R.id.viewOnlineStatus);
            rightArrow = v.findViewById(R.id.rightArrow);

        }
    }

    public void setListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    public interface OnItemClickedListener {
        void onItemClicked(UserModel user);
    }

}
