/*
 * Empty view contract for the game selection screen, adding nothing to MvpView.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.game_selection;

import com.bribevan.nimbuzz.ludo.ludosix.ui.base.MvpView;

public interface GameSelectionMvpView extends MvpView {
}
