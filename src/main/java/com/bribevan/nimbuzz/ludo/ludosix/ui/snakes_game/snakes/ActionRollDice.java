package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes;

import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.GamePlayer;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.actionMsg.GameAction;

/**
 * Rolls the dice: a player of this device rolls anew; a remote player's roll carries the value
 * rolled on its device.
 */
public class ActionRollDice extends GameAction {

    private final int diceVal;

    public ActionRollDice(GamePlayer gamePlayer) {
        // A value of 0 marks a roll made on this device.
        this(gamePlayer, 0);
    }

    /**
     * diceVal is the value rolled on the remote device, passed along from the incoming event.
     */
    public ActionRollDice(GamePlayer gamePlayer, int diceVal) {
        super(gamePlayer);
        this.diceVal = diceVal;
    }

    public int getDiceVal() {
        return diceVal;
    }
}
