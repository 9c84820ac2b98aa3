/*
 * Binds the three required children of ordered_product_item_layout, whose root is a LinearLayout,
 * and keeps them in final fields. Both inflate overloads funnel into bind. bind looks up each id
 * under the root in turn and either builds the binding or throws a NullPointerException naming the
 * first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unchecked")
public final class OrderedProductItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView productName;

    @NonNull
    public final ImageView productPhoto;

    @NonNull
    public final TextView productPrice;

  private OrderedProductItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productName, @NonNull ImageView productPhoto, @NonNull TextView productPrice
      ) {
    this.rootView = rootView;
    this.productName = productName;
    this.productPhoto = productPhoto;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderedProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderedProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. That way the inflater returns the
    // item's own root rather than the parent, and the root still takes layout params from parent.
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(com.bribevan.nimbuzz.R.layout.ordered_product_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderedProductItemLayoutBinding bind(@NonNull View rootView) {
    int id;
// Labeled block: any failed lookup breaks out while id still holds the missing view's resource id,
// and the code after the block turns that id into a name.
missingId: {
      id = com.bribevan.nimbuzz.R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = com.bribevan.nimbuzz.R.id.productPhoto;
      ImageView productPhoto = ViewBindings.findChildViewById(rootView, id);
      if (productPhoto == null) {
        break missingId;
      }

      id = com.bribevan.nimbuzz.R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type throws
      // ClassCastException.
      return new OrderedProductItemLayoutBinding((LinearLayout) rootView,  productName,
          productPhoto,  productPrice );
    }
    // getResourceName gives the id in package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
