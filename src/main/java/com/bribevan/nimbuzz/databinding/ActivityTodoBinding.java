/*
 * Gives typed access to the views of the to-do screen, made of a RelativeLayout root with a list,
 * a toolbar, and the panels for entering and assigning a new task. inflate builds the tree from
 * R.layout.activity_todo and passes it to bind. bind looks up the required children in order,
 * throwing with the first missing id, then wraps them in an instance whose final fields never
 * change. One field, parentView, is not looked up by id but is the root itself.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomButton;
import com.bribevan.nimbuzz.view.CustomEditText;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTodoBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout, and the value getRoot returns.
   */
  private final RelativeLayout rootView;

  public final RoundImageView assignAvatar;

  public final CustomTextView assignTv;

  /**
   * Typed as plain View, so only View methods work on it without a cast.
   */
  public final View backgroundForNewTask;

  /**
   * Also a plain View, found and checked the same way as the others.
   */
  public final View backgroundViewWhenChooseUser;

  public final CustomButton cancelButton;

  public final CustomButton createButton;

  public final RelativeLayout layoutForChooseUser;

  public final LinearLayout llAssign;

  public final LinearLayout llButtons;

  public final LinearLayout llDueDate;

  public final CustomTextView noInternetConnection;

  /**
   * The same object as rootView, not a separate child, so changes made through either field affect
   * the same view.
   */
  public final RelativeLayout parentView;

  public final CustomTextView pickDate;

  public final RelativeLayout rlForNewTodo;

  public final RecyclerView rvTodo;

  public final Toolbar tToolbar;

  public final CustomEditText todoName;

  /**
   * Inflates with no parent and attaches nothing, leaving the caller to place getRoot into a
   * window or container.
   */
  public static ActivityTodoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTodoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Attach is always false, so the inflater returns the new view and not root, which is the view
    // bind must search. A true attachToRoot requires a non-null root, because addView is called on
    // it.
    View view = inflater.inflate(R.layout.activity_todo, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ActivityTodoBinding(RelativeLayout rootView, RoundImageView assignAvatar,
      CustomTextView assignTv, View backgroundForNewTask, View backgroundViewWhenChooseUser,
      CustomButton cancelButton, CustomButton createButton, RelativeLayout layoutForChooseUser,
      LinearLayout llAssign, LinearLayout llButtons, LinearLayout llDueDate,
      CustomTextView noInternetConnection, RelativeLayout parentView, CustomTextView pickDate,
      RelativeLayout rlForNewTodo, RecyclerView rvTodo, Toolbar tToolbar,
      CustomEditText todoName) {
    this.rootView = rootView;
    this.assignAvatar = assignAvatar;
    this.assignTv = assignTv;
    this.backgroundForNewTask = backgroundForNewTask;
    this.backgroundViewWhenChooseUser = backgroundViewWhenChooseUser;
    this.cancelButton = cancelButton;
    this.createButton = createButton;
    this.layoutForChooseUser = layoutForChooseUser;
    this.llAssign = llAssign;
    this.llButtons = llButtons;
    this.llDueDate = llDueDate;
    this.noInternetConnection = noInternetConnection;
    this.parentView = parentView;
    this.pickDate = pickDate;
    this.rlForNewTodo = rlForNewTodo;
    this.rvTodo = rvTodo;
    this.tToolbar = tToolbar;
    this.todoName = todoName;
  }

  /**
   * rootView must be a RelativeLayout containing every id below. A missing one gives a
   * NullPointerException naming it, and a root of another type gives a ClassCastException.
   */
  public static ActivityTodoBinding bind(View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // id is set before each lookup so that it names the failed view. If everything through
      // cancel_button is found but create_button is missing, the message names create_button.
      id = R.id.assign_avatar;
      RoundImageView assignAvatar = ViewBindings.findChildViewById(rootView, id);
      if (assignAvatar != null) {
        id = R.id.assign_tv;
        CustomTextView assignTv = ViewBindings.findChildViewById(rootView, id);
        if (assignTv != null) {
          id = R.id.background_for_new_task;
          View backgroundForNewTask = ViewBindings.findChildViewById(rootView, id);
          if (backgroundForNewTask != null) {
            id = R.id.background_view_when_choose_user;
            View backgroundViewWhenChooseUser = ViewBindings.findChildViewById(rootView, id);
            if (backgroundViewWhenChooseUser != null) {
              id = R.id.cancel_button;
              CustomButton cancelButton = ViewBindings.findChildViewById(rootView, id);
              if (cancelButton != null) {
                id = R.id.create_button;
                CustomButton createButton = ViewBindings.findChildViewById(rootView, id);
                if (createButton != null) {
                  id = R.id.layout_for_choose_user;
                  RelativeLayout layoutForChooseUser = ViewBindings.findChildViewById(rootView, id);
                  if (layoutForChooseUser != null) {
                    id = R.id.ll_assign;
                    LinearLayout llAssign = ViewBindings.findChildViewById(rootView, id);
                    if (llAssign != null) {
                      id = R.id.ll_buttons;
                      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
                      if (llButtons != null) {
                        id = R.id.ll_due_date;
                        LinearLayout llDueDate = ViewBindings.findChildViewById(rootView, id);
                        if (llDueDate != null) {
                          id = R.id.noInternetConnection;
                          CustomTextView noInternetConnection = ViewBindings.findChildViewById(rootView, id);
                          if (noInternetConnection != null) {
                            // This cast runs partway through the chain, so a root that is not a
                            // RelativeLayout fails here, after the noInternetConnection lookup
                            // succeeds and before pick_date is searched.
                            RelativeLayout parentView = (RelativeLayout) rootView;

                            id = R.id.pick_date;
                            CustomTextView pickDate = ViewBindings.findChildViewById(rootView, id);
                            if (pickDate != null) {
                              id = R.id.rl_for_new_todo;
                              RelativeLayout rlForNewTodo = ViewBindings.findChildViewById(rootView, id);
                              if (rlForNewTodo != null) {
                                id = R.id.rv_todo;
                                RecyclerView rvTodo = ViewBindings.findChildViewById(rootView, id);
                                if (rvTodo != null) {
                                  id = R.id.tToolbar;
                                  Toolbar tToolbar = ViewBindings.findChildViewById(rootView, id);
                                  if (tToolbar != null) {
                                    id = R.id.todo_name;
                                    CustomEditText todoName = ViewBindings.findChildViewById(rootView, id);
                                    if (todoName != null) {
                                      // rootView is cast a second time here, and the result is the
                                      // same object as parentView.
                                      return new ActivityTodoBinding((RelativeLayout) rootView, assignAvatar, assignTv, backgroundForNewTask, backgroundViewWhenChooseUser, cancelButton, createButton, layoutForChooseUser, llAssign, llButtons, llDueDate, noInternetConnection, parentView, pickDate, rlForNewTodo, rvTodo, tToolbar, todoName);
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached only after a null lookup, with id still set to the view that failed.
      break missingId;
    }
    // The resource name, rather than the bare integer, is what ends up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
