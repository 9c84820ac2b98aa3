/*
 * Response whose data field holds lists of muted users, rooms and groups.
 */
package com.bribevan.nimbuzz.models;

import java.util.List;

public class MutedListModel extends BaseModel {
    public MutedListDataModel data;

    /**
     * A non-static inner class, so each instance is tied to an enclosing MutedListModel.
     */
    public class MutedListDataModel {
        public List<UserModel> users;
        public List<RoomModel> rooms;
        public List<GroupModel> groups;
    }
}
