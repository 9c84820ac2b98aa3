/*
 * Holds a type, room and user ids, and a User object.
 */
package com.bribevan.nimbuzz.models;

public class MessageUpdated {
    public int type;
    public String roomID;
    public String userID;
    public User user;
}
