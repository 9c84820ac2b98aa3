/*
 * Binds the views of the update_user_profile layout to typed final fields so screen code can reach
 * them without its own lookups. Both inflate methods inflate that layout and hand its root to
 * bind, and a caller holding an already inflated tree can call bind directly. bind looks up every
 * required id in one fixed order and calls the private constructor only after all of them succeed,
 * so a binding either holds every view or is never made. A missing id ends bind with a
 * NullPointerException naming the first absent id in that order.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.imageview.ShapeableImageView;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private; implementing ViewBinding lets
 * code that handles any binding reach the root through getRoot.
 */
public final class UpdateUserProfileBinding implements ViewBinding {
    /**
     * Bound from R.id.avatar and typed as the Material ShapeableImageView, so the view with that
     * id must be of that class or bind fails with a ClassCastException; like every public view
     * field here it is non-null once constructed.
     */
    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final ProgressBar avatarProgressBar;

    @NonNull
    public final Button back;

    /**
     * Removing a view from the layout means removing its field, constructor parameter, assignment
     * and lookup in bind together; otherwise bind throws naming that id every time.
     */
    @NonNull
    public final EditText etDescriptionValue;

    @NonNull
    public final EditText etDisplayAgeValue;

    @NonNull
    public final EditText etDisplayEmail;

    @NonNull
    public final EditText etDisplayFavouriteMovie;

    @NonNull
    public final EditText etDisplayFullNameValue;

    @NonNull
    public final EditText etDisplayNameValue;

    @NonNull
    public final EditText etDisplaySongCategory;

    @NonNull
    public final EditText etDisplaySurNameValue;

    @NonNull
    public final EditText etDreamLocation;

    @NonNull
    public final EditText etInterest;

    /**
     * Bound from the id gender_spinner; ids written with underscores become camel case field
     * names, as with iv_one, pv_one and lookingfor_spinner, so search the layout by the id, not
     * the field name.
     */
    @NonNull
    public final Spinner genderSpinner;

    /**
     * The four ImageView fields come from iv_one to iv_four and are declared in alphabetical order
     * of the ids (four, one, three, two), not numeric order; the constructor and bind keep that
     * same order.
     */
    @NonNull
    public final ImageView ivFour;

    @NonNull
    public final ImageView ivOne;

    @NonNull
    public final ImageView ivThree;

    @NonNull
    public final ImageView ivTwo;

    /**
     * Typed as the app's CustomTextView, not TextView, so the view with id labelTapToChange must
     * be that class or the lookup in bind fails with a ClassCastException.
     */
    @NonNull
    public final CustomTextView labelTapToChange;

    @NonNull
    public final LinearLayout llOtherDetails;

    /**
     * The loadingFor ProgressBar fields are required like any other view here; bind does not
     * change their visibility or progress, so any such state comes from the layout or from
     * callers.
     */
    @NonNull
    public final ProgressBar loadingForDescription;

    @NonNull
    public final ProgressBar loadingForDisplayAge;

    @NonNull
    public final ProgressBar loadingForDisplayEmail;

    @NonNull
    public final ProgressBar loadingForDisplayFullName;

    @NonNull
    public final ProgressBar loadingForDisplayName;

    @NonNull
    public final ProgressBar loadingForDisplaySurName;

    @NonNull
    public final ProgressBar loadingForDreamLocation;

    @NonNull
    public final Spinner lookingforSpinner;

    /**
     * Like the iv fields, the ProgressBar fields from pv_one to pv_four follow alphabetical id
     * order, so pvFour comes first.
     */
    @NonNull
    public final ProgressBar pvFour;

    @NonNull
    public final ProgressBar pvOne;

    @NonNull
    public final ProgressBar pvThree;

    @NonNull
    public final ProgressBar pvTwo;

    /**
     * Container views such as this RelativeLayout and the ScrollView below are bound the same way
     * as leaf views, so they too must carry their id in the layout.
     */
    @NonNull
    public final RelativeLayout relativeForAvatar;

