/*
 * Feeds a list-style view one banner per Video. Each row is inflated fresh; Glide loads the
 * video's default image into it, and a tap opens VideoPageActivity for that video's admin id.
 */
package com.bribevan.nimbuzz.showtime.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.showtime.model.Video;
import com.bribevan.nimbuzz.showtime.ui.activity.VideoPageActivity;

import java.util.ArrayList;

public class BannerAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Video> data;
    /**
     * Configured and started in the constructor with a 5-pixel stroke, a 30-pixel radius and the
     * fopi colour tint.
     */
    private CircularProgressDrawable circularProgressDrawable;

    public BannerAdapter(Context context, ArrayList<Video> data) {
        this.context = context;
        this.data = data;

        circularProgressDrawable = new CircularProgressDrawable(this.context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.setColorFilter(this.context.getResources().getColor(R.color.fopi), PorterDuff.Mode.SRC_IN);
        circularProgressDrawable.start();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view asks for no rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // Always null, and getItemId below always 0, so callers cannot look items up through the
        // adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // The recycled view argument is ignored and a new row is inflated on every call; the cast
        // sits outside the try, so a layout whose root isn't a RelativeLayout throws here.
        view = (RelativeLayout) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_banner_video, viewGroup, false);

        // The holder is local to this call and is not stored on the view.
        ViewHolder holder = new ViewHolder();

        try {

            holder.bannerImage = view.findViewById(R.id.image);
            // thumbnail(0.5f) shows a half-size load first, then replaces it with the full image.
            Glide.with(context)
                    .load(data.get(position).getDefaultImage())
                    .thumbnail(0.5f)
                    .into(holder.bannerImage);

            // The lambda captures position, so a tap opens the video that was bound to this row.
            holder.bannerImage.setOnClickListener(v->{
                Intent intent = new Intent(context, VideoPageActivity.class);
                intent.putExtra("videoId",data.get(position).getAdminVideoId());
                context.startActivity(intent);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    class ViewHolder {
        View view;
        ImageView bannerImage;
    }
}
