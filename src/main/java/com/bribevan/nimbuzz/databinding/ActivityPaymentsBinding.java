/*
 * View-binding class for the activity_payments layout. It exposes the RelativeLayout root and four
 * child views, and uses no observable state or dirty flags. inflate inflates the layout and hands
 * the root to bind. bind looks up each required child in turn and throws with that view's resource
 * name as soon as one is absent.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPaymentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addCard;

  @NonNull
  public final RecyclerView cardsRecycler;

  @NonNull
  public final TextView noResultLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPaymentsBinding(@NonNull RelativeLayout rootView, @NonNull Button addCard,
      @NonNull RecyclerView cardsRecycler, @NonNull TextView noResultLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.cardsRecycler = cardsRecycler;
    this.noResultLayout = noResultLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast the layout root to.
    return rootView;
  }

  @NonNull
  public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attachment is false so
    // inflate returns the layout root itself; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so breaking out of this block leaves id naming
    // the first view that was not found.
    missingId: {
      id = R.id.addCard;
      // findChildViewById searches the views under rootView and returns null when none has the ID.
      Button addCard = (Button) ViewBindings.findChildViewById(rootView, R.id.addCard);
      if (addCard == null) {
        break missingId;
      }

      id = R.id.cardsRecycler;
      RecyclerView cardsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.cardsRecycler);
      if (cardsRecycler == null) {
        break missingId;
      }

      id = R.id.noResultLayout;
      TextView noResultLayout = (TextView) ViewBindings.findChildViewById(rootView, R.id.noResultLayout);
      if (noResultLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityPaymentsBinding((RelativeLayout) rootView, addCard, cardsRecycler,
          noResultLayout, toolbar);
    }
    // Converts the numeric ID into its full resource name so the exception message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
