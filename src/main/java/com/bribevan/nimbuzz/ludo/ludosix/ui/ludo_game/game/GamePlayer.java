package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game;

import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg.GameInfo;

/**
 * A seat of the game: a human on this device, a computer, or the stand-in of a human on
 * another device (a proxy). The game sends it the state and other news with sendInfo.
 */
public interface GamePlayer {

    Player getPlayerInfo();

    void sendInfo(GameInfo info);

    void start();

    /** Shows the game in the activity; called on the one player that draws the board. */
    void gameSetAsGui(GameMainActivity activity);

    /**
     * LocalGame sends chat only to players requiring a GUI, and game over only to those that are
     * also not proxies.
     */
    boolean requiresGui();

    boolean supportsGui();

    boolean isProxy();
}
