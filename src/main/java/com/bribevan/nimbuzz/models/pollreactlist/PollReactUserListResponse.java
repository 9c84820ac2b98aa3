package com.bribevan.nimbuzz.models.pollreactlist;

/**
 * One page of the users who picked a poll option; data is null when the reply has none.
 */
public class PollReactUserListResponse {

    /**
     * There is no import, so this is the Data of this package.
     */
    private Data data;

    public Data getData() {
        return data;
    }
}
