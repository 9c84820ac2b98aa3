/*
 * Gives typed access to the actvity_chat_video layout, whose one named view is a FrameLayout
 * exposed as frameLayout. The static inflate overloads all reach inflateInternal with
 * R.layout.actvity_chat_video, and DataBindingUtil's default component is used when the caller
 * gives none. The bind overloads wrap a view already inflated from that layout.
 * ActvityChatVideoBindingImpl passes in the located view through the protected constructor.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

@SuppressWarnings("unchecked")
public abstract class ActvityChatVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * _localFieldCount sizes the observed-field slots in the superclass. The subclass passes 0
   * because nothing is observed.
   */
  protected ActvityChatVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActvityChatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActvityChatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both public inflating overloads end in the deprecated four-argument form, which casts the
    // result of inflateInternal once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActvityChatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActvityChatVideoBinding)inflateInternal(inflater, R.layout.actvity_chat_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActvityChatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and false, the views come back with no parent and must be attached by the
    // caller.
    return (ActvityChatVideoBinding)inflateInternal(inflater, R.layout.actvity_chat_video, null, false, bindingComponent);
  }

  public static ActvityChatVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActvityChatVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The superclass bind returns a ViewDataBinding for the given layout id, and it is cast here
    // to this type.
    return (ActvityChatVideoBinding)bind(bindingComponent, view, R.layout.actvity_chat_video);
  }
}
