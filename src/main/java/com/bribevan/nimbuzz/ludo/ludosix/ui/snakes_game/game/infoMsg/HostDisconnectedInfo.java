package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.infoMsg;

/**
 * The device that hosts the game has left it.
 */
public class HostDisconnectedInfo extends GameInfo {
}
