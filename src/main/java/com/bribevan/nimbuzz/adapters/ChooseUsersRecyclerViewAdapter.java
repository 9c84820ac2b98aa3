/*
 * Shows a list of users that can each be ticked on or off, and keeps the selection on the
 * UserModel objects themselves so it survives row recycling. Binding reads isSelected to colour
 * the name and set the button's activated state. Tapping either the row or the button flips the
 * flag, restyles the row and then tells the optional listener. setData replaces the contents and
 * sorts them by name, while addData appends and sorts only the new block before reporting the
 * inserted range.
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
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChooseUsersRecyclerViewAdapter extends RecyclerView.Adapter<ChooseUsersRecyclerViewAdapter.ViewHolder> {
    private Context context;
    private List<UserModel> data;
    /**
     * Optional; while it is null, taps still toggle selection but nothing is notified.
     */
    private OnItemClickedListener onItemClickedListener;

    public ChooseUsersRecyclerViewAdapter(List<UserModel> data,  Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_users, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final UserModel user = data.get(position);
        holder.name.setText(user.name);

        // Showing the spinner and clearing the old drawable first means a recycled row does not
        // show the previous user's avatar while the new one loads.
        holder.progressForAvatar.setVisibility(View.VISIBLE);
        holder.avatar.setImageDrawable(null);
        UtilsImage.setImage(Utils.getAvatarUrl(user), holder.avatar,
                true, holder.progressForAvatar, null, R.drawable.ic_profile_pic);

        checkIsUserIsSelected(user.isSelected, holder.name, holder.selectedUser);

        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chained assignment flips the model's flag and keeps the new value, so the
                // listener runs after the change and sees the updated state.
                boolean isSelected = user.isSelected = !user.isSelected;
                checkIsUserIsSelected(isSelected, holder.name, holder.selectedUser);
                if (onItemClickedListener != null)
                    onItemClickedListener.onItemClicked(user);
            }
        });

        // The button repeats the row's behaviour, so a tap on either one gives the same single
        // toggle.
        holder.selectedUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isSelected = user.isSelected = !user.isSelected;
                checkIsUserIsSelected(isSelected, holder.name, holder.selectedUser);
                if (onItemClickedListener != null)
                    onItemClickedListener.onItemClicked(user);
            }
        });
    }

    /**
     * Selected rows get the normal text colour and an activated button; unselected rows get grey
     * text and a button that is not activated.
     */
    private void checkIsUserIsSelected(boolean isSelected , TextView name, ImageView imageView){
        if(isSelected){
            name.setTextColor(ContextCompat.getColor(context,R.color.text_color));
            imageView.setActivated(true);
        }else{
            name.setTextColor(ContextCompat.getColor(context,R.color.best_gray));
            imageView.setActivated(false);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setListener(OnItemClickedListener listener) {
        this.onItemClickedListener = listener;
    }

    public void setData(List<UserModel> data) {
        // Creating a list when none exists lets setData work even if the adapter was built with
        // null.
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        this.data.clear();
        this.data.addAll(data);

        // This sorts the adapter's copy by name, leaving the caller's list in the order given.
        Collections.sort(this.data, new Comparator<UserModel>() {
            @Override
            public int compare(UserModel o1, UserModel o2) {
                // Lowercasing first makes the order ignore case: "bob" sorts before "Carol", where
                // a plain compare would put "Carol" first.
                return  o1.name.toLowerCase().compareTo(o2.name.toLowerCase());
            }
        });

        notifyDataSetChanged();
    }

    public void addData(List<UserModel> data) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }

        int lastIndex = this.data.size();
        this.data.addAll(data);

        // Only the appended items are sorted here, so the inserted range reported below stays
        // accurate and the caller's list is left as given.
        Collections.sort(this.data.subList(lastIndex, this.data.size()), new Comparator<UserModel>() {
            @Override
            public int compare(UserModel o1, UserModel o2) {
                return  o1.name.toLowerCase().compareTo(o2.name.toLowerCase());
            }
        });
        // The count is the size of the appended list: with 5 rows and 3 new users, positions 5 to
        // 7 are reported.
        notifyItemRangeInserted(lastIndex, data.size());
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it need a notify call to
     * appear on screen.
     */
    public List<UserModel> getData(){
        return data;
    }

    public void removeData(){
        if (data == null) {
            data = new ArrayList<>();
        }
        data.clear();
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        ProgressBar progressForAvatar;
        ImageView avatar;
        RelativeLayout parentView;
        ImageButton selectedUser;

        ViewHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.nameOfUser);
            this.selectedUser = itemView.findViewById(R.id.ibSelectedMembers);
            this.progressForAvatar = itemView.findViewById(R.id.avatarProgressBar);
            this.avatar = itemView.findViewById(R.id.avatar);
            this.parentView = itemView.findViewById(R.id.parentView);


        }
    }

    public interface OnItemClickedListener {
        void onItemClicked(UserModel data);
    }
}
