/*
 * Holds typed references to the views of the layout_choose_users layout: a UserCompletionView
 * recipient field, a label, two progress bars, a container for selected users and a RecyclerView,
 * under a RelativeLayout root. Both inflate overloads end in bind, which finds six children by id
 * in declaration order and passes them, with the root, to the private constructor. A missing child
 * stops bind with a NullPointerException that names its id, and the only return comes after every
 * lookup has succeeded.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.UserCompletionView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutChooseUsersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind casts the found view to UserCompletionView, so a view with this id but of another class
   * makes bind throw ClassCastException instead of returning.
   */
  @NonNull
  public final UserCompletionView ccvMessageRecipient;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ProgressBar pbLoadingAllUsers;

  @NonNull
  public final ProgressBar pbLoadingUsers;

  @NonNull
  public final RelativeLayout rlForSelectedUsers;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final CustomTextView tvToLabel;

  private LayoutChooseUsersBinding(@NonNull RelativeLayout rootView,
      @NonNull UserCompletionView ccvMessageRecipient, @NonNull RelativeLayout parentLayout,
      @NonNull ProgressBar pbLoadingAllUsers, @NonNull ProgressBar pbLoadingUsers,
      @NonNull RelativeLayout rlForSelectedUsers, @NonNull RecyclerView rvUsers,
      @NonNull CustomTextView tvToLabel) {
    this.rootView = rootView;
    this.ccvMessageRecipient = ccvMessageRecipient;
    this.parentLayout = parentLayout;
    this.pbLoadingAllUsers = pbLoadingAllUsers;
    this.pbLoadingUsers = pbLoadingUsers;
    this.rlForSelectedUsers = rlForSelectedUsers;
    this.rvUsers = rvUsers;
    this.tvToLabel = tvToLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; addView attaches it afterward only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_choose_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseUsersBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip construction with a single break, while id
    // still holds that lookup's id.
    missingId: {
      id = R.id.ccvMessageRecipient;
      UserCompletionView ccvMessageRecipient = (UserCompletionView) ViewBindings.findChildViewById(rootView, id);
      if (ccvMessageRecipient == null) {
        break missingId;
      }

      // The root is cast, not looked up, and serves as parentLayout, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.pbLoadingAllUsers;
      ProgressBar pbLoadingAllUsers = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingAllUsers == null) {
        break missingId;
      }

      id = R.id.pbLoadingUsers;
      ProgressBar pbLoadingUsers = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingUsers == null) {
        break missingId;
      }

      id = R.id.rlForSelectedUsers;
      RelativeLayout rlForSelectedUsers = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlForSelectedUsers == null) {
        break missingId;
      }

      id = R.id.rvUsers;
      RecyclerView rvUsers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.tvToLabel;
      CustomTextView tvToLabel = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToLabel == null) {
        break missingId;
      }

      return new LayoutChooseUsersBinding((RelativeLayout) rootView, ccvMessageRecipient,
          parentLayout, pbLoadingAllUsers, pbLoadingUsers, rlForSelectedUsers, rvUsers, tvToLabel);
    }
    // For example, if tvToLabel is the only view missing, every earlier lookup passes and the
    // message names id/tvToLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
