/*
 * Holds new text, a due date as a long and an assigned user ID for editing a to-do.
 */
package com.bribevan.nimbuzz.models.post_models;

public class EditTodoPostModel {

    public String assignedUserId;
    public long dueDate;
    public String text;
     public EditTodoPostModel(String text, long dueDate, String assignedUserId) {
        this.text = text;
        this.dueDate = dueDate;
        this.assignedUserId = assignedUserId;
    }
}
