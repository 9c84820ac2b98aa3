/*
 * Holds a single message ID string set through the constructor.
 */
package com.bribevan.nimbuzz.models.post_models;

public class JustMessageIdModel {

    public String messageId;

    public JustMessageIdModel(String messageId) {
        this.messageId = messageId;
    }
}
