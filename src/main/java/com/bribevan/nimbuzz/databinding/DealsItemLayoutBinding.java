/*
 * Gives typed access to the deals_item_layout views: an image, a card and seven text views under a
 * LinearLayout root. inflate creates the tree and passes it to bind, which looks up nine children
 * in field order and throws a NullPointerException naming the first missing id. A binding is
 * constructed only when all nine are found, so callers can use every field without null checks.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevan.nimbuzz.R;

public final class DealsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dealImage;

  @NonNull
  public final TextView dealsType;

  @NonNull
  public final TextView division;

  @NonNull
  public final TextView firstUnit;

  @NonNull
  public final TextView firstUnitName;

  @NonNull
  public final CardView fullLineView;

  @NonNull
  public final TextView getDeals;

  @NonNull
  public final TextView secondUnit;

  @NonNull
  public final TextView secondUnitName;

  private DealsItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView dealImage,
      @NonNull TextView dealsType, @NonNull TextView division, @NonNull TextView firstUnit,
      @NonNull TextView firstUnitName, @NonNull CardView fullLineView, @NonNull TextView getDeals,
      @NonNull TextView secondUnit, @NonNull TextView secondUnitName) {
    this.rootView = rootView;
    this.dealImage = dealImage;
    this.dealsType = dealsType;
    this.division = division;
    this.firstUnit = firstUnit;
    this.firstUnitName = firstUnitName;
    this.fullLineView = fullLineView;
    this.getDeals = getDeals;
    this.secondUnit = secondUnit;
    this.secondUnitName = secondUnitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so it can be
    // skipped, and it needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.deals_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealsItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the search so that breaking out carries the failing id; e.g. if
    // firstUnit is absent, id equals R.id.firstUnit and the later lookups never run.
    missingId: {
      id = R.id.dealImage;
      ImageView dealImage = ViewBindings.findChildViewById(rootView, id);
      if (dealImage == null) {
        break missingId;
      }

      id = R.id.dealsType;
      TextView dealsType = ViewBindings.findChildViewById(rootView, id);
      if (dealsType == null) {
        break missingId;
      }

      id = R.id.division;
      TextView division = ViewBindings.findChildViewById(rootView, id);
      if (division == null) {
        break missingId;
      }

      id = R.id.firstUnit;
      TextView firstUnit = ViewBindings.findChildViewById(rootView, id);
      if (firstUnit == null) {
        break missingId;
      }

      id = R.id.firstUnitName;
      TextView firstUnitName = ViewBindings.findChildViewById(rootView, id);
      if (firstUnitName == null) {
        break missingId;
      }

      id = R.id.fullLineView;
      // findChildViewById is generic, so the assignment casts the found view to CardView; a view
      // of another type under this id fails at runtime with ClassCastException.
      CardView fullLineView = ViewBindings.findChildViewById(rootView, id);
      if (fullLineView == null) {
        break missingId;
      }

      id = R.id.getDeals;
      TextView getDeals = ViewBindings.findChildViewById(rootView, id);
      if (getDeals == null) {
        break missingId;
      }

      id = R.id.secondUnit;
      TextView secondUnit = ViewBindings.findChildViewById(rootView, id);
      if (secondUnit == null) {
        break missingId;
      }

      id = R.id.secondUnitName;
      TextView secondUnitName = ViewBindings.findChildViewById(rootView, id);
      if (secondUnitName == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout top element; the returned binding keeps the view
      // references it was given.
      return new DealsItemLayoutBinding((LinearLayout) rootView, dealImage, dealsType, division,
          firstUnit, firstUnitName, fullLineView, getDeals, secondUnit, secondUnitName);
    }
    // Resolving the numeric id to its resource name makes the exception identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
