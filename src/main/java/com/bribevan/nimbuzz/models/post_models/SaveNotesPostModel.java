/*
 * Holds a chat ID and a note string, both set through the constructor.
 */
package com.bribevan.nimbuzz.models.post_models;

public class SaveNotesPostModel {

    public String chatId, note;

    public SaveNotesPostModel(String chatId, String note) {
        this.chatId = chatId;
        this.note = note;
    }
}
