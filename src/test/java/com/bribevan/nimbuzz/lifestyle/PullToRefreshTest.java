/*
 * Tests SSPullToRefreshLayout on its own under a plain Application, so the app's own start-up does
 * not run. A RecyclerView is placed inside it, the layout is sized to 1080 by 1920, and a listener
 * counts refreshes. The pull helper sends a made-up gesture of down, two moves and up. The tests
 * compare an 800 px pull with a 60 px one.
 */
package com.bribevan.nimbuzz.lifestyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevan.refresh.SSPullToRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The feed's pull-to-refresh (SSPullToRefreshLayout): a long enough pull refreshes, a short one does not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PullToRefreshTest {
    private SSPullToRefreshLayout layout;
    /**
     * Counts listener calls; a new test instance starts it at 0.
     */
    private int refreshes;

    @Before
    public void setUp() {
        layout = new SSPullToRefreshLayout(RuntimeEnvironment.getApplication());
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        layout.addView(list);
        // The layout is measured and laid out before any touch, so the gesture is handled with
        // real sizes.
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1080, 1920);
        layout.setOnRefreshListener(() -> refreshes++);
    }

    /**
     * For a distance of 800, y goes 100, 500, 900 at 0, 16 and 32 ms, and the up event follows at
     * 64 ms, still at y 900. x stays at 500, and every event shares the down time t.
     */
    private void pull(float distance) {
        long t = SystemClock.uptimeMillis();
        float[] ys = {100, 100 + distance / 2, 100 + distance};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 16, actions[i], 500, ys[i], 0);
            layout.dispatchTouchEvent(e);
            // Each event is recycled once it has been dispatched.
            e.recycle();
        }
        MotionEvent up = MotionEvent.obtain(t, t + 64, MotionEvent.ACTION_UP, 500, 100 + distance, 0);
        layout.dispatchTouchEvent(up);
        up.recycle();
    }

    @Test
    public void aLongPullRefreshesUntilTheFeedSaysDone() {
        pull(800);
        assertEquals(1, refreshes);
        assertTrue(layout.isRefreshing());
        // A second long pull while still refreshing does not call the listener again.
        pull(800);
        assertEquals(1, refreshes);
        // setRefreshing(false) ends the refresh, as the feed does when its load is done.
        layout.setRefreshing(false);
        assertFalse(layout.isRefreshing());
    }

    @Test
    public void aShortPullDoesNot() {
        // A 60 px pull stays below the distance that starts a refresh.
        pull(60);
        assertEquals(0, refreshes);
        assertFalse(layout.isRefreshing());
    }
}
