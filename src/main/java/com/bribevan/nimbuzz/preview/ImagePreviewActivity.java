/*
 * Shows one image full screen in a zoomable PhotoView, taking its URL and a context model (user,
 * room, group, file or message) from the intent. onCreate derives a cache file path in the image
 * folder from whichever model is present. It then either shows the cached file directly or
 * downloads the URL to that path while updating a percentage label. showImage is the shared
 * endpoint of both paths, and it hides the loading indicators whether Glide succeeds, fails, or
 * the file does not decode as a bitmap.
 */
package com.bribevan.nimbuzz.preview;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.DownloadFileManager;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.models.FileModel;
import com.bribevan.nimbuzz.models.GroupModel;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.models.RoomModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;

import java.io.File;

public class ImagePreviewActivity extends BaseActivity {

    TextView percentLoading;
    ProgressBar progressBarLoading;
    PhotoView photoIv;

    /**
     * imageUrl is the download source. The model fields hold whichever context extra was passed
     * and stay null otherwise.
     */
    String imageUrl;
    UserModel userModel;
    RoomModel roomModel;
    GroupModel groupModel;
    FileModel fileModel;
    int maxToDownload;
    Message message;

    /**
     * Each start overload puts the URL under "IMAGE" and its model under its own key. onCreate
     * checks those keys in a fixed order to pick the cache name.
     */
    public static void start(Context context, String url, GroupModel groupModel) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("IMAGE", url);
        intent.putExtra("GROUP", groupModel);
        startActivityFromLeft(context, intent);
    }

    public static void start(Context context, String url, RoomModel roomModel) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("IMAGE", url);
        intent.putExtra("ROOM", roomModel);
        startActivityFromLeft(context, intent);
    }

    public static void start(Context context, String url, UserModel userModel) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("IMAGE", url);
        intent.putExtra("USER", userModel);
        startActivityFromLeft(context, intent);
    }

    public static void start(Context context, String url, FileModel fileModel) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("IMAGE", url);
        intent.putExtra("FILE", fileModel);
        startActivityFromLeft(context, intent);
    }

    /**
     * message must be non-null here, since its toString() is called for logging before launch.
     */
    public static void start(Context context, String url, Message message) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("IMAGE", url);
        intent.putExtra("MESSAGE", message);

        Log.v("ImagePreview",message.toString());
        startActivityFromLeft(context, intent);
    }

    /**
     * Only calls startActivity; no animation or extra flags are applied.
     */
    private static void startActivityFromLeft(Context context, Intent intent) {
        context.startActivity(intent);
    }

    private static String baseName(String name) {
        return name == null ? null : new File(name).getName();
    }


    /**
     * Decodes the whole file once as a validity check. If that yields no bitmap, only the loading
     * indicators are hidden and nothing is displayed.
     */
    private void showImage(File file) {

        if (BitmapFactory.decodeFile(file.getAbsolutePath()) == null) {
            findViewById(R.id.progressBarLoading).setVisibility(View.GONE);
            findViewById(R.id.percentLoading).setVisibility(View.GONE);
        } else {

            // Both Glide callbacks return false, so Glide still applies its default handling to
            // the target after the indicators are hidden.
            UtilsImage.setFileImage(file, photoIv, new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    findViewById(R.id.progressBarLoading).setVisibility(View.GONE);
                    findViewById(R.id.percentLoading).setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    findViewById(R.id.progressBarLoading).setVisibility(View.GONE);
                    findViewById(R.id.percentLoading).setVisibility(View.GONE);
                    return false;
                }
            });
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_photo);

        percentLoading = findViewById(R.id.percentLoading);
        progressBarLoading = findViewById(R.id.progressBarLoading);
        photoIv = findViewById(R.id.photoIv);

        // getParcelableExtra returns null for any key the chosen start overload did not set, which
        // is what the null checks below rely on.
        imageUrl = getIntent().getStringExtra("IMAGE");
        message = getIntent().getParcelableExtra("MESSAGE");
        userModel = getIntent().getParcelableExtra("USER");
        roomModel = getIntent().getParcelableExtra("ROOM");
        groupModel = getIntent().getParcelableExtra("GROUP");
        fileModel = getIntent().getParcelableExtra("FILE");

        percentLoading.setText("0%");

        // Pinch zoom is bounded between 0.7x and 5x.
        photoIv.setMaximumScale(5);
        photoIv.setMinimumScale((float) 0.7);
        photoIv.setZoomable(true);

        File file;

        // The order is user, room, group, file, then message, and the first non-null extra decides
        // the name. For the avatar models the name is created followed directly by the base name;
        // for example, created 42 and "x/face.png" give "42face.png". The file branch uses the
        // file id instead of created.
        if (userModel != null) {
            file = new File(Utils.getImageFolderPath() + "/" + userModel.created + baseName(userModel.avatar.picture.originalName));
        } else if (roomModel != null) {
            file = new File(Utils.getImageFolderPath() + "/" + roomModel.created + baseName(roomModel.avatar.picture.originalName));
        } else if (groupModel != null) {
            file = new File(Utils.getImageFolderPath() + "/" + groupModel.created + baseName(groupModel.avatar.picture.originalName));
        } else if (fileModel != null) {
            file = new File(Utils.getImageFolderPath() + "/" + fileModel.file.id + baseName(fileModel.file.name));
        } else {
            // A message without an attached file is treated as a web image link. The last "/"
            // segment of the decrypted text, prefixed with "from_web_" and the message's created
            // value, names the cache file.
            if (message.file == null) {
                String[] imageUrlList = message.message.split("/");
                String[] decryptedList = message.getDecryptedMessage().split("/");
                String id = decryptedList[decryptedList.length - 1];
                file = new File(Utils.getImageFolderPath() + "/from_web_" + message.created + "_" + id);
            } else {
                file = new File(Utils.getImageFolderPath() + "/" + message.file.file.id + baseName(message.file.file.name));
            }
        }


        // Files of 50 bytes or less are treated as incomplete and downloaded again into the same
        // path.
        if (file.exists() && file.length() > 50) {
            showImage(file);
        } else {

            DownloadFileManager.downloadFileByUrl(getActivity(), imageUrl, file,
                    new DownloadFileManager.OnDownloadListenerAbstract() {
                        @Override
                        public void onStart() {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    percentLoading.setVisibility(View.VISIBLE);
                                }
                            });
                        }

                        @Override
                        public void onSetMax(int max) {
                            // Stored for onProgress, which divides by it to compute the fraction.
                            maxToDownload = max;
                        }

                        @Override
                        public void onResponse(boolean result, String filePath) {
                            // On failure or a missing path, this only hides the loading indicators
                            // and leaves the image empty.
                            if (!result || filePath == null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        findViewById(R.id.progressBarLoading).setVisibility(View.GONE);
                                        findViewById(R.id.percentLoading).setVisibility(View.GONE);
                                    }
                                });
                            } else {
                                showImage(new File(filePath));
                            }
                        }

                        @Override
                        public void onProgress(int current) {
                            // For example, max 2000 and current 500 give 0.25, shown as "25%". The
                            // int cast truncates, so 999 of 1000 shows "99%".
                            final double percents = (double) current / maxToDownload;

                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String format = ((int) (percents * 100)) + "%";
                                    percentLoading.setText(format);
                                }
                            });
                        }

                        @Override
                        public void onFinishDownload() {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Sets the label to 100% so it ends there even when the last
                                    // progress update truncated to a lower value.
                                    percentLoading.setText("100%");
                                }
                            });
                        }
                    });
        }


        setToolbarTitle(getString(R.string.preview));

    }


}
