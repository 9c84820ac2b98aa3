/*
 * View binding for activity_test_network, with none of data binding's dirty tracking. inflate
 * creates the layout, and bind then looks up ten required child ids in a fixed order. Only when
 * all ten are found does it build the immutable holder with the LinearLayout root. If any lookup
 * returns null, the search stops and a NullPointerException names the first missing view.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTestNetworkBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a root of another type fails with ClassCastException.
   */
  private final LinearLayout rootView;

  public final ImageView checkNetworkImage;

  public final LinearLayout controlArea;

  public final TextView errorDescription;

  public final TextView internetServer;

  public final TextView ourServer;

  public final Button testBtn;

  public final LinearLayout testDisplayArea;

  public final TextView testStatus;

  public final ProgressBar testingProgress;

  public final Toolbar toolbar;

  public static ActivityTestNetworkBinding inflate(LayoutInflater inflater) {
    // Uses no parent and no attaching, so no container's layout params are applied.
    return inflate(inflater, null, false);
  }

  public static ActivityTestNetworkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so that this method decides whether to attach, and the view
    // passed to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_test_network, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  private ActivityTestNetworkBinding(LinearLayout rootView, ImageView checkNetworkImage,
      LinearLayout controlArea, TextView errorDescription, TextView internetServer,
      TextView ourServer, Button testBtn, LinearLayout testDisplayArea, TextView testStatus,
      ProgressBar testingProgress, Toolbar toolbar) {
    this.rootView = rootView;
    this.checkNetworkImage = checkNetworkImage;
    this.controlArea = controlArea;
    this.errorDescription = errorDescription;
    this.internetServer = internetServer;
    this.ourServer = ourServer;
    this.testBtn = testBtn;
    this.testDisplayArea = testDisplayArea;
    this.testStatus = testStatus;
    this.testingProgress = testingProgress;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTestNetworkBinding bind(View rootView) {
    // id of the view being looked up, reported if it is missing
    int id = R.id.checkNetworkImage;
    // Each lookup is nested under the previous success, so once one view is missing the later
    // views are never searched.
    ImageView checkNetworkImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.checkNetworkImage);
    if (checkNetworkImage != null) {
      // For example, if the image is found but controlArea is absent, id stays R.id.controlArea
      // and the exception names it.
      id = R.id.controlArea;
      LinearLayout controlArea = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.controlArea);
      if (controlArea != null) {
        id = R.id.errorDescription;
        TextView errorDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.errorDescription);
        if (errorDescription != null) {
          id = R.id.internet_server;
          TextView internetServer = (TextView) ViewBindings.findChildViewById(rootView, R.id.internet_server);
          if (internetServer != null) {
            id = R.id.our_server;
            TextView ourServer = (TextView) ViewBindings.findChildViewById(rootView, R.id.our_server);
            if (ourServer != null) {
              id = R.id.testBtn;
              Button testBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.testBtn);
              if (testBtn != null) {
                id = R.id.testDisplayArea;
                LinearLayout testDisplayArea = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.testDisplayArea);
                if (testDisplayArea != null) {
                  id = R.id.testStatus;
                  TextView testStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.testStatus);
                  if (testStatus != null) {
                    id = R.id.testingProgress;
                    ProgressBar testingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.testingProgress);
                    if (testingProgress != null) {
                      id = R.id.toolbar;
                      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                      if (toolbar != null) {
                        // Reached only when all ten lookups succeed.
                        return new ActivityTestNetworkBinding((LinearLayout) rootView, checkNetworkImage,
                            controlArea, errorDescription, internetServer, ourServer, testBtn,
                            testDisplayArea, testStatus, testingProgress, toolbar);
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
    // getResourceName returns the full package:type/entry name of the id that was not found.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
