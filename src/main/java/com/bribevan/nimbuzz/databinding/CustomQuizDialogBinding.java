/*
 * Exposes the custom_quiz_dialog layout's LinearLayout root and seven child views as final fields:
 * two Buttons, an ImageView, two nested LinearLayouts and two TextViews. inflate builds the tree
 * and passes it to bind, which resolves each id in the order the fields are declared. The binding
 * is created only when none is missing. A missing view causes a NullPointerException whose message
 * holds the resource name of the first id that failed.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomQuizDialogBinding implements ViewBinding {
  /**
   * Unlike the toolbar bindings, the root here is a LinearLayout, and getRoot returns it with that
   * type.
   */
  private final LinearLayout rootView;

  public final Button btnExit;

  public final Button btnPlayagain;

  public final ImageView ivInfoImage;

  public final LinearLayout llBtns;

  /**
   * mainView is a child found by id under the root, not the root itself, because the lookup
   * searches only below rootView.
   */
  public final LinearLayout mainView;

  public final TextView tvCaption;

  public final TextView tvMsg;

  public static CustomQuizDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToRoot is true, since the root is added to it with
   * addView.
   */
  public static CustomQuizDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    View root = inflater.inflate(R.layout.custom_quiz_dialog, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private CustomQuizDialogBinding(LinearLayout rootView, Button btnExit, Button btnPlayagain,
      ImageView ivInfoImage, LinearLayout llBtns, LinearLayout mainView, TextView tvCaption,
      TextView tvMsg) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnPlayagain = btnPlayagain;
    this.ivInfoImage = ivInfoImage;
    this.llBtns = llBtns;
    this.mainView = mainView;
    this.tvCaption = tvCaption;
    this.tvMsg = tvMsg;
  }

  /**
   * The cast of rootView to LinearLayout happens last, so a root of another type fails only after
   * all seven lookups have succeeded.
   */
  public static CustomQuizDialogBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnExit;
      Button btnExit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnPlayagain;
      Button btnPlayagain = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPlayagain == null) {
        break missingId;
      }

      id = R.id.ivInfoImage;
      ImageView ivInfoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInfoImage == null) {
        break missingId;
      }

      id = R.id.llBtns;
      LinearLayout llBtns = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // All seven lookups returned views, so no constructor argument is null.
      return new CustomQuizDialogBinding((LinearLayout) rootView, btnExit, btnPlayagain,
          ivInfoImage, llBtns, mainView, tvCaption, tvMsg);
    }
    // id is left at the failed lookup and turned into a readable resource name, for example
    // R.id.tvCaption if every view before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
