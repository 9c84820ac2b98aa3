/*
 * Holds an action string, a target string and an integer type, all set once by the constructor.
 */
package com.bribevan.nimbuzz.models.post_models;

public class MuteAndBlockUserPostModel {

    public String action, target;
    public int type;

    public MuteAndBlockUserPostModel(String action, String target, int type) {
        this.action = action;
        this.target = target;
        this.type = type;
    }

}
