/*
 * Holds one record of driver account, location, status, document, reward and earnings values as
 * Gson parses it from JSON, with each private field bound to a JSON key by its @SerializedName
 * string. Gson fills the fields by reflection through the implicit no-argument constructor, so the
 * getters and setters play no part in parsing; they only read or replace the stored references
 * afterward. A field whose key is absent or null in the JSON stays null, since every field is a
 * boxed or reference type. No method checks, converts or links one field to another, so any
 * meaning given to a value is up to the caller.
 */
package com.bribevan.nimbuzz.easytaxi.model.bookingdetail;

import com.google.gson.annotations.SerializedName;

/**
 * No field is final and there is no custom constructor, so an instance made with new starts with
 * every field null until setters or Gson fill it.
 */
public class Driver {

    /**
     * Fields typed Object take whatever JSON shape arrives: by Gson's default handling a string
     * becomes String, a number becomes Double (5 becomes 5.0), true or false becomes Boolean, an
     * array becomes a List and an object becomes a Map, so callers must test the runtime type
     * before casting.
     */
    @SerializedName("account_holder_name")
    private Object mAccountHolderName;
    @SerializedName("account_number")
    private Object mAccountNumber;
    @SerializedName("account_type_id")
    private Object mAccountTypeId;
    /**
     * String fields accept JSON numbers as well as strings, and Gson keeps the number's text as
     * written, so 12.50 is stored as "12.50", not "12.5".
     */
    @SerializedName("accuracy")
    private String mAccuracy;
    @SerializedName("admin_msg")
    private Object mAdminMsg;
    @SerializedName("agency_number")
    private Object mAgencyNumber;
    @SerializedName("avail_seats")
    private Object mAvailSeats;
    @SerializedName("bank_name")
    private Object mBankName;
    @SerializedName("bearing")
    private String mBearing;
    /**
     * Long fields accept a JSON integer or a quoted integer such as "7"; a fractional value like
     * 7.5 or non-numeric text makes Gson fail the whole parse instead of leaving just this field
     * null.
     */
    @SerializedName("country_area_id")
    private Long mCountryAreaId;
    @SerializedName("created_at")
    private String mCreatedAt;
    /**
     * Coordinates arrive and stay as text, so code that draws or measures must parse them, and an
     * empty or null value reaches the caller unchanged.
     */
    @SerializedName("current_latitude")
    private String mCurrentLatitude;
    @SerializedName("current_longitude")
    private String mCurrentLongitude;
    @SerializedName("dob")
    private Object mDob;
    @SerializedName("driver_additional_data")
    private Object mDriverAdditionalData;
    @SerializedName("driver_address")
    private Object mDriverAddress;
    @SerializedName("driver_admin_status")
    private Long mDriverAdminStatus;
    @SerializedName("driver_block_status")
    private Object mDriverBlockStatus;
    @SerializedName("driver_cpf_number")
    private Object mDriverCpfNumber;
    @SerializedName("driver_delete")
    private Object mDriverDelete;
    @SerializedName("driver_gender")
    private Object mDriverGender;
    @SerializedName("driver_referralcode")
    private String mDriverReferralcode;
    @SerializedName("driver_verification_date")
    private Object mDriverVerificationDate;
    @SerializedName("driver_verify_status")
    private Long mDriverVerifyStatus;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("expire_personal_document")
    private Long mExpirePersonalDocument;
    @SerializedName("expire_vehicle_document")
    private Long mExpireVehicleDocument;
    @SerializedName("first_name")
    private String mFirstName;
    @SerializedName("free_busy")
    private Long mFreeBusy;
    /**
     * This key is camelCase while most keys are snake_case; Gson matches the annotation string
     * exactly, so renaming the Java field is harmless but changing the string breaks the binding
     * to that key.
     */
    @SerializedName("fullName")
    private String mFullName;
    @SerializedName("home_location_active")
    private Long mHomeLocationActive;
    /**
     * Boxed Long, so ids should be compared with equals; == compares references and only holds
     * reliably for values in the cached range -128 to 127, and unboxing a missing id throws
     * NullPointerException.
     */
    @SerializedName("id")
    private Long mId;
    @SerializedName("is_suspended")
    private Object mIsSuspended;
    @SerializedName("last_bill_generated")
    private String mLastBillGenerated;
    @SerializedName("last_location_update_time")
    private String mLastLocationUpdateTime;
    @SerializedName("last_name")
    private String mLastName;
    @SerializedName("last_ride_request_timestamp")
    private String mLastRideRequestTimestamp;
    @SerializedName("login_logout")
    private Long mLoginLogout;
    @SerializedName("merchant_driver_id")
    private String mMerchantDriverId;
    @SerializedName("merchant_id")
    private Long mMerchantId;
    @SerializedName("network_code")
    private Object mNetworkCode;
    @SerializedName("occupied_seats")
    private Object mOccupiedSeats;
    @SerializedName("online_code")
    private Object mOnlineCode;
    @SerializedName("online_offline")
    private Long mOnlineOffline;
    /**
     * Money values such as this one, total earnings and wallet money are kept as strings, so sums
     * or comparisons need explicit parsing; parsing "10.50" into a floating-point type can lose
     * exactness, which a decimal type avoids.
     */
    @SerializedName("outstand_amount")
    private String mOutstandAmount;
    @SerializedName("pending_document_status")
    private Long mPendingDocumentStatus;
    @SerializedName("phoneNumber")
    private String mPhoneNumber;
    @SerializedName("pick_exceed")
    private Object mPickExceed;
    @SerializedName("player_id")
    private String mPlayerId;
    @SerializedName("pool_ride_active")
    private Long mPoolRideActive;
    @SerializedName("pool_user_id")
    private Object mPoolUserId;
    @SerializedName("profile_image")
    private String mProfileImage;
    @SerializedName("rating")
    private String mRating;
    @SerializedName("referred_by")
    private Object mReferredBy;
    @SerializedName("reject_driver")
    private Long mRejectDriver;
    @SerializedName("reward_points")
    private Long mRewardPoints;
    /**
     * Like signupStep and phoneNumber this key is camelCase; matching is case-sensitive, so JSON
     * sending signup_from would leave this field null.
     */
    @SerializedName("signupFrom")
    private Long mSignupFrom;
    @SerializedName("signupStep")
    private Long mSignupStep;
    @SerializedName("status_for_pool")
    private Long mStatusForPool;
    @SerializedName("subscription_wise_commission")
    private Long mSubscriptionWiseCommission;
    @SerializedName("taxi_company_id")
    private Object mTaxiCompanyId;
    @SerializedName("term_status")
    private Long mTermStatus;
    @SerializedName("total_comany_earning")
    private String mTotalComanyEarning;
    @SerializedName("total_earnings")
    private String mTotalEarnings;
    @SerializedName("total_expire_document")
    private Object mTotalExpireDocument;
    @SerializedName("total_trips")
    private Long mTotalTrips;
    @SerializedName("unique_number")
    private Object mUniqueNumber;
    @SerializedName("updated_at")
    private String mUpdatedAt;
    @SerializedName("usable_reward_points")
    private Long mUsableRewardPoints;
    @SerializedName("use_reward_trip_count")
    private Long mUseRewardTripCount;
    /**
     * Every serialized name in this class is distinct; Gson refuses a class in which two fields
     * declare the same name, so a new field needs a key not used above.
     */
    @SerializedName("wallet_money")
    private String mWalletMoney;

