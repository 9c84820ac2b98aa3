/*
 * Gives typed access to the check box and name label of the size option layout, whose root is a
 * FrameLayout. Both inflate overloads inflate the layout and hand its root to bind, which finds
 * each child by id and builds the instance; a missing child stops binding with an exception naming
 * its id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SizeOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox sizeChecked;

  @NonNull
  public final TextView sizeName;

  @NonNull
  public static SizeOptionLayoutBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeOptionLayoutBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    @NonNull
    final View root = inflater.inflate(R.layout.size_option_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return SizeOptionLayoutBinding.bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private SizeOptionLayoutBinding(@NonNull final FrameLayout rootView,
      @NonNull final AppCompatCheckBox sizeChecked, @NonNull final TextView sizeName) {
    this.rootView = rootView;
    this.sizeChecked = sizeChecked;
    this.sizeName = sizeName;
  }

  @NonNull
  public static SizeOptionLayoutBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.sizeChecked;
      @Nullable
      final AppCompatCheckBox sizeChecked = ViewBindings.findChildViewById(rootView, id);
      if (sizeChecked == null) {
        break missingId;
      }

      id = R.id.sizeName;
      @Nullable
      final TextView sizeName = ViewBindings.findChildViewById(rootView, id);
      if (sizeName == null) {
        break missingId;
      }

      return new SizeOptionLayoutBinding((FrameLayout) rootView, sizeChecked, sizeName);
    }
    // Only a break reaches this point, so id still names the lookup that failed, for example
    // R.id.sizeName when only the label is absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
