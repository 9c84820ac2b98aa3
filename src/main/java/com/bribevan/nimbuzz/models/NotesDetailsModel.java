/*
 * Holds one note's text, its id, chat id and name, created and modified times, and the chat
 * avatar.
 */
package com.bribevan.nimbuzz.models;

import java.io.Serializable;

public class NotesDetailsModel extends BaseModel implements Serializable {
    public String _id;
    public String chatId;
    public String chatName;
    public long created;
    public long modified;
    public String note;
    public AvatarModel chatAvatar;
}
