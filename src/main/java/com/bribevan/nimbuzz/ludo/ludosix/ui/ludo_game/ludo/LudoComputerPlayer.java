/*
 * Reacts to each state received on its own turn, after a pause, by starting the dice animation,
 * bringing a token out or moving one; the game and the board then drive the remaining steps. When
 * this device runs the game, each choice is also forwarded to the remote devices.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo;

import com.bribevan.nimbuzz.ludo.ludosix.data.local.event.GameActionEvent;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.GameComputerPlayer;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.LocalGame;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.actionMsg.GameAction;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg.GameInfo;

/**
 * Computer player of ludo: on its turn it rolls; after a 6 it brings a token out of its base
 * while it has one there, else it moves its token that is furthest on.
 */
public class LudoComputerPlayer extends GameComputerPlayer {

    public LudoComputerPlayer(Player player) {
        super(player);
    }

    @Override
    protected void receiveInfo(GameInfo info) {
        if (!(info instanceof LudoState)) return;
        LudoState state = (LudoState) info;
        // An action already set in the state means an animation is under way; acting then would
        // interleave with it.
        if (state.getWhoseMove() != playerNum || state.getAction() != null) return;
        sleep(800);
        // Rechecked after the 800 ms pause, in case the state changed while sleeping.
        if (state.getWhoseMove() != playerNum || state.getAction() != null) return;
        if (state.getIsRollable()) {
            // Only the animation is requested here; the roll itself follows once the dice
            // animation is handled.
            game.sendAction(new ActionAnimateDice(this));
            return;
        }
        int inBase = state.getTokenIndexOfFirstPieceInStart(playerNum);
        if (state.isCanBringOutOfStart() && inBase != -1) {
            send(new ActionRemoveFromBase(this, inBase), 3, inBase);
        } else if (state.getCanMovePiece()) {
            int best = -1;
            // Tokens of seat n are indices 4n to 4n+3; e.g. seat 2 scans 8 to 11.
            for (int i = 4 * playerNum; i < 4 * playerNum + 4; i++) {
                // Keeps the movable token with the most spaces moved; on a tie the lower index
                // stays, since only a strictly greater count replaces it.
                if (state.isTokenMovable(i) && (best == -1
                        || state.pieces[i].getNumSpacesMoved() > state.pieces[best].getNumSpacesMoved())) best = i;
            }
            if (best != -1) send(new ActionMoveToken(this, best), 2, best);
        }
    }

    /**
     * Code 3 marks a bring-out and 2 a move, matching the codes LudoHumanPlayer sends; forwarding
     * happens only when the game is a LocalGame.
     */
    private void send(GameAction action, int actionCode, int token) {
        if (game instanceof LocalGame) {
            ((LocalGame) game).sendToRemotePlayers(new GameActionEvent(playerNum, actionCode, token));
        }
        game.sendAction(action);
    }
}
