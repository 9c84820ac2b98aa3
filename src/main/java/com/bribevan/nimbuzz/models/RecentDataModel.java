/*
 * Wraps a response whose data holds the list of recent chats and the total unread count across
 * them, both printed by the toString methods.
 */
package com.bribevan.nimbuzz.models;

import java.util.List;

public class RecentDataModel extends BaseModel {
    public RecentDataInsideModel data;

    @Override
    public String toString() {
        return "RecentDataModel{" + "data=" + data + '}';
    }

    public class RecentDataInsideModel extends BaseModel {
        public List<RecentModel> list;
        public long totalUnreadCount;

        @Override
        public String toString() {
            return "RecentDataInsideModel{" + "list=" + list +
                    ", totalUnreadCount=" + totalUnreadCount +
                    '}';
        }
    }
}
