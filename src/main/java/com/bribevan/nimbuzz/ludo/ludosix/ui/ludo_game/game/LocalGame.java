package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game;

import android.os.Handler;
import android.os.HandlerThread;

import com.bribevan.nimbuzz.ludo.ludosix.data.local.event.GameActionEvent;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.actionMsg.GameAction;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg.BindGameInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg.ChatMessageInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg.GameInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg.GameOverInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg.IllegalMoveInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg.NotYourTurnInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo.ActionAnimateToken;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo.ActionAnimateTokenCut;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo.ActionChatMessage;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo.ActionHostDisconnected;
import com.bribevan.nimbuzz.ludo.util.helper.AndroidUtil;
import com.bribevan.nimbuzz.ludo.util.helper.SharedPref;
import com.bribevan.nimbuzz.ludo.util.lib.internet.InternetConnectionManager;
import com.bribevan.nimbuzz.ludo.util.lib.nearby.ConnectionManager;
import com.google.gson.Gson;

/**
 * The game as run on the hosting device: it keeps the state, applies every player's actions on
 * its own thread (one at a time, in order) and sends the new state to the players on this
 * device. Subclasses supply the rules.
 */
public abstract class LocalGame implements Game {

    protected GamePlayer[] players;
    private Handler handler;
    private boolean gameOver;

    @Override
    public void start(GamePlayer[] players) {
        this.players = players;
        // One thread per game applies all actions one at a time, in the order they were sent.
        HandlerThread thread = new HandlerThread("Ludo Local Game");
        thread.start();
        handler = new Handler(thread.getLooper());
        // Every player is bound before the first state is posted, so each learns its game and seat
        // before any state arrives.
        for (GamePlayer p : players) bind(p);
        handler.post(this::sendUpdatedStateToAll);
    }

    private void bind(GamePlayer player) {
        // Indexed by seat 0 to 3; empty seats stay null, and a seat outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        String[] names = new String[4];
        for (GamePlayer p : players) names[p.getPlayerInfo().getPlayerPosition()] = p.getPlayerInfo().getName();
        player.start();
        player.sendInfo(new BindGameInfo(this, player.getPlayerInfo().getPlayerPosition(), names));
    }

    @Override
    public final void sendAction(GameAction action) {
        // Callable from any thread; the action itself runs later on the game thread.
        handler.post(() -> receiveAction(action));
    }

    protected Game getGame() {
        return this;
    }

    private void receiveAction(GameAction action) {
        // Once the game is over, every action, chat included, is ignored.
        if (gameOver) return;
        // Animation and cut steps skip the turn check, and their result is not reported back.
        if (action instanceof ActionAnimateToken) {
            // one square per step, slow enough to be seen
            if (((ActionAnimateToken) action).getCount() > 1) AndroidUtil.sleep(200);
            makeMove(action);
        } else if (action instanceof ActionAnimateTokenCut) {
            AndroidUtil.sleep(150);
            makeMove(action);
        } else if (action instanceof ActionChatMessage) {
            // Chat reaches only the players that draw a board, the sender too if it draws one.
            for (GamePlayer p : players) {
                if (p.requiresGui()) p.sendInfo(new ChatMessageInfo(action.getPlayer().getPlayerInfo().getName(), ((ActionChatMessage) action).getMessage()));
            }
        } else if (action instanceof ActionHostDisconnected) {
            return;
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

    /** Ends the game: each player on this device that sees the board is told who won. */
    protected void finishUpGame(Player winningPlayer) {
        // Set first, so actions queued behind this one are dropped.
        gameOver = true;
        for (GamePlayer p : players) {
            if (p.isProxy() || !p.requiresGui()) continue;
            // The winner is matched by seat, not by object.
            boolean won = winningPlayer.getPlayerPosition() == p.getPlayerInfo().getPlayerPosition();
            p.sendInfo(new GameOverInfo(won ? "Congrats, you have won the game!" : winningPlayer.getName() + " has won the game!"));
        }
    }

    /** Sends an action of a player of this device to the devices of the remote players. */
    public void sendToRemotePlayers(GameActionEvent event) {
        // One JSON string serves every remote player.
        String json = new Gson().toJson(event);
        for (GamePlayer p : players) {
            if (!p.isProxy()) continue;
            // The flag the lobby wrote at game start picks the connection: online players are
            // addressed by user id, nearby ones by endpoint id.
            if (SharedPref.readBoolean("is_internet_game"))
                InternetConnectionManager.sendGameData(json, false, p.getPlayerInfo().getUserId());
            else
                ConnectionManager.sendGameData(json, false, p.getPlayerInfo().getEndPointId());
        }
    }

    /** The player at this seat, or the first player when none sits there. */
    public GamePlayer getPlayerFromIndex(int position) {
        for (GamePlayer p : players) {
            if (p.getPlayerInfo().getPlayerPosition() == position) return p;
        }
        return players[0];
    }

    public int getPlayerIdx(GamePlayer player) {
        for (int i = 0; i < players.length; i++) {
            // Matches by identity; -1 means the player is not seated.
            if (players[i] == player) return i;
        }
        return -1;
    }

    /** Seats another player (a computer for one who left) and brings it up to date. */
    public void replacePlayer(int index, GamePlayer newPlayer) {
        // Runs on the game thread, so the swap never falls in the middle of an action. The new
        // player is bound and then sent the current state.
        handler.post(() -> {
            players[index] = newPlayer;
            bind(newPlayer);
            sendUpdatedStateToAll();
        });
    }
}
