/*
 * Wraps the activity_signup_showtime layout in an object with one final field per required child
 * view, twelve in all, plus its LinearLayout root. Inflation always goes through bind, which finds
 * each child by id in a fixed order. bind either builds the binding with every view present or
 * throws at the first missing one. Callers read the public fields directly after construction;
 * nothing changes them later.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySignupShowtimeBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the supplied view to LinearLayout, so
   * another root type fails with ClassCastException.
   */
  private final LinearLayout rootView;

  public final TextView alreadyMember;

  public final ImageView backBtn;

  public final EditText edEmail;

  public final EditText edName;

  public final EditText edPassword;

  public final EditText edPhone;

  public final TextView help;

  public final TextInputLayout layoutEmail;

  public final TextInputLayout layoutName;

  public final TextInputLayout layoutPassword;

  public final TextInputLayout layoutPhone;

  public final Button submitBtn;

  public static ActivitySignupShowtimeBinding inflate(LayoutInflater inflater) {
    // No parent, so the caller must add getRoot() to a container or set it as content itself.
    return inflate(inflater, null, false);
  }

  public static ActivitySignupShowtimeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root rather than parent. bind
    // needs that root to search under.
    View root = inflater.inflate(R.layout.activity_signup_showtime, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivitySignupShowtimeBinding(LinearLayout _rootView, TextView _alreadyMember,
      ImageView _backBtn, EditText _edEmail, EditText _edName, EditText _edPassword,
      EditText _edPhone, TextView _help, TextInputLayout _layoutEmail, TextInputLayout _layoutName,
      TextInputLayout _layoutPassword, TextInputLayout _layoutPhone, Button _submitBtn) {
    rootView = _rootView;
    alreadyMember = _alreadyMember;
    backBtn = _backBtn;
    edEmail = _edEmail;
    edName = _edName;
    edPassword = _edPassword;
    edPhone = _edPhone;
    help = _help;
    layoutEmail = _layoutEmail;
    layoutName = _layoutName;
    layoutPassword = _layoutPassword;
    layoutPhone = _layoutPhone;
    submitBtn = _submitBtn;
  }

  /**
   * Requires all twelve views. id is updated before each lookup, so after a break it names exactly
   * the view that was not found.
   */
  public static ActivitySignupShowtimeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.already_member;
      TextView alreadyMember = ViewBindings.findChildViewById(rootView, id);
      if (alreadyMember == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.ed_email;
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_password;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      // The TextInputLayout containers are looked up as separate required views from the EditTexts
      // above. Both must carry their own ids, and bind does not check that one sits inside the
      // other.
      id = R.id.layout_email;
      TextInputLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_name;
      TextInputLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_password;
      TextInputLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      TextInputLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Parameters of the same type (four EditTexts, four TextInputLayouts, two TextViews) must
      // stay in constructor order, or fields silently point at the wrong views.
      return new ActivitySignupShowtimeBinding((LinearLayout) rootView, alreadyMember, backBtn, edEmail, edName, edPassword, edPhone, help, layoutEmail, layoutName, layoutPassword, layoutPhone, submitBtn);
    }
    // Reached only through a break; resolves the failing id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
