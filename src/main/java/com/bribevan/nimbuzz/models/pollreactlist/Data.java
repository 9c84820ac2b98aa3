/*
 * Pairs a poll option string with a list of Author entries. users stays null unless filled.
 */
package com.bribevan.nimbuzz.models.pollreactlist;

import com.bribevan.nimbuzz.lifestyle.model.Author;

import java.util.List;

public class Data {

    private String pollOption;
    private List<Author> users = null;

    public String getPollOption() {
        return pollOption;
    }

    public List<Author> getUsers() {
        return users;
    }

}
