/*
 * Gson model of one answer option inside a Question, filled from the JSON keys named in each
 * @SerializedName. Gson reads and writes the fields directly, so the getters and setters only
 * serve the rest of the app.
 */
package com.bribevan.nimbuzz.quiz.model;

import com.google.gson.annotations.SerializedName;

public class Answer {
    /**
     * Boxed Long, so it stays null when the key is missing, and unboxing it to long then throws
     * NullPointerException.
     */
    @SerializedName("correct_answer")
    private Long mCorrectAnswer;
    @SerializedName("created_at")
    private String mCreatedAt;
    /**
     * Declared as Object so Gson accepts any JSON value here, such as null, a string or a nested
     * object.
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

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public Object getDeletedAt() {
        return mDeletedAt;
    }

    public Long getId() {
        return mId;
    }

    public String getOption() {
        return mOption;
    }

    public Long getQuizQuestionId() {
        return mQuizQuestionId;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public void setCorrectAnswer(Long correctAnswer) {
        mCorrectAnswer = correctAnswer;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public void setDeletedAt(Object deletedAt) {
        mDeletedAt = deletedAt;
    }

    public void setId(Long id) {
        mId = id;
    }

    public void setOption(String option) {
        mOption = option;
    }

    public void setQuizQuestionId(Long quizQuestionId) {
        mQuizQuestionId = quizQuestionId;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }

}
