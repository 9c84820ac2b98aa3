/*
 * Fills a composite group avatar: either one full image, or two side-by-side images with an
 * optional count badge. setViews must be called first to bind the child views from the layout.
 * setGroupsAvatar then picks which children show, based on whether the group has its own avatar
 * and how many users it has. resetViews clears the images and texts and shows the spinner.
 */
package com.bribevan.nimbuzz.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.models.GroupModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

public class GroupsAvatarManage {

  TextView firstTextView;
  TextView secondTextView;
  ImageView firstImageView;
  ImageView secondImageView;
  ImageView fullImageAvatar;
  ProgressBar pbLoading;

  /**
   * Each view is null-checked, so this does nothing harmful before setViews. Images and texts are
   * cleared, but visibility stays as the last setGroupsAvatar call left it, apart from the
   * spinner.
   */
  public void resetViews() {
    if (firstImageView != null) firstImageView.setImageDrawable(null);
    if (secondImageView != null) secondImageView.setImageDrawable(null);
    if (fullImageAvatar != null) fullImageAvatar.setImageDrawable(null);
    if (firstTextView != null) firstTextView.setText("");
    if (secondTextView != null) secondTextView.setText("");
    if (pbLoading != null) pbLoading.setVisibility(View.VISIBLE);
  }

  /**
   * Requires setViews first, because every view here is used without a null check. When the group
   * has no avatar and two or more users, userModels must be non-null.
   */
  public void setGroupsAvatar(GroupModel groupModel) {

    if (groupModel.avatar == null) {
      if (groupModel.usersCount < 2) {
        fullImageAvatar.setVisibility(View.VISIBLE);
        firstTextView.setVisibility(View.GONE);
        secondTextView.setVisibility(View.GONE);
        firstImageView.setVisibility(View.GONE);
        secondImageView.setVisibility(View.GONE);

        pbLoading.setVisibility(View.GONE);
        fullImageAvatar.setImageResource(R.drawable.avatar_group);
      } else {
        fullImageAvatar.setVisibility(View.GONE);
        firstImageView.setVisibility(View.VISIBLE);
        secondImageView.setVisibility(View.VISIBLE);

        // Only the first one or two entries of userModels are used. usersCount 2 with two models
        // shows both faces. usersCount 5 with at least one model shows the first face and a "+4"
        // badge. usersCount 2 with fewer than two models shows the group placeholder and "+1";
        // more than 2 users with no models shows the placeholder and usersCount minus one.
        UserModel firstUserModel = null;
        UserModel secondUserModel = null;
        if (groupModel.usersCount == 2 && groupModel.userModels.size() > 1) {
          firstUserModel = groupModel.userModels.get(0);
          secondUserModel = groupModel.userModels.get(1);
        } else if (groupModel.usersCount > 2 && groupModel.userModels.size() > 0) {
          firstUserModel = groupModel.userModels.get(0);
        }

        if (firstUserModel != null) {
          firstTextView.setVisibility(View.GONE);
          // Only this load receives the spinner; the second image's load is given null, so the
          // spinner tracks the first image alone.
          UtilsImage.setImage(Utils.getAvatarUrl(firstUserModel), firstImageView, true, pbLoading, null,
              R.drawable.avatar_group);
        } else {
          firstImageView.setImageResource(R.drawable.avatar_group);
          pbLoading.setVisibility(View.GONE);
        }

        if (secondUserModel != null) {
          secondTextView.setVisibility(View.GONE);
          UtilsImage.setImage(Utils.getAvatarUrl(secondUserModel), secondImageView, true, null, null,
              R.drawable.avatar_group);
        } else {
          secondTextView.setVisibility(View.VISIBLE);
          secondImageView.setImageResource(R.drawable.ic_profile_pic);

          final String badgeText = "+" + (groupModel.usersCount - 1);
          secondTextView.setText(badgeText);
        }
      }
    } else {
      fullImageAvatar.setVisibility(View.VISIBLE);
      firstTextView.setVisibility(View.GONE);
      secondTextView.setVisibility(View.GONE);
      firstImageView.setVisibility(View.GONE);
      secondImageView.setVisibility(View.GONE);
      UtilsImage.setImage(Utils.getGroupUrl(groupModel), fullImageAvatar, true, pbLoading, null,
          R.drawable.avatar_group);
    }
  }

  public void setViews(RelativeLayout layout, Context context) {
    firstImageView = layout.findViewById(R.id.firstImageViewGroupAvatar);
    secondImageView = layout.findViewById(R.id.secondImageViewGroupAvatar);
    fullImageAvatar = layout.findViewById(R.id.fullImageViewGroupAvatar);
    ((RoundImageView) firstImageView).setBorderColor(ContextCompat.getColor(context, R.color.transparent));
    ((RoundImageView) secondImageView).setBorderColor(
        ContextCompat.getColor(context, R.color.transparent));

    pbLoading = layout.findViewById(R.id.groupAvatarProgressBar);
    firstTextView = layout.findViewById(R.id.firstTextViewGroupAvatar);
    secondTextView = layout.findViewById(R.id.secondTextViewGroupAvatar);
  }
}
