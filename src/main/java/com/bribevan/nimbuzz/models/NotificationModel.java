/*
 * Holds a push notification's payload as nested JSON objects and turns its parts into the app's
 * own models. generateFromStrings fills the sender, message, file, location, room and group fields
 * by parsing each non-empty JSON string with Gson, and it sets roomId as given. The nested classes
 * then convert themselves: From into UserModel and AvatarModel, File into FileModel, Group into
 * GroupModel and Room into RoomModel. getIdFromModel picks one identifier from whichever of room,
 * group or sender was filled.
 */
package com.bribevan.nimbuzz.models;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;

public class NotificationModel implements Serializable {

    public class Avatar implements Serializable {
        public AvatarImage picture;
        public AvatarImage thumbnail;
    }

    public class AvatarImage implements Serializable {
        public String mimeType;
        public String nameOnServer;
        public String originalName;
        public String path;
        public long size;
    }

    public class FileDetails implements Serializable {
        public String name;
        public String path;
        public long size;
        public String id;
        public String mimeType;
    }

    public class From implements Serializable {
        public Avatar avatar;
        public long created;
        public String id;
        public String name;
        public String path;
        public String thumb;
        public String curve25519PublicKey;

        /**
         * Returns an empty AvatarModel when no avatar was sent. Otherwise both thumbnail and
         * picture are always set, to an empty ImageAvatarModel when that image is missing, so
         * callers need not null-check them. Only mimeType, path and originalName are copied; size
         * and nameOnServer are dropped.
         */
        public AvatarModel getAvatarModelFromThisModel() {
            if (avatar == null) {
                return new AvatarModel();
            }
            AvatarModel imageAvatarModel = new AvatarModel();
            ImageAvatarModel thumbnail = new ImageAvatarModel();
            if (avatar.thumbnail != null) {
                thumbnail.mimeType = avatar.thumbnail.mimeType;
                thumbnail.path = avatar.thumbnail.path;
                thumbnail.originalName = avatar.thumbnail.originalName;
            }
            imageAvatarModel.thumbnail = thumbnail;
            ImageAvatarModel picture = new ImageAvatarModel();
            if (avatar.picture != null) {
                picture.mimeType = avatar.picture.mimeType;
                picture.path = avatar.picture.path;
                picture.originalName = avatar.picture.originalName;
            }
            imageAvatarModel.picture = picture;
            return imageAvatarModel;
        }

        /**
         * Copies id into _id, along with name, created and the public key; path and thumb are not
         * carried over. The avatar is never null here, because getAvatarModelFromThisModel returns
         * an object in every branch.
         */
        public UserModel getUserModelFromThisModel() {
            UserModel userModel = new UserModel();
            userModel._id = id;
            userModel.name = name;
            userModel.created = created;

            userModel.avatar = getAvatarModelFromThisModel();
            userModel.curve25519PublicKey = curve25519PublicKey;

            return userModel;
        }
    }

    public class File implements Serializable {
        public FileDetails file;
        public FileDetails thumb;

        /**
         * Requires file to be non-null, since its fields are read without a check. thumb is
         * optional, and fileModel.thumb stays unset when it is absent. Sizes become decimal
         * strings, so a size of 2048 becomes "2048".
         */
        public FileModel getFileModelFromThisModel() {
            FileModel fileModel = new FileModel();
            FileModelDetails fileModelFile = new FileModelDetails();
            fileModelFile.name = file.name;
            fileModelFile.path = file.path;
            fileModelFile.size = String.valueOf(file.size);
            fileModelFile.id = file.id;
            fileModelFile.mimeType = file.mimeType;
            fileModel.file = fileModelFile;

            if (thumb != null) {
                FileModelDetails fileModelThumb = new FileModelDetails();
                fileModelThumb.name = thumb.name;
                fileModelThumb.path = thumb.path;
                fileModelThumb.size = String.valueOf(thumb.size);
                fileModelThumb.id = thumb.id;
                fileModelThumb.mimeType = thumb.mimeType;
                fileModel.thumb = fileModelThumb;
            }

            return fileModel;
        }
    }

