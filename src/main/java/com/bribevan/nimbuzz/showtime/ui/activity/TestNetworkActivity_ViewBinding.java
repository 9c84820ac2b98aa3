/*
 * Binds the views of a network-test screen to fields of a TestNetworkActivity and later releases
 * them. The constructor finds each required view by id under a root view, casts it and assigns it
 * to the activity. The test button also gets a click listener that calls the activity's
 * onViewClicked. unbind is meant to run once after construction: it nulls every field and detaches
 * the listener.
 */
package com.bribevan.nimbuzz.showtime.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.nimbuzz.R;

public class TestNetworkActivity_ViewBinding implements Unbinder {
  private TestNetworkActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View testBtnClickView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set or the
   * required lookups fail.
   */
  public TestNetworkActivity_ViewBinding(TestNetworkActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public TestNetworkActivity_ViewBinding(final TestNetworkActivity target, View view) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ourServer = Utils.findRequiredViewAsType(view, R.id.our_server, "field 'ourServer'", TextView.class);
    target.internetServer = Utils.findRequiredViewAsType(view, R.id.internet_server, "field 'internetServer'", TextView.class);
    target.testDisplayArea = Utils.findRequiredViewAsType(view, R.id.testDisplayArea, "field 'testDisplayArea'", LinearLayout.class);
    target.checkNetworkImage = Utils.findRequiredViewAsType(view, R.id.checkNetworkImage, "field 'checkNetworkImage'", ImageView.class);
    target.testStatus = Utils.findRequiredViewAsType(view, R.id.testStatus, "field 'testStatus'", TextView.class);
    target.errorDescription = Utils.findRequiredViewAsType(view, R.id.errorDescription, "field 'errorDescription'", TextView.class);
    target.testingProgress = Utils.findRequiredViewAsType(view, R.id.testingProgress, "field 'testingProgress'", ProgressBar.class);
    target.controlArea = Utils.findRequiredViewAsType(view, R.id.controlArea, "field 'controlArea'", LinearLayout.class);
    View testBtnView;
    // Looked up as a plain View first because it serves both the testBtn field and the click
    // handler; the cast to Button follows.
    testBtnView = Utils.findRequiredView(view, R.id.testBtn, "field 'testBtn' and method 'onViewClicked'");
    target.testBtn = Utils.castView(testBtnView, R.id.testBtn, "field 'testBtn'", Button.class);
    testBtnClickView = testBtnView;
    // The listener holds the activity through the captured target, so it must be detached in
    // unbind.
    testBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TestNetworkActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ourServer = null;
    target.internetServer = null;
    target.testDisplayArea = null;
    target.checkNetworkImage = null;
    target.testStatus = null;
    target.errorDescription = null;
    target.testingProgress = null;
    target.controlArea = null;
    target.testBtn = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    testBtnClickView.setOnClickListener(null);
    testBtnClickView = null;
  }
}
