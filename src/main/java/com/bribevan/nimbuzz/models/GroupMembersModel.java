/*
 * Response wrapper whose data holds group members as user models, together with a count. The count
 * is a separate field and is not derived from the list's size.
 */
package com.bribevan.nimbuzz.models;

import java.util.List;

public class GroupMembersModel extends BaseModel {

    public GroupMembersInsideModel data;

    @Override
    public String toString() {
        return "GroupDataInsideModel{" +
                "data=" + data +
                '}';
    }

    public class GroupMembersInsideModel extends BaseModel {

        public List<UserModel> list;
        public int count;

        @Override
        public String toString() {
            return "GroupMembersInsideModel{" +
                    "list=" + list +
                    ", count=" + count +
                    '}';
        }
    }
}
