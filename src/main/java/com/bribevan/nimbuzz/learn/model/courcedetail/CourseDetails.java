/*
 * Read-only view of one course's details, reached through Data.getCourseDetails(). Its fields have
 * no setters or constructor, so code outside the class can only fill them reflectively; otherwise
 * they keep the Java defaults of null, 0 and false. Nested types such as CourseRunsItem,
 * OwnersItem, SkillsItem and Video carry the structured parts, while fields typed Object or
 * List<Object> hold whatever value was supplied, untyped. List getters hand back the stored list
 * itself, so a change a caller makes to it is seen by every other reader of this object.
 */
package com.bribevan.nimbuzz.learn.model.courcedetail;

import java.util.List;

public class CourseDetails {

    private String additionalInformation;
    private String advertisedCourseRunUuid;
    private String canonicalCourseRunKey;
    private String cardImageUrl;
    /**
     * Collaborators, editors, expected learning items, prerequisites, programs, sponsors and
     * topics are List<Object>, so each element must be type-checked before it is cast.
     */
    private List<Object> collaborators;
    private List<String> courseRunKeys;
    private List<String> courseRunStatuses;
    /**
     * Snake_case field names such as course_runs, full_description and learner_testimonials differ
     * from their camelCase getters; renaming a field changes the name reflection sees but not the
     * getter.
     */
    private List<CourseRunsItem> course_runs;
    private boolean editable;
    private List<Object> editors;
    /**
     * Primitive counts read 0 when unset, so an absent count cannot be told apart from a real
     * zero; the recent enrollment count below behaves the same way.
     */
    private int enrollmentCount;
    private String enrollmentUrl;
    private List<EntitlementsItem> entitlements;
    private List<Object> expectedLearningItems;
    /**
     * Untyped, so getExtraDescription returns it as a plain Object with no conversion.
     */
    private Object extraDescription;
    private String faq;
    private String full_description;
    private Image image;
    private String key;
    private String keyForReruns;
    private String learner_testimonials;
    private String levelType;
    private String marketingUrl;
    /**
     * Kept as raw text; no date parsing happens here.
     */
    private String modified;
    private OriginalImage originalImage;
    private String outcome;
    private List<OwnersItem> owners;
    private List<Object> prerequisites;
    private String prerequisitesRaw;
    private List<Object> programs;
    private int recentEnrollmentCount;
    private String shortDescription;
    /**
     * skillNames holds plain strings while skills holds SkillsItem objects with a name and a
     * description; nothing here keeps the two lists in step.
     */
    private List<String> skillNames;
    private List<SkillsItem> skills;
    private List<Object> sponsors;
    private List<SubjectsItem> subjects;
    private String syllabusRaw;
    private String title;
    private List<Object> topics;
    private String type;
    private List<String> urlRedirects;
    private String urlSlug;
    private List<String> urlSlugHistory;
    private String uuid;
    private Video video;

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public String getAdvertisedCourseRunUuid() {
        return advertisedCourseRunUuid;
    }

    public String getCanonicalCourseRunKey() {
        return canonicalCourseRunKey;
    }

    public String getCardImageUrl() {
        return cardImageUrl;
    }

    public List<Object> getCollaborators() {
        return collaborators;
    }

    public List<String> getCourseRunKeys() {
        return courseRunKeys;
    }

    public List<String> getCourseRunStatuses() {
        return courseRunStatuses;
    }

    /**
     * Returns the course_runs list itself, which is null if it was never set, so callers must
     * check before iterating.
     */
    public List<CourseRunsItem> getCourseRuns() {
        return course_runs;
    }

    public boolean isEditable() {
        return editable;
    }

    public List<Object> getEditors() {
        return editors;
    }

    public int getEnrollmentCount() {
        return enrollmentCount;
    }

    public String getEnrollmentUrl() {
        return enrollmentUrl;
    }

    public List<EntitlementsItem> getEntitlements() {
        return entitlements;
    }

    public List<Object> getExpectedLearningItems() {
        return expectedLearningItems;
    }

    public Object getExtraDescription() {
        return extraDescription;
    }

    public String getFaq() {
        return faq;
    }

    public String getFullDescription() {
        return full_description;
    }

    public Image getImage() {
        return image;
    }

    public String getKey() {
        return key;
    }

    public String getKeyForReruns() {
        return keyForReruns;
    }

    public String getLearnerTestimonials() {
        return learner_testimonials;
    }

    public String getLevelType() {
        return levelType;
    }

    public String getMarketingUrl() {
        return marketingUrl;
    }

    public String getModified() {
        return modified;
    }

    public OriginalImage getOriginalImage() {
        return originalImage;
    }

    public String getOutcome() {
        return outcome;
    }

    public List<OwnersItem> getOwners() {
        return owners;
    }

    public List<Object> getPrerequisites() {
        return prerequisites;
    }

    public String getPrerequisitesRaw() {
        return prerequisitesRaw;
    }

    public List<Object> getPrograms() {
        return programs;
    }

    public int getRecentEnrollmentCount() {
        return recentEnrollmentCount;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public List<String> getSkillNames() {
        return skillNames;
    }

    public List<SkillsItem> getSkills() {
        return skills;
    }

    public List<Object> getSponsors() {
        return sponsors;
    }

    public List<SubjectsItem> getSubjects() {
        return subjects;
    }

    public String getSyllabusRaw() {
        return syllabusRaw;
    }

    public String getTitle() {
        return title;
    }

    public List<Object> getTopics() {
        return topics;
    }

    public String getType() {
        return type;
    }

    public List<String> getUrlRedirects() {
        return urlRedirects;
    }

    public String getUrlSlug() {
        return urlSlug;
    }

    public List<String> getUrlSlugHistory() {
        return urlSlugHistory;
    }

    public String getUuid() {
        return uuid;
    }

    public Video getVideo() {
        return video;
    }
}
