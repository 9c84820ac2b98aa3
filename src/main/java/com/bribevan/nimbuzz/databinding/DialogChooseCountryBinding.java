/*
 * Gives typed access to the views of the dialog_choose_country layout: a card, a CustomEditText
 * for searching and a RecyclerView of countries. Either inflate overload creates the layout and
 * passes its root to bind. bind finds each required child by id and builds the binding, and it can
 * also be called on a root inflated elsewhere. The root is a RelativeLayout and also serves as
 * parentLayout, so both fields hold the same view.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogChooseCountryBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as parentLayout.
   */
  private final RelativeLayout rootView;

  public final CardView content;

  public final CustomEditText etSearchCountries;

  public final RelativeLayout parentLayout;

  public final RecyclerView rvCountries;

  /**
   * With no parent, the root's own XML layout params are not applied and the view is left
   * unattached.
   */
  public static DialogChooseCountryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and then added by hand, so parent must be non-null
   * whenever attachToRoot is true, since addView is called on it.
   */
  public static DialogChooseCountryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    final View view = inflater.inflate(R.layout.dialog_choose_country, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DialogChooseCountryBinding(final RelativeLayout rootView, final CardView content,
      final CustomEditText etSearchCountries, final RelativeLayout parentLayout,
      final RecyclerView rvCountries) {
    this.rootView = rootView;
    this.content = content;
    this.etSearchCountries = etSearchCountries;
    this.parentLayout = parentLayout;
    this.rvCountries = rvCountries;
  }

  /**
   * Looks up content, etSearchCountries and rvCountries in that order and stops at the first one
   * missing, so the exception names only that view.
   */
  public static DialogChooseCountryBinding bind(final View view) {
    // id of the view looked up last, named in the error if it is missing
    int id;
    id = R.id.content;
    final CardView content = (CardView) ViewBindings.findChildViewById(view, R.id.content);
    if (content != null) {
      id = R.id.etSearchCountries;
      final CustomEditText etSearchCountries = (CustomEditText) ViewBindings.findChildViewById(view, R.id.etSearchCountries);
      if (etSearchCountries != null) {
        // The root itself fills this role, so it is cast rather than searched for; a root that is
        // not a RelativeLayout fails here with a ClassCastException.
        final RelativeLayout parentLayout = (RelativeLayout) view;
        id = R.id.rvCountries;
        final RecyclerView rvCountries = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvCountries);
        if (rvCountries != null) {
          return new DialogChooseCountryBinding((RelativeLayout) view, content, etSearchCountries, parentLayout, rvCountries);
        }
      }
    }
    // getResourceName gives the full name, so a missing rvCountries yields a message ending in the
    // form package:id/rvCountries.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
