/*
 * Action carrying only the player that sent it; receivers tell it apart by its type alone.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.actionMsg;

import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.GamePlayer;

public class GameOverAckAction extends GameAction {

    private static final long serialVersionUID = 4096230060363451102L;

    public GameOverAckAction(GamePlayer p){
        super(p);

    }
}
