/*
 * Turns one LifeStyleItem into a flat list of media entries: first the post's images, then one
 * PostImage for each video, flagged as video and carrying the video's thumbnail as its picture.
 * Each bound row loads that picture path with Glide and shows the caption only when it is
 * non-empty. A video row shows a play icon that starts PostVideoPlayerActivity with a main URL and
 * a fallback URL. A picture row opens full screen through ShowImageDialog when tapped. Both
 * actions report "photoClick" with the whole post to the callback.
 */
package com.bribevan.nimbuzz.lifestyle.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.ShowImageDialog;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem;
import com.bribevan.nimbuzz.lifestyle.model.PostImage;
import com.bribevan.nimbuzz.lifestyle.model.Video;
import com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen.PostVideoPlayerActivity;
import com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen.adapter.ImageAdapterCallback;
import com.bribevan.nimbuzz.models.ImageAvatarModel;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {

    /**
     * Adapter positions index this list in build order. With 2 images and 1 video, positions 0 and
     * 1 are images and position 2 is the video.
     */
    List<PostImage> imageList = new ArrayList<>();
    ImageAdapterCallback callback;
    LifeStyleItem lifeStyleItem;

    public ImageAdapter(ImageAdapterCallback callback, LifeStyleItem lifeStyleItem) {
        this.callback = callback;
        this.lifeStyleItem = lifeStyleItem;
        // A null or empty image list adds nothing, so a post with only videos starts at its first
        // video.
        if(lifeStyleItem.getImage() != null && lifeStyleItem.getImage().size() > 0){
            imageList.addAll(lifeStyleItem.getImage());
        }

        // Videos are shown as images using their thumbnail
        if(lifeStyleItem.getVideo() != null && lifeStyleItem.getVideo().size() > 0){
            for (Video video : lifeStyleItem.getVideo()) {
                PostImage postImage = new PostImage();
                // The video flag is what bind later checks to choose between the play icon and the
                // full-screen picture.
                postImage.setVideo(true);
                postImage.setVideoPath(video.getPath());
                postImage.setDownloadUrl(video.getDownloadUrl());

                ImageAvatarModel pictureUrl = new ImageAvatarModel();
                // Only the thumbnail path is copied, so each video needs a non-null image with a
                // non-null picture.
                pictureUrl.path= video.getImage().picture.path;

                postImage.setPicture(pictureUrl);
                imageList.add(postImage);
            }
        }
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_viewpager_image, parent, false);

        return new ImageViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        holder.bind(position);
    }


    @Override
    public int getItemCount() {
        return imageList == null ? 0 : imageList.size();
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView, ivPlay;
        TextView caption;
        View itemView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            imageView = itemView.findViewById(R.id.ivImage);
            caption = itemView.findViewById(R.id.tvCaption);
            ivPlay = itemView.findViewById(R.id.ivPlay);
        }

        /**
         * The click handlers capture this bind-time position to look up URLs and paths when they
         * are tapped.
         */
        public void bind(int position) {
            if(imageList.get(position).getCaption() != null && imageList.get(position).getCaption().length() > 0){
                caption.setVisibility(View.VISIBLE);
                caption.setText(imageList.get(position).getCaption());
                GeneralUtil.getDescription(imageList.get(position).getCaption(), caption , null,null);
            }else{
                // Hiding the caption when it is null or empty stops a recycled row from showing
                // the caption of an earlier item.
                caption.setVisibility(View.GONE);
            }
            ImageView ivPlay = itemView.findViewById(R.id.ivPlay);

            if (imageList != null && imageList.size() > 0) {
                // The play icon is reset to hidden first, and only the video branch shows it
                // again. A recycled video row therefore never leaves the icon on a picture.
                ivPlay.setVisibility(View.GONE);
                Glide.with(imageView.getContext())
                        .load(imageList.get(position).getPicture().path)
                        .into(imageView);

                // Videos open the player from the play icon, pictures open full screen on tap
                if (imageList.get(position).getVideo() != null && imageList.get(position).getVideo()) {
                    ivPlay.setVisibility(View.VISIBLE);
                    ivPlay.setOnClickListener(v -> {
                        // The callback gets the whole post and the action name, not which media
                        // entry was tapped.
                        callback.onActionPost(lifeStyleItem, "photoClick");
                        String url = imageList.get(position).getVideoPath();
                        String urlFallback = imageList.get(position).getDownloadUrl();
                        // The player receives the stored video path under "video_url" and the
                        // download URL under "video_url_fallback".
                        Intent i = new Intent(v.getContext(), PostVideoPlayerActivity.class).putExtra("video_url",url).putExtra("video_url_fallback", urlFallback);
                        v.getContext().startActivity(i);
                    });


                } else {
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the same picture path that Glide loaded into this row.
                            ShowImageDialog.startDialog(v.getContext(), imageList.get(position).getPicture().path);
                            callback.onActionPost(lifeStyleItem, "photoClick");
                        }
                    });
                }
            }
        }
    }
}
