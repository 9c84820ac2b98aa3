/*
 * Action holding nothing beyond its sending player; what it signals rests entirely on its type.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.actionMsg;

import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.GamePlayer;

public class ReadyAction extends GameAction {

    private static final long serialVersionUID = -5286032209480788772L;

    public ReadyAction(GamePlayer player){
        super(player);

    }

}
