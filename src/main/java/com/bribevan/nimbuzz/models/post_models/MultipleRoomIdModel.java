/*
 * Pairs one message ID with a list of room IDs. The list reference is stored, not copied.
 */
package com.bribevan.nimbuzz.models.post_models;

import java.util.List;

public class MultipleRoomIdModel {

    public List<String> roomId;
    public String messageId;

    public MultipleRoomIdModel(List<String> roomId, String messageId) {
        this.roomId = roomId;
        this.messageId = messageId;
    }
}
