/*
 * Runs the snakes game on its own Android looper thread. start picks the human player and spawns a
 * thread that prepares a Looper and installs MyHandler. It then starts that player and binds it to
 * this game. Players call sendAction, which queues each action so that receiveMessage handles them
 * one at a time on that thread. Animation, chat and disconnect actions are applied or relayed
 * directly. Other actions go through checkAndHandleAction, which may forward dice rolls to a host
 * and then checks turn and legality through the abstract canMove and makeMove. finishUpGame
 * records scores, announces the winner and stops the looper.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.ludo.ludosix.data.helper.GameDataHelper;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.event.GameActionEvent;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.ScoreBoard;
import com.bribevan.nimbuzz.ludo.ludosix.ui.home.HomeActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.internet.InternetHomeActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.actionMsg.GameAction;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.actionMsg.MyNameIsAction;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.infoMsg.BindGameInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.infoMsg.ChatMessageInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.infoMsg.GameInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.infoMsg.GameOverInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.infoMsg.HostDisconnectedInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.infoMsg.IllegalMoveInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.infoMsg.NotYourTurnInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes.ActionAnimateDice;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes.ActionAnimateToken;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes.ActionAnimateTokenCut;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes.ActionChatMessage;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes.ActionHostDisconnected;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes.SnakesState;
import com.bribevan.nimbuzz.ludo.util.helper.AndroidUtil;
import com.bribevan.nimbuzz.ludo.util.helper.SharedPref;
import com.bribevan.nimbuzz.ludo.util.lib.internet.InternetConnectionManager;
import com.bribevan.nimbuzz.ludo.util.lib.nearby.ConnectionManager;

import timber.log.Timber;

public abstract class RemoteGame implements Game {

    /**
     * Assigned on the looper thread once it runs and null until then, which is why sendAction
     * spins.
     */
    private Handler myHandler;
    /**
     * Board position of the first player that requires a GUI; it stays 0 if no player does.
     */
    private int remoteHumanPlayerNum;
    /**
     * Guards against creating the looper thread twice; it is read and written under the lock on
     * this.
     */
    private boolean running = false;
    /**
     * The human player chosen in start; a non-null value means start has already run.
     */
    protected GamePlayer player;
    protected GamePlayer[] players;

    @Override
    public final void sendAction(GameAction action) {
        // start assigns the handler on the new thread, so a caller racing start spins here until
        // Looper.prepare and the handler creation have finished.
        while (myHandler == null) {
            Thread.yield();   // it should be only for a very short wait
        }
        Message theMessage = new Message();
        theMessage.obj = action;
        // sendMessage queues the action, so it is handled on the looper thread, one at a time.
        myHandler.sendMessage(theMessage);
    }

    @Override
    public void start(GamePlayer[] qplayers) {
        // A second call to start returns here before touching players or spawning another thread.
        if (player != null) {
            return;
        }
        player = getHumanPlayer(qplayers);
        players = qplayers;
        synchronized (this) {
            if (running) {
                return;
            }
            running = true;
            Runnable run = () -> {
                // prepare must come before the handler is created so that the handler binds to
                // this thread; loop then blocks, dispatching messages until finishUpGame quits it.
                Looper.prepare();

                myHandler = new MyHandler(this);

                Looper.loop();
            };
            Thread myThread = new Thread(run);
            myThread.setName("Snakes Remote Game");
            myThread.start();
        }

        // The player starts right away while the looper thread may still be starting; any actions
        // it sends just wait in sendAction.
        player.start();
        player.sendInfo(new BindGameInfo(this, remoteHumanPlayerNum));
    }

    protected Game getGame() {
        return this;
    }

    private void receiveMessage(Message msg) {
        // Messages whose obj is not a GameAction fall through every branch and are ignored.
        Object obj = msg.obj;
        if (obj instanceof GameAction) {
            GameAction action = (GameAction) obj;
            if (action instanceof MyNameIsAction) {
                sendUpdatedStateToPlayer();
            }
            else if (action instanceof ActionAnimateToken) {
                // Multi-step token moves get a 200 ms pause first; token and cut animations skip
                // the turn check, and makeMove's result is not used here.
                if (((ActionAnimateToken) action).getCount() > 1) {
                    AndroidUtil.sleep(200);
                }
                makeMove(action);
            }
            else if (action instanceof ActionAnimateTokenCut) {
                AndroidUtil.sleep(150);
                makeMove(action);
            }
            else if(action instanceof ActionHostDisconnected){
                player.sendInfo(new HostDisconnectedInfo());

            }
            else if (action instanceof ActionChatMessage){
                player.sendInfo(new ChatMessageInfo(((ActionChatMessage) action).getMessage()));
            }
            else {
                checkAndHandleAction(action);
            }
        }
    }

    private void checkAndHandleAction(GameAction action){
        // The is_internet_game flag picks the transport: the nearby ConnectionManager addressed by
        // endpoint id, or the InternetConnectionManager addressed by user id.
        if(!SharedPref.readBoolean("is_internet_game")){
            // Only dice rolls from a non-proxy player are forwarded, and only when a host player
            // is known.
            if (HomeActivity.mHostPlayer != null && !action.getPlayer().isProxy()) {
                if(action instanceof ActionAnimateDice){
                    GameActionEvent animateTokenMessage = new GameActionEvent(player.getPlayerInfo().getPlayerBasePosition(), 5);
                    String json = new Gson().toJson(animateTokenMessage);
                    ConnectionManager.sendGameData(json, false, HomeActivity.mHostPlayer.getEndPointId());
                }
            }
        }else if(SharedPref.readBoolean("is_internet_game")){
            if(InternetHomeActivity.mHostPlayer!=null && !action.getPlayer().isProxy()){
                if(action instanceof ActionAnimateDice){
                    GameActionEvent animateTokenMessage = new GameActionEvent(player.getPlayerInfo().getPlayerBasePosition(), 5);
                    String json = new Gson().toJson(animateTokenMessage);
                    InternetConnectionManager.sendGameData(json, false, InternetHomeActivity.mHostPlayer.getUserId());
                }
            }
        }

        // This local shadows the field, so the checks and replies below target the action's
        // sender, not the human player.
        GamePlayer player = action.getPlayer();

        // do some checks for action
        if (!canMove(player.getPlayerInfo().getPlayerPosition())) {
            player.sendInfo(new NotYourTurnInfo());
            return;
        }

        // The sender learns of a rejected move only through IllegalMoveInfo.
        if (!makeMove(action)) {
            player.sendInfo(new IllegalMoveInfo());
        }
    }

    /**
     * Called when a MyNameIsAction arrives.
     */
    protected abstract void sendUpdatedStateToPlayer();

    /**
     * Returns false for a move it rejects, which makes checkAndHandleAction reply with
     * IllegalMoveInfo.
     */
    protected abstract boolean makeMove(GameAction action);

    /**
     * Receives the sender's board position; a false result makes checkAndHandleAction reply with
     * NotYourTurnInfo.
     */
    protected abstract boolean canMove(int playerPosition);

    protected abstract boolean canMovePiece();

    protected void finishUpGame(Player winningPlayer) {
        Timber.i("Finishing up game.");

        // Only non-proxy players that require a GUI are told. For each one, the scoreboard gains a
        // win or a loss depending on whether its board position equals the winner's.
        for (GamePlayer p : players) {
            if (p.isProxy()) {
                continue;
            }

            if (!p.requiresGui()) {
                continue;
            }

            String msg;

            if (winningPlayer.getPlayerPosition() == p.getPlayerInfo().getPlayerPosition()) {
                updateScoreBoard(true);
                msg = "Congrats, you have won the game!";
            } else {
                msg = winningPlayer.getName() + " has won the game!";
                updateScoreBoard(false);
            }
            p.sendInfo(new GameOverInfo(msg));
        }
        // The game is over: its looper thread ends, dropping any action still queued.
        myHandler.getLooper().quit();
    }

    /**
     * Picks counters by player count: with 3 players, a win adds one to Vs3PlayersWin. Counts
     * other than 2 to 4 change nothing, yet the board is still saved.
     */
    private void updateScoreBoard(boolean playerWon){
        Timber.i("Updating scoreboard.");

        ScoreBoard scoreBoard = GameDataHelper.getScoreBoard();
        switch (players.length){
            case 2:
                if(playerWon){
                    scoreBoard.setVs2PlayersWin(scoreBoard.getVs2PlayersWin()+1);
                }else{
                    scoreBoard.setVs2PlayersLose(scoreBoard.getVs2PlayersLose()+1);
                }break;
            case 3:
                if(playerWon){
                    scoreBoard.setVs3PlayersWin(scoreBoard.getVs3PlayersWin()+1);
                }else{
                    scoreBoard.setVs3PlayersLose(scoreBoard.getVs3PlayersLose()+1);
                }break;
            case 4:
                if(playerWon){
                    scoreBoard.setVs4PlayersWin(scoreBoard.getVs4PlayersWin()+1);
                }else{
                    scoreBoard.setVs4PlayersLose(scoreBoard.getVs4PlayersLose()+1);
                }break;
        }

        GameDataHelper.saveSnakesScoreBoard(scoreBoard);
    }


    protected abstract void checkIfGameOver();

    /**
     * Returns the first player that requires a GUI and records its position; otherwise it returns
     * the first player without setting remoteHumanPlayerNum.
     */
    private GamePlayer getHumanPlayer(GamePlayer[] qplayers) {
        for (GamePlayer p : qplayers) {
            if (p.requiresGui()) {
                remoteHumanPlayerNum = p.getPlayerInfo().getPlayerPosition();
                return p;
            }
        }
        return qplayers[0];
    }

    /**
     * Matches on base position; an unmatched index yields players[0], so a miss looks like a hit
     * on the first player.
     */
    public GamePlayer getPlayerFromIndex(int qPlayerBaseIndex) {
        for (GamePlayer player : players) {
            if (player.getPlayerInfo().getPlayerBasePosition() == qPlayerBaseIndex) {
                return player;
            }
        }

        return players[0];
    }

    public abstract SnakesState getCurrentGameState();

    public GamePlayer getRemoteHumanPlayer() {
        return player;
    }

    /**
     * Shifts a token index by four for each step between base and board position. With base 2,
     * position 0 and local token 1, the result is 1 + 8 = 9 when qDirection is true and 1 - 8 = -7
     * when false.
     */
    public int getBaseTokenIndex(int qLocalTokenNum, Player qPlayer, boolean qDirection) {

        int qModNum = (qPlayer.getPlayerBasePosition() - qPlayer.getPlayerPosition());

        qModNum *= 4;

        if (qDirection) {
            return qLocalTokenNum + qModNum;
        } else {
            return qLocalTokenNum - qModNum;
        }
    }

    /**
     * Holds the game only through its own field and passes each message to receiveMessage on the
     * looper thread.
     */
    private static class MyHandler extends Handler {
        private RemoteGame game;

        public MyHandler(RemoteGame game) {
            this.game = game;
        }

        @Override
        public void handleMessage(Message msg) {
            game.receiveMessage(msg);
        }
    }
}
