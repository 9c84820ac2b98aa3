/*
 * Inflates or wraps the user details layout, which has a RelativeLayout at its root, and resolves
 * each of its 50 required child views by ID once, holding them in final fields. Control always
 * ends in bind: both inflate overloads build the view tree and hand its root to bind. bind looks
 * up every ID in a fixed order and calls the private constructor only when all 50 are found. If
 * any lookup fails, bind throws and no binding is built, so a caller either gets a fully populated
 * object or an exception. The object keeps no other state and adds no behaviour; callers read the
 * fields and getRoot() directly.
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
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.imageview.ShapeableImageView;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserDetailsBinding implements ViewBinding {
    /**
     * This is the top of the bound tree. It is kept private and exposed only through getRoot() so
     * that the ViewBinding contract returns it.
     */
    private final RelativeLayout rootView;

    /**
     * Each public view field is assigned exactly once in the constructor from a reference that
     * bind has already checked, so none of them is ever null on a constructed binding.
     */
    public final CustomTextView attachmentsBtn;

    public final ImageView audioCallButton;

    /**
     * Bound to R.id.audioCallButton_01, a view separate from audioCallButton; the layout must
     * contain both, and a missing one stops binding.
     */
    public final ImageView audioCallButton01;

    public final ShapeableImageView avatar;

    public final LinearLayout avatarAndNameRl;

    public final ProgressBar avatarPb;

    public final RelativeLayout avatarRl;

    public final SwitchCompat blockSwitch;

    public final Button deleteRequest;

    public final SwitchCompat dndSwitch;

    public final ImageView infoIcon;

    public final ImageView ivBlock;

    public final ImageView ivChat;

    public final ImageView ivMute;

    public final ImageView ivReport;

    public final ImageView ivSwipe;

    public final TextView lastSeen;

    /**
     * Typed as plain View, so only View methods apply without a cast; viewOnlineStatus is typed
     * the same way.
     */
    public final View lineOne;

    public final CustomTextView muteEightHourBtn;

    public final CustomTextView muteFifteenMinBtn;

    public final CustomTextView muteOneDayBtn;

    public final CustomTextView muteOneHourBtn;

    public final RelativeLayout muteRl;

    public final CustomTextView muteTag;

    public final CustomTextView noInternetConnection;

    public final ProgressBar pbForBlock;

    public final ProgressBar pbForMute;

    public final CustomTextView postBtn;

    public final TextView reportUser;

    public final RecyclerView rvAttachments;

    public final LinearLayout senMessageView;

    public final ImageView sendMessage;

    public final ImageView sendMessageButton;

    public final Button sendRequest;

    public final LinearLayout separatorLayout;

    public final Toolbar tToolbar;

    /**
     * Bound to R.id.tToolbar_old and looked up just after tToolbar; both toolbars are required
     * even if only one is shown.
     */
    public final Toolbar tToolbarOld;

    public final CustomTextView tvAdd;

    public final CustomTextView tvName;

    public final CustomTextView tvPreferenceBody;

    public final CustomTextView tvPreferenceTitle;

    public final TextView userDesc;

    public final LinearLayout userInfo;

    public final LinearLayout userInfoView;

    public final TextView userName;

    public final ImageView videoCallButton;

    public final ImageView videoCallButton01;

    public final View viewOnlineStatus;

    public final ViewPager viewPager;

    /**
     * Bound to R.id.viewPagerMain, while viewPager above comes from R.id.view_pager; the two
     * pagers are separate required views.
     */
    public final ViewPager viewPagerMain;

    /**
     * Delegates with a null parent and no attach. With no parent, the inflater has nothing to
     * build LayoutParams from, so the root's layout_ attributes are not applied until a caller
     * adds the root to a container.
     */
    public static FragmentUserDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Gives the inflater a parent for LayoutParams while it controls attaching itself. When
     * attachToParent is true, parent must be non-null, because the root is added to it directly.
     */
    public static FragmentUserDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always passes false for attach. With true, LayoutInflater would return the parent
        // instead of the layout root, and bind would then search the wrong tree and cast the wrong
        // view to RelativeLayout.
        View root = inflater.inflate(R.layout.fragment_user_details, parent, false);
        // Attaching here, after inflation, gives the same result as attaching during inflation
        // while keeping root pointing at the layout's own top view.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs the required-view checks on the freshly inflated tree; if the layout lacks an
        // expected ID this throws even after the root has been added to parent.
        return bind(root);
    }

    /**
     * Narrows the ViewBinding return type from View to RelativeLayout, which holds because bind
     * casts the root to that type before building the object.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Private so that bind is the only way to build an instance, which is what keeps every field
     * checked. Parameter order matches the order of the field declarations and of the arguments in
     * bind's return statement. Adding a view means changing all three places in step; two
     * neighbouring parameters of the same type can be swapped without a compile error.
     */
    private FragmentUserDetailsBinding(RelativeLayout rootView, CustomTextView attachmentsBtn,
            ImageView audioCallButton, ImageView audioCallButton01, ShapeableImageView avatar,
            LinearLayout avatarAndNameRl, ProgressBar avatarPb, RelativeLayout avatarRl,
            SwitchCompat blockSwitch, Button deleteRequest, SwitchCompat dndSwitch,
            ImageView infoIcon, ImageView ivBlock, ImageView ivChat, ImageView ivMute,
            ImageView ivReport, ImageView ivSwipe, TextView lastSeen, View lineOne,
            CustomTextView muteEightHourBtn, CustomTextView muteFifteenMinBtn,
            CustomTextView muteOneDayBtn, CustomTextView muteOneHourBtn, RelativeLayout muteRl,
            CustomTextView muteTag, CustomTextView noInternetConnection, ProgressBar pbForBlock,
            ProgressBar pbForMute, CustomTextView postBtn, TextView reportUser,
            RecyclerView rvAttachments, LinearLayout senMessageView, ImageView sendMessage,
            ImageView sendMessageButton, Button sendRequest, LinearLayout separatorLayout,
            Toolbar tToolbar, Toolbar tToolbarOld, CustomTextView tvAdd, CustomTextView tvName,
            CustomTextView tvPreferenceBody, CustomTextView tvPreferenceTitle, TextView userDesc,
            LinearLayout userInfo, LinearLayout userInfoView, TextView userName,
            ImageView videoCallButton, ImageView videoCallButton01, View viewOnlineStatus,
            ViewPager viewPager, ViewPager viewPagerMain) {
        this.rootView = rootView;
        this.attachmentsBtn = attachmentsBtn;
        this.audioCallButton = audioCallButton;
        this.audioCallButton01 = audioCallButton01;
        this.avatar = avatar;
        this.avatarAndNameRl = avatarAndNameRl;
        this.avatarPb = avatarPb;
        this.avatarRl = avatarRl;
        this.blockSwitch = blockSwitch;
        this.deleteRequest = deleteRequest;
        this.dndSwitch = dndSwitch;
        this.infoIcon = infoIcon;
        this.ivBlock = ivBlock;
        this.ivChat = ivChat;
        this.ivMute = ivMute;
        this.ivReport = ivReport;
        this.ivSwipe = ivSwipe;
        this.lastSeen = lastSeen;
        this.lineOne = lineOne;
        this.muteEightHourBtn = muteEightHourBtn;
        this.muteFifteenMinBtn = muteFifteenMinBtn;
        this.muteOneDayBtn = muteOneDayBtn;
        this.muteOneHourBtn = muteOneHourBtn;
        this.muteRl = muteRl;
        this.muteTag = muteTag;
        this.noInternetConnection = noInternetConnection;
        this.pbForBlock = pbForBlock;
        this.pbForMute = pbForMute;
        this.postBtn = postBtn;
        this.reportUser = reportUser;
        this.rvAttachments = rvAttachments;
        this.senMessageView = senMessageView;
        this.sendMessage = sendMessage;
        this.sendMessageButton = sendMessageButton;
        this.sendRequest = sendRequest;
        this.separatorLayout = separatorLayout;
        this.tToolbar = tToolbar;
        this.tToolbarOld = tToolbarOld;
        this.tvAdd = tvAdd;
        this.tvName = tvName;
        this.tvPreferenceBody = tvPreferenceBody;
        this.tvPreferenceTitle = tvPreferenceTitle;
        this.userDesc = userDesc;
        this.userInfo = userInfo;
        this.userInfoView = userInfoView;
        this.userName = userName;
        this.videoCallButton = videoCallButton;
        this.videoCallButton01 = videoCallButton01;
        this.viewOnlineStatus = viewOnlineStatus;
        this.viewPager = viewPager;
        this.viewPagerMain = viewPagerMain;
    }

    /**
     * Works on any view already inflated from this layout, for example one handed to a Fragment.
     * It tries the IDs one by one in a fixed order, and only the first missing one is reported.
     * Example: if both avatar_pb and mute_tag were absent, the lookup at avatar_pb fails first, so
     * the exception names avatar_pb and mute_tag is never tried.
     */
    public static FragmentUserDetailsBinding bind(View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup just failed, for the error message.
        int id;
        // Labeled block used as a forward jump: any break missingId skips the constructor call and
        // lands on the error path after the block. The label does not clash with the String of the
        // same name below, because Java keeps labels and variables in separate namespaces.
        missingId: {
            // The ID is stored before each lookup; if the order were reversed, a failure would
            // report the previously found ID instead of the missing one.
            id = R.id.attachments_btn;
            // findChildViewById returns a generic View type inferred from the assignment. A view
            // that has the right ID but an unrelated class therefore fails with a
            // ClassCastException here, not with the missing-view error.
            CustomTextView attachmentsBtn = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsBtn == null) {
                break missingId;
            }
            id = R.id.audioCallButton;
            ImageView audioCallButton = ViewBindings.findChildViewById(rootView, id);
            if (audioCallButton == null) {
                break missingId;
            }
            id = R.id.audioCallButton_01;
            ImageView audioCallButton01 = ViewBindings.findChildViewById(rootView, id);
            if (audioCallButton01 == null) {
                break missingId;
            }
            id = R.id.avatar;
            ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.avatar_and_name_rl;
            LinearLayout avatarAndNameRl = ViewBindings.findChildViewById(rootView, id);
            if (avatarAndNameRl == null) {
                break missingId;
            }
            id = R.id.avatar_pb;
            ProgressBar avatarPb = ViewBindings.findChildViewById(rootView, id);
            if (avatarPb == null) {
                break missingId;
            }
            id = R.id.avatar_rl;
            RelativeLayout avatarRl = ViewBindings.findChildViewById(rootView, id);
            if (avatarRl == null) {
                break missingId;
            }
            // The SwitchCompat switches are required just like the plain views; a layout variant
            // that drops one of them cannot be bound by this class.
            id = R.id.blockSwitch;
            SwitchCompat blockSwitch = ViewBindings.findChildViewById(rootView, id);
            if (blockSwitch == null) {
                break missingId;
            }
            id = R.id.deleteRequest;
            Button deleteRequest = ViewBindings.findChildViewById(rootView, id);
            if (deleteRequest == null) {
                break missingId;
            }
            id = R.id.dnd_switch;
            SwitchCompat dndSwitch = ViewBindings.findChildViewById(rootView, id);
            if (dndSwitch == null) {
                break missingId;
            }
            id = R.id.info_icon;
            ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }
            id = R.id.iv_block;
            ImageView ivBlock = ViewBindings.findChildViewById(rootView, id);
            if (ivBlock == null) {
                break missingId;
            }
            id = R.id.iv_chat;
            ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
            if (ivChat == null) {
                break missingId;
            }
            id = R.id.iv_mute;
            ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
            if (ivMute == null) {
                break missingId;
            }
            id = R.id.iv_report;
            ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
            if (ivReport == null) {
                break missingId;
            }
            id = R.id.iv_swipe;
            ImageView ivSwipe = ViewBindings.findChildViewById(rootView, id);
            if (ivSwipe == null) {
                break missingId;
            }
            id = R.id.lastSeen;
            TextView lastSeen = ViewBindings.findChildViewById(rootView, id);
            if (lastSeen == null) {
                break missingId;
            }
            // A plain View is accepted here, so any widget class carrying R.id.line_one satisfies
            // this lookup.
            id = R.id.line_one;
            View lineOne = ViewBindings.findChildViewById(rootView, id);
            if (lineOne == null) {
                break missingId;
            }
            id = R.id.mute_eight_hour_btn;
            CustomTextView muteEightHourBtn = ViewBindings.findChildViewById(rootView, id);
            if (muteEightHourBtn == null) {
                break missingId;
            }
            id = R.id.mute_fifteen_min_btn;
            CustomTextView muteFifteenMinBtn = ViewBindings.findChildViewById(rootView, id);
            if (muteFifteenMinBtn == null) {
                break missingId;
            }
            id = R.id.mute_one_day_btn;
            CustomTextView muteOneDayBtn = ViewBindings.findChildViewById(rootView, id);
            if (muteOneDayBtn == null) {
                break missingId;
            }
            id = R.id.mute_one_hour_btn;
            CustomTextView muteOneHourBtn = ViewBindings.findChildViewById(rootView, id);
            if (muteOneHourBtn == null) {
                break missingId;
            }
            id = R.id.mute_rl;
            RelativeLayout muteRl = ViewBindings.findChildViewById(rootView, id);
            if (muteRl == null) {
                break missingId;
            }
            id = R.id.mute_tag;
            CustomTextView muteTag = ViewBindings.findChildViewById(rootView, id);
            if (muteTag == null) {
                break missingId;
            }
            id = R.id.noInternetConnection;
            CustomTextView noInternetConnection = ViewBindings.findChildViewById(rootView, id);
            if (noInternetConnection == null) {
                break missingId;
            }
            id = R.id.pbForBlock;
            ProgressBar pbForBlock = ViewBindings.findChildViewById(rootView, id);
            if (pbForBlock == null) {
                break missingId;
            }
            id = R.id.pbForMute;
            ProgressBar pbForMute = ViewBindings.findChildViewById(rootView, id);
            if (pbForMute == null) {
                break missingId;
            }
            id = R.id.post_btn;
            CustomTextView postBtn = ViewBindings.findChildViewById(rootView, id);
            if (postBtn == null) {
                break missingId;
            }
            id = R.id.reportUser;
            TextView reportUser = ViewBindings.findChildViewById(rootView, id);
            if (reportUser == null) {
                break missingId;
            }
            // Only the RecyclerView reference is captured; adapters, layout managers and other
            // setup are left to the code that uses the binding.
            id = R.id.rvAttachments;
            RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
            if (rvAttachments == null) {
                break missingId;
            }
            id = R.id.senMessageView;
            LinearLayout senMessageView = ViewBindings.findChildViewById(rootView, id);
            if (senMessageView == null) {
                break missingId;
            }
            id = R.id.sendMessage;
            ImageView sendMessage = ViewBindings.findChildViewById(rootView, id);
            if (sendMessage == null) {
                break missingId;
            }
            id = R.id.sendMessageButton;
            ImageView sendMessageButton = ViewBindings.findChildViewById(rootView, id);
            if (sendMessageButton == null) {
                break missingId;
            }
            id = R.id.sendRequest;
            Button sendRequest = ViewBindings.findChildViewById(rootView, id);
            if (sendRequest == null) {
                break missingId;
            }
            id = R.id.separator_layout;
            LinearLayout separatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (separatorLayout == null) {
                break missingId;
            }
            // Each Toolbar is checked against the androidx.appcompat type imported above; a
            // Toolbar of a different class with this ID would not match that type.
            id = R.id.tToolbar;
            Toolbar tToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tToolbar == null) {
                break missingId;
            }
            id = R.id.tToolbar_old;
            Toolbar tToolbarOld = ViewBindings.findChildViewById(rootView, id);
            if (tToolbarOld == null) {
                break missingId;
            }
            id = R.id.tv_add;
            CustomTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }
            id = R.id.tv_name;
            CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_preference_body;
            CustomTextView tvPreferenceBody = ViewBindings.findChildViewById(rootView, id);
            if (tvPreferenceBody == null) {
                break missingId;
            }
            id = R.id.tv_preference_title;
            CustomTextView tvPreferenceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPreferenceTitle == null) {
                break missingId;
            }
            id = R.id.user_desc;
            TextView userDesc = ViewBindings.findChildViewById(rootView, id);
            if (userDesc == null) {
                break missingId;
            }
            id = R.id.user_info;
            LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
            if (userInfo == null) {
                break missingId;
            }
            id = R.id.user_info_view;
            LinearLayout userInfoView = ViewBindings.findChildViewById(rootView, id);
            if (userInfoView == null) {
                break missingId;
            }
            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }
            id = R.id.videoCallButton;
            ImageView videoCallButton = ViewBindings.findChildViewById(rootView, id);
            if (videoCallButton == null) {
                break missingId;
            }
            id = R.id.videoCallButton_01;
            ImageView videoCallButton01 = ViewBindings.findChildViewById(rootView, id);
            if (videoCallButton01 == null) {
                break missingId;
            }
            id = R.id.viewOnlineStatus;
            View viewOnlineStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewOnlineStatus == null) {
                break missingId;
            }
            // The snake_case ID view_pager maps to the camelCase field viewPager; field names are
            // derived from IDs, so renaming an ID changes the field a caller must use.
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.viewPagerMain;
            ViewPager viewPagerMain = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerMain == null) {
                break missingId;
            }
            // Reached only when all 50 lookups returned non-null. The cast assumes the root is a
            // RelativeLayout and throws ClassCastException for any other root type. The arguments
            // must line up one for one with the constructor parameters.
            return new FragmentUserDetailsBinding((RelativeLayout) rootView, attachmentsBtn, audioCallButton, audioCallButton01, avatar, avatarAndNameRl, avatarPb, avatarRl, blockSwitch, deleteRequest, dndSwitch, infoIcon, ivBlock, ivChat, ivMute, ivReport, ivSwipe, lastSeen, lineOne, muteEightHourBtn, muteFifteenMinBtn, muteOneDayBtn, muteOneHourBtn, muteRl, muteTag, noInternetConnection, pbForBlock, pbForMute, postBtn, reportUser, rvAttachments, senMessageView, sendMessage, sendMessageButton, sendRequest, separatorLayout, tToolbar, tToolbarOld, tvAdd, tvName, tvPreferenceBody, tvPreferenceTitle, userDesc, userInfo, userInfoView, userName, videoCallButton, videoCallButton01, viewOnlineStatus, viewPager, viewPagerMain);
        }
        // Turns the numeric ID left over from the failed lookup into its full resource name, of
        // the form package:id/entry, so the message names the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Uses NullPointerException because that is the failure a caller would otherwise hit
        // later, when dereferencing a missing view. The message reads "Missing required view with
        // ID: " followed by the resource name, for example one ending in id/avatar_pb.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
