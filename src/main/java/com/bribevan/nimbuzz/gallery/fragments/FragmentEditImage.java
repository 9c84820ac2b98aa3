/*
 * Shows one image in a zoomable view inside a media editor page, and opens a filter panel over it.
 * The image arrives as a plain path through newInstance, together with the path where filtered
 * output goes. When the view is built, the preview comes from the filtered file if it exists,
 * otherwise from a scaled copy in the app cache, otherwise from the full file. The first full load
 * writes that scaled copy, and the filter panel later uses it as its input. onAttach links zoom
 * changes to the host activity only when the host is MediaEditorActivity. filterClicked uses the
 * panel and the scaled path, so it must run after onCreateView.
 */
package com.bribevan.nimbuzz.gallery.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.gallery.MediaEditorActivity;
import com.bribevan.nimbuzz.gallery.imageFilters.ImageFilterManager;
import com.bribevan.nimbuzz.utils.AnimationUtils;
import com.bribevan.nimbuzz.utils.LogCS;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;

import java.io.File;

public class FragmentEditImage extends BaseMediaPagerFragment {
    private PhotoView photoView;
    private String mFullPath;
    private String mScaledPath;
    private String mFilteredPath;
    private RelativeLayout relativeLayoutForFilters;
    private ImageFilterManager filterManager;
    private OnImageZoomChangeListener zoomListener;

    public FragmentEditImage() {
    }
    /**
     * Both values are stored as Strings under "FILE" and "FILTERED_PATH", and onCreateView reads
     * them back with getString.
     */
    public static FragmentEditImage newInstance(String file, String filteredPath) {
        FragmentEditImage fragment = new FragmentEditImage();
        Bundle args = new Bundle();
        args.putSerializable("FILE", file);
        args.putSerializable("FILTERED_PATH", filteredPath);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opening the panel keeps one ImageFilterManager for each fragment instance, and filters the
     * scaled copy into mFilteredPath. Closing the panel only animates it shut.
     */
    public void filterClicked() {
        if (relativeLayoutForFilters.getVisibility() == View.VISIBLE)
            AnimationUtils.animateViewToOpenCollapse(false, relativeLayoutForFilters, relativeLayoutForFilters.getContext());
        else {
            AnimationUtils.animateViewToOpenCollapse(true, relativeLayoutForFilters, relativeLayoutForFilters.getContext());
            if (filterManager == null)
                filterManager = new ImageFilterManager();

            filterManager.startFilter(mScaledPath, mFilteredPath, relativeLayoutForFilters);

            // A new listener is set on each opening. It shows progress while a filter runs, then
            // puts each finished filtered bitmap in place of the preview.
            filterManager.setFilterListener(new ImageFilterManager.FilterListener() {
                @Override
                public void onStartFilter() {
                    showProgress();
                }

                @Override
                public void onFinishFilter(Bitmap currentFiltered, ImageFilterManager.ImageFilterEnum currentFilter) {
                    hideProgress();
                    photoView.setImageBitmap(currentFiltered);
                }
            });
        }
    }

    @Override
    public String getFileId() {
        return file != null ? file._id : null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // With any other host, zoomListener stays null, and the scale callback below does nothing.
        if (getActivity() instanceof MediaEditorActivity) {
            zoomListener = (MediaEditorActivity) getActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_photo_preview, container, false);

        photoView = view.findViewById(R.id.ivPhoto);
        // Zoom is limited to between 1x and 5x.
        photoView.setMaximumScale(5);
        photoView.setMinimumScale(1);
        photoView.setZoomable(true);
        // The callback reports zoomedOut as true when the scale is at or below 1. For example, a
        // scale of 1.0 gives true and a scale of 2.3 gives false.
        photoView.setOnScaleChangeListener((scaleFactor, focusX, focusY) -> {
            if (zoomListener != null)
                zoomListener.onZoomStateChange(photoView.getScale() <= 1);
        });

        relativeLayoutForFilters = view.findViewById(R.id.relative_for_filters);

        mFullPath = getArguments().getString("FILE");
        String mFullPathName = Uri.parse(mFullPath).getLastPathSegment();

        File mFullFile = new File(mFullPath);
        // The cache name comes from the source's last path segment. For example, ".../DCIM/a.jpg"
        // becomes cacheDir + "/scaled_a.jpg", so two sources with the same file name map to the
        // same cache entry.
        mScaledPath = getContext().getCacheDir() + "/scaled_" + mFullPathName;

        mFilteredPath = getArguments().getString("FILTERED_PATH");

        Log.v("devuser", mFullPath);

        String mFullString = Uri.fromFile(new File(mFullPath)).toString();

        File scaledFile = new File(mScaledPath);
        File filtered = new File(mFilteredPath);

        // The checks run in order: the filtered result first, then the cached scaled copy, then a
        // full decode of the source.
        if (filtered.exists())
            UtilsImage.setFileImage(filtered, photoView, null);
        else if (scaledFile.exists()) {
            LogCS.d("ALREADY SCALED");
            UtilsImage.setFileImage(scaledFile, photoView, null);
        } else {
            LogCS.d("NOT SCALED");
            // Both the disk cache and the memory cache are disabled, so this branch decodes the
            // source each time. Saving the decoded bitmap to mScaledPath makes the next
            // onCreateView take the scaled branch instead.
            Glide.with(this)
                    .asBitmap()
                    .load(mFullString)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    // Returning false leaves the failure to Glide's own handling of the target.
                    e.logRootCauses("rootcause");
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model,
                                               Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    Utils.saveBitmapToFile(resource, mScaledPath);
                    // Returning false lets Glide still set the bitmap into photoView after it is
                    // saved.
                    return false;
                }
            }).into(photoView);
        }
        return view;
    }

    /**
     * The host receives true when the image is back at or below its minimum scale.
     */
    public interface OnImageZoomChangeListener {
        void onZoomStateChange(boolean zoomedOut);
    }
}
