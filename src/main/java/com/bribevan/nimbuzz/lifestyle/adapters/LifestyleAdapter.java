/*
 * Shows a paged feed of lifestyle posts in a RecyclerView. Each row gets its media pager, a
 * caption with tag links, likes or seller votes, comments, a price bar and action buttons, and
 * those taps are sent to the REST service. Rows come from PagedListAdapter through getItem, and an
 * item whose id is "-1" is drawn as a progress footer instead of a post. Row listeners in
 * LifestyleViewHolder call adapter methods such as actionPost, reportPost, follow, mutePost and
 * deletePost, which enqueue Retrofit calls and, on success, change the shared LifeStyleItem
 * objects in place and ask the list to rebind. One progress dialog, one options-dialog field and
 * one API service belong to the adapter and are used by every row; deletion and muting are
 * reported to the host through DeleteNotify, which only the two-argument constructor sets.
 */
package com.bribevan.nimbuzz.lifestyle.adapters;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.UserDetailsActivity;
import com.bribevan.nimbuzz.api.DownloadFileManager;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.ViewHolderBinder;
import com.bribevan.nimbuzz.data.rest.LifestylesApiService;
import com.bribevan.nimbuzz.databinding.DialogOptionLifestyleBinding;
import com.bribevan.nimbuzz.databinding.DialogOptionLifestyleMyBinding;
import com.bribevan.nimbuzz.dialogs.BasicDialog;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.DownloadFileDialog;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.kkUtils.CommMethods;
import com.bribevan.nimbuzz.lifestyle.BoostPostActivity;
import com.bribevan.nimbuzz.lifestyle.CommentsActivity;
import com.bribevan.nimbuzz.lifestyle.EditPostActivity;
import com.bribevan.nimbuzz.lifestyle.LifestyleBuyShippingAdressActivity;
import com.bribevan.nimbuzz.lifestyle.LikedUsersListActivity;
import com.bribevan.nimbuzz.lifestyle.interfaces.DeleteNotify;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleModel;
import com.bribevan.nimbuzz.lifestyle.model.Like;
import com.bribevan.nimbuzz.lifestyle.model.LikeUnlike;
import com.bribevan.nimbuzz.lifestyle.model.Likes;
import com.bribevan.nimbuzz.lifestyle.model.TagInfo;
import com.bribevan.nimbuzz.lifestyle.model.User;
import com.bribevan.nimbuzz.lifestyle.model.report.ReportResponse;
import com.bribevan.nimbuzz.lifestyle.model.sellar.likedeslike.LikeDeslikeResponse;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.AnimationUtils;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The adapter holds the shared context, service and dialogs; every row holder is an inner class,
 * so rows reach these fields and the adapter's network methods directly.
 */
public class LifestyleAdapter extends PagedListAdapter<LifeStyleItem, RecyclerView.ViewHolder> {
    /**
     * Shared by all rows and requests: shown before a request or image load and dismissed in its
     * callback. Two overlapping requests share this one instance, so the first callback to arrive
     * hides it.
     */
    BasicProgressDialog mBasicProgressDialog;
    /**
     * Replaced with a new Dialog each time an options menu opens. Its listeners read this field
     * when tapped, so they dismiss whichever menu is current.
     */
    public Dialog chooseDialog;
    /**
     * Built once per adapter in the constructor. Every request in this file goes through it.
     */
    LifestylesApiService lifestylesApiService;
    /**
     * Snapshot of the signed-in user taken at construction. deletePost, reportPost, mutePost and
     * follow read the token and id from it, while the row code reads UserSingleton again on each
     * tap.
     */
    UserModel userModel;
    Context context;
    /**
     * Holds the binding of the most recently opened report menu; showChooseDialog overwrites it
     * each time, and its click handlers read this field rather than a local.
     */
    DialogOptionLifestyleBinding dialogOptionLifestyleBinding;
    DialogOptionLifestyleMyBinding dialogOptionLifestyleMyBinding;
    /**
     * Host callback for delete and mute; it stays null when the one-argument constructor is used,
     * so those two actions need the other constructor.
     */
    DeleteNotify notify;

