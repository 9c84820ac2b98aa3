/*
 * Runs the Ludo turn rules over one shared LudoState, choosing what to do in makeMove from the
 * type of each incoming action. A roll made by a local player is generated here and sent as JSON
 * to every proxy player. The transport is chosen by the "is_internet_game" preference. A roll from
 * a proxy reuses the value it carries. Each step of a token animation goes only to GUI players,
 * while settled states go to all non-proxy players and force the game queue to run. After a move
 * completes, checkIfGameOver looks for a score of 4.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.event.GameActionEvent;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.GamePlayer;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.LocalGame;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.actionMsg.GameAction;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.util.GameQueueProcessor;
import com.bribevan.nimbuzz.ludo.util.helper.AndroidUtil;
import com.bribevan.nimbuzz.ludo.util.helper.SharedPref;
import com.bribevan.nimbuzz.ludo.util.helper.ToneFactory;
import com.bribevan.nimbuzz.ludo.util.lib.internet.InternetConnectionManager;
import com.bribevan.nimbuzz.ludo.util.lib.nearby.ConnectionManager;

import timber.log.Timber;

import java.util.ArrayList;

public class LudoLocalGame extends LocalGame {
    /**
     * Single mutable state that every method reads and writes; sendInfo hands players this same
     * instance rather than a snapshot.
     */
    private LudoState state;

    public LudoLocalGame(ArrayList<Player> players) {
        this.state = new LudoState(players);
    }

    @Override
    protected boolean canMove(int player) {
        // Turns are keyed by board position, so only the position LudoState reports as whose move
        // may act.
        return player == state.getWhoseMove();
    }

    @Override
    protected boolean canMovePiece() {
        return state.getCanMovePiece();
    }

    @Override
    public LudoState getCurrentGameState() {
        return this.state;
    }

    @Override
    protected void sendUpdatedStateToAll() {
        // Proxy players are skipped; the only data sent to them here is the roll JSON built in
        // makeMove.
        for (GamePlayer p: players) {
            if (!p.isProxy())
                p.sendInfo(this.state);
        }
    }

    /**
     * Used for animation frames, so only local players with a GUI redraw while a token or the dice
     * is moving.
     */
    protected void sendUpdatedStateToGuiPlayer() {
        for (GamePlayer p: players) {
            if (!p.isProxy() && p.requiresGui()) {
                p.sendInfo(this.state);
            }
        }
    }

    /**
     * Starts a token animation at step count 0; later ActionAnimateToken messages carry the step
     * count forward.
     */
    private void animateToken(GamePlayer player, int index) {
        this.state.setAction(LudoState.Action.ANIMATE_TOKEN);
        this.state.setIndex(index);
        this.state.setGame(this.getGame());
        this.state.setGamePlayer(player);
        this.state.setCount(0);
        this.sendUpdatedStateToGuiPlayer();
    }

    @Override
    protected boolean makeMove(GameAction action) {
        // makeMove returns true on every path, so the caller cannot tell a handled action from an
        // ignored one.
        int whichPlayer = action.getPlayer().getPlayerInfo().getPlayerPosition();

        if (!canMove(whichPlayer)) {
            // An out-of-turn action is dropped without touching the state.
            return true;
        } else if (action instanceof ActionMoveToken && this.state.getCanMovePiece()) {
            animateToken(action.getPlayer(), ((ActionMoveToken) action).getIndex());
            return true;
        } else if (action instanceof ActionAnimateDice) {
            this.state.setAction(LudoState.Action.ANIMATE_DICE);
            this.state.setGamePlayer(action.getPlayer());
            this.sendUpdatedStateToGuiPlayer();
            return true;
        } else if (action instanceof  ActionRollDice && this.state.getIsRollable()) {
            this.state.setAction(null);
            ToneFactory.on().stop();

            // A locally made roll draws a new value and sends it out; a proxy roll replays the
            // value carried in its action, so both sides see the same number.
            if (!action.getPlayer().isProxy()) {
                this.state.newRoll();
                GameActionEvent gameActionEvent = new GameActionEvent(whichPlayer, 1, this.state.getDiceVal());
                Gson gson = new Gson();
                String json = gson.toJson(gameActionEvent);
                for (GamePlayer p : players) {
                    if (p.isProxy()) {
                        // When the flag is false the JSON goes to the proxy's nearby endpoint ID;
                        // when it is true it goes to the proxy's internet user ID.
                        if (!SharedPref.readBoolean("is_internet_game"))
                            ConnectionManager.sendGameData(json, false, p.getPlayerInfo().getEndPointId());
                        else if (SharedPref.readBoolean("is_internet_game"))
                            InternetConnectionManager.sendGameData(json, false, p.getPlayerInfo().getUserId());
                    }
                }
            } else {
                this.state.newCustomRoll(((ActionRollDice) action).getDiceVal());
            }

            //If dice val != 6 && total movable pieces == 0, then follow through with turn
            if (this.state.getDiceVal() != 6 && this.state.getNumMovableTokens(whichPlayer) == 0) {
                // Example: a roll of 4 with no token that can move passes the turn at once.
                this.state.setLastActivePlayer(this.state.getWhoseMove());
                this.state.changePlayerTurn();
                this.sendUpdatedStateToAll();
                GameQueueProcessor.getInstance().forceProcessQueue();
                return true;

                //If dice val == 6 && movable == 0 && no piece in start, then follow through with turn
            } else if (this.state.getDiceVal() == 6 && this.state.getNumMovableTokens(whichPlayer) == 0 && this.state.getTokenIndexOfFirstPieceInStart(whichPlayer) == -1) {
                // A 6 with nothing movable and no token left in start (index -1) also passes the
                // turn.
                this.state.setLastActivePlayer(this.state.getWhoseMove());
                this.state.changePlayerTurn();
                this.sendUpdatedStateToAll();
                GameQueueProcessor.getInstance().forceProcessQueue();
                return true;
            }

            // From here on, at least one token can move or leave start.
            this.state.setCanMovePiece(true);

            //If dice val != 6 && movable == 1, animate that piece
            if (this.state.getDiceVal() != 6 && this.state.getNumMovableTokens(whichPlayer) == 1) {

                this.state.setIsRollable(false);
                // With one movable token and no 6 there is no choice, so that token is picked and
                // animated automatically.
                int index = this.state.getTokenIndexOfFirstPieceOutOfStart(whichPlayer);
                animateToken(action.getPlayer(), index);
                return true;

                //If dice val != 6 && movable > 1
            } else if (this.state.getDiceVal() != 6 && this.state.getNumMovableTokens(whichPlayer) > 1) {
                // With several choices, the state is published and the game waits for the player
                // to pick a token; the turn is kept.
                this.state.setIsRollable(false);
                this.state.setStillPlayersTurn(true);
                this.sendUpdatedStateToAll();
                GameQueueProcessor.getInstance().forceProcessQueue();
                return true;
            }

            //If dice val == 6 && total movable == 1 && no piece in start, animate that piece
            if (this.state.getDiceVal() == 6 && this.state.getNumMovableTokens(whichPlayer) == 1 && this.state.getTokenIndexOfFirstPieceInStart(whichPlayer) == -1) {
                  this.state.setStillPlayersTurn(true);
                  this.state.setIsRollable(false);
                  //Figure out which piece it is and animate it
                  int index = this.state.getTokenIndexOfFirstPieceOutOfStart(whichPlayer);
                  animateToken(action.getPlayer(), index);
                  return true;
            }

            //If result == 6, allow bringing a piece out of start
            if (this.state.getDiceVal() == 6) {
                this.state.setStillPlayersTurn(true);
                this.state.setIsRollable(false);
                // A 6 with tokens still in start lets the player choose between bringing one out
                // and moving one.
                this.state.setCanBringOutOfStart(true);

                this.sendUpdatedStateToAll();
                GameQueueProcessor.getInstance().forceProcessQueue();
                return true;
            }

        } else if (action instanceof ActionRemoveFromBase  && this.state.getDiceVal() == 6 &&  this.state.isCanBringOutOfStart()) {
            ToneFactory.on().play(R.raw.token_move);
            // The index names a token directly in the pieces array and is not checked against the
            // player.
            this.state.pieces[((ActionRemoveFromBase) action).getIndex()].setIsHome(false);
            // After bringing a token out, the same player rolls again.
            this.state.setIsRollable(true);
            this.state.setStillPlayersTurn(true);
            this.state.setCanBringOutOfStart(false);
            this.state.setCanMovePiece(false);

            this.sendUpdatedStateToAll();
            GameQueueProcessor.getInstance().forceProcessQueue();
            return true;
        } else if (action instanceof ActionAnimateToken) {
            int count = ((ActionAnimateToken) action).getCount();
            int index = ((ActionAnimateToken) action).getIndex();
            ToneFactory.on().play(R.raw.token_move);
            this.state.changeMovableTokensHighlightState(whichPlayer, false);
            // While count differs from the dice value, advanceToken is called and a new
            // ANIMATE_TOKEN frame with that count goes to GUI players. The message whose count
            // equals the dice value ends the move.
            if (count != this.state.getDiceVal()) {
                // Stays true through every intermediate frame and is cleared on the final one.
                this.state.setShouldSkipActions(true);
                this.state.setAction(LudoState.Action.ANIMATE_TOKEN);
                this.state.advanceToken(whichPlayer, index);
                this.state.setGamePlayer(action.getPlayer());
                this.state.setIndex(index);
                this.state.setCount(count);
                this.sendUpdatedStateToGuiPlayer();
                return true;
            } else {
                this.state.setShouldSkipActions(false);
                this.state.advanceToken(whichPlayer, index);

                // If advanceToken started a cut animation, nothing is broadcast and the queue is
                // not forced; ActionAnimateTokenCut carries on from here.
                if (this.state.getAction() == LudoState.Action.ANIMATE_TOKEN_CUT) {
                    return true;
                } else
                    this.state.setAction(null);

                this.sendUpdatedStateToAll();
                this.checkIfGameOver();
            }
        } else if (action instanceof ActionAnimateTokenCut) {
            this.state.setShouldSkipActions(true);
            // The cut animation reuses the token index stored in the state by earlier frames.
            this.state.advanceToken(whichPlayer, this.state.getIndex());
            // While advanceToken leaves an action set, the cut is still running and only GUI
            // players get the frame.
            if (this.state.getAction() != null) {
                this.sendUpdatedStateToGuiPlayer();
                return true;
            } else {
                this.sendUpdatedStateToAll();
            }
        }

        // Reached after a final move step, after a finished cut, and for any action that matches
        // no branch.
        GameQueueProcessor.getInstance().forceProcessQueue();
        return true;
    }

    @Override
    protected void checkIfGameOver() {
        // Checks every player each time; 4 is the winning score, and finishUpGame runs for each
        // player found with it, after a 200 ms pause.
        for (int i = 0; i < this.state.getNumPlayers(); i++) {
            Timber.i("Player: " + players[i].getPlayerInfo().getPlayerPosition() + " Score: " + this.state.getPlayerScore(players[i].getPlayerInfo().getPlayerPosition()));
            if (this.state.getPlayerScore(players[i].getPlayerInfo().getPlayerPosition()) == 4) {
                AndroidUtil.sleep(200L);
                finishUpGame(players[i].getPlayerInfo());
            }
        }
    }
}
