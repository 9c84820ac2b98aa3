/*
 * Gson model of one question: its text, a list of Answer entries, a clue, a numeric type, a
 * quiz_type string and an asset string, plus an id and timestamps. Fields are filled straight from
 * the JSON keys named in the annotations. Missing keys leave their fields null.
 */
package com.bribevan.nimbuzz.quiz.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Question {

    /**
     * Null rather than empty when the answers key is missing.
     */
    @SerializedName("answers")
    private List<Answer> mAnswers;
    @SerializedName("clue")
    private String mClue;
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("deleted_at")
    private Object mDeletedAt;
    @SerializedName("id")
    private Long mId;
    @SerializedName("question")
    private String mQuestion;
    /**
     * type (a Long) and quiz_type (a String) are read from two separate keys. Changing one does
     * not affect the other.
     */
    @SerializedName("type")
    private Long mType;
    @SerializedName("updated_at")
    private String mUpdatedAt;
    @SerializedName("quiz_type")
    private String quizType;
    /**
     * asset is kept as a plain string; nothing here checks or parses its contents.
     */
    @SerializedName("asset")
    private String asset;

    public String getAsset() {
        return asset;
    }

    public void setAsset(String asset) {
        this.asset = asset;
    }

    public String getQuizType() {
        return quizType;
    }

    public void setQuizType(String quizType) {
        this.quizType = quizType;
    }

    public List<Answer> getAnswers() {
        return mAnswers;
    }

    public void setAnswers(List<Answer> answers) {
        mAnswers = answers;
    }

    public String getClue() {
        return mClue;
    }

    public void setClue(String clue) {
        mClue = clue;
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

    public String getQuestion() {
        return mQuestion;
    }

    public void setQuestion(String question) {
        mQuestion = question;
    }

    public Long getType() {
        return mType;
    }

    public void setType(Long type) {
        mType = type;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }

}
