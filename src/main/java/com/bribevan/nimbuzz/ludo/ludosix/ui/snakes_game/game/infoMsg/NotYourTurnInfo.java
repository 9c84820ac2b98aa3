package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.infoMsg;

/**
 * The player acted out of turn.
 */
public class NotYourTurnInfo extends GameInfo {
}
