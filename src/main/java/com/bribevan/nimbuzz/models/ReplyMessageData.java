/*
 * Holds the quoted message shown in a reply: ids, sender, text, attached file and thumbnail
 * details, and a location. It can be written to a Parcel or serialized. Its text is decrypted
 * lazily through Cryptor, and the plaintext is cached on the instance.
 */
package com.bribevan.nimbuzz.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.bribevan.nimbuzz.utils.cryptor.Cryptor;

import java.io.Serializable;

public class ReplyMessageData implements Parcelable, Serializable {

    public String _id;
    public long created;
    public String localID;
    public String message;
    public String roomID;
    public int type;
    public String userId;
    public String userName;
    public String thumbId;
    public String thumbName;
    public String thumbPath;
    public String thumbMimeType;
    public String fileId;
    public String fileName;
    public String filePath;
    public String mimeType;
    public String fileLocalPath;
    public String videoThumbLocalPath;
    public double locationLat;
    public double locationLng;


    public ReplyMessageData() {

    }

    /**
     * Reads twenty values in the order writeToParcel writes them: the ids and text first, then the
     * thumbnail and file fields, then latitude and longitude as doubles. Any change to one method
     * must be mirrored in the other.
     */
    protected ReplyMessageData(Parcel in) {
        _id = in.readString();
        created = in.readLong();
        localID = in.readString();
        message = in.readString();
        roomID = in.readString();
        type = in.readInt();
        userId = in.readString();
        userName = in.readString();
        thumbId = in.readString();
        thumbName = in.readString();
        thumbPath = in.readString();
        thumbMimeType = in.readString();
        fileId = in.readString();
        fileName = in.readString();
        filePath = in.readString();
        mimeType = in.readString();
        fileLocalPath = in.readString();
        videoThumbLocalPath = in.readString();
        locationLat = in.readDouble();
        locationLng = in.readDouble();
    }

    public static final Creator<ReplyMessageData> CREATOR = new Creator<ReplyMessageData>() {
        @Override
        public ReplyMessageData createFromParcel(Parcel in) {
            return new ReplyMessageData(in);
        }

        @Override
        public ReplyMessageData[] newArray(int size) {
            return new ReplyMessageData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    // Cached result of decrypting message; not serialized
    private transient String decryptedMessage = null;
    /**
     * The first call decrypts message with baseMessage and caches the result. Later calls return
     * the cached text without looking at their argument, so a different baseMessage has no effect
     * once a value is stored. A null result from decryptMessage is not cached, so the next call
     * tries again.
     */
    public String getDecryptedMessage(String baseMessage) {
        if(decryptedMessage != null){
            return decryptedMessage;
        }
        String encryptedMessage = message;
        decryptedMessage = Cryptor.getInstance().decryptMessage(encryptedMessage, baseMessage);
        return decryptedMessage;
    }

    /**
     * Prints the cached plaintext as well as the encrypted message; the plaintext shows as null
     * until getDecryptedMessage has run.
     */
    @Override
    public String toString() {
        return "ReplyMessageData{" + "_id='" + _id + '\'' +
                ", created=" + created +
                ", localID='" + localID + '\'' +
                ", message='" + message + '\'' +
                ", roomID='" + roomID + '\'' +
                ", type=" + type +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", thumbId='" + thumbId + '\'' +
                ", thumbName='" + thumbName + '\'' +
                ", thumbPath='" + thumbPath + '\'' +
                ", thumbMimeType='" + thumbMimeType + '\'' +
                ", fileId='" + fileId + '\'' +
                ", fileName='" + fileName + '\'' +
                ", filePath='" + filePath + '\'' +
                ", mimeType='" + mimeType + '\'' +
                ", fileLocalPath='" + fileLocalPath + '\'' +
                ", videoThumbLocalPath='" + videoThumbLocalPath + '\'' +
                ", locationLat=" + locationLat +
                ", locationLng=" + locationLng +
                ", decryptedMessage='" + decryptedMessage + '\'' +
                '}';
    }

    /**
     * decryptedMessage is not written, so an object rebuilt from a Parcel decrypts again on first
     * use.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeLong(created);
        dest.writeString(localID);
        dest.writeString(message);
        dest.writeString(roomID);
        dest.writeInt(type);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(thumbId);
        dest.writeString(thumbName);
        dest.writeString(thumbPath);
        dest.writeString(thumbMimeType);
        dest.writeString(fileId);
        dest.writeString(fileName);
        dest.writeString(filePath);
        dest.writeString(mimeType);
        dest.writeString(fileLocalPath);
        dest.writeString(videoThumbLocalPath);
        dest.writeDouble(locationLat);
        dest.writeDouble(locationLng);
    }
}
