package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for color_picker_item_list, whose root must be a RelativeLayout holding the
 * color_picker_view view.
 */
public final class ColorPickerItemListBinding implements ViewBinding {
  /**
   * The root view of the inflated layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View colorPickerView;

  /**
   * Inflates a new binding of type ColorPickerItemListBinding.
   */
  @NonNull
  public static ColorPickerItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new binding of type ColorPickerItemListBinding.
   * @param container The parent view that the inflated layout will be attached to.
   */
  @NonNull
  public static ColorPickerItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params; attaching is done
    // just below instead.
    View root = inflater.inflate(R.layout.color_picker_item_list, container, false);
    if (attachToParent) {
      // With attachToParent true, container must not be null or this throws.
      container.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ColorPickerItemListBinding(@NonNull RelativeLayout rootView,
      @NonNull View colorPickerView) {
    this.rootView = rootView;
    this.colorPickerView = colorPickerView;
  }

  /**
   * Binds the given root view to a new binding.
   */
  @NonNull
  public static ColorPickerItemListBinding bind(@NonNull View rootView) {
    int id;
    // The block is left early only when the lookup fails, which lets the code after it build the
    // error from id.
    missingId: {
      id = R.id.color_picker_view;
      View colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ColorPickerItemListBinding((RelativeLayout) rootView, colorPickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the resource name, not the raw
    // integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
