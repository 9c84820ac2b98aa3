/*
 * Inflates or binds the activity_chat_land layout and holds typed, final references to its root
 * ConstraintLayout and to fifty-four views found by id beneath it. Both inflate overloads end in
 * bind, and bind can also be given a tree that was inflated elsewhere. bind looks up each id in a
 * fixed order inside a labeled block. The first lookup that returns null breaks out, and the id
 * variable, which still holds that id, is turned into a resource name for the thrown exception.
 * The private constructor runs only after every lookup has returned a view, so no built instance
 * holds a null field.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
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
 * Implements ViewBinding, whose single method getRoot is met by returning the stored root;
 * everything else here is specific to this layout. All fields are final, so an instance never
 * changes after construction, but the views it points to are live objects that any holder can
 * change.
 */
public final class ActivityChatLandBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts its argument to that class when building the
   * instance; a root of any other class makes that cast throw after all child lookups have already
   * passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once, in the constructor, from a lookup that bind has
   * already checked for null, so callers may use these fields without null checks.
   */
  @NonNull
  public final RelativeLayout animRlRemoveFavorite;

  @NonNull
  public final ImageButton btnCamera;

  @NonNull
  public final ImageButton btnEmoji;

  @NonNull
  public final ImageButton btnGallery;

  @NonNull
  public final ImageButton btnRecordAudio;

  @NonNull
  public final ImageButton btnRecordFloat;

  @NonNull
  public final ImageButton btnRecordPlaceholder;

  @NonNull
  public final ImageButton btnSend;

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

  /**
   * Declared as plain View, like lineAboveSend, removeFavoriteLeftAnimView,
   * removeFavoriteRightAnimView, shadowView and viewForMenuBehind, so bind does no cast for it and
   * a view of any class carrying this id is accepted.
   */
  @NonNull
  public final View favoriteAnimView;

  @NonNull
  public final FrameLayout flForMenuLayout;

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
  public final View lineAboveSend;

  @NonNull
  public final ProgressBar loadingAboveSendButton;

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

  /**
   * The view under this id must be a ChooseUserGroupRoomView or a subclass of it for the cast in
   * bind to pass.
   */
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

  @NonNull
  public final RelativeLayout searchGiphyRvHolder;

  @NonNull
  public final View shadowView;

  @NonNull
  public final ImageButton stickersIcon;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; a framework Toolbar placed
   * under this id would fail the cast in bind.
   */
  @NonNull
  public final Toolbar tToolbar;

  @NonNull
  public final RelativeLayout temp;

  /**
   * Plain TextView, unlike the CustomTextView fields, so any TextView subclass under this id
   * passes the cast.
   */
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
   * Called only from bind, with each argument already checked for null. Many parameters share a
   * type, for example the seven ImageButtons from btnCamera to btnSend, so swapping two arguments
   * in bind's call still compiles and silently binds the wrong view; keep the call in bind, this
   * parameter list and the assignments below in the same order.
   */
  private ActivityChatLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout animRlRemoveFavorite, @NonNull ImageButton btnCamera,
      @NonNull ImageButton btnEmoji, @NonNull ImageButton btnGallery,
      @NonNull ImageButton btnRecordAudio, @NonNull ImageButton btnRecordFloat,
      @NonNull ImageButton btnRecordPlaceholder, @NonNull ImageButton btnSend,
      @NonNull LinearLayout chatScreen, @NonNull ImageButton closeEdit,
      @NonNull ImageButton closeReply, @NonNull CustomTextView editLabelTv,
      @NonNull ImageButton emoticonIcon, @NonNull CustomEmojiEditText etMessage,
      @NonNull CustomEditText etSearchGiphy, @NonNull View favoriteAnimView,
      @NonNull FrameLayout flForMenuLayout, @NonNull ImageButton gifIcon,
      @NonNull ImageView ivRecordingIndicator, @NonNull RelativeLayout layoutForEdit,
      @NonNull RelativeLayout layoutForReply, @NonNull RelativeLayout layoutForSend,
      @NonNull View lineAboveSend, @NonNull ProgressBar loadingAboveSendButton,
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
      @NonNull RelativeLayout searchGiphyRvHolder, @NonNull View shadowView,
      @NonNull ImageButton stickersIcon, @NonNull Toolbar tToolbar, @NonNull RelativeLayout temp,
      @NonNull TextView tvBottomMessage, @NonNull CustomTextView tvRecordAudio,
      @NonNull CustomTextView tva, @NonNull CustomTextView typingTextView,
      @NonNull ImageView videoIconInReply, @NonNull FrameLayout videoPLAYER,
      @NonNull View viewForMenuBehind) {
    // The root is stored apart from the public fields and exposed only through getRoot, which is
    // what ViewBinding requires.
    this.rootView = rootView;
    // Plain reference assignments: the binding shares these view objects with the view tree, so a
    // view later removed from the tree is still referenced by its field.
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
   * Narrows ViewBinding's return type to ConstraintLayout, which Java allows as a covariant
   * return, so callers get the concrete class without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call, namely the view that was passed to bind.
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the inflater has no parent to build
   * LayoutParams from and the root's layout_ attributes in the XML are not applied; the caller has
   * to attach getRoot itself before it is shown.
   */
  @NonNull
  public static ActivityChatLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it. A non-null parent is used to generate
   * LayoutParams for the root even when attachToParent is false. attachToParent set to true with a
   * null parent reaches parent.addView and throws NullPointerException.
   */
  @NonNull
  public static ActivityChatLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is needed here: with true, LayoutInflater.inflate returns the parent instead of the
    // inflated view, and bind would then search the wrong tree and cast the parent to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_chat_land, parent, false);
    // Attaching by hand after inflation puts the root into the parent as the inflater would, while
    // root still refers to the inflated layout rather than to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so an inflated layout that lacks any required id fails with
    // the same exception as a direct bind call.
    return bind(root);
  }

  /**
   * Binds an existing view tree, for example one inflated elsewhere, without inflating anything
   * new. Lookups go through ViewBindings starting at rootView, so only views in that subtree can
   * satisfy the ids.
   */
  @NonNull
  public static ActivityChatLandBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // A break from this block skips the constructor call and continues at the exception code after
    // it; the only normal exit is the return at the block's end.
    missingId: {
      // The lookups run in this fixed order and stop at the first failure, so when several ids are
      // absent only the earliest is reported. Example: if both btnCamera and tva are absent,
      // animRlRemoveFavorite is found, id becomes R.id.btnCamera, that lookup returns null, and
      // the exception names btnCamera, not tva.
      id = R.id.animRlRemoveFavorite;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants but
      // never matches rootView itself, and returns null when rootView is not a ViewGroup; in that
      // case this first lookup fails and the error names animRlRemoveFavorite.
      RelativeLayout animRlRemoveFavorite = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (animRlRemoveFavorite == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      // Each cast like this one throws ClassCastException if a view with the id exists but has
      // another class; that exception leaves bind at once and is not turned into the missing-view
      // message.
      ImageButton btnCamera = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      // The resource id is btn_emoji while the field is btnEmoji; the exception message carries
      // the resource entry name, so a failure here reads btn_emoji.
      id = R.id.btn_emoji;
      ImageButton btnEmoji = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEmoji == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      ImageButton btnGallery = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnRecordAudio;
      ImageButton btnRecordAudio = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRecordAudio == null) {
        break missingId;
      }

      id = R.id.btnRecordFloat;
      ImageButton btnRecordFloat = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRecordFloat == null) {
        break missingId;
      }

      id = R.id.btnRecordPlaceholder;
      ImageButton btnRecordPlaceholder = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRecordPlaceholder == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageButton btnSend = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.chatScreen;
      LinearLayout chatScreen = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatScreen == null) {
        break missingId;
      }

      id = R.id.close_edit;
      ImageButton closeEdit = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeEdit == null) {
        break missingId;
      }

      id = R.id.close_reply;
      ImageButton closeReply = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeReply == null) {
        break missingId;
      }

      id = R.id.edit_label_tv;
      CustomTextView editLabelTv = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (editLabelTv == null) {
        break missingId;
      }

      id = R.id.emoticon_icon;
      ImageButton emoticonIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (emoticonIcon == null) {
        break missingId;
      }

      id = R.id.etMessage;
      CustomEmojiEditText etMessage = (CustomEmojiEditText) ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.et_search_giphy;
      CustomEditText etSearchGiphy = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchGiphy == null) {
        break missingId;
      }

      id = R.id.favoriteAnimView;
      // No cast here, matching the field's View type, so the null check is the only condition this
      // view has to meet.
      View favoriteAnimView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAnimView == null) {
        break missingId;
      }

      id = R.id.flForMenuLayout;
      FrameLayout flForMenuLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flForMenuLayout == null) {
        break missingId;
      }

      id = R.id.gif_icon;
      ImageButton gifIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (gifIcon == null) {
        break missingId;
      }

      id = R.id.ivRecordingIndicator;
      ImageView ivRecordingIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecordingIndicator == null) {
        break missingId;
      }

      id = R.id.layout_for_edit;
      RelativeLayout layoutForEdit = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutForEdit == null) {
        break missingId;
      }

      id = R.id.layout_for_reply;
      RelativeLayout layoutForReply = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutForReply == null) {
        break missingId;
      }

      id = R.id.layoutForSend;
      RelativeLayout layoutForSend = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutForSend == null) {
        break missingId;
      }

      id = R.id.line_above_send;
      View lineAboveSend = ViewBindings.findChildViewById(rootView, id);
      if (lineAboveSend == null) {
        break missingId;
      }

      id = R.id.loadingAboveSendButton;
      ProgressBar loadingAboveSendButton = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingAboveSendButton == null) {
        break missingId;
      }

      id = R.id.messageBtn;
      ImageView messageBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageBtn == null) {
        break missingId;
      }

      id = R.id.newMessagesButton;
      CustomTextView newMessagesButton = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (newMessagesButton == null) {
        break missingId;
      }

      id = R.id.noInternetConnection;
      CustomTextView noInternetConnection = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnection == null) {
        break missingId;
      }

      id = R.id.parentView;
      RelativeLayout parentView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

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
      ImageView replyImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (replyImageIv == null) {
        break missingId;
      }

      id = R.id.reply_message_tv;
      CustomEmojiTextView replyMessageTv = (CustomEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (replyMessageTv == null) {
        break missingId;
      }

      id = R.id.reply_user_tv;
      CustomTextView replyUserTv = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (replyUserTv == null) {
        break missingId;
      }

      id = R.id.rl_bottomMenu;
      RelativeLayout rlBottomMenu = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBottomMenu == null) {
        break missingId;
      }

      id = R.id.rl_bottom_message;
      RelativeLayout rlBottomMessage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBottomMessage == null) {
        break missingId;
      }

      id = R.id.rlChooseUserGroupRoomView;
      ChooseUserGroupRoomView rlChooseUserGroupRoomView = (ChooseUserGroupRoomView) ViewBindings.findChildViewById(rootView, id);
      if (rlChooseUserGroupRoomView == null) {
        break missingId;
      }

      id = R.id.rlForFavoriteAnimation;
      RelativeLayout rlForFavoriteAnimation = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlForFavoriteAnimation == null) {
        break missingId;
      }

      id = R.id.rl_giphy_layout;
      RelativeLayout rlGiphyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlGiphyLayout == null) {
        break missingId;
      }

      id = R.id.rlRecordAudio;
      RelativeLayout rlRecordAudio = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRecordAudio == null) {
        break missingId;
      }

      id = R.id.rl_search_giphy_holder;
      RelativeLayout rlSearchGiphyHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSearchGiphyHolder == null) {
        break missingId;
      }

      id = R.id.rlSendControls;
      RelativeLayout rlSendControls = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSendControls == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView rvMain = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.search_giphy_rv_holder;
      RelativeLayout searchGiphyRvHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchGiphyRvHolder == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.stickers_icon;
      ImageButton stickersIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (stickersIcon == null) {
        break missingId;
      }

      id = R.id.tToolbar;
      Toolbar tToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (tToolbar == null) {
        break missingId;
      }

      id = R.id.temp;
      RelativeLayout temp = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.tv_bottom_message;
      TextView tvBottomMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMessage == null) {
        break missingId;
      }

      id = R.id.tvRecordAudio;
      CustomTextView tvRecordAudio = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordAudio == null) {
        break missingId;
      }

      id = R.id.tva;
      CustomTextView tva = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tva == null) {
        break missingId;
      }

      id = R.id.typingTextView;
      CustomTextView typingTextView = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (typingTextView == null) {
        break missingId;
      }

      id = R.id.video_icon_in_reply;
      ImageView videoIconInReply = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoIconInReply == null) {
        break missingId;
      }

      id = R.id.videoPLAYER;
      FrameLayout videoPLAYER = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoPLAYER == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local declared in this block holds a non-null view.
      id = R.id.viewForMenuBehind;
      View viewForMenuBehind = ViewBindings.findChildViewById(rootView, id);
      if (viewForMenuBehind == null) {
        break missingId;
      }

      // This cast of rootView is the only check on the root's class and it runs last, so a root
      // that is not a ConstraintLayout is reported by ClassCastException only when every child id
      // was found. Arguments follow the constructor's parameter order.
      return new ActivityChatLandBinding((ConstraintLayout) rootView, animRlRemoveFavorite,
          btnCamera, btnEmoji, btnGallery, btnRecordAudio, btnRecordFloat, btnRecordPlaceholder,
          btnSend, chatScreen, closeEdit, closeReply, editLabelTv, emoticonIcon, etMessage,
          etSearchGiphy, favoriteAnimView, flForMenuLayout, gifIcon, ivRecordingIndicator,
          layoutForEdit, layoutForReply, layoutForSend, lineAboveSend, loadingAboveSendButton,
          messageBtn, newMessagesButton, noInternetConnection, parentView,
          removeFavoriteLeftAnimView, removeFavoriteRightAnimView, replyImageIv, replyMessageTv,
          replyUserTv, rlBottomMenu, rlBottomMessage, rlChooseUserGroupRoomView,
          rlForFavoriteAnimation, rlGiphyLayout, rlRecordAudio, rlSearchGiphyHolder, rlSendControls,
          rvMain, searchGiphyRvHolder, shadowView, stickersIcon, tToolbar, temp, tvBottomMessage,
          tvRecordAudio, tva, typingTextView, videoIconInReply, videoPLAYER, viewForMenuBehind);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    // getResourceName gives the full name in package:type/entry form, so for close_reply the
    // message ends with id/close_reply.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported by throwing rather than by returning null, so callers of bind and
    // inflate never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
