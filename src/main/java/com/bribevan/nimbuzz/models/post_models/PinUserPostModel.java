/*
 * Holds a pin string and a chat ID, both stored exactly as passed.
 */
package com.bribevan.nimbuzz.models.post_models;

public class PinUserPostModel {

    public String pin;
    public String chatId;

    public PinUserPostModel(String pin, String chatId) {
        this.pin = pin;
        this.chatId = chatId;
    }
}
