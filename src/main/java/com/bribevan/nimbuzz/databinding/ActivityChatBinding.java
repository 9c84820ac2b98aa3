/*
 * Turns the activity_chat layout into an object with one typed field per view. inflate builds the
 * view tree, attaches it to the parent if asked, then hands the root to bind. bind looks up each
 * view by resource id in a fixed order, stops at the first one that is absent, and reports that
 * view's resource name in a NullPointerException. The payment_container view is the only one
 * allowed to be absent, and it is stored as null in that case. The object holds final references
 * to the root ConstraintLayout and its child views, and getRoot exposes the root.
 */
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

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.ChooseUserGroupRoomView;
import com.bribevan.nimbuzz.view.CustomEditText;
import com.bribevan.nimbuzz.view.CustomEmojiEditText;
import com.bribevan.nimbuzz.view.CustomEmojiTextView;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding is what lets code that only knows the androidx interface ask for the
 * root view without knowing this class.
 */
public final class ActivityChatBinding implements ViewBinding {
    /**
     * The public fields are final and are set only once, by the private constructor that bind
     * calls. bind rejects a null for every field except paymentContainer, so any other field here
     * refers to a real view inside the root after construction.
     */
    public final RelativeLayout animRlRemoveFavorite;

    public final ImageButton btnCamera;

    public final ImageButton btnEmoji;

    public final ImageButton btnGallery;

    public final ImageButton btnRecordAudio;

    public final ImageButton btnRecordFloat;

    public final ImageButton btnRecordPlaceholder;

    public final ImageButton btnSend;

    public final LinearLayout chatScreen;

    public final ImageButton closeEdit;

    public final ImageButton closeReply;

    public final CustomTextView editLabelTv;

    public final ImageButton emoticonIcon;

    /**
     * The declared type is the app's own CustomEmojiEditText. If the layout declares this id with
     * a class that is not this type or a subclass, the typed assignment in bind fails with a
     * ClassCastException instead of returning null.
     */
    public final CustomEmojiEditText etMessage;

    public final CustomEditText etSearchGiphy;

    public final View favoriteAnimView;

    public final FrameLayout flForMenuLayout;

    public final ImageButton gifIcon;

    public final ImageView ivRecordingIndicator;

    public final RelativeLayout layoutForEdit;

    public final RelativeLayout layoutForReply;

    public final RelativeLayout layoutForSend;

    public final View lineAboveSend;

    public final ProgressBar loadingAboveSendButton;

    public final ConstraintLayout mainContainer;

    public final ImageView messageBtn;

    public final CustomTextView newMessagesButton;

    public final CustomTextView noInternetConnection;

    public final RelativeLayout parentView;

    // May be null: the layout does not always contain this view.
    public final ComposeView paymentContainer;

    /**
     * Like the other required fields, this field is a plain View. The lookup in bind accepts any
     * view class for this id, and only its presence is checked.
     */
    public final View removeFavoriteLeftAnimView;

    public final View removeFavoriteRightAnimView;

    public final ImageView replyImageIv;

    public final CustomEmojiTextView replyMessageTv;

    public final CustomTextView replyUserTv;

    public final RelativeLayout rlBottomMenu;

    public final RelativeLayout rlBottomMessage;

    /**
     * bind checks this custom view type from the app's view package in the same way as the other
     * fields. The layout must declare the id with ChooseUserGroupRoomView or a subclass, or
     * binding fails with a cast error.
     */
    public final ChooseUserGroupRoomView rlChooseUserGroupRoomView;

    public final RelativeLayout rlForFavoriteAnimation;

    public final RelativeLayout rlGiphyLayout;

    public final RelativeLayout rlRecordAudio;

    public final RelativeLayout rlSearchGiphyHolder;

    public final RelativeLayout rlSendControls;

    public final RecyclerView rvMain;

    public final ScrollView scrollView;

    public final RelativeLayout searchGiphyRvHolder;

