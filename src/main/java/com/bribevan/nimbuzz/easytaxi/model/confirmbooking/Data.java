/*
 * Maps one booking record from JSON into typed fields through Gson, which matches each key named
 * in an @SerializedName string and writes the field directly, so the setters serve only code that
 * builds or edits a record by hand. The nested payment_method, service_type, user and vehicle_type
 * objects are read into their own classes and kept by reference beside their plain id fields, and
 * nothing here keeps the two in step. Keys typed Object take whatever Gson's default mapping
 * yields. Every field is a reference type, so a key that is absent or null in the JSON leaves null
 * behind.
 */
package com.bribevan.nimbuzz.easytaxi.model.confirmbooking;

import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * Typed Object, so Gson fills it with a String, Double, Boolean, list, map or null depending
     * on the JSON value. A JSON 3 arrives as Double 3.0, not Long, so readers must check the
     * runtime type before casting.
     */
    @SerializedName("additional_notes")
    private Object mAdditionalNotes;
    /**
     * The JSON key must match the annotation string exactly. Renaming the Java field or its
     * accessors leaves the wire name unchanged, but editing the string breaks the match and leaves
     * the field null.
     */
    @SerializedName("auto_upgradetion")
    private Long mAutoUpgradetion;
    @SerializedName("baby_seat_enable")
    private Object mBabySeatEnable;
    @SerializedName("bags_weight_kg")
    private Object mBagsWeightKg;
    @SerializedName("bill_details")
    private String mBillDetails;
    /**
     * Held as a Long here, while checkstatus.Data holds the same booking_status key as a String,
     * so values from the two models cannot be compared or assigned directly.
     */
    @SerializedName("booking_status")
    private Long mBookingStatus;
    /**
     * A boxed Long is null when the key is missing, and unboxing that null to long throws
     * NullPointerException. A JSON number with a fractional part, such as 1.5, makes Gson throw
     * for the whole response instead of setting this field.
     */
    @SerializedName("booking_timestamp")
    private Long mBookingTimestamp;
    @SerializedName("booking_type")
    private String mBookingType;
    @SerializedName("card_id")
    private Object mCardId;
    @SerializedName("country_area_id")
    private Long mCountryAreaId;
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("delivery_type_id")
    private Object mDeliveryTypeId;
    /**
     * Coordinates stay as the text received. Numeric use needs Double.parseDouble, which throws
     * NullPointerException on a null value and NumberFormatException on non-numeric text.
     */
    @SerializedName("drop_latitude")
    private String mDropLatitude;
    @SerializedName("drop_location")
    private String mDropLocation;
    @SerializedName("drop_longitude")
    private String mDropLongitude;
    /**
     * The estimates are kept verbatim as strings, and nothing in this class parses or validates
     * them.
     */
    @SerializedName("estimate_bill")
    private String mEstimateBill;
    @SerializedName("estimate_distance")
    private String mEstimateDistance;
    /**
     * The key is matched letter for letter as written in the annotation, so it must not be altered
     * to read differently.
     */
    @SerializedName("estimate_driver_distnace")
    private String mEstimateDriverDistnace;
    @SerializedName("estimate_driver_time")
    private String mEstimateDriverTime;
    @SerializedName("estimate_time")
    private String mEstimateTime;
    @SerializedName("gender")
    private Object mGender;
    @SerializedName("id")
    private Long mId;
    /**
     * This key, too, is matched exactly as spelled in the annotation.
     */
    @SerializedName("insurnce")
    private Object mInsurnce;
    /**
     * The date is typed String, while later_booking_time beside it is Object, so the two need
     * different handling when read together.
     */
    @SerializedName("later_booking_date")
    private String mLaterBookingDate;
    @SerializedName("later_booking_time")
    private Object mLaterBookingTime;
    @SerializedName("manual_dispatch_ride")
    private Object mManualDispatchRide;
    @SerializedName("map_image")
    private String mMapImage;
    @SerializedName("merchant_booking_id")
    private Long mMerchantBookingId;
    @SerializedName("merchant_id")
    private Long mMerchantId;
    @SerializedName("no_of_bags")
    private Object mNoOfBags;
    @SerializedName("no_of_children")
    private Object mNoOfChildren;
    @SerializedName("no_of_person")
    private Object mNoOfPerson;
    @SerializedName("number_of_rider")
    private Long mNumberOfRider;
    /**
     * package is a Java keyword, so the field is mPackage and its setter parameter is pckage. Only
     * the annotation carries the real key.
     */
    @SerializedName("package")
    private Object mPackage;
    @SerializedName("package_id")
    private Object mPackageId;
    /**
     * The nested object and payment_method_id below are separate fields with separate setters.
     * Updating one leaves the other as it was.
     */
    @SerializedName("payment_method")
    private PaymentMethod mPaymentMethod;
    @SerializedName("payment_method_id")
    private Long mPaymentMethodId;
    @SerializedName("pickup_latitude")
    private String mPickupLatitude;
    @SerializedName("pickup_location")
    private String mPickupLocation;
    @SerializedName("pickup_longitude")
    private String mPickupLongitude;
    @SerializedName("price_card_id")
    private Long mPriceCardId;
    /**
     * Read as a whole number. A promo code sent as text that is not a whole number makes Gson fail
     * the whole parse rather than null this field.
     */
    @SerializedName("promo_code")
    private Long mPromoCode;
    @SerializedName("return_date")
    private Object mReturnDate;
    @SerializedName("return_time")
    private Object mReturnTime;
    /**
     * The nested object's own id is not checked against service_type_id, so the two may disagree
     * if the JSON carries different values.
     */
    @SerializedName("service_type")
    private ServiceType mServiceType;
    @SerializedName("service_type_id")
    private Long mServiceTypeId;
    /**
     * This count and the waypoints text are stored independently, and no check ties the number of
     * waypoints to it.
     */
    @SerializedName("total_drop_location")
    private Long mTotalDropLocation;
    @SerializedName("updated_at")
    private String mUpdatedAt;
    @SerializedName("user")
    private User mUser;
    @SerializedName("user_id")
    private Long mUserId;
    @SerializedName("vehicle_type")
    private VehicleType mVehicleType;
    @SerializedName("vehicle_type_id")
    private Long mVehicleTypeId;
    /**
     * Kept as one raw string. Any structure inside it is left for the reader to parse.
     */
    @SerializedName("waypoints")
    private String mWaypoints;
    /**
     * Like baby_seat_enable, this is Object, so a flag may arrive as Boolean, Double or String
     * depending on how the JSON encodes it.
     */
    @SerializedName("wheel_chair_enable")
    private Object mWheelChairEnable;

    public Object getAdditionalNotes() {
        return mAdditionalNotes;
    }

    public Long getAutoUpgradetion() {
        return mAutoUpgradetion;
    }

    public Object getBabySeatEnable() {
        return mBabySeatEnable;
    }

    public Object getBagsWeightKg() {
        return mBagsWeightKg;
    }

    public String getBillDetails() {
        return mBillDetails;
    }

    /**
     * May return null. Compare with equals, because == on two Long values outside -128..127, such
     * as 200 and 200, compares distinct objects and yields false.
     */
    public Long getBookingStatus() {
        return mBookingStatus;
    }

    /**
     * Unbox only after a null check, since a record without booking_timestamp returns null here.
     */
    public Long getBookingTimestamp() {
        return mBookingTimestamp;
    }

    public String getBookingType() {
        return mBookingType;
    }

    public Object getCardId() {
        return mCardId;
    }

    public Long getCountryAreaId() {
        return mCountryAreaId;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public Object getDeliveryTypeId() {
        return mDeliveryTypeId;
    }

    public String getDropLatitude() {
        return mDropLatitude;
    }

    public String getDropLocation() {
        return mDropLocation;
    }

    public String getDropLongitude() {
        return mDropLongitude;
    }

    public String getEstimateBill() {
        return mEstimateBill;
    }

    public String getEstimateDistance() {
        return mEstimateDistance;
    }

    public String getEstimateDriverDistnace() {
        return mEstimateDriverDistnace;
    }

    public String getEstimateDriverTime() {
        return mEstimateDriverTime;
    }

    public String getEstimateTime() {
        return mEstimateTime;
    }

    public Object getGender() {
        return mGender;
    }

    public Long getId() {
        return mId;
    }

    public Object getInsurnce() {
        return mInsurnce;
    }

    public String getLaterBookingDate() {
        return mLaterBookingDate;
    }

    public Object getLaterBookingTime() {
        return mLaterBookingTime;
    }

    public Object getManualDispatchRide() {
        return mManualDispatchRide;
    }

    public String getMapImage() {
        return mMapImage;
    }

    public Long getMerchantBookingId() {
        return mMerchantBookingId;
    }

    public Long getMerchantId() {
        return mMerchantId;
    }

    public Object getNoOfBags() {
        return mNoOfBags;
    }

    public Object getNoOfChildren() {
        return mNoOfChildren;
    }

    public Object getNoOfPerson() {
        return mNoOfPerson;
    }

    public Long getNumberOfRider() {
        return mNumberOfRider;
    }

    public Object getPackage() {
        return mPackage;
    }

    public Object getPackageId() {
        return mPackageId;
    }

    /**
     * Returns the stored object itself, not a copy, so changes made through it alter this record.
     */
    public PaymentMethod getPaymentMethod() {
        return mPaymentMethod;
    }

    public Long getPaymentMethodId() {
        return mPaymentMethodId;
    }

    public String getPickupLatitude() {
        return mPickupLatitude;
    }

    public String getPickupLocation() {
        return mPickupLocation;
    }

    public String getPickupLongitude() {
        return mPickupLongitude;
    }

    public Long getPriceCardId() {
        return mPriceCardId;
    }

    public Long getPromoCode() {
        return mPromoCode;
    }

    public Object getReturnDate() {
        return mReturnDate;
    }

    public Object getReturnTime() {
        return mReturnTime;
    }

    public ServiceType getServiceType() {
        return mServiceType;
    }

    public Long getServiceTypeId() {
        return mServiceTypeId;
    }

    public Long getTotalDropLocation() {
        return mTotalDropLocation;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    /**
     * Returns the same User instance this record holds, so edits through it are shared with every
     * holder of this Data.
     */
    public User getUser() {
        return mUser;
    }

    public Long getUserId() {
        return mUserId;
    }

    public VehicleType getVehicleType() {
        return mVehicleType;
    }

    public Long getVehicleTypeId() {
        return mVehicleTypeId;
    }

    public String getWaypoints() {
        return mWaypoints;
    }

    public Object getWheelChairEnable() {
        return mWheelChairEnable;
    }

    /**
     * Each setter stores the given reference as is, with no null check, copy or update to related
     * fields.
     */
    public void setAdditionalNotes(Object additionalNotes) {
        mAdditionalNotes = additionalNotes;
    }

    public void setAutoUpgradetion(Long autoUpgradetion) {
        mAutoUpgradetion = autoUpgradetion;
    }

    public void setBabySeatEnable(Object babySeatEnable) {
        mBabySeatEnable = babySeatEnable;
    }

    public void setBagsWeightKg(Object bagsWeightKg) {
        mBagsWeightKg = bagsWeightKg;
    }

    public void setBillDetails(String billDetails) {
        mBillDetails = billDetails;
    }

    /**
     * Setting null here makes getBookingStatus return null, and unboxing that result throws.
     */
    public void setBookingStatus(Long bookingStatus) {
        mBookingStatus = bookingStatus;
    }

    public void setBookingTimestamp(Long bookingTimestamp) {
        mBookingTimestamp = bookingTimestamp;
    }

    public void setBookingType(String bookingType) {
        mBookingType = bookingType;
    }

    public void setCardId(Object cardId) {
        mCardId = cardId;
    }

    public void setCountryAreaId(Long countryAreaId) {
        mCountryAreaId = countryAreaId;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public void setDeliveryTypeId(Object deliveryTypeId) {
        mDeliveryTypeId = deliveryTypeId;
    }

    public void setDropLatitude(String dropLatitude) {
        mDropLatitude = dropLatitude;
    }

    public void setDropLocation(String dropLocation) {
        mDropLocation = dropLocation;
    }

    public void setDropLongitude(String dropLongitude) {
        mDropLongitude = dropLongitude;
    }

    public void setEstimateBill(String estimateBill) {
        mEstimateBill = estimateBill;
    }

    public void setEstimateDistance(String estimateDistance) {
        mEstimateDistance = estimateDistance;
    }

    public void setEstimateDriverDistnace(String estimateDriverDistnace) {
        mEstimateDriverDistnace = estimateDriverDistnace;
    }

    public void setEstimateDriverTime(String estimateDriverTime) {
        mEstimateDriverTime = estimateDriverTime;
    }

    public void setEstimateTime(String estimateTime) {
        mEstimateTime = estimateTime;
    }

    public void setGender(Object gender) {
        mGender = gender;
    }

    public void setId(Long id) {
        mId = id;
    }

    public void setInsurnce(Object insurnce) {
        mInsurnce = insurnce;
    }

    public void setLaterBookingDate(String laterBookingDate) {
        mLaterBookingDate = laterBookingDate;
    }

    public void setLaterBookingTime(Object laterBookingTime) {
        mLaterBookingTime = laterBookingTime;
    }

    public void setManualDispatchRide(Object manualDispatchRide) {
        mManualDispatchRide = manualDispatchRide;
    }

    public void setMapImage(String mapImage) {
        mMapImage = mapImage;
    }

    public void setMerchantBookingId(Long merchantBookingId) {
        mMerchantBookingId = merchantBookingId;
    }

    public void setMerchantId(Long merchantId) {
        mMerchantId = merchantId;
    }

    public void setNoOfBags(Object noOfBags) {
        mNoOfBags = noOfBags;
    }

    public void setNoOfChildren(Object noOfChildren) {
        mNoOfChildren = noOfChildren;
    }

    public void setNoOfPerson(Object noOfPerson) {
        mNoOfPerson = noOfPerson;
    }

    public void setNumberOfRider(Long numberOfRider) {
        mNumberOfRider = numberOfRider;
    }

    /**
     * The parameter is named pckage because package is reserved. The value may be any Object,
     * mirroring what Gson would produce.
     */
    public void setPackage(Object pckage) {
        mPackage = pckage;
    }

    public void setPackageId(Object packageId) {
        mPackageId = packageId;
    }

    /**
     * Does not change mPaymentMethodId, so callers that replace the nested object must set the id
     * too if they need them aligned.
     */
    public void setPaymentMethod(PaymentMethod paymentMethod) {
        mPaymentMethod = paymentMethod;
    }

    public void setPaymentMethodId(Long paymentMethodId) {
        mPaymentMethodId = paymentMethodId;
    }

    public void setPickupLatitude(String pickupLatitude) {
        mPickupLatitude = pickupLatitude;
    }

    public void setPickupLocation(String pickupLocation) {
        mPickupLocation = pickupLocation;
    }

    public void setPickupLongitude(String pickupLongitude) {
        mPickupLongitude = pickupLongitude;
    }

    public void setPriceCardId(Long priceCardId) {
        mPriceCardId = priceCardId;
    }

    public void setPromoCode(Long promoCode) {
        mPromoCode = promoCode;
    }

    public void setReturnDate(Object returnDate) {
        mReturnDate = returnDate;
    }

    public void setReturnTime(Object returnTime) {
        mReturnTime = returnTime;
    }

    /**
     * Leaves mServiceTypeId untouched, just as setPaymentMethod leaves its id alone.
     */
    public void setServiceType(ServiceType serviceType) {
        mServiceType = serviceType;
    }

    public void setServiceTypeId(Long serviceTypeId) {
        mServiceTypeId = serviceTypeId;
    }

    /**
     * Does not inspect mWaypoints, so a count set here can differ from what the waypoints text
     * holds.
     */
    public void setTotalDropLocation(Long totalDropLocation) {
        mTotalDropLocation = totalDropLocation;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }

    public void setUser(User user) {
        mUser = user;
    }

    public void setUserId(Long userId) {
        mUserId = userId;
    }

    /**
     * Stores the VehicleType reference only; mVehicleTypeId keeps its earlier value.
     */
    public void setVehicleType(VehicleType vehicleType) {
        mVehicleType = vehicleType;
    }

    public void setVehicleTypeId(Long vehicleTypeId) {
        mVehicleTypeId = vehicleTypeId;
    }

    /**
     * Stores the text without parsing, so malformed waypoint data is accepted here and surfaces
     * only where it is read.
     */
    public void setWaypoints(String waypoints) {
        mWaypoints = waypoints;
    }

    public void setWheelChairEnable(Object wheelChairEnable) {
        mWheelChairEnable = wheelChairEnable;
    }

}
