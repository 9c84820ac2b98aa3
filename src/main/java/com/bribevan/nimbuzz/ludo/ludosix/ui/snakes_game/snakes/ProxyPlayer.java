/*
 * Player class for the player being proxied, built from that player's info. Each info it receives
 * is serialized to JSON with Gson inside receiveInfo, which returns without further action.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.GameProxyPlayer;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.infoMsg.GameInfo;

public class ProxyPlayer extends GameProxyPlayer {
    /**
     * Constructor
     *
     * @param player info of the player being proxied
     */
    public ProxyPlayer(Player player) {
        super(player);
    }

    @Override
    public void receiveInfo(GameInfo info) {
        Gson gson = new Gson();
        gson.toJson(info);
    }
}
