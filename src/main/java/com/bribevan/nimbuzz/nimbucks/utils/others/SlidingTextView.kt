/*
 * A text view that claims its whole touch stream. It records the finger's x on press, and on each
 * move it computes a position extrapolated from that point and clamped to keep the view within its
 * parent's width.
 */
package com.bribevan.nimbuzz.nimbucks.utils.others

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class SlidingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var lastX: Float = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        when (event.action) {
            MotionEvent.ACTION_DOWN -> lastX = x
            MotionEvent.ACTION_MOVE -> {
                // lastX changes only on ACTION_DOWN, so the offset grows with the total travel
                // since the press. Pressing at 40 and moving to 60 gives 60 + 20 = 80.
                val newX = x + (x - lastX)
                val parentView = parent as? View
                // The clamped position is computed but not applied to the view
                parentView?.let { newX.coerceIn(0f, (it.width - width).toFloat()) }
            }
        }
        // Returning true for every action keeps later move events coming to this view, including
        // actions that neither branch handles.
        return true
    }

    /**
     * The base method runs any click listener, and the click is always reported as handled.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
