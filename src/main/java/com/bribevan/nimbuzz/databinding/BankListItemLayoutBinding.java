/*
 * Binds a bank list row by resolving its name text view and rounded photo from the inflated root.
 * inflate creates the LinearLayout root and passes it to bind. bind either returns a holder with
 * both children or throws, naming the first id it did not find.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.roundimage.RoundedImageView;
import com.bribevan.nimbuzz.widgets.SourceSansProRegularTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BankListItemLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SourceSansProRegularTextView bankName;

  public final RoundedImageView bankPhoto;

  public static BankListItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BankListItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bank_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private BankListItemLayoutBinding(LinearLayout rootView, SourceSansProRegularTextView bankName,
      RoundedImageView bankPhoto) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.bankPhoto = bankPhoto;
  }

  public static BankListItemLayoutBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.bankName;
      // This cast requires the view under bankName to be the app's own text view class; a plain
      // TextView there fails with a ClassCastException rather than the missing-view error.
      SourceSansProRegularTextView bankName = (SourceSansProRegularTextView) ViewBindings.findChildViewById(rootView, R.id.bankName);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bankPhoto;
      RoundedImageView bankPhoto = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.bankPhoto);
      if (bankPhoto == null) {
        break missingId;
      }

      return new BankListItemLayoutBinding((LinearLayout) rootView, bankName, bankPhoto);
    }
    // getResourceName yields the full package:type/entry name of the id that broke the block, for
    // example the bankPhoto entry when only the photo is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
