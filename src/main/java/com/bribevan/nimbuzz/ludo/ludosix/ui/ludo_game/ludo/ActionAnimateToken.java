package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo;

import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.GamePlayer;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.actionMsg.GameAction;

/**
 * One step of a token's move; count is the number of the step, the last one is the dice value.
 */
public class ActionAnimateToken extends GameAction {

    private final int index;
    private final int count;

    /**
     * count starts at 1; the board sends count + 1 for each next step, and RemoteGame waits 200 ms
     * before every step above 1.
     */
    public ActionAnimateToken(GamePlayer gamePlayer, int index, int count) {
        super(gamePlayer);
        this.index = index;
        this.count = count;
    }

    public int getIndex() {
        return index;
    }

    public int getCount() {
        return count;
    }
}
