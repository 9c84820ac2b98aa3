package com.bribevan.nimbuzz.game.blockinger;

import java.util.Random;

/**
 * A game of blocks: pieces of four squares fall into a well 10 wide and 20 deep; the player
 * moves and turns the falling piece, and full rows are cleared for points (40, 100, 300 or 1200
 * for 1 to 4 rows at once, times the level + 1; the level goes up every 10 rows and the pieces
 * fall faster). The game is over when a new piece has no room.
 */
public class GameState {

    public static final int COLUMNS = 10;
    public static final int ROWS = 20;
    /**
     * Points by rows cleared at once; index 0 is for none.
     */
    private static final int[] LINE_POINTS = {0, 40, 100, 300, 1200};
    /** The seven pieces, as four squares (column, row) around the turning point. */
    private static final int[][][] SHAPES = {
            {{-1, 0}, {0, 0}, {1, 0}, {2, 0}},
            {{0, 0}, {1, 0}, {0, 1}, {1, 1}},
            {{-1, 0}, {0, 0}, {1, 0}, {0, 1}},
            {{0, 0}, {1, 0}, {-1, 1}, {0, 1}},
            {{-1, 0}, {0, 0}, {0, 1}, {1, 1}},
            {{-1, 0}, {0, 0}, {1, 0}, {1, 1}},
            {{-1, 0}, {0, 0}, {1, 0}, {-1, 1}}};

    private final Random random;
    /** The fixed squares: 0 empty, else the piece type + 1. */
    private final int[][] board = new int[ROWS][COLUMNS];
    private int[][] piece;
    private int pieceType;
    private int pieceX;
    private int pieceY;
    private long score;
    private int lines;
    private int actions;
    private long playedMillis;
    private boolean over;

    public GameState(Random random) {
        this.random = random;
        spawn();
    }

    private void spawn() {
        pieceType = random.nextInt(SHAPES.length);
        piece = new int[4][];
        // Copied so the shared SHAPES table is never changed through the piece.
        for (int i = 0; i < 4; i++) piece[i] = SHAPES[pieceType][i].clone();
        // Starts at column 4, row 0.
        pieceX = COLUMNS / 2 - 1;
        pieceY = 0;
        // A new piece with no room ends the game.
        if (!fits(piece, pieceX, pieceY)) over = true;
    }

    private boolean fits(int[][] cells, int x, int y) {
        for (int[] c : cells) {
            int col = x + c[0];
            int row = y + c[1];
            if (col < 0 || col >= COLUMNS || row < 0 || row >= ROWS || board[row][col] != 0) return false;
        }
        return true;
    }

    private boolean shift(int dx, int dy) {
        if (over || !fits(piece, pieceX + dx, pieceY + dy)) return false;
        pieceX += dx;
        pieceY += dy;
        return true;
    }

    public void moveLeft() {
        actions++;
        shift(-1, 0);
    }

    public void moveRight() {
        actions++;
        shift(1, 0);
    }

    /** Turns the piece a quarter (clockwise when clockwise is true) if it has room. */
    public void rotate(boolean clockwise) {
        actions++;
        // Type 1 is the square, which looks the same when turned.
        if (over || pieceType == 1) return;
        int[][] turned = new int[4][];
        for (int i = 0; i < 4; i++) {
            // Rows grow downward, so (x, y) to (-y, x) turns clockwise on screen: (1, 0) goes to
            // (0, 1).
            turned[i] = clockwise ? new int[]{-piece[i][1], piece[i][0]} : new int[]{piece[i][1], -piece[i][0]};
        }
        // A turn with no room is dropped; the piece is not pushed aside to make it fit.
        if (fits(turned, pieceX, pieceY)) piece = turned;
    }

    public void softDrop() {
        actions++;
        tick();
    }

    public void hardDrop() {
        actions++;
        while (shift(0, 1)) {
            // falls to the bottom
        }
        lock();
    }

    /** One step of gravity: the piece falls a row, or lands. */
    public void tick() {
        if (!shift(0, 1)) lock();
    }

    private void lock() {
        if (over) return;
        for (int[] c : piece) board[pieceY + c[1]][pieceX + c[0]] = pieceType + 1;
        int cleared = 0;
        for (int row = ROWS - 1; row >= 0; row--) {
            boolean full = true;
            for (int col = 0; col < COLUMNS; col++) full &= board[row][col] != 0;
            if (full) {
                // Every row above moves down one, copied so no two rows share an array.
                for (int r = row; r > 0; r--) board[r] = board[r - 1].clone();
                board[0] = new int[COLUMNS];
                cleared++;
                // Checks the same index again, as a new row has moved into it.
                row++;
            }
        }
        // Scored at the level before these rows count: 2 rows at level 1 give 100 * 2 = 200.
        score += (long) LINE_POINTS[cleared] * (getLevel() + 1);
        lines += cleared;
        spawn();
    }

    /** The square's colour index (0 empty, else the piece type + 1), the falling piece included. */
    public int squareAt(int col, int row) {
        // Once the game is over, only the board is shown, not the piece that had no room.
        if (!over) {
            for (int[] c : piece) {
                if (pieceX + c[0] == col && pieceY + c[1] == row) return pieceType + 1;
            }
        }
        return board[row][col];
    }

    public boolean isOver() {
        return over;
    }

    public long getScore() {
        return score;
    }

    public int getLines() {
        return lines;
    }

    public int getLevel() {
        return lines / 10;
    }

    /** Milliseconds between two steps of gravity: faster with every level. */
    public long getInterval() {
        // 800 ms at level 0, 70 ms less per level, never under 100: level 5 gives 450, and from
        // level 10 on it stays at 100.
        return Math.max(100, 800 - 70L * getLevel());
    }

    public void addPlayedTime(long millis) {
        playedMillis += millis;
    }

    /** The time played, as minutes:seconds. */
    public String getTimeString() {
        long seconds = playedMillis / 1000;
        // Locale.US keeps plain digits; 125 s gives "2:05".
        return String.format(java.util.Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** The player's actions per minute of play. */
    public int getApm() {
        // Under one second the raw count is returned, which avoids dividing by zero; 30 actions in
        // 90 s give 20.
        return playedMillis < 1000 ? actions : (int) (actions * 60000L / playedMillis);
    }
}
