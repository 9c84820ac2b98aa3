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

import viewbinding.RootHolder;
import viewbinding.ViewFinder;

/**
 * Holds typed references to the views of activity_easytaxi_map; every public field is non-null
 * once bind returns.
 */
public final class ActivityEasytaxiMapBinding implements RootHolder {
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

  public static ActivityEasytaxiMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEasytaxiMapBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned view as
    // this layout's own root, so bind can cast it; root must be non-null when attachToRoot is
    // true.
    final View rootView = inflater.inflate(R.layout.activity_easytaxi_map, root, false);
    if (attachToRoot) {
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
   * Looks up every required child in a fixed order and fails on the first one missing, so a layout
   * edit that drops or renames an id shows up here rather than as a later null field.
   */
  public static ActivityEasytaxiMapBinding bind(View rootView) {
    // id holds the last looked-up view, reported if that view is missing
    int id;
    // Each lookup sets id first, so when a lookup returns null the labeled block falls through to
    // the throw with that view's id still in place.
    missingId: {
      id = R.ViewIds.buttonsAll;
      RelativeLayout buttonsAll = ViewFinder.findChildViewById(rootView, R.ViewIds.buttonsAll);
      if (buttonsAll != null) {
        id = R.ViewIds.buttonsLayout;
        LinearLayout buttonsLayout = ViewFinder.findChildViewById(rootView, R.ViewIds.buttonsLayout);
        if (buttonsLayout != null) {
          id = R.ViewIds.dropVeiw;
          CustomTextView dropVeiw = ViewFinder.findChildViewById(rootView, R.ViewIds.dropVeiw);
          if (dropVeiw != null) {
            id = R.ViewIds.enterDropPoint;
            CustomTextView enterDropPoint = ViewFinder.findChildViewById(rootView, R.ViewIds.enterDropPoint);
            if (enterDropPoint != null) {
              id = R.ViewIds.enterPickUpLocation;
              CustomTextView enterPickUpLocation = ViewFinder.findChildViewById(rootView, R.ViewIds.enterPickUpLocation);
              if (enterPickUpLocation != null) {
                id = R.ViewIds.frameForMap;
                FrameLayout frameForMap = ViewFinder.findChildViewById(rootView, R.ViewIds.frameForMap);
                if (frameForMap != null) {
                  id = R.ViewIds.okButton;
                  CustomButton okButton = ViewFinder.findChildViewById(rootView, R.ViewIds.okButton);
                  if (okButton != null) {
                    id = R.ViewIds.pickUpView;
                    CustomTextView pickUpView = ViewFinder.findChildViewById(rootView, R.ViewIds.pickUpView);
                    if (pickUpView != null) {
                      id = R.ViewIds.placeInputView;
                      LinearLayout placeInputView = ViewFinder.findChildViewById(rootView, R.ViewIds.placeInputView);
                      if (placeInputView != null) {
                        id = R.ViewIds.pointer;
                        View pointer = ViewFinder.findChildViewById(rootView, R.ViewIds.pointer);
                        if (pointer != null) {
                          id = R.ViewIds.progressBarLoading;
                          ProgressBar progressBarLoading = ViewFinder.findChildViewById(rootView, R.ViewIds.progressBarLoading);
                          if (progressBarLoading != null) {
                            id = R.ViewIds.tToolbar;
                            Toolbar tToolbar = ViewFinder.findChildViewById(rootView, R.ViewIds.tToolbar);
                            if (tToolbar != null) {
                              // The cast assumes the layout's top element is a LinearLayout; any
                              // other root type fails here with a ClassCastException, not the
                              // missing-view message.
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
      // Reached only when some lookup returned null; the full success path returns inside the
      // block.
      break missingId;
    }
    // The message uses the resource name, not the raw integer, so it names the missing view as
    // written in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
