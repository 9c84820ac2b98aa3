package com.bribevan.nimbuzz.models;

/**
 * Reply to deleting all messages of a room; code 1 means deleted, otherwise message says why.
 */
public class DeleteAllMessageResponse {

    /**
     * Only 1 means deleted; a reply without a code leaves 0.
     */
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
