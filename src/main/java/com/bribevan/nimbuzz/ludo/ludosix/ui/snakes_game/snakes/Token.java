package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes;

/**
 * A player's token on the snakes board: the square it stands on (0 before the first move, 100
 * is home) and, while it slides along a snake or climbs a ladder, how far along that path it is.
 */
public class Token {

    private int square;
    private boolean isHome;
    private boolean isMovable;
    private int pathLength;
    private int numSpacesMoved;

    public int getSquare() {
        return square;
    }

    /**
     * No bound here; the caller stops the move at its target.
     */
    void step() {
        square++;
    }

    public boolean getIsHome() {
        return isHome;
    }

    void setIsHome(boolean isHome) {
        this.isHome = isHome;
    }

    public boolean getIsMovable() {
        return isMovable;
    }

    void setIsMovable(boolean isMovable) {
        this.isMovable = isMovable;
    }

    public int getPathLength() {
        return pathLength;
    }

    public int getNumSpacesMoved() {
        return numSpacesMoved;
    }

    public void incNumSpacesMoved(int spaces) {
        numSpacesMoved += spaces;
    }

    /** Starts the slide along a snake or ladder of this many steps. */
    void startPath(int pathLength) {
        // The square stays at the slide's start so the view can draw the token between it and the
        // end.
        this.pathLength = pathLength;
        this.numSpacesMoved = 0;
    }

    /** Puts the token on the square at the end of its snake or ladder. */
    public void setBasePath(int square) {
        // Clearing the path stops the view drawing the token along a slide.
        this.square = square;
        this.pathLength = 0;
        this.numSpacesMoved = 0;
    }
}
