/*
 * Fills the five annotated view fields of BlockedUsersListAdapter's row holder by id when
 * constructed, and sets them back to null on unbind.
 */
package com.bribevan.nimbuzz.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

public class BlockedUsersListAdapter$LikedUsersListViewHolder_ViewBinding implements Unbinder {
    private BlockedUsersListAdapter.LikedUsersListViewHolder target;

    public BlockedUsersListAdapter$LikedUsersListViewHolder_ViewBinding(BlockedUsersListAdapter.LikedUsersListViewHolder target, View source) {
        this.target = target;
        // Each lookup throws an exception naming the quoted field if the id is absent from the row
        // layout. The typed lookups also throw if the view has another type.
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundImageView.class);
        target.nameOfUser = Utils.findRequiredViewAsType(source, R.id.nameOfUser, "field 'nameOfUser'", CustomTextView.class);
        target.onlineStatus = Utils.findRequiredView(source, R.id.viewOnlineStatus, "field 'onlineStatus'");
        target.avatarProgressBar = Utils.findRequiredView(source, R.id.avatarProgressBar, "field 'avatarProgressBar'");
        // The field called unfollow is bound to the view with id rightArrow.
        target.unfollow = Utils.findRequiredViewAsType(source, R.id.rightArrow, "field 'unfollow'", TextView.class);
    }

    @Override
    public void unbind() {
        BlockedUsersListAdapter.LikedUsersListViewHolder target = this.target;
        // Clearing target first makes unbind single-use: a second call finds null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.avatar = null;
            target.nameOfUser = null;
            target.onlineStatus = null;
            target.avatarProgressBar = null;
            target.unfollow = null;
        }
    }
}
