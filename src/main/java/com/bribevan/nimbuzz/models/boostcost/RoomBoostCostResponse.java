/*
 * Wraps a boost-cost Data together with a response code and a time value, all exposed through
 * getters only.
 */
package com.bribevan.nimbuzz.models.boostcost;

public class RoomBoostCostResponse {

    private int code;
    private long time;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public long getTime() {
        return time;
    }
}
