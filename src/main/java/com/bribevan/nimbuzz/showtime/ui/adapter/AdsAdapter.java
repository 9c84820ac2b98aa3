/*
 * Binds a list of ad entries to RecyclerView rows, each holding a WebView. Each entry's script is
 * Base64-decoded into UTF-8 HTML and wrapped in a page whose style forces images to full width and
 * 50px height. That page is then loaded with JavaScript enabled. A null list yields zero rows.
 */
package com.bribevan.nimbuzz.showtime.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.showtime.model.AdsModelClass;

import java.util.ArrayList;

public class AdsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<AdsModelClass> adsModel;
    private int adsposition;

    public AdsAdapter(Context context, ArrayList<AdsModelClass> adsModel) {
        this.context = context;
        this.adsModel = adsModel;
    }

    @Override
    public int getItemCount() {
        if (adsModel != null) {
            return adsModel.size();
        } else {
            return 0;
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        String adsSourceCode = adsModel.get(position).getScript();
        byte[] data = Base64.decode(adsSourceCode, Base64.DEFAULT);
        String text;
        try {
            // The decoded markup goes straight into the body, so whatever tags and scripts it
            // contains run inside the row's WebView.
            text = "<html> <head><style>img{width:100%;height:50px;}</style></head><body>" + new String(data, "UTF-8") + "</body></html>";
            viewHolder.webView.getSettings().setJavaScriptEnabled(true);
                viewHolder.webView.loadData(text, "text/html", "UTF-8");
        } catch (Exception ignored) {
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the WebView with id ads from ads_layout, looked up once per inflated row and reused on
     * every rebind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private WebView webView;

        ViewHolder(View view) {
            super(view);
            webView = view.findViewById(R.id.ads);
        }
    }
}
