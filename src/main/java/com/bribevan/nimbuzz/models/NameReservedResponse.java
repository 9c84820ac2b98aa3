package com.bribevan.nimbuzz.models;

/**
 * Reply of the name reservation requests; a code other than 1 is a failure described by message.
 */
public class NameReservedResponse {

    /**
     * Stays 0 when the reply has no code, which reads as a failure.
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
