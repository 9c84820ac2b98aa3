/*
 * Binds the four views of the activity_users_in_chat layout to final fields under a RelativeLayout
 * root, and all four are required. inflate inflates the layout and passes its root to bind, which
 * looks up loadingBar, noInternetConnection, rvMain and tToolbar in that order and throws at the
 * first one that is absent, so a constructed binding never holds a null field.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUsersInChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final CustomTextView noInternetConnection;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final Toolbar tToolbar;

  private ActivityUsersInChatBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingBar, @NonNull CustomTextView noInternetConnection,
      @NonNull RecyclerView rvMain, @NonNull Toolbar tToolbar) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.noInternetConnection = noInternetConnection;
    this.rvMain = rvMain;
    this.tToolbar = tToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsersInChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsersInChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below and only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_users_in_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsersInChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loadingBar;
      ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      // Each check breaks with id still set to the view just sought. Example: if both rvMain and
      // tToolbar are missing, only rvMain is reported, because the checks stop there.
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.noInternetConnection;
      CustomTextView noInternetConnection = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnection == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView rvMain = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tToolbar;
      Toolbar tToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (tToolbar == null) {
        break missingId;
      }

      // Reached only after all four checks pass; the root cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new ActivityUsersInChatBinding((RelativeLayout) rootView, loadingBar,
          noInternetConnection, rvMain, tToolbar);
    }
    // Resolves the recorded id to its resource name for the message, such as a name ending in
    // id/rvMain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
