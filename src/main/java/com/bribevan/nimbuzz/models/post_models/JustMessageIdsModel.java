/*
 * messageIds is one String, so a caller must join several IDs into a single value.
 */
package com.bribevan.nimbuzz.models.post_models;

public class JustMessageIdsModel {

    public String messageIds;

    public JustMessageIdsModel(String messageIds) {
        this.messageIds = messageIds;
    }
}
