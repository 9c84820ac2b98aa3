/*
 * Lists gallery folders through a ListAdapter, so the caller submits whole lists and DiffUtil
 * works out which rows to insert, remove or rebind. Each row shows the folder name, its file count
 * and a thumbnail of its latest file, using the same video-thumbnail cache as the file grid. A tap
 * reports the folder's name to a listener typed by GalleryFoldersAdapter's interface, so either
 * folder adapter can report to the same listener.
 */
package com.bribevan.nimbuzz.gallery.adapters;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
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

public class GalleryFolderAdapterNew extends ListAdapter<GalleryFolder, GalleryFolderAdapterNew.FolderViewHolder> {

    /**
     * Static because it holds no state; ListAdapter uses it to match rows between the old and new
     * lists.
     */
    public static final DiffUtil.ItemCallback<GalleryFolder> DIFF_CALLBACK = new DiffUtil.ItemCallback<GalleryFolder>() {
        @Override
        public boolean areItemsTheSame(@NonNull GalleryFolder oldItem, @NonNull GalleryFolder newItem) {
            // Identity is the folder id, so a renamed folder is rebound in place rather than
            // removed and inserted.
            return oldItem.id.equals(newItem.id);
        }

        @Override
        public boolean areContentsTheSame(@NonNull GalleryFolder oldItem, @NonNull GalleryFolder newItem) {
            // Visible content is name plus latest file; a change only in file count does not count
            // as a change, so the count text may stay stale. A missing latestFile matches only
            // another missing one.
            return oldItem.id.equals(newItem.id) &&
                    oldItem.name.equals(newItem.name) &&
                    (oldItem.latestFile == null ? newItem.latestFile == null
                            : newItem.latestFile != null && oldItem.latestFile._id.equals(newItem.latestFile._id));
        }
    };

    /**
     * May be null; clicks are then ignored.
     */
    private GalleryFoldersAdapter.OnInteractListener listener;

    @NonNull
    @Override
    public FolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_folder, parent, false);
        return new FolderViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull FolderViewHolder holder, final int position) {
        // getItem reads from the list last submitted, so position and folder come from the same
        // snapshot.
        holder.bind(position, getItem(position));
    }

    public GalleryFolderAdapterNew(GalleryFoldersAdapter.OnInteractListener listener) {
        // Hands the item comparison to ListAdapter before any list is submitted.
        super(GalleryFolderAdapterNew.DIFF_CALLBACK);

        this.listener = listener;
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

        public void bind(final int position, final GalleryFolder galleryFolder) {

            final String folderName = galleryFolder.name;
            tvName.setText(folderName);

            // When files is null the count view is not touched.
            if (galleryFolder.files != null) {
                tvNumberOfFiles.setText(String.valueOf(galleryFolder.files.size()));
            }

            // Without a latest file no thumbnail request is started for this row.
            if (galleryFolder.latestFile != null) {

                RequestBuilder requestBuilder;

                if (galleryFolder.latestFile.fileType == GalleryFile.Type.IMAGE) {

                    // An image is its own thumbnail: the file at its path is loaded straight into
                    // the view.
                    requestBuilder = Glide.with(itemView)
                            .load(new File(galleryFolder.latestFile.path));

                    requestBuilder.into(ivThumbnail);
                } else {

                    String galleryCacheFolderPath = GalleryActivity.getGalleryCachePath();

                    // A null cache path skips the thumbnail for a video entirely.
                    if (galleryCacheFolderPath != null) {

                        // Video thumbnails are cached by file id; generate and store one if missing
                        final String galleryCacheFilePath = galleryCacheFolderPath + "/" + galleryFolder.latestFile._id;
                        File file = new File(galleryCacheFilePath);

                        // Missing cache file: a frame is decoded from the video and saved under
                        // the file's _id, so later binds, here or in the file grid, load the
                        // cached image instead.
                        if (!file.exists()) {
                            requestBuilder = Glide.with(itemView.getContext())
                                    .asBitmap()
                                    .load(new File(galleryFolder.latestFile.path))
                                    .listener(new RequestListener<Bitmap>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                            // A failure leaves the cache empty, so the next bind
                                            // tries the video again.
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                            // Writes the decoded bitmap; returning false still
                                            // lets Glide show it.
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

            // Captures the name read at bind time; a later bind of this holder replaces the
            // listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Reports the name rather than the id or position, so the receiver finds the
                    // folder by name.
                    if (listener != null)
                        listener.onFolderClicked(folderName);
                }
            });
        }
    }
}
