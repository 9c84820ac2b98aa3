/*
 * Binds CreateStickerActivity's view fields to views looked up by id, and clears them again on
 * unbind. The one-argument constructor uses the activity window's decor view as the search root
 * and delegates to the two-argument one, which fills each field in turn. With ButterKnife's Utils,
 * a missing id or a view of the wrong type throws at bind time, so the layout must contain every
 * id listed. unbind nulls the same fields and works only once.
 */
package com.bribevan.nimbuzz.sticker;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.BannerViewPager;
import com.bribevan.nimbuzz.view.CustomEditText;

public class CreateStickerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared.
   */
  private CreateStickerActivity target;

  public CreateStickerActivity_ViewBinding(CreateStickerActivity target) {
    // The decor view is the window's top view, so ids anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public CreateStickerActivity_ViewBinding(CreateStickerActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the lookup fails.
    target.rvPostImages = Utils.findRequiredViewAsType(source, R.id.rvPostImages, "field 'rvPostImages'", RecyclerView.class);
    target.rladd = Utils.findRequiredViewAsType(source, R.id.rladd, "field 'rladd'", RelativeLayout.class);
    target.llPicSelection = Utils.findRequiredViewAsType(source, R.id.llPicSelection, "field 'llPicSelection'", LinearLayout.class);
    target.stickerTitle = Utils.findRequiredViewAsType(source, R.id.stickerTitle, "field 'stickerTitle'", CustomEditText.class);
    target.stickerTitleView = Utils.findRequiredViewAsType(source, R.id.stickerTitleView, "field 'stickerTitleView'", LinearLayout.class);
    target.typeSpinner = Utils.findRequiredViewAsType(source, R.id.typeSpinner, "field 'typeSpinner'", Spinner.class);
    target.categorySpinner = Utils.findRequiredViewAsType(source, R.id.categorySpinner, "field 'categorySpinner'", Spinner.class);
    target.flPb = Utils.findRequiredViewAsType(source, R.id.flPb, "field 'flPb'", FrameLayout.class);
    // Bound with findRequiredView and no type check, so the field only needs to accept a plain
    // View.
    target.priceOptionLayout = Utils.findRequiredView(source, R.id.priceOptionLayout, "field 'priceOptionLayout'");
    target.etStickerPrice = Utils.findRequiredViewAsType(source, R.id.etStickerPrice, "field 'etStickerPrice'", EditText.class);
    target.rbStickerPrice = Utils.findRequiredViewAsType(source, R.id.rbStickerPrice, "field 'rbStickerPrice'", RadioButton.class);
    target.rbFree = Utils.findRequiredViewAsType(source, R.id.rbFree, "field 'rbFree'", RadioButton.class);
    target.deliveryGroup = Utils.findRequiredViewAsType(source, R.id.deliveryGroup, "field 'deliveryGroup'", RadioGroup.class);
    target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner_viewPager, "field 'bannerViewPager'", BannerViewPager.class);
    target.btnAddMore = Utils.findRequiredViewAsType(source, R.id.btnAddMore, "field 'btnAddMore'", Button.class);
  }

  @Override
  public void unbind() {
    CreateStickerActivity target = this.target;
    // Makes unbind single-use; a second call throws instead of silently nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the guard above reject any later call.
    this.target = null;

    // Dropping every reference means the activity keeps no views after unbind, so fields must not
    // be read afterwards.
    target.rvPostImages = null;
    target.rladd = null;
    target.llPicSelection = null;
    target.stickerTitle = null;
    target.stickerTitleView = null;
    target.typeSpinner = null;
    target.categorySpinner = null;
    target.flPb = null;
    target.priceOptionLayout = null;
    target.etStickerPrice = null;
    target.rbStickerPrice = null;
    target.rbFree = null;
    target.deliveryGroup = null;
    target.bannerViewPager = null;
    target.btnAddMore = null;
  }
}
