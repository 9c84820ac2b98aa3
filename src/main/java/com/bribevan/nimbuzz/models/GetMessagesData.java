/*
 * Message list payload with nullable payment and subscription flags and a color string.
 */
package com.bribevan.nimbuzz.models;

import java.util.List;

public class GetMessagesData extends BaseModel {

    public List<Message> messages;
    public Boolean hasPayment;
    public Boolean isFirstSubscription;
    public String color;
}
