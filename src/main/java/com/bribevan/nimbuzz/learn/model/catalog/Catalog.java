/*
 * Gson model for one course in the catalog, with each field bound to its snake_case JSON key by
 * @SerializedName. The adapter reads image_url, title, short_description, the first organization
 * and the first course run. It also serializes the whole object back to JSON for the detail
 * screen, so renaming a key here changes both what is parsed and what that screen receives. Any
 * field may be null when its key is absent.
 */
package com.bribevan.nimbuzz.learn.model.catalog;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Catalog {

    @SerializedName("aggregation_key")
    private String mAggregationKey;
    @SerializedName("card_image_url")
    private String mCardImageUrl;
    @SerializedName("content_type")
    private String mContentType;
    /**
     * Entries keep the order given in the JSON; the list row uses index 0 as the run it shows.
     */
    @SerializedName("course_runs")
    private List<CourseRun> mCourseRuns;
    @SerializedName("enrollment_url")
    private String mEnrollmentUrl;
    @SerializedName("full_description")
    private String mFullDescription;
    /**
     * The URL the list row loads and blurs; card_image_url is a separate key and is not read by
     * the adapter.
     */
    @SerializedName("image_url")
    private String mImageUrl;
    @SerializedName("key")
    private String mKey;
    @SerializedName("languages")
    private List<String> mLanguages;
    /**
     * Only the first name appears on the list row.
     */
    @SerializedName("organizations")
    private List<String> mOrganizations;
    @SerializedName("seat_types")
    private List<String> mSeatTypes;
    /**
     * Holds HTML markup; the adapter renders it through Html.fromHtml rather than as plain text.
     */
    @SerializedName("short_description")
    private String mShortDescription;
    @SerializedName("subjects")
    private List<String> mSubjects;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("uuid")
    private String mUuid;
    /**
     * Maps the underscore-prefixed _id key, which is distinct from key and uuid; the getter and
     * setter keep the underscore in their names.
     */
    @SerializedName("_id")
    private String m_id;

    public String getAggregationKey() {
        return mAggregationKey;
    }

    public String getCardImageUrl() {
        return mCardImageUrl;
    }

    public String getContentType() {
        return mContentType;
    }

    public List<CourseRun> getCourseRuns() {
        return mCourseRuns;
    }

    public String getEnrollmentUrl() {
        return mEnrollmentUrl;
    }

    public String getFullDescription() {
        return mFullDescription;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getKey() {
        return mKey;
    }

    public List<String> getLanguages() {
        return mLanguages;
    }

    public List<String> getOrganizations() {
        return mOrganizations;
    }

    public List<String> getSeatTypes() {
        return mSeatTypes;
    }

    public String getShortDescription() {
        return mShortDescription;
    }

    public List<String> getSubjects() {
        return mSubjects;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUuid() {
        return mUuid;
    }

    public String get_id() {
        return m_id;
    }

    public void setAggregationKey(String aggregationKey) {
        mAggregationKey = aggregationKey;
    }

    public void setCardImageUrl(String cardImageUrl) {
        mCardImageUrl = cardImageUrl;
    }

    public void setContentType(String contentType) {
        mContentType = contentType;
    }

    public void setCourseRuns(List<CourseRun> courseRuns) {
        mCourseRuns = courseRuns;
    }

    public void setEnrollmentUrl(String enrollmentUrl) {
        mEnrollmentUrl = enrollmentUrl;
    }

    public void setFullDescription(String fullDescription) {
        mFullDescription = fullDescription;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public void setLanguages(List<String> languages) {
        mLanguages = languages;
    }

    public void setOrganizations(List<String> organizations) {
        mOrganizations = organizations;
    }

    public void setSeatTypes(List<String> seatTypes) {
        mSeatTypes = seatTypes;
    }

    public void setShortDescription(String shortDescription) {
        mShortDescription = shortDescription;
    }

    public void setSubjects(List<String> subjects) {
        mSubjects = subjects;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setUuid(String uuid) {
        mUuid = uuid;
    }

    public void set_id(String _id) {
        m_id = _id;
    }

}
