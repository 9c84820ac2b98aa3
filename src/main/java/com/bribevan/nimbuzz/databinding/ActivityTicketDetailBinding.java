/*
 * Wraps the ticket detail screen's view tree in one object whose public fields point straight at
 * its 24 child views, so callers need no id lookups. Either inflate overload builds the tree from
 * R.layout.activity_ticket_detail and passes it to bind. bind looks up each child in a fixed order
 * and builds the object only when every lookup succeeds; otherwise it throws, naming the first id
 * it could not find. The instance holds nothing but these references, all final and set once by
 * the private constructor.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so a caller holding one can use any field without a null check.
 */
public final class ActivityTicketDetailBinding implements ViewBinding {
  /**
   * Not found by id: this is the very view handed to bind, cast to LinearLayout, and getRoot
   * returns it.
   */
  private final LinearLayout rootView;

  public final TextView airlines;

  public final TextView airlinesText;

  public final TextView amount;

  public final TextView amountText;

  public final Button btnConfirm;

  public final Button btnDownload;

  public final TextView contactEmail;

  public final TextView contactFullName;

  public final LinearLayout contactInformationLinear;

  public final TextView contactNumber;

  public final CardView cvContactInformation;

  public final CardView cvTicketInformation;

  public final TextView date;

  public final TextView flightNo;

  public final TextView flightNoText;

  public final NestedScrollView nScrollView;

  public final TextView pnrNo;

  public final TextView pnrNoText;

  public final TextView sector;

  public final TextView sectorText;

  public final TextView status;

  public final TextView statusText;

  public final LinearLayout ticketInformationLinear;

  public final Toolbar toolbar;

