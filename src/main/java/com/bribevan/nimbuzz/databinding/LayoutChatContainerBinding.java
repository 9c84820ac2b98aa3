/*
 * Declares the binding for layout_chat_container as fifty-one public final view fields. Each field
 * is set once from the protected constructor and is never reassigned here. Every inflate and bind
 * overload resolves to a ViewDataBinding call with this layout id. The overloads without a
 * component argument fetch DataBindingUtil's default component and forward it to the deprecated
 * overloads that take one. No variables, observable fields or listeners are declared, so the class
 * only hands out typed view references, and any behaviour comes from code that reads these fields.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.view.ChooseUserGroupRoomView;
import com.bribevan.nimbuzz.view.CustomEditText;
import com.bribevan.nimbuzz.view.CustomEmojiEditText;
import com.bribevan.nimbuzz.view.CustomEmojiTextView;
import com.bribevan.nimbuzz.view.CustomTextView;

/**
 * The class is abstract: views reach it only through a subclass constructor, and the static
 * methods return instances typed as this class.
 */
public abstract class LayoutChatContainerBinding extends ViewDataBinding {

  public final RelativeLayout animRlRemoveFavorite;

  public final ImageButton btnCamera;

  public final ImageButton btnEmoji;

  public final ImageButton btnGallery;

  public final ImageButton btnRecordAudio;

  public final ImageButton btnRecordFloat;

  public final ImageButton btnRecordPlaceholder;

  public final ImageButton btnSend;

  public final ImageButton closeEdit;

  public final ImageButton closeReply;

  public final CustomTextView editLabelTv;

  public final ImageButton emoticonIcon;

  /**
   * Typed as the project's CustomEmojiEditText rather than EditText, so that class's own methods
   * can be called without a cast.
   */
  public final CustomEmojiEditText etMessage;

  public final CustomEditText etSearchGiphy;

  /**
   * Held as a plain View, so only View methods are available without a cast. The same holds for
   * the other View-typed fields.
   */
  public final View favoriteAnimView;

  public final FrameLayout flForMenuLayout;

  public final ImageButton gifIcon;

  public final ImageView ivRecordingIndicator;

  public final RelativeLayout layoutForEdit;

  public final RelativeLayout layoutForReply;

  public final RelativeLayout layoutForSend;

  public final View lineAboveSend;

  public final ProgressBar loadingAboveSendButton;

  public final CustomTextView newMessagesButton;

  public final CustomTextView noInternetConnection;

  public final RelativeLayout parentView;

  public final View removeFavoriteLeftAnimView;

  public final View removeFavoriteRightAnimView;

  public final ImageView replyImageIv;

  public final CustomEmojiTextView replyMessageTv;

  public final CustomTextView replyUserTv;

  public final RelativeLayout rlBottomMenu;

  public final RelativeLayout rlBottomMessage;

  public final ChooseUserGroupRoomView rlChooseUserGroupRoomView;

  public final RelativeLayout rlForFavoriteAnimation;

  public final RelativeLayout rlGiphyLayout;

  public final RelativeLayout rlRecordAudio;

  public final RelativeLayout rlSearchGiphyHolder;

  public final RelativeLayout rlSendControls;

  /**
   * No adapter or layout manager is set on this RecyclerView here, so code using the binding must
   * supply them.
   */
  public final RecyclerView rvMain;

  public final RelativeLayout searchGiphyRvHolder;

  public final View shadowView;

  public final ImageButton stickersIcon;

  /**
   * This is the appcompat Toolbar class, not android.widget.Toolbar.
   */
  public final Toolbar tToolbar;

  public final RelativeLayout temp;

  public final TextView tvBottomMessage;

  public final CustomTextView tvRecordAudio;

  public final CustomTextView tva;

  public final CustomTextView typingTextView;

  public final ImageView videoIconInReply;

  public final View viewForMenuBehind;

