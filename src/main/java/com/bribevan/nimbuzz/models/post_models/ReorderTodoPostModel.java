/*
 * Collects to-do IDs with their new positions into a list of private entries.
 */
package com.bribevan.nimbuzz.models.post_models;

import java.util.ArrayList;
import java.util.List;

public class ReorderTodoPostModel {

    public List<ReorderTodoInsidePostModel> todoList = new ArrayList<>();

    public void addToList(String id, int pos) {
        if (todoList == null)
            todoList = new ArrayList<>();
        todoList.add(new ReorderTodoInsidePostModel(id, pos));
    }

    /**
     * A non-static inner class, so entries are created only through addToList on an outer
     * instance.
     */
    private class ReorderTodoInsidePostModel {
        private String id;
        private int position;

        public ReorderTodoInsidePostModel(String id, int position) {
            this.id = id;
            this.position = position;
        }
    }
}
