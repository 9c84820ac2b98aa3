/*
 * Collects, in list order, the ids of messages the given user did not send whose seenBy entries
 * hold no record for that user.
 */
package com.bribevan.nimbuzz.chat.utils;

import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.models.SeenByModel;
import com.bribevan.nimbuzz.models.User;

import java.util.ArrayList;
import java.util.List;

public class SeenByUtils {

    public static List<String> getUnSeenMessages(List<Message> messages, User userModel) {
        List<String> messagesIds = new ArrayList<>();
        for (Message message : messages) {
            // The user's own messages are skipped whatever their seenBy list contains.
            if (userModel.userID.equals(message.getUser()._id)) continue;
            boolean seenBy = false;
            for (SeenByModel seen : message.seenBy) {
                if (seen.getUserId().equals(userModel.userID)) {
                    seenBy = true;
                }
            }
            if (!seenBy)
                messagesIds.add(message._id);
        }
        return messagesIds;
    }
}
