/*
 * Holds typed references to the views of one connection list item whose root is a LinearLayout.
 * Callers either inflate the connect_item_layout resource or pass an existing view to bind, and
 * both routes end in bind. bind looks up every required child by ID and only then builds the
 * instance through the private constructor. The fields are final and set once, so a binding stays
 * tied to the view tree it was built from. If any child is absent, bind throws instead of
 * returning a partly filled binding.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConnectItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coffeeRequest;

  @NonNull
  public final RelativeLayout coffeeRequestView;

  @NonNull
  public final TextView description;

  @NonNull
  public final CardView fullLineView;

  @NonNull
  public final ImageView hideConnection;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button sendRequest;

  @NonNull
  public final ImageView showConnection;

  @NonNull
  public final TextView tvMutualFriends;

  @NonNull
  public final ImageButton userCv;

  @NonNull
  public final RoundImageView userPhoto;

  /**
   * Private so that instances come only from bind, after every view has been found and checked
   * non-null.
   */
  private ConnectItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView coffeeRequest,
      @NonNull RelativeLayout coffeeRequestView, @NonNull TextView description,
      @NonNull CardView fullLineView, @NonNull ImageView hideConnection,
      @NonNull TextView introduction, @NonNull TextView name, @NonNull Button sendRequest,
      @NonNull ImageView showConnection, @NonNull TextView tvMutualFriends,
      @NonNull ImageButton userCv, @NonNull RoundImageView userPhoto) {
    this.rootView = rootView;
    this.coffeeRequest = coffeeRequest;
    this.coffeeRequestView = coffeeRequestView;
    this.description = description;
    this.fullLineView = fullLineView;
    this.hideConnection = hideConnection;
    this.introduction = introduction;
    this.name = name;
    this.sendRequest = sendRequest;
    this.showConnection = showConnection;
    this.tvMutualFriends = tvMutualFriends;
    this.userCv = userCv;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is still passed so the root gets layout params
    // that match it, and attaching is done by hand below. With attachToParent true the parent must
    // be non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.connect_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the error path can name the first view that was
    // not found.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the error path.
    missingId: {
      id = R.id.coffeeRequest;
      // Searches the children of rootView for this ID. Lookups run in a fixed order and stop at
      // the first missing view.
      ImageView coffeeRequest = ViewBindings.findChildViewById(rootView, R.id.coffeeRequest);
      if (coffeeRequest == null) {
        break missingId;
      }

      id = R.id.coffeeRequestView;
      RelativeLayout coffeeRequestView = ViewBindings.findChildViewById(rootView, R.id.coffeeRequestView);
      if (coffeeRequestView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.fullLineView;
      CardView fullLineView = ViewBindings.findChildViewById(rootView, R.id.fullLineView);
      if (fullLineView == null) {
        break missingId;
      }

      id = R.id.hideConnection;
      ImageView hideConnection = ViewBindings.findChildViewById(rootView, R.id.hideConnection);
      if (hideConnection == null) {
        break missingId;
      }

      id = R.id.introduction;
      TextView introduction = ViewBindings.findChildViewById(rootView, R.id.introduction);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.sendRequest;
      Button sendRequest = ViewBindings.findChildViewById(rootView, R.id.sendRequest);
      if (sendRequest == null) {
        break missingId;
      }

      id = R.id.showConnection;
      ImageView showConnection = ViewBindings.findChildViewById(rootView, R.id.showConnection);
      if (showConnection == null) {
        break missingId;
      }

      id = R.id.tvMutualFriends;
      TextView tvMutualFriends = ViewBindings.findChildViewById(rootView, R.id.tvMutualFriends);
      if (tvMutualFriends == null) {
        break missingId;
      }

      id = R.id.userCv;
      ImageButton userCv = ViewBindings.findChildViewById(rootView, R.id.userCv);
      if (userCv == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      RoundImageView userPhoto = ViewBindings.findChildViewById(rootView, R.id.userPhoto);
      if (userPhoto == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast fails with a ClassCastException if
      // rootView is not a LinearLayout.
      return new ConnectItemLayoutBinding((LinearLayout) rootView, coffeeRequest,
          coffeeRequestView, description, fullLineView, hideConnection, introduction, name,
          sendRequest, showConnection, tvMutualFriends, userCv, userPhoto);
    }
    // Turns the numeric ID into its resource name for the message. For example, if coffeeRequest
    // is found but coffeeRequestView is not, id still holds R.id.coffeeRequestView and that is the
    // name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