    /**
     * Getters return the stored reference itself, with no copy or default, so a missing key shows
     * up here as null and an Object field as whatever runtime type Gson chose.
     */
    public Object getAccountHolderName() {
        return mAccountHolderName;
    }

    public Object getAccountNumber() {
        return mAccountNumber;
    }

    public Object getAccountTypeId() {
        return mAccountTypeId;
    }

    public String getAccuracy() {
        return mAccuracy;
    }

    public Object getAdminMsg() {
        return mAdminMsg;
    }

    public Object getAgencyNumber() {
        return mAgencyNumber;
    }

    public Object getAvailSeats() {
        return mAvailSeats;
    }

    public Object getBankName() {
        return mBankName;
    }

    public String getBearing() {
        return mBearing;
    }

    public Long getCountryAreaId() {
        return mCountryAreaId;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public String getCurrentLatitude() {
        return mCurrentLatitude;
    }

    public String getCurrentLongitude() {
        return mCurrentLongitude;
    }

    public Object getDob() {
        return mDob;
    }

    public Object getDriverAdditionalData() {
        return mDriverAdditionalData;
    }

    public Object getDriverAddress() {
        return mDriverAddress;
    }

    /**
     * Returns Long, not long: assigning the result to a primitive unboxes it and throws
     * NullPointerException when the key was absent, and the same holds for every Long getter here.
     */
    public Long getDriverAdminStatus() {
        return mDriverAdminStatus;
    }

    public Object getDriverBlockStatus() {
        return mDriverBlockStatus;
    }

    public Object getDriverCpfNumber() {
        return mDriverCpfNumber;
    }

    public Object getDriverDelete() {
        return mDriverDelete;
    }

    public Object getDriverGender() {
        return mDriverGender;
    }

    public String getDriverReferralcode() {
        return mDriverReferralcode;
    }

    public Object getDriverVerificationDate() {
        return mDriverVerificationDate;
    }

    public Long getDriverVerifyStatus() {
        return mDriverVerifyStatus;
    }

    public String getEmail() {
        return mEmail;
    }

    public Long getExpirePersonalDocument() {
        return mExpirePersonalDocument;
    }

    public Long getExpireVehicleDocument() {
        return mExpireVehicleDocument;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public Long getFreeBusy() {
        return mFreeBusy;
    }

    /**
     * Returns the value sent under fullName as is; nothing here builds it from first and last
     * name, so it can differ from them, or be null while they are set.
     */
    public String getFullName() {
        return mFullName;
    }

    public Long getHomeLocationActive() {
        return mHomeLocationActive;
    }

    public Long getId() {
        return mId;
    }

    public Object getIsSuspended() {
        return mIsSuspended;
    }

    public String getLastBillGenerated() {
        return mLastBillGenerated;
    }

    public String getLastLocationUpdateTime() {
        return mLastLocationUpdateTime;
    }

    public String getLastName() {
        return mLastName;
    }

    public String getLastRideRequestTimestamp() {
        return mLastRideRequestTimestamp;
    }

    public Long getLoginLogout() {
        return mLoginLogout;
    }

    public String getMerchantDriverId() {
        return mMerchantDriverId;
    }

    public Long getMerchantId() {
        return mMerchantId;
    }

    public Object getNetworkCode() {
        return mNetworkCode;
    }

    public Object getOccupiedSeats() {
        return mOccupiedSeats;
    }

    public Object getOnlineCode() {
        return mOnlineCode;
    }

    public Long getOnlineOffline() {
        return mOnlineOffline;
    }

    /**
     * A caller doing arithmetic must parse this text; JSON 0 gives "0" and a missing key gives
     * null, so a null check has to come before parsing.
     */
    public String getOutstandAmount() {
        return mOutstandAmount;
    }

    public Long getPendingDocumentStatus() {
        return mPendingDocumentStatus;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public Object getPickExceed() {
        return mPickExceed;
    }

    public String getPlayerId() {
        return mPlayerId;
    }

    public Long getPoolRideActive() {
        return mPoolRideActive;
    }

    public Object getPoolUserId() {
        return mPoolUserId;
    }

    public String getProfileImage() {
        return mProfileImage;
    }

    public String getRating() {
        return mRating;
    }

    public Object getReferredBy() {
        return mReferredBy;
    }

    public Long getRejectDriver() {
        return mRejectDriver;
    }

    public Long getRewardPoints() {
        return mRewardPoints;
    }

    public Long getSignupFrom() {
        return mSignupFrom;
    }

    public Long getSignupStep() {
        return mSignupStep;
    }

    public Long getStatusForPool() {
        return mStatusForPool;
    }

    public Long getSubscriptionWiseCommission() {
        return mSubscriptionWiseCommission;
    }

    public Object getTaxiCompanyId() {
        return mTaxiCompanyId;
    }

    public Long getTermStatus() {
        return mTermStatus;
    }

    public String getTotalComanyEarning() {
        return mTotalComanyEarning;
    }

    public String getTotalEarnings() {
        return mTotalEarnings;
    }

    public Object getTotalExpireDocument() {
        return mTotalExpireDocument;
    }

    public Long getTotalTrips() {
        return mTotalTrips;
    }

    public Object getUniqueNumber() {
        return mUniqueNumber;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public Long getUsableRewardPoints() {
        return mUsableRewardPoints;
    }

    public Long getUseRewardTripCount() {
        return mUseRewardTripCount;
    }

    public String getWalletMoney() {
        return mWalletMoney;
    }

    /**
     * Setters assign without validation, so null or any value of the declared type is accepted;
     * because Gson writes fields directly, logic added to a setter would not run during parsing.
     */
    public void setAccountHolderName(Object accountHolderName) {
        mAccountHolderName = accountHolderName;
    }

    public void setAccountNumber(Object accountNumber) {
        mAccountNumber = accountNumber;
    }

    public void setAccountTypeId(Object accountTypeId) {
        mAccountTypeId = accountTypeId;
    }

    public void setAccuracy(String accuracy) {
        mAccuracy = accuracy;
    }

    public void setAdminMsg(Object adminMsg) {
        mAdminMsg = adminMsg;
    }

    public void setAgencyNumber(Object agencyNumber) {
        mAgencyNumber = agencyNumber;
    }

    public void setAvailSeats(Object availSeats) {
        mAvailSeats = availSeats;
    }

    public void setBankName(Object bankName) {
        mBankName = bankName;
    }

    public void setBearing(String bearing) {
        mBearing = bearing;
    }

    public void setCountryAreaId(Long countryAreaId) {
        mCountryAreaId = countryAreaId;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public void setCurrentLatitude(String currentLatitude) {
        mCurrentLatitude = currentLatitude;
    }

    public void setCurrentLongitude(String currentLongitude) {
        mCurrentLongitude = currentLongitude;
    }

    public void setDob(Object dob) {
        mDob = dob;
    }

    public void setDriverAdditionalData(Object driverAdditionalData) {
        mDriverAdditionalData = driverAdditionalData;
    }

    public void setDriverAddress(Object driverAddress) {
        mDriverAddress = driverAddress;
    }

    public void setDriverAdminStatus(Long driverAdminStatus) {
        mDriverAdminStatus = driverAdminStatus;
    }

    public void setDriverBlockStatus(Object driverBlockStatus) {
        mDriverBlockStatus = driverBlockStatus;
    }

    public void setDriverCpfNumber(Object driverCpfNumber) {
        mDriverCpfNumber = driverCpfNumber;
    }

    public void setDriverDelete(Object driverDelete) {
        mDriverDelete = driverDelete;
    }

    public void setDriverGender(Object driverGender) {
        mDriverGender = driverGender;
    }

    public void setDriverReferralcode(String driverReferralcode) {
        mDriverReferralcode = driverReferralcode;
    }

    public void setDriverVerificationDate(Object driverVerificationDate) {
        mDriverVerificationDate = driverVerificationDate;
    }

    public void setDriverVerifyStatus(Long driverVerifyStatus) {
        mDriverVerifyStatus = driverVerifyStatus;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setExpirePersonalDocument(Long expirePersonalDocument) {
        mExpirePersonalDocument = expirePersonalDocument;
    }

    public void setExpireVehicleDocument(Long expireVehicleDocument) {
        mExpireVehicleDocument = expireVehicleDocument;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public void setFreeBusy(Long freeBusy) {
        mFreeBusy = freeBusy;
    }

    public void setFullName(String fullName) {
        mFullName = fullName;
    }

    public void setHomeLocationActive(Long homeLocationActive) {
        mHomeLocationActive = homeLocationActive;
    }

    public void setId(Long id) {
        mId = id;
    }

    /**
     * Takes Object, so a caller may store a Boolean, number or string here, and every reader of
     * getIsSuspended must handle each of these.
     */
    public void setIsSuspended(Object isSuspended) {
        mIsSuspended = isSuspended;
    }

    public void setLastBillGenerated(String lastBillGenerated) {
        mLastBillGenerated = lastBillGenerated;
    }

    public void setLastLocationUpdateTime(String lastLocationUpdateTime) {
        mLastLocationUpdateTime = lastLocationUpdateTime;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public void setLastRideRequestTimestamp(String lastRideRequestTimestamp) {
        mLastRideRequestTimestamp = lastRideRequestTimestamp;
    }

    public void setLoginLogout(Long loginLogout) {
        mLoginLogout = loginLogout;
    }

    public void setMerchantDriverId(String merchantDriverId) {
        mMerchantDriverId = merchantDriverId;
    }

    public void setMerchantId(Long merchantId) {
        mMerchantId = merchantId;
    }

    public void setNetworkCode(Object networkCode) {
        mNetworkCode = networkCode;
    }

    public void setOccupiedSeats(Object occupiedSeats) {
        mOccupiedSeats = occupiedSeats;
    }

    public void setOnlineCode(Object onlineCode) {
        mOnlineCode = onlineCode;
    }

    public void setOnlineOffline(Long onlineOffline) {
        mOnlineOffline = onlineOffline;
    }

    /**
     * Stores the amount as given with no format check, so text that is not a number is kept and
     * only fails when some caller parses it.
     */
    public void setOutstandAmount(String outstandAmount) {
        mOutstandAmount = outstandAmount;
    }

    public void setPendingDocumentStatus(Long pendingDocumentStatus) {
        mPendingDocumentStatus = pendingDocumentStatus;
    }

    public void setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public void setPickExceed(Object pickExceed) {
        mPickExceed = pickExceed;
    }

    public void setPlayerId(String playerId) {
        mPlayerId = playerId;
    }

    public void setPoolRideActive(Long poolRideActive) {
        mPoolRideActive = poolRideActive;
    }

    public void setPoolUserId(Object poolUserId) {
        mPoolUserId = poolUserId;
    }

    public void setProfileImage(String profileImage) {
        mProfileImage = profileImage;
    }

    public void setRating(String rating) {
        mRating = rating;
    }

    public void setReferredBy(Object referredBy) {
        mReferredBy = referredBy;
    }

    public void setRejectDriver(Long rejectDriver) {
        mRejectDriver = rejectDriver;
    }

    public void setRewardPoints(Long rewardPoints) {
        mRewardPoints = rewardPoints;
    }

    public void setSignupFrom(Long signupFrom) {
        mSignupFrom = signupFrom;
    }

    public void setSignupStep(Long signupStep) {
        mSignupStep = signupStep;
    }

    public void setStatusForPool(Long statusForPool) {
        mStatusForPool = statusForPool;
    }

    public void setSubscriptionWiseCommission(Long subscriptionWiseCommission) {
        mSubscriptionWiseCommission = subscriptionWiseCommission;
    }

    public void setTaxiCompanyId(Object taxiCompanyId) {
        mTaxiCompanyId = taxiCompanyId;
    }

    public void setTermStatus(Long termStatus) {
        mTermStatus = termStatus;
    }

    public void setTotalComanyEarning(String totalComanyEarning) {
        mTotalComanyEarning = totalComanyEarning;
    }

    public void setTotalEarnings(String totalEarnings) {
        mTotalEarnings = totalEarnings;
    }

    public void setTotalExpireDocument(Object totalExpireDocument) {
        mTotalExpireDocument = totalExpireDocument;
    }

    public void setTotalTrips(Long totalTrips) {
        mTotalTrips = totalTrips;
    }

    public void setUniqueNumber(Object uniqueNumber) {
        mUniqueNumber = uniqueNumber;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }

    public void setUsableRewardPoints(Long usableRewardPoints) {
        mUsableRewardPoints = usableRewardPoints;
    }

    public void setUseRewardTripCount(Long useRewardTripCount) {
        mUseRewardTripCount = useRewardTripCount;
    }

    /**
     * When this object is written back out with default Gson settings, fields that are still null
     * are left out of the output and each non-null field is written under its serialized key.
     */
    public void setWalletMoney(String walletMoney) {
        mWalletMoney = walletMoney;
    }

}
