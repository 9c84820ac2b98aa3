package com.bribevan.nimbuzz.models.changecolor;

/**
 * Reply to setting a room's text colour; code 1 is success.
 */
public class ChangeColorResponse {

    /**
     * Stays 0 when the reply lacks code, so that reads as a failure.
     */
    private int code;

    public int getCode() {
        return code;
    }
}
