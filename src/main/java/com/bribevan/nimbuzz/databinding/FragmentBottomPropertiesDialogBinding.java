/*
 * Inflates or wraps the fragment_bottom_properties_dialog resource and looks up five child views
 * by ID under a ConstraintLayout root: a RecyclerView, two SeekBars and two TextViews. bind checks
 * them in a fixed order and throws with the first missing one's resource name. Every field of a
 * returned binding is therefore non-null.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Class used to link Views which have been assigned IDs. This aids in
 * accessing and manipulating the Views they reference from the code.
 */
public final class FragmentBottomPropertiesDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvColors;

  public final SeekBar sbOpacity;

  public final SeekBar sbSize;

  public final TextView txtBrushSize;

  public final TextView txtOpacity;

  /**
   * Private, and called only from bind. sbOpacity and sbSize share a type, as do txtBrushSize and
   * txtOpacity, so swapping arguments in the call would compile yet bind the wrong views.
   */
  private FragmentBottomPropertiesDialogBinding(ConstraintLayout rootView,
      RecyclerView rvColors, SeekBar sbOpacity, SeekBar sbSize,
      TextView txtBrushSize, TextView txtOpacity) {
    this.rootView = rootView;
    this.rvColors = rvColors;
    this.sbOpacity = sbOpacity;
    this.sbSize = sbSize;
    this.txtBrushSize = txtBrushSize;
    this.txtOpacity = txtOpacity;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attach, so the returned root is detached and carries no parent layout
   * params.
   */
  public static FragmentBottomPropertiesDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBottomPropertiesDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The addView below is what attaches, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bottom_properties_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBottomPropertiesDialogBinding bind(View rootView) {
    int id;
    missingId: {
      // The lookup order is rvColors, sbOpacity, sbSize, txtBrushSize, txtOpacity. For example,
      // with sbSize and txtOpacity both missing, the message names sbSize.
      id = R.id.rvColors;
      RecyclerView rvColors = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.sbOpacity;
      SeekBar sbOpacity = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbOpacity == null) {
        break missingId;
      }

      id = R.id.sbSize;
      SeekBar sbSize = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbSize == null) {
        break missingId;
      }

      id = R.id.txtBrushSize;
      TextView txtBrushSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBrushSize == null) {
        break missingId;
      }

      id = R.id.txtOpacity;
      TextView txtOpacity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOpacity == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed. A root of
      // another class raises ClassCastException here.
      return new FragmentBottomPropertiesDialogBinding((ConstraintLayout) rootView, rvColors, sbOpacity, sbSize, txtBrushSize, txtOpacity);
    }
    // id still holds the ID whose lookup returned null, and its resource name becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
