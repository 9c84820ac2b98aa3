/*
 * Declares the data-binding holder for the activity_chat_room layout: five non-null view fields
 * set through the protected constructor. The static inflate and bind methods build no views
 * themselves. They pass R.layout.activity_chat_room to ViewDataBinding, which returns the binding
 * it creates for that layout as this type. The shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.bribevan.nimbuzz.R;

public abstract class ActivityChatRoomBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView chatRoomFragment;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchIconImageView;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * This is the framework android.widget.Toolbar, not the AppCompat Toolbar used by the other
   * bindings in this package.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityChatRoomBindingImpl passes 0.
   */
  protected ActivityChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView chatRoomFragment, EditText searchEditText, ImageView searchIconImageView,
      LinearLayout searchLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoomFragment = chatRoomFragment;
    this.searchEditText = searchEditText;
    this.searchIconImageView = searchIconImageView;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root is not added to any container; the caller must
    // place it, for example as activity content.
    return ViewDataBinding.<ActivityChatRoomBinding>inflateInternal(inflater, R.layout.activity_chat_room, null, false, component);
  }

  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The inflater receives parent and attachToParent directly, so the root gets that parent's
    // layout params.
    return ViewDataBinding.<ActivityChatRoomBinding>inflateInternal(inflater, R.layout.activity_chat_room, parent, attachToParent, component);
  }

  public static ActivityChatRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id and casts the result to this type.
    return (ActivityChatRoomBinding)bind(component, view, R.layout.activity_chat_room);
  }
}