    public final View shadowView;

    public final ImageButton stickersIcon;

    /**
     * The type is the androidx.appcompat Toolbar, not android.widget.Toolbar. A layout that
     * declares the platform Toolbar under this id would make bind throw ClassCastException.
     */
    public final Toolbar tToolbar;

    public final RelativeLayout temp;

    public final TextView tvBottomMessage;

    public final CustomTextView tvRecordAudio;

    public final CustomTextView tva;

    public final CustomTextView typingTextView;

    public final ImageView videoIconInReply;

    public final FrameLayout videoPLAYER;

    public final View viewForMenuBehind;

    /**
     * The field is private and exposed only through getRoot. It holds the same object that was
     * passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Passes a null parent and false, so the inflated root gets no layout params from a parent and
     * is not attached anywhere. The caller must add getRoot() to a container or set it as content.
     */
    public static ActivityChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, otherwise the addView call throws
     * NullPointerException. With a parent and false, the parent only supplies layout params for
     * the root.
     */
    public static ActivityChatBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching is wanted. With false, the
        // inflater returns the layout's own root rather than the parent, and that root is what
        // bind needs to search.
        View root = inflater.inflate(R.layout.activity_chat, parent, false);
        if (attachToParent) {
            // Attaching happens here, after a successful inflate but before bind. If bind then
            // throws for a missing view, the root has already been added to the parent.
            parent.addView(root);
        }
        // bind casts the returned root to ConstraintLayout. If the layout's top element is not a
        // ConstraintLayout, this path ends in a ClassCastException at construction time.
        return bind(root);
    }

    /**
     * The return type is narrowed to ConstraintLayout, which Java allows for an override of the
     * interface's View-returning method. Callers get the concrete type without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only bind calls this constructor, passing arguments in exactly this order. Many parameters
     * share a type, such as the RelativeLayout and ImageButton groups. Swapping two of them at the
     * call site would still compile but would store the wrong view in each field, so the parameter
     * list and the call must change together.
     */
    private ActivityChatBinding(ConstraintLayout rootView, RelativeLayout animRlRemoveFavorite,
                                ImageButton btnCamera, ImageButton btnEmoji, ImageButton btnGallery,
                                ImageButton btnRecordAudio, ImageButton btnRecordFloat,
                                ImageButton btnRecordPlaceholder, ImageButton btnSend,
                                LinearLayout chatScreen, ImageButton closeEdit, ImageButton closeReply,
                                CustomTextView editLabelTv, ImageButton emoticonIcon,
                                CustomEmojiEditText etMessage, CustomEditText etSearchGiphy,
                                View favoriteAnimView, FrameLayout flForMenuLayout, ImageButton gifIcon,
                                ImageView ivRecordingIndicator, RelativeLayout layoutForEdit,
                                RelativeLayout layoutForReply, RelativeLayout layoutForSend,
                                View lineAboveSend, ProgressBar loadingAboveSendButton,
                                ConstraintLayout mainContainer, ImageView messageBtn,
                                CustomTextView newMessagesButton, CustomTextView noInternetConnection,
                                RelativeLayout parentView, ComposeView paymentContainer,
                                View removeFavoriteLeftAnimView, View removeFavoriteRightAnimView,
                                ImageView replyImageIv, CustomEmojiTextView replyMessageTv,
                                CustomTextView replyUserTv, RelativeLayout rlBottomMenu,
                                RelativeLayout rlBottomMessage,
                                ChooseUserGroupRoomView rlChooseUserGroupRoomView,
                                RelativeLayout rlForFavoriteAnimation, RelativeLayout rlGiphyLayout,
                                RelativeLayout rlRecordAudio, RelativeLayout rlSearchGiphyHolder,
                                RelativeLayout rlSendControls, RecyclerView rvMain,
                                ScrollView scrollView, RelativeLayout searchGiphyRvHolder,
                                View shadowView, ImageButton stickersIcon, Toolbar tToolbar,
                                RelativeLayout temp, TextView tvBottomMessage,
                                CustomTextView tvRecordAudio, CustomTextView tva,
                                CustomTextView typingTextView, ImageView videoIconInReply,
                                FrameLayout videoPLAYER, View viewForMenuBehind) {
        // Each assignment simply copies its parameter. No parameter is checked here, because bind
        // has already rejected nulls for everything except paymentContainer.
        this.rootView = rootView;
        this.animRlRemoveFavorite = animRlRemoveFavorite;
        this.btnCamera = btnCamera;
        this.btnEmoji = btnEmoji;
        this.btnGallery = btnGallery;
        this.btnRecordAudio = btnRecordAudio;
        this.btnRecordFloat = btnRecordFloat;
        this.btnRecordPlaceholder = btnRecordPlaceholder;
        this.btnSend = btnSend;
        this.chatScreen = chatScreen;
        this.closeEdit = closeEdit;
        this.closeReply = closeReply;
        this.editLabelTv = editLabelTv;
        this.emoticonIcon = emoticonIcon;
        this.etMessage = etMessage;
        this.etSearchGiphy = etSearchGiphy;
        this.favoriteAnimView = favoriteAnimView;
        this.flForMenuLayout = flForMenuLayout;
        this.gifIcon = gifIcon;
        this.ivRecordingIndicator = ivRecordingIndicator;
        this.layoutForEdit = layoutForEdit;
        this.layoutForReply = layoutForReply;
        this.layoutForSend = layoutForSend;
        this.lineAboveSend = lineAboveSend;
        this.loadingAboveSendButton = loadingAboveSendButton;
        this.mainContainer = mainContainer;
        this.messageBtn = messageBtn;
        this.newMessagesButton = newMessagesButton;
        this.noInternetConnection = noInternetConnection;
        this.parentView = parentView;
        this.paymentContainer = paymentContainer;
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

    /**
     * The rootView passed in must be the top of an activity_chat tree, or something laid out the
     * same way. The search covers its descendants, and the final cast needs rootView itself to be
     * a ConstraintLayout.
     */
    public static ActivityChatBinding bind(View rootView) {
        // Every required view must be present; the id of the first missing one is reported.
        int id;
        // The labeled block acts as a single exit for every failed lookup. A break from any step
        // jumps past the return, landing on the error path below with id still holding the
        // resource id of the view that was not found.
        missingId:
        {
            // id is assigned before each lookup so that, if the lookup fails, the error path can
            // name the failed view. Each later step overwrites the previous value.
            id = R.id.animRlRemoveFavorite;
            // ViewBindings.findChildViewById searches the children of rootView, so the root itself
            // is never matched. The result is cast to the declared type of the local variable.
            RelativeLayout animRlRemoveFavorite = ViewBindings.findChildViewById(rootView, id);
            if (animRlRemoveFavorite == null) {
                // Breaking out skips all later lookups. If both btnCamera and btnSend were
                // missing, the message would name btnCamera, because it is checked first. A
                // missing view therefore only shows up once every view checked before it is
                // present.
                break missingId;
            }

            id = R.id.btnCamera;
            ImageButton btnCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnCamera == null) {
                break missingId;
            }

            // Resource ids in this layout mix snake_case and camelCase, while the fields are
            // camelCase. Here btn_emoji feeds btnEmoji. Renaming an id in the layout changes the
            // R.id constant this line uses.
            id = R.id.btn_emoji;
            ImageButton btnEmoji = ViewBindings.findChildViewById(rootView, id);
            if (btnEmoji == null) {
                break missingId;
            }

            id = R.id.btnGallery;
            ImageButton btnGallery = ViewBindings.findChildViewById(rootView, id);
            if (btnGallery == null) {
                break missingId;
            }

            id = R.id.btnRecordAudio;
            ImageButton btnRecordAudio = ViewBindings.findChildViewById(rootView, id);
            if (btnRecordAudio == null) {
                break missingId;
            }

            id = R.id.btnRecordFloat;
            ImageButton btnRecordFloat = ViewBindings.findChildViewById(rootView, id);
            if (btnRecordFloat == null) {
                break missingId;
            }

            id = R.id.btnRecordPlaceholder;
            ImageButton btnRecordPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (btnRecordPlaceholder == null) {
                break missingId;
            }

            id = R.id.btnSend;
            ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.chatScreen;
            LinearLayout chatScreen = ViewBindings.findChildViewById(rootView, id);
            if (chatScreen == null) {
                break missingId;
            }

            id = R.id.close_edit;
            ImageButton closeEdit = ViewBindings.findChildViewById(rootView, id);
            if (closeEdit == null) {
                break missingId;
            }

            id = R.id.close_reply;
            ImageButton closeReply = ViewBindings.findChildViewById(rootView, id);
            if (closeReply == null) {
                break missingId;
            }

            id = R.id.edit_label_tv;
            CustomTextView editLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (editLabelTv == null) {
                break missingId;
            }

            id = R.id.emoticon_icon;
            ImageButton emoticonIcon = ViewBindings.findChildViewById(rootView, id);
            if (emoticonIcon == null) {
                break missingId;
            }

            // This is the text field of type CustomEmojiEditText. Its id and type must both match
            // the layout, or bind fails with a missing-view exception or a cast error.
            id = R.id.etMessage;
            CustomEmojiEditText etMessage = ViewBindings.findChildViewById(rootView, id);
            if (etMessage == null) {
                break missingId;
            }

            id = R.id.et_search_giphy;
            CustomEditText etSearchGiphy = ViewBindings.findChildViewById(rootView, id);
            if (etSearchGiphy == null) {
                break missingId;
            }

            id = R.id.favoriteAnimView;
            View favoriteAnimView = ViewBindings.findChildViewById(rootView, id);
            if (favoriteAnimView == null) {
                break missingId;
            }

            id = R.id.flForMenuLayout;
            FrameLayout flForMenuLayout = ViewBindings.findChildViewById(rootView, id);
            if (flForMenuLayout == null) {
                break missingId;
            }

            id = R.id.gif_icon;
            ImageButton gifIcon = ViewBindings.findChildViewById(rootView, id);
            if (gifIcon == null) {
                break missingId;
            }

            id = R.id.ivRecordingIndicator;
            ImageView ivRecordingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivRecordingIndicator == null) {
                break missingId;
            }

            id = R.id.layout_for_edit;
            RelativeLayout layoutForEdit = ViewBindings.findChildViewById(rootView, id);
            if (layoutForEdit == null) {
                break missingId;
            }

            id = R.id.layout_for_reply;
            RelativeLayout layoutForReply = ViewBindings.findChildViewById(rootView, id);
            if (layoutForReply == null) {
                break missingId;
            }

            id = R.id.layoutForSend;
            RelativeLayout layoutForSend = ViewBindings.findChildViewById(rootView, id);
            if (layoutForSend == null) {
                break missingId;
            }

            id = R.id.line_above_send;
            View lineAboveSend = ViewBindings.findChildViewById(rootView, id);
            if (lineAboveSend == null) {
                break missingId;
            }

            id = R.id.loadingAboveSendButton;
            ProgressBar loadingAboveSendButton = ViewBindings.findChildViewById(rootView, id);
            if (loadingAboveSendButton == null) {
                break missingId;
            }

            // This is a second ConstraintLayout found under the root, distinct from rootView
            // itself. Because the search excludes the root, this id must belong to a descendant.
            id = R.id.mainContainer;
            ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.messageBtn;
            ImageView messageBtn = ViewBindings.findChildViewById(rootView, id);
            if (messageBtn == null) {
                break missingId;
            }

            id = R.id.newMessagesButton;
            CustomTextView newMessagesButton = ViewBindings.findChildViewById(rootView, id);
            if (newMessagesButton == null) {
                break missingId;
            }

            id = R.id.noInternetConnection;
            CustomTextView noInternetConnection = ViewBindings.findChildViewById(rootView, id);
            if (noInternetConnection == null) {
                break missingId;
            }

            id = R.id.parentView;
            RelativeLayout parentView = ViewBindings.findChildViewById(rootView, id);
            if (parentView == null) {
                break missingId;
            }

            // This is the one lookup with no null check. A layout that omits payment_container
            // still binds, and the paymentContainer field holds null.
            id = R.id.payment_container;
            ComposeView paymentContainer = ViewBindings.findChildViewById(rootView, id);

            // Overwriting id straight after the optional lookup is harmless, because no break can
            // occur between the two assignments. The error path never reports payment_container.
            id = R.id.removeFavoriteLeftAnimView;
            View removeFavoriteLeftAnimView = ViewBindings.findChildViewById(rootView, id);
            if (removeFavoriteLeftAnimView == null) {
                break missingId;
            }

            id = R.id.removeFavoriteRightAnimView;
            View removeFavoriteRightAnimView = ViewBindings.findChildViewById(rootView, id);
            if (removeFavoriteRightAnimView == null) {
                break missingId;
            }

            id = R.id.reply_image_iv;
            ImageView replyImageIv = ViewBindings.findChildViewById(rootView, id);
            if (replyImageIv == null) {
                break missingId;
            }

            id = R.id.reply_message_tv;
            CustomEmojiTextView replyMessageTv = ViewBindings.findChildViewById(rootView, id);
            if (replyMessageTv == null) {
                break missingId;
            }

            id = R.id.reply_user_tv;
            CustomTextView replyUserTv = ViewBindings.findChildViewById(rootView, id);
            if (replyUserTv == null) {
                break missingId;
            }

            id = R.id.rl_bottomMenu;
            RelativeLayout rlBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (rlBottomMenu == null) {
                break missingId;
            }

            id = R.id.rl_bottom_message;
            RelativeLayout rlBottomMessage = ViewBindings.findChildViewById(rootView, id);
            if (rlBottomMessage == null) {
                break missingId;
            }

            // The lookup is split over two lines only for length. It behaves like the other
            // required lookups and breaks on null.
            id = R.id.rlChooseUserGroupRoomView;
            ChooseUserGroupRoomView rlChooseUserGroupRoomView =
                    ViewBindings.findChildViewById(rootView, id);
            if (rlChooseUserGroupRoomView == null) {
                break missingId;
            }

            id = R.id.rlForFavoriteAnimation;
            RelativeLayout rlForFavoriteAnimation = ViewBindings.findChildViewById(rootView, id);
            if (rlForFavoriteAnimation == null) {
                break missingId;
            }

            id = R.id.rl_giphy_layout;
            RelativeLayout rlGiphyLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlGiphyLayout == null) {
                break missingId;
            }

            id = R.id.rlRecordAudio;
            RelativeLayout rlRecordAudio = ViewBindings.findChildViewById(rootView, id);
            if (rlRecordAudio == null) {
                break missingId;
            }

            id = R.id.rl_search_giphy_holder;
            RelativeLayout rlSearchGiphyHolder = ViewBindings.findChildViewById(rootView, id);
            if (rlSearchGiphyHolder == null) {
                break missingId;
            }

            id = R.id.rlSendControls;
            RelativeLayout rlSendControls = ViewBindings.findChildViewById(rootView, id);
            if (rlSendControls == null) {
                break missingId;
            }

            id = R.id.rvMain;
            RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
            if (rvMain == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.search_giphy_rv_holder;
            RelativeLayout searchGiphyRvHolder = ViewBindings.findChildViewById(rootView, id);
            if (searchGiphyRvHolder == null) {
                break missingId;
            }

            id = R.id.shadow_view;
            View shadowView = ViewBindings.findChildViewById(rootView, id);
            if (shadowView == null) {
                break missingId;
            }

            id = R.id.stickers_icon;
            ImageButton stickersIcon = ViewBindings.findChildViewById(rootView, id);
            if (stickersIcon == null) {
                break missingId;
            }

            // If the element with this id is a platform Toolbar instead of the appcompat one, the
            // lookup fails with ClassCastException rather than null. That error escapes the
            // labeled block instead of being reported by name.
            id = R.id.tToolbar;
            Toolbar tToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tToolbar == null) {
                break missingId;
            }

            id = R.id.temp;
            RelativeLayout temp = ViewBindings.findChildViewById(rootView, id);
            if (temp == null) {
                break missingId;
            }

            id = R.id.tv_bottom_message;
            TextView tvBottomMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomMessage == null) {
                break missingId;
            }

            id = R.id.tvRecordAudio;
            CustomTextView tvRecordAudio = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordAudio == null) {
                break missingId;
            }

            // The lookup follows the same required pattern as the rest. The field name and the id
            // are the same short name.
            id = R.id.tva;
            CustomTextView tva = ViewBindings.findChildViewById(rootView, id);
            if (tva == null) {
                break missingId;
            }

            id = R.id.typingTextView;
            CustomTextView typingTextView = ViewBindings.findChildViewById(rootView, id);
            if (typingTextView == null) {
                break missingId;
            }

            id = R.id.video_icon_in_reply;
            ImageView videoIconInReply = ViewBindings.findChildViewById(rootView, id);
            if (videoIconInReply == null) {
                break missingId;
            }

            id = R.id.videoPLAYER;
            FrameLayout videoPLAYER = ViewBindings.findChildViewById(rootView, id);
            if (videoPLAYER == null) {
                break missingId;
            }

            // This is the last required check. Reaching the return below means every view except
            // possibly payment_container was found with a compatible type.
            id = R.id.viewForMenuBehind;
            View viewForMenuBehind = ViewBindings.findChildViewById(rootView, id);
            if (viewForMenuBehind == null) {
                break missingId;
            }

            // The cast of rootView to ConstraintLayout happens only after all lookups succeed. A
            // root of another type therefore passes every check and then fails here with
            // ClassCastException.
            return new ActivityChatBinding((ConstraintLayout) rootView, animRlRemoveFavorite,
                    btnCamera, btnEmoji, btnGallery, btnRecordAudio, btnRecordFloat,
                    btnRecordPlaceholder, btnSend, chatScreen, closeEdit, closeReply, editLabelTv,
                    emoticonIcon, etMessage, etSearchGiphy, favoriteAnimView, flForMenuLayout,
                    gifIcon, ivRecordingIndicator, layoutForEdit, layoutForReply, layoutForSend,
                    lineAboveSend, loadingAboveSendButton, mainContainer, messageBtn,
                    newMessagesButton, noInternetConnection, parentView, paymentContainer,
                    removeFavoriteLeftAnimView, removeFavoriteRightAnimView, replyImageIv,
                    replyMessageTv, replyUserTv, rlBottomMenu, rlBottomMessage,
                    rlChooseUserGroupRoomView, rlForFavoriteAnimation, rlGiphyLayout,
                    rlRecordAudio, rlSearchGiphyHolder, rlSendControls, rvMain, scrollView,
                    searchGiphyRvHolder, shadowView, stickersIcon, tToolbar, temp, tvBottomMessage,
                    tvRecordAudio, tva, typingTextView, videoIconInReply, videoPLAYER,
                    viewForMenuBehind);
        }
        // This point is reached only through a break, so id holds the id of the first missing
        // required view. getResourceName returns its full name in the package:type/entry form, and
        // throws Resources.NotFoundException if the id is unknown to those resources.
        String missingId = rootView.getResources().getResourceName(id);
        // This is a NullPointerException whose message carries the resource name, so the failure
        // points straight at the layout element that is absent. No partial binding object is
        // created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
