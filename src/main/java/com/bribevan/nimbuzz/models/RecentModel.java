/*
 * Represents one entry in the recent chat list: the chat's last message, its unread state, typing
 * indicators and a partner that is a user, room or group. getRoomId derives the chat's room id
 * from whichever partner is set, and equality depends only on _id.
 */
package com.bribevan.nimbuzz.models;

import com.bribevan.nimbuzz.contacts.ContactModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class RecentModel {
    public String _id;
    public String chatId;
    public int chatType;
    public int isUnread;
    public LastMessageModel lastMessage;
    public long lastUpdate;
    public UserModel lastUpdateUser;
    public String userId;
    public RoomModel room;
    public UserModel user;
    public GroupModel group;
    public int unreadCount;
    public boolean isFriend;
    public int storiesCount = 0;
    public boolean hasTimerEnable = false;
    public boolean hasStories;
    public ContactModel contact;

    public List<SendTyping> typingList = new ArrayList<>();
    public boolean pinned;
    public boolean hasLeaved;

    /**
     * Checks user first, then room, then group, and returns an empty string when none is set. The
     * user branch reads the signed-in user from UserSingleton, so that user must be loaded before
     * this is called.
     */
    public String getRoomId() {
        if (user != null) {
            return Utils.generateRoomIdWithMe(user, UserSingleton.getInstance().getUser().created,
                    UserSingleton.getInstance().getUser()._id);
        } else if (room != null) {
            return Utils.generateRoomIdWithRoom(room);
        } else if (group != null) {
            return Utils.generateRoomIdWithGroup(group);
        }
        return "";
    }

    /**
     * Two entries with the same _id are equal whatever their other fields hold, and two entries
     * whose _id is null are equal to each other. hashCode follows the same rule, so sets and maps
     * treat them alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        RecentModel that = (RecentModel) o;

        return !(_id != null ? !_id.equals(that._id) : that._id != null);
    }

    @Override
    public int hashCode() {
        return _id != null ? _id.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "RecentModel{" + "_id='" + _id + '\'' +
                ", chatId='" + chatId + '\'' +
                ", chatType=" + chatType +
                ", isUnread=" + isUnread +
                ", lastMessage=" + lastMessage +
                ", lastUpdate=" + lastUpdate +
                ", lastUpdateUser=" + lastUpdateUser +
                ", userId='" + userId + '\'' +
                ", room=" + room +
                ", user=" + user +
                ", group=" + group +
                ", unreadCount=" + unreadCount +
                ", isFriend=" + isFriend +
                '}';
    }
}
