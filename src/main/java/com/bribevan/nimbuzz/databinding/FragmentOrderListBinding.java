/*
 * Wraps the fragment_order_list layout, a LinearLayout root with one FrameLayout child whose id is
 * fragment_container, in a typed holder. The inflate methods build the view tree and pass it to
 * bind, which resolves that child once and throws if it is absent.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOrderListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout fragmentContainer;

  private FragmentOrderListBinding(LinearLayout rootView, FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentOrderListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOrderListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout's own root, not the
    // parent. Attaching happens afterwards via addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOrderListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new FragmentOrderListBinding((LinearLayout) rootView, fragmentContainer);
    }
    // id still holds the id that was being looked up, so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
