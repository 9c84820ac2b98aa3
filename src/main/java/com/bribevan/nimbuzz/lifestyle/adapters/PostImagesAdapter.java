/*
 * Lists the local media files picked for a new post, one row per file path, each with a preview, a
 * delete cross and, for images, an edit label. The holder's bind loads the file with Glide and
 * decides image versus video from the MIME type of the file name. It also wires the taps: edit and
 * cross report the row position through EditClickListner, and tapping a video row opens it in an
 * external viewer. Each bound row records its caption EditText in editTextArrayList at its
 * position, so callers can read the captions through getEditText once the rows have been shown.
 */
package com.bribevan.nimbuzz.lifestyle.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bribevan.nimbuzz.R;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;

public class PostImagesAdapter extends RecyclerView.Adapter<PostImagesAdapter.PostImagesViewHolder> {

    ArrayList<String> imagesUrl = new ArrayList<>();
    /**
     * Holds the story field last bound at each item position, indexed like the items.
     */
    ArrayList<EditText> editTextArrayList = new ArrayList<>();
    EditClickListner clickListner;

    /**
     * Wraps a single path in a one-item list; the other constructor copies all the given paths
     * into the adapter's own list.
     */
    public PostImagesAdapter(String imagesUrl, EditClickListner clickListner) {
        this.imagesUrl.add(imagesUrl);
        this.clickListner = clickListner;
    }

    public PostImagesAdapter(ArrayList<String> imagesUrl, EditClickListner clickListner) {
        this.imagesUrl.addAll(imagesUrl);
        this.clickListner = clickListner;
    }

    @Override
    public void onBindViewHolder(PostImagesViewHolder holder, int position) {
        holder.bind(holder, imagesUrl.get(position), position);
    }

    @Override
    public PostImagesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_view, parent, false);
        return new PostImagesViewHolder(v);
    }

    /**
     * Guesses the MIME type from the name's extension only. For example, "photo.png" gives
     * "image/png" and returns true, while an unknown or missing extension gives null and returns
     * false, so such files are handled as video.
     */
    public static boolean isImageFile(String path) {
        Log.d("Type resolver", "isImageFile: " + path);
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("image");
    }

    public ArrayList<String> getData() {
        return imagesUrl;
    }

    public ArrayList<EditText> getEditText() {
        return editTextArrayList;
    }

    @Override
    public int getItemCount() {
        return imagesUrl.size();
    }

    /**
     * Appends at the end, unlike bind, which writes into the slot for its position.
     */
    public void setEditText(EditText et) {
        editTextArrayList.add(et);
    }

    class PostImagesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivImage)
        ImageView ivImage;

        @BindView(R.id.ivCross)
        ImageView ivCross;

        @BindView(R.id.story)
        EditText story;

        @BindView(R.id.ivPlay)
        ImageView ivPlay;

        @BindView(R.id.tvEdit)
        TextView edit;

        public PostImagesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(itemView.getContext(), "Congratulations", Toast.LENGTH_SHORT).show();
                }
            });
        }

        void bind(PostImagesViewHolder holder, String file, int position) {
            Context mContext = holder.ivImage.getContext();
            try {
                File checkFile = new File(file);
                Glide.with(mContext).load(checkFile).apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available)).into(holder.ivImage);
            } catch (Exception e) {
                // a failed preview load is ignored
            }

            // The edit label is made visible here, but the image/video check below sets it again,
            // and that later setting is the one that stands.
            ivCross.setVisibility(View.VISIBLE);
            edit.setVisibility(View.VISIBLE);
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListner.onEditClick(position);
                }
            });
            // Pads with nulls so that set can address the slot. For example, binding position 2
            // into an empty list adds three nulls, then slot 2 gets this row's field. A recycled
            // holder overwrites the slot for its new position.
            while (editTextArrayList.size() <= position) {
                editTextArrayList.add(null);
            }
            editTextArrayList.set(position, story);
            // A caption field is shown only when the post has two or more files.
            if (imagesUrl.size() > 1) {
                story.setVisibility(View.VISIBLE);
            } else {
                story.setVisibility(View.GONE);
            }

            if (isImageFile(file)) {
                ivPlay.setVisibility(View.GONE);
                edit.setVisibility(View.VISIBLE);
            } else {
                ivPlay.setVisibility(View.VISIBLE);
                edit.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isImageFile(file)) {
                        String url = file;
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        // The content URI comes from a FileProvider whose authority is the package
                        // name plus ".provider", and the read grant lets the chosen viewer app
                        // open it.
                        i.setDataAndType(FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", new File(url)), "video/*");
                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        mContext.startActivity(i);
                    }
                }
            });
            // The position is captured at bind time, so it is the index the row had when it was
            // last bound.
            holder.ivCross.setOnClickListener(view -> clickListner.onDeleteClick(position));
        }
    }

    public interface EditClickListner {
        void onEditClick(int position);
        void onDeleteClick(int position);
    }
}
