/*
 * Holds one user record as Gson reads it from JSON. Each private field is bound to a JSON key by
 * its @SerializedName annotation, and Gson fills the fields directly by reflection, so the getters
 * and setters play no part in parsing. The accessors only read and write their own field, with no
 * validation, conversion or shared state. Integer-like keys use Long, text and timestamp keys use
 * String, and keys whose JSON type is left open use Object. A key missing from the JSON leaves its
 * field null, because the implicit no-argument constructor sets nothing.
 */
package com.bribevan.nimbuzz.easytaxi.model.confirmbooking;

import com.google.gson.annotations.SerializedName;

/**
 * Silences unused warnings for members that no code in this class calls; Gson still reads and
 * writes the fields through reflection.
 */
@SuppressWarnings("unused")
public class User {

    /**
     * Gson matches JSON keys against the annotation string, not the Java field name, so renaming
     * mAgentId is harmless while editing "agent_id" breaks the mapping; a JSON null or a missing
     * key both leave the field null.
     */
    @SerializedName("agent_id")
    private Long mAgentId;
    @SerializedName("allow_other_smoker")
    private Long mAllowOtherSmoker;
    /**
     * Declared as Object, so Gson's default handling applies: a JSON string arrives as String, a
     * number as Double, an object as a map and an array as a list, and callers must check the
     * runtime type before casting.
     */
    @SerializedName("approved_document")
    private Object mApprovedDocument;
    @SerializedName("average_rating")
    private Object mAverageRating;
    @SerializedName("corporate_email")
    private Object mCorporateEmail;
    /**
     * Like the other Object fields, an integer such as 7 in the JSON reaches callers as the Double
     * 7.0, so comparing it with a Long id needs a conversion first.
     */
    @SerializedName("corporate_id")
    private Object mCorporateId;
    @SerializedName("country_area_id")
    private Object mCountryAreaId;
    /**
     * Gson's Long handling also accepts a quoted number such as "5" and stores 5, but a
     * non-numeric string fails the whole parse rather than leaving only this field null.
     */
    @SerializedName("country_id")
    private Long mCountryId;
    /**
     * Kept as the raw JSON string; nothing here parses it into a date, so code that compares times
     * must parse it itself.
     */
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("detail_status")
    private Object mDetailStatus;
    @SerializedName("email")
    private Object mEmail;
    /**
     * Keys match case-sensitively, and this class mixes snake_case keys such as "email" with
     * PascalCase ones such as "EmailVerified"; each annotation must keep the exact spelling used
     * in the JSON.
     */
    @SerializedName("EmailVerified")
    private String mEmailVerified;
    @SerializedName("first_name")
    private String mFirstName;
    @SerializedName("first_reward_pending")
    private Object mFirstRewardPending;
    /**
     * A boxed Long, so a missing id stays null and auto-unboxing it to a primitive long throws
     * NullPointerException.
     */
    @SerializedName("id")
    private Long mId;
    @SerializedName("identity_verification_status")
    private Object mIdentityVerificationStatus;
    @SerializedName("last_name")
    private String mLastName;
    @SerializedName("manual_user")
    private Long mManualUser;
    @SerializedName("merchant_id")
    private Long mMerchantId;
    @SerializedName("my_services")
    private Object mMyServices;
    @SerializedName("network_code")
    private Object mNetworkCode;
    @SerializedName("outstanding_amount")
    private Object mOutstandingAmount;
    @SerializedName("outstanding_booking_id")
    private Object mOutstandingBookingId;
    /**
     * Mapped like any other key, so serializing this object with Gson writes the value back out
     * under "password" whenever it is non-null.
     */
    @SerializedName("password")
    private String mPassword;
    @SerializedName("PhoneVerified")
    private String mPhoneVerified;
    /**
     * Typed as String while mAverageRating is Object, so the two arrive as different Java types
     * and any numeric use needs parsing by the caller.
     */
    @SerializedName("rating")
    private String mRating;
    @SerializedName("ReferralCode")
    private String mReferralCode;
    @SerializedName("remember_token")
    private Object mRememberToken;
    @SerializedName("reward_points")
    private Object mRewardPoints;
    @SerializedName("ride_otp")
    private Object mRideOtp;
    @SerializedName("signup_completed")
    private Object mSignupCompleted;
    @SerializedName("signup_status")
    private Object mSignupStatus;
    @SerializedName("smoker_type")
    private Object mSmokerType;
    @SerializedName("social_id")
    private Object mSocialId;
    @SerializedName("taxi_company_id")
    private Object mTaxiCompanyId;
    @SerializedName("term_status")
    private Long mTermStatus;
    @SerializedName("total_document")
    private Object mTotalDocument;
    /**
     * Gson's Long handling accepts 3.0 and stores 3, but a fractional value such as 3.5 raises a
     * JsonSyntaxException, which fails the whole parse instead of rounding.
     */
    @SerializedName("total_trips")
    private Long mTotalTrips;
    @SerializedName("type")
    private Object mType;
    @SerializedName("unique_number")
    private Object mUniqueNumber;
    @SerializedName("updated_at")
    private String mUpdatedAt;
    @SerializedName("usable_reward_points")
    private Object mUsableRewardPoints;
    @SerializedName("use_reward_trip_count")
    private Long mUseRewardTripCount;
    @SerializedName("user_cpf_number")
    private Object mUserCpfNumber;
    @SerializedName("user_delete")
    private Object mUserDelete;
    @SerializedName("user_gender")
    private Object mUserGender;
    @SerializedName("user_merchant_id")
    private Long mUserMerchantId;
    /**
     * Object, unlike mFirstName and mLastName, so callers that want text must first check that the
     * value is a String.
     */
    @SerializedName("UserName")
    private Object mUserName;
    @SerializedName("UserPhone")
    private String mUserPhone;
    @SerializedName("UserProfileImage")
    private String mUserProfileImage;
    @SerializedName("UserSignupFrom")
    private Long mUserSignupFrom;
    @SerializedName("UserSignupType")
    private Long mUserSignupType;
    @SerializedName("UserStatus")
    private String mUserStatus;
    @SerializedName("user_type")
    private Long mUserType;
    /**
     * A numeric balance such as 12 comes back as the Double 12.0 under Gson's default number
     * handling, while a quoted balance stays a String.
     */
    @SerializedName("wallet_balance")
    private Object mWalletBalance;

