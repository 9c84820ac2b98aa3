/*
 * Presenter for the game info view, with no behaviour beyond BasePresenter's.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.game_info;

import com.bribevan.nimbuzz.ludo.ludosix.ui.base.BasePresenter;

public class GameInfoPresenter extends BasePresenter<GameInfoMvpView> {
    public GameInfoPresenter() {
    }
}
