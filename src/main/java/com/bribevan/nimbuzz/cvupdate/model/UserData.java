/*
 * Holds one user's profile as Gson reads it from JSON and writes it back. Each field's
 * @SerializedName string, not the Java field name, sets the JSON key it maps to. There is no
 * constructor and no field initializer, so any key missing from the JSON leaves its field null,
 * the Long and Boolean fields included. The getters and setters only read and replace fields, with
 * no checks, copies or derived values, so callers must handle null themselves.
 */
package com.bribevan.nimbuzz.cvupdate.model;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.models.ImageAvatarModel;

import java.util.List;

public class UserData {

    /**
     * Each annotation fixes the JSON key, so renaming a field keeps the wire format unchanged,
     * while editing the string changes which key is read and written.
     */
    @SerializedName("name")
    private String mName;

    @SerializedName("url")
    private String mUrl;

    @SerializedName("avatar")
    private Avatar mAvatar;

    @SerializedName("fullName")
    private String mFullName;

    @SerializedName("job")
    private String mJob;

    /**
     * The email is a nested Email object rather than a plain string like the phone number and
     * address, so its JSON value must be an object for Gson to fill it.
     */
    @SerializedName("email")
    private Email mEmail;

    @SerializedName("phoneNumber")
    private String mPhoneNumber;

    @SerializedName("address")
    private String mAddress;

    @SerializedName("country")
    private String mCountry;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("introduction")
    private String mIntroduction;

    @SerializedName("location")
    private String mLocation;

    @SerializedName("highlights")
    private String mHighlights;

    @SerializedName("salary")
    private Salary mSalary;

    /**
     * The element type stays in the field's declared generic type, so Gson can decode each array
     * entry as a Skill rather than a generic map.
     */
    @SerializedName("skills")
    private List<Skill> mSkills;

    @SerializedName("benefits")
    private Benefits mBenefits;

    @SerializedName("birthDate")
    private String mBirthDate;

    @SerializedName("joiningDate")
    private String mJoiningDate;

    @SerializedName("contractPeriod")
    private String mContractPeriod;

    @SerializedName("workingDays")
    private String mWorkingDays;

    @SerializedName("weblink")
    private String mWeblink;

    @SerializedName("nationality")
    private String mNationality;

    @SerializedName("allowance")
    private Allowance mAllowance;

    /**
     * This is a boxed Boolean, so an absent key reads as null rather than false, and unboxing it
     * directly in a condition would throw NullPointerException.
     */
    @SerializedName("isVisible")
    private Boolean isVisible;

    /**
     * The JSON key starts with an underscore, and the field keeps it after the m prefix.
     */
    @SerializedName("_id")
    private String m_id;

    /**
     * Experiences and educations are plain string arrays, unlike the document lists below, whose
     * entries decode as ImageAvatarModel objects.
     */
    @SerializedName("experiences")
    private List<String> mExperiences;

    @SerializedName("educations")
    private List<String> mEducations;

    @SerializedName("certificates")
    private List<ImageAvatarModel> mCertificates;

    @SerializedName("citizenships")
    private List<ImageAvatarModel> mCitizenships;

    @SerializedName("licences")
    private List<ImageAvatarModel> mLicences;

    @SerializedName("passports")
    private List<ImageAvatarModel> mPassports;

    @SerializedName("cv")
    private Cv mCv;

    @SerializedName("recommendLetters")
    private List<ImageAvatarModel> mRecommendLetters;

    /**
     * This field drops the m prefix that the others use, and the annotation still ties it to the
     * lowercase key mutualfriends.
     */
    @SerializedName("mutualfriends")
    private Long mutualfriends;

    /**
     * As a boxed Long, this is null when the key is absent, not 0.
     */
    @SerializedName("profileCompletion")
    private Long mProfileCompletion;

    /**
     * The JSON key is friendexists while the field and its accessors are spelled mFriendexits, and
     * only the annotation string decides which key is matched.
     */
    @SerializedName("friendexists")
    private Boolean mFriendexits;

    @SerializedName("isfriendrequestsent")
    private Boolean mIsfriendrequestsent;


    public String getAddress() {
        return mAddress;
    }

    public Allowance getAllowance() {
        return mAllowance;
    }

    public Avatar getAvatar() {
        return mAvatar;
    }

    public Benefits getBenefits() {
        return mBenefits;
    }

    public String getBirthDate() {
        return mBirthDate;
    }

    /**
     * This returns the stored list itself, not a copy, so a caller that adds to or clears it
     * changes this object, and the result is null when the key was missing.
     */
    public List<ImageAvatarModel> getCertificates() {
        return mCertificates;
    }

    public List<ImageAvatarModel> getCitizenships() {
        return mCitizenships;
    }

    public String getContractPeriod() {
        return mContractPeriod;
    }

    public String getCountry() {
        return mCountry;
    }

    public Cv getCv() {
        return mCv;
    }

    public String getDescription() {
        return mDescription;
    }

    public List<String> getEducations() {
        return mEducations;
    }

    public Email getEmail() {
        return mEmail;
    }

    public List<String> getExperiences() {
        return mExperiences;
    }

    public String getFullName() {
        return mFullName;
    }

    public String getHighlights() {
        return mHighlights;
    }

    public String getIntroduction() {
        return mIntroduction;
    }

    public String getJob() {
        return mJob;
    }

    public String getJoiningDate() {
        return mJoiningDate;
    }

