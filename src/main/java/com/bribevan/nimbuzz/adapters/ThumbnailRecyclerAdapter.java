/*
 * Shows image thumbnails from file paths and, on a tap, writes a scaled copy of the tapped image
 * into the app's image folder, then hands that copy's path to the listener. onBindViewHolder loads
 * a resized preview into each row and wires a click that calls scaleImage. scaleImage builds a
 * unique target path and runs ScaleImageAsyncTask on the thread-pool executor. In the task's
 * callback, when no bitmap came back, the original file is copied unchanged to the target before
 * the listener is called. Until setData is called, the item count is zero and no rows are bound.
 */
package com.bribevan.nimbuzz.adapters;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.utils.ScaleImageAsyncTask;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.List;

public class ThumbnailRecyclerAdapter extends RecyclerView.Adapter<ThumbnailRecyclerAdapter.ThumbnailViewHolder> {

    /**
     * Holds the path of the most recent scale request; each callback reports the path of its own
     * request.
     */
    private String scaledImagePath;

    public interface OnItemClickedListener {
        void onItemClicked(String imagePath);
    }

    /**
     * Finds the thumbnail ImageView once per inflated row, so binding does not search the view
     * tree again.
     */
    class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public ThumbnailViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
        }
    }

    private List<String> data;
    private OnItemClickedListener onItemClickedListener;

    public ThumbnailRecyclerAdapter(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThumbnailViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_thumbnail, parent, false));
    }

    @Override
    public void onBindViewHolder(ThumbnailViewHolder holder, int position) {
        // Each entry is used as a plain file path, both for the preview here and as the source
        // stream in scaleImage.
        final String contentUri = data.get(position);
        File file = new File(contentUri);
        Uri outputUri = Uri.fromFile(file);

        Uri.decode(outputUri.toString());

        UtilsImage.setFileImageWithResize(new File(contentUri), holder.thumbnail, null);
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while no listener was given, so no scaled file is written in
                // that case.
                if (onItemClickedListener != null) {
                    scaleImage(contentUri);
                }
            }
        });
    }

    private void scaleImage(String imagePath) {
        Uri fileUri = Uri.parse(imagePath);
        String imageName = fileUri.getLastPathSegment();
        // The millisecond prefix keeps repeated taps on the same image from sharing a target; for
        // example, "/x/a.jpg" gives "<image folder>/<millis>_a.jpg".
        final String requestScaledPath = Utils.getImageFolderPath() + "/" +  System.currentTimeMillis() + "_" + imageName;
        scaledImagePath = requestScaledPath;
        new ScaleImageAsyncTask(requestScaledPath, new ScaleImageAsyncTask.OnScaledFinishListener() {
            @Override
            public void onScaledFinish(boolean success, Bitmap bitmap) {
                // Scaling failed: fall back to a plain copy of the original file
                if (bitmap == null) {
                    try {
                        // Any exception other than FileNotFoundException is not caught here, and
                        // the listener still gets requestScaledPath when the copy fails.
                        Utils.copyStream(new FileInputStream(imagePath), new FileOutputStream(requestScaledPath));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                onItemClickedListener.onItemClicked(requestScaledPath);
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, imagePath);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * A null list is ignored and the previous data stays; otherwise the list is kept by reference
     * and every row is redrawn.
     */
    public void setData(List<String> data) {
        if (data == null)
            return;

        this.data = data;

        notifyDataSetChanged();
    }
}
