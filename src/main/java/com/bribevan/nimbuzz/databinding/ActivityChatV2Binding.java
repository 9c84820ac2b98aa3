package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.R.ViewIds;
import com.bribevan.nimbuzz.view.ChooseUserGroupRoomView;
import com.bribevan.nimbuzz.view.CustomEditText;
import com.bribevan.nimbuzz.view.CustomEmojiEditText;
import com.bribevan.nimbuzz.view.CustomEmojiTextView;
import com.bribevan.nimbuzz.view.CustomTextView;

import m6.RootHolder;
import m6.ViewFinder;

/**
 * Holds a reference to every view in R.layout.activity_chat_v2 that the screen code uses.
 * Instances come only from bind() or inflate(), and bind() returns only after every view has been
 * found. So each public field is non-null and, being final, keeps pointing at the same view for
 * the life of the binding.
 */
public final class ActivityChatV2Binding implements RootHolder {
    /**
     * The root of the inflated layout. It is the same object as scrollView and is exposed through
     * getRoot().
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final RelativeLayout animRlRemoveFavorite;

    @NonNull
    public final ImageButton btnCamera;

    @NonNull
    public final ImageButton btnEmoji;

    @NonNull
    public final ImageButton btnGallery;

    @NonNull
    public final FloatingActionButton btnPhotoPicker;

    @NonNull
    public final ImageButton btnRecordAudio;

    @NonNull
    public final ImageButton btnRecordFloat;

    @NonNull
    public final ImageButton btnRecordPlaceholder;

    @NonNull
    public final ImageButton btnSend;

    @NonNull
    public final ImageButton btnShowGalleryBtns;

    @NonNull
    public final LinearLayout chatScreen;

    @NonNull
    public final ImageButton closeEdit;

    @NonNull
    public final ImageButton closeReply;

    @NonNull
    public final CustomTextView editLabelTv;

    @NonNull
    public final ImageButton emoticonIcon;

    @NonNull
    public final CustomEmojiEditText etMessage;

    @NonNull
    public final CustomEditText etSearchGiphy;

    @NonNull
    public final View favoriteAnimView;

    @NonNull
    public final FrameLayout flForMenuLayout;

    @NonNull
    public final FrameLayout flGallery;

    @NonNull
    public final ImageButton gifIcon;

    @NonNull
    public final ImageView ivRecordingIndicator;

    @NonNull
    public final RelativeLayout layoutForEdit;

    @NonNull
    public final RelativeLayout layoutForReply;

    @NonNull
    public final RelativeLayout layoutForSend;

    @NonNull
    public final ConstraintLayout layoutGallery;

    @NonNull
    public final RelativeLayout layoutGalleryButtons;

    @NonNull
    public final View lineAboveSend;

    @NonNull
    public final ProgressBar loadingAboveSendButton;

    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final ImageView messageBtn;

    @NonNull
    public final CustomTextView newMessagesButton;

    @NonNull
    public final CustomTextView noInternetConnection;

    @NonNull
    public final RelativeLayout parentView;

    @NonNull
    public final View removeFavoriteLeftAnimView;

    @NonNull
    public final View removeFavoriteRightAnimView;

    @NonNull
    public final ImageView replyImageIv;

    @NonNull
    public final CustomEmojiTextView replyMessageTv;

    @NonNull
    public final CustomTextView replyUserTv;

    @NonNull
    public final RelativeLayout rlBottomMenu;

    @NonNull
    public final RelativeLayout rlBottomMessage;

    @NonNull
    public final ChooseUserGroupRoomView rlChooseUserGroupRoomView;

    @NonNull
    public final RelativeLayout rlForFavoriteAnimation;

    @NonNull
    public final RelativeLayout rlGiphyLayout;

    @NonNull
    public final RelativeLayout rlRecordAudio;

    @NonNull
    public final RelativeLayout rlSearchGiphyHolder;

    @NonNull
    public final RelativeLayout rlSendControls;

    @NonNull
    public final RecyclerView rvMain;

    /**
     * This is the root view itself, not a child found by ID. It is the same instance that
     * getRoot() returns, so changing one changes the other.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final RelativeLayout searchGiphyRvHolder;

    @NonNull
    public final View shadowView;

    @NonNull
    public final ImageButton stickersIcon;

    @NonNull
    public final Toolbar tToolbar;

    @NonNull
    public final RelativeLayout temp;

    @NonNull
    public final TextView tvBottomMessage;

    @NonNull
    public final CustomTextView tvRecordAudio;

    @NonNull
    public final CustomTextView tva;

    @NonNull
    public final CustomTextView typingTextView;

    @NonNull
    public final ImageView videoIconInReply;

    @NonNull
    public final FrameLayout videoPLAYER;

    @NonNull
    public final View viewForMenuBehind;

    /**
     * Private so the only way to build a binding is through bind(), which checks every view first.
     * The parameter order must match the argument list in bind() exactly. Many parameters share a
     * type, such as ImageButton or RelativeLayout, so swapping two of them would still compile but
     * would wire the wrong views.
     */
    private ActivityChatV2Binding(@NonNull ScrollView rootView,
            @NonNull RelativeLayout animRlRemoveFavorite, @NonNull ImageButton btnCamera,
            @NonNull ImageButton btnEmoji, @NonNull ImageButton btnGallery,
            @NonNull FloatingActionButton btnPhotoPicker, @NonNull ImageButton btnRecordAudio,
            @NonNull ImageButton btnRecordFloat, @NonNull ImageButton btnRecordPlaceholder,
            @NonNull ImageButton btnSend, @NonNull ImageButton btnShowGalleryBtns,
            @NonNull LinearLayout chatScreen, @NonNull ImageButton closeEdit,
            @NonNull ImageButton closeReply, @NonNull CustomTextView editLabelTv,
            @NonNull ImageButton emoticonIcon, @NonNull CustomEmojiEditText etMessage,
            @NonNull CustomEditText etSearchGiphy, @NonNull View favoriteAnimView,
            @NonNull FrameLayout flForMenuLayout, @NonNull FrameLayout flGallery,
            @NonNull ImageButton gifIcon, @NonNull ImageView ivRecordingIndicator,
            @NonNull RelativeLayout layoutForEdit, @NonNull RelativeLayout layoutForReply,
            @NonNull RelativeLayout layoutForSend, @NonNull ConstraintLayout layoutGallery,
            @NonNull RelativeLayout layoutGalleryButtons, @NonNull View lineAboveSend,
            @NonNull ProgressBar loadingAboveSendButton, @NonNull ConstraintLayout mainContainer,
            @NonNull ImageView messageBtn, @NonNull CustomTextView newMessagesButton,
            @NonNull CustomTextView noInternetConnection, @NonNull RelativeLayout parentView,
            @NonNull View removeFavoriteLeftAnimView, @NonNull View removeFavoriteRightAnimView,
            @NonNull ImageView replyImageIv, @NonNull CustomEmojiTextView replyMessageTv,
            @NonNull CustomTextView replyUserTv, @NonNull RelativeLayout rlBottomMenu,
            @NonNull RelativeLayout rlBottomMessage,
            @NonNull ChooseUserGroupRoomView rlChooseUserGroupRoomView,
            @NonNull RelativeLayout rlForFavoriteAnimation, @NonNull RelativeLayout rlGiphyLayout,
            @NonNull RelativeLayout rlRecordAudio, @NonNull RelativeLayout rlSearchGiphyHolder,
            @NonNull RelativeLayout rlSendControls, @NonNull RecyclerView rvMain,
            @NonNull ScrollView scrollView, @NonNull RelativeLayout searchGiphyRvHolder,
            @NonNull View shadowView, @NonNull ImageButton stickersIcon, @NonNull Toolbar tToolbar,
            @NonNull RelativeLayout temp, @NonNull TextView tvBottomMessage,
            @NonNull CustomTextView tvRecordAudio, @NonNull CustomTextView tva,
            @NonNull CustomTextView typingTextView, @NonNull ImageView videoIconInReply,
            @NonNull FrameLayout videoPLAYER, @NonNull View viewForMenuBehind) {
        // Plain assignments with no lookups or checks. All validation has already happened in
        // bind().
        this.rootView = rootView;
        this.animRlRemoveFavorite = animRlRemoveFavorite;
        this.btnCamera = btnCamera;
        this.btnEmoji = btnEmoji;
        this.btnGallery = btnGallery;
        this.btnPhotoPicker = btnPhotoPicker;
        this.btnRecordAudio = btnRecordAudio;
        this.btnRecordFloat = btnRecordFloat;
        this.btnRecordPlaceholder = btnRecordPlaceholder;
        this.btnSend = btnSend;
        this.btnShowGalleryBtns = btnShowGalleryBtns;
        this.chatScreen = chatScreen;
        this.closeEdit = closeEdit;
        this.closeReply = closeReply;
        this.editLabelTv = editLabelTv;
        this.emoticonIcon = emoticonIcon;
        this.etMessage = etMessage;
        this.etSearchGiphy = etSearchGiphy;
        this.favoriteAnimView = favoriteAnimView;
        this.flForMenuLayout = flForMenuLayout;
        this.flGallery = flGallery;
        this.gifIcon = gifIcon;
        this.ivRecordingIndicator = ivRecordingIndicator;
        this.layoutForEdit = layoutForEdit;
        this.layoutForReply = layoutForReply;
        this.layoutForSend = layoutForSend;
        this.layoutGallery = layoutGallery;
        this.layoutGalleryButtons = layoutGalleryButtons;
        this.lineAboveSend = lineAboveSend;
        this.loadingAboveSendButton = loadingAboveSendButton;
        this.mainContainer = mainContainer;
        this.messageBtn = messageBtn;
        this.newMessagesButton = newMessagesButton;
        this.noInternetConnection = noInternetConnection;
        this.parentView = parentView;
        this.removeFavoriteLeftAnimView = removeFavoriteLeftAnimView;
        this.removeFavoriteRightAnimView = removeFavoriteRightAnimView;
        this.replyImageIv = replyImageIv;
        this.replyMessageTv = replyMessageTv;
        this.replyUserTv = replyUserTv;
        this.rlBottomMenu = rlBottomMenu;
        this.rlBottomMessage = rlBottomMessage;
        this.rlChooseUserGroupRoomView = rlChooseUserGroupRoomView;
        this.rlForFavoriteAnimation = rlForFavoriteAnimation;
        this.rlGiphyLayout = rlGiphyLayout;
        this.rlRecordAudio = rlRecordAudio;
        this.rlSearchGiphyHolder = rlSearchGiphyHolder;
        this.rlSendControls = rlSendControls;
        this.rvMain = rvMain;
        this.scrollView = scrollView;
        this.searchGiphyRvHolder = searchGiphyRvHolder;
        this.shadowView = shadowView;
        this.stickersIcon = stickersIcon;
        this.tToolbar = tToolbar;
        this.temp = temp;
        this.tvBottomMessage = tvBottomMessage;
        this.tvRecordAudio = tvRecordAudio;
        this.tva = tva;
        this.typingTextView = typingTextView;
        this.videoIconInReply = videoIconInReply;
        this.videoPLAYER = videoPLAYER;
        this.viewForMenuBehind = viewForMenuBehind;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the same ScrollView object as the scrollView field.
        return rootView;
    }

