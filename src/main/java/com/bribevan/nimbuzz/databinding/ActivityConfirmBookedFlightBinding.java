/*
 * Declares the typed view references for the activity_confirm_booked_flight data-binding layout,
 * together with the static entry points that create them. Every bind and inflate overload ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with the layout id. The framework's
 * mapper then builds the concrete subclass, whose constructor supplies the fields, and the result
 * is cast back to this abstract type.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;

public abstract class ActivityConfirmBookedFlightBinding extends ViewDataBinding {
    public final LinearLayout adultLinear;
    public final RecyclerView adultRecyclerView;
    public final Button btnConfirm;
    public final LinearLayout childLinear;
    public final RecyclerView childRecyclerView;
    public final EditText contactEmail;
    public final EditText contactFullName;
    public final LinearLayout contactInformationLinear;
    public final EditText contactNumber;
    public final CardView cvContactInformation;
    public final NestedScrollView nScrollView;
    /**
     * A binding for the included promo-code layout rather than a View; the subclass makes itself
     * its container, so rebind requests from it pass through this binding.
     */
    public final LayoutPromocodeUiBinding promoLayout;
    public final Toolbar toolbar;

    /**
     * Uses the process-wide default component held by DataBindingUtil.
     */
    public static ActivityConfirmBookedFlightBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    public static ActivityConfirmBookedFlightBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConfirmBookedFlightBinding bind(View view, Object bindingComponent) {
        return (ActivityConfirmBookedFlightBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_confirm_booked_flight);
    }

    /**
     * z is the attach-to-parent flag and is passed through unchanged to the inflater.
     */
    public static ActivityConfirmBookedFlightBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConfirmBookedFlightBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object bindingComponent) {
        // The cast holds only if the mapper resolves R.layout.activity_confirm_booked_flight to a
        // subclass of this type.
        return (ActivityConfirmBookedFlightBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_confirm_booked_flight, viewGroup, z, bindingComponent);
    }

    @Deprecated
    public static ActivityConfirmBookedFlightBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Same as the three-argument form with a null parent and attach false, but with an
        // explicit component.
        return (ActivityConfirmBookedFlightBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_confirm_booked_flight, null, false, bindingComponent);
    }

    /**
     * i is handed to ViewDataBinding as the number of locally observed fields; the subclass passes
     * 1, its only observed field being promoLayout.
     */
    protected ActivityConfirmBookedFlightBinding(Object bindingComponent, View view, int i, LinearLayout adultLinear, RecyclerView adultRecyclerView, Button btnConfirm, LinearLayout childLinear, RecyclerView childRecyclerView, EditText contactEmail, EditText contactFullName, LinearLayout contactInformationLinear, EditText contactNumber, CardView cvContactInformation, NestedScrollView nScrollView, LayoutPromocodeUiBinding promoLayout, Toolbar toolbar) {
        super(bindingComponent, view, i);
        this.adultLinear = adultLinear;
        this.adultRecyclerView = adultRecyclerView;
        this.btnConfirm = btnConfirm;
        this.childLinear = childLinear;
        this.childRecyclerView = childRecyclerView;
        this.contactEmail = contactEmail;
        this.contactFullName = contactFullName;
        this.contactInformationLinear = contactInformationLinear;
        this.contactNumber = contactNumber;
        this.cvContactInformation = cvContactInformation;
        this.nScrollView = nScrollView;
        this.promoLayout = promoLayout;
        this.toolbar = toolbar;
    }
}
