package com.bribevan.nimbuzz.sticker.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bribevan.nimbuzz.R;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;

public class StickerPostImagesAdapter extends RecyclerView.Adapter<StickerPostImagesAdapter.PostImagesViewHolder> {


    /**
     * The constructors copy the paths in, so the caller can change its list afterwards without
     * affecting the rows.
     */
    ArrayList<String> imagesUrl = new ArrayList<>();
    ArrayList<EditText> editTextArrayList=new ArrayList<>();

    public StickerPostImagesAdapter(String stringArrayList){
        imagesUrl.add(stringArrayList);
    }

    public StickerPostImagesAdapter(ArrayList<String> stringArrayList){
        imagesUrl.addAll(stringArrayList);
    }


    @Override
    public void onBindViewHolder(PostImagesViewHolder holder, int position) {
        holder.bind(holder,imagesUrl.get(position));
    }

    @Override
    public PostImagesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_view, parent, false);
        return new PostImagesViewHolder(rootView);
    }

    /**
     * Decides by file name only, because guessContentTypeFromName looks at the extension. For
     * example, a.jpg gives image/jpeg and returns true, while an unknown extension gives null and
     * returns false.
     */
    public static boolean isImageFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("image");
    }

    public ArrayList<EditText> getEditText() {
        return editTextArrayList;
    }

    /**
     * bind calls this on every bind, so the list grows with each bind call, and a recycled
     * holder's EditText is added again.
     */
    public void setEditText(EditText stringArrayList) {
        editTextArrayList.add(stringArrayList);
    }



    @Override
    public int getItemCount() {
        return imagesUrl.size();
    }

    class PostImagesViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.story) EditText story;

        @BindView(R.id.ivImage)
        ImageView ivImage;

        @BindView(R.id.ivCross)
        ImageView ivCross;

        @BindView(R.id.ivPlay)
        ImageView ivPlay;

        public PostImagesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(itemView.getContext(), "Congratulations", Toast.LENGTH_SHORT).show();
                }
            });
        }

        void bind(PostImagesViewHolder holder, final String imageUrl){
            final Context context = holder.ivImage.getContext();
            // new File means the string is read as a local file path, and img_no_img_available
            // shows while the file loads.
            Glide.with(context).load(new File(imageUrl)).apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available)).into(holder.ivImage);
            ivCross.setVisibility(View.GONE);
            setEditText(story);
            story.setVisibility(View.GONE);
            // Any path that does not guess as an image, including one with an unknown extension,
            // gets the play icon.
            ivPlay.setVisibility(isImageFile(imageUrl) ? View.GONE : View.VISIBLE);
            // A view keeps one click listener, so this replaces the Congratulations toast listener
            // set in the constructor.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isImageFile(imageUrl)){
                        final String videoPath = imageUrl;
                        Intent intent=new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse(videoPath), "video/*");
                        context.startActivity(intent);
                    }
                }
            });
        }

    }
}
