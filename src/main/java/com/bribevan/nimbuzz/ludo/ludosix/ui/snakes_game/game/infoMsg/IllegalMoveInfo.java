package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.infoMsg;

/**
 * The game refused the player's last action.
 */
public class IllegalMoveInfo extends GameInfo {
}
