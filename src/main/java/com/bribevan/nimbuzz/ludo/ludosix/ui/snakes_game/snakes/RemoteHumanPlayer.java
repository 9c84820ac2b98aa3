package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes;

import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;

/**
 * The "Remote Human" player type: a human playing on another device, like the proxy player.
 */
public class RemoteHumanPlayer extends ProxyPlayer {

    /**
     * Behaves exactly as ProxyPlayer; only the player type differs.
     */
    public RemoteHumanPlayer(Player player) {
        super(player);
    }
}
