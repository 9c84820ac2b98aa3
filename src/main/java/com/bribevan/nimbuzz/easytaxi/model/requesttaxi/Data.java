/*
 * Holds the payload of a taxi request as Gson maps it from JSON. Gson fills each private field by
 * reflection from the key in its @SerializedName annotation. Nested objects and arrays become
 * PriceCard, SelectedPaymentMethod and EstimateReceipt instances or lists. The getters and setters
 * only read and write those fields, with no checks or conversions, so callers see exactly what the
 * JSON held, including null for any absent key. Fields typed Object keep whatever shape the JSON
 * value had, so code reading them must check the runtime type first.
 */
package com.bribevan.nimbuzz.easytaxi.model.requesttaxi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every field is a reference type, so a missing or JSON-null key leaves null rather than 0 or
 * false. Unboxing getBookingType() or getInsuranceEnable() straight into a long or boolean then
 * throws NullPointerException. Gson writes the fields directly and needs no setter, so the setters
 * serve only code that builds or edits an instance by hand.
 */
public class Data {

    /**
     * The annotation strings are matched case-sensitively and letter for letter against the JSON
     * keys. Keys such as "auto_upgradetion", "discounted_amout", "estimate_driver_distnace",
     * "outstandAmount" and "SelectedPaymentMethod" must therefore stay exactly as written. If one
     * is edited, Gson skips that key and the field stays null without any error.
     */
    @SerializedName("additional_notes")
    private String mAdditionalNotes;
    @SerializedName("auto_upgradetion")
    private Long mAutoUpgradetion;
    @SerializedName("baby_seat_enable")
    private Object mBabySeatEnable;
    @SerializedName("bags_weight_kg")
    private Object mBagsWeightKg;
    @SerializedName("bill_details")
    private String mBillDetails;
    @SerializedName("booking_type")
    private Long mBookingType;
    @SerializedName("card_id")
    private Object mCardId;
    @SerializedName("country_area_id")
    private Long mCountryAreaId;
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("delivery_type_id")
    private Object mDeliveryTypeId;
    @SerializedName("discounted_amout")
    private String mDiscountedAmout;
    @SerializedName("drop_latitude")
    private String mDropLatitude;
    @SerializedName("drop_location")
    private String mDropLocation;
    @SerializedName("drop_longitude")
    private String mDropLongitude;
    @SerializedName("estimate_bill")
    private String mEstimateBill;
    @SerializedName("estimate_distance")
    private String mEstimateDistance;
    @SerializedName("estimate_driver_distnace")
    private String mEstimateDriverDistnace;
    @SerializedName("estimate_driver_time")
    private String mEstimateDriverTime;
    @SerializedName("estimate_receipt")
    private List<EstimateReceipt> mEstimateReceipt;
    @SerializedName("estimate_time")
    private String mEstimateTime;
    @SerializedName("estimates_arrive_header_text")
    private String mEstimatesArriveHeaderText;
    @SerializedName("estimates_header_text")
    private String mEstimatesHeaderText;
    @SerializedName("gender")
    private Object mGender;
    @SerializedName("id")
    private Long mId;
    @SerializedName("insurance_enable")
    private Boolean mInsuranceEnable;
    @SerializedName("insurance_price")
    private String mInsurancePrice;
    @SerializedName("later_booking_date")
    private String mLaterBookingDate;
    @SerializedName("later_booking_time")
    private String mLaterBookingTime;
    @SerializedName("manual_dispatch_ride")
    private Object mManualDispatchRide;
    @SerializedName("map_image")
    private String mMapImage;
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
    @SerializedName("outstandAmount")
    private String mOutstandAmount;
    @SerializedName("outstandShow")
    private Boolean mOutstandShow;
    @SerializedName("package_id")
    private Object mPackageId;
    @SerializedName("payment_method_id")
    private String mPaymentMethodId;
    @SerializedName("pickup_latitude")
    private String mPickupLatitude;
    @SerializedName("pickup_location")
    private String mPickupLocation;
    @SerializedName("pickup_longitude")
    private String mPickupLongitude;
    @SerializedName("price_card")
    private PriceCard mPriceCard;
    @SerializedName("price_card_id")
    private Long mPriceCardId;
    @SerializedName("promo_code")
    private String mPromoCode;
    @SerializedName("promo_heading")
    private String mPromoHeading;
    @SerializedName("question")
    private Object mQuestion;
    @SerializedName("return_date")
    private String mReturnDate;
    @SerializedName("return_time")
    private String mReturnTime;
    @SerializedName("SelectedPaymentMethod")
    private SelectedPaymentMethod mSelectedPaymentMethod;
    @SerializedName("service_type_id")
    private Long mServiceTypeId;
    @SerializedName("total_drop_location")
    private Long mTotalDropLocation;
    @SerializedName("updated_at")
    private String mUpdatedAt;
    @SerializedName("user_id")
    private Long mUserId;
    @SerializedName("vehicle_type_id")
    private Long mVehicleTypeId;
    @SerializedName("vehicleTypeImage")
    private String mVehicleTypeImage;
    @SerializedName("vehicleTypeName")
    private String mVehicleTypeName;
    /**
     * The elements are untyped. Each JSON object in the array becomes a map and each number a
     * Double, so reading a waypoint means casting and looking up keys.
     */
    @SerializedName("waypoints")
    private List<Object> mWaypoints;
    @SerializedName("wheel_chair_enable")
    private Object mWheelChairEnable;

