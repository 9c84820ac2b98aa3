/*
 * Binds a category tile rooted at a RelativeLayout. It exposes an ImageView and a TextView found
 * by id, plus the root under the name categoryRoot. inflate builds the tree and passes its root to
 * bind. bind throws a NullPointerException naming the first of the two children it cannot find,
 * and otherwise returns an immutable holder.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView categoryImg;

  @NonNull
  public final TextView categoryName;

  /**
   * bind stores the root here instead of looking up a child, so this field and getRoot are the
   * same view.
   */
  @NonNull
  public final RelativeLayout categoryRoot;

  private ItemCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView categoryImg,
      @NonNull TextView categoryName, @NonNull RelativeLayout categoryRoot) {
    this.rootView = rootView;
    this.categoryImg = categoryImg;
    this.categoryName = categoryName;
    this.categoryRoot = categoryRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below, not by the inflater; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach happens first, so a missing child leaves the root added to parent when bind
    // throws.
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one jumps to the error below.
    int id;
    // Only two lookups can fail here, so id ends up holding either categoryImg or categoryName.
    missingId: {
      id = R.id.categoryImg;
      ImageView categoryImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryImg == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // This cast runs after both lookups, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view message.
      RelativeLayout categoryRoot = (RelativeLayout) rootView;

      return new ItemCategoryBinding((RelativeLayout) rootView, categoryImg, categoryName,
          categoryRoot);
    }
    // For example, if categoryImg is present but categoryName is missing, id holds categoryName
    // and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
