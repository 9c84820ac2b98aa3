/*
 * Gson model with the same fields and JSON keys as Answer, kept as a separate class and read from
 * option_response lists. Each value is boxed or an Object, so it is null whenever its key is
 * missing from the response.
 */
package com.bribevan.nimbuzz.quiz.model;

import com.google.gson.annotations.SerializedName;

public class OptionResponse {

    @SerializedName("correct_answer")
    private Long mCorrectAnswer;
    @SerializedName("created_at")
    private String mCreatedAt;
    /**
     * Object lets Gson accept whatever JSON value arrives under deleted_at.
     */
    @SerializedName("deleted_at")
    private Object mDeletedAt;
    @SerializedName("id")
    private Long mId;
    @SerializedName("option")
    private String mOption;
    @SerializedName("quiz_question_id")
    private Long mQuizQuestionId;
    @SerializedName("updated_at")
    private String mUpdatedAt;

    public Long getCorrectAnswer() {
        return mCorrectAnswer;
    }

    public void setCorrectAnswer(Long correctAnswer) {
        mCorrectAnswer = correctAnswer;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public Object getDeletedAt() {
        return mDeletedAt;
    }

    public void setDeletedAt(Object deletedAt) {
        mDeletedAt = deletedAt;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public String getOption() {
        return mOption;
    }

    public void setOption(String option) {
        mOption = option;
    }

    public Long getQuizQuestionId() {
        return mQuizQuestionId;
    }

    public void setQuizQuestionId(Long quizQuestionId) {
        mQuizQuestionId = quizQuestionId;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }

}
