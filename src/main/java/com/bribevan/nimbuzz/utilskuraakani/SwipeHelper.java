/*
 * Draws and handles swipe-to-reveal buttons under RecyclerView rows. While a row is dragged left,
 * onChildDraw asks the subclass for that row's buttons once per position, caches them in
 * buttonsBuffer, limits the row's translation to the buttons' total width and paints the buttons
 * in the gap. When the swipe completes, onSwiped makes the buffered list for that position the
 * live buttons, empties the cache and sets the threshold. The RecyclerView's touch listener then
 * sends touches inside the open row through the gesture detector to the buttons, and any touch
 * elsewhere closes the row through recoverSwipedItem.
 */
package com.bribevan.nimbuzz.utilskuraakani;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Swipe a row to the left to uncover the buttons that instantiateUnderlayButton adds for it; a tap
 * on an uncovered button calls its listener with the row's adapter position and closes the row.
 * Creating the helper attaches it to the RecyclerView.
 */
public abstract class SwipeHelper extends ItemTouchHelper.SimpleCallback {

    /** Width in pixels of each underlay button. */
    public static final int BUTTON_WIDTH = 200;

    private final RecyclerView recyclerView;
    /**
     * Buttons of the open row, the only ones the gesture listener tests; onSwiped replaces or
     * clears them.
     */
    private List<UnderlayButton> buttons = new ArrayList<>();
    private final GestureDetector gestureDetector;
    /** Adapter position of the row that is swiped open, or -1. */
    private int swipedPos = -1;
    /**
     * Returned from getSwipeThreshold; 0.5 until the first onSwiped, after which it is half the
     * buttons' pixel width, e.g. two buttons give 0.5 × 2 × 200 = 200.
     */
    private float swipeThreshold = 0.5f;
    /**
     * Buttons built per adapter position while drawing, so instantiateUnderlayButton runs once per
     * row per swipe instead of every frame.
     */
    private final Map<Integer, List<UnderlayButton>> buttonsBuffer = new HashMap<>();

    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Only the first button whose last drawn rectangle holds the tap fires, and a hit
            // closes the row.
            for (UnderlayButton button : buttons) {
                if (button.onClick(e.getX(), e.getY())) {
                    recoverSwipedItem();
                    break;
                }
            }
            // Returning true consumes the confirmed tap whether or not a button was hit.
            return true;
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    private final View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent e) {
            // With no open row the touch is left entirely to the RecyclerView.
            if (swipedPos < 0) return false;
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(swipedPos);
            // The open row has no holder while it is scrolled out of view, so the touch is
            // ignored.
            if (holder == null) return false;
            View swipedItem = holder.itemView;
            Rect rect = new Rect();
            swipedItem.getGlobalVisibleRect(rect);
            int[] location = new int[2];
            recyclerView.getLocationOnScreen(location);
            // The row's global visible rect and rawY are both screen coordinates, so only whether
            // the touch falls in the row's vertical band is checked, not its x.
            float rawY = e.getRawY();

            if (e.getAction() == MotionEvent.ACTION_DOWN || e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_MOVE) {
                // A touch inside the open row goes to the buttons; any other touch closes it.
                if (rect.top < rawY && rect.bottom > rawY)
                    gestureDetector.onTouchEvent(e);
                else {
                    recoverSwipedItem();
                }
            }
            // Always false, so the RecyclerView and ItemTouchHelper still receive every touch.
            return false;
        }
    };

    public SwipeHelper(Context context, RecyclerView recyclerView) {
        // No drag directions, and left is the only swipe direction.
        super(0, ItemTouchHelper.LEFT);
        this.recyclerView = recyclerView;
        this.gestureDetector = new GestureDetector(context, gestureListener);
        // setOnTouchListener replaces any touch listener already set on this RecyclerView.
        this.recyclerView.setOnTouchListener(onTouchListener);
        // Attached last, after the fields that the callbacks read are set.
        new ItemTouchHelper(this).attachToRecyclerView(recyclerView);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Rows are never reordered.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int pos = viewHolder.getAdapterPosition();
        // Swiping a different row closes the one open before.
        if (swipedPos != pos)
            recoverSwipedItem();
        swipedPos = pos;

        if (buttonsBuffer.containsKey(swipedPos))
            buttons = buttonsBuffer.get(swipedPos);
        else
            buttons.clear();

        // Emptied so that the next drag of any row asks instantiateUnderlayButton afresh.
        buttonsBuffer.clear();
        swipeThreshold = 0.5f * buttons.size() * BUTTON_WIDTH;
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return swipeThreshold;
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        // A tenth of the default, so a fairly slow fling already counts as a swipe.
        return 0.1f * defaultValue;
    }

    @Override
    public float getSwipeVelocityThreshold(float defaultValue) {
        // Raises the velocity cap fivefold, so fast flings count at more of their real speed.
        return 5.0f * defaultValue;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        int pos = viewHolder.getAdapterPosition();
        float translationX = dX;
        View itemView = viewHolder.itemView;

        // A row without an adapter position (being removed or not yet bound) only marks no row as
        // open and is drawn without buttons.
        if (pos < 0) {
            swipedPos = pos;
            return;
        }

        // Only a leftward swipe draws buttons; other states and directions pass dX through
        // unchanged.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            List<UnderlayButton> buffer = new ArrayList<>();
            if (!buttonsBuffer.containsKey(pos)) {
                instantiateUnderlayButton(viewHolder, buffer);
                buttonsBuffer.put(pos, buffer);
            } else {
                buffer = buttonsBuffer.get(pos);
            }
            // The row slides no further than the width of its buttons.
            translationX = dX * buffer.size() * BUTTON_WIDTH / itemView.getWidth();
            // Example: a 1000 px row with 2 buttons at dX = -500 gives -500 × 400 / 1000 = -200,
            // and a full -1000 drag stops at -400.
            drawButtons(c, itemView, buffer, pos, translationX);
        }

        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive);
    }

    /** Closes the open row (the adapter redraws it in place). */
    private synchronized void recoverSwipedItem() {
        // swipedPos is cleared before notifying, so a reentrant touch sees no open row.
        if (swipedPos > -1 && recyclerView.getAdapter() != null) {
            int pos = swipedPos;
            swipedPos = -1;
            recyclerView.getAdapter().notifyItemChanged(pos);
        }
    }

    private void drawButtons(Canvas c, View itemView, List<UnderlayButton> buffer, int pos, float dX) {
        float right = itemView.getRight();
        // dX is negative here, so each button gets an equal share of the gap: a translation of
        // -400 over 2 buttons gives 200 px each.
        float dButtonWidth = (-1) * dX / buffer.size();

        // Buttons are laid from right to left, so the first in the list sits at the row's right
        // edge.
        for (UnderlayButton button : buffer) {
            float left = right - dButtonWidth;
            button.onDraw(c, new RectF(left, itemView.getTop(), right, itemView.getBottom()), pos);
            right = left;
        }
    }

    /** Adds the buttons shown under the row of viewHolder. */
    public abstract void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons);

    public static class UnderlayButton {
        private final String text;
        private final int color;
        private int pos;
        private RectF clickRegion;
        private final UnderlayButtonClickListener clickListener;

        /** The button draws its text on color; imageResId (0 at every caller) is not drawn. */
        public UnderlayButton(String text, int imageResId, int color, UnderlayButtonClickListener clickListener) {
            this.text = text;
            this.color = color;
            this.clickListener = clickListener;
        }

        public boolean onClick(float x, float y) {
            // clickRegion stays null until the button is first drawn, so a button never drawn
            // never fires.
            if (clickRegion != null && clickRegion.contains(x, y)) {
                clickListener.onClick(pos);
                return true;
            }
            return false;
        }

        public void onDraw(Canvas c, RectF rect, int pos) {
            Paint p = new Paint();
            p.setColor(color);
            c.drawRect(rect, p);

            p.setColor(Color.WHITE);
            p.setAntiAlias(true);
            p.setTextSize(36);

            Rect r = new Rect();
            float cHeight = rect.height();
            float cWidth = rect.width();
            p.setTextAlign(Paint.Align.LEFT);
            p.getTextBounds(text, 0, text.length(), r);
            // The text bounds are measured from the glyph origin on the baseline, so subtracting
            // r.left and r.bottom centres the drawn glyphs in the rectangle.
            float x = cWidth / 2f - r.width() / 2f - r.left;
            float y = cHeight / 2f + r.height() / 2f - r.bottom;
            c.drawText(text, rect.left + x, rect.top + y, p);

            // The rectangle and position from the latest frame become the hit area and the value
            // passed to the listener.
            clickRegion = rect;
            this.pos = pos;
        }
    }

    public interface UnderlayButtonClickListener {
        void onClick(int pos);
    }
}
