/*
 * Orders messages oldest first by their created value, returning 0 for ties so a stable sort keeps
 * their earlier relative order.
 */
package com.bribevan.nimbuzz.utils;

import com.bribevan.nimbuzz.models.Message;

import java.util.Comparator;

public class MessageSortByCreated implements Comparator<Message> {
    @Override
    public int compare(Message o1, Message o2) {
        if (o1.created > o2.created) {
            return 1;
        } else if (o1.created < o2.created) {
            return -1;
        }
        return 0;
    }
}
