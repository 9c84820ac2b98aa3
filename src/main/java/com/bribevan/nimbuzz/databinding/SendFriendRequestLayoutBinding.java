/*
 * Declares the typed view fields of the send-friend-request layout and the static factories that
 * build a binding for it. The non-deprecated inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass the
 * layout resource to ViewDataBinding, which inflates or wraps the view and returns the concrete
 * binding. The protected constructor only stores the views it is handed, so the subclass must find
 * them first and pass them in the order of the parameters.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class SendFriendRequestLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFromContact;
  @NonNull
  public final Button btnNext;
  @NonNull
  public final Button btnOpenQrScanner;
  @NonNull
  public final TextView countryCodeValue;
  @NonNull
  public final EditText etMobileNumber;
  @NonNull
  public final ImageView ivLoginLogoSpika;
  @NonNull
  public final LinearLayout layoutDataView;
  @NonNull
  public final LinearLayout main;
  @NonNull
  public final TextView phone;
  @NonNull
  public final Toolbar toolbar;

  protected SendFriendRequestLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFromContact, Button btnNext, Button btnOpenQrScanner,
      TextView countryCodeValue, EditText etMobileNumber, ImageView ivLoginLogoSpika,
      LinearLayout layoutDataView, LinearLayout main, TextView phone, Toolbar toolbar) {
    // _localFieldCount sets how many observable fields the base class tracks; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFromContact = btnFromContact;
    this.btnNext = btnNext;
    this.btnOpenQrScanner = btnOpenQrScanner;
    this.countryCodeValue = countryCodeValue;
    this.etMobileNumber = etMobileNumber;
    this.ivLoginLogoSpika = ivLoginLogoSpika;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.phone = phone;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SendFriendRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, the view is inflated without a parent's layout params; attachToRoot then
    // has no container to add it to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SendFriendRequestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SendFriendRequestLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendFriendRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view from send_friend_request_layout is inflated into root, added to it only when
    // attachToRoot is true, and returned as this binding type.
    return ViewDataBinding.<SendFriendRequestLayoutBinding>inflateInternal(inflater, R.layout.send_friend_request_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SendFriendRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SendFriendRequestLayoutBinding>inflateInternal(inflater, R.layout.send_friend_request_layout, null, false, component);
  }

  @Deprecated
  public static SendFriendRequestLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the existing view; the result
    // is cast back to this abstract type.
    return (SendFriendRequestLayoutBinding)bind(component, view, R.layout.send_friend_request_layout);
  }
}
