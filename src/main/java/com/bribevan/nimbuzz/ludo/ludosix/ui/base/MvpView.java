package com.bribevan.nimbuzz.ludo.ludosix.ui.base;

/**
 * The view side of a games screen, which its presenter reports to.
 */
public interface MvpView {
}
