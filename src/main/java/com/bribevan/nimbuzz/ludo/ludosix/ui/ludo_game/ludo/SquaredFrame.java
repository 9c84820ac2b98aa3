package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame that holds a game board: as tall as it is wide, the smaller of the two sides.
 */
public class SquaredFrame extends FrameLayout {

    public SquaredFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int side = Math.min(getMeasuredWidth(), getMeasuredHeight());
        // When one side measures 0, the other is used, so the board does not collapse.
        if (side == 0) side = Math.max(getMeasuredWidth(), getMeasuredHeight());
        int spec = MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY);
        // Measures again with exact square specs, so the children are laid out square.
        super.onMeasure(spec, spec);
    }
}
