/*
 * Holds typed references to the three child views of the current-downloads row layout. inflate
 * builds the row view, optionally adds it to a parent, and hands it to bind. bind looks up each
 * child by id in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first id it could not find. The constructor is private, so every instance comes from
 * bind.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CurrentDownloadsListviewcontentsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView currentdownloadsTextview;

  public final ImageView downloadsGif;

  public final TextView txtStatus;

  public static CurrentDownloadsListviewcontentsBinding inflate(LayoutInflater layoutInflater) {
    // With no parent, the root's own layout parameters have nothing to be resolved against.
    return inflate(layoutInflater, null, false);
  }

  public static CurrentDownloadsListviewcontentsBinding inflate(LayoutInflater layoutInflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so bind receives the
    // inflated row rather than the parent that inflate would return otherwise.
    final View root = layoutInflater.inflate(R.layout.current_downloads_listviewcontents, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private CurrentDownloadsListviewcontentsBinding(RelativeLayout rootView,
      TextView currentdownloads_textview, ImageView downloads_gif,
      TextView txtstatus) {
    this.rootView = rootView;
    this.currentdownloadsTextview = currentdownloads_textview;
    this.downloadsGif = downloads_gif;
    this.txtStatus = txtstatus;
  }

  public static CurrentDownloadsListviewcontentsBinding bind(View view) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.currentdownloads_textview;
      TextView currentDownloads_textview = (TextView) ViewBindings.findChildViewById(view, id);
      if (currentDownloads_textview == null) {
        break missingId;
      }
      id = R.id.downloads_gif;
      ImageView downloads_gif = (ImageView) ViewBindings.findChildViewById(view, id);
      if (downloads_gif == null) {
        break missingId;
      }
      id = R.id.txtStatus;
      TextView txtStatus = (TextView) ViewBindings.findChildViewById(view, id);
      if (txtStatus == null) {
        break missingId;
      }
      // The root is cast to RelativeLayout. A layout whose root has another type fails here with a
      // ClassCastException.
      return new CurrentDownloadsListviewcontentsBinding((RelativeLayout) view, currentDownloads_textview,
          downloads_gif, txtStatus);
    }
    // Turns the numeric id into its full resource name for the error message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
