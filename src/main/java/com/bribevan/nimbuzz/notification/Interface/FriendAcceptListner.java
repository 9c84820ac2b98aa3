/*
 * Single-method callback interface; implementers decide what refresh does when invoked.
 */
package com.bribevan.nimbuzz.notification.Interface;

public interface FriendAcceptListner {
    void refresh();
}
