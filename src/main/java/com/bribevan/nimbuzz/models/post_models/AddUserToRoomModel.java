/*
 * Holds a room ID and a list of user ID strings. The list reference is stored as passed.
 */
package com.bribevan.nimbuzz.models.post_models;

import java.util.ArrayList;

public class AddUserToRoomModel {
    public String roomId;
    public ArrayList<String> users;

    public AddUserToRoomModel(String roomId, ArrayList<String> users) {
        this.roomId = roomId;
        this.users = users;
    }

    @Override
    public String toString() {
        // Quotes roomId but prints users through ArrayList's own toString, so for example room r1
        // with users a and b prints roomId='r1', users=[a, b].
        return "AddUserToRoomModel{" +
                "roomId='" + roomId + '\'' +
                ", users=" + users +
                '}';
    }
}
