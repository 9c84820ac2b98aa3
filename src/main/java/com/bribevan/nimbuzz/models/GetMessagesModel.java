/*
 * Response wrapper around a message list payload, plus the base status fields.
 */
package com.bribevan.nimbuzz.models;

public class GetMessagesModel extends BaseModel {

    public GetMessagesData data;
}
