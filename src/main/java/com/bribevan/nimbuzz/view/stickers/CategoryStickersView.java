/*
 * Builds the page for one sticker category. It inflates a grid, sizes its column count to the
 * screen width, fills it with the category's stickers and forwards a tapped sticker to the
 * caller's listener when one is given. refreshRecent later replaces the grid data inside a view
 * that init returned.
 */
package com.bribevan.nimbuzz.view.stickers;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.adapters.RecyclerStickersAdapter;
import com.bribevan.nimbuzz.models.Sticker;
import com.bribevan.nimbuzz.models.StickerCategory;

public class CategoryStickersView {

    public static View init(Context context, StickerCategory fragmentSticker, final StickersManager.OnStickersSelected listener) {
        // Inflated without a parent, so the caller has to attach the returned view.
        View root = LayoutInflater.from(context).inflate(R.layout.fragment_category_stickers, null, false);
        float paddingRecyclerView = 20;
        float paddingDpRecyclerView = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingRecyclerView, context.getResources().getDisplayMetrics());
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        // Usable width is the screen width in pixels minus 20dp of padding.
        int paddings = (int) (width - paddingDpRecyclerView);
        float widthSticker = 120;
        float widthStickerDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthSticker, context.getResources().getDisplayMetrics());
        int widthStickerInt = (int) widthStickerDp;
        // Columns are the number of whole 120dp cells that fit: a 1080 px screen at density 3
        // gives (1080 - 60) / 360 = 2.
        int number = paddings / widthStickerInt;
        RecyclerView rvStickers = root.findViewById(R.id.rvStickers);
        rvStickers.setLayoutManager(new GridLayoutManager(context, number));
        RecyclerStickersAdapter adapter = new RecyclerStickersAdapter(fragmentSticker.list, context);
        rvStickers.setAdapter(adapter);

        adapter.setListener(new RecyclerStickersAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(Sticker dataClicked) {
                // A null listener is allowed; taps are then ignored.
                if (listener != null) {
                    listener.onStickers(dataClicked);
                }
            }
        });

        return root;
    }

    public static void refreshRecent(StickerCategory category, View root) {
        try {

            RecyclerView rvStickers = root.findViewById(R.id.rvStickers);
            RecyclerStickersAdapter adapter = (RecyclerStickersAdapter) rvStickers.getAdapter();
            // Clears the grid and reloads it from the category list. Any exception is printed and
            // swallowed, so a null category leaves the grid empty after removeData.
            adapter.removeData();
            adapter.addData(category.list);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
