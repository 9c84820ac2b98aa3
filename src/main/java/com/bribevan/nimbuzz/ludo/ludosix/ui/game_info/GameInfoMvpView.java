/*
 * Empty view contract for the game info screen, adding nothing to MvpView.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.game_info;

import com.bribevan.nimbuzz.ludo.ludosix.ui.base.MvpView;

public interface GameInfoMvpView extends MvpView {
}