    /**
     * Returns the field as stored, which is null when the JSON lacked the key; callers that unbox
     * the value must check for null first.
     */
    public Long getAgentId() {
        return mAgentId;
    }

    public Long getAllowOtherSmoker() {
        return mAllowOtherSmoker;
    }

    /**
     * Returns the same reference that Gson stored, so a parsed map or list can be changed by the
     * caller through it.
     */
    public Object getApprovedDocument() {
        return mApprovedDocument;
    }

    public Object getAverageRating() {
        return mAverageRating;
    }

    public Object getCorporateEmail() {
        return mCorporateEmail;
    }

    public Object getCorporateId() {
        return mCorporateId;
    }

    public Object getCountryAreaId() {
        return mCountryAreaId;
    }

    public Long getCountryId() {
        return mCountryId;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public Object getDetailStatus() {
        return mDetailStatus;
    }

    public Object getEmail() {
        return mEmail;
    }

    /**
     * Returns the raw string; no mapping to a boolean happens here, so callers decide which text
     * counts as verified.
     */
    public String getEmailVerified() {
        return mEmailVerified;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public Object getFirstRewardPending() {
        return mFirstRewardPending;
    }

    public Long getId() {
        return mId;
    }

    public Object getIdentityVerificationStatus() {
        return mIdentityVerificationStatus;
    }

    public String getLastName() {
        return mLastName;
    }

    public Long getManualUser() {
        return mManualUser;
    }

    public Long getMerchantId() {
        return mMerchantId;
    }

    public Object getMyServices() {
        return mMyServices;
    }

    public Object getNetworkCode() {
        return mNetworkCode;
    }

    public Object getOutstandingAmount() {
        return mOutstandingAmount;
    }

    public Object getOutstandingBookingId() {
        return mOutstandingBookingId;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getPhoneVerified() {
        return mPhoneVerified;
    }

    /**
     * Returns the text as received; an empty or non-numeric value passes through unchanged.
     */
    public String getRating() {
        return mRating;
    }

    public String getReferralCode() {
        return mReferralCode;
    }

    public Object getRememberToken() {
        return mRememberToken;
    }

    public Object getRewardPoints() {
        return mRewardPoints;
    }

    public Object getRideOtp() {
        return mRideOtp;
    }

    public Object getSignupCompleted() {
        return mSignupCompleted;
    }

    public Object getSignupStatus() {
        return mSignupStatus;
    }

    public Object getSmokerType() {
        return mSmokerType;
    }

    public Object getSocialId() {
        return mSocialId;
    }

    public Object getTaxiCompanyId() {
        return mTaxiCompanyId;
    }

    public Long getTermStatus() {
        return mTermStatus;
    }

    public Object getTotalDocument() {
        return mTotalDocument;
    }

    /**
     * Returns null rather than 0 when the key was absent, so counting code must supply its own
     * default.
     */
    public Long getTotalTrips() {
        return mTotalTrips;
    }

    public Object getType() {
        return mType;
    }

    public Object getUniqueNumber() {
        return mUniqueNumber;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public Object getUsableRewardPoints() {
        return mUsableRewardPoints;
    }

    public Long getUseRewardTripCount() {
        return mUseRewardTripCount;
    }

    public Object getUserCpfNumber() {
        return mUserCpfNumber;
    }

    public Object getUserDelete() {
        return mUserDelete;
    }

    public Object getUserGender() {
        return mUserGender;
    }

    public Long getUserMerchantId() {
        return mUserMerchantId;
    }

    public Object getUserName() {
        return mUserName;
    }

    public String getUserPhone() {
        return mUserPhone;
    }

    public String getUserProfileImage() {
        return mUserProfileImage;
    }

    public Long getUserSignupFrom() {
        return mUserSignupFrom;
    }

    public Long getUserSignupType() {
        return mUserSignupType;
    }

    public String getUserStatus() {
        return mUserStatus;
    }

    public Long getUserType() {
        return mUserType;
    }

    /**
     * Callers doing arithmetic must test for Double or String first; a direct cast to Long fails,
     * because Gson's default Object handling never produces a Long.
     */
    public Object getWalletBalance() {
        return mWalletBalance;
    }

    /**
     * Setters store the argument as given, null included, with no checks; Gson does not call them,
     * so any logic added here would not run during parsing.
     */
    public void setAgentId(Long mAgentId) {
        this.mAgentId = mAgentId;
    }

    public void setAllowOtherSmoker(Long mAllowOtherSmoker) {
        this.mAllowOtherSmoker = mAllowOtherSmoker;
    }

    /**
     * Accepts any Object, and whatever is stored here is what Gson serializes back under
     * "approved_document".
     */
    public void setApprovedDocument(Object mApprovedDocument) {
        this.mApprovedDocument = mApprovedDocument;
    }

    public void setAverageRating(Object mAverageRating) {
        this.mAverageRating = mAverageRating;
    }

    public void setCorporateEmail(Object mCorporateEmail) {
        this.mCorporateEmail = mCorporateEmail;
    }

    public void setCorporateId(Object mCorporateId) {
        this.mCorporateId = mCorporateId;
    }

    public void setCountryAreaId(Object mCountryAreaId) {
        this.mCountryAreaId = mCountryAreaId;
    }

    public void setCountryId(Long mCountryId) {
        this.mCountryId = mCountryId;
    }

    public void setCreatedAt(String mCreatedAt) {
        this.mCreatedAt = mCreatedAt;
    }

    public void setDetailStatus(Object mDetailStatus) {
        this.mDetailStatus = mDetailStatus;
    }

    public void setEmail(Object mEmail) {
        this.mEmail = mEmail;
    }

    public void setEmailVerified(String mEmailVerified) {
        this.mEmailVerified = mEmailVerified;
    }

    public void setFirstName(String mFirstName) {
        this.mFirstName = mFirstName;
    }

    public void setFirstRewardPending(Object mFirstRewardPending) {
        this.mFirstRewardPending = mFirstRewardPending;
    }

    /**
     * Replaces the id outright; nothing keeps it in step with the other id fields such as
     * mUserMerchantId or mMerchantId.
     */
    public void setId(Long mId) {
        this.mId = mId;
    }

    public void setIdentityVerificationStatus(Object mIdentityVerificationStatus) {
        this.mIdentityVerificationStatus = mIdentityVerificationStatus;
    }

    public void setLastName(String mLastName) {
        this.mLastName = mLastName;
    }

    public void setManualUser(Long mManualUser) {
        this.mManualUser = mManualUser;
    }

    public void setMerchantId(Long mMerchantId) {
        this.mMerchantId = mMerchantId;
    }

    public void setMyServices(Object mMyServices) {
        this.mMyServices = mMyServices;
    }

    public void setNetworkCode(Object mNetworkCode) {
        this.mNetworkCode = mNetworkCode;
    }

    public void setOutstandingAmount(Object mOutstandingAmount) {
        this.mOutstandingAmount = mOutstandingAmount;
    }

    public void setOutstandingBookingId(Object mOutstandingBookingId) {
        this.mOutstandingBookingId = mOutstandingBookingId;
    }

    public void setPassword(String mPassword) {
        this.mPassword = mPassword;
    }

    public void setPhoneVerified(String mPhoneVerified) {
        this.mPhoneVerified = mPhoneVerified;
    }

    public void setRating(String mRating) {
        this.mRating = mRating;
    }

    public void setReferralCode(String mReferralCode) {
        this.mReferralCode = mReferralCode;
    }

    public void setRememberToken(Object mRememberToken) {
        this.mRememberToken = mRememberToken;
    }

    public void setRewardPoints(Object mRewardPoints) {
        this.mRewardPoints = mRewardPoints;
    }

    public void setRideOtp(Object mRideOtp) {
        this.mRideOtp = mRideOtp;
    }

    public void setSignupCompleted(Object mSignupCompleted) {
        this.mSignupCompleted = mSignupCompleted;
    }

    public void setSignupStatus(Object mSignupStatus) {
        this.mSignupStatus = mSignupStatus;
    }

    public void setSmokerType(Object mSmokerType) {
        this.mSmokerType = mSmokerType;
    }

    public void setSocialId(Object mSocialId) {
        this.mSocialId = mSocialId;
    }

    public void setTaxiCompanyId(Object mTaxiCompanyId) {
        this.mTaxiCompanyId = mTaxiCompanyId;
    }

    public void setTermStatus(Long mTermStatus) {
        this.mTermStatus = mTermStatus;
    }

    public void setTotalDocument(Object mTotalDocument) {
        this.mTotalDocument = mTotalDocument;
    }

    /**
     * No range is enforced, so a negative count is stored as given.
     */
    public void setTotalTrips(Long mTotalTrips) {
        this.mTotalTrips = mTotalTrips;
    }

    public void setType(Object mType) {
        this.mType = mType;
    }

    public void setUniqueNumber(Object mUniqueNumber) {
        this.mUniqueNumber = mUniqueNumber;
    }

    public void setUpdatedAt(String mUpdatedAt) {
        this.mUpdatedAt = mUpdatedAt;
    }

    public void setUsableRewardPoints(Object mUsableRewardPoints) {
        this.mUsableRewardPoints = mUsableRewardPoints;
    }

    public void setUseRewardTripCount(Long mUseRewardTripCount) {
        this.mUseRewardTripCount = mUseRewardTripCount;
    }

    public void setUserCpfNumber(Object mUserCpfNumber) {
        this.mUserCpfNumber = mUserCpfNumber;
    }

    public void setUserDelete(Object mUserDelete) {
        this.mUserDelete = mUserDelete;
    }

    public void setUserGender(Object mUserGender) {
        this.mUserGender = mUserGender;
    }

    public void setUserMerchantId(Long mUserMerchantId) {
        this.mUserMerchantId = mUserMerchantId;
    }

    public void setUserName(Object mUserName) {
        this.mUserName = mUserName;
    }

    public void setUserPhone(String mUserPhone) {
        this.mUserPhone = mUserPhone;
    }

    public void setUserProfileImage(String mUserProfileImage) {
        this.mUserProfileImage = mUserProfileImage;
    }

    public void setUserSignupFrom(Long mUserSignupFrom) {
        this.mUserSignupFrom = mUserSignupFrom;
    }

    public void setUserSignupType(Long mUserSignupType) {
        this.mUserSignupType = mUserSignupType;
    }

    public void setUserStatus(String mUserStatus) {
        this.mUserStatus = mUserStatus;
    }

    public void setUserType(Long mUserType) {
        this.mUserType = mUserType;
    }

    /**
     * Replaces the field like every other setter, so a later toJson call reflects the new value,
     * while Gson by default leaves out fields that are null.
     */
    public void setWalletBalance(Object mWalletBalance) {
        this.mWalletBalance = mWalletBalance;
    }

}
