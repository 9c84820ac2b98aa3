package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg;

/**
 * The player acted out of turn.
 */
public class NotYourTurnInfo extends GameInfo {
}
