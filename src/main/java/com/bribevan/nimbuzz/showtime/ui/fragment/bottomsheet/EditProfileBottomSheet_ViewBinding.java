/*
 * Binds an EditProfileBottomSheet to its profile picture, three EditText fields with
 * TextInputLayout wrappers and a save control. Taps on the picture and on save both go to
 * onViewClicked, which receives the tapped view so it can tell them apart. Each required lookup
 * throws if its view is missing. unbind clears everything once and throws on a second call.
 */
package com.bribevan.nimbuzz.showtime.ui.fragment.bottomsheet;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.bribevan.nimbuzz.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class EditProfileBottomSheet_ViewBinding implements Unbinder {
  private EditProfileBottomSheet target;

  private View userPictureView;

  /**
   * save_profile has no field on the sheet, so this is the only reference to it and the one unbind
   * uses to remove its listener.
   */
  private View saveProfileView;

  public EditProfileBottomSheet_ViewBinding(final EditProfileBottomSheet target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.userPicture, "field 'userPicture' and method 'onViewClicked'");
    target.userPicture = Utils.castView(view, R.id.userPicture, "field 'userPicture'", CircularImageView.class);
    userPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.layoutName = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'layoutName'", TextInputLayout.class);
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'edEmail'", EditText.class);
    target.layoutEmail = Utils.findRequiredViewAsType(source, R.id.layout_email, "field 'layoutEmail'", TextInputLayout.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'layoutPhone'", TextInputLayout.class);
    // The description names only the click method because this view is looked up for its listener
    // alone and is never cast.
    view = Utils.findRequiredView(source, R.id.save_profile, "method 'onViewClicked'");
    saveProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditProfileBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userPicture = null;
    target.edName = null;
    target.layoutName = null;
    target.edEmail = null;
    target.layoutEmail = null;
    target.edPhone = null;
    target.layoutPhone = null;

    // Listeners are detached after the sheet's fields are nulled, which works only because these
    // private references still hold the views.
    userPictureView.setOnClickListener(null);
    userPictureView = null;
    saveProfileView.setOnClickListener(null);
    saveProfileView = null;
  }
}
