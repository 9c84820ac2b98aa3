/*
 * Action that carries a GameTimer in place of a player; it is built by passing null as the player
 * to the base class.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.actionMsg;

import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.util.GameTimer;

public class TimerAction extends GameAction {

    private static final long serialVersionUID = -8093996755313861636L;

    private GameTimer myTimer;

    public TimerAction(GameTimer qTimer){
        super(null);
        myTimer = qTimer;
    }

    public GameTimer getTimer(){
        return myTimer;
    }
}
