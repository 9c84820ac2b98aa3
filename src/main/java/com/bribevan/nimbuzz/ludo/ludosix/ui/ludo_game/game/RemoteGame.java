/*
 * Runs the joined device's copy of a Ludo game on a thread of its own. start() picks the player
 * shown on this screen, starts a looper thread and binds the screen; every GameAction posted
 * through sendAction is then handled on that thread one at a time, in the order it was posted.
 * Token moves and cuts are replayed with short pauses, and host-disconnect and chat actions become
 * info for the local player. Other actions are checked for turn and legality by the subclass's
 * canMove and makeMove. Actions of the local player that the host must see are sent to it as JSON,
 * over the internet server or over Nearby, chosen by a saved setting.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bribevan.nimbuzz.ludo.ludosix.data.local.event.GameActionEvent;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.bribevan.nimbuzz.ludo.ludosix.ui.home.HomeActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.internet.InternetHomeActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.actionMsg.GameAction;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg.BindGameInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg.ChatMessageInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg.GameInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg.GameOverInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg.HostDisconnectedInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg.IllegalMoveInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg.NotYourTurnInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo.ActionAnimateDice;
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
 * The game as followed on a device that joined another device's game: the state here is kept
 * in step with the host's by the actions the host sends, and this device's player's actions are
 * sent to the host. Subclasses supply the rules.
 */
public abstract class RemoteGame implements Game {

    /**
     * Created on the game thread inside start(); until it exists, sendAction waits for it.
     */
    private Handler myHandler;
    /**
     * Seat position of the player that needs the GUI; it keeps its earlier value, 0 on a fresh
     * game, when no player needs one (see getHumanPlayer).
     */
    private int remoteHumanPlayerNum;
    /**
     * Guarded by this object's lock so that only one game thread is ever started.
     */
    private boolean running = false;
    protected GamePlayer player;
    protected GamePlayer[] players;

    @Override
    public final void sendAction(GameAction action) {
        // Actions may arrive before the game thread has built its handler; spinning here keeps
        // them from being lost, and once posted they are handled in posting order on that thread.
        while (myHandler == null) {
            Thread.yield();   // it should be only for a very short wait
        }
        Message theMessage = new Message();
        theMessage.obj = action;
        myHandler.sendMessage(theMessage);
    }