    public class Group implements Serializable {
        public long created;
        public String id;
        public String name;
        public String thumb;

        /**
         * Copies only id, name and created; thumb is not carried over.
         */
        public GroupModel getGroupModelFromThisModel() {
            GroupModel groupModel = new GroupModel();
            groupModel._id = id;
            groupModel.name = name;
            groupModel.created = created;
            return groupModel;
        }
    }

    public class Location implements Serializable {
        public String lat;
        public String lng;

        @Override
        public String toString() {
            return "Location{" + "lat='" + lat + '\''
                    + ", lng='" + lng + '\''
                    + '}';
        }
    }

    public class Message implements Serializable {
        public long created;
        public String id;
        public String message;
        public Attributes attributes;
        public int type;

        @Override
        public String toString() {
            return "Message{" + "id='" + id + '\''
                    + ", message='" + message + '\''
                    + ", attributes='" + attributes + '\''
                    + ", type=" + type
                    + '}';
        }
    }

    public class Room implements Serializable {
        public long created;
        public String id;
        public String name;
        public String thumb;
        public String path;
        public String owner;
        public boolean isPublic = false;

        /**
         * Copies id, name, created, owner and the isPublic flag; thumb and path are not carried
         * over.
         */
        public RoomModel getRoomModelFromThisModel() {
            RoomModel roomModel = new RoomModel();
            roomModel._id = id;
            roomModel.name = name;
            roomModel.created = created;
            roomModel.owner = owner;
            roomModel.isPublic = isPublic;
            return roomModel;
        }
    }


    public Group group;
    public String roomId;
    public Room room;
    public File file;
    public Location location;
    public Message message;
    public From from;
    /**
     * Not filled by generateFromStrings and not printed by toString.
     */
    public long timestamp;

    @Override
    public String toString() {
        return "NotificationModel{" + "from=" + from
                + ", message=" + message +
                ", file=" + file +
                ", location=" + location +
                ", roomId='" + roomId + '\'' +
                ", room=" + room +
                ", group=" + group +
                '}';
    }

    /**
     * Each argument is a JSON object for one field. A null or empty string is skipped, which
     * leaves that field at its previous value rather than clearing it. roomId is assigned in every
     * case, even when it is null. Parsing runs in field order, so if Gson rejects malformed JSON
     * partway through, the fields parsed before it stay set when the exception propagates.
     */
    public void generateFromStrings(String s_from,
                                    String s_message,
                                    String _roomId,
                                    String s_file,
                                    String s_location,
                                    String s_room,
                                    String s_group) throws Exception {

        final Gson gson = new Gson();
        if (!TextUtils.isEmpty(s_from)) {
            from = gson.fromJson(s_from, From.class);
        }
        if (!TextUtils.isEmpty(s_message)) {
            message = gson.fromJson(s_message, Message.class);
        }
        roomId = _roomId;
        if (!TextUtils.isEmpty(s_file)) {
            file = gson.fromJson(s_file, File.class);
        }
        if (!TextUtils.isEmpty(s_location)) {
            location = gson.fromJson(s_location, Location.class);
        }
        if (!TextUtils.isEmpty(s_room)) {
            room = gson.fromJson(s_room, Room.class);
        }
        if (!TextUtils.isEmpty(s_group)) {
            group = gson.fromJson(s_group, Group.class);
        }
    }

    /**
     * Requires message to be set, since it is dereferenced without a check.
     */
    public Attributes getAttributes() {
        return message.attributes;
    }

    /**
     * Room wins over group, and group wins over sender. A notification carrying a room with id r1
     * and a sender with id u1 returns r1. Returns null when none of the three was parsed.
     */
    public String getIdFromModel() {
        if (room != null) {
            return room.id;
        } else if (group != null) {
            return group.id;
        } else if (from != null) {
            return from.id;
        }
        return null;
    }
}
