/*
 * Wraps the current-downloads layout, whose RelativeLayout root holds a TextView, a ListView and a
 * Button that are exposed as public final fields. Both inflate overloads funnel into bind. bind
 * resolves the children in declaration order and stops at the first absent one, then reports its
 * resource name in a NullPointerException instead of returning a partial binding.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CurrentdownloadsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView currentD;

  public final ListView listviewCurrentDownloads;

  public final Button refresh;

  public static CurrentdownloadsBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static CurrentdownloadsBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, which is what bind
    // expects. Attaching, when requested, happens manually just below.
    final View root = layoutInflater.inflate(R.layout.currentdownloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private CurrentdownloadsBinding(RelativeLayout rootView, TextView currentD,
      ListView listviewCurrentDownloads, Button refresh) {
    this.rootView = rootView;
    this.currentD = currentD;
    this.listviewCurrentDownloads = listviewCurrentDownloads;
    this.refresh = refresh;
  }

  public static CurrentdownloadsBinding bind(View view) {
    int id;
    // Each lookup either continues or breaks out of this block. Falling out of the block always
    // means one required child was not found.
    missingId: {
      id = R.id.current_d;
      TextView currentD = (TextView) ViewBindings.findChildViewById(view, id);
      if (currentD == null) {
        break missingId;
      }
      id = R.id.listview_current_downloads;
      // The cast assumes the layout declares this id on a ListView. A different widget type fails
      // here with a ClassCastException rather than returning null.
      ListView listviewCurrentDownloads = (ListView) ViewBindings.findChildViewById(view, id);
      if (listviewCurrentDownloads == null) {
        break missingId;
      }
      id = R.id.refresh;
      Button refresh = (Button) ViewBindings.findChildViewById(view, id);
      if (refresh == null) {
        break missingId;
      }
      // Only reached when all three lookups succeeded.
      return new CurrentdownloadsBinding((RelativeLayout) view, currentD, listviewCurrentDownloads,
          refresh);
    }
    // id still holds the failing lookup's value. For example, if the ListView is absent, the
    // message names listview_current_downloads.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
