/*
 * Wraps the item_skill_connect layout: a RelativeLayout root, exposed as parentView, plus five
 * child views found by id. The views are a label container, a count, an image, a name and a
 * separator. Both inflate overloads end in bind, which builds the object only if every child
 * exists, and otherwise throws with the name of the first one missing. The fields are final, so
 * the binding is fixed to the view tree it was created from.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private; bind is the sole entry, so every field of an instance is non-null.
 */
public final class ItemSkillConnectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout label;

  /**
   * Set to the cast root, not found by id, so it is the same object as getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final TextView skillCount;

  @NonNull
  public final ImageView skillLike;

  @NonNull
  public final CustomTextView skillName;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewRecentSeparator;

  @NonNull
  private final RelativeLayout rootView;

  private ItemSkillConnectBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout label,
      @NonNull RelativeLayout parentView, @NonNull TextView skillCount,
      @NonNull ImageView skillLike, @NonNull CustomTextView skillName,
      @NonNull View viewRecentSeparator) {
    this.rootView = rootView;
    this.label = label;
    this.parentView = parentView;
    this.skillCount = skillCount;
    this.skillLike = skillLike;
    this.skillName = skillName;
    this.viewRecentSeparator = viewRecentSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the result has no container LayoutParams.
   */
  @NonNull
  public static ItemSkillConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the LayoutParams only; attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_skill_connect, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is label, then the root cast, then skillCount, skillLike, skillName and
   * viewRecentSeparator. Only the first failure is reported.
   */
  @NonNull
  public static ItemSkillConnectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.label;
      // findChildViewById is generic, so if the view with this id is not a LinearLayout, the
      // assignment throws ClassCastException instead of taking the missing-view path.
      LinearLayout label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Runs only once label was found. A non-RelativeLayout root throws ClassCastException here.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.skillCount;
      TextView skillCount = ViewBindings.findChildViewById(rootView, id);
      if (skillCount == null) {
        break missingId;
      }

      id = R.id.skillLike;
      ImageView skillLike = ViewBindings.findChildViewById(rootView, id);
      if (skillLike == null) {
        break missingId;
      }

      id = R.id.skillName;
      CustomTextView skillName = ViewBindings.findChildViewById(rootView, id);
      if (skillName == null) {
        break missingId;
      }

      id = R.id.viewRecentSeparator;
      View viewRecentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewRecentSeparator == null) {
        break missingId;
      }

      return new ItemSkillConnectBinding((RelativeLayout) rootView, label, parentView, skillCount,
          skillLike, skillName, viewRecentSeparator);
    }
    // id names the lookup that came back null, for example one ending in id/skillLike, turned into
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
