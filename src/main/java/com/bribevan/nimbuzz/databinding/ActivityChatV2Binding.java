/*
 * Holds typed references to the views of the activity_chat_v2 layout, so callers reach each view
 * through a field instead of repeating ID lookups. Callers get an instance in one of two ways: an
 * inflate method inflates the layout and passes its root to bind, or bind is called directly on a
 * view tree that already exists. bind looks up each required child by its R.id constant in a fixed
 * order and passes the results to the private constructor. The first lookup that finds nothing
 * stops the chain, and bind throws a NullPointerException that names that ID. Once built, an
 * instance never changes: every field is final and is set once.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.ChooseUserGroupRoomView;
import com.bribevan.nimbuzz.view.CustomEditText;
import com.bribevan.nimbuzz.view.CustomEmojiEditText;
import com.bribevan.nimbuzz.view.CustomEmojiTextView;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, whose getRoot returns the top view of the layout. Here that view is
 * narrowed to ScrollView, because bind casts the root it receives to that class. The class is
 * final and its constructor is private, so bind is the only way to create one.
 */
public final class ActivityChatV2Binding implements ViewBinding {
    /**
     * The exact view passed to bind, cast to ScrollView and returned by getRoot. It is the same
     * object as the public scrollView field, because bind passes the cast root for both
     * parameters.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * First in lookup order, so when this ID is missing it is the one reported, even if later IDs
     * are missing too. The fields, the constructor parameters and the lookups in bind all follow
     * the same ASCII order of field names. Keeping that order when adding a view makes the lists
     * easy to match against each other.
     */
    @NonNull
    public final RelativeLayout animRlRemoveFavorite;

    /**
     * Like every ImageButton field here, it is linked to its layout element only by the R.id
     * constant used in bind. Nothing else in this class tells the buttons apart.
     */
    @NonNull
    public final ImageButton btnCamera;

    /**
     * Filled from R.id.btn_emoji rather than a camelCase ID. Renaming either the field or the ID
     * means editing the lookup in bind.
     */
    @NonNull
    public final ImageButton btnEmoji;

    @NonNull
    public final ImageButton btnGallery;

    /**
     * Declared as the Material FloatingActionButton, which extends ImageButton. A plain
     * ImageButton at this ID passes the null check's search but fails the typed assignment in bind
     * with a ClassCastException.
     */
    @NonNull
    public final FloatingActionButton btnPhotoPicker;

    @NonNull
    public final ImageButton btnRecordAudio;

    @NonNull
    public final ImageButton btnRecordFloat;

    /**
     * Required like the other buttons. If R.id.btnRecordPlaceholder is absent from the layout,
     * bind fails, and no instance exists for callers to test this field against.
     */
    @NonNull
    public final ImageButton btnRecordPlaceholder;

    @NonNull
    public final ImageButton btnSend;

    @NonNull
    public final ImageButton btnShowGalleryBtns;

    /**
     * A LinearLayout, unlike most of the container fields, which are RelativeLayout. The lookup in
     * bind checks this type, so changing the element class in the layout means changing this
     * declaration too.
     */
    @NonNull
    public final LinearLayout chatScreen;

    /**
     * Comes from R.id.close_edit. The field name is the camelCase form of that snake_case ID.
     */
    @NonNull
    public final ImageButton closeEdit;

    /**
     * Comes from R.id.close_reply, looked up right after close_edit in bind.
     */
    @NonNull
    public final ImageButton closeReply;

    /**
     * Declared as CustomTextView from the app's view package. The layout element at
     * R.id.edit_label_tv must be that class or a subclass, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final CustomTextView editLabelTv;

    /**
     * Comes from R.id.emoticon_icon. It is one of several snake_case IDs in the middle of the
     * lookup chain.
     */
    @NonNull
    public final ImageButton emoticonIcon;

