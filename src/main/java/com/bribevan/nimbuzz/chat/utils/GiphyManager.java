/*
 * Runs the GIF and sticker panel that takes the place of the send row. startGiphyManager must come
 * first: it stores the layouts, finds the holder and icons from the window's root view, and opens
 * the GIF grid. The GIF view and the sticker view are inflated into the same holder, and opening
 * one closes the other; hideParentLayout undoes everything. GIF lists come either from
 * getTrendingGif through RetrofitClient.giphy() or, while text is typed, from a search client
 * built here. Both go through load, which records currentCall so that gifCallback drops answers to
 * older requests. The searching flag makes onSearchStart and onSearchEnd fire once per search
 * session.
 */
package com.bribevan.nimbuzz.chat.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.ServerSetting;
import com.bribevan.nimbuzz.api.retrofit.GiphySearchRetroApiInterface;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.api.retrofit.SpikaOSRetroApiInterface;
import com.bribevan.nimbuzz.models.GetStickersData;
import com.bribevan.nimbuzz.models.GiphyModel;
import com.bribevan.nimbuzz.models.Sticker;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.view.stickers.StickersManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The GIF and sticker panel above the input: the GIF icon shows the user's GIFs (a search asks
 * Giphy), the sticker icon the user's sticker packs, the emoticon icon goes back to the emoji
 * keyboard. A pick goes to the listener.
 */
public class GiphyManager {

    /**
     * This is the base URL of the client built in giphySearch.
     */
    private static final String GIPHY_URL = "https://api.giphy.com/";
    /**
     * Both the default list and the search ask for 24 items.
     */
    private static final int PAGE_SIZE = 24;

    public interface GiphyManagerListener {
        void onBackToEmoticon();

        void onGifSelected(GiphyModel.GiphySingle giphySingle);

        void onSearchEnd();

        void onSearchStart();

        void onSticker(Sticker sticker);
    }

    private final GiphyManagerListener listener;
    private View parentLayout;
    private View layoutForSend;
    private View root;
    private ViewGroup holder;
    private View giphyView;
    private View stickersView;
    private GifAdapter gifAdapter;
    /**
     * This is true from the first non-empty query until the field is cleared again.
     */
    private boolean searching;

