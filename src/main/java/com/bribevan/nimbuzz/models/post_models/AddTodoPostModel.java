/*
 * Public-field holder for adding a to-do to a chat: text, an assigned user ID and a due date kept
 * as a long.
 */
package com.bribevan.nimbuzz.models.post_models;

public class AddTodoPostModel {

    public String assignedUserId;
    public String chatId;
    public long dueDate;
    public String text;

    public AddTodoPostModel(String chatId, String text, String assignedUserId, long dueDate) {
        this.chatId = chatId;
        this.text = text;
        this.assignedUserId = assignedUserId;
        this.dueDate = dueDate;
    }

}
