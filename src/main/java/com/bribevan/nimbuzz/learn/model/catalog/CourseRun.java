/*
 * Gson model for one scheduled run of a course, mapping its JSON keys to boxed fields that are
 * null whenever the key is missing. The adapter shows availability, enrollment_mode and
 * pacing_type from the first run of a catalog entry, rewording only the pacing value self_paced.
 * Date-like values such as start, end and modified are kept as the raw strings from the JSON, with
 * no parsing.
 */
package com.bribevan.nimbuzz.learn.model.catalog;

import com.google.gson.annotations.SerializedName;

public class CourseRun {

    @SerializedName("availability")
    private String mAvailability;
    @SerializedName("end")
    private String mEnd;
    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives: a String for text, a
     * Double for a number, a map for an object, or null.
     */
    @SerializedName("enrollment_end")
    private Object mEnrollmentEnd;
    @SerializedName("enrollment_mode")
    private String mEnrollmentMode;
    @SerializedName("enrollment_start")
    private String mEnrollmentStart;
    /**
     * Boxed Double, so a fractional value survives and an absent key stays null rather than 0.0.
     */
    @SerializedName("estimated_hours")
    private Double mEstimatedHours;
    /**
     * A Long, so a fractional price in the JSON makes Gson throw while parsing.
     */
    @SerializedName("first_enrollable_paid_seat_price")
    private Long mFirstEnrollablePaidSeatPrice;
    /**
     * Also typed as Object; see enrollment_end for what Gson puts here.
     */
    @SerializedName("go_live_date")
    private Object mGoLiveDate;
    @SerializedName("key")
    private String mKey;
    /**
     * Paired with min_effort below; both are boxed Longs, so either may be null on its own.
     */
    @SerializedName("max_effort")
    private Long mMaxEffort;
    @SerializedName("min_effort")
    private Long mMinEffort;
    @SerializedName("modified")
    private String mModified;
    /**
     * The adapter compares this with the exact, case-sensitive string self_paced.
     */
    @SerializedName("pacing_type")
    private String mPacingType;
    @SerializedName("start")
    private String mStart;
    @SerializedName("weeks_to_complete")
    private Long mWeeksToComplete;

    public String getAvailability() {
        return mAvailability;
    }

    public String getEnd() {
        return mEnd;
    }

    public Object getEnrollmentEnd() {
        return mEnrollmentEnd;
    }

    public String getEnrollmentMode() {
        return mEnrollmentMode;
    }

    public String getEnrollmentStart() {
        return mEnrollmentStart;
    }

    public Double getEstimatedHours() {
        return mEstimatedHours;
    }

    public Long getFirstEnrollablePaidSeatPrice() {
        return mFirstEnrollablePaidSeatPrice;
    }

    public Object getGoLiveDate() {
        return mGoLiveDate;
    }

    public String getKey() {
        return mKey;
    }

    public Long getMaxEffort() {
        return mMaxEffort;
    }

    public Long getMinEffort() {
        return mMinEffort;
    }

    public String getModified() {
        return mModified;
    }

    public String getPacingType() {
        return mPacingType;
    }

    public String getStart() {
        return mStart;
    }

    public Long getWeeksToComplete() {
        return mWeeksToComplete;
    }

    public void setAvailability(String availability) {
        mAvailability = availability;
    }

    public void setEnd(String end) {
        mEnd = end;
    }

    public void setEnrollmentEnd(Object enrollmentEnd) {
        mEnrollmentEnd = enrollmentEnd;
    }

    public void setEnrollmentMode(String enrollmentMode) {
        mEnrollmentMode = enrollmentMode;
    }

    public void setEnrollmentStart(String enrollmentStart) {
        mEnrollmentStart = enrollmentStart;
    }

    public void setEstimatedHours(Double estimatedHours) {
        mEstimatedHours = estimatedHours;
    }

    public void setFirstEnrollablePaidSeatPrice(Long firstEnrollablePaidSeatPrice) {
        mFirstEnrollablePaidSeatPrice = firstEnrollablePaidSeatPrice;
    }

    public void setGoLiveDate(Object goLiveDate) {
        mGoLiveDate = goLiveDate;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public void setMaxEffort(Long maxEffort) {
        mMaxEffort = maxEffort;
    }

    public void setMinEffort(Long minEffort) {
        mMinEffort = minEffort;
    }

    public void setModified(String modified) {
        mModified = modified;
    }

    public void setPacingType(String pacingType) {
        mPacingType = pacingType;
    }

    public void setStart(String start) {
        mStart = start;
    }

    public void setWeeksToComplete(Long weeksToComplete) {
        mWeeksToComplete = weeksToComplete;
    }

}
