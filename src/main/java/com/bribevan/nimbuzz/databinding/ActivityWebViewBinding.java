package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

/**
 * Data binding base for the web layout; subclasses supply the views, and all inflate and bind
 * paths route through ViewDataBinding with this layout id.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  public final ProgressBar progressBarWebLoading;

  public final WebView webView;

  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarWebLoading, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarWebLoading = progressBarWebLoading;
    this.webView = webView;
  }

  /**
   * Inflate and bind a view with the default binding component.
   * @param inflater The LayoutInflater used to inflate the XML layout.
   * @return A newly created instance of the generated binding class.
   */
  public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil holds at call time, so a component set later
    // affects only bindings created after it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate and bind a view.
   * @param inflater The LayoutInflater used to inflate the XML layout.
   * @param bindingComponent The custom binding component for the generated
   * binding class to use.
   * @return A newly created instance of the generated binding class.
   */
  @Deprecated
  public static ActivityWebViewBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // No parent is given, so the hierarchy is never attached and layout params from a parent are
    // not applied.
    return (ActivityWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view, null, false, bindingComponent);
  }

  /**
   * Inflate and bind a view with the default binding component.
   * @param inflater The LayoutInflater used to inflate the XML layout.
   * @param root Optional view to be the parent of the generated hierarchy (if
   * attachToRoot is true)
   * @param attachToRoot Whether the inflated hierarchy should be attached to
   * the root view.
   * @return A newly created instance of the generated binding class.
   */
  public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate and bind a view.
   * @param inflater The LayoutInflater used to inflate the XML layout.
   * @param root Optional view to be the parent of the generated hierarchy (if
   * attachToRoot is true)
   * @param attachToRoot Whether the inflated hierarchy should be attached to
   * the root view.
   * @param bindingComponent The custom binding component for the generated
   * binding class to use.
   * @return A newly created instance of the generated binding class.
   */
  @Deprecated
  public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Unlike the hand-built bindings, attachment here is left to inflateInternal rather than done
    // by addView.
    return (ActivityWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, bindingComponent);
  }

  /**
   * Bind a view to a generated binding class with the default binding component.
   * @param view Root of the view hierarchy for this binding class.
   * @return A newly created instance of the generated binding class.
   */
  public static ActivityWebViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind a view to a generated binding class.
   * @param view Root of the view hierarchy for this binding class.
   * @param bindingComponent The custom binding component for the generated
   * binding class to use.
   * @return A newly created instance of the generated binding class.
   */
  @Deprecated
  public static ActivityWebViewBinding bind(View view, Object bindingComponent) {
    // The layout id must match the one the view was inflated from; the cast fails if
    // ViewDataBinding returns a binding for another layout.
    return (ActivityWebViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_web_view);
  }
}
