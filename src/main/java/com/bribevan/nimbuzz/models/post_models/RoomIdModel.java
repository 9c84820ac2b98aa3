/*
 * Holds a single room ID string, set once through the constructor.
 */
package com.bribevan.nimbuzz.models.post_models;

public class RoomIdModel {

    public String roomId;

    public RoomIdModel(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public String toString() {
        return "PostSignInModel{" +
                "roomId='" + roomId + '\'' +
                '}';
    }
}
