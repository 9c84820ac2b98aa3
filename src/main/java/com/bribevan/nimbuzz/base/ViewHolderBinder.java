/*
 * Single-method callback that binds an implementer to position pos.
 */
package com.bribevan.nimbuzz.base;

public interface ViewHolderBinder {
    void onBind(int pos);
}
