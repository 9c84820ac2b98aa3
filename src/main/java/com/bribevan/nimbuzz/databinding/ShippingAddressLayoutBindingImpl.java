/*
 * Concrete binding for shipping_address_layout. A static table gives each view id an index, and
 * the public constructor has ViewDataBinding.mapBindings walk the inflated tree into an array of
 * 45 slots. The private constructor then casts those slots into the parent's typed fields. Binding
 * state is a single dirty-flag word: construction calls invalidateAll, which sets it and requests
 * a rebind, and executeBindings clears it. No variables or observed fields feed this layout, so a
 * rebind writes nothing to the views.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class ShippingAddressLayoutBindingImpl extends ShippingAddressLayoutBinding {
  /**
   * The layout has no included layouts to bind, so this stays null and mapBindings reserves no
   * include slots.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is held for the root view, so
    // the indexes here run from 1 to 44.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutDataView, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.main, 3);
    sViewsWithIds.put(R.id.rltTopLayout, 4);
    sViewsWithIds.put(R.id.vewOne, 5);
    sViewsWithIds.put(R.id.shippingAddress, 6);
    sViewsWithIds.put(R.id.fullName, 7);
    sViewsWithIds.put(R.id.enterFullName, 8);
    sViewsWithIds.put(R.id.phoneNumber, 9);
    sViewsWithIds.put(R.id.enterPhoneNumber, 10);
    sViewsWithIds.put(R.id.inputAddress, 11);
    sViewsWithIds.put(R.id.enterAddress, 12);
    sViewsWithIds.put(R.id.inputEmail, 13);
    sViewsWithIds.put(R.id.enterEmail, 14);
    sViewsWithIds.put(R.id.inputApartment, 15);
    sViewsWithIds.put(R.id.enterApartment, 16);
    sViewsWithIds.put(R.id.inputBuilding, 17);
    sViewsWithIds.put(R.id.enterBuilding, 18);
    sViewsWithIds.put(R.id.inputStreet, 19);
    sViewsWithIds.put(R.id.enterStreet, 20);
    sViewsWithIds.put(R.id.inputLandMark, 21);
    sViewsWithIds.put(R.id.enterLandMark, 22);
    sViewsWithIds.put(R.id.regionSpinner, 23);
    sViewsWithIds.put(R.id.citiesSpinner, 24);
    sViewsWithIds.put(R.id.deliveryCost, 25);
    sViewsWithIds.put(R.id.cetItemLocation, 26);
    sViewsWithIds.put(R.id.location, 27);
    sViewsWithIds.put(R.id.inputNote, 28);
    sViewsWithIds.put(R.id.enterNote, 29);
    sViewsWithIds.put(R.id.sentNotificationView, 30);
    sViewsWithIds.put(R.id.notificationSwitch, 31);
    sViewsWithIds.put(R.id.inputMessage, 32);
    sViewsWithIds.put(R.id.enterMesssage, 33);
    sViewsWithIds.put(R.id.rltBottomLayout, 34);
    sViewsWithIds.put(R.id.viewDetails, 35);
    sViewsWithIds.put(R.id.txvTotalAmount, 36);
    sViewsWithIds.put(R.id.btnNext, 37);
    sViewsWithIds.put(R.id.rltLocationButtomSheet, 38);
    sViewsWithIds.put(R.id.frameForMap, 39);
    sViewsWithIds.put(R.id.progressBarLoading, 40);
    sViewsWithIds.put(R.id.buttonsAll, 41);
    sViewsWithIds.put(R.id.buttonsLayout, 42);
    sViewsWithIds.put(R.id.cancelButton, 43);
    sViewsWithIds.put(R.id.okButton, 44);
  }

  /**
   * This is the root CoordinatorLayout from slot 0; the parent class has no field for it.
   */
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public ShippingAddressLayoutBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 45 is the slot count: the root at 0 plus the 44 ids in sViewsWithIds. Every index in that
    // table must stay below this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
  }
  private ShippingAddressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order, so each cast
    // reads the slot the table gave that id. For example, R.id.btnNext was put at 37, so
    // bindings[37] comes first as btnNext. The 0 is the observed-field count.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[37]
      , (android.widget.RelativeLayout) bindings[41]
      , (android.widget.LinearLayout) bindings[42]
      , (com.bribevan.nimbuzz.view.CustomButton) bindings[43]
      , (com.bribevan.nimbuzz.view.CustomEditText) bindings[26]
      , (android.widget.Spinner) bindings[24]
      , (android.widget.TextView) bindings[25]
      , (com.bribevan.nimbuzz.view.CustomEditText) bindings[12]
      , (com.bribevan.nimbuzz.view.CustomEditText) bindings[16]
      , (com.bribevan.nimbuzz.view.CustomEditText) bindings[18]
      , (com.bribevan.nimbuzz.view.CustomEditText) bindings[14]
      , (com.bribevan.nimbuzz.view.CustomEditText) bindings[8]
      , (com.bribevan.nimbuzz.view.CustomEditText) bindings[22]
      , (com.bribevan.nimbuzz.view.CustomEditText) bindings[33]
      , (com.bribevan.nimbuzz.view.CustomEditText) bindings[29]
      , (com.bribevan.nimbuzz.view.CustomEditText) bindings[10]
      , (com.bribevan.nimbuzz.view.CustomEditText) bindings[20]
      , (android.widget.FrameLayout) bindings[39]
      , (com.google.android.material.textfield.TextInputLayout) bindings[7]
      , (com.google.android.material.textfield.TextInputLayout) bindings[11]
      , (com.google.android.material.textfield.TextInputLayout) bindings[15]
      , (com.google.android.material.textfield.TextInputLayout) bindings[17]
      , (com.google.android.material.textfield.TextInputLayout) bindings[13]
      , (com.google.android.material.textfield.TextInputLayout) bindings[21]
      , (com.google.android.material.textfield.TextInputLayout) bindings[32]
      , (com.google.android.material.textfield.TextInputLayout) bindings[28]
      , (com.google.android.material.textfield.TextInputLayout) bindings[19]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.ImageView) bindings[27]
      , (android.widget.RelativeLayout) bindings[3]
      , (android.widget.Switch) bindings[31]
      , (com.bribevan.nimbuzz.view.CustomButton) bindings[44]
      , (com.google.android.material.textfield.TextInputLayout) bindings[9]
      , (android.widget.ProgressBar) bindings[40]
      , (android.widget.Spinner) bindings[23]
      , (android.widget.RelativeLayout) bindings[34]
      , (android.widget.RelativeLayout) bindings[38]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[30]
      , (android.widget.LinearLayout) bindings[6]
      , (androidx.appcompat.widget.Toolbar) bindings[2]
      , (android.widget.TextView) bindings[36]
      , (android.view.View) bindings[5]
      , (android.widget.TextView) bindings[35]
      );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on root, so later binding lookups for that root view return
    // this object.
    setRootTag(root);
    // This marks everything dirty and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field initializer sets all 64 bits before the constructor body runs. This replaces
        // them with the single bit 0x1; hasPendingBindings only cares whether the value is zero.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings through the base class rather than running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This reads under the same lock that invalidateAll and executeBindings use when they
        // write the flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Any variableId is accepted without storing a value, and the method reports true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable is registered, so there is no change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole rebind: no view is written, and hasPendingBindings turns
        // false afterwards.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
