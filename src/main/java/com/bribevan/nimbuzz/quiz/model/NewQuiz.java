/*
 * Gson model pairing a Question with a quiz_play_question_id. The m in the accessor names does not
 * affect parsing, because Gson maps fields and not methods.
 */
package com.bribevan.nimbuzz.quiz.model;

import com.google.gson.annotations.SerializedName;

public class NewQuiz {

    @SerializedName("question")
    private Question mQuestion;
    @SerializedName("quiz_play_question_id")
    private Long mQuizPlayQuestionId;

    public Question getmQuestion() {
        return mQuestion;
    }

    public void setmQuestion(Question mQuestion) {
        this.mQuestion = mQuestion;
    }

    public Long getmQuizPlayQuestionId() {
        return mQuizPlayQuestionId;
    }

    public void setmQuizPlayQuestionId(Long mQuizPlayQuestionId) {
        this.mQuizPlayQuestionId = mQuizPlayQuestionId;
    }
}
