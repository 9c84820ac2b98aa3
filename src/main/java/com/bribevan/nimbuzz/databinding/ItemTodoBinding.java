/*
 * Binds the item_todo layout, a RelativeLayout root holding an avatar, a checkbox, three
 * CustomTextView labels, an ImageButton and several nested containers. Both inflate overloads end
 * in bind, which resolves eleven children in a fixed order and throws a NullPointerException
 * naming the first absent one. All twelve public fields are final and set once through the private
 * constructor, with parentView being the root itself.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTodoBinding implements ViewBinding {
  /**
   * Holds the same object as parentView; getRoot returns it.
   */
  private final RelativeLayout rootView;

  public final RoundImageView avatar;

  public final CheckBox cbTodo;

  public final CustomTextView createdTodoTv;

  public final RelativeLayout dataRl;

  public final CustomTextView dueDateTodoTv;

  public final LinearLayout llDate;

  public final LinearLayout llForButtons;

  public final ImageButton moveButton;

  public final RelativeLayout parentView;

  public final RelativeLayout rlAddData;

  public final RelativeLayout rlDataInside;

  public final CustomTextView textTodoTv;

  public static ItemTodoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTodoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent while returning
    // the inflated view itself; attaching is then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_todo, parent, false);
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
   * Private, so instances come only from bind, and only after every child argument was checked
   * against null.
   */
  private ItemTodoBinding(RelativeLayout rootView, RoundImageView avatar, CheckBox cbTodo,
      CustomTextView createdTodoTv, RelativeLayout dataRl, CustomTextView dueDateTodoTv,
      LinearLayout llDate, LinearLayout llForButtons, ImageButton moveButton,
      RelativeLayout parentView, RelativeLayout rlAddData, RelativeLayout rlDataInside,
      CustomTextView textTodoTv) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cbTodo = cbTodo;
    this.createdTodoTv = createdTodoTv;
    this.dataRl = dataRl;
    this.dueDateTodoTv = dueDateTodoTv;
    this.llDate = llDate;
    this.llForButtons = llForButtons;
    this.moveButton = moveButton;
    this.parentView = parentView;
    this.rlAddData = rlAddData;
    this.rlDataInside = rlDataInside;
    this.textTodoTv = textTodoTv;
  }

  public static ItemTodoBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it at the first missing child; for
    // example, if only cb_todo is absent, id equals R.id.cb_todo on exit.
    missingId: {
      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.cb_todo;
      CheckBox cbTodo = ViewBindings.findChildViewById(rootView, id);
      if (cbTodo == null) {
        break missingId;
      }
      id = R.id.created_todo_tv;
      CustomTextView createdTodoTv = ViewBindings.findChildViewById(rootView, id);
      if (createdTodoTv == null) {
        break missingId;
      }
      id = R.id.data_rl;
      RelativeLayout dataRl = ViewBindings.findChildViewById(rootView, id);
      if (dataRl == null) {
        break missingId;
      }
      id = R.id.due_date_todo_tv;
      CustomTextView dueDateTodoTv = ViewBindings.findChildViewById(rootView, id);
      if (dueDateTodoTv == null) {
        break missingId;
      }
      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }
      id = R.id.ll_for_buttons;
      LinearLayout llForButtons = ViewBindings.findChildViewById(rootView, id);
      if (llForButtons == null) {
        break missingId;
      }
      id = R.id.move_button;
      ImageButton moveButton = ViewBindings.findChildViewById(rootView, id);
      if (moveButton == null) {
        break missingId;
      }
      // The cast follows eight successful lookups and precedes rl_add_data, so a wrong root type
      // is reported only when those eight views exist.
      RelativeLayout parentView = (RelativeLayout) rootView;
      id = R.id.rl_add_data;
      RelativeLayout rlAddData = ViewBindings.findChildViewById(rootView, id);
      if (rlAddData == null) {
        break missingId;
      }
      id = R.id.rl_data_inside;
      RelativeLayout rlDataInside = ViewBindings.findChildViewById(rootView, id);
      if (rlDataInside == null) {
        break missingId;
      }
      id = R.id.text_todo_tv;
      CustomTextView textTodoTv = ViewBindings.findChildViewById(rootView, id);
      if (textTodoTv == null) {
        break missingId;
      }
      return new ItemTodoBinding((RelativeLayout) rootView, avatar, cbTodo, createdTodoTv, dataRl, dueDateTodoTv, llDate, llForButtons, moveButton, parentView, rlAddData, rlDataInside, textTodoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry form, which the message reports for the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
