/*
 * Shows the comments on one lifestyle item, which arrives as JSON, and lets the user post a text
 * comment or a single image as a new comment. onCreate parses the item, binds the views and sets
 * up a reversed RecyclerView over commentList, a list shared with CommentsAdapter. onResume clears
 * that list and reloads page 1 through getComments. Posting goes through postComments, reached
 * from the Post text view for text or from onActivityResult once the gallery (request 1) or camera
 * (request 2) returns one file. A successful post is added to the adapter and, when position is
 * not negative, announced by a local "COMMENT_RECEIVED" broadcast.
 */
package com.bribevan.nimbuzz.lifestyle;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.chat.utils.GiphyManager;
import com.bribevan.nimbuzz.data.rest.LifestylesApiService;
import com.bribevan.nimbuzz.dialogs.CustomDialog;
import com.bribevan.nimbuzz.gallery.GalleryActivity;
import com.bribevan.nimbuzz.gallery.models.GalleryFile;
import com.bribevan.nimbuzz.lifestyle.adapters.CommentsAdapter;
import com.bribevan.nimbuzz.lifestyle.model.CommentReplyModel.Comment;
import com.bribevan.nimbuzz.lifestyle.model.CommentReplyModel.CommentModel;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem;
import com.bribevan.nimbuzz.models.GiphyModel;
import com.bribevan.nimbuzz.models.Sticker;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.views.EndlessRecyclerViewScrollListener;
import com.bribevan.nimbuzz.view.CustomEmojiEditText;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.vanniktech.emoji.EmojiPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentsActivity extends BaseActivity {

    /**
     * Intent extra keys. LIFESTYLE_ID carries the whole item as JSON, not just its id:
     * startActivity stores lifeStyleItemData under it and onCreate parses it with Gson.
     */
    final static String LIFESTYLE_ID = "lifestyleId";
    final static String IS_LIKE = "isLike";
    final static String IS_DISLIKE = "isLike";
    final static String IS_SELLAR = "isSeller";


    @BindView(R.id.rvComments)
    RecyclerView rvComments;
    @BindView(R.id.rlComments)
    RelativeLayout rlComments;
    @BindView(R.id.ctvPost)
    CustomTextView ctvPost;
    @BindView(R.id.cetPost)
    CustomEmojiEditText cetPost;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.profile_pic)
    ImageView profile_pic;

    private EndlessRecyclerViewScrollListener scrollListener;
    private LinearLayoutManager linearLayoutManager;
    LifestylesApiService lifestylesApiService;
    private CommentsAdapter commentsAdapter;
    LifeStyleItem lifeStyleItem;
    String lifestyleIdData;
    List<Comment> commentList;
    /**
     * pageCount is the next page to request; getComments advances it after each non-empty page and
     * onResume resets it to 1. position is the item's index in the caller's list, passed to the
     * adapter and echoed in the COMMENT_RECEIVED broadcast; it is 0 when the extra is absent.
     */
    int pageCount = 1, position = 0;
    /**
     * Becomes true only when a fetch returns no data after at least one comment has already been
     * loaded; onLoadMore checks it.
     */
    Boolean isAllDataFetch = false;

    @BindView(R.id.btn_emoji2)
    ImageView btnEmoji;
    private EmojiPopup emojiPopup;
    protected GiphyManager giphyManager;

    /**
     * The JSON must parse into a LifeStyleItem with an id, because every request on this screen
     * reads lifeStyleItem.getId().
     */
    public static void startActivity(Activity activity, String lifeStyleItemData, int position) {
        Intent intent = new Intent(activity, CommentsActivity.class);
        intent.putExtra(LIFESTYLE_ID, lifeStyleItemData);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }


    /**
     * Links GiphyManager callbacks to the emoji popup. Going back to emoticons reopens the popup,
     * a search hides it while the user types, and the end of a search toggles it again; GIF and
     * sticker picks go to sendGIF and sendSticker.
     */
    private GiphyManager.GiphyManagerListener onGiphyManagerListener = new GiphyManager.GiphyManagerListener() {
        @Override
        public void onBackToEmoticon() {
            if (emojiPopup != null && !emojiPopup.isShowing()) {
                emojiPopup.toggle();
                btnEmoji.setSelected(true);
            }
        }

        @Override
        public void onGifSelected(GiphyModel.GiphySingle giphySingle) {
            sendGIF(giphySingle);
        }

        @Override
        public void onSearchEnd() {
            if (emojiPopup != null) {
                // This is a toggle, not a show: the popup reopens only if onSearchStart dismissed
                // it, and it closes if it is still showing.
                emojiPopup.toggle();
            }
        }

        @Override
        public void onSearchStart() {
            if (emojiPopup != null && emojiPopup.isShowing()) emojiPopup.dismiss();
        }

        @Override
        public void onSticker(Sticker sticker) {
            sendSticker(sticker);
        }
    };

    /**
     * Closes any open GIF or sticker panel first, then the emoji popup together with the Giphy
     * parent layout, and clears the button's selected state.
     */
    private void hideEmojiView() {
        if (giphyManager != null) {
            giphyManager.closeGiphyIFItIsOpened();
            giphyManager.closeStickersIFItIsOpened();
        }
        if ((emojiPopup != null) && emojiPopup.isShowing()) {
            emojiPopup.dismiss();
            btnEmoji.setSelected(false);
            giphyManager.hideParentLayout();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        // Created once per activity; getComments and postComments both use this service.
        lifestylesApiService = RetrofitClient.getNewKkRetrofitClientLifestyle(this).
                create(LifestylesApiService.class);
        lifestyleIdData = getIntent().getStringExtra(LIFESTYLE_ID);
        position = getIntent().getIntExtra("position", 0);
        // Must be parsed before the adapter is built, since the adapter receives this item and
        // position.
        lifeStyleItem = new Gson().fromJson(lifestyleIdData, LifeStyleItem.class);
        commentList = new ArrayList<>();
        setToolbar(R.id.tToolbar, R.layout.custom_default_toolbar);
        setMenuLikeBack();
        setToolbarTitle(getString(R.string.comments));
        toolbar.findViewById(R.id.toolbarSubtitle).setVisibility(View.GONE);

        Utils.getMyAvatarUrl(Utils.getMyPictureNameOnServer());
        profile_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCameraDialog();
            }
        });

        // The adapter holds this same commentList instance, so fetched pages reach the screen by
        // changing the list and then calling notifyDataSetChanged.
        commentsAdapter = new CommentsAdapter(commentList, lifeStyleItem, position);
        linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        // With reverseLayout and stackFromEnd together, adapter position 0 is drawn at the bottom
        // and the list opens anchored to the bottom, as in a chat.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        rvComments.setLayoutManager(linearLayoutManager);
        rvComments.setAdapter(commentsAdapter);

        //-- load-more listener; further pages are currently not fetched from here
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                if (isAllDataFetch) {
                    return;
                }
            }
        };


        rvComments.addOnScrollListener(scrollListener);

        ctvPost.setOnClickListener(view -> {
            // Empty input sends nothing. A text comment has no file part, so path is null.
            if (cetPost.getText().length() > 0) {
                postComments(null, "Text");
            }
        });

        btnEmoji.setOnClickListener(view -> onEmojiButtonClicked());

    }

    /**
     * On the first press this creates the popup, rooted at rlComments and typing into cetPost, and
     * also creates the GiphyManager; on later presses it first closes any open GIF or sticker
     * panel. Opening the popup also starts the Giphy layout in rl_giphy_layout beside
     * layoutForSend, and closing the popup hides that layout.
     */
    protected void onEmojiButtonClicked() {
        if (emojiPopup == null) {
            emojiPopup = EmojiPopup.Builder.fromRootView(findViewById(R.id.rlComments)).build(cetPost);
        }
        if (giphyManager == null) {
            giphyManager = new GiphyManager(onGiphyManagerListener);
        } else {
            giphyManager.closeGiphyIFItIsOpened();
            giphyManager.closeStickersIFItIsOpened();
        }

        if (emojiPopup.isShowing()) {
            emojiPopup.dismiss();
            btnEmoji.setSelected(false);
            giphyManager.hideParentLayout();
        } else {
            emojiPopup.toggle();
            btnEmoji.setSelected(true);
            giphyManager.startGiphyManager(findViewById(R.id.rl_giphy_layout), findViewById(R.id.layoutForSend));
        }
    }

    /**
     * The list is cleared and refetched on every resume, including the return from the gallery or
     * camera screens. pageCount is reset, so every resume asks for page 1.
     */
    @Override
    protected void onResume() {
        // Clearing before the fetch stops a reload from appending page 1 a second time to comments
        // already shown.
        commentList.clear();
        pageCount = 1;
        getComments(pageCount);
        super.onResume();
    }

    /**
     * Offers Gallery, Camera and Cancel. The request codes 1 and 2 decide which branch of
     * onActivityResult handles the result.
     */
    public void openCameraDialog() {
        CustomDialog customDialog = CustomDialog.startDialog(this, getString(R.string.choose_gallery_or_camera));
        customDialog.addTextAndClickListener(true, getString(R.string.gallery),
                ContextCompat.getColor(CommentsActivity.this, R.color.best_gray), new CustomDialog.OnItemClickedListener() {
                    @Override
                    public void onClicked(Dialog dialog) {
                        GalleryActivity.startSingleImageGalleryActivity(CommentsActivity.this, false, 1);

                    }
                });
        customDialog.addTextAndClickListener(true, getString(R.string.camera),
                ContextCompat.getColor(CommentsActivity.this, R.color.best_gray), new CustomDialog.OnItemClickedListener() {
                    @Override
                    public void onClicked(Dialog dialog) {
                        GalleryActivity.startPhotoRecord(CommentsActivity.this, false, 2);

                    }
                });
        customDialog.addTextAndClickListener(false, getString(R.string.cancel),
                ContextCompat.getColor(CommentsActivity.this, R.color.red_color), null);
    }

    /**
     * Asks for one page of up to 100 comments, using the current user's token and id. On success
     * with data it appends to commentList, refreshes the whole adapter and advances the field
     * pageCount; the parameter hides the field, which is why CommentsActivity.this is used. For
     * example, a first call with 1 that returns 100 comments leaves pageCount at 2. Errors raise a
     * toast only for page 1.
     */
    public void getComments(int pageCount) {
        lifestylesApiService.getComments(UserSingleton.getInstance().getUser().myToken,
                lifeStyleItem.getId(), UserSingleton.getInstance().getUser()._id, pageCount, 100)
                .enqueue(new Callback<CommentModel>() {
                    @Override
                    public void onResponse(Call<CommentModel> call, Response<CommentModel> response) {
                        progressBar.setVisibility(View.GONE);
                        if (response.code() == 200) {
                            // On a 200 the body is read directly; any status other than "success"
                            // is treated as an error.
                            if (response.body().getStatus().equals("success")) {

                                if (response.body().getData() != null && response.body().getData().size() > 0) {
                                    commentList.addAll(response.body().getData());
                                    commentsAdapter.notifyDataSetChanged();
                                    CommentsActivity.this.pageCount++;
                                } else {
                                    // An empty page after a non-empty list marks the end of the
                                    // data. An empty first result leaves isAllDataFetch false.
                                    if (commentList.size() > 0) {
                                        isAllDataFetch = true;
                                    }
                                }

                            } else {
                                if (pageCount == 1)
                                    showToast(getString(R.string.something_wrong));
                            }
                        } else {
                            if (pageCount == 1)
                                showToast(getString(R.string.something_wrong));

                        }


                    }

                    @Override
                    public void onFailure(Call<CommentModel> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        // Here pageCount is the parameter, so only a failure on the first page is
                        // reported.
                        if (pageCount == 1) showToast(getString(R.string.something_wrong));
                    }
                });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the gallery picker from openCameraDialog. Its result lists files under
        // "selectedMedia", and a comment is posted only when exactly one file was chosen.
        if (requestCode == 1) {
            //First Screen(Single Image Selection)
            if (resultCode != RESULT_OK) {

                return;
            }
            if (data == null)
                return;

            if (!data.hasExtra("selectedMedia"))
                return;
            List<GalleryFile> galleryFileList = data.getParcelableArrayListExtra("selectedMedia");
            if (galleryFileList != null && galleryFileList.size() == 1) {
                postComments(galleryFileList.get(0).path, "Image");
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data != null && data.hasExtra("PATHS_TO_UPLOAD")) {
                List<GalleryFile> galleryFileList = data.getParcelableArrayListExtra("PATHS_TO_UPLOAD");
                if (galleryFileList != null && galleryFileList.size() == 1) {
                    postComments(galleryFileList.get(0).path, "Image");
                }
            }

        }
    }

    /**
     * Builds a multipart request from text/plain parts for the trimmed input text, the user id,
     * the lifestyle id and the message type, plus an "image" file part when path is not null. An
     * image comment still sends whatever text is in cetPost as its description. The post button
     * stays unclickable until the call returns either way, which blocks a second post meanwhile.
     */
    public void postComments(String path, String messageType) {
        ctvPost.setClickable(false);
        RequestBody body = null;
        RequestBody descrip = RequestBody.create(MediaType.parse("text/plain"), cetPost.getText().toString().trim());
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), UserSingleton.getInstance().getUser()._id);
        RequestBody lifestyleId = RequestBody.create(MediaType.parse("text/plain"), lifeStyleItem.getId());
        RequestBody messageTypeBody = RequestBody.create(MediaType.parse("text/plain"), messageType);

        MultipartBody.Part fileToUpload = null;
        if (path != null) {
            //--convert file to req body
            File file = new File(path);
            // OkHttp reads a File body when the request is written, so the file at path must still
            // exist at that time.
            body = RequestBody.create(MediaType.parse("image/*"), file);
            fileToUpload = MultipartBody.Part.createFormData("image", file.getName(), body);
        }
        lifestylesApiService.setComment(UserSingleton.getInstance().getUser().myToken, userId, lifestyleId,
                descrip, fileToUpload, messageTypeBody).enqueue(new Callback<CommentModel>() {
            @Override
            public void onResponse(Call<CommentModel> call, Response<CommentModel> response) {
                ctvPost.setClickable(true);
                if (response.code() == 200) {
                    if (response.body().getStatus().equals("success")) {
                        Comment comment = new Comment();
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            // Only the first returned comment is used. Its lifestyle id and
                            // message type are set from this screen's own values before it goes to
                            // the adapter.
                            comment = response.body().getData().get(0);
                            comment.setLifestyleId(lifeStyleItem.getId());
                            comment.setMessageType(messageType);
                            commentsAdapter.addComment(comment);
                            rvComments.smoothScrollToPosition(commentsAdapter.getItemCount());
                            cetPost.getText().clear();
                            // The broadcast tells another screen to raise the comment count for
                            // the item at position. Because position defaults to 0, it is sent
                            // unless the caller passed a negative index.
                            if (position >= 0) {
                                try {
                                    Intent intent = new Intent("COMMENT_RECEIVED");
                                    intent.putExtra("position", position);
                                    intent.putExtra("isIncrease", true);
                                    LocalBroadcastManager.getInstance(BribevanApp.getAppContext()).sendBroadcast(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        // Shows the message the server sent with a status other than "success".
                        showToast(response.body().getMessage());
                    }

                } else {
                    // On a non-200 response, Retrofit leaves body() null, so a generic message
                    // is shown.
                    showToast(getString(R.string.something_wrong));
                }

            }

            @Override
            public void onFailure(Call<CommentModel> call, Throwable t) {
                // A network failure only re-enables the button; the input text is kept and no
                // toast is shown.
                ctvPost.setClickable(true);
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Hides the soft keyboard before the screen closes, if any view has focus.
        if (getCurrentFocus() != null)
            Utils.hideKeyboard(getCurrentFocus().getRootView(), this);
        super.onBackPressed();
    }

    protected void sendGIF(GiphyModel.GiphySingle giphySingle) {
        String mediaName = giphySingle.fullPic;
    }

    protected void sendSticker(Sticker sticker) {
        String mediaName = sticker.fullPic;
    }
}
