/*
 * Wraps the map screen layout so callers reach its toolbar, map frame, pick-up and drop text
 * views, buttons, pointer and progress bar through typed fields instead of repeated lookups. A
 * caller either inflates the layout with inflate, which hands the new view to bind, or passes an
 * already inflated view straight to bind. bind looks up each child in a fixed order and builds the
 * instance only when all twelve are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomButton;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEasytaxiMapBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind casts it to LinearLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  private final LinearLayout rootView;

  public final RelativeLayout buttonsAll;

  public final LinearLayout buttonsLayout;

  public final CustomTextView dropVeiw;

  public final CustomTextView enterDropPoint;

  public final CustomTextView enterPickUpLocation;

  public final FrameLayout frameForMap;

  public final CustomButton okButton;

  public final CustomTextView pickUpView;

  public final LinearLayout placeInputView;

  public final View pointer;

  public final ProgressBar progressBarLoading;

  public final Toolbar tToolbar;

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static ActivityEasytaxiMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEasytaxiMapBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passing root with false lets the inflater build layout params from root without attaching.
    // Attachment is done separately below so that bind always receives the layout's own root view
    // rather than the parent.
    final View rootView = inflater.inflate(R.layout.activity_easytaxi_map, root, false);
    if (attachToRoot) {
      // root must be non-null when attachToRoot is true, or this call throws NullPointerException.
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityEasytaxiMapBinding(LinearLayout rootView, RelativeLayout buttonsAll,
      LinearLayout buttonsLayout, CustomTextView dropVeiw, CustomTextView enterDropPoint,
      CustomTextView enterPickUpLocation, FrameLayout frameForMap, CustomButton okButton,
      CustomTextView pickUpView, LinearLayout placeInputView, View pointer,
      ProgressBar progressBarLoading, Toolbar tToolbar) {
    this.rootView = rootView;
    this.buttonsAll = buttonsAll;
    this.buttonsLayout = buttonsLayout;
    this.dropVeiw = dropVeiw;
    this.enterDropPoint = enterDropPoint;
    this.enterPickUpLocation = enterPickUpLocation;
    this.frameForMap = frameForMap;
    this.okButton = okButton;
    this.pickUpView = pickUpView;
    this.placeInputView = placeInputView;
    this.pointer = pointer;
    this.progressBarLoading = progressBarLoading;
    this.tToolbar = tToolbar;
  }

  /**
   * bind does not inflate, so the caller must pass a view whose subtree contains every id below.
   * Each lookup runs only after the previous one succeeds, so id always names the earliest missing
   * view. For example, with buttonsAll found and buttonsLayout absent, id holds R.id.buttonsLayout
   * when the block ends.
   */
  public static ActivityEasytaxiMapBinding bind(View rootView) {
    // id holds the last looked-up view, reported if that view is missing
    int id;
    missingId: {
      id = R.id.buttonsAll;
      RelativeLayout buttonsAll = ViewBindings.findChildViewById(rootView, R.id.buttonsAll);
      if (buttonsAll != null) {
        id = R.id.buttonsLayout;
        LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, R.id.buttonsLayout);
        if (buttonsLayout != null) {
          id = R.id.dropVeiw;
          CustomTextView dropVeiw = ViewBindings.findChildViewById(rootView, R.id.dropVeiw);
          if (dropVeiw != null) {
            id = R.id.enterDropPoint;
            CustomTextView enterDropPoint = ViewBindings.findChildViewById(rootView, R.id.enterDropPoint);
            if (enterDropPoint != null) {
              id = R.id.enterPickUpLocation;
              CustomTextView enterPickUpLocation = ViewBindings.findChildViewById(rootView, R.id.enterPickUpLocation);
              if (enterPickUpLocation != null) {
                id = R.id.frameForMap;
                FrameLayout frameForMap = ViewBindings.findChildViewById(rootView, R.id.frameForMap);
                if (frameForMap != null) {
                  id = R.id.okButton;
                  CustomButton okButton = ViewBindings.findChildViewById(rootView, R.id.okButton);
                  if (okButton != null) {
                    id = R.id.pickUpView;
                    CustomTextView pickUpView = ViewBindings.findChildViewById(rootView, R.id.pickUpView);
                    if (pickUpView != null) {
                      id = R.id.placeInputView;
                      LinearLayout placeInputView = ViewBindings.findChildViewById(rootView, R.id.placeInputView);
                      if (placeInputView != null) {
                        id = R.id.pointer;
                        View pointer = ViewBindings.findChildViewById(rootView, R.id.pointer);
                        if (pointer != null) {
                          id = R.id.progressBarLoading;
                          ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, R.id.progressBarLoading);
                          if (progressBarLoading != null) {
                            id = R.id.tToolbar;
                            Toolbar tToolbar = ViewBindings.findChildViewById(rootView, R.id.tToolbar);
                            if (tToolbar != null) {
                              return new ActivityEasytaxiMapBinding((LinearLayout) rootView, buttonsAll,
                                  buttonsLayout, dropVeiw, enterDropPoint, enterPickUpLocation,
                                  frameForMap, okButton, pickUpView, placeInputView, pointer,
                                  progressBarLoading, tToolbar);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached only when some lookup returned null. Leaving the labelled block skips straight to
      // the throw.
      break missingId;
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // view's name rather than a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
