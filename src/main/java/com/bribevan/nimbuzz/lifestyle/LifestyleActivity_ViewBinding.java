/*
 * Wires the main lifestyle screen's views into fields of LifestyleActivity and later clears them.
 * The constructor finds each view by resource id under a root view and stores it in the activity's
 * field. It stops with an exception if any required view is missing or has the wrong class. unbind
 * nulls the same fields and detaches the activity, and it may run once per instance. Any field
 * added to one method needs the matching line in the other.
 */
package com.bribevan.nimbuzz.lifestyle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

public class LifestyleActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; it is null after unbind, which is how a repeated unbind is detected.
   */
  private LifestyleActivity target;

  public LifestyleActivity_ViewBinding(LifestyleActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LifestyleActivity_ViewBinding(LifestyleActivity target, View source) {
    this.target = target;

    // A failed lookup throws IllegalStateException whose message names the field, for example
    // field 'tToolbar'.
    target.tToolbar = Utils.findRequiredViewAsType(source, R.id.tToolbar, "field 'tToolbar'", Toolbar.class);
    target.rvLifestyles = Utils.findRequiredViewAsType(source, R.id.rvLifestyles, "field 'rvLifestyles'", RecyclerView.class);
    // Several fields differ from their layout ids: whatsNew for whats_new, rlSearch for
    // rlSearchLifestyle, etSearchUser for etSearch, ivbtnCloseSearch for ibtnClose, add for fabAdd
    // and constraintLayout for parent. Renaming either side requires updating the matching call.
    target.whatsNew = Utils.findRequiredViewAsType(source, R.id.whats_new, "field 'whatsNew'", CustomTextView.class);
    target.hashTag = Utils.findRequiredViewAsType(source, R.id.hashTag, "field 'hashTag'", CustomTextView.class);
    target.hashTagView = Utils.findRequiredViewAsType(source, R.id.hashTagView, "field 'hashTagView'", LinearLayout.class);
    target.srlLifestyle = Utils.findRequiredViewAsType(source, R.id.srlLifestyle, "field 'srlLifestyle'", SwipeRefreshLayout.class);
    target.hashTagUsedCount = Utils.findRequiredViewAsType(source, R.id.hashTagUsedCount, "field 'hashTagUsedCount'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    target.tvNoDataAvailable = Utils.findRequiredViewAsType(source, R.id.tv_no_data_available, "field 'tvNoDataAvailable'", TextView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearchLifestyle, "field 'rlSearch'", RelativeLayout.class);
    target.etSearchUser = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearchUser'", EditText.class);
    target.ivbtnCloseSearch = Utils.findRequiredViewAsType(source, R.id.ibtnClose, "field 'ivbtnCloseSearch'", ImageButton.class);
    // Each action has a button field here and a separate wrapper layout field further down, for
    // example sellAnItem with viewSellAnItem.
    target.addPost = Utils.findRequiredViewAsType(source, R.id.addPost, "field 'addPost'", FloatingActionButton.class);
    target.sellAnItem = Utils.findRequiredViewAsType(source, R.id.sellAnItem, "field 'sellAnItem'", FloatingActionButton.class);
    target.createStoryBook = Utils.findRequiredViewAsType(source, R.id.createStoryBook, "field 'createStoryBook'", FloatingActionButton.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.fabAdd, "field 'add'", FloatingActionButton.class);
    target.viewSellAnItem = Utils.findRequiredViewAsType(source, R.id.viewSellAnItem, "field 'viewSellAnItem'", LinearLayout.class);
    target.viewAddPost = Utils.findRequiredViewAsType(source, R.id.viewAddPost, "field 'viewAddPost'", LinearLayout.class);
    target.viewCreateStoryBook = Utils.findRequiredViewAsType(source, R.id.viewCreateStoryBook, "field 'viewCreateStoryBook'", LinearLayout.class);
    target.fabView = Utils.findRequiredViewAsType(source, R.id.fabView, "field 'fabView'", LinearLayout.class);
    target.fabCloseText = Utils.findRequiredViewAsType(source, R.id.fabCloseText, "field 'fabCloseText'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.parent, "field 'constraintLayout'", ConstraintLayout.class);
    target.viewLiveIcon = Utils.findRequiredViewAsType(source, R.id.viewLiveIcon, "field 'viewLiveIcon'", LinearLayout.class);
    target.goLiveFab = Utils.findRequiredViewAsType(source, R.id.goLiveFab, "field 'goLiveFab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    LifestyleActivity target = this.target;
    // Reached when unbind is called a second time on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    // Nulling each field releases the activity's hold on the view tree. A field left out here
    // would keep its view referenced after unbind.
    target.tToolbar = null;
    target.rvLifestyles = null;
    target.whatsNew = null;
    target.hashTag = null;
    target.hashTagView = null;
    target.srlLifestyle = null;
    target.hashTagUsedCount = null;
    target.follow = null;
    target.tvNoDataAvailable = null;
    target.rlSearch = null;
    target.etSearchUser = null;
    target.ivbtnCloseSearch = null;
    target.addPost = null;
    target.sellAnItem = null;
    target.createStoryBook = null;
    target.add = null;
    target.viewSellAnItem = null;
    target.viewAddPost = null;
    target.viewCreateStoryBook = null;
    target.fabView = null;
    target.fabCloseText = null;
    target.constraintLayout = null;
    target.viewLiveIcon = null;
    target.goLiveFab = null;
  }
}
