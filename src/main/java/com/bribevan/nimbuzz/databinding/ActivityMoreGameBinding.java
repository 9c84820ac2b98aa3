/*
 * Holds typed references to the more-games screen's back button and web view. inflate loads the
 * layout, and bind finds both children by id, throwing a NullPointerException that names whichever
 * one is missing first.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMoreGameBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView btnBack;

  public final WebView wbMoreGames;

  private ActivityMoreGameBinding(RelativeLayout rootView, ImageView btnBack,
      WebView wbMoreGames) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.wbMoreGames = wbMoreGames;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityMoreGameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always detached. With attachToParent true the root is added to parent afterwards,
   * so parent must then be non-null.
   */
  public static ActivityMoreGameBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btnBack is looked up before wbMoreGames, so when both are absent the error names btnBack.
   */
  public static ActivityMoreGameBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.wbMoreGames;
      WebView wbMoreGames = ViewBindings.findChildViewById(rootView, id);
      if (wbMoreGames == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityMoreGameBinding((RelativeLayout) rootView, btnBack, wbMoreGames);
    }
    // getResourceName converts the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