  /**
   * The parameters follow alphabetical field order, and many share a type: twelve are ImageButton.
   * A subclass that swaps two arguments of the same type compiles, but it binds the wrong view to
   * each field.
   */
  protected LayoutChatContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout animRlRemoveFavorite, ImageButton btnCamera, ImageButton btnEmoji,
      ImageButton btnGallery, ImageButton btnRecordAudio, ImageButton btnRecordFloat,
      ImageButton btnRecordPlaceholder, ImageButton btnSend, ImageButton closeEdit,
      ImageButton closeReply, CustomTextView editLabelTv, ImageButton emoticonIcon,
      CustomEmojiEditText etMessage, CustomEditText etSearchGiphy, View favoriteAnimView,
      FrameLayout flForMenuLayout, ImageButton gifIcon, ImageView ivRecordingIndicator,
      RelativeLayout layoutForEdit, RelativeLayout layoutForReply, RelativeLayout layoutForSend,
      View lineAboveSend, ProgressBar loadingAboveSendButton, CustomTextView newMessagesButton,
      CustomTextView noInternetConnection, RelativeLayout parentView,
      View removeFavoriteLeftAnimView, View removeFavoriteRightAnimView, ImageView replyImageIv,
      CustomEmojiTextView replyMessageTv, CustomTextView replyUserTv, RelativeLayout rlBottomMenu,
      RelativeLayout rlBottomMessage, ChooseUserGroupRoomView rlChooseUserGroupRoomView,
      RelativeLayout rlForFavoriteAnimation, RelativeLayout rlGiphyLayout,
      RelativeLayout rlRecordAudio, RelativeLayout rlSearchGiphyHolder,
      RelativeLayout rlSendControls, RecyclerView rvMain, RelativeLayout searchGiphyRvHolder,
      View shadowView, ImageButton stickersIcon, Toolbar tToolbar, RelativeLayout temp,
      TextView tvBottomMessage, CustomTextView tvRecordAudio, CustomTextView tva,
      CustomTextView typingTextView, ImageView videoIconInReply, View viewForMenuBehind) {
    // _localFieldCount sizes the table of local field observers that ViewDataBinding keeps for the
    // subclass. It is handed over before any view field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.animRlRemoveFavorite = animRlRemoveFavorite;
    this.btnCamera = btnCamera;
    this.btnEmoji = btnEmoji;
    this.btnGallery = btnGallery;
    this.btnRecordAudio = btnRecordAudio;
    this.btnRecordFloat = btnRecordFloat;
    this.btnRecordPlaceholder = btnRecordPlaceholder;
    this.btnSend = btnSend;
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
    this.viewForMenuBehind = viewForMenuBehind;
  }

  /**
   * Inflates detached, with no parent, so the caller must add the returned root view to a
   * hierarchy.
   */
  public static LayoutChatContainerBinding inflate(LayoutInflater inflater) {
    return LayoutChatContainerBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatContainerBinding inflate(LayoutInflater inflater,
      Object _component) {
    // Passes a null parent and false, so the layout params declared on the root are dropped rather
    // than resolved against a parent.
    return (LayoutChatContainerBinding)ViewDataBinding.inflateInternal(inflater, com.bribevan.nimbuzz.R.layout.layout_chat_container, null, false, _component);
  }

  /**
   * Use this overload when the root should get its layout params from root, even when attachToRoot
   * is false.
   */
  public static LayoutChatContainerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return LayoutChatContainerBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatContainerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _component) {
    // inflateInternal returns a general ViewDataBinding. The cast depends on this layout id
    // producing an instance of this binding class.
    return (LayoutChatContainerBinding)ViewDataBinding.inflateInternal(inflater, com.bribevan.nimbuzz.R.layout.layout_chat_container, root, attachToRoot, _component);
  }

  /**
   * The view must be the root of a layout_chat_container instance, because bind looks up the
   * binding by this layout id.
   */
  public static LayoutChatContainerBinding bind(View view) {
    return LayoutChatContainerBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatContainerBinding bind(View view, Object _component) {
    return (LayoutChatContainerBinding)ViewDataBinding.bind(_component, view, com.bribevan.nimbuzz.R.layout.layout_chat_container);
  }
}
