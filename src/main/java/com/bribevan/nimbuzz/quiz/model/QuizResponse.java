/*
 * Gson model similar to Quiz but with a points value and no totals. It carries the Question, its
 * AvailableOptions, ids, stage and quiz time. Every field is boxed or an object and stays null
 * when its key is absent.
 */
package com.bribevan.nimbuzz.quiz.model;

import com.google.gson.annotations.SerializedName;

public class QuizResponse {
    /**
     * Declared before the mPoints field it returns, which Java allows; null when the points key is
     * missing.
     */
    public Long getPoints() {
        return mPoints;
    }

    public void setPoints(Long points) {
        mPoints = points;
    }

    @SerializedName("points")
    private Long mPoints;
    @SerializedName("available_options")
    private AvailableOptions mAvailableOptions;
    @SerializedName("question")
    private Question mQuestion;
    @SerializedName("quiz_play_question_id")
    private Long mQuizPlayQuestionId;
    /**
     * quiz_time is kept as a String, as in Quiz, so callers must parse it before doing any
     * arithmetic.
     */
    @SerializedName("quiz_time")
    private String mQuizTime;
    @SerializedName("stage")
    private Long mStage;
    @SerializedName("user_quiz_play_id")
    private Long mUserQuizPlayId;

    public AvailableOptions getAvailableOptions() {
        return mAvailableOptions;
    }

    public void setAvailableOptions(AvailableOptions availableOptions) {
        mAvailableOptions = availableOptions;
    }

    public Question getQuestion() {
        return mQuestion;
    }

    public void setQuestion(Question question) {
        mQuestion = question;
    }

    public Long getQuizPlayQuestionId() {
        return mQuizPlayQuestionId;
    }

    public void setQuizPlayQuestionId(Long quizPlayQuestionId) {
        mQuizPlayQuestionId = quizPlayQuestionId;
    }

    public String getQuizTime() {
        return mQuizTime;
    }

    public void setQuizTime(String quizTime) {
        mQuizTime = quizTime;
    }

    public Long getStage() {
        return mStage;
    }

    public void setStage(Long stage) {
        mStage = stage;
    }

    public Long getUserQuizPlayId() {
        return mUserQuizPlayId;
    }

    public void setUserQuizPlayId(Long userQuizPlayId) {
        mUserQuizPlayId = userQuizPlayId;
    }

}
