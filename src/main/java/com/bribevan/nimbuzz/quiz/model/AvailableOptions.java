/*
 * Gson model of four string values read from the keys clue, double_down, fifty_fifty and
 * swap_question. All four are kept as raw strings, so any numeric or boolean meaning has to be
 * parsed by the caller.
 */
package com.bribevan.nimbuzz.quiz.model;

import com.google.gson.annotations.SerializedName;

public class AvailableOptions {
    @SerializedName("clue")
    private String mClue;
    @SerializedName("double_down")
    private String mDoubleDown;
    /**
     * The field and its accessors keep the spelling fiftyFity; only the annotation ties it to the
     * JSON key.
     */
    @SerializedName("fifty_fifty")
    private String fiftyFity;

    /**
     * These accessors come before the swapQuestion field they use, which Java allows.
     */
    public String getSwapQuestion() {
        return swapQuestion;
    }

    public void setSwapQuestion(String swapQuestion) {
        this.swapQuestion = swapQuestion;
    }

    @SerializedName("swap_question")
    private String swapQuestion;

    public String getClue() {
        return mClue;
    }

    public void setClue(String clue) {
        mClue = clue;
    }

    public String getDoubleDown() {
        return mDoubleDown;
    }

    public void setDoubleDown(String doubleDown) {
        mDoubleDown = doubleDown;
    }

    public String getFiftyFity() {
        return fiftyFity;
    }

    public void setFiftyFity(String fiftyFity) {
        this.fiftyFity = fiftyFity;
    }
}