    @Override
    public void start(GamePlayer[] qplayers) {
        // A second start() is ignored once the local player has been chosen.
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
            // The handler must be built on the new thread after Looper.prepare(), so that its
            // messages, and so all game logic, run on that thread rather than the caller's.
            Runnable run = () -> {
                Looper.prepare();
                myHandler = new MyHandler(this);
                Looper.loop();
            };
            Thread myThread = new Thread(run);
            myThread.setName("Ludo Remote Game");
            myThread.start();
        }
        // Names are indexed by seat position, so every position must lie in 0..3; empty seats stay
        // null.
        String[] names = new String[4];
        for (GamePlayer p : players) names[p.getPlayerInfo().getPlayerPosition()] = p.getPlayerInfo().getName();
        // The local player is bound to this game before the first state is sent to it.
        player.start();
        player.sendInfo(new BindGameInfo(this, remoteHumanPlayerNum, names));
        sendUpdatedStateToPlayer();
    }

    protected Game getGame() {
        return this;
    }

    private void receiveMessage(Message msg) {
        // Runs on the game thread, and the sleeps below block it, so actions posted meanwhile wait
        // and token animations are spaced out. An ActionAnimateToken with count 1 runs at once, a
        // larger count after 200 ms, and a cut after 150 ms; these moves go to makeMove without
        // the turn check.
        GameAction action = (GameAction) msg.obj;
        if (action instanceof ActionAnimateToken) {
            if (((ActionAnimateToken) action).getCount() > 1) {
                AndroidUtil.sleep(200);
            }
            makeMove(action);
        } else if (action instanceof ActionAnimateTokenCut) {
            AndroidUtil.sleep(150);
            makeMove(action);
        } else if (action instanceof ActionHostDisconnected) {
            player.sendInfo(new HostDisconnectedInfo());
        } else if (action instanceof ActionChatMessage) {
            player.sendInfo(new ChatMessageInfo(action.getPlayer().getPlayerInfo().getName(), ((ActionChatMessage) action).getMessage()));
        } else {
            checkAndHandleAction(action);
        }
    }

    /** This device's player's dice animation is shown on the host too. */
    private void checkAndHandleAction(GameAction action) {
        // Only a dice action whose player is not a proxy is forwarded; the event carries this
        // device's player's base seat and 5.
        if (action instanceof ActionAnimateDice && !action.getPlayer().isProxy()) {
            sendToHost(new GameActionEvent(player.getPlayerInfo().getPlayerBasePosition(), 5));
        }
        // This local shadows the field, so replies go to the player who acted, not necessarily the
        // local one.
        GamePlayer player = action.getPlayer();
        // A failed turn check stops here, so makeMove never sees these actions out of turn.
        if (!canMove(player.getPlayerInfo().getPlayerPosition())) {
            player.sendInfo(new NotYourTurnInfo());
            return;
        }
        if (!makeMove(action)) {
            player.sendInfo(new IllegalMoveInfo());
        }
    }

    /** Sends one of this device's player's actions to the host. */
    protected void sendToHost(GameActionEvent event) {
        String json = new Gson().toJson(event);
        // The saved flag picks the transport; when the matching host player is not known yet, the
        // event is dropped without notice.
        if (SharedPref.readBoolean("is_internet_game")) {
            if (InternetHomeActivity.mHostPlayer != null)
                InternetConnectionManager.sendGameData(json, false, InternetHomeActivity.mHostPlayer.getUserId());
        } else if (HomeActivity.mHostPlayer != null) {
            ConnectionManager.sendGameData(json, false, HomeActivity.mHostPlayer.getEndPointId());
        }
    }

    protected abstract void sendUpdatedStateToPlayer();

    protected abstract boolean makeMove(GameAction action);

    protected abstract boolean canMove(int playerPosition);

    protected abstract boolean canMovePiece();

    protected abstract void checkIfGameOver();

    public abstract GameInfo getCurrentGameState();

    protected void finishUpGame(Player winningPlayer) {
        // The winner is matched by seat position, not by object: the local player gets the
        // congratulation, while anyone else sees the winner's name.
        String msg = winningPlayer.getPlayerPosition() == player.getPlayerInfo().getPlayerPosition()
                ? "Congrats, you have won the game!" : winningPlayer.getName() + " has won the game!";
        player.sendInfo(new GameOverInfo(msg));
    }

    /**
     * Takes the first player that needs a GUI and records its seat; when none does, the first
     * player is used and remoteHumanPlayerNum is left unchanged.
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

    /** The player the host names by this seat, or the first player when none sits there. */
    public GamePlayer getPlayerFromIndex(int qPlayerBaseIndex) {
        for (GamePlayer player : players) {
            if (player.getPlayerInfo().getPlayerBasePosition() == qPlayerBaseIndex) {
                return player;
            }
        }
        return players[0];
    }

    public GamePlayer getRemoteHumanPlayer() {
        return player;
    }

    /**
     * Turns a token number of this device's board into the host's (qDirection true) or back:
     * the tokens are numbered 4 a seat, and the seats of this board are turned.
     */
    public int getBaseTokenIndex(int qLocalTokenNum, Player qPlayer, boolean qDirection) {
        // The seat offset times 4 tokens gives the shift, and adding 16 before % 16 keeps the
        // result in 0..15 when the shift is negative. Example: base position 2 and position 0 give
        // a shift of 8, so local token 3 maps to (3+8+16)%16 = 11, and 11 maps back to
        // (11-8+16)%16 = 3.
        int qModNum = (qPlayer.getPlayerBasePosition() - qPlayer.getPlayerPosition());
        qModNum *= 4;
        if (qDirection) {
            return (qLocalTokenNum + qModNum + 16) % 16;
        } else {
            return (qLocalTokenNum - qModNum + 16) % 16;
        }
    }

    /**
     * Static, so it reaches the game only through its own field; each message is handed to
     * receiveMessage on the looper thread the handler was built on.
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
