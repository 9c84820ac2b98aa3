/*
 * Lets the user pick images or videos from device folders, passes the selection to
 * MediaEditorActivity, and returns the final list to the caller. The static starters pack the
 * content type, title and flags into extras, which onCreate reads before it shows the folder
 * fragment. Picking a folder pushes a file grid onto the back stack. The fragments report each
 * selection change through the listener methods, which update selectedMedia and the count badge.
 * Send either returns the selection directly or opens the editor under
 * EDIT_SELECTED_MEDIA_REQUEST_CODE. onActivityResult then returns the edited list, or restores the
 * selection and forwards the result to the fragment currently shown.
 */
package com.bribevan.nimbuzz.gallery;

import static com.bribevan.nimbuzz.gallery.GalleryConst.ALLOW_CAPTION;
import static com.bribevan.nimbuzz.gallery.GalleryConst.EDIT_SELECTED_MEDIA_REQUEST_CODE;
import static com.bribevan.nimbuzz.gallery.GalleryConst.GALLERY_CACHE_FOLDER_NAME;
import static com.bribevan.nimbuzz.gallery.GalleryConst.GALLERY_CONTENT;
import static com.bribevan.nimbuzz.gallery.GalleryConst.GALLERY_TITLE;
import static com.bribevan.nimbuzz.gallery.GalleryConst.IS_GIF;
import static com.bribevan.nimbuzz.gallery.GalleryConst.SELECTED_MEDIA;
import static com.bribevan.nimbuzz.gallery.GalleryConst.SINGLE_FLAG;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.gallery.fragments.FragmentGalleryFiles;
import com.bribevan.nimbuzz.gallery.fragments.FragmentGalleryFolders;
import com.bribevan.nimbuzz.gallery.models.GalleryFile;
import com.bribevan.nimbuzz.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends BaseActivity implements FragmentGalleryFolders.OnGalleryFolderInteractionListener,
        FragmentGalleryFiles.OnGalleryFileInteractionListener {

    private GalleryContent galleryContent;
    private String galleryTile;

    private TextView tvSelectedMediaBadge;
    private Button btnCancel;
    private Button btnSend;

    private ArrayList<GalleryFile> selectedMedia = new ArrayList<>();
    private ArrayList<GalleryFile> editedMedia = new ArrayList<>();

    private boolean singleFlag = false;
    private boolean allowCaption = true;
    private boolean isGif = false;


    /**
     * No title is passed, so onCreate falls back to the default gallery string. ALLOW_CAPTION is
     * left out, so captions default to allowed.
     */
    public static void startGalleryActivity(Activity activity, GalleryContent galleryContent, int requestCode){
        startGalleryActivity(activity, galleryContent, null, requestCode);
    }

    public static void startPhotoRecord(Activity activity, int requestCode) {
       startPhotoRecord(activity, true, requestCode);
    }

    public static void startGalleryActivity(Activity activity, GalleryContent galleryContent, int requestCode, boolean allowCaption){
        startGalleryActivity(activity, galleryContent, null, requestCode, allowCaption);
    }

    /**
     * Recording skips the gallery screens entirely and opens the media editor in photo-capture
     * mode, with the same request code.
     */
    public static void startPhotoRecord(Activity activity, boolean allowCountry, int requestCode) {
        MediaEditorActivity.startWithPhotoRecording(activity, allowCountry, requestCode);
        Log.i("TAG", "startPhotoRecordFirst: " + requestCode);
    }

    public static void startGalleryActivity(Activity activity, GalleryContent galleryContent, String galleryTitle, int requestCode){
        Intent intent = new Intent(activity, GalleryActivity.class);
        intent.putExtra(GALLERY_CONTENT, galleryContent);
        intent.putExtra(GALLERY_TITLE, galleryTitle);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startGalleryActivity(Activity activity, GalleryContent galleryContent,
                                            String galleryTitle, int requestCode, boolean allowCaption){
        Intent intent = new Intent(activity, GalleryActivity.class);
        intent.putExtra(GALLERY_CONTENT, galleryContent);
        intent.putExtra(GALLERY_TITLE, galleryTitle);
        intent.putExtra(ALLOW_CAPTION, allowCaption);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startGalleryActivityForGif(Activity activity, GalleryContent galleryContent,
                                                  String galleryTitle, int requestCode, boolean allowCaption, boolean isGif){
        Intent intent = new Intent(activity, GalleryActivity.class);
        intent.putExtra(GALLERY_CONTENT, galleryContent);
        intent.putExtra(GALLERY_TITLE, galleryTitle);
        intent.putExtra(ALLOW_CAPTION, allowCaption);
        intent.putExtra(IS_GIF, isGif);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * No title is set, and SINGLE_FLAG switches the file grid to single-pick mode, where one tap
     * sends the file at once through onSingleFileClicked.
     */
    public  static void startSingleImageGalleryActivity(Activity activity, boolean allowCaption, int requestCode){
        Intent intent = new Intent(activity, GalleryActivity.class);
        intent.putExtra(GALLERY_CONTENT, GalleryContent.IMAGE);
        intent.putExtra(SINGLE_FLAG, true);
        intent.putExtra(ALLOW_CAPTION, allowCaption);
        activity.startActivityForResult(intent, requestCode);
    }
    public static void startVideoRecord(Activity activity, int requestCode) {
        MediaEditorActivity.startWithVideoRecording(activity, requestCode);
    }

    /**
     * The file grid replaces the folder list and is added to the back stack, so Back returns to
     * the folders. The current selection and single-pick flag are handed to the new fragment.
     */
    private void openGalleryFolder(String folderName, ArrayList<GalleryFile> selectedMedia, boolean singleFlag){
        Fragment galleryFragment = FragmentGalleryFiles.newInstance(galleryContent, folderName, selectedMedia, singleFlag);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.flFragmentContainer, galleryFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * An edited list wins whenever it holds at least one item. For example, 3 picked files with an
     * empty editedMedia return the 3 originals, while a non-empty editor result is returned
     * instead of them.
     */
    private void returnResult(){
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(SELECTED_MEDIA, editedMedia != null && !editedMedia.isEmpty() ? editedMedia : selectedMedia);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * getGalleryCachePath creates the folder if it is missing, so the exists check normally
     * passes. java.io.File.delete removes a directory only when it is empty.
     */
    public static void clearGalleryCache() {
        if (getGalleryCachePath() != null) {
            File dir = new File(getGalleryCachePath());
            if (dir.exists())
                dir.delete();
        }
    }

    /**
     * Returns null only when the folder did not exist and mkdirs failed, and callers must handle
     * that.
     */
    public static String getGalleryCachePath(){
        String galleryFolderPath = Utils.getImageCacheFolderPath() + "/" + GALLERY_CACHE_FOLDER_NAME;
        File galleryFolder = new File(galleryFolderPath);
        if (!galleryFolder.exists()) {
            if (galleryFolder.mkdirs())
                return galleryFolderPath;
            else
                return null;
        }
        return galleryFolderPath;
    }

    /**
     * The badge appears only from two selected items up. For example, a size of 1 hides it, and a
     * size of 3 shows "3".
     */
    private void setSelectedMediaBadge(){
        tvSelectedMediaBadge.setVisibility(selectedMedia.size() < 2 ? View.GONE : View.VISIBLE);
        tvSelectedMediaBadge.setText(String.valueOf(selectedMedia.size()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from the media editor are handled here, and any other request code is
        // ignored.
        if (requestCode == GalleryConst.EDIT_SELECTED_MEDIA_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // returnResult() sends the edited list (filtered pictures, trim windows,
                // captions).
                editedMedia = data.getParcelableArrayListExtra("PATHS_TO_UPLOAD");
                returnResult();
                finish();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // On cancel the cached edits are discarded. A returned list is kept only when it
                // holds more than one item. For example, a list with a single file resets the
                // selection to empty.
                clearGalleryCache();
                if (data != null) {
                    ArrayList<GalleryFile> mediaList = data.getParcelableArrayListExtra(SELECTED_MEDIA);
                    selectedMedia = mediaList != null && mediaList.size() > 1 ? mediaList : new ArrayList<>();
                }
                setSelectedMediaBadge();
                // The fragment in the container gets the same result, so its grid can show the
                // restored selection.
                getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        setToolbar(R.id.tToolbar, R.layout.custom_only_left_toolbar);
        setMenuLikeBack();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            galleryContent = (GalleryContent) extras.get(GALLERY_CONTENT);
            galleryTile = extras.getString(GALLERY_TITLE);
            singleFlag = extras.getBoolean(GalleryConst.SINGLE_FLAG, false);
            allowCaption = extras.getBoolean(ALLOW_CAPTION, true);
            isGif = extras.getBoolean(IS_GIF, false);
        }

        // An empty or missing title extra falls back to the default gallery string.
        String title = !TextUtils.isEmpty(galleryTile) ? galleryTile : getString(R.string.gallery);

        setToolbarTitle(title);

        // The folder fragment is added only on a fresh start. After recreation the FragmentManager
        // restores whichever fragment was showing.
        if (findViewById(R.id.flFragmentContainer) != null) {
            if (savedInstanceState == null) {
                Fragment fragment = FragmentGalleryFolders.newInstance(galleryContent);
                // The folder fragment gets all of the activity's extras as its arguments,
                // including the single-pick and caption flags.
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().add(R.id.flFragmentContainer, fragment).commit();
            }
        }


        tvSelectedMediaBadge = findViewById(R.id.tvSelectedMediaBadge);
        if (selectedMedia.size() == 0)
            tvSelectedMediaBadge.setVisibility(View.GONE);

        btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(btnCancelView -> {
            GalleryActivity.clearGalleryCache();
            finish();
        });

        btnSend = findViewById(R.id.btnSend);
        btnSend.setOnClickListener(btnSendView -> {
            // Send does nothing while no file is selected.
            if (selectedMedia.size() == 0) {
                return;
            }

            // Only the first selected path is checked. If it ends in .gif, the whole selection is
            // returned without going through the editor.
            if(selectedMedia.get(0).path.endsWith(".gif")){
                returnResult();
            } else {
                // The editor gets the single-pick and caption flags, and its result comes back
                // through onActivityResult under this request code.
                MediaEditorActivity.startFromGallery(getActivity(),
                        selectedMedia, EDIT_SELECTED_MEDIA_REQUEST_CODE, singleFlag, allowCaption);
            }
        });
    }

    @Override
    public void onFolderClick(String folderName) {
        openGalleryFolder(folderName, selectedMedia, singleFlag);
    }

    @Override
    public void onFileAdded(GalleryFile galleryFile) {
        selectedMedia.add(galleryFile);
        setSelectedMediaBadge();
    }

    @Override
    public void onFileRemoved(GalleryFile galleryFile) {
        // Items are matched by _id rather than object identity, because the fragment may hand over
        // a different GalleryFile instance for the same media.
        for(int i = 0; i < selectedMedia.size(); i++){
            if(selectedMedia.get(i)._id.equals(galleryFile._id))
                selectedMedia.remove(i);
        }
        setSelectedMediaBadge();
    }

    @Override
    public void onDataChanged(List<GalleryFile> selectedMediaNewSet) {
        // The activity keeps its own copy of the fragment's set, so later changes to the
        // fragment's list do not change selectedMedia.
        selectedMedia = new ArrayList<>(selectedMediaNewSet);
        setSelectedMediaBadge();
    }
    @Override
    public void onSingleFileClicked(GalleryFile galleryFile) {
        // In single-pick mode the tapped file is added and the send button is clicked from code,
        // so it follows the same gif or editor path as a manual send.
        selectedMedia.add(galleryFile);
        if (btnSend != null) {
            btnSend.callOnClick();
        }
    }

    /**
     * The kind of media to list, passed to the fragments and sent as the GALLERY_CONTENT extra.
     * Enums are Serializable, so onCreate can cast the extra back.
     */
    public enum GalleryContent {
        IMAGE,
        VIDEO,
        MIXED
    }
}
