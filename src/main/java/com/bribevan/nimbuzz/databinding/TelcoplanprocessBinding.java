/*
 * Typed handle for the telcoplanprocess layout. It has a LinearLayout root with plan and device
 * spinners, phone and OTP EditText fields, OTP and submit buttons, a verification section, and
 * TextViews for description, price, resolution, screen and notes. inflate creates the tree and
 * passes it to bind, which resolves the seventeen children in the order the fields are declared.
 * Every lookup must succeed before the private constructor runs, so each field of a returned
 * binding refers to a real view. Otherwise a NullPointerException names the first id that was
 * absent.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TelcoplanprocessBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Layout ids are snake_case (device_spinner, txt_otp_number, verfication_layout) while fields
   * are camelCase. Renaming an id in the XML therefore means changing the matching lookup in bind.
   */
  public final Spinner deviceSpinner;

  public final TextView ncellNote;

  public final Spinner planSpinner;

  public final Button telcomOtp;

  public final Button telcomSubmit;

  public final TextView txtContent;

  public final TextView txtDescription;

  public final TextView txtNote;

  public final TextView txtNumberTxt;

  /**
   * txtOtpNumber and txtPhoneNumber are the only EditText fields; the other txt fields are plain
   * TextViews.
   */
  public final EditText txtOtpNumber;

  public final TextView txtOtpTxt;

  public final EditText txtPhoneNumber;

  public final TextView txtPrice;

  public final TextView txtResolution;

  public final TextView txtScreen;

  public final TextView txtTitleNote;

  /**
   * Held as a LinearLayout, so the element with id verfication_layout must be a LinearLayout or a
   * subclass; otherwise bind fails with a ClassCastException when it assigns the lookup result.
   */
  public final LinearLayout verficationLayout;

  public static TelcoplanprocessBinding inflate(LayoutInflater inflater) {
    // Uses a null parent, so the root is detached and its layout_ attributes get no container to
    // build params from.
    return inflate(inflater, null, false);
  }

  public static TelcoplanprocessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves layout params against the parent. The
    // returned view stays the layout's own root, which bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.telcoplanprocess, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Stores views exactly as bind found them; because the constructor is private, only bind can
   * create an instance.
   */
  private TelcoplanprocessBinding(LinearLayout rootView, Spinner deviceSpinner,
      TextView ncellNote, Spinner planSpinner, Button telcomOtp,
      Button telcomSubmit, TextView txtContent,
      TextView txtDescription, TextView txtNote, TextView txtNumberTxt,
      EditText txtOtpNumber, TextView txtOtpTxt,
      EditText txtPhoneNumber, TextView txtPrice,
      TextView txtResolution, TextView txtScreen,
      TextView txtTitleNote, LinearLayout verficationLayout) {
    this.rootView = rootView;
    this.deviceSpinner = deviceSpinner;
    this.ncellNote = ncellNote;
    this.planSpinner = planSpinner;
    this.telcomOtp = telcomOtp;
    this.telcomSubmit = telcomSubmit;
    this.txtContent = txtContent;
    this.txtDescription = txtDescription;
    this.txtNote = txtNote;
    this.txtNumberTxt = txtNumberTxt;
    this.txtOtpNumber = txtOtpNumber;
    this.txtOtpTxt = txtOtpTxt;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtPrice = txtPrice;
    this.txtResolution = txtResolution;
    this.txtScreen = txtScreen;
    this.txtTitleNote = txtTitleNote;
    this.verficationLayout = verficationLayout;
  }

  /**
   * Each step sets id before looking the view up, then goes one level deeper only if the view was
   * found. The success return sits at the innermost level, after all seventeen checks.
   */
  public static TelcoplanprocessBinding bind(View view) {
    // id holds the view that was looked up last, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.device_spinner;
      Spinner deviceSpinner = ViewBindings.findChildViewById(view, R.id.device_spinner);
      if (deviceSpinner != null) {
        id = R.id.ncell_note;
        TextView ncellNote = ViewBindings.findChildViewById(view, R.id.ncell_note);
        if (ncellNote != null) {
          id = R.id.plan_spinner;
          Spinner planSpinner = ViewBindings.findChildViewById(view, R.id.plan_spinner);
          if (planSpinner != null) {
            id = R.id.telcom_otp;
            Button telcomOtp = ViewBindings.findChildViewById(view, R.id.telcom_otp);
            if (telcomOtp != null) {
              id = R.id.telcom_submit;
              Button telcomSubmit = ViewBindings.findChildViewById(view, R.id.telcom_submit);
              if (telcomSubmit != null) {
                id = R.id.txt_content;
                TextView txtContent = ViewBindings.findChildViewById(view, R.id.txt_content);
                if (txtContent != null) {
                  id = R.id.txt_description;
                  TextView txtDescription = ViewBindings.findChildViewById(view, R.id.txt_description);
                  if (txtDescription != null) {
                    id = R.id.txt_note;
                    TextView txtNote = ViewBindings.findChildViewById(view, R.id.txt_note);
                    if (txtNote != null) {
                      id = R.id.txt_number_txt;
                      TextView txtNumberTxt = ViewBindings.findChildViewById(view, R.id.txt_number_txt);
                      if (txtNumberTxt != null) {
                        id = R.id.txt_otp_number;
                        EditText txtOtpNumber = ViewBindings.findChildViewById(view, R.id.txt_otp_number);
                        if (txtOtpNumber != null) {
                          id = R.id.txt_otp_txt;
                          TextView txtOtpTxt = ViewBindings.findChildViewById(view, R.id.txt_otp_txt);
                          if (txtOtpTxt != null) {
                            id = R.id.txt_phone_number;
                            EditText txtPhoneNumber = ViewBindings.findChildViewById(view, R.id.txt_phone_number);
                            if (txtPhoneNumber != null) {
                              id = R.id.txt_price;
                              TextView txtPrice = ViewBindings.findChildViewById(view, R.id.txt_price);
                              if (txtPrice != null) {
                                id = R.id.txt_resolution;
                                TextView txtResolution = ViewBindings.findChildViewById(view, R.id.txt_resolution);
                                if (txtResolution != null) {
                                  id = R.id.txt_screen;
                                  TextView txtScreen = ViewBindings.findChildViewById(view, R.id.txt_screen);
                                  if (txtScreen != null) {
                                    id = R.id.txt_title_note;
                                    TextView txtTitleNote = ViewBindings.findChildViewById(view, R.id.txt_title_note);
                                    if (txtTitleNote != null) {
                                      id = R.id.verfication_layout;
                                      LinearLayout verficationLayout = ViewBindings.findChildViewById(view, R.id.verfication_layout);
                                      if (verficationLayout != null) {
                                        // rootView is the bound view itself, cast to LinearLayout,
                                        // so bind must receive the root, not one of its children.
                                        return new TelcoplanprocessBinding((LinearLayout) view, deviceSpinner, ncellNote, planSpinner, telcomOtp, telcomSubmit, txtContent, txtDescription, txtNote, txtNumberTxt, txtOtpNumber, txtOtpTxt, txtPhoneNumber, txtPrice, txtResolution, txtScreen, txtTitleNote, verficationLayout);
                                      }
                                      // Only a miss on the last lookup reaches this break. Earlier
                                      // misses fall out through the end of their if blocks and end
                                      // in the same place, with id still set.
                                      break missingId;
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
    // For example, if txt_price is missing, the first twelve lookups succeed, id is left as
    // R.id.txt_price, and its resource name is appended to the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
