/*
 * Holds one LudoState and changes it as actions arrive through makeMove, sending it to this
 * device's player after each change. Dice rolls and token moves run as round trips: makeMove sets
 * an action in the state, the board answers with the next step, and when the move is done the
 * action is cleared. Only then is the next waiting action released from GameQueueProcessor.
 * Actions of this device's own player are also reported to the host; proxy actions, which came
 * from the host, are not.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.event.GameActionEvent;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.GamePlayer;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.RemoteGame;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.actionMsg.GameAction;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.util.GameQueueProcessor;
import com.bribevan.nimbuzz.ludo.util.helper.ToneFactory;

import java.util.ArrayList;

/**
 * Ludo as followed on a device that joined another device's game: the same rules as
 * LudoLocalGame; this player's rolls and choices are sent to the host, the others' come from it.
 */
public class LudoRemoteGame extends RemoteGame {

    private final LudoState state;

    public LudoRemoteGame(ArrayList<Player> players) {
        state = new LudoState(players);
    }

    @Override
    public LudoState getCurrentGameState() {
        return state;
    }

    @Override
    protected void sendUpdatedStateToPlayer() {
        player.sendInfo(state);
    }

    @Override
    protected boolean canMove(int playerNum) {
        return playerNum == state.getWhoseMove();
    }

    @Override
    protected boolean canMovePiece() {
        return state.getCanMovePiece();
    }

    private void animateToken(GamePlayer mover, int index) {
        // Count starts at 0 so the board's first reply is step 1; the game and mover are stored so
        // the board can address its replies.
        state.setAction(LudoState.Action.ANIMATE_TOKEN);
        state.setIndex(index);
        state.setGame(getGame());
        state.setGamePlayer(mover);
        state.setCount(0);
        sendUpdatedStateToPlayer();
    }

    /** Tells the host of this device's player's action (the token in the host's numbering). */
    private void tellHost(GamePlayer actor, int actionCode, int value, boolean isToken) {
        // A proxy's action came from the host already, so it is not sent back there.
        if (actor.isProxy()) return;
        Player info = actor.getPlayerInfo();
        // The seat goes as the base position and a token index is turned into the host's numbering
        // by getBaseTokenIndex; a dice value is sent unchanged.
        sendToHost(new GameActionEvent(info.getPlayerBasePosition(), actionCode, isToken ? getBaseTokenIndex(value, info, true) : value));
    }

    @Override
    protected boolean makeMove(GameAction action) {
        int whichPlayer = action.getPlayer().getPlayerInfo().getPlayerPosition();
        // An action out of turn is dropped, yet still reported as handled.
        if (!canMove(whichPlayer)) return true;
        if (action instanceof ActionMoveToken && state.getCanMovePiece()) {
            // The host is told before the local animation starts.
            tellHost(action.getPlayer(), 2, ((ActionMoveToken) action).getIndex(), true);
            animateToken(action.getPlayer(), ((ActionMoveToken) action).getIndex());
            return true;
        } else if (action instanceof ActionAnimateDice) {
            // Only marks the state; the roll arrives later as ActionRollDice from the board.
            state.setAction(LudoState.Action.ANIMATE_DICE);
            state.setGamePlayer(action.getPlayer());
            sendUpdatedStateToPlayer();
            return true;
        } else if (action instanceof ActionRollDice && state.getIsRollable()) {
            state.setAction(null);
            // This device's player rolls here and tells the host the value; a proxy's roll takes
            // the value rolled on the host.
            if (!action.getPlayer().isProxy()) {
                state.newRoll();
                tellHost(action.getPlayer(), 1, state.getDiceVal(), false);
            } else {
                state.newCustomRoll(((ActionRollDice) action).getDiceVal());
            }
            int movable = state.getNumMovableTokens(whichPlayer);
            boolean six = state.getDiceVal() == 6;
            boolean noneInStart = state.getTokenIndexOfFirstPieceInStart(whichPlayer) == -1;
            // No move is possible when no token can move and no bring-out is allowed (not a 6, or
            // base empty); e.g. a 3 with every token in base gives 0 movable, so the turn passes
            // at once and the queue is released.
            if (movable == 0 && (!six || noneInStart)) {
                state.setLastActivePlayer(state.getWhoseMove());
                state.changePlayerTurn();
                sendUpdatedStateToPlayer();
                GameQueueProcessor.getInstance().forceProcessQueue();
                return true;
            }
            state.setCanMovePiece(true);
            state.setIsRollable(false);
            state.setStillPlayersTurn(true);
            // With exactly one movable token and no bring-out choice, the first token out of base
            // moves without waiting for a pick.
            if (movable == 1 && (!six || noneInStart)) {
                animateToken(action.getPlayer(), state.getTokenIndexOfFirstPieceOutOfStart(whichPlayer));
                return true;
            }
            // Otherwise the player must pick; a 6 also allows a bring-out. The action stays null,
            // so the next waiting action is released below.
            state.setCanBringOutOfStart(six);
        } else if (action instanceof ActionRemoveFromBase && state.getDiceVal() == 6 && state.isCanBringOutOfStart()) {
            tellHost(action.getPlayer(), 3, ((ActionRemoveFromBase) action).getIndex(), true);
            ToneFactory.on().play(R.raw.token_move);
            // After bringing a token out the same player rolls again.
            state.pieces[((ActionRemoveFromBase) action).getIndex()].setIsHome(false);
            state.setIsRollable(true);
            state.setStillPlayersTurn(true);
            state.setCanBringOutOfStart(false);
            state.setCanMovePiece(false);
        } else if (action instanceof ActionAnimateToken) {
            int count = ((ActionAnimateToken) action).getCount();
            int index = ((ActionAnimateToken) action).getIndex();
            ToneFactory.on().play(R.raw.token_move);
            // Highlights go off as soon as stepping begins.
            state.changeMovableTokensHighlightState(whichPlayer, false);
            state.advanceToken(whichPlayer, index);
            // The token advances one square per step; until the count equals the dice value the
            // state is resent so the board asks for the next step, e.g. a 3 means steps 1, 2 and
            // 3.
            if (count != state.getDiceVal()) {
                state.setCount(count);
                sendUpdatedStateToPlayer();
                return true;
            }
            // If the state now holds ANIMATE_TOKEN_CUT, this returns without resending the state,
            // releasing the queue or checking for a winner.
            if (state.getAction() == LudoState.Action.ANIMATE_TOKEN_CUT) return true;
            state.setAction(null);
            checkIfGameOver();
        } else if (action instanceof ActionAnimateTokenCut) {
            // Steps the cut token at the stored index once more.
            state.advanceToken(whichPlayer, state.getIndex());
        } else {
            // Any other action, or one whose condition above does not hold, is ignored without
            // resending the state.
            return true;
        }
        sendUpdatedStateToPlayer();
        // The next waiting action is released only once no animation is pending, so actions from
        // other devices wait for the board.
        if (state.getAction() == null) GameQueueProcessor.getInstance().forceProcessQueue();
        return true;
    }

    @Override
    protected void checkIfGameOver() {
        for (GamePlayer p : players) {
            // A seat with a score of 4 wins; players are checked in list order and the first found
            // ends the game.
            if (state.getPlayerScore(p.getPlayerInfo().getPlayerPosition()) == 4) {
                finishUpGame(p.getPlayerInfo());
                return;
            }
        }
    }
}
