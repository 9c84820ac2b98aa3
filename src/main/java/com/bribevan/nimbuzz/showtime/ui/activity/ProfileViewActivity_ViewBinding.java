/*
 * Connects a ProfileViewActivity to the views under a root view and later disconnects it. The
 * constructor looks up each required view by resource id and stores it in the activity's fields.
 * It then attaches click listeners that call the activity's edit-profile and back handlers, and
 * keeps both clicked views in fields for unbind. unbind clears the fields and detaches the
 * listeners, and may succeed only once per binding.
 */
package com.bribevan.nimbuzz.showtime.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.nimbuzz.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ProfileViewActivity_ViewBinding implements Unbinder {
  private ProfileViewActivity target;

  private View viewSource;

  private View viewSource1;

  public ProfileViewActivity_ViewBinding(ProfileViewActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileViewActivity_ViewBinding(final ProfileViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.userEmail, "field 'userEmail'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.userPhone, "field 'userPhone'", TextView.class);
    target.userPicture = Utils.findRequiredViewAsType(source, R.id.userPicture, "field 'userPicture'", CircularImageView.class);
    target.profileSettingRecycler = Utils.findRequiredViewAsType(source, R.id.profileSettingRecycler, "field 'profileSettingRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.userEditProfile, "method 'onEditProfile'");
    // The view is kept here because the local variable is reused for the next lookup and unbind
    // needs it to detach the listener.
    viewSource = view;
    // The debouncing listener ignores repeated clicks that arrive before the first one has been
    // handled, so the handler is not run twice from one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEditProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'backPressed'");
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backPressed();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileViewActivity target = this.target;
    // Nulling the target before clearing makes a second unbind throw instead of running on a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.userEmail = null;
    target.userPhone = null;
    target.userPicture = null;
    target.profileSettingRecycler = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
