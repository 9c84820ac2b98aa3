/*
 * Runs a snakes game on a device that is not hosting, applying GameAction messages to one shared
 * SnakesState. makeMove acts only for the player whose turn it is and dispatches on the action
 * class. A dice animation is recorded, then a roll either creates a dice value and forwards it to
 * the host over nearby or internet, or replays the value the action carries. A roll is followed by
 * a step-by-step token animation, or by a turn change when the token cannot move. A cut animation
 * moves a token one space per action until its path is finished. Most branches end by pushing the
 * state to the player through sendInfo, and some force the shared GameQueueProcessor to drain.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.event.GameActionEvent;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.bribevan.nimbuzz.ludo.ludosix.ui.home.HomeActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.internet.InternetHomeActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.GamePlayer;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.RemoteGame;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.actionMsg.GameAction;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.util.GameQueueProcessor;
import com.bribevan.nimbuzz.ludo.util.helper.AndroidUtil;
import com.bribevan.nimbuzz.ludo.util.helper.SharedPref;
import com.bribevan.nimbuzz.ludo.util.helper.ToneFactory;
import com.bribevan.nimbuzz.ludo.util.lib.internet.InternetConnectionManager;
import com.bribevan.nimbuzz.ludo.util.lib.nearby.ConnectionManager;

import java.util.ArrayList;

public class SnakesRemoteGame extends RemoteGame
{
    /**
     * The single state every action changes in place and that sendUpdatedStateToPlayer pushes.
     */
    private SnakesState m_gameOfSnakesState;

    /**
     * Creates an instance of this class to represent the underlying game.
     *
     * @param players The players playing the game.
     */
    public SnakesRemoteGame(ArrayList<Player> players)
    {
        m_gameOfSnakesState = new SnakesState(players);
    }

    @Override
    public SnakesState getCurrentGameState()
    {
        return m_gameOfSnakesState;
    }

    @Override
    protected void sendUpdatedStateToPlayer()
    {
        player.sendInfo(m_gameOfSnakesState);
    }

    @Override
    protected boolean canMove(int playerNum)
    {
        return playerNum == m_gameOfSnakesState.getWhoseMove();
    }

    @Override
    protected boolean canMovePiece()
    {
        return m_gameOfSnakesState.getCanMovePiece();
    }

    @Override
    protected boolean makeMove(GameAction move)
    {
        // The player's position is both the turn number checked below and the index into the
        // pieces array.
        int playerNum = move.getPlayer().getPlayerInfo().getPlayerPosition();
        boolean canMove = canMove(playerNum);

        if (canMove)
        {
            Token token = m_gameOfSnakesState.pieces[playerNum];

            // Records only the action and who is rolling; no dice value exists yet.
            if (move instanceof ActionAnimateDice)
            {
                m_gameOfSnakesState.setAction(SnakesState.Action.ANIMATE_DICE);
                m_gameOfSnakesState.setGamePlayer(move.getPlayer());
                sendUpdatedStateToPlayer();
                return true;
            } else if (move instanceof ActionRollDice && m_gameOfSnakesState.getIsRollable()) {
                m_gameOfSnakesState.setAction(null);
                // With a nearby host and a non-proxy mover, this device makes the roll and
                // forwards an event holding base position, action 1 and dice value to the host.
                if (HomeActivity.mHostPlayer != null && !move.getPlayer().isProxy()) {
                    m_gameOfSnakesState.newRoll();
                    GameActionEvent gameActionEvent = new GameActionEvent(move.getPlayer().getPlayerInfo().getPlayerBasePosition(), 1, m_gameOfSnakesState.getDiceVal());
                    String data = new Gson().toJson(gameActionEvent);
                    boolean isAcrossInternet = SharedPref.readBoolean("is_internet_game");
                    if(!isAcrossInternet)
                        ConnectionManager.sendGameData(data, false, HomeActivity.mHostPlayer.getEndPointId());
                } else if (InternetHomeActivity.mHostPlayer != null && !move.getPlayer().isProxy()) {
                    m_gameOfSnakesState.newRoll();
                    GameActionEvent gameActionEvent = new GameActionEvent(move.getPlayer().getPlayerInfo().getPlayerBasePosition(), 1, m_gameOfSnakesState.getDiceVal());
                    String data = new Gson().toJson(gameActionEvent);
                    boolean isAcrossInternet = SharedPref.readBoolean("is_internet_game");
                    if(isAcrossInternet)
                        InternetConnectionManager.sendGameData(data, false, InternetHomeActivity.mHostPlayer.getUserId());
                } else {
                    m_gameOfSnakesState.newCustomRoll(((ActionRollDice) move).getDiceVal());
                }

                // A movable token not yet home starts animating at count 0. Otherwise the turn
                // passes at once, with the last active player saved before changeTurn.
                if (token.getIsMovable() && !token.getIsHome()) {
                    animateToken(move.getPlayer());
                } else {
                    m_gameOfSnakesState.setLastActivePlayer(m_gameOfSnakesState.getWhoseMove());
                    m_gameOfSnakesState.changePlayerTurn();
                    sendUpdatedStateToPlayer();
                    GameQueueProcessor.getInstance().forceProcessQueue();
                }

                return true;
            } else if (move instanceof ActionAnimateToken) {
                // While the reported count differs from the dice value, each action advances the
                // token one call, stores the count and keeps ANIMATE_TOKEN active. The action
                // whose count equals the dice value makes the last advance.
                int count = ((ActionAnimateToken) move).getCount();
                ToneFactory.on().play(R.raw.token_move);

                if (count != m_gameOfSnakesState.getDiceVal()) {
                    m_gameOfSnakesState.setShouldSkipActions(true);
                    m_gameOfSnakesState.setAction(SnakesState.Action.ANIMATE_TOKEN);
                    m_gameOfSnakesState.advanceToken(playerNum);
                    m_gameOfSnakesState.setGamePlayer(move.getPlayer());
                    m_gameOfSnakesState.setCount(count);
                } else {
                    m_gameOfSnakesState.setShouldSkipActions(false);
                    m_gameOfSnakesState.advanceToken(playerNum);

                    // If the final advance left ANIMATE_TOKEN_CUT as the action, the move
                    // continues through ActionAnimateTokenCut; otherwise it ends with a game-over
                    // check and a queue drain.
                    if (m_gameOfSnakesState.getAction() != SnakesState.Action.ANIMATE_TOKEN_CUT) {
                        checkIfGameOver();
                        GameQueueProcessor.getInstance().forceProcessQueue();
                    }
                }
            } else if (move instanceof ActionAnimateTokenCut) {
                // Each cut action moves the token one space. Once the spaces moved reach the path
                // length, the action is cleared, the turn changes and the base path is rebuilt
                // from the state's index.
                token.incNumSpacesMoved(1);

                if (token.getPathLength() == token.getNumSpacesMoved()) {
                    m_gameOfSnakesState.setAction(null);
                    m_gameOfSnakesState.changePlayerTurn();
                    token.setBasePath(m_gameOfSnakesState.getIndex());
                    GameQueueProcessor.getInstance().forceProcessQueue();
                }
            } else {
                // Returns without sending state, unlike the animation branches, which fall through
                // to the send below.
                GameQueueProcessor.getInstance().forceProcessQueue();
                return true;
            }

            sendUpdatedStateToPlayer();
        }

        // Also returns true when it is not this player's turn, with nothing changed or sent.
        return true;
    }

    @Override
    protected void checkIfGameOver() {
        for (int index = 0; index < m_gameOfSnakesState.getNumPlayers(); index++) {
            // A score of 1 ends the game for that player, with a 200 ms pause before finishUpGame.
            if (m_gameOfSnakesState.getPlayerScore(players[index].getPlayerInfo().getPlayerPosition()) == 1) {
                AndroidUtil.sleep(200L);
                finishUpGame(players[index].getPlayerInfo());
            }
        }
    }

    /**
     * Count 0 starts the animation that ActionAnimateToken messages then step through, and the
     * game reference is attached to the state for the player's use.
     */
    private void animateToken(GamePlayer move) {
        m_gameOfSnakesState.setAction(SnakesState.Action.ANIMATE_TOKEN);
        m_gameOfSnakesState.setGame(getGame());
        m_gameOfSnakesState.setGamePlayer(move);
        m_gameOfSnakesState.setCount(0);
        sendUpdatedStateToPlayer();
    }
}
