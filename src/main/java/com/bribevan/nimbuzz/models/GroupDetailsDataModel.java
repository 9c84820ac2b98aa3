/*
 * Response wrapper whose data holds a single group. Its inner toString prints that group under the
 * label list.
 */
package com.bribevan.nimbuzz.models;

public class GroupDetailsDataModel extends BaseModel {

    public GroupDataInsideModel data;

    @Override
    public String toString() {
        return "GroupDataInsideModel{" +
                "data=" + data +
                '}';
    }

    public class GroupDataInsideModel extends BaseModel {

        public GroupModel group;

        @Override
        public String toString() {
            return "GroupDataInsideModel{" +
                    "list=" + group +
                    '}';
        }
    }
}
