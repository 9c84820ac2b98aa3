/*
 * Binds the app update layout, whose root is a RelativeLayout, to its four text views and one
 * button. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * appInfo, appInfo1, updateApp, updateInfo and updateInfo1 in that order and either constructs the
 * binding or throws a NullPointerException naming the first ID not found.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAppUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appInfo;

  @NonNull
  public final TextView appInfo1;

  @NonNull
  public final Button updateApp;

  @NonNull
  public final TextView updateInfo;

  @NonNull
  public final TextView updateInfo1;

  /**
   * Private; only bind calls it, after confirming that every view exists.
   */
  private ActivityAppUpdateBinding(@NonNull RelativeLayout rootView, @NonNull TextView appInfo,
      @NonNull TextView appInfo1, @NonNull Button updateApp, @NonNull TextView updateInfo,
      @NonNull TextView updateInfo1) {
    this.rootView = rootView;
    this.appInfo = appInfo;
    this.appInfo1 = appInfo1;
    this.updateApp = updateApp;
    this.updateInfo = updateInfo;
    this.updateInfo1 = updateInfo1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the parent only supplies
    // layout params, and addView does the attaching when it is asked for.
    View root = inflater.inflate(R.layout.activity_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppUpdateBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives the break.
    int id;
    missingId: {
      id = R.id.appInfo;
      TextView appInfo = ViewBindings.findChildViewById(rootView, id);
      if (appInfo == null) {
        break missingId;
      }

      id = R.id.appInfo1;
      TextView appInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (appInfo1 == null) {
        break missingId;
      }

      id = R.id.updateApp;
      // The view with this ID must be a Button or a subclass of it; otherwise this assignment
      // throws ClassCastException.
      Button updateApp = ViewBindings.findChildViewById(rootView, id);
      if (updateApp == null) {
        break missingId;
      }

      id = R.id.updateInfo;
      TextView updateInfo = ViewBindings.findChildViewById(rootView, id);
      if (updateInfo == null) {
        break missingId;
      }

      id = R.id.updateInfo1;
      TextView updateInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (updateInfo1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout.
      return new ActivityAppUpdateBinding((RelativeLayout) rootView, appInfo, appInfo1, updateApp,
          updateInfo, updateInfo1);
    }
    // A missing updateInfo1, for example, is reported by its resource name only after the four
    // earlier lookups have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
