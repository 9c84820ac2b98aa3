/*
 * Inflates the custom name screen and binds its views under a RelativeLayout root. Either inflate
 * overload inflates the layout and hands the root to bind, which looks up six child views by id,
 * stops at the first one absent and throws with that id's resource name. When all six are present,
 * the private constructor stores them and getRoot returns the root.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCustomNameBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button btnConfirm;

  public final EditText etName;

  public final ImageView ivLoginLogoSpika;

  public final LinearLayout llMain;

  public final TextView name;

  /**
   * The same object as rootView; bind takes it from the root instead of searching for it.
   */
  public final RelativeLayout rootLayout;

  public final RecyclerView rvStylish;

  public static ActivityCustomNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater,  null, false);
  }

  public static ActivityCustomNameBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below so that bind receives the
    // layout root. A true attachToParent needs a non-null parent.
    android.view.View root = inflater.inflate(R.layout.activity_custom_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ActivityCustomNameBinding(RelativeLayout rootView, Button btnConfirm, EditText etName,
      ImageView ivLoginLogoSpika, LinearLayout llMain, TextView name, RelativeLayout rootLayout,
      RecyclerView rvStylish) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etName = etName;
    this.ivLoginLogoSpika = ivLoginLogoSpika;
    this.llMain = llMain;
    this.name = name;
    this.rootLayout = rootLayout;
    this.rvStylish = rvStylish;
  }

  public static ActivityCustomNameBinding bind(View rootView) {
    // Holds the id of the lookup in progress so that the error path can name it.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, R.id.btnConfirm);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, R.id.etName);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivLoginLogoSpika;
      ImageView ivLoginLogoSpika = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivLoginLogoSpika);
      if (ivLoginLogoSpika == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_main);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      // This is the root itself, so no lookup or id update is needed and this step cannot break
      // out; a root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rv_stylish;
      RecyclerView rvStylish = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_stylish);
      if (rvStylish == null) {
        break missingId;
      }

      return new ActivityCustomNameBinding((RelativeLayout) rootView, btnConfirm, etName, ivLoginLogoSpika, llMain, name, rootLayout, rvStylish);
    }
    // Example: if rv_stylish is missing, id was last set to R.id.rv_stylish, and the message names
    // it as the package followed by :id/rv_stylish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
