/*
 * Binds the saved_people_layout screen, whose LinearLayout root holds a toolbar, an avatar image,
 * a progress bar, a name label, a SwipeRefreshLayout, a RecyclerView and a receiver view, among
 * other children. bind looks up nine children in field order and stops at the first one missing,
 * throwing with its id. main is not looked up because it is the root itself. A binding therefore
 * exists only when all ten view fields are non-null, and getRoot and main return the same object.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SavedPeopleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addReceiverVeiw;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ProgressBar avatarProgressBar;

  @NonNull
  public final LinearLayout layoutDataView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeForAvatar;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static SavedPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the screen layout itself; the parent only supplies
    // layout params and is added to below when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.saved_people_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private SavedPeopleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addReceiverVeiw, @NonNull ImageView avatar,
      @NonNull ProgressBar avatarProgressBar, @NonNull LinearLayout layoutDataView,
      @NonNull LinearLayout main, @NonNull TextView name, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeForAvatar, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addReceiverVeiw = addReceiverVeiw;
    this.avatar = avatar;
    this.avatarProgressBar = avatarProgressBar;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.name = name;
    this.recyclerView = recyclerView;
    this.relativeForAvatar = relativeForAvatar;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SavedPeopleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup first records its id so the failure path can name it.
      id = R.id.addReceiverVeiw;
      RelativeLayout addReceiverVeiw = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.addReceiverVeiw);
      if (addReceiverVeiw == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarProgressBar;
      ProgressBar avatarProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.avatarProgressBar);
      if (avatarProgressBar == null) {
        break missingId;
      }

      id = R.id.layoutDataView;
      LinearLayout layoutDataView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutDataView);
      if (layoutDataView == null) {
        break missingId;
      }

      // main is the root view itself, so it needs no lookup and id is left unchanged; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      // Two field names differ from their resource ids: recyclerView is found under
      // R.id.recycler_view and swipeContainer under R.id.swipe_container.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeForAvatar;
      RelativeLayout relativeForAvatar = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.relativeForAvatar);
      if (relativeForAvatar == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipe_container);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Last check: reaching the constructor means all nine lookups succeeded.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through main, as a field, so both refer to the
      // same LinearLayout.
      return new SavedPeopleLayoutBinding((LinearLayout) rootView, addReceiverVeiw, avatar,
          avatarProgressBar, layoutDataView, main, name, recyclerView, relativeForAvatar,
          swipeContainer, toolbar);
    }
    // For example, if avatar exists but avatarProgressBar does not, id still holds
    // R.id.avatarProgressBar and the later views, such as name, are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
