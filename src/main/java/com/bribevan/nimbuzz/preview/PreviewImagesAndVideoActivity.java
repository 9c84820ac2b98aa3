/*
 * Shows every image and video attachment of one chat room in a swipeable full-screen pager, opened
 * at the message passed in the intent. onCreate gives the pager adapter an empty fragment list,
 * and an asynchronous room query later fills that list. The query callback then notifies the
 * adapter, jumps to the selected message and sets the "n/total" counter. Each page change
 * refreshes the counter and hides the settings button on video pages. The settings button opens a
 * dialog that saves the current image into the gallery folder or shares it, downloading a copy
 * first when none exists locally.
 */
package com.bribevan.nimbuzz.preview;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.MaterialMenuView;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.DownloadFileManager;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.database.room.entities.DBMessage;
import com.bribevan.nimbuzz.dialogs.BasicDialog;
import com.bribevan.nimbuzz.dialogs.CustomDialog;
import com.bribevan.nimbuzz.home.PreviewPagerAdapter;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.view.CustomViewPager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class PreviewImagesAndVideoActivity extends BaseActivity {

    RelativeLayout header;
    TextView currentItemTV;
    CustomViewPager vpPreviewPager;
    PreviewPagerAdapter previewPagerAdapter;
    ImageButton settingsButton;
    String roomId;
    Message selectedMessage;
    /**
     * Number of messages that got a preview page, set once the attachment query finishes; it is
     * the total shown in the counter.
     */
    int maxNumber = 0;
    /**
     * Messages that got a fragment, kept in the same order as the pages; only its size is read
     * here.
     */
    List<Message> allMessages = new ArrayList<>();

    /**
     * The message travels as a parcelable extra under "MESSAGE"; onCreate reads it back and needs
     * it to be non-null.
     */
    public static void start(Context context, Message message) {
        Intent intent = new Intent(context, PreviewImagesAndVideoActivity.class);
        intent.putExtra("MESSAGE", message);
        startActivityFromLeft(context, intent);
    }

    private static void startActivityFromLeft(Context context, Intent intent) {
        context.startActivity(intent);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_images_and_video);

        currentItemTV = findViewById(R.id.currentItemTV);
        header = findViewById(R.id.header);
        settingsButton = findViewById(R.id.settings_in_preview);
        MaterialMenuView materialMenuView = findViewById(R.id.back_button_in_preview);
        materialMenuView.setIconState(MaterialMenuDrawable.IconState.ARROW);

        materialMenuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMore();
            }
        });

        // The counter stays empty until the attachments have loaded.
        currentItemTV.setText("");

        selectedMessage = getIntent().getParcelableExtra("MESSAGE");
        roomId = selectedMessage.roomID;
        // The adapter is built with this list below, and the query callback adds pages to it
        // afterwards and then calls notifyDataSetChanged.
        final List<Fragment> fragments = new ArrayList<>();
        // The callback uses the pager and adapter assigned further down, so it must not run before
        // onCreate has reached those lines.
        DBMessage.getAllAttachmentForRoomIdAsync(roomId, new DBMessage.OnMessages() {
            @Override
            public void onMessages(ArrayList<Message> messages) {
                // position becomes the page index of the selected message, and index counts only
                // messages that received a fragment. For example, with [text, imageA,
                // videoB(selected)], imageA is index 0, videoB is index 1, and position ends as 1.
                int position = 0;
                int index = 0;

                Fragment fragment;
                for (Message message : messages) {
                    // The branches are tried in order: uploaded image, local image file, uploaded
                    // video, local video file, and the first match wins. A null or "undefined"
                    // file id counts as not uploaded, so such messages fall through to the
                    // local-path checks.
                    if (message.file != null && Utils.isMimeTypeImage(message.file.file.mimeType) &&
                            message.file.file.id != null && !message.file.file.id.equals("undefined")) {
                        fragment = ImagePreviewFragment.newInstance(message);
                        allMessages.add(message);
                        fragments.add(fragment);
                        if (message.equals(selectedMessage) && position == 0) {
                            position = index;
                        }
                    } else if (Utils.isLocalPathExists(message) && Utils.isPathImage(message.localPath)) {
                        fragment = ImagePreviewFragment.newInstance(message);
                        allMessages.add(message);

                        fragments.add(fragment);
                        if (message.equals(selectedMessage) && position == 0) {
                            position = index;
                        }
                    } else if (message.file != null && Utils.isMimeTypeVideo(message.file.file.mimeType) &&
                            message.file.file.id != null && !message.file.file.id.equals("undefined")) {
                        fragment = VideoPreviewFragment.newInstance(message);
                        allMessages.add(message);
                        fragments.add(fragment);
                        if (message.equals(selectedMessage) && position == 0) {
                            position = index;
                        }
                    } else if (Utils.isLocalPathExists(message) && Utils.isPathVideo(message.localPath)) {
                        fragment = VideoPreviewFragment.newInstance(message);
                        allMessages.add(message);
                        fragments.add(fragment);
                        if (message.equals(selectedMessage) && position == 0) {
                            position = index;
                        }
                    } else {
                        // Skipping index++ here keeps non-media messages from shifting the page
                        // positions.
                        continue;
                    }
                    index ++;
                }

                maxNumber = allMessages.size();

                previewPagerAdapter.notifyDataSetChanged();
                // The pager jumps without animation. updateCurrentItem is then called directly, so
                // the counter and button are set even when the page does not change and
                // onPageSelected does not fire.
                vpPreviewPager.setCurrentItem(position, false);
                // The pager area becomes visible only after its pages exist.
                findViewById(R.id.viewManager).setVisibility(View.VISIBLE);
                updateCurrentItem();
            }
        });

        previewPagerAdapter = new PreviewPagerAdapter(getSupportFragmentManager(), getActivity(), fragments);
        vpPreviewPager = findViewById(R.id.previewViewPager);
        vpPreviewPager.setAdapter(previewPagerAdapter);
        vpPreviewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                updateCurrentItem();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Keeps up to three pages on each side of the current one alive, so nearby images and
        // videos are not rebuilt on every swipe.
        vpPreviewPager.setOffscreenPageLimit(3);
    }

    /**
     * The counter is 1-based, so page index 2 of 5 reads "3/5". The settings button is hidden on
     * video pages because both dialog actions cast the current page to ImagePreviewFragment.
     */
    private void updateCurrentItem() {
        currentItemTV.setText(vpPreviewPager.getCurrentItem() + 1 + "/" + maxNumber);
        if (previewPagerAdapter.getItem(vpPreviewPager.getCurrentItem()) instanceof VideoPreviewFragment) {
            settingsButton.setVisibility(View.GONE);
        } else {
            settingsButton.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Public toggle for the header bar; visibility is only set when it actually differs.
     */
    public void showHeader() {
        if (header.getVisibility() != View.VISIBLE) {
            header.setVisibility(View.VISIBLE);
        }

    }

    public void hideHeader() {
        if (header.getVisibility() != View.GONE) {
            header.setVisibility(View.GONE);
        }

    }

    /**
     * Both dialog entries act on the pager's current page and cast it to ImagePreviewFragment,
     * which holds because the button that opens this dialog is hidden on video pages.
     */
    private void onMore() {
        final CustomDialog dialog = CustomDialog.startDialog(getActivity(), null);
        dialog.addTextAndClickListener(true, getString(R.string.save), new CustomDialog.OnItemClickedListener() {
            @Override
            public void onClicked(Dialog dialog) {
                int currentItem = vpPreviewPager.getCurrentItem();
                final ImagePreviewFragment imagePreviewFragment = (ImagePreviewFragment) previewPagerAdapter.getItem(currentItem);
                // imagePath is the copy source, so saving is refused until the fragment reports
                // that the image is downloaded.
                if(!imagePreviewFragment.isImageDownloaded){
                    Toast.makeText(getActivity(), R.string.please_wait_image_downloded, Toast.LENGTH_LONG).show();
                    return;
                }
                // The extension is the text after the last dot, so "/img/photo.jpg" gives "jpg". A
                // path with no dot yields the whole path, which contains "/", and the resulting
                // name is then rejected below.
                String[] split = imagePreviewFragment.imagePath.split("\\.");
                final String ext = split[split.length - 1];

                String fileName;
                // The current time is used as the name only when the fragment has no message or
                // the message has no file.
                // Otherwise the file id is used, so saving the same image again maps to the same
                // name.
                String s = String.valueOf(System.currentTimeMillis());
                if(imagePreviewFragment.message != null && imagePreviewFragment.message.file != null){
                    s = imagePreviewFragment.message.file.file.id;

                }

                fileName = "IMG_" + s + "." + ext;
                // A rejected name ends the save silently, with no toast.
                if (!isPlainFileName(fileName)) {
                    return;
                }
                final File file = new File(Utils.getImageGalleryFolderPath(), fileName);
                // If the file already exists, the user is asked whether to save again. Yes writes
                // an "IMG_2_" copy, and because FileOutputStream truncates, a repeat save replaces
                // that same second copy.
                if (file.exists()) {
                    final String finalS = s;

                    final BasicDialog basicDialog = BasicDialog.startTwoButtonDialog(getActivity(), getString(R.string.app_name), getString(R.string.image_already_saved_to_gallery));
                    basicDialog.setButtonsText(getString(R.string.no), getString(R.string.yes));
                    basicDialog.setTwoButtonListener(new BasicDialog.TwoButtonDialogListener() {
                        @Override
                        public void onCancelClicked(BasicDialog dialog) {
                            dialog.dismiss();

                        }

                        @Override
                        public void onOkClicked(BasicDialog dialog) {
                            dialog.dismiss();
                            try {
                                String fileName2 = "IMG_2_" + finalS + "." + ext;
                                if (!isPlainFileName(fileName2)) {
                                    return;
                                }
                                final File file2 = new File(Utils.getImageGalleryFolderPath(), fileName2);
                                Utils.copyStream(new FileInputStream(new File(imagePreviewFragment.imagePath)), new FileOutputStream(file2));
                                // Broadcasts a media scan so gallery apps pick up the new image.
                                galleryAddPic(file2);
                                Toast.makeText(getActivity(), getString(R.string.image_saved_gallery), Toast.LENGTH_LONG).show();
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                } else {
                    try {
                        Utils.copyStream(new FileInputStream(new File(imagePreviewFragment.imagePath)), new FileOutputStream(file));
                        galleryAddPic(file);
                        Toast.makeText(getActivity(), getString(R.string.image_saved_gallery), Toast.LENGTH_LONG).show();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        dialog.addTextAndClickListener(false, getString(R.string.share), new CustomDialog.OnItemClickedListener() {
            @Override
            public void onClicked(Dialog dialog) {
                showProgress();
                final int currentItem = vpPreviewPager.getCurrentItem();
                final ImagePreviewFragment imagePreviewFragment = (ImagePreviewFragment) previewPagerAdapter.getItem(currentItem);
                Message message = imagePreviewFragment.message;
                // Sharing prefers the message's local file. Otherwise it uses a cached copy in the
                // image folder, downloading it when missing, and shares only if the download
                // succeeds with a path.
                if(Utils.isLocalPathExists(message) || (message.file != null && message.file.file != null)) {
                    if (Utils.isLocalPathExists(message)) {
                        File file = new File(message.localPath);
                        Utils.shareImage(getActivity(), file);
                    } else {
                        // The cache name is the file id followed directly by the file name, e.g.
                        // id "42" and name "cat.png" give "42cat.png".
                        String localName = message.file.file.id + "" + message.file.file.name;
                        if (!isPlainFileName(localName)) {
                            return;
                        }
                        final File file = new File(Utils.getImageFolderPath() + "/" + localName);
                        if (file.exists()) {
                            Utils.shareImage(getActivity(), file);
                        } else {
                            DownloadFileManager.downloadFileById(getActivity(), message.file.file.path, file, new DownloadFileManager.OnDownloadListenerAbstract() {
                                @Override
                                public void onResponse(boolean success, String path) {
                                    if (success && path != null)
                                        Utils.shareImage(getActivity(), new File(path));
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * True only when the name is its own last path component, so "IMG_1.jpg" passes while
     * "a/b.jpg" (getName gives "b.jpg"), null, "", "." and ".." fail. This keeps created files
     * directly inside the target folder.
     */
    private static boolean isPlainFileName(String name) {
        return name != null && !name.isEmpty() && !name.equals(".") && !name.equals("..")
                && name.equals(new File(name).getName());
    }

    private void galleryAddPic(File file) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }

}
