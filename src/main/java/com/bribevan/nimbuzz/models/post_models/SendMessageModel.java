/*
 * Holds one outgoing chat message: the core values are set by the constructor, and optional parts
 * go in public fields.
 */
package com.bribevan.nimbuzz.models.post_models;

import com.bribevan.nimbuzz.models.Attributes;
import com.bribevan.nimbuzz.models.FileModel;
import com.bribevan.nimbuzz.models.LocationModel;
import com.bribevan.nimbuzz.models.PollModel;

public class SendMessageModel {

    public String roomID, localID, message, color;
    public PollModel pollModel;
    public int type;
    public long created;
    public Attributes attributes;
    public FileModel file;
    public LocationModel location;

    /**
     * Only roomID, message, type, localID and created are set here. color, pollModel, attributes,
     * file and location stay null until assigned directly.
     */
    public SendMessageModel(String roomID, String message, int type, String localID, long created) {
        this.roomID = roomID;
        this.message = message;
        this.type = type;
        this.localID = localID;
        this.created = created;

    }
}
