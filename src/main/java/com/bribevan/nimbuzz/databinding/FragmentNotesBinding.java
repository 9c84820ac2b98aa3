/*
 * Binds the fragment_notes layout, a RelativeLayout root holding a ProgressBar and a RecyclerView,
 * into one object with final references to both. Either inflate overload inflates the layout
 * without attaching it, optionally adds it to a parent, and then calls bind. bind either returns a
 * filled instance or throws a NullPointerException naming whichever of the two ids is missing,
 * checking loading_notes first.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNotesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingNotes;

  @NonNull
  public final RecyclerView rvNotes;

  private FragmentNotesBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingNotes, @NonNull RecyclerView rvNotes) {
    this.rootView = rootView;
    this.loadingNotes = loadingNotes;
    this.rvNotes = rvNotes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by hand below so root
    // stays the inflated layout, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotesBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks out with id already set to that lookup's id, skipping the
    // constructor.
    missingId: {
      id = R.id.loading_notes;
      ProgressBar loadingNotes = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingNotes == null) {
        break missingId;
      }

      id = R.id.rv_notes;
      RecyclerView rvNotes = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvNotes == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException, even when both
      // lookups succeeded.
      return new FragmentNotesBinding((RelativeLayout) rootView, loadingNotes, rvNotes);
    }
    // The field names differ from the layout ids: a missing rvNotes is reported by its layout id,
    // ending in package:id/rv_notes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
