package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo;

/**
 * One of the four tokens of a seat: in its base, or on its way from the seat's start square
 * (0 squares moved) round the board and up its home column to the centre.
 */
public class Token {

    private final int owner;
    private boolean isHome = true;
    /**
     * Can go below 0 only for a moment, while a cut token steps back into its base.
     */
    private int numSpacesMoved;
    private boolean highlighted;

    public Token(int owner) {
        this.owner = owner;
    }

    /** The seat the token belongs to. */
    public int getOwner() {
        return owner;
    }

    /** True while the token is in its base. */
    public boolean getIsHome() {
        return isHome;
    }

    public void setIsHome(boolean isHome) {
        this.isHome = isHome;
        // A token sent back to base restarts from its start square.
        if (isHome) numSpacesMoved = 0;
    }

    public int getNumSpacesMoved() {
        return numSpacesMoved;
    }

    /**
     * Package-private: only ludo code moves tokens.
     */
    void move(int spaces) {
        numSpacesMoved += spaces;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }
}
