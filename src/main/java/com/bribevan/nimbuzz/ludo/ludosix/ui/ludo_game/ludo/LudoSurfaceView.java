/*
 * Maps each token of the state to a board cell and paints the board and tokens on a 15 by 15 grid
 * whose cell size is the smaller view side divided by 15. tokenCell turns a token's base slot,
 * track square or home-column step into cell coordinates, and both onDraw and tokenAt use it, so
 * what is drawn and what a touch finds agree. The view keeps only the state last passed to
 * setState and reads it on each draw; until one is set it draws the empty board and finds no
 * token.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;

/**
 * Draws the ludo board (15 by 15 squares: the four bases in the corners, the track round the
 * cross and the home columns to the centre) and the tokens of the last state, and finds the
 * token the player touched.
 */
public class LudoSurfaceView extends SurfaceView {

    /**
     * Indexed by seat number, both for a seat's base, start square and home column and for its
     * tokens.
     */
    private static final int[] COLORS = {Color.RED, Color.BLUE, Color.rgb(251, 192, 45), Color.rgb(56, 142, 60)};
    /** The track squares (column, row), from seat 0's start square round the board. */
    private static final int[][] TRACK = buildTrack();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LudoState state;

    public LudoSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // SurfaceView does not call onDraw unless this flag is cleared.
        setWillNotDraw(false);
    }

    /**
     * Fills the entries in walking order from (1, 6); the runs add up to 5+6+2+5+6+2+5+6+2+5+6+1+1
     * = 52, so the last write uses index 51 and no slot is left null. Each seat's quarter is 13
     * entries, so trackSquare's 13 * seat lands on entries 0, 13, 26 and 39: cells (1, 6), (8, 1),
     * (13, 8) and (6, 13), one beside each base. A change to one run must keep both the total and
     * these offsets.
     */
    private static int[][] buildTrack() {
        int[][] t = new int[LudoState.TRACK_LENGTH][];
        int n = 0;
        for (int x = 1; x <= 5; x++) t[n++] = new int[]{x, 6};
        for (int y = 5; y >= 0; y--) t[n++] = new int[]{6, y};
        t[n++] = new int[]{7, 0};
        t[n++] = new int[]{8, 0};
        for (int y = 1; y <= 5; y++) t[n++] = new int[]{8, y};
        for (int x = 9; x <= 14; x++) t[n++] = new int[]{x, 6};
        t[n++] = new int[]{14, 7};
        t[n++] = new int[]{14, 8};
        for (int x = 13; x >= 9; x--) t[n++] = new int[]{x, 8};
        for (int y = 9; y <= 14; y++) t[n++] = new int[]{8, y};
        t[n++] = new int[]{7, 14};
        t[n++] = new int[]{6, 14};
        for (int y = 13; y >= 9; y--) t[n++] = new int[]{6, y};
        for (int x = 5; x >= 0; x--) t[n++] = new int[]{x, 8};
        t[n++] = new int[]{0, 7};
        t[n] = new int[]{0, 6};
        return t;
    }

    public void setState(LudoState state) {
        this.state = state;
    }

    /** Where a token is drawn, in squares (centre column, centre row). */
    private static float[] tokenCell(int index, Token token) {
        int seat = token.getOwner();
        if (token.getIsHome()) {
            // Base slots follow the token's number within its seat: k 0 and 1 on the upper row, 2
            // and 3 on the lower, 3 cells apart; token 5 (seat 1, k 1) has ox 9 and oy 0 and is
            // drawn at (13.5, 1.5).
            int k = index % 4;
            float ox = seat == 1 || seat == 2 ? 9 : 0;
            float oy = seat >= 2 ? 9 : 0;
            return new float[]{ox + 1.5f + 3 * (k % 2), oy + 1.5f + 3 * (k / 2)};
        }
        int spaces = token.getNumSpacesMoved();
        if (spaces <= LudoState.LAST_TRACK_SPACE) {
            // A token on the track is drawn at the centre of its TRACK cell; seat 1 with 3 squares
            // moved is track square 16, cell (8, 4), drawn at (8.5, 4.5).
            int[] c = TRACK[LudoState.trackSquare(seat, spaces)];
            return new float[]{c[0] + 0.5f, c[1] + 0.5f};
        }
        // Past the track, the step up the home column is squares moved minus 50, capped at 6: 51
        // squares moved is step 1, which for seat 0 is cell (1, 7).
        int step = Math.min(spaces - LudoState.LAST_TRACK_SPACE, 6);
        switch (seat) {
            case 0:
                return new float[]{step + 0.5f, 7.5f};
            case 1:
                return new float[]{7.5f, step + 0.5f};
            case 2:
                return new float[]{14 - step + 0.5f, 7.5f};
            default:
                return new float[]{7.5f, 14 - step + 0.5f};
        }
    }

    /** The token of the seat drawn under the point (in pixels), or -1. */
    public int tokenAt(float x, float y, int seat) {
        if (state == null) return -1;
        float cell = Math.min(getWidth(), getHeight()) / 15f;
        // Only the given seat's four tokens are checked, in index order, so when two of them share
        // a cell the lower index is returned.
        for (int i = 4 * seat; i < 4 * seat + 4; i++) {
            float[] c = tokenCell(i, state.pieces[i]);
            // A hit is any point within 0.7 of a cell of the token's centre on both axes, a square
            // somewhat larger than the drawn disc of radius 0.42.
            if (Math.abs(c[0] * cell - x) < cell * 0.7f && Math.abs(c[1] * cell - y) < cell * 0.7f) return i;
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = Math.min(getWidth(), getHeight()) / 15f;
        canvas.drawColor(Color.WHITE);
        for (int seat = 0; seat < 4; seat++) {
            float ox = (seat == 1 || seat == 2 ? 9 : 0) * cell;
            float oy = (seat >= 2 ? 9 : 0) * cell;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(COLORS[seat]);
            canvas.drawRect(ox, oy, ox + 6 * cell, oy + 6 * cell, paint);
            // The start square is trackSquare(seat, 0), entry 13 * seat of TRACK, filled in the
            // seat's colour.
            int[] start = TRACK[LudoState.trackSquare(seat, 0)];
            canvas.drawRect(start[0] * cell, start[1] * cell, (start[0] + 1) * cell, (start[1] + 1) * cell, paint);
            for (int step = 1; step <= 5; step++) {
                // A throwaway token moved 51 to 55 squares lets tokenCell place the five coloured
                // home-column cells, so they match where tokens are drawn; setIsHome(false) comes
                // first, or tokenCell would take the base branch.
                Token probe = new Token(seat);
                probe.setIsHome(false);
                probe.move(LudoState.LAST_TRACK_SPACE + step);
                float[] c = tokenCell(0, probe);
                canvas.drawRect((c[0] - 0.5f) * cell, (c[1] - 0.5f) * cell, (c[0] + 0.5f) * cell, (c[1] + 0.5f) * cell, paint);
            }
        }
        // Track outlines are stroked after the fills, so the grid lines stay visible over the
        // coloured start squares.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.DKGRAY);
        for (int[] c : TRACK) {
            canvas.drawRect(c[0] * cell, c[1] * cell, (c[0] + 1) * cell, (c[1] + 1) * cell, paint);
        }
        if (state == null) return;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < state.pieces.length; i++) {
            Token token = state.pieces[i];
            // Tokens of seats with no player in the list are skipped, although the state always
            // holds sixteen.
            if (!isPlaying(token.getOwner())) continue;
            float[] c = tokenCell(i, token);
            // A highlighted token gets a white ring instead of a black one under its coloured
            // disc.
            paint.setColor(token.isHighlighted() ? Color.WHITE : Color.BLACK);
            canvas.drawCircle(c[0] * cell, c[1] * cell, cell * 0.42f, paint);
            paint.setColor(COLORS[token.getOwner()]);
            canvas.drawCircle(c[0] * cell, c[1] * cell, cell * 0.32f, paint);
        }
    }

    /**
     * Linear search of the player list by seat, run once per token on every draw.
     */
    private boolean isPlaying(int seat) {
        for (Player p : state.getPlayerList()) {
            if (p.getPlayerPosition() == seat) return true;
        }
        return false;
    }
}
