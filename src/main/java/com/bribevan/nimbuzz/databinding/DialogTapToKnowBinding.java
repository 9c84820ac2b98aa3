/*
 * Holds typed references to the tap-to-know dialog's root and its sixteen child views. inflate
 * builds the layout and hands the root to bind, which looks up each child by id in the order
 * listed. bind builds the binding only when every lookup succeeds, and otherwise throws with the
 * name of the first missing id. Here parentLayout is looked up as a child, not taken from the
 * root, so it and the root are distinct views.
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

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTapToKnowBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acknowledgeText;

  @NonNull
  public final TextView acknowledgeTextInfo;

  @NonNull
  public final TextView balance;

  /**
   * Typed as ImageView despite its name, so only ImageView methods are available without a cast.
   */
  @NonNull
  public final ImageView btnSkip;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView confirmTextInfo;

  /**
   * A LinearLayout found by id below the root, separate from both the root and parentLayout.
   */
  @NonNull
  public final LinearLayout infoView;

  @NonNull
  public final TextView orderConfirmed;

  @NonNull
  public final TextView orderConfirmedinfo;

  /**
   * This field and the four line fields below are held as plain View, so any widget type in the
   * layout satisfies the lookup. Only View methods are usable on them without a cast.
   */
  @NonNull
  public final View orderLinePost;

  /**
   * Found by id among the root's descendants rather than cast from the root, unlike the
   * sync-messages and update-message bindings.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final View postAcknowledgeLine;

  @NonNull
  public final View postConfirmLine;

  @NonNull
  public final View previousAcknowledgeLine;

  @NonNull
  public final View previousConfirmLine;

  /**
   * Declared as a TextView, so the layout must give this id to a TextView or a subclass.
   */
  @NonNull
  public final TextView walletAmountLayout;

  @NonNull
  public static DialogTapToKnowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view is neither attached nor sized by a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTapToKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply without adding it twice. If
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_tap_to_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any of the sixteen ids, so a successful inflate
    // always yields a complete binding.
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so bind is the only way to create an instance, and every field is non-null once it
   * exists.
   */
  private DialogTapToKnowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acknowledgeText, @NonNull TextView acknowledgeTextInfo,
      @NonNull TextView balance, @NonNull ImageView btnSkip, @NonNull TextView confirmText,
      @NonNull TextView confirmTextInfo, @NonNull LinearLayout infoView,
      @NonNull TextView orderConfirmed, @NonNull TextView orderConfirmedinfo,
      @NonNull View orderLinePost, @NonNull LinearLayout parentLayout,
      @NonNull View postAcknowledgeLine, @NonNull View postConfirmLine,
      @NonNull View previousAcknowledgeLine, @NonNull View previousConfirmLine,
      @NonNull TextView walletAmountLayout) {
    this.rootView = rootView;
    this.acknowledgeText = acknowledgeText;
    this.acknowledgeTextInfo = acknowledgeTextInfo;
    this.balance = balance;
    this.btnSkip = btnSkip;
    this.confirmText = confirmText;
    this.confirmTextInfo = confirmTextInfo;
    this.infoView = infoView;
    this.orderConfirmed = orderConfirmed;
    this.orderConfirmedinfo = orderConfirmedinfo;
    this.orderLinePost = orderLinePost;
    this.parentLayout = parentLayout;
    this.postAcknowledgeLine = postAcknowledgeLine;
    this.postConfirmLine = postConfirmLine;
    this.previousAcknowledgeLine = previousAcknowledgeLine;
    this.previousConfirmLine = previousConfirmLine;
    this.walletAmountLayout = walletAmountLayout;
  }

  @NonNull
  public static DialogTapToKnowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the view that was absent.
    // The break then jumps past the constructor to the throw.
    missingId: {
      // Lookups run in field order; if two ids are missing, the one checked first is reported.
      id = R.id.acknowledgeText;
      TextView acknowledgeText = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgeText == null) {
        break missingId;
      }

      id = R.id.acknowledgeTextInfo;
      TextView acknowledgeTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgeTextInfo == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      ImageView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.confirmText;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.confirmTextInfo;
      TextView confirmTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextInfo == null) {
        break missingId;
      }

      id = R.id.infoView;
      LinearLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.orderConfirmed;
      TextView orderConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmed == null) {
        break missingId;
      }

      id = R.id.orderConfirmedinfo;
      TextView orderConfirmedinfo = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmedinfo == null) {
        break missingId;
      }

      id = R.id.orderLinePost;
      View orderLinePost = ViewBindings.findChildViewById(rootView, id);
      if (orderLinePost == null) {
        break missingId;
      }

      // Unlike the lookups that cast the root, this one can fail and is reported like any other
      // missing view.
      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.postAcknowledgeLine;
      View postAcknowledgeLine = ViewBindings.findChildViewById(rootView, id);
      if (postAcknowledgeLine == null) {
        break missingId;
      }

      id = R.id.postConfirmLine;
      View postConfirmLine = ViewBindings.findChildViewById(rootView, id);
      if (postConfirmLine == null) {
        break missingId;
      }

      id = R.id.previousAcknowledgeLine;
      View previousAcknowledgeLine = ViewBindings.findChildViewById(rootView, id);
      if (previousAcknowledgeLine == null) {
        break missingId;
      }

      id = R.id.previousConfirmLine;
      View previousConfirmLine = ViewBindings.findChildViewById(rootView, id);
      if (previousConfirmLine == null) {
        break missingId;
      }

      id = R.id.walletAmountLayout;
      TextView walletAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletAmountLayout == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; any other root type fails here with
      // ClassCastException.
      return new DialogTapToKnowBinding((LinearLayout) rootView, acknowledgeText,
          acknowledgeTextInfo, balance, btnSkip, confirmText, confirmTextInfo, infoView,
          orderConfirmed, orderConfirmedinfo, orderLinePost, parentLayout, postAcknowledgeLine,
          postConfirmLine, previousAcknowledgeLine, previousConfirmLine, walletAmountLayout);
    }
    // Example: if balance is absent, lookups stop after acknowledgeTextInfo succeeds, id holds the
    // balance id, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
