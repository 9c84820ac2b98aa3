/*
 * Binds the course-run list row, rooted in a LinearLayout, to nine text labels and a getCode
 * button. inflate creates the row and passes it to bind. bind fetches the ten children by id in a
 * fixed order and builds the binding only if every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id. The binding holds plain references to the
 * views and sets no content.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourceRunListItemLayoutBinding implements ViewBinding {
  /**
   * All row labels except getCode are plain TextViews, so any TextView subclass in the layout also
   * passes the casts in bind.
   */
  public final TextView availability;

  public final TextView effort;

  public final Button getCode;

  public final TextView institution;

  public final TextView language;

  public final TextView length;

  public final TextView paced;

  public final TextView price;

  public final TextView startDate;

  public final TextView subject;

  /**
   * rootView is held privately and exposed only through getRoot, which returns the same
   * LinearLayout that bind received.
   */
  private final LinearLayout rootView;

  /**
   * Private, so bind is the only way to create this binding; each argument is stored unchanged.
   */
  private CourceRunListItemLayoutBinding(LinearLayout rootView, TextView availability,
      TextView effort, Button getCode, TextView institution, TextView language, TextView length,
      TextView paced, TextView price, TextView startDate, TextView subject) {
    this.rootView = rootView;
      this.availability = availability;
      this.effort = effort;
      this.getCode = getCode;
      this.institution = institution;
      this.language = language;
      this.length = length;
      this.paced = paced;
      this.price = price;
      this.startDate = startDate;
      this.subject = subject;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CourceRunListItemLayoutBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the row has no parent layout parameters; the one-argument
    // form cannot attach.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at addView. With false,
   * the returned root is not yet in any container.
   */
  public static CourceRunListItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cource_run_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups run from availability to subject, and id is reassigned before each one. For
   * example, if price is missing, the block breaks with id equal to R.id.price, and startDate and
   * subject are never searched.
   */
  public static CourceRunListItemLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.availability;
      TextView availability = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (availability == null) {
        break missingId;
      }

      id = R.id.effort;
      TextView effort = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (effort == null) {
        break missingId;
      }

      id = R.id.getCode;
      Button getCode = (Button) ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.institution;
      TextView institution = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (institution == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.length;
      TextView length = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      id = R.id.paced;
      TextView paced = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paced == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after all ten lookups succeed, so a root
      // of another type passes the searches and then fails with ClassCastException.
      return new CourceRunListItemLayoutBinding((LinearLayout) rootView, availability, effort,
          getCode, institution, language, length, paced, price, startDate, subject);
    }
    // getResourceName supplies the readable name for the message; if the id has no entry, it
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
