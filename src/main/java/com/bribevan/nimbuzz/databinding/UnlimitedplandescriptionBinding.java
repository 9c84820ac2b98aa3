/*
 * Wraps the unlimitedplandescription layout, a LinearLayout root with nineteen required children:
 * twelve text views, three image views and four buttons. inflate builds the tree and passes it to
 * bind. bind resolves each child by id in a fixed order and constructs the binding only when every
 * one is present; otherwise it throws, naming the first missing id. The fields are final and
 * public, so callers read them directly after a successful bind.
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

public final class UnlimitedplandescriptionBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Layout ids here are snake_case, and each field is its camel-case form: b_content becomes
   * bContent, bo_hd becomes boHd, btn_continue becomes btnContinue. Fields, constructor parameters
   * and bind lookups all follow the alphabetical order of the ids.
   */
  public final TextView bContent;

  public final TextView bPrice;

  public final ImageView bSd;

  public final TextView boContent;

  public final ImageView boHd;

  public final TextView boPrice;

  public final TextView boScreen;

  public final TextView bqPrice;

  /**
   * The four buttons are required like every other child. If any of them is absent from the
   * layout, bind fails before a binding exists.
   */
  public final Button btnBasic;

  public final Button btnBollywood;

  public final Button btnContinue;

  public final Button btnSaathi;

  public final TextView byPrice;

  public final TextView pContent;

  public final TextView sContent;

  public final ImageView sHd;

  public final TextView sPrice;

  public final TextView sqPrice;

  public final TextView syPrice;

  public static UnlimitedplandescriptionBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, (ViewGroup) null, false);
  }

  public static UnlimitedplandescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches. Attaching happens separately below, which requires a non-null
    // parent whenever attachToParent is true.
    View view = inflater.inflate(R.layout.unlimitedplandescription, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // bind runs after any attaching, so if it throws, the view may already be a child of parent.
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Many adjacent parameters share the type TextView, so passing them in the wrong order would
   * still compile and put the wrong view in a field. The argument list in bind must keep this
   * exact order.
   */
  private UnlimitedplandescriptionBinding(LinearLayout rootView, TextView bContent, TextView bPrice,
      ImageView bSd, TextView boContent, ImageView boHd, TextView boPrice, TextView boScreen,
      TextView bqPrice, Button btnBasic, Button btnBollywood, Button btnContinue, Button btnSaathi,
      TextView byPrice, TextView pContent, TextView sContent, ImageView sHd, TextView sPrice,
      TextView sqPrice, TextView syPrice) {
    this.rootView = rootView;
    this.bContent = bContent;
    this.bPrice = bPrice;
    this.bSd = bSd;
    this.boContent = boContent;
    this.boHd = boHd;
    this.boPrice = boPrice;
    this.boScreen = boScreen;
    this.bqPrice = bqPrice;
    this.btnBasic = btnBasic;
    this.btnBollywood = btnBollywood;
    this.btnContinue = btnContinue;
    this.btnSaathi = btnSaathi;
    this.byPrice = byPrice;
    this.pContent = pContent;
    this.sContent = sContent;
    this.sHd = sHd;
    this.sPrice = sPrice;
    this.sqPrice = sqPrice;
    this.syPrice = syPrice;
  }

  /**
   * Each lookup runs only if all earlier ones succeeded, and id is updated before each, so on
   * failure it holds the first absent id. For example, if only sy_price is missing, the first
   * eighteen lookups succeed and id ends as R.id.sy_price.
   */
  public static UnlimitedplandescriptionBinding bind(View view) {
    int id;
    id = R.id.b_content;
    // A null here means no view with this id exists under the root. This is also the result when
    // the root is not a ViewGroup, since then it has no children to search.
    TextView bContent = ViewBindings.findChildViewById(view, id);
    if (bContent != null) {
      id = R.id.b_price;
      TextView bPrice = ViewBindings.findChildViewById(view, id);
      if (bPrice != null) {
        id = R.id.b_sd;
        ImageView bSd = ViewBindings.findChildViewById(view, id);
        if (bSd != null) {
          id = R.id.bo_content;
          TextView boContent = ViewBindings.findChildViewById(view, id);
          if (boContent != null) {
            id = R.id.bo_hd;
            ImageView boHd = ViewBindings.findChildViewById(view, id);
            if (boHd != null) {
              id = R.id.bo_price;
              TextView boPrice = ViewBindings.findChildViewById(view, id);
              if (boPrice != null) {
                id = R.id.bo_screen;
                TextView boScreen = ViewBindings.findChildViewById(view, id);
                if (boScreen != null) {
                  id = R.id.bq_price;
                  TextView bqPrice = ViewBindings.findChildViewById(view, id);
                  if (bqPrice != null) {
                    id = R.id.btn_basic;
                    Button btnBasic = ViewBindings.findChildViewById(view, id);
                    if (btnBasic != null) {
                      id = R.id.btn_bollywood;
                      Button btnBollywood = ViewBindings.findChildViewById(view, id);
                      if (btnBollywood != null) {
                        id = R.id.btn_continue;
                        Button btnContinue = ViewBindings.findChildViewById(view, id);
                        if (btnContinue != null) {
                          id = R.id.btn_saathi;
                          Button btnSaathi = ViewBindings.findChildViewById(view, id);
                          if (btnSaathi != null) {
                            id = R.id.by_price;
                            TextView byPrice = ViewBindings.findChildViewById(view, id);
                            if (byPrice != null) {
                              id = R.id.p_content;
                              TextView pContent = ViewBindings.findChildViewById(view, id);
                              if (pContent != null) {
                                id = R.id.s_content;
                                TextView sContent = ViewBindings.findChildViewById(view, id);
                                if (sContent != null) {
                                  id = R.id.s_hd;
                                  ImageView sHd = ViewBindings.findChildViewById(view, id);
                                  if (sHd != null) {
                                    id = R.id.s_price;
                                    TextView sPrice = ViewBindings.findChildViewById(view, id);
                                    if (sPrice != null) {
                                      id = R.id.sq_price;
                                      TextView sqPrice = ViewBindings.findChildViewById(view, id);
                                      if (sqPrice != null) {
                                        id = R.id.sy_price;
                                        TextView syPrice = ViewBindings.findChildViewById(view, id);
                                        if (syPrice != null) {
                                          // Reached only when all nineteen children were found.
                                          // The root is cast to LinearLayout here, so a different
                                          // root type throws ClassCastException at this point
                                          // instead of the missing-view error.
                                          return new UnlimitedplandescriptionBinding((LinearLayout) view, bContent, bPrice, bSd, boContent, boHd, boPrice, boScreen, bqPrice, btnBasic, btnBollywood, btnContinue, btnSaathi, byPrice, pContent, sContent, sHd, sPrice, sqPrice, syPrice);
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
    // Reached when a required child view is missing; id holds the one that failed.
    String missingId = view.getResources().getResourceName(id);
    // getResourceName converts the integer id to its package:type/entry name, so the sy_price
    // example produces a message ending in id/sy_price.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
