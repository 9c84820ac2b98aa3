/*
 * Read-only holder for a boost cost with its message and status. There are no setters, so only
 * reflection can fill these private fields.
 */
package com.bribevan.nimbuzz.models.boostcost;

public class Data {

    private int cost;
    private String message;
    private String status;

    public int getCost() {
        return cost;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
