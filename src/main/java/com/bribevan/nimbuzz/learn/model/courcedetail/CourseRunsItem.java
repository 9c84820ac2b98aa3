/*
 * Read-only record for a single run of a course, held in the course_runs list of CourseDetails. It
 * nests SeatsItem entries for seats, StaffItem entries for staff, and Image and Video objects.
 * Like the other holders here it has no setters or constructor, so its fields stay at null, 0, 0.0
 * or false unless they are filled reflectively. Dates such as start, end and enrollmentEnd are
 * plain strings, while enrollment_start and goLiveDate are untyped Objects.
 */
package com.bribevan.nimbuzz.learn.model.courcedetail;

import java.util.List;

public class CourseRunsItem {
    private Object announcement;
    private String availability;
    private String contentLanguage;
    private String contentLanguageSearchFacetName;
    private String course;
    private String courseUuid;
    private boolean eligibleForFinancialAid;
    private String end;
    private int enrollmentCount;
    private String enrollmentEnd;
    private String enrollmentUrl;
    /**
     * enrollment_start, external_key, goLiveDate and announcement are Object, so a caller cannot
     * assume a string or date type without checking it first.
     */
    private Object enrollment_start;
    /**
     * estimated_hours and the first paid seat price are doubles that read 0.0 when unset, which
     * looks the same as a real zero.
     */
    private double estimated_hours;
    private String expectedProgramName;
    private String expectedProgramType;
    private Object external_key;
    /**
     * Stored as a double, whereas SeatsItem.getPrice returns a String, so comparing the two needs
     * a conversion by the caller.
     */
    private double first_enrollable_paid_seat_price;
    private String full_description;
    private Object goLiveDate;
    private boolean hasOfacRestrictions;
    private boolean hidden;
    private Image image;
    private List<Object> instructors;
    /**
     * isEnrollable and isMarketable keep the is prefix in their field names, which gives the
     * getters isIsEnrollable and isIsMarketable.
     */
    private boolean isEnrollable;
    private boolean isMarketable;
    private String key;
    private String levelType;
    private String license;
    private String marketing_url;
    /**
     * max_effort and min_effort are ints that both read 0 when unset, and nothing here requires
     * min_effort to be at most max_effort.
     */
    private int max_effort;
    private int min_effort;
    private boolean mobileAvailable;
    private String modified;
    private String ofacComment;
    private String outcome;
    private String pacing_type;
    private int recentEnrollmentCount;
    private String reportingType;
    private String runType;
    /**
     * seats and staff are returned as the stored lists; null means the field was never set, and
     * callers must handle that apart from an empty list.
     */
    private List<SeatsItem> seats;
    private String short_description;
    private List<StaffItem> staff;
    private String start;
    private String status;
    private String title;
    private List<String> transcriptLanguages;
    private String type;
    private String uuid;
    private Video video;
    /**
     * An int that reads 0 when unset.
     */
    private int weeks_to_complete;

    public Object getAnnouncement() {
        return announcement;
    }

    public String getAvailability() {
        return availability;
    }

    public String getContentLanguage() {
        return contentLanguage;
    }

    public String getContentLanguageSearchFacetName() {
        return contentLanguageSearchFacetName;
    }

    public String getCourse() {
        return course;
    }

    public String getCourseUuid() {
        return courseUuid;
    }

    public boolean isEligibleForFinancialAid() {
        return eligibleForFinancialAid;
    }

    public String getEnd() {
        return end;
    }

    public int getEnrollmentCount() {
        return enrollmentCount;
    }

    public String getEnrollmentEnd() {
        return enrollmentEnd;
    }

    public String getEnrollmentUrl() {
        return enrollmentUrl;
    }

    public Object getEnrollmentStart() {
        return enrollment_start;
    }

    public double getEstimatedHours() {
        return estimated_hours;
    }

    public String getExpectedProgramName() {
        return expectedProgramName;
    }

    public String getExpectedProgramType() {
        return expectedProgramType;
    }

    public Object getExternalKey() {
        return external_key;
    }

    public double getFirstEnrollablePaidSeatPrice() {
        return first_enrollable_paid_seat_price;
    }

    public String getFullDescription() {
        return full_description;
    }

    public Object getGoLiveDate() {
        return goLiveDate;
    }

    public boolean isHasOfacRestrictions() {
        return hasOfacRestrictions;
    }

    public boolean isHidden() {
        return hidden;
    }

    public Image getImage() {
        return image;
    }

    public List<Object> getInstructors() {
        return instructors;
    }

    public boolean isIsEnrollable() {
        return isEnrollable;
    }

    public boolean isIsMarketable() {
        return isMarketable;
    }

    public String getKey() {
        return key;
    }

    public String getLevelType() {
        return levelType;
    }

    public String getLicense() {
        return license;
    }

    public String getMarketingUrl() {
        return marketing_url;
    }

    public int getMaxEffort() {
        return max_effort;
    }

    public int getMinEffort() {
        return min_effort;
    }

    public boolean isMobileAvailable() {
        return mobileAvailable;
    }

    public String getModified() {
        return modified;
    }

    public String getOfacComment() {
        return ofacComment;
    }

    public String getOutcome() {
        return outcome;
    }

    /**
     * Exposes pacing_type under a camelCase name and returns the value as given, with no check
     * against a fixed set.
     */
    public String getPacingType() {
        return pacing_type;
    }

    public int getRecentEnrollmentCount() {
        return recentEnrollmentCount;
    }

    public String getReportingType() {
        return reportingType;
    }

    public String getRunType() {
        return runType;
    }

    public List<SeatsItem> getSeats() {
        return seats;
    }

    public String getShortDescription() {
        return short_description;
    }

    public List<StaffItem> getStaff() {
        return staff;
    }

    /**
     * start and end are strings, so ordering them as dates requires parsing by the caller.
     */
    public String getStart() {
        return start;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getTranscriptLanguages() {
        return transcriptLanguages;
    }

    public String getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public Video getVideo() {
        return video;
    }

    public int getWeeksToComplete() {
        return weeks_to_complete;
    }
}