  /**
   * Passes no parent, so the layout's root attributes are not resolved against a container and the
   * view is left unattached.
   */
  public static ActivityTicketDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTicketDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Always inflates with attach set to false. With true, LayoutInflater returns the parent
    // rather than the new view, and bind would then search the wrong tree. root is still passed so
    // the new view's layout params are built for that parent.
    View view = inflater.inflate(R.layout.activity_ticket_detail, root, false);
    if (attachToRoot) {
      // Attaching happens here by hand, so root must be non-null whenever attachToRoot is true.
      root.addView(view);
    }
    // Any failure inside bind escapes from inflate, after the view may already have been added to
    // root.
    return bind(view);
  }

  /**
   * Returns the LinearLayout bind received, the same object the caller would add to a window or
   * container.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so every instance has passed all of bind's null checks first.
   */
  private ActivityTicketDetailBinding(LinearLayout rootView, TextView airlines,
      TextView airlinesText, TextView amount, TextView amountText, Button btnConfirm,
      Button btnDownload, TextView contactEmail, TextView contactFullName,
      LinearLayout contactInformationLinear, TextView contactNumber,
      CardView cvContactInformation, CardView cvTicketInformation, TextView date,
      TextView flightNo, TextView flightNoText, NestedScrollView nScrollView, TextView pnrNo,
      TextView pnrNoText, TextView sector, TextView sectorText, TextView status,
      TextView statusText, LinearLayout ticketInformationLinear, Toolbar toolbar) {
    this.rootView = rootView;
    this.airlines = airlines;
    this.airlinesText = airlinesText;
    this.amount = amount;
    this.amountText = amountText;
    this.btnConfirm = btnConfirm;
    this.btnDownload = btnDownload;
    this.contactEmail = contactEmail;
    this.contactFullName = contactFullName;
    this.contactInformationLinear = contactInformationLinear;
    this.contactNumber = contactNumber;
    this.cvContactInformation = cvContactInformation;
    this.cvTicketInformation = cvTicketInformation;
    this.date = date;
    this.flightNo = flightNo;
    this.flightNoText = flightNoText;
    this.nScrollView = nScrollView;
    this.pnrNo = pnrNo;
    this.pnrNoText = pnrNoText;
    this.sector = sector;
    this.sectorText = sectorText;
    this.status = status;
    this.statusText = statusText;
    this.ticketInformationLinear = ticketInformationLinear;
    this.toolbar = toolbar;
  }

  /**
   * rootView must be a LinearLayout containing every id below. A missing child gives a
   * NullPointerException naming its id, and a root of another type gives a ClassCastException at
   * the final cast.
   */
  public static ActivityTicketDetailBinding bind(View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // The normal exit from this labeled block is the return in its innermost branch; control only
    // leaves the block some other way when a lookup comes back null.
    missingId: {
      // id is set before each lookup, so after a failure it still holds the id that failed. Say
      // airlines and airlinesText are found but amount is not: id stays R.id.amount, and that name
      // goes into the message.
      id = R.id.airlines;
      TextView airlines = ViewBindings.findChildViewById(rootView, id);
      if (airlines != null) {
        id = R.id.airlinesText;
        TextView airlinesText = ViewBindings.findChildViewById(rootView, id);
        if (airlinesText != null) {
          id = R.id.amount;
          TextView amount = ViewBindings.findChildViewById(rootView, id);
          if (amount != null) {
            id = R.id.amountText;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText != null) {
              id = R.id.btnConfirm;
              Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
              if (btnConfirm != null) {
                id = R.id.btnDownload;
                Button btnDownload = ViewBindings.findChildViewById(rootView, id);
                if (btnDownload != null) {
                  id = R.id.contactEmail;
                  TextView contactEmail = ViewBindings.findChildViewById(rootView, id);
                  if (contactEmail != null) {
                    id = R.id.contactFullName;
                    TextView contactFullName = ViewBindings.findChildViewById(rootView, id);
                    if (contactFullName != null) {
                      id = R.id.contactInformationLinear;
                      LinearLayout contactInformationLinear = ViewBindings.findChildViewById(rootView, id);
                      if (contactInformationLinear != null) {
                        id = R.id.contactNumber;
                        TextView contactNumber = ViewBindings.findChildViewById(rootView, id);
                        if (contactNumber != null) {
                          id = R.id.cvContactInformation;
                          CardView cvContactInformation = ViewBindings.findChildViewById(rootView, id);
                          if (cvContactInformation != null) {
                            id = R.id.cvTicketInformation;
                            CardView cvTicketInformation = ViewBindings.findChildViewById(rootView, id);
                            if (cvTicketInformation != null) {
                              id = R.id.date;
                              TextView date = ViewBindings.findChildViewById(rootView, id);
                              if (date != null) {
                                id = R.id.flightNo;
                                TextView flightNo = ViewBindings.findChildViewById(rootView, id);
                                if (flightNo != null) {
                                  id = R.id.flightNoText;
                                  TextView flightNoText = ViewBindings.findChildViewById(rootView, id);
                                  if (flightNoText != null) {
                                    id = R.id.nScrollView;
                                    NestedScrollView nScrollView = ViewBindings.findChildViewById(rootView, id);
                                    if (nScrollView != null) {
                                      id = R.id.pnrNo;
                                      TextView pnrNo = ViewBindings.findChildViewById(rootView, id);
                                      if (pnrNo != null) {
                                        id = R.id.pnrNoText;
                                        TextView pnrNoText = ViewBindings.findChildViewById(rootView, id);
                                        if (pnrNoText != null) {
                                          id = R.id.sector;
                                          TextView sector = ViewBindings.findChildViewById(rootView, id);
                                          if (sector != null) {
                                            id = R.id.sectorText;
                                            TextView sectorText = ViewBindings.findChildViewById(rootView, id);
                                            if (sectorText != null) {
                                              id = R.id.status;
                                              TextView status = ViewBindings.findChildViewById(rootView, id);
                                              if (status != null) {
                                                id = R.id.statusText;
                                                TextView statusText = ViewBindings.findChildViewById(rootView, id);
                                                if (statusText != null) {
                                                  id = R.id.ticketInformationLinear;
                                                  LinearLayout ticketInformationLinear = ViewBindings.findChildViewById(rootView, id);
                                                  if (ticketInformationLinear != null) {
                                                    id = R.id.toolbar;
                                                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                    if (toolbar != null) {
                                                      // The cast happens only after all 24 lookups have
                                                      // succeeded, so a wrongly typed root is caught last.
                                                      return new ActivityTicketDetailBinding((LinearLayout) rootView, airlines, airlinesText, amount, amountText, btnConfirm, btnDownload, contactEmail, contactFullName, contactInformationLinear, contactNumber, cvContactInformation, cvTicketInformation, date, flightNo, flightNoText, nScrollView, pnrNo, pnrNoText, sector, sectorText, status, statusText, ticketInformationLinear, toolbar);
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached only when some lookup returned null, with id naming that view.
      break missingId;
    }
    // getResourceName yields the full name, in the form package:id/name, which is easier to match
    // to the layout than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception instead of a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
