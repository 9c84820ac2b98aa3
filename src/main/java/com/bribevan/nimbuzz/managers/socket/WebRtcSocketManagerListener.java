/*
 * Callback contract for a socket manager: connect, failure, error by service number, and incoming
 * message, TURN and STUN payloads.
 */
package com.bribevan.nimbuzz.managers.socket;

public interface WebRtcSocketManagerListener {
    public void onSocketError(int service);
    public void onMessage(String message);
    public void onConnect();
    public void onTurn(String message);
    public void onSocketFailed();
    public void onStun(String message);
}
