/*
 * Gson model holding an available_options object, a list of option_response entries and a newQuiz
 * object. Each part is read independently, so any of the three is null when its key is absent from
 * the JSON.
 */
package com.bribevan.nimbuzz.quiz.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FiftyFifty {
    @SerializedName("available_options")
    private AvailableOptions mAvailableOptions;
    /**
     * Stays null, not empty, when the key is missing, so callers must check before iterating.
     */
    @SerializedName("option_response")
    private List<OptionResponse> mOptionResponse;

    public NewQuiz getNewQuiz() {
        return newQuiz;
    }

    public void setNewQuiz(NewQuiz newQuiz) {
        this.newQuiz = newQuiz;
    }

    /**
     * This key is camelCase, unlike the others, and must match the JSON exactly.
     */
    @SerializedName("newQuiz")
    private NewQuiz newQuiz;

    public AvailableOptions getAvailableOptions() {
        return mAvailableOptions;
    }

    public void setAvailableOptions(AvailableOptions availableOptions) {
        mAvailableOptions = availableOptions;
    }

    public List<OptionResponse> getOptionResponse() {
        return mOptionResponse;
    }

    public void setOptionResponse(List<OptionResponse> optionResponse) {
        mOptionResponse = optionResponse;
    }

}
