package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.util;

/**
 * A timer of the game framework; a TimerAction carries the timer that fired.
 */
public class GameTimer {
}
