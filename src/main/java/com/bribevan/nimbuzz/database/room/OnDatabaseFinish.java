package com.bribevan.nimbuzz.database.room;

/**
 * Called on the main thread when a background database job is done.
 */
public interface OnDatabaseFinish {
    /**
     * Carries no result. It only signals that the job has ended.
     */
    void onDatabaseFinished();
}
