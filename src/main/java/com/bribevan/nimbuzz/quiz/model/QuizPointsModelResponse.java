/*
 * Holds three long values named code, status and data. It has no @SerializedName annotations, so
 * any field-name-based mapping uses those exact names. Absent values stay 0.
 */
package com.bribevan.nimbuzz.quiz.model;

public class QuizPointsModelResponse {
    private long code;
    private long status;
    private long data;

    public long getCode() {
        return code;
    }

    public long getStatus() {
        return status;
    }

    /**
     * data has a getter but no setter, so other code can read it but not assign it.
     */
    public long getData() {
        return data;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setStatus(long status) {
        this.status = status;
    }
}
