/*
 * Lists the device's image and video folders, taken from MediaStore, as a two-column grid.
 * Forwards a tap on a folder to the hosting activity. onCreate reads the content type from the
 * arguments and starts the loads straight away, before any view exists. The MediaStore queries run
 * on the RxJava io scheduler and build the folders and the flat file lists. Their results reach
 * the main thread, where they are appended to galleryFolders together with the "all images" and
 * "all videos" folders, and then handed to the adapter. For mixed content the video load runs only
 * after the image load has succeeded.
 */
package com.bribevan.nimbuzz.gallery.fragments;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseFragment;
import com.bribevan.nimbuzz.gallery.ColumnIndexCache;
import com.bribevan.nimbuzz.gallery.GalleryActivity;
import com.bribevan.nimbuzz.gallery.adapters.GalleryFolderAdapterNew;
import com.bribevan.nimbuzz.gallery.models.GalleryFile;
import com.bribevan.nimbuzz.gallery.models.GalleryFolder;
import com.bribevan.nimbuzz.gallery.views.GalleryRecyclerDecorator;
import com.bribevan.nimbuzz.utils.LogCS;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public class FragmentGalleryFolders extends BaseFragment {

    private RecyclerView rvGalleryFolders;
    private GalleryFolderAdapterNew foldersAdapter;
    /**
     * Decides which loads onCreate starts and which aggregate folders are added; when no arguments
     * are set it stays null and takes the same path as mixed content.
     */
    private GalleryActivity.GalleryContent galleryContent;
    /**
     * Stays null unless the fragment is attached to a GalleryActivity that implements the
     * interface; folder taps are ignored while it is null.
     */
    private OnGalleryFolderInteractionListener listener;
    private boolean singleFlag = false;
    /**
     * Gets both load results appended to it on the main thread, with the aggregate folders
     * inserted at index 0, and is handed to the adapter as it is; initAdapter also checks it to
     * hide the loading view.
     */
    private List<GalleryFolder> galleryFolders = new ArrayList<>();
    /**
     * Is filled by the image query with every image, newest first, across all folders, and becomes
     * the file list of the "all images" folder; the video list below does the same for videos.
     */
    private List<GalleryFile> imageFilesList = new ArrayList<>();
    private List<GalleryFile> videoFilesList = new ArrayList<>();
    /**
     * Is set only from the first row a query walks, which is the newest file because rows are
     * walked from the end of an ascending date sort, and is never reset afterwards.
     */
    private GalleryFile latestImage;
    private GalleryFile latestVideo;
    /**
     * Collects the load subscriptions so that onDestroy can dispose them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private FrameLayout loadingView;

    /**
     * Supplies the column index for every value read from the cursors, once per column on each
     * row.
     */
    ColumnIndexCache cache = new ColumnIndexCache();
    /**
     * The order here does not matter, because every value is read by column name through the cache
     * rather than by position.
     */
    private final String[] imagesProjection = new String[]{MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID,
            MediaStore.MediaColumns.DATE_ADDED, MediaStore.Images.Media.BUCKET_ID};

    /**
     * Its last entry uses the image BUCKET_ID constant, and getVideoFoldersNew looks the folder id
     * up under the same name, so the projection and the lookup match.
     */
    private final String[] videosProjection = new String[]{
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Images.Media.BUCKET_ID
    };

    public FragmentGalleryFolders() {

    }

    /**
     * Puts the content type under the "galleryContent" key, which onCreate reads back after the
     * fragment is created or recreated.
     */
    public static FragmentGalleryFolders newInstance(GalleryActivity.GalleryContent galleryContent) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("galleryContent", galleryContent);
        FragmentGalleryFolders fragmentGalleryFolders = new FragmentGalleryFolders();
        fragmentGalleryFolders.setArguments(bundle);
        return fragmentGalleryFolders;
    }

    /**
     * Also stores "singleImageFlag", which onCreate reads into singleFlag; the other factory
     * leaves it out, so it falls back to false.
     */
    public static FragmentGalleryFolders newInstance(GalleryActivity.GalleryContent galleryContent, boolean singleImageResult) {
        Bundle bundleSingleImage = new Bundle();
        bundleSingleImage.putSerializable("galleryContent", galleryContent);
        bundleSingleImage.putBoolean("singleImageFlag", singleImageResult);
        FragmentGalleryFolders fragmentGalleryFolders = new FragmentGalleryFolders();
        fragmentGalleryFolders.setArguments(bundleSingleImage);
        return fragmentGalleryFolders;
    }

    /**
     * Each insert goes to index 0, so in the mixed case "all videos" ends up before "all images".
     */
    private void addAggregateFolders() {
        if (galleryContent == GalleryActivity.GalleryContent.IMAGE) {
            galleryFolders.add(0, new GalleryFolder(getString(R.string.all_images), getString(R.string.all_images), latestImage, imageFilesList));
        } else if (galleryContent == GalleryActivity.GalleryContent.VIDEO) {
            galleryFolders.add(0, new GalleryFolder(getString(R.string.all_videos), getString(R.string.all_videos), latestVideo, videoFilesList));
        } else {
            galleryFolders.add(0, new GalleryFolder(getString(R.string.all_images), getString(R.string.all_images), latestImage, imageFilesList));
            galleryFolders.add(0, new GalleryFolder(getString(R.string.all_videos), getString(R.string.all_videos), latestVideo, videoFilesList));
        }
    }

    /**
     * Runs on the io thread through getImage. It builds one folder per BUCKET_ID and fills
     * imageFilesList and latestImage as side effects. Any exception is logged and ends the walk
     * early, and the folders built so far are returned.
     */
    private List<GalleryFolder> getImageFoldersNew() {
        List<GalleryFolder> imageFoldersList = new ArrayList<>();
        Cursor cursor = null;
        try {
            // From API 33 the external images collection is queried by its volume name; older
            // versions use EXTERNAL_CONTENT_URI. Both are sorted ascending by DATE_ADDED.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                LogCS.e("Hello world", "Q");
                cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.getContentUri("external"), imagesProjection, null,
                        null, MediaStore.MediaColumns.DATE_ADDED);
            } else {
                cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imagesProjection, null,
                        null, MediaStore.MediaColumns.DATE_ADDED);
            }
            LogCS.e("Hello world", "cursor: " + cursor);
            if (cursor != null) {
                LogCS.e("Hello world", "cursor count: " + cursor.getCount());
                //Set holding folder ids to check if folder with this id is already added
                HashSet<String> folderIdsSet = new HashSet<>();
                // Walks from the last row back to the first, so files are seen newest first; an
                // empty cursor skips the loop and an empty list is returned.
                if (cursor.moveToLast()) {

                    // Thread.interrupted also clears the thread's interrupt flag. When the flag is
                    // set, null is returned instead of the folders collected so far.
                    do {
                        //Check for interruption. If thread is interrupted return null
                        if (Thread.interrupted()) return null;

                        //Get image folder name and file path of the image
                        String folderName = cursor.getString(cache.getColumnIndex(cursor, MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                        String fileUri = cursor.getString(cache.getColumnIndex(cursor, MediaStore.Images.Media.DATA));
                        String fileId = cursor.getString(cache.getColumnIndex(cursor, MediaStore.Images.Media._ID));
                        String creationDateString = cursor.getString(cache.getColumnIndex(cursor, MediaStore.MediaColumns.DATE_ADDED));
                        String folderId = cursor.getString(cache.getColumnIndex(cursor, MediaStore.Images.ImageColumns.BUCKET_ID));
                        Uri fileUriContent = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(fileId));
                        String imageUriContent = fileUriContent.toString();
                        long creationDateLong;
                        // DATE_ADDED holds seconds since the epoch. A null or non-numeric value,
                        // for example "abc", makes parseLong throw, and the date is stored as -1.
                        try {
                            creationDateLong = Long.parseLong(creationDateString);
                        } catch (NumberFormatException e) {
                            //If parsing fails, use -1 as creation date
                            creationDateLong = -1L;
                        }

                        if (imageFilesList == null) {
                            imageFilesList = new ArrayList<>();
                        }
                        // The first row seen for a bucket creates its folder, and that row's file
                        // becomes latestFile, the newest in the bucket. For example, rows A(bucket
                        // 1), B(bucket 2), C(bucket 1) give folder 1 [A, C] and folder 2 [B], and
                        // imageFilesList becomes [A, B, C].
                        if (!folderIdsSet.contains(folderId)) {
                            //Create image folder
                            GalleryFolder imageFolder = new GalleryFolder();
                            imageFolder.files = new ArrayList<>();
                            GalleryFile galleryFile = new GalleryFile(fileUri, GalleryFile.Type.IMAGE, fileId, creationDateLong);
                            imageFolder.files.add(galleryFile);
                            imageFolder.latestFile = galleryFile;
                            imageFolder.name = folderName;
                            imageFolder.id = folderId;
                            //Set image folder parameters and add it to the list
                            imageFoldersList.add(imageFolder);
                            imageFilesList.add(galleryFile);
                            folderIdsSet.add(folderId);
                        } else {
                            GalleryFile galleryFile = new GalleryFile(fileUri, GalleryFile.Type.IMAGE, fileId, creationDateLong);
                            imageFilesList.add(galleryFile);
                            // Finds the folder again by a linear scan over the folders built so
                            // far. The set guarantees a folder with this id exists, because ids
                            // are added to the set only after their folder has been added to the
                            // list.
                            for (GalleryFolder galleryFolder : imageFoldersList) {
                                if (galleryFolder.id.equals(folderId)) {
                                    if (galleryFolder.files == null) {
                                        galleryFolder.files = new ArrayList<>();
                                    }
                                    galleryFolder.files.add(galleryFile);
                                }
                            }
                        }

                        // Only the first row walked sets it, so the result is the newest image of
                        // all folders; a later load keeps the earlier value.
                        if (latestImage == null) {
                            latestImage = new GalleryFile(fileUri, GalleryFile.Type.IMAGE, fileId, creationDateLong);
                        }
                    } while (cursor.moveToPrevious());
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogCS.e("Hello world", "exception: " + e.getLocalizedMessage());
        }
        // The cursor is closed only on the path that ends normally; the exception path returns
        // without closing it.
        return imageFoldersList;
    }

    /**
     * Works like getImageFoldersNew on the video collection and fills videoFilesList and
     * latestVideo. It does not log exceptions, and it builds no content URI.
     */
    private List<GalleryFolder> getVideoFoldersNew() {
        List<GalleryFolder> videoFolderList = new ArrayList<>();
        Cursor cursor = null;
        try {
            // The switch to the volume-name content URI happens from API 29 here, not from 33 as
            // for images.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                LogCS.e("Hello world", "latest query");
                cursor = getActivity().getContentResolver().query(MediaStore.Video.Media.getContentUri("external"), videosProjection, null,
                        null, MediaStore.MediaColumns.DATE_ADDED);
            } else {
                cursor = getActivity().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videosProjection, null,
                        null, MediaStore.MediaColumns.DATE_ADDED);
            }
            if (cursor != null) {
                LogCS.e("Hello world", "Cursor count: " + cursor.getCount());
                //Set holding folder ids to check if folder with this id is already added
                HashSet<String> folderIdsSet = new HashSet<>();
                if (cursor.moveToLast()) {
                    do {
                        //Check for interruption. If thread is interrupted return null
                        if (Thread.interrupted()) return null;

                        //Get video folder name and file path of the video
                        String folderName = cursor.getString(cache.getColumnIndex(cursor, MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                        String fileUri = cursor.getString(cache.getColumnIndex(cursor, MediaStore.Video.Media.DATA));
                        String fileId = cursor.getString(cache.getColumnIndex(cursor, MediaStore.Video.Media._ID));
                        String creationDateString = cursor.getString(cache.getColumnIndex(cursor, MediaStore.Video.Media.DATE_ADDED));
                        // Goes through the image BUCKET_ID name, which the video projection also
                        // lists, so the column is found.
                        String folderId = cursor.getString(cache.getColumnIndex(cursor, MediaStore.Images.ImageColumns.BUCKET_ID));
                        long creationDateLong;
                        try {
                            creationDateLong = Long.parseLong(creationDateString);
                        } catch (NumberFormatException e) {
                            //If parsing fails, use -1 as creation date
                            creationDateLong = -1L;
                        }

                        if (videoFilesList == null) {
                            videoFilesList = new ArrayList<>();
                        }
                        if (!folderIdsSet.contains(folderId)) {
                            //Create video folder
                            GalleryFolder videoFolder = new GalleryFolder();
                            videoFolder.files = new ArrayList<>();
                            GalleryFile galleryFile = new GalleryFile(fileUri, GalleryFile.Type.VIDEO, fileId, creationDateLong);
                            // If building a new folder throws, the folders collected so far are
                            // returned, and the remaining rows and this file's entry in
                            // videoFilesList are skipped.
                            try {
                                videoFolder.files.add(new GalleryFile(fileUri, GalleryFile.Type.VIDEO, fileId, creationDateLong));
                                videoFolder.latestFile = new GalleryFile(fileUri, GalleryFile.Type.VIDEO, fileId, creationDateLong);
                                videoFolder.name = folderName;
                                videoFolder.id = folderId;
                                //Add folder to the list
                                videoFolderList.add(videoFolder);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return videoFolderList;
                            }
                            videoFilesList.add(galleryFile);
                            folderIdsSet.add(folderId);
                        } else {
                            GalleryFile galleryFile = new GalleryFile(fileUri, GalleryFile.Type.VIDEO, fileId, creationDateLong);
                            videoFilesList.add(galleryFile);
                            for (GalleryFolder galleryFolder : videoFolderList) {
                                if (galleryFolder.id.equals(folderId)) {
                                    if (galleryFolder.files == null) {
                                        galleryFolder.files = new ArrayList<>();
                                    }
                                    galleryFolder.files.add(galleryFile);
                                }
                            }
                        }

                        // Only the newest video, the first row walked, is kept.
                        if (latestVideo == null) {
                            latestVideo = new GalleryFile(fileUri, GalleryFile.Type.VIDEO, fileId, creationDateLong);
                        }
                    } while (cursor.moveToPrevious());
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return videoFolderList;
    }

    /**
     * Runs on every onCreateView. The adapter is kept across view recreation, and its click
     * callback reads listener at click time, so a later attach still works. Each run adds a
     * decoration to the new RecyclerView.
     */
    private void initAdapter() {
        rvGalleryFolders.addItemDecoration(new GalleryRecyclerDecorator(3, 2));     //Add spacings each grid view element
        final GridLayoutManager galleryFoldersGridManager = new GridLayoutManager(getActivity(), 2);
        rvGalleryFolders.setLayoutManager(galleryFoldersGridManager);

        if (foldersAdapter == null) {
            // The adapter hands back only a folder name, which is passed on unchanged.
            foldersAdapter = new GalleryFolderAdapterNew(folderName -> {
                if (listener != null) {
                    listener.onFolderClick(folderName);
                }
            });
        }

        // When the loads finished before this view was created, no load callback will hide the
        // loading view, so it is hidden here.
        if (!galleryFolders.isEmpty()) {
            loadingView.setVisibility(View.GONE);
        }
        rvGalleryFolders.setAdapter(foldersAdapter);
    }

    /**
     * The query runs only when the Single is subscribed to, on the subscriber's scheduler;
     * loadImage uses io.
     */
    public Single<List<GalleryFolder>> getImage() {
        return Single.fromCallable(() -> {
            return getImageFoldersNew();
        });
    }

    public Single<List<GalleryFolder>> getVideo() {
        return Single.fromCallable(() -> {
            return getVideoFoldersNew();
        });
    }

    /**
     * Its result is handled on the main thread. For mixed content it chains loadVideo, which adds
     * both aggregate folders and hides the loading view, so neither is done here in that case.
     * Errors, including a null result, are only logged.
     */
    public void loadImage() {
        LogCS.e("Hello world", "load image");
        compositeDisposable.add(getImage().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(files -> {
            Log.d("loadVideo:", "img " + imageFilesList.size());
            galleryFolders.addAll(files);
            if (galleryContent == GalleryActivity.GalleryContent.MIXED) {
                 loadVideo();
            } else {
                // Only one aggregate folder is shown for image-only content, at the top of the
                // list.
                galleryFolders.add(0, new GalleryFolder(getString(R.string.all_images), getString(R.string.all_images), latestImage, imageFilesList));
                if (loadingView != null)
                    loadingView.setVisibility(View.GONE);
            }
            // Also runs for mixed content, so the image folders appear before the video query
            // returns.
            foldersAdapter.submitList(galleryFolders);
        }, e -> LogCS.e("Hello world", "error: " + e)));
    }

    /**
     * Hides the loading view first. It appends the video folders after any image folders already
     * in the list, then puts the aggregate folders in front; its error callback does nothing.
     */
    public void loadVideo() {
        compositeDisposable.add(getVideo().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(files -> {
            loadingView.setVisibility(View.GONE);
            galleryFolders.addAll(files);
            Log.d("loadVideo:", "video " + videoFilesList.size());
            // In the mixed case loadImage left both aggregates out, so both are added here. The
            // result is "all videos", "all images", the image folders, then the video folders.
            // notifyDataSetChanged redraws everything, because the same list instance is submitted
            // again.
            if (galleryContent == GalleryActivity.GalleryContent.MIXED) {
                galleryFolders.add(0, new GalleryFolder(getString(R.string.all_images), getString(R.string.all_images), latestImage, imageFilesList));
                galleryFolders.add(0, new GalleryFolder(getString(R.string.all_videos), getString(R.string.all_videos), latestVideo, videoFilesList));
                foldersAdapter.submitList(galleryFolders);
                foldersAdapter.notifyDataSetChanged();
            } else {
                galleryFolders.add(0, new GalleryFolder(getString(R.string.all_videos), getString(R.string.all_videos), latestVideo, videoFilesList));
                foldersAdapter.submitList(galleryFolders);
            }
        }, (Throwable e) -> {

        }));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a GalleryActivity host is used; when the cast fails, the exception is printed and
        // listener stays null.
        if (context instanceof GalleryActivity) {
            try {
                listener = (OnGalleryFolderInteractionListener) context;
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys must match those written by newInstance.
        if (getArguments() != null) {
            galleryContent = (GalleryActivity.GalleryContent) getArguments().get("galleryContent");
            singleFlag = getArguments().getBoolean("singleImageFlag", false);
        }

        // The order of the loads follows galleryContent: image only, video only, or images first
        // with videos chained for any other value, including null.
        if (galleryContent == GalleryActivity.GalleryContent.IMAGE) {
            loadImage();
        } else if (galleryContent == GalleryActivity.GalleryContent.VIDEO) {
            loadVideo();
        } else {
            loadImage();
        }
    }

    /**
     * Creates the views that the load callbacks update; initAdapter must run after both lookups,
     * because it uses loadingView and rvGalleryFolders.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gallery_folders, container, false);
        rvGalleryFolders = rootView.findViewById(R.id.rvGalleryFolders);
        loadingView = rootView.findViewById(R.id.loading_view);
        initAdapter();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending loads, started in onCreate, are cancelled with the fragment, not with its view,
        // so a recreated view shows what they load; the column index cache is also dropped.
        compositeDisposable.dispose();
        cache.clear();
    }

    /**
     * Implemented by the host activity, which receives the name of the folder tapped in the grid.
     */
    public interface OnGalleryFolderInteractionListener {
        void onFolderClick(String galleryFile);
    }
}
