/*
 * Holds one user's profile and moves it between Android components as a Parcel, builds it from
 * Gson's untyped LinkedTreeMap tree, and compares two users in two different ways.
 * parseFromLinkedTree copies the keys it knows into the public fields. writeToParcel and the
 * private Parcel constructor must handle the same fields in the same order, including code and
 * time, which UserModel inherits. equals and hashCode use identity-like fields, while
 * checkIfTwoModelsEqualsForSync looks only at description, name and avatar. When the map has no
 * _id, setDefaultValue fills the model with placeholder values instead.
 */
package com.bribevan.nimbuzz.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.internal.LinkedTreeMap;
import com.bribevan.nimbuzz.showtime.utils.DebugMode;
import com.bribevan.nimbuzz.walletnew.utils.DataConverterUtils;

import java.util.List;

@Keep
public class UserModel extends BaseModel implements Parcelable {
    public String friendId;
    public String name;
    public FullName fullName;
    public String email;
    public String cv;
    public String userid;
    public String description;
    public String userType;
    public String curve25519PublicKey = null;
    public long created;
    public long tokenGeneratedAt;
    public int status;
    /**
     * Notification switches are stored as ints rather than booleans; setDefaultValue turns both on
     * with 1.
     */
    public int isNotificationOn, isVoipNotificationOn;
    public AvatarModel avatar;
    public int onlineStatus;
    public boolean isSelected;
    public String phoneNumber;
    public boolean isKYCVerified;
    public boolean isUsernameReserved;
    public String myToken;
    public String _id;
    public String __myImageStringFromPreferences;
    public boolean isfriendrequestsent;
    public boolean friendexits;
    public boolean isAdmin;
    public boolean hasPin;
    public boolean isTimerOn;
    public VerifiedSeller verifiedSeller;
    public List<String> images;
    public String countryCode;
    public List<String> blocked;
    public List<String> muted;
    public Preferences preferences;

    public UserModel() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, with isVoipNotificationOn
     * before isNotificationOn on both sides. Adding, removing or reordering a field on one side
     * only shifts every later read and corrupts the object.
     */
    private UserModel(Parcel in) {
        _id = in.readString();
        friendId = in.readString();
        name = in.readString();
        fullName = in.readParcelable(FullName.class.getClassLoader());
        email = in.readString();
        cv = in.readString();
        userid = in.readString();
        description = in.readString();
        userType = in.readString();
        curve25519PublicKey = in.readString();
        created = in.readLong();
        tokenGeneratedAt = in.readLong();
        status = in.readInt();
        isVoipNotificationOn = in.readInt();
        isNotificationOn = in.readInt();
        avatar = in.readParcelable(AvatarModel.class.getClassLoader());
        onlineStatus = in.readInt();
        isSelected = in.readByte() != 0;
        phoneNumber = in.readString();
        isKYCVerified = in.readByte() != 0;
        isUsernameReserved = in.readByte() != 0;
        isfriendrequestsent = in.readByte() != 0;
        hasPin = in.readByte() != 0;
        isAdmin = in.readByte() != 0;
        isTimerOn = in.readByte() != 0;
        friendexits = in.readByte() != 0;
        // code and time are not declared in this class, so they are BaseModel's fields, carried in
        // the same stream.
        code = in.readInt();
        time = in.readLong();
        images = in.createStringArrayList();
        // The presence byte written by writeToParcel tells whether a VerifiedSeller follows; on 0
        // nothing is read and verifiedSeller stays null.
        if (in.readByte() != 0) {
            this.verifiedSeller = in.readParcelable(VerifiedSeller.class.getClassLoader());
        }
        this.countryCode = in.readString();;
        this.preferences = in.readParcelable(Preferences.class.getClassLoader());
    }

    /**
     * Android calls this to rebuild a UserModel or an array of them from a Parcel.
     */
    public static final Creator<UserModel> CREATOR = new Creator<UserModel>() {
        @Override
        public UserModel createFromParcel(Parcel in) {
            return new UserModel(in);
        }

        @Override
        public UserModel[] newArray(int size) {
            return new UserModel[size];
        }
    };

