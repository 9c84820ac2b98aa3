package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game;

import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.infoMsg.GameInfo;

/**
 * The seat of a human on another device: its actions come in over the connection (the
 * GameMainActivity turns them into actions of this player).
 */
public abstract class GameProxyPlayer implements GamePlayer {

    protected Player playerInfo;

    public GameProxyPlayer(Player playerInfo) {
        this.playerInfo = playerInfo;
    }

    public abstract void receiveInfo(GameInfo info);

    @Override
    public Player getPlayerInfo() {
        return playerInfo;
    }

    @Override
    public void sendInfo(GameInfo info) {
        // Runs on the caller's thread with no posting; on the host that is the game's thread.
        receiveInfo(info);
    }

    @Override
    public void start() {
    }

    @Override
    public void gameSetAsGui(GameMainActivity activity) {
    }

    @Override
    public boolean requiresGui() {
        // Never chosen to draw the board, never counted on the score board, and never taken as
        // "me" when leaving.
        return false;
    }

    @Override
    public boolean supportsGui() {
        return false;
    }

    @Override
    public boolean isProxy() {
        return true;
    }
}
