/*
 * Runs snakes and ladders on the hosting device on LocalGame's action thread, where each roll,
 * token step and slide step arrives as its own action. In-between animation states go only to the
 * players that draw the board. A settled move sends the state to every player on this device,
 * checks for a winner and lets GameQueueProcessor hand over the next queued remote action.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.event.GameActionEvent;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.GamePlayer;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.LocalGame;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.actionMsg.GameAction;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.util.GameQueueProcessor;
import com.bribevan.nimbuzz.ludo.util.helper.AndroidUtil;
import com.bribevan.nimbuzz.ludo.util.helper.SharedPref;
import com.bribevan.nimbuzz.ludo.util.helper.ToneFactory;
import com.bribevan.nimbuzz.ludo.util.lib.internet.InternetConnectionManager;
import com.bribevan.nimbuzz.ludo.util.lib.nearby.ConnectionManager;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Snakes and ladders as run on the hosting device (against the computer, or hosting remote
 * players): the rolls of this device's players are drawn here and sent to the remote players'
 * devices; a remote player's roll is taken as sent.
 */
public class SnakesLocalGame extends LocalGame {

    /**
     * One state object for the whole game; each update passes this same instance.
     */
    private final SnakesState state;

    public SnakesLocalGame(ArrayList<Player> players) {
        state = new SnakesState(players);
    }

    @Override
    public SnakesState getCurrentGameState() {
        return state;
    }

    @Override
    protected boolean canMove(int playerNum) {
        return playerNum == state.getWhoseMove();
    }

    @Override
    protected boolean canMovePiece() {
        return state.getCanMovePiece();
    }

    @Override
    protected void sendUpdatedStateToAll() {
        for (GamePlayer p : players) {
            // Proxies are skipped: remote devices learn of rolls through sendGameData rather than
            // through the state.
            if (!p.isProxy()) p.sendInfo(state);
        }
    }

    /** Animation steps go only to the players that draw the board. */
    private void sendUpdatedStateToGuiPlayer() {
        for (GamePlayer p : players) {
            if (!p.isProxy() && p.requiresGui()) p.sendInfo(state);
        }
    }

    @Override
    protected boolean makeMove(GameAction move) {
        int playerNum = move.getPlayer().getPlayerInfo().getPlayerPosition();
        // Animation actions bypass LocalGame's turn check, so a stale one from a player whose turn
        // has passed is dropped here; returning true keeps it from being reported as illegal.
        if (!canMove(playerNum)) return true;
        Token token = state.pieces[playerNum];
        if (move instanceof ActionAnimateDice) {
            state.setAction(SnakesState.Action.ANIMATE_DICE);
            state.setGamePlayer(move.getPlayer());
            sendUpdatedStateToGuiPlayer();
            return true;
        } else if (move instanceof ActionRollDice && state.getIsRollable()) {
            state.setAction(null);
            if (!move.getPlayer().isProxy()) {
                state.newRoll();
                // Only a local roller's value is broadcast; a proxy's roll came from its own
                // device and is not echoed back.
                String json = new Gson().toJson(new GameActionEvent(playerNum, 1, state.getDiceVal()));
                for (GamePlayer p : players) {
                    if (!p.isProxy()) continue;
                    // The shared preference picks the transport: internet peers are addressed by
                    // user id, nearby ones by endpoint id.
                    if (SharedPref.readBoolean("is_internet_game"))
                        InternetConnectionManager.sendGameData(json, false, p.getPlayerInfo().getUserId());
                    else
                        ConnectionManager.sendGameData(json, false, p.getPlayerInfo().getEndPointId());
                }
            } else {
                state.newCustomRoll(((ActionRollDice) move).getDiceVal());
            }
            // Example: a token on 97 rolling 5 targets 102, past 100, so it is not movable and the
            // turn passes with no animation.
            if (token.getIsMovable() && !token.getIsHome()) {
                state.setAction(SnakesState.Action.ANIMATE_TOKEN);
                state.setGame(getGame());
                state.setGamePlayer(move.getPlayer());
                state.setCount(0);
                sendUpdatedStateToGuiPlayer();
            } else {
                state.setLastActivePlayer(state.getWhoseMove());
                state.changePlayerTurn();
                sendUpdatedStateToAll();
                GameQueueProcessor.getInstance().forceProcessQueue();
            }
            return true;
        } else if (move instanceof ActionAnimateToken) {
            int count = ((ActionAnimateToken) move).getCount();
            ToneFactory.on().play(R.raw.token_move);
            // Steps whose count differs from the roll each advance one square; for a roll of 3
            // with counts 1, 2, 3, the first two reach target minus one and the third takes the
            // last square.
            if (count != state.getDiceVal()) {
                state.setShouldSkipActions(true);
                state.setAction(SnakesState.Action.ANIMATE_TOKEN);
                state.advanceToken(playerNum);
                state.setGamePlayer(move.getPlayer());
                state.setCount(count);
                sendUpdatedStateToGuiPlayer();
                return true;
            }
            state.setShouldSkipActions(false);
            state.advanceToken(playerNum);
            // Landing on a snake or ladder starts the slide, and the turn passes only when the
            // slide ends.
            if (state.getAction() == SnakesState.Action.ANIMATE_TOKEN_CUT) {
                sendUpdatedStateToGuiPlayer();
                return true;
            }
        } else if (move instanceof ActionAnimateTokenCut) {
            token.incNumSpacesMoved(1);
            // Until the token's path is done, each step only redraws the board.
            if (token.getPathLength() != token.getNumSpacesMoved()) {
                sendUpdatedStateToGuiPlayer();
                return true;
            }
            state.setAction(null);
            // Puts the token on the square where the snake or ladder ends, which advanceToken
            // saved in index.
            token.setBasePath(state.getIndex());
            state.setLastActivePlayer(playerNum);
            state.changePlayerTurn();
        } else {
            // False makes LocalGame send IllegalMoveInfo to the player.
            return false;
        }
        sendUpdatedStateToAll();
        // Runs after the state is sent, so the final move reaches the players before the game-over
        // notice.
        checkIfGameOver();
        GameQueueProcessor.getInstance().forceProcessQueue();
        return true;
    }

    @Override
    protected void checkIfGameOver() {
        for (GamePlayer p : players) {
            // A score of 1 means that seat's token reached square 100.
            if (state.getPlayerScore(p.getPlayerInfo().getPlayerPosition()) == 1) {
                AndroidUtil.sleep(200L);
                finishUpGame(p.getPlayerInfo());
                return;
            }
        }
    }
}
