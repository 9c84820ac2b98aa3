package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for color_option_layout, whose root must be a FrameLayout holding the colorName and
 * sizeChecked views.
 */
public final class ColorOptionLayoutBinding implements ViewBinding {
  /**
   * The root view of the inflated layout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View colorName;

  @NonNull
  public final AppCompatCheckBox sizeChecked;

  /**
   * Inflates a new binding of type ColorOptionLayoutBinding.
   */
  @NonNull
  public static ColorOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new binding of type ColorOptionLayoutBinding.
   * @param container The parent view that the inflated layout will be attached to.
   */
  @NonNull
  public static ColorOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params; attaching is done
    // just below instead.
    View root = inflater.inflate(R.layout.color_option_layout, container, false);
    if (attachToParent) {
      // With attachToParent true, container must not be null or this throws.
      container.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ColorOptionLayoutBinding(@NonNull FrameLayout rootView, @NonNull View colorName,
      @NonNull AppCompatCheckBox sizeChecked) {
    this.rootView = rootView;
    this.colorName = colorName;
    this.sizeChecked = sizeChecked;
  }

  /**
   * Binds the given root view to a new binding.
   */
  @NonNull
  public static ColorOptionLayoutBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so the error names the missing one.
    int id;
    // Each lookup stores its id before the check, so breaking out leaves id naming the first view
    // that was not found.
    missingId: {
      id = R.id.colorName;
      View colorName = ViewBindings.findChildViewById(rootView, id);
      if (colorName == null) {
        break missingId;
      }

      id = R.id.sizeChecked;
      // The cast throws ClassCastException if the view with this id is not an AppCompatCheckBox.
      AppCompatCheckBox sizeChecked = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (sizeChecked == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ColorOptionLayoutBinding((FrameLayout) rootView, colorName, sizeChecked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the resource name, not the raw
    // integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
