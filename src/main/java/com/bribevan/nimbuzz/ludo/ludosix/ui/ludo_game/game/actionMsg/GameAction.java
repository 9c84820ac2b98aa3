/*
 * Base of all actions a player hands to the game, carrying the sending player.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.actionMsg;

import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.GamePlayer;

import java.io.Serializable;

/**
 * A move a player sends to the game.
 */
public abstract class GameAction implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Transient, so a deserialized action has a null player.
     */
    private final transient GamePlayer player;

    public GameAction(GamePlayer player) {
        this.player = player;
    }

    public GamePlayer getPlayer() {
        return player;
    }
}