    public GiphyManager(GiphyManagerListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the panel (hiding the send row) with the GIFs open.
     */
    public void startGiphyManager(View parentLayout, View layoutForSend) {
        this.parentLayout = parentLayout;
        this.layoutForSend = layoutForSend;
        // Looking the views up from the root lets them sit anywhere in the window, not only inside
        // parentLayout.
        root = parentLayout.getRootView();
        holder = root.findViewById(R.id.search_giphy_rv_holder);
        parentLayout.setVisibility(View.VISIBLE);
        // The send row stays hidden until hideParentLayout shows it again.
        if (layoutForSend != null) layoutForSend.setVisibility(View.GONE);

        root.findViewById(R.id.gif_icon).setOnClickListener(v -> openGiphy());
        root.findViewById(R.id.stickers_icon).setOnClickListener(v -> openStickers());
        root.findViewById(R.id.emoticon_icon).setOnClickListener(v -> {
            closeGiphyIFItIsOpened();
            closeStickersIFItIsOpened();
            listener.onBackToEmoticon();
        });
        EditText search = root.findViewById(R.id.et_search_giphy);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onSearchText(s.toString().trim());
            }
        });
        // The panel always opens on the GIF grid.
        openGiphy();
    }

    public void closeGiphyIFItIsOpened() {
        // Before startGiphyManager the holder is null, so this does nothing. Nulling giphyView
        // makes the next openGiphy inflate a fresh grid.
        if (giphyView != null && holder != null) {
            holder.removeView(giphyView);
            giphyView = null;
        }
    }

    public void closeStickersIFItIsOpened() {
        if (stickersView != null && holder != null) {
            holder.removeView(stickersView);
            stickersView = null;
        }
    }

    /**
     * Reverses startGiphyManager: it removes both views, hides the panel and shows the send row.
     */
    public void hideParentLayout() {
        closeGiphyIFItIsOpened();
        closeStickersIFItIsOpened();
        if (parentLayout != null) parentLayout.setVisibility(View.GONE);
        if (layoutForSend != null) layoutForSend.setVisibility(View.VISIBLE);
    }

    private void openGiphy() {
        closeStickersIFItIsOpened();
        // An open grid is reused, but its list is still requested again.
        if (giphyView == null) {
            Context context = holder.getContext();
            giphyView = LayoutInflater.from(context).inflate(R.layout.inflate_giphy_holder, holder, false);
            holder.addView(giphyView);
            RecyclerView rvGiphy = giphyView.findViewById(R.id.rv_giphy);
            // The grid has three columns.
            rvGiphy.setLayoutManager(new GridLayoutManager(context, 3));
            gifAdapter = new GifAdapter();
            rvGiphy.setAdapter(gifAdapter);
        }
        loadMyGifs();
    }

    private void openStickers() {
        closeGiphyIFItIsOpened();
        // An open sticker view is left as it is, and no new request is made.
        if (stickersView != null) return;
        Context context = holder.getContext();
        stickersView = LayoutInflater.from(context).inflate(R.layout.layout_menu_stickers, holder, false);
        holder.addView(stickersView);
        stickersView.findViewById(R.id.cancel_label).setOnClickListener(v -> closeStickersIFItIsOpened());
        StickersManager stickersManager = new StickersManager(context);
        // A sticker tap goes straight to the listener.
        stickersManager.setStickersLayout((RelativeLayout) stickersView, listener::onSticker);
        RetrofitClient.getNewInstanceOfRetrofitClient().create(SpikaOSRetroApiInterface.class)
                .getStickers(NetworkHelper.getHeaders()).enqueue(new Callback<GetStickersData>() {
                    @Override
                    public void onResponse(Call<GetStickersData> call, Response<GetStickersData> response) {
                        // The panel may have closed while the request was in flight; its answer is
                        // then dropped.
                        if (stickersView == null) return;
                        stickersView.findViewById(R.id.loading_bar).setVisibility(View.GONE);
                        // With an empty body the loading bar hides and the panel stays empty.
                        if (response.body() != null && response.body().data != null) {
                            stickersManager.setStickers(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<GetStickersData> call, Throwable t) {
                        if (stickersView != null) stickersView.findViewById(R.id.loading_bar).setVisibility(View.GONE);
                    }
                });
    }

    private void onSearchText(String text) {
        // The query is trimmed, so "  " counts as empty.
        if (text.isEmpty()) {
            if (searching) {
                searching = false;
                listener.onSearchEnd();
                // Clearing the field ends the search and brings back the default list.
                loadMyGifs();
            }
            return;
        }
        if (!searching) {
            searching = true;
            listener.onSearchStart();
        }
        // Typing while stickers are open switches to GIFs. openGiphy starts a default-list
        // request, but the search load right after replaces currentCall, so that answer is
        // dropped.
        if (giphyView == null) openGiphy();
        // Each change of text sends a new request, and the older ones become stale.
        load(giphySearch().searchGif("", text, PAGE_SIZE, 0, "json"));
    }

    private void loadMyGifs() {
        load(RetrofitClient.giphy().getTrendingGif(NetworkHelper.getHeaders(), PAGE_SIZE, 1));
    }

    /**
     * Only the answer to the latest request is shown (an earlier one may come in after it).
     */
    private void load(Call<GiphyModel> call) {
        // Earlier calls are not cancelled; their answers fail the identity check in gifCallback.
        currentCall = call;
        call.enqueue(gifCallback);
    }

    private static GiphySearchRetroApiInterface giphySearch() {
        // Each search builds a new Retrofit instance whose OkHttp client carries
        // ServerSetting.INTERCEPTOR.
        return new Retrofit.Builder()
                .baseUrl(GIPHY_URL)
                .client(new OkHttpClient.Builder().addInterceptor(ServerSetting.INTERCEPTOR).build())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(GiphySearchRetroApiInterface.class);
    }

    /**
     * Written by load and read in gifCallback; Retrofit delivers Android callbacks on the main
     * thread.
     */
    private Call<GiphyModel> currentCall;

    private final Callback<GiphyModel> gifCallback = new Callback<GiphyModel>() {
        @Override
        public void onResponse(Call<GiphyModel> call, Response<GiphyModel> response) {
            // An answer is shown only when it belongs to the latest request and a grid is open.
            if (giphyView == null || call != currentCall) return;
            giphyView.findViewById(R.id.giphy_progress).setVisibility(View.GONE);
            // A null body or null data keeps whatever the grid showed before.
            if (response.body() != null && response.body().data != null) {
                gifAdapter.setData(response.body().data);
            }
        }

        @Override
        public void onFailure(Call<GiphyModel> call, Throwable t) {
            // Any failure, stale or not, hides the spinner and leaves the grid as it was.
            if (giphyView != null) giphyView.findViewById(R.id.giphy_progress).setVisibility(View.GONE);
        }
    };

    /**
     * The small GIF of a result: its fixed-width rendition, else its own small picture.
     */
    static String previewUrl(GiphyModel.GiphySingle gif) {
        // Tries the renditions in order: fixed_width_small, then fixed_width, then smallPic, then
        // fullPic, which may itself be null.
        if (gif.images != null && gif.images.fixed_width_small != null && gif.images.fixed_width_small.url != null) {
            return gif.images.fixed_width_small.url;
        }
        if (gif.images != null && gif.images.fixed_width != null && gif.images.fixed_width.url != null) {
            return gif.images.fixed_width.url;
        }
        return gif.smallPic != null ? gif.smallPic : gif.fullPic;
    }

    private class GifAdapter extends RecyclerView.Adapter<GifAdapter.GifHolder> {
        private final List<GiphyModel.GiphySingle> data = new ArrayList<>();

        void setData(List<GiphyModel.GiphySingle> gifs) {
            // Each answer replaces the whole list; nothing is appended.
            data.clear();
            data.addAll(gifs);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public GifHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GifHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_giphy, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull GifHolder holder, int position) {
            GiphyModel.GiphySingle gif = data.get(position);
            // The per-item spinner is hidden before the GIF loads.
            holder.itemView.findViewById(R.id.single_progress).setVisibility(View.GONE);
            UtilsImage.setGIF(previewUrl(gif), holder.image, null);
            // The whole model is handed on, so the listener can choose which rendition to send.
            holder.itemView.setOnClickListener(v -> listener.onGifSelected(gif));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class GifHolder extends RecyclerView.ViewHolder {
            final ImageView image;

            GifHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.giphy_image_iv);
            }
        }
    }
}