    public List<ImageAvatarModel> getLicences() {
        return mLicences;
    }

    public String getLocation() {
        return mLocation;
    }

    /**
     * The result may be null, so comparisons or arithmetic on it need a null check first to avoid
     * an unboxing NullPointerException.
     */
    public Long getMutualfriends() {
        return mutualfriends;
    }

    public String getName() {
        return mName;
    }

    public String getNationality() {
        return mNationality;
    }

    public List<ImageAvatarModel> getPassports() {
        return mPassports;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    /**
     * This is null when the JSON had no profileCompletion key; the code applies no range or
     * default to the value.
     */
    public Long getProfileCompletion() {
        return mProfileCompletion;
    }

    public List<ImageAvatarModel> getRecommendLetters() {
        return mRecommendLetters;
    }


    public Salary getSalary() {
        return mSalary;
    }

    public List<Skill> getSkills() {
        return mSkills;
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * This getter is named getVisible although the field is isVisible, and it returns the boxed
     * value, which is null when the key was absent.
     */
    public Boolean getVisible() {
        return isVisible;
    }

    public String getWeblink() {
        return mWeblink;
    }

    public String getWorkingDays() {
        return mWorkingDays;
    }

    /**
     * This returns the value read from the _id key unchanged, and it is null if the JSON lacked
     * that key.
     */
    public String get_id() {
        return m_id;
    }

    /**
     * The getter and setter names keep the field's m prefix, unlike the other accessors.
     */
    public Boolean getmFriendexits() {
        return mFriendexits;
    }

    public Boolean getmIsfriendrequestsent() { return mIsfriendrequestsent;
    }

    public void setAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public void setAllowance(Allowance mAllowance) {
        this.mAllowance = mAllowance;
    }

    public void setAvatar(Avatar mAvatar) {
        this.mAvatar = mAvatar;
    }

    public void setBenefits(Benefits mBenefits) {
        this.mBenefits = mBenefits;
    }

    public void setBirthDate(String mBirthDate) {
        this.mBirthDate = mBirthDate;
    }

    /**
     * The setter stores the caller's list reference directly, so later changes the caller makes to
     * that list show through getCertificates.
     */
    public void setCertificates(List<ImageAvatarModel> mCertificates) {
        this.mCertificates = mCertificates;
    }

    public void setCitizenships(List<ImageAvatarModel> mCitizenships) {
        this.mCitizenships = mCitizenships;
    }

    public void setContractPeriod(String mContractPeriod) {
        this.mContractPeriod = mContractPeriod;
    }

    public void setCountry(String mCountry) {
        this.mCountry = mCountry;
    }

    public void setCv(Cv mCv) {
        this.mCv = mCv;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public void setEducations(List<String> mEducations) {
        this.mEducations = mEducations;
    }

    public void setEmail(Email mEmail) {
        this.mEmail = mEmail;
    }

    public void setExperiences(List<String> mExperiences) {
        this.mExperiences = mExperiences;
    }

    public void setFullName(String mFullName) {
        this.mFullName = mFullName;
    }

    public void setHighlights(String mHighlights) {
        this.mHighlights = mHighlights;
    }

    public void setIntroduction(String mIntroduction) {
        this.mIntroduction = mIntroduction;
    }

    public void setJob(String mJob) {
        this.mJob = mJob;
    }

    public void setJoiningDate(String mJoiningDate) {
        this.mJoiningDate = mJoiningDate;
    }

    public void setLicences(List<ImageAvatarModel> mLicences) {
        this.mLicences = mLicences;
    }

    public void setLocation(String mLocation) {
        this.mLocation = mLocation;
    }

    public void setMutualfriends(Long mutualfriends) {
        this.mutualfriends = mutualfriends;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setNationality(String mNationality) {
        this.mNationality = mNationality;
    }

    public void setPassports(List<ImageAvatarModel> mPassports) {
        this.mPassports = mPassports;
    }

    public void setPhoneNumber(String mPhoneNumber) {
        this.mPhoneNumber = mPhoneNumber;
    }

    public void setProfileCompletion(Long mProfileCompletion) {
        this.mProfileCompletion = mProfileCompletion;
    }

    public void setRecommendLetters(List<ImageAvatarModel> mRecommendLetters) {
        this.mRecommendLetters = mRecommendLetters;
    }

    public void setSalary(Salary mSalary) {
        this.mSalary = mSalary;
    }

    /**
     * The setter keeps the given list as is, so a null or empty list is stored without complaint.
     */
    public void setSkills(List<Skill> mSkills) {
        this.mSkills = mSkills;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    /**
     * Passing null clears the flag, and with Gson's default settings the isVisible key is then
     * left out when this object is serialized.
     */
    public void setVisible(Boolean visible) {
        isVisible = visible;
    }

    public void setWeblink(String mWeblink) {
        this.mWeblink = mWeblink;
    }

    public void setWorkingDays(String mWorkingDays) {
        this.mWorkingDays = mWorkingDays;
    }

    /**
     * The setter takes a parameter named _id and stores it in m_id, which Gson writes under the
     * _id key.
     */
    public void set_id(String _id) {
        this.m_id = _id;
    }

    public void setmFriendexits(Boolean mFriendexits) {
        this.mFriendexits = mFriendexits;
    }

    public void setmIsfriendrequestsent(Boolean mIsfriendrequestsent) {
        this.mIsfriendrequestsent = mIsfriendrequestsent;
    }
}
