/*
 * Binds the fragment_search_messages layout to its RelativeLayout root and four children: two
 * progress bars, a ChooseUserGroupRoomView and a RecyclerView. Either inflate method produces the
 * tree and passes its root to bind. bind resolves the children in a fixed order and stops at the
 * first missing id, throwing with that id's resource name. Otherwise it returns a binding whose
 * fields are all non-null.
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
import com.bribevan.nimbuzz.view.ChooseUserGroupRoomView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSearchMessagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * pbLoadingMessages and pbLoadingMessagesAll are separate ids, each looked up and checked on its
   * own, so both must exist in the layout.
   */
  @NonNull
  public final ProgressBar pbLoadingMessages;

  @NonNull
  public final ProgressBar pbLoadingMessagesAll;

  @NonNull
  public final ChooseUserGroupRoomView rlChooseUserView;

  @NonNull
  public final RecyclerView rvMessages;

  private FragmentSearchMessagesBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbLoadingMessages, @NonNull ProgressBar pbLoadingMessagesAll,
      @NonNull ChooseUserGroupRoomView rlChooseUserView, @NonNull RecyclerView rvMessages) {
    this.rootView = rootView;
    this.pbLoadingMessages = pbLoadingMessages;
    this.pbLoadingMessagesAll = pbLoadingMessagesAll;
    this.rlChooseUserView = rlChooseUserView;
    this.rvMessages = rvMessages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached with no parent to resolve layout parameters against. The caller
    // adds getRoot() wherever it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only guides layout parameters. Attaching happens in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMessagesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.pbLoadingMessages;
      ProgressBar pbLoadingMessages = ViewBindings.findChildViewById(rootView, R.id.pbLoadingMessages);
      if (pbLoadingMessages == null) {
        break missingId;
      }

      id = R.id.pbLoadingMessagesAll;
      ProgressBar pbLoadingMessagesAll = ViewBindings.findChildViewById(rootView, R.id.pbLoadingMessagesAll);
      if (pbLoadingMessagesAll == null) {
        break missingId;
      }

      id = R.id.rlChooseUserView;
      ChooseUserGroupRoomView rlChooseUserView = ViewBindings.findChildViewById(rootView, R.id.rlChooseUserView);
      if (rlChooseUserView == null) {
        break missingId;
      }

      id = R.id.rvMessages;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, R.id.rvMessages);
      if (rvMessages == null) {
        break missingId;
      }

      // The binding is built only after all four checks pass, which is what lets every field be
      // declared non-null.
      return new FragmentSearchMessagesBinding((RelativeLayout) rootView, pbLoadingMessages,
          pbLoadingMessagesAll, rlChooseUserView, rvMessages);
    }
    // Example: a layout without rvMessages passes three lookups and leaves id at R.id.rvMessages,
    // so the thrown message names it in the package:id/rvMessages form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
