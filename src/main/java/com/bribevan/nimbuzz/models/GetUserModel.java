/*
 * Response holding a list of users in its data field.
 */
package com.bribevan.nimbuzz.models;

import java.util.List;

public class GetUserModel extends BaseModel {
    public List<User> data;
}
