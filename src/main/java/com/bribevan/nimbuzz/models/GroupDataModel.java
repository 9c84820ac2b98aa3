/*
 * Response wrapper whose data holds a list of groups. toString labels both the outer and inner
 * levels GroupDataInsideModel.
 */
package com.bribevan.nimbuzz.models;

import java.util.List;

public class GroupDataModel extends BaseModel {

    public GroupDataInsideModel data;

    @Override
    public String toString() {
        return "GroupDataInsideModel{" +
                "data=" + data +
                '}';
    }

    public class GroupDataInsideModel extends BaseModel {

        public List<GroupModel> list;

        @Override
        public String toString() {
            return "GroupDataInsideModel{" +
                    "list=" + list +
                    '}';
        }
    }
}
