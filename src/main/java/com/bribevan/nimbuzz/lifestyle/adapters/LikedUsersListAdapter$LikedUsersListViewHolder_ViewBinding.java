/*
 * Fills the four view fields of LikedUsersListViewHolder from its row view when the ViewHolder is
 * built, and clears them again in unbind.
 */
package com.bribevan.nimbuzz.lifestyle.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

public class LikedUsersListAdapter$LikedUsersListViewHolder_ViewBinding implements Unbinder {
  private LikedUsersListAdapter.LikedUsersListViewHolder target;

  public LikedUsersListAdapter$LikedUsersListViewHolder_ViewBinding(
      LikedUsersListAdapter.LikedUsersListViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from the row; the quoted field name is used in
    // that error message.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundImageView.class);
    target.nameOfUser = Utils.findRequiredViewAsType(source, R.id.nameOfUser, "field 'nameOfUser'", CustomTextView.class);
    target.onlineStatus = Utils.findRequiredView(source, R.id.viewOnlineStatus, "field 'onlineStatus'");
    target.avatarProgressBar = Utils.findRequiredView(source, R.id.avatarProgressBar, "field 'avatarProgressBar'");
  }

  @Override
  public void unbind() {
    LikedUsersListAdapter.LikedUsersListViewHolder target = this.target;
    // target is set to null on the first call, so any second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.nameOfUser = null;
    target.onlineStatus = null;
    target.avatarProgressBar = null;
  }
}
