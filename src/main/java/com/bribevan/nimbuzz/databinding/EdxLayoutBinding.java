/*
 * Wraps edx_layout: a LinearLayout root carrying a Toolbar, a CustomEditText with an ImageButton,
 * two Spinners, two ImageViews, a RecyclerView and a SwipeRefreshLayout. bind resolves each
 * required child by id and builds the holder. The exception is main, which is the root itself and
 * so cannot be missing. Since inflate always routes through bind, a layout file that lacks any of
 * these ids fails at inflation with a NullPointerException naming that id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EdxLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Spinner SubjectSpinner;

  public final CustomEditText etSearch;

  public final ImageView harvard;

  public final ImageButton ibtnClose;

  public final LinearLayout layoutDataView;

  /**
   * The same object as rootView, because bind assigns it from the root rather than by lookup;
   * getRoot() and main therefore return the same view.
   */
  public final LinearLayout main;

  public final ImageView mit;

  public final Spinner organizationSpinner;

  public final RecyclerView recyclerView;

  public final RelativeLayout rlSearchLifestyle;

  public final SwipeRefreshLayout swipeContainer;

  public final Toolbar toolbar;

  private EdxLayoutBinding(LinearLayout rootView, Spinner SubjectSpinner,
      CustomEditText etSearch, ImageView harvard,
      ImageButton ibtnClose, LinearLayout layoutDataView,
      LinearLayout main, ImageView mit, Spinner organizationSpinner,
      RecyclerView recyclerView, RelativeLayout rlSearchLifestyle,
      SwipeRefreshLayout swipeContainer, Toolbar toolbar) {
    this.rootView = rootView;
    this.SubjectSpinner = SubjectSpinner;
    this.etSearch = etSearch;
    this.harvard = harvard;
    this.ibtnClose = ibtnClose;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.mit = mit;
    this.organizationSpinner = organizationSpinner;
    this.recyclerView = recyclerView;
    this.rlSearchLifestyle = rlSearchLifestyle;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EdxLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EdxLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is applied after inflation through addView, so when attachToParent is true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.edx_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eleven lookups run in order. id always holds the one being tried, so the exception below names
   * whichever view was first found missing.
   */
  public static EdxLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.SubjectSpinner;
      Spinner SubjectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (SubjectSpinner == null) {
        break missingId;
      }

      id = R.id.etSearch;
      CustomEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.harvard;
      ImageView harvard = ViewBindings.findChildViewById(rootView, id);
      if (harvard == null) {
        break missingId;
      }

      id = R.id.ibtnClose;
      ImageButton ibtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtnClose == null) {
        break missingId;
      }

      id = R.id.layoutDataView;
      LinearLayout layoutDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataView == null) {
        break missingId;
      }

      // No lookup and no null check happen here, and id is left unchanged. If ibtnClose was found
      // and mit then turns out to be missing, id holds R.id.mit when the break fires.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.mit;
      ImageView mit = ViewBindings.findChildViewById(rootView, id);
      if (mit == null) {
        break missingId;
      }

      id = R.id.organizationSpinner;
      Spinner organizationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (organizationSpinner == null) {
        break missingId;
      }

      // The XML ids recycler_view and swipe_container use underscores while the fields use camel
      // case; the lookup must use the XML id.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlSearchLifestyle;
      RelativeLayout rlSearchLifestyle = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchLifestyle == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This Toolbar is the androidx.appcompat class. A platform android.widget.Toolbar under this
      // id would fail the cast with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new EdxLayoutBinding((LinearLayout) rootView, SubjectSpinner, etSearch, harvard,
          ibtnClose, layoutDataView, main, mit, organizationSpinner, recyclerView, rlSearchLifestyle,
          swipeContainer, toolbar);
    }
    // Reached only through a break. For example, when the toolbar is absent, the message carries
    // the full resource name of R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
