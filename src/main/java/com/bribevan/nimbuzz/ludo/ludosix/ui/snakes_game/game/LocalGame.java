package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game;

import android.os.Handler;
import android.os.HandlerThread;

import com.bribevan.nimbuzz.ludo.ludosix.data.helper.GameDataHelper;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.ScoreBoard;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.actionMsg.GameAction;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.infoMsg.BindGameInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.infoMsg.ChatMessageInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.infoMsg.GameInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.infoMsg.GameOverInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.infoMsg.IllegalMoveInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.infoMsg.NotYourTurnInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes.ActionAnimateToken;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes.ActionAnimateTokenCut;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes.ActionChatMessage;
import com.bribevan.nimbuzz.ludo.util.helper.AndroidUtil;

/**
 * The game as run on the hosting device: it keeps the state, applies every player's actions on
 * its own thread (one at a time, in order) and sends the new state to the players on this
 * device. Subclasses supply the rules.
 */
public abstract class LocalGame implements Game {

    protected GamePlayer[] players;
    /**
     * Bound to the game's own thread. It is null until start, so sendAction and replacePlayer need
     * start to have run first.
     */
    private Handler handler;
    private boolean gameOver;

    @Override
    public void start(GamePlayer[] players) {
        this.players = players;
        HandlerThread thread = new HandlerThread("Snakes Local Game");
        thread.start();
        handler = new Handler(thread.getLooper());
        for (GamePlayer p : players) {
            p.start();
            // The seat sent is the player's position, not its index in the array.
            p.sendInfo(new BindGameInfo(this, p.getPlayerInfo().getPlayerPosition()));
        }
        // The first state is sent from the game thread, like every later one, so it follows the
        // binds.
        handler.post(this::sendUpdatedStateToAll);
    }

    @Override
    public final void sendAction(GameAction action) {
        // Every action runs on the game thread in the order posted, so the rules code sees one
        // action at a time.
        handler.post(() -> receiveAction(action));
    }

    protected Game getGame() {
        return this;
    }

    private void receiveAction(GameAction action) {
        // After finishUpGame every action is dropped, chat included.
        if (gameOver) return;
        // Animation steps skip the turn check, and makeMove's result is ignored for them.
        if (action instanceof ActionAnimateToken) {
            // one square per step, slow enough to be seen
            if (((ActionAnimateToken) action).getCount() > 1) AndroidUtil.sleep(200);
            makeMove(action);
        } else if (action instanceof ActionAnimateTokenCut) {
            AndroidUtil.sleep(150);
            makeMove(action);
        } else if (action instanceof ActionChatMessage) {
            // Chat reaches only players on this device that show the board, never proxies.
            for (GamePlayer p : players) {
                if (p.requiresGui()) p.sendInfo(new ChatMessageInfo(((ActionChatMessage) action).getMessage()));
            }
        } else if (!canMove(action.getPlayer().getPlayerInfo().getPlayerPosition())) {
            action.getPlayer().sendInfo(new NotYourTurnInfo());
        } else if (!makeMove(action)) {
            action.getPlayer().sendInfo(new IllegalMoveInfo());
        }
    }

    protected abstract boolean makeMove(GameAction action);

    protected abstract boolean canMove(int playerPosition);

    protected abstract boolean canMovePiece();

    protected abstract void checkIfGameOver();

    protected abstract void sendUpdatedStateToAll();

    public abstract GameInfo getCurrentGameState();

    /**
     * Ends the game: each player on this device that sees the board is told who won, and the
     * outcome is counted on the score board. Later actions are dropped.
     */
    protected void finishUpGame(Player winningPlayer) {
        // Set first, so actions already posted after the winning move are dropped.
        gameOver = true;
        for (GamePlayer p : players) {
            // Only players on this device that show the board are told and counted. Each such seat
            // adds one win or loss.
            if (p.isProxy() || !p.requiresGui()) continue;
            boolean won = winningPlayer.getPlayerPosition() == p.getPlayerInfo().getPlayerPosition();
            updateScoreBoard(won);
            p.sendInfo(new GameOverInfo(won ? "Congrats, you have won the game!" : winningPlayer.getName() + " has won the game!"));
        }
    }

    private void updateScoreBoard(boolean playerWon) {
        ScoreBoard scoreBoard = GameDataHelper.getScoreBoard();
        // For other player counts nothing is added, but the score board is still saved.
        switch (players.length) {
            case 2:
                if (playerWon) scoreBoard.setVs2PlayersWin(scoreBoard.getVs2PlayersWin() + 1);
                else scoreBoard.setVs2PlayersLose(scoreBoard.getVs2PlayersLose() + 1);
                break;
            case 3:
                if (playerWon) scoreBoard.setVs3PlayersWin(scoreBoard.getVs3PlayersWin() + 1);
                else scoreBoard.setVs3PlayersLose(scoreBoard.getVs3PlayersLose() + 1);
                break;
            case 4:
                if (playerWon) scoreBoard.setVs4PlayersWin(scoreBoard.getVs4PlayersWin() + 1);
                else scoreBoard.setVs4PlayersLose(scoreBoard.getVs4PlayersLose() + 1);
                break;
        }
        GameDataHelper.saveSnakesScoreBoard(scoreBoard);
    }

    /** The player at this seat, or the first player when none sits there. */
    public GamePlayer getPlayerFromIndex(int position) {
        for (GamePlayer p : players) {
            if (p.getPlayerInfo().getPlayerPosition() == position) return p;
        }
        // An unknown seat acts as the first player. players must be set, so start must have run.
        return players[0];
    }

    /** Seats another player (a computer for one who left) and brings it up to date. */
    public void replacePlayer(GamePlayer oldPlayer, GamePlayer newPlayer) {
        // Posted, so the swap happens between actions, never during one.
        handler.post(() -> {
            for (int i = 0; i < players.length; i++) {
                // Matched by identity; every slot holding the old player gets the new one.
                if (players[i] == oldPlayer) players[i] = newPlayer;
            }
            newPlayer.start();
            newPlayer.sendInfo(new BindGameInfo(this, newPlayer.getPlayerInfo().getPlayerPosition()));
            // Everyone gets the state again, so the new seat's turn can go on.
            sendUpdatedStateToAll();
        });
    }
}