    /**
     * Typed as the app's CustomEmojiEditText. Its ID, R.id.etMessage, is camelCase like the field,
     * unlike the ID of etSearchGiphy just below.
     */
    @NonNull
    public final CustomEmojiEditText etMessage;

    /**
     * Comes from R.id.et_search_giphy and is typed CustomEditText, a different class from the one
     * used for etMessage.
     */
    @NonNull
    public final CustomEditText etSearchGiphy;

    /**
     * Held only as a plain View, so any view class at R.id.favoriteAnimView satisfies bind. Code
     * that needs a subclass method has to cast the view itself.
     */
    @NonNull
    public final View favoriteAnimView;

    /**
     * A FrameLayout that bind requires to be present under the root.
     */
    @NonNull
    public final FrameLayout flForMenuLayout;

    @NonNull
    public final FrameLayout flGallery;

    @NonNull
    public final ImageButton gifIcon;

    /**
     * Typed as ImageView. Since ImageButton extends ImageView, an ImageButton at this ID would
     * also pass the typed lookup.
     */
    @NonNull
    public final ImageView ivRecordingIndicator;

    /**
     * Comes from R.id.layout_for_edit. Its lookup comes just before layout_for_reply and
     * layoutForSend, which mix two naming styles.
     */
    @NonNull
    public final RelativeLayout layoutForEdit;

    @NonNull
    public final RelativeLayout layoutForReply;

    /**
     * Comes from R.id.layoutForSend, which is camelCase even though the two IDs before it in bind
     * use snake_case.
     */
    @NonNull
    public final RelativeLayout layoutForSend;

    /**
     * One of two ConstraintLayout fields. The other is mainContainer.
     */
    @NonNull
    public final ConstraintLayout layoutGallery;

    @NonNull
    public final RelativeLayout layoutGalleryButtons;

    /**
     * A plain View found by R.id.line_above_send. Any view class placed at that ID is accepted.
     */
    @NonNull
    public final View lineAboveSend;

    /**
     * Typed as ProgressBar. A view of another class at R.id.loadingAboveSendButton throws
     * ClassCastException in bind instead of being reported as missing.
     */
    @NonNull
    public final ProgressBar loadingAboveSendButton;

    @NonNull
    public final ConstraintLayout mainContainer;

    /**
     * An ImageView, despite the name. The type comes from the layout element, not from the name.
     */
    @NonNull
    public final ImageView messageBtn;

    @NonNull
    public final CustomTextView newMessagesButton;

    @NonNull
    public final CustomTextView noInternetConnection;

    /**
     * A RelativeLayout found inside the root by R.id.parentView. It is not the ViewGroup that the
     * three-argument inflate may attach the root to, and it has no link to that parameter.
     */
    @NonNull
    public final RelativeLayout parentView;

    /**
     * A plain View, like its partner removeFavoriteRightAnimView. The two are looked up one after
     * the other.
     */
    @NonNull
    public final View removeFavoriteLeftAnimView;

    @NonNull
    public final View removeFavoriteRightAnimView;

    @NonNull
    public final ImageView replyImageIv;

    /**
     * Declared as CustomEmojiTextView, a different class from the CustomTextView used for
     * replyUserTv.
     */
    @NonNull
    public final CustomEmojiTextView replyMessageTv;

    @NonNull
    public final CustomTextView replyUserTv;

    /**
     * Comes from R.id.rl_bottomMenu, which mixes snake_case and camelCase. The field name drops
     * the underscore.
     */
    @NonNull
    public final RelativeLayout rlBottomMenu;

    /**
     * Comes from R.id.rl_bottom_message, which is fully snake_case, unlike the ID of rlBottomMenu.
     */
    @NonNull
    public final RelativeLayout rlBottomMessage;

    /**
     * Declared as the app's ChooseUserGroupRoomView, not RelativeLayout like the other fields
     * whose names start the same way. The lookup in bind enforces that class.
     */
    @NonNull
    public final ChooseUserGroupRoomView rlChooseUserGroupRoomView;

