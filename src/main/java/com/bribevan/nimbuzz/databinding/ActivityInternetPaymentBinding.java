/*
 * Finds the views of the activity_internet_payment layout by id and holds them in final fields for
 * the screen's code. inflate produces the view tree and hands it to bind. bind looks up thirteen
 * child views one at a time in a fixed order, and it constructs the binding only once every one is
 * found. If a lookup fails, bind throws at once, naming the id of the first view it could not
 * find. The root is cast to ConstraintLayout and returned from getRoot.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, through the private constructor, and every field is final and set
 * once there.
 */
public final class ActivityInternetPaymentBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout. bind throws ClassCastException if the
     * root is any other type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.constraintLayout, and bind never passes null here.
     */
    public final ConstraintLayout constraintLayout;

    /**
     * The parameter order must match the argument list in bind. Eleven of these are LinearLayouts,
     * so swapping two of them would still compile but would bind the wrong views.
     */
    private ActivityInternetPaymentBinding(
            ConstraintLayout rootView, LinearLayout ArrownetLayout,
            LinearLayout ClassicTechLayout, LinearLayout FirstRowInternetPayment,
            LinearLayout HonsLayout, LinearLayout SecondRowInternetPayment, LinearLayout SubisuLayout,
            LinearLayout TechmindsNetworkLayout, LinearLayout ThirdRowInternetPayment,
            LinearLayout VianetLayout, LinearLayout WebsurferLayout, LinearLayout WorldlinkLayout,
            ConstraintLayout constraintLayout, Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.ArrownetLayout = ArrownetLayout;
        this.ClassicTechLayout = ClassicTechLayout;
        this.FirstRowInternetPayment = FirstRowInternetPayment;
        this.HonsLayout = HonsLayout;
        this.SecondRowInternetPayment = SecondRowInternetPayment;
        this.SubisuLayout = SubisuLayout;
        this.TechmindsNetworkLayout = TechmindsNetworkLayout;
        this.ThirdRowInternetPayment = ThirdRowInternetPayment;
        this.VianetLayout = VianetLayout;
        this.WebsurferLayout = WebsurferLayout;
        this.WorldlinkLayout = WorldlinkLayout;
        this.constraintLayout = constraintLayout;
        this.toolbar = toolbar;
    }

    /**
     * Returns the root captured by bind, with no new lookup.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    /**
     * This and the ten LinearLayout fields after it are required, and bind throws if any of them
     * is missing.
     */
    @NonNull
    public final LinearLayout ArrownetLayout;

    @NonNull
    public final LinearLayout ClassicTechLayout;

    @NonNull
    public final LinearLayout FirstRowInternetPayment;

    @NonNull
    public final LinearLayout HonsLayout;

    @NonNull
    public final LinearLayout SecondRowInternetPayment;

    @NonNull
    public final LinearLayout SubisuLayout;

    @NonNull
    public final LinearLayout TechmindsNetworkLayout;

    @NonNull
    public final LinearLayout ThirdRowInternetPayment;

    @NonNull
    public final LinearLayout VianetLayout;

    @NonNull
    public final LinearLayout WebsurferLayout;

    @NonNull
    public final LinearLayout WorldlinkLayout;

    /**
     * Found by R.id.toolbar, the last lookup in bind, so it is checked only after every other view
     * is present.
     */
    @NonNull
    public final Toolbar toolbar;
    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static ActivityInternetPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInternetPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Always inflates with attachToRoot false so that inflate returns the layout root itself
        // rather than the parent. A non-null parent still supplies layout params here, and
        // attaching is then done by hand.
        View root = inflater.inflate(R.layout.activity_internet_payment, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true.
            parent.addView(root);
        }
        // bind runs after any attachment, and its lookups search only below root, so the result is
        // the same either way.
        return bind(root);
    }

    @NonNull
    public static ActivityInternetPaymentBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. When a lookup returns null the nesting stops,
        // and this is the id reported in the exception.
        int id;
        {
            id = R.id.ArrownetLayout;
            // findChildViewById searches the views below rootView, so the root's own id is never
            // matched.
            LinearLayout ArrownetLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ArrownetLayout);
            // Each found view opens the next nested lookup. A null here skips every later check
            // and falls through to the throw at the end.
            if (ArrownetLayout != null) {
                id = R.id.ClassicTechLayout;
                LinearLayout ClassicTechLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ClassicTechLayout);
                if (ClassicTechLayout != null) {
                    id = R.id.FirstRowInternetPayment;
                    LinearLayout FirstRowInternetPayment = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.FirstRowInternetPayment);
                    if (FirstRowInternetPayment != null) {
                        id = R.id.HonsLayout;
                        LinearLayout HonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.HonsLayout);
                        if (HonsLayout != null) {
                            id= R.id.SecondRowInternetPayment;
                            LinearLayout SecondRowInternetPayment = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.SecondRowInternetPayment);
                            if (SecondRowInternetPayment != null) {
                                id = R.id.SubisuLayout;
                                LinearLayout SubisuLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.SubisuLayout);
                                if (SubisuLayout != null) {
                                    id = R.id.TechmindsNetworkLayout;
                                    LinearLayout TechmindsNetworkLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.TechmindsNetworkLayout);
                                    if (TechmindsNetworkLayout != null) {
                                        id = R.id.ThirdRowInternetPayment;
                                        LinearLayout ThirdRowInternetPayment = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ThirdRowInternetPayment);
                                        if (ThirdRowInternetPayment != null) {
                                            id = R.id.VianetLayout;
                                            LinearLayout VianetLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.VianetLayout);
                                            if (VianetLayout != null) {
                                                id = R.id.WebsurferLayout;
                                                LinearLayout WebsurferLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.WebsurferLayout);
                                                if (WebsurferLayout != null) {
                                                    id = R.id.WorldlinkLayout;
                                                    LinearLayout WorldlinkLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.WorldlinkLayout);
                                                    if (WorldlinkLayout != null) {
                                                        id = R.id.constraintLayout;
                                                        // Example: if both constraintLayout and toolbar are
                                                        // absent, id still holds R.id.constraintLayout when
                                                        // the nesting unwinds, so only that name appears in
                                                        // the message.
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout);
                                                        if (constraintLayout != null) {
                                                            id = R.id.toolbar;
                                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                            if (toolbar != null) {
                                                                // Reached only when all thirteen lookups succeed,
                                                                // and this is the single return path of bind.
                                                                return new ActivityInternetPaymentBinding((ConstraintLayout) rootView
                                                                        ,ArrownetLayout
                                                                        , ClassicTechLayout
                                                                        , FirstRowInternetPayment
                                                                        , HonsLayout
                                                                        , SecondRowInternetPayment
                                                                        , SubisuLayout
                                                                        , TechmindsNetworkLayout
                                                                        , ThirdRowInternetPayment
                                                                        , VianetLayout
                                                                        , WebsurferLayout
                                                                        , WorldlinkLayout
                                                                        , constraintLayout
                                                                        , toolbar
                                                                        );
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, in package:type/entry
        // form, for the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        // A missing required view is reported to callers as a NullPointerException, not a null
        // return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

}
