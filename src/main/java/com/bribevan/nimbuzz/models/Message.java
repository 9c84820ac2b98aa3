package com.bribevan.nimbuzz.models;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import com.google.android.gms.maps.model.LatLng;
import com.bribevan.nimbuzz.contacts.ContactModel;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.cryptor.Cryptor;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * A chat message as the server sends it; Gson fills the public fields and the whole object is
 * stored as JSON by DBMessage. Transient fields only live on screen (upload, playback, cache).
 * status: 1 sending, 2 sent, 3 not sent, 4 canceled. deleted: time of deletion, below 1 when live.
 */
public class Message implements Parcelable {

    public String _id;
    public String localID;
    public String userID;
    public String roomID;
    public int type;
    public String message;
    public long created;
    public long modified;
    /**
     * -1 means not deleted; any value below 1 counts as live.
     */
    public long deleted = -1;
    public int status;
    public String color;
    /**
     * Kept as a string, "0" by default.
     */
    public String isStrikeOut = "0";
    public String translatedMessage;
    public int favorite;
    public int isFavorite;
    public int rotation;
    public String localPath;
    public String localThumbPath;
    public FileModel file;
    public LocationModel location;
    public Attributes attributes;
    public PollModel poll;
    public UserModel user;
    public UserModel userModelTarget;
    public GroupModel group;
    public RoomModel room;
    public List<SeenByModel> seenBy;
    public List<DeliveredToModel> deliveredTo;

    /**
     * Transient fields are skipped by Gson and not written to the parcel, so they never leave the
     * screen.
     */
    public transient ContactModel contactModel;
    public transient boolean isPlayingItem;
    public transient boolean isUploading;
    public transient int currentProgress;
    public transient int yearOfCreated = -1;
    public transient int dayOfYearCreated = -1;
    public transient Call<?> retrofitCall;
    /**
     * Not parcelled, so a parcelled copy decrypts again on first use.
     */
    private transient String decryptedMessage;

    public Message() {
    }

    /**
     * Fills a new outgoing message: sender and room from the chat user, a fresh local id, the
     * current time and status 1 (sending). A location is set only when latLng is given.
     */
    public void fillMessageForSend(User user, String message, int type, FileModel file, LatLng latLng) {
        this.userID = user.userID;
        this.roomID = user.roomID;
        this.message = message;
        this.type = type;
        this.file = file;
        if (latLng != null) {
            this.location = new LocationModel(latLng.latitude, latLng.longitude);
        }
        this.created = System.currentTimeMillis();
        // Example: 32 random characters plus the 13-digit millisecond time give a 45-character id,
        // unique across resends from this device.
        this.localID = Utils.generateRandomString(32) + this.created;
        this.status = 1;
        // Empty lists, not null, so receipts can be added before the server replies.
        this.deliveredTo = new ArrayList<>();
        this.seenBy = new ArrayList<>();
    }

    /**
     * Takes over the server-side state of an updated copy of this message; local paths and the
     * on-screen state stay.
     */
    public void copyMessage(Message other) {
        this._id = other._id;
        // The own localID is kept when the update has none, so equals still matches this message.
        this.localID = other.localID != null ? other.localID : this.localID;
        this.userID = other.userID;
        this.roomID = other.roomID;
        this.type = other.type;
        this.message = other.message;
        this.created = other.created;
        this.modified = other.modified;
        this.deleted = other.deleted;
        this.status = other.status;
        this.color = other.color;
        this.isStrikeOut = other.isStrikeOut;
        this.file = other.file;
        this.location = other.location;
        this.attributes = other.attributes;
        this.poll = other.poll;
        // The sender object is kept when the update lacks it. Fields not copied here are never
        // overwritten, such as translatedMessage, favorite, rotation, group and room.
        if (other.user != null) this.user = other.user;
        this.seenBy = other.seenBy;
        this.deliveredTo = other.deliveredTo;
        // Cleared because the encrypted text may have changed.
        this.decryptedMessage = null;
    }

    /**
     * Never returns null: without a user object a placeholder carrying userID as its _id is
     * returned (not stored).
     */
    public UserModel getUser() {
        if (user != null) {
            return user;
        }
        UserModel temp = new UserModel();
        temp.setDefaultValue();
        temp._id = userID;
        return temp;
    }

    /** Decrypts message with the app key once; the result is cached until resetDecryptedMessage. */
    public String getDecryptedMessage() {
        if (decryptedMessage == null && message != null) {
            // A null result is not cached, so decryption is tried again on the next call.
            decryptedMessage = Cryptor.getInstance().decryptString(message);
        }
        return decryptedMessage;
    }

