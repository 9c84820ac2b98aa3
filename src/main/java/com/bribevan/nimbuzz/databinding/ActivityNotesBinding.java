/*
 * Holds direct references to the notes screen's views: a toolbar, the markdown view, the editable
 * notes field, edit and save buttons, two button containers, a loading bar and a no-connection
 * label. inflate builds the tree and hands it to bind, which looks up each required child by id in
 * a fixed order and constructs the binding only when all nine are present. The first absent view
 * stops the lookup and its resource name goes into a NullPointerException message, so a layout
 * change that drops or renames an id fails as soon as the screen is bound.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomButton;
import com.bribevan.nimbuzz.view.CustomMultiAutoCompleteTextView;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.feras.mdv.MarkdownView;

public final class ActivityNotesBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is not looked up by id but is the view bind was
   * given.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout buttonsAll;

  public final LinearLayout buttonsLayout;

  public final CustomButton editButton;

  public final ProgressBar loadingBar;

  public final MarkdownView markdownView;

  public final CustomTextView noInternetConnection;

  public final CustomMultiAutoCompleteTextView notesTv;

  public final CustomButton saveButton;

  public final Toolbar tToolbar;

  private ActivityNotesBinding(RelativeLayout rootView, RelativeLayout buttonsAll,
      LinearLayout buttonsLayout, CustomButton editButton, ProgressBar loadingBar,
      MarkdownView markdownView, CustomTextView noInternetConnection,
      CustomMultiAutoCompleteTextView notesTv, CustomButton saveButton, Toolbar tToolbar) {
    this.rootView = rootView;
    this.buttonsAll = buttonsAll;
    this.buttonsLayout = buttonsLayout;
    this.editButton = editButton;
    this.loadingBar = loadingBar;
    this.markdownView = markdownView;
    this.noInternetConnection = noInternetConnection;
    this.notesTv = notesTv;
    this.saveButton = saveButton;
    this.tToolbar = tToolbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityNotesBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  public static ActivityNotesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached so the parent only supplies layout params; the manual addView then
    // attaches when asked, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNotesBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported
    int id;
    // Each check stores its id first, so a break leaves id naming the view that was not found; if
    // edit_button is missing, its name is reported even when later views are missing too.
    missingId: {
      id = R.id.buttons_all;
      RelativeLayout buttonsAll = ViewBindings.findChildViewById(rootView, R.id.buttons_all);
      if (buttonsAll == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, R.id.buttons_layout);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.edit_button;
      CustomButton editButton = ViewBindings.findChildViewById(rootView, R.id.edit_button);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, R.id.loading_bar);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.markdown_view;
      MarkdownView markdownView = ViewBindings.findChildViewById(rootView, R.id.markdown_view);
      if (markdownView == null) {
        break missingId;
      }

      id = R.id.noInternetConnection;
      CustomTextView noInternetConnection = ViewBindings.findChildViewById(rootView, R.id.noInternetConnection);
      if (noInternetConnection == null) {
        break missingId;
      }

      id = R.id.notes_tv;
      CustomMultiAutoCompleteTextView notesTv = ViewBindings.findChildViewById(rootView, R.id.notes_tv);
      if (notesTv == null) {
        break missingId;
      }

      id = R.id.save_button;
      CustomButton saveButton = ViewBindings.findChildViewById(rootView, R.id.save_button);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tToolbar;
      Toolbar tToolbar = ViewBindings.findChildViewById(rootView, R.id.tToolbar);
      if (tToolbar == null) {
        break missingId;
      }

      // The cast requires this layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityNotesBinding((RelativeLayout) rootView, buttonsAll, buttonsLayout,
          editButton, loadingBar, markdownView, noInternetConnection, notesTv, saveButton, tToolbar
          );
    }
    // Reached only through a break, with id set to the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
