/*
 * Holds a completed value as an int, stored exactly as passed.
 */
package com.bribevan.nimbuzz.models.post_models;

public class CompleteTodoPostModel {

    public int completed;

    public CompleteTodoPostModel(int completed) {
        this.completed = completed;
    }
}
