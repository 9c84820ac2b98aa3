/*
 * Gives typed access to the views of the fragment_users layout, whose root is a RelativeLayout.
 * Both inflate overloads inflate the layout without attaching it, add it to the parent themselves
 * when asked, and pass the root to bind. bind looks up each required child by id in a fixed order,
 * and at the first one it cannot find it leaves the labeled block and throws a
 * NullPointerException that names that id's resource. Only when all thirteen views are found does
 * it build the binding, whose private constructor just stores the references that getRoot and the
 * public fields expose.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEditText;
import com.bribevan.nimbuzz.view.CustomTextView;

public final class FragmentUsersBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it with the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final LinearLayout groupChatLayout;

  @NonNull
  public final ImageView groupIcon;

  @NonNull
  public final ImageButton ibtnClose;

  @NonNull
  public final LinearLayout llNewOptions;

  @NonNull
  public final ProgressBar loadingUsersFragment;

  @NonNull
  public final ProgressBar pbLoadingUsers;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final CustomTextView tvAddContacts;

  @NonNull
  public final CustomTextView tvConferenceCall;

  @NonNull
  public final View viewSeparator;

  /**
   * Private, so bind is the only caller, and bind passes the views only after each one has passed
   * its null check.
   */
  private FragmentUsersBinding(@NonNull RelativeLayout rootView, @NonNull CustomEditText etSearch,
      @NonNull LinearLayout groupChatLayout, @NonNull ImageView groupIcon,
      @NonNull ImageButton ibtnClose, @NonNull LinearLayout llNewOptions,
      @NonNull ProgressBar loadingUsersFragment, @NonNull ProgressBar pbLoadingUsers,
      @NonNull SwipeRefreshLayout refresh, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvUsers, @NonNull CustomTextView tvAddContacts,
      @NonNull CustomTextView tvConferenceCall, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.groupChatLayout = groupChatLayout;
    this.groupIcon = groupIcon;
    this.ibtnClose = ibtnClose;
    this.llNewOptions = llNewOptions;
    this.loadingUsersFragment = loadingUsersFragment;
    this.pbLoadingUsers = pbLoadingUsers;
    this.refresh = refresh;
    this.rlSearch = rlSearch;
    this.rvUsers = rvUsers;
    this.tvAddContacts = tvAddContacts;
    this.tvConferenceCall = tvConferenceCall;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because attaching in the inflater would
    // return the parent instead of the layout's root; the root is added by hand below so that bind
    // always receives the RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_users, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_users tree; the cast to RelativeLayout in the return
   * throws ClassCastException if it is some other view type.
   */
  @NonNull
  public static FragmentUsersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // A break skips the return and falls through to the error with id still holding the id that
    // failed. For example, if rvUsers is absent, id is R.id.rvUsers when the break runs, the
    // message names that resource, and the views after it are never searched.
    missingId: {
      id = R.id.etSearch;
      // ViewBindings.findChildViewById searches the views below rootView, so a required view can
      // sit at any depth but cannot be rootView itself.
      CustomEditText etSearch = ViewBindings.findChildViewById(rootView, R.id.etSearch);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.groupChatLayout;
      LinearLayout groupChatLayout = ViewBindings.findChildViewById(rootView, R.id.groupChatLayout);
      if (groupChatLayout == null) {
        break missingId;
      }

      id = R.id.groupIcon;
      ImageView groupIcon = ViewBindings.findChildViewById(rootView, R.id.groupIcon);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.ibtnClose;
      ImageButton ibtnClose = ViewBindings.findChildViewById(rootView, R.id.ibtnClose);
      if (ibtnClose == null) {
        break missingId;
      }

      id = R.id.ll_new_options;
      LinearLayout llNewOptions = ViewBindings.findChildViewById(rootView, R.id.ll_new_options);
      if (llNewOptions == null) {
        break missingId;
      }

      id = R.id.loadingUsersFragment;
      ProgressBar loadingUsersFragment = ViewBindings.findChildViewById(rootView, R.id.loadingUsersFragment);
      if (loadingUsersFragment == null) {
        break missingId;
      }

      id = R.id.pbLoadingUsers;
      ProgressBar pbLoadingUsers = ViewBindings.findChildViewById(rootView, R.id.pbLoadingUsers);
      if (pbLoadingUsers == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, R.id.rlSearch);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rvUsers;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, R.id.rvUsers);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.tv_add_contacts;
      CustomTextView tvAddContacts = ViewBindings.findChildViewById(rootView, R.id.tv_add_contacts);
      if (tvAddContacts == null) {
        break missingId;
      }

      id = R.id.tv_conference_call;
      CustomTextView tvConferenceCall = ViewBindings.findChildViewById(rootView, R.id.tv_conference_call);
      if (tvConferenceCall == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, R.id.view_separator);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new FragmentUsersBinding((RelativeLayout) rootView, etSearch, groupChatLayout,
          groupIcon, ibtnClose, llNewOptions, loadingUsersFragment, pbLoadingUsers, refresh,
          rlSearch, rvUsers, tvAddContacts, tvConferenceCall, viewSeparator);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
