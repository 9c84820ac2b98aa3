/*
 * Callbacks for a menu opening and closing, passing no arguments.
 */
package com.bribevan.nimbuzz.view.menu;

public interface OnMenuManageListener {

    void    onMenuOpened();

    void    onMenuClosed();
}
