/*
 * Binds the chat toolbar layout, a RelativeLayout root with three ImageButtons, a MaterialMenuView
 * and two CustomTextViews. Callers either inflate a fresh toolbar, which runs bind on it, or call
 * bind on an existing root. bind resolves the six children in the order audio call, video call,
 * settings, side menu, subtitle, title, and throws a NullPointerException naming the first id that
 * is absent. On success every field is non-null and fixed for the binding's life.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.balysv.materialmenu.MaterialMenuView;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomChatToolbarBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageButton ibAudioCall;

  public final ImageButton ibVideoCall;

  public final ImageButton settings;

  public final MaterialMenuView sidebarBtnMaterial;

  public final CustomTextView toolbarSubtitle;

  public final CustomTextView toolbarTitle;

  public static CustomChatToolbarBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static CustomChatToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflated toolbar as the return value. Passing true would return the
    // parent, and the cast in bind would then apply to the wrong view.
    final View root = layoutInflater.inflate(R.layout.custom_chat_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The snake-case parameters map onto the camel-case fields. The argument order must match the
   * call in bind.
   */
  private CustomChatToolbarBinding(RelativeLayout rootView, ImageButton ib_audio_call,
      ImageButton ib_video_call, ImageButton settings,
      MaterialMenuView sidebarBtnMaterial, CustomTextView toolbarSubtitle,
      CustomTextView toolbarTitle) {
    this.rootView = rootView;
    this.ibAudioCall = ib_audio_call;
    this.ibVideoCall = ib_video_call;
    this.settings = settings;
    this.sidebarBtnMaterial = sidebarBtnMaterial;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  public static CustomChatToolbarBinding bind(View view) {
    int id;
    // Each lookup either continues or breaks out of this block. Only the first missing view is
    // reported, even if several are absent.
    missingId: {
      id = R.id.ib_audio_call;
      ImageButton ib_audio_call = (ImageButton) ViewBindings.findChildViewById(view, id);
      if (ib_audio_call == null) {
        break missingId;
      }
      id = R.id.ib_video_call;
      ImageButton ib_video_call = (ImageButton) ViewBindings.findChildViewById(view, id);
      if (ib_video_call == null) {
        break missingId;
      }
      id = R.id.settings;
      ImageButton settings = (ImageButton) ViewBindings.findChildViewById(view, id);
      if (settings == null) {
        break missingId;
      }
      id = R.id.sidebarBtnMaterial;
      // The cast assumes this id is a MaterialMenuView in the layout. If it is not, a
      // ClassCastException is thrown here instead of the missing-view error.
      MaterialMenuView sidebarBtnMaterial = (MaterialMenuView) ViewBindings.findChildViewById(view, id);
      if (sidebarBtnMaterial == null) {
        break missingId;
      }
      id = R.id.toolbarSubtitle;
      CustomTextView toolbarSubtitle = (CustomTextView) ViewBindings.findChildViewById(view, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }
      id = R.id.toolbarTitle;
      CustomTextView toolbarTitle = (CustomTextView) ViewBindings.findChildViewById(view, id);
      if (toolbarTitle == null) {
        break missingId;
      }
      // Only reached when all six lookups returned a view.
      return new CustomChatToolbarBinding((RelativeLayout) view, ib_audio_call, ib_video_call,
          settings, sidebarBtnMaterial, toolbarSubtitle, toolbarTitle);
    }
    // Uses the last id assigned before the break. For example, a layout without settings reports
    // settings, even if later views are absent too.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
