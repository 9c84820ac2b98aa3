/*
 * Declares the typed view fields for the web view layout and the static entry points that inflate
 * or bind it. Every overload ends in ViewDataBinding's inflateInternal or bind with
 * layout_web_view. Where the caller gives no component, DataBindingUtil's default component is
 * used. The returned object is whichever binding class those calls produce for this layout.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class LayoutWebViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final ProgressBar progressBarWebLoading;

  @NonNull
  public final WebView webView;

  /**
   * The view arguments come from the subclass's slot array, and _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected LayoutWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeBtn, ProgressBar progressBarWebLoading, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.progressBarWebLoading = progressBarWebLoading;
    this.webView = webView;
  }

  @NonNull
  public static LayoutWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument deprecated overload, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutWebViewBinding>inflateInternal(inflater, R.layout.layout_web_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the returned root without a parent until the
    // caller adds it.
    return ViewDataBinding.<LayoutWebViewBinding>inflateInternal(inflater, R.layout.layout_web_view, null, false, bindingComponent);
  }

  public static LayoutWebViewBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWebViewBinding bind(@NonNull View v, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from layout_web_view.
    return (LayoutWebViewBinding) bind(bindingComponent, v, R.layout.layout_web_view);
  }

  @NonNull
  public static LayoutWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
