/*
 * Computer opponent whose only move is rolling the dice. It ignores every info except SnakesState,
 * acts only when that state names it as the mover, and pauses before sending ActionAnimateDice. It
 * sends the roll only if the state says a roll is allowed.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes;

import android.util.Log;

import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.GameComputerPlayer;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.infoMsg.GameInfo;

public class ComputerSmartPlayer extends GameComputerPlayer {
    /**
     * constructor
     *
     * @param player player info object
     */
    public ComputerSmartPlayer(Player player) {
        super(player);

    }


    @Override
    protected void receiveInfo(GameInfo info) {
        Log.i("smart computer recieve"," "+playerNum);
        if (!(info instanceof SnakesState))
            return;
        SnakesState snakesState = (SnakesState) info;
        if (snakesState.getWhoseMove() != playerNum)
            return;
        // The pause paces the computer's roll, and the mover is checked again after it so the roll
        // is sent only if the turn still belongs to this player.
        sleep(800);
        if (snakesState.getWhoseMove() != playerNum)
            return;
        if (snakesState.getIsRollable()) {
            game.sendAction(new ActionAnimateDice(this));
        }

    }

}
