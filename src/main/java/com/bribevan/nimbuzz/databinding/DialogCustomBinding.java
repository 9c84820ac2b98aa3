/*
 * Gives typed access to the views of the dialog_custom layout: a card, a LinearLayout named
 * llInsideScrollViewChoose, a CustomTextView title and a plain View named titleLine. The inflate
 * overloads create the layout and pass its root to bind, which finds the four children by id. The
 * root is a RelativeLayout that also serves as parentLayout, so getRoot and parentLayout give the
 * same view.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCustomBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as parentLayout.
   */
  private final RelativeLayout rootView;

  public final CardView content;

  public final LinearLayout llInsideScrollViewChoose;

  public final RelativeLayout parentLayout;

  public final CustomTextView title;

  /**
   * Typed only as View, so any widget carrying this id is accepted without a cast.
   */
  public final View titleLine;

  /**
   * Inflates with no parent, so the root's XML layout params are dropped.
   */
  public static DialogCustomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; when attachToRoot is true, parent must be non-null since
   * addView is called on it.
   */
  public static DialogCustomBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    final View view = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DialogCustomBinding(final RelativeLayout rootView, final CardView content,
      final LinearLayout llInsideScrollViewChoose, final RelativeLayout parentLayout,
      final CustomTextView title, final View titleLine) {
    this.rootView = rootView;
    this.content = content;
    this.llInsideScrollViewChoose = llInsideScrollViewChoose;
    this.parentLayout = parentLayout;
    this.title = title;
    this.titleLine = titleLine;
  }

  /**
   * Checks content, llInsideScrollViewChoose, title and titleLine in that order. If both title and
   * titleLine were absent, the exception would name title only.
   */
  public static DialogCustomBinding bind(final View view) {
    // id of the view looked up last, named in the error if it is missing
    int id;
    id = R.id.content;
    final CardView content = (CardView) ViewBindings.findChildViewById(view, R.id.content);
    if (content != null) {
      id = R.id.llInsideScrollViewChoose;
      final LinearLayout llInsideScrollViewChoose = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llInsideScrollViewChoose);
      if (llInsideScrollViewChoose != null) {
        // The root is reused for this field rather than looked up, so a root that is not a
        // RelativeLayout throws ClassCastException here.
        final RelativeLayout parentLayout = (RelativeLayout) view;
        id = R.id.title;
        final CustomTextView title = (CustomTextView) ViewBindings.findChildViewById(view, R.id.title);
        if (title != null) {
          id = R.id.titleLine;
          final View titleLine = ViewBindings.findChildViewById(view, R.id.titleLine);
          if (titleLine != null) {
            return new DialogCustomBinding((RelativeLayout) view, content, llInsideScrollViewChoose, parentLayout, title, titleLine);
          }
        }
      }
    }
    // The message carries the full resource name of the first missing id, for example one ending
    // in the form package:id/titleLine.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