    /**
     * Returns true only when description, name and avatar all match, with null matching only null;
     * all other fields are ignored. Neither argument may be null, because secondModel's fields are
     * read without a check.
     */
    public static boolean checkIfTwoModelsEqualsForSync(UserModel firstModel, UserModel secondModel) {

        if (firstModel.description != null) {
            if (!firstModel.description.equals(secondModel.description)) {
                return false;
            }
        } else if (secondModel.description != null) {
            return false;
        }

        if (firstModel.name != null) {
            if (!firstModel.name.equals(secondModel.name)) {
                return false;
            }
        } else if (secondModel.name != null) {
            return false;
        }

        if (firstModel.avatar != null) {
            if (!firstModel.avatar.equals(secondModel.avatar)) {
                return false;
            }
        } else return secondModel.avatar == null;

        return true;
    }

    /**
     * Gson stores JSON numbers in a LinkedTreeMap as Double, so created is rounded: 1.5E12 becomes
     * 1500000000000L. String fields are cast directly outside any try, so a non-string value there
     * throws ClassCastException to the caller.
     */
    public static UserModel parseFromLinkedTree(LinkedTreeMap linkedTreeMap) {
        if (linkedTreeMap.get("_id") != null) {
            UserModel userModel = new UserModel();
            userModel._id = (String) linkedTreeMap.get("_id");

            if (linkedTreeMap.get("created") != null)
                userModel.created = Math.round((Double) linkedTreeMap.get("created"));

            if (linkedTreeMap.get("description") != null)
                userModel.description = (String) linkedTreeMap.get("description");

            if (linkedTreeMap.get("userType") != null) userModel.userType = (String) linkedTreeMap.get("userType");

            linkedTreeMap.get("mainServerToken");

            if (linkedTreeMap.get("name") != null) userModel.name = (String) linkedTreeMap.get("name");

            if (linkedTreeMap.get("email") != null) userModel.email = (String) linkedTreeMap.get("email");

            if (linkedTreeMap.get("curve25519PublicKey") != null)
                userModel.curve25519PublicKey = (String) linkedTreeMap.get("curve25519PublicKey");

            if (linkedTreeMap.get("cv") != null) userModel.cv = (String) linkedTreeMap.get("cv");

            if (linkedTreeMap.get("status") != null) userModel.status = DataConverterUtils.INSTANCE.getInt(linkedTreeMap.get("status"));

            if (linkedTreeMap.get("isVoipNotificationOn") != null) userModel.isVoipNotificationOn = DataConverterUtils.INSTANCE.getInt(linkedTreeMap.get("isVoipNotificationOn"));

            if (linkedTreeMap.get("isNotificationOn") != null) userModel.isNotificationOn = DataConverterUtils.INSTANCE.getInt(linkedTreeMap.get("isNotificationOn"));

            if (linkedTreeMap.get("userid") != null) userModel.userid = (String) linkedTreeMap.get("userid");

            if (linkedTreeMap.get("phoneNumber") != null) userModel.phoneNumber = (String) linkedTreeMap.get("phoneNumber");

            if (linkedTreeMap.get("avatar") != null) {
                try {

                    // Any missing nested map or wrongly typed value throws inside this try, and
                    // parsing goes on. The avatar is created only after all eight lookups succeed,
                    // so such a failure leaves avatar null. A key that is merely absent inside a
                    // present map just gives a null string.
                    LinkedTreeMap avatarLinkedHashMap = (LinkedTreeMap) linkedTreeMap.get("avatar");
                    LinkedTreeMap thumbNailLinkedHashMap = (LinkedTreeMap) avatarLinkedHashMap.get("thumbnail");
                    LinkedTreeMap imageLinkedHashMap = (LinkedTreeMap) avatarLinkedHashMap.get("picture");
                    String thumbOn = (String) thumbNailLinkedHashMap.get("originalName");
                    String thumbMT = (String) thumbNailLinkedHashMap.get("mimeType");
                    String thumbNS = (String) thumbNailLinkedHashMap.get("nameOnServer");
                    String thumbP = (String) thumbNailLinkedHashMap.get("path");
                    String imageON = (String) imageLinkedHashMap.get("originalName");
                    String mimeT = (String) imageLinkedHashMap.get("mimeType");
                    String nS = (String) imageLinkedHashMap.get("nameOnServer");
                    String path = (String) imageLinkedHashMap.get("path");

                    userModel.avatar = new AvatarModel();

                    userModel.avatar.thumbnail = new ImageAvatarModel();
                    userModel.avatar.thumbnail.path = thumbP;
                    userModel.avatar.thumbnail.originalName = thumbOn;
                    userModel.avatar.thumbnail.mimeType = thumbMT;

                    userModel.avatar.picture = new ImageAvatarModel();
                    userModel.avatar.picture.path = path;
                    userModel.avatar.picture.originalName = imageON;
                    userModel.avatar.picture.mimeType = mimeT;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (linkedTreeMap.get("images") != null) {
                try {
                    // The cast checks only that the value is a List; element types are not
                    // verified here.
                    userModel.images = (List<String>) linkedTreeMap.get("images");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (linkedTreeMap.get("verifiedSeller") != null) {
                try {

                    // status and applied arrive as boxed Boolean. If either key is missing,
                    // unboxing null into the primitive fields throws after the VerifiedSeller is
                    // created. For example, with no "status" key the user keeps a seller object
                    // with both flags false and a null applicationStatus.
                    LinkedTreeMap linkedTreeMapStatus = (LinkedTreeMap) linkedTreeMap.get("verifiedSeller");;
                    Boolean statusReceived = (Boolean) linkedTreeMapStatus.get("status");
                    Boolean appliedReceived = (Boolean) linkedTreeMapStatus.get("applied");;
                    String applicationStatusReceived = (String) linkedTreeMapStatus.get("applicationStatus");


                    userModel.verifiedSeller = new VerifiedSeller();
                    userModel.verifiedSeller.status = statusReceived;
                    userModel.verifiedSeller.applied = appliedReceived;
                    userModel.verifiedSeller.applicationStatus = applicationStatusReceived;

                } catch (Exception e) {
                    e.printStackTrace();
                    DebugMode.e("Usermodel","VerifiedSeller error " + e.getMessage());
                }
            }
            if (linkedTreeMap.get("countryCode") != null) userModel.countryCode = (String) linkedTreeMap.get("countryCode");;

            if (linkedTreeMap.get("preferences") != null) {
                try {
                    // A wrongly typed value in these lookups throws before the Preferences object
                    // is created, leaving preferences null. lookingFor is read into a variable
                    // named orientation and passed to setLookingFor.
                    LinkedTreeMap linkedTreeMapStatus = (LinkedTreeMap) linkedTreeMap.get("preferences");;
                    String gender = (String) linkedTreeMapStatus.get("gender");;
                    String orientation = (String) linkedTreeMapStatus.get("lookingFor");;
                    String favouriteMovie = (String) linkedTreeMapStatus.get("favouriteMovie");;
                    String favouriteSongCategory = (String) linkedTreeMapStatus.get("favouriteSongCategory");;
                    String interests = (String) linkedTreeMapStatus.get("interests");
                    int age = DataConverterUtils.INSTANCE.getInt(linkedTreeMapStatus.get("age"));

                    userModel.preferences = new Preferences();
                    userModel.preferences.setGender(gender);
                    userModel.preferences.setLookingFor(orientation);
                    userModel.preferences.setFavouriteMovie(favouriteMovie);
                    userModel.preferences.setFavouriteSongCategory(favouriteSongCategory);
                    userModel.preferences.setInterests(interests);
                    userModel.preferences.setAge(age);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return userModel;
        } else {
            // Without an _id the method still returns a non-null model, filled with placeholders
            // rather than parsed values.
            UserModel userModel = new UserModel();
            userModel.setDefaultValue();
            return userModel;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserModel userModel = (UserModel) o;
        if (created != userModel.created) return false;
        if (_id != null ? !_id.equals(userModel._id) : userModel._id != null)
            return false;
        if (name != null ? !name.equals(userModel.name) : userModel.name != null)
            return false;
        if (userid != null ? !userid.equals(userModel.userid) : userModel.userid != null)
            return false;
        return description != null ? description.equals(userModel.description) : userModel.description == null;
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal objects get equal hashes. The long is
        // folded into an int: created = 4294967296 gives 4294967296 ^ 1 = 4294967297, which casts
        // to 1.
        int result = _id != null ? _id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (userid != null ? userid.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (int) (created ^ (created >>> 32));
        return result;
    }

    /**
     * Only the fields listed here are reset; cv, phoneNumber, tokenGeneratedAt,
     * curve25519PublicKey and the inherited values keep what they had. created is the current
     * time, so two default models share _id "-1" and the same placeholder strings, and equals
     * tells them apart only by the millisecond they were made.
     */
    public void setDefaultValue() {
        _id = "-1";
        friendId = "-1";
        name = "No Name";
        fullName = null;
        email = "No email";
        userid = "Undefined";
        description = "Undefined";
        userType = "USER";
        created = System.currentTimeMillis();
        status = 0;
        isVoipNotificationOn = 1;
        isNotificationOn = 1;
        avatar = null;
        onlineStatus = 0;
        isSelected = false;
        isKYCVerified = false;
        isUsernameReserved = false;
        isfriendrequestsent = false;
        hasPin = false;
        isAdmin = false;
        isTimerOn = false;
        friendexits = false;
        images = null;
        verifiedSeller = null;
        countryCode = "";
        preferences = null;
    }

    @Override
    public String toString() {
        return "UserModel{" +
                "_id='" + _id + '\'' +
                "friendId='" + friendId + '\'' +
                ", name='" + name + '\'' +
                ", fullName='" + fullName + '\'' +
                ", email='" + email + '\'' +
                ", userid='" + userid + '\'' +
                ", description='" + description + '\'' +
                ", userTYpe='" + userType + '\'' +
                ", created=" + created +
                ", tokenGeneratedAt=" + tokenGeneratedAt +
                ", status=" + status +
                ", isNotificationOn=" + isNotificationOn +
                ", isVoipNotificationOn=" + isVoipNotificationOn +
                ", avatar=" + avatar +
                ", onlineStatus=" + onlineStatus +
                ", isSelected=" + isSelected +
                ", isKYCVerified=" + isKYCVerified +
                ", isUsernameReserved=" + isUsernameReserved +
                ", curve25519PublicKey=" + curve25519PublicKey +
                ", friendexits=" + friendexits +
                ", isfriendrequestsent=" + isfriendrequestsent +
                ", haspin=" + hasPin +
                ", isAdmin=" + isAdmin +
                ", isTimerOn=" + isTimerOn +
                ", verifiedSeller=" + verifiedSeller +
                ", images=" + images +
                " preferences=" + preferences +
                '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeString(friendId);
        dest.writeString(name);
        dest.writeParcelable(fullName, 0);
        dest.writeString(email);
        dest.writeString(cv);
        dest.writeString(userid);
        dest.writeString(description);
        dest.writeString(userType);
        dest.writeString(curve25519PublicKey);
        dest.writeLong(created);
        dest.writeLong(tokenGeneratedAt);
        dest.writeInt(status);
        dest.writeInt(isVoipNotificationOn);
        dest.writeInt(isNotificationOn);
        dest.writeParcelable(avatar, 0);
        dest.writeInt(onlineStatus);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(phoneNumber);
        dest.writeByte((byte) (isKYCVerified ? 1 : 0));
        dest.writeByte((byte) (isUsernameReserved ? 1 : 0));
        dest.writeByte((byte) (isfriendrequestsent ? 1 : 0));
        dest.writeByte((byte) (hasPin ? 1 : 0));
        dest.writeByte((byte) (isAdmin ? 1 : 0));
        dest.writeByte((byte) (isTimerOn ? 1 : 0));
        dest.writeByte((byte) (friendexits ? 1 : 0));
        dest.writeInt(code);
        dest.writeLong(time);
        // A null list is written as a length of -1, and createStringArrayList on the reading side
        // turns that back into null.
        dest.writeStringList(images);
        // A presence byte precedes the seller so the reader knows whether to call readParcelable.
        if (verifiedSeller == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeParcelable(verifiedSeller, 0);
        }
        dest.writeString(countryCode);
        // writeParcelable also records null, so the reader always stays in step
        dest.writeParcelable(preferences, 0);
    }
}
