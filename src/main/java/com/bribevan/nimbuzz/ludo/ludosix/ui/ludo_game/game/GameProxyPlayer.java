package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game;

import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg.BindGameInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg.GameInfo;

/**
 * The seat of a human on another device: its actions come in over the connection (the
 * GameMainActivity turns them into actions of this player).
 */
public abstract class GameProxyPlayer implements GamePlayer {

    protected Player playerInfo;
    private int playerNum;
    /**
     * Empty, not null, until a BindGameInfo arrives.
     */
    private String[] allPlayerNames = new String[0];

    public GameProxyPlayer(Player playerInfo) {
        this.playerInfo = playerInfo;
        this.playerNum = playerInfo.getPlayerPosition();
    }

    public abstract void receiveInfo(GameInfo info);

    public int getPlayerNum() {
        return playerNum;
    }

    /** The names of the seats (by seat), as a copy. */
    public String[] getAllPlayerNames() {
        // The copy keeps callers from changing the stored names.
        return allPlayerNames.clone();
    }

    @Override
    public Player getPlayerInfo() {
        return playerInfo;
    }

    @Override
    public void sendInfo(GameInfo info) {
        // Unlike the other players, this runs right on the sender's thread; binding keeps no game
        // reference.
        if (info instanceof BindGameInfo) {
            playerNum = ((BindGameInfo) info).getPlayerNum();
            allPlayerNames = ((BindGameInfo) info).getPlayerNames();
        } else {
            // For LocalGame this is its game thread, so receiveInfo should not block long.
            receiveInfo(info);
        }
    }

    @Override
    public void start() {
    }

    @Override
    public void gameSetAsGui(GameMainActivity activity) {
    }

    @Override
    public boolean requiresGui() {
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
