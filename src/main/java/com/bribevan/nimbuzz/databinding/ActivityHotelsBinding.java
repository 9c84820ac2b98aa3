/*
 * Binds a list screen made of a custom text view, a recycler view and a toolbar, all found under a
 * `LinearLayout` root. `inflate` builds the tree and passes it to `bind`. `bind` looks up each
 * child by id and either stores all three or throws for the first one it cannot find.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHotelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView noInternetConnection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar tToolbar;

  @NonNull
  public static ActivityHotelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation; `parent` must be non-null whenever
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.activity_hotels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityHotelsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView noInternetConnection, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar tToolbar) {
    this.rootView = rootView;
    this.noInternetConnection = noInternetConnection;
    this.recyclerView = recyclerView;
    this.tToolbar = tToolbar;
  }

  @NonNull
  public static ActivityHotelsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order `noInternetConnection`, `recycler_view`, `tToolbar`; if several are
    // missing, only the first in that order is reported.
    missingId: {
      id = R.id.noInternetConnection;
      // `findChildViewById` is generic, so the cast to `CustomTextView` happens at this
      // assignment; a view of another type under this id throws `ClassCastException`, not the
      // missing-view error.
      CustomTextView noInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnection == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tToolbar;
      Toolbar tToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tToolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must itself be a `LinearLayout`.
      return new ActivityHotelsBinding((LinearLayout) rootView, noInternetConnection, recyclerView,
          tToolbar);
    }
    // `id` still holds the failed lookup's id, which is turned into a readable resource name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
