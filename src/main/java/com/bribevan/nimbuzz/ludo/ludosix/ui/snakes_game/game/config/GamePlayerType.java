package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.config;

import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.GamePlayer;

/**
 * A kind of player the game can seat, with the factory that makes one.
 */
public abstract class GamePlayerType {

    private final String typeName;

    public GamePlayerType(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Called once per seat at launch, and again with a copied Player when a leaving player is
     * replaced.
     */
    public abstract GamePlayer createPlayer(Player player);
}
