/*
 * Wires the views of an edit-post screen into fields of EditPostActivity and later clears them. A
 * constructor looks up each view by its resource id under a root view and assigns it to the
 * matching field. It fails at once if a required view is absent or is of the wrong type. unbind
 * then nulls the same fields and detaches the activity. The two must stay in step: every field
 * assigned in the constructor is reset in unbind, and unbind may run only once per instance.
 */
package com.bribevan.nimbuzz.lifestyle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEditText;
import com.bribevan.nimbuzz.view.CustomEmojiEditText;
import com.bribevan.nimbuzz.view.CustomTextView;

public class EditPostActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it and unbind nulls it, so a null value means the
   * bindings were already cleared.
   */
  private EditPostActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's whole inflated layout is
   * reachable. The content view must already be set when this runs.
   */
  public EditPostActivity_ViewBinding(EditPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditPostActivity_ViewBinding(EditPostActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field given in the description, when
    // the id is not found under source or the view is not of the requested class.
    target.rvPostImages = Utils.findRequiredViewAsType(source, R.id.rvPostImages, "field 'rvPostImages'", RecyclerView.class);
    target.rladd = Utils.findRequiredViewAsType(source, R.id.rladd, "field 'rladd'", RelativeLayout.class);
    target.rvSellPostImages = Utils.findRequiredViewAsType(source, R.id.rvSellPostImages, "field 'rvSellPostImages'", RecyclerView.class);
    target.rvSearchUser = Utils.findRequiredViewAsType(source, R.id.rvSearchUser, "field 'rvSearchUser'", RecyclerView.class);
    target.llPicSelection = Utils.findRequiredViewAsType(source, R.id.llPicSelection, "field 'llPicSelection'", LinearLayout.class);
    target.svSalePost = Utils.findRequiredViewAsType(source, R.id.svSalePost, "field 'svSalePost'", ScrollView.class);
    target.whatsNew = Utils.findRequiredViewAsType(source, R.id.whatsNew, "field 'whatsNew'", CustomEmojiEditText.class);
    target.cetItemPrice = Utils.findRequiredViewAsType(source, R.id.cetItemPrice, "field 'cetItemPrice'", CustomEditText.class);
    target.cetItemLocation = Utils.findRequiredViewAsType(source, R.id.cetItemLocation, "field 'cetItemLocation'", CustomEditText.class);
    target.postTitle = Utils.findRequiredViewAsType(source, R.id.postTitle, "field 'postTitle'", CustomEditText.class);
    target.ctvPostCount = Utils.findRequiredViewAsType(source, R.id.ctvPostCount, "field 'ctvPostCount'", CustomTextView.class);
    target.flPb = Utils.findRequiredViewAsType(source, R.id.flPb, "field 'flPb'", FrameLayout.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", ImageView.class);
    target.deliveryAvailableSwitch = Utils.findRequiredViewAsType(source, R.id.deliveryAvailableSwitch, "field 'deliveryAvailableSwitch'", Switch.class);
    // This lookup has no type check, so any View class at this id is accepted.
    target.deliveryOptionLayout = Utils.findRequiredView(source, R.id.deliveryOptionLayout, "field 'deliveryOptionLayout'");
    // The layout id and the field name differ here and on the next line, so a rename must change
    // both the layout and this call.
    target.postTypeView = Utils.findRequiredViewAsType(source, R.id.postType, "field 'postTypeView'", LinearLayout.class);
    target.whatsNewView = Utils.findRequiredViewAsType(source, R.id.whats_newView, "field 'whatsNewView'", LinearLayout.class);
    target.etDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.etDeliveryPrice, "field 'etDeliveryPrice'", CustomEditText.class);
    target.rbDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.rbDeliveryPrice, "field 'rbDeliveryPrice'", RadioButton.class);
    target.rbFreeDelivery = Utils.findRequiredViewAsType(source, R.id.rbFreeDelivery, "field 'rbFreeDelivery'", RadioButton.class);
    target.deliveryGroup = Utils.findRequiredViewAsType(source, R.id.deliveryGroup, "field 'deliveryGroup'", RadioGroup.class);
    target.publicPrivateSwitch = Utils.findRequiredViewAsType(source, R.id.publicPrivateSwitch, "field 'publicPrivateSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    EditPostActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds the view tree once it is
    // unbound.
    target.rvPostImages = null;
    target.rladd = null;
    target.rvSellPostImages = null;
    target.rvSearchUser = null;
    target.llPicSelection = null;
    target.svSalePost = null;
    target.whatsNew = null;
    target.cetItemPrice = null;
    target.cetItemLocation = null;
    target.postTitle = null;
    target.ctvPostCount = null;
    target.flPb = null;
    target.location = null;
    target.deliveryAvailableSwitch = null;
    target.deliveryOptionLayout = null;
    target.postTypeView = null;
    target.whatsNewView = null;
    target.etDeliveryPrice = null;
    target.rbDeliveryPrice = null;
    target.rbFreeDelivery = null;
    target.deliveryGroup = null;
    target.publicPrivateSwitch = null;
  }
}
