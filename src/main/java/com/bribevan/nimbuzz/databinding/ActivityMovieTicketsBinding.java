/*
 * Gives typed, null-checked access to the views in activity_movie_tickets through view binding,
 * with no observers, dirty flags or rebind passes, only fields. inflate creates the view tree and
 * hands it to bind. bind looks up each of the nine required children by id and builds the object
 * only when all of them are present. getRoot then returns the ConstraintLayout the tree was
 * inflated into, and a missing child stops bind with an exception naming the absent id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMovieTicketsBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout BigMoviesLayout;

  @NonNull
  public final LinearLayout FLayout;

  @NonNull
  public final LinearLayout FirstRowMovieTickets;

  @NonNull
  public final LinearLayout QfxLayout;

  @NonNull
  public final LinearLayout SecondRowMovieTickets;

  @NonNull
  public final LinearLayout SubisuLayout;

  @NonNull
  public final LinearLayout TechmindsNetworkLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityMovieTicketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout BigMoviesLayout, @NonNull LinearLayout FLayout,
      @NonNull LinearLayout FirstRowMovieTickets, @NonNull LinearLayout QfxLayout,
      @NonNull LinearLayout SecondRowMovieTickets, @NonNull LinearLayout SubisuLayout,
      @NonNull LinearLayout TechmindsNetworkLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.BigMoviesLayout = BigMoviesLayout;
    this.FLayout = FLayout;
    this.FirstRowMovieTickets = FirstRowMovieTickets;
    this.QfxLayout = QfxLayout;
    this.SecondRowMovieTickets = SecondRowMovieTickets;
    this.SubisuLayout = SubisuLayout;
    this.TechmindsNetworkLayout = TechmindsNetworkLayout;
    this.constraintLayout = constraintLayout;
    this.toolbar = toolbar;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so the returned root is the
    // same either way. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_movie_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieTicketsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup: a break leaves id holding the id
    // that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.BigMoviesLayout;
      // findChildViewById searches under rootView for the id; a null result means the tree lacks
      // that view.
      LinearLayout BigMoviesLayout = ViewBindings.findChildViewById(rootView, id);
      if (BigMoviesLayout == null) {
        break missingId;
      }

      id = R.id.FLayout;
      LinearLayout FLayout = ViewBindings.findChildViewById(rootView, id);
      if (FLayout == null) {
        break missingId;
      }

      id = R.id.FirstRowMovieTickets;
      LinearLayout FirstRowMovieTickets = ViewBindings.findChildViewById(rootView, id);
      if (FirstRowMovieTickets == null) {
        break missingId;
      }

      id = R.id.QfxLayout;
      LinearLayout QfxLayout = ViewBindings.findChildViewById(rootView, id);
      if (QfxLayout == null) {
        break missingId;
      }

      id = R.id.SecondRowMovieTickets;
      LinearLayout SecondRowMovieTickets = ViewBindings.findChildViewById(rootView, id);
      if (SecondRowMovieTickets == null) {
        break missingId;
      }

      id = R.id.SubisuLayout;
      LinearLayout SubisuLayout = ViewBindings.findChildViewById(rootView, id);
      if (SubisuLayout == null) {
        break missingId;
      }

      id = R.id.TechmindsNetworkLayout;
      LinearLayout TechmindsNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (TechmindsNetworkLayout == null) {
        break missingId;
      }

      // This nested constraintLayout is a different view from the root, even though both are
      // ConstraintLayouts.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when every child was found.
      return new ActivityMovieTicketsBinding((ConstraintLayout) rootView, BigMoviesLayout, FLayout,
          FirstRowMovieTickets, QfxLayout, SecondRowMovieTickets, SubisuLayout,
          TechmindsNetworkLayout, constraintLayout, toolbar);
    }
    // Reached only after a failed lookup. For example, if FLayout is absent, id equals
    // R.id.FLayout and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
