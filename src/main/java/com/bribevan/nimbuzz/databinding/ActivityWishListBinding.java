/*
 * Gives typed access to the views of a layout with a ConstraintLayout root. That root contains a
 * Toolbar, a CardView, two RecyclerViews, a ProgressBar, a CustomTextView, image and text views,
 * several RelativeLayouts, a LinearLayout and a plain View. inflate produces the view tree, and
 * bind fills sixteen fields from it: fifteen by id lookup and one, main, from the root itself. Any
 * absent child aborts bind with a NullPointerException that names the missing resource.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWishListBinding implements ViewBinding {
  public final CardView crdRecyclerView;

  public final ImageView imvLifeStyle;

  public final ImageView imvShop;

  public final LinearLayout lltBottomView;

  public final ConstraintLayout main;

  public final ProgressBar prbWishList;

  public final RecyclerView rcvLifeStyle;

  public final RecyclerView rcvWishList;

  public final RelativeLayout rlForFragment;

  public final RelativeLayout rltLifeStyle;

  public final RelativeLayout rltShop;

  public final androidx.appcompat.widget.Toolbar toolbar;

  public final CustomTextView txtErrorLoadingMessage;

  public final TextView txvLifeStyle;

  public final TextView txvShop;

  public final View vewShop;

  /**
   * Same object as main; both come from the root passed to bind.
   */
  private final ConstraintLayout rootView;

  public static ActivityWishListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWishListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind receives the layout root rather than parent; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_wish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityWishListBinding(ConstraintLayout rootView, CardView crdRecyclerView,
      ImageView imvLifeStyle, ImageView imvShop, LinearLayout lltBottomView, ConstraintLayout main,
      ProgressBar prbWishList, RecyclerView rcvLifeStyle, RecyclerView rcvWishList,
      RelativeLayout rlForFragment, RelativeLayout rltLifeStyle, RelativeLayout rltShop,
      androidx.appcompat.widget.Toolbar toolbar, CustomTextView txtErrorLoadingMessage,
      TextView txvLifeStyle, TextView txvShop, View vewShop) {
    this.rootView = rootView;
    this.crdRecyclerView = crdRecyclerView;
    this.imvLifeStyle = imvLifeStyle;
    this.imvShop = imvShop;
    this.lltBottomView = lltBottomView;
    this.main = main;
    this.prbWishList = prbWishList;
    this.rcvLifeStyle = rcvLifeStyle;
    this.rcvWishList = rcvWishList;
    this.rlForFragment = rlForFragment;
    this.rltLifeStyle = rltLifeStyle;
    this.rltShop = rltShop;
    this.toolbar = toolbar;
    this.txtErrorLoadingMessage = txtErrorLoadingMessage;
    this.txvLifeStyle = txvLifeStyle;
    this.txvShop = txvShop;
    this.vewShop = vewShop;
  }

  /**
   * Resolves children in field order. ViewBindings searches the descendants of rootView, so the
   * root is never matched by id and is cast instead for main.
   */
  public static ActivityWishListBinding bind(View rootView) {
    int id;
    // id is updated before every search, so when a lookup returns null the break leaves id on that
    // view; if several are missing, only the first in this order is reported.
    missingId: {
      id = R.id.crdRecyclerView;
      CardView crdRecyclerView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdRecyclerView == null) {
        break missingId;
      }

      id = R.id.imvLifeStyle;
      ImageView imvLifeStyle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvLifeStyle == null) {
        break missingId;
      }

      id = R.id.imvShop;
      ImageView imvShop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvShop == null) {
        break missingId;
      }

      id = R.id.lltBottomView;
      LinearLayout lltBottomView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lltBottomView == null) {
        break missingId;
      }

      // main needs no lookup and cannot be missing; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.prbWishList;
      ProgressBar prbWishList = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (prbWishList == null) {
        break missingId;
      }

      id = R.id.rcvLifeStyle;
      RecyclerView rcvLifeStyle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvLifeStyle == null) {
        break missingId;
      }

      id = R.id.rcvWishList;
      RecyclerView rcvWishList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvWishList == null) {
        break missingId;
      }

      id = R.id.rlForFragment;
      RelativeLayout rlForFragment = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlForFragment == null) {
        break missingId;
      }

      id = R.id.rltLifeStyle;
      RelativeLayout rltLifeStyle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rltLifeStyle == null) {
        break missingId;
      }

      id = R.id.rltShop;
      RelativeLayout rltShop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rltShop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Looked up by the resource id txt_error_loading_message; the cast requires that view to be
      // a CustomTextView.
      id = R.id.txt_error_loading_message;
      CustomTextView txtErrorLoadingMessage = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtErrorLoadingMessage == null) {
        break missingId;
      }

      id = R.id.txvLifeStyle;
      TextView txvLifeStyle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txvLifeStyle == null) {
        break missingId;
      }

      id = R.id.txvShop;
      TextView txvShop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txvShop == null) {
        break missingId;
      }

      id = R.id.vewShop;
      // There is no cast here because the field is typed as plain View, so a view of any type with
      // this id is accepted.
      View vewShop = ViewBindings.findChildViewById(rootView, id);
      if (vewShop == null) {
        break missingId;
      }

      // rootView is used twice here: once as the private root and once as main.
      return new ActivityWishListBinding((ConstraintLayout) rootView, crdRecyclerView, imvLifeStyle, imvShop, lltBottomView, main, prbWishList, rcvLifeStyle, rcvWishList, rlForFragment, rltLifeStyle, rltShop, toolbar, txtErrorLoadingMessage, txvLifeStyle, txvShop, vewShop);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; for
    // example, a missing toolbar gives text ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
