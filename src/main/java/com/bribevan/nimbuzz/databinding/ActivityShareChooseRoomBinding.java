/*
 * Gives typed access to the views of the activity_share_choose_room layout. Inflate builds the
 * layout and calls bind, which looks up the three required children by id. Bind then either
 * returns a binding holding them or throws naming the first missing id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.ChooseUserGroupRoomView;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityShareChooseRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView noInternetConnection;

  /**
   * A custom view type, and the lookup result is assigned to it directly. A view with this id must
   * therefore be a ChooseUserGroupRoomView, or bind fails with ClassCastException.
   */
  @NonNull
  public final ChooseUserGroupRoomView rlChooseUserGroupRoomView;

  @NonNull
  public final TextView shareOnLifestyle;

  private ActivityShareChooseRoomBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView noInternetConnection,
      @NonNull ChooseUserGroupRoomView rlChooseUserGroupRoomView,
      @NonNull TextView shareOnLifestyle) {
    this.rootView = rootView;
    this.noInternetConnection = noInternetConnection;
    this.rlChooseUserGroupRoomView = rlChooseUserGroupRoomView;
    this.shareOnLifestyle = shareOnLifestyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareChooseRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareChooseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root. When attaching is asked for, it
    // is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_choose_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareChooseRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order listed. If noInternetConnection is missing, id keeps that value and
    // the later two views are never searched.
    missingId: {
      id = R.id.noInternetConnection;
      CustomTextView noInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnection == null) {
        break missingId;
      }

      id = R.id.rlChooseUserGroupRoomView;
      ChooseUserGroupRoomView rlChooseUserGroupRoomView = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseUserGroupRoomView == null) {
        break missingId;
      }

      id = R.id.shareOnLifestyle;
      TextView shareOnLifestyle = ViewBindings.findChildViewById(rootView, id);
      if (shareOnLifestyle == null) {
        break missingId;
      }

      // The root cast requires the layout's outermost element to be a LinearLayout.
      return new ActivityShareChooseRoomBinding((LinearLayout) rootView, noInternetConnection,
          rlChooseUserGroupRoomView, shareOnLifestyle);
    }
    // Reached only by a break. The id left in the variable is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
