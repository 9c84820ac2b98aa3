/*
 * Looks up the payment-info screen's views and packages them into one object, including a nested
 * binding for the shimmer child. bind checks twelve ids in a fixed order and records each id
 * before its lookup, so the first absent view can be named in the thrown NullPointerException. The
 * shimmer child is found as a plain View and passed to ShimmerSinglePageStyleBinding.bind, and the
 * binding it returns is what gets stored. inflate never lets LayoutInflater attach; it adds the
 * root to the parent itself when asked, then binds.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPaymentInfoBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout btnSkip;

  @NonNull
  public final ImageView closeBtn;

  /**
   * A LinearLayout bound from R.id.imageView.
   */
  @NonNull
  public final LinearLayout imageView;

  /**
   * An ImageView bound from R.id.image_view, which is a separate id from the one behind imageView.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final RecyclerView packageRecyclerView;

  /**
   * Holds the nested binding for the shimmer view, not the View itself.
   */
  @NonNull
  public final ShimmerSinglePageStyleBinding shimmer;

  @NonNull
  public final LinearLayout titleView;

  /**
   * An ImageView bound from R.id.toolbar.
   */
  @NonNull
  public final ImageView toolbar;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final TextView txtTitle;

  private LayoutPaymentInfoBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout btnSkip, @NonNull ImageView closeBtn, @NonNull LinearLayout imageView,
      @NonNull ImageView imageView1, @NonNull RecyclerView packageRecyclerView,
      @NonNull ShimmerSinglePageStyleBinding shimmer, @NonNull LinearLayout titleView,
      @NonNull ImageView toolbar, @NonNull TextView txtAmount, @NonNull TextView txtSkip,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSkip = btnSkip;
    this.closeBtn = closeBtn;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.packageRecyclerView = packageRecyclerView;
    this.shimmer = shimmer;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.txtAmount = txtAmount;
    this.txtSkip = txtSkip;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path goes through bind, so missing views fail here too.
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentInfoBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // Breaking out of this labeled block skips the constructor and goes to the throw, with id set
    // to the view that failed.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The id is R.id.btn_skip, although the field is named btnSkip.
      id = R.id.btn_skip;
      RelativeLayout btnSkip = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      LinearLayout imageView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.packageRecyclerView;
      RecyclerView packageRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (packageRecyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Looked up as a plain View, because the nested binding does its own typing.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // Built only after the null check. A missing shimmer view is reported by this method before
      // the nested bind is called.
      ShimmerSinglePageStyleBinding binding_shimmer = ShimmerSinglePageStyleBinding.bind(shimmer);

      id = R.id.titleView;
      LinearLayout titleView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ImageView toolbar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_skip;
      TextView txtSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new LayoutPaymentInfoBinding((RelativeLayout) rootView, appBar, btnSkip, closeBtn,
          imageView, imageView1, packageRecyclerView, binding_shimmer, titleView, toolbar,
          txtAmount, txtSkip, txtTitle);
    }
    // getResourceName gives the full package:type/entry name of the id recorded last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
