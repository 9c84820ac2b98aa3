/*
 * Lets the user pick a chat, group or room for content shared into the app, then opens the chat
 * screen with a pending message. The Share*Activity launchers start it with TYPE_OF_SHARE_INTENT
 * set to 1 for images, 2 for videos, 3 for files or 4 for text, and any other value is handled as
 * a file. Images and videos first pass through a preview or recording screen, and their result
 * returns in onActivityResult. Text and files go straight to ChatActivity. The selection is kept
 * in chat and the built message in messageToSend. A local "destroyShare" broadcast closes the
 * waiting launcher once the flow moves on or the user backs out.
 */
package com.bribevan.nimbuzz.share;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.chat.CameraPhotoPreviewActivity;
import com.bribevan.nimbuzz.chat.ChatActivity;
import com.bribevan.nimbuzz.chat.RecordVideoActivity;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.lifestyle.CreatePostActivity;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.models.UserGroupRoomModel;
import com.bribevan.nimbuzz.showtime.utils.DebugMode;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.view.ChooseUserGroupRoomView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ChooseRoomForShareActivity extends BaseActivity {

    /**
     * The target picked in the chooser view. Every send path reads it, so a send must follow a
     * selection.
     */
    private UserGroupRoomModel chat;
    /**
     * The last message built for sending. Each send path overwrites it just before starting
     * ChatActivity.
     */
    private Message messageToSend;
    ChooseUserGroupRoomView rlChooseUserGroupRoomView;
    TextView shareOnLifestyle;
    private String TAG = "ChooseRoomForShareActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_choose_room);
        DebugMode.e(TAG);
        rlChooseUserGroupRoomView = findViewById(R.id.rlChooseUserGroupRoomView);
        shareOnLifestyle = findViewById(R.id.shareOnLifestyle);
        rlChooseUserGroupRoomView.showView(false);
        rlChooseUserGroupRoomView.setVisibility(View.VISIBLE);
        rlChooseUserGroupRoomView.setListener(new ChooseUserGroupRoomView.OnGroupRoomUserUserSelected() {
            @Override
            public void onGroupRoomUserUserSelected(UserGroupRoomModel userGroupRoomModel) {
                // Stored first because every branch below reads chat, and so does the later
                // onActivityResult callback.
                chat = userGroupRoomModel;
                // Type 1: the image goes to CameraPhotoPreviewActivity with TYPE_OF_PHOTO 3 under
                // request code 1.
                if (getIntent().getIntExtra("TYPE_OF_SHARE_INTENT", 0) == 1) {
                    DebugMode.e(TAG, "extra stream " + getIntent().getExtras().get(Intent.EXTRA_STREAM));
                    startActivityForResult(new Intent(getActivity(), CameraPhotoPreviewActivity.class)
                            .putExtra("TYPE_OF_PHOTO", 3).putExtra(Intent.EXTRA_STREAM, (Uri) getIntent().getExtras().get(Intent.EXTRA_STREAM)), 1);
                } else if (getIntent().getIntExtra("TYPE_OF_SHARE_INTENT", 0) == 2) {
                    DebugMode.e(TAG, "extra stream " + getIntent().getExtras().get(Intent.EXTRA_STREAM));
                    // Type 2 follows the image case, using RecordVideoActivity with
                    // TYPE_OF_VIDEO_INTENT 3 and request code 2.
                    startActivityForResult(new Intent(getActivity(), RecordVideoActivity.class)
                            .putExtra("TYPE_OF_VIDEO_INTENT", 3).putExtra(Intent.EXTRA_STREAM, (Uri) getIntent().getExtras().get(Intent.EXTRA_STREAM)), 2);

                } else if (getIntent().getIntExtra("TYPE_OF_SHARE_INTENT", 0) == 4) {
                    // EXTRA_TEXT may arrive as any CharSequence type, so it is read as one and
                    // converted to String.
                    CharSequence sharedText = getIntent().getCharSequenceExtra(Intent.EXTRA_TEXT);
                    sendText(sharedText != null ? sharedText.toString() : null);
                } else {
                    // Type 3 and any unknown value, including the default 0 when the extra is
                    // missing, are copied and sent as a file.
                    uploadFile((Uri) getIntent().getExtras().get(Intent.EXTRA_STREAM));
                }
            }

            @Override
            public void onGroupRoomUserUserSelected(ArrayList<UserGroupRoomModel> userGroupRoomModels) {

            }
        });
        // Posting to Lifestyle is offered only for images (1) and videos (2).
        shareOnLifestyle.setVisibility((getIntent().getIntExtra("TYPE_OF_SHARE_INTENT", 0) == 1 || getIntent().getIntExtra("TYPE_OF_SHARE_INTENT", 0) == 2) ? View.VISIBLE : View.GONE);
        shareOnLifestyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the shared stream URI to CreatePostActivity. This chooser is not finished
                // here.
                CreatePostActivity.startActivity(
                        getActivity(), true, true, (Uri) getIntent().getExtras().get(Intent.EXTRA_STREAM));
            }
        });
    }

    /**
     * Builds a type 1 message carrying the shared text. The text is null when the sender supplied
     * none.
     */
    private void sendText(String text) {
        Message message = new Message();
        message.type = 1;
        message.message = text;
        messageToSend = message;

        // With no chat selected, the message is only stored and nothing opens.
        if (chat == null) {
            return;
        } else {
            final Message msg = messageToSend;
            Log.v("userModel", msg.toString());
            // closes the share entry activities waiting for "destroyShare"
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("destroyShare"));
            ChatActivity.startChatActivityWithUserGroupOrRoomModel(getActivity(), chat, msg, null, false);
            // Finishing after starting the chat removes the chooser from the back stack.
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Broadcast before the result is checked, so the launcher closes whether the preview
        // succeeded or was cancelled.
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("destroyShare"));
        // Request codes 1 and 2 come from the image and video branches. A cancelled result, or an
        // unrelated request code, ends the share by finishing.
        if (resultCode == RESULT_OK && (requestCode == 1 || requestCode == 2)) {
            // An OK result without PATH_TO_UPLOAD leaves the chooser open and sends nothing. The
            // share type, not the request code, picks the image or video builder.
            if (data != null && data.getExtras().containsKey("PATH_TO_UPLOAD")) {
                if (getIntent().getIntExtra("TYPE_OF_SHARE_INTENT", 0) == 1)
                    onImagePath(data.getExtras().getString("PATH_TO_UPLOAD"), data.getExtras().getString("IMAGE_DESCRIPTION"));
                else if (getIntent().getIntExtra("TYPE_OF_SHARE_INTENT", 0) == 2)
                    onVideoPath(data.getExtras().getString("PATH_TO_UPLOAD"), data.getExtras().getString("THUMB_PATH"));
            }
        } else {
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        Log.v("morgan", "onBack");
        // Tells the waiting launcher to finish as well, so backing out ends the whole share flow.
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("destroyShare"));
        super.onBackPressed();
    }

    public void uploadFile(Uri uri) {
        if (uri.toString().contains("file://"))
            try {
                String path = uri.getPath();
                // Refuses file paths that resolve inside this app's own data directory and shows
                // the generic error instead of copying them.
                if (isInAppDataDir(new File(path))) {
                    NotifyDialog.startInfo(getActivity(), getString(R.string.error), getString(R.string.e_something_went_wrong));
                    return;
                }
                String[] path1 = path.split("/");
                String path2 = path1[path1.length - 1];
                // Keeps the last path segment behind a millisecond prefix. For example,
                // /sdcard/Download/report.pdf becomes <folder>/<millis>_report.pdf, so shares of
                // the same name made at different moments get separate files.
                String tempPath = Utils.getFilesFolderPath(false) + "/" + System.currentTimeMillis() + "_" + path2;

                // The copy is made before the message is built. If it throws, the catch below is
                // reached and no chat is opened.
                Utils.copyStream(new FileInputStream(path), new FileOutputStream(tempPath));

                Message message = new Message();
                message.type = 2;

                message.localPath = tempPath;
                // Same status value as the image and video paths use.
                message.status = -22;

                messageToSend = message;
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("destroyShare"));
                ChatActivity.startChatActivityWithUserGroupOrRoomModel(getActivity(), chat, messageToSend, null, false);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        else if (uri.toString().contains("content://"))
            try {
                // Content URIs are read through the ContentResolver rather than as a file path.
                InputStream inputStream = getContentResolver()
                        .openInputStream(uri);

                String path = uri.getPath();

                String[] path1 = path.split("/");
                String path2 = path1[path1.length - 1];
                String tempPath = Utils.getFilesFolderPath(false) + "/" + System.currentTimeMillis() + "_" + path2;

                Utils.copyStream(inputStream, new FileOutputStream(tempPath));

                Message message = new Message();
                message.type = 2;

                message.localPath = tempPath;
                message.status = -22;

                messageToSend = message;
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("destroyShare"));
                ChatActivity.startChatActivityWithUserGroupOrRoomModel(getActivity(), chat, messageToSend, null, false);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }

        else {
            NotifyDialog.startInfo(getActivity(), getString(R.string.error), getString(R.string.e_something_went_wrong));
        }
    }

    /**
     * Compares canonical paths, which resolve symlinks and "..", so a path is judged by its real
     * location. The separator suffix keeps a sibling such as <dataDir>2 from matching <dataDir>.
     * An IOException propagates to uploadFile's catch.
     */
    private boolean isInAppDataDir(File file) throws IOException {
        String dataDir = new File(getApplicationInfo().dataDir).getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.equals(dataDir) || filePath.startsWith(dataDir + File.separator);
    }

    /**
     * Builds a type 2 message from the preview's saved image path, with the caption as the message
     * text.
     */
    private void onImagePath(String string, String message1) {
        Message message = new Message();

        message.type = 2;

        message.localPath = string;
        message.message = message1;
        message.status = -22;

        messageToSend = message;
        ChatActivity.startChatActivityWithUserGroupOrRoomModel(getActivity(), chat, messageToSend, null, false);
        finish();
    }

    /**
     * Like onImagePath, but it carries the video's thumbnail path instead of a caption.
     */
    private void onVideoPath(String string, String thumbPath) {
        Message message = new Message();

        message.type = 2;

        message.localPath = string;
        message.localThumbPath = thumbPath;
        message.status = -22;

        messageToSend = message;
        ChatActivity.startChatActivityWithUserGroupOrRoomModel(getActivity(), chat, messageToSend, null, false);
        finish();
    }
}
