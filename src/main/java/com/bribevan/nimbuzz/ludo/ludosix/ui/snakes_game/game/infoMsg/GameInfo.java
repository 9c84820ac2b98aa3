package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.infoMsg;

/**
 * News the game sends to a player: a state, or one of the notices in this package.
 */
public abstract class GameInfo {
}
