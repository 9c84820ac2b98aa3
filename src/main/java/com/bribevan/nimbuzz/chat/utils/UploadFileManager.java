/*
 * Keeps a process-wide map from chat id to messages whose files are uploading, plus helpers for
 * routing upload events to a listener that can be swapped. UploadProgressHolder owns one fixed
 * progress callback that forwards to whatever listener it currently holds.
 * UploadHolderAbstractInterface funnels the end states into onNotify.
 */
package com.bribevan.nimbuzz.chat.utils;

import com.bribevan.nimbuzz.models.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UploadFileManager {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static UploadFileManager singleton;

    public static UploadFileManager getInstance() {
        if (singleton == null)
            singleton = new UploadFileManager();
        return singleton;
    }

    private HashMap<String, List<Message>> uploadingMessages;

    /**
     * Creates the map and the chat's list on demand and appends, so adding the same message twice
     * stores it twice.
     */
    public void addMessageWithChatId(Message message, String chatId) {
        if (uploadingMessages == null) uploadingMessages = new HashMap<>();

        List<Message> messageModels = uploadingMessages.get(chatId);
        if (messageModels == null) messageModels = new ArrayList<>();
        messageModels.add(message);

        uploadingMessages.put(chatId, messageModels);
    }

    /**
     * Returns null when nothing was ever added or the chat has no entry.
     */
    public List<Message> getMessagesForChatId(String chatId) {
        if (uploadingMessages == null) return null;
        return uploadingMessages.get(chatId);
    }

    public void removeMessageWithChatId(Message message, String chatId) {
        if (uploadingMessages == null) return;
        List<Message> messageModels = uploadingMessages.get(chatId);
        messageModels.remove(message);
        uploadingMessages.put(chatId, messageModels);
    }

    public interface UploadHolderInterface {
        void onProgress(int progress);

        void onSuccess();

        void onSent();

        void onError();

        void onCanceled();

        void onNotify();
    }

    /**
     * Success, sent, error and canceled all call onNotify, whose default does nothing; subclasses
     * must implement onProgress and override only what they need.
     */
    public static abstract class UploadHolderAbstractInterface implements UploadHolderInterface {
        @Override
        public void onSuccess() {
            onNotify();
        }

        @Override
        public void onSent() {
            onNotify();
        }

        @Override
        public void onError() {
            onNotify();
        }

        @Override
        public void onCanceled() {
            onNotify();
        }

        @Override
        public void onNotify() {
        }
    }

    public static class UploadProgressHolder {
        public ChatHelper.UploadProgress mainUploadListener;
        public UploadHolderAbstractInterface uploadListenerForChanged;

        public void changeUploadListener(UploadHolderAbstractInterface uploadListenerForChanged) {
            this.uploadListenerForChanged = uploadListenerForChanged;
        }

        /**
         * The progress callback is created once here and reads the listener field on every call,
         * so changeUploadListener redirects later progress without replacing it;
         * mainUploadListener stays null until this runs.
         */
        public void initListener(UploadHolderAbstractInterface uploadListenerForChanged) {
            this.uploadListenerForChanged = uploadListenerForChanged;
            mainUploadListener = new ChatHelper.UploadProgress() {
                @Override
                public void onProgress(int progress) {
                    if (UploadProgressHolder.this.uploadListenerForChanged != null)
                        UploadProgressHolder.this.uploadListenerForChanged.onProgress(progress);
                }
            };
        }
    }
}
