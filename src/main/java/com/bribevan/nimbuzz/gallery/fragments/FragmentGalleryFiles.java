/*
 * Lists the media of one gallery folder, or of all images or all videos, in a three-column grid
 * and passes taps and selections to a listener. onCreate reads the arguments, picks which
 * MediaStore queries to run, fills filesList from their cursors and sorts it. onCreateView then
 * builds the grid and adapter around that same list, so loading must finish before the view
 * exists. The click callbacks, onActivityResult and the adapter all share the selection state held
 * in isMultiSelectOn and selectedMedia. The listener comes from the host activity in onAttach or
 * from setListener.
 */
package com.bribevan.nimbuzz.gallery.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseFragment;
import com.bribevan.nimbuzz.gallery.ColumnIndexCache;
import com.bribevan.nimbuzz.gallery.GalleryActivity;
import com.bribevan.nimbuzz.gallery.GalleryConst;
import com.bribevan.nimbuzz.gallery.adapters.GalleryFilesAdapter;
import com.bribevan.nimbuzz.gallery.models.GalleryFile;
import com.bribevan.nimbuzz.gallery.views.GalleryRecyclerDecorator;
import com.bribevan.nimbuzz.utils.LogCS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FragmentGalleryFiles extends BaseFragment {
    /**
     * Bucket name bound to the "=?" selections, or compared in onCreate with the all-images and
     * all-videos labels; newInstance arguments overwrite this empty default.
     */
    private String folderName = "";
    private GalleryActivity.GalleryContent galleryContent;

    private OnGalleryFileInteractionListener listener;
    private RecyclerView rvGalleryFiles;
    /**
     * True while taps toggle selection instead of opening a single file; onCreate, both click
     * callbacks and onActivityResult change it, and each change is pushed to the adapter.
     */
    private boolean isMultiSelectOn = false;
    private boolean isAllImagesFolder = false;
    private boolean isAllVideosFolder = false;

    /**
     * Owned here and handed by reference to GalleryFilesAdapter, so it must be fully loaded and
     * sorted before initAdapter runs.
     */
    private List<GalleryFile> filesList = new ArrayList<>();
    /**
     * Starts as the pre-selected items from the arguments; after onCreate it can be null if that
     * argument was absent, which initAdapter checks for.
     */
    private List<GalleryFile> selectedMedia = new ArrayList<>();

    ColumnIndexCache cache = new ColumnIndexCache();

    /**
     * The loops read columns by position in this array (0 path, 1 id, 2 date added), so reordering
     * it changes what each variable receives.
     */
    private final String[] imagesProjection = {
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATE_ADDED
    };
    /**
     * Matches one bucket by its display name; the single placeholder is filled with folderName.
     */
    private final String imagesSelection = MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " =?";

    /**
     * Read by position in getVideoFiles; RESOLUTION at index 6 is used only when WIDTH or HEIGHT
     * is missing.
     */
    private final String[] videosProjection = {
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.HEIGHT,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.RESOLUTION
    };
    private final String videosSelection = MediaStore.Video.Media.BUCKET_DISPLAY_NAME + " =?";

    private GalleryFilesAdapter filesAdapter;

    /**
     * When set, long clicks are ignored and every tap is reported as a single-file pick.
     */
    private boolean singleFlag;

    public FragmentGalleryFiles() {

    }

    /**
     * Adds every image of the folder, or of all folders when isAllImagesFolder is set, to
     * filesList, newest first.
     */
    private void getImageFiles() {
        LogCS.e("Hello world", "get image files");
        Cursor cursor = null;

        // Below Android 13 the generic storage permission guards images; from 13 on,
        // READ_MEDIA_IMAGES does. If it is not granted, a request with code 1 goes out and the
        // method returns with nothing added.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                return;
            }

        } else {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 1);
                return;
            }
        }

        // A rejected query throws IllegalArgumentException, which is swallowed; cursor then stays
        // null and the list is left unchanged.
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                cursor = getActivity().getContentResolver().query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        imagesProjection,
                        isAllImagesFolder ? null : imagesSelection,
                        isAllImagesFolder ? null : new String[]{folderName},
                        MediaStore.Images.Media.DATE_ADDED);
            } else {
                cursor = getActivity().getContentResolver().query(
                        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL),
                        imagesProjection,
                        isAllImagesFolder ? null : imagesSelection,
                        isAllImagesFolder ? null : new String[]{folderName},
                        MediaStore.Images.Media.DATE_ADDED);
            }
        } catch (IllegalArgumentException e) {}

        // Rows come sorted by DATE_ADDED ascending and are walked from the last row back, so dates
        // 100, 200, 300 end up in the order 300, 200, 100.
        if(cursor != null) {
            List<GalleryFile> galleryFileList = new ArrayList<>(cursor.getCount());
            if(cursor.moveToLast()) {
                do {
                    // Thread.interrupted also clears the interrupt flag; the method leaves without
                    // adding the rows gathered so far.
                    if(Thread.interrupted()) { return; }
                    String thumb = cursor.getString(cache.getColumnIndex(cursor, imagesProjection[0]));
                    String id = cursor.getString(cache.getColumnIndex(cursor, imagesProjection[1]));
                    String dateAddedText = cursor.getString(cache.getColumnIndex(cursor, imagesProjection[2]));

                    // Long.parseLong throws NumberFormatException for null or non-numeric text, so
                    // a missing date stays -1.
                    long dateAdded = -1;
                    try {
                        dateAdded = Long.parseLong(dateAddedText);
                    } catch (NumberFormatException e) {}
                    galleryFileList.add(new GalleryFile(thumb, GalleryFile.Type.IMAGE, id, dateAdded));

                } while (cursor.moveToPrevious());
            }
            cursor.close();
            // Rows are added to filesList in one batch once the cursor is closed, after any
            // entries already present.
            filesList.addAll(galleryFileList);
        }
    }

    /**
     * Same walk as getImageFiles, but for videos, with duration and size parsed from their
     * columns. It runs no permission check of its own.
     */
    private void getVideoFiles() {
        LogCS.e("Hello world", "get video files");
        Cursor cursor = null;

        try {
            // From Android Q the external volume URI is built with getContentUri; older versions
            // use the fixed EXTERNAL_CONTENT_URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                cursor = getActivity().getContentResolver().query(
                        MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL),
                        videosProjection,
                        isAllVideosFolder ? null : videosSelection,
                        isAllVideosFolder ? null : new String[]{folderName},
                        MediaStore.Video.Media.DATE_ADDED);
            } else {
                cursor = getActivity().getContentResolver().query(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        videosProjection,
                        isAllVideosFolder ? null : videosSelection,
                        isAllVideosFolder ? null : new String[]{folderName},
                        MediaStore.Video.Media.DATE_ADDED);
            }
        } catch (IllegalArgumentException e) {}

        if(cursor != null) {
            List<GalleryFile> galleryFileList = new ArrayList<>(cursor.getCount());
            if(cursor.moveToLast()) {
                do {
                    if(Thread.interrupted()) { return; }
                    String thumb = cursor.getString(cache.getColumnIndex(cursor, videosProjection[0]));
                    String id = cursor.getString(cache.getColumnIndex(cursor, videosProjection[1]));
                    // durationText reads column 2, which is DURATION. widthText reads WIDTH, heightText
                    // reads HEIGHT and dateAddedText reads DATE_ADDED, following the order of videosProjection.
                    String durationText = cursor.getString(cache.getColumnIndex(cursor, videosProjection[2]));
                    String widthText = cursor.getString(cache.getColumnIndex(cursor, videosProjection[3]));
                    String heightText = cursor.getString(cache.getColumnIndex(cursor, videosProjection[4]));
                    String dateAddedText = cursor.getString(cache.getColumnIndex(cursor, videosProjection[5]));
                    String res = cursor.getString(cache.getColumnIndex(cursor, videosProjection[6]));

                    // Falls back to the "WxH" resolution text only when a dimension is missing;
                    // "1920x1080" gives width "1920" and height "1080". Text that does not split
                    // into exactly two parts is ignored.
                    if(res != null && (widthText == null || heightText == null )) {
                        String[] resArr = res.split("x");
                        if(resArr.length == 2) {
                            if(resArr[0] != null) {
                                widthText = resArr[0];
                            }

                            if(resArr[1] != null) {
                                heightText = resArr[1];
                            }
                        }
                    }

                    // A null duration is read as "0", and unparseable text leaves 0, so every
                    // video gets a duration of zero or more.
                    long duration = 0;
                    try {
                        if(durationText == null) {
                            durationText = "0";
                        }
                        duration = Long.parseLong(durationText);
                    } catch (NumberFormatException e) {}

                    long dateAdded = -1;
                    try {
                        dateAdded = Long.parseLong(dateAddedText);
                    } catch (NumberFormatException e) {}

                    // A missing or unparseable dimension becomes 1, not 0, so a ratio such as w /
                    // h never divides by zero.
                    int w = 1;
                    if(widthText != null) {
                        try {
                            w = Integer.parseInt(widthText);
                        } catch (NumberFormatException e) {}
                    }

                    int h = 1;
                    if(heightText != null) {
                        try {
                            h = Integer.parseInt(heightText);
                        } catch (NumberFormatException e) {}
                    }

                    galleryFileList.add(new GalleryFile(thumb, GalleryFile.Type.VIDEO, id, duration, w, h, dateAdded));

                } while (cursor.moveToPrevious());
            }
            cursor.close();
            filesList.addAll(galleryFileList);
        }
    }

    /**
     * Sets up a three-column grid with spacing 3, creates the adapter over filesList, marks
     * pre-selected items, then applies the current multi-select mode.
     */
    private void initAdapter() {
        int numberOfColumns = 3;
        int decorSpacing = 3;
        rvGalleryFiles.addItemDecoration(new GalleryRecyclerDecorator(numberOfColumns, decorSpacing));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity() , numberOfColumns);
        rvGalleryFiles.setLayoutManager(gridLayoutManager);
        filesAdapter = new GalleryFilesAdapter(filesList, new GalleryFilesAdapter.OnInteractListener() {
            @Override
            public void onFileClicked(GalleryFile galleryFile) {
                if(listener != null) {
                    // Outside multi-select, or in single mode, a tap picks one file. In
                    // multi-select mode the file's isSelected value decides whether it is reported
                    // as added or removed.
                    if(singleFlag || !isMultiSelectOn) {
                        listener.onSingleFileClicked(galleryFile);
                    } else {
                        if (galleryFile.isSelected) {
                            listener.onFileAdded(galleryFile);
                        } else {
                            listener.onFileRemoved(galleryFile);
                            // Multi-select switches off only when selectedMedia is empty at that
                            // moment; this class itself never adds to or removes from that list.
                            if (selectedMedia.size() == 0) {
                                isMultiSelectOn = false;
                                filesAdapter.setMultiSelectOn(isMultiSelectOn);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFileLongClicked(GalleryFile galleryFile) {
                // A long click turns multi-select on and reports the pressed file as added or
                // removed according to its isSelected flag.
                if(singleFlag) {
                    return;
                }
                isMultiSelectOn = true;
                filesAdapter.setMultiSelectOn(isMultiSelectOn);

                if (listener != null) {
                    if(isMultiSelectOn) {
                        if (galleryFile.isSelected) {
                            listener.onFileAdded(galleryFile);
                        } else {
                            listener.onFileRemoved(galleryFile);
                        }
                    }
                }
            }
        });
        if(selectedMedia != null) {
            filesAdapter.checkSelected(selectedMedia);
        }
        filesAdapter.setMultiSelectOn(isMultiSelectOn);
        rvGalleryFiles.setAdapter(filesAdapter);
    }

    /**
     * The bundle keys must match the ones read in onCreate; folderName is stored as a Serializable
     * and read back with getString.
     */
    public static FragmentGalleryFiles newInstance(GalleryActivity.GalleryContent content,
                                                     String folderName,
                                                     ArrayList<GalleryFile> fileList,
                                                     boolean singleImageFlag) {
        Bundle args = new Bundle();
        args.putSerializable("galleryContent", content);
        args.putSerializable("folderName", folderName);
        args.putParcelableArrayList("selectedMedia", fileList);
        args.putBoolean("singleImageFlag", singleImageFlag);
        FragmentGalleryFiles fragment = new FragmentGalleryFiles();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // This only handles EDIT_SELECTED_MEDIA_REQUEST_CODE when it comes back as RESULT_CANCELED. Any other request
        // or result goes to the superclass.
        if(requestCode == GalleryConst.EDIT_SELECTED_MEDIA_REQUEST_CODE && resultCode == AppCompatActivity.RESULT_CANCELED) {
            if(data != null) {
                ArrayList<GalleryFile> mLastSelected = data.getParcelableArrayListExtra("selectedMedia");
                boolean addMore = data.getBooleanExtra("addMore", false);

                if(mLastSelected != null && filesAdapter != null) {
                    // A single returned item without addMore ends multi-select and clears the
                    // list, so the listener and adapter both get an empty selection. With three
                    // items, or with addMore true, multi-select stays on.
                    if(!addMore && mLastSelected.size() == 1) {
                        isMultiSelectOn = false;
                        mLastSelected.clear();
                    } else {
                        isMultiSelectOn = true;
                    }

                    if(listener != null) {
                        listener.onDataChanged(mLastSelected);
                    }

                    // The mode is set before checkSelected so the adapter marks items in the
                    // matching mode.
                    filesAdapter.setMultiSelectOn(isMultiSelectOn);
                    filesAdapter.checkSelected(mLastSelected);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a GalleryActivity host is used as the listener; if it does not implement the
        // interface, the cast fails, the error is printed and listener stays null until
        // setListener is called.
        if(context instanceof GalleryActivity) {
            try {
                listener = (OnGalleryFileInteractionListener) context;
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if(args != null) {
            galleryContent = (GalleryActivity.GalleryContent) args.get("galleryContent");
            folderName = args.getString("folderName");
            singleFlag = args.getBoolean("singleImageFlag");
            selectedMedia = args.getParcelableArrayList("selectedMedia");
        }

        // Multi-select starts on only when more than one item was pre-selected; a single item,
        // say, opens in single-tap mode.
        if(selectedMedia != null && selectedMedia.size() > 1) {
            isMultiSelectOn = true;
        }

        // The folder name is compared with localized label strings; when it equals the all-images
        // label, the all-videos check is skipped.
        if(folderName != null && folderName.equals(getString(R.string.all_images))){
            isAllImagesFolder = true;
        } else if (folderName != null &&folderName.equals(getString(R.string.all_videos))) {
            isAllVideosFolder = true;
        }

        LogCS.e("Hello world", "gallery content: " + galleryContent);

        LogCS.e("Hello world", "is all image folder: " + isAllImagesFolder);
        LogCS.e("Hello world", "is all video folder: " + isAllVideosFolder);

        // Checked in order: image content or the all-images folder loads only images, then video
        // content or all-videos loads only videos, and anything else loads both, images first.
        if(galleryContent == GalleryActivity.GalleryContent.IMAGE || isAllImagesFolder) {
            getImageFiles();
        } else if (galleryContent == GalleryActivity.GalleryContent.VIDEO || isAllVideosFolder) {
            getVideoFiles();
        } else {
            getImageFiles();
            getVideoFiles();
        }
        // Orders the combined list by GalleryFile's natural ordering; without it, a mixed folder
        // would show every image before any video.
        Collections.sort(filesList);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery_files, container, false);
        rvGalleryFiles = view.findViewById(R.id.rvGalleryFiles);

        // Runs after onCreate has filled filesList, so the adapter starts with the loaded items.
        initAdapter();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the column-index cache filled while walking the cursors in onCreate.
        cache.clear();
    }

    public void setListener(OnGalleryFileInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for one-tap picks, for selection additions and removals in multi-select mode, and
     * for the selection list that onActivityResult rebuilds.
     */
    public interface OnGalleryFileInteractionListener {
        void onSingleFileClicked(GalleryFile singleFile);
        void onFileAdded(GalleryFile singleFile);
        void onFileRemoved(GalleryFile singleFile);
        void onDataChanged(List<GalleryFile> selectedList);
    }

}
