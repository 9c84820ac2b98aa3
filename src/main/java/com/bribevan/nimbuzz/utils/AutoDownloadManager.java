/*
 * Queues incoming media messages for automatic download and downloads them one at a time, each
 * file first and then its thumbnail. addAutoDownloadMessage applies the per-type settings and the
 * existence checks, then appends to a shared queue. A single callback chain works through that
 * queue. It reads the head, downloads it to a temp file, copies it to its final path on a pool
 * thread, and only then removes the head on the main thread and recurses. The downloading flag and
 * the head-of-queue position are the state that keeps a single chain running.
 */
package com.bribevan.nimbuzz.utils;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.api.DownloadFileManager;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.settings.ChatSettingsHelper;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Manager for auto-downloading logic. Messages are checked when they are added to the queue;
 * once queued, they are downloaded one after another without further checks.
 */
public class AutoDownloadManager {

    /**
     * Created on the first getInstance call; every caller then shares the same queue and
     * downloading flag.
     */
    private static AutoDownloadManager singleton;


    /**
     * Index 0 is the message being downloaded right now; it stays in the list until its file and
     * optional thumbnail have been handled.
     */
    private List<Message> messageQueue = new ArrayList<>();


    /**
     * True while a download chain is running, so addAutoDownloadMessage only enqueues instead of
     * starting a second chain.
     */
    private boolean downloading = false;


    /* Inits */

    public static AutoDownloadManager getInstance() {
        if (singleton == null) {
            singleton = new AutoDownloadManager();
        }
        return singleton;
    }


    /* Logic */

    /**
     * It is used to init auto-downloading. It makes all base checks and if everything is OK - add
     * message to queue. If downloader is not started - it will start.
     * @param message Message that needs auto-downloading flow.
     */
    public void addAutoDownloadMessage(Message message) {
        // Only messages with file metadata and an image, audio or video mime type can be queued;
        // anything else is ignored but still reaches the start check below.
        if (message.file != null && message.file.file != null && Utils.isMimeTypeImage(message.file.file.mimeType)) {
            addPhotoMessage(message);
        } else if (message.file != null && message.file.file != null && Utils.isMimeTypeAudio(message.file.file.mimeType)) {
            addAudioMessage(message);
        } else if (message.file != null && message.file.file != null && Utils.isMimeTypeVideo(message.file.file.mimeType)) {
            addVideoMessage(message);
        }

        // This runs even when nothing was queued; downloadMessageAtIndex then finds an empty queue
        // and clears the flag at once. If a chain is already running, the new message is reached
        // when the chain works its way to it.
        if (!downloading) {
            startDownloadingFlow();
        }
    }

    private void addPhotoMessage(Message message) {
        // Either condition is enough: the images setting equal to 1, or checkConnectionType
        // returning 2; audio and video below follow the same pattern with their own setting.
        if (ChatSettingsHelper.getImagesAutoDownload() == 1 || Utils.checkConnectionType() == 2) {
            continueToAddFileCheck(message);
        }
    }

    private void addAudioMessage(Message message) {
        if (ChatSettingsHelper.getAudioAutoDownload() == 1 || Utils.checkConnectionType() == 2) {
            continueToAddFileCheck(message);
        }
    }

    private void addVideoMessage(Message message) {
        if (ChatSettingsHelper.getVideosAutoDownload() == 1 || Utils.checkConnectionType() == 2) {
            continueToAddFileCheck(message);
        }
    }

    private void continueToAddFileCheck(Message message) {
        // The message is queued only when no local path is recorded for it and nothing exists at
        // its computed target path. The queue itself is not searched, so adding the same message
        // twice before its file is written queues it twice.
        if (!Utils.isLocalPathExists(message)) { // No local path known for this message
            String path = getPathFromMessage(message);
            File file = new File(path);
            if (!file.exists()) { // We dont have file in file system
                messageQueue.add(message); // Final step
            }
        }
    }

    /**
     * It is used for starting main downloading flow.
     */
    private void startDownloadingFlow() {
        LogCS.i("START DOWNLOADING FLOW");
        // Set before the first download so that messages added during the chain are only appended.
        downloading = true;
        downloadMessageAtIndex();
    }

