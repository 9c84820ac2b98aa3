/*
 * Holds one user record as Gson maps it from JSON: each field is bound to a key by @SerializedName
 * and marked @Expose, and nested values go into Coin, Location, Organization, Token, AvatarModel
 * and VerifiedSeller objects. The getters and setters read and replace fields directly, with no
 * checks, defaults or copies, so any key missing from the JSON stays null. toString joins the
 * fields into one string.
 */
package com.bribevan.nimbuzz.lifestyle.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.models.AvatarModel;
import com.bribevan.nimbuzz.models.VerifiedSeller;

import java.util.List;

/**
 * A POJO class describing the data type of the author
 */
public class Author {
	
	/**
	 * The list elements have no type, so Gson fills them with its generic JSON shapes (maps,
	 * lists, strings, doubles, booleans), and callers must inspect or cast them; the same holds
	 * for every List<Object> field below.
	 */
	@SerializedName("webPushSubscription")
	@Expose
	private List<Object> mWebPushSubscription;
	
	/**
	 * Returns the stored list itself, not a copy, so changes made through it alter this Author;
	 * the other list getters work the same way.
	 */
	public List<Object> getWebPushSubscription() {
		return mWebPushSubscription;
	}
	
	/**
	 * The only public field, so it can be read or replaced without an accessor; toString does not
	 * include it.
	 */
	@SerializedName("verifiedSeller")
	@Expose
	public VerifiedSeller verifiedSeller;
	
	@Expose
	@SerializedName("coin")
	private Coin mCoin;
	
	/**
	 * This and the other Long and Boolean fields are wrappers that stay null when the key is
	 * absent, so unboxing them into long or boolean throws NullPointerException.
	 */
	@Expose
	@SerializedName("status")
	private Long mStatus;
	
	// A Boolean value returned from the API to check if the user is following or not
	@Expose
	@SerializedName("isFollowing")
	private Boolean mIsFollowing;
	
	@Expose
	@SerializedName("location")
	private Location mLocation;
	
	@Expose
	@SerializedName("phoneNumber")
	private String mPhoneNumber;
	
	@Expose
	@SerializedName("countryCode")
	private String mCountryCode;
	
	@Expose
	@SerializedName("friends")
	private List<String> mFriends;
	
	@Expose
	@SerializedName("avatar")
	private AvatarModel mAvatar;
	@Expose
	@SerializedName("activationCode")
	private String mActivationCode;
	@Expose
	@SerializedName("mainServerToken")
	private List<String> mMainServerToken;
	@Expose
	@SerializedName("muted")
	private List<Object> mMuted;
	@Expose
	@SerializedName("organizationId")
	private String mOrganizationId;
	/**
	 * Holds the value under "_id", which is a separate key from "userid" below.
	 */
	@Expose
	@SerializedName("_id")
	private String m_id;
	@Expose
	@SerializedName("pushToken")
	private List<String> mPushToken;
	@Expose
	@SerializedName("permission")
	private Long mPermission;
	@Expose
	@SerializedName("token")
	private List<Token> mToken;
	@Expose
	@SerializedName("created")
	private Long mCreated;
	@Expose
	@SerializedName("name")
	private String mName;
	@Expose
	@SerializedName("blocked")
	private List<Object> mBlocked;
	@Expose
	@SerializedName("userid")
	private String mUserid;
	/**
	 * Typed as Long, so the JSON must carry a number for this key rather than true or false.
	 */
	@Expose
	@SerializedName("isNotificationOn")
	private Long mIsNotificationOn;
	@Expose
	@SerializedName("groups")
	private List<Object> mGroups;
	@Expose
	@SerializedName("devices")
	private List<Object> mDevices;
	@Expose
	@SerializedName("organization")
	private Organization mOrganization;
	/**
	 * Declared as Object, so it takes whatever JSON value arrives (string, number, map and so on)
	 * and callers must check its type.
	 */
	@Expose
	@SerializedName("onlineStatus")
	private Object mOnlineStatus;
	@Expose
	@SerializedName("groupModels")
	private List<Object> mGroupModels;
	
	/**
	 * Like every accessor in this class, it returns or stores the field as it is, with no null
	 * handling.
	 */
	public String getActivationCode() {
		return mActivationCode;
	}
	
	public AvatarModel getAvatar() {
		return mAvatar;
	}
	
	public List<Object> getBlocked() {
		return mBlocked;
	}
	
	public Coin getCoin() {
		return mCoin;
	}
	
	public String getCountryCode() {
		return mCountryCode;
	}
	
	public Long getCreated() {
		return mCreated;
	}
	
	public List<Object> getDevices() {
		return mDevices;
	}
	
	public List<String> getFriends() {
		return mFriends;
	}
	
	public List<Object> getGroupModels() {
		return mGroupModels;
	}
	
	public List<Object> getGroups() {
		return mGroups;
	}
	
	public Long getIsNotificationOn() {
		return mIsNotificationOn;
	}
	
	public Location getLocation() {
		return mLocation;
	}
	
