/*
 * Wraps the image editing screen layout, giving typed access to the photo editor view, the tool
 * and filter lists, the action icons and the current-tool label. inflate creates the layout and
 * then calls bind, which can also take a view inflated elsewhere. bind finds each child in a set
 * order and throws a NullPointerException naming the first absent id, so an instance exists only
 * when all twelve child views are present. The layout root is exposed twice, through getRoot and
 * through the public rootView field.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEditImageBinding implements ViewBinding {
  /**
   * Same object as the public rootView field, because bind passes the cast root for both.
   */
  private final ConstraintLayout rootLayout;

  public final Guideline guideline;

  public final ImageView imgCamera;

  public final ImageView imgClose;

  public final ImageView imgGallery;

  public final ImageView imgRedo;

  public final ImageView imgSave;

  public final ImageView imgShare;

  public final ImageView imgUndo;

  public final PhotoEditorView photoEditorView;

  /**
   * Not looked up by id. bind fills it with the root view itself, so it equals getRoot().
   */
  public final ConstraintLayout rootView;

  public final RecyclerView rvConstraintTools;

  public final RecyclerView rvFilterView;

  public final TextView txtCurrentTool;

  /**
   * With no parent, the inflated root carries no container layout params and stays detached.
   */
  public static ActivityEditImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEditImageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // false keeps the returned view as the layout root, and attaching happens below only on
    // request.
    final View rootView = inflater.inflate(R.layout.activity_edit_image, root, false);
    if (attachToRoot) {
      // Throws NullPointerException if attachToRoot is true while root is null.
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  private ActivityEditImageBinding(ConstraintLayout rootLayout, Guideline guideline,
      ImageView imgCamera, ImageView imgClose, ImageView imgGallery, ImageView imgRedo,
      ImageView imgSave, ImageView imgShare, ImageView imgUndo, PhotoEditorView photoEditorView,
      ConstraintLayout rootView, RecyclerView rvConstraintTools, RecyclerView rvFilterView,
      TextView txtCurrentTool) {
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.imgCamera = imgCamera;
    this.imgClose = imgClose;
    this.imgGallery = imgGallery;
    this.imgRedo = imgRedo;
    this.imgSave = imgSave;
    this.imgShare = imgShare;
    this.imgUndo = imgUndo;
    this.photoEditorView = photoEditorView;
    this.rootView = rootView;
    this.rvConstraintTools = rvConstraintTools;
    this.rvFilterView = rvFilterView;
    this.txtCurrentTool = txtCurrentTool;
  }

  /**
   * The passed view must be the layout root, a ConstraintLayout, and must contain all twelve ids.
   * Lookups are chained, so id records the first one that came back null. For example, if imgRedo
   * is missing, imgCamera through imgGallery are found and the error names imgRedo.
   */
  public static ActivityEditImageBinding bind(View rootView) {
    // id holds the last looked-up view, reported if that view is missing
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline != null) {
        id = R.id.imgCamera;
        ImageView imgCamera = ViewBindings.findChildViewById(rootView, R.id.imgCamera);
        if (imgCamera != null) {
          id = R.id.imgClose;
          ImageView imgClose = ViewBindings.findChildViewById(rootView, R.id.imgClose);
          if (imgClose != null) {
            id = R.id.imgGallery;
            ImageView imgGallery = ViewBindings.findChildViewById(rootView, R.id.imgGallery);
            if (imgGallery != null) {
              id = R.id.imgRedo;
              ImageView imgRedo = ViewBindings.findChildViewById(rootView, R.id.imgRedo);
              if (imgRedo != null) {
                id = R.id.imgSave;
                ImageView imgSave = ViewBindings.findChildViewById(rootView, R.id.imgSave);
                if (imgSave != null) {
                  id = R.id.imgShare;
                  ImageView imgShare = ViewBindings.findChildViewById(rootView, R.id.imgShare);
                  if (imgShare != null) {
                    id = R.id.imgUndo;
                    ImageView imgUndo = ViewBindings.findChildViewById(rootView, R.id.imgUndo);
                    if (imgUndo != null) {
                      id = R.id.photoEditorView;
                      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, R.id.photoEditorView);
                      if (photoEditorView != null) {
                        // The root is cast here, after the photo editor lookup, so a root that is
                        // not a ConstraintLayout fails with ClassCastException only once the first
                        // nine lookups succeed.
                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                        id = R.id.rvConstraintTools;
                        RecyclerView rvConstraintTools = ViewBindings.findChildViewById(rootView, R.id.rvConstraintTools);
                        if (rvConstraintTools != null) {
                          id = R.id.rvFilterView;
                          RecyclerView rvFilterView = ViewBindings.findChildViewById(rootView, R.id.rvFilterView);
                          if (rvFilterView != null) {
                            id = R.id.txtCurrentTool;
                            TextView txtCurrentTool = ViewBindings.findChildViewById(rootView, R.id.txtCurrentTool);
                            if (txtCurrentTool != null) {
                              // The same root reference fills both rootLayout and rootView.
                              return new ActivityEditImageBinding((ConstraintLayout) rootView,
                                  guideline, imgCamera, imgClose, imgGallery, imgRedo, imgSave,
                                  imgShare, imgUndo, photoEditorView, rootLayout, rvConstraintTools,
                                  rvFilterView, txtCurrentTool);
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
      // Any failed lookup ends here and falls through to the throw with id still set to that
      // lookup.
      break missingId;
    }
    // The message carries the full resource name of the missing view's id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
