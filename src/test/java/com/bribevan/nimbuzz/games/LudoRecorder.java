/*
 * A ludo GamePlayer that the test controls. It holds the Player for one seat and keeps every
 * GameInfo the game sends it, while start and gameSetAsGui do nothing. The proxy flag sets its
 * kind: a proxy neither requires nor supports a GUI, and a non-proxy does both.
 */
package com.bribevan.nimbuzz.games;

import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.GameMainActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.GamePlayer;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg.GameInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A seat of a ludo game whose moves the test makes: a remote player (proxy) or one that sees the board. */
final class LudoRecorder implements GamePlayer {
    final Player info;
    final boolean proxy;
    /**
     * CopyOnWriteArrayList lets the test stream this list inside waitFor while sendInfo adds to
     * it.
     */
    final List<GameInfo> received = new CopyOnWriteArrayList<>();

    LudoRecorder(String name, int seat, boolean proxy) {
        // The name fills both name arguments, and the fifth argument is 3 for a proxy and 0
        // otherwise.
        info = new Player(name, "", name, "", proxy ? 3 : 0);
        info.setPlayerPosition(seat);
        this.proxy = proxy;
    }

    @Override
    public Player getPlayerInfo() {
        return info;
    }

    @Override
    public void sendInfo(GameInfo gameInfo) {
        received.add(gameInfo);
    }

    @Override
    public void start() {
    }

    @Override
    public void gameSetAsGui(GameMainActivity activity) {
    }

    @Override
    public boolean requiresGui() {
        return !proxy;
    }

    @Override
    public boolean supportsGui() {
        return !proxy;
    }

    @Override
    public boolean isProxy() {
        return proxy;
    }
}
