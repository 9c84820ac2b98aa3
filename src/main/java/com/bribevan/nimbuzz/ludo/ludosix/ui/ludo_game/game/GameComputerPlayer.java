/*
 * Base of computer seats. The first start or sendInfo call backs this player with its own
 * HandlerThread, so infos are handled one at a time, in order, off the main thread, and sleep
 * pauses only this player. BindGameInfo sets the game, seat and names; every other info goes to
 * the subclass's receiveInfo. It never draws the board and is not a proxy.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game;

import android.os.Handler;
import android.os.HandlerThread;

import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg.BindGameInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg.GameInfo;
import com.bribevan.nimbuzz.ludo.util.helper.AndroidUtil;

/**
 * A computer player: thinks on its own thread, so its pauses do not hold up the board. It also
 * takes over the seat of a remote player who left.
 */
public abstract class GameComputerPlayer implements GamePlayer {

    protected Game game;
    protected int playerNum;
    protected Player playerInfo;
    protected String[] allPlayerNames;
    private Handler handler;

    public GameComputerPlayer(Player playerInfo) {
        this.playerInfo = playerInfo;
        // The seat comes from the profile's position until a BindGameInfo replaces it.
        this.playerNum = playerInfo.getPlayerPosition();
    }

    protected abstract void receiveInfo(GameInfo info);

    protected void sleep(int millis) {
        AndroidUtil.sleep(millis);
    }

    public void setGame(Game game) {
        this.game = game;
    }

    public void setPlayerNum(int playerNum) {
        this.playerNum = playerNum;
    }

    public void setPlayerNames(String[] playerNames) {
        this.allPlayerNames = playerNames;
    }

    @Override
    public Player getPlayerInfo() {
        return playerInfo;
    }

    @Override
    public synchronized void start() {
        // The method is synchronized with this check, so concurrent calls from start and sendInfo
        // create only one thread and handler.
        if (handler != null) return;
        HandlerThread thread = new HandlerThread("Computer player " + playerNum);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    @Override
    public void sendInfo(GameInfo info) {
        start();
        // Binding is applied on the same thread as later infos, so a bind sent before other info
        // takes effect before they are handled.
        handler.post(() -> {
            if (info instanceof BindGameInfo) {
                game = ((BindGameInfo) info).getGame();
                playerNum = ((BindGameInfo) info).getPlayerNum();
                allPlayerNames = ((BindGameInfo) info).getPlayerNames();
            } else {
                receiveInfo(info);
            }
        });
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
        return false;
    }
}
