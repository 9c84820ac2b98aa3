/*
 * Paints the 10 by 10 board, a line for each snake or ladder, and a token for each player of the
 * state given to setState; center turns a square number into the pixel centre that squares, lines
 * and tokens all use.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;

/**
 * Draws the snakes and ladders board (squares 1 to 100, row by row from the bottom left,
 * turning at each end), its ladders and snakes, and the players' tokens from the last state.
 */
public class SnakesSurfaceView extends SurfaceView {

    private static final int[] TOKEN_COLORS = {Color.RED, Color.BLUE, Color.YELLOW, Color.GREEN};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SnakesState state;

    public SnakesSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // SurfaceView skips onDraw by default; without this nothing is painted.
        setWillNotDraw(false);
    }

    public void setState(SnakesState state) {
        this.state = state;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Cells are square and a tenth of the smaller side, so the board sits in the top-left
        // corner of a view that isn't square.
        float cell = Math.min(getWidth(), getHeight()) / 10f;
        paint.setTextSize(cell / 3);
        for (int square = 1; square <= SnakesState.LAST_SQUARE; square++) {
            float[] c = center(square, cell);
            paint.setColor(square % 2 == 0 ? Color.rgb(255, 236, 179) : Color.rgb(200, 230, 201));
            canvas.drawRect(c[0] - cell / 2, c[1] - cell / 2, c[0] + cell / 2, c[1] + cell / 2, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(String.valueOf(square), c[0] - cell / 2 + 2, c[1] - cell / 2 + paint.getTextSize(), paint);
        }
        paint.setStrokeWidth(cell / 8);
        for (int[] sl : SnakesState.SNAKES_AND_LADDERS) {
            float[] from = center(sl[0], cell);
            float[] to = center(sl[1], cell);
            // An end above the start climbs (a ladder), otherwise it falls (a snake).
            paint.setColor(sl[1] > sl[0] ? Color.rgb(121, 85, 72) : Color.rgb(211, 47, 47));
            canvas.drawLine(from[0], from[1], to[0], to[1], paint);
        }
        if (state == null) return;
        for (Player player : state.getPlayerList()) {
            int pos = player.getPlayerPosition();
            Token token = state.pieces[pos];
            // A token on square 0, before its first move, is drawn on square 1.
            float[] c = center(Math.max(token.getSquare(), 1), cell);
            if (token.getPathLength() > 0) {
                float[] end = center(state.getIndex(), cell);
                // While sliding, the token sits this fraction of the way from its square to
                // center(state.getIndex()): 2 of 8 steps puts it a quarter of the way along.
                float f = token.getNumSpacesMoved() / (float) token.getPathLength();
                c = new float[]{c[0] + (end[0] - c[0]) * f, c[1] + (end[1] - c[1]) * f};
            }
            paint.setColor(TOKEN_COLORS[pos % 4]);
            // Players 0 to 3 take the top-left, top-right, bottom-left and bottom-right of the
            // cell, so tokens on one square don't cover each other.
            canvas.drawCircle(c[0] + (pos % 2 == 0 ? -1 : 1) * cell / 5, c[1] + (pos < 2 ? -1 : 1) * cell / 5, cell / 5, paint);
        }
    }

    /** The centre of a square on the board. */
    private float[] center(int square, float cell) {
        // Odd rows run right to left: square 11 is row 1, column 0 flipped to 9, the right end of
        // the second row; square 100 lands top left.
        int row = (square - 1) / 10;
        int col = (square - 1) % 10;
        if (row % 2 == 1) col = 9 - col;
        return new float[]{col * cell + cell / 2, (9 - row) * cell + cell / 2};
    }
}
