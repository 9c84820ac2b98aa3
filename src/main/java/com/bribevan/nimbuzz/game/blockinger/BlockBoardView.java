/*
 * Draws the game's grid as square cells sized to fit both width and height, with the well filled
 * black and each occupied cell in the colour of its value. It reads the game only through
 * squareAt, so the falling piece is drawn with the fixed squares; callers invalidate after each
 * change.
 */
package com.bribevan.nimbuzz.game.blockinger;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the well of a blocks game with its fixed squares and the falling piece.
 */
public class BlockBoardView extends View {

    /**
     * Indexed by the square's value: 0 is empty and never drawn, 1 to 7 are the piece type + 1.
     */
    private static final int[] COLORS = {Color.BLACK, Color.CYAN, Color.YELLOW, Color.MAGENTA, Color.GREEN,
            Color.RED, Color.BLUE, Color.rgb(255, 152, 0)};
    private final Paint paint = new Paint();
    private GameState game;

    public BlockBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGame(GameState game) {
        this.game = game;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The smaller fit keeps cells square; e.g. a 400 by 1000 view gives min(40, 50) = 40, a
        // 400 by 800 well at the top left.
        float size = Math.min(getWidth() / (float) GameState.COLUMNS, getHeight() / (float) GameState.ROWS);
        paint.setColor(Color.BLACK);
        canvas.drawRect(0, 0, size * GameState.COLUMNS, size * GameState.ROWS, paint);
        if (game == null) return;
        for (int row = 0; row < GameState.ROWS; row++) {
            for (int col = 0; col < GameState.COLUMNS; col++) {
                int square = game.squareAt(col, row);
                if (square == 0) continue;
                paint.setColor(COLORS[square]);
                // The 1 px inset leaves a thin gap between squares.
                canvas.drawRect(col * size + 1, row * size + 1, (col + 1) * size - 1, (row + 1) * size - 1, paint);
            }
        }
    }
}
