/*
 * Carries an organization's id, name, creation time and status on top of BaseModel's fields, with
 * a toString that lists those four values.
 */
package com.bribevan.nimbuzz.models;

public class OrganizationModel extends BaseModel {
    public String _id;
    public String name;
    public long created;
    public int status;

    @Override
    public String toString() {
        return "OrganizationModel{" + "_id='" + _id + '\'' +
                ", name='" + name + '\'' +
                ", created=" + created +
                ", status=" + status +
                '}';
    }
}
