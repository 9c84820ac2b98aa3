/*
 * Gives typed access to six views of the activity_home layout, whose root is a CoordinatorLayout.
 * Both inflate overloads end in bind. bind looks up each view by ID under the root, builds the
 * binding only when all six exist, and otherwise throws naming the first absent ID. Fields are
 * final and set once in the private constructor.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed CoordinatorLayout because bind casts the view it receives to
   * that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Since the root is cast to CoordinatorLayout, this DrawerLayout is necessarily a different view
   * lying below that root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final CustomTextView noInternetConnection;

  @NonNull
  public final RelativeLayout rlForFragment;

  @NonNull
  public final Toolbar tToolbar;

  /**
   * Declared as a plain View, so any widget class carrying this ID passes the lookup.
   */
  @NonNull
  public final View viewTransparentLayout;

  private ActivityHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout mainContent,
      @NonNull CustomTextView noInternetConnection, @NonNull RelativeLayout rlForFragment,
      @NonNull Toolbar tToolbar, @NonNull View viewTransparentLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mainContent = mainContent;
    this.noInternetConnection = noInternetConnection;
    this.rlForFragment = rlForFragment;
    this.tToolbar = tToolbar;
    this.viewTransparentLayout = viewTransparentLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is this layout's root. The optional addView
    // below attaches it and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // A single break from any failed lookup lands on the exception, with id still holding the ID
    // just tried. For example, if only the first three views are found, the exception names
    // R.id.rlForFragment.
    missingId: {
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, R.id.drawerLayout);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, R.id.mainContent);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.noInternetConnection;
      CustomTextView noInternetConnection = ViewBindings.findChildViewById(rootView, R.id.noInternetConnection);
      if (noInternetConnection == null) {
        break missingId;
      }

      id = R.id.rlForFragment;
      RelativeLayout rlForFragment = ViewBindings.findChildViewById(rootView, R.id.rlForFragment);
      if (rlForFragment == null) {
        break missingId;
      }

      id = R.id.tToolbar;
      Toolbar tToolbar = ViewBindings.findChildViewById(rootView, R.id.tToolbar);
      if (tToolbar == null) {
        break missingId;
      }

      id = R.id.viewTransparentLayout;
      View viewTransparentLayout = ViewBindings.findChildViewById(rootView, R.id.viewTransparentLayout);
      if (viewTransparentLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast throws ClassCastException if
      // the root passed to bind is not a CoordinatorLayout.
      return new ActivityHomeBinding((CoordinatorLayout) rootView, drawerLayout, mainContent,
          noInternetConnection, rlForFragment, tToolbar, viewTransparentLayout);
    }
    // Resolves the numeric ID to its package:id/name string so the message names the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