    @NonNull
    public final RelativeLayout rlForFavoriteAnimation;

    /**
     * Comes from R.id.rl_giphy_layout.
     */
    @NonNull
    public final RelativeLayout rlGiphyLayout;

    @NonNull
    public final RelativeLayout rlRecordAudio;

    /**
     * Comes from R.id.rl_search_giphy_holder. Do not confuse it with searchGiphyRvHolder, which
     * uses a different ID further down.
     */
    @NonNull
    public final RelativeLayout rlSearchGiphyHolder;

    @NonNull
    public final RelativeLayout rlSendControls;

    /**
     * Typed as androidx RecyclerView. The layout must use that class at R.id.rvMain. Once it is
     * found, the root is cast and stored as scrollView.
     */
    @NonNull
    public final RecyclerView rvMain;

    /**
     * Not looked up by ID. bind casts the root to ScrollView and stores it here as well as in
     * rootView, so scrollView and getRoot() are always the same object. findChildViewById searches
     * only the root's children, so it could never return the root itself.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * Comes from R.id.search_giphy_rv_holder. Its lookup is the first one after the root is cast
     * to ScrollView.
     */
    @NonNull
    public final RelativeLayout searchGiphyRvHolder;

    /**
     * A plain View from R.id.shadow_view, with no class check beyond View.
     */
    @NonNull
    public final View shadowView;

    @NonNull
    public final ImageButton stickersIcon;

    /**
     * The AppCompat Toolbar from androidx, not android.widget.Toolbar. A platform Toolbar at
     * R.id.tToolbar fails the typed assignment in bind.
     */
    @NonNull
    public final Toolbar tToolbar;

    /**
     * Required like every other field. bind throws if R.id.temp is absent.
     */
    @NonNull
    public final RelativeLayout temp;

    /**
     * A plain android.widget.TextView, unlike the CustomTextView fields around it. An element of a
     * TextView subclass still passes the lookup.
     */
    @NonNull
    public final TextView tvBottomMessage;

    @NonNull
    public final CustomTextView tvRecordAudio;

    /**
     * A CustomTextView found at R.id.tva.
     */
    @NonNull
    public final CustomTextView tva;

    @NonNull
    public final CustomTextView typingTextView;

    /**
     * Comes from R.id.video_icon_in_reply and is typed ImageView.
     */
    @NonNull
    public final ImageView videoIconInReply;

    /**
     * A FrameLayout whose ID, R.id.videoPLAYER, keeps the same mixed case as the field.
     */
    @NonNull
    public final FrameLayout videoPLAYER;

    /**
     * Last in lookup order. It is checked only after every other view has been found, so it is
     * reported missing only when it is the sole gap.
     */
    @NonNull
    public final View viewForMenuBehind;

