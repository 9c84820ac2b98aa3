/*
 * Provides typed access to the item_setting layout: its RelativeLayout root, exposed as
 * settingItem, and two text views found by id. Callers obtain it from inflate or from bind on an
 * existing view. bind produces the object only when both text views exist, and otherwise throws
 * naming the first one missing.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The private constructor means only bind creates instances, after both lookups succeed.
 */
public final class ItemSettingBinding implements ViewBinding {
  /**
   * Not a child lookup: this is the root view cast in bind, the same object as getRoot returns.
   */
  @NonNull
  public final RelativeLayout settingItem;

  @NonNull
  public final TextView settingName;

  @NonNull
  public final TextView settingSubName;

  @NonNull
  private final RelativeLayout rootView;

  private ItemSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout settingItem, @NonNull TextView settingName,
      @NonNull TextView settingSubName) {
    this.rootView = rootView;
    this.settingItem = settingItem;
    this.settingName = settingName;
    this.settingSubName = settingSubName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no parent-derived LayoutParams and is not
   * attached.
   */
  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater yields fitting LayoutParams. Attaching is deferred to the
    // explicit addView so that bind sees the row root.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    // Calling with true and a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The cast runs before any lookup, so a root of the wrong type throws ClassCastException even
    // if both text views exist.
    missingId: {
      RelativeLayout settingItem = (RelativeLayout) rootView;

      // settingName is checked before settingSubName. If both are absent, only settingName is
      // reported.
      id = R.id.settingName;
      TextView settingName = ViewBindings.findChildViewById(rootView, id);
      if (settingName == null) {
        break missingId;
      }

      id = R.id.settingSubName;
      TextView settingSubName = ViewBindings.findChildViewById(rootView, id);
      if (settingSubName == null) {
        break missingId;
      }

      return new ItemSettingBinding((RelativeLayout) rootView, settingItem, settingName,
          settingSubName);
    }
    // id is whichever of the two lookups failed, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
