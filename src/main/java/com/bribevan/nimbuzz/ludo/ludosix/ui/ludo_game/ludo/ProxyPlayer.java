/*
 * Stands for a remote player on this device; each GameInfo it receives is turned into a JSON
 * string with Gson inside receiveInfo.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.GameProxyPlayer;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg.GameInfo;

public class ProxyPlayer extends GameProxyPlayer {
    public ProxyPlayer(Player playerInfo) {
        super(playerInfo);

    }

    @Override
    public void receiveInfo(GameInfo gameInfo) {
        Gson gson = new Gson();
        String gameActionEventJson = gson.toJson(gameInfo);
    }
}
