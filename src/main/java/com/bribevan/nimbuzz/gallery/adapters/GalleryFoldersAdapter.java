/*
 * Lists gallery folders from a list the caller owns, showing each folder's name, file count and a
 * thumbnail of its latest file, and reports taps by folder name through OnInteractListener. Rows
 * read straight from the list by position, so the caller must call the RecyclerView notify methods
 * itself after changing it. Video thumbnails come from the gallery cache folder and are generated
 * and saved there the first time one is missing.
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
import com.bribevan.nimbuzz.gallery.models.GalleryFolder;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.view.CustomTextView;

import java.io.File;
import java.util.List;

public class GalleryFoldersAdapter extends RecyclerView.Adapter<GalleryFoldersAdapter.FolderViewHolder> {

    /**
     * Not copied; size and contents are read live at each getItemCount and bind.
     */
    private List<GalleryFolder> galleryFolders;
    /**
     * Also the listener type of GalleryFolderAdapterNew, so both adapters report to the same
     * interface.
     */
    private OnInteractListener listener;

    @NonNull
    @Override
    public FolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_folder, parent, false);
        return new FolderViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull FolderViewHolder holder, final int position) {
        // The holder looks the folder up itself from galleryFolders by this position.
        holder.bind(position);
    }

    public GalleryFoldersAdapter(List<GalleryFolder> galleryFolders, OnInteractListener listener) {
        this.galleryFolders = galleryFolders;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return galleryFolders.size();
    }

    /**
     * Receives the folder's display name, the only key the rows pass on.
     */
    public interface OnInteractListener {
        void onFolderClicked(String folderName);
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder {

        public CustomTextView tvName;
        public CustomTextView tvNumberOfFiles;
        public ImageView ivThumbnail;

        public FolderViewHolder(@NonNull View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tvName);
            tvNumberOfFiles = itemView.findViewById(R.id.tvNumberOfFiles);
            ivThumbnail = itemView.findViewById(R.id.ivThumbnail);
        }

        /**
         * Every value is re-read through galleryFolders.get(position), so all reads refer to the
         * list as it stands at bind time.
         */
        public void bind(final int position) {

            // Captured for the click listener below, which runs later.
            final String folderName = galleryFolders.get(position).name;
            tvName.setText(folderName);

            if (galleryFolders != null && galleryFolders.get(position) != null) {
                if (galleryFolders.get(position).files != null) {
                    // The count is the size of the folder's files list; with no list the text view
                    // is left as it is.
                    tvNumberOfFiles.setText(String.valueOf(galleryFolders.get(position).files.size()));
                }

                if (galleryFolders.get(position).latestFile != null) {

                    RequestBuilder requestBuilder;

                    // Image files are shown directly; any other type goes through the cached video
                    // thumbnail.
                    if (galleryFolders.get(position).latestFile.fileType == GalleryFile.Type.IMAGE) {

                        requestBuilder = Glide.with(itemView)
                                .load(new File(galleryFolders.get(position).latestFile.path));

                        requestBuilder.into(ivThumbnail);
                    } else {

                        String galleryCacheFolderPath = GalleryActivity.getGalleryCachePath();

                        // With no cache path no thumbnail request is made for a video.
                        if (galleryCacheFolderPath != null) {

                            // Video thumbnails are cached by file id; generate and store one if missing
                            final String galleryCacheFilePath = galleryCacheFolderPath + "/" + galleryFolders.get(position).latestFile._id;
                            File file = new File(galleryCacheFilePath);

                            // Example: cache folder /c and latest file _id 7 look for /c/7; only
                            // when that file is absent is the video decoded and the frame written
                            // there.
                            if (!file.exists()) {
                                requestBuilder = Glide.with(itemView.getContext())
                                        .asBitmap()
                                        .load(new File(galleryFolders.get(position).latestFile.path))
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                // Returning false keeps Glide's normal failure
                                                // handling; nothing is saved.
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                // Saves the frame for later binds and still lets
                                                // Glide deliver it to ivThumbnail.
                                                Utils.saveBitmapToFile(resource, galleryCacheFilePath);
                                                return false;
                                            }
                                        });
                            } else {
                                requestBuilder = Glide.with(itemView)
                                        .load(file);
                            }

                            requestBuilder.into(ivThumbnail);
                        }
                    }
                }
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Taps are dropped when no listener was given.
                    if (listener != null)
                        listener.onFolderClicked(folderName);
                }
            });
        }
    }
}
