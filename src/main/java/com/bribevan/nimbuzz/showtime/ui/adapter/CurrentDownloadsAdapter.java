/*
 * Turns a list of download records into list rows, each showing the item's name, a status icon and
 * a progress label. For each position, getView inflates a new row and reads that record to fill
 * it. The icon is a check when the downloaded flag is "1" and an animated loading image otherwise.
 * An error icon overrides either one. The list is kept by reference, not copied.
 */
package com.bribevan.nimbuzz.showtime.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.showtime.model.DBHandler.DownloadMedia;

import java.util.ArrayList;

public class CurrentDownloadsAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<DownloadMedia> currentDownloadModelArraylist;

    public CurrentDownloadsAdapter(Context context, ArrayList<DownloadMedia> currentDownloadModelArraylist) {
        // Glide is given the application context, so image loads follow the app's lifetime rather
        // than any one screen's.
        this.context = context.getApplicationContext();
        this.currentDownloadModelArraylist = currentDownloadModelArraylist;
    }

    @Override
    public int getCount() {
        // The row count tracks the list's current size, so an empty list shows no rows.
        return currentDownloadModelArraylist.size();

    }

    @Override
    public Object getItem(int position) {

        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View ret = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ret = (RelativeLayout) inflater.inflate(R.layout.current_downloads_listviewcontents, parent, false);

        ViewHolder holder = new ViewHolder();
        holder.text = (TextView) ret.findViewById(R.id.currentdownloads_textview);
        holder.image1 = (ImageView) ret.findViewById(R.id.downloads_gif);
        holder.txtStatus = (TextView) ret.findViewById(R.id.txtStatus);
        holder.text.setTag(position);
        String media_name = currentDownloadModelArraylist.get(position).getMedia_name();

        holder.text.setText(media_name);


        if ("1".equals(currentDownloadModelArraylist.get(position).getDownloaded())) {
            holder.image1.setImageResource(R.drawable.check);
        } else
            Glide.with(context).load(R.drawable.loading).into(holder.image1);

        // For example, 45.678 becomes "45.68%". The format uses the default locale, so the decimal
        // separator may be a comma.
        holder.txtStatus.setText(String.format("%.2f", currentDownloadModelArraylist.get(position).getDownloadpercent()) + "%");
        // From 99 upward, the label reads "Completed" even if the downloaded flag is not "1".
        if (currentDownloadModelArraylist.get(position).getDownloadpercent()>=99.0f){
            holder.txtStatus.setText("Completed");
        }
        // This check runs last so the error icon replaces whichever icon was set above.
        if (currentDownloadModelArraylist.get(position).isError())
            holder.image1.setImageResource(R.drawable.error);
        return ret;

    }

    class ViewHolder {
        TextView text,txtStatus;
        ImageView image1;
    }

}
