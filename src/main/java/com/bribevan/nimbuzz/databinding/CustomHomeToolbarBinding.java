/*
 * Binds the home toolbar, a RelativeLayout root with eight named children: an avatar image and its
 * progress bar, a nested RelativeLayout, two ImageButtons, a CustomTextView for right-side text, a
 * MaterialMenuView and a title CustomTextView. inflate builds the tree and hands it to bind. bind
 * resolves the children one by one in field order and throws a NullPointerException naming the
 * first id not found, so callers never receive a binding with null fields. Lookups search below
 * the root's children rather than the root alone, which is why views nested inside
 * relativeForAvatar are still found.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.balysv.materialmenu.MaterialMenuView;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomHomeToolbarBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RoundImageView myAvatar;

  public final ProgressBar myAvatarProgressBar;

  /**
   * A container exposed alongside its own children, so callers can act on the whole avatar group
   * or on its parts separately.
   */
  public final RelativeLayout relativeForAvatar;

  public final ImageButton rightIcon;

  public final CustomTextView rightText;

  public final MaterialMenuView sidebarBtnMaterial;

  public final ImageButton subRightSearch;

  public final CustomTextView toolbarTitle;

  public static CustomHomeToolbarBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static CustomHomeToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind receives the toolbar root. If attachToParent is true, the view
    // is added to parent just below.
    final View root = layoutInflater.inflate(R.layout.custom_home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The argument order must match the call in bind. Two ImageButtons and three
   * CustomTextView-typed values are adjacent, so swapping them would still compile.
   */
  private CustomHomeToolbarBinding(RelativeLayout rootView,
      RoundImageView myAvatar, ProgressBar myAvatarProgressBar,
      RelativeLayout relativeForAvatar, ImageButton rightIcon,
      CustomTextView rightText, MaterialMenuView sidebarBtnMaterial,
      ImageButton subRightSearch, CustomTextView toolbarTitle) {
    this.rootView = rootView;
    this.myAvatar = myAvatar;
    this.myAvatarProgressBar = myAvatarProgressBar;
    this.relativeForAvatar = relativeForAvatar;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
    this.sidebarBtnMaterial = sidebarBtnMaterial;
    this.subRightSearch = subRightSearch;
    this.toolbarTitle = toolbarTitle;
  }

  public static CustomHomeToolbarBinding bind(View view) {
    int id;
    // Eight sequential lookups. The first one that returns null breaks out, and the lookups after
    // it are skipped.
    missingId: {
      id = R.id.myAvatar;
      // The myAvatar id must belong to a RoundImageView. Another view type fails this cast with a
      // ClassCastException.
      RoundImageView myAvatar = (RoundImageView) ViewBindings.findChildViewById(view, id);
      if (myAvatar == null) {
        break missingId;
      }
      id = R.id.myAvatarProgressBar;
      ProgressBar myAvatarProgressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
      if (myAvatarProgressBar == null) {
        break missingId;
      }
      id = R.id.relativeForAvatar;
      // A RelativeLayout looked up by id, separate from the root RelativeLayout that bind casts at
      // the end.
      RelativeLayout relativeForAvatar = (RelativeLayout) ViewBindings.findChildViewById(view, id);
      if (relativeForAvatar == null) {
        break missingId;
      }
      id = R.id.rightIcon;
      ImageButton rightIcon = (ImageButton) ViewBindings.findChildViewById(view, id);
      if (rightIcon == null) {
        break missingId;
      }
      id = R.id.rightText;
      CustomTextView rightText = (CustomTextView) ViewBindings.findChildViewById(view, id);
      if (rightText == null) {
        break missingId;
      }
      id = R.id.sidebarBtnMaterial;
      MaterialMenuView sidebarBtnMaterial = (MaterialMenuView) ViewBindings.findChildViewById(view, id);
      if (sidebarBtnMaterial == null) {
        break missingId;
      }
      id = R.id.subRightSearch;
      ImageButton subRightSearch = (ImageButton) ViewBindings.findChildViewById(view, id);
      if (subRightSearch == null) {
        break missingId;
      }
      id = R.id.toolbarTitle;
      CustomTextView toolbarTitle = (CustomTextView) ViewBindings.findChildViewById(view, id);
      if (toolbarTitle == null) {
        break missingId;
      }
      // Reached only when all eight lookups succeeded. Each constructor argument is then non-null.
      return new CustomHomeToolbarBinding((RelativeLayout) view, myAvatar, myAvatarProgressBar,
          relativeForAvatar, rightIcon, rightText, sidebarBtnMaterial, subRightSearch, toolbarTitle);
    }
    // id still holds the value of the lookup that failed. For example, a layout without
    // subRightSearch reports that name, even if toolbarTitle is also absent.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