    /** Decrypts message with the chat's public key (or the app key when none); cached like getDecryptedMessage. */
    public String getDecryptedMessageTest(String publicKey) {
        // Shares the cache with getDecryptedMessage: whichever runs first fixes the text, and the
        // other returns it without decrypting again.
        if (decryptedMessage == null && message != null) {
            decryptedMessage = Cryptor.getInstance().decryptMessage(message, publicKey);
        }
        return decryptedMessage;
    }

    public void resetDecryptedMessage() {
        decryptedMessage = null;
    }

    /** Time of day the message was created, e.g. "14:05". */
    public String getTimeCreated(Resources resources) {
        return Utils.generateDate("HH:mm", created);
    }

    /** Time of day of the last edit, e.g. "14:07". */
    public String getTimeModified(Resources resources) {
        return Utils.generateDate("HH:mm", modified);
    }

    /** Day heading above the messages: "Today", "Yesterday" or the date such as "3 March 2024". */
    public String getTimeDateSeparator(Context context) {
        long now = System.currentTimeMillis();
        // The second test catches yesterday: a message from 23:00 yesterday plus one day lands at
        // 23:00 today.
        if (DateUtils.isToday(created) || DateUtils.isToday(created + DateUtils.DAY_IN_MILLIS)) {
            return DateUtils.getRelativeTimeSpanString(created, now, DateUtils.DAY_IN_MILLIS).toString();
        }
        return Utils.generateDate("d MMMM yyyy", created);
    }

    /** Date and time for info rows and receipts, e.g. "3.3.2024. 14:05". */
    public String getTimeInfoCreated() {
        return Utils.generateDate("d.M.yyyy. HH:mm", created);
    }

    /**
     * Two messages are the same when their server ids match, or, while either has none, when
     * their local ids match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Message)) return false;
        Message other = (Message) o;
        // Server ids decide only when both messages have one. Otherwise local ids decide, so a
        // sent copy still equals its local copy.
        if (_id != null && other._id != null) {
            return _id.equals(other._id);
        }
        // With no local id, a message equals only itself.
        return localID != null && localID.equals(other.localID);
    }

    /**
     * A hash from _id or localID would break the equals contract, since equal messages can carry
     * different ids.
     */
    @Override
    public int hashCode() {
        // Constant: equal messages may differ in which ids they carry.
        return 0;
    }

    /**
     * Read field by field in the order writeToParcel writes; a new field needs the same position
     * in both.
     */
    protected Message(Parcel in) {
        _id = in.readString();
        localID = in.readString();
        userID = in.readString();
        roomID = in.readString();
        type = in.readInt();
        message = in.readString();
        created = in.readLong();
        modified = in.readLong();
        deleted = in.readLong();
        status = in.readInt();
        color = in.readString();
        isStrikeOut = in.readString();
        translatedMessage = in.readString();
        favorite = in.readInt();
        isFavorite = in.readInt();
        rotation = in.readInt();
        localPath = in.readString();
        localThumbPath = in.readString();
        file = in.readParcelable(FileModel.class.getClassLoader());
        location = in.readParcelable(LocationModel.class.getClassLoader());
        attributes = in.readParcelable(Attributes.class.getClassLoader());
        poll = in.readParcelable(PollModel.class.getClassLoader());
        user = in.readParcelable(UserModel.class.getClassLoader());
        userModelTarget = in.readParcelable(UserModel.class.getClassLoader());
        group = in.readParcelable(GroupModel.class.getClassLoader());
        room = in.readParcelable(RoomModel.class.getClassLoader());
        // A list written as null comes back as null, not as an empty list.
        seenBy = in.createTypedArrayList(SeenByModel.CREATOR);
        deliveredTo = in.createTypedArrayList(DeliveredToModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeString(localID);
        dest.writeString(userID);
        dest.writeString(roomID);
        dest.writeInt(type);
        dest.writeString(message);
        dest.writeLong(created);
        dest.writeLong(modified);
        dest.writeLong(deleted);
        dest.writeInt(status);
        dest.writeString(color);
        dest.writeString(isStrikeOut);
        dest.writeString(translatedMessage);
        dest.writeInt(favorite);
        dest.writeInt(isFavorite);
        dest.writeInt(rotation);
        dest.writeString(localPath);
        dest.writeString(localThumbPath);
        dest.writeParcelable(file, flags);
        dest.writeParcelable(location, flags);
        dest.writeParcelable(attributes, flags);
        dest.writeParcelable(poll, flags);
        dest.writeParcelable(user, flags);
        dest.writeParcelable(userModelTarget, flags);
        dest.writeParcelable(group, flags);
        dest.writeParcelable(room, flags);
        dest.writeTypedList(seenBy);
        dest.writeTypedList(deliveredTo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
