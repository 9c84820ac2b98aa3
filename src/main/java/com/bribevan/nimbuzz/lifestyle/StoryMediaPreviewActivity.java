package com.bribevan.nimbuzz.lifestyle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.databinding.ActivityMediaPreviewStoryBinding;
import com.bribevan.nimbuzz.lifestyle.adapters.StoryMainPreviewPagerAdapter;
import com.bribevan.nimbuzz.lifestyle.fragment.StoryMediaPreviewFragment;
import com.bribevan.nimbuzz.lifestyle.interfaces.ImageViewedListner;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleModel;
import com.bribevan.nimbuzz.models.UserModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays stories: one page per user's story, each showing that story's pictures and videos in turn.
 * A picture or video moves on by itself when its time is up or on a tap; after a story's last
 * item the next user's story follows, and after the last story the screen closes.
 */
public class StoryMediaPreviewActivity extends BaseActivity implements ImageViewedListner {

    private ActivityMediaPreviewStoryBinding binding;
    private List<LifeStyleItem> stories;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs when the item's time is up and acts like a tap forward.
     */
    private final Runnable advance = () -> {
        timing = false;
        onNextStory();
    };
    /**
     * Time left for the item on screen. For example, a 3000 ms item paused after 1200 ms waits
     * 1800 ms on resume.
     */
    private long remainingMs;
    private long startedAt;
    /**
     * True only while advance is posted. This keeps pause() from subtracting elapsed time twice.
     */
    private boolean timing;

    public static void startFromLifestyle(Activity activity, UserModel user, LifeStyleModel model, int position) {
        activity.startActivity(new Intent(activity, StoryMediaPreviewActivity.class)
                .putExtra("stories", new Gson().toJson(model))
                .putExtra("position", position));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMediaPreviewStoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tToolbar.setVisibility(View.GONE);
        binding.viewForwardMessage.setVisibility(View.GONE);
        LifeStyleModel model = new Gson().fromJson(getIntent().getStringExtra("stories"), LifeStyleModel.class);
        // A missing extra or an empty list closes the screen at once.
        stories = model == null || model.getData() == null ? new ArrayList<>() : new ArrayList<>(model.getData());
        if (stories.isEmpty()) {
            finish();
            return;
        }
        binding.vpMediaStory.setAdapter(new StoryMainPreviewPagerAdapter(getSupportFragmentManager(), stories, this, getLifecycle()));
        // Clamped to a real page. With 5 stories, position 7 opens page 4 and -1 opens page 0.
        binding.vpMediaStory.setCurrentItem(Math.max(0, Math.min(getIntent().getIntExtra("position", 0), stories.size() - 1)), false);
        binding.vpMediaStory.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // A page change drops the old item's timer. The new page's onPrepared starts its
                // own.
                handler.removeCallbacks(advance);
            }
        });
    }

    /** The page of the story on screen (ViewPager2 tags its fragments "f" and the item id). */
    private StoryMediaPreviewFragment current() {
        // Null until that page's fragment is attached. Taps made before then are ignored.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("f" + binding.vpMediaStory.getCurrentItem());
        return fragment instanceof StoryMediaPreviewFragment ? (StoryMediaPreviewFragment) fragment : null;
    }

    @Override
    public void onNextStory() {
        handler.removeCallbacks(advance);
        StoryMediaPreviewFragment fragment = current();
        if (fragment != null) {
            fragment.nextImage(new Gson().toJson(stories.get(binding.vpMediaStory.getCurrentItem())));
        }
    }

    @Override
    public void onPreviousStory() {
        handler.removeCallbacks(advance);
        StoryMediaPreviewFragment fragment = current();
        if (fragment != null) fragment.previousImage();
    }

    /** isLast false: the story ran past its last item; true: it was stepped back before its first. */
    @Override
    public void completed(boolean isLast) {
        handler.removeCallbacks(advance);
        int at = binding.vpMediaStory.getCurrentItem();
        if (!isLast) {
            // Running past the last story closes the screen. Stepping back before the first story
            // stays put.
            if (at + 1 < stories.size()) {
                binding.vpMediaStory.setCurrentItem(at + 1);
            } else {
                finish();
            }
        } else if (at > 0) {
            binding.vpMediaStory.setCurrentItem(at - 1);
        }
    }

    /** The item on screen is ready: it stays for its duration (a picture's display time or a video's length). */
    @Override
    public void onPrepared(long duration) {
        // A duration of zero or less gets 3000 ms.
        remainingMs = duration > 0 ? duration : 3000;
        play();
    }

    @Override
    public void play() {
        handler.removeCallbacks(advance);
        // Once the time left reaches 0 nothing is posted, and the item stays until tapped.
        if (remainingMs > 0) {
            startedAt = SystemClock.uptimeMillis();
            timing = true;
            handler.postDelayed(advance, remainingMs);
        }
    }

    @Override
    public void pause() {
        if (timing) {
            // Clamped so a late pause never leaves a negative time.
            remainingMs = Math.max(0, remainingMs - (SystemClock.uptimeMillis() - startedAt));
        }
        timing = false;
        handler.removeCallbacks(advance);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the countdown while the screen is not in front, keeping the time left.
        pause();
    }

    @Override
    protected void onDestroy() {
        // Keeps advance from running after the screen is gone.
        handler.removeCallbacks(advance);
        super.onDestroy();
    }
}
