/*
 * Holds typed references to every view of the media editing screen. inflate builds the layout and
 * hands its root to bind. bind looks up each required child by id in a fixed order, then either
 * returns a fully filled instance or throws, naming the first view it could not find.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.gallery.views.PagerSlidingTabStrip;
import com.bribevan.nimbuzz.view.CustomButton;
import com.bribevan.nimbuzz.view.CustomEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMediaEditBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind casts it to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final View bottomTransparency;

  public final ImageButton btnAddMedia;

  public final ImageButton btnClose;

  public final ImageButton btnCropRotate;

  public final ImageButton btnDelete;

  public final CustomButton btnFilter;

  public final CustomEditText etImageCaption;

  public final FloatingActionButton fabSend;

  public final View helperView;

  public final PagerSlidingTabStrip pstsMediaTabs;

  public final ViewPager2 vpMedia;

  private ActivityMediaEditBinding(ConstraintLayout rootView, View bottomTransparency,
      ImageButton btnAddMedia, ImageButton btnClose, ImageButton btnCropRotate,
      ImageButton btnDelete, CustomButton btnFilter, CustomEditText etImageCaption,
      FloatingActionButton fabSend, View helperView, PagerSlidingTabStrip pstsMediaTabs,
      ViewPager2 vpMedia) {
    this.rootView = rootView;
    this.bottomTransparency = bottomTransparency;
    this.btnAddMedia = btnAddMedia;
    this.btnClose = btnClose;
    this.btnCropRotate = btnCropRotate;
    this.btnDelete = btnDelete;
    this.btnFilter = btnFilter;
    this.etImageCaption = etImageCaption;
    this.fabSend = fabSend;
    this.helperView = helperView;
    this.pstsMediaTabs = pstsMediaTabs;
    this.vpMedia = vpMedia;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached.
   */
  public static ActivityMediaEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMediaEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false, so the returned view is the layout root rather than the
    // parent. The parent is still given so that layout parameters are created for the root.
    View root = inflater.inflate(R.layout.activity_media_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every field is required and there is no optional view. A single absent id makes the whole bind
   * fail instead of returning a partly filled binding.
   */
  public static ActivityMediaEditBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bottomTransparency;
      View bottomTransparency = ViewBindings.findChildViewById(rootView, id);
      if (bottomTransparency == null) {
        break missingId;
      }

      id = R.id.btnAddMedia;
      ImageButton btnAddMedia = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMedia == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCropRotate;
      ImageButton btnCropRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnCropRotate == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The resource id is btn_filter while the field is btnFilter, so a missing view here is
      // reported under the underscored name.
      id = R.id.btn_filter;
      CustomButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.etImageCaption;
      CustomEditText etImageCaption = ViewBindings.findChildViewById(rootView, id);
      if (etImageCaption == null) {
        break missingId;
      }

      id = R.id.fabSend;
      FloatingActionButton fabSend = ViewBindings.findChildViewById(rootView, id);
      if (fabSend == null) {
        break missingId;
      }

      id = R.id.helperView;
      View helperView = ViewBindings.findChildViewById(rootView, id);
      if (helperView == null) {
        break missingId;
      }

      id = R.id.pstsMediaTabs;
      PagerSlidingTabStrip pstsMediaTabs = ViewBindings.findChildViewById(rootView, id);
      if (pstsMediaTabs == null) {
        break missingId;
      }

      id = R.id.vpMedia;
      ViewPager2 vpMedia = ViewBindings.findChildViewById(rootView, id);
      if (vpMedia == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityMediaEditBinding((ConstraintLayout) rootView, bottomTransparency,
          btnAddMedia, btnClose, btnCropRotate, btnDelete, btnFilter, etImageCaption, fabSend,
          helperView, pstsMediaTabs, vpMedia);
    }
    // Turns the numeric id into its resource name, so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
