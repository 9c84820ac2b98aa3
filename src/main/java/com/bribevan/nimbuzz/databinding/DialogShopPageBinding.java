/*
 * Binds the dialog_shop_page layout to typed fields for its button, image view, inner layout and
 * text view. inflate builds the view tree and always hands it to bind. bind looks up the four
 * views in a fixed order and throws a NullPointerException naming the first one that is missing,
 * so a constructed binding never holds null.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogShopPageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnPrint;

  public final ImageView btnSkip;

  public final LinearLayout parentLayout;

  public final TextView welcomeTo;

  public static DialogShopPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogShopPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's own root, which bind needs;
    // addView attaches it afterwards only on request, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_shop_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private DialogShopPageBinding(LinearLayout rootView, Button btnPrint,
      ImageView btnSkip, LinearLayout parentLayout,
      TextView welcomeTo) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.btnSkip = btnSkip;
    this.parentLayout = parentLayout;
    this.welcomeTo = welcomeTo;
  }

  public static DialogShopPageBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.btnPrint;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      ImageView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      // The id name welcome_to_ differs from the field name welcomeTo, so a missing view is
      // reported as welcome_to_ in the exception text.
      id = R.id.welcome_to_;
      TextView welcomeTo = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTo == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other view type raises
      // ClassCastException here, after all four lookups have succeeded.
      return new DialogShopPageBinding((LinearLayout) rootView, btnPrint, btnSkip, parentLayout,
          welcomeTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