    /**
     * It is used to check if queue have message at 0 index. If we have at least one message - this method
     * will download it. If not - this method will finish downloader flow.
     */
    private void downloadMessageAtIndex() {
        if (messageQueue.size() == 0) {
            downloading = false;
            LogCS.i("DOWNLOADING FLOW ENDED");
        } else {
            // The head is read, not removed, so position 0 keeps pointing at the active message
            // until onPostExecute removes it.
            Message message = messageQueue.get(0);

            // The download goes to a temp file named with the current millis, and the final path
            // is written only after the download reports success.
            File downloadTempFile = Utils.getTempFile(BribevanApp.getAppContext(), "temp_" + System.currentTimeMillis());

            String path = getPathFromMessage(message);

            LogCS.w("START DOWNLOADING " + message.file.file.path + " TO PATH " + downloadTempFile.getPath());
            DownloadFileManager.downloadFileMessageInBackground(BribevanApp.getAppContext(), message.file.file.path, downloadTempFile, new DownloadFileManager.OnDownloadListenerAbstract() {
                @SuppressLint("StaticFieldLeak")
                @Override
                public void onResponse(boolean isSuccess, String response) {
                    // The copy and the temp cleanup run on the thread pool, while onPostExecute
                    // runs on the main thread; the next download therefore starts only after the
                    // copy has returned.
                    new AsyncTask<Void, Void, String>() {
                        @Override
                        protected String doInBackground(Void... voids) {
                            if (isSuccess) {
                                LogCS.e("DOWNLOAD FINISHED " + message.file.file.id + " TO PATH " + downloadTempFile.getPath());
                                try {
                                    InputStream in = new FileInputStream(downloadTempFile);
                                    OutputStream out = new FileOutputStream(path);
                                    Utils.copyStream(in, out);
                                    LogCS.e("COPY FINISHED " + message.file.file.id + " TO PATH " + path);
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                    LogCS.e("COPY FAILED " + message.file.file.id + " TO PATH " + path);
                                }
                            } else {
                                LogCS.e("DOWNLOAD FAILED " + message.file.file.id + " TO PATH " + downloadTempFile.getPath());
                            }
                            // The temp file is deleted on success and on failure alike, so each
                            // iteration leaves no temp file behind.
                            downloadTempFile.delete();
                            LogCS.e("FILE DELETED WITH PATH " + downloadTempFile.getPath());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(String s) {
                            super.onPostExecute(s);
                            // In the thumbnail branch the message stays at the head, and
                            // downloadThumb is responsible for removing it.
                            if (message.file.thumb != null) { // Downloading thumb and after finish - download will continue
                                downloadThumb(message);
                            } else { // No thumb - continue downloading of file
                                messageQueue.remove(0);
                                downloadMessageAtIndex(); // Start the same flow with new iteration
                            }
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            });
        }
    }

    private void downloadThumb(Message message) {
        // When checkIsChatWithRoomIdActive returns true, the thumbnail is skipped, but the head is
        // still removed so the chain goes on.
        if (UserSingleton.checkIsChatWithRoomIdActive(message)) {
            messageQueue.remove(0);
            downloadMessageAtIndex();
            LogCS.w("DONT DOWNLOAD THUMB, CHAT IS ACTIVE");
            return;
        }

        File downloadTempFile = Utils.getTempFile(BribevanApp.getAppContext(), "temp_" + System.currentTimeMillis());

        String path = getThumbPathFromMessage(message);

        LogCS.w("START DOWNLOADING THUMB " + message.file.thumb.id + " TO PATH " + downloadTempFile.getPath());
        DownloadFileManager.downloadFileMessageInBackground(BribevanApp.getAppContext(), message.file.thumb.path, downloadTempFile, new DownloadFileManager.OnDownloadListenerAbstract() {
            @SuppressLint("StaticFieldLeak")
            @Override
            public void onResponse(boolean isSuccess, String response) {
                new AsyncTask<Void, Void, String>() {
                    @Override
                    protected String doInBackground(Void... voids) {
                        if (isSuccess) {
                            LogCS.e("DOWNLOAD THUMB FINISHED " + message.file.thumb.id + " TO PATH " + downloadTempFile.getPath());
                            try {
                                InputStream in = new FileInputStream(downloadTempFile);
                                OutputStream out = new FileOutputStream(path);
                                Utils.copyStream(in, out);
                                LogCS.e("COPY THUMB FINISHED " + message.file.thumb.id + " TO PATH " + path);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                LogCS.e("COPY THUMB FAILED " + message.file.thumb.id + " TO PATH " + path);
                            }
                        } else {
                            LogCS.e("DOWNLOAD FAILED " + message.file.thumb.id + " TO PATH " + downloadTempFile.getPath());
                        }
                        downloadTempFile.delete();
                        LogCS.e("FILE DELETED THUMB WITH PATH " + downloadTempFile.getPath());
                        return null;
                    }

                    @Override
                    protected void onPostExecute(String s) {
                        super.onPostExecute(s);
                        // The head is removed here whether the thumbnail download or copy worked
                        // or not, so a failure never stalls the queue.
                        messageQueue.remove(0);
                        downloadMessageAtIndex();
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        });
    }


    /* Getters */

    public List<Message> getMessageQueue() {
        // Returns the live list that the chain reads and removes from, so changes made through it
        // change what gets downloaded.
        return messageQueue;
    }

    /**
     * Images join id and name directly and audio and video put an underscore between them. For
     * example, id 42 and name a.jpg give 42a.jpg for an image and 42_a.jpg for audio.
     */
    private static String getPathFromMessage(Message message) {
        String path;
        if (message.file != null && message.file.file != null && Utils.isMimeTypeImage(message.file.file.mimeType)) {
            path = Utils.getImageFolderPath() + "/" + fileName(message.file.file.id + message.file.file.name);
        } else if (message.file != null && message.file.file != null && Utils.isMimeTypeAudio(message.file.file.mimeType)) {
            path = Utils.getAudioFolderPath() + "/" + fileName(message.file.file.id + "_" + message.file.file.name);
        } else if (message.file != null && message.file.file != null && Utils.isMimeTypeVideo(message.file.file.mimeType)) {
            path = Utils.getVideoFolderPath() + "/" + fileName(message.file.file.id + "_" + message.file.file.name);
        } else {
            // Other mime types fall back to the image folder naming; this line needs
            // message.file.file to be non-null.
            path = Utils.getImageFolderPath() + "/" + fileName(message.file.file.id + message.file.file.name);
        }
        return path;
    }

    private static String getThumbPathFromMessage(Message message) {
        // Thumbnails go to the image cache folder, with id and name joined without a separator.
        return Utils.getImageCacheFolderPath() + "/" + fileName(message.file.thumb.id + message.file.thumb.name);
    }

    private static String fileName(String name) {
        // Directory parts are removed after backslashes become slashes. For example, x\..\b.png
        // becomes b.png, and a bare ".." becomes "_..".
        String result = new File(name.replace('\\', '/')).getName();
        if (result.isEmpty() || result.equals(".") || result.equals("..")) {
            result = "_" + result;
        }
        return result;
    }

}