    /**
     * Each getter returns its field as is, with no default or copy. A null result means the key
     * was absent or null in the JSON and no setter has run since.
     */
    public String getAdditionalNotes() {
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

    public Long getBookingType() {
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

    public String getDiscountedAmout() {
        return mDiscountedAmout;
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

    /**
     * The returned list is the same object this instance holds, so adding to or removing from it
     * changes what later calls see.
     */
    public List<EstimateReceipt> getEstimateReceipt() {
        return mEstimateReceipt;
    }

    public String getEstimateTime() {
        return mEstimateTime;
    }

    public String getEstimatesArriveHeaderText() {
        return mEstimatesArriveHeaderText;
    }

    public String getEstimatesHeaderText() {
        return mEstimatesHeaderText;
    }

    public Object getGender() {
        return mGender;
    }

    public Long getId() {
        return mId;
    }

    public Boolean getInsuranceEnable() {
        return mInsuranceEnable;
    }

    public String getInsurancePrice() {
        return mInsurancePrice;
    }

    public String getLaterBookingDate() {
        return mLaterBookingDate;
    }

    public String getLaterBookingTime() {
        return mLaterBookingTime;
    }

    public Object getManualDispatchRide() {
        return mManualDispatchRide;
    }

    public String getMapImage() {
        return mMapImage;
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

    public String getOutstandAmount() {
        return mOutstandAmount;
    }

    public Boolean getOutstandShow() {
        return mOutstandShow;
    }

    public Object getPackageId() {
        return mPackageId;
    }

    public String getPaymentMethodId() {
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

    public PriceCard getPriceCard() {
        return mPriceCard;
    }

    public Long getPriceCardId() {
        return mPriceCardId;
    }

    public String getPromoCode() {
        return mPromoCode;
    }

    public String getPromoHeading() {
        return mPromoHeading;
    }

    public Object getQuestion() {
        return mQuestion;
    }

    public String getReturnDate() {
        return mReturnDate;
    }

    public String getReturnTime() {
        return mReturnTime;
    }

    public SelectedPaymentMethod getSelectedPaymentMethod() {
        return mSelectedPaymentMethod;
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

    public Long getUserId() {
        return mUserId;
    }

    public Long getVehicleTypeId() {
        return mVehicleTypeId;
    }

    public String getVehicleTypeImage() {
        return mVehicleTypeImage;
    }

    public String getVehicleTypeName() {
        return mVehicleTypeName;
    }

    public List<Object> getWaypoints() {
        return mWaypoints;
    }

    public Object getWheelChairEnable() {
        return mWheelChairEnable;
    }

    /**
     * Each setter overwrites one field and keeps no other field in step. No value is validated,
     * and null is stored like any other value.
     */
    public void setAdditionalNotes(String additionalNotes) {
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

    public void setBookingType(Long bookingType) {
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

    public void setDiscountedAmout(String discountedAmout) {
        mDiscountedAmout = discountedAmout;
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

    /**
     * The list reference is stored as given, so later changes the caller makes to that list show
     * through getEstimateReceipt().
     */
    public void setEstimateReceipt(List<EstimateReceipt> estimateReceipt) {
        mEstimateReceipt = estimateReceipt;
    }

    public void setEstimateTime(String estimateTime) {
        mEstimateTime = estimateTime;
    }

    public void setEstimatesArriveHeaderText(String estimatesArriveHeaderText) {
        mEstimatesArriveHeaderText = estimatesArriveHeaderText;
    }

    public void setEstimatesHeaderText(String estimatesHeaderText) {
        mEstimatesHeaderText = estimatesHeaderText;
    }

    public void setGender(Object gender) {
        mGender = gender;
    }

    public void setId(Long id) {
        mId = id;
    }

    public void setInsuranceEnable(Boolean insuranceEnable) {
        mInsuranceEnable = insuranceEnable;
    }

    public void setInsurancePrice(String insurancePrice) {
        mInsurancePrice = insurancePrice;
    }

    public void setLaterBookingDate(String laterBookingDate) {
        mLaterBookingDate = laterBookingDate;
    }

    public void setLaterBookingTime(String laterBookingTime) {
        mLaterBookingTime = laterBookingTime;
    }

    public void setManualDispatchRide(Object manualDispatchRide) {
        mManualDispatchRide = manualDispatchRide;
    }

    public void setMapImage(String mapImage) {
        mMapImage = mapImage;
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

    public void setOutstandAmount(String outstandAmount) {
        mOutstandAmount = outstandAmount;
    }

    public void setOutstandShow(Boolean outstandShow) {
        mOutstandShow = outstandShow;
    }

    public void setPackageId(Object packageId) {
        mPackageId = packageId;
    }

    public void setPaymentMethodId(String paymentMethodId) {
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

    public void setPriceCard(PriceCard priceCard) {
        mPriceCard = priceCard;
    }

    /**
     * Setting the id does not replace or clear mPriceCard, so the two can disagree until both are
     * set.
     */
    public void setPriceCardId(Long priceCardId) {
        mPriceCardId = priceCardId;
    }

    public void setPromoCode(String promoCode) {
        mPromoCode = promoCode;
    }

    public void setPromoHeading(String promoHeading) {
        mPromoHeading = promoHeading;
    }

    public void setQuestion(Object question) {
        mQuestion = question;
    }

    public void setReturnDate(String returnDate) {
        mReturnDate = returnDate;
    }

    public void setReturnTime(String returnTime) {
        mReturnTime = returnTime;
    }

    public void setSelectedPaymentMethod(SelectedPaymentMethod selectedPaymentMethod) {
        mSelectedPaymentMethod = selectedPaymentMethod;
    }

    public void setServiceTypeId(Long serviceTypeId) {
        mServiceTypeId = serviceTypeId;
    }

    /**
     * Setting the count does not touch mWaypoints, and setWaypoints does not update this count;
     * callers keep the two consistent themselves.
     */
    public void setTotalDropLocation(Long totalDropLocation) {
        mTotalDropLocation = totalDropLocation;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }

    public void setUserId(Long userId) {
        mUserId = userId;
    }

    public void setVehicleTypeId(Long vehicleTypeId) {
        mVehicleTypeId = vehicleTypeId;
    }

    public void setVehicleTypeImage(String vehicleTypeImage) {
        mVehicleTypeImage = vehicleTypeImage;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        mVehicleTypeName = vehicleTypeName;
    }

    /**
     * The list is stored by reference, and its elements are not checked for type.
     */
    public void setWaypoints(List<Object> waypoints) {
        mWaypoints = waypoints;
    }

    public void setWheelChairEnable(Object wheelChairEnable) {
        mWheelChairEnable = wheelChairEnable;
    }

}
