/*
 * Gson model for one quiz step. It holds the current Question and its AvailableOptions, the ids
 * quiz_play_question_id and user_quiz_play_id, and the quiz time. It also holds the current stage,
 * the total number of stages and the total number of questions. Every value is boxed or an object,
 * so a key missing from the JSON leaves its field null rather than zero.
 */
package com.bribevan.nimbuzz.quiz.model;

import com.google.gson.annotations.SerializedName;

public class Quiz {

    @SerializedName("available_options")
    private AvailableOptions mAvailableOptions;
    @SerializedName("question")
    private Question mQuestion;
    @SerializedName("quiz_play_question_id")
    private Long mQuizPlayQuestionId;
    /**
     * quiz_time is stored as a String, so any countdown arithmetic needs the caller to parse it
     * first.
     */
    @SerializedName("quiz_time")
    private String mQuizTime;
    /**
     * stage and total_stage are boxed Longs, so comparing them with == compares references; use
     * equals or unbox them after a null check.
     */
    @SerializedName("stage")
    private Long mStage;
    /**
     * Unboxing a null total_quiz_questions to long throws NullPointerException.
     */
    @SerializedName("total_quiz_questions")
    private Long mTotalQuizQuestions;
    @SerializedName("total_stage")
    private Long mTotalStage;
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

    public Long getTotalQuizQuestions() {
        return mTotalQuizQuestions;
    }

    public void setTotalQuizQuestions(Long totalQuizQuestions) {
        mTotalQuizQuestions = totalQuizQuestions;
    }

    public Long getTotalStage() {
        return mTotalStage;
    }

    public void setTotalStage(Long totalStage) {
        mTotalStage = totalStage;
    }

    public Long getUserQuizPlayId() {
        return mUserQuizPlayId;
    }

    public void setUserQuizPlayId(Long userQuizPlayId) {
        mUserQuizPlayId = userQuizPlayId;
    }

}
