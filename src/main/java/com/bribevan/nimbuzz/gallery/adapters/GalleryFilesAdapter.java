/*
 * Shows a grid of gallery files in a RecyclerView over a caller-owned list, loading each thumbnail
 * with Glide and drawing a selection overlay from each file's isSelected flag. Clicks and long
 * clicks flip that flag on the GalleryFile objects themselves, rebind the one row, then report the
 * file to the OnInteractListener. checkSelected rewrites the flags from an outside selection list
 * and redraws everything. setMultiSelectOn only changes whether later plain clicks toggle
 * selection. Video thumbnails are read from a per-file cache folder and written there the first
 * time they are decoded.
 */
package com.bribevan.nimbuzz.gallery.adapters;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.gallery.GalleryActivity;
import com.bribevan.nimbuzz.gallery.models.GalleryFile;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.view.CustomTextView;

import java.io.File;
import java.util.List;

public class GalleryFilesAdapter extends RecyclerView.Adapter<GalleryFilesAdapter.FileViewHolder> {

    /**
     * Held by reference, so isSelected changes made here are seen by anyone else holding the same
     * GalleryFile objects.
     */
    private List<GalleryFile> fileList;
    private OnInteractListener listener;
    private String galleryCacheFolderPath;
    /**
     * Read at click time, so a change through setMultiSelectOn needs no rebind to take effect.
     */
    private boolean isMultiSelectOn = false;

    public interface OnInteractListener {
        void onFileClicked(GalleryFile file);

        void onFileLongClicked(GalleryFile file);
    }

    public GalleryFilesAdapter(List<GalleryFile> fileList, OnInteractListener listener) {
        this.fileList = fileList;
        this.listener = listener;

        // Read once here; each video row builds its thumbnail path from this value at bind time.
        galleryCacheFolderPath = GalleryActivity.getGalleryCachePath();
    }

    /**
     * Marks a file selected when any entry in selectedItems has an equal _id, and unselects every
     * other file. The inner else clears the flag only until a match breaks the loop: with files A,
     * B and selection [B], A ends false and B ends true. An empty selection clears all flags.
     */
    public void checkSelected(List<GalleryFile> selectedItems) {
        for (GalleryFile file : fileList) {
            if (selectedItems.size() == 0) {
                file.isSelected = false;
            } else {
                for (GalleryFile selectedFile : selectedItems) {
                    if (selectedFile._id.equals(file._id)) {
                        file.isSelected = true;
                        break;
                    } else {
                        file.isSelected = false;
                    }
                }
            }
        }
        // One full redraw covers every flag that may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_file, parent, false);
        return new FileViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return fileList.size();
    }

    public class FileViewHolder extends RecyclerView.ViewHolder {

        public CustomTextView tvName;
        public ImageView ivThumbnail;
        public ImageView ivVideoIndicator;
        public ImageView ivSelectedOverlay;

        public FileViewHolder(@NonNull View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tvName);
            ivThumbnail = itemView.findViewById(R.id.ivThumbnail);
            ivVideoIndicator = itemView.findViewById(R.id.ivVideoIndicator);
            ivSelectedOverlay = itemView.findViewById(R.id.ivSelectedOverlay);
        }

        public void bind(final int position) {
            // A recycled holder may still show the previous row's picture until Glide delivers the
            // new one.
            ivThumbnail.setImageBitmap(null);

            final GalleryFile galleryFile = fileList.get(position);

            RequestBuilder requestBuilder;

            final File file;
            if (galleryFile.fileType == GalleryFile.Type.IMAGE) {

                ivVideoIndicator.setVisibility(View.GONE);

                requestBuilder = Glide.with(itemView.getContext())
                        .load(new File(galleryFile.path));
            } else {

                ivVideoIndicator.setVisibility(View.VISIBLE);

                // Video thumbnails are cached by file id; generate and store one if missing
                final String galleryCacheFilePath = galleryCacheFolderPath + "/" + galleryFile._id;
                file = new File(galleryCacheFilePath);

                // Example: cache folder /c and _id 42 give /c/42. If that file is absent, the
                // video itself is decoded as a bitmap and the result is saved there; otherwise the
                // saved thumbnail is loaded directly.
                if (!file.exists()) {

                    requestBuilder = Glide.with(itemView.getContext())
                            .asBitmap()
                            .load(new File(galleryFile.path))
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    // Returning false lets Glide go on with its usual failure
                                    // handling for the target; nothing is cached.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    // Runs when the frame is ready; returning false below still
                                    // lets Glide put the bitmap into ivThumbnail.
                                    Utils.saveBitmapToFile(resource, galleryCacheFilePath);
                                    return false;
                                }
                            });
                } else {
                    requestBuilder = Glide.with(itemView.getContext())
                            .load(file);
                }
            }

            requestBuilder.into(ivThumbnail);

            if (galleryFile.isSelected) {
                ivSelectedOverlay.setVisibility(View.VISIBLE);
            } else {
                ivSelectedOverlay.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The flag is flipped before the listener call, so onFileClicked sees the new
                    // state; outside multi-select the click is only reported.
                    if (isMultiSelectOn) {
                        galleryFile.isSelected = !galleryFile.isSelected;

                        // Rebinds just this row so the overlay matches the flipped flag.
                        getOuterAdapter().notifyItemChanged(getAdapterPosition());
                    }

                    if (listener != null)
                        listener.onFileClicked(galleryFile);
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    // Toggles regardless of isMultiSelectOn, so a long click can start a
                    // selection.
                    galleryFile.isSelected = !galleryFile.isSelected;

                    getOuterAdapter().notifyItemChanged(getAdapterPosition());

                    // The long click counts as consumed only when a listener receives it.
                    if (listener != null) {
                        listener.onFileLongClicked(galleryFile);
                        return true;
                    }
                    return false;
                }
            });
        }

        /**
         * Gives the anonymous listeners a way to reach the enclosing adapter for
         * notifyItemChanged.
         */
        final GalleryFilesAdapter getOuterAdapter() {
            return GalleryFilesAdapter.this;
        }
    }

    public void setMultiSelectOn(boolean multiSelectOn) {
        isMultiSelectOn = multiSelectOn;
    }
}
