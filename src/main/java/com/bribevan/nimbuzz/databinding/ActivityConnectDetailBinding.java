/*
 * Declares typed references to the views of the activity_connect_detail data-binding layout,
 * together with the static ways to obtain one. Each bind and inflate overload passes
 * R.layout.activity_connect_detail, with either the default or a caller-given binding component,
 * to ViewDataBinding. ViewDataBinding builds the concrete subclass, and the result is cast back to
 * this type. That subclass's constructor fills every field in a single call, after which the
 * references never change.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class ActivityConnectDetailBinding extends ViewDataBinding {
    /**
     * These three fields keep capitalised names while the constructor parameters that feed them
     * are lowercase (certificates, citizenShip, license), so code must use the capitalised form.
     */
    public final TextView Certificates;
    public final TextView CitizenShip;
    public final TextView License;
    public final TextView address;
    /**
     * Fields are declared in character order of their names, capitals first, and the constructor
     * takes its parameters in the same order.
     */
    public final ImageView avatar;
    public final ProgressBar avatarProgressBar;
    public final Button btnExportPdf;
    public final TextView detail;
    public final TextView downloadCv;
    public final TextView educationData;
    public final LinearLayout educationView;
    public final LinearLayout emailView;
    public final TextView enterEmail;
    public final TextView experienceData;
    public final LinearLayout experienceView;
    public final Toolbar feedbackToolbar;
    /**
     * firstView, separatorBottom and separatorTop are typed as plain View, so only View methods
     * are available on them without a cast.
     */
    public final View firstView;
    /**
     * Typed as CardView, unlike the plain View fields around it.
     */
    public final CardView fullLineView;
    public final TextView fullName;
    public final TextView introduction;
    public final TextView joiningDate;
    /**
     * layoutLoading and mainView are separate LinearLayouts, and nothing in this class switches
     * between them, so callers control their visibility.
     */
    public final LinearLayout layoutLoading;
    public final LinearLayout mainView;
    public final TextView passport;
    public final TextView phone;
    public final TextView reference;
    public final RelativeLayout relativeForAvatar;
    public final ImageView resume;
    public final View separatorBottom;
    public final View separatorTop;
    public final ScrollView settingsSV;
    public final TextView share;
    public final ImageView shareDetail;
    public final TextView skillData;
    public final LinearLayout skillView;
    public final LinearLayout skillViewName;
    /**
     * The run from tvAnnualLeave to tvWorkDays is all TextView and sits together only because of
     * the name ordering.
     */
    public final TextView tvAnnualLeave;
    public final TextView tvCurrentGrossSalary;
    public final TextView tvCurrentNetAT;
    public final TextView tvCurrentNetTHP;
    public final TextView tvExpectedContractPeriod;
    public final TextView tvExpectedGrossSalary;
    public final TextView tvExpectedGrossSalaryAT;
    public final TextView tvExpectedGrossSalaryTHP;
    public final TextView tvFestiveBonus;
    public final TextView tvFuel;
    public final TextView tvInsurance;
    public final TextView tvLaptop;
    public final TextView tvLunch;
    public final TextView tvMobile;
    public final TextView tvPensionFund;
    public final TextView tvPerformanceBonus;
    public final TextView tvTaDa;
    public final TextView tvTravelLeave;
    public final TextView tvWorkDays;
    public final TextView url;
    /**
     * userCv and resume are both ImageView fields, set independently by the constructor.
     */
    public final ImageView userCv;
    public final LinearLayout weblinkView;

    /**
     * Binds an already inflated hierarchy using DataBindingUtil's default component.
     */
    public static ActivityConnectDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    public static ActivityConnectDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component arrives as Object and is passed unchanged to ViewDataBinding.bind.
     */
    @Deprecated
    public static ActivityConnectDetailBinding bind(View view, Object bindingComponent) {
        return (ActivityConnectDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_connect_detail);
    }

    /**
     * z is the attach-to-parent flag; when it is false, the caller must add the returned root to a
     * container.
     */
    public static ActivityConnectDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConnectDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object bindingComponent) {
        // The cast holds only if the mapper resolves this layout id to a subclass of this type.
        return (ActivityConnectDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_connect_detail, viewGroup, z, bindingComponent);
    }

    @Deprecated
    public static ActivityConnectDetailBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Null parent and attach false, matching the single-argument inflate but with an explicit
        // component.
        return (ActivityConnectDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_connect_detail, null, false, bindingComponent);
    }

    /**
     * The parameters after i follow the field declarations one for one, and i goes to
     * ViewDataBinding as the local field count. Every field is public and final, so all of them
     * must be assigned here and cannot change afterwards.
     */
    protected ActivityConnectDetailBinding(Object bindingComponent, View view, int i, TextView certificates, TextView citizenShip, TextView license, TextView address, ImageView avatar, ProgressBar avatarProgressBar, Button btnExportPdf, TextView detail, TextView downloadCv, TextView educationData, LinearLayout educationView, LinearLayout emailView, TextView enterEmail, TextView experienceData, LinearLayout experienceView, Toolbar feedbackToolbar, View firstView, CardView fullLineView, TextView fullName, TextView introduction, TextView joiningDate, LinearLayout layoutLoading, LinearLayout mainView, TextView passport, TextView phone, TextView reference, RelativeLayout relativeForAvatar, ImageView resume, View separatorBottom, View separatorTop, ScrollView settingsSV, TextView share, ImageView shareDetail, TextView skillData, LinearLayout skillView, LinearLayout skillViewName, TextView tvAnnualLeave, TextView tvCurrentGrossSalary, TextView tvCurrentNetAT, TextView tvCurrentNetTHP, TextView tvExpectedContractPeriod, TextView tvExpectedGrossSalary, TextView tvExpectedGrossSalaryAT, TextView tvExpectedGrossSalaryTHP, TextView tvFestiveBonus, TextView tvFuel, TextView tvInsurance, TextView tvLaptop, TextView tvLunch, TextView tvMobile, TextView tvPensionFund, TextView tvPerformanceBonus, TextView tvTaDa, TextView tvTravelLeave, TextView tvWorkDays, TextView url, ImageView userCv, LinearLayout weblinkView) {
        super(bindingComponent, view, i);
        this.Certificates = certificates;
        this.CitizenShip = citizenShip;
        this.License = license;
        this.address = address;
        this.avatar = avatar;
        this.avatarProgressBar = avatarProgressBar;
        this.btnExportPdf = btnExportPdf;
        this.detail = detail;
        this.downloadCv = downloadCv;
        this.educationData = educationData;
        this.educationView = educationView;
        this.emailView = emailView;
        this.enterEmail = enterEmail;
        this.experienceData = experienceData;
        this.experienceView = experienceView;
        this.feedbackToolbar = feedbackToolbar;
        this.firstView = firstView;
        this.fullLineView = fullLineView;
        this.fullName = fullName;
        this.introduction = introduction;
        this.joiningDate = joiningDate;
        this.layoutLoading = layoutLoading;
        this.mainView = mainView;
        this.passport = passport;
        this.phone = phone;
        this.reference = reference;
        this.relativeForAvatar = relativeForAvatar;
        this.resume = resume;
        this.separatorBottom = separatorBottom;
        this.separatorTop = separatorTop;
        this.settingsSV = settingsSV;
        this.share = share;
        this.shareDetail = shareDetail;
        this.skillData = skillData;
        this.skillView = skillView;
        this.skillViewName = skillViewName;
        this.tvAnnualLeave = tvAnnualLeave;
        this.tvCurrentGrossSalary = tvCurrentGrossSalary;
        this.tvCurrentNetAT = tvCurrentNetAT;
        this.tvCurrentNetTHP = tvCurrentNetTHP;
        this.tvExpectedContractPeriod = tvExpectedContractPeriod;
        this.tvExpectedGrossSalary = tvExpectedGrossSalary;
        this.tvExpectedGrossSalaryAT = tvExpectedGrossSalaryAT;
        this.tvExpectedGrossSalaryTHP = tvExpectedGrossSalaryTHP;
        this.tvFestiveBonus = tvFestiveBonus;
        this.tvFuel = tvFuel;
        this.tvInsurance = tvInsurance;
        this.tvLaptop = tvLaptop;
        this.tvLunch = tvLunch;
        this.tvMobile = tvMobile;
        this.tvPensionFund = tvPensionFund;
        this.tvPerformanceBonus = tvPerformanceBonus;
        this.tvTaDa = tvTaDa;
        this.tvTravelLeave = tvTravelLeave;
        this.tvWorkDays = tvWorkDays;
        this.url = url;
        this.userCv = userCv;
        this.weblinkView = weblinkView;
    }
}
