/*
 * Wraps the activity_game_like_list layout in a view binding that resolves each listed child view
 * once and exposes it as a final field. inflate builds the view tree and hands its root to bind.
 * bind looks up each id under the root in a fixed order and constructs the binding only when every
 * one is found. The root must be a LinearLayout, and it is stored twice: as rootView for getRoot
 * and as the public field main. A missing child becomes a NullPointerException that names the
 * absent id's resource.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGameLikeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final LinearLayout layoutDataView;

  /**
   * Same object as rootView; bind takes it from a cast of the root instead of a child lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final EditText nicknameEditView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View scoredivider;

  /**
   * A separate view from TextView1 above: this field uses R.id.textView1, the other
   * R.id.TextView1, and the two ids differ only in case.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final View titledivider;

  private ActivityGameLikeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout1, @NonNull TextView TextView1,
      @NonNull LinearLayout layoutDataView, @NonNull LinearLayout main,
      @NonNull EditText nicknameEditView, @NonNull RecyclerView recyclerView,
      @NonNull View scoredivider, @NonNull TextView textView1, @NonNull View titledivider) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.TextView1 = TextView1;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.nicknameEditView = nicknameEditView;
    this.recyclerView = recyclerView;
    this.scoredivider = scoredivider;
    this.textView1 = textView1;
    this.titledivider = titledivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds getRoot() to a hierarchy itself.
    return ActivityGameLikeListBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so parent only supplies layout parameters; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_game_like_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityGameLikeListBinding.bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ActivityGameLikeListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id holding the first view that was not
    // found. For example, if only recycler_view is absent, the checks for LinearLayout1,
    // TextView1, layoutDataView and nicknameEditView pass, and the block exits with id =
    // R.id.recycler_view.
    missingId: {
      id = R.id.LinearLayout1;
      LinearLayout LinearLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout1 == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.layoutDataView;
      LinearLayout layoutDataView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDataView == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.nicknameEditView;
      EditText nicknameEditView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nicknameEditView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scoredivider;
      View scoredivider = ViewBindings.findChildViewById(rootView, id);
      if (scoredivider == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.titledivider;
      View titledivider = ViewBindings.findChildViewById(rootView, id);
      if (titledivider == null) {
        break missingId;
      }

      // Reached only after all eight child lookups returned non-null views.
      return new ActivityGameLikeListBinding((LinearLayout) rootView, LinearLayout1, TextView1,
          layoutDataView, main, nicknameEditView, recyclerView, scoredivider, textView1,
          titledivider);
    }
    // Turns the numeric id into its resource name so the message shows a readable id, e.g.
    // com.bribevan.nimbuzz:id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
