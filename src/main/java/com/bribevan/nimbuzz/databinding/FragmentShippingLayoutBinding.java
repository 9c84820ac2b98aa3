/*
 * Provides typed references to the views of the fragment_shipping_layout resource, plus static
 * factories that create the binding. Callers get an instance from an inflate overload, which
 * inflates that layout, or from bind, which wraps a view tree already inflated from it. Every path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_shipping_layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one. A
 * subclass must find every view before calling the constructor, because the views are stored once
 * as final fields.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomButton;
import com.bribevan.nimbuzz.view.CustomEditText;

/**
 * Holds no state of its own beyond the view references. Each field is assigned once in the
 * constructor, so code that later replaces a view in the hierarchy does not update the field.
 */
public abstract class FragmentShippingLayoutBinding extends ViewDataBinding {
    public final Button btnNext;

    public final RelativeLayout buttonsAll;

    public final LinearLayout buttonsLayout;

    public final CustomButton cancelButton;

    public final CustomEditText cetItemLocation;

    public final Spinner citiesSpinner;

    public final ComposeView composeView;

    public final TextView deliveryCost;

    public final CustomEditText enterAddress;

    public final CustomEditText enterApartment;

    public final CustomEditText enterBuilding;

    public final CustomEditText enterEmail;

    public final CustomEditText enterFullName;

    public final CustomEditText enterLandMark;

    /**
     * The field name has three s characters and must be referenced exactly that way.
     */
    public final CustomEditText enterMesssage;

    public final CustomEditText enterNote;

    public final CustomEditText enterPhoneNumber;

    public final CustomEditText enterStreet;

    public final FrameLayout frameForMap;

    /**
     * Despite the name, this field is a TextInputLayout rather than the editable text field; the
     * editable full-name input is enterFullName.
     */
    public final TextInputLayout fullName;

    public final TextInputLayout inputAddress;

    public final TextInputLayout inputApartment;

    public final TextInputLayout inputBuilding;

    public final TextInputLayout inputEmail;

    public final TextInputLayout inputLandMark;

    public final TextInputLayout inputMessage;

    public final TextInputLayout inputNote;

    public final TextInputLayout inputStreet;

    public final LinearLayout layoutDataView;

    public final ImageView location;

    public final RelativeLayout main;

    public final Switch notificationSwitch;

    public final CustomButton okButton;

    /**
     * Like fullName, this field is a TextInputLayout; the editable phone input is
     * enterPhoneNumber.
     */
    public final TextInputLayout phoneNumber;

    public final ProgressBar progressBarLoading;

    public final Spinner regionSpinner;

    public final RelativeLayout rltBottomLayout;

    public final RelativeLayout rltLocationButtomSheet;

    public final LinearLayout sentNotificationView;

    public final TextView txvTotalAmount;

    public final TextView viewDetails;

    /**
     * Only copies references that the subclass has already found. The first three arguments go to
     * ViewDataBinding unchanged, with _localFieldCount giving the number of observed local fields.
     * The argument order must match the subclass call exactly: many neighbouring parameters share
     * a type, so a swap would still compile but would bind the wrong view.
     */
    protected FragmentShippingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNext, RelativeLayout buttonsAll, LinearLayout buttonsLayout, CustomButton cancelButton, CustomEditText cetItemLocation, Spinner citiesSpinner, ComposeView composeView, TextView deliveryCost, CustomEditText enterAddress, CustomEditText enterApartment, CustomEditText enterBuilding, CustomEditText enterEmail, CustomEditText enterFullName, CustomEditText enterLandMark, CustomEditText enterMesssage, CustomEditText enterNote, CustomEditText enterPhoneNumber, CustomEditText enterStreet, FrameLayout frameForMap, TextInputLayout fullName, TextInputLayout inputAddress, TextInputLayout inputApartment, TextInputLayout inputBuilding, TextInputLayout inputEmail, TextInputLayout inputLandMark, TextInputLayout inputMessage, TextInputLayout inputNote, TextInputLayout inputStreet, LinearLayout layoutDataView, ImageView location, RelativeLayout main, Switch notificationSwitch, CustomButton okButton, TextInputLayout phoneNumber, ProgressBar progressBarLoading, Spinner regionSpinner, RelativeLayout rltBottomLayout, RelativeLayout rltLocationButtomSheet, LinearLayout sentNotificationView, TextView txvTotalAmount, TextView viewDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.buttonsAll = buttonsAll;
        this.buttonsLayout = buttonsLayout;
        this.cancelButton = cancelButton;
        this.cetItemLocation = cetItemLocation;
        this.citiesSpinner = citiesSpinner;
        this.composeView = composeView;
        this.deliveryCost = deliveryCost;
        this.enterAddress = enterAddress;
        this.enterApartment = enterApartment;
        this.enterBuilding = enterBuilding;
        this.enterEmail = enterEmail;
        this.enterFullName = enterFullName;
        this.enterLandMark = enterLandMark;
        this.enterMesssage = enterMesssage;
        this.enterNote = enterNote;
        this.enterPhoneNumber = enterPhoneNumber;
        this.enterStreet = enterStreet;
        this.frameForMap = frameForMap;
        this.fullName = fullName;
        this.inputAddress = inputAddress;
        this.inputApartment = inputApartment;
        this.inputBuilding = inputBuilding;
        this.inputEmail = inputEmail;
        this.inputLandMark = inputLandMark;
        this.inputMessage = inputMessage;
        this.inputNote = inputNote;
        this.inputStreet = inputStreet;
        this.layoutDataView = layoutDataView;
        this.location = location;
        this.main = main;
        this.notificationSwitch = notificationSwitch;
        this.okButton = okButton;
        this.phoneNumber = phoneNumber;
        this.progressBarLoading = progressBarLoading;
        this.regionSpinner = regionSpinner;
        this.rltBottomLayout = rltBottomLayout;
        this.rltLocationButtomSheet = rltLocationButtomSheet;
        this.sentNotificationView = sentNotificationView;
        this.txvTotalAmount = txvTotalAmount;
        this.viewDetails = viewDetails;
    }

    /**
     * Goes through the two-argument overload, which passes a null parent and false for attaching.
     * The returned root therefore has no container and no parent layout params until the caller
     * adds it.
     */
    public static FragmentShippingLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShippingLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentShippingLayoutBinding>inflateInternal(inflater, R.layout.fragment_shipping_layout, null, false, component);
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root at once; with false, root is
     * used only for the layout parameters of the new tree.
     */
    public static FragmentShippingLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view tree instead of inflating a new one, using the default component.
     */
    public static FragmentShippingLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShippingLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Together with the calls in the other deprecated overloads, this line fixes which layout
        // the binding represents, so a change of layout id must be made in all three places.
        return ViewDataBinding.<FragmentShippingLayoutBinding>inflateInternal(inflater, R.layout.fragment_shipping_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentShippingLayoutBinding bind(View view, Object component) {
        // ViewDataBinding.bind returns the general ViewDataBinding type, so the result is cast to
        // this class.
        return (FragmentShippingLayoutBinding)bind(component, view, R.layout.fragment_shipping_layout);
    }
}