    @NonNull
    public static ActivityChatV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor sized from a parent.
        // LayoutInflater ignores the root element's layout_* attributes when no parent is given.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent set to false, even when the caller asked for
        // attachment. This way inflate() returns the layout's own root rather than the parent, and
        // bind() receives the ScrollView it expects. When a parent is passed, it is still used to
        // build the root's layout params.
        View root = inflater.inflate(R.layout.activity_chat_v2, parent, false);
        // The view is attached here instead of by the inflater. When attachToParent is true, the
        // caller must pass a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment, so a missing view throws only after the root has
        // already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityChatV2Binding bind(@NonNull View rootView) {
        // Looks up each required view in the same order as the fields. The id variable is set
        // before every lookup. As a result, when a lookup returns null and the nesting falls
        // through, id still holds the ID of the first missing view. No later views are looked up
        // once one is missing.
        int id = ViewIds.animRlRemoveFavorite;
        RelativeLayout animRlRemoveFavorite = ViewFinder.findView(rootView, id);
        if (animRlRemoveFavorite != null) {
            id = ViewIds.btnCamera;
            ImageButton btnCamera = ViewFinder.findView(rootView, id);
            if (btnCamera != null) {
                // Some resource IDs use snake_case while the field is camelCase, for example
                // btn_emoji becomes btnEmoji. Renaming an ID in the layout means changing the
                // matching ViewIds constant here.
                id = ViewIds.btn_emoji;
                ImageButton btnEmoji = ViewFinder.findView(rootView, id);
                if (btnEmoji != null) {
                    id = ViewIds.btnGallery;
                    ImageButton btnGallery = ViewFinder.findView(rootView, id);
                    if (btnGallery != null) {
                        id = ViewIds.btnPhotoPicker;
                        FloatingActionButton btnPhotoPicker = ViewFinder.findView(rootView, id);
                        if (btnPhotoPicker != null) {
                            id = ViewIds.btnRecordAudio;
                            ImageButton btnRecordAudio = ViewFinder.findView(rootView, id);
                            if (btnRecordAudio != null) {
                                id = ViewIds.btnRecordFloat;
                                ImageButton btnRecordFloat = ViewFinder.findView(rootView, id);
                                if (btnRecordFloat != null) {
                                    id = ViewIds.btnRecordPlaceholder;
                                    ImageButton btnRecordPlaceholder = ViewFinder.findView(rootView, id);
                                    if (btnRecordPlaceholder != null) {
                                        id = ViewIds.btnSend;
                                        ImageButton btnSend = ViewFinder.findView(rootView, id);
                                        if (btnSend != null) {
                                            id = ViewIds.btnShowGalleryBtns;
                                            ImageButton btnShowGalleryBtns = ViewFinder.findView(rootView, id);
                                            if (btnShowGalleryBtns != null) {
                                                id = ViewIds.chatScreen;
                                                LinearLayout chatScreen = ViewFinder.findView(rootView, id);
                                                if (chatScreen != null) {
                                                    id = ViewIds.close_edit;
                                                    ImageButton closeEdit = ViewFinder.findView(rootView, id);
                                                    if (closeEdit != null) {
                                                        id = ViewIds.close_reply;
                                                        ImageButton closeReply = ViewFinder.findView(rootView, id);
                                                        if (closeReply != null) {
                                                            id = ViewIds.edit_label_tv;
                                                            CustomTextView editLabelTv = ViewFinder.findView(rootView, id);
                                                            if (editLabelTv != null) {
                                                                id = ViewIds.emoticon_icon;
                                                                ImageButton emoticonIcon = ViewFinder.findView(rootView, id);
                                                                if (emoticonIcon != null) {
                                                                    id = ViewIds.etMessage;
                                                                    CustomEmojiEditText etMessage = ViewFinder.findView(rootView, id);
                                                                    if (etMessage != null) {
                                                                        id = ViewIds.et_search_giphy;
                                                                        CustomEditText etSearchGiphy = ViewFinder.findView(rootView, id);
                                                                        if (etSearchGiphy != null) {
                                                                            id = ViewIds.favoriteAnimView;
                                                                            View favoriteAnimView = ViewFinder.findView(rootView, id);
                                                                            if (favoriteAnimView != null) {
                                                                                id = ViewIds.flForMenuLayout;
                                                                                FrameLayout flForMenuLayout = ViewFinder.findView(rootView, id);
                                                                                if (flForMenuLayout != null) {
                                                                                    id = ViewIds.flGallery;
                                                                                    FrameLayout flGallery = ViewFinder.findView(rootView, id);
                                                                                    if (flGallery != null) {
                                                                                        id = ViewIds.gif_icon;
                                                                                        ImageButton gifIcon = ViewFinder.findView(rootView, id);
                                                                                        if (gifIcon != null) {
                                                                                            id = ViewIds.ivRecordingIndicator;
                                                                                            ImageView ivRecordingIndicator = ViewFinder.findView(rootView, id);
                                                                                            if (ivRecordingIndicator != null) {
                                                                                                id = ViewIds.layout_for_edit;
                                                                                                RelativeLayout layoutForEdit = ViewFinder.findView(rootView, id);
                                                                                                if (layoutForEdit != null) {
                                                                                                    id = ViewIds.layout_for_reply;
                                                                                                    RelativeLayout layoutForReply = ViewFinder.findView(rootView, id);
                                                                                                    if (layoutForReply != null) {
                                                                                                        id = ViewIds.layoutForSend;
                                                                                                        RelativeLayout layoutForSend = ViewFinder.findView(rootView, id);
                                                                                                        if (layoutForSend != null) {
                                                                                                            id = ViewIds.layoutGallery;
                                                                                                            ConstraintLayout layoutGallery = ViewFinder.findView(rootView, id);
                                                                                                            if (layoutGallery != null) {
                                                                                                                id = ViewIds.layoutGalleryButtons;
                                                                                                                RelativeLayout layoutGalleryButtons = ViewFinder.findView(rootView, id);
                                                                                                                if (layoutGalleryButtons != null) {
                                                                                                                    id = ViewIds.line_above_send;
                                                                                                                    View lineAboveSend = ViewFinder.findView(rootView, id);
                                                                                                                    if (lineAboveSend != null) {
                                                                                                                        id = ViewIds.loadingAboveSendButton;
                                                                                                                        ProgressBar loadingAboveSendButton = ViewFinder.findView(rootView, id);
                                                                                                                        if (loadingAboveSendButton != null) {
                                                                                                                            id = ViewIds.mainContainer;
                                                                                                                            ConstraintLayout mainContainer = ViewFinder.findView(rootView, id);
                                                                                                                            if (mainContainer != null) {
                                                                                                                                id = ViewIds.messageBtn;
                                                                                                                                ImageView messageBtn = ViewFinder.findView(rootView, id);
                                                                                                                                if (messageBtn != null) {
                                                                                                                                    id = ViewIds.newMessagesButton;
                                                                                                                                    CustomTextView newMessagesButton = ViewFinder.findView(rootView, id);
                                                                                                                                    if (newMessagesButton != null) {
                                                                                                                                        id = ViewIds.noInternetConnection;
                                                                                                                                        CustomTextView noInternetConnection = ViewFinder.findView(rootView, id);
                                                                                                                                        if (noInternetConnection != null) {
                                                                                                                                            id = ViewIds.parentView;
                                                                                                                                            RelativeLayout parentView = ViewFinder.findView(rootView, id);
                                                                                                                                            if (parentView != null) {
                                                                                                                                                id = ViewIds.removeFavoriteLeftAnimView;
                                                                                                                                                View removeFavoriteLeftAnimView = ViewFinder.findView(rootView, id);
                                                                                                                                                if (removeFavoriteLeftAnimView != null) {
                                                                                                                                                    id = ViewIds.removeFavoriteRightAnimView;
                                                                                                                                                    View removeFavoriteRightAnimView = ViewFinder.findView(rootView, id);
                                                                                                                                                    if (removeFavoriteRightAnimView != null) {
                                                                                                                                                        id = ViewIds.reply_image_iv;
                                                                                                                                                        ImageView replyImageIv = ViewFinder.findView(rootView, id);
                                                                                                                                                        if (replyImageIv != null) {
                                                                                                                                                            id = ViewIds.reply_message_tv;
                                                                                                                                                            CustomEmojiTextView replyMessageTv = ViewFinder.findView(rootView, id);
                                                                                                                                                            if (replyMessageTv != null) {
                                                                                                                                                                id = ViewIds.reply_user_tv;
                                                                                                                                                                CustomTextView replyUserTv = ViewFinder.findView(rootView, id);
                                                                                                                                                                if (replyUserTv != null) {
                                                                                                                                                                    id = ViewIds.rl_bottomMenu;
                                                                                                                                                                    RelativeLayout rlBottomMenu = ViewFinder.findView(rootView, id);
                                                                                                                                                                    if (rlBottomMenu != null) {
                                                                                                                                                                        id = ViewIds.rl_bottom_message;
                                                                                                                                                                        RelativeLayout rlBottomMessage = ViewFinder.findView(rootView, id);
                                                                                                                                                                        if (rlBottomMessage != null) {
                                                                                                                                                                            id = ViewIds.rlChooseUserGroupRoomView;
                                                                                                                                                                            ChooseUserGroupRoomView rlChooseUserGroupRoomView = ViewFinder.findView(rootView, id);
                                                                                                                                                                            if (rlChooseUserGroupRoomView != null) {
                                                                                                                                                                                id = ViewIds.rlForFavoriteAnimation;
                                                                                                                                                                                RelativeLayout rlForFavoriteAnimation = ViewFinder.findView(rootView, id);
                                                                                                                                                                                if (rlForFavoriteAnimation != null) {
                                                                                                                                                                                    id = ViewIds.rl_giphy_layout;
                                                                                                                                                                                    RelativeLayout rlGiphyLayout = ViewFinder.findView(rootView, id);
                                                                                                                                                                                    if (rlGiphyLayout != null) {
                                                                                                                                                                                        id = ViewIds.rlRecordAudio;
                                                                                                                                                                                        RelativeLayout rlRecordAudio = ViewFinder.findView(rootView, id);
                                                                                                                                                                                        if (rlRecordAudio != null) {
                                                                                                                                                                                            id = ViewIds.rl_search_giphy_holder;
                                                                                                                                                                                            RelativeLayout rlSearchGiphyHolder = ViewFinder.findView(rootView, id);
                                                                                                                                                                                            if (rlSearchGiphyHolder != null) {
                                                                                                                                                                                                id = ViewIds.rlSendControls;
                                                                                                                                                                                                RelativeLayout rlSendControls = ViewFinder.findView(rootView, id);
                                                                                                                                                                                                if (rlSendControls != null) {
                                                                                                                                                                                                    id = ViewIds.rvMain;
                                                                                                                                                                                                    RecyclerView rvMain = ViewFinder.findView(rootView, id);
                                                                                                                                                                                                    if (rvMain != null) {
                                                                                                                                                                                                        // The root is not looked up by ID. It is cast
                                                                                                                                                                                                        // directly, so passing a root that is not a
                                                                                                                                                                                                        // ScrollView throws ClassCastException rather than
                                                                                                                                                                                                        // the missing-view error. This step does not change
                                                                                                                                                                                                        // id, so the failure message for the next lookup
                                                                                                                                                                                                        // still names the right view.
                                                                                                                                                                                                        ScrollView scrollView = (ScrollView) rootView;
                                                                                                                                                                                                        id = ViewIds.search_giphy_rv_holder;
                                                                                                                                                                                                        RelativeLayout searchGiphyRvHolder = ViewFinder.findView(rootView, id);
                                                                                                                                                                                                        if (searchGiphyRvHolder != null) {
                                                                                                                                                                                                            id = ViewIds.shadow_view;
                                                                                                                                                                                                            View shadowView = ViewFinder.findView(rootView, id);
                                                                                                                                                                                                            if (shadowView != null) {
                                                                                                                                                                                                                id = ViewIds.stickers_icon;
                                                                                                                                                                                                                ImageButton stickersIcon = ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                if (stickersIcon != null) {
                                                                                                                                                                                                                    id = ViewIds.tToolbar;
                                                                                                                                                                                                                    Toolbar tToolbar = ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                    if (tToolbar != null) {
                                                                                                                                                                                                                        id = ViewIds.temp;
                                                                                                                                                                                                                        RelativeLayout temp = ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                        if (temp != null) {
                                                                                                                                                                                                                            id = ViewIds.tv_bottom_message;
                                                                                                                                                                                                                            TextView tvBottomMessage = ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                            if (tvBottomMessage != null) {
                                                                                                                                                                                                                                id = ViewIds.tvRecordAudio;
                                                                                                                                                                                                                                CustomTextView tvRecordAudio = ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                if (tvRecordAudio != null) {
                                                                                                                                                                                                                                    id = ViewIds.tva;
                                                                                                                                                                                                                                    CustomTextView tva = ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                    if (tva != null) {
                                                                                                                                                                                                                                        id = ViewIds.typingTextView;
                                                                                                                                                                                                                                        CustomTextView typingTextView = ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                        if (typingTextView != null) {
                                                                                                                                                                                                                                            id = ViewIds.video_icon_in_reply;
                                                                                                                                                                                                                                            ImageView videoIconInReply = ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                            if (videoIconInReply != null) {
                                                                                                                                                                                                                                                id = ViewIds.videoPLAYER;
                                                                                                                                                                                                                                                FrameLayout videoPLAYER = ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                if (videoPLAYER != null) {
                                                                                                                                                                                                                                                    id = ViewIds.viewForMenuBehind;
                                                                                                                                                                                                                                                    View viewForMenuBehind = ViewFinder.findView(rootView, id);
                                                                                                                                                                                                                                                    if (viewForMenuBehind != null) {
                                                                                                                                                                                                                                                        // Reached only when all 62 views are non-null. The
                                                                                                                                                                                                                                                        // root is cast again here and is the same object as
                                                                                                                                                                                                                                                        // scrollView.
                                                                                                                                                                                                                                                        return new ActivityChatV2Binding((ScrollView) rootView, animRlRemoveFavorite, btnCamera, btnEmoji, btnGallery, btnPhotoPicker, btnRecordAudio, btnRecordFloat, btnRecordPlaceholder, btnSend, btnShowGalleryBtns, chatScreen, closeEdit, closeReply, editLabelTv, emoticonIcon, etMessage, etSearchGiphy, favoriteAnimView, flForMenuLayout, flGallery, gifIcon, ivRecordingIndicator, layoutForEdit, layoutForReply, layoutForSend, layoutGallery, layoutGalleryButtons, lineAboveSend, loadingAboveSendButton, mainContainer, messageBtn, newMessagesButton, noInternetConnection, parentView, removeFavoriteLeftAnimView, removeFavoriteRightAnimView, replyImageIv, replyMessageTv, replyUserTv, rlBottomMenu, rlBottomMessage, rlChooseUserGroupRoomView, rlForFavoriteAnimation, rlGiphyLayout, rlRecordAudio, rlSearchGiphyHolder, rlSendControls, rvMain, scrollView, searchGiphyRvHolder, shadowView, stickersIcon, tToolbar, temp, tvBottomMessage, tvRecordAudio, tva, typingTextView, videoIconInReply, videoPLAYER, viewForMenuBehind);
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
                    }
                }
            }
        }
        // Built from whichever ID was last assigned, which is the first view that could not be
        // found. For example, if only close_reply were missing, the message would end with the
        // full resource name of that ID, in the form package:id/close_reply. getResourceName
        // throws its own exception if id is not a valid resource ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException so that a missing view fails immediately at bind time
        // instead of later, at first use of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
