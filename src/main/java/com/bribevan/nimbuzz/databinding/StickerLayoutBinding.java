/*
 * Binds the sticker_layout screen: a RelativeLayout root with a toolbar, three spinners, a
 * floating add button, a swipe-to-refresh container, a RecyclerView and three LinearLayout
 * sections. inflate creates the tree, and bind resolves each of the ten children in a fixed order,
 * building the binding only when all are present. Callers keep the binding and reach views through
 * its final fields, while getRoot returns the RelativeLayout root.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StickerLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Spinner creatorSpinner;

  public final FloatingActionButton fabAdd;

  public final LinearLayout filterView;

  public final LinearLayout layoutDataView;

  public final LinearLayout main;

  public final Spinner paymentTypeSpinner;

  /**
   * Field names are camelCase while the layout ids are recycler_view and swipe_container, so
   * searching the layout for the field name will not find these two.
   */
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeContainer;

  public final Toolbar toolbar;

  public final Spinner typeSpinner;

  /**
   * With no parent, the root's layout_ attributes have no container to generate params from.
   */
  public static StickerLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StickerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added explicitly, so the returned view is
    // always the sticker layout root that bind expects.
    View root = inflater.inflate(R.layout.sticker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private StickerLayoutBinding(RelativeLayout rootView, Spinner creatorSpinner,
      FloatingActionButton fabAdd, LinearLayout filterView,
      LinearLayout layoutDataView, LinearLayout main,
      Spinner paymentTypeSpinner, RecyclerView recyclerView,
      SwipeRefreshLayout swipeContainer, Toolbar toolbar,
      Spinner typeSpinner) {
    this.rootView = rootView;
    this.creatorSpinner = creatorSpinner;
    this.fabAdd = fabAdd;
    this.filterView = filterView;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.paymentTypeSpinner = paymentTypeSpinner;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.typeSpinner = typeSpinner;
  }

  /**
   * Each lookup is nested inside the previous one's null check. id is reassigned before every
   * lookup, so falling out of the labeled block leaves it pointing at the missing view.
   */
  public static StickerLayoutBinding bind(View view) {
    // id holds the view that was looked up last, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.creatorSpinner;
      Spinner creatorSpinner = ViewBindings.findChildViewById(view, R.id.creatorSpinner);
      if (creatorSpinner != null) {
        id = R.id.fabAdd;
        FloatingActionButton fabAdd = ViewBindings.findChildViewById(view, R.id.fabAdd);
        if (fabAdd != null) {
          id = R.id.filterView;
          LinearLayout filterView = ViewBindings.findChildViewById(view, R.id.filterView);
          if (filterView != null) {
            id = R.id.layoutDataView;
            LinearLayout layoutDataView = ViewBindings.findChildViewById(view, R.id.layoutDataView);
            if (layoutDataView != null) {
              id = R.id.main;
              LinearLayout main = ViewBindings.findChildViewById(view, R.id.main);
              if (main != null) {
                id = R.id.paymentTypeSpinner;
                Spinner paymentTypeSpinner = ViewBindings.findChildViewById(view, R.id.paymentTypeSpinner);
                if (paymentTypeSpinner != null) {
                  // The id is the snake_case resource name; the same mapping applies to
                  // swipe_container below.
                  id = R.id.recycler_view;
                  RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view);
                  if (recyclerView != null) {
                    id = R.id.swipe_container;
                    SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(view, R.id.swipe_container);
                    if (swipeContainer != null) {
                      id = R.id.toolbar;
                      Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                      if (toolbar != null) {
                        id = R.id.typeSpinner;
                        Spinner typeSpinner = ViewBindings.findChildViewById(view, R.id.typeSpinner);
                        if (typeSpinner != null) {
                          // Casting view requires bind to be given the RelativeLayout root;
                          // passing a child such as main fails with a ClassCastException.
                          return new StickerLayoutBinding((RelativeLayout) view, creatorSpinner,
                              fabAdd, filterView, layoutDataView, main, paymentTypeSpinner,
                              recyclerView, swipeContainer, toolbar, typeSpinner);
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
    // For example, if the layout lacks typeSpinner, all nine earlier lookups succeed, id ends as
    // R.id.typeSpinner, and the message names that id.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
