/*
 * Binds the dialog_add_cv layout: two custom text views, an edit text, a plain text view and two
 * buttons under a LinearLayout root. inflate builds the tree, and bind resolves six children in
 * field order. bind throws a NullPointerException with the first missing id's resource name, so a
 * returned binding has all fields set. The class holds no state beyond these final references.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEditText;
import com.bribevan.nimbuzz.view.CustomTextView;

public final class DialogAddCvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView addCV;

  @NonNull
  public final Button btnUploadCv;

  @NonNull
  public final TextView filePath;

  @NonNull
  public final CustomEditText jobTitleEditText;

  @NonNull
  public final Button remove;

  @NonNull
  public final CustomTextView title;

  private DialogAddCvBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView addCV,
      @NonNull Button btnUploadCv, @NonNull TextView filePath,
      @NonNull CustomEditText jobTitleEditText, @NonNull Button remove,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.addCV = addCV;
    this.btnUploadCv = btnUploadCv;
    this.filePath = filePath;
    this.jobTitleEditText = jobTitleEditText;
    this.remove = remove;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching supplies layout params; addView below attaches
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_cv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCvBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search lets the break carry the failing id; e.g. a layout lacking
    // btn_upload_cv reports that name, even though addCV was found.
    missingId: {
      id = R.id.addCV;
      CustomTextView addCV = ViewBindings.findChildViewById(rootView, id);
      if (addCV == null) {
        break missingId;
      }

      // The resource is named btn_upload_cv while the field is btnUploadCv; the lookup uses the
      // resource id.
      id = R.id.btn_upload_cv;
      Button btnUploadCv = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadCv == null) {
        break missingId;
      }

      id = R.id.filePath;
      TextView filePath = ViewBindings.findChildViewById(rootView, id);
      if (filePath == null) {
        break missingId;
      }

      id = R.id.jobTitleEditText;
      CustomEditText jobTitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleEditText == null) {
        break missingId;
      }

      id = R.id.remove;
      Button remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only when all six views exist; the cast needs a LinearLayout root.
      return new DialogAddCvBinding((LinearLayout) rootView, addCV, btnUploadCv, filePath,
          jobTitleEditText, remove, title);
    }
    // getResourceName yields the full resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
