package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bribevan.nimbuzz.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Base binding for layout_item_name_image. It exposes its four views with ids and has no bindable
 * variables.
 */
public abstract class LayoutItemNameImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bellIcon;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * The Impl passes 0 for _localFieldCount because nothing is observed.
   */
  protected LayoutItemNameImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bellIcon, ImageView messageIcon, ImageView userImage, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bellIcon = bellIcon;
    this.messageIcon = messageIcon;
    this.userImage = userImage;
    this.userName = userName;
  }

  @NonNull
  public static LayoutItemNameImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_item_name_image, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutItemNameImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemNameImageBinding>inflateInternal(inflater, R.layout.layout_item_name_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemNameImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The caller has to add the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_item_name_image, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutItemNameImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container.
    return ViewDataBinding.<LayoutItemNameImageBinding>inflateInternal(inflater, R.layout.layout_item_name_image, null, false, component);
  }

  /**
   * Expects view to be the root of layout_item_name_image.
   */
  public static LayoutItemNameImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutItemNameImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemNameImageBinding)bind(component, view, R.layout.layout_item_name_image);
  }
}
