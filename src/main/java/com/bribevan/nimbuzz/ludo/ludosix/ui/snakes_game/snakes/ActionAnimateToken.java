/*
 * Game action asking for the next token animation step; HumanPlayer builds it with the state's
 * count plus one, so a state holding count 2 yields an action carrying 3.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes;

import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.GamePlayer;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.actionMsg.GameAction;

public class ActionAnimateToken extends GameAction {

    private int count;

    public ActionAnimateToken(GamePlayer gamePlayer, int count) {
        super(gamePlayer);
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
