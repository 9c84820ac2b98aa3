package com.bribevan.nimbuzz.ludo.ludosix.data.local.event;

/**
 * Posted on the EventBus when game data arrives from another device.
 */
public class GameDataEvent {

    /**
     * Both fields are final, since every subscriber shares the one event.
     */
    private final GameActionEvent gameAction;
    private final boolean gameInfo;

    public GameDataEvent(GameActionEvent gameAction, boolean gameInfo) {
        this.gameAction = gameAction;
        this.gameInfo = gameInfo;
    }

    public GameActionEvent getGameAction() {
        return gameAction;
    }

    public boolean isGameInfo() {
        return gameInfo;
    }
}
