// Stand-in for UwMediaPicker: the gallery screen; lists the device's pictures or videos (MediaStore) in a grid and returns the chosen files.
package com.anilokcun.uwmediapicker;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UwMediaPickerActivity extends Activity {

    private static final int PERMISSION_REQUEST = 1;

    private UwMediaPicker picker;
    private final List<String> media = new ArrayList<>();
    private final List<String> selected = new ArrayList<>();
    private BaseAdapter adapter;
    private TextView counter;
    private Button done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picker = UwMediaPicker.pending;
        if (picker == null) { // nothing to pick for (e.g. the process was restarted)
            finish();
            return;
        }
        if (picker.lightStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> cancelPick());
        counter = new TextView(this);
        counter.setGravity(Gravity.CENTER);
        done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(v -> finishPick());
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(cancel);
        bar.addView(counter, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(done);

        GridView grid = new GridView(this);
        grid.setNumColumns(picker.gridColumnCount);
        int gap = Math.round(2 * getResources().getDisplayMetrics().density);
        grid.setHorizontalSpacing(gap);
        grid.setVerticalSpacing(gap);
        adapter = new MediaAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(media.get(position)));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        updateCounter();

        String permission = readPermission();
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            loadMedia();
        } else {
            requestPermissions(new String[]{permission}, PERMISSION_REQUEST);
        }
    }

    private String readPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return picker.galleryMode == UwMediaPicker.GalleryMode.VideoGallery
                    ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_MEDIA_IMAGES;
        }
        return Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST) return;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadMedia();
        } else {
            Toast.makeText(this, "Permission to read the gallery was refused", Toast.LENGTH_LONG).show();
        }
    }

    /** Newest first. */
    private void loadMedia() {
        boolean video = picker.galleryMode == UwMediaPicker.GalleryMode.VideoGallery;
        Uri table = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        media.clear();
        try (Cursor c = getContentResolver().query(table, new String[]{MediaStore.MediaColumns.DATA}, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String path = c.getString(0);
                if (path != null && new File(path).isFile()) media.add(path);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void toggle(String path) {
        if (!selected.remove(path)) {
            if (selected.size() < picker.maxSelectableMediaCount) {
                selected.add(path);
            } else {
                Toast.makeText(this, "You can select up to " + picker.maxSelectableMediaCount, Toast.LENGTH_SHORT).show();
            }
        }
        updateCounter();
        adapter.notifyDataSetChanged();
    }

    private void updateCounter() {
        counter.setText(selected.size() + " / " + picker.maxSelectableMediaCount);
        done.setEnabled(!selected.isEmpty());
    }

    private void finishPick() {
        List<UwMediaPickerMediaModel> picked = new ArrayList<>();
        for (String path : selected) picked.add(new UwMediaPickerMediaModel(path));
        finish();
        picker.deliver(picked);
    }

    private void cancelPick() {
        finish();
        picker.cancel();
    }

    @Override
    public void onBackPressed() {
        cancelPick();
    }

    private class MediaAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return media.size();
        }

        @Override
        public Object getItem(int position) {
            return media.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(parent.getContext()) {
                    @Override
                    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                        super.onMeasure(widthMeasureSpec, widthMeasureSpec); // square cells
                    }
                };
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                TextView badge = new TextView(parent.getContext());
                badge.setTextColor(Color.WHITE);
                badge.setGravity(Gravity.CENTER);
                cell.addView(badge, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            String path = media.get(position);
            Glide.with(UwMediaPickerActivity.this).load(new File(path)).centerCrop().into((ImageView) cell.getChildAt(0));
            TextView badge = (TextView) cell.getChildAt(1);
            int order = selected.indexOf(path);
            badge.setText(order >= 0 ? String.valueOf(order + 1) : "");
            badge.setBackgroundColor(order >= 0 ? Color.argb(0x80, 0, 0, 0) : Color.TRANSPARENT);
            return cell;
        }
    }
}
