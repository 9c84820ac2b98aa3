package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg;

/**
 * The game has ended; the message says who won.
 */
public class GameOverInfo extends GameInfo {

    private final String message;

    /**
     * The text is shown as given; it already names the winner.
     */
    public GameOverInfo(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
