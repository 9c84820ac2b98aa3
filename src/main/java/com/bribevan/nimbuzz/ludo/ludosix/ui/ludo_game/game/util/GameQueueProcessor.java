package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.util;

import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.Game;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.actionMsg.GameAction;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Holds the actions that came from other devices until the game is ready for them: one is
 * handed to the game at a time, the next when the game calls forceProcessQueue after a move
 * has settled.
 */
public final class GameQueueProcessor {

    private static final GameQueueProcessor INSTANCE = new GameQueueProcessor();
    private final Queue<GameAction> queue = new ArrayDeque<>();
    private Game game;
    private boolean idle = true;

    private GameQueueProcessor() {
    }

    public static GameQueueProcessor getInstance() {
        return INSTANCE;
    }

    /** Starts over for a new game. */
    public synchronized void setGame(Game game) {
        this.game = game;
        queue.clear();
        idle = true;
    }

    public void addEvent(GameAction action) {
        boolean run;
        synchronized (this) {
            queue.add(action);
            // Work starts only when idle, so a new action never overtakes one that is still being
            // handled.
            run = idle;
        }
        if (run) forceProcessQueue();
    }

    /** Hands the next waiting action to the game, if any. */
    public void forceProcessQueue() {
        GameAction next;
        Game target;
        synchronized (this) {
            next = queue.poll();
            // idle stays false while an action is out; the game must call forceProcessQueue after
            // each one, or the queue stops.
            idle = next == null;
            target = game;
        }
        // The game is called outside the lock. With no game set, the polled action is dropped.
        if (next != null && target != null) target.sendAction(next);
    }
}
