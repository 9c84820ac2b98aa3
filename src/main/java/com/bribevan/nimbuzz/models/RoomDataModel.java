/*
 * Wraps a room response whose data holds the room, a join result, a message and a status; the
 * inner toString prints only the room.
 */
package com.bribevan.nimbuzz.models;

public class RoomDataModel extends BaseModel {
    public RoomDataInsideModel data;

    @Override
    public String toString() {
        return "RoomDataModel{" + "data=" + data + '}';
    }

    public class RoomDataInsideModel extends BaseModel {
        public RoomModel room;
        public String message;
        public String status;
        public RoomModel join;

        @Override
        public String toString() {
            return "RoomDataInsideModel{" + "room=" + room  + '}';
        }
    }
}