	public List<String> getMainServerToken() {
		return mMainServerToken;
	}
	
	public List<Object> getMuted() {
		return mMuted;
	}
	
	public String getName() {
		return mName;
	}
	
	public Object getOnlineStatus() {
		return mOnlineStatus;
	}
	
	public Organization getOrganization() {
		return mOrganization;
	}
	
	public String getOrganizationId() {
		return mOrganizationId;
	}
	
	public Long getPermission() {
		return mPermission;
	}
	
	public String getPhoneNumber() {
		return mPhoneNumber;
	}
	
	public List<String> getPushToken() {
		return mPushToken;
	}
	
	public Long getStatus() {
		return mStatus;
	}
	
	public List<Token> getToken() {
		return mToken;
	}
	
	public String getUserid() {
		return mUserid;
	}
	
	public String get_id() {
		return m_id;
	}
	
	public void setActivationCode(String activationCode) {
		mActivationCode = activationCode;
	}
	
	public void setAvatar(AvatarModel avatar) {
		mAvatar = avatar;
	}
	
	public void setBlocked(List<Object> blocked) {
		mBlocked = blocked;
	}
	
	public void setCoin(Coin coin) {
		mCoin = coin;
	}
	
	public void setCountryCode(String countryCode) {
		mCountryCode = countryCode;
	}
	
	public void setCreated(Long created) {
		mCreated = created;
	}
	
	public void setDevices(List<Object> devices) {
		mDevices = devices;
	}
	
	public void setFriends(List<String> friends) {
		mFriends = friends;
	}
	
	public void setGroupModels(List<Object> groupModels) {
		mGroupModels = groupModels;
	}
	
	public void setGroups(List<Object> groups) {
		mGroups = groups;
	}
	
	public void setIsNotificationOn(Long isNotificationOn) {
		mIsNotificationOn = isNotificationOn;
	}
	
	public void setLocation(Location location) {
		mLocation = location;
	}
	
	public void setMainServerToken(List<String> mainServerToken) {
		mMainServerToken = mainServerToken;
	}
	
	public void setMuted(List<Object> muted) {
		mMuted = muted;
	}
	
	public void setName(String name) {
		mName = name;
	}
	
	public void setOnlineStatus(Object onlineStatus) {
		mOnlineStatus = onlineStatus;
	}
	
	public void setOrganization(Organization organization) {
		mOrganization = organization;
	}
	
	public void setOrganizationId(String organizationId) {
		mOrganizationId = organizationId;
	}
	
	public void setPermission(Long permission) {
		mPermission = permission;
	}
	
	public void setPhoneNumber(String phoneNumber) {
		mPhoneNumber = phoneNumber;
	}
	
	public void setPushToken(List<String> pushToken) {
		mPushToken = pushToken;
	}
	
	public void setStatus(Long status) {
		mStatus = status;
	}
	
	public void setToken(List<Token> token) {
		mToken = token;
	}
	
	public void setUserid(String userid) {
		mUserid = userid;
	}
	
	public void setWebPushSubscription(List<Object> webPushSubscription) {
		mWebPushSubscription = webPushSubscription;
	}
	
	public void set_id(String _id) {
		m_id = _id;
	}
	
	/**
	 * May return null when the response has no isFollowing key;
	 * Boolean.TRUE.equals(getmIsFollowing()) avoids an unboxing failure.
	 */
	public Boolean getmIsFollowing() {
		return mIsFollowing;
	}
	
	public void setmIsFollowing(Boolean mIsFollowing) {
		this.mIsFollowing = mIsFollowing;
	}
	
	@Override
	public String toString() {
		// Builds the string by concatenation, quoting String fields and using each nested object's
		// own toString, so a null field prints as null, for example mName='Ann', mStatus=null.
		return "Author{" + "mActivationCode='" + mActivationCode + '\'' + ", mAvatar=" + mAvatar + ", mBlocked=" + mBlocked + ", mCoin=" + mCoin + ", mCountryCode='" + mCountryCode + '\'' + ", mCreated=" + mCreated + ", mDevices=" + mDevices + ", mFriends=" + mFriends + ", mGroupModels=" + mGroupModels + ", mGroups=" + mGroups + ", mIsNotificationOn=" + mIsNotificationOn + ", mLocation=" + mLocation + ", mMainServerToken=" + mMainServerToken + ", mMuted=" + mMuted + ", mName='" + mName + '\'' + ", mOnlineStatus=" + mOnlineStatus + ", mOrganization=" + mOrganization + ", mOrganizationId='" + mOrganizationId + '\'' + ", mPermission=" + mPermission + ", mPhoneNumber='" + mPhoneNumber + '\'' + ", mPushToken=" + mPushToken + ", mStatus=" + mStatus + ", mToken=" + mToken + ", mUserid='" + mUserid + '\'' + ", mWebPushSubscription=" + mWebPushSubscription + ", m_id='" + m_id + '\'' + ", mIsFollowing=" + mIsFollowing + '}';
	}
}
