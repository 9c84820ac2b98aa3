/*
 * Builds a short summary of a chat message for showing the latest message in a conversation: its
 * text, type, time, delivery and seen flags, an id and a MIME type. The static factory copies
 * fields from a Message and fills in the rest.
 */
package com.bribevan.nimbuzz.models;

import android.text.TextUtils;

import com.bribevan.nimbuzz.utils.Utils;

import java.util.List;

public class LastMessageModel extends BaseModel {
    public int type;
    public long created;
    public String message;
    public boolean delivered;
    public boolean seen;
    public String messageId;
    public String mimeType;
    public double duration;
    public int status;

    /**
     * Reduces a Message to the fields a last-message preview needs.
     */
    public static LastMessageModel generateModelFromMessageModel(Message message) {
        LastMessageModel model = new LastMessageModel();

        model.type = message.type;
        model.created = message.created;
        model.message = message.message;
        List<DeliveredToModel> deliveredTo = message.deliveredTo;
        // Counts as delivered as soon as deliveredTo holds one or more entries, and as seen the
        // same way with seenBy.
        model.delivered = (deliveredTo != null && deliveredTo.size() > 0);
        List<SeenByModel> seenBy = message.seenBy;
        model.seen = (seenBy != null && seenBy.size() > 0);
        // Uses the server _id whenever it is non-null; if it is null, the id becomes "_local_"
        // followed by localID.
        model.messageId = (message._id != null && message._id.length() >= 0) ? message._id : "_local_" + message.localID;
        // Only type 2 messages get a MIME type. The server file's own type comes first, and the
        // local path is used only when that is absent.
        if (message.type == 2) {
            if (message.file != null && message.file.file != null) {
                model.mimeType = message.file.file.mimeType;
            } else if (!TextUtils.isEmpty(message.localPath)) {
                // Checks image, then audio, then video, and the first match wins. For example, a
                // local image path yields "image/jpeg". If none of the checks match, mimeType
                // stays null.
                if (Utils.isPathImage(message.localPath)) {
                    model.mimeType = "image/jpeg";
                } else if (Utils.isPathAudio(message.localPath)) {
                    model.mimeType = "audio/mp3";
                } else if (Utils.isPathVideo(message.localPath)) {
                    model.mimeType = "video/mp4";
                }
            }
        }
        model.status = message.status;

        return model;
    }

    @Override
    public String toString() {
        return "LastMessageModel{" +
                "type=" + type +
                ", created=" + created +
                ", message='" + message + '\'' +
                ", delivered=" + delivered +
                ", seen=" + seen +
                ", messageId='" + messageId + '\'' +
                ", mimeType='" + mimeType + '\'' +
                ", duration=" + duration +
                ", status=" + status +
                ", code=" + code +
                ", time=" + time +
                ", status_code=" + status_code +
                '}';
    }
}
