/*
 * Gives typed access to the views of education_item_layout: four TextInputLayout fields, four
 * CustomEditText fields and a Spinner under a LinearLayout root. inflate builds the tree and
 * passes it to bind. bind looks up the nine required children in a fixed order and either builds
 * the holder or throws. Callers read the public fields directly, and getRoot returns the root to
 * add to a container.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EducationItemLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextInputLayout boardLayout;

  public final CustomEditText enterBoard;

  public final CustomEditText enterGraduation;

  public final CustomEditText enterInstitution;

  public final CustomEditText enterProgram;

  public final TextInputLayout graduationLayout;

  public final TextInputLayout institutionLayout;

  public final TextInputLayout programLayout;

  public final Spinner spinnerDegree;

  private EducationItemLayoutBinding(LinearLayout rootView,
      TextInputLayout boardLayout, CustomEditText enterBoard,
      CustomEditText enterGraduation, CustomEditText enterInstitution,
      CustomEditText enterProgram, TextInputLayout graduationLayout,
      TextInputLayout institutionLayout, TextInputLayout programLayout,
      Spinner spinnerDegree) {
    this.rootView = rootView;
    this.boardLayout = boardLayout;
    this.enterBoard = enterBoard;
    this.enterGraduation = enterGraduation;
    this.enterInstitution = enterInstitution;
    this.enterProgram = enterProgram;
    this.graduationLayout = graduationLayout;
    this.institutionLayout = institutionLayout;
    this.programLayout = programLayout;
    this.spinnerDegree = spinnerDegree;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EducationItemLayoutBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters stay unresolved until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  public static EducationItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation rather than by the inflater. parent.addView then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.education_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses a labelled block. Each lookup stores its id in id before searching, so when a view is
   * missing, the break lands below with id naming that view. For example, if enterProgram is
   * absent, the four earlier lookups succeed, id holds R.id.enterProgram, and the exception
   * message ends with that resource name.
   */
  public static EducationItemLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.boardLayout;
      // findChildViewById searches the views below rootView, not rootView itself.
      TextInputLayout boardLayout = ViewBindings.findChildViewById(rootView, id);
      if (boardLayout == null) {
        break missingId;
      }

      id = R.id.enterBoard;
      CustomEditText enterBoard = ViewBindings.findChildViewById(rootView, id);
      if (enterBoard == null) {
        break missingId;
      }

      id = R.id.enterGraduation;
      CustomEditText enterGraduation = ViewBindings.findChildViewById(rootView, id);
      if (enterGraduation == null) {
        break missingId;
      }

      id = R.id.enterInstitution;
      CustomEditText enterInstitution = ViewBindings.findChildViewById(rootView, id);
      if (enterInstitution == null) {
        break missingId;
      }

      id = R.id.enterProgram;
      CustomEditText enterProgram = ViewBindings.findChildViewById(rootView, id);
      if (enterProgram == null) {
        break missingId;
      }

      id = R.id.graduationLayout;
      TextInputLayout graduationLayout = ViewBindings.findChildViewById(rootView, id);
      if (graduationLayout == null) {
        break missingId;
      }

      id = R.id.institutionLayout;
      TextInputLayout institutionLayout = ViewBindings.findChildViewById(rootView, id);
      if (institutionLayout == null) {
        break missingId;
      }

      id = R.id.programLayout;
      TextInputLayout programLayout = ViewBindings.findChildViewById(rootView, id);
      if (programLayout == null) {
        break missingId;
      }

      id = R.id.spinnerDegree;
      Spinner spinnerDegree = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDegree == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast assumes the layout root is a
      // LinearLayout.
      return new EducationItemLayoutBinding((LinearLayout) rootView, boardLayout, enterBoard,
          enterGraduation, enterInstitution, enterProgram, graduationLayout, institutionLayout,
          programLayout, spinnerDegree);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
