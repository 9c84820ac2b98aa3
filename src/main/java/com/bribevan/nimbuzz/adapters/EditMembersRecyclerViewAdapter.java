/*
 * Shows the members of a group, marking admins, the owner and online members, and can switch into
 * a selection mode where each row slides aside to reveal a select button. A single editAnimation
 * state, set through setEditAnimation, steers every bind: rows slide in or out, and the animation
 * callbacks advance the state. Selection lives on each UserModel's isSelected flag. The signed-in
 * user's own admin flag, read from the list during each bind, decides whether long presses are
 * passed on. revokeAdmin and grantAdmin change flags in place and redraw every row.
 */
package com.bribevan.nimbuzz.adapters;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.contacts.ContactModel;
import com.bribevan.nimbuzz.contacts.ContactsSingleton;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.AnimationUtils;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;

import java.util.ArrayList;
import java.util.List;

public class EditMembersRecyclerViewAdapter extends RecyclerView.Adapter<EditMembersRecyclerViewAdapter.ViewHolder> {
    private Context context;
    private List<UserModel> data;
    private OnItemClickedListener onItemClickedListener;
    private int editAnimation = 0; // 0-> idle,1-> animate in, 2->animated in, -1-> animate out
    private boolean showRightArrow;
    /**
     * Set during binding from the list entry whose _id equals the signed-in user's; if that user
     * is not in the list, it keeps its last value.
     */
    boolean isAdmin = false;
    /**
     * Id of the member labelled "Super admin" instead of "admin"; when it is null or empty, no one
     * gets that label.
     */
    private String owner;