    /**
     * Private, so only bind can build an instance, and bind passes only values it has checked to
     * be non-null. The parameters are positional, and long runs of them share a type (ImageButton,
     * RelativeLayout, View). Swapping two arguments in the call at the end of bind would still
     * compile but bind the wrong views. Add a new view at the same sorted position here, in the
     * field list and in that call.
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
        // Each assignment stores a reference and does nothing else. The view tree is not inflated,
        // measured or changed here, so construction has no side effects.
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
        // Receives the same object as rootView, because bind passes the cast root for both.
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
     * Returns the root stored by the constructor. The return type narrows ViewBinding's View to
     * ScrollView, which Java allows as a covariant override.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. LayoutInflater therefore cannot create layout params for the root
     * from a container, and the root's layout_ attributes have no parent to apply to. Use the
     * three-argument form when a parent must size the root.
     */
    @NonNull
    public static ActivityChatV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, the only combination of those two
        // arguments that works when there is no parent.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: attachToParent true needs a non-null parent, because parent.addView is called
     * on it directly. With false, the parent may be null; if it is not null, it is used only while
     * inflating.
     */
    @NonNull
    public static ActivityChatV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the layout's own root
        // rather than the parent. A non-null parent still supplies layout params suited to its
        // class.
        View root = inflater.inflate(R.layout.activity_chat_v2, parent, false);
        // Attaching by hand after inflation keeps root pointing at the layout root in both cases.
        // Example: with a parent FrameLayout and attachToParent true, root is the inflated
        // ScrollView. It is added as the FrameLayout's last child, and bind receives the
        // ScrollView, not the FrameLayout.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach. Lookups start from root, so the parent's other children
        // never take part, even if they reuse one of these IDs.
        return bind(root);
    }

    /**
     * Either finds every required view under rootView or throws. rootView must be a ScrollView
     * whose descendants carry each ID checked below. If rootView is not a ViewGroup, the first
     * lookup already returns null and the error names animRlRemoveFavorite. A null rootView also
     * reaches the throw path, but there getResources itself throws a NullPointerException that has
     * no message.
     */
    @NonNull
    public static ActivityChatV2Binding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress. When a check fails and control falls
        // out of the nesting, the code after the chain reports exactly that ID.
        int id = R.id.animRlRemoveFavorite;
        // findChildViewById searches each child of the root and that child's descendants, never
        // the root itself, and returns null when nothing matches. If an ID appears twice, the
        // first match in child order wins. The result is cast to the local's type, so a view of
        // the wrong class at this ID throws ClassCastException right here instead of returning
        // null.
        RelativeLayout animRlRemoveFavorite = ViewBindings.findChildViewById(rootView, id);
        // Each check wraps the next one, so a null at any depth skips every later lookup and drops
        // straight to the throw. Only the innermost branch returns an instance.
        if (animRlRemoveFavorite != null) {
            id = R.id.btnCamera;
            ImageButton btnCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnCamera != null) {
                // Some resource IDs use snake_case while the field is camelCase, for example
                // btn_emoji becomes btnEmoji. Renaming an ID in the layout means changing the
                // matching R.id constant here.
                id = R.id.btn_emoji;
                ImageButton btnEmoji = ViewBindings.findChildViewById(rootView, id);
                if (btnEmoji != null) {
                    id = R.id.btnGallery;
                    ImageButton btnGallery = ViewBindings.findChildViewById(rootView, id);
                    if (btnGallery != null) {
                        id = R.id.btnPhotoPicker;
                        // FloatingActionButton extends ImageButton, so the app's code can treat
                        // this view as an ImageButton. The reverse does not hold: a plain
                        // ImageButton at this ID fails the assignment.
                        FloatingActionButton btnPhotoPicker = ViewBindings.findChildViewById(rootView, id);
                        if (btnPhotoPicker != null) {
                            id = R.id.btnRecordAudio;
                            ImageButton btnRecordAudio = ViewBindings.findChildViewById(rootView, id);
                            if (btnRecordAudio != null) {
                                id = R.id.btnRecordFloat;
                                ImageButton btnRecordFloat = ViewBindings.findChildViewById(rootView, id);
                                if (btnRecordFloat != null) {
                                    id = R.id.btnRecordPlaceholder;
                                    ImageButton btnRecordPlaceholder = ViewBindings.findChildViewById(rootView, id);
                                    if (btnRecordPlaceholder != null) {
                                        id = R.id.btnSend;
                                        ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
                                        if (btnSend != null) {
                                            id = R.id.btnShowGalleryBtns;
                                            ImageButton btnShowGalleryBtns = ViewBindings.findChildViewById(rootView, id);
                                            if (btnShowGalleryBtns != null) {
                                                // The first LinearLayout lookup in the chain. A
                                                // layout that switches this element to another
                                                // ViewGroup class fails here with
                                                // ClassCastException, not as a missing view.
                                                id = R.id.chatScreen;
                                                LinearLayout chatScreen = ViewBindings.findChildViewById(rootView, id);
                                                if (chatScreen != null) {
                                                    // From here down the chain, several IDs are
                                                    // snake_case. Each lookup uses the ID exactly as the
                                                    // layout spells it, and the field name is the only
                                                    // place the camelCase form appears.
                                                    id = R.id.close_edit;
                                                    ImageButton closeEdit = ViewBindings.findChildViewById(rootView, id);
                                                    if (closeEdit != null) {
                                                        id = R.id.close_reply;
                                                        ImageButton closeReply = ViewBindings.findChildViewById(rootView, id);
                                                        if (closeReply != null) {
                                                            id = R.id.edit_label_tv;
                                                            CustomTextView editLabelTv = ViewBindings.findChildViewById(rootView, id);
                                                            if (editLabelTv != null) {
                                                                id = R.id.emoticon_icon;
                                                                ImageButton emoticonIcon = ViewBindings.findChildViewById(rootView, id);
                                                                if (emoticonIcon != null) {
                                                                    id = R.id.etMessage;
                                                                    // A typed lookup of the app's CustomEmojiEditText. A
                                                                    // plain EditText at R.id.etMessage would be found,
                                                                    // but assigning it to this local throws
                                                                    // ClassCastException.
                                                                    CustomEmojiEditText etMessage = ViewBindings.findChildViewById(rootView, id);
                                                                    if (etMessage != null) {
                                                                        id = R.id.et_search_giphy;
                                                                        CustomEditText etSearchGiphy = ViewBindings.findChildViewById(rootView, id);
                                                                        if (etSearchGiphy != null) {
                                                                            id = R.id.favoriteAnimView;
                                                                            // A View-typed lookup. It cannot fail on class, only
                                                                            // on absence.
                                                                            View favoriteAnimView = ViewBindings.findChildViewById(rootView, id);
                                                                            if (favoriteAnimView != null) {
                                                                                id = R.id.flForMenuLayout;
                                                                                FrameLayout flForMenuLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                if (flForMenuLayout != null) {
                                                                                    id = R.id.flGallery;
                                                                                    FrameLayout flGallery = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (flGallery != null) {
                                                                                        id = R.id.gif_icon;
                                                                                        ImageButton gifIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (gifIcon != null) {
                                                                                            id = R.id.ivRecordingIndicator;
                                                                                            ImageView ivRecordingIndicator = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (ivRecordingIndicator != null) {
                                                                                                // Example trace: if the layout lacks layout_for_edit
                                                                                                // but has every earlier ID, id is
                                                                                                // R.id.layout_for_edit when this check fails. The
                                                                                                // exception message then ends in id/layout_for_edit.
                                                                                                id = R.id.layout_for_edit;
                                                                                                RelativeLayout layoutForEdit = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (layoutForEdit != null) {
                                                                                                    id = R.id.layout_for_reply;
                                                                                                    RelativeLayout layoutForReply = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (layoutForReply != null) {
                                                                                                        id = R.id.layoutForSend;
                                                                                                        RelativeLayout layoutForSend = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (layoutForSend != null) {
                                                                                                            id = R.id.layoutGallery;
                                                                                                            ConstraintLayout layoutGallery = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (layoutGallery != null) {
                                                                                                                id = R.id.layoutGalleryButtons;
                                                                                                                RelativeLayout layoutGalleryButtons = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (layoutGalleryButtons != null) {
                                                                                                                    id = R.id.line_above_send;
                                                                                                                    View lineAboveSend = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (lineAboveSend != null) {
                                                                                                                        id = R.id.loadingAboveSendButton;
                                                                                                                        ProgressBar loadingAboveSendButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (loadingAboveSendButton != null) {
                                                                                                                            id = R.id.mainContainer;
                                                                                                                            // The second ConstraintLayout lookup, after
                                                                                                                            // layoutGallery. Both need the androidx
                                                                                                                            // ConstraintLayout class in the layout.
                                                                                                                            ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (mainContainer != null) {
                                                                                                                                id = R.id.messageBtn;
                                                                                                                                ImageView messageBtn = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (messageBtn != null) {
                                                                                                                                    id = R.id.newMessagesButton;
                                                                                                                                    CustomTextView newMessagesButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (newMessagesButton != null) {
                                                                                                                                        id = R.id.noInternetConnection;
                                                                                                                                        CustomTextView noInternetConnection = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (noInternetConnection != null) {
                                                                                                                                            id = R.id.parentView;
                                                                                                                                            RelativeLayout parentView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (parentView != null) {
                                                                                                                                                id = R.id.removeFavoriteLeftAnimView;
                                                                                                                                                View removeFavoriteLeftAnimView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (removeFavoriteLeftAnimView != null) {
                                                                                                                                                    id = R.id.removeFavoriteRightAnimView;
                                                                                                                                                    View removeFavoriteRightAnimView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (removeFavoriteRightAnimView != null) {
                                                                                                                                                        id = R.id.reply_image_iv;
                                                                                                                                                        ImageView replyImageIv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (replyImageIv != null) {
                                                                                                                                                            id = R.id.reply_message_tv;
                                                                                                                                                            CustomEmojiTextView replyMessageTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (replyMessageTv != null) {
                                                                                                                                                                id = R.id.reply_user_tv;
                                                                                                                                                                CustomTextView replyUserTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (replyUserTv != null) {
                                                                                                                                                                    // The ID R.id.rl_bottomMenu mixes an underscore with
                                                                                                                                                                    // camelCase. The lookup must match that spelling
                                                                                                                                                                    // exactly.
                                                                                                                                                                    id = R.id.rl_bottomMenu;
                                                                                                                                                                    RelativeLayout rlBottomMenu = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (rlBottomMenu != null) {
                                                                                                                                                                        id = R.id.rl_bottom_message;
                                                                                                                                                                        RelativeLayout rlBottomMessage = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (rlBottomMessage != null) {
                                                                                                                                                                            id = R.id.rlChooseUserGroupRoomView;
                                                                                                                                                                            // Checks that the element is the app's
                                                                                                                                                                            // ChooseUserGroupRoomView or a subclass. A
                                                                                                                                                                            // RelativeLayout here would throw
                                                                                                                                                                            // ClassCastException.
                                                                                                                                                                            ChooseUserGroupRoomView rlChooseUserGroupRoomView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (rlChooseUserGroupRoomView != null) {
                                                                                                                                                                                id = R.id.rlForFavoriteAnimation;
                                                                                                                                                                                RelativeLayout rlForFavoriteAnimation = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (rlForFavoriteAnimation != null) {
                                                                                                                                                                                    id = R.id.rl_giphy_layout;
                                                                                                                                                                                    RelativeLayout rlGiphyLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (rlGiphyLayout != null) {
                                                                                                                                                                                        id = R.id.rlRecordAudio;
                                                                                                                                                                                        RelativeLayout rlRecordAudio = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (rlRecordAudio != null) {
                                                                                                                                                                                            id = R.id.rl_search_giphy_holder;
                                                                                                                                                                                            RelativeLayout rlSearchGiphyHolder = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (rlSearchGiphyHolder != null) {
                                                                                                                                                                                                id = R.id.rlSendControls;
                                                                                                                                                                                                RelativeLayout rlSendControls = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (rlSendControls != null) {
                                                                                                                                                                                                    id = R.id.rvMain;
                                                                                                                                                                                                    // The last lookup before the root is cast.
                                                                                                                                                                                                    // Everything after it depends on that cast
                                                                                                                                                                                                    // succeeding.
                                                                                                                                                                                                    RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (rvMain != null) {
                                                                                                                                                                                                        // The root is not searched for; it is cast and
                                                                                                                                                                                                        // reused. This cast runs only when every earlier
                                                                                                                                                                                                        // lookup has succeeded. A root of another class
                                                                                                                                                                                                        // therefore throws ClassCastException only when
                                                                                                                                                                                                        // nothing before this point is missing; otherwise
                                                                                                                                                                                                        // the missing-view exception comes first.
                                                                                                                                                                                                        ScrollView scrollView = (ScrollView) rootView;
                                                                                                                                                                                                        // Lookups carry on from the root after the cast,
                                                                                                                                                                                                        // using the same rootView reference, so the cast
                                                                                                                                                                                                        // does not change which subtree is searched.
                                                                                                                                                                                                        id = R.id.search_giphy_rv_holder;
                                                                                                                                                                                                        RelativeLayout searchGiphyRvHolder = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (searchGiphyRvHolder != null) {
                                                                                                                                                                                                            id = R.id.shadow_view;
                                                                                                                                                                                                            View shadowView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (shadowView != null) {
                                                                                                                                                                                                                id = R.id.stickers_icon;
                                                                                                                                                                                                                ImageButton stickersIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (stickersIcon != null) {
                                                                                                                                                                                                                    id = R.id.tToolbar;
                                                                                                                                                                                                                    // The import picks
                                                                                                                                                                                                                    // androidx.appcompat.widget.Toolbar, and that is the
                                                                                                                                                                                                                    // class the layout element must match.
                                                                                                                                                                                                                    Toolbar tToolbar = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (tToolbar != null) {
                                                                                                                                                                                                                        id = R.id.temp;
                                                                                                                                                                                                                        RelativeLayout temp = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (temp != null) {
                                                                                                                                                                                                                            id = R.id.tv_bottom_message;
                                                                                                                                                                                                                            // Typed as android.widget.TextView. Any subclass,
                                                                                                                                                                                                                            // including the app's CustomTextView, is accepted
                                                                                                                                                                                                                            // here.
                                                                                                                                                                                                                            TextView tvBottomMessage = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (tvBottomMessage != null) {
                                                                                                                                                                                                                                id = R.id.tvRecordAudio;
                                                                                                                                                                                                                                CustomTextView tvRecordAudio = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                if (tvRecordAudio != null) {
                                                                                                                                                                                                                                    id = R.id.tva;
                                                                                                                                                                                                                                    CustomTextView tva = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                    if (tva != null) {
                                                                                                                                                                                                                                        id = R.id.typingTextView;
                                                                                                                                                                                                                                        CustomTextView typingTextView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                        if (typingTextView != null) {
                                                                                                                                                                                                                                            id = R.id.video_icon_in_reply;
                                                                                                                                                                                                                                            ImageView videoIconInReply = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                            if (videoIconInReply != null) {
                                                                                                                                                                                                                                                id = R.id.videoPLAYER;
                                                                                                                                                                                                                                                FrameLayout videoPLAYER = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                // The last levels of the chain. Reaching the return
                                                                                                                                                                                                                                                // below means every earlier lookup produced a
                                                                                                                                                                                                                                                // non-null view.
                                                                                                                                                                                                                                                if (videoPLAYER != null) {
                                                                                                                                                                                                                                                    id = R.id.viewForMenuBehind;
                                                                                                                                                                                                                                                    View viewForMenuBehind = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                    if (viewForMenuBehind != null) {
                                                                                                                                                                                                                                                        // The argument order must match the constructor's
                                                                                                                                                                                                                                                        // parameter order. The first argument is the cast
                                                                                                                                                                                                                                                        // root, and scrollView appears again at its sorted
                                                                                                                                                                                                                                                        // position, so the same object fills both rootView
                                                                                                                                                                                                                                                        // and scrollView.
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
        // Reached only when some lookup returned null, and id still holds that lookup's ID.
        // getResourceName gives the full package:type/entry form. For example, a missing btnCamera
        // leaves id at R.id.btnCamera, and the message ends in id/btnCamera. If the ID has no
        // entry in these resources, getResourceName throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is ever reported. When two IDs are absent, adding the first
        // to the layout makes the next bind report the second. String.concat appends the resource
        // name to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
