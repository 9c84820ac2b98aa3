/*
 * Read-only record of one staff member of a course run, nesting areas of expertise, a Position, a
 * ProfileImage, social Urls and detailed URL items. Names, bio and slug are strings, while email,
 * salutation and the works list are untyped. profileImageUrl is a plain string kept apart from the
 * ProfileImage object, and nothing here keeps the two consistent.
 */
package com.bribevan.nimbuzz.learn.model.courcedetail;

import java.util.List;

public class StaffItem {
    private List<AreasOfExpertiseItem> areasOfExpertise;
    private String bio;
    private Object email;
    private String familyName;
    private String givenName;
    private String majorWorks;
    private Position position;
    private ProfileImage profileImage;
    private String profileImageUrl;
    /**
     * A primitive boolean, so an unset published flag reads as false.
     */
    private boolean published;
    private Object salutation;
    private String slug;
    private Urls urls;
    /**
     * urls and urlsDetailed are separate holders, and reading one does not consult the other.
     */
    private List<UrlsDetailedItem> urlsDetailed;
    private String uuid;
    private List<Object> works;

    public List<AreasOfExpertiseItem> getAreasOfExpertise() {
        return areasOfExpertise;
    }

    public String getBio() {
        return bio;
    }

    public Object getEmail() {
        return email;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getMajorWorks() {
        return majorWorks;
    }

    public Position getPosition() {
        return position;
    }

    public ProfileImage getProfileImage() {
        return profileImage;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public boolean isPublished() {
        return published;
    }

    public Object getSalutation() {
        return salutation;
    }

    public String getSlug() {
        return slug;
    }

    public Urls getUrls() {
        return urls;
    }

    public List<UrlsDetailedItem> getUrlsDetailed() {
        return urlsDetailed;
    }

    public String getUuid() {
        return uuid;
    }

    public List<Object> getWorks() {
        return works;
    }
}
