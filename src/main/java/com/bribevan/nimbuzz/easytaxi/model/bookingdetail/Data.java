/*
 * Holds one booking's top-level data as Gson deserializes it. It nests BookingDetail, Driver,
 * Location, MovableMarker, PaymentMethod, Polydata, ServiceType, StillMarker, VehicleDetails,
 * VehicleType and a list of So, each bound to a JSON key through @SerializedName. One parse fills
 * this object and all nested ones, and callers read them back through the getters. Nothing here
 * validates, defaults or links fields, so any nested object or list is null when its key is
 * missing.
 */
package com.bribevan.nimbuzz.easytaxi.model.bookingdetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * Boxed Boolean that is null when absent, so using it directly in a condition throws
     * NullPointerException.
     */
    @SerializedName("address_changeable")
    private Boolean mAddressChangeable;
    /**
     * Filled in the same Gson pass as this object; its own id and booking_id are separate from
     * this class's id.
     */
    @SerializedName("booking_detail")
    private com.bribevan.nimbuzz.easytaxi.model.bookingdetail.BookingDetail mBookingDetail;
    /**
     * Boxed Long; compare with equals or after unboxing, since == on two Long objects compares
     * references outside the small cached range.
     */
    @SerializedName("booking_status")
    private Long mBookingStatus;
    @SerializedName("country_area_id")
    private Long mCountryAreaId;
    /**
     * Fully qualified although it names a class in this same package, so it resolves exactly as
     * the short name would.
     */
    @SerializedName("driver")
    private com.bribevan.nimbuzz.easytaxi.model.bookingdetail.Driver mDriver;
    @SerializedName("driver_vehicle_id")
    private Long mDriverVehicleId;
    /**
     * Drop and pickup coordinates are strings; Gson also accepts a JSON number here and keeps its
     * text.
     */
    @SerializedName("drop_latitude")
    private String mDropLatitude;
    @SerializedName("drop_longitude")
    private String mDropLongitude;
    @SerializedName("id")
    private Long mId;
    @SerializedName("location")
    private com.bribevan.nimbuzz.easytaxi.model.bookingdetail.Location mLocation;
    /**
     * Declared with the short name, yet it is the same package's class like the fully qualified
     * types around it.
     */
    @SerializedName("movable_marker")
    private MovableMarker mMovableMarker;
    /**
     * otp_enable is a Long, not a Boolean, and no code here maps it to true or false.
     */
    @SerializedName("otp_enable")
    private Long mOtpEnable;
    @SerializedName("payment_editable")
    private Boolean mPaymentEditable;
    @SerializedName("payment_method")
    private com.bribevan.nimbuzz.easytaxi.model.bookingdetail.PaymentMethod mPaymentMethod;
    @SerializedName("pickup_latitude")
    private String mPickupLatitude;
    @SerializedName("pickup_longitude")
    private String mPickupLongitude;
    /**
     * ploy_points and polydata are distinct keys: one is read as a plain String, the other as a
     * nested Polydata object.
     */
    @SerializedName("ploy_points")
    private String mPloyPoints;
    @SerializedName("polydata")
    private com.bribevan.nimbuzz.easytaxi.model.bookingdetail.Polydata mPolydata;
    /**
     * Object-typed, so the runtime type follows the JSON: String for text, Double for a number,
     * null if absent.
     */
    @SerializedName("ride_otp")
    private Object mRideOtp;
    @SerializedName("service_type")
    private com.bribevan.nimbuzz.easytaxi.model.bookingdetail.ServiceType mServiceType;
    /**
     * share_able_link and shareable are separate keys, and nothing here ties the link's presence
     * to the flag.
     */
    @SerializedName("share_able_link")
    private String mShareAbleLink;
    @SerializedName("shareable")
    private Boolean mShareable;
    /**
     * Gson builds the elements as So because it reads the field's declared generic type through
     * reflection. A JSON null or missing key leaves the list null rather than empty.
     */
    @SerializedName("sos")
    private List<com.bribevan.nimbuzz.easytaxi.model.bookingdetail.So> mSos;
    /**
     * Boxed Boolean like the other flags; null when the key is absent.
     */
    @SerializedName("sos_visibility")
    private Boolean mSosVisibility;
    @SerializedName("still_marker")
    private com.bribevan.nimbuzz.easytaxi.model.bookingdetail.StillMarker mStillMarker;
    /**
     * tip_already_paid is a Long while tip_status is a Boolean, so the two tip fields are read
     * with different types.
     */
    @SerializedName("tip_already_paid")
    private Long mTipAlreadyPaid;
    @SerializedName("tip_status")
    private Boolean mTipStatus;
    /**
     * A count held as Long; nothing checks it against the size of waypoints.
     */
    @SerializedName("total_drop_location")
    private Long mTotalDropLocation;
    /**
     * unique_id is text while id is a Long, so the two identifiers cannot be compared directly.
     */
    @SerializedName("unique_id")
    private String mUniqueId;
    /**
     * Boxed Long that is null when absent; unboxing without a check throws NullPointerException.
     */
    @SerializedName("user_id")
    private Long mUserId;
    /**
     * Parsed as the nested VehicleDetails type, separate from vehicle_type and from the plain-text
     * number plate image.
     */
    @SerializedName("vehicle_details")
    private com.bribevan.nimbuzz.easytaxi.model.bookingdetail.VehicleDetails mVehicleDetails;
    @SerializedName("vehicle_number_plate_image")
    private String mVehicleNumberPlateImage;
    @SerializedName("vehicle_type")
    private com.bribevan.nimbuzz.easytaxi.model.bookingdetail.VehicleType mVehicleType;
    /**
     * Declared as List<Object>, so each waypoint becomes a Gson map, String, Double or nested list
     * depending on its JSON.
     */
    @SerializedName("waypoints")
    private List<Object> mWaypoints;

    /**
     * Getters return the stored reference, so nested objects and lists are shared, and changes
     * made through them change this object.
     */
    public Boolean getAddressChangeable() {
        return mAddressChangeable;
    }

    public com.bribevan.nimbuzz.easytaxi.model.bookingdetail.BookingDetail getBookingDetail() {
        return mBookingDetail;
    }

    public Long getBookingStatus() {
        return mBookingStatus;
    }

    public Long getCountryAreaId() {
        return mCountryAreaId;
    }

    public com.bribevan.nimbuzz.easytaxi.model.bookingdetail.Driver getDriver() {
        return mDriver;
    }

    public Long getDriverVehicleId() {
        return mDriverVehicleId;
    }

    public String getDropLatitude() {
        return mDropLatitude;
    }

    public String getDropLongitude() {
        return mDropLongitude;
    }

    /**
     * Boxed id; unboxing a null throws NullPointerException.
     */
    public Long getId() {
        return mId;
    }

    public com.bribevan.nimbuzz.easytaxi.model.bookingdetail.Location getLocation() {
        return mLocation;
    }

    public MovableMarker getMovableMarker() {
        return mMovableMarker;
    }

    public Long getOtpEnable() {
        return mOtpEnable;
    }

    public Boolean getPaymentEditable() {
        return mPaymentEditable;
    }

    public com.bribevan.nimbuzz.easytaxi.model.bookingdetail.PaymentMethod getPaymentMethod() {
        return mPaymentMethod;
    }

    public String getPickupLatitude() {
        return mPickupLatitude;
    }

    public String getPickupLongitude() {
        return mPickupLongitude;
    }

    public String getPloyPoints() {
        return mPloyPoints;
    }

    public com.bribevan.nimbuzz.easytaxi.model.bookingdetail.Polydata getPolydata() {
        return mPolydata;
    }

    public Object getRideOtp() {
        return mRideOtp;
    }

    public com.bribevan.nimbuzz.easytaxi.model.bookingdetail.ServiceType getServiceType() {
        return mServiceType;
    }

    public String getShareAbleLink() {
        return mShareAbleLink;
    }

    public Boolean getShareable() {
        return mShareable;
    }

    /**
     * Returns the list Gson created, or null; callers iterating it should check for null first.
     */
    public List<com.bribevan.nimbuzz.easytaxi.model.bookingdetail.So> getSos() {
        return mSos;
    }

    public Boolean getSosVisibility() {
        return mSosVisibility;
    }

    public com.bribevan.nimbuzz.easytaxi.model.bookingdetail.StillMarker getStillMarker() {
        return mStillMarker;
    }

    public Long getTipAlreadyPaid() {
        return mTipAlreadyPaid;
    }

    public Boolean getTipStatus() {
        return mTipStatus;
    }

    public Long getTotalDropLocation() {
        return mTotalDropLocation;
    }

    public String getUniqueId() {
        return mUniqueId;
    }

    public Long getUserId() {
        return mUserId;
    }

    public com.bribevan.nimbuzz.easytaxi.model.bookingdetail.VehicleDetails getVehicleDetails() {
        return mVehicleDetails;
    }

    public String getVehicleNumberPlateImage() {
        return mVehicleNumberPlateImage;
    }

    public com.bribevan.nimbuzz.easytaxi.model.bookingdetail.VehicleType getVehicleType() {
        return mVehicleType;
    }

    /**
     * Elements need instanceof checks before casting, since Gson picks their types from the JSON.
     */
    public List<Object> getWaypoints() {
        return mWaypoints;
    }

    /**
     * Setters store the argument directly, with no checks, copying or null handling.
     */
    public void setAddressChangeable(Boolean addressChangeable) {
        mAddressChangeable = addressChangeable;
    }

    public void setBookingDetail(com.bribevan.nimbuzz.easytaxi.model.bookingdetail.BookingDetail bookingDetail) {
        mBookingDetail = bookingDetail;
    }

    public void setBookingStatus(Long bookingStatus) {
        mBookingStatus = bookingStatus;
    }

    public void setCountryAreaId(Long countryAreaId) {
        mCountryAreaId = countryAreaId;
    }

    public void setDriver(com.bribevan.nimbuzz.easytaxi.model.bookingdetail.Driver driver) {
        mDriver = driver;
    }

    public void setDriverVehicleId(Long driverVehicleId) {
        mDriverVehicleId = driverVehicleId;
    }

    public void setDropLatitude(String dropLatitude) {
        mDropLatitude = dropLatitude;
    }

    public void setDropLongitude(String dropLongitude) {
        mDropLongitude = dropLongitude;
    }

    public void setId(Long id) {
        mId = id;
    }

    public void setLocation(com.bribevan.nimbuzz.easytaxi.model.bookingdetail.Location location) {
        mLocation = location;
    }

    public void setMovableMarker(MovableMarker movableMarker) {
        mMovableMarker = movableMarker;
    }

    public void setOtpEnable(Long otpEnable) {
        mOtpEnable = otpEnable;
    }

    public void setPaymentEditable(Boolean paymentEditable) {
        mPaymentEditable = paymentEditable;
    }

    public void setPaymentMethod(com.bribevan.nimbuzz.easytaxi.model.bookingdetail.PaymentMethod paymentMethod) {
        mPaymentMethod = paymentMethod;
    }

    public void setPickupLatitude(String pickupLatitude) {
        mPickupLatitude = pickupLatitude;
    }

    public void setPickupLongitude(String pickupLongitude) {
        mPickupLongitude = pickupLongitude;
    }

    public void setPloyPoints(String ployPoints) {
        mPloyPoints = ployPoints;
    }

    public void setPolydata(com.bribevan.nimbuzz.easytaxi.model.bookingdetail.Polydata polydata) {
        mPolydata = polydata;
    }

    public void setRideOtp(Object rideOtp) {
        mRideOtp = rideOtp;
    }

    public void setServiceType(com.bribevan.nimbuzz.easytaxi.model.bookingdetail.ServiceType serviceType) {
        mServiceType = serviceType;
    }

    public void setShareAbleLink(String shareAbleLink) {
        mShareAbleLink = shareAbleLink;
    }

    public void setShareable(Boolean shareable) {
        mShareable = shareable;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getSos.
     */
    public void setSos(List<com.bribevan.nimbuzz.easytaxi.model.bookingdetail.So> sos) {
        mSos = sos;
    }

    public void setSosVisibility(Boolean sosVisibility) {
        mSosVisibility = sosVisibility;
    }

    public void setStillMarker(com.bribevan.nimbuzz.easytaxi.model.bookingdetail.StillMarker stillMarker) {
        mStillMarker = stillMarker;
    }

    public void setTipAlreadyPaid(Long tipAlreadyPaid) {
        mTipAlreadyPaid = tipAlreadyPaid;
    }

    public void setTipStatus(Boolean tipStatus) {
        mTipStatus = tipStatus;
    }

    public void setTotalDropLocation(Long totalDropLocation) {
        mTotalDropLocation = totalDropLocation;
    }

    public void setUniqueId(String uniqueId) {
        mUniqueId = uniqueId;
    }

    public void setUserId(Long userId) {
        mUserId = userId;
    }

    public void setVehicleDetails(com.bribevan.nimbuzz.easytaxi.model.bookingdetail.VehicleDetails vehicleDetails) {
        mVehicleDetails = vehicleDetails;
    }

    public void setVehicleNumberPlateImage(String vehicleNumberPlateImage) {
        mVehicleNumberPlateImage = vehicleNumberPlateImage;
    }

    public void setVehicleType(com.bribevan.nimbuzz.easytaxi.model.bookingdetail.VehicleType vehicleType) {
        mVehicleType = vehicleType;
    }

    public void setWaypoints(List<Object> waypoints) {
        mWaypoints = waypoints;
    }

}
