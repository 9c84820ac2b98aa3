/*
 * Inflates or wraps the fragment_bottom_custom_effect_dialog resource and looks up a SeekBar and a
 * TextView by ID under a ConstraintLayout root. bind checks sbRotate and then txtRotation,
 * stopping at the first missing one. It throws with that ID's resource name, so a returned binding
 * never has a null field.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Class used to link Views which have been assigned IDs. This aids in
 * accessing and manipulating the Views they reference from the code.
 */
public final class FragmentBottomCustomEffectDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SeekBar sbRotate;

  public final TextView txtRotation;

  private FragmentBottomCustomEffectDialogBinding(ConstraintLayout rootView,
      SeekBar sbRotate, TextView txtRotation) {
    this.rootView = rootView;
    this.sbRotate = sbRotate;
    this.txtRotation = txtRotation;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root stays detached until the caller adds it.
   */
  public static FragmentBottomCustomEffectDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBottomCustomEffectDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching happens next, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_bottom_custom_effect_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBottomCustomEffectDialogBinding bind(View rootView) {
    int id;
    missingId: {
      // sbRotate is checked first, so when both views are missing the error names sbRotate.
      id = R.id.sbRotate;
      SeekBar sbRotate = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbRotate == null) {
        break missingId;
      }

      id = R.id.txtRotation;
      TextView txtRotation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRotation == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout comes after both lookups. A root of another class
      // throws ClassCastException here, not the missing-view error.
      return new FragmentBottomCustomEffectDialogBinding((ConstraintLayout) rootView, sbRotate, txtRotation);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
