/*
 * Binds UserPostFragment's eight view fields to views looked up by id under a given root view, and
 * clears them again in unbind. Each lookup is required, so a missing id or a view of the wrong
 * type fails in the constructor with a message that names the field. unbind may run only once per
 * binding, because a second call finds target already null and throws.
 */
package com.bribevan.nimbuzz.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

public class UserPostFragment_ViewBinding implements Unbinder {
  private UserPostFragment target;

  public UserPostFragment_ViewBinding(UserPostFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the view is missing or has the
    // wrong type.
    target.rvLifestyles = Utils.findRequiredViewAsType(source, R.id.rvLifestyles, "field 'rvLifestyles'", RecyclerView.class);
    target.whatsNew = Utils.findRequiredViewAsType(source, R.id.whats_new, "field 'whatsNew'", CustomTextView.class);
    target.hashTagView = Utils.findRequiredViewAsType(source, R.id.hashTagView, "field 'hashTagView'", LinearLayout.class);
    target.srlLifestyle = Utils.findRequiredViewAsType(source, R.id.srlLifestyle, "field 'srlLifestyle'", SwipeRefreshLayout.class);
    target.tvNoDataAvailable = Utils.findRequiredViewAsType(source, R.id.tv_no_data_available, "field 'tvNoDataAvailable'", TextView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearchLifestyle, "field 'rlSearch'", RelativeLayout.class);
    target.etSearchUser = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearchUser'", EditText.class);
    target.ivbtnCloseSearch = Utils.findRequiredViewAsType(source, R.id.ibtnClose, "field 'ivbtnCloseSearch'", ImageButton.class);
  }

  @Override
  public void unbind() {
    UserPostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes the check above reject a repeated unbind.
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view hierarchy once the
    // views are no longer in use.
    target.rvLifestyles = null;
    target.whatsNew = null;
    target.hashTagView = null;
    target.srlLifestyle = null;
    target.tvNoDataAvailable = null;
    target.rlSearch = null;
    target.etSearchUser = null;
    target.ivbtnCloseSearch = null;
  }
}
