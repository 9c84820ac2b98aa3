/*
 * Wraps the views of the chat_viewpager_layout in typed fields so callers look each one up only
 * once. Both inflate overloads build the view tree and hand it to bind. bind searches for each
 * child in a fixed order and either builds the instance or throws a NullPointerException naming
 * the first id it could not find. The fields are final and set only in the private constructor, so
 * a binding always refers to the tree it was built from. The root is reachable both through
 * getRoot and through the parent field.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatViewpagerLayoutBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout child;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final FloatingActionButton fabAddContact;

  @NonNull
  public final TextView fabCloseText;

  @NonNull
  public final FloatingActionButton fabCreateGroup;

  @NonNull
  public final FloatingActionButton fabSynch;

  @NonNull
  public final LinearLayout fabView;

  /**
   * The root view itself.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout viewAddContact;

  @NonNull
  public final LinearLayout viewCreateGroup;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout viewSynch;

  /**
   * Inflates layout R.layout.chat_viewpager_layout.
   *
   * @param inflater The inflater to use.
   * @return A new instance of binding class ChatViewpagerLayoutBinding.
   */
  @NonNull
  public static ChatViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent layout params are applied to the new root, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates layout R.layout.chat_viewpager_layout.
   *
   * @param inflater The inflater to use.
   * @param parent The view to attach the new view to.
   * @param attachToParent Whether to attach the view to the parent.
   * @return A new instance of binding class ChatViewpagerLayoutBinding.
   */
  @NonNull
  public static ChatViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Any given parent still supplies layout params,
    // and attaching, when asked, is done explicitly on the next lines.
    View view = inflater.inflate(R.layout.chat_viewpager_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException. The view is attached before bind runs, so a bind failure leaves it
      // already in the parent.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Returns the root view.
   *
   * @return The root view.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    // This is the same object as the public parent field, since both come from the one cast of the
    // inflated root.
    return rootView;
  }

  private ChatViewpagerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout child,
      @NonNull FloatingActionButton fabAdd, @NonNull FloatingActionButton fabAddContact,
      @NonNull TextView fabCloseText, @NonNull FloatingActionButton fabCreateGroup,
      @NonNull FloatingActionButton fabSynch, @NonNull LinearLayout fabView,
      @NonNull ConstraintLayout parent, @NonNull TabLayout tabs,
      @NonNull LinearLayout viewAddContact, @NonNull LinearLayout viewCreateGroup,
      @NonNull ViewPager viewPager, @NonNull LinearLayout viewSynch) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.child = child;
    this.fabAdd = fabAdd;
    this.fabAddContact = fabAddContact;
    this.fabCloseText = fabCloseText;
    this.fabCreateGroup = fabCreateGroup;
    this.fabSynch = fabSynch;
    this.fabView = fabView;
    this.parent = parent;
    this.tabs = tabs;
    this.viewAddContact = viewAddContact;
    this.viewCreateGroup = viewCreateGroup;
    this.viewPager = viewPager;
    this.viewSynch = viewSynch;
  }

  /**
   * Binds the views of layout R.layout.chat_viewpager_layout.
   *
   * @param rootView the root view of the layout.
   * @return A ChatViewpagerLayoutBinding bound to the layout.
   * @throws NullPointerException if a required view ID is missing.
   */
  @NonNull
  public static ChatViewpagerLayoutBinding bind(@NonNull View rootView) {
    // viewId always holds the id of the lookup in progress, so the throw after the labeled block
    // can name exactly the id that failed.
    int viewId;
    // A failed lookup breaks out of this block to the throw below, and only the return at its end
    // leaves the method normally.
    missingId: {
      viewId = R.id.appbar;
      // The search covers the descendants of rootView. The cast throws ClassCastException if the
      // layout declares another widget type under this id.
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, viewId);
      if (appbar == null) {
        break missingId;
      }

      viewId = R.id.child;
      CoordinatorLayout child = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, viewId);
      if (child == null) {
        break missingId;
      }

      viewId = R.id.fabAdd;
      // The four floating buttons are looked up separately by their own ids. Removing any one of
      // them from the layout makes every bind fail, not just the code that uses it.
      FloatingActionButton fabAdd = (FloatingActionButton) ViewBindings.findChildViewById(rootView, viewId);
      if (fabAdd == null) {
        break missingId;
      }

      viewId = R.id.fabAddContact;
      FloatingActionButton fabAddContact = (FloatingActionButton) ViewBindings.findChildViewById(rootView, viewId);
      if (fabAddContact == null) {
        break missingId;
      }

      viewId = R.id.fabCloseText;
      TextView fabCloseText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (fabCloseText == null) {
        break missingId;
      }

      viewId = R.id.fabCreateGroup;
      FloatingActionButton fabCreateGroup = (FloatingActionButton) ViewBindings.findChildViewById(rootView, viewId);
      if (fabCreateGroup == null) {
        break missingId;
      }

      viewId = R.id.fabSynch;
      FloatingActionButton fabSynch = (FloatingActionButton) ViewBindings.findChildViewById(rootView, viewId);
      if (fabSynch == null) {
        break missingId;
      }

      viewId = R.id.fabView;
      LinearLayout fabView = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
      if (fabView == null) {
        break missingId;
      }

      // No lookup is done here because the root cannot be missing. viewId is not updated, so a
      // later failure still reports the next looked-up id.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      viewId = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, viewId);
      if (tabs == null) {
        break missingId;
      }

      viewId = R.id.viewAddContact;
      LinearLayout viewAddContact = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
      if (viewAddContact == null) {
        break missingId;
      }

      viewId = R.id.viewCreateGroup;
      LinearLayout viewCreateGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
      if (viewCreateGroup == null) {
        break missingId;
      }

      // The resource id is view_pager while the field is viewPager, so renaming one does not
      // rename the other.
      viewId = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, viewId);
      if (viewPager == null) {
        break missingId;
      }

      viewId = R.id.viewSynch;
      LinearLayout viewSynch = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
      if (viewSynch == null) {
        break missingId;
      }

      // rootView is passed both as the private root and as parent, so the two fields always hold
      // the same ConstraintLayout.
      return new ChatViewpagerLayoutBinding((ConstraintLayout) rootView, appbar, child, fabAdd, fabAddContact, fabCloseText, fabCreateGroup, fabSynch, fabView, parent, tabs, viewAddContact, viewCreateGroup, viewPager, viewSynch);
    }
    // For example, if only fabSynch is absent, viewId is still R.id.fabSynch here, and the message
    // names that id's full resource name. Later ids are never checked, so only the first missing
    // view is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(viewId)));
  }
}
