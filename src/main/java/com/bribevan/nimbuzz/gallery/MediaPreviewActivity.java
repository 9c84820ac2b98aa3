/*
 * Reads the message list, start position and optional key from the intent, then hands them to the
 * pager adapter that builds one page per message. Pages call back through
 * FragmentPreviewImage.OnImageZoomChangeListener, which this activity implements to change pager
 * input and toolbar visibility.
 */
package com.bribevan.nimbuzz.gallery;

import android.os.Bundle;
import android.view.View;

import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.databinding.ActivityMediaPreviewBinding;
import com.bribevan.nimbuzz.gallery.adapters.MediaPreviewPagerAdapter;
import com.bribevan.nimbuzz.gallery.fragments.FragmentPreviewImage;
import com.bribevan.nimbuzz.models.Message;

import java.util.ArrayList;

/**
 * Full-screen pager over the pictures, videos and audio of chat messages (extras MESSAGES,
 * POSITION and, for end-to-end encrypted chats, CURVE25519KEY). A tap shows or hides the
 * toolbar; a zoomed picture keeps the pager from swiping.
 */
public class MediaPreviewActivity extends BaseActivity implements FragmentPreviewImage.OnImageZoomChangeListener {

    private ActivityMediaPreviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMediaPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.tToolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The forward-message view and segmented progress bar of the shared layout stay hidden on
        // this screen.
        binding.viewForwardMessage.setVisibility(View.GONE);
        binding.segmentedProgressbar.setVisibility(View.GONE);
        ArrayList<Message> messages = getIntent().getParcelableArrayListExtra("MESSAGES");
        // A missing extra gives an empty list, so the adapter gets no pages instead of null.
        if (messages == null) messages = new ArrayList<>();
        binding.vpMedia.setAdapter(new MediaPreviewPagerAdapter(getSupportFragmentManager(), getLifecycle(), messages,
                getIntent().getStringExtra("CURVE25519KEY")));
        // false jumps straight to the tapped item without a scroll animation through the pages
        // before it.
        binding.vpMedia.setCurrentItem(getIntent().getIntExtra("POSITION", 0), false);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow only closes this screen and returns to whatever opened it.
        finish();
        return true;
    }

    @Override
    public void onZoomStateChange(boolean isZoomed) {
        // Swiping is turned off while a picture is zoomed, so a drag pans the picture instead of
        // changing pages.
        binding.vpMedia.setUserInputEnabled(!isZoomed);
    }

    @Override
    public void hideAndShowToolbar() {
        binding.tToolbar.setVisibility(binding.tToolbar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
