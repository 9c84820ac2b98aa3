/*
 * Holds the views of the activity_splash layout behind a RelativeLayout root. inflate creates the
 * layout and calls bind. bind finds five children by id and also exposes the root itself under the
 * field main. If any of the five lookups fails, bind throws with that view's resource name instead
 * of returning a partly filled binding.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The layout root; it is the same object as main.
   */
  private final RelativeLayout rootView;

  public final Button buttonLogin;

  public final ImageView ivLogoSpika;

  public final RelativeLayout main;

  public final ProgressBar progressBar;

  public final CustomTextView tvSplashSubtitle;

  public final TextView tvSplashTitle;

  /**
   * Inflates without a parent; the caller attaches getRoot() where needed.
   */
  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the RelativeLayout root that bind expects.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ActivitySplashBinding(RelativeLayout _rootView, Button _buttonLogin,
      ImageView _ivLogoSpika, RelativeLayout _main, ProgressBar _progressBar,
      CustomTextView _tvSplashSubtitle, TextView _tvSplashTitle) {
    rootView = _rootView;
    buttonLogin = _buttonLogin;
    ivLogoSpika = _ivLogoSpika;
    main = _main;
    progressBar = _progressBar;
    tvSplashSubtitle = _tvSplashSubtitle;
    tvSplashTitle = _tvSplashTitle;
  }

  public static ActivitySplashBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.buttonLogin;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.ivLogoSpika;
      ImageView ivLogoSpika = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoSpika == null) {
        break missingId;
      }

      // main is the root view itself, not a child lookup, so it needs no null check and never
      // moves id. As a result, both rootView and main receive the same object.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvSplashSubtitle;
      CustomTextView tvSplashSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSplashTitle;
      TextView tvSplashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the layout root has another type.
      return new ActivitySplashBinding((RelativeLayout) rootView, buttonLogin, ivLogoSpika, main, progressBar, tvSplashSubtitle, tvSplashTitle);
    }
    // Only reached by a break from one of the five lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
