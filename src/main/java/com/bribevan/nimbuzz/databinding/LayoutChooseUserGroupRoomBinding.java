/*
 * Holds typed references to the views of the layout_choose_user_group_room layout: a search field,
 * a floating send button with its LinearLayout wrapper, two progress bars, a search container and
 * a RecyclerView, all under a RelativeLayout root. inflate creates the views and hands the root to
 * bind. bind resolves each child by id in a fixed order and returns the binding only after all
 * seven are found. The first lookup that returns null stops the chain and leads to a
 * NullPointerException carrying the resource name of that id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutChooseUserGroupRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final FloatingActionButton fabSend;

  @NonNull
  public final LinearLayout fabSendView;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ProgressBar pbLoadingAll;

  @NonNull
  public final ProgressBar pbLoadingUserChatRoom;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvUserChatRoom;

  /**
   * Takes views that bind has already found; the constructor does no lookups or checks of its own.
   */
  private LayoutChooseUserGroupRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomEditText etSearch, @NonNull FloatingActionButton fabSend,
      @NonNull LinearLayout fabSendView, @NonNull RelativeLayout parentLayout,
      @NonNull ProgressBar pbLoadingAll, @NonNull ProgressBar pbLoadingUserChatRoom,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvUserChatRoom) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fabSend = fabSend;
    this.fabSendView = fabSendView;
    this.parentLayout = parentLayout;
    this.pbLoadingAll = pbLoadingAll;
    this.pbLoadingUserChatRoom = pbLoadingUserChatRoom;
    this.rlSearch = rlSearch;
    this.rvUserChatRoom = rvUserChatRoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseUserGroupRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the caller must still add
    // the result to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseUserGroupRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed to inflate so the root's layout params are built for it, even
    // when the root is not attached.
    View root = inflater.inflate(R.layout.layout_choose_user_group_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseUserGroupRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block early, skips the return and falls through to the exception
    // below, with id set to the lookup that failed.
    missingId: {
      id = R.id.etSearch;
      CustomEditText etSearch = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fabSend;
      FloatingActionButton fabSend = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabSend == null) {
        break missingId;
      }

      id = R.id.fabSendView;
      LinearLayout fabSendView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fabSendView == null) {
        break missingId;
      }

      // The root also serves as parentLayout, so only the seven child ids are looked up.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.pbLoadingAll;
      ProgressBar pbLoadingAll = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingAll == null) {
        break missingId;
      }

      id = R.id.pbLoadingUserChatRoom;
      ProgressBar pbLoadingUserChatRoom = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingUserChatRoom == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rvUserChatRoom;
      RecyclerView rvUserChatRoom = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvUserChatRoom == null) {
        break missingId;
      }

      return new LayoutChooseUserGroupRoomBinding((RelativeLayout) rootView, etSearch, fabSend,
          fabSendView, parentLayout, pbLoadingAll, pbLoadingUserChatRoom, rlSearch,
          rvUserChatRoom);
    }
    // getResourceName gives the package:type/entry form, for example package:id/fabSend when the
    // send button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
