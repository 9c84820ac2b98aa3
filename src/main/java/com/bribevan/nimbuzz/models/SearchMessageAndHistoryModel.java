/*
 * Maps a search response whose data holds matching messages and matching recent chats, each as a
 * list with its own count.
 */
package com.bribevan.nimbuzz.models;

import java.util.List;

public class SearchMessageAndHistoryModel extends BaseModel {
    public SearchMessageDataInsideModelInside data;

    public class SearchMessageDataInsideModelInside {
        public MessagesInside messages;
        public HistoryInside histories;
    }

    public class MessagesInside {
        public List<Message> messages;
        public int count;
    }

    public class HistoryInside {
        public List<RecentModel> list;
        public int count;
    }
}
