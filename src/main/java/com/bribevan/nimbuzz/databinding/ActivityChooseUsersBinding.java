/*
 * Binds the views of the activity_choose_users layout, a RelativeLayout root with nine required
 * children. These are two CustomEditTexts, a RoundImageView, a CustomTextView, a SwitchCompat, a
 * ChooseUsersView, two RelativeLayouts and an AppCompat Toolbar. The inflate overloads build the
 * tree and pass it to bind. bind looks up each child by id in a fixed order and returns a fully
 * populated holder or throws on the first missing one.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.ChooseUsersView;
import com.bribevan.nimbuzz.view.CustomEditText;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChooseUsersBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to RelativeLayout, so any other root class
     * fails with ClassCastException.
     */
    private final RelativeLayout rootView;
    public final CustomEditText etRoomDescriprion;
    public final CustomEditText etRoomName;
    public final RoundImageView ivRoomAvatar;
    public final CustomTextView noInternetConnection;
    public final SwitchCompat publicSwitch;
    /**
     * Typed as the custom ChooseUsersView, so the view with id rlChooseUserView must be that class
     * or a subclass.
     */
    public final ChooseUsersView rlChooseUserView;
    public final RelativeLayout rlContent;
    public final RelativeLayout rlForRoomNameAndImage;
    public final Toolbar tToolbar;
    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    public static ActivityChooseUsersBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChooseUsersBinding inflate(final LayoutInflater inflater,
                                                  final ViewGroup parent, final boolean attachToParent) {
        // Inflates with attach false and adds the root below. attachToParent true requires a
        // non-null parent, or addView throws NullPointerException.
        final View root = inflater.inflate(R.layout.activity_choose_users, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Private; only bind creates instances, after every lookup succeeds. The two CustomEditText
     * parameters and the two RelativeLayout parameters sit side by side. Swapping either pair
     * still compiles but wires the wrong view to each field.
     */
    private ActivityChooseUsersBinding(final RelativeLayout rootView,
            final CustomEditText etRoomDescriprion, final CustomEditText etRoomName,
            final RoundImageView ivRoomAvatar, final CustomTextView noInternetConnection,
            final SwitchCompat publicSwitch, final ChooseUsersView rlChooseUserView,
            final RelativeLayout rlContent, final RelativeLayout rlForRoomNameAndImage,
            final Toolbar tToolbar) {
        this.rootView = rootView;
        this.etRoomDescriprion = etRoomDescriprion;
        this.etRoomName = etRoomName;
        this.ivRoomAvatar = ivRoomAvatar;
        this.noInternetConnection = noInternetConnection;
        this.publicSwitch = publicSwitch;
        this.rlChooseUserView = rlChooseUserView;
        this.rlContent = rlContent;
        this.rlForRoomNameAndImage = rlForRoomNameAndImage;
        this.tToolbar = tToolbar;
    }

    public static ActivityChooseUsersBinding bind(final View rootView) {

        // Holds the id of the lookup in progress. A null result leaves the labeled block with id
        // unchanged. Example: if publicSwitch is absent, the first four lookups succeed and id
        // stays R.id.publicSwitch. rlChooseUserView, rlContent, rlForRoomNameAndImage and tToolbar
        // are never searched, and the error names publicSwitch.
        int id;
        missingId: {
            id = R.id.etRoomDescriprion;
            final CustomEditText etRoomDescriprion = ViewBindings.findChildViewById(rootView, id);
            if (etRoomDescriprion != null) {
                id = R.id.etRoomName;
                final CustomEditText etRoomName = ViewBindings.findChildViewById(rootView, id);
                if (etRoomName != null) {
                    id = R.id.ivRoomAvatar;
                    final RoundImageView ivRoomAvatar = ViewBindings.findChildViewById(rootView, id);
                    if (ivRoomAvatar != null) {
                        id = R.id.noInternetConnection;
                        final CustomTextView noInternetConnection = ViewBindings.findChildViewById(rootView, id);
                        if (noInternetConnection != null) {
                            id = R.id.publicSwitch;
                            final SwitchCompat publicSwitch = ViewBindings.findChildViewById(rootView, id);
                            if (publicSwitch != null) {
                                id = R.id.rlChooseUserView;
                                final ChooseUsersView rlChooseUserView = ViewBindings.findChildViewById(rootView, id);
                                if (rlChooseUserView != null) {
                                    id = R.id.rlContent;
                                    final RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
                                    if (rlContent != null) {
                                        id = R.id.rlForRoomNameAndImage;
                                        final RelativeLayout rlForRoomNameAndImage = ViewBindings.findChildViewById(rootView, id);
                                        if (rlForRoomNameAndImage != null) {
                                            id = R.id.tToolbar;
                                            // A view with id tToolbar that is not an AppCompat
                                            // Toolbar throws ClassCastException on this
                                            // assignment.
                                            final Toolbar tToolbar = ViewBindings.findChildViewById(rootView, id);
                                            if (tToolbar != null) {
                                                // Reached only when all nine views were found.
                                                return new ActivityChooseUsersBinding((RelativeLayout) rootView, etRoomDescriprion,
                                                        etRoomName, ivRoomAvatar, noInternetConnection, publicSwitch, rlChooseUserView,
                                                        rlContent, rlForRoomNameAndImage, tToolbar);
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
        // getResourceName gives the package:type/entry form of the failed id for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as NullPointerException, not a lookup-specific exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
