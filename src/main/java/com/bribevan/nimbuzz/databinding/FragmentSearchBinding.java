/*
 * Wraps the fragment_search layout. The inflate methods build the view tree and pass its root to
 * bind. bind resolves seven child views by id and stops at the first one it cannot find; only
 * after all are found does it build the binding through the private constructor. Callers keep the
 * returned object, reach the views through its public final fields, and use getRoot for the top
 * view to attach or return.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, which throws before construction if any view is absent, so
 * every field below is non-null.
 */
public final class FragmentSearchBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to LinearLayout. A root of any other type makes bind fail
   * with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adMobView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView clearSearchText;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final TextView noResults;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final EditText searchView;

  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adMobView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView clearSearchText,
      @NonNull LinearLayout hintLayout, @NonNull TextView noResults,
      @NonNull RecyclerView searchRecycler, @NonNull EditText searchView) {
    this.rootView = rootView;
    this.adMobView = adMobView;
    this.animationView = animationView;
    this.clearSearchText = clearSearchText;
    this.hintLayout = hintLayout;
    this.noResults = noResults;
    this.searchRecycler = searchRecycler;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout attributes on the layout's top element are not turned into
    // LayoutParams, and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, but parent is still passed so the root's layout
    // attributes are resolved against it. Attaching is done by hand below, so attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.adMobView;
      // The library result is cast to the declared type on assignment. A view of another class
      // under this id therefore throws ClassCastException here, before the null check.
      RelativeLayout adMobView = ViewBindings.findChildViewById(rootView, R.id.adMobView);
      if (adMobView == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, R.id.animation_view);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.clearSearchText;
      ImageView clearSearchText = ViewBindings.findChildViewById(rootView, R.id.clearSearchText);
      if (clearSearchText == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, R.id.hintLayout);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.no_results;
      TextView noResults = ViewBindings.findChildViewById(rootView, R.id.no_results);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.searchRecycler;
      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, R.id.searchRecycler);
      if (searchRecycler == null) {
        break missingId;
      }

      id = R.id.searchView;
      EditText searchView = ViewBindings.findChildViewById(rootView, R.id.searchView);
      if (searchView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new FragmentSearchBinding((LinearLayout) rootView, adMobView, animationView,
          clearSearchText, hintLayout, noResults, searchRecycler, searchView);
    }
    // Example: if searchRecycler is missing, the first five lookups pass, id stays
    // R.id.searchRecycler, and the message ends with a name of the form package:id/searchRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