    @NonNull
    public final ScrollView settingsSV;

    /**
     * Typed as the androidx.appcompat Toolbar, not android.widget.Toolbar, so the tToolbar view
     * must be the appcompat class.
     */
    @NonNull
    public final Toolbar tToolbar;

    @NonNull
    public final TextView tvDescriptionLabel;

    @NonNull
    public final TextView tvDisplayAge;

    @NonNull
    public final TextView tvDisplayEmailLabel;

    @NonNull
    public final TextView tvDisplayFavouriteMovie;

    @NonNull
    public final TextView tvDisplayFullNameLabel;

    @NonNull
    public final TextView tvDisplayNameLabel;

    @NonNull
    public final TextView tvDisplaySongCategory;

    @NonNull
    public final TextView tvDisplaySurNameLabel;

    @NonNull
    public final TextView tvDreamLocation;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvInterest;

    @NonNull
    public final TextView tvlookingFor;

    /**
     * The layout's root, cast to LinearLayout in bind after every lookup succeeds; it is private
     * and reached through getRoot, which returns it with that narrower type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only stores views that bind has already checked, doing no checks itself. Parameters run in
     * the same order as the fields and as bind's argument list, and many share a type, such as ten
     * EditText and twelve ProgressBar parameters, so a swapped pair would still compile but wire
     * the wrong view to a field.
     */
    private UpdateUserProfileBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView avatar,
            @NonNull ProgressBar avatarProgressBar, @NonNull Button back, @NonNull EditText etDescriptionValue,
            @NonNull EditText etDisplayAgeValue, @NonNull EditText etDisplayEmail,
            @NonNull EditText etDisplayFavouriteMovie, @NonNull EditText etDisplayFullNameValue,
            @NonNull EditText etDisplayNameValue, @NonNull EditText etDisplaySongCategory,
            @NonNull EditText etDisplaySurNameValue, @NonNull EditText etDreamLocation, @NonNull EditText etInterest,
            @NonNull Spinner genderSpinner, @NonNull ImageView ivFour, @NonNull ImageView ivOne,
            @NonNull ImageView ivThree, @NonNull ImageView ivTwo, @NonNull CustomTextView labelTapToChange,
            @NonNull LinearLayout llOtherDetails, @NonNull ProgressBar loadingForDescription,
            @NonNull ProgressBar loadingForDisplayAge, @NonNull ProgressBar loadingForDisplayEmail,
            @NonNull ProgressBar loadingForDisplayFullName, @NonNull ProgressBar loadingForDisplayName,
            @NonNull ProgressBar loadingForDisplaySurName, @NonNull ProgressBar loadingForDreamLocation,
            @NonNull Spinner lookingforSpinner, @NonNull ProgressBar pvFour, @NonNull ProgressBar pvOne,
            @NonNull ProgressBar pvThree, @NonNull ProgressBar pvTwo, @NonNull RelativeLayout relativeForAvatar,
            @NonNull ScrollView settingsSV, @NonNull Toolbar tToolbar, @NonNull TextView tvDescriptionLabel,
            @NonNull TextView tvDisplayAge, @NonNull TextView tvDisplayEmailLabel,
            @NonNull TextView tvDisplayFavouriteMovie, @NonNull TextView tvDisplayFullNameLabel,
            @NonNull TextView tvDisplayNameLabel, @NonNull TextView tvDisplaySongCategory,
            @NonNull TextView tvDisplaySurNameLabel, @NonNull TextView tvDreamLocation, @NonNull TextView tvGender,
            @NonNull TextView tvInterest, @NonNull TextView tvlookingFor) {
        // Each field is assigned once, here, and is final, so a binding's views never change; a
        // new view tree needs a new binding from bind.
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarProgressBar = avatarProgressBar;
        this.back = back;
        this.etDescriptionValue = etDescriptionValue;
        this.etDisplayAgeValue = etDisplayAgeValue;
        this.etDisplayEmail = etDisplayEmail;
        this.etDisplayFavouriteMovie = etDisplayFavouriteMovie;
        this.etDisplayFullNameValue = etDisplayFullNameValue;
        this.etDisplayNameValue = etDisplayNameValue;
        this.etDisplaySongCategory = etDisplaySongCategory;
        this.etDisplaySurNameValue = etDisplaySurNameValue;
        this.etDreamLocation = etDreamLocation;
        this.etInterest = etInterest;
        this.genderSpinner = genderSpinner;
        this.ivFour = ivFour;
        this.ivOne = ivOne;
        this.ivThree = ivThree;
        this.ivTwo = ivTwo;
        this.labelTapToChange = labelTapToChange;
        this.llOtherDetails = llOtherDetails;
        this.loadingForDescription = loadingForDescription;
        this.loadingForDisplayAge = loadingForDisplayAge;
        this.loadingForDisplayEmail = loadingForDisplayEmail;
        this.loadingForDisplayFullName = loadingForDisplayFullName;
        this.loadingForDisplayName = loadingForDisplayName;
        this.loadingForDisplaySurName = loadingForDisplaySurName;
        this.loadingForDreamLocation = loadingForDreamLocation;
        this.lookingforSpinner = lookingforSpinner;
        this.pvFour = pvFour;
        this.pvOne = pvOne;
        this.pvThree = pvThree;
        this.pvTwo = pvTwo;
        this.relativeForAvatar = relativeForAvatar;
        this.settingsSV = settingsSV;
        this.tToolbar = tToolbar;
        this.tvDescriptionLabel = tvDescriptionLabel;
        this.tvDisplayAge = tvDisplayAge;
        this.tvDisplayEmailLabel = tvDisplayEmailLabel;
        this.tvDisplayFavouriteMovie = tvDisplayFavouriteMovie;
        this.tvDisplayFullNameLabel = tvDisplayFullNameLabel;
        this.tvDisplayNameLabel = tvDisplayNameLabel;
        this.tvDisplaySongCategory = tvDisplaySongCategory;
        this.tvDisplaySurNameLabel = tvDisplaySurNameLabel;
        this.tvDreamLocation = tvDreamLocation;
        this.tvGender = tvGender;
        this.tvInterest = tvInterest;
        this.tvlookingFor = tvlookingFor;
    }

    /**
     * Overrides ViewBinding's View return type with LinearLayout, so callers can use LinearLayout
     * methods on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same rootView given to bind, so it is also the view that inflate added to
        // parent.
        return rootView;
    }

    @NonNull
    public static UpdateUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params come from no container and nothing is attached;
        // the caller must place getRoot() in a view tree, for example as an activity's content
        // view.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly; a null parent with true throws a NullPointerException after inflation.
     */
    @NonNull
    public static UpdateUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root; parent is
        // still passed so the root's layout params are built for that container.
        View root = inflater.inflate(R.layout.update_user_profile, parent, false);
        if (attachToParent) {
            // Adding the root by hand keeps root as the view given to bind; letting the inflater
            // attach would make it return parent, and bind would then search and cast the wrong
            // tree.
            parent.addView(root);
        }
        // Lookups happen in bind, so a binding made through inflate fails in the same way as one
        // made from an existing tree.
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a LinearLayout holding every required id, whether inflated by
     * this class or elsewhere.
     */
    @NonNull
    public static UpdateUserProfileBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id, which names it in the error.
        int id;
        // The labeled block lets each failed lookup jump to the error code after it; the only
        // normal way out of the block is the return at its end.
        missingId: {
            // id is set before each lookup so that after a break it holds exactly the failed id;
            // set after the lookup, it would name the previous view. For example, if avatar and
            // avatarProgressBar are found but back is not, id is R.id.back at the break and the
            // message names back, even if later views are missing too.
            id = R.id.avatar;
            // findChildViewById searches the children of rootView rather than rootView itself and
            // returns null when no view has the id; its result is cast to the local's declared
            // type.
            ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.avatarProgressBar;
            ProgressBar avatarProgressBar = ViewBindings.findChildViewById(rootView, R.id.avatarProgressBar);
            if (avatarProgressBar == null) {
                break missingId;
            }

            id = R.id.back;
            Button back = ViewBindings.findChildViewById(rootView, R.id.back);
            if (back == null) {
                break missingId;
            }

            // Every lookup from here repeats the same three steps: record the id, find the view,
            // break on null. A new view should follow that pattern and also be added to the
            // constructor call at the end of the block.
            id = R.id.etDescriptionValue;
            EditText etDescriptionValue = ViewBindings.findChildViewById(rootView, R.id.etDescriptionValue);
            if (etDescriptionValue == null) {
                break missingId;
            }

            id = R.id.etDisplayAgeValue;
            EditText etDisplayAgeValue = ViewBindings.findChildViewById(rootView, R.id.etDisplayAgeValue);
            if (etDisplayAgeValue == null) {
                break missingId;
            }

            id = R.id.etDisplayEmail;
            EditText etDisplayEmail = ViewBindings.findChildViewById(rootView, R.id.etDisplayEmail);
            if (etDisplayEmail == null) {
                break missingId;
            }

            id = R.id.etDisplayFavouriteMovie;
            EditText etDisplayFavouriteMovie = ViewBindings.findChildViewById(rootView, R.id.etDisplayFavouriteMovie);
            if (etDisplayFavouriteMovie == null) {
                break missingId;
            }

            id = R.id.etDisplayFullNameValue;
            EditText etDisplayFullNameValue = ViewBindings.findChildViewById(rootView, R.id.etDisplayFullNameValue);
            if (etDisplayFullNameValue == null) {
                break missingId;
            }

            id = R.id.etDisplayNameValue;
            EditText etDisplayNameValue = ViewBindings.findChildViewById(rootView, R.id.etDisplayNameValue);
            if (etDisplayNameValue == null) {
                break missingId;
            }

            id = R.id.etDisplaySongCategory;
            EditText etDisplaySongCategory = ViewBindings.findChildViewById(rootView, R.id.etDisplaySongCategory);
            if (etDisplaySongCategory == null) {
                break missingId;
            }

            id = R.id.etDisplaySurNameValue;
            EditText etDisplaySurNameValue = ViewBindings.findChildViewById(rootView, R.id.etDisplaySurNameValue);
            if (etDisplaySurNameValue == null) {
                break missingId;
            }

            id = R.id.etDreamLocation;
            EditText etDreamLocation = ViewBindings.findChildViewById(rootView, R.id.etDreamLocation);
            if (etDreamLocation == null) {
                break missingId;
            }

            id = R.id.etInterest;
            EditText etInterest = ViewBindings.findChildViewById(rootView, R.id.etInterest);
            if (etInterest == null) {
                break missingId;
            }

            id = R.id.gender_spinner;
            Spinner genderSpinner = ViewBindings.findChildViewById(rootView, R.id.gender_spinner);
            if (genderSpinner == null) {
                break missingId;
            }

            id = R.id.iv_four;
            ImageView ivFour = ViewBindings.findChildViewById(rootView, R.id.iv_four);
            if (ivFour == null) {
                break missingId;
            }

            id = R.id.iv_one;
            ImageView ivOne = ViewBindings.findChildViewById(rootView, R.id.iv_one);
            if (ivOne == null) {
                break missingId;
            }

            id = R.id.iv_three;
            ImageView ivThree = ViewBindings.findChildViewById(rootView, R.id.iv_three);
            if (ivThree == null) {
                break missingId;
            }

            id = R.id.iv_two;
            ImageView ivTwo = ViewBindings.findChildViewById(rootView, R.id.iv_two);
            if (ivTwo == null) {
                break missingId;
            }

            id = R.id.labelTapToChange;
            CustomTextView labelTapToChange = ViewBindings.findChildViewById(rootView, R.id.labelTapToChange);
            if (labelTapToChange == null) {
                break missingId;
            }

            id = R.id.llOtherDetails;
            LinearLayout llOtherDetails = ViewBindings.findChildViewById(rootView, R.id.llOtherDetails);
            if (llOtherDetails == null) {
                break missingId;
            }

            id = R.id.loadingForDescription;
            ProgressBar loadingForDescription = ViewBindings.findChildViewById(rootView, R.id.loadingForDescription);
            if (loadingForDescription == null) {
                break missingId;
            }

            id = R.id.loadingForDisplayAge;
            ProgressBar loadingForDisplayAge = ViewBindings.findChildViewById(rootView, R.id.loadingForDisplayAge);
            if (loadingForDisplayAge == null) {
                break missingId;
            }

            id = R.id.loadingForDisplayEmail;
            ProgressBar loadingForDisplayEmail = ViewBindings.findChildViewById(rootView, R.id.loadingForDisplayEmail);
            if (loadingForDisplayEmail == null) {
                break missingId;
            }

            id = R.id.loadingForDisplayFullName;
            ProgressBar loadingForDisplayFullName = ViewBindings.findChildViewById(rootView, R.id.loadingForDisplayFullName);
            if (loadingForDisplayFullName == null) {
                break missingId;
            }

            id = R.id.loadingForDisplayName;
            ProgressBar loadingForDisplayName = ViewBindings.findChildViewById(rootView, R.id.loadingForDisplayName);
            if (loadingForDisplayName == null) {
                break missingId;
            }

            id = R.id.loadingForDisplaySurName;
            ProgressBar loadingForDisplaySurName = ViewBindings.findChildViewById(rootView, R.id.loadingForDisplaySurName);
            if (loadingForDisplaySurName == null) {
                break missingId;
            }

            id = R.id.loadingForDreamLocation;
            ProgressBar loadingForDreamLocation = ViewBindings.findChildViewById(rootView, R.id.loadingForDreamLocation);
            if (loadingForDreamLocation == null) {
                break missingId;
            }

            id = R.id.lookingfor_spinner;
            Spinner lookingforSpinner = ViewBindings.findChildViewById(rootView, R.id.lookingfor_spinner);
            if (lookingforSpinner == null) {
                break missingId;
            }

            id = R.id.pv_four;
            ProgressBar pvFour = ViewBindings.findChildViewById(rootView, R.id.pv_four);
            if (pvFour == null) {
                break missingId;
            }

            id = R.id.pv_one;
            ProgressBar pvOne = ViewBindings.findChildViewById(rootView, R.id.pv_one);
            if (pvOne == null) {
                break missingId;
            }

            id = R.id.pv_three;
            ProgressBar pvThree = ViewBindings.findChildViewById(rootView, R.id.pv_three);
            if (pvThree == null) {
                break missingId;
            }

            id = R.id.pv_two;
            ProgressBar pvTwo = ViewBindings.findChildViewById(rootView, R.id.pv_two);
            if (pvTwo == null) {
                break missingId;
            }

            id = R.id.relativeForAvatar;
            RelativeLayout relativeForAvatar = ViewBindings.findChildViewById(rootView, R.id.relativeForAvatar);
            if (relativeForAvatar == null) {
                break missingId;
            }

            // settingsSV is a ScrollView; the lookups still reach views nested inside it, since
            // each child's whole subtree is searched.
            id = R.id.settingsSV;
            ScrollView settingsSV = ViewBindings.findChildViewById(rootView, R.id.settingsSV);
            if (settingsSV == null) {
                break missingId;
            }

            id = R.id.tToolbar;
            Toolbar tToolbar = ViewBindings.findChildViewById(rootView, R.id.tToolbar);
            if (tToolbar == null) {
                break missingId;
            }

            id = R.id.tvDescriptionLabel;
            TextView tvDescriptionLabel = ViewBindings.findChildViewById(rootView, R.id.tvDescriptionLabel);
            if (tvDescriptionLabel == null) {
                break missingId;
            }

            id = R.id.tvDisplayAge;
            TextView tvDisplayAge = ViewBindings.findChildViewById(rootView, R.id.tvDisplayAge);
            if (tvDisplayAge == null) {
                break missingId;
            }

            id = R.id.tvDisplayEmailLabel;
            TextView tvDisplayEmailLabel = ViewBindings.findChildViewById(rootView, R.id.tvDisplayEmailLabel);
            if (tvDisplayEmailLabel == null) {
                break missingId;
            }

            id = R.id.tvDisplayFavouriteMovie;
            TextView tvDisplayFavouriteMovie = ViewBindings.findChildViewById(rootView, R.id.tvDisplayFavouriteMovie);
            if (tvDisplayFavouriteMovie == null) {
                break missingId;
            }

            id = R.id.tvDisplayFullNameLabel;
            TextView tvDisplayFullNameLabel = ViewBindings.findChildViewById(rootView, R.id.tvDisplayFullNameLabel);
            if (tvDisplayFullNameLabel == null) {
                break missingId;
            }

            id = R.id.tvDisplayNameLabel;
            TextView tvDisplayNameLabel = ViewBindings.findChildViewById(rootView, R.id.tvDisplayNameLabel);
            if (tvDisplayNameLabel == null) {
                break missingId;
            }

            id = R.id.tvDisplaySongCategory;
            TextView tvDisplaySongCategory = ViewBindings.findChildViewById(rootView, R.id.tvDisplaySongCategory);
            if (tvDisplaySongCategory == null) {
                break missingId;
            }

            id = R.id.tvDisplaySurNameLabel;
            TextView tvDisplaySurNameLabel = ViewBindings.findChildViewById(rootView, R.id.tvDisplaySurNameLabel);
            if (tvDisplaySurNameLabel == null) {
                break missingId;
            }

            id = R.id.tvDreamLocation;
            TextView tvDreamLocation = ViewBindings.findChildViewById(rootView, R.id.tvDreamLocation);
            if (tvDreamLocation == null) {
                break missingId;
            }

            id = R.id.tvGender;
            TextView tvGender = ViewBindings.findChildViewById(rootView, R.id.tvGender);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tvInterest;
            TextView tvInterest = ViewBindings.findChildViewById(rootView, R.id.tvInterest);
            if (tvInterest == null) {
                break missingId;
            }

            // Last required lookup; once its check passes, every local holds a non-null view.
            id = R.id.tvlookingFor;
            TextView tvlookingFor = ViewBindings.findChildViewById(rootView, R.id.tvlookingFor);
            if (tvlookingFor == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after every lookup passes, so a root of another
            // class that still holds every id fails here with a ClassCastException, not the
            // missing-view error.
            return new UpdateUserProfileBinding((LinearLayout) rootView, avatar, avatarProgressBar, back,
                    etDescriptionValue, etDisplayAgeValue, etDisplayEmail, etDisplayFavouriteMovie,
                    etDisplayFullNameValue, etDisplayNameValue, etDisplaySongCategory, etDisplaySurNameValue,
                    etDreamLocation, etInterest, genderSpinner, ivFour, ivOne, ivThree, ivTwo, labelTapToChange,
                    llOtherDetails, loadingForDescription, loadingForDisplayAge, loadingForDisplayEmail,
                    loadingForDisplayFullName, loadingForDisplayName, loadingForDisplaySurName,
                    loadingForDreamLocation, lookingforSpinner, pvFour, pvOne, pvThree, pvTwo, relativeForAvatar,
                    settingsSV, tToolbar, tvDescriptionLabel, tvDisplayAge, tvDisplayEmailLabel,
                    tvDisplayFavouriteMovie, tvDisplayFullNameLabel, tvDisplayNameLabel, tvDisplaySongCategory,
                    tvDisplaySurNameLabel, tvDreamLocation, tvGender, tvInterest, tvlookingFor);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name in the form package:id/entry, so the message shows the id as written in
        // the layout; it throws Resources.NotFoundException if the id is not known to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so callers that catch by type must
        // catch that class.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