    public EditMembersRecyclerViewAdapter(List<UserModel> data, boolean showRightArrow, Context context,String owner) {
        this.data = data;
        this.showRightArrow = showRightArrow;
        this.context = context;
        this.owner = owner;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_edit_members, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final UserModel user = data.get(position);

        // Scans the whole list on every bind, so admin flags changed through the data list take
        // effect at the next bind.
        for(UserModel temp: data){
            if(temp._id.equals(UserSingleton.getInstance().getUser()._id)){
                isAdmin = temp.isAdmin;
            }
        }

        // The local contact's display name overwrites user.name on the shared model, so the change
        // persists for later binds and for anything else holding the object.
        ContactModel contact = ContactsSingleton.getInstance().getContactWithFormattedNumber(user.phoneNumber);
        if (contact != null)
            user.name = contact.displayName;
        holder.name.setText(user.name);
        holder.desc.setText(user.description);


        holder.progressForAvatar.setVisibility(View.VISIBLE);
        holder.avatar.setImageDrawable(null);
        UtilsImage.setImage(Utils.getAvatarUrl(user), holder.avatar,
                true, holder.progressForAvatar, null, R.drawable.ic_profile_pic);

        if (user.isAdmin) {
            // For example, an admin whose _id equals owner reads "Super admin", other admins read
            // "admin", and the label is hidden for non-admins.
            if (owner != null && owner.length() > 0 && owner.equals(user._id)) {
                holder.admin.setText("Super admin");
            } else {
                holder.admin.setText("admin");
            }
            holder.admin.setVisibility(View.VISIBLE);
        } else {
            holder.admin.setVisibility(View.GONE);
        }

        if (user.onlineStatus == 1)
            holder.viewOnlineStatus.setVisibility(View.VISIBLE);
        else
            holder.viewOnlineStatus.setVisibility(View.GONE);

        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the selection column is visible, a tap on the row toggles selection
                // instead of reporting onItemClicked.
                if (holder.selectedMember.getVisibility() == View.VISIBLE) {
                    onUserSelect(holder, user);
                } else {
                    if (onItemClickedListener != null)
                        onItemClickedListener.onItemClicked(user);
                }
            }
        });

        holder.parentView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long presses reach the listener only when the signed-in user is an admin and the
                // row belongs to someone else; the press is consumed either way.
                if(onItemClickedListener != null && isAdmin && !user._id.equals(UserSingleton.getInstance().getUser()._id)){
                    onItemClickedListener.onLongItemClicked(user);
                }
                return true;
            }
        });

        if (showRightArrow) {
            holder.rightArrow.setVisibility(View.GONE);
        } else {
            holder.rightArrow.setVisibility(View.GONE);
        }

        // State 1 slides the row content 60dp to the right with a duration argument of 200. Each
        // row bound in this state starts its own slide, and the first one to finish moves the
        // state to 2.
        if (editAnimation == 1) {
            holder.selectedMember.setVisibility(View.VISIBLE);
            final View v = holder.animatingArea;
            // applyDimension converts 60dp to pixels for this screen, for example 120 pixels at a
            // density of 2.
            AnimationUtils.translateX(v, 0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, v.getResources().getDisplayMetrics()), 200, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    editAnimation = 2;
                }
            });
        } else if (editAnimation == 2) {
            // State 2 places rows bound after the slide straight at the 60dp offset without
            // animating, so rows that scroll in afterwards match the others.
            holder.selectedMember.setVisibility(View.VISIBLE);
            final View v = holder.animatingArea;
            v.setTranslationX(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, v.getResources().getDisplayMetrics()));
        } else if (editAnimation == -1) {
            // State -1 slides the row back to 0 and, once finished, returns the state to 0 and
            // hides this holder's select column.
            final View v = holder.animatingArea;
            AnimationUtils.translateX(v, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, v.getResources().getDisplayMetrics()), 0, 200, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    editAnimation = 0;
                    holder.selectedMember.setVisibility(View.GONE);
                }
            });
        } else {
            // Idle rows also get their offset reset, since a recycled holder may still carry the
            // 60dp shift.
            holder.selectedMember.setVisibility(View.GONE);
            holder.animatingArea.setTranslationX(0);
        }

        holder.ibSelectMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onUserSelect(holder, user);
            }
        });
        // The activated state is reloaded from the model so a recycled holder does not keep
        // another member's check.
        if (user.isSelected) {
            holder.ibSelectMember.setActivated(true);
        } else {
            holder.ibSelectMember.setActivated(false);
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
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<UserModel> data) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }

        int lastIndex = this.data.size();
        this.data.addAll(data);
        notifyItemRangeInserted(lastIndex, data.size());
    }

    public List<UserModel> getData() {
        return data;
    }

    public void removeData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.clear();
        notifyDataSetChanged();
    }
    /**
     * Only clears the admin flag for the matching id and removes nothing.
     */
    public void revokeAdmin(UserModel user) {
        for(UserModel user1 : data){
            if(user1._id.equals(user._id)){
                user1.isAdmin = false;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Matches by _id rather than by object, so a separate copy of the member still updates the
     * row's model; every row is then redrawn.
     */
    public void grantAdmin(UserModel user1){
        for(UserModel user : data){
            if(user._id.equals(user1._id)){
                user.isAdmin = true;
            }
        }
        notifyDataSetChanged();
    }
    /**
     * Clears every member's selection flag so that rows bind with the select button not activated.
     */
    public void resetActivated() {
        for (UserModel data1 : data) {
            data1.isSelected = false;
            notifyDataSetChanged();
        }
    }

    /**
     * Only sets the state; rows start sliding when they are next bound, so a redraw such as
     * notifyDataSetChanged must follow.
     */
    public void setEditAnimation(boolean isActive) {
        editAnimation = isActive ? 1 : -1;
    }

    /**
     * The listener is called before the toggle, so during the callback user.isSelected still holds
     * the old value; the model is then set from the button's new state.
     */
    private void onUserSelect(ViewHolder holder, UserModel user) {
        if (onItemClickedListener != null)
            onItemClickedListener.onUserSelected(user);
        holder.ibSelectMember.setActivated(!holder.ibSelectMember.isActivated());
        user.isSelected = holder.ibSelectMember.isActivated();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView desc;
        TextView admin;
        ProgressBar progressForAvatar;
        ImageView avatar;
        RelativeLayout parentView;
        View viewOnlineStatus;
        ImageView rightArrow;
        RelativeLayout animatingArea;
        RelativeLayout selectedMember;
        ImageButton ibSelectMember;

        ViewHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.nameOfUser);
            this.desc = itemView.findViewById(R.id.descOfUser);
            this.admin = itemView.findViewById(R.id.admin);
            this.progressForAvatar = itemView.findViewById(R.id.avatarProgressBar);
            this.avatar = itemView.findViewById(R.id.avatar);
            this.parentView = itemView.findViewById(R.id.parentView);
            this.viewOnlineStatus = itemView.findViewById(R.id.viewOnlineStatus);
            this.rightArrow = itemView.findViewById(R.id.rightArrow);
            this.animatingArea = itemView.findViewById(R.id.animatingArea);
            this.selectedMember = itemView.findViewById(R.id.rlForSelectMember);
            this.ibSelectMember = itemView.findViewById(R.id.ibSelectedMembers);
        }
    }

    /**
     * onItemClicked fires for taps outside selection mode, onLongItemClicked for admin long
     * presses on other members, and onUserSelected on each selection toggle.
     */
    public interface OnItemClickedListener {
        void onItemClicked(UserModel data);

        void onLongItemClicked(UserModel data);

        void onUserSelected(UserModel data);
    }
}