    public LifestyleAdapter(Context context) {
        // Both callbacks compare only ids. DiffUtil therefore treats an item whose fields changed
        // but whose id matched as unchanged, and the local edits further down rebind with
        // notifyDataSetChanged or notifyItemChanged instead of relying on diffing.
        super(new DiffUtil.ItemCallback<LifeStyleItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull LifeStyleItem oldItem, @NonNull LifeStyleItem newItem) {
                return oldItem.getId().equals(newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull LifeStyleItem oldItem, @NonNull LifeStyleItem newItem) {
                return oldItem.getId().equals(newItem.getId());
            }
        });
        // The service is created from the context that is passed in. The context is then stored
        // and used for dialogs, toasts and casts to Activity throughout, so it must be an Activity
        // for those casts to succeed.
        lifestylesApiService = RetrofitClient.getNewKkRetrofitClientLifestyle(context).create(LifestylesApiService.class);
        this.context = context;
        mBasicProgressDialog = new BasicProgressDialog(context);
        // Read once here; a later sign-in change is not seen by the methods that use userModel,
        // but it is seen by code that calls UserSingleton directly.
        userModel = UserSingleton.getInstance().getUser();

    }

    /**
     * Same setup as the first constructor, plus the DeleteNotify callback that deletePost and
     * mutePost call after a successful request.
     */
    public LifestyleAdapter(Context context, DeleteNotify notify) {
        super(new DiffUtil.ItemCallback<LifeStyleItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull LifeStyleItem oldItem, @NonNull LifeStyleItem newItem) {
                return oldItem.getId().equals(newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull LifeStyleItem oldItem, @NonNull LifeStyleItem newItem) {
                return oldItem.getId().equals(newItem.getId());
            }
        });
        this.notify = notify;
        lifestylesApiService = RetrofitClient.getNewKkRetrofitClientLifestyle(context).create(LifestylesApiService.class);
        this.context = context;
        mBasicProgressDialog = new BasicProgressDialog(context);
        userModel = UserSingleton.getInstance().getUser();

    }


    // an item with id "-1" stands for the loading footer
    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, so onCreateViewHolder can compare against it
        // directly without a separate constant. getItem must return a non-null item here, because
        // getId is called on it.
        if (!getItem(position).getId().equals("-1")) {
            return R.layout.item_lifestyle;
        } else {
            return R.layout.item_footer_progress;
        }
    }

    /**
     * Builds the marker item with id "-1", which getItemViewType maps to the footer layout.
     */
    private LifeStyleItem getFooterData() {
        LifeStyleItem footer = new LifeStyleItem("-1");
        return footer;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Any view type other than the post layout gets the footer holder, so a new layout type
        // would need its own branch here.
        if (viewType == R.layout.item_lifestyle) {
            final View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_lifestyle, viewGroup, false);
            return new LifestyleViewHolder(itemView);
        } else {
            final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_footer_progress, viewGroup, false);
            return new FooterViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class rather than view type; the holder classes match the view
        // types chosen in onCreateViewHolder.
        if (holder instanceof LifestyleViewHolder) {
            LifestyleViewHolder itemHolder = (LifestyleViewHolder) holder;
            itemHolder.bind(itemHolder, getItem(position), position);
        } else {
            ((FooterViewHolder) holder).onBind(position);
        }
    }

    /**
     * The footer layout needs no data, so onBind has nothing to set.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder implements ViewHolderBinder {
        FooterViewHolder(View view) {
            super(view);
        }

        @Override
        public void onBind(int position) {
        }
    }


    /**
     * Views are injected by ButterKnife in the constructor. bind then sets every view and listener
     * for one item, and each listener captures that item, so a rebind replaces the listeners with
     * ones for the new item.
     */
    final class LifestyleViewHolder extends RecyclerView.ViewHolder {

        View mView;
        @BindView(R.id.ivCopyClip)
        ImageView ivCopyClip;
        @BindView(R.id.username)
        TextView username;
        @BindView(R.id.tvCaption)
        TextView tvCaption;
        @BindView(R.id.tvPostedTime)
        TextView tvPostedTime;
        @BindView(R.id.profilePic)
        ImageView profilePic;
        @BindView(R.id.ivFavorite)
        ImageView ivFavorite;
        @BindView(R.id.location)
        TextView location;
        @BindView(R.id.circleIndicator)
        TabLayout circleIndicator;
        @BindView(R.id.vpLifestyle)
        ViewPager2 vpLifestyle;
        @BindView(R.id.btnBoost)
        LinearLayout btnBoost;
        @BindView(R.id.ivReportToBribevan)
        ImageView ivReportToBribevan;
        @BindView(R.id.ivOnSaleTag)
        ImageView ivOnSaleTag;
        @BindView(R.id.ivLikeDislike)
        ImageView ivLikeDislike;
        @BindView(R.id.ctvLike)
        CustomTextView ctvLikeFav;
        @BindView(R.id.ivComments)
        ImageView ivComments;
        @BindView(R.id.ctvComments)
        CustomTextView ctvComments;
        @BindView(R.id.ivShare)
        ImageView ivShare;
        @BindView(R.id.ivDownload)
        ImageView ivDownload;
        @BindView(R.id.likeView)
        FrameLayout likeView;
        @BindView(R.id.likeView1)
        CircleImageView likeView1;
        @BindView(R.id.likeView2)
        CircleImageView likeView2;
        @BindView(R.id.likeView3)
        CircleImageView likeView3;
        @BindView(R.id.likeView4)
        CircleImageView likeView4;
        @BindView(R.id.likeView5)
        CircleImageView likeView5;
        @BindView(R.id.ivShareIcon)
        ImageView ivShareIcon;
        @BindView(R.id.ivLike)
        ImageView ivLike;
        @BindView(R.id.ivDislike)
        ImageView ivDislike;
        @BindView(R.id.ctvLikeFav)
        CustomTextView ctvLike;
        @BindView(R.id.ctvDeslike)
        CustomTextView ctvDeslike;
        @BindView(R.id.sellerLikeDeslikeView)
        LinearLayout sellerLikeDeslikeView;
        @BindView(R.id.postLikeDeslikeView)
        RelativeLayout postLikeDeslikeView;
        @BindView(R.id.tvRepost)
        TextView repostText;
        @BindView(R.id.re_post)
        LinearLayout repost;
        @BindView(R.id.rlImages)
        FrameLayout rlImages;
        @BindView(R.id.llNimbuzzIcon)
        LinearLayout llNimbuzzIcon;
        @BindView(R.id.llPriceBar)
        LinearLayout llPriceBar;
        @BindView(R.id.productPrice)
        TextView productPrice;
        @BindView(R.id.deliveryNotice)
        TextView deliveryNotice;
        @BindView(R.id.btnBuy)
        TextView btnBuy;

        /**
         * Guards likeClickListener: while a like request is in flight, further taps on this holder
         * return at once. It is cleared in both Retrofit callbacks, so it is reset after success
         * and after failure.
         */
        boolean isPosting = false;
        /**
         * Compared with Like user ids in isLikedByMe.
         */
        int me = 13;
        private String LIKED = "liked";
        private String NOT_LIKED = "notLiked";

        /**
         * Sets the download icon's handler. It first checks the media permission, then saves the
         * image on the pager's current page or downloads the first video. The checks run before
         * the save, but the save code below still runs after a permission request or the settings
         * prompt, because no branch returns early.
         */
        private void dowloadOnClickListener(LifeStyleItem item) {
            ivDownload.setOnClickListener(v -> {
                String readPermission;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Environment.isExternalStorageManager();
                }

                // From API 33 the check uses READ_MEDIA_IMAGES, since the platform split storage
                // access into per-media permissions; older versions check WRITE_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    readPermission = Manifest.permission.READ_MEDIA_IMAGES;
                } else {
                    readPermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                }

                if (ContextCompat.checkSelfPermission(context, readPermission) != PackageManager.PERMISSION_GRANTED) {
                    // shouldShowRequestPermissionRationale is true after an earlier plain denial.
                    // In that case the user gets an explanatory dialog that leads to app settings;
                    // otherwise the system prompt is requested with request code 1.
                    boolean isPermissionDeny = ((Activity) context).shouldShowRequestPermissionRationale(readPermission);
                    if (!isPermissionDeny) {
                        ActivityCompat.requestPermissions(((Activity) context), new String[]{readPermission}, 1);
                    } else {
                        BasicDialog basicDialog = BasicDialog.startTwoButtonDialog(context, context.getString(R.string.gallery_pemission_title), context.getString(R.string.gallery_permission_content));
                        basicDialog.setButtonsText(context.getString(R.string.cancel), "Go to Settings");
                        basicDialog.setTwoButtonListener(new BasicDialog.TwoButtonDialogListener() {
                            @Override
                            public void onCancelClicked(BasicDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onOkClicked(BasicDialog dialog) {
                                dialog.dismiss();
                                // Opens this app's details page in system settings. The package
                                // Uri selects the page, and NEW_TASK lets the intent start from a
                                // context that is not an activity task.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                Uri uri = Uri.fromParts("package", ((Activity) context).getPackageName(), null);
                                intent.setData(uri);
                                context.startActivity(intent);
                            }
                        });
                    }
                }
                if (item.getImage() != null && item.getImage().size() > vpLifestyle.getCurrentItem()) {
                    // The image index comes from the pager's current page. It assumes the pager
                    // lists images first, in the same order as getImage(). A pager page past the
                    // image list, such as a trailing video, falls through to the video download
                    // below.
                    String imageUrl = item.getImage().get(vpLifestyle.getCurrentItem()).getPicture().path;
                    // Glide decodes the URL to a Bitmap and calls back on the main thread.
                    // onLoadStarted shows the progress dialog, and exactly one of onResourceReady
                    // or onLoadFailed dismisses it.
                    Glide.with(context)
                            .asBitmap()
                            .load(imageUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    mBasicProgressDialog.dismiss();
                                    Bitmap result = resource;
                                    // Only sale posts get the watermark; other images are saved
                                    // exactly as loaded.
                                    if (item.getmIsSale()) {
                                        if (resource != null) {
                                            int w = result.getWidth();
                                            int h = result.getHeight();
                                            // A fresh bitmap of the same size and config is drawn
                                            // with the original first and the watermark on top.
                                            // The watermark is scaled to the full image width and
                                            // half its own height, then placed one fifth of the
                                            // way down. Example: a 1080×1350 photo with a 600×200
                                            // watermark gets a 1080×100 strip drawn from y=270.
                                            Bitmap resultBitmap = Bitmap.createBitmap(w, h, result.getConfig());
                                            Bitmap watermark = BitmapFactory.decodeResource(context.getResources(), R.drawable.watermark_nimbuzz);
                                            Bitmap resizeBitmap = Bitmap.createScaledBitmap(watermark, w, watermark.getHeight()/2, true);

                                            Canvas canvas = new Canvas(resultBitmap);
                                            canvas.drawBitmap(result, 0f, 0f, null);

                                            Paint paint = new Paint();
                                            // Alpha 255 draws the watermark pixels at their own
                                            // opacity with no extra fading.
                                            paint.setColor(Color.YELLOW);
                                            // set watermark transparency
                                            paint.setAlpha(255);
                                            // set watermark text size
                                            paint.setTextSize(20f);
                                            paint.setAntiAlias(true);
                                            paint.setUnderlineText(false);
                                            // draw watermark bitmap into our image
                                            canvas.drawBitmap(resizeBitmap, 0, h/5, paint);

                                            result = resultBitmap;
                                        }

                                    }
                                    // Two save paths. On Android 11+ without all-files access, the
                                    // bitmap goes through GeneralUtil.saveImage. Otherwise it is
                                    // written directly under the external storage root. Both call
                                    // actionPost; only the direct path triggers the media scanner.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {

                                        try {

                                            // The file is named from the current epoch
                                            // milliseconds, and the "Chatwave" argument is the
                                            // folder name handed to GeneralUtil.saveImage.
                                            Uri imagepath = GeneralUtil.saveImage(context, result, "Chatwave", String.format("%d.png", System.currentTimeMillis()));
                                            // A null Uri gives no toast and no action report; an
                                            // IOException is only printed.
                                            if (imagepath != null) {
                                                showToast("Image Downloaded successfully.");
                                                actionPost(item, "downloadImage");
                                            }
                                        } catch (
                                                IOException e) {
                                            e.printStackTrace();
                                        }


                                    } else {
                                        File root = Environment.getExternalStorageDirectory();
                                        // The folder sits directly under the external storage
                                        // root. mkdirs creates it and any missing parents, and
                                        // changes nothing when it already exists.
                                        File myDir = new File(root.getAbsolutePath() + "/" + "talkspace");
                                        myDir.mkdirs();
                                        String imageName = String.format("%d.png", System.currentTimeMillis());
                                        File file = new File(myDir, imageName);
                                        try {
                                            FileOutputStream out = new FileOutputStream(file);
                                            // PNG is lossless, so the quality value 100 does not
                                            // change the output.
                                            result.compress(Bitmap.CompressFormat.PNG, 100, out);
                                            out.flush();
                                            out.close();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            showToast("Image not Downloaded.");
                                            return;
                                        }

                                        // The success toast and the media scan run only when the
                                        // write above succeeded.
                                        showToast("Image Downloaded successfully.");
                                        actionPost(item, "downloadImage");
                                        // The scan broadcast asks the media scanner to index the
                                        // new file, so it shows up in gallery apps without waiting
                                        // for a full rescan.
                                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                        Uri contentUri = Uri.fromFile(file);
                                        mediaScanIntent.setData(contentUri);
                                        context.sendBroadcast(mediaScanIntent);

                                    }
                                }

                                @Override
                                public void onLoadStarted(Drawable placeholder) {
                                    super.onLoadStarted(placeholder);
                                    mBasicProgressDialog.setMessage("Downloading image...");
                                    // Cancelable lets the user close the dialog with back; the
                                    // Glide load keeps running and onResourceReady still saves the
                                    // image.
                                    mBasicProgressDialog.setCancelable(true);
                                    mBasicProgressDialog.show();
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    // Called when the URL can't be loaded or decoded; the user
                                    // sees the failure toast and the dialog is closed.
                                    super.onLoadFailed(errorDrawable);
                                    showToast("Image not Downloaded.");
                                    mBasicProgressDialog.dismiss();
                                }
                            });

                } else if (item.getVideo() != null && item.getVideo().size() > 0) {
                    // The video action is reported before the existence check, so it is sent even
                    // when the file is already present and no download starts.
                    actionPost(item, "downloadVideo");
                    // The local path is the app's video folder plus the server-side file name of
                    // the first video, so the same video always maps to the same file.
                    File file = new File(Utils.getVideoFolderPath() + "/" + item.getVideo().get(0).getNameOnServer());
                    // A file over 10 bytes counts as already downloaded. Example: an empty or
                    // 5-byte leftover file fails this test and is downloaded again over the same
                    // path.
                    if (file.exists() && file.length() > 10) {
                        showToast("Video already in your gallery.");
                    } else {
                        // Each listener callback goes through runOnUiThread before touching the
                        // progress dialog, so the dialog is only updated on the UI thread
                        // whichever thread the manager calls from.
                        DownloadFileDialog dialog = DownloadFileDialog.startDialog((Activity) context);
                        DownloadFileManager.downloadFileById(context, item.getVideo().get(0).getDownloadUrl(), file, new DownloadFileManager.OnDownloadListenerAbstract() {

                            @Override
                            public void onResponse(boolean success, String filePath) {
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog.dismiss();
                                        showToast(success ? "Video Downloaded successfully on " + filePath : "Video not Downloaded.");
                                    }
                                });
                            }

                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onFinishDownload() {
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog.fileDownloaded();
                                    }
                                });
                            }

                            @Override
                            public void onProgress(int current) {
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog.setCurrent(current);
                                    }
                                });
                            }

                            @Override
                            public void onSetMax(int max) {
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog.setMax(max);
                                    }
                                });
                            }
                        });
                    }

                }


            });
        }

        public LifestyleViewHolder(View itemView) {
            super(itemView);
            // bind must run before any injected view field is used, which is why it comes first in
            // the constructor.
            ButterKnife.bind(this, itemView);
            mView = itemView;
        }

        /**
         * When left is true the count is shown as given; otherwise one is added for the user's own
         * like. The plural is chosen from likes, the value before adding. Example: likes=3,
         * left=false gives "4  Likes" with two spaces, because likeText already begins with a
         * space.
         */
        private void addYourLike(long likes, LifestyleViewHolder itemHolder, boolean left) {
            String likeText = likes > 1 ? " Likes" : " Like";
            if (left)
                itemHolder.ctvLikeFav.setText((likes) + " " + likeText);
            else
                itemHolder.ctvLikeFav.setText((likes + 1) + " " + likeText);
        }

        /**
         * Shows the count after taking away the user's like. Example: likes=1 leads to the "be
         * first to like" string, and likes=3 gives "2  Likes".
         */
        private void removeYourLike(long likes, LifestyleViewHolder itemHolder) {
            if (likes - 1 <= 0) {
                itemHolder.ctvLikeFav.setText(context.getString(R.string.be_first_to_like));
            } else {
                String likeText = (likes - 1) > 1 ? " Likes" : " Like";
                itemHolder.ctvLikeFav.setText((likes - 1) + " " + likeText);
            }
        }

        /**
         * True as soon as one entry's user id equals me; an empty list gives false.
         */
        private boolean isLikedByMe(List<Like> likeList) {
            for (Like like : likeList) {
                if (like.getUserId() == me) {
                    return true;
                }
            }
            return false;
        }

        private void copyClipOnClickListener(LifeStyleItem item) {
            ivCopyClip.setOnClickListener(v -> {
                // With at least one image and a non-null title, the text is the first image
                // object's string form, a newline and the title. Otherwise it is "" plus the
                // title, so a null title copies the four letters null.
                String dataToCopy = (item.getImage() != null && item.getImage().size() > 0 && item.getTitle() != null) ? item.getImage().get(0) + "\n" + item.getTitle() : "" + item.getTitle();
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Copied Text", dataToCopy);
                clipboardManager.setPrimaryClip(clipData);
                showToast("Text Copied.");
            });
        }

        private void shareOnClickListener(LifeStyleItem item) {
            ivShare.setOnClickListener(view -> {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The shared text is the post's web address, ending in its id. The share action is
                // reported as soon as the chooser is started, whether or not the user finishes
                // sharing.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://web.chatwave.example/lifestyle/" + item.getId());
                shareIntent.setType("text/plain");
                view.getContext().startActivity(shareIntent);
                actionPost(item, "share");
            });
        }

        /**
         * Toggles the bookmark on the server. On success the local flag is flipped and every row
         * rebinds, so toggleWishlist draws the new icon; an error response or failure only closes
         * the progress dialog.
         */
        private void wishlistClickListener(LifeStyleItem lifeStyleItem) {
            mBasicProgressDialog.show();
            lifestylesApiService.addWishlist(UserSingleton.getInstance().getUser().myToken, lifeStyleItem.getId()).enqueue(new Callback<LikeDeslikeResponse>() {
                @Override
                public void onResponse(Call<LikeDeslikeResponse> call, Response<LikeDeslikeResponse> response) {
                    mBasicProgressDialog.dismiss();
                    if (response.isSuccessful()) {
                        // A successful response is expected to carry a body with a message.
                        showToast(response.body().getMessage());
                        // The local flag is flipped rather than read from the response. Example:
                        // false becomes true after the first successful call.
                        lifeStyleItem.setWishList(lifeStyleItem.getWishList()? false : true);
                        notifyDataSetChanged();

                    }
                }

                @Override
                public void onFailure(Call<LikeDeslikeResponse> call, Throwable t) {
                    mBasicProgressDialog.dismiss();
                }
            });
        }

        /**
         * One endpoint both likes and unlikes. The local state is flipped from the item's current
         * isLiked, not from the server reply, and isPosting keeps a double tap from sending two
         * toggles.
         */
        private void likeClickListener(LifeStyleItem lifeStyleItem) {
            if (isPosting) {
                return;
            }
            isPosting = true;
            lifestylesApiService.likesUnlike(UserSingleton.getInstance().getUser().myToken, lifeStyleItem.getId(), UserSingleton.getInstance().getUser()._id).enqueue(new Callback<LikeUnlike>() {
                @Override
                public void onResponse(Call<LikeUnlike> call, Response<LikeUnlike> response) {
                    isPosting = false;
                    if (response.isSuccessful()) {
                        // Unlike path: the count drops by one and the user's own entry is removed
                        // from the likes list, so the avatar strip and the "Liked by" text no
                        // longer show them.
                        if (lifeStyleItem.getIsLiked()) {
                            lifeStyleItem.setLikeCount(lifeStyleItem.getLikeCount() - 1);
                            lifeStyleItem.setIsLiked(false);
                            for (int i = 0; i < lifeStyleItem.getmLikesList().size(); i++) {
                                if (lifeStyleItem.getmLikesList().get(i).getUser().get_id().equals(UserSingleton.getInstance().getUser()._id)) {
                                    lifeStyleItem.getmLikesList().remove(i);
                                }
                            }

                        } else {
                            // Like path: the count rises and a Likes entry built from the
                            // signed-in user is added to the end of the list. setLikesAndDislikes
                            // names the last entry, so the user's own name is shown next. Example:
                            // list [A, B] and count 2 becomes [A, B, me] and count 3, shown as
                            // "Liked by <my name> + 2".
                            lifeStyleItem.setLikeCount(lifeStyleItem.getLikeCount() + 1);
                            lifeStyleItem.setIsLiked(true);
                            Likes likes = new Likes();
                            User user = new User();
                            user.set_id(UserSingleton.getInstance().getUser()._id);
                            user.setName(UserSingleton.getInstance().getUser().name);
                            user.setAvatar(UserSingleton.getInstance().getUser().avatar);
                            likes.setUser(user);
                            lifeStyleItem.getmLikesList().add(likes);
                        }
                        // A full rebind is used because the diff callback would see the same id
                        // and skip this row.
                        notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(Call<LikeUnlike> call, Throwable t) {
                    // A failed request only clears the guard; the count and icon stay as they
                    // were.
                    isPosting = false;
                }
            });
        }

        /**
         * Sends a like or dislike for the post's author, not the post. On success the change is
         * applied to every loaded row by the same seller.
         */
        private void sellerlikeClickListener(LifeStyleItem lifeStyleItem, boolean isLike) {
            mBasicProgressDialog.show();
            lifestylesApiService.sellerLikesUnlike(UserSingleton.getInstance().getUser().myToken, lifeStyleItem.getAuthor().get_id(), isLike).enqueue(new Callback<LikeDeslikeResponse>() {
                @Override
                public void onResponse(Call<LikeDeslikeResponse> call, Response<LikeDeslikeResponse> response) {
                    mBasicProgressDialog.dismiss();
                    if (response.isSuccessful()) {
                        showToast(response.body().getMessage());
                        toggleLIkeSellaer(isLike, lifeStyleItem);
                    }
                }

                @Override
                public void onFailure(Call<LikeDeslikeResponse> call, Throwable t) {
                    mBasicProgressDialog.dismiss();
                    showToast(context.getString(R.string.something_wrong));
                }

            });
        }

        /**
         * Walks every loaded item and updates each post whose author id matches. It adds one to
         * the like or dislike count and sets the matching flag. Example: a seller with 7 likes
         * shows 8 on all of their posts after one like. The direct text and icon changes touch
         * this holder's views; notifyDataSetChanged then redraws every row from the changed items.
         */
        private void toggleLIkeSellaer(boolean isLike, LifeStyleItem item) {
            for (int i = 0; i < getItemCount(); i++) {
                if (getItem(i).getAuthor().get_id().equals(item.getAuthor().get_id())) {
                    if (isLike) {
                        if (getItem(i).getSeller() != null && getItem(i).getSeller().getLike() != null) {
                            Long likeCount = getItem(i).getSeller().getLike() + 1;
                            getItem(i).getSeller().setLike(likeCount);
                            ctvLike.setText(likeCount + "");
                            getItem(i).getSeller().setIsLike(true);
                            ivLike.setImageResource(R.drawable.ic_likebtn);
                        }
                    } else {
                        if (getItem(i).getSeller() != null && getItem(i).getSeller().getDislike() != null) {
                            // The dislike branch sets the count and flag only, and leaves the
                            // dislike icon for the rebind.
                            Long likeCount = getItem(i).getSeller().getDislike() + 1;
                            getItem(i).getSeller().setDislike(likeCount);
                            ctvDeslike.setText(likeCount + "");
                            getItem(i).getSeller().setIsDislike(true);
                        }
                    }
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Sale posts swap the post's clap control for the seller like/dislike bar and show the
         * sale tag; other posts do the reverse.
         */
        private void setSaleVisibility(LifeStyleItem item) {
            if (item.getmIsSale()) {
                ivOnSaleTag.setVisibility(View.VISIBLE);
                postLikeDeslikeView.setVisibility(View.GONE);
                sellerLikeDeslikeView.setVisibility(View.VISIBLE);
            } else {
                ivOnSaleTag.setVisibility(View.GONE);
                postLikeDeslikeView.setVisibility(View.VISIBLE);
                sellerLikeDeslikeView.setVisibility(View.GONE);

            }
        }

        private void setPostImage(LifestyleViewHolder itemHolder, LifeStyleItem lifeStyleItem, Context context) {
            // The image adapter reports its own page actions back through actionPost with the item
            // and an action name.
            ImageAdapter adapter = new ImageAdapter((item, name) -> {
                actionPost(item, name);
            }, lifeStyleItem);
           // The pager is shown when the post has images, or else videos. The dot indicator
           // appears only when more than one page is expected. Example: one image and one video
           // shows the dots, a single image hides them, and two videos with no images show them.
           if (lifeStyleItem.getImage() != null && lifeStyleItem.getImage().size() > 0) {
                itemHolder.rlImages.setVisibility(View.VISIBLE);
                itemHolder.vpLifestyle.setAdapter(adapter);
                // The mediator creates one tab per pager page, so the indicator dots follow
                // swipes. The empty strategy leaves the tabs without text, and attach must run
                // after setAdapter so the page count is known.
                TabLayoutMediator mediator = new TabLayoutMediator(itemHolder.circleIndicator, itemHolder.vpLifestyle, new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {

                    }
                });
                mediator.attach();
                if (lifeStyleItem.getImage().size() > 1||(lifeStyleItem.getImage().size() > 0 && lifeStyleItem.getVideo()!=null && lifeStyleItem.getVideo().size()>0)) {
                    itemHolder.circleIndicator.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.circleIndicator.setVisibility(View.GONE);
                }
            } else if (lifeStyleItem.getVideo()!=null && lifeStyleItem.getVideo().size() > 0) {
                itemHolder.rlImages.setVisibility(View.VISIBLE);
                itemHolder.vpLifestyle.setAdapter(adapter);
                TabLayoutMediator mediator = new TabLayoutMediator(itemHolder.circleIndicator, itemHolder.vpLifestyle, new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {

                    }
                });
                mediator.attach();
                if (lifeStyleItem.getVideo().size() > 1) {
                    itemHolder.circleIndicator.setVisibility(View.VISIBLE);
                    Log.v("devCir",lifeStyleItem.getTitle()+","+itemHolder.circleIndicator.getVisibility());
                } else {
                    itemHolder.circleIndicator.setVisibility(View.GONE);
                }

            } else {
                // A post with neither images nor videos hides the whole media block and its
                // indicator.
                itemHolder.rlImages.setVisibility(View.GONE);
                itemHolder.circleIndicator.setVisibility(View.GONE);
            }
        }


        private void setComments(LifeStyleItem lifeStyleItem, Context context, int position) {
            // The "be first" text is used only when a comment list is present and empty. Otherwise
            // the count comes from getCommentCount. Example: a null list with a count of 3 shows
            // "3 Comment".
            if (lifeStyleItem.getComment() != null && lifeStyleItem.getComment().size() == 0) {
                ctvComments.setText(context.getString(R.string.be_first_to_comment));
            } else {
                String comments = " Comment";
                long totalComments = (lifeStyleItem.getCommentCount());
                comments = lifeStyleItem.getCommentCount() + comments;
                ctvComments.setText(comments);
            }
            ctvComments.setOnClickListener(view -> {
                // The post goes to the comments screen as JSON along with its adapter position;
                // onCommentChanged later takes that position back to update the count.
                CommentsActivity.startActivity((Activity) context, new Gson().toJson(lifeStyleItem), position);

            });
            ivComments.setOnClickListener(view -> {
                CommentsActivity.startActivity((Activity) context, new Gson().toJson(lifeStyleItem), position);

            });
        }

        /**
         * Sale posts show the seller's like and dislike counts and icons; other posts show the
         * clap icon and the "Liked by" summary for the post itself.
         */
        private void setLikesAndDislikes(LifeStyleItem item, Context context) {
            if (item.getmIsSale()) {
                // Each count is drawn only when the seller object and that count are non-null, so
                // missing seller data leaves the previous bind's text in the recycled views.
                if (item.getSeller() != null && item.getSeller().getLike() != null) {
                    Long likeCount = item.getSeller().getLike();
                    ctvLike.setText(item.getSeller().getLike() + "");
                    if (item.getSeller().getIsLike()) {
                        ivLike.setImageResource(R.drawable.ic_likebtn);
                    } else {
                        ivLike.setImageResource(R.drawable.ic_thumb_up_deem);
                    }
                }
                if (item.getSeller() != null && item.getSeller().getDislike() != null) {
                    Long likeCount = item.getSeller().getDislike();
                    ctvDeslike.setText(item.getSeller().getDislike() + "");
                    if (item.getSeller().getIsLike()) {
                        ivDislike.setImageResource(R.drawable.ic_deslike);
                    } else {
                        ivDislike.setImageResource(R.drawable.ic_deslike);
                    }
                }

                ctvLike.setOnClickListener(view -> {
                    // Opens the list of users who liked or disliked this seller; the boolean flags
                    // select likes versus dislikes and mark the list as being about a seller. A
                    // zero count shows a toast instead.
                    if (item.getSeller().getLike() > 0) {
                        LikedUsersListActivity.startActivity(((Activity) context), item.getAuthor().get_id(), true, true);
                    } else {
                        Toast.makeText(context, "No user has liked this seller yet.", Toast.LENGTH_SHORT).show();
                    }
                });
                ctvDeslike.setOnClickListener(view -> {
                    if (item.getSeller().getDislike() > 0) {
                        LikedUsersListActivity.startActivity(((Activity) context), item.getAuthor().get_id(), false, true);
                    } else {
                        Toast.makeText(context, "No user has disliked this seller yet.", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // A zero count clears the text and shows the plain clap icon. A non-null count is
                // needed for the else branch to unbox it.
                if (item.getLikeCount() != null && item.getLikeCount() == 0) {
                    ctvLikeFav.setText("");
                    ivLikeDislike.setImageResource(R.drawable.ic_icon_clap);

                } else {

                    String likes = item.getLikeCount().longValue() + "";
                    // With more than one entry, the last entry's name is shown plus the rest of
                    // the count; with one entry, just that name; with no list, the bare number.
                    // Example: 3 entries and a count of 5 with last name N gives "Liked by N + 4".
                    if (item.getmLikesList() != null && item.getmLikesList().size() > 1) {
                        likes = "Liked by " + item.getmLikesList().get(item.getmLikesList().size() - 1).getUser().getName() + " + " + (item.getLikeCount() - 1);
                    } else if (item.getmLikesList() != null && item.getmLikesList().size() == 1) {
                        likes = "Liked by " + item.getmLikesList().get(item.getmLikesList().size() - 1).getUser().getName();
                    } else {
                        likes = "" + item.getLikeCount();
                    }
                    ctvLikeFav.setText(likes);
                    if (item.getIsLiked()) {
                        ivLikeDislike.setImageResource(R.drawable.ic_icon_clap_selected);
                    } else {
                        ivLikeDislike.setImageResource(R.drawable.ic_icon_clap);
                    }

                }
                // Opens the list of likers for this post id when the count is positive; otherwise
                // it shows a hint to be first.
                ctvLikeFav.setOnClickListener(view -> {
                    if (item.getLikeCount() > 0) {
                        LikedUsersListActivity.startActivity((Activity) context, item.getId());
                    } else {
                        Toast.makeText(context, "No user has liked this post yet. Click on like to be first", Toast.LENGTH_SHORT).show();
                    }
                });
            }

        }

        /**
         * Delegates to likeClickListener, which sends the request and updates the item.
         */
        private void toggleLike(long likes, LifestyleViewHolder itemHolder, LifeStyleItem lifeStyleItem) {
            likeClickListener(lifeStyleItem);
        }

        private void toggleWishlist(LifeStyleItem lifeStyleItem) {
            // Only sale posts set the bookmark icon; on other posts the icon keeps whatever it
            // last showed.
            if (lifeStyleItem.getmIsSale()) {
                if (lifeStyleItem.getWishList()) {
                    ivFavorite.setImageResource(R.drawable.ic_bookmark_selected);
                } else {
                    ivFavorite.setImageResource(R.drawable.ic_bookmark);
                }
            }
        }

        private void setPriceAndBuyBtnVisibility(LifeStyleItem lifeStyleItem) {
            // Sale posts show the price bar; the buy button is hidden on the user's own posts.
            if (lifeStyleItem.getmIsSale()) {
                llPriceBar.setVisibility(View.VISIBLE);
                productPrice.setVisibility(View.VISIBLE);
                deliveryNotice.setVisibility(View.VISIBLE);
                btnBuy.setOnClickListener(view -> {
                    // The sale flag is read again when tapped. The sale branch passes the author's
                    // id and avatar thumbnail path to the shipping screen, so the author must have
                    // an avatar with a thumbnail.
                    if (lifeStyleItem.getmIsSale()) {
                        actionPost(lifeStyleItem, "otherClick");
                        LifestyleBuyShippingAdressActivity.startActivity((Activity) context, lifeStyleItem.getId(), true, false, lifeStyleItem.getAuthor()
                                .get_id(), lifeStyleItem.getAuthor()
                                .getAvatar().thumbnail.path);
                    } else {
                        actionPost(lifeStyleItem, "otherClick");
                        LifestyleBuyShippingAdressActivity.startActivity((Activity) context, lifeStyleItem.getId(), true);
                    }
                });


                // Price text: "Rs. price (available/quantity)" when available is set, or "Rs.
                // price" alone. Example: price 500, available 3, quantity 10 and a delivery price
                // of 0 give "Rs. 500 (3/10)" and "Free Delivery", while a delivery price of 50
                // gives " Delivery charge Rs. 50". getDelivery must be non-null when isDelivered
                // is true.
                if (lifeStyleItem.getIsDelivered()) {
                    if (lifeStyleItem.getDelivery().getPrice() == 0) {
                        if (lifeStyleItem.getAvailable() != null) {

                            productPrice.setText("Rs. " + lifeStyleItem.getPrice() + " (" + lifeStyleItem.getAvailable() + "/" + lifeStyleItem.getQuantity() + ")");
                        } else {
                            productPrice.setText("Rs. " + lifeStyleItem.getPrice());
                        }
                        deliveryNotice.setText("Free Delivery");
                    } else {
                        if (lifeStyleItem.getAvailable() != null) {

                            productPrice.setText("Rs. " + lifeStyleItem.getPrice() + " (" + lifeStyleItem.getAvailable() + "/" + lifeStyleItem.getQuantity() + ")");
                        } else {

                            productPrice.setText("Rs. " + lifeStyleItem.getPrice());
                        }
                        deliveryNotice.setText(" Delivery charge Rs. " + lifeStyleItem.getDelivery().getPrice());
                    }
                } else {
                    // Posts without delivery always use the long form with stock figures, whatever
                    // available holds.
                    productPrice.setText("Rs. " + lifeStyleItem.getPrice() + " (" + lifeStyleItem.getAvailable() + "/" + lifeStyleItem.getQuantity() + ")");
                    deliveryNotice.setText("Delivery not available");
                }

                // Only viewers who are not the author can start a purchase.
                if (!UserSingleton.getInstance().getUser()._id.equals(lifeStyleItem.getAuthor().get_id())) {
                    btnBuy.setVisibility(View.VISIBLE);
                } else {
                    btnBuy.setVisibility(View.GONE);
                }
            } else {
                llPriceBar.setVisibility(View.GONE);
                productPrice.setVisibility(View.GONE);
                deliveryNotice.setVisibility(View.GONE);
                btnBuy.setVisibility(View.GONE);
            }
        }

        /**
         * Main entry for one row: it sets every view and listener for the item in turn. The
         * context comes from the row view and hides the adapter field inside this method. The
         * item's author, title and type must be non-null, because they are read without checks.
         */
        void bind(LifestyleViewHolder itemHolder, LifeStyleItem lifeStyleItem, int position) {
            Context context = itemHolder.btnBuy.getContext();
            itemHolder.itemView.setOnClickListener(view -> {

            });
            // Authors get the owner menu (edit, delete, boost). Everyone else gets the report
            // menu, which receives this row's pager so its download option saves the page
            // currently on screen.
            if (UserSingleton.getInstance().getUser()._id.equals(lifeStyleItem.getAuthor().get_id())) {
                itemHolder.ivReportToBribevan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showChooseDialogMy(lifeStyleItem);
                    }
                });
            } else {
                itemHolder.ivReportToBribevan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showChooseDialog(lifeStyleItem, itemHolder.vpLifestyle);
                    }
                });
            }

            // Posts of type "icon" show the icon strip; any other type hides it, so a recycled row
            // never keeps the strip from an earlier post.
            if (lifeStyleItem.getType().equals("icon")) {
                itemHolder.llNimbuzzIcon.setVisibility(View.VISIBLE);
            } else {
                itemHolder.llNimbuzzIcon.setVisibility(View.GONE);
            }
            // The placeholder shows while the avatar loads; the URL comes from the author's avatar
            // object through Utils.
            RequestOptions requestOptions = RequestOptions.placeholderOf(R.drawable.ic_profile_pic);
            Glide.with(context)
                    .load(Utils.getAvatarUrlLifestyle(lifeStyleItem.getAuthor().getAvatar()))
                    .apply(requestOptions)
                    .into(itemHolder.profilePic);
            itemHolder.profilePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The details screen receives a UserModel holding only the author's name and
                    // id, and the tap is reported as "otherClick".
                    UserModel user = new UserModel();
                    user.name = lifeStyleItem.getAuthor().getName();
                    user._id = lifeStyleItem.getAuthor().get_id();

                    UserDetailsActivity.startActivity((Activity) context, user);
                    actionPost(lifeStyleItem, "otherClick");
                }
            });

            itemHolder.username.setText(lifeStyleItem.getAuthor().getName());

            // Location is shown only when non-null and not empty, and hidden otherwise, so
            // recycled rows don't keep an old location.
            if (lifeStyleItem.getLocationName() != null && lifeStyleItem.getLocationName().length() > 0) {
                itemHolder.location.setText(lifeStyleItem.getLocationName());
                itemHolder.location.setVisibility(View.VISIBLE);
            } else {
                itemHolder.location.setVisibility(View.GONE);
            }

            setSaleVisibility(lifeStyleItem);

            if (lifeStyleItem.getmTagInfo() != null && lifeStyleItem.getmTagInfo().size() > 0) {
                // One ClickableSpan per tag, in the same order as getmTagInfo.
                // GeneralUtil.getDescription pairs them by index, and each span captures its own
                // UserModel, so a tap opens the tagged user.
                ClickableSpan[] clickableSpans = new ClickableSpan[lifeStyleItem.getmTagInfo().size()];
                for (int mentionCount = 0; mentionCount < lifeStyleItem.getmTagInfo().size(); mentionCount++) {
                    UserModel user = new UserModel();
                    TagInfo tagInfo = lifeStyleItem.getmTagInfo().get(mentionCount);
                    user.name = lifeStyleItem.getmTagInfo().get(mentionCount).getTagName();
                    user._id = lifeStyleItem.getmTagInfo().get(mentionCount).getTagId();

                    clickableSpans[mentionCount] = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            UserDetailsActivity.startActivity((Activity) context, user);
                            actionPost(lifeStyleItem, "otherClick");
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                            // Tag links are drawn in the theme's dark colour without the default
                            // underline.
                            ds.setColor(context.getResources().getColor(R.color.dark_default_color));
                        }
                    };
                }
                try {
                    Log.v("devT",lifeStyleItem.getTitle()+","+lifeStyleItem.getmTagInfo().toString()+","+lifeStyleItem.getmTagInfo().size());
                    // An ArrayIndexOutOfBoundsException from the caption builder is swallowed, so
                    // one badly tagged caption doesn't stop the rest of the row from binding.
                    GeneralUtil.getDescription(lifeStyleItem.getTitle().trim(), itemHolder.tvCaption, lifeStyleItem.getmTagInfo(), clickableSpans);
                } catch (ArrayIndexOutOfBoundsException e) {
                }
            } else {
                // Without tags, only non-blank titles are rendered. trim is called on the title,
                // so it must be non-null.
                if (lifeStyleItem.getTitle().trim().length() > 0) {
                    try {
                        GeneralUtil.getDescription(lifeStyleItem.getTitle().trim(), itemHolder.tvCaption, null, null);
                    } catch (ArrayIndexOutOfBoundsException e) {
                    }

                }
            }
            // Visibility follows the untrimmed length, so a title made only of spaces keeps the
            // caption view visible.
            if (lifeStyleItem.getTitle().length() > 0) {
                itemHolder.tvCaption.setVisibility(View.VISIBLE);
            } else {
                itemHolder.tvCaption.setVisibility(View.GONE);
            }

            setPostImage(itemHolder, lifeStyleItem, context);

            setPriceAndBuyBtnVisibility(lifeStyleItem);

            if (lifeStyleItem.getPostedDate() != null) {
                // The date string must match "yyyy-MM-dd HH:mm:ss". A null date leaves the time
                // text from an earlier bind.
                long time = CommMethods.getTimestamp(lifeStyleItem.getPostedDate(), "yyyy-MM-dd HH:mm:ss");
                // The posted date is parsed as a UTC wall-clock time, so the device zone's offset
                // at that date is added to get local time. For example, at +5:45, 20,700,000 ms
                // are added. DST savings are included only when DST is in effect on that date.
                time += TimeZone.getDefault().getOffset(time);
                // Turns the local timestamp into a relative label (minutes, hours or "yesterday")
                // or a dd/MM/yy date, using the row's resources.
                String dateStr = Utils.getDateWithMinHoursAndYesterday(time, "dd/MM/yy", username.getContext().getResources());
                itemHolder.tvPostedTime.setText(dateStr);
            }
            shareOnClickListener(lifeStyleItem);
            dowloadOnClickListener(lifeStyleItem);
            // The download icon is hidden on the user's own posts and on posts with no images or
            // videos, and shown for others' media posts.
            if (lifeStyleItem.getImage() != null && lifeStyleItem.getImage().size() > 0) {
                if (UserSingleton.getInstance().getUser()._id.equals(lifeStyleItem.getAuthor().get_id())) {
                    itemHolder.ivDownload.setVisibility(View.GONE);
                } else {
                    itemHolder.ivDownload.setVisibility(View.VISIBLE);
                }
            } else if (lifeStyleItem.getVideo() != null && lifeStyleItem.getVideo().size() > 0) {
                if (UserSingleton.getInstance().getUser()._id.equals(lifeStyleItem.getAuthor().get_id())) {
                    itemHolder.ivDownload.setVisibility(View.GONE);
                } else {
                    itemHolder.ivDownload.setVisibility(View.VISIBLE);
                }
            } else {
                itemHolder.ivDownload.setVisibility(View.GONE);
            }
            copyClipOnClickListener(lifeStyleItem);
            setLikesAndDislikes(lifeStyleItem, context);


            setComments(lifeStyleItem, context, position);
            // Fills the five fixed avatar slots from the likes list, or clears likeView when there
            // are no likes.
            if (lifeStyleItem.getmLikesList() != null && lifeStyleItem.getmLikesList().size() > 0) {
                populateLikeView(lifeStyleItem.getmLikesList());
            } else {
                likeView.removeAllViews();
            }
            toggleWishlist(lifeStyleItem);
            // The clap icon toggles the post like; isPosting inside likeClickListener drops taps
            // while a request is running.
            itemHolder.ivLikeDislike.setOnClickListener((v) -> {
                toggleLike(lifeStyleItem.getLikeCount(), itemHolder, lifeStyleItem);

            });
            itemHolder.ivLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A viewer may cast one seller vote: an existing like or dislike blocks both
                    // buttons with a toast. getSeller must be non-null, because both flags are
                    // read without a check.
                    if (!lifeStyleItem.getSeller().getIsLike()) {
                        if (!lifeStyleItem.getSeller().getIsDislike()) {
                            sellerlikeClickListener(lifeStyleItem, true);
                        } else {
                            showToast("You have already disliked this seller.");
                        }
                    } else {
                        showToast("You have already liked this seller.");
                    }
                }
            });
            itemHolder.ivDislike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!lifeStyleItem.getSeller().getIsLike()) {
                        if (!lifeStyleItem.getSeller().getIsDislike()) {
                            sellerlikeClickListener(lifeStyleItem, false);
                        } else {
                            showToast("You have already disliked this seller.");
                        }
                    } else {
                        showToast("You have already liked this seller.");
                    }
                }
            });
            // The bookmark tap always sends a request; toggleWishlist draws the icon only for sale
            // posts.
            itemHolder.ivFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    wishlistClickListener(lifeStyleItem);
                }
            });

            // The boost button is shown only to the author, and its tap opens the boost screen
            // only for public posts.
            if (lifeStyleItem.getAuthor().get_id().equals(UserSingleton.getInstance().getUser()._id)) {
                itemHolder.btnBoost.setVisibility(View.VISIBLE);
            } else {
                itemHolder.btnBoost.setVisibility(View.GONE);

            }
            itemHolder.btnBoost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (lifeStyleItem.getIsPublic()) {
                        // The boost screen receives the whole item as JSON, with false as its
                        // second argument.
                        String data = new Gson().toJson(lifeStyleItem);
                        BoostPostActivity.startActivity((Activity) context, data, false);
                    } else {
                        showToast("You can not boost private post.");
                    }
                }
            });

        }

        /**
         * Hides all five slots, then shows and loads the first min(n, 5). Example: 7 likes fill
         * all five slots, and 2 likes fill only likeView1 and likeView2.
         */
        private void populateLikeView(List<Likes> likesList) {
            likeView1.setVisibility(View.GONE);
            likeView2.setVisibility(View.GONE);
            likeView3.setVisibility(View.GONE);
            likeView4.setVisibility(View.GONE);
            likeView5.setVisibility(View.GONE);
            int totalAvatarToShow = Math.min(likesList.size(), 5);
            for (int index = 0; index < totalAvatarToShow; index++) {
                CircleImageView imageView = null;
                switch (index) {
                    case 0:
                        imageView = likeView1;
                        break;
                    case 1:
                        imageView = likeView2;
                        break;
                    case 2:
                        imageView = likeView3;
                        break;
                    case 3:
                        imageView = likeView4;
                        break;
                    case 4:
                    default:
                        imageView = likeView5;
                }
                imageView.setVisibility(View.VISIBLE);
                // Uses the user's avatar URL when the avatar and its thumbnail path are present
                // and the path is not empty; otherwise it loads the default profile drawable.
                RequestBuilder<Drawable> manager = likesList.get(index).getUser().getAvatar() != null && likesList.get(index).getUser().getAvatar().thumbnail.path.length() > 0 ? Glide.with(context).load(Utils.getAvatarUrlLifestyle(likesList.get(index).getUser().getAvatar())) : Glide.with(context).load(R.drawable.ic_profile_pic);
                manager.apply(RequestOptions.placeholderOf(R.drawable.ic_profile_pic))

                        .into(imageView);

            }
        }




        /**
         * Inflates one overlapping avatar per like into likeView after clearing it. The avatars
         * are read from lifeStyleItem's own likes list by the same index, so that list must be at
         * least as long as likesList. Example: 3 likes give 3 views, and the 2nd and 3rd are
         * pulled 16dp to the left.
         */
        private void populateLikeView(List<Likes> likesList, LifeStyleItem lifeStyleItem) {
            // remove all views from the parent
            likeView.removeAllViews();

            for (int index = 0; index < likesList.size(); index++) {
                // Inflated with a null parent, so the XML root's layout params are dropped; the
                // first view takes addView's defaults and later views get the params set below.
                View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.lifestyle_detail_like_item, null);
                LinearLayout mainView = view.findViewById(R.id.mainView);
                RoundedImageView avatarView = view.findViewById(R.id.profile_pic_reply);
                RequestBuilder<Drawable> manager = lifeStyleItem.getmLikesList().get(index).getUser().getAvatar() != null && lifeStyleItem.getmLikesList().get(index).getUser().getAvatar().thumbnail.path.length() > 0 ? Glide.with(context).load(Utils.getAvatarUrlLifestyle(lifeStyleItem.getmLikesList().get(index).getUser().getAvatar())) : Glide.with(context).load(R.drawable.ic_profile_pic);
                manager.apply(RequestOptions.placeholderOf(R.drawable.ic_profile_pic))
                        .into(avatarView);
                // set margin from 2nd item in likeview
                if (index != 0) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // A negative start margin pulls each avatar under the one before it, giving a
                    // stacked row.
                    params.setMarginStart(-GeneralUtil.dpToPx(16, context));
                    mainView.setLayoutParams(params);
                }

                // add views to the ViewGroup
                likeView.addView(view);
            }
        }

    }

    /**
     * Builds the viewer's options sheet from scratch each time, with a new Dialog and binding. It
     * wires cancel, an expandable report list, download, follow toggle, mute and copy link, then
     * shows the sheet at the bottom of the screen.
     */
    private void showChooseDialog(LifeStyleItem lifeStyleItem, ViewPager2 vpLifestyle) {
        chooseDialog = new Dialog(context, R.style.bribevan_Dialog);
        dialogOptionLifestyleBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_option_lifestyle, null, false);
        dialogOptionLifestyleBinding.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseDialog.dismiss();
            }
        });
        dialogOptionLifestyleBinding.report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow and the expand or collapse animation follow the sub-list's current
                // visibility. onClick already runs on the UI thread, where runOnUiThread runs the
                // block at once.
                if (dialogOptionLifestyleBinding.reportSubView.getVisibility() == View.GONE) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AnimationUtils.animateViewToOpenCollapse(true, dialogOptionLifestyleBinding.reportSubView, context);
                            dialogOptionLifestyleBinding.expand.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_up_arrow));

                        }
                    });

                } else {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AnimationUtils.animateViewToOpenCollapse(false, dialogOptionLifestyleBinding.reportSubView, context);
                            dialogOptionLifestyleBinding.expand.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_down_white_36));

                        }
                    });

                }
            }
        });
        // Each reason sends its string to reportPost as written and closes the sheet at once; the
        // progress dialog stays until the server replies. Offensive and harassment both send
        // "harassment".
        dialogOptionLifestyleBinding.offensive.setOnClickListener(view -> {
            reportPost(lifeStyleItem, "harassment");
            chooseDialog.dismiss();
        });
        dialogOptionLifestyleBinding.sInappropriate.setOnClickListener(view -> {
            reportPost(lifeStyleItem, "nudity");
            chooseDialog.dismiss();
        });
        dialogOptionLifestyleBinding.violence.setOnClickListener(view -> {
            reportPost(lifeStyleItem, "voilence");
            chooseDialog.dismiss();
        });
        dialogOptionLifestyleBinding.falseNews.setOnClickListener(view -> {
            reportPost(lifeStyleItem, "false news");
            chooseDialog.dismiss();
        });
        dialogOptionLifestyleBinding.harassment.setOnClickListener(view -> {
            reportPost(lifeStyleItem, "harassment");
            chooseDialog.dismiss();
        });
        // Same steps as the row's download icon: the permission check, then the image on the
        // pager's current page or the first video. It uses the pager of the row that opened the
        // sheet.
        dialogOptionLifestyleBinding.downloadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String readPermission;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Environment.isExternalStorageManager();
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    readPermission = Manifest.permission.READ_MEDIA_IMAGES;
                } else {
                    readPermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                }

                if (ContextCompat.checkSelfPermission(context, readPermission) != PackageManager.PERMISSION_GRANTED) {
                    boolean isPermissionDeny = ((Activity) context).shouldShowRequestPermissionRationale(readPermission);
                    if (!isPermissionDeny) {
                        ActivityCompat.requestPermissions(((Activity) context), new String[]{readPermission}, 1);
                    } else {
                        BasicDialog basicDialog = BasicDialog.startTwoButtonDialog(context, context.getString(R.string.gallery_pemission_title), context.getString(R.string.gallery_permission_content));
                        basicDialog.setButtonsText(context.getString(R.string.cancel), "Go to Settings");
                        basicDialog.setTwoButtonListener(new BasicDialog.TwoButtonDialogListener() {
                            @Override
                            public void onCancelClicked(BasicDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onOkClicked(BasicDialog dialog) {
                                dialog.dismiss();
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                Uri uri = Uri.fromParts("package", ((Activity) context).getPackageName(), null);
                                intent.setData(uri);
                                context.startActivity(intent);
                            }
                        });
                    }
                }
                if (lifeStyleItem.getImage() != null && lifeStyleItem.getImage().size() > vpLifestyle.getCurrentItem()) {
                    // Uses the pager of the row that opened the dialog, so the saved image is the
                    // one on screen when the menu was tapped; a video page falls through below.
                    String imageUrl = lifeStyleItem.getImage().get(vpLifestyle.getCurrentItem()).getPicture().path;
                    Glide.with(context)
                            .asBitmap()
                            .load(imageUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    mBasicProgressDialog.dismiss();
                                    Bitmap result = resource;
                                    if (lifeStyleItem.getmIsSale()) {
                                        if (resource != null) {
                                            int w = result.getWidth();
                                            int h = result.getHeight();
                                            // Same watermark geometry as the row download: full
                                            // width, half the watermark's height, one fifth down.
                                            Bitmap resultBitmap = Bitmap.createBitmap(w, h, result.getConfig());
                                            Bitmap watermark = BitmapFactory.decodeResource(context.getResources(), R.drawable.watermark_nimbuzz);
                                            Bitmap resizeBitmap = Bitmap.createScaledBitmap(watermark, w, watermark.getHeight()/2, true);

                                            Canvas canvas = new Canvas(resultBitmap);
                                            canvas.drawBitmap(result, 0f, 0f, null);

                                            Paint paint = new Paint();
                                            paint.setColor(Color.YELLOW);
                                            // set watermark transparency
                                            paint.setAlpha(255);
                                            // set watermark text size
                                            paint.setTextSize(20f);
                                            paint.setAntiAlias(true);
                                            paint.setUnderlineText(false);
                                            // draw watermark bitmap into our image
                                            canvas.drawBitmap(resizeBitmap, 0, h/5, paint);

                                            result = resultBitmap;
                                        }

                                    }
                                    // Same split as the row download. Only the direct-file branch
                                    // broadcasts a media scan.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {

                                        try {

                                            // A null Uri skips both the toast and the report; an
                                            // IOException is only printed.
                                            Uri imagepath = GeneralUtil.saveImage(context, result, "Chatwave", String.format("%d.png", System.currentTimeMillis()));
                                            if (imagepath != null) {
                                                showToast("Image Downloaded successfully.");
                                                actionPost(lifeStyleItem, "downloadImage");
                                            }
                                        } catch (
                                                IOException e) {
                                            e.printStackTrace();
                                        }


                                    } else {
                                        File root = Environment.getExternalStorageDirectory();
                                        File myDir = new File(root.getAbsolutePath() + "/" + "talkspace");
                                        myDir.mkdirs();
                                        String imageName = String.format("%d.png", System.currentTimeMillis());
                                        File file = new File(myDir, imageName);
                                        try {
                                            FileOutputStream out = new FileOutputStream(file);
                                            result.compress(Bitmap.CompressFormat.PNG, 100, out);
                                            out.flush();
                                            out.close();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            showToast("Image not Downloaded.");
                                            return;
                                        }

                                        showToast("Image Downloaded successfully.");
                                        actionPost(lifeStyleItem, "downloadImage");
                                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                        Uri contentUri = Uri.fromFile(file);
                                        mediaScanIntent.setData(contentUri);
                                        context.sendBroadcast(mediaScanIntent);

                                    }
                                }

                                @Override
                                public void onLoadStarted(Drawable placeholder) {
                                    super.onLoadStarted(placeholder);
                                    mBasicProgressDialog.setMessage("Downloading image...");
                                    mBasicProgressDialog.setCancelable(true);
                                    mBasicProgressDialog.show();
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    showToast("Image not Downloaded.");
                                    mBasicProgressDialog.dismiss();
                                }
                            });


                } else if (lifeStyleItem.getVideo() != null && lifeStyleItem.getVideo().size() > 0) {
                    // As in the row handler, the action is reported before checking whether the
                    // file already exists.
                    actionPost(lifeStyleItem, "downloadVideo");
                    File file = new File(Utils.getVideoFolderPath() + "/" + lifeStyleItem.getVideo().get(0).getNameOnServer());
                    // Files over 10 bytes count as already saved, and no dialog opens.
                    if (file.exists() && file.length() > 10) {
                        showToast("Video already in your gallery.");
                    } else {
                        DownloadFileDialog dialog = DownloadFileDialog.startDialog((Activity) context);
                        DownloadFileManager.downloadFileById(context, lifeStyleItem.getVideo().get(0).getDownloadUrl(), file, new DownloadFileManager.OnDownloadListenerAbstract() {

                            @Override
                            public void onResponse(boolean success, String filePath) {
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog.dismiss();
                                        showToast(success ? "Video Downloaded successfully on " + filePath : "Video not Downloaded.");
                                    }
                                });
                            }

                            @Override
                            public void onFinishDownload() {
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog.fileDownloaded();
                                    }
                                });
                            }

                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onProgress(int current) {
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog.setCurrent(current);
                                    }
                                });
                            }

                            @Override
                            public void onSetMax(int max) {
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog.setMax(max);
                                    }
                                });
                            }
                        });

                    }

                }

            }
        });

        // The label is read when the sheet is built. follow updates the flag on success, so the
        // next time the sheet opens it shows the new state.
        if (lifeStyleItem.getAuthor().getmIsFollowing()) {
            dialogOptionLifestyleBinding.follow.setText("Un-Follow");
        } else {
            dialogOptionLifestyleBinding.follow.setText("Follow");
        }
        dialogOptionLifestyleBinding.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the opposite of the current flag and closes the sheet at once; the result
                // arrives later as a toast.
                if (lifeStyleItem.getAuthor().getmIsFollowing()) {
                    follow(lifeStyleItem, false);

                } else {

                    follow(lifeStyleItem, true);
                }
                chooseDialog.dismiss();


            }
        });
        // Mutes the post's author rather than the single post; on success the host is told to
        // reload through notify.
        dialogOptionLifestyleBinding.mute.setOnClickListener(view -> {
            mutePost(lifeStyleItem);
            chooseDialog.dismiss();
        });
        dialogOptionLifestyleBinding.copyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the same web address that the share button sends, built from the post id.
                String dataToCopy = "https://web.chatwave.example/lifestyle/" + lifeStyleItem.getId();
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Copied Text", dataToCopy);
                clipboardManager.setPrimaryClip(clipData);
                showToast("Text Copied.");
                chooseDialog.dismiss();
            }
        });

        // The content is set first so the window exists with its layout. Bottom gravity, a
        // transparent background that lets the layout's own shape show, and full width with wrap
        // height turn the dialog into a bottom sheet.
        chooseDialog.setContentView(dialogOptionLifestyleBinding.getRoot());
        Window window = chooseDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        chooseDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        chooseDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        chooseDialog.show();
    }

    /**
     * The author's options sheet: boost, edit, delete and copy link, plus an extra boost entry
     * that appears only for posts with video.
     */
    private void showChooseDialogMy(LifeStyleItem lifeStyleItem) {
        chooseDialog = new Dialog(context, R.style.bribevan_Dialog);
        dialogOptionLifestyleMyBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_option_lifestyle_my, null, false);

        if (lifeStyleItem.getVideo() != null && lifeStyleItem.getVideo().size() > 0) {
            dialogOptionLifestyleMyBinding.nimbuzzIconView.setVisibility(View.VISIBLE);
            dialogOptionLifestyleMyBinding.nimbuzzIconPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same rule as the row boost button: private posts get a toast instead of the
                    // boost screen.
                    if (lifeStyleItem.getIsPublic()) {
                        chooseDialog.dismiss();
                        String data = new Gson().toJson(lifeStyleItem);
                        BoostPostActivity.startActivity((Activity) context, data, false);
                    } else {
                        showToast("You can not boost private post.");
                    }
                }
            });
        }
        dialogOptionLifestyleMyBinding.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseDialog.dismiss();
            }
        });
        dialogOptionLifestyleMyBinding.boostPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lifeStyleItem.getIsPublic()) {
                    chooseDialog.dismiss();
                    String data = new Gson().toJson(lifeStyleItem);
                    BoostPostActivity.startActivity((Activity) context, data, false);
                } else {
                    showToast("You can not boost private post.");
                }
            }
        });
        dialogOptionLifestyleMyBinding.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The edit screen receives the post as JSON under the "lifestyleData" key.
                chooseDialog.dismiss();
                String lifestyleData = new Gson().toJson(lifeStyleItem);
                Intent intent = new Intent(context, EditPostActivity.class);
                intent.putExtra("lifestyleData", lifestyleData);
                context.startActivity(intent);
            }
        });
        dialogOptionLifestyleMyBinding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion always goes through a confirmation dialog first; the sheet closes
                // straight away.
                confirmDeletePost(lifeStyleItem);
                chooseDialog.dismiss();

            }
        });
        dialogOptionLifestyleMyBinding.copyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dataToCopy = "https://web.chatwave.example/lifestyle/" + lifeStyleItem.getId();
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Copied Text", dataToCopy);
                clipboardManager.setPrimaryClip(clipData);
                showToast("Text Copied.");
                chooseDialog.dismiss();
            }
        });

        chooseDialog.setContentView(dialogOptionLifestyleMyBinding.getRoot());
        Window window = chooseDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        chooseDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        chooseDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        chooseDialog.show();
    }

    /**
     * Asks for confirmation; only YES calls deletePost, and NO just closes the dialog. The
     * parameter is the whole item, despite its name.
     */
    public void confirmDeletePost(LifeStyleItem id) {
        NotifyDialog dialog = NotifyDialog.startConfirm(context, "Delete Post!", "Are you sure you want to delete this post?");
        dialog.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
            @Override
            public void onCancelClicked(NotifyDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onOkClicked(NotifyDialog dialog) {
                dialog.dismiss();
                deletePost(id);
            }
        });

        dialog.setButtonsText(context.getString(R.string.NO_CAPITAL), context.getString(R.string.YES_CAPITAL));
    }

    /**
     * Deletes the post on the server with the token sent as a header map. On a "success" status
     * the host is told through notify.delete, and the adapter itself removes nothing from its
     * list. A 403 shows the server's JSON message; other error codes only close the progress
     * dialog.
     */
    public void deletePost(LifeStyleItem item) {
        mBasicProgressDialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("access-token", userModel.myToken);
        lifestylesApiService.deleteLifestylesPost(map, item.getId(), userModel._id).enqueue(new Callback<LifeStyleModel>() {
            @Override
            public void onResponse(Call<LifeStyleModel> call, Response<LifeStyleModel> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("success")) {
                        // notify is non-null only when the two-argument constructor was used.
                        notify.delete();

                        showToast(response.body().getMessage());
                    }
                } else {
                    if (response.code() == 403) {
                        if (response.errorBody() != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                // The 403 body must be JSON with a "message" field; a parse error
                                // shows the exception's own message instead.
                                showToast(jsonObject.getString("message"));
                            } catch (Exception e) {
                                showToast(e.getMessage());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LifeStyleModel> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(context.getString(R.string.something_wrong));
            }
        });
    }

    /**
     * Reports a user action on a post to the server. The action names used in this file are
     * "downloadImage", "downloadVideo", "share" and "otherClick", plus whatever ImageAdapter
     * passes. The reply is not used and failures are dropped, so this call never changes the UI.
     */
    public void actionPost(LifeStyleItem item, String action) {
        HashMap<String, String> map = new HashMap<>();
        map.put("access-token", UserSingleton.getInstance().getUser().myToken);
        String postId = item.getId() + "";
        String userId = UserSingleton.getInstance().getUser()._id;
        lifestylesApiService.boostAtionLifeStyle(map, postId, userId, action).enqueue(new Callback<ReportResponse>() {
            @Override
            public void onResponse(Call<ReportResponse> call, Response<ReportResponse> response) {
                if (response.isSuccessful()) {
                    response.body().getMessage();
                }
            }

            @Override
            public void onFailure(Call<ReportResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Sends a report as text parts: the post id, the user's id (held in the variable named
     * reasonText) and the reason string, which is passed twice. The progress dialog stays up until
     * a callback.
     */
    public void reportPost(LifeStyleItem lifeStyleItem, String reason) {
        mBasicProgressDialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("access-token", userModel.myToken);
        RequestBody id = RequestBody.create(MediaType.parse("text/plain"), lifeStyleItem.getId() + "");
        RequestBody actionType = RequestBody.create(MediaType.parse("text/plain"), reason);
        RequestBody reasonText = RequestBody.create(MediaType.parse("text/plain"), userModel._id);
        lifestylesApiService.reportLifeStyle(map, id, reasonText, actionType, actionType).enqueue(new Callback<ReportResponse>() {
            @Override
            public void onResponse(Call<ReportResponse> call, Response<ReportResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // A successful reply without a message falls back to the generic error text.
                    showToast(response.body().getMessage() != null ? response.body().getMessage() : context.getString(R.string.something_wrong));

                } else {
                    // Only a 403 produces a message; other error codes just close the dialog.
                    if (response.code() == 403) {
                        if (response.errorBody() != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                showToast(jsonObject.getString("message"));
                            } catch (Exception e) {
                                showToast(e.getMessage());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ReportResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(context.getString(R.string.something_wrong));
            }
        });
    }

    /**
     * Mutes the post's author for the current user. It shows no progress dialog, and a success
     * with a message toasts it and calls notify.delete so the host reloads.
     */
    public void mutePost(LifeStyleItem lifeStyleItem) {
        String id = lifeStyleItem.getAuthor().get_id();
        List<LifeStyleItem> newData = new ArrayList<>();
        newData.addAll(getCurrentList());
        HashMap<String, String> map = new HashMap<>();
        map.put("access-token", userModel.myToken);
        RequestBody authorId = RequestBody.create(MediaType.parse("text/plain"), lifeStyleItem.getAuthor().get_id());
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), userModel._id);

        lifestylesApiService.muteUser(map, authorId, userId).enqueue(new Callback<ReportResponse>() {
            @Override
            public void onResponse(Call<ReportResponse> call, Response<ReportResponse> response) {
                if (response.isSuccessful()) {
                    // getStatus is read only after a non-null message; a success without a
                    // message, or with another status, shows the generic error.
                    if (response.body().getMessage() != null && response.body().getStatus().equals("success")) {
                        showToast(response.body().getMessage());
                        notify.delete();
                    } else {
                        showToast(context.getString(R.string.something_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<ReportResponse> call, Throwable t) {
                showToast(context.getString(R.string.something_wrong));

            }


        });
    }

    /**
     * Sends the follow choice as the text "true" or "false". On success only this item's author
     * flag is updated before the full rebind, so other posts by the same author keep their old
     * flag until they are reloaded.
     */
    public void follow(LifeStyleItem item, Boolean isFollow) {
        HashMap<String, String> map = new HashMap<>();
        map.put("access-token", userModel.myToken);
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), userModel._id);
        RequestBody followText = RequestBody.create(MediaType.parse("text/plain"), isFollow + "");
        RequestBody profileId = RequestBody.create(MediaType.parse("text/plain"), item.getAuthor().get_id());

        lifestylesApiService.folllowLifeStylePost(map, userId, profileId, followText).enqueue(new Callback<ReportResponse>() {
            @Override
            public void onResponse(Call<ReportResponse> call, Response<ReportResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getMessage() != null && response.body().getStatus().equals("success")) {
                        showToast(response.body().getMessage());
                        item.getAuthor().setmIsFollowing(isFollow ? true : false);
                        notifyDataSetChanged();

                    } else {
                        showToast(context.getString(R.string.something_wrong));

                    }
                }
            }

            @Override
            public void onFailure(Call<ReportResponse> call, Throwable t) {
                showToast(context.getString(R.string.something_wrong));

            }
        });
    }

    /**
     * Grabs a single frame from a video path or URL; the empty header map is used with remote
     * sources. The retriever is released in finally on both paths. Any exception is wrapped in a
     * Throwable whose message carries the cause's message, and a null bitmap is returned when no
     * frame is available.
     */
    public static Bitmap retriveVideoFrameFromVideo(final String videoPath) throws Throwable {
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(videoPath, new HashMap<String, String>());
            bitmap = mediaMetadataRetriever.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
            throw new Throwable("Exception in retriveVideoFrameFromVideo(String videoPath)" + e.getMessage());
        } finally {
            if (mediaMetadataRetriever != null) {
                mediaMetadataRetriever.release();
            }
        }
        return bitmap;
    }

    /**
     * Keeps the comment count in step after the comments screen adds or removes one, then rebinds
     * only that row. Example: a count of 4 with isAdd false becomes 3. position must be the one
     * handed to CommentsActivity, and the item must still be there.
     */
    public void onCommentChanged(boolean isAdd, int position) {
        LifeStyleItem data = getItem(position);
        if (data != null && isAdd) {
            data.setCommentCount(data.getCommentCount() + 1);
        } else if (!isAdd) {
            data.setCommentCount(data.getCommentCount() - 1);
        }
        notifyItemChanged(position);
    }

    /**
     * Shows the message in the app's custom toast layout, stretched across the bottom of the
     * screen for the short duration.
     */
    public void showToast(String message) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.toast_layout, null);
        Toast toast = new Toast(context);
        toast.setView(layout);//setting the view of custom toast layout
        TextView tv = layout.findViewById(R.id.txtToast);
        tv.setText(message);
        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
