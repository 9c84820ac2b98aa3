/*
 * Wraps the sub-profile editing layout, giving typed fields for the name input, the picture, the
 * edit-picture, save and cancel containers, and the delete label. inflate creates the layout and
 * hands its root to bind, and bind also accepts any already inflated view. bind finds all six
 * children in a fixed order and throws a NullPointerException naming the first one missing.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEditSubProfileBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout cancelEdit;

  public final TextView deleteSubProfile;

  public final LinearLayout editPicture;

  public final LinearLayout saveEdit;

  public final EditText subProfileName;

  public final ImageView subProfilePicture;

  /**
   * No parent is given, so the root gets no container layout params and is not attached.
   */
  public static ActivityEditSubProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEditSubProfileBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Inflating with root but false takes layout params from root while keeping the returned view
    // as the layout root. Adding to root happens below.
    final View rootView = inflater.inflate(R.layout.activity_edit_sub_profile, root, false);
    if (attachToRoot) {
      // root must be non-null when attachToRoot is true.
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityEditSubProfileBinding(LinearLayout rootView, LinearLayout cancelEdit,
      TextView deleteSubProfile, LinearLayout editPicture, LinearLayout saveEdit,
      EditText subProfileName, ImageView subProfilePicture) {
    this.rootView = rootView;
    this.cancelEdit = cancelEdit;
    this.deleteSubProfile = deleteSubProfile;
    this.editPicture = editPicture;
    this.saveEdit = saveEdit;
    this.subProfileName = subProfileName;
    this.subProfilePicture = subProfilePicture;
  }

  /**
   * Each lookup runs only if the previous one found its view, so id ends up holding the first
   * missing id. For example, with cancelEdit and deleteSubProfile found but editPicture absent,
   * the error names editPicture.
   */
  public static ActivityEditSubProfileBinding bind(View rootView) {
    // id holds the last looked-up view, reported if that view is missing
    int id;
    missingId: {
      id = R.id.cancelEdit;
      LinearLayout cancelEdit = ViewBindings.findChildViewById(rootView, R.id.cancelEdit);
      if (cancelEdit != null) {
        id = R.id.deleteSubProfile;
        TextView deleteSubProfile = ViewBindings.findChildViewById(rootView, R.id.deleteSubProfile);
        if (deleteSubProfile != null) {
          id = R.id.editPicture;
          LinearLayout editPicture = ViewBindings.findChildViewById(rootView, R.id.editPicture);
          if (editPicture != null) {
            id = R.id.saveEdit;
            LinearLayout saveEdit = ViewBindings.findChildViewById(rootView, R.id.saveEdit);
            if (saveEdit != null) {
              id = R.id.subProfileName;
              EditText subProfileName = ViewBindings.findChildViewById(rootView, R.id.subProfileName);
              if (subProfileName != null) {
                id = R.id.subProfilePicture;
                ImageView subProfilePicture = ViewBindings.findChildViewById(rootView, R.id.subProfilePicture);
                if (subProfilePicture != null) {
                  // The root cast requires a LinearLayout root, or it throws ClassCastException.
                  return new ActivityEditSubProfileBinding((LinearLayout) rootView, cancelEdit,
                      deleteSubProfile, editPicture, saveEdit, subProfileName, subProfilePicture);
                }
              }
            }
          }
        }
      }
      // Reached only after a failed lookup, with id still naming that view.
      break missingId;
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
